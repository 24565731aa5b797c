/*
 * Shows the user's assignment records as a paged, pull-to-refresh list loaded by POST with the
 * user token, a page number and a page size of 20. initData, pull-to-refresh and load-more all end
 * in requestExtractListData, and nowPage is the page cursor they share. A response for page 1
 * replaces the list and any later page is appended, then the empty-state view is toggled and the
 * list is handed to the adapter. Tapping a row opens one of two screens depending on that row's
 * is_th flag. A failed page load steps the cursor back, so the next load-more asks for the same
 * page again.
 */
package com.brivotra.yb.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.brivotra.yb.activity.HomeGoodsDetailActivity;
import com.brivotra.yb.activity.MyAssignmentDetailActivity;
import com.brivotra.yb.adapter.MyAssignmentRecordAdapter;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.base.XLBaseLazyFragment;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.entity.MyAssignmentRecordResponse;
import com.brivotra.yb.utils.UserCenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Relies on the base lazy fragment to call initLayout, initView and initData; initView must run
 * first, because the response callback uses recordAdapter and the bound views.
 */
public class MyAssignmentRecordFragment extends XLBaseLazyFragment {
    @BindView(R.id.rl_bg)
    FrameLayout rl_bg;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_emptyData)
    RelativeLayout rl_emptyData;
    private MyAssignmentRecordAdapter recordAdapter;
    /**
     * The adapter and the click handler both read rows from this field, and a page-1 response
     * swaps it for the server's list object, so setDataList must follow every change to keep row
     * positions in step.
     */
    private List<MyAssignmentRecordResponse.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * A 1-based page cursor; it stays 0 until initData sets it to 1.
     */
    private int nowPage = 0;

    @Override
    public View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_my_assignment_record, null);
    }

    @Override
    protected void initView(View view) {
        rv_data.setLayoutManager(new LinearLayoutManager(getContext()));
        recordAdapter = new MyAssignmentRecordAdapter(getContext(), dataList);
        rv_data.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(new MyAssignmentRecordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Only an is_th of exactly 1 opens the order detail by row id; any other value
                // opens the product screen by product id, flagged as coming from an assignment.
                if (dataList.get(position).getIs_th() == 1) {
                    Intent intent = new Intent(itemView.getContext(), MyAssignmentDetailActivity.class);
                    intent.putExtra("order_id", dataList.get(position).getId());
                    itemView.getContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(itemView.getContext(), HomeGoodsDetailActivity.class);
                    intent.putExtra("product_id", dataList.get(position).getProduct_id());
                    intent.putExtra("isAssignment", true);
                    itemView.getContext().startActivity(intent);
                }
            }
        });
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // After a 500 ms delay it reloads page 1 and closes the header at once, so the
                // header closes as soon as the request is sent, not when the reply arrives.
                smartRefreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                        smartRefreshLayout.finishRefresh();
                    }
                }, 500);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                smartRefreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The cursor moves before the request so that it asks for the next page;
                        // after page 1 has loaded, a load-more asks for page 2.
                        nowPage++;
                        requestExtractListData();
                        smartRefreshLayout.finishLoadMore();
                    }
                }, 500);
            }
        });
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void initData() {
        nowPage = 1;
        requestExtractListData();
    }

    private void requestExtractListData() {
        String url = "https://api.shop.example/api/UserAgreement/getUserProduct";
        showLoading();
        Map<String, String> params = new TreeMap<>();
        String uuid = UserCenter.getInstance().getUserToken();
        params.put("token", uuid);
        params.put("page", nowPage + "");
        params.put("size", "20");
        // Keeps the page this request was sent for, so the callback acts on that page rather than
        // on whatever nowPage holds when the reply arrives.
        final int page = nowPage;
        KAppNetWork.getInstance().sendPostRequest(params, url, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String object) {
                hideLoading();
                Gson gson = new Gson();
                MyAssignmentRecordResponse loginResponse = gson.fromJson(object, MyAssignmentRecordResponse.class);
                if (loginResponse.getCode().equals(XLApiConfig.NET_SUCCESS)){
                    // Page 1 drops the old rows and takes the server's list as the new backing
                    // list; any other page appends to the current one.
                    if (page == 1) {
                        dataList.clear();
                        dataList = loginResponse.getData().getList();
                    } else {
                        dataList.addAll(loginResponse.getData().getList());
                    }
                    // The empty view shows only when no rows exist after the merge; an empty later
                    // page with earlier rows still shows the list.
                    if (dataList.size() == 0) {
                        rl_emptyData.setVisibility(View.VISIBLE);
                        rv_data.setVisibility(View.GONE);
                    } else {
                        rl_emptyData.setVisibility(View.GONE);
                        rv_data.setVisibility(View.VISIBLE);
                    }
                    recordAdapter.setDataList(dataList);
                } else if (loginResponse.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    // Steps back only if no other call has moved the cursor since this request.
                    // For example, a failed page 3 with nowPage still at 3 goes back to 2, but if
                    // a refresh has reset it to 1, it is left alone.
                    if (page > 1 && nowPage == page) nowPage--;
                    ToastUtils.showLong(loginResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse message) {
                hideLoading();
                if (page > 1 && nowPage == page) nowPage--;
                ToastUtils.showLong(message.getMsg());
            }
        });
    }
}
