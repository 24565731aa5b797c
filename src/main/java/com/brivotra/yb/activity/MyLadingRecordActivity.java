/*
 * Shows the user's pickup records for a date range as a paged list with pull-to-refresh and
 * load-more. init seeds the range from the date view and wires the date picker, the adapter and
 * the refresh layout. Each of these resets or advances nowPage and then calls loadData, which
 * posts token, page, size and range to the history query. On page 1 the reply replaces recordList;
 * later pages are appended to it, and the adapter is handed the result. Tapping a row opens either
 * the extract screen or the record detail screen with the order id and its delivery status.
 */
package com.brivotra.yb.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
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
import com.brivotra.yb.adapter.MyLadingRecordAdapter;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.entity.MyLadingRecordResponse;
import com.brivotra.yb.utils.NoDoubleClickListener;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.view.MyLadingDateView;
import com.brivotra.yb.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 我的提货-提货记录
 */
public class MyLadingRecordActivity extends XLBaseActivity {

    @BindView(R.id.toolBar)
    CommonToolbar toolBar;

    @BindView(R.id.dateView)
    MyLadingDateView dateView;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_emptyData)
    RelativeLayout rl_emptyData;


    /**
     * 1-based page number shared by every request. The date picker and refresh set it back to 1,
     * load-more raises it, and failures lower it again but never below 1.
     */
    private MyLadingRecordAdapter recordAdapter;
    private int nowPage = 1;
    /**
     * Backing list for the adapter. The reference is swapped for the server's list on each
     * first-page reply, so later pages extend that new list.
     */
    private List<MyLadingRecordResponse.DataBean.ListBean> recordList = new ArrayList<>();
    /**
     * Range sent as startTime and endTime, passed on exactly as MyLadingDateView supplies it.
     */
    private String startTime, endTime;

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_lading_record;
    }

    @Override
    protected void init() {
        toolBar.setTitle("提货订单");
        toolBar.showDivider();

        // The date view's helpers are called with argument 0 to seed the range used by the first
        // load, before the user picks any dates.
        startTime = MyLadingDateView.getMonthFirstDayWithDate(0);
        endTime = MyLadingDateView.getMonthLastDayWithDate(0);
        dateView.setOnItemClickListener(new MyLadingDateView.OnItemClickListener() {
            @Override
            public void onClick(String startDate, String endDate) {
                startTime = startDate;
                endTime = endDate;

                // A new range restarts paging, so the reply replaces the list instead of being
                // appended to it.
                nowPage = 1;
                loadData();
            }
        });

        rv_data.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        recordAdapter = new MyLadingRecordAdapter(this, recordList);
        rv_data.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(new MyLadingRecordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int deliveryStatus) {
                // The tap goes ahead only when isFastClick returns true; otherwise it is dropped.
                if (!NoDoubleClickListener.isFastClick()) {
                    return;
                }
                MyLadingRecordResponse.DataBean.ListBean model = recordList.get(position);
                // The branch follows the status the adapter reports, while the extras carry the
                // model's own status. Status 1 opens FuturesExtractActivity in history mode; every
                // other value opens MyLadingRecordDetailActivity, which reads orderId and
                // deliveryStatus.
                if (deliveryStatus == 1) {
                    //跳转待提货详情
                    Intent intent = new Intent(MyLadingRecordActivity.this, FuturesExtractActivity.class);
                    intent.putExtra("orderId", model.getId());
                    intent.putExtra("isHistory", true);
                    intent.putExtra("deliveryStatus", model.getDeliveryStatus());
                    startActivity(intent);
                }else{
                    //跳转订单详情
                    Intent intent = new Intent(MyLadingRecordActivity.this, MyLadingRecordDetailActivity.class);
                    intent.putExtra("deliveryStatus", model.getDeliveryStatus());
                    intent.putExtra("orderId", model.getId());
                    startActivity(intent);
                }
            }
        });

        //刷新和更多
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                nowPage = 1;
                loadData();
                // The refresh header closes after a 500 ms delay whether or not the request has
                // returned.
                refreshLayout.finishRefresh(500);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request. A failed or non-200 reply steps it back.
                nowPage++;
                loadData();
                refreshLayout.finishLoadMore(500);
            }
        });
    }

    @Override
    protected void loadData() {
        requestRecordListData();
    }

    //提货记录列表
    private void requestRecordListData() {
        showLoading();

        // TreeMap keeps the request parameters in key order.
        Map map = new TreeMap();
        map.put("token", UserCenter.getInstance().getUserToken());
        map.put("page", "" + nowPage);
        map.put("size", "20");
        // Captures the page this request is for, so the callback decides between replace and
        // append by it even if nowPage changes before the reply arrives.
        final int page = nowPage;
        map.put("startTime", startTime);//开始
        map.put("endTime", endTime);//结束

        // The page number goes both into the URL path and into the body's page field, and size is
        // fixed at 20.
        KAppNetWork.getInstance().sendPostJavaRequest(map, "https://api.shop.example/trade/order/history/query/" + nowPage, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String response) {
                hideLoading();
                MyLadingRecordResponse resultResponse = new Gson().fromJson(response, MyLadingRecordResponse.class);
                if (resultResponse.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Page 1 clears the old list, adopts the server's list and toggles the
                            // empty view; for example, zero records shows rl_emptyData and hides
                            // the list. Later pages only append and leave the empty view as it is.
                            if (page == 1) {
                                recordList.clear();
                                recordList = resultResponse.getData().getList();
                                if (recordList.size() == 0) {
                                    rl_emptyData.setVisibility(View.VISIBLE);
                                    rv_data.setVisibility(View.GONE);
                                } else {
                                    rl_emptyData.setVisibility(View.GONE);
                                    rv_data.setVisibility(View.VISIBLE);
                                }
                            } else {
                                recordList.addAll(resultResponse.getData().getList());
                            }
                            // The adapter is handed the current reference every time because the
                            // page-1 branch replaces it.
                            recordAdapter.setDataList(recordList);
                        }
                    });
                } else if (resultResponse.getCode().equals(XLApiConfig.NET_TOKEN_UNLOGIN_Java)) {//到登录
                    backToLogin();
                } else {
                    // On page 1 there is nothing to step back to, so nowPage stays 1.
                    if (nowPage > 1) nowPage--;
                    ToastUtils.showLong(resultResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse response) {
                hideLoading();
                if (nowPage > 1) nowPage--;
                ToastUtils.showLong(response.getMsg());
            }
        });
    }

}
