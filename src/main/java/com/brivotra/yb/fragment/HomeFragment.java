/*
 * Builds the home screen: a header with search, a notice marquee and a banner above three goods
 * pages in a ViewPager driven by a tab strip. `init` lays out the views and creates the pages, so
 * it must run before `loadData`, which calls into those pages. `loadData` runs on first load and
 * on each pull-to-refresh. It reloads only the visible page and then sends two POST requests, one
 * for banner items and one for announcements. Their callbacks replace `bannerList` and
 * `noticeList`, rebuild the banner and marquee, and call `setupCurrentVCUI` to show or hide the
 * banner. `currentPosition` is shared by the pager listener, the tab clicks and `loadData`.
 */
package com.brivotra.yb.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brivotra.yb.R;
import com.brivotra.yb.activity.HomeHotActivity;
import com.brivotra.yb.activity.HomeSearchActivity;
import com.brivotra.yb.activity.MyNoticeActivity;
import com.brivotra.yb.activity.XLWebViewActivity;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.base.XLBaseFragment;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.entity.HomeThemeResponse;
import com.brivotra.yb.entity.MyAnnouncementResponse;
import com.brivotra.yb.entity.SubscribeMarketResponse;
import com.brivotra.yb.utils.FunctionUtils;
import com.brivotra.yb.utils.ScreenUtil;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.view.HomeNavView;
import com.brivotra.yb.view.HomeNoticeView;
import com.brivotra.yb.view.HomeSearchView;
import com.brivotra.yb.widget.ViewPagerFragmentAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;

/**
 * description: 首页
 */
public class HomeFragment extends XLBaseFragment {

    /**
     * These views are filled by `HomeFragment_ViewBinding` from the inflated layout and set back
     * to null when it unbinds.
     */
    @BindView(R.id.rl_content) LinearLayout rl_content;
    @BindView(R.id.toolBar) HomeNavView toolBar;
    @BindView(R.id.searchView) HomeSearchView searchView;
    @BindView(R.id.banner) BGABanner banner;
    @BindView(R.id.noticeView) HomeNoticeView noticeView;
    @BindView(R.id.iv_hotImg) ImageView iv_hotImg;
    @BindView(R.id.iv_activeImg) ImageView iv_activeImg;
    @BindView(R.id.magicIndicator) MagicIndicator magicIndicator;
    @BindView(R.id.viewPager) ViewPager viewPager;
    @BindView(R.id.appBarLayout) AppBarLayout appBarLayout;
    @BindView(R.id.collapsing_toolbar_layout) CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private CommonNavigator commonNavigator;
    private HomeGoodsFragment goodFragment;
    private HomeGoodsFragment silverFragment;
    private HomeGoodsFragment platinumFragment;
    /**
     * Tab titles. A tab's index is used directly as a page index, so this order must match
     * `fragmentList`: good, platinum, silver.
     */
    private String[] types = new String[]{"优选好货","尊贵铂金","辉煌白银"};
    private List<String> typeList = Arrays.asList(types);
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Replaced as a whole by each successful banner response. The click handler looks items up by
     * banner position, so it must stay in step with the URL list built from it.
     */
    private List<HomeThemeResponse.DataBean.ListBean> bannerList = new ArrayList<>();
    private List<MyAnnouncementResponse.DataBean.ListBean>  noticeList = new ArrayList<>();

    /**
     * Index of the selected page, 0 to 2. It is set by page selection and by tab clicks, and
     * `loadData` reads it to choose which page to reload.
     */
    private int currentPosition = 0;


    @Override
    protected int bindLayout() {
        return R.layout.fragment_home;
    }

    /**
     * 注意 这个未注册EventBus  所以接收不到此事件
     */
    public void getMarketResponse(SubscribeMarketResponse response){
    }

    @Override
    protected void init() {
        // Sets the top margin to the status bar height so the content starts below the status bar.
        // The cast assumes the parent of `rl_content` gives it `LinearLayout` params.
        int statusBarHeight= ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams)rl_content.getLayoutParams();
        layoutParams.topMargin=statusBarHeight;
        rl_content.setLayoutParams(layoutParams);

        // `setOutlineProvider` exists only from API 21, hence the version check. The app bar gets
        // no outline, and the collapsing toolbar uses its own bounds as the shape for its
        // elevation shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            appBarLayout.setOutlineProvider(null);
            collapsingToolbarLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        }

        // Pull-to-refresh reruns `loadData` and closes the header after 500 ms, without waiting
        // for the requests to finish.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
                refreshLayout.finishRefresh(500);
            }
        });

        // `initViewPager` must run before `initMagicIndicator`, which binds to the pager and sets
        // its current item.
        initSubviewsMethod();
        initViewPager();
        initMagicIndicator();
    }

    /**
     * Reloads only the visible page. For example, `currentPosition` 1 is the second entry in
     * `fragmentList`, which is `platinumFragment`. Any other value outside 0 to 2 reloads no page,
     * but the banner and notice requests still go out.
     */
    @Override
    protected void loadData() {
        if (currentPosition == 0) {
            goodFragment.loadData();
        } else {
            if (currentPosition == 1){
                platinumFragment.loadData();
            }else if (currentPosition == 2){
                silverFragment.loadData();
            }
        }
        requestRecommendTopTheme(); //配置数据
        requestAnnouncementData();
    }

    /**
     * Both images open `HomeHotActivity`. The `isHot` extra tells them apart: true for the hot
     * image, false for the active image.
     */
    @OnClick({R.id.iv_hotImg,R.id.iv_activeImg})
    public void clickView(View view){
        switch (view.getId()){
            case R.id.iv_hotImg:{
                Intent intent = new Intent(getContext(), HomeHotActivity.class);
                intent.putExtra("isHot",true);
                getContext().startActivity(intent);
                break;
            }
            case R.id.iv_activeImg:{
                Intent intent = new Intent(getContext(), HomeHotActivity.class);
                intent.putExtra("isHot",false);
                getContext().startActivity(intent);
                break;
            }
        }
    }

    private void initSubviewsMethod(){
        //搜索框点击搜索
        searchView.setOnItemClickListener(new HomeSearchView.OnItemClickListener() {
            @Override
            public void onCheckClick(int position) {
                Intent intent = new Intent(getContext(), HomeSearchActivity.class);
                getContext().startActivity(intent);
            }
        });
        //更多公告点击查看
        noticeView.setOnItemClickListener(new HomeNoticeView.OnItemClickListener() {
            @Override
            public void onCheckClick(int position) {
                // Users who are not logged in are sent to login with a toast instead of opening
                // the notice list.
                if (UserCenter.getInstance().getNotLogin()){
                    backToLogin();
                    ToastUtils.showLong("您当前尚未登录,请去登录后操作");
                }else {
                    Intent intent = new Intent(getContext(), MyNoticeActivity.class);
                    getContext().startActivity(intent);
                }
            }
        });

        // The banner stays hidden until a banner response reaches `setupCurrentVCUI` with a
        // non-empty list.
        banner.setVisibility(View.GONE);
    }

    private void initViewPager() {
        goodFragment = new HomeGoodsFragment();
        silverFragment = new HomeGoodsFragment();
        platinumFragment = new HomeGoodsFragment();

        // Each page gets its own view type: good 1, silver 2, platinum 3. The page order (good,
        // platinum, silver) differs from the type order.
        goodFragment.setViewType(1);
        silverFragment.setViewType(2);
        platinumFragment.setViewType(3);

        fragmentList = new ArrayList<>();
        fragmentList.add(goodFragment);
        fragmentList.add(platinumFragment);
        fragmentList.add(silverFragment);


        // `FOCUS_BLOCK_DESCENDANTS` stops the pages' children from taking focus.
        viewPager.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        //viewpager加载更多
        viewPager.setOffscreenPageLimit(4);

        viewPager.setAdapter(new ViewPagerFragmentAdapter(getChildFragmentManager(), fragmentList));
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Records the swiped-to page so that a refresh targets what is on screen.
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /*
     * @description: MagicIndicator 刷新
     **/
    private void initMagicIndicator() {
        commonNavigator = new CommonNavigator(getContext());
        // With adjust mode off, tabs keep their natural width and the strip scrolls instead of
        // stretching the tabs to fill it.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return typeList == null ? 0 : typeList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);

                titleView.setText(typeList.get(index));
                titleView.setNormalColor(getResources().getColor(R.color.black50));
                titleView.setSelectedColor(getResources().getColor(R.color.black90));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sets the position directly and switches the page. `onPageSelected` then
                        // updates it again when the page changes.
                        currentPosition = index;
                        viewPager.setCurrentItem(index);
                    }
                });

                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A rounded bar 30 dp wide and 4 dp tall. `MODE_EXACTLY` makes the set width apply
                // instead of the tab width.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(
                        getResources().getColor(R.color.black90));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards pager scrolls and selections to the indicator so the highlighted tab follows
        // swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        viewPager.setCurrentItem(currentPosition);
    }


    /**
     * Rebuilds the banner from `bannerList`. If no URLs are collected, it returns early and leaves
     * the banner's earlier adapter and data as they were.
     */
    private void initBanner(){
        List<String> bannerArr = new ArrayList<>();

        for (int i=0;i<bannerList.size();i++){
            String imgUrl = bannerList.get(i).getImage_url();
            bannerArr.add(imgUrl);
        }

        if (FunctionUtils.isBlankArray(bannerArr)) {
            return;
        }

        //设置Adapter，加载指定的图片（这样就相当于取消了banner自动的网络加载）
        banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                // Glide loads the URL at the same position in `bannerArr` and centre-crops it into
                // the item view.
                Glide.with(HomeFragment.this.getActivity())
                        .load(bannerArr.get(position))
                        .centerCrop()
                        .into(itemView);
            }
        });

        // `setData` is posted through `runOnUiThread`, which needs the fragment to still be
        // attached to an activity.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                banner.setData(bannerArr,null);
            }
        });

        banner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                // `position` indexes `bannerList`. Type 2 opens a web view with the item's name as
                // title and its link as URL. Other types do nothing on click.
                HomeThemeResponse.DataBean.ListBean listBean = bannerList.get(position);
                if (listBean.getType() == 2){
                    // 点击了打开网页 否则是什么都不做
                    Intent intent = new Intent(getActivity(), XLWebViewActivity.class);
                    intent.putExtra("titleStr",listBean.getName());
                    intent.putExtra("webURl",listBean.getLink_url());
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Copies the notice titles in order into the marquee. An empty notice list gives the marquee
     * an empty list.
     */
    private void initMarquee(){
        List<String> marqueeList = new ArrayList<>();
        for (int i=0;i<noticeList.size();i++){
            String title = noticeList.get(i).getTitle();
            marqueeList.add(title);
        }
        noticeView.setDataList(marqueeList);
    }

    //首页配置轮播
    private void requestRecommendTopTheme() {
        // `showLoading` is paired with a `hideLoading` in both the success and failure callbacks.
        // No parameters are sent.
        showLoading();
        TreeMap<String, String> params = new TreeMap<>();
        String url = "https://mall.example/api/Banner/getIndex";
        KAppNetWork.getInstance().sendPostRequest(params, url, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String data) {
                hideLoading();
                Logger.json(data);
                HomeThemeResponse http_Response = new Gson().fromJson(data,HomeThemeResponse.class);
                // A token-failure code goes to login without updating the banner. Other codes show
                // the server message and still run `setupCurrentVCUI` with the previous
                // `bannerList`.
                if (http_Response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    bannerList = http_Response.getData().getList();
                    initBanner();
                    //type: 1-代表首页
                    setupCurrentVCUI(1);
                } else if (http_Response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(http_Response.getMsg());
                    setupCurrentVCUI(1);
                }

            }

            @Override
            public void onFailure(XLBaseResponse response) {
                hideLoading();
                ToastUtils.showLong(response.getMsg());
                setupCurrentVCUI(1);
            }
        });

    }

    //获取公告数据
    private void requestAnnouncementData() {
        showLoading();
        Map<String, String> params = new TreeMap<>();
        // This request carries the user token from `UserCenter`, unlike the banner request.
        params.put("token", UserCenter.getInstance().getUserToken());
        String url = "https://mall.example/api/Announcement/getList";
        KAppNetWork.getInstance().sendPostRequest(params, url, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String data) {
                hideLoading();
                MyAnnouncementResponse http_Response = new Gson().fromJson(data,MyAnnouncementResponse.class);
                if (http_Response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    // The old list is emptied and then `noticeList` is pointed at the list from
                    // the response.
                    noticeList.clear();
                    noticeList = http_Response.getData().getList();
                    //type: 1-代表首页
                    setupCurrentVCUI(1);
                    initMarquee();
                } else if (http_Response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(http_Response.getMsg());
                    setupCurrentVCUI(1);
                }
            }

            @Override
            public void onFailure(XLBaseResponse response) {
                hideLoading();
                ToastUtils.showLong(response.getMsg());
                setupCurrentVCUI(1);
            }
        });
    }

    /**
     * Handles only type 1. It shows the banner when `bannerList` has items and hides it otherwise.
     * Both request callbacks call it, so whichever finishes last sets visibility from the current
     * `bannerList`.
     */
    private void setupCurrentVCUI(int type) {
        if (type == 1) {
            //type为1 首页请求
            if (bannerList.size()==0){
                //没有轮播数据 则隐藏掉轮播
                banner.setVisibility(View.GONE);
            }else {
                //type为1 首页数据请求完成了
                banner.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
