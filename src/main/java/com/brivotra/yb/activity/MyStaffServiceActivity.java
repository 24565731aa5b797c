/*
 * Opens a customer-service chat page in a WebView, with the user's details passed in the query
 * string. initWithWebView picks an agent group, preferring one saved earlier in UserCenter. It
 * flattens the routing values and the user profile into "key:value,key:value" strings with
 * getMapToString, then URL-encodes them into the chat URL and loads it. The chosen group is saved
 * after the load call, so later visits reuse it instead of drawing a new one.
 */
package com.brivotra.yb.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.brivotra.yb.R;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.utils.FunctionUtils;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.utils.XLStringUtils;
import com.brivotra.yb.view.CommonToolbar;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class MyStaffServiceActivity extends XLBaseActivity {

    @BindView(R.id.toolBar)
    CommonToolbar toolBar;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void loadData() {

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_staff_service;
    }

    @Override
    protected void init() {
        toolBar.setTitle("人工客服");
        toolBar.showDivider();

        initWithWebView();
    }

    private void initWithWebView() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every URL, whatever its scheme, is loaded in this same WebView.
                view.loadUrl(url);
                return false;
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
            }
        });

        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Same API 21 guard that setMixedContentMode needs on the signature screen.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // 随机分配客服组 8000/8001/8002，已分配过的沿用之前的
        String agent = "8000";
        // number 1 gives 8001, 2 gives 8002, and any other value, including 0, keeps 8000.
        int number = XLStringUtils.getRandom(0, 3);
        if(number == 1){
            agent = "8001";
        }else if(number == 2){
            agent = "8002";
        }

        String service = UserCenter.getInstance().getUserService();
        // A non-blank saved group overrides the random draw.
        if(!FunctionUtils.isBlankString(service)){
            agent = service;
        }
        // TreeMap keeps keys sorted, so with agent 8001 otherParams becomes
        // "agent:8001,peerId:10063081".
        Map<String, String> params = new TreeMap<>();
        params.put("agent", agent);
        params.put("peerId", "10063081");
        String otherParams = getMapToString(params);

        Map<String, String> custom = new TreeMap<>();
        // Keys are Chinese labels, which getMapToString orders by String comparison; profile
        // values that are blank after trimming are left out.
        custom.put("用户ID", UserCenter.getInstance().getUserID());
        custom.put("昵称", UserCenter.getInstance().getUserNickname());
        custom.put("手机号", UserCenter.getInstance().getUserPhone());
        custom.put("姓名", UserCenter.getInstance().getUserName());
        String customs = getMapToString(custom);

        // agent is also sent as urlTitle; each dynamic part goes through Uri.encode so the commas
        // and colons from getMapToString stay inside their own parameter.
        String url = "https://ykf-weixin01.7moor.com/wapchat.html?accessId=YOUR_ACCESS_ID&fromUrl=https://mall.shop.example"
                +"&urlTitle="+Uri.encode(agent)
                +"&language=ZHCN"
                +"&otherParams="+Uri.encode(otherParams)
                +"&wechatOrAppImplant=true"
                +"&clientId="+Uri.encode(UserCenter.getInstance().getUserPhone())
                +"&customField="+Uri.encode(customs)
                ;
        webView.loadUrl(url);

        // Saved after each visit, so getUserService returns this group on the next visit.
        UserCenter.getInstance().saveUserService(agent);
    }

    /**
     * Joins a map into "key:value" pairs separated by commas, with keys in sorted order and values
     * trimmed. A value that trims to empty is skipped: {a:" 1 ", b:" "} yields "a:1". A null value
     * becomes the text "null" through String.valueOf and is kept. An empty map gives "".
     */
    public static String getMapToString(Map<String, String> map) {
        // set 结构集合，数据不重复，无序
        Set<String> keySet = map.keySet();
        // Sorting the copied array makes the order independent of the map type, so a HashMap gives
        // the same string as the TreeMap callers pass.
        String[] keyArray = keySet.toArray(new String[keySet.size()]);
        // 字典序排序
        Arrays.sort(keyArray);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < keyArray.length; i++) {
            // 参数的值为空不参与拼接
            if (String.valueOf(map.get(keyArray[i])).trim().length() > 0) {
                // Commas go only between pairs, never at the start or end.
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(keyArray[i]).append(":").append(String.valueOf(map.get(keyArray[i])).trim());
            }
        }
        return sb.toString();
    }
}
