/*
 * Shows the result screen after a subscription payment and, for web payments, waits until the
 * server confirms the payment. In web-pay mode, init starts two timers: one animates a waiting
 * label every 300 ms, and the other asks the server for the order status every 2 s. Meanwhile an
 * embedded WebView loads the payment page or hands payment-app links to external apps. When the
 * status call reports success, paySuccessData confirms the payment with a second request and
 * switches the screen to its success state; failures there record the order through
 * KAppReplacementOrderTool. onDestroy cancels both timers.
 */
package com.brivotra.yb.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.brivotra.yb.R;
import com.brivotra.yb.api.Constant;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.api.KAppReplacementOrderTool;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.event.KAPPEntryEvent;
import com.brivotra.yb.payapi.AliPayResponse;
import com.brivotra.yb.utils.ActivityCollector;
import com.brivotra.yb.utils.FunctionUtils;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.utils.XLStringUtils;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.widget.MainHandler;

import java.net.URISyntaxException;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class SubscribeSuccessActivity extends XLBaseActivity {
    /**
     * Both fields are static, so every instance of the activity shares them: count drives the dot
     * animation in msgChange, and timer holds the single animation timer, so addTimer starts
     * nothing while another instance's timer is still set.
     */
    private static int count = 0;
    private static Timer timer;
    private Boolean isCustom = false;

    @BindView(R.id.toolBar)
    CommonToolbar toolBar;

    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    @BindView(R.id.iv_state)
    ImageView iv_state;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_des)
    TextView tv_des;
    @BindView(R.id.btn_detail)
    TextView btn_detail;
    @BindView(R.id.btn_back)
    TextView btn_back;

    private int pay_type_id;
    /**
     * Chooses the screen mode in init: true starts the waiting state, both timers and the WebView;
     * false shows the content straight away.
     */
    private Boolean isWebPay = false;
    private String order_no;
    private String payUrl;
    private Timer buyTimer;
    /**
     * Number of poll ticks since addBuyTimer started; both addBuyTimer and removeBuyTimer reset it
     * to 0.
     */
    private int timeCount = 0;

    @Override
    protected int bindLayout() {
        return R.layout.activity_subscribe_success;
    }

    @Override
    protected void init() {

        // Registers this screen with ActivityCollector, so the detail button's finishAllActivity
        // call also closes it.
        ActivityCollector.getInstance().pushOneActivity(this);
        pay_type_id = getIntent().getIntExtra("pay_type_id", 0);
        isWebPay = getIntent().getBooleanExtra("isWebPay",false);
        isCustom = getIntent().getBooleanExtra("isCustom",false);
        order_no = getIntent().getStringExtra("order_no");
        payUrl = getIntent().getStringExtra("payUrl");

        // Content starts hidden in both modes and is revealed below: at once for normal payments,
        // or after a 1500 ms delay through a Handler for web payments.
        rl_content.setVisibility(View.GONE);

        // Web payment hides the description and both buttons so only the animated waiting label
        // shows until paySuccessData reveals them. The timers start before the WebView is set up,
        // so if initWithWebView finishes the activity over a bad payUrl, onDestroy is what cancels
        // them.
        if(isWebPay) {
            iv_state.setBackground(getResources().getDrawable(R.mipmap.home_pay_wait));
            tv_des.setVisibility(View.GONE);
            btn_detail.setVisibility(View.GONE);
            btn_back.setVisibility(View.GONE);
            this.addTimer();
            this.addBuyTimer();

            this.initWithWebView();

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    rl_content.setVisibility(View.VISIBLE);
                }
            }, 1500);

        }else{
            rl_content.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.btn_back,R.id.btn_detail})
    public void clickView(View v) {
        switch (v.getId()){
            // The back button goes through onBackPressed, which also calls finish.
            case R.id.btn_back: {
                onBackPressed();
            }break;
            case R.id.btn_detail: {
                // Closes every activity ActivityCollector holds, then posts a sticky event so a
                // subscriber that registers after this post still receives it; isCustom picks the
                // custom-order key instead of the normal one.
                ActivityCollector.getInstance().finishAllActivity();
                if(isCustom){
                    EventBus.getDefault().postSticky(new KAPPEntryEvent(Constant.SubscribeCustomOrderKey));
                }else {
                    EventBus.getDefault().postSticky(new KAPPEntryEvent(Constant.SubscribeOrderKey));
                }
            }break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void loadData() {

    }

    /**
     * Creates the animation timer only when none exists. Ticks start at once and repeat every 300
     * ms on the timer's own thread, so each tick posts msgChange through MainHandler rather than
     * calling it from that thread.
     */
    private void addTimer() {
        if (timer == null) {
            timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {

                    MainHandler.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            msgChange();
                        }
                    });

                }
            };
            timer.schedule(task, 0, 300);
        }
    }

    /**
     * Cancels the shared timer and clears the static reference so a later addTimer can create a
     * new one.
     */
    public void removeTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Cycles the label by count modulo 3: count 1 gives three dots, 2 gives two and 3 gives one,
     * then it repeats, so one full cycle takes 900 ms at the 300 ms tick.
     */
    private void msgChange(){
        count++;
        if(count%3 == 0) {
            tv_state.setText("支付状态确认中.");
        }else if(count%3 == 2){
            tv_state.setText("支付状态确认中..");
        }else {
            tv_state.setText("支付状态确认中...");
        }
    }

    // Polls the order status every 2 s, giving up after 250 attempts.
    private void addBuyTimer() {
        // Tick trace: the first run happens at once, ticks 1 to 249 each send a status query, and
        // tick 250, about 498 s after start, cancels the timer, so the last query goes out at
        // about 496 s.
        timeCount = 0;
        if (buyTimer == null) {
            buyTimer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    timeCount++;
                    if (timeCount >= 250) {
                        removeBuyTimer();
                    } else {
                        queryWebPayOrderData();
                    }
                }
            };
            buyTimer.schedule(task, 0, 2000);
        }
    }

    private void removeBuyTimer() {
        if (this.buyTimer != null) {
            this.buyTimer.cancel();
            this.buyTimer = null;
        }
        timeCount = 0;
    }

    /**
     * Runs on the buyTimer thread at each tick. A missing order number stops polling at the first
     * tick, since there is nothing to query.
     */
    private void queryWebPayOrderData() {

        if (XLStringUtils.isEmpty(order_no)) {
            removeBuyTimer();
            return;
        }

        Map<String, String> params = new TreeMap<>();
        params.put("token", UserCenter.getInstance().getUserToken());
        params.put("order_no", order_no);

        String url = "https://shop-api.example/api/PaySys/getStatus";
        KAppNetWork.getInstance().sendPostRequest(params, url, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String result) {
                hideLoading();
                Gson gson = new Gson();
                AliPayResponse response = gson.fromJson(result, AliPayResponse.class);
                // Only the success code ends polling and moves on to confirmation. A token-failure
                // code sends the user to login, and any other code leaves the timer running so the
                // next tick asks again.
                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    removeBuyTimer();
                    paySuccessData();
                } else if (response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                }
            }

            @Override
            public void onFailure(XLBaseResponse errorResponse) {
                // A network failure only shows the message; polling goes on at the next tick.
                hideLoading();
                ToastUtils.showLong(errorResponse.getMsg());
            }
        });

    }

    /**
     * Runs after polling has already stopped, so this single request decides the outcome: success
     * switches to the success layout, and every other result saves the order number with the
     * subscribe order type through KAppReplacementOrderTool and calls runScanChange.
     */
    private void paySuccessData() {

        Map<String, String> params = new TreeMap<>();
        params.put("orderNo", order_no);
        params.put("token", UserCenter.getInstance().getUserToken());


        String url = "https://trade-api.example/trade/order/pay/success";
        KAppNetWork.getInstance().sendPostJavaRequest(params, url, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String result) {
                hideLoading();
                Gson gson = new Gson();
                AliPayResponse response = gson.fromJson(result, AliPayResponse.class);
                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    // Stops the dot animation before the label is set, otherwise the next tick
                    // would overwrite the success text. View changes go through runOnUiThread
                    // because this code does not fix which thread runs the callback.
                    removeTimer();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            iv_state.setBackground(getResources().getDrawable(R.mipmap.home_pay_success));
                            tv_state.setText("支付成功");
                            tv_des.setVisibility(View.VISIBLE);
                            btn_detail.setVisibility(View.VISIBLE);
                            btn_back.setVisibility(View.VISIBLE);
                        }
                    });
                } else if (response.getCode().equals(XLApiConfig.NET_TOKEN_UNLOGIN_Java)) {
                    backToLogin();
                    KAppReplacementOrderTool.saveOrderDiskDataKey(order_no, Constant.SubscribeOrderType);
                    KAppReplacementOrderTool.getInstance().runScanChange();
                } else {
                    KAppReplacementOrderTool.saveOrderDiskDataKey(order_no, Constant.SubscribeOrderType);
                    KAppReplacementOrderTool.getInstance().runScanChange();
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse errorResponse) {
                hideLoading();
                ToastUtils.showLong(errorResponse.getMsg());
                KAppReplacementOrderTool.saveOrderDiskDataKey(order_no, Constant.SubscribeOrderType);
                KAppReplacementOrderTool.getInstance().runScanChange();
            }
        });

    }

    /**
     * Parses an intent: URI and narrows it. Adding the BROWSABLE category limits matching to
     * activities that declare it, and clearing the component and selector stops the URI from
     * naming a specific target, so normal intent resolution picks the receiving app.
     */
    private static Intent parseBrowsableIntent(String uri) throws URISyntaxException {
        Intent intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        return intent;
    }

    @BindView(R.id.webView)
    WebView webView;
    /**
     * Installs the URL-routing client and the page settings, then starts the payment from payUrl;
     * it needs the bound webView field, so it must run after view binding.
     */
    private void initWithWebView() {

        webView.setWebViewClient(new android.webkit.WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Non-http schemes: Alipay and WeChat links go to their apps and return true so
                // the WebView does not try to load them; a parse failure or a missing app only
                // shows a toast. Any other scheme is passed to loadUrl and returns false.
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    if (url.startsWith("alipay://") || url.startsWith("alipays://")) {// 如果是跳转支付宝客户端
                        try {
                            Intent intent = parseBrowsableIntent(url);
                            startActivity(intent);

                        } catch (URISyntaxException | ActivityNotFoundException e) {
                            ToastUtils.showLong("链接打开失败!");
                            e.printStackTrace();
                        }
                        return true;
                    } else if (url.startsWith("weixin://")) {// 如果是跳转微信客户端
                        try {
                            Intent intent = parseBrowsableIntent(url);
                            startActivity(intent);

                        } catch (URISyntaxException | ActivityNotFoundException e) {
                            ToastUtils.showLong("链接打开失败!");
                            e.printStackTrace();
                        }
                        return true;
                    }

                    view.loadUrl(url);
                    return false;
                } else if (url.startsWith("https://cash.yeepay.com") || url.startsWith("https://payment")) {

                    try {
                        Intent intent = parseBrowsableIntent(url);
                        startActivity(intent);
                    } catch (URISyntaxException | ActivityNotFoundException e) {
                        ToastUtils.showLong("银联支付打开失败!");
                        e.printStackTrace();
                    }
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Both a finished page and a load error clear the loading indicator through
                // hideLoading.
                hideLoading();
            }

            @Override
            public void onReceivedError(WebView view,
                                        WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                hideLoading();
            }

            @Override
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler, SslError error) {
                // Reject pages whose certificate is invalid
                handler.cancel();
            }

        });

        WebSettings settings = webView.getSettings();

        // A wide viewport with overview mode fits the payment page to the screen width. JavaScript
        // and DOM storage are on for the page's scripts, and on API 21 and later mixed HTTP
        // content inside HTTPS pages is blocked.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        // payUrl must be non-blank and longer than 5 characters. A URL with the payment prefix
        // goes to an external app, and anything else loads in the WebView; a missing or too-short
        // URL shows an error toast and closes the screen.
        if (!FunctionUtils.isBlankString(payUrl) && payUrl.length() > 5) {
            if (payUrl.startsWith("https://payment")) {
                try {
                    Intent intent = parseBrowsableIntent(payUrl);
                    startActivity(intent);
                } catch (URISyntaxException | ActivityNotFoundException e) {
                    ToastUtils.showLong("银联支付打开失败!");
                    e.printStackTrace();
                }
            } else {
                webView.loadUrl(payUrl);
            }
        } else {
            ToastUtils.showLong("当前支付url错误！");
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels both timers so no poll or animation tick runs against a destroyed activity;
        // removeTimer also clears the shared static timer for the next instance.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        this.removeTimer();
        this.removeBuyTimer();
    }
}
