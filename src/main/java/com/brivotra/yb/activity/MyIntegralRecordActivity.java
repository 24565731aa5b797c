/*
 * Shows the user's points history as a vertical list loaded 20 records per page, with
 * pull-to-refresh and load-more. init sets up the toolbar, list, adapter, refresh header and
 * footer, and both listeners, but it requests nothing itself; records are fetched through
 * loadData, which those listeners call. nowPage is the state they share. Each request captures the
 * page it asked for and, when it fails, rolls nowPage back only if nothing has changed it since
 * the request was sent.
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
import com.brivotra.yb.adapter.MyIntegralRecordAdapter;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.entity.MyIntegralIRecordResponse;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MyIntegralRecordActivity extends XLBaseActivity {

    @BindView(R.id.toolBar)
    CommonToolbar toolBar;

    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.rl_emptyData)
    RelativeLayout rl_emptyData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * The list the adapter shows; a page-1 response replaces this field with the server's list.
     */
    private List<MyIntegralIRecordResponse.DataBean.ListBean> dataList = new ArrayList<>();
    private MyIntegralRecordAdapter recordAdapter;
    /**
     * 1-based page number of the most recent record request.
     */
    private int nowPage = 1;


    @Override
    protected int bindLayout() {
        return R.layout.activity_my_integral_record;
    }

    @Override
    protected void init() {

        toolBar.setTitle("积分记录");
        toolBar.showDivider();

        rv_data.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));

        recordAdapter = new MyIntegralRecordAdapter(this, dataList);

        rv_data.setAdapter(recordAdapter);

        // The classic header and footer are set in code, so the layout does not need to declare
        // them.
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // A refresh always restarts at page 1; finishRefresh(500) ends the animation after
                // 500 ms, independently of the request.
                nowPage = 1;

                loadData();

                refreshLayout.finishRefresh(500);

            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // After a 500 ms delay the page is raised and requested; finishLoadMore runs as
                // soon as the request is sent.
                smartRefreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        nowPage += 1;

                        loadData();

                        smartRefreshLayout.finishLoadMore();

                    }
                }, 500);

            }
        });

    }

    @Override
    protected void loadData() {

        requestIntegralListData();

    }

    /**
     * 获取积分记录列表
     */
    private void requestIntegralListData() {

        showLoading();

        Map<String, String> params = new TreeMap<>();
        // A TreeMap sends the keys in sorted order: page, size, token.
        params.put("token", UserCenter.getInstance().getUserToken());
        params.put("page", nowPage + "");
        params.put("size", "20");
        // Captured so both the result handling and the rollback refer to the page this request
        // asked for, not whatever nowPage holds when the response arrives.
        final int requestPage = nowPage;

        KAppNetWork.getInstance().sendPostRequest(params, "https://api.store.example/api/UserIntegral/getAllList",
                new KAppNetWork.CallBack() {
                    @Override
                    public void onSccuess(String data) {

                        hideLoading();

                        MyIntegralIRecordResponse response = new Gson().fromJson(data, MyIntegralIRecordResponse.class);
                        if (response.getCode().equals(XLApiConfig.NET_SUCCESS)) {

                            // This is decided by the page that was requested. Page 1
                            // replaces dataList with the returned list; later pages append to it.
                            // The adapter is then given the current list, because the field may
                            // now hold a different list object.
                            if (requestPage == 1) {
                                dataList.clear();
                                dataList = response.getData().getList();
                            } else {
                                dataList.addAll(response.getData().getList());
                            }

                            // For example, a page-1 response with no records shows the empty view
                            // and hides the list.
                            if (dataList.size() == 0) {
                                rl_emptyData.setVisibility(View.VISIBLE);
                                rv_data.setVisibility(View.GONE);
                            } else {
                                rl_emptyData.setVisibility(View.GONE);
                                rv_data.setVisibility(View.VISIBLE);
                            }

                            recordAdapter.setDataList(dataList);

                        } else if (response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                            // Sends the user back to login; this branch leaves nowPage unchanged.
                            backToLogin();
                        } else {
                            // Rolls back only a later page that is still current: a failed request
                            // for page 3 while nowPage is 3 leaves it at 2, but if a refresh has
                            // reset nowPage to 1 in the meantime, it stays 1.
                            if (requestPage > 1 && nowPage == requestPage) {
                                nowPage = requestPage - 1;
                            }
                            ToastUtils.showLong(response.getMsg());
                        }

                    }

                    @Override
                    public void onFailure(XLBaseResponse error) {
                        hideLoading();
                        // A transport failure is rolled back under the same rule as a server
                        // error.
                        if (requestPage > 1 && nowPage == requestPage) {
                            nowPage = requestPage - 1;
                        }
                        ToastUtils.showLong(error.getMsg());
                    }
                });

    }

}
