/*
 * Shows the user's mall orders in a paged, pull-to-refresh list filtered by a toolbar tab, and
 * handles each row's actions: cancel, refund, edit address, exchange, resume payment, details and
 * copy. Tab clicks, pull gestures, reload taps and EventBus events all set or advance nowPage and
 * go through initData to requestOrderListData, which posts token, page and size to the endpoint
 * picked by orderType. A row tap stores its order in orderBean, which the cancel, payment and
 * status-check calls read later. A resumed Alipay or WeChat payment ends in checkOrderStateData,
 * which reloads page 1 when the server confirms the order.
 */
package com.brivotra.yb.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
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
import com.brivotra.yb.activity.HomePayResultActivity;
import com.brivotra.yb.activity.MallAftermarketActivity;
import com.brivotra.yb.activity.MallOrderDetailActivity;
import com.brivotra.yb.activity.MallOrderEditActivity;
import com.brivotra.yb.adapter.MallOrderAdapter;
import com.brivotra.yb.api.Constant;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.api.KAppReplacementOrderTool;
import com.brivotra.yb.base.XLBaseLazyFragment;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.dialog.DialogBaseUtil;
import com.brivotra.yb.entity.ConfirmPayResponse;
import com.brivotra.yb.entity.MallOrderResponse;
import com.brivotra.yb.event.KAPPEntryEvent;
import com.brivotra.yb.payapi.AliPayResult;
import com.brivotra.yb.payapi.WXPayEntryEvent;
import com.brivotra.yb.payapi.WXPayResponse;
import com.brivotra.yb.utils.FunctionUtils;
import com.brivotra.yb.utils.InputUtil;
import com.brivotra.yb.utils.NoDoubleClickListener;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.view.MallOrderToolView;
import com.brivotra.yb.view.XLHintView;
import com.brivotra.yb.widget.RecyclerViewNoBugLinearLayoutManager;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallOrderFragment extends XLBaseLazyFragment {

    @BindView(R.id.toolBar)
    MallOrderToolView toolBar;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_emptyData)
    XLHintView rl_emptyData;

    /**
     * Rows behind the adapter. A page-1 response replaces this list object with the response's
     * list, and later pages append to it, so the adapter is handed the current list after every
     * successful load.
     */
    private List<MallOrderResponse.DataBean.ListBean> dataList = new ArrayList<>();
    private MallOrderAdapter orderAdapter;
    /**
     * Tab filter set by toolBar: 1, 2 and 3 each select their own list endpoint, and 0 or any
     * other value uses the default list endpoint.
     */
    private int orderType = 0;
    /**
     * Starts false, so the first initData call only flips it and sends no request; every call
     * after that loads the list.
     */
    private boolean isRefresh = false;
    /**
     * One-based page number sent as "page". It is reset to 1 for refreshes and tab switches, and
     * stepped back by one when a later page fails.
     */
    private int nowPage = 1;
    /**
     * Order whose button was last tapped. The dialog callbacks, payment results and status check
     * read it after the tap, so they act on this row.
     */
    private MallOrderResponse.DataBean.ListBean orderBean;


    @Override
    public View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_mall_order, null);
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void setListener() {
        // Registered here and unregistered in onDestroy. The KAPPEntryEvent and WXPayEntryEvent
        // subscribers below depend on it.
        EventBus.getDefault().register(this);



        toolBar.setOnItemClickListener(new MallOrderToolView.OnItemClickListener() {
            @Override
            public void onClick(int type) {
                // Clearing first means the setupCurrentVCUI call below shows the empty-state view
                // until the new tab's data arrives.
                dataList.clear();
                orderAdapter.setDataList(dataList);

                setupCurrentVCUI(true);
                // Must be set before initData so requestOrderListData picks the new tab's
                // endpoint. Page 1 makes the response replace the list instead of appending to it.
                orderType = type;
                nowPage = 1;
                initData();
            }
        });

        rv_data.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        // Created here, before any of the listeners in this method can fire. The toolbar and item
        // listeners both dereference orderAdapter.
        orderAdapter = new MallOrderAdapter(getContext(), dataList);
        rv_data.setAdapter(orderAdapter);

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                nowPage = 1;
                initData();


                // Ends the header animation after a fixed 1000 ms, whether or not the request has
                // returned by then.
                refreshLayout.finishRefresh(1000);
            }

        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before requesting. If that page fails, the request callbacks step it
                // back, so the next load-more asks for the same page again.
                nowPage++;
                initData();
                // Same fixed 1000 ms finish as the refresh header, independent of the response.
                refreshLayout.finishLoadMore(1000);
            }
        });


        rl_emptyData.setOnItemClickListener(new XLHintView.OnItemClickListener() {
            @Override
            public void onReloadClick(int tagId) {

                // Reloads using the current nowPage and orderType without resetting either.
                initData();
            }
        });


        orderAdapter.setOnItemClickListener(new MallOrderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String name) {
                // Picks the action by substring match on the button label, in the order written.
                // For example, a label containing both 退款 and 支付 takes the refund branch, because
                // 退款 is tested first.
                orderBean = dataList.get(position);
                if (name.contains("取消订单")) {
                    DialogBaseUtil.showAlertDialog(getContext(), "确定要取消订单吗？", "暂不取消", "确定取消", new DialogBaseUtil.OnItemClickListener() {
                        @Override
                        public void onClick(DialogBaseUtil.DialogUtilEnum type) {
                            if (type == DialogBaseUtil.DialogUtilEnum.Right) {//确定取消
                                //1.未支付取消订单 2.已支付申请退款
                                requestCancelOrderData(false);
                            }
                        }
                    });

                } else if (name.contains("退款")) {

                    DialogBaseUtil.showAlertDialog(getContext(), "确定要退款吗？", "取消退款", "确定退款", new DialogBaseUtil.OnItemClickListener() {
                        @Override
                        public void onClick(DialogBaseUtil.DialogUtilEnum type) {
                            if (type == DialogBaseUtil.DialogUtilEnum.Right) {//确定退款
                                //1.未支付取消订单 2.已支付申请退款
                                requestCancelOrderData(true);
                            }
                        }
                    });
                } else if (name.contains("修改地址")) {
                    Intent intent = new Intent(view.getContext(), MallOrderEditActivity.class);
                    intent.putExtra("order_no",orderBean.getLogistics_order_no());
                    // order_id is sent as a string built from the numeric id.
                    intent.putExtra("order_id",""+orderBean.getId());
                    startActivity(intent);

                } else if (name.contains("申请换货")) {
                    Intent intent = new Intent(view.getContext(), MallAftermarketActivity.class);
                    intent.putExtra("order_no",orderBean.getLogistics_order_no());
                    startActivity(intent);

                } else if (name.contains("支付")) {
                    DialogBaseUtil.showAlertDialog(getContext(), "确定要继续支付吗？", "取消支付", "继续支付", new DialogBaseUtil.OnItemClickListener() {
                        @Override
                        public void onClick(DialogBaseUtil.DialogUtilEnum type) {
                            // When NoDoubleClickListener.isFastClick() returns false the tap is
                            // dropped, whichever dialog button was pressed.
                            if (NoDoubleClickListener.isFastClick() == false) return;

                            if (type == DialogBaseUtil.DialogUtilEnum.Right) {//确定继续支付
                                // The stored pay_type_id picks the route. Alipay pays with the
                                // extend string, WeChat turns extend_wx into a PayReq, and the two
                                // H5 types pass extend_wx's payUrl to HomePayResultActivity. Any
                                // other value shows an error toast.
                                if (orderBean.getPay_type_id() == Constant.kAppPayAlipayValue) {//支付宝支付
                                    aliPayData(orderBean.getExtend());
                                } else if (orderBean.getPay_type_id() == Constant.kAppPayWechatValue) {//微信支付

                                    WXPayResponse.DataBean.ListBean payData = convertPayMapData(orderBean.getExtend_wx());
                                    weChatPayData(payData);

                                } else if (orderBean.getPay_type_id() == Constant.kAppSLBWeChatH5Value || orderBean.getPay_type_id() == Constant.kAppSLBAlipayH5Value) {//网页支付

                                    WXPayResponse.DataBean.ListBean payData = convertPayMapData(orderBean.getExtend_wx());
                                    // convertPayMapData has already shown the error toast when it
                                    // returns null.
                                    if (payData == null) return;

                                    String order_no = orderBean.getLogistics_order_no();
                                    String payUrl = payData.getPayUrl();
                                    Intent intent = new Intent(getContext(), HomePayResultActivity.class);
                                    intent.putExtra("order_no", order_no);
                                    intent.putExtra("isContinuePay", true);
                                    intent.putExtra("isWebPay", true);
                                    intent.putExtra("payUrl", payUrl);
                                    intent.putExtra("pay_type_id", orderBean.getPay_type_id());
                                    startActivity(intent);

                                } else {
                                    ToastUtils.showLong("支付数据有误！");
                                }
                            }
                        }
                    });

                } else if (name.contains("详情")) {
                    Intent intent = new Intent(view.getContext(), MallOrderDetailActivity.class);
                    intent.putExtra("order_no",orderBean.getLogistics_order_no());
                    view.getContext().startActivity(intent);

                } else if (name.contains("复制")) {
                    InputUtil.copyString(getContext(), orderBean.getLogistics_order_no());
                }
            }
        });


        initData();
    }

    @Override
    public void initData() {

        if (isRefresh == false) {
            isRefresh = true;
            return;
        }
        requestOrderListData();
    }

    public void onRestart() {
        super.onStart();
        // Resets to page 1 so the reloaded response replaces the list.
        nowPage = 1;
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(KAPPEntryEvent event) {
        // Reloads from page 1 when one of these screens reports back. Matching is a substring
        // test on the event name.
        if (event.getName().contains(MallAftermarketActivity.class.getSimpleName()) ||
                event.getName().contains(MallOrderEditActivity.class.getSimpleName()) ||
                event.getName().contains(MallOrderDetailActivity.class.getSimpleName()) ||
                event.getName().contains(HomePayResultActivity.class.getSimpleName())) {
            nowPage = 1;
            initData();
        }
    }


    //=======================================支付（微信支付 支付宝支付）===========
    private IWXAPI api;

    /**
     * Creates and registers the WeChat API once and reuses it on later calls. It then sends a
     * PayReq built from the server-supplied prepay fields, or shows a toast when WeChat is not
     * installed.
     */
    private void weChatPayData(WXPayResponse.DataBean.ListBean listBean) {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
            api.registerApp("YOUR_WECHAT_APP_ID");
        }
        if (api.isWXAppInstalled()) {
            // Null means convertPayMapData failed and has already shown its toast.
            if (listBean == null) return;
            PayReq request = new PayReq();
            request.appId = listBean.getAppid();
            request.partnerId = listBean.getPartnerid();
            request.prepayId = listBean.getPrepayid();
            // Fixed package value that the WeChat SDK expects for app payment requests.
            request.packageValue = "Sign=WXPay";
            request.nonceStr = listBean.getNoncestr();
            request.timeStamp = listBean.getTimestamp();
            request.sign = listBean.getSign();
            api.sendReq(request);
        } else {
            ToastUtils.showLong("您还没有安装微信");
        }
    }

    /**
     * payV2 blocks, so it runs on a new thread. Its result map is handed to mHandler as message 1
     * and is handled on the thread that created mHandler.
     */
    private void aliPayData(String requestInfo) {
        final String request_info = requestInfo;
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                // The true argument asks the Alipay SDK to show its own loading UI while it pays.
                Map<String, String> result = alipay.payV2(request_info, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // A client-reported success is not shown directly. The order status is first
                // checked with the server, and the list reloads only after that check succeeds.
                checkPayResultData(1);
            } else if (TextUtils.equals(resultStatus, "6001")) {
                // 6001 shows a cancel toast. Every other status shows the generic failure toast.
                ToastUtils.showLong("支付取消！");
            } else {
                ToastUtils.showLong("支付失败！");
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(WXPayEntryEvent event) {
        // 延迟后查询支付结果，0 为支付成功
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Any non-zero result is ignored, with no toast or reload.
                if (event.getPayResult() == 0) {
                    checkPayResultData(1);
                }
            }
        }, 300);
    }

    /**
     * Both payment paths end here. The status check uses orderBean, not the argument.
     */
    private void checkPayResultData(int pay_type_id) {
        checkOrderStateData();
    }


    /**
     * Converts extend_wx into WeChat pay parameters. A Map is re-serialized and parsed as the pay
     * bean. A String, or anything else including null, shows 支付数据有误！ and returns null.
     */
    public static WXPayResponse.DataBean.ListBean convertPayMapData(Object object) {
        if (object instanceof String) {
            String string = (String) object;
            ToastUtils.showLong("支付数据有误！");
            return null;
        } else {

            if (object instanceof Map) {
                Map<String, String> resultMap = (Map<String, String>) object;

                Gson gson = new Gson();
                // The JSON round trip maps each key onto the bean field whose serialized name
                // matches it.
                String str = gson.toJson(resultMap);
                WXPayResponse.DataBean.ListBean payData = gson.fromJson(str, WXPayResponse.DataBean.ListBean.class);
                return payData;
            } else {
                ToastUtils.showLong("支付数据有误！");
                return null;
            }


        }

    }

    //============================================================请求订单数据====
    private void requestOrderListData() {

        //全部
        String urlStr = "https://mall.shop.example/api/MallOrder/getLogList";
        if (orderType == 1) {//待发货
            urlStr = "https://mall.shop.example/api/MallOrder/getWaitSendList";
        } else if (orderType == 2) {//待收货
            urlStr = "https://mall.shop.example/api/MallOrder/getUsedSendList";
        } else if (orderType == 3) {//售后
            urlStr = "https://mall.shop.example/api/MallOrder/getExchangeList";
        }


        // TreeMap keeps the parameters sorted by key: page, size, token.
        Map<String, String> paramsMap = new TreeMap<>();
        paramsMap.put("token", UserCenter.getInstance().getUserToken());
        paramsMap.put("page", nowPage + "");
        // Fixed page size of 10 rows per request.
        paramsMap.put("size", "10");

        showLoading();
        KAppNetWork.getInstance().sendPostRequest(paramsMap, urlStr, new KAppNetWork.CallBack() {

            @Override
            public void onSccuess(String jsonString) {
                hideLoading();


                Gson gson = new Gson();
                MallOrderResponse listEntity = gson.fromJson(jsonString, MallOrderResponse.class);

                String code = listEntity.getCode();
                if (code.equals(XLApiConfig.NET_SUCCESS)) {
                    if (nowPage == 1) {
                        dataList.clear();

                        // Only the page-1 branch calls setupCurrentVCUI. So the empty-state view
                        // changes only when the first page loads, not when later pages append.
                        dataList = listEntity.getData().getList();
                        setupCurrentVCUI(true);
                    } else {
                        dataList.addAll(listEntity.getData().getList());
                    }
                    orderAdapter.setDataList(dataList);
                } else if (code.equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(listEntity.getMsg());
                    // Undoes the load-more increment. For example, if page 3 fails, nowPage
                    // returns to 2 and the next pull asks for page 3 again.
                    if (nowPage > 1) nowPage--;
                    setupCurrentVCUI(false);
                }

            }

            @Override
            public void onFailure(XLBaseResponse baseResponse) {
                hideLoading();
                ToastUtils.showLong(baseResponse.getMsg());
                // A network failure rolls back the page counter but leaves the list and the
                // empty-state view as they were.
                if (nowPage > 1) nowPage--;
            }
        });
    }

    /**
     * Posts the stored order's number to one of two endpoints: close an unpaid order, or request a
     * refund when isRefundOrder is true. Success reloads page 1 so the row shows its new state. A
     * token failure goes back to login.
     */
    private void requestCancelOrderData(boolean isRefundOrder) {

        showLoading();
        Map<String, String> paramsMap = new TreeMap<>();
        paramsMap.put("token", UserCenter.getInstance().getUserToken());
        paramsMap.put("order_no", orderBean.getLogistics_order_no());
        String url = "";
        if (isRefundOrder == false) {
            url = "https://mall.shop.example/api/ShoppingCart/closeOrder";
        } else {
            url = "https://mall.shop.example/api/MallOrder/refundOrder";
        }

        KAppNetWork.getInstance().sendPostRequest(paramsMap, url,
                new KAppNetWork.CallBack() {
                    @Override
                    public void onSccuess(String jsonString) {
//关闭loadingview
                        hideLoading();

                        Gson gson = new Gson();
                        MallOrderResponse entity = gson.fromJson(jsonString, MallOrderResponse.class);
                        if (entity.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                            // Reloads from page 1.
                            nowPage = 1;
                            requestOrderListData();
                        } else if (entity.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                            backToLogin();
                        } else {
                            ToastUtils.showLong(entity.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(XLBaseResponse baseResponse) {
//关闭loadingview
                        hideLoading();
                        ToastUtils.showLong(baseResponse.getMsg());
                    }

                });
    }

    /**
     * Asks the server for orderBean's status after a payment, and success reloads page 1. A token
     * failure, any other code or a network failure each save the order number through
     * KAppReplacementOrderTool under Constant.MallOrderType.
     */
    private void checkOrderStateData() {
        // Both guards return before showLoading, so no loading view is opened for a missing order
        // number.
        if (orderBean == null) return;
        if (FunctionUtils.isBlankString(orderBean.getLogistics_order_no())) {
            return;
        }
        showLoading();
        Map<String, String> paramsMap = new TreeMap<>();
        paramsMap.put("token", UserCenter.getInstance().getUserToken());
        paramsMap.put("order_no", orderBean.getLogistics_order_no());
        String url = "https://mall.shop.example/api/ShoppingCart/getStatus";
        KAppNetWork.getInstance().sendPostRequest(paramsMap, url, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String jsonString) {
//关闭loadingview
                hideLoading();

                Logger.json(jsonString);

                ConfirmPayResponse entity = new Gson().fromJson(jsonString, ConfirmPayResponse.class);
                String code = entity.getCode();
                if (code.equals(XLApiConfig.NET_SUCCESS)) {
                    nowPage = 1;
                    requestOrderListData();
                } else if (code.equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();

                    KAppReplacementOrderTool.saveOrderDiskDataKey(orderBean.getLogistics_order_no(), Constant.MallOrderType);
                } else {
                    ToastUtils.showLong(entity.getMsg());

                    KAppReplacementOrderTool.saveOrderDiskDataKey(orderBean.getLogistics_order_no(), Constant.MallOrderType);
                }
            }

            @Override
            public void onFailure(XLBaseResponse baseResponse) {
                hideLoading();
                ToastUtils.showLong(baseResponse.getMsg());

                KAppReplacementOrderTool.saveOrderDiskDataKey(orderBean.getLogistics_order_no(), Constant.MallOrderType);
            }

        });
    }


    /**
     * Swaps the list for the hint view whenever dataList is empty, and isVip is passed to
     * setStatusType only then. Callers pass true after a tab switch and a page-1 load, and false
     * after a non-success code.
     */
    private void setupCurrentVCUI(boolean isVip) {
        if (dataList.size() == 0) {
            rl_emptyData.setVisibility(View.VISIBLE);
            rl_emptyData.setStatusType(isVip);
            rv_data.setVisibility(View.GONE);
        } else {
            rl_emptyData.setVisibility(View.GONE);
            rv_data.setVisibility(View.VISIBLE);
        }
    }

    //===========================================回收，解绑====
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Balances the register in setListener so the bus stops delivering events to this
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}
