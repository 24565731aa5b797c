/*
 * Shows the electronic signature agreement page in a WebView and overlays the signature and seal
 * images that were passed as intent extras. The overlay stays hidden until the page finishes
 * loading and then appears after a delay of 1.5 seconds. A loading indicator is shown before the
 * page load and hidden when the page either finishes or reports an error.
 */
package com.brivotra.yb.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.brivotra.yb.R;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.utils.GlideUtil;
import com.brivotra.yb.view.CommonToolbar;

public class MySignatureResultActivity extends XLBaseActivity {

    @BindView(R.id.toolBar)
    CommonToolbar toolBar;
    @BindView(R.id.bgScrollView)
    NestedScrollView bgScrollView;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.signatureView)
    RelativeLayout signatureView;
    @BindView(R.id.iv_signature)
    ImageView iv_signature;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.iv_cachet)
    ImageView iv_cachet;
    /**
     * Both paths are replaced from the intent in `init`. They become null if the caller did not
     * supply that extra.
     */
    private String signaturePath = "";
    private String cachetPath = "";

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_signature_result;
    }

    @Override
    protected void init() {
        toolBar.setTitle("电子签名使用协议");
        toolBar.showDivider();
        signaturePath = getIntent().getStringExtra("signaturePath");
        cachetPath = getIntent().getStringExtra("cachetPath");
        GlideUtil.loadImage(this, signaturePath, iv_signature);
        GlideUtil.loadImage(this, cachetPath, iv_cachet);
        // webView加载网页
        signatureView.setVisibility(View.GONE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                WebView.HitTestResult hitTestResult = view.getHitTestResult();
                // This only logs navigations that have no hit-test extra or an unknown hit type,
                // which covers links that were not tapped directly, such as redirects. It does not
                // change how the URL is handled.
                if (TextUtils.isEmpty(hitTestResult.getExtra()) || hitTestResult.getType() == WebView.HitTestResult.UNKNOWN_TYPE) {
                    Log.e("重定向", "重定向: " + hitTestResult.getType() + " && EXTRA（）" + hitTestResult.getExtra() + "------");
                    Log.e("重定向", "GetURL: " + view.getUrl() + "\ngetOriginalUrl()" + view.getOriginalUrl());
                    Log.d("重定向", "URL: " + url);
                }
                // http and https URLs load in this same WebView. Any other scheme is handed to an
                // `ACTION_VIEW` intent, and if no app can take it the exception is caught and
                // printed. Returning true tells the WebView not to load that URL itself.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url);
                    return false;
                } else {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading();
                // `Handler()` binds to the looper of the callback's thread. After 1500 ms the
                // overlay is made visible on top of the rendered page.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        signatureView.setVisibility(View.VISIBLE);
                    }
                }, 1500);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Hiding the indicator here keeps it from staying on screen when the page fails to
                // load.
                hideLoading();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // On a certificate error the request is cancelled, so that page is not shown.
                handler.cancel();
            }
        });
        // A wide viewport together with overview mode scales the page out to fit the width of the
        // screen.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // From API 21 on, http resources inside an https page are blocked. Older versions keep the
        // WebView's default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        // The indicator appears before `loadUrl` and is hidden in `onPageFinished` or
        // `onReceivedError`.
        showLoading();
        webView.loadUrl("https://cdn.store.example/static/html/h5/Electronic-Signature-Use-Agreement-zp.html");

        bgScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            }
        });
    }

    private void reloadScrollViewHeight() {

    }

    @Override
    protected void loadData() {

    }
}
