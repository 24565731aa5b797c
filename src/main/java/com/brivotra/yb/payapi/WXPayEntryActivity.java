/*
 * Receives callbacks from the WeChat SDK and turns them into toasts and app events. onCreate
 * registers the activity with ActivityCollector, builds an IWXAPI and hands it the launching
 * intent, which makes the SDK call onReq or onResp here. onResp separates mini program launch
 * replies from payment replies, and every branch ends by finishing the activity.
 */
package com.brivotra.yb.payapi;

import android.app.Activity;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.brivotra.yb.R;
import com.brivotra.yb.utils.ActivityCollector;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay_entry);
        ActivityCollector.getInstance().pushOneActivity(this);
        IWXAPI api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", false);
        // Without this call neither callback runs, and since finish is only called from onResp the
        // activity would stay open.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // 19: launch mini program response
        if (resp.getType() == 19) {
            // The cast depends on the type test above; the reply's extMsg text is shown as a toast
            // unchanged.
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
            ToastUtils.showLong(launchMiniProResp.extMsg);
            finish();
        } else {
            switch (resp.errCode) {
                case 0:
                    ToastUtils.showLong("支付成功");
                    // Posted sticky, so a subscriber that registers after this activity has
                    // finished still receives the result code, here 0.
                    EventBus.getDefault().postSticky(new WXPayEntryEvent(resp.errCode));
                    finish();
                    break;
                case -2:
                    ToastUtils.showLong("您已取消支付");
                    EventBus.getDefault().postSticky(new WXPayEntryEvent(resp.errCode));
                    finish();
                    break;
                // For -4 and -5 only the message is shown and no WXPayEntryEvent is posted, so
                // listeners receive no result for these codes.
                case -4:
                    ToastUtils.showLong("签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、您的微信账号异常等。");
                    finish();
                    break;
                case -5:
                    ToastUtils.showLong("签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、您的微信账号异常等。");
                    finish();
                    break;
                // Any other code, such as -1, counts as failure and still posts its code, so
                // listeners can tell it apart from 0 and -2.
                default:
                    ToastUtils.showLong("支付失败");
                    EventBus.getDefault().postSticky(new WXPayEntryEvent(resp.errCode));
                    finish();
                    break;
            }
        }
    }
}
