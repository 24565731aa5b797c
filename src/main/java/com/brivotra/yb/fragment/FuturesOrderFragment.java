/*
 * Shows the user's open futures orders in a pull-to-refresh list and keeps it current by polling
 * the order-list request once a second while the fragment is in use. Each successful poll replaces
 * dataList, hands it to FuturesOrderAdapter and calls resetMarketData. That method recomputes each
 * order's spread from KAppTool and the cached buy prices in UserCenter, then shows their sum in
 * tv_difference. Selling one order or all orders goes through clearAllOrder, which may ask for
 * confirmation first, then posts the sell request and updates the list locally without waiting for
 * the next poll. Polling starts in setListener and onRestart, and stops in onPause, when
 * BackgroundManagerUtil reports the app is not in the foreground, or when the user is found logged
 * out.
 */
package com.brivotra.yb.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brivotra.yb.R;
import com.brivotra.yb.activity.FuturesDetailActivity;
import com.brivotra.yb.activity.MainActivity;
import com.brivotra.yb.activity.SubscribeMarketActivity;
import com.brivotra.yb.adapter.FuturesOrderAdapter;
import com.brivotra.yb.api.Constant;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.api.KAppTool;
import com.brivotra.yb.base.XLBaseLazyFragment;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.dialog.DialogBaseUtil;
import com.brivotra.yb.entity.FuturesOrderResponse;
import com.brivotra.yb.entity.SubscribeMarketResponse;
import com.brivotra.yb.utils.BackgroundManagerUtil;
import com.brivotra.yb.utils.FunctionUtils;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.utils.XLStringUtils;
import com.brivotra.yb.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

/**
 * dataList is shared by the poll, the adapter's click handlers, the sell callbacks and
 * resetMarketData, so a click handler reads whichever list the last poll installed.
 */
public class FuturesOrderFragment extends XLBaseLazyFragment {

    /**
     * Shows the summed spread of all orders, or "--" while the market feed is disconnected.
     */
    @BindView(R.id.tv_difference)
    TextView tv_difference;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    /** 刷新组件 */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_emptyData)
    RelativeLayout rl_emptyData;

    private FuturesOrderAdapter futuresAdapter;
    /**
     * Non-null exactly while a poll is scheduled; addTimer and removeTimer rely on this null check
     * so at most one Timer runs.
     */
    private Timer timer;
    /**
     * Order id from the last single-order "clean" click. requestCleanOrderData reads it later,
     * possibly after a confirm dialog and after the poll has replaced the list.
     */
    private String cleanOrderId;
    /**
     * Reassigned to the server's list by each successful poll and passed to the adapter with
     * setDataList; the sell callbacks edit it in place.
     */
    private List<FuturesOrderResponse.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * True at start and after onRestart, false after onPause; the foreground callback restarts
     * polling only while it is true.
     */
    private boolean isHidden = true;

    @Override
    public View initLayout(LayoutInflater layoutInflater) {
        View v = layoutInflater.inflate(R.layout.fragment_futures_order, null);
        return v;
    }

    @Override
    protected void initView(View contentView) {

    }

    @Override
    protected void setListener() {
        rv_data.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        futuresAdapter = new FuturesOrderAdapter(getActivity(), dataList);
        rv_data.setAdapter(futuresAdapter);
        futuresAdapter.setOnItemClickListener(new FuturesOrderAdapter.OnItemClickListener() {
            @Override
            public void onCheckClick(View view, int position) {
                // Ignores a tap on a position the current list no longer has, e.g. after a poll
                // returned fewer orders.
                if (position >= dataList.size()) {
                    return;
                }
                FuturesOrderResponse.DataBean.ListBean bean = dataList.get(position);
                Intent intent = new Intent(view.getContext(), FuturesDetailActivity.class);
                intent.putExtra("orderId", bean.getId());
                view.getContext().startActivity(intent);
            }

            @Override
            public void onCleanClick(View view, int position) {
                cleanOrderId = dataList.get(position).getId();
                // false selects the single-order path, which sells the order whose id was just
                // stored.
                clearAllOrder(false);
            }

            @Override
            public void onKlineClick(View view, int position) {
                Intent intent = new Intent(view.getContext(), SubscribeMarketActivity.class);
                // Maps the product to the market screen's tab: a productNo containing XAG, XAP or
                // XCU gives typeIndex 0, 1 or 2, and any other product sends no typeIndex.
                if (dataList.get(position).getProductNo().contains(Constant.kApp_XAG)) {
                    intent.putExtra("typeIndex", 0);
                } else if (dataList.get(position).getProductNo().contains(Constant.kApp_XAP)) {
                    intent.putExtra("typeIndex", 1);
                } else if (dataList.get(position).getProductNo().contains(Constant.kApp_XCU)) {
                    intent.putExtra("typeIndex", 2);
                }
                intent.putExtra("goodsIndex", 0);
                intent.putExtra("isCny", true);
                startActivity(intent);
            }
        });

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Collapses the header after one second whether or not the request has finished;
                // initData then reloads with the loading dialog.
                refreshLayout.finishRefresh(1000);
                initData();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // There is no paging: loading more reloads the whole list exactly like a refresh.
                refreshLayout.finishLoadMore(1000);
                initData();
            }
        });

        // Polling resumes only if the app is in the foreground and the fragment has not been
        // paused; any other report stops it.
        BackgroundManagerUtil.getInstance().onRefreshOrderListForeground(new BackgroundManagerUtil.CallBack() {
            @Override
            public void onRefreshForegroundClick(boolean isForeground) {
                if (isForeground && isHidden) {
                    addTimer();
                } else {
                    removeTimer();
                }
            }
        });

         // Starts the first poll immediately, since the timer's first delay is 0.
         addTimer();


    }

    @Override
    public void initData() {
       // Full reload with the loading dialog; timer ticks call the same request with false so they
       // stay silent.
       requestOrderListData(true);
    }

    /**
     * Fragment has no onRestart callback of its own, so this runs only when another class calls
     * it; it marks the fragment shown again and resumes polling.
     */
    public void onRestart() {
        super.onStart();
        isHidden = true;
        addTimer();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Besides stopping the poll, isHidden false keeps the foreground callback from restarting
        // it until onRestart.
        isHidden = false;
        removeTimer();
    }

    private void addTimer() {
        // A second call while polling is a no-op.
        if (timer == null) {
            timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    // The task runs on the Timer's own thread; it skips the tick when the host
                    // activity is gone or the fragment is detached, and moves the request onto the
                    // UI thread.
                    if (!isDestroy(getActivity()) && isAdded()) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                requestOrderListData(false);
                            }
                        });
                    }
                }
            };
            // First run at once, then every 1000 ms until removeTimer cancels it.
            timer.schedule(task, 0, 1000);
        }
    }

    private void removeTimer() {
        if (timer != null) {
            // A cancelled Timer cannot schedule again, so the field is nulled and addTimer builds
            // a new one next time.
            timer.cancel();
            timer = null;
        }
    }

    /**
     * A null or finishing activity counts as destroyed; isDestroyed is only checked from API 17,
     * where it exists.
     */
    protected boolean isDestroy(Activity mActivity) {
        if (mActivity == null || mActivity.isFinishing()
                || (Build.VERSION.SDK_INT >= 17 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }

    @OnClick({R.id.btn_cancel})
    public void clickView(View view) {
        switch (view.getId()) {
            // The bar button sells every order.
            case R.id.btn_cancel:
                clearAllOrder(true);
                break;
        }
    }

    /**
     * The response is checked only for isCny; resetMarketData recomputes from dataList and
     * UserCenter, not from the values in this response.
     */
    public void getMarketResponse(SubscribeMarketResponse response) {
        if (!response.isCny()) {
            return;
        }
        resetMarketData();
    }

    private void resetMarketData() {
        // Sums the per-order spreads; with an empty or blank list the total stays 0.
        double totalSpread = 0;
        if (!FunctionUtils.isBlankArray(dataList)) {
            for (int i=0; i<dataList.size(); i++) {
                FuturesOrderResponse.DataBean.ListBean bean = dataList.get(i);
                double spread = KAppTool.getSpreadWithBuyPrice(bean, bean.getTradeType());
                // A spread is forced to 0 when the cached buy price of the order's product is
                // below 0.01, e.g. XAGbuyPrice "0" zeroes every XAG order; these price strings
                // must parse as numbers or parseDouble throws.
                if (bean.getProductNo().contains(Constant.kApp_XAG)) {
                    if (Double.parseDouble(UserCenter.getInstance().XAGbuyPrice) < 0.01  ) {
                        spread = 0;
                    }
                } else if (bean.getProductNo().contains(Constant.kApp_XAP)) {
                    if (Double.parseDouble(UserCenter.getInstance().XAPbuyPrice) < 0.01 ) {
                        spread = 0;
                    }
                } else if (bean.getProductNo().contains(Constant.kApp_XCU)) {
                    if (Double.parseDouble(UserCenter.getInstance().XCUbuyPrice) < 0.01 ) {
                        spread = 0;
                    }
                }
                // The spread is written back onto each bean before the list is handed to the
                // adapter.
                bean.setSpread(spread);
                dataList.set(i, bean);
                totalSpread += bean.getSpread();
            }
        }

        // Only the adapter update is posted to the UI thread; the text updates below run on the
        // calling thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                futuresAdapter.setDataList(dataList);
            }
        });

        // While the market is disconnected the text becomes "--" and its color is left unchanged.
        if (!UserCenter.getInstance().marketConnected) {
            tv_difference.setText("--");
            return;
        }

        // A positive total is red and zero or negative is green; e.g. spreads 3.5 and -1.2 sum to
        // 2.3, shown red after the ￥ sign and formatted by resetFloatAllZero.
        if (totalSpread > 0) {
            tv_difference.setTextColor(getResources().getColor(R.color.red));
        } else {
            tv_difference.setTextColor(getResources().getColor(R.color.green));
        }

        tv_difference.setText("￥" + XLStringUtils.resetFloatAllZero(totalSpread));
    }

    /**
     * isAll true sells every order; false sells the order last tapped (cleanOrderId). With the
     * unsubscribe hint enabled, an empty list does nothing, and otherwise a confirm dialog appears.
     * Only the Right button ("确认退订") sends the request. With the hint disabled, the request is
     * sent immediately.
     */
    private void clearAllOrder(Boolean isAll) {
        if (UserCenter.getInstance().getUserOrderUnsubscribeHint()) {
            if (dataList.size() == 0) {
                return;
            }

            // The context is cast to MainActivity, so this fragment must be hosted there; a
            // finishing activity gets no dialog.
            if (((MainActivity)getContext()).isFinishing()) {
                return;
            }

            String message = "是否退订商品？";
            DialogBaseUtil.showAlertDialog(getContext(), message, "取消", "确认退订", new DialogBaseUtil.OnItemClickListener() {
                @Override
                public void onClick(DialogBaseUtil.DialogUtilEnum due) {
                    if (due == DialogBaseUtil.DialogUtilEnum.Right) {
                        if (isAll) {
                            requestCleanAllOrderListData();
                        } else {
                            requestCleanOrderData();
                        }
                    }
                }
            });
        } else {
            if (isAll) {
                requestCleanAllOrderListData();
            } else {
                requestCleanOrderData();
            }
        }
    }

    /**
     * showDialog is true only for the initial load and manual refresh. A logged-out user stops
     * polling and is sent to login before any request is made.
     */
    private void requestOrderListData(Boolean showDialog) {
        if (UserCenter.getInstance().getNotLogin()) {
            removeTimer();
            backToLogin();
            ToastUtils.showLong("您当前尚未登录,请去登录后操作");
            return;
        }

        if (showDialog) {
            showLoading();
        }
        Map<String, String> map = new TreeMap<>();
        map.put("token", UserCenter.getInstance().getUserToken());
        // The token is the only parameter; the reply is parsed with Gson in the callback.
        KAppNetWork.getInstance().sendPostJavaRequest(map, "https://api.example/trade/order/list", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String json) {
                //隐藏自定义提示框
                hideLoading();
                final FuturesOrderResponse resultResponse = new Gson().fromJson(json, FuturesOrderResponse.class);
                if (resultResponse.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    // Results that arrive after the host is gone or finishing are dropped.
                    if ((MainActivity)getContext() == null) {
                        return;
                    }

                    if (((MainActivity)getContext()).isFinishing()) {
                        return;
                    }

                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The binding's unbind nulls these views, so a response arriving after
                            // the view is destroyed is ignored here.
                            if (rl_emptyData == null || rv_data == null) {
                                return;
                            }
                            dataList.clear();
                            dataList = resultResponse.getData().getList();
                            if (dataList.size() == 0) {
                                rl_emptyData.setVisibility(View.VISIBLE);
                                rv_data.setVisibility(View.GONE);
                            } else {
                                rl_emptyData.setVisibility(View.GONE);
                                rv_data.setVisibility(View.VISIBLE);
                            }
                            futuresAdapter.setDataList(dataList);
                            // Spreads and the total are recomputed for the new list on every poll,
                            // once a second while polling.
                            resetMarketData();
                        }
                    });
                } else if (resultResponse.getCode().equals(XLApiConfig.NET_TOKEN_UNLOGIN_Java)) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(resultResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse response) {
                //隐藏自定义提示框
                hideLoading();
                ToastUtils.showLong(response.getMsg());
            }
        });
    }

    /**
     * Sells every order for the token; success empties the local list at once instead of waiting
     * for the next poll.
     */
    private void requestCleanAllOrderListData() {
        showLoading();
        Map<String, String> map = new TreeMap<>();
        map.put("token", UserCenter.getInstance().getUserToken());
        KAppNetWork.getInstance().sendPostJavaRequest(map, "https://api.example/trade/order/sellAll", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String json) {
                //隐藏自定义提示框
                hideLoading();
                final FuturesOrderResponse response = new Gson().fromJson(json, FuturesOrderResponse.class);
                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dataList.clear();
                            // After clear the size is always 0, so this branch always shows the
                            // empty view.
                            if (dataList.size() == 0) {
                                rl_emptyData.setVisibility(View.VISIBLE);
                                rv_data.setVisibility(View.GONE);
                            } else {
                                rl_emptyData.setVisibility(View.GONE);
                                rv_data.setVisibility(View.VISIBLE);
                            }
                            // With an empty list the total is 0, so a connected market shows it in
                            // green.
                            resetMarketData();
                        }
                    });
                } else if (response.getCode().equals(XLApiConfig.NET_TOKEN_UNLOGIN_Java)) {
                    // Stops polling before leaving for login so ticks do not keep firing the list
                    // request.
                    removeTimer();
                    backToLogin();
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse response) {
                //隐藏自定义提示框
                hideLoading();
                ToastUtils.showLong(response.getMsg());
            }

        });
    }

    private void requestCleanOrderData() {
        // Copies cleanOrderId once, so a later tap that changes the field cannot change which
        // order this request or its removal loop targets.
        final String id = cleanOrderId;
        showLoading();
        Map<String, String> map = new TreeMap<>();
        map.put("token", UserCenter.getInstance().getUserToken());
        map.put("orderId", id);
        KAppNetWork.getInstance().sendPostJavaRequest(map, "https://api.example/trade/order/sell", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String json) {
                //隐藏自定义提示框
                hideLoading();
                final FuturesOrderResponse response = new Gson().fromJson(json, FuturesOrderResponse.class);
                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Removes the order tapped, found by its id: the poll may have
                            // reordered the list since the click.
                            for (int i = 0; i < dataList.size(); i++) {
                                if (TextUtils.equals(id, dataList.get(i).getId())) {
                                    dataList.remove(i);
                                    break;
                                }
                            }
                            // Shows the empty view when that removal left no orders.
                            if (dataList.size() == 0) {
                                rl_emptyData.setVisibility(View.VISIBLE);
                                rv_data.setVisibility(View.GONE);
                            } else {
                                rl_emptyData.setVisibility(View.GONE);
                                rv_data.setVisibility(View.VISIBLE);
                            }
                            // Recomputes the total without the sold order.
                            resetMarketData();
                        }
                    });
                } else if (response.getCode().equals(XLApiConfig.NET_TOKEN_UNLOGIN_Java)) {
                    removeTimer();
                    backToLogin();
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse response) {
                //隐藏自定义提示框
                hideLoading();
                ToastUtils.showLong(response.getMsg());
            }

        });
    }

}
