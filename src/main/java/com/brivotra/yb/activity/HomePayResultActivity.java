/*
 * Shows the outcome of a home-page payment and, for web payments, loads the pay page in a WebView
 * while polling the server until the order is confirmed paid. init reads the intent extras. When
 * isWebPay is set, it starts two java.util.Timer loops, one animating the waiting text every 300
 * ms on the main handler and one querying the order status every 2 s, and then opens payUrl. A
 * success reply stops both timers and reveals the result buttons, which lead back through
 * onBackPressed or close every activity held by ActivityCollector; onDestroy cancels both timers.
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
import com.orhanobut.logger.Logger;
import com.brivotra.yb.R;
import com.brivotra.yb.api.Constant;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.api.KAppReplacementOrderTool;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.entity.ConfirmPayResponse;
import com.brivotra.yb.event.KAPPEntryEvent;
import com.brivotra.yb.utils.ActivityCollector;
import com.brivotra.yb.utils.FunctionUtils;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.widget.MainHandler;

import java.net.URISyntaxException;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class HomePayResultActivity extends XLBaseActivity {

    /**
     * Number of status polls run by buyTimer; it is reset to 0 whenever the poll loop starts or
     * stops.
     */
    private int timeCount;
    private String order_no; //订单编号
    private String payUrl;   //充值支付url
    private Boolean isContinuePay=false;  //是否是继续支付订单进入的
    private int pay_type_id;
    private Boolean isWebPay=false;         //是否是网页充值支付支付
    private Boolean isCustom=false;        //是否是自定义充值

    @BindView(R.id.toolBar)
    CommonToolbar toolBar;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;  // 整个区域
    @BindView(R.id.iv_state)
    ImageView iv_state;  //支付结果标识
    @BindView(R.id.tv_state)
    TextView tv_state;  //支付状态
    @BindView(R.id.tv_des)
    TextView tv_des;  //支付描述
    @BindView(R.id.btn_detail)
    TextView btn_detail;
    @BindView(R.id.btn_back)
    TextView btn_back;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * timer and count are static, so every instance shares them: a second web-pay screen created
     * while the first's timer still runs reuses that timer, and the dot sequence continues from
     * the old count.
     */
    private static Timer timer;
    private static int count;
    /**
     * Unlike the text timer, the poll timer belongs to each instance.
     */
    private Timer buyTimer;


    @Override
    protected void init() {
        ActivityCollector.getInstance().pushOneActivity(this);    //记录activity
        toolBar.setTitle("支付成功");
        toolBar.showDivider();


        isWebPay=getIntent().getBooleanExtra("isWebPay",false);
        isContinuePay=getIntent().getBooleanExtra("isContinuePay",false);
        pay_type_id=getIntent().getIntExtra("pay_type_id",0);
        isCustom=getIntent().getBooleanExtra("isCustom",false);
        order_no=getIntent().getStringExtra("order_no");
        payUrl=getIntent().getStringExtra("payUrl");

        // Content starts hidden; the non-web path shows it at once and the web path shows it after
        // a delay.
        rl_content.setVisibility(View.GONE);

        if(isWebPay){ //网页充值支付

            iv_state.setBackground(getResources().getDrawable(R.mipmap.home_pay_wait));
            tv_des.setVisibility(View.GONE);
            btn_detail.setVisibility(View.GONE);
            btn_back.setVisibility(View.GONE);
            // Both timers start before the page loads, with an initial delay of 0, so polling
            // begins at once.
            addTimer();
            addBuyTimer();
            initWithWebView();

            // The Handler is created on the main thread in init, so the reveal runs there 1500 ms
            // later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    rl_content.setVisibility(View.VISIBLE);
                }
            },1500);

        }else{

            rl_content.setVisibility(View.VISIBLE);

        }


    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_home_pay_result;
    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.btn_detail,R.id.btn_back})
    public void clickView(View view){
        switch (view.getId()){
            // Detail goes through onBackPressed, which also posts the mall order event; back
            // closes all collected activities without posting it.
            case R.id.btn_detail:

                onBackPressed();

                break;
            case R.id.btn_back:

                ActivityCollector.getInstance().finishAllActivity();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After super has handled back, a continued-payment entry closes only this screen, while a
        // fresh payment closes every activity held by ActivityCollector.
        if(this.isContinuePay){
            finish();
        } else {
            ActivityCollector.getInstance().finishAllActivity();
        }
        // Posted sticky so a subscriber that registers later still receives the mall order key.
        EventBus.getDefault().postSticky(new KAPPEntryEvent(Constant.MallOrderKey));
    }

    // -----------  改变提示文字的定时器   timer

    private void addTimer(){

        // Only one text timer exists at a time; if the static timer is still set, no new task is
        // scheduled.
        if(timer==null){

            timer=new Timer();
            TimerTask timerTask=new TimerTask() {
                @Override
                public void run() {

                    // A TimerTask runs on the timer's own thread, so the text change is posted to
                    // the main handler before it touches tv_state.
                    MainHandler.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            msgChange();
                        }
                    });

                }
            };
            // Runs immediately and then every 300 ms.
            timer.schedule(timerTask,0,300);

        }

    }

    /**
     * 销毁定时器
     */
    public void removeTimer(){
        if(timer!=null){
            timer.cancel();
            timer=null;
        }
    }

    private void msgChange(){
        count++;
        // count cycles the dots: count 1 gives three dots, 2 gives two, 3 gives one, and 4 gives
        // three again.
        if(count%3==0){
            tv_state.setText("支付状态确认中.");
        }else if(count%3==2){
            tv_state.setText("支付状态确认中..");
        }else{
            tv_state.setText("支付状态确认中...");
        }
    }

    //----- 查询订单支付状态定时器 buyTimer

    private void addBuyTimer(){

        // Reset before scheduling so a restarted loop gets the full number of ticks.
        timeCount=0;

        if(buyTimer==null){

            buyTimer=new Timer();
            TimerTask timerTask=new TimerTask() {
                @Override
                public void run() {

                    timeCount++;
                    // Stops after 250 ticks, which at one tick every 2000 ms is about 500 s of
                    // polling; tick 250 itself sends no request, so at most 249 queries go out.
                    if(timeCount>=250){
                        removeBuyTimer();
                    }else{
                        checkOrderStateData();
                    }
                }
            };
            // The first query fires at once, then every 2000 ms on the timer thread.
            buyTimer.schedule(timerTask,0,2000);

        }

    }

    /**
     * Does nothing when the timer is already null, so both the success reply and onDestroy can
     * call it.
     */
    private void removeBuyTimer(){
        if(buyTimer!=null){
            buyTimer.cancel();
            buyTimer=null;
        }
        timeCount=0;
    }

    /**
     * 查询订单状态
     */
    private void checkOrderStateData(){

        // Runs on the timer thread once per tick, so the loading indicator is shown for every
        // poll.
        showLoading();

        // TreeMap keeps the parameters in key order, so order_no comes before token.
        Map<String, String> params = new TreeMap<>();
        params.put("token", UserCenter.getInstance().getUserToken());
        params.put("order_no", order_no);

        KAppNetWork.getInstance().sendPostRequest(params, "https://mall.example/api/ShoppingCart/getStatus", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String result) {
                hideLoading();
                Logger.json(result);

                ConfirmPayResponse response = new Gson().fromJson(result, ConfirmPayResponse.class);
                // Only a success code ends the polling. A token-failure code sends the user to
                // login, and any other code leaves the timer to query again on the next tick.
                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)) {

                    removeBuyTimer();
                    removeTimer();
                    // View updates go through runOnUiThread so they run on the main thread
                    // whichever thread delivers the callback.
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
                    // Continued-payment entries also post a sticky event carrying this activity's
                    // local class name.
                    if(isContinuePay){
                        EventBus.getDefault().postSticky(new KAPPEntryEvent(getLocalClassName()));
                    }

                } else if (response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                }

            }

            @Override
            public void onFailure(XLBaseResponse eResponse) {

                // A failed request does not stop the poll loop, so the order number is handed to
                // KAppReplacementOrderTool with the mall order type on each failed tick.
                hideLoading();
                ToastUtils.showLong(eResponse.getMsg());
                KAppReplacementOrderTool.saveOrderDiskDataKey(order_no, Constant.MallOrderType);


            }

        });

    }




    //-------------  初始化weburl

    /**
     * 初始化支付网页
     */
    private void initWithWebView() {

        webView.setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {

                // Alipay scheme links are parsed as intent URIs and handed to an installed app;
                // returning true keeps the WebView from loading the URL itself.
                if (url.startsWith("alipay://") || url.startsWith("alipays://")) {  //处理支付宝支付

                    try {
                        Intent intent = Intent.parseUri(url,
                                Intent.URI_INTENT_SCHEME);
                        restrictToBrowsable(intent);
                        startActivity(intent);
                    } catch (URISyntaxException | ActivityNotFoundException e) {

                        ToastUtils.showLong("链接打开失败!");
                        e.printStackTrace();
                    }
                    return true;
                }

                //处理微信充值
                if (url.startsWith("weixin://")) {

                    try {
                        Intent intent = Intent.parseUri(url,
                                Intent.URI_INTENT_SCHEME);
                        restrictToBrowsable(intent);
                        startActivity(intent);
                    } catch (URISyntaxException | ActivityNotFoundException e) {

                        ToastUtils.showLong("链接打开失败!");
                        e.printStackTrace();
                    }
                    return true;
                } else {
                    // Every other scheme is loaded in this same WebView.
                    webView.loadUrl(url);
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

                // 隐藏进度panel
                hideLoading();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

                hideLoading();

            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling on any certificate error leaves the page unloaded instead of
                // proceeding.
                sslErrorHandler.cancel();// 证书无效时不加载网页
            }
        });

        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // JavaScript and DOM storage let the pay page's scripts run, and wide viewport with
        // overview mode fits the page to the screen width.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        if (Build.VERSION.SDK_INT >= 21) {
            WebSettings webSettings = webView.getSettings();
            // From API 21, mixed content is refused, so an HTTPS pay page cannot pull in HTTP
            // resources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        // A blank URL, or one of 5 characters or fewer such as "abc" with length 3, shows an error
        // toast and closes the screen.
        if(!FunctionUtils.isBlankString(payUrl)&&payUrl.length()>5){

            webView.loadUrl(payUrl); // 打开支付链接

        }else{
            ToastUtils.showLong("当前支付url错误！");
            finish();
        }

    }

    /**
     * Adding CATEGORY_BROWSABLE and clearing the component and selector means the parsed intent
     * can only reach activities that accept browsable links, not an explicit component named
     * inside the URI.
     */
    private static void restrictToBrowsable(Intent intent) {
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        // Both calls null their fields, so a later screen starts fresh timers; because timer is
        // static, this also cancels a text timer that another instance started.
        removeTimer();
        removeBuyTimer();
    }
}
