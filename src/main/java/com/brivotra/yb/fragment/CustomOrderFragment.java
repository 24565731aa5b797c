/*
 * Lists the user's custom orders in a paged list with pull-to-refresh and load-more, each page
 * fetched with the user's token. setListener wires the list, its click handling and the refresh
 * controls. initData requests the current nowPage and is also reached from the listeners and
 * onRestart. Each request remembers the page it asked for. Its callback uses that page to choose
 * between replacing and appending, and to decide whether rolling nowPage back still applies.
 * Tapping an order opens one of two screens depending on its status.
 */
package com.brivotra.yb.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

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
import com.brivotra.yb.activity.CustomOrderDetailActivity;
import com.brivotra.yb.activity.CustomOrderExtractActivity;
import com.brivotra.yb.adapter.CustomOrderRecordAdapter;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.base.XLBaseLazyFragment;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.entity.CustomOrderRecordResponse;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.view.XLHintView;
import com.brivotra.yb.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class CustomOrderFragment extends XLBaseLazyFragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.rl_emptyData)
    XLHintView rl_emptyData;
    private CustomOrderRecordAdapter recordAdapter;
    /**
     * Orders in display order. A page-1 response replaces this reference with the response's list,
     * so the adapter is handed the list again after every successful response.
     */
    private List<CustomOrderRecordResponse.DataBean.ListBean> recordList = new ArrayList<>();

    @Override
    public View initLayout(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_custom_order, null);
        return view;
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    protected void setListener() {
        rv_data.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        recordAdapter = new CustomOrderRecordAdapter(getContext(), recordList);
        rv_data.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(new CustomOrderRecordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int id) {
                // Orders whose all_status passes CustomOrderDetailActivity.checkWaitPayOrder open
                // CustomOrderExtractActivity, and all others open CustomOrderDetailActivity. Both
                // receive the order id under orderId.
                if (CustomOrderDetailActivity.checkWaitPayOrder(recordList.get(position).getAll_status())) {
                    Intent intent = new Intent(getContext(), CustomOrderExtractActivity.class);
                    intent.putExtra("orderId", recordList.get(position).getId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), CustomOrderDetailActivity.class);
                    intent.putExtra("orderId", recordList.get(position).getId());
                    startActivity(intent);
                }
            }
        });

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                nowPage = 1;
                initData();
                // Closes the indicator after a fixed 1000 ms, not when the response returns.
                refreshLayout.finishRefresh(1000);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page before requesting it. A failed request steps it back.
                nowPage++;
                initData();
                refreshLayout.finishLoadMore(1000);
            }
        });
        rl_emptyData.setOnItemClickListener(new XLHintView.OnItemClickListener() {
            @Override
            public void onReloadClick(int id) {
                // Reload requests the current nowPage again without resetting it to 1.
                initData();
            }
        });
    }

    /**
     * Page most recently requested, starting at 1.
     */
    private int nowPage = 1;

    @Override
    public void initData() {
        requestRecordListData();
    }

    /**
     * Resets paging to the first page and requests it again.
     */
    public void onRestart() {
        super.onStart();
        nowPage = 1;
        initData();
    }

    private void requestRecordListData() {
        showLoading();
        Map<String, String> map = new TreeMap<>();
        // Captured so the callback acts on the page this request asked for even if nowPage changes
        // before the response arrives, for example when a refresh sets it to 1 while page 3 is in
        // flight.
        final int requestPage = nowPage;
        // Each page of 20 is requested with the stored user token.
        map.put("token", UserCenter.getInstance().getUserToken());
        map.put("page", requestPage + "");
        map.put("size", "20");
        KAppNetWork.getInstance().sendPostRequest(map, "https://mall.example/api/MallCustomProduct/getList", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String content) {
                hideLoading();
                CustomOrderRecordResponse response = new Gson().fromJson(content, CustomOrderRecordResponse.class);
                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    if (rl_emptyData == null || rv_data == null) {
                        return;
                    }
                    // Page 1 replaces the list and re-evaluates the empty view. Later pages only
                    // append, so the empty-or-list state stays as page 1 left it.
                    if (requestPage == 1) {
                        recordList.clear();
                        recordList = response.getData().getList();
                        setupCurrentVCUI(true);
                    } else {
                        recordList.addAll(response.getData().getList());
                    }
                    recordAdapter.setDataList(recordList);
                } else if (response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    // Rolls back only if nowPage still equals the failed page. Page 3 failing with
                    // nowPage at 3 gives 2, but if a refresh already set nowPage to 1 it is left
                    // alone.
                    if (requestPage > 1 && nowPage == requestPage) {
                        nowPage--;
                    }
                    ToastUtils.showLong(response.getMsg());
                    setupCurrentVCUI(false);
                }
            }

            @Override
            public void onFailure(XLBaseResponse response) {
                hideLoading();
                if (requestPage > 1 && nowPage == requestPage) {
                    nowPage--;
                }
                ToastUtils.showLong(response.getMsg());
                setupCurrentVCUI(false);
            }
        });
    }

    /**
     * When recordList is empty, shows the hint view with the status flag and hides the list;
     * otherwise it shows the list. The flag is true after a successful first page and false after
     * an error.
     */
    private void setupCurrentVCUI(boolean statu) {
        // Skipped after unbind has nulled the views.
        if (rl_emptyData == null || rv_data == null) {
            return;
        }
        if (recordList.size() == 0) {
            rl_emptyData.setVisibility(View.VISIBLE);
            rl_emptyData.setStatusType(statu);
            rv_data.setVisibility(View.GONE);
        } else {
            rl_emptyData.setVisibility(View.GONE);
            rv_data.setVisibility(View.VISIBLE);
        }
    }
}
