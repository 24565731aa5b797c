/*
 * Shows and edits the signed-in user's profile: avatar, nickname, masked phone number,
 * certification state, signature state and screen size. The screen starts three server requests:
 * one for an upload token, one for the user record and one for the signature record. Their results
 * are kept in qnToken, infoModel and signModel, and the click handler reads them later. An avatar
 * change runs through several callbacks in order: permission check, PictureSelector pick, UCrop
 * crop, Luban compression, Qiniu upload and a profile edit request. A successful edit posts a
 * sticky KAPPEntryEvent and closes the screen. EventBus events from the nickname and certification
 * screens make this screen fetch the user record again.
 */
package com.brivotra.yb.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.brivotra.yb.R;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.dialog.DialogBaseUtil;
import com.brivotra.yb.entity.LoginResponse;
import com.brivotra.yb.entity.MySignResponse;
import com.brivotra.yb.entity.QNTokenResponse;
import com.brivotra.yb.event.KAPPEntryEvent;
import com.brivotra.yb.utils.ActivityCollector;
import com.brivotra.yb.utils.DialogUtil;
import com.brivotra.yb.utils.EasyPermissionUtil;
import com.brivotra.yb.utils.GlideUtil;
import com.brivotra.yb.utils.ImageLoaderUtils;
import com.brivotra.yb.utils.InputUtil;
import com.brivotra.yb.utils.FunctionUtils;
import com.brivotra.yb.utils.NoDoubleClickListener;
import com.brivotra.yb.utils.ScreenUtil;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.utils.XLStringUtils;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.widget.GlideEngine;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import de.hdodenhof.circleimageview.CircleImageView;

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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * @function：个人中心页面
 */
public class MyInfoActivity extends XLBaseActivity implements EasyPermissions.PermissionCallbacks {

    // UI Widget
    @BindView(R.id.toolBar)
    CommonToolbar toolBar;
    @BindView(R.id.iv_photo)
    CircleImageView iv_photo;//头像
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;//昵称
    @BindView(R.id.tv_phone)
    TextView tv_phone;//电话
    @BindView(R.id.tv_auth)
    TextView tv_auth;//认证
    @BindView(R.id.tv_device)
    TextView tv_device; // 设备
    @BindView(R.id.tv_state)
    TextView tv_state; // 签名状态
    @BindView(R.id.tv_size)
    TextView tv_size; // 设备尺寸
    @BindView(R.id.rl_deviceView)
    RelativeLayout rl_deviceView;
    @BindView(R.id.rl_testView)
    RelativeLayout rl_testView;
    @BindView(R.id.rl_authView)
    RelativeLayout rl_authView;
    @BindView(R.id.rl_sizeView)
    RelativeLayout rl_sizeView;

    // Local Data
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Stays null until the user info request succeeds, so the signature row checks it before use
     * and requests it again when it is missing.
     */
    private LoginResponse.DataBean infoModel; // 数据模型
    /**
     * Stays null until the signature info request succeeds; the signature row branch checks it the
     * same way as infoModel.
     */
    private MySignResponse.DataBean signModel; // 数据模型
    /**
     * Upload token set by getQNTokenNet; uploadImage uses whatever value it holds when a
     * compressed image is ready.
     */
    private String qnToken; // 七牛云上传
    /**
     * Created once in initQNConfig and reused for every avatar upload made from this screen.
     */
    private UploadManager uploadManager;

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_info;
    }

    /**
     * Runs before loadData. It registers for EventBus here, and onDestroy unregisters, so the
     * subscriber is never left referencing a destroyed activity.
     */
    @Override
    protected void init() {
        ActivityCollector.getInstance().pushOneActivity(this);

        EventBus.getDefault().register(this);

        toolBar.setTitle("个人资料");
        toolBar.showDivider();

        // Must run before any upload, because uploadImage calls put on uploadManager without a
        // null check.
        initQNConfig(); // 七牛图片上传配置

        // The device row is hidden in every case here, so its copy action cannot be reached unless
        // something else shows the row.
        rl_deviceView.setVisibility(View.GONE);

        rl_testView.setVisibility(View.GONE);
        // The test row becomes visible only when the stored phone contains one of two fixed
        // numbers; an empty phone leaves it hidden.
        String phone = UserCenter.getInstance().getUserPhone();
        if (!XLStringUtils.isEmpty(phone)) {
            if (phone.contains("13800000001") || phone.contains("13800000002")) {
                rl_testView.setVisibility(View.VISIBLE);
            }
        }

        // 设备尺寸
        String sizeString = ScreenUtil.getScreenHeight(MyInfoActivity.this) + "  x " + ScreenUtil.getScreenWidth();
        // Height comes first. For example, a 2340 by 1080 screen shows "2340  x 1080".
        tv_size.setText(sizeString);
    }

    @Override
    protected void loadData() {
        // All three requests start together, and each one shows and hides the loading indicator on
        // its own, so they can finish in any order.
        getQNTokenNet(); // 请求上传权限
        requestUserInfoData();
        requestSignInfoData();
    }

    @OnClick({R.id.iv_photo, R.id.rl_nicknameView, R.id.rl_authView, R.id.rl_signatureView, R.id.rl_deviceView, R.id.rl_testView,R.id.rl_sizeView})
    public void onClickView(View v) {
        // The click goes ahead only when isFastClick returns true; otherwise it is dropped before
        // any navigation or request.
        if (!NoDoubleClickListener.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_photo:
                getPermission();
                break;
            case R.id.rl_nicknameView:
                Intent nicknameIntent = new Intent(MyInfoActivity.this, MyModifyNicknameActivity.class);
                // Passes the nickname currently on screen to the edit screen. When that screen
                // reports back through KAPPEntryEvent, onEventThread fetches the user record
                // again.
                nicknameIntent.putExtra("nickname", tv_nickname.getText().toString());
                startActivity(nicknameIntent);
                break;
            case R.id.rl_authView:
                navigateTo(MyCertificationActivity.class);
                break;
            case R.id.rl_deviceView:
                // Copies the device text shown in the row, not a value stored in a field.
                InputUtil.copyString(MyInfoActivity.this, tv_device.getText().toString());
                break;
            case R.id.rl_sizeView:
                break;
            case R.id.rl_testView:
                navigateTo(MyTestActivity.class);
                break;
            case R.id.rl_signatureView:
                // Certification state comes from infoModel. Without it the user gets a toast and a
                // new request, and has to tap again once the data arrives.
                if (infoModel == null) {
                    ToastUtils.showLong("正在重新获取数据，请重新操作！");
                    requestUserInfoData();
                    return;
                }
                // Only 0 sends the user to certification first; any other value moves on to the
                // signature state check.
                if (infoModel.getTrade_config().getIs_certification() == 0) {
                    navigateTo(MyCertificationActivity.class); // 跳转个人认证
                } else {
                    if (signModel == null) {
                        ToastUtils.showLong("正在重新获取数据，请重新操作！");
                        requestSignInfoData();
                        return;
                    }
                    // Status 1 (under review) or 2 (signed) opens the result screen with the seal
                    // image and the signature image URLs. Any other status, such as 0 or 3, starts
                    // the signing steps.
                    if (signModel.getUser_info().getSign_status() == 1 || signModel.getUser_info().getSign_status() == 2) {
                        Intent signResultIntent = new Intent(MyInfoActivity.this, MySignatureResultActivity.class);
                        signResultIntent.putExtra("cachetPath", signModel.getSys_img_url());
                        signResultIntent.putExtra("signaturePath", signModel.getUser_info().getSign_url());
                        startActivity(signResultIntent);
                    } else {
                        navigateTo(MySignatureStepActivity.class);
                    }
                }
                break;
            default:
                break;
        }
    }

    // 昵称修改或认证完成后刷新个人信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(KAPPEntryEvent event) {
        // Matching uses contains on the event name. The event this screen posts from
        // editUserInfoData carries its own class name, which matches neither string, so it does
        // not trigger a refresh here.
        if (event.getName().contains("MyModifyNicknameActivity") || event.getName().contains("MyCertificationActivity")) {
            requestUserInfoData();
        }
    }

    /** ==========================================
     * 修改头像
     * ========================================== */
    private void getPermission() {
        // The picker opens at once if read access to storage is already granted; otherwise an
        // explanatory alert is shown first.
        if (EasyPermissionUtil.hasReadExternalStoragePermission(MyInfoActivity.this)) {
            // Have permission, do the thing!
            startChoosePhoto();
        } else {
            // Ask for one permission
            EasyPermissionUtil.showPermissionsAlert(MyInfoActivity.this, "修改头像需要访问相机和相册，请您确定允许相关权限", new EasyPermissionUtil.OnItemClickListener() {
                @Override
                public void onItemClick(boolean isLeft) {
                    // The right-hand button (isLeft false) opens the picker; the left button
                    // closes the alert with no further action.
                    if (!isLeft) {
                        startChoosePhoto();
                    }
                }
            });
        }
    }

    // 设置回调
    @AfterPermissionGranted(123)
    public void cameraTask() {

    }

    /**
     * Left empty, so a grant reported by EasyPermissions does not reopen the picker; the user taps
     * the avatar again.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial offers a dialog whose right button, "去开启", opens the system permission settings
        // through FunctionUtils.
        DialogBaseUtil.showAlertDialog(MyInfoActivity.this, "功能所需权限被禁止，请到设置中开启  相机和相册 相关权限", "取消", "去开启",
                new DialogBaseUtil.OnItemClickListener() {
                    @Override
                    public void onClick(DialogBaseUtil.DialogUtilEnum type) {
                        if (type == DialogBaseUtil.DialogUtilEnum.Right) {
                            FunctionUtils.systemAuthorityManagement(MyInfoActivity.this);
                        }
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The results are passed on to EasyPermissions. It then calls onPermissionsGranted or
        // onPermissionsDenied and runs any method annotated @AfterPermissionGranted with a
        // matching request code, here 123.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, MyInfoActivity.this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns a new crop engine on each call; the engine holds no state of its own.
     */
    private ImageFileCropEngine getCropFileEngine() {
        return new ImageFileCropEngine();
    }

    /**
     * PictureSelector calls onStartCrop after an image is picked. The cropped file it writes to
     * destinationUri is later read back as LocalMedia.getCutPath().
     */
    private class ImageFileCropEngine implements CropFileEngine {
        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri,
                                ArrayList<String> dataSource, int requestCode) {
            // The options from buildOptions set the square aspect ratio and the crop frame and
            // grid settings.
            UCrop.Options options = buildOptions();
            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // Returns early when ImageLoaderUtils rejects the context, so Glide is never
                    // started for a context it cannot use.
                    if (!ImageLoaderUtils.assertValidRequest(context)) {
                        return;
                    }
                    // Thumbnails in the crop screen are loaded at a fixed 180 by 180 to keep them
                    // small.
                    Glide.with(context).load(url).override(180, 180).into(imageView);
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                    // Loads a bitmap no larger than maxWidth by maxHeight and hands it to UCrop
                    // through the callback.
                    Glide.with(context)
                            .asBitmap()
                            .load(url)
                            .override(maxWidth, maxHeight)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    if (call != null) {
                                        call.onCall(resource);
                                    }
                                }

                                @Override
                                public void onLoadCleared(Drawable placeholder) {
                                    // When Glide clears the target, the callback receives null, so
                                    // UCrop's callback must accept a null bitmap.
                                    if (call != null) {
                                        call.onCall(null);
                                    }
                                }
                            });
                }
            });
            // Starting from the fragment's activity, with the fragment and requestCode, sends the
            // crop result back to that fragment, which is where PictureSelector waits for it.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }

    /**
     * 配制UCrop，根据需求自定义
     */
    private UCrop.Options buildOptions() {
        // Options for the avatar crop used by ImageFileCropEngine.
        UCrop.Options options = new UCrop.Options();
        // Starts with a 1:1 frame; free-style crop, enabled below, lets the user change the frame
        // shape.
        options.withAspectRatio(1, 1);
        options.setCircleDimmedLayer(false);
        options.setShowCropFrame(true);
        options.setShowCropGrid(true);
        options.setFreeStyleCropEnabled(true);
        options.isCropDragSmoothToCenter(false);
        // With this set, the user cannot skip cropping, so getCutPath is expected to hold a
        // cropped file.
        options.isForbidSkipMultipleCrop(true);  // 禁止图片跳过
        // Lets the user zoom in up to 100 times the starting scale.
        options.setMaxScaleMultiplier(100);
        return options;
    }

    private void startChoosePhoto() {
        // Single-image picker with a camera entry. The earlier selection is passed in through
        // setSelectedData so it shows as already chosen, and each result goes through the crop
        // engine before it is returned.
        PictureSelector.create(MyInfoActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .setMinSelectNum(1)
                .setImageSpanCount(4)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isPreviewImage(true)
                .isDisplayCamera(true)
                .isSelectZoomAnim(true)  // 图片列表点击 缩放效果
                .isSyncCover(true)
                .isGif(false) // 是否显示gif 如果选择 false 用户选择了gif图 则不显示
                .setSelectedData(selectList)
                .setFilterMinFileSize(100)
                .setCropEngine(getCropFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Replaces the stored selection with the new result. Since the minimum and
                        // maximum selection are both 1, setLubanCompressImage reads index 0.
                        selectList = result;
                        setLubanCompressImage(); // 设置压缩图片
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void setLubanCompressImage() {
        // Reads the cropped copy, not the original picked image.
        LocalMedia media = selectList.get(0); // 一个文件
        String imgUrlPath = media.getCutPath();

        Luban.with(this)
                .load(imgUrlPath)
                .ignoreBy(600)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Paths that are empty or end in ".gif" are not compressed. Case is
                        // ignored, so "A.GIF" is lowercased to "a.gif" and skipped.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                }).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        DialogUtil.showLoading(MyInfoActivity.this);
                    }

                    @Override
                    public void onSuccess(File file) {
                        DialogUtil.dismissLoading();
                        // With ignoreBy(600), a file of 600 KB or less comes back uncompressed, so
                        // this path can be the cropped file itself.
                        String path = file.getPath(); // 压缩后图片路径
                        // 将压缩后的图片上传到七牛
                        uploadImage(qnToken, path);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoading();
                        ToastUtils.showLong("图片解析过程遇到问题，请您重试");
                    }
                }).launch();
    }


    /** ==========================================
     * 七牛云配置
     * ========================================== */
    private void initQNConfig() {
        // Files over putThreshold, 512 × 1024 = 524288 bytes, are uploaded in chunks of the same
        // size. The connect timeout is 10 seconds and the response timeout is 60 seconds, in the
        // zone0 region.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)        // 分片上传时每片的大小
                .putThreshold(512 * 1024)    // 启用分片上传的阈值
                .connectTimeout(10)           // 链接超时（秒）
                .responseTimeout(60)          // 服务器响应超时（秒）
                .zone(FixedZone.zone0)        // 设置上传区域
                .build();
        //重用uploadManager，一般地，只需要创建一个uploadManager对象
        uploadManager = new UploadManager(config);
    }


    // 图片上传七牛
    private void uploadImage(String qnTokenURL, String selectPath) {
        // The storage key is "avatar/android_" + user ID + "_" + current milliseconds + ".png".
        // For example, user 42 at clock reading 1234 gives "avatar/android_42_1234.png", so
        // repeated uploads by the same user get different keys.
        String fileName = "avatar/android_" + UserCenter.getInstance().getUserID() + "_" + System.currentTimeMillis() + ".png"; // 按用户ID和时间生成图片名称

        // 获取本地路径图片
        FileInputStream fis = null;
        try {
            // If the file cannot be opened, the stack trace is printed and fis stays null.
            fis = new FileInputStream(selectPath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // 解码图片
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes the compressed file with default BitmapFactory options; decodeStream returns
        // null when the data is not a readable image.
        Bitmap btp = BitmapFactory.decodeStream(new BufferedInputStream(fis), null, options);
        if (fis != null) {
            try {
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // 压缩成 PNG 输出流
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Encodes the decoded bitmap as PNG at quality 100 into the in-memory buffer. put below
        // then uploads the file at selectPath under the generated key.
        if (btp != null) {
            btp.compress(Bitmap.CompressFormat.PNG, 100, baos);
        }
        // 上传文件
        uploadManager.put(selectPath, fileName, qnTokenURL, new UpCompletionHandler() {
                    // Receives the key, response info and result JSON after the upload. The final
                    // null argument to put means default upload options.
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        //res包含hash、key等信息，具体字段取决于上传策略的设置
                        if (info.isOK()) {
                            // 上传成功
                            DialogUtil.dismissLoading();
                            // Shows the local compressed file right away, without waiting for the
                            // server to confirm the profile edit.
                            iv_photo.setImageURI(Uri.parse(selectPath));

                            // The public avatar address is a fixed static-host prefix plus the
                            // stored key, such as the prefix followed by
                            // "avatar/android_42_1234.png".
                            String avatarPath = "https://static.shop.example/" + key;
                            // Sends the new avatar address together with the nickname shown on
                            // screen; that request closes this screen when it succeeds.
                            editUserInfoData(avatarPath); // 修改编辑
                        } else {
                            DialogUtil.dismissLoading();
                            ToastUtils.showLong("图片上传失败，请您重试");
                        }
                    }
                }, null
        );
    }

    /** ==========================================
     * 七牛上传图片配置
     * ========================================== */
    private void getQNTokenNet() {
        // Fetches the upload token that uploadImage needs.
        showLoading();
        Map<String, String> params = new TreeMap<>();
        params.put("token", UserCenter.getInstance().getUserToken());
        // A success code stores the token and a token failure returns to login. Any other code
        // leaves qnToken as it was and shows no message.
        KAppNetWork.getInstance().sendPostRequest(params, "https://api.shop.example/api/OtherConf/getQiNiuToken", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String result) {
                hideLoading();
                Gson gson = new Gson();
                QNTokenResponse resultValueObject = gson.fromJson(result, QNTokenResponse.class);
                // XLApiConfig codes are compared with equals, so a response whose code is null
                // would throw here.
                if (resultValueObject.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    qnToken = resultValueObject.getData().getToken();
                } else if (resultValueObject.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    // Sends the user back to login when the server rejects the session token.
                    backToLogin();
                }
            }

            @Override
            public void onFailure(XLBaseResponse errorResponse) {
                hideLoading();
                ToastUtils.showLong(errorResponse.getMsg());
            }
        });
    }

    /** ==========================================
     * 获取个人信息
     * ========================================== */
    private void requestUserInfoData() {
        showLoading();
        Map<String, String> params = new TreeMap<>();
        params.put("token", UserCenter.getInstance().getUserToken());
        // Loads the user record. It is called at startup, when the nickname row finds infoModel
        // missing, and when a nickname or certification event arrives.
        KAppNetWork.getInstance().sendPostRequest(params, "https://api.shop.example/api/User/getUserInfo", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String result) {
                hideLoading();
                Gson gson = new Gson();
                LoginResponse resultValueObject = gson.fromJson(result, LoginResponse.class);
                if (resultValueObject.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    // Stores the record, then saves avatar, nickname, phone, token, ID, signature
                    // state and name to UserCenter before filling the views from those saved
                    // values.
                    infoModel = resultValueObject.getData(); //数据保存刷新
                    // 缓存数据
                    UserCenter.getInstance().saveUserAvatar(resultValueObject.getData().getAvatar());
                    UserCenter.getInstance().saveUserNickname(resultValueObject.getData().getNickname());
                    UserCenter.getInstance().saveUserPhone(resultValueObject.getData().getUsername());
                    UserCenter.getInstance().saveUserToken(resultValueObject.getData().getToken());
                    UserCenter.getInstance().saveUserID(resultValueObject.getData().getUser_id());
                    UserCenter.getInstance().saveUserSignature(resultValueObject.getData().getSign_status());
                    UserCenter.getInstance().saveUserName(resultValueObject.getData().getName());
                    // 初始化界面信息
                    String avatar = UserCenter.getInstance().getUserAvatar();
                    // An empty avatar or nickname leaves the current image or text in place
                    // instead of clearing it.
                    if (!XLStringUtils.isEmpty(avatar)) {
                        GlideUtil.loadImage(MyInfoActivity.this, avatar, iv_photo);
                    }
                    String nickname = UserCenter.getInstance().getUserNickname();
                    if (!XLStringUtils.isEmpty(nickname)) {
                        tv_nickname.setText(nickname);
                    }
                    String phone = UserCenter.getInstance().getUserPhone();
                    if (!XLStringUtils.isEmpty(phone)) {
                        // For a number that isMobileNO accepts, index 3 up to but not including
                        // index 7 becomes "****". For example, "12345678901" shows as
                        // "123****8901". Other values are shown unmasked.
                        if (XLStringUtils.isMobileNO(phone)) {
                            StringBuilder builder = new StringBuilder(phone);
                            builder.replace(3, 7, "****");
                            String end = builder.substring(7, 11);
                            tv_phone.setText(builder.toString());
                        } else {
                            tv_phone.setText(phone);
                        }
                    }

                    // 更新是否认证
                    if (infoModel.getTrade_config().getIs_certification() == 1) {
                        // Only 1 counts as certified. Every other value shows "去认证", even though
                        // the signature row treats only 0 as uncertified.
                        tv_auth.setText("已认证");
                        tv_auth.setTextColor(getResources().getColor(R.color.black30));
                    } else {
                        tv_auth.setText("去认证");
                        tv_auth.setTextColor(getResources().getColor(R.color.black90));
                    }
                } else if (resultValueObject.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(resultValueObject.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse errorResponse) {
                hideLoading();
                ToastUtils.showLong(errorResponse.getMsg());
            }
        });
    }

    /**
     * 获取签名信息
     */
    private void requestSignInfoData() {
        showLoading();
        Map<String, String> params = new TreeMap<>();
        params.put("token", UserCenter.getInstance().getUserToken());
        KAppNetWork.getInstance().sendPostRequest(params, "https://api.shop.example/api/UserSign/userSignInfo", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String result) {
                hideLoading();
                Gson gson = new Gson();
                MySignResponse resultValueObject = gson.fromJson(result, MySignResponse.class);
                if (resultValueObject.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    signModel = resultValueObject.getData(); //数据保存刷新

                    // Status 1 shows "under review", 2 shows "signed" and 3 shows "signature
                    // recognition failed, sign again". Any other value shows "not signed", each
                    // with its own text color.
                    if (signModel.getUser_info().getSign_status() == 1) {
                        tv_state.setText("审核中");
                        tv_state.setTextColor(getResources().getColor(R.color.black30));
                    } else if (signModel.getUser_info().getSign_status() == 2) {
                        tv_state.setText("已签约");
                        tv_state.setTextColor(getResources().getColor(R.color.green));
                    } else if (signModel.getUser_info().getSign_status() == 3) {
                        tv_state.setText("签名识别失败，请重签");
                        tv_state.setTextColor(getResources().getColor(R.color.kAppColorDC3C22));
                    } else {
                        tv_state.setText("未签约");
                        tv_state.setTextColor(getResources().getColor(R.color.black90));
                    }
                } else if (resultValueObject.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(resultValueObject.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse errorResponse) {
                hideLoading();
                ToastUtils.showLong(errorResponse.getMsg());
            }
        });
    }

    /**
     * 编辑用户信息
     */
    private void editUserInfoData(String avatarPath) {
        showLoading();
        Map<String, String> params = new TreeMap<>();
        // The avatar key is sent only when a non-empty path is given.
        if (!XLStringUtils.isEmpty(avatarPath)) { // 如果没有头像，就不用传
            params.put("avatar", avatarPath);
        }
        // The nickname is always sent, taken from the text view, so it must already show the
        // current nickname.
        params.put("nickname",tv_nickname.getText().toString());
        params.put("token", UserCenter.getInstance().getUserToken());
        KAppNetWork.getInstance().sendPostRequest(params, "https://api.shop.example/api/User/edit", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String result) {
                hideLoading();
                Gson gson = new Gson();
                LoginResponse resultValueObject = gson.fromJson(result, LoginResponse.class);
                if (resultValueObject.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    // The sticky event carries this activity's local class name. EventBus keeps it
                    // for sticky subscribers that register later, and then this screen closes.
                    EventBus.getDefault().postSticky(new KAPPEntryEvent(getLocalClassName()));
                    finish();
                } else if (resultValueObject.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(resultValueObject.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse errorResponse) {
                hideLoading();
                ToastUtils.showLong(errorResponse.getMsg());
            }
        });
    }

    /** ==========================================
     * 监听事件生命周期
     * ========================================== */
    @Override
    protected void onDestroy() {
        // Unregisters the registration made in init, so EventBus keeps no reference to this
        // activity after it is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
