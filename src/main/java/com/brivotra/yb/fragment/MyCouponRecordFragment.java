/*
 * Shows one of three paged point-record lists in a pull-to-refresh list, with the list chosen by
 * viewType. setViewType must be called before any data is requested, because viewType picks the
 * endpoint and is passed to the adapter after each successful load. initData and pull-to-refresh
 * reset the cursor to page 1, and load-more advances it after 500 ms. Each reply replaces or
 * extends the list, toggles the empty-state view and refreshes the adapter. The callback reads
 * nowPage as it stands when the reply arrives, not the page that was sent.
 */
package com.brivotra.yb.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brivotra.yb.R;
import com.brivotra.yb.adapter.MyCouponAdapter;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.base.XLBaseLazyFragment;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.entity.MyCouponResponse;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MyCouponRecordFragment extends XLBaseLazyFragment {
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_emptyData)
    RelativeLayout rl_emptyData;
    private MyCouponAdapter recordAdapter;
    private List<MyCouponResponse.DataBean.ListBean> dataList = new ArrayList<>();
    private int nowPage = 0;

    /**
     * Defaults to 0, which falls through to the used-list endpoint.
     */
    private int viewType;

    @Override
    public View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_my_coupon_record, null);
    }

    @Override
    protected void initView(View view) {
        rv_data.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        recordAdapter = new MyCouponAdapter(getContext(), dataList);
        rv_data.setAdapter(recordAdapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Unlike load-more, refresh sends the request at once; finishRefresh(500) closes
                // the header 500 ms later, whether or not the reply has arrived.
                nowPage = 1;
                requestIntegralListData();
                refreshLayout.finishRefresh(500);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                smartRefreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The cursor moves before the request, so after page 1 this asks for page
                        // 2.
                        nowPage++;
                        requestIntegralListData();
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
        requestIntegralListData();
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    private void requestIntegralListData() {
        // 1: income list, 2: transfer list, otherwise: used list
        String url;
        // Only 1 and 2 pick their own endpoints; every other value, including the default 0, uses
        // the used list.
        if (viewType == 1) {
            url = "https://api.shop.example/api/UserDgIntegral/incomeList";
        } else if (viewType == 2) {
            url = "https://api.shop.example/api/UserDgIntegral/transferList";
        } else {
            url = "https://api.shop.example/api/UserDgIntegral/usedList";
        }
        showLoading();
        Map<String, String> params = new TreeMap<>();
        String uuid = UserCenter.getInstance().getUserToken();
        params.put("token", uuid);
        params.put("page", nowPage + "");
        params.put("size", "20");
        KAppNetWork.getInstance().sendPostRequest(params, url, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String object) {
                hideLoading();
                Gson gson = new Gson();
                MyCouponResponse loginResponse = gson.fromJson(object, MyCouponResponse.class);
                if (loginResponse.getCode().equals(XLApiConfig.NET_SUCCESS)){
                    // Whether the reply replaces or extends the list depends on nowPage at reply
                    // time; at 1 the server's list becomes the backing list.
                    if (nowPage == 1) {
                        dataList.clear();
                        dataList = loginResponse.getData().getList();
                    } else {
                        dataList.addAll(loginResponse.getData().getList());
                    }
                    if (dataList.size() == 0) {
                        rl_emptyData.setVisibility(View.VISIBLE);
                        rv_data.setVisibility(View.GONE);
                    } else {
                        rl_emptyData.setVisibility(View.GONE);
                        rv_data.setVisibility(View.VISIBLE);
                    }
                    // The type is set before the rows so that the adapter has it when it redraws.
                    recordAdapter.setViewType(viewType);
                    recordAdapter.setDataList(dataList);
                } else if (loginResponse.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    // Steps back at most to 1; for example, a failed page 3 leaves the cursor at
                    // 2, so the next load-more asks for page 3 again.
                    if (nowPage > 1) {
                        nowPage--;
                    }
                    ToastUtils.showLong(loginResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse message) {
                hideLoading();
                if (nowPage > 1) {
                    nowPage--;
                }
                ToastUtils.showLong(message.getMsg());
            }
        });
    }
}
