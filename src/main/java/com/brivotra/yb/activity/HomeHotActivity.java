/*
 * Shows a paged list of mall products in one of two modes, chosen by the isHot intent extra, which
 * picks both the background image and the endpoint (hot list or activity list). Pull-to-refresh
 * resets nowPage to 1 and load-more raises it by one. Both then go through loadData to
 * requestGoodsListData, whose callback either replaces or appends to dataList and passes it to the
 * adapter. Tapping a row opens HomeGoodsDetailActivity for that product, but only for a logged-in
 * user. nowPage is shared by the listeners and the callbacks, and rollBackPage undoes a load-more
 * step when its request does not succeed.
 */
package com.brivotra.yb.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brivotra.yb.R;
import com.brivotra.yb.adapter.HomeHotAdapter;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.entity.HomeResultResponse;
import com.brivotra.yb.utils.ActivityCollector;
import com.brivotra.yb.utils.NoDoubleClickListener;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class HomeHotActivity extends XLBaseActivity {

    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_emptyData)
    RelativeLayout rl_emptyData;

    /**
     * Read once from the intent in init and defaults to false; true selects the hot background and
     * URL, false the activity ones.
     */
    private boolean isHot;
    /**
     * The 1-based page of the latest request; when a response for page 1 arrives, it replaces the
     * list instead of appending to it.
     */
    private int nowPage = 1;
    private HomeHotAdapter hotAdapter;
    /**
     * A page-1 response swaps this reference for the server's list, so row clicks and appends use
     * the field's current list, not the one given to the adapter constructor.
     */
    private List<HomeResultResponse.DataBean.ListBean> dataList = new ArrayList<>();

    @Override
    protected int bindLayout() {
        return R.layout.activity_home_hot;
    }

    @Override
    protected void init() {
        ActivityCollector.getInstance().pushOneActivity(this);

        isHot = getIntent().getBooleanExtra("isHot", false);

        iv_bg.setImageDrawable(isHot ? mContext.getResources().getDrawable(R.mipmap.home_hot_bg) : mContext.getResources().getDrawable(R.mipmap.home_active_bg));

        rv_data.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        hotAdapter = new HomeHotAdapter(this, dataList, isHot);
        rv_data.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener(new HomeHotAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Taps are dropped whenever NoDoubleClickListener.isFastClick returns false.
                if (!NoDoubleClickListener.isFastClick()) {
                    return;
                }
                // A logged-out user gets a toast and is sent to login instead of the detail
                // screen.
                if (UserCenter.getInstance().getNotLogin()) {
                    ToastUtils.showLong("您当前尚未登录,请去登录后操作！");
                    backToLogin();
                    return;
                }
                Intent intent = new Intent(view.getContext(), HomeGoodsDetailActivity.class);
                intent.putExtra("product_id", dataList.get(position).getId());
                view.getContext().startActivity(intent);
            }
        });

        //初始化刷新头
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        //初始化加载底
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 before loadData makes the callback clear and replace the list
                // rather than append.
                nowPage = 1;
                loadData();
                // The refresh indicator is closed after 500 ms whether or not the request has
                // answered.
                refreshLayout.finishRefresh(500);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page counter advances before the request is sent, so the request carries
                // a page > 1 and the callback appends.
                nowPage += 1;
                loadData();
                refreshLayout.finishLoadMore(500);

            }
        });
    }

    @OnClick({R.id.btn_back})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    protected void loadData() {
        /**
         * 请求网络数据
         */
        requestGoodsListData();
    }

    //==============请求网络的数据===========================//
    private void requestGoodsListData() {
        showLoading();
        // Captures the page this request is for; the callbacks compare against it because nowPage
        // can change through another refresh or load-more before the response arrives.
        final int page = nowPage;
        // TreeMap keeps the parameters sorted by key; the page size is fixed at 20.
        Map<String, String> params = new TreeMap<>();
        params.put("page", "" + nowPage);
        params.put("size", "20");

        KAppNetWork.getInstance().sendPostRequest(params, isHot ? "https://shop.example/api/MallIndex/hot" : "https://shop.example/api/MallIndex/activity", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String data) {
                hideLoading();
                Logger.json(data);
                HomeResultResponse response = new Gson().fromJson(data, HomeResultResponse.class);
                // Any non-success code, token failure included, first undoes a load-more step
                // before the branches below handle it.
                if (!response.getCode().equals(XLApiConfig.NET_SUCCESS)) rollBackPage(page);
                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    // Page 1 replaces the list and switches between the empty placeholder and the
                    // list; later pages only append, so an empty later page leaves the views as
                    // they were.
                    if (page == 1) {
                        dataList.clear();
                        dataList = response.getData().getList();

                        if (dataList.size() == 0) {
                            rl_emptyData.setVisibility(View.VISIBLE);
                            rv_data.setVisibility(View.GONE);
                        } else {
                            rl_emptyData.setVisibility(View.GONE);
                            rv_data.setVisibility(View.VISIBLE);
                        }

                    } else {
                        dataList.addAll(response.getData().getList());
                    }
                    hotAdapter.setDataList(dataList);
                } else if (response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse errorInfo) {
                hideLoading();
                // A network failure also undoes the load-more step and leaves the list unchanged.
                rollBackPage(page);
                ToastUtils.showLong(errorInfo.getMsg());
            }
        });
    }

    /**
     * Steps back only for a page above 1 that is still the latest request. Example: load-more
     * moves nowPage from 2 to 3 and page 3 fails, so nowPage returns to 2 and the next load-more
     * asks for 3 again; if a refresh has already reset nowPage to 1, 1 differs from 3 and nothing
     * changes.
     */
    private void rollBackPage(int page) {
        if (page > 1 && nowPage == page) {
            nowPage = page - 1;
        }
    }
}
