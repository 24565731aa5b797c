/*
 * Shows the balance record list on its own page, 20 rows per request. Pull-to-refresh resets
 * nowPage to 1, and load-more advances it after a 500 ms delay. Both call loadData, which requests
 * only the record list. The request callback replaces or extends dataList depending on the page it
 * answered, switches the empty placeholder, and rolls nowPage back when a later page fails.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brivotra.yb.R;
import com.brivotra.yb.adapter.MyBalanceAdapter;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.entity.MyBalanceRecordResponse;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * @funtion: 余额明细
 **/
public class MyBalanceRecordActivity extends XLBaseActivity {
    @BindView(R.id.toolBar)
    CommonToolbar toolBar;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_emptyData)
    RelativeLayout rl_emptyData;

    /**
     * Rows shared with recordAdapter; replaced by the server's list on page 1 and appended to
     * afterwards.
     */
    private List<MyBalanceRecordResponse.DataBean.ListBean> dataList = new ArrayList<>();
    private MyBalanceAdapter recordAdapter;
    /**
     * Page of the most recent request; the callbacks step it back after a failed later page.
     */
    private int nowPage = 1;


    @Override
    protected int bindLayout() {
        return R.layout.activity_my_balance_record;
    }

    @Override
    protected void init() {
        toolBar.setTitle("余额明细");
        toolBar.showDivider();

        //设置列表相关配置
        rv_data.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        recordAdapter = new MyBalanceAdapter(this, dataList);
        rv_data.setAdapter(recordAdapter);

        //设置下拉刷新
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                nowPage = 1;
                loadData();
                // finishRefresh(500) ends the refresh animation after 500 ms, whenever the
                // response arrives.
                refreshLayout.finishRefresh(500);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page increment and request wait 500 ms on the layout's handler, and
                // finishLoadMore is then called as soon as loadData returns, not when the response
                // arrives.
                smartRefreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nowPage = nowPage + 1;
                        loadData();
                        smartRefreshLayout.finishLoadMore();
                    }
                }, 500);
            }
        });
    }

    @Override
    protected void loadData() {
        requestBalanceRecordListData();
    }



    /**
     * 获取列表数据
     */
    private void requestBalanceRecordListData() {
        showLoading();
        Map<String,String> map = new TreeMap<>();
        map.put("token", UserCenter.getInstance().getUserToken());
        // Captured so the callback knows which page it answers even if nowPage changes in the
        // meantime.
        final int page = nowPage;
        map.put("page",page + "");
        map.put("size","20");
        map.put("token", UserCenter.getInstance().getUserToken());
        KAppNetWork.getInstance().sendPostRequest(map, "https://shop.example/api/UserDgIntegral/amountList", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String result) {
                hideLoading();
                MyBalanceRecordResponse response = new Gson().fromJson(result, MyBalanceRecordResponse.class);
                if(response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    //成功获取
                    if(page == 1){
                        //刷新
                        dataList.clear();
                        // The field is pointed at the server's list object, and that list is
                        // passed to the adapter below.
                        dataList = response.getData().getList();
                    }else {
                        //加载更多
                        dataList.addAll(response.getData().getList());
                    }

                    // Judged on the combined list, so an empty later page keeps the earlier rows
                    // visible.
                    if(dataList.size() == 0) {
                        //无数据
                        rl_emptyData.setVisibility(View.VISIBLE);
                        rv_data.setVisibility(View.GONE);
                    }else {
                        //有数据
                        rl_emptyData.setVisibility(View.GONE);
                        rv_data.setVisibility(View.VISIBLE);
                    }
                    recordAdapter.setDataList(dataList);
                }else if(response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                }else {
                    // Example: page 2 fails while nowPage is 2, so nowPage becomes 1 and the next
                    // load-more asks for page 2 again. A refresh that has already set nowPage to 1
                    // is not undone.
                    if(page > 1 && nowPage == page) nowPage = page - 1;
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse response) {
                hideLoading();
                if(page > 1 && nowPage == page) nowPage = page - 1;
                ToastUtils.showLong(response.getMsg());
            }
        });

    }
}
