/*
 * Shows the subscription screen: a tab bar, a market panel and three two-column product grids
 * inside one scroll view, with a hint view that replaces the grids when the selected group is
 * empty. init wires the listeners and must run first, because it puts the three group lists into
 * goodsList before the adapters are built from it. requestProductListData fetches all products and
 * splits them into the three groups by product code. It sorts each group by deposit and hands the
 * lists to the adapters. typeIndex and goodsIndex record the current group and item, and
 * getCurrentBean, setupCurrentVCUI and the detail screens read them.
 */
package com.brivotra.yb.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brivotra.yb.R;
import com.brivotra.yb.activity.MyServiceActivity;
import com.brivotra.yb.activity.SubscribeDetailActivity;
import com.brivotra.yb.activity.SubscribeGoodsActivity;
import com.brivotra.yb.activity.SubscribeMarketActivity;
import com.brivotra.yb.adapter.SubscribeGoodsAdapter;
import com.brivotra.yb.api.Constant;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.base.XLBaseFragment;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.entity.SubscribeGoodsResponse;
import com.brivotra.yb.entity.SubscribeGoodsResponse.DataBean;
import com.brivotra.yb.entity.SubscribeMarketResponse;
import com.brivotra.yb.utils.FunctionUtils;
import com.brivotra.yb.utils.ScreenUtil;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.view.HomeMarketView;
import com.brivotra.yb.view.SubscribeTypeView;
import com.brivotra.yb.view.XLHintView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SubscribeFragment extends XLBaseFragment {

    @BindView(R.id.rl_content)
    LinearLayout rl_content;
    @BindView(R.id.typeView)
    SubscribeTypeView typeView;
    @BindView(R.id.marketView)
    HomeMarketView marketView;
    @BindView(R.id.bg_scrollView)
    NestedScrollView bg_scrollView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_dataView)
    LinearLayout rl_dataView;
    @BindView(R.id.rv_data1)
    RecyclerView rv_data1;
    @BindView(R.id.rv_data2)
    RecyclerView rv_data2;
    @BindView(R.id.rv_data3)
    RecyclerView rv_data3;
    @BindView(R.id.rl_emptyData)
    XLHintView rl_emptyData;

    /**
     * Group currently in focus: set by tab clicks and by each grid's item click. Tab 3 is handled
     * apart and is never stored here.
     */
    private int typeIndex = 0;
    /**
     * Position of the last clicked item within the group chosen by typeIndex.
     */
    private int goodsIndex = 0;

    private SubscribeGoodsAdapter goodsAdapter1;
    private SubscribeGoodsAdapter goodsAdapter2;
    private SubscribeGoodsAdapter goodsAdapter3;
    /**
     * Holds the three group lists in the fixed order 0, 1, 2, which matches typeIndex and the
     * three adapters. Both init and the success branch of requestProductListData fill it in that
     * order.
     */
    private List<List> goodsList = new ArrayList<>();
    /**
     * These list objects are handed to the adapters once. sortedArrayListData sorts in place and
     * returns the same instance, so the reassignments after a request keep these the lists the
     * adapters were built with.
     */
    private List<DataBean.ListBean> goodsList1 = new ArrayList<>();
    private List<DataBean.ListBean> goodsList2 = new ArrayList<>();
    private List<DataBean.ListBean> goodsList3 = new ArrayList<>();

    @Override
    protected int bindLayout() {
        return R.layout.fragment_subscribe;
    }

    @Override
    protected void init() {
        // Pushes the content below the status bar by giving it a top margin equal to the status
        // bar height.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) rl_content.getLayoutParams();
        linearParams.topMargin = statusBarHeight;
        rl_content.setLayoutParams(linearParams);

        typeView.setBackHiden(View.GONE);
        typeView.setOnItemClickListener(new SubscribeTypeView.OnItemClickListener() {
            @Override
            public void onClick(int index) {
                // Tab 3 opens another screen after a login check instead of scrolling to a group,
                // so typeIndex is left unchanged.
                if(index==3){
                    if(UserCenter.getInstance().getNotLogin()){
                        ToastUtils.showLong("您当前尚未登录,请去登录后操作！");
                        backToLogin();
                        return;
                    }
                    Intent intent = new Intent(new Intent(getContext(), MyServiceActivity.class));
                    startActivity(intent);
                }else {
                    typeIndex = index;
                    // These scroll targets use the same offsets as the scroll listener below. Jumping
                    // to a group therefore also highlights its tab.
                    if(typeIndex==1){
                        setupAnimaltion(0,rv_data1.getBottom());
                    }else if(typeIndex==2){
                        setupAnimaltion(0,rv_data2.getBottom());
                    } else {
                        setupAnimaltion(0,rv_data1.getTop());
                    }
                    // If the chosen group has no items yet, the hint view is shown in place of the
                    // grids and the whole list is fetched again.
                    if(FunctionUtils.isBlankArray(goodsList.get(typeIndex))){
                        rl_emptyData.setVisibility(View.VISIBLE);
                        rl_emptyData.setStatusType(true);
                        rl_dataView.setVisibility(View.GONE);
                        requestProductListData();
                    }else {
                        rl_emptyData.setVisibility(View.GONE);
                        rl_dataView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        marketView.setMarketResponse();
        marketView.setOnItemClickListener(new HomeMarketView.OnItemClickListener() {
            @Override
            public void onSilverClick(int index) {
                UserCenter.getInstance().getUserToken();
                // Without a login the market screen is not opened; the user is sent to login
                // instead.
                if(UserCenter.getInstance().getNotLogin()){
                    backToLogin();
                    ToastUtils.showLong("您当前尚未登录,请去登录后操作");
                    return;
                }
                Intent intent = new Intent(new Intent(getContext(), SubscribeMarketActivity.class));
                intent.putExtra("typeIndex",index);
                intent.putExtra("goodsIndex",0);
                startActivity(intent);
            }
        });

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header is closed after 1000 ms whether or not the request started by
                // loadData has finished.
                refreshLayout.finishRefresh(1000);
                loadData();
            }
        });

        bg_scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // getBottom() is relative to the parent, so the second grid's bottom already
                // includes the first. For example, bottoms of 800 and 1400 mean scrollY >= 1400
                // selects tab 2, and 800..1399 selects tab 1.
                if(scrollY>=rv_data2.getBottom()){
                    typeView.setTypeIndex(2);
                }else if(scrollY>=rv_data1.getBottom()){
                    typeView.setTypeIndex(1);
                }else {
                    typeView.setTypeIndex(0);
                }
            }
        });

        rl_emptyData.setOnItemClickListener(new XLHintView.OnItemClickListener() {
            @Override
            public void onReloadClick(int index) {
                loadData();
            }
        });

        // Must run before setupGoodsView, which reads goodsList.get(0) to get(2); with goodsList
        // still empty those calls would throw IndexOutOfBoundsException.
        goodsList.add(goodsList1);
        goodsList.add(goodsList2);
        goodsList.add(goodsList3);
        setupGoodsView();
    }

    @Override
    protected void loadData() {
        requestProductListData();
    }

    /**
     * Public entry for code outside the fragment to trigger the same reload as loadData.
     */
    public void loadNewData(){
        requestProductListData();
    }

    private void setupGoodsView(){
        rv_data1.setLayoutManager(new GridLayoutManager(getContext(), 2));
        goodsAdapter1 = new SubscribeGoodsAdapter(getActivity(), goodsList.get(0));
        rv_data1.setAdapter(goodsAdapter1);
        rv_data2.setLayoutManager(new GridLayoutManager(getContext(), 2));
        goodsAdapter2 = new SubscribeGoodsAdapter(getActivity(), goodsList.get(1));
        rv_data2.setAdapter(goodsAdapter2);
        rv_data3.setLayoutManager(new GridLayoutManager(getContext(), 2));
        goodsAdapter3 = new SubscribeGoodsAdapter(getActivity(), goodsList.get(2));
        rv_data3.setAdapter(goodsAdapter3);

        goodsAdapter1.setOnItemClickListener(new SubscribeGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, boolean isData) {
                // Each grid's listener fixes typeIndex to its own group, so getCurrentBean and the
                // detail screen read the list the click came from.
                typeIndex = 0;
                goodsIndex = position;
                setupPushDetailVC(isData);
            }
        });
        goodsAdapter2.setOnItemClickListener(new SubscribeGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, boolean isData) {
                typeIndex = 1;
                goodsIndex = position;
                setupPushDetailVC(isData);
            }
        });
        goodsAdapter3.setOnItemClickListener(new SubscribeGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, boolean isData) {
                typeIndex = 2;
                goodsIndex = position;
                setupPushDetailVC(isData);
            }
        });
    }

    /**
     * With isData true, opens the goods screen with the clicked item's detail URL. Otherwise it
     * opens the detail screen and passes the group and position so that screen can find the item
     * itself.
     */
    private void setupPushDetailVC(boolean isData){
        if(isData){
            Intent intent = new Intent(new Intent(getContext(), SubscribeGoodsActivity.class));
            intent.putExtra("detailUrl",getCurrentBean().getDetailUrl());
            startActivity(intent);
        }else {
            Intent intent = new Intent(new Intent(getContext(), SubscribeDetailActivity.class));
            intent.putExtra("viewType",1);
            intent.putExtra("typeIndex",typeIndex);
            intent.putExtra("goodsIndex",goodsIndex);
            startActivity(intent);
        }
    }

    private void setupGoodsViewData(){
        // When the selected group is empty, none of the three adapters is given new data, even if
        // the other groups have items.
        if(FunctionUtils.isBlankArray(goodsList.get(typeIndex))){
            return;
        }
        goodsAdapter1.setDataList(goodsList.get(0));
        goodsAdapter2.setDataList(goodsList.get(1));
        goodsAdapter3.setDataList(goodsList.get(2));
    }

    /**
     * Jumps straight to the target offset, then plays a 300 ms translation. The animation starts
     * displaced by toY and ends at 0, so the content appears to slide into place. For example, toY
     * = 800 starts the view 800 px lower.
     */
    private void setupAnimaltion(int toX,int toY){
        bg_scrollView.scrollTo(toX,toY);
        //从toY 移动到0
        TranslateAnimation alphaAnimtion = new TranslateAnimation(0F,0F,toY,0F);
        alphaAnimtion.setDuration(300);
        alphaAnimtion.setRepeatCount(0);
        alphaAnimtion.setRepeatMode(Animation.RESTART);
        bg_scrollView.setAnimation(alphaAnimtion);
        alphaAnimtion.start();
    }

    public void getMarketResponse(SubscribeMarketResponse response) {
        // Non-CNY market data goes to the market panel; a CNY update only re-pushes the current
        // group lists to the grids.
        if(!response.isCny()){
            marketView.getMarketResponse(response);
        }else {
            setupGoodsViewData();
        }
    }

    private SubscribeGoodsResponse.DataBean.ListBean getCurrentBean(){
        // Returns an empty bean rather than null when there is nothing to select, so callers such
        // as setupPushDetailVC can read fields without a null check.
        if(FunctionUtils.isBlankArray(goodsList)){
            return new SubscribeGoodsResponse.DataBean.ListBean();
        }
        List<SubscribeGoodsResponse.DataBean.ListBean> dataList = goodsList.get(typeIndex);
        if(FunctionUtils.isBlankArray(dataList)){
            return new SubscribeGoodsResponse.DataBean.ListBean();
        }
        // goodsIndex is the clicked adapter position, so it indexes the same list the adapter
        // shows.
        return dataList.get(goodsIndex);
    }

    private void requestProductListData() {
        // The matching hideLoading is called first in both callbacks, so the loading indicator is
        // dismissed on success and on failure.
        showLoading();
        Map<String,String> paramsMap = new TreeMap<>();
        paramsMap.put("token", UserCenter.getInstance().getUserToken());
        KAppNetWork.getInstance().sendPostJavaRequest(paramsMap, "https://service.example/product/list", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String response) {
                hideLoading();
                Activity activity = getActivity();
                // A null activity means the fragment is no longer attached, so the result is
                // dropped without touching any views.
                if (activity == null) {
                    return;
                }
                // The result handling touches views and the adapters, so it is posted to the UI
                // thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SubscribeGoodsResponse homeDataResponse = new Gson().fromJson(response,SubscribeGoodsResponse.class);
                        if(homeDataResponse.getCode().equals(XLApiConfig.NET_SUCCESS)){
                            // The outer list and the three groups are cleared and rebuilt, so a
                            // repeated request replaces earlier items instead of appending to
                            // them.
                            goodsList.clear();
                            goodsList1.clear();
                            goodsList2.clear();
                            goodsList3.clear();
                            // Each item goes to the first group whose code it contains, checked in
                            // the order XAG, XAP, XCU. An item matching none of them is dropped.
                            // For example, a code containing both XAG and XAP lands only in group
                            // 0.
                            for (int i = 0; i < homeDataResponse.getData().getList().size(); i++) {
                                DataBean.ListBean itemBean = homeDataResponse.getData().getList().get(i);
                                if(itemBean.getProductCode().contains(Constant.kApp_XAG)){
                                    goodsList1.add(itemBean);
                                }else if(itemBean.getProductCode().contains(Constant.kApp_XAP)){
                                    goodsList2.add(itemBean);
                                }else if(itemBean.getProductCode().contains(Constant.kApp_XCU)){
                                    goodsList3.add(itemBean);
                                }
                            }
                            goodsList1 = sortedArrayListData(goodsList1);
                            goodsList2 = sortedArrayListData(goodsList2);
                            goodsList3 = sortedArrayListData(goodsList3);
                            // Re-adding in the order 1, 2, 3 restores the indices 0 to 2 that
                            // typeIndex and the adapters rely on.
                            goodsList.add(goodsList1);
                            goodsList.add(goodsList2);
                            goodsList.add(goodsList3);

                            // true tells the hint view that data did arrive; the failure paths
                            // pass false.
                            setupCurrentVCUI(true);
                            setupGoodsViewData();
                        }else if(homeDataResponse.getCode().equals(XLApiConfig.NET_TOKEN_UNLOGIN_Java)){
                            backToLogin();
                        }else {
                            ToastUtils.showLong(homeDataResponse.getMsg());
                            setupCurrentVCUI(false);
                        }
                    }
                });
            }

            @Override
            public void onFailure(XLBaseResponse baseResponse) {
                hideLoading();
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showLong(baseResponse.getMsg());
                        setupCurrentVCUI(false);
                    }
                });
            }
        });
    }

    /**
     * Shows the grids when the selected group has items; otherwise it shows the hint view with the
     * given status and hides the grids.
     */
    private void setupCurrentVCUI(boolean isData){
        List<SubscribeGoodsResponse.DataBean.ListBean> dataList = goodsList.get(typeIndex);
        if(FunctionUtils.isBlankArray(dataList)){
            rl_emptyData.setVisibility(View.VISIBLE);
            rl_emptyData.setStatusType(isData);
            rl_dataView.setVisibility(View.GONE);
        }else {
            rl_emptyData.setVisibility(View.GONE);
            rl_dataView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Bubble sort by deposit, ascending, done in place on the given list, which is also returned.
     * Every element must be a ListBean or the cast throws. Example: deposits [30, 10, 20] become
     * [10, 30, 20] and then [10, 20, 30] in the first pass, and later passes make no swaps. An
     * empty or one-item list comes back unchanged.
     */
    public static List sortedArrayListData (List list){
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.size() - 1 - i; j++) {
                DataBean.ListBean listBean1 =(DataBean.ListBean)list.get(j);
                DataBean.ListBean listBean2 =(DataBean.ListBean)list.get(j+1);
                // A swap happens only when the first deposit is strictly larger, so items with
                // equal deposits keep their received order.
                if(listBean1.getDeposit()>listBean2.getDeposit()){
                    DataBean.ListBean temp = listBean1;
                    list.set(j, listBean2);
                    list.set(j+1, temp);
                }
            }
        }
        return list;
    }
}
