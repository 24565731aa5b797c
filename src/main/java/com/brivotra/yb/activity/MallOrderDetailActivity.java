/*
 * Shows one mall order fetched by the order number passed in the Intent, and offers actions that
 * depend on the order's status. init() registers for EventBus and sets up the goods list,
 * loadData() calls requestOrderDetailData(), and that response fills every view and decides which
 * of the three action buttons show and what they say. A click is routed by the tapped button's
 * current label to edit, exchange, pay, cancel or refund. Alipay and WeChat payment results, and
 * any successful cancel or refund, lead back to a status check or a detail reload. The same sticky
 * KAPPEntryEvent tells other screens that this order changed.
 */
package com.brivotra.yb.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.brivotra.yb.R;
import com.brivotra.yb.adapter.MallOrderDetailAdapter;
import com.brivotra.yb.api.Constant;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.api.KAppReplacementOrderTool;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.dialog.DialogBaseUtil;
import com.brivotra.yb.entity.ConfirmPayResponse;
import com.brivotra.yb.entity.MallOrderDetailResponse;
import com.brivotra.yb.entity.MallOrderResponse;
import com.brivotra.yb.entity.MyAddressManageResponse;
import com.brivotra.yb.event.KAPPEntryEvent;
import com.brivotra.yb.fragment.MallOrderFragment;
import com.brivotra.yb.payapi.AliPayResult;
import com.brivotra.yb.payapi.WXPayEntryEvent;
import com.brivotra.yb.payapi.WXPayResponse;
import com.brivotra.yb.utils.DateUtil;
import com.brivotra.yb.utils.FunctionUtils;
import com.brivotra.yb.utils.InputUtil;
import com.brivotra.yb.utils.NoDoubleClickListener;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.view.HomeAddressView;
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

public class MallOrderDetailActivity extends XLBaseActivity {
    @BindView(R.id.toolBar)
    CommonToolbar toolBar;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.tv_payPrice)
    TextView tv_payPrice;
    @BindView(R.id.tv_orderNo)
    TextView tv_orderNo;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_shipTime)
    TextView tv_shipTime;
    @BindView(R.id.tv_logistics)
    TextView tv_logistics;
    @BindView(R.id.rl_logisticsView)
    RelativeLayout rl_logisticsView;
    @BindView(R.id.rl_shipView)
    RelativeLayout rl_shipView;
    @BindView(R.id.rv_goodsView)
    RecyclerView rv_goodsView;
    @BindView(R.id.btn_pay)
    TextView btn_pay;
    @BindView(R.id.btn_edit)
    TextView btn_edit;
    @BindView(R.id.btn_cancel)
    TextView btn_cancel;
    @BindView(R.id.btn_copy1)
    TextView btn_copy1;
    @BindView(R.id.addressView)
    HomeAddressView addressView;

    /**
     * Created once in init() and kept for the activity's life; each detail response hands it the
     * new product list through setDataList().
     */
    private MallOrderDetailAdapter detailAdapter;
    /**
     * Read once from the "order_no" Intent extra and sent as the key in every request this screen
     * makes, so all of them fail to match an order if the extra is absent.
     */
    private String order_no;
    /**
     * Starts as the empty list given to the adapter, then is replaced by the server's product list
     * on each successful detail load.
     */
    private List<MallOrderResponse.DataBean.ListBean.PoductBean> goodsList = new ArrayList<>();
    /**
     * Stays null until the first successful detail response; the edit and pay branches read its
     * id, pay type and payment extras.
     */
    private MallOrderDetailResponse.DataBean detailBean;
    /**
     * Rebuilt from the detail fields on every load, so the address view always mirrors the latest
     * server copy rather than a local edit.
     */
    private MyAddressManageResponse.DataBean.ListBean addressBean;

    @Override
    protected int bindLayout() {
        return R.layout.activity_mall_order_detail;
    }

    @Override
    protected void init() {
        // Must happen before any event can arrive; onDestroy() makes the matching unregister call.
        EventBus.getDefault().register(this);

        toolBar.showDivider();

        order_no = getIntent().getStringExtra("order_no");

        rv_goodsView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        detailAdapter = new MallOrderDetailAdapter(this, goodsList);
        rv_goodsView.setAdapter(detailAdapter);

        // Edit and cancel stay hidden until a detail response decides whether the order's status
        // allows them.
        btn_edit.setVisibility(View.GONE);
        btn_cancel.setVisibility(View.GONE);
    }

    @Override
    protected void loadData() {
        requestOrderDetailData();
    }

    @OnClick({R.id.btn_copy1, R.id.btn_copy2, R.id.btn_pay, R.id.btn_edit, R.id.btn_cancel})
    public void clickView(View view) {
        // Both copy buttons copy whatever text is on screen, so they copy nothing useful before
        // the detail has loaded.
        switch (view.getId()) {
            case R.id.btn_copy1: {
                InputUtil.copyString(this, tv_orderNo.getText().toString());
                break;
            }
            case R.id.btn_copy2: {
                InputUtil.copyString(this, tv_logistics.getText().toString());
                break;
            }
            case R.id.btn_pay: {
                clickTypeViewData(btn_pay.getText().toString());
                break;
            }
            case R.id.btn_edit: {
                clickTypeViewData(btn_edit.getText().toString());
                break;
            }
            case R.id.btn_cancel: {
                clickTypeViewData(btn_cancel.getText().toString());
                break;
            }
        }
    }

    /**
     * The three action buttons are reused for different actions, so the action is chosen by
     * substring match on the label set in requestOrderDetailData(). The checks run in order and
     * the first match wins. For example, status 1 with logistics status 0 puts "退款" on btn_pay and
     * "修改地址" on btn_edit, and each tap maps to its own branch. The method goes on only when
     * NoDoubleClickListener.isFastClick() returns true.
     */
    private void clickTypeViewData(String btnType) {
        if (!NoDoubleClickListener.isFastClick())
            return;
        if (btnType.contains("修改地址")) { //修改地址
            Intent intent = new Intent(this, MallOrderEditActivity.class);
            intent.putExtra("order_no", order_no);
            intent.putExtra("order_id", "" + detailBean.getId());
            startActivity(intent);
        } else if (btnType.contains("申请换货")) { //申请换货
            Intent intent = new Intent(this, MallAftermarketActivity.class);
            intent.putExtra("order_no", order_no);
            startActivity(intent);
        } else if (btnType.contains("支付")) { //支付
            DialogBaseUtil.showAlertDialog(this, "确定要继续支付吗？", "取消支付", "继续支付", new DialogBaseUtil.OnItemClickListener() {
                @Override
                public void onClick(DialogBaseUtil.DialogUtilEnum due) {
                    // The same guard runs again inside the dialog callback, so a quick second tap
                    // on the confirm button does not start a second payment.
                    if (!NoDoubleClickListener.isFastClick())
                        return;
                    if (due == DialogBaseUtil.DialogUtilEnum.Right) {
                        // The payment path follows the stored pay type id. Alipay takes the
                        // prepared order string in extend. WeChat app pay converts the extend_wx
                        // map into a request bean. The two H5 types hand a pay URL to another
                        // screen. Any other id only shows an error toast.
                        if (detailBean.getPay_type_id() == Constant.kAppPayAlipayValue) { //支付宝支付
                            aliPayData(detailBean.getExtend());
                        } else if (detailBean.getPay_type_id() == Constant.kAppPayWechatValue) { //微信App支付
                            WXPayResponse.DataBean.ListBean bean = MallOrderFragment.convertPayMapData(detailBean.getExtend_wx());
                            weChatPayData(bean);
                        } else if (detailBean.getPay_type_id() == Constant.kAppSLBWeChatH5Value || detailBean.getPay_type_id() == Constant.kAppSLBAlipayH5Value) { //微信H5支付
                            WXPayResponse.DataBean.ListBean bean = MallOrderFragment.convertPayMapData(detailBean.getExtend_wx());
                            // The result screen receives the logistics order number under
                            // "order_no", not this screen's order_no field, together with flags
                            // that mark a continued web payment.
                            String logOrderNo = detailBean.getLogistics_order_no();
                            String url = bean.getPayUrl();
                            Intent intent = new Intent(MallOrderDetailActivity.this, HomePayResultActivity.class);
                            intent.putExtra("order_no", logOrderNo);
                            intent.putExtra("isContinuePay", true);
                            intent.putExtra("isWebPay", true);
                            intent.putExtra("payUrl", url);
                            intent.putExtra("pay_type_id", detailBean.getPay_type_id());
                            startActivity(intent);
                        } else {
                            ToastUtils.showLong("支付数据有误！");
                        }
                    }
                }
            });
        } else if (btnType.contains("取消订单")) { //取消订单
            DialogBaseUtil.showAlertDialog(this, "确定要取消订单吗？", "暂不取消", "确定取消", new DialogBaseUtil.OnItemClickListener() {
                @Override
                public void onClick(DialogBaseUtil.DialogUtilEnum due) {
                    if (due == DialogBaseUtil.DialogUtilEnum.Right) {
                        // false selects the close-order endpoint in requestCancelOrderData(); the
                        // refund branch below passes true for the refund endpoint.
                        requestCancelOrderData(false);
                    }
                }
            });
        } else if (btnType.contains("退款")) { //退款
            DialogBaseUtil.showAlertDialog(this, "确定要退款吗？", "取消退款", "确定退款", new DialogBaseUtil.OnItemClickListener() {
                @Override
                public void onClick(DialogBaseUtil.DialogUtilEnum due) {
                    if (due == DialogBaseUtil.DialogUtilEnum.Right) {
                        requestCancelOrderData(true);
                    }
                }
            });
        }
    }

    /**
     * false is passed as the second argument every time this screen sets the address view.
     */
    private void reloadAddressViewData() {
        addressView.setAddressViewData(addressBean, false);
    }

    /**
     * Reloads the detail whenever an event name contains one of the three follow-up screens'
     * names, so an edit, an exchange request or a payment result shows up here. The repost carries
     * this activity's local class name, which contains none of those three names, so this handler
     * does not fire again on its own event and loop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(KAPPEntryEvent event) {
        if (event.getName().contains("MallAftermarketActivity") ||
                event.getName().contains("MallOrderEditActivity") ||
                event.getName().contains("HomePayResultActivity")) {
            loadData();
            EventBus.getDefault().postSticky(new KAPPEntryEvent(this.getLocalClassName()));
        }
    }

    /**
     * ======== 微信App支付 =================
     **/
    private IWXAPI api;

    /**
     * The WeChat API object is created and registered the first time it is needed, then reused. If
     * WeChat is not installed, only a toast is shown and no request is sent.
     */
    private void weChatPayData(WXPayResponse.DataBean.ListBean bean) {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
            api.registerApp("WX_APP_ID_PLACEHOLDER");
        }
        if (!api.isWXAppInstalled()) {
            ToastUtils.showLong("您还没有安装微信");
            return;
        }
        PayReq request = new PayReq();
        request.appId = bean.getAppid();
        request.partnerId = bean.getPartnerid();
        request.prepayId = bean.getPrepayid();
        // The WeChat SDK expects this fixed package value for app payments. All other fields come
        // from the server-prepared bean, and the result comes back later as a WXPayEntryEvent.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = bean.getNoncestr();
        request.timeStamp = bean.getTimestamp();
        request.sign = bean.getSign();
        api.sendReq(request);
    }

    /**
     * ======== 支付宝支付 =================
     **/
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            //message响应
            AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
            // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            // Only status "9000" leads to the order status check. "6001" and every other status
            // only show a toast, and the order is left as it is.
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为“9000”则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                //支付成功处理
                checkPayResultData(1);
            } else {
                // 判断resultStatus 为非“9000”则代表可能支付失败
                if (TextUtils.equals(resultStatus, "6001")) {
                    ToastUtils.showLong("支付取消！");
                } else {
                    ToastUtils.showLong("支付失败！");
                }
            }
        }
    };

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its result map is
     * passed through mHandler back to the main thread. The second argument true asks Alipay to
     * show its own loading UI.
     */
    private void aliPayData(String orderStr) {
        Runnable payRunnable = new Runnable() { //异步获取
            @Override
            public void run() {
                PayTask aliPay = new PayTask(MallOrderDetailActivity.this); //获取支付对象
                Map<String, String> result = aliPay.payV2(orderStr, true); //获取支付结果
                Message msg = new Message(); //通道对象
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable); //获取线程对象
        payThread.start(); //开启线程
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(WXPayEntryEvent event) { //微信支付监听
        //运行在主线程
        Handler handler = new Handler();
        // The check waits 300 ms after the event arrives. Only result 0 starts it; error (-1) and
        // user cancel (-2) are ignored with no message.
        handler.postDelayed(new Runnable() {
            public void run() {
                if (event.getPayResult() == 0) { //0：成功 -1：错误 -2：用户取消
                    //支付成功
                    checkPayResultData(1);
                }
            }
        }, 300);
    }

    /**
     * pay_state is not used. Alipay and WeChat successes both end in the same server status query.
     */
    private void checkPayResultData(final int pay_state) {
        checkOrderStateData();
    }

    /**
     * ====================== 订单详情 ===================
     */
    private void requestOrderDetailData() {
        // A logged-out user gets a toast and no request, so the screen keeps whatever it showed
        // before.
        if (UserCenter.getInstance().getNotLogin()) {
            ToastUtils.showLong("您当前尚未登录,请去登录后操作");
            return;
        }
        showLoading();

        // TreeMap keeps the parameters sorted by key ("order_no" before "token"), the same layout
        // used by every request in this class.
        Map<String, String> params = new TreeMap<>();
        params.put("token", UserCenter.getInstance().getUserToken());
        params.put("order_no", order_no);

        KAppNetWork.getInstance().sendPostRequest(params, "https://mall.example/api/MallOrder/logDetail", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String responseBody) {
                hideLoading();
                Logger.json(responseBody);
                MallOrderDetailResponse response = new Gson().fromJson(responseBody, MallOrderDetailResponse.class);
                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    // This clears the list the adapter currently holds before the field points at
                    // the new server list, and setDataList() then hands the new list to the
                    // adapter.
                    goodsList.clear();
                    goodsList = response.getData().getProduct_list();
                    detailAdapter.setDataList(goodsList);

                    detailBean = response.getData();

                    addressBean = new MyAddressManageResponse.DataBean.ListBean();
                    addressBean.setId(response.getData().getUser_address_id()); //收货地址ID
                    addressBean.setContacts(response.getData().getContacts());
                    addressBean.setContact_phone(response.getData().getContact_phone());
                    addressBean.setAddress(response.getData().getAddress());
                    addressBean.setProvince(response.getData().getProvince());
                    addressBean.setCity(response.getData().getCity());
                    addressBean.setRegion(response.getData().getRegion());
                    addressBean.setProvince_name(response.getData().getProvince_name());
                    addressBean.setCity_name(response.getData().getCity_name());
                    addressBean.setRegion_name(response.getData().getRegion_name());
                    addressBean.setPcr_address(response.getData().getPcr_address());
                    reloadAddressViewData();

                    tv_price.setText("￥" + response.getData().getOriginal_price_float()); //原价
                    tv_integral.setText("-￥" + response.getData().getUsed_integral_num_float()); //积分抵扣
                    tv_payPrice.setText("￥" + response.getData().getAmount_float()); //实付款

                    tv_orderNo.setText(order_no); //订单编号
                    tv_date.setText(response.getData().getCreate_time()); //下单时间
                    tv_shipTime.setText(response.getData().getShipped_time()); //发货时间

                    // Every load first hides the logistics rows and all three buttons and restores
                    // btn_pay's default style, because a reload reuses these views. Without this,
                    // a button or style from the previous status would stay on screen.
                    rl_logisticsView.setVisibility(View.GONE);
                    rl_shipView.setVisibility(View.GONE);

                    btn_pay.setVisibility(View.GONE);
                    btn_edit.setVisibility(View.GONE);
                    btn_cancel.setVisibility(View.GONE);
                    btn_pay.setTextColor(getResources().getColor(R.color.white));
                    btn_pay.setBackground(getResources().getDrawable(R.drawable.bg_black_x4));
                    // Status 1 uses the logistics status for its title and buttons. Logistics
                    // status 0 gives refund on btn_pay and address edit on btn_edit. Status 1
                    // gives exchange on btn_pay. Statuses 1 and 2 show the tracking number and
                    // ship time. Any other logistics status shows only the title.
                    if (response.getData().getStatus() == 1) { //物流订单
                        toolBar.setTitle(response.getData().getLogistics_order_status_des());

                        if (response.getData().getLogistics_order_status() == 0) {
                            btn_pay.setVisibility(View.VISIBLE);
                            btn_pay.setText("退款");
                            btn_pay.setTextColor(getResources().getColor(R.color.black90));
                            btn_pay.setBackground(getResources().getDrawable(R.drawable.bg_black_corner_x2));

                            btn_edit.setVisibility(View.VISIBLE);
                            btn_edit.setText("修改地址");
                        } else if (response.getData().getLogistics_order_status() == 1) {
                            btn_pay.setVisibility(View.VISIBLE);
                            btn_pay.setText("申请换货");
                            btn_pay.setTextColor(getResources().getColor(R.color.black90));
                            btn_pay.setBackground(getResources().getDrawable(R.drawable.bg_black_corner_x2));
                        }

                        if (response.getData().getLogistics_order_status() == 1 ||
                                response.getData().getLogistics_order_status() == 2) {
                            tv_logistics.setText(response.getData().getOther_order_no()); //物流订单号
                            rl_logisticsView.setVisibility(View.VISIBLE);
                            rl_shipView.setVisibility(View.VISIBLE); //发货时间
                        }
                    } else if (response.getData().getStatus() == 2) { //商品订单
                        toolBar.setTitle(response.getData().getStatus_des());

                        btn_edit.setVisibility(View.VISIBLE); //待支付时显示
                        btn_cancel.setVisibility(View.VISIBLE); //待支付时显示

                        if (DateUtil.compareOrderTime(response.getData().getCreate_time())) {
                            btn_pay.setVisibility(View.VISIBLE);
                        }
                    } else {
                        toolBar.setTitle(response.getData().getStatus_des());
                    }
                } else if (response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse response) {
                hideLoading();
                ToastUtils.showLong(response.getMsg());
            }
        });
    }

    /**
     * Cancel and refund send the same token and order_no parameters and differ only in the
     * endpoint chosen by isRefund.
     */
    private void requestCancelOrderData(boolean isRefund) {
        showLoading();

        Map<String, String> params = new TreeMap<>();
        params.put("token", UserCenter.getInstance().getUserToken());
        params.put("order_no", order_no);

        String postUrl;
        if (isRefund) { //退款
            postUrl = "https://mall.example/api/MallOrder/refundOrder";
        } else { //取消
            postUrl = "https://mall.example/api/ShoppingCart/closeOrder";
        }
        KAppNetWork.getInstance().sendPostRequest(params, postUrl, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String responseBody) {
                hideLoading();
                Logger.json(responseBody);
                MallOrderResponse response = new Gson().fromJson(responseBody, MallOrderResponse.class);
                // On success, other screens are told through the sticky event, and the detail is
                // reloaded so the buttons reflect the new status.
                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    EventBus.getDefault().postSticky(new KAPPEntryEvent(MallOrderDetailActivity.this.getLocalClassName()));
                    requestOrderDetailData();
                } else if (response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse response) {
                hideLoading();
                ToastUtils.showLong(response.getMsg());
            }
        });
    }

    /**
     * Asks the server for the order's status after a payment success. A blank order number returns
     * early with no request.
     */
    private void checkOrderStateData() { //获取订单状态
        if (FunctionUtils.isBlankString(order_no)) {
            return;
        }
        showLoading();

        Map<String, String> params = new TreeMap<>();
        params.put("token", UserCenter.getInstance().getUserToken());
        params.put("order_no", order_no);

        KAppNetWork.getInstance().sendPostRequest(params, "https://mall.example/api/ShoppingCart/getStatus", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String responseBody) {
                hideLoading();
                Logger.json(responseBody);
                ConfirmPayResponse response = new Gson().fromJson(responseBody, ConfirmPayResponse.class);
                // Success has the same effect as after a cancel: notify other screens and reload
                // the detail.
                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    EventBus.getDefault().postSticky(new KAPPEntryEvent(MallOrderDetailActivity.this.getLocalClassName()));
                    requestOrderDetailData();
                } else if (response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                    // On token failure, on any other error code, and on a network failure, the
                    // order number is saved with Constant.MallOrderType through
                    // KAppReplacementOrderTool.saveOrderDiskDataKey(). Only the success path skips
                    // this.
                    KAppReplacementOrderTool.saveOrderDiskDataKey(order_no, Constant.MallOrderType);
                } else {
                    ToastUtils.showLong(response.getMsg());
                    KAppReplacementOrderTool.saveOrderDiskDataKey(order_no, Constant.MallOrderType);
                }
            }

            @Override
            public void onFailure(XLBaseResponse response) {
                hideLoading();
                ToastUtils.showLong(response.getMsg());
                KAppReplacementOrderTool.saveOrderDiskDataKey(order_no, Constant.MallOrderType);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This undoes the register call in init(), after which no event can reach this activity.
        EventBus.getDefault().unregister(this);
    }
}
