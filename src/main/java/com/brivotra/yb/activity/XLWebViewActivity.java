/*
 * Shows either a web address or an HTML fragment in a WebView. The toolbar title comes from the
 * intent or, if none was passed, from the loaded page. init reads the three extras, sets up link
 * handling and the title callback, then loads the address; the HTML is used only when the address
 * is empty. A subclass can change which extra holds the HTML by overriding htmlExtra.
 */
package com.brivotra.yb.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.brivotra.yb.R;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.utils.XLStringUtils;
import com.brivotra.yb.view.CommonToolbar;

/**
 * 通用网页：标题取 "titleStr"，内容取网址 "webURl"，没有网址时显示 HTML 文本 "webH5Str"（公告）。
 * 没有传标题时（协议链接）用网页自己的标题。
 */
public class XLWebViewActivity extends XLBaseActivity {

    @BindView(R.id.toolBar)
    CommonToolbar toolBar;
    @BindView(R.id.webview)
    WebView webView;

    @Override
    protected int bindLayout() {
        return R.layout.activity_xlweb_view;
    }

    @Override
    protected void init() {
        // Final because the title callback below reads it to decide whether the page title may
        // replace it.
        final String titleStr = getIntent().getStringExtra("titleStr");
        String webURl = getIntent().getStringExtra("webURl");
        String webH5Str = getIntent().getStringExtra(htmlExtra());

        if (!XLStringUtils.isEmpty(titleStr)) {
            toolBar.setTitle(titleStr);
        }
        toolBar.showDivider();

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 网页链接留在本页打开，其他协议交给系统处理
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    // Returning true after loading here keeps web links in this screen: for
                    // example, an https link loads here, while a tel: link goes to whatever app
                    // handles it.
                    view.loadUrl(url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        // A scheme that no installed app can open throws here; the error is only
                        // printed and the page stays as it was.
                        e.printStackTrace();
                    }
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page title is used only when no title was passed and the page supplies a
                // non-empty one.
                if (XLStringUtils.isEmpty(titleStr) && !XLStringUtils.isEmpty(title)) {
                    toolBar.setTitle(title);
                }
            }
        });
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // When both the address and the HTML are empty, nothing is loaded and the WebView stays
        // blank.
        if (!XLStringUtils.isEmpty(webURl)) {
            webView.loadUrl(webURl);
        } else if (!XLStringUtils.isEmpty(webH5Str)) {
            // Wraps the fragment so it is laid out at device width without zoom and images shrink
            // to the screen width; for example, webH5Str "<p>Hi</p>" loads as this head followed
            // by <body><p>Hi</p></body></html>.
            String htmlPre = "<html><head>" +
                    "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">" +
                    "<style>img{max-width:100%;height:auto;}</style>" +
                    "</head><body>";
            webView.loadDataWithBaseURL(null, htmlPre + webH5Str + "</body></html>", "text/html", "UTF-8", null);
        }
    }

    /**
     * HTML 文本所在的 extra
     */
    protected String htmlExtra() {
        // Overriding this key lets a subclass read its HTML from another extra while reusing the
        // same loading code.
        return "webH5Str";
    }

    @Override
    protected void loadData() {

    }
}
