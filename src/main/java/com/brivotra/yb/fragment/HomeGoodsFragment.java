/*
 * Shows a two-column grid of products loaded ten at a time from one of four endpoints chosen by
 * viewType. initView sets up the grid, item clicks and load-more, then requests page 1. loadData
 * restarts from page 1, and load-more advances nowPage before each request. Every request records
 * its page, so late replies for a list that has since been reloaded are dropped. Page 1 replaces
 * the list, later pages append to it, and a failed later page rolls nowPage back. setViewType has
 * to be called before the view is created, because initView sends the first request at once.
 */
package com.brivotra.yb.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.brivotra.yb.R;
import com.brivotra.yb.activity.HomeGoodsDetailActivity;
import com.brivotra.yb.adapter.HomeResultAdapter;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.base.XLBaseLazyFragment;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.entity.HomeResultResponse;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.view.XLHintView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 首页商品列表
 */
public class HomeGoodsFragment extends XLBaseLazyFragment {
    @BindView(R.id.rv_data)
    RecyclerView rv_data;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.rl_emptyData)
    XLHintView rl_emptyData;

    private HomeResultAdapter goodsAdapter;

    /**
     * Items shown by the grid; the adapter gets this list when it is built and again through
     * setDataList after each successful page.
     */
    private List<HomeResultResponse.DataBean.ListBean> dataList = new ArrayList<>();

    /**
     * Picks the endpoint in requestSearchListData: 1, 2 and 3 each have their own path, and any
     * other value, including the default 0, uses the top list.
     */
    private int viewType;

    @Override
    public View initLayout(LayoutInflater inflater) {

        return inflater.inflate(R.layout.fragment_home_goods, null);

    }

    @Override
    protected void initView(View view) {

        ((SimpleItemAnimator) rv_data.getItemAnimator()).setSupportsChangeAnimations(false);

        rv_data.setLayoutManager(new GridLayoutManager(getContext(), 2));
        goodsAdapter = new HomeResultAdapter(getActivity(), this.dataList);
        rv_data.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new HomeResultAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Product details need a signed-in user; otherwise the click only sends the user
                // back to login.
                if (UserCenter.getInstance().getNotLogin()) {
                    backToLogin();
                } else {
                    Intent intent = new Intent(view.getContext(), HomeGoodsDetailActivity.class);
                    // The detail screen gets the id of the item at the clicked position under the
                    // extra key product_id.
                    intent.putExtra("product_id", dataList.get(position).getId());
                    view.getContext().startActivity(intent);
                }
            }
        });

        // Pull-to-refresh is off, so a fresh load from page 1 comes only from loadData.
        smartRefreshLayout.setEnableRefresh(false);

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The request is sent after a 500 ms delay, and finishLoadMore runs right after it
                // is sent rather than when its reply arrives.
                smartRefreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // The page advances before the request and is rolled back if it fails.
                        nowPage++;
                        requestSearchListData();
                        smartRefreshLayout.finishLoadMore();
                    }

                }, 500);
            }
        });

        // Reload repeats the request for whatever page nowPage holds, without resetting it to 1.
        rl_emptyData.setOnItemClickListener(new XLHintView.OnItemClickListener() {
            @Override
            public void onReloadClick(int pos) {

                requestSearchListData();
            }
        });

        nowPage = 1;
        requestSearchListData();

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void initData() {


    }

    public void setViewType(int viewType) {

        this.viewType = viewType;
    }

    /**
     * 从第一页重新加载数据
     */
    public void loadData() {
        nowPage = 1;
        requestSearchListData();
    }

    /**
     * Page of the latest request; it starts at 0, initView sets it to 1 before the first request,
     * load-more raises it and a failed later page lowers it again.
     */
    private int nowPage = 0;

    private void requestSearchListData() {

        String urlString = "";

        if (viewType == 1) {
            urlString = "https://shop.example/api/MallIndex/selected";
        } else if (viewType == 2) {
            urlString = "https://shop.example/api/MallIndex/silver";
        } else if (viewType == 3) {
            urlString = "https://shop.example/api/MallIndex/platinum";
        } else {
            urlString = "https://shop.example/api/MallIndex/top";
        }

        // TreeMap keeps the parameters sorted by key, so page comes before size.
        Map<String, String> entityMap = new TreeMap<>();
        // The page is captured so the callbacks can compare it with nowPage, which may have
        // changed by the time the reply arrives.
        final int requestPage = nowPage;
        entityMap.put("page", "" + requestPage);
        entityMap.put("size", "10");

        KAppNetWork.getInstance().sendPostRequest(entityMap, urlString, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String backMsg) {

                // 关闭等待框
                hideLoading();

                Logger.json(backMsg);

                Gson gson = new Gson();
                HomeResultResponse home = gson.fromJson(backMsg, HomeResultResponse.class);

                if (home.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                 
                    // The views are null once they are unbound, so a reply that arrives after the
                    // view is gone is dropped.
                    if (rl_emptyData ==null || rv_data ==null){
                        return;
                    }

                    // A page beyond the current one belongs to a list that has since been reloaded.
                    if (requestPage > nowPage) {
                        // Example: with pages 1 to 3 loaded, loadData resets nowPage to 1; when
                        // page 3's reply arrives afterwards, 3 > 1 and it is ignored.
                        return;
                    }

                    // Page 1 replaces the list with the reply's own list object, and later pages
                    // append to the current one.
                    if (requestPage == 1) {
                        dataList.clear();
                        dataList = home.getData().getList();
                    } else {
                        dataList.addAll(home.getData().getList());
                    }

                    /// 展示内容
                    goodsAdapter.setDataList(dataList);

                    // Passes true so that, if nothing is loaded, the hint view is set to its
                    // success status.
                    setupCurrentVCUI(true);

                } else if(home.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)){
                    // A token failure sends the user to login and leaves nowPage and the views
                    // unchanged.
                    backToLogin();
                }else {
                    // Only a later page that is still current is rolled back: if page 3 fails
                    // while nowPage is 3, nowPage returns to 2 so the next load-more asks for 3
                    // again.
                    if (requestPage > 1 && nowPage == requestPage) {
                        nowPage--;
                    }
                    ToastUtils.showLong(home.getMsg());
                    setupCurrentVCUI(false);
                }
            }

            @Override
            public void onFailure(XLBaseResponse response) {

                // 关闭等待框
                hideLoading();
                // Same rollback as for an error code, so that a failed page can be requested
                // again.
                if (requestPage > 1 && nowPage == requestPage) {
                    nowPage--;
                }
                ToastUtils.showLong(response.getMsg());
                setupCurrentVCUI(false);
            }
        });
    }

    /**
     * Shows the hint view only while no items are loaded, passing it whether the last request
     * succeeded; otherwise shows the grid, so loaded items stay visible after a failed load-more.
     */
    private void setupCurrentVCUI(boolean state) {

        if (rl_emptyData ==null || rv_data ==null){
            return;
        }

        if (dataList.size() == 0) {
            rl_emptyData.setVisibility(View.VISIBLE);
            rl_emptyData.setStatusType(state);

            rv_data.setVisibility(View.GONE);
        } else {
            rl_emptyData.setVisibility(View.GONE);
            rv_data.setVisibility(View.VISIBLE);
        }
    }
}
