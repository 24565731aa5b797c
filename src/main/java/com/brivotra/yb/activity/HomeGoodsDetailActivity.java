/*
 * Shows one product's detail screen in one of two modes chosen by the "isAssignment" intent extra:
 * a regular item with buy and add-to-cart buttons, or an item that can be extracted. init reads
 * the extras, wires the scroll-driven header and the tab-jump animation, then loadData posts to
 * the matching endpoint. The success callback fills the banner, the text fields and a WebView with
 * the HTML detail, and stores the parsed bean. clickView reads that bean later, so the buttons do
 * nothing until the matching request has succeeded.
 */
package com.brivotra.yb.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.brivotra.yb.R;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.entity.ExtractGoodsDetailResponse;
import com.brivotra.yb.entity.HomeDetailResponse;
import com.brivotra.yb.utils.ActivityCollector;
import com.brivotra.yb.utils.NoDoubleClickListener;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.utils.XLStringUtils;
import com.brivotra.yb.view.HomeGoodsLeftView;
import com.brivotra.yb.view.HomeGoodsTypeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class HomeGoodsDetailActivity extends XLBaseActivity {
    @BindView(R.id.rlLinearLayout)
    LinearLayout rlLinearLayout;
    @BindView(R.id.rl_bg)
    RelativeLayout rl_bg;
    @BindView(R.id.leftView) HomeGoodsLeftView leftView; // 未滑动时显示、滑过轮播图后隐藏的ui
    @BindView(R.id.typeView) HomeGoodsTypeView typeView; // 滑动后逐渐显示的导航ui


    @BindView(R.id.bgScrollView) NestedScrollView bgScrollView;
    @BindView(R.id.iv_banner) BGABanner banner;
    @BindView(R.id.webview) WebView webView;
    @BindView(R.id.tv_name) TextView tv_name;  // 商品名
    @BindView(R.id.tv_price) TextView tv_price; // 价格
    @BindView(R.id.tv_integral) TextView tv_integral; // 获得积分
    @BindView(R.id.tv_material) TextView tv_material;
    @BindView(R.id.rl_more) RelativeLayout rl_more;
    @BindView(R.id.rl_bottom) RelativeLayout rl_bottom;
    @BindView(R.id.btn_buy) ImageView btn_buy;
    @BindView(R.id.btn_add) ImageView btn_add;
    @BindView(R.id.btn_extract) TextView btn_extract; // 提取
    /**
     * Set only by a successful regular-detail response and null until then; buy and add read its
     * stock count and return early while it is null.
     */
    private HomeDetailResponse.DataBean detailResponse;
    /**
     * Set only by a successful extract-detail response; the extract button does nothing while it
     * is null and copies its price, name and image fields into the next screen.
     */
    private ExtractGoodsDetailResponse.DataBean.infoDataBean extractDetailResponse;
    /**
     * Comes from the "product_id" intent extra and falls back to 0 when the extra is absent; it is
     * sent as text in every request map.
     */
    private int product_id; // 商品id
    /**
     * Chooses both the endpoint queried in loadData and which bottom controls init shows.
     */
    private boolean isAssignment; // 是否为可提取的商品
    /**
     * Replaced as a whole by the response's image list, so the banner adapter and the photo viewer
     * read whichever list the field holds when they run.
     */
    private List<String> imageList = new ArrayList<>();
    @Override
    protected void init() {
        ActivityCollector.getInstance().pushOneActivity(this);
        product_id = getIntent().getIntExtra("product_id",0);
        isAssignment = getIntent().getBooleanExtra("isAssignment" , false);
        // Extract mode swaps the buy/add bar for the single extract button; otherwise the layout's
        // own visibility is kept.
        if (isAssignment) {
            rl_bottom.setVisibility(View.GONE);
            btn_extract.setVisibility(View.VISIBLE);
        }

        // Stays hidden until a regular-detail response brings a non-empty integral message.
        tv_integral.setVisibility(View.GONE);
        // Matches the scrollY == 0 branch below, so the screen opens in the same state as when it
        // is scrolled back to the top.
        leftView.setAlpha(1);
        typeView.setAlpha(0);
        typeView.setOnItemClickListener(new HomeGoodsTypeView.OnItemClickListener() {
            @Override
            public void onClick(int index) {
                // Tab 1 jumps to the bottom edge of rl_more, and any other index jumps to the top.
                int moreY = 0;
                if (index == 1) {
                    moreY = rl_more.getBottom();
                }

                bgScrollView.scrollTo(0,moreY);
                //滑动动画
                TranslateAnimation animation = new TranslateAnimation(0,0,moreY,0);
                animation.setDuration(300);
                animation.setRepeatCount(0);
                animation.setRepeatMode(Animation.RESTART);
                bgScrollView.setAnimation(animation);
                animation.start();
            }
        });
        bgScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Three bands: at the very top only leftView is visible; past banner height minus
                // 100 only typeView is visible with tab 1 selected; in between typeView fades in
                // while leftView keeps its alpha.
                if (scrollY == 0) {
                    typeView.setAlpha(0);
                    typeView.setTypeIndex(0);
                    leftView.setAlpha(1);
                }else if (scrollY > banner.getHeight()-100){
                    typeView.setAlpha(1);
                    typeView.setTypeIndex(1);
                    leftView.setAlpha(0);
                }else {
                    // Alpha grows linearly over 1080 px, so scrollY 540 gives 0.5; with a 600 px
                    // banner the band ends at 500 (alpha about 0.46), after which the branch above
                    // sets it to 1.
                    typeView.setAlpha((float) (scrollY/1080.0));
                }
            }
        });
    }
    @Override
    protected void loadData() {
        // Reads isAssignment, which init sets from the intent; if this ran before init, the flag
        // would still be false and the regular endpoint would be queried.
        if (isAssignment) {
            requestExtractGoodsDetailData();
        }else
        {
            requestGoodsDetailData();
        }
    }
    private void initBanner()
    {
        // Glide loads imageList.get(position) instead of the model argument; both point at the
        // same entry because setData below is given that same list.
        banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                Glide.with(HomeGoodsDetailActivity.this).load(imageList.get(position)).centerCrop().into(itemView);
            }
        });
        banner.setData(imageList, null);

        //设置点击事件
        banner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                // Opens the photo viewer with the whole image list, starting at the tapped index.
                XLShowPhotoActivity.actionStart(HomeGoodsDetailActivity.this ,imageList ,position );
            }
        });
    }
    /**
     * Sets up the WebView client and settings, then loads the HTML fragment wrapped in a page; an
     * empty fragment leaves the WebView without content.
     */
    private void initWebView(String htmlStr){
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loadUrl keeps followed links inside this WebView instead of
                // handing them to another app.
                view.loadUrl(url);//使用当前WebView处理跳转
                return true;//true表示此事件在此处被处理，不需要再广播
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The loading indicator is hidden both when the page finishes and when a resource
                // error is reported.
                hideLoading();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                hideLoading();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        });
        // The colour 0 is fully transparent, so the screen's background shows through behind the
        // detail HTML.
        webView.setBackgroundColor(0);
        webView.getBackground().setAlpha(0);
        //进行一些简单设置
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        //适配webview 大小
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        //不使用缓存
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        //允许使用js
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        //支持http图片加载
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode exists only from API 21, hence the version check.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The wrapper adds a device-width viewport and caps images at 100% width, so wide images
        // in the fragment fit the screen.
        if (!XLStringUtils.isEmpty(htmlStr)){
            String htmlPre = "<html><head>" +
                    "<meta name=\"viewport\" " +
                    "content=\"width=device-width, initial-scale=1.0, user-scalable=no\">" +
                    "<style>" +
                    "img{max-width: 100%; width:auto; height:auto;" +
                    "display:flex;justify-content:center;}" +
                    "</style>" +
                    "</head><body>";
            String htmlStr2 = htmlPre + htmlStr+ "</body></html>";
            // With a null base URL the page's origin is about:blank.
            webView.loadDataWithBaseURL(null, htmlStr2, "text/html", "UTF-8", null);
        }
    }
    /**
     * One handler serves all four buttons; each branch goes on only when
     * NoDoubleClickListener.isFastClick() returns true, and sends a logged-out user to login
     * before any other check.
     */
    @OnClick({R.id.btn_buy, R.id.btn_add, R.id.btn_extract, R.id.btn_cart})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.btn_cart:
                if (!NoDoubleClickListener.isFastClick()) {
                    return;
                }
                if (UserCenter.getInstance().getNotLogin()) {
                    backToLogin();
                    return;
                }
                navigateTo(HomeShoppingCartActivity.class);
                break;
            case R.id.btn_buy:
                if (!NoDoubleClickListener.isFastClick()) {
                    return;
                }
                if (UserCenter.getInstance().getNotLogin()) {
                    backToLogin();
                    return;
                }
                // In extract mode detailResponse is never set, so buy and add return here even if
                // tapped.
                if (detailResponse == null) {
                    return;
                }
                // A stock count of zero or below blocks ordering with a toast rather than opening
                // the confirm screen.
                if (detailResponse.getRemaining_num() <= 0) {
                    ToastUtils.showLong("当前商品库存不足！");
                    return;
                }
                Intent intent =new Intent(view.getContext(),HomeConfirmOrderActivity.class);
                // The id is passed as a string, e.g. 42 becomes "42".
                intent.putExtra("ids", "" + product_id);
                view.getContext().startActivity(intent);
                break;

            case R.id.btn_add:
                if (!NoDoubleClickListener.isFastClick()) {
                    return;
                }
                if (UserCenter.getInstance().getNotLogin()) {
                    backToLogin();
                    return;
                }
                if (detailResponse == null) {
                    return;
                }
                if (detailResponse.getRemaining_num() <= 0) {
                    ToastUtils.showLong("当前商品库存不足！");
                    return;
                }
                requestAddShopCartData(""+product_id,true);
                break;

            case R.id.btn_extract:
                if (!NoDoubleClickListener.isFastClick()) {
                    return;
                }
                if (UserCenter.getInstance().getNotLogin()) {
                    backToLogin();
                    return;
                }
                if (extractDetailResponse == null) {
                    return;
                }
                Intent extractIntent = new Intent(view.getContext(),MyAssignmentExtractActivity.class);
                extractIntent.putExtra("product_id", product_id);
                // Prices are copied as the extract bean stores them; only the on-screen price goes
                // through changeF2Y.
                extractIntent.putExtra("market_price", extractDetailResponse.getMarket_price());
                extractIntent.putExtra("price", extractDetailResponse.getPrice());
                extractIntent.putExtra("name", extractDetailResponse.getName());
                extractIntent.putExtra("small_image_url", extractDetailResponse.getSmall_image_url());
                view.getContext().startActivity(extractIntent);
                break ;
        }
    }
    /*
     * @Title: imgReset
     * @Description:    将图片大小设置为最大宽度
     * @return void
     */
    private void imgReset() {
        // Runs a script that sets every img element on the current page to at most 100% width with
        // automatic height.
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  "
                + "{"
                + "var img = objs[i]; " +
                "      img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }
    /**
     * Posts token and product_id, then fills the screen from HomeDetailResponse; a token-failure
     * code goes back to login and any other non-success code shows the server message.
     */
    private void requestGoodsDetailData() {
        showLoading();
        // TreeMap keeps the keys sorted, so "product_id" comes before "token".
        Map<String, String> map = new TreeMap<>();
        map.put("token", UserCenter.getInstance().getUserToken());
        map.put("product_id", ""+product_id);
        KAppNetWork.getInstance().sendPostRequest(map, "https://api.shop.example/api/MallIndex/detail", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String result) {
                HomeGoodsDetailActivity.this.hideLoading();
                Logger.json(result);
                HomeDetailResponse response = new Gson().fromJson(result, HomeDetailResponse.class);
                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    detailResponse = response.getData();
                    // The image list is swapped in before initBanner so the banner is built from
                    // the new list.
                    imageList = detailResponse.getImage_url();
                    initBanner();

                    tv_name.setText(detailResponse.getName());

                    // The regular path shows market_price as returned, with only the ￥ prefix
                    // added.
                    tv_price.setText("￥"+detailResponse.getMarket_price());
                    tv_integral.setVisibility(View.GONE);
                    if (!XLStringUtils.isEmpty(detailResponse.getIntegral_msg()) ) {
                        tv_integral.setVisibility(View.VISIBLE);
                        tv_integral.setText(detailResponse.getIntegral_msg());
                    }

                    // Builds one spec line from the non-empty parts; brand "A", no material and
                    // weight "5" give "品牌:A   重量:5克".
                    String str = "";
                    if (!XLStringUtils.isEmpty(detailResponse.getBrand_name()) ) {
                        str = "品牌:"+detailResponse.getBrand_name()+ "   ";
                    }
                    if (!XLStringUtils.isEmpty(detailResponse.getMaterial_name()) ) {
                        str = str+ "材质:" +detailResponse.getMaterial_name()+ "   ";
                    }
                    // A weight of "0" is treated like a missing one and left out.
                    if (!XLStringUtils.isEmpty(detailResponse.getTotal_weight()) && !detailResponse.getTotal_weight().equals("0") ) {
                        str =str + "重量:" +detailResponse.getTotal_weight()+ "克" ;
                    }
                    tv_material.setText(str);
                    initWebView(detailResponse.getDetail());
                    typeView.setTypeIndex(0);
                } else if (response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    // token失效
                    backToLogin();
                } else {
                    // Any code other than success or token failure only shows the server's
                    // message; the screen stays empty.
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse response) {
                HomeGoodsDetailActivity.this.hideLoading();
                ToastUtils.showLong(response.getMsg());
            }
        });
    }

    /**
     * Same flow as the regular request, but the id goes under the key "id" and the data sits one
     * level deeper in the response.
     */
    private void requestExtractGoodsDetailData() {
        showLoading();
        Map<String, String> map = new TreeMap<>();
        map.put("token", UserCenter.getInstance().getUserToken());
        map.put("id", ""+product_id);
        KAppNetWork.getInstance().sendPostRequest(map, "https://api.shop.example/api/UserAgreement/getProductDetail", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String result) {
                HomeGoodsDetailActivity.this.hideLoading();
                Logger.json(result);
                ExtractGoodsDetailResponse response = new Gson().fromJson(result, ExtractGoodsDetailResponse.class);
                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    extractDetailResponse = response.getData().getInfoDataBean();
                    imageList = extractDetailResponse.getImage_url();
                    initBanner();

                    tv_name.setText(extractDetailResponse.getName());

                    // Unlike the regular path, market_price here goes through
                    // XLStringUtils.changeF2Y before the ￥ prefix is added.
                    tv_price.setText("￥" + XLStringUtils.changeF2Y(mContext,""+extractDetailResponse.getMarket_price()));

                    String str = "";
                    // Only material is shown for extract items; brand, weight and the integral
                    // line are not filled.
                    if (!XLStringUtils.isEmpty(extractDetailResponse.getMaterial()) ) {
                        str = str+ "材质:" +extractDetailResponse.getMaterial()+ "   ";
                    }
                    tv_material.setText(str);
                    initWebView(extractDetailResponse.getDetail());
                    typeView.setTypeIndex(0);
                } else if (response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    // token失效
                    backToLogin();
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse response) {
                HomeGoodsDetailActivity.this.hideLoading();
                ToastUtils.showLong(response.getMsg());
            }
        });
    }

    /**
     * Posts a single-unit cart change; isAdd picks the add or remove endpoint, and a logged-out
     * user gets a toast without any request being sent.
     */
    private void requestAddShopCartData(String ids ,boolean isAdd)
    {
        if (UserCenter.getInstance().getNotLogin()) {
            ToastUtils.showLong("您当前尚未登录,请去登录后操作");
            return ;
        }
        showLoading();
        Map<String, String> map = new TreeMap<>();
        map.put("token", UserCenter.getInstance().getUserToken());
        map.put("product_id", ids);
        // Quantity is fixed at one per call.
        map.put("num", "1");
        String url = isAdd ? "https://api.shop.example/api/ShoppingCart/add" : "https://api.shop.example/api/ShoppingCart/remove";
        KAppNetWork.getInstance().sendPostRequest(map, url, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String result) {
                HomeGoodsDetailActivity.this.hideLoading();
                Logger.json(result);
                XLBaseResponse response = new Gson().fromJson(result, XLBaseResponse.class);
                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    // The same "已添加" toast is shown on success whichever endpoint was used.
                    ToastUtils.showLong("已添加");
                } else if (response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    // token失效
                    backToLogin();
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse response) {
                HomeGoodsDetailActivity.this.hideLoading();
                ToastUtils.showLong(response.getMsg());
            }
        });
    }
    @Override
    protected int bindLayout() {
        return R.layout.activity_home_goods_detail;
    }

}
