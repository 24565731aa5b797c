/*
 * Shows a market chart screen that loads one of six web chart pages into one of two WebViews. Two
 * things choose the page: a currency flag, isCny, and a product index, typeIndex. init reads the
 * launch extras, wires the toolbar and the currency switch so each change reloads the chart, and
 * registers for EventBus. loadData fires three POST requests whose callbacks fill helpResponse,
 * noticeResponse and configResponse. Both reloadWebView and the config callback write the source
 * label from configResponse. The buy buttons either hand typeIndex back to the caller or open
 * SubscribeDetailActivity, depending on the isBack extra, and socket events refresh the order
 * popup while it is open.
 */
package com.brivotra.yb.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.orhanobut.logger.Logger;
import com.brivotra.yb.R;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.entity.SubscribeMarketConfigResponse;
import com.brivotra.yb.entity.SubscribeNoticeResponse;
import com.brivotra.yb.popup.SubscribeOrderPopView;
import com.brivotra.yb.socket.XLWebSocketEntryEvent;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.view.SubscribeMarketNoticeView;
import com.brivotra.yb.view.SubscribeMarketTypeView;
import com.brivotra.yb.view.SubscribeTypeView;

import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubscribeMarketActivity extends XLBaseActivity {

    @BindView(R.id.toolBar)
    SubscribeTypeView toolBar;
    @BindView(R.id.typeView)
    SubscribeMarketTypeView typeView;
    @BindView(R.id.noticeView)
    SubscribeMarketNoticeView noticeView;

    @BindView(R.id.rl_webView)
    RelativeLayout rl_webView;
    @BindView(R.id.us_webView)
    WebView us_webView;
    @BindView(R.id.cn_webView)
    WebView cn_webView;
    @BindView(R.id.tv_source)
    TextView tv_source;

    @BindView(R.id.btn_order)
    ImageView btn_order;
    @BindView(R.id.btn_buy1)
    TextView btn_buy1;
    @BindView(R.id.btn_buy2)
    TextView btn_buy2;

    /**
     * When true, the buy buttons return the choice to the launching screen and finish. When false,
     * they start SubscribeDetailActivity instead.
     */
    private boolean isBack = false;

    /**
     * Product index for both the chart URL and the source label: 0 selects the XAG chart with the
     * silver text, 1 selects XAP with platinum, and 2 selects XCU with the xcu text.
     */
    private int typeIndex;
    private int viewType;
    /**
     * Never changed here; it is only read from the launch extras and forwarded to
     * SubscribeDetailActivity.
     */
    private int goodsIndex = 0;
    /**
     * Selects cn_webView and shows the order and buy buttons when true; otherwise us_webView is
     * shown and the buttons are hidden.
     */
    private boolean isCny;

    /**
     * Stays null until the help notice request succeeds; showHelpDialog uses the null to decide
     * whether to fetch first.
     */
    private SubscribeNoticeResponse.DataBean helpResponse;
    /**
     * Set by requestStopData and read by showStopDialog; the dialog keeps its layout text when
     * this is null.
     */
    private SubscribeNoticeResponse.DataBean noticeResponse;
    /**
     * Null until requestConfigData succeeds, so reloadWebView leaves tv_source untouched before
     * then.
     */
    private SubscribeMarketConfigResponse.DataBean configResponse;

    /**
     * Non-null only while an order popup exists; the null check in clickView prevents stacking a
     * second popup.
     */
    private SubscribeOrderPopView orderPopView;

    @Override
    protected int bindLayout() {
        return R.layout.activity_subscribe_market;
    }

    @Override
    protected void init() {
        // Keeps the display awake while the live chart is on screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Needed for onEventThread to receive socket events; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        isBack = getIntent().getBooleanExtra("isBack", false);
        isCny = getIntent().getBooleanExtra("isCny", false);
        typeIndex = getIntent().getIntExtra("typeIndex", 0);
        goodsIndex = getIntent().getIntExtra("goodsIndex", 0);

        toolBar.setTypeIndex(typeIndex);
        toolBar.setRightImg(R.mipmap.subscribe_k_tip);
        // Type 3 comes from the toolbar's right-hand help image rather than a product, so it opens
        // help without changing typeIndex or reloading.
        toolBar.setOnItemClickListener((type) -> {
            if (type == 3) {
                showHelpDialog();
            } else {
                typeIndex = type;
                reloadWebView();
            }
        });

        // On typeView, index 1 means CNY; the listener below maps it back to isCny the same way.
        if (isCny) {
            typeView.setTypeIndex(1);
        } else {
            typeView.setTypeIndex(0);
        }
        typeView.setOnItemClickListener((type) -> {
            if (type == 1) {
                isCny = true;
            } else {
                isCny = false;
            }
            // Goes through initWithToolView rather than reloadWebView so the button visibility
            // follows the new currency before the chart reloads.
            initWithToolView();
        });
        // Both WebViews are configured before initWithToolView loads the first URL.
        initWithWebView();
        initWithToolView();
        // Shows the hint only until the user has confirmed it once.
        showHintDialog();
    }

    @Override
    protected void loadData() {
        // The three requests are independent. The stop notice may open a dialog, while the help
        // request with 0 only caches data.
        requestStopData();
        requestHelpData(0);
        requestConfigData();
    }

    private void initWithWebView() {
        // Each WebView gets its own settings and client; this client also prints the view's width
        // and height when a page finishes.
        us_webView.getSettings().setUseWideViewPort(true);
        us_webView.getSettings().setLoadWithOverviewMode(true);
        us_webView.getSettings().setJavaScriptEnabled(true);
        us_webView.getSettings().setDomStorageEnabled(true); //开启本地DOM存储

        //以下两行禁止h5页面在https中加载http混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            us_webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        us_webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // Links open inside the same WebView. Both onPageFinished and onReceivedError call
        // hideLoading, so the spinner from reloadWebView ends on success or error.
        us_webView.setWebViewClient(new WebViewClient() {

            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view,
                                      String url,
                                      Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading();
                System.out.println("onPageFinished" + view.getWidth() + "：" + view.getHeight());
            }

            @Override
            public void onReceivedError(WebView view,
                                        WebResourceRequest request,
                                        WebResourceError error) {
                super.onReceivedError(view, request, error);
                hideLoading();
            }

            @Override
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler,
                                           SslError error) {
                // Cancelling aborts the load on any certificate error instead of showing the page.
                handler.cancel();
            }
        });
        // Same behaviour as the us_webView client, without the size printout.
        cn_webView.setWebViewClient(new WebViewClient() {

            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view,
                                      String url,
                                      Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading();
            }

            @Override
            public void onReceivedError(WebView view,
                                        WebResourceRequest request,
                                        WebResourceError error) {
                super.onReceivedError(view, request, error);
                hideLoading();
            }

            @Override
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler,
                                           SslError error) {
                handler.cancel();
            }
        });
        cn_webView.getSettings().setUseWideViewPort(true);
        cn_webView.getSettings().setLoadWithOverviewMode(true);
        cn_webView.getSettings().setJavaScriptEnabled(true);
        cn_webView.getSettings().setDomStorageEnabled(true); //开启本地DOM存储

        //以下两行禁止h5页面在https中加载http混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cn_webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        cn_webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    /**
     * The order and buy buttons appear only in CNY mode, then the matching chart is loaded.
     */
    private void initWithToolView() {
        if (isCny) {
            btn_order.setVisibility(View.VISIBLE);
            btn_buy1.setVisibility(View.VISIBLE);
            btn_buy2.setVisibility(View.VISIBLE);
        } else {
            btn_order.setVisibility(View.GONE);
            btn_buy1.setVisibility(View.GONE);
            btn_buy2.setVisibility(View.GONE);
        }
        reloadWebView();
    }

    /**
     * Hides the other WebView so only one chart is visible. The showLoading here is ended by the
     * clients' page-finished or error callbacks.
     */
    private void reloadWebView() {
        showLoading();
        if (isCny) {
            us_webView.setVisibility(View.GONE);
            cn_webView.setVisibility(View.VISIBLE);
            String klineUrl;
            // For example, isCny false and typeIndex 2 makes us_webView load kline_US_XCU_url.
            if (typeIndex == 2) {
                klineUrl = XLApiConfig.kline_CN_XCU_url;
            } else if (typeIndex == 0) {
                klineUrl = XLApiConfig.kline_CN_XAG_url;
            } else {
                klineUrl = XLApiConfig.kline_CN_XAP_url;
            }
            cn_webView.loadUrl(klineUrl);
        } else {
            cn_webView.setVisibility(View.GONE);
            us_webView.setVisibility(View.VISIBLE);
            String klineUrl;
            if (typeIndex == 2) {
                klineUrl = XLApiConfig.kline_US_XCU_url;
            } else if (typeIndex == 0) {
                klineUrl = XLApiConfig.kline_US_XAG_url;
            } else {
                klineUrl = XLApiConfig.kline_US_XAP_url;
            }
            us_webView.loadUrl(klineUrl);

        }
        // Before the config request succeeds this is skipped; the request's own callback sets the
        // label once data arrives.
        if (configResponse != null) {
            if (typeIndex == 0) {
                tv_source.setText(configResponse.getSilver());
            } else if (typeIndex == 1) {
                tv_source.setText(configResponse.getPlatinum());
            } else {
                tv_source.setText(configResponse.getXcu());
            }
        }
    }

    @OnClick({R.id.btn_order, R.id.btn_buy1, R.id.btn_buy2})
    public void clickView(View v) {
        switch (v.getId()) {
            case R.id.btn_order:
                UserCenter.getInstance().getUserToken();
                // A user who is not logged in is sent to login with a toast, and no popup is
                // opened.
                if (UserCenter.getInstance().getNotLogin()) {
                    backToLogin();
                    ToastUtils.showLong("您当前尚未登录,请去登录后操作");
                    return;
                }
                // Creates and shows the popup only when none is open. Its listener syncs the
                // toolbar and chart to the product picked inside the popup.
                if (orderPopView == null) {
                    orderPopView = new SubscribeOrderPopView(this);
                    orderPopView.setOnItemClickListener((type) -> {
                        typeIndex = type;
                        toolBar.setTypeIndex(typeIndex);
                        reloadWebView();
                    });
                    new XPopup.Builder(SubscribeMarketActivity.this)
                            .setPopupCallback(new XPopupCallback() {
                                @Override
                                public void onShow() {

                                }

                                @Override
                                public void onDismiss() {
                                    // Clearing the field lets the next tap build a fresh popup and
                                    // stops socket events from updating a dismissed view.
                                    orderPopView = null;
                                }

                                @Override
                                public void beforeShow() {
                                }

                                @Override
                                public boolean onBackPressed() {
                                    return false;
                                }

                                @Override
                                public void onCreated() {

                                }
                            })
                            .enableDrag(false)
                            .asCustom(orderPopView)
                            .show();
                }
                break;
            case R.id.btn_buy1:
                if (isBack) {
                    // Both extras are put on the launching intent, which is handed back as result
                    // data with code 256 before finishing.
                    setResult(256, getIntent().putExtra("viewType", 1));
                    setResult(256, getIntent().putExtra("typeIndex", typeIndex));
                    finish();
                } else {
                    // Opens the detail screen with viewType 1 plus the current typeIndex and
                    // goodsIndex.
                    Intent intent = new Intent(new Intent(SubscribeMarketActivity.this, SubscribeDetailActivity.class));
                    intent.putExtra("viewType", 1);
                    intent.putExtra("typeIndex", typeIndex);
                    intent.putExtra("goodsIndex", goodsIndex);
                    startActivity(intent);
                }
                break;
            case R.id.btn_buy2:
                if (isBack) {
                    // Same as btn_buy1, but returns viewType 2.
                    setResult(256, getIntent().putExtra("viewType", 2));
                    setResult(256, getIntent().putExtra("typeIndex", typeIndex));
                    finish();
                } else {
                    Intent intent = new Intent(new Intent(SubscribeMarketActivity.this, SubscribeDetailActivity.class));
                    intent.putExtra("viewType", 2);
                    intent.putExtra("typeIndex", typeIndex);
                    intent.putExtra("goodsIndex", goodsIndex);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Runs on the main thread. Only events whose market response is CNY refresh the popup; all
     * others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(XLWebSocketEntryEvent event) {
        //行情
        if (!event.getMarketResponse().isCny()) {
            return;
        }
        //更新底部弹窗
        if (orderPopView != null) {
            orderPopView.resetMarketData();
        }
    }

    private void showHintDialog() {
        // Returns once the flag saved by the submit button below exists, so the hint appears until
        // confirmed.
        if (UserCenter.getInstance().getSubscribeKMarket()) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(this).setView(R.layout.dialog_subscribe_market_hint).create();
        dialog.show();
        // A tap outside does not close the dialog; only the submit button stores the flag.
        dialog.setCanceledOnTouchOutside(false);
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView btn_submit = dialog.findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener((v) -> {
            dialog.dismiss();
            UserCenter.getInstance().saveSubscribeKMarket();
        });
    }

    private void showHelpDialog() {
        // With no cached data, this fetches with type 1, so the success callback calls this method
        // again once helpResponse is set.
        if (helpResponse == null) {
            requestHelpData(1);
            return;
        }
        // Skips the dialog while the activity is finishing, because the request callback can
        // arrive after the screen closes.
        if (((SubscribeMarketActivity) mContext).isFinishing()) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(this).setView(R.layout.dialog_subscribe_market_help).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        TextView tv_content = dialog.findViewById(R.id.tv_content);
        TextView tv_silverTitle = dialog.findViewById(R.id.tv_silverTitle);
        TextView tv_silver = dialog.findViewById(R.id.tv_silver);
        TextView tv_platinumTitle = dialog.findViewById(R.id.tv_platinumTitle);
        TextView tv_platinum = dialog.findViewById(R.id.tv_platinum);
        TextView tv_copperTitle = dialog.findViewById(R.id.tv_copperTitle);
        TextView tv_copper = dialog.findViewById(R.id.tv_copper);
        if (helpResponse != null) {
            tv_title.setText(helpResponse.getTitle());
            tv_content.setText(helpResponse.getTitle_des());
            tv_silverTitle.setText(helpResponse.getSmall_title1());
            tv_silver.setText(helpResponse.getSmall_title1_des());
            tv_platinumTitle.setText(helpResponse.getSmall_title2());
            tv_platinum.setText(helpResponse.getSmall_title2_des());
            tv_copperTitle.setText(helpResponse.getSmall_title3());
            tv_copper.setText(helpResponse.getSmall_title3_des());
        }
        TextView btn_submit = dialog.findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener((v) -> {
            dialog.dismiss();
        });
    }

    /**
     * Called only from requestStopData, and only when the notice reports is_stop equal to 1.
     */
    private void showStopDialog() {
        if (((SubscribeMarketActivity) mContext).isFinishing()) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(this).setView(R.layout.dialog_subscribe_market_notice).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        TextView tv_content = dialog.findViewById(R.id.tv_content);
        if (noticeResponse != null) {
            tv_title.setText(noticeResponse.getTitle());
            tv_content.setText(noticeResponse.getTitle_des());
        }
        TextView btn_submit = dialog.findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener((v) -> {
            dialog.dismiss();
        });
    }

    /**
     * With type 0 the data is only cached; with type 1 the help dialog also opens. A token-failure
     * code leads to login, and any other code shows the server message.
     */
    private void requestHelpData(int type) {
        TreeMap<String, String> params = new TreeMap<>();
        KAppNetWork.getInstance().sendPostRequest(params,
                "https://api.market.example/api/Conf/getKlineNotice",
                new KAppNetWork.CallBack() {
                    @Override
                    public void onSccuess(String json) {
                        Logger.json(json);
                        Gson gson = new Gson();
                        SubscribeNoticeResponse response = gson.fromJson(json, SubscribeNoticeResponse.class);
                        if (response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                            helpResponse = response.getData();
                            if (type == 1) {
                                showHelpDialog();
                            }
                        } else if (response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                            backToLogin();
                        } else {
                            ToastUtils.showLong(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(XLBaseResponse response) {
                        hideLoading();
                        ToastUtils.showLong(response.getMsg());
                    }
                });
    }

    /**
     * A successful response stores the notice and opens the stop dialog when is_stop is 1; error
     * handling matches requestHelpData.
     */
    private void requestStopData() {
        TreeMap<String, String> params = new TreeMap<>();
        KAppNetWork.getInstance().sendPostRequest(params,
                "https://api.market.example/api/Conf/getKlineStopNotice",
                new KAppNetWork.CallBack() {
                    @Override
                    public void onSccuess(String json) {
                        Logger.json(json);
                        Gson gson = new Gson();
                        SubscribeNoticeResponse response = gson.fromJson(json, SubscribeNoticeResponse.class);
                        if (response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                            noticeResponse = response.getData();
                            if (noticeResponse.getIs_stop() == 1) {
                                showStopDialog();
                            }
                        } else if (response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                            backToLogin();
                        } else {
                            ToastUtils.showLong(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(XLBaseResponse response) {
                        hideLoading();
                        ToastUtils.showLong(response.getMsg());
                    }
                });
    }

    private void requestConfigData() {
        // This spinner is cleared by onFailure or by a WebView finishing or failing its page load.
        showLoading();
        TreeMap<String, String> params = new TreeMap<>();
        KAppNetWork.getInstance().sendPostRequest(params,
                "https://api.market.example/api/OtherConf/lineCodeConfig",
                new KAppNetWork.CallBack() {
                    @Override
                    public void onSccuess(String json) {
                        Logger.json(json);
                        Gson gson = new Gson();
                        SubscribeMarketConfigResponse response = gson.fromJson(json, SubscribeMarketConfigResponse.class);
                        if (response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                            configResponse = response.getData();
                            // Uses the same index-to-label mapping as reloadWebView, so the label
                            // is correct even when the response arrives after the first page load.
                            if (typeIndex == 0) {
                                tv_source.setText(configResponse.getSilver());
                            } else if (typeIndex == 1) {
                                tv_source.setText(configResponse.getPlatinum());
                            } else {
                                tv_source.setText(configResponse.getXcu());
                            }
                        } else if (response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                            backToLogin();
                        } else {
                            ToastUtils.showLong(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(XLBaseResponse response) {
                        hideLoading();
                        ToastUtils.showLong(response.getMsg());
                    }
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // When the screen comes back into view, an open order popup gets its onShow called again.
        if (orderPopView != null) {
            orderPopView.onShow();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init, so a destroyed activity stops receiving socket
        // events.
        EventBus.getDefault().unregister(this);
    }
}
