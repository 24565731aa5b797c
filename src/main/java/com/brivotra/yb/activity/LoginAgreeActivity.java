package com.brivotra.yb.activity;

import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.brivotra.yb.R;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.utils.XLStringUtils;
import com.brivotra.yb.view.CommonToolbar;

/**
 * 协议/公告页：标题取 "titleStr"；登录、注册页传协议网址 "webURl"，消息通知传公告的 HTML 文本 "htmlStr"。
 */
public class LoginAgreeActivity extends XLBaseActivity {

    @BindView(R.id.toolBar)
    CommonToolbar toolBar;
    @BindView(R.id.webview)
    WebView webView;

    @Override
    protected int bindLayout() {
        return R.layout.activity_login_agree;
    }

    @Override
    protected void init() {
        String titleStr = getIntent().getStringExtra("titleStr");
        String webURl = getIntent().getStringExtra("webURl");
        String htmlStr = getIntent().getStringExtra("htmlStr");

        if (!XLStringUtils.isEmpty(titleStr)) {
            toolBar.setTitle(titleStr);
        }
        toolBar.showDivider();

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //使用当前WebView处理跳转
                view.loadUrl(url);
                return true;
            }
        });
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        if (!XLStringUtils.isEmpty(webURl)) {
            webView.loadUrl(webURl);
        } else if (!XLStringUtils.isEmpty(htmlStr)) {
            String htmlPre = "<html><head>" +
                    "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">" +
                    "<style>img{max-width:100%;height:auto;}</style>" +
                    "</head><body>";
            webView.loadDataWithBaseURL(null, htmlPre + htmlStr + "</body></html>", "text/html", "UTF-8", null);
        }
    }

    @Override
    protected void loadData() {

    }
}
