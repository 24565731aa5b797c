/*
 * Lets a user request an exchange for an order. It loads the order's products and logistics number
 * plus a Qiniu upload token, lets the user pick up to three images, and compresses each with Luban
 * before uploading it. It then posts the written reason together with the collected image URLs.
 * State flows through fields: selectList holds the picked media shared with photosAdapter, and
 * uploadIntroList gathers the URLs that upload callbacks append. qnToken and logistics_order_no
 * arrive from network callbacks and are read later by uploads and submission. A successful
 * submission posts a sticky event and closes the screen.
 */
package com.brivotra.yb.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.orhanobut.logger.Logger;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.brivotra.yb.R;
import com.brivotra.yb.adapter.MallAftermarketGoodsAdapter;
import com.brivotra.yb.adapter.MallAftermarketPhotoAdapter;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.dialog.DialogBaseUtil;
import com.brivotra.yb.entity.MallOrderDetailResponse;
import com.brivotra.yb.entity.MallOrderResponse;
import com.brivotra.yb.entity.QNTokenResponse;
import com.brivotra.yb.event.KAPPEntryEvent;
import com.brivotra.yb.utils.DialogUtil;
import com.brivotra.yb.utils.EasyPermissionUtil;
import com.brivotra.yb.utils.InputUtil;
import com.brivotra.yb.utils.FunctionUtils;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.utils.XLStringUtils;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.widget.CustomToastUtil;
import com.brivotra.yb.widget.GlideEngine;
import com.brivotra.yb.widget.RecyclerViewNoBugLinearLayoutManager;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MallAftermarketActivity extends XLBaseActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.toolBar)
    CommonToolbar toolBar;
    @BindView(R.id.rv_goodsView)
    RecyclerView rv_goodsView;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.rv_photoView)
    RecyclerView rv_photoView;
    @BindView(R.id.et_content)
    EditText et_content;

    /**
     * photosAdapter receives selectList at construction; after a new pick the field is replaced
     * and handed over again through setDataList.
     */
    private MallAftermarketPhotoAdapter photosAdapter;
    private MallAftermarketGoodsAdapter goodsAdapter;
    private List<LocalMedia> selectList = new ArrayList<>();

    private UploadManager uploadManager;
    /**
     * Null until getQNTokenNet succeeds; each upload passes whatever value this field holds at
     * that moment.
     */
    private String qnToken;
    /**
     * Holds the CDN URLs of uploaded images in completion order, not selection order. It is
     * cleared at the start of each compression batch.
     */
    private List<String> uploadIntroList = new ArrayList<>();

    private List<MallOrderResponse.DataBean.ListBean.PoductBean> dataList = new ArrayList<>();

    /**
     * Set from the order detail response and sent with the exchange request; null until that
     * response arrives.
     */
    private String logistics_order_no;
    @Override
    protected void init() {

        toolBar.setTitle("申请换货");
        toolBar.showDivider();

        // Creates uploadManager here so it exists before any image upload is started.
        initQNConfig();

        // 1.商品信息列表
        RecyclerViewNoBugLinearLayoutManager manager = new RecyclerViewNoBugLinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_goodsView.setLayoutManager(manager);
        goodsAdapter = new MallAftermarketGoodsAdapter(this, dataList);
        rv_goodsView.setAdapter(goodsAdapter);

        // 2.图片列表
        RecyclerViewNoBugLinearLayoutManager manager2 = new RecyclerViewNoBugLinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_photoView.setLayoutManager(manager2);
        photosAdapter = new MallAftermarketPhotoAdapter(this, selectList);
        rv_photoView.setAdapter(photosAdapter);

        photosAdapter.setOnItemClickListener(new MallAftermarketPhotoAdapter.OnItemClickListener() {

            @Override
            public void onCheckClick(View view, int position, boolean did) {

                // Only a click reported with did true leads to the permission check and the
                // picker; false does nothing here.
                if (did == true) {

                    getPermission();
                }
            }
        });
    }

    @Override
    protected void loadData() {

        // The token request and the order detail request run independently; each shows loading
        // when it starts and hides it in its own callback.
        getQNTokenNet();
        requestOrderDetailData();
    }

    @OnClick(value = {R.id.rl_cont, R.id.rl_content, R.id.btn_submit})
    public void clickView(View mView) {

        switch (mView.getId()) {

            // Taps on either background area only hide the keyboard.
            case R.id.rl_cont:

                InputUtil.hideKeyBoard(this);

                break;
            case R.id.rl_content:

                InputUtil.hideKeyBoard(this);

                break;

            case R.id.btn_submit:

                // The reason must have at least 10 characters as counted by the EditText's length.
                // For example, 9 characters show the toast, refocus the field with the keyboard,
                // and stop. Images are optional and uploads are not awaited: submission sends
                // whatever uploadIntroList holds at that moment.
                if (XLStringUtils.isEmpty(et_content.getText().toString()) || et_content.getText().length() < 10) {

                    CustomToastUtil.showCenter("请输入详细原因，最少10个字！");
                    InputUtil.showSoftInputFromWindow(this, et_content);

                    return;
                }

                requestAfterOrderData();
                break;

            default:
                break;
        }
    }

    // 调用相机、相册权限
    private void getPermission() {

        // Camera permission is checked first. On Android 13 and later the media-image permission
        // is also required; if it is missing, image and video access are requested and the picker
        // is not opened. Without camera permission, storage write and camera are requested
        // together. Both requests use code 123.
        if (EasyPermissionUtil.hasCameraPermission(this)) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                if (!EasyPermissionUtil.hasImagePermission(this)) {

                    EasyPermissions.requestPermissions(this, "为使用此功能，请您确定允许相关权限",
                            123, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);

                    return;
                }
            }

            startChoosePhoto();

        } else {

            // 申请权限
            EasyPermissions.requestPermissions(this, "为使用此功能，请您确定允许相关权限", 123,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        }
    }

    /**
     * Hands the raw result to EasyPermissions, which calls onPermissionsGranted or
     * onPermissionsDenied below.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 将结果转发到EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Granting opens nothing, so after approving the user has to tap the photo item again to reach
     * the picker.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        DialogBaseUtil.showAlertDialog(this, "功能所需权限被禁止，请到设置中开启  相机和相册 相关权限", "取消", "去开启", new DialogBaseUtil.OnItemClickListener() {

            @Override
            public void onClick(DialogBaseUtil.DialogUtilEnum due) {

                // Only the right-hand button leads to the system permission settings; the left one
                // triggers nothing here.
                if (due == DialogBaseUtil.DialogUtilEnum.Right) {


                    FunctionUtils.systemAuthorityManagement(MallAftermarketActivity.this);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    private void startChoosePhoto() {

        // Opens the gallery for images only, allowing one to three picks, with the camera entry
        // shown and GIFs excluded. setSelectedData preloads the current selectList so earlier
        // picks appear checked.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine()) //外部传入图片加载引擎，必传项
                .setMaxSelectNum(3)
                .setMinSelectNum(1)
                .setImageSpanCount(4) // 每行显示个数
                .setSelectionMode(2) // 多选
                .isPreviewImage(true)
                .isDisplayCamera(true) // 是否显示拍照按钮
                .isSelectZoomAnim(true)
                .isSyncCover(true)// 是否同步使用
                .isGif(false) // 是否使用gif图片
                .setSelectedData(selectList)
                .setFilterMinFileSize(100) // 过滤过小的图片
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {

                        // The whole selection replaces the old list, so removed images drop out.
                        // Every image in the new list, including ones uploaded before, is
                        // compressed and uploaded again.
                        selectList = result;
                        photosAdapter.setDataList(selectList);

                        setLubanCompressImage();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void setLubanCompressImage() {

        DialogUtil.showLoading(MallAftermarketActivity.this, "提示", "图片上传中，请稍后");

        // Clearing before the batch lets the upload count start from zero, since uploadImage
        // compares uploadIntroList.size() with selectList.size() to decide when loading ends.
        uploadIntroList.clear();

        // 单一压缩
        for (int i = 0; i < selectList.size(); i++) {

            // Each image gets its own Luban job; jobs finish independently, so uploads can start
            // and complete in any order.
            Luban.with(MallAftermarketActivity.this).load(selectList.get(i).getRealPath())
                    .ignoreBy(600) // 设置忽略的大小（kb）
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {

                            // 判断该路径是否符合要求
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() {

                        @Override
                        public void onStart() {
                            // 开始压缩前请求
                            DialogUtil.showLoading(MallAftermarketActivity.this);
                        }

                        @Override
                        public void onSuccess(File file) {
                            // 压缩完成后获取文件
                            String path = file.getPath();

                            // The upload uses the compressed file's path and flag 0, which selects
                            // the Aftermarket key prefix.
                            uploadImage(qnToken, path, 0); //上传图片
                        }

                        @Override
                        public void onError(Throwable e) {

                            // A compression error closes loading for the whole batch, even while
                            // other images are still being processed.
                            DialogUtil.dismissLoading();
                            ToastUtils.showLong("图片解析过程遇到问题，请您重试");
                        }
                    }).launch();
        }
    }

    private void initQNConfig() {

        // 512 * 1024 = 524288 bytes is used both as the chunk size and as the put threshold, so
        // files larger than that are sent in 512 KiB chunks. Both timeouts are in seconds.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)
                .putThreshold(512 * 1024)
                .connectTimeout(10)
                .responseTimeout(60)
                .zone(FixedZone.zone0)// 设置七牛云对应的机房
                .build();
        uploadManager = new UploadManager(config);
    }

    private void uploadImage(String tokenStr, String fileStr, int flagType) {

        // The storage key is built as "Aftermarket/android_" + user ID + "_" + current
        // milliseconds + ".png"; for user 42 at time T it is "Aftermarket/android_42_T.png". Any
        // flagType other than 0 leaves the key empty.
        String typeUrl = "";
        String timeStr = System.currentTimeMillis() + "";
        String s = UserCenter.getInstance().getUserID() + "_" + timeStr;

        if (flagType == 0) {

            typeUrl = "Aftermarket/" + "android_" + s + ".png";
        }

        FileInputStream fileInputStream = null;

        try {

            fileInputStream = new FileInputStream(fileStr);
        } catch (FileNotFoundException e) {

            e.printStackTrace();
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        BufferedInputStream bis = new BufferedInputStream(fileInputStream);
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeStream(bis, null, options);
        } finally {
            try {
                bis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);

        // Sends the file at fileStr under typeUrl with the given token; the trailing null means no
        // extra upload options are used.
        uploadManager.put(fileStr, typeUrl, tokenStr, new UpCompletionHandler() {

            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {

                // On success the CDN base is prefixed to the returned key. Loading closes once the
                // URL count reaches the selection size; for example, with three images selected,
                // the third success makes 3 >= 3.
                if (info.isOK()) {

                    if (flagType == 0) {

                        uploadIntroList.add("https://cdn.shop.example/" + key);
                    }

                    if (uploadIntroList.size() >= selectList.size()) {

                        DialogUtil.dismissLoading();
                    }

                } else {

                    // A failed upload adds no URL, so the count cannot reach the selection size
                    // for this batch; loading is closed here instead.
                    DialogUtil.dismissLoading();
                    ToastUtils.showLong("图片上传失败，请您重试");
                }
            }
        }, null);
    }

    //  获取七牛Token
    private void getQNTokenNet() {

        showLoading();

        String urlStr = "https://api.shop.example/api/OtherConf/getQiNiuToken";

        // Parameters go into a TreeMap, so they are iterated in sorted key order.
        Map<String, String> maps = new TreeMap<>();

        maps.put("token", UserCenter.getInstance().getUserToken());

        KAppNetWork.getInstance().sendPostRequest(maps, urlStr, new KAppNetWork.CallBack() {

            @Override
            public void onSccuess(String entity) {

                hideLoading();
                Gson gson = new Gson();
                QNTokenResponse mResponse = gson.fromJson(entity, QNTokenResponse.class);

                // Only the success code and the token-expired code are handled; any other code is
                // ignored silently, leaving qnToken unchanged.
                if (mResponse.getCode().equals(XLApiConfig.NET_SUCCESS)) {

                    qnToken = mResponse.getData().getToken();

                } else if (mResponse.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {

                    backToLogin();
                }
            }

            @Override
            public void onFailure(XLBaseResponse errorMsg) {

                hideLoading();
                ToastUtils.showLong(errorMsg.getMsg());
            }
        });
    }

    //  1.获取订单详情
    private void requestOrderDetailData() {

        showLoading();

        String urlStr = "https://api.shop.example/api/MallOrder/logDetail";

        Map<String, String> maps = new TreeMap<>();

        maps.put("token", UserCenter.getInstance().getUserToken());
        // order_no comes from the launching Intent, and the value put here is null when that extra
        // is missing.
        maps.put("order_no", getIntent().getStringExtra("order_no"));

        KAppNetWork.getInstance().sendPostRequest(maps, urlStr, new KAppNetWork.CallBack() {

            @Override
            public void onSccuess(String entity) {

                hideLoading();
                Logger.json(entity);
                Gson gson = new Gson();
                MallOrderDetailResponse mResponse = gson.fromJson(entity, MallOrderDetailResponse.class);

                if (mResponse.getCode().equals(XLApiConfig.NET_SUCCESS)) {

                    // The old list is emptied, then the field is pointed at the response's product
                    // list, which is passed to goodsAdapter.
                    dataList.clear();
                    dataList = mResponse.getData().getProduct_list();
                    goodsAdapter.setDataList(dataList);

                    logistics_order_no = mResponse.getData().getLogistics_order_no();

                } else if (mResponse.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {

                    backToLogin();
                } else {

                    ToastUtils.showLong(mResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse errorMsg) {

                hideLoading();
                ToastUtils.showLong(errorMsg.getMsg());
            }
        });
    }

    //  2.请求接口
    private void requestAfterOrderData() {

        // URLs are joined with "||" in list order. For [a, b, c] the loop yields "a||b||c", and a
        // single URL gets no separator.
        String imageURLStr = "";

        for (int i = 0; i < uploadIntroList.size(); i++) {

            if (i == 0) {

                imageURLStr = uploadIntroList.get(i);
            } else {

                imageURLStr = imageURLStr + "||" + uploadIntroList.get(i);
            }
        }

        showLoading();

        String urlStr = "https://api.shop.example/api/MallOrderExchange/exchangeCommit";

        Map<String, String> maps = new TreeMap<>();

        maps.put("token", UserCenter.getInstance().getUserToken());
        maps.put("logistics_order_no", logistics_order_no);
        maps.put("exchange_des", et_content.getText().toString());

        // image_url is sent only when at least one upload has finished, so a text-only request
        // leaves the key out.
        if (uploadIntroList.size() >= 1) {

            maps.put("image_url", imageURLStr);
        }

        KAppNetWork.getInstance().sendPostRequest(maps, urlStr, new KAppNetWork.CallBack() {

            @Override
            public void onSccuess(String entity) {

                hideLoading();
                Logger.json(entity);

                Gson gson = new Gson();
                // The commit response is read with the order-detail type only for its code and
                // message.
                MallOrderDetailResponse mResponse = gson.fromJson(entity, MallOrderDetailResponse.class);

                if (mResponse.getCode().equals(XLApiConfig.NET_SUCCESS)) {

                    ToastUtils.showLong("申请已提交！");
                    // The sticky event carries this activity's local class name. It stays
                    // available to subscribers that register after this screen finishes.
                    EventBus.getDefault().postSticky(new KAPPEntryEvent(getLocalClassName()));

                    finish();

                } else if (mResponse.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {

                    backToLogin();

                } else {
                    ToastUtils.showLong(mResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse errorMsg) {

                hideLoading();
                ToastUtils.showLong(errorMsg.getMsg());
            }
        });
    }

    @Override
    protected int bindLayout() {

        return R.layout.activity_mall_aftermarket;
    }
}
