/*
 * Shows one fixed image in a WebView. initView sets a client that keeps link loads inside the same
 * view and fits wide content to the screen width. initData then loads the image, so those settings
 * must already be in place before it runs.
 */
package com.brivotra.yb.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.brivotra.yb.R;
import com.brivotra.yb.base.XLBaseLazyFragment;

/**
 * 提货页的"服务协议（机构）"一页：首次可见时在 WebView 中加载机构协议图。
 */
public class MyAssignmentInstitutionsFragment extends XLBaseLazyFragment {
    @BindView(R.id.webview)
    WebView webView;

    @Override
    public View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_my_assignment_institutions, null);
    }

    @Override
    protected void initView(View view) {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps navigation in this WebView
                // instead of passing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        // 图片按屏幕宽度缩放显示
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void initData() {
        webView.loadUrl("https://static.store.example/static/image/lyzd.png");
    }
}
