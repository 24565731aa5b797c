/*
 * Lets the user draw a signature, uploads it as a PNG to Qiniu cloud storage and then sends the
 * stored image's URL to the server. `init` registers the screen with `ActivityCollector`, sets up
 * the `UploadManager` and asks the server for a Qiniu upload token, which is kept in `qnToken`.
 * The drawing pad's touch callback keeps `signatureCount` current, and the submit button checks
 * that count before it does anything. A submit runs `uploadSignatureImageData`. A successful
 * upload runs `requestSignData`. A successful server reply posts a sticky `KAPPEntryEvent` and
 * finishes every collected activity.
 */
package com.brivotra.yb.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.brivotra.yb.R;
import com.brivotra.yb.api.Constant;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.base.BaseResponse;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.entity.QNTokenResponse;
import com.brivotra.yb.event.KAPPEntryEvent;
import com.brivotra.yb.utils.ActivityCollector;
import com.brivotra.yb.utils.DialogUtil;
import com.brivotra.yb.utils.NoDoubleClickListener;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.widget.LinePathView;

import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class MySignatureActivity extends XLBaseActivity {

    @BindView(R.id.toolBar)
    CommonToolbar toolBar;
    @BindView(R.id.pathView)
    LinePathView pathView;
    @BindView(R.id.btn_reset)
    TextView btn_reset;
    @BindView(R.id.btn_submit)
    TextView btn_submit;
    /**
     * Stroke count last reported by the pad's `onTouchClick`. The reset button sets it back to 0,
     * and submit needs it to be at least 2.
     */
    private int signatureCount;
    /**
     * Set to the CDN base plus the uploaded key only after Qiniu reports success, then sent as
     * `sign_url` by `requestSignData`.
     */
    private String signaturePath = "";
    /**
     * Stays null until the token request returns the success code.
     */
    private String qnToken;
    private UploadManager uploadManager;

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_signature;
    }

    @Override
    protected void init() {
        // Registering here means the `finishAllActivity` call after a successful submit closes
        // this screen along with the others in the collector.
        ActivityCollector.getInstance().pushOneActivity(this);
        toolBar.setTitle("手写签名");
        // The pad passes a count that replaces the stored value rather than adding to it.
        pathView.setOnItemClickListener(new LinePathView.OnItemClickListener() {
            @Override
            public void onTouchClick(int count) {
                signatureCount = count;
            }
        });
        initQNConfig();
        // The token is fetched at start so that the first submit normally finds it already stored.
        getQNTokenNet();
    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.btn_reset, R.id.btn_submit})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.btn_reset:
                // The pad and the counter are cleared together so the two-stroke check matches
                // what is on screen.
                pathView.clear();
                signatureCount = 0;
                break;
            case R.id.btn_submit:
                // When `isFastClick` returns false the tap is ignored. This check comes on top of
                // the debouncing listener set by the view binding.
                if (!NoDoubleClickListener.isFastClick()) {
                    return;
                }
                // For example, a single stroke gives a count of 1, so a toast is shown and nothing
                // is uploaded.
                if (signatureCount < 2) {
                    ToastUtils.showLong("签名笔画太少！");
                    return;
                }
                // Passes whatever token getQNTokenNet stored. That field is set only after the
                // token request returns code 200. Without a stored token the request is sent
                // again and this tap uploads nothing.
                if (qnToken == null) {
                    getQNTokenNet();
                    return;
                }
                uploadSignatureImageData(qnToken);
                break;
        }
    }

    private void initQNConfig() {
        // With both the chunk size and the threshold at 512 * 1024 = 524288 bytes, a PNG larger
        // than that is sent in 512 KB chunks and a smaller one is sent in a single put. Both
        // timeouts are in seconds.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)        // 分片大小
                .putThreshold(512 * 1024)     // 启用分片上传阀值
                .connectTimeout(10)          // 链接超时
                .responseTimeout(60)          // 服务器响应超时
                .zone(FixedZone.zone0)        // 设置区域
                .build();
        uploadManager = new UploadManager(config);
    }

    private void uploadSignatureImageData(String qnToken) {
        // The key has the form folder/appType_userId_millis.png, so each submit writes a new
        // object.
        String imagePath = Constant.QN_Sign + "/" + Constant.APP_TYPE + "_" + UserCenter.getInstance().getUserID() + "_" + System.currentTimeMillis() + ".png";
        Bitmap bgBitmap = pathView.saveToBitmap(true, R.dimen.x32); // 将画的内容生成Bitmap
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // If the bitmap is already recycled, the pad is cleared and nothing is uploaded.
        if (bgBitmap.isRecycled()) {
            pathView.clear();
            return;
        }
        // For PNG the quality value is ignored because the format is lossless. The bitmap is
        // recycled right away because only the byte array is used after this.
        bgBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        bgBitmap.recycle();
        final byte[] data = baos.toByteArray();
        // The put takes the bytes, the key and the token, with no extra options. Only a successful
        // response leads on to the server call. A failure only closes the loading dialog and shows
        // a toast, so the user can submit again.
        uploadManager.put(data, imagePath, qnToken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                if (info.isOK()) {
                    DialogUtil.dismissLoading();
                    signaturePath = "https://cdn.store.example/" + key;
                    requestSignData();
                } else {
                    DialogUtil.dismissLoading();
                    ToastUtils.showLong("图片上传失败，请您重试");
                }
            }
        }, null);
    }

    /**
     * 获取七牛云的token
     */
    private void getQNTokenNet() {
        // The loading indicator shown here is hidden in both callbacks.
        showLoading();
        Map<String, String> dataMap = new TreeMap<>();
        dataMap.put("token", UserCenter.getInstance().getUserToken());
        KAppNetWork.getInstance().sendPostRequest(dataMap, "https://api.store.example/api/OtherConf/getQiNiuToken", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String response) {
                hideLoading();
                QNTokenResponse tokenResponse = new Gson().fromJson(response, QNTokenResponse.class);
                // Codes are compared as strings. A token-fail code sends the user back to login.
                // Any other code leaves `qnToken` null, so the next submit asks for a token again.
                if (tokenResponse.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    qnToken = tokenResponse.getData().getToken();
                } else if (tokenResponse.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                }
            }

            @Override
            public void onFailure(XLBaseResponse baseResponse) {
                hideLoading();
                ToastUtils.showLong(baseResponse.getMsg());
            }
        });
    }

    /**
     * Sends the user token together with the uploaded image URL. This runs only from the upload
     * success handler, after `signaturePath` has been set.
     */
    private void requestSignData() {
        showLoading();
        Map<String, String> dataMap = new TreeMap<>();
        dataMap.put("token", UserCenter.getInstance().getUserToken());
        dataMap.put("sign_url", signaturePath);
        KAppNetWork.getInstance().sendPostRequest(dataMap, "https://api.store.example/api/UserSign/doSign", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String response) {
                hideLoading();
                BaseResponse baseResponse = new Gson().fromJson(response, BaseResponse.class);
                if (baseResponse.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    ToastUtils.showLong("签名图片提交成功！");
                    // The event is posted sticky, so a subscriber that registers later still
                    // receives it. It carries this activity's local class name.
                    EventBus.getDefault().postSticky(new KAPPEntryEvent(getLocalClassName()));
                    ActivityCollector.getInstance().finishAllActivity();
                } else if (baseResponse.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(baseResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse baseResponse) {
                hideLoading();
                ToastUtils.showLong(baseResponse.getMsg());
            }
        });
    }
}
