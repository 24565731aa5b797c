/*
 * Shows the user's open orders in a bottom sheet and refreshes them once a second while the sheet
 * is showing and the app is in the foreground. onCreate binds the views, wires the adapter's row
 * callbacks and the pull-to-refresh and load-more gestures, registers a foreground callback, then
 * fetches once. Each successful fetch, handled on the main thread, replaces dataList, toggles the
 * empty-state view and calls resetMarketData, which recomputes every order's spread and hands the
 * list to the adapter. A row's clean action stores its id in cleanOrderId and, after an optional
 * confirmation dialog, posts a sell request; on success that order is dropped from the local list.
 */
package com.brivotra.yb.popup;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brivotra.yb.R;
import com.brivotra.yb.activity.FuturesDetailActivity;
import com.brivotra.yb.activity.SubscribeMarketActivity;
import com.brivotra.yb.adapter.FuturesOrderAdapter;
import com.brivotra.yb.api.Constant;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.api.KAppTool;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.dialog.DialogBaseUtil;
import com.brivotra.yb.entity.FuturesOrderResponse;
import com.brivotra.yb.utils.BackgroundManagerUtil;
import com.brivotra.yb.utils.FunctionUtils;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.widget.MainHandler;
import com.brivotra.yb.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

public class SubscribeOrderPopView extends BottomPopupView {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_emptyData)
    RelativeLayout rl_emptyData;

    /**
     * Created in onCreate over the initial dataList; later fetches pass it the replacement list
     * through setDataList.
     */
    private FuturesOrderAdapter futuresAdapter;

    public Boolean isCoupon = false;
    /**
     * Read and changed by the row callbacks, the fetch and sell callbacks and resetMarketData; a
     * successful fetch replaces the reference rather than refilling the old list.
     */
    private List<FuturesOrderResponse.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Set by onCleanClick and read when the sell request is built, because the request may wait
     * for the confirmation dialog.
     */
    private String cleanOrderId;
    /**
     * True between onShow and dismiss; the foreground callback checks it so that returning to the
     * foreground does not restart polling for a hidden sheet.
     */
    private boolean isShowing = false;
    /**
     * Null whenever polling is stopped; addTimer and removeTimer use null as their guard, so at
     * most one timer runs at a time.
     */
    private Timer timer;
    private Context mContext;

    private OnItemClickListener onItemClickListener;
    private int referenceValue;

    public SubscribeOrderPopView(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_subscribe_order;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // Views are usable only after ButterKnife.bind above, so binding must stay first in
        // onCreate.
        rv_data.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        futuresAdapter = new FuturesOrderAdapter(mContext, dataList);
        rv_data.setAdapter(futuresAdapter);
        futuresAdapter.setOnItemClickListener(new FuturesOrderAdapter.OnItemClickListener() {
            @Override
            public void onCheckClick(View view, final int position) {
                // Polling stops before the detail screen opens; it restarts only through onShow or
                // the foreground callback while isShowing is still true.
                removeTimer();
                Intent hoIntent = new Intent(view.getContext(), FuturesDetailActivity.class);
                hoIntent.putExtra("orderId", dataList.get(position).getId());
                hoIntent.putExtra("orderType", 1);
                view.getContext().startActivity(hoIntent);
            }

            @Override
            public void onCleanClick(View view, int position) {
                // The id is kept in a field because clearAllOrder may defer the request until the
                // user confirms.
                cleanOrderId = dataList.get(position).getId();
                clearAllOrder(false);
            }

            @Override
            public void onKlineClick(View view, int position) {
                // Maps the row's product number to a type index, testing the constants in order so
                // the first match wins: XAG gives 0, XAP gives 1, XCU gives 2, and no match sends
                // no callback.
                if (onItemClickListener != null) {
                    Intent intent = new Intent(view.getContext(), SubscribeMarketActivity.class);
                    if (dataList.get(position).getProductNo().contains(Constant.kApp_XAG)) {
                        onItemClickListener.onClickType(0);
                    } else if (dataList.get(position).getProductNo().contains(Constant.kApp_XAP)) {
                        onItemClickListener.onClickType(1);
                    } else if (dataList.get(position).getProductNo().contains(Constant.kApp_XCU)) {
                        onItemClickListener.onClickType(2);
                    }
                }
            }
        });

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The indicator closes after a fixed 1000 ms delay, not when the request returns.
                refreshLayout.finishRefresh(1000);
                initData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
                // Load-more fetches the whole list again rather than a next page, so it acts like
                // a refresh.
                initData();
            }
        });

        BackgroundManagerUtil.getInstance().onRefreshOrderPopForeground(new BackgroundManagerUtil.CallBack() {
            @Override
            public void onRefreshForegroundClick(boolean isForeground) {
                // Polling resumes only when the app comes to the foreground and the sheet is
                // showing; any other change stops it.
                if (isForeground && isShowing) {
                    addTimer();
                } else {
                    removeTimer();
                }
            }
        });
        // One fetch as soon as the views exist, before onShow starts the one-second polling.
        initData();
    }


    @Override
    public void onShow() {
        super.onShow();
        isShowing = true;
        addTimer();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        isShowing = false;
        removeTimer();
    }

    /**
     * The first run starts at once (delay 0) and then repeats every 1000 ms on the Timer's own
     * thread, which is why the callbacks post their view changes to MainHandler.
     */
    private void addTimer() {
        if (timer == null) {
            timer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    requestOrderListData(false);
                }
            };
            timer.schedule(timerTask, 0, 1000);
        }
    }

    /**
     * A cancelled Timer cannot be scheduled again, so the field is cleared and addTimer builds a
     * new one next time.
     */
    private void removeTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void initData() {
        requestOrderListData(true);
    }

    @OnClick({R.id.iv_back})
    public void clickView(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                dismiss();
                break;
        }
    }

    /**
     * When the unsubscribe hint is on, the request is sent only if the list is non-empty and the
     * user presses the right-hand confirm button; when the hint is off it is sent at once, without
     * the empty check.
     */
    private void clearAllOrder(Boolean isAll) {
        if (UserCenter.getInstance().getUserOrderUnsubscribeHint()) {
            if (dataList.size() == 0) return;
            DialogBaseUtil.showAlertDialog(getContext(), "是否退订商品？", "取消", "确认退订", new DialogBaseUtil.OnItemClickListener() {
                @Override
                public void onClick(DialogBaseUtil.DialogUtilEnum status) {
                    if (status == DialogBaseUtil.DialogUtilEnum.Right) {
                        requestCleanOrderData();
                    }
                }
            });
        } else {
            requestCleanOrderData();
        }
    }

    /***
     * 重置数据
     */
    public void resetMarketData() {
        // For each order the spread comes from KAppTool using its trade type; while the market
        // connection is down it is forced to 0, so three orders all show a spread of 0 until the
        // market reconnects.
        if (!FunctionUtils.isBlankArray(dataList)) {
            for (int i = 0; i < dataList.size(); i++) {
                FuturesOrderResponse.DataBean.ListBean futures = dataList.get(i);
                double spread = KAppTool.getSpreadWithBuyPrice(futures, futures.getTradeType());
                if (!UserCenter.getInstance().marketConnected) spread = 0;
                futures.setSpread(spread);
                dataList.set(i, futures);
                futures.getSpread();
            }
        }
        // The adapter update is posted to the main thread even when the list is empty, so the
        // adapter still receives the current list.
        MainHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                futuresAdapter.setDataList(dataList);
            }
        });
    }

    /***
     * 拿数据
     */
    private void requestOrderListData(Boolean showHuDu) {
        // Only the user's token is sent; on a success code the list is replaced, on the
        // not-logged-in code the user is sent back to login, and any other code or a transport
        // failure shows the message as a toast.
        Map<String, String> paramsMap = new TreeMap<String, String>();
        paramsMap.put("token", UserCenter.getInstance().getUserToken());
        KAppNetWork.getInstance().sendPostJavaRequest(paramsMap, "https://api.shop.example/trade/order/list", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String result) {
                Logger.json(result);
                // The code is read directly from the parsed object, so the body is expected to
                // contain a code field.
                final FuturesOrderResponse resultResponse = new Gson().fromJson(result, FuturesOrderResponse.class);
                if (resultResponse.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    MainHandler.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            dataList.clear();
                            // The reference is swapped for the server's list, so any row removed
                            // locally before this point is overwritten by the server's state.
                            dataList = resultResponse.getData().getList();
                            // An empty list shows the empty-state layout and hides the
                            // RecyclerView; otherwise the reverse.
                            if (dataList.size() == 0) {
                                rl_emptyData.setVisibility(View.VISIBLE);
                                rv_data.setVisibility(View.GONE);
                            } else {
                                rl_emptyData.setVisibility(View.GONE);
                                rv_data.setVisibility(View.VISIBLE);
                            }
                            futuresAdapter.setDataList(dataList);
                            // The spreads are recomputed right after the new list arrives, before
                            // it is shown to the user.
                            resetMarketData();
                        }
                    });
                } else if (resultResponse.getCode().equals(XLApiConfig.NET_TOKEN_UNLOGIN_Java)) {
                    XLBaseActivity.backToLogin(mContext);
                }else{
                    ToastUtils.showLong(resultResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse responseException) {
                ToastUtils.showLong(responseException.getMsg());
            }
        });
    }


    private void requestCleanOrderData() {
        // The id is copied into a final local at request time, so a later tap that changes
        // cleanOrderId cannot change which row is removed when this response arrives.
        final String orderId = cleanOrderId;
        Map<String, String> paramsMap = new TreeMap<String, String>();
        paramsMap.put("token", UserCenter.getInstance().getUserToken());
        paramsMap.put("orderId", orderId);
        KAppNetWork.getInstance().sendPostJavaRequest(paramsMap, "https://api.shop.example/trade/order/sell", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String result) {
                Logger.json(result);
                final FuturesOrderResponse resultResponse = new Gson().fromJson(result, FuturesOrderResponse.class);
                if (resultResponse.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    MainHandler.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            // Removes only the first row with a matching id; if a poll has already
                            // dropped that order, nothing is removed.
                            for (int i = 0; i < dataList.size(); i++) {
                                if (TextUtils.equals(orderId, dataList.get(i).getId())) {
                                    dataList.remove(i);
                                    break;
                                }
                            }
                            if (dataList.size() == 0) {
                                rl_emptyData.setVisibility(View.VISIBLE);
                                rv_data.setVisibility(View.GONE);
                            } else {
                                rl_emptyData.setVisibility(View.GONE);
                                rv_data.setVisibility(View.VISIBLE);
                            }
                            // The adapter learns of the removal only through the setDataList call
                            // that resetMarketData posts.
                            resetMarketData();
                        }
                    });
                } else if (resultResponse.getCode().equals(XLApiConfig.NET_TOKEN_UNLOGIN_Java)) {
                    XLBaseActivity.backToLogin(mContext);
                }else{
                    ToastUtils.showLong(resultResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse responseException) {
                ToastUtils.showLong(responseException.getMsg());
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * Receives the product index 0, 1 or 2 chosen in onKlineClick, not a row position.
         */
        void onClickType(int position);
    }
}
