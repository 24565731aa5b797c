/*
 * Shows the shop order agreement in a WebView and waits for the page's answer through a JavaScript
 * bridge. init sets up the toolbar, the WebView and the bridge, registers with EventBus and picks
 * which page to load from the saved agree flag. The page's calls come back as KAPPEntryEvent
 * objects, which onEventThread handles. Registration in init and unregistration in onDestroy must
 * stay paired so that no event reaches a destroyed screen.
 */
package com.brivotra.yb.activity;

import android.content.Intent;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.brivotra.yb.R;
import com.brivotra.yb.api.AndroidtoJs;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.event.KAPPEntryEvent;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.view.CommonToolbar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 《商城商品订购协议》。SubscribeDetailActivity 以请求码 257 打开本页。
 * 尚未同意的用户看带"同意"按钮的协议页，按钮经 JS 桥 AndroidtoJs 通知本页：
 * "同意" 记下已同意，并以结果码 257、isAgree=true 返回；"401" 表示登录失效，回到登录页。
 * 已同意过的用户看无按钮的协议页。
 */
public class SubscribeAgreeActivity extends XLBaseActivity {

    @BindView(R.id.webview)
    WebView webView;

    @Override
    protected int bindLayout() {
        return R.layout.activity_subscribe_agree;
    }

    @Override
    protected void init() {
        // Registered before the page loads, so an answer from the page cannot arrive before this
        // screen is listening.
        EventBus.getDefault().register(this);

        CommonToolbar toolBar = findViewById(R.id.toolBar);
        toolBar.setTitle("商城商品订购协议");
        toolBar.showDivider();

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps every link inside this WebView
                // instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // JavaScript must stay on, because the page's agree button reaches this screen only
        // through the bridge added below.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets a secure page load some plain HTTP content; the setter
            // exists only from Lollipop, hence the version check.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 网页中以 window.android.androidMethod() / window.android.jump() 调用
        webView.addJavascriptInterface(new AndroidtoJs(), "android");

        // A user whose agreement is already saved sees the copy without the button; everyone else
        // sees the copy whose button reports back through the bridge.
        if (UserCenter.getInstance().getUserSubscribeAgree()) {
            webView.loadUrl("https://static.store.example/static/html/sbl-syxy-nobutton.html");
        } else {
            webView.loadUrl("https://static.store.example/static/html/sbl-syxy-zp.html");
        }
    }

    @Override
    protected void loadData() {

    }

    /**
     * Runs on the main thread whatever thread posts the event, so setResult, finish and
     * backToLogin are called there; event names other than the two checked are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(KAPPEntryEvent event) {
        if (event.getName().equals("同意")) {
            // Saved before finishing, so the next visit opens the copy without the button.
            UserCenter.getInstance().saveUserSubscribeAgree(true);
            Intent intent = new Intent();
            intent.putExtra("isAgree", true);
            // setResult must come before finish for the caller to receive the code and the isAgree
            // extra.
            setResult(257, intent);
            finish();
        } else if (event.getName().equals(XLApiConfig.NET_TOKEN_FAIL)) {
            backToLogin();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
