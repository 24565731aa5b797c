/*
 * Shows a remote agreement page in a WebView and keeps the submit button locked until a countdown
 * ends and the user has ticked the confirm box. init shows the loading indicator, which the client
 * callbacks hide again, loads the page and starts a one-second Timer. Each tick runs runAgreeTask
 * on the UI thread, which rewrites the button label and, on the tenth tick, switches it to the
 * signing label and stops the timer. clickView reads that label and the isCheck flag to decide
 * whether to open MySignatureActivity. The activity registers with ActivityCollector so that
 * onBackPressed can close the whole collected stack when isCertification was set.
 */
package com.brivotra.yb.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.brivotra.yb.R;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.utils.ActivityCollector;
import com.brivotra.yb.utils.NoDoubleClickListener;
import com.brivotra.yb.view.CommonToolbar;

import java.util.Timer;
import java.util.TimerTask;

public class MySignatureStepActivity extends XLBaseActivity {

    @BindView(R.id.toolBar)
    CommonToolbar toolBar;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.btn_submit)
    TextView btn_submit;
    @BindView(R.id.iv_check)
    ImageView iv_check;

    /**
     * isCheck mirrors the confirm box and is flipped only by the check button; isCertification
     * comes from the launching Intent and decides what the back key closes.
     */
    private Boolean isCheck = false,isCertification = false;
    /**
     * Non-null only while the countdown runs; addBuyTimer and removeBuyTimer rely on the null
     * check to avoid starting a second timer or cancelling twice.
     */
    private Timer buyTimer;
    /**
     * Ticks so far; it is never reset, so the countdown runs once per activity instance.
     */
    private int count = 0;

    @Override
    protected void loadData() {

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_signature_step;
    }

    @Override
    protected void init() {
        // Registered so that ActivityCollector.finishAllActivity in onBackPressed also closes this
        // screen.
        ActivityCollector.getInstance().pushOneActivity(this);
        isCertification = getIntent().getBooleanExtra("isCertification",false);

        toolBar.setTitle("电子签名使用协议");

        webView.setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {

                // The hit test is read only for the log lines below, which fire when its type is 0
                // (unknown) or it has no extra; navigation proceeds the same way either way.
                WebView.HitTestResult hitTestResult = webView.getHitTestResult();
                if (TextUtils.isEmpty(hitTestResult.getExtra()) ||
                        hitTestResult.getType() == 0){
                    Log.e("重定向","重定向: "+ hitTestResult.getType() +" && EXTRA（）"+hitTestResult.getExtra()+"------");
                    Log.e("重定向","GetURL: "+ webView.getUrl() +"\ngetOriginalUrl()"+ webView.getOriginalUrl());
                    Log.d("重定向","URL: "+ s);
                }
                // http and https targets are loaded again in this WebView; any other scheme goes
                // to the system as an ACTION_VIEW Intent, and if no app can take it the exception
                // is only printed and true is still returned, so the WebView skips the load.
                if (s.startsWith("http://") || s.startsWith("https://")) {
                    webView.loadUrl(s);
                    return false;
                } else {
                    // 非 http(s) 链接交给系统处理
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                hideLoading();
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);

                hideLoading();
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // 证书无效时拒绝加载
                sslErrorHandler.cancel();
                // Hidden here as in onPageFinished and onReceivedError, so a cancelled secure load
                // also clears the indicator shown in init.
                hideLoading();
            }
        });
        // Wide viewport plus overview mode scale the page to the screen width.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // setMixedContentMode exists only from API 21, hence the guard; below that the WebView
        // default applies.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);

        showLoading();
        String url = "https://mallstatic.shop.example/static/html/h5/Electronic-Signature-Use-Agreement-zp.html";
        webView.loadUrl(url);
        // Started right after the load begins, so the countdown runs whether or not the page has
        // finished loading.
        addBuyTimer();
    }

    @OnClick({R.id.btn_submit, R.id.btn_check})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // The tap goes on only when isFastClick returns true; otherwise it is dropped
                // before any other check.
                if (!NoDoubleClickListener.isFastClick()) {
                    return;
                }
                if (!isCheck) {
                    ToastUtils.showLong("请先阅读并确认上述条款内容！");
                    return;
                }
                // The label doubles as state: until runAgreeTask has written "去签署", a checked box
                // still does nothing and no toast explains why.
                if(btn_submit.getText().toString().contains("去签署")){
                    navigateTo(MySignatureActivity.class);
                }
                break;
            case R.id.btn_check:
                // Toggle, then redraw the icon so the image always matches isCheck.
                isCheck = !isCheck;
                changeCheckBtn();
                break;
        }
    }
    private void changeCheckBtn() {
        iv_check.setBackgroundResource(isCheck ? R.mipmap.my_card_on : R.mipmap.my_card_un);
    }

    private void addBuyTimer() {
        if (buyTimer == null) {
            buyTimer = new Timer();
            TimerTask mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // A TimerTask runs on the Timer's own background thread, so the view update is
                    // posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            runAgreeTask();
                        }
                    });
                }
            };
            // Delay 0 and period 1000 ms: the first tick happens at once, so the label shows 10
            // seconds immediately.
            buyTimer.schedule(mTimerTask, 0, 1000);
        }
    }
    private void removeBuyTimer() {
        if (buyTimer != null) {
            buyTimer.cancel();
            buyTimer = null;
        }
    }
    private void runAgreeTask() {
        count++;
        // Trace: tick 1 shows 10秒, tick 9 shows 2秒, tick 10 (about nine seconds after start) takes
        // the else branch, so 1秒 is never shown.
        if (count < 10) {
            btn_submit.setText("请阅读协议 (" + (11 - count) + "秒)");
        } else {
            btn_submit.setText("去签署");
            btn_submit.setBackground(getResources().getDrawable(R.drawable.bg_black_x4));
            // Stops further ticks and nulls the field once the button is unlocked.
            removeBuyTimer();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed runs first; with isCertification every activity held by
        // ActivityCollector is closed, otherwise only this one, and the timer is cancelled
        // afterwards so ticks stop touching this screen's views.
        if (isCertification) {
            ActivityCollector.getInstance().finishAllActivity();
        } else {
            finish();
        }
        removeBuyTimer();
    }
}
