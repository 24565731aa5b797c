/*
 * Shows a delivery order screen for a futures order, where the user picks an address, creates a
 * delivery order and pays for it. init reads isHistory, orderId and deliveryStatus from the
 * intent. loadData then fetches the user's addresses and either the order list (isHistory false,
 * filling firstResponse) or the history detail (isHistory true, filling detailResponse), and
 * initWithSubviews renders whichever bean matches isHistory. The extract button starts a chain:
 * requestDeliveryBuyData creates the delivery order, requestDeliveryPayData gets payment info and
 * stores order_no, aliPayData pays on a worker thread, mHandler reads the result, and
 * checkPayResultData confirms with the server before paySuccessCheck opens the success screen.
 * addressBean is shared by the address request, the address picker result and the buy request.
 */
package com.brivotra.yb.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.brivotra.yb.R;
import com.brivotra.yb.api.Constant;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.api.KAppReplacementOrderTool;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.entity.FuturesOrderResponse;
import com.brivotra.yb.entity.MyAddressManageResponse;
import com.brivotra.yb.entity.MyLadingRecordDetailResponse;
import com.brivotra.yb.payapi.AliPayResponse;
import com.brivotra.yb.payapi.AliPayResult;
import com.brivotra.yb.utils.AESUtils;
import com.brivotra.yb.utils.ActivityCollector;
import com.brivotra.yb.utils.FunctionUtils;
import com.brivotra.yb.utils.GlideUtil;
import com.brivotra.yb.utils.MapSortUtil;
import com.brivotra.yb.utils.NoDoubleClickListener;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.utils.XLStringUtils;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.view.HomeAddressView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * @description :期货提货
 */
public class FuturesExtractActivity extends XLBaseActivity {

    @BindView(R.id.toolBar)
    CommonToolbar toolBar;
    @BindView(R.id.addressView)
    HomeAddressView addressView;
    @BindView(R.id.iv_goodsImg)
    ImageView iv_goodsImg;
    @BindView(R.id.tv_goodsName)
    TextView tv_goodsName;
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_deposit)
    TextView tv_deposit;
    @BindView(R.id.tv_goodsNum)
    TextView tv_goodsNum;
    @BindView(R.id.tv_differenceTitle)
    TextView tv_differenceTitle;
    @BindView(R.id.tv_difference)
    TextView tv_difference;
    @BindView(R.id.tv_totalPrice)
    TextView tv_totalPrice;
    @BindView(R.id.tv_payAmount)
    TextView tv_payAmount;
    @BindView(R.id.tv_totalAmount)
    TextView tv_totalAmount;
    /**
     * Chooses both the second request in loadData and which bean initWithSubviews reads, and
     * becomes orderType 2 (true) or 1 (false) in the buy request.
     */
    private boolean isHistory;//是否是历史交易
    private String orderId;
    /**
     * Filled only on the history path by requestOrderDetailData, and read by initWithSubviews only
     * when isHistory is true.
     */
    private MyLadingRecordDetailResponse.DataBean detailResponse;
    /**
     * Filled only on the non-history path with the first entry of the order list, and read by
     * initWithSubviews only when isHistory is false.
     */
    private FuturesOrderResponse.DataBean.ListBean firstResponse;
    private int deliveryStatus;
    /**
     * Set by requestDeliveryPayData from the payment response and sent as orderNo by
     * checkPayResultData, so it only holds a value after a pay request has succeeded.
     */
    private String order_no; //支付订单号

    /**
     * Once init has run this is not null, because reloadAddressViewData creates a placeholder with
     * id 0, and clickView treats id 0 as no address chosen. It is replaced by the default or first
     * address from the server, and the address picker result overwrites it field by field.
     */
    private MyAddressManageResponse.DataBean.ListBean addressBean;//地址

    @Override
    protected int bindLayout() {
        return R.layout.activity_futures_extract;
    }

    @Override
    protected void init() {
        ActivityCollector.getInstance().pushOneActivity(this);
        toolBar.setTitle("提货订单");
        toolBar.showDivider();
        //历史交易，或非历史交易
        isHistory = getIntent().getBooleanExtra("isHistory", false);
        orderId = getIntent().getStringExtra("orderId");
        deliveryStatus = getIntent().getIntExtra("deliveryStatus", 0);

        // Shows the empty-address state (isHasNoData true) and installs the id-0 placeholder
        // before any address request returns.
        reloadAddressViewData(true);
        //添加监听
        addressView.setOnItemClickListener(new HomeAddressView.OnItemClickListener() {
            @Override
            public void onCheckClick(int position) {
                goAddressView();
            }
        });
    }

    @Override
    protected void loadData() {
        //历史交易调详情，其他调列表
        if (!isHistory) {
            //地址管理 和  详情
            requestAddressListData();
            requestOrderListData();
        } else {
            requestAddressListData();
            requestOrderDetailData();
        }
    }

    /**
     * Renders the goods card and price summary from the bean that matches isHistory, so it must
     * run only after that bean is filled; both callers set it first and call this on the UI
     * thread. Amounts are turned into strings and passed to XLStringUtils.changeF2Y for display.
     */
    private void initWithSubviews() {
        if (!isHistory) {
            GlideUtil.loadImage(this, firstResponse.getImgUrl(), iv_goodsImg);
            tv_goodsName.setText(firstResponse.getProductName());
            tv_weight.setText(firstResponse.getProductWeight() + firstResponse.getProductUnit());
            // Unit price is the refunded total divided by the quantity: productRefunded 3000 with
            // amount 3 passes 1000 to the formatter.
            tv_price.setText("成品价：¥" + XLStringUtils.changeF2Y(this, firstResponse.getProductRefunded() / firstResponse.getAmount() + ""));
            tv_deposit.setText("订金 ¥" + XLStringUtils.changeF2Y(this, firstResponse.getProductDeposit() + ""));
            tv_goodsNum.setText("x" + firstResponse.getAmount());

            tv_totalPrice.setText("￥" + XLStringUtils.changeF2Y(mContext, firstResponse.getProductRefunded() + ""));
            tv_payAmount.setText("¥" + XLStringUtils.changeF2Y(mContext, firstResponse.getRemainingPay() + ""));
            // For a current order the difference row shows the total deposit, deposit times
            // quantity: productDeposit 500 with amount 3 shows the formatted value of 1500.
            tv_differenceTitle.setText("订金");
            tv_difference.setText("¥" + XLStringUtils.changeF2Y(this, firstResponse.getProductDeposit() * firstResponse.getAmount() + ""));
            tv_totalAmount.setText("¥" + XLStringUtils.changeF2Y(mContext, firstResponse.getRemainingPay() + ""));
        } else {
            GlideUtil.loadImage(this, detailResponse.getImgUrl(), iv_goodsImg);
            tv_goodsName.setText(detailResponse.getProductName());
            tv_weight.setText(detailResponse.getProductWeight() + detailResponse.getProductUnit());
            tv_price.setText("成品价：¥" + XLStringUtils.changeF2Y(this, detailResponse.getProductRefunded() / detailResponse.getAmount().intValue() + ""));
            tv_deposit.setText("订金 ¥" + XLStringUtils.changeF2Y(this, detailResponse.getProductDeposit() + ""));
            tv_goodsNum.setText("x" + detailResponse.getAmount());

            tv_totalPrice.setText("￥" + XLStringUtils.changeF2Y(mContext, detailResponse.getProductRefunded() + ""));
            tv_payAmount.setText("¥" + XLStringUtils.changeF2Y(mContext, detailResponse.getRemainingPay() + ""));
            // For a history order the same row shows the profit or loss instead, with an explicit
            // sign.
            tv_differenceTitle.setText("差价");

            // The absolute value is formatted and the sign is added in front: a profitLoss of -250
            // becomes "-¥" plus the formatted 250, and zero is shown with "+¥".
            String str = XLStringUtils.changeF2Y(mContext, Math.abs(detailResponse.getProfitLoss().intValue()) + "");
            if (detailResponse.getProfitLoss().intValue() >= 0) {
                tv_difference.setText("+¥" + str);
            } else {
                tv_difference.setText("-¥" + str);
            }
            tv_totalAmount.setText("¥" + XLStringUtils.changeF2Y(mContext, detailResponse.getRemainingPay() + ""));
        }
    }

    //提货、支付
    @OnClick(R.id.btn_extract)
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.btn_extract:
                // Proceeds only when NoDoubleClickListener.isFastClick() returns true; otherwise
                // the tap is dropped.
                if (!NoDoubleClickListener.isFastClick()) {
                    return;
                }
                // Id 0 is the placeholder from reloadAddressViewData, so a real address from the
                // server or the picker is required before the buy request is sent.
                if (addressBean == null || addressBean.getId() == 0) {
                    ToastUtils.showLong("请选择收货地址！");
                    return;
                }
                requestDeliveryBuyData();
                break;
        }
    }

    //支付成功后跳转
    private void paySuccessCheck() {
        // Passes the futures orderId this screen was opened with, not the delivery order id or
        // order_no, together with isCustom false.
        Intent intent = new Intent(FuturesExtractActivity.this, FuturesOrderSuccessActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("isCustom", false);
        startActivity(intent);
    }

    /*----------------------------地址操作-------------------------------------*/
    //前往地址界面
    private void goAddressView() {
        // Opens the address manager with the current address id (0 when none) and viewType 1. Its
        // answer arrives in onActivityResult, which checks the result code rather than the 256
        // request code.
        Intent intent = new Intent(FuturesExtractActivity.this, MyAddressManageActivity.class);
        if (addressBean != null) {
            intent.putExtra("address_id", addressBean.getId());
        } else {
            intent.putExtra("address_id", 0);
        }
        intent.putExtra("viewType", 1);
        startActivityForResult(intent, 256);
    }

    //刷新地址界面
    private void reloadAddressViewData(boolean isHasNoData) {
        // Creates the id-0 placeholder only when none exists, so later reads of addressBean do not
        // hit null. isHasNoData is handed to HomeAddressView unchanged and is true for the empty
        // state.
        if (addressBean == null) {
            addressBean = new MyAddressManageResponse.DataBean.ListBean();
            addressBean.setId(0);
        }
        addressView.setAddressViewData(addressBean, isHasNoData);
    }

    /**
     * 地址管理跳转回来的页面
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 256 is acted on; any other result, including a back press, leaves
        // the current address as it was.
        if (resultCode == 256) {
            if (addressBean == null) {
                addressBean = new MyAddressManageResponse.DataBean.ListBean();
            }
            // Copies each address field from the extras into addressBean, reusing the existing
            // object, then redraws the view with isHasNoData false.
            addressBean.setId(data.getExtras().getInt("address_id"));
            addressBean.setContacts(data.getExtras().getString("contacts"));
            addressBean.setContact_phone(data.getExtras().getString("contact_phone"));
            addressBean.setAddress(data.getExtras().getString("address"));

            addressBean.setProvince(data.getExtras().getInt("province"));
            addressBean.setCity(data.getExtras().getInt("city"));
            addressBean.setRegion(data.getExtras().getInt("region"));
            addressBean.setProvince_name(data.getExtras().getString("province_name"));
            addressBean.setCity_name(data.getExtras().getString("city_name"));
            addressBean.setRegion_name(data.getExtras().getString("region_name"));
            addressBean.setPcr_address(data.getExtras().getString("pcr_address"));
            reloadAddressViewData(false);
        }
    }

    /*----------------------地址API----------------------------*/
    // 地址
    private void requestAddressListData() {
        showLoading();
        Map<String, String> params = new TreeMap<String, String>();
        params.put("token", UserCenter.getInstance().getUserToken());
        KAppNetWork.getInstance().sendPostRequest(params, "https://mall.example/api/Address/userList", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String jsonStr) {
                hideLoading();
                Logger.json(jsonStr);
                MyAddressManageResponse response = new Gson().fromJson(jsonStr, MyAddressManageResponse.class);
                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    // The first address with is_default 1 wins and the loop returns at once. With
                    // no default the first entry is used, and an empty list keeps the id-0
                    // placeholder and shows the empty state. For example, [A, B(default)] selects
                    // B, and [A, B] with no default selects A.
                    List<MyAddressManageResponse.DataBean.ListBean> dataList = response.getData().getList();
                    for (int i = 0; i < dataList.size(); i++) {
                        MyAddressManageResponse.DataBean.ListBean listBean = dataList.get(i);
                        if (listBean.getIs_default() == 1) {
                            addressBean = listBean;
                            addressBean.setCheck(false);
                            reloadAddressViewData(false);
                            return;
                        }
                    }
                    if (FunctionUtils.isBlankArray(dataList)) {
                        reloadAddressViewData(true);
                    } else {
                        addressBean = response.getData().getList().get(0);
                        addressBean.setCheck(false);
                        reloadAddressViewData(false);
                    }
                } else if (response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    // This endpoint reports an expired session as NET_TOKEN_FAIL, which sends the
                    // user back to login.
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

    //期货订单详情
    private void requestOrderListData() {
        showLoading();
        TreeMap<String, String> params = new TreeMap<String, String>();
        params.put("token", UserCenter.getInstance().getUserToken());
        params.put("orderId", orderId);
        // The sign is computed from the TreeMap before it is added, so it covers only token and
        // orderId in sorted key order; it is then serialized into the JSON body with them.
        params.put("sign", MapSortUtil.mapFormat(params));
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        // Sent directly through the OkHttp client held by OkHttpUtils, so the raw body is read
        // here and decrypted. OkHttp runs these callbacks on a background thread.
        OkHttpUtils.getInstance().getOkHttpClient().newCall(new Request.Builder().url("https://api.example/trade/order/list").post(body).build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                hideLoading();
                Logger.json(e.getMessage());
                ToastUtils.showLong("网络错误,请检查你的网络");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String jsonStr = response.body().string();
                hideLoading();
                // The body passes through AESUtils.decryptJava before parsing, so the parser
                // depends on that output format.
                String resultStr = AESUtils.decryptJava(jsonStr);
                FuturesOrderResponse resultResponse = new Gson().fromJson(resultStr, FuturesOrderResponse.class);
                if (resultResponse.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    // An empty list ends the request with the views unfilled and firstResponse
                    // still null.
                    if (resultResponse.getData().getList().size() == 0) {
                        return;
                    }
                    // Views are touched only on the UI thread, and the isActivityShowing check
                    // skips rendering once the screen is no longer showing. Only the first list
                    // entry is used.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!isActivityShowing()) {
                                return;
                            }
                            firstResponse = resultResponse.getData().getList().get(0);
                            initWithSubviews();
                        }
                    });
                } else if (resultResponse.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(resultResponse.getMsg());
                }
            }
        });

    }

    //历史记录详情接口
    private void requestOrderDetailData() {
        showLoading();
        Map<String, String> params = new TreeMap<String, String>();
        params.put("token", UserCenter.getInstance().getUserToken());
        params.put("id", orderId);
        // This request goes through KAppNetWork.sendPostJavaRequest and sends id rather than
        // orderId. Its parsed data becomes detailResponse directly.
        KAppNetWork.getInstance().sendPostJavaRequest(params, "https://api.example/trade/order/history/findById", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String jsonStr) {
                hideLoading();
                MyLadingRecordDetailResponse response = new Gson().fromJson(jsonStr, MyLadingRecordDetailResponse.class);
                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    detailResponse = response.getData();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!isActivityShowing()) {
                                return;
                            }
                            initWithSubviews();
                        }
                    });
                } else if (response.getCode().equals(XLApiConfig.NET_TOKEN_UNLOGIN_Java)) {
                    // The sendPostJavaRequest endpoints here check NET_TOKEN_UNLOGIN_Java for an
                    // expired session, except the pay request, which checks NET_TOKEN_FAIL.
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

    // 购买提货
    private void requestDeliveryBuyData() {
        // orderType is 2 when the screen was opened for a history order and 1 otherwise. Together
        // with orderId and the chosen addressId, it creates the delivery order.
        int orderType = isHistory ? 2 : 1;
        showLoading();
        Map<String, String> params = new TreeMap<String, String>();
        params.put("token", UserCenter.getInstance().getUserToken());
        params.put("orderId", orderId);
        params.put("orderType", orderType + "");
        params.put("addressId", addressBean.getId() + "");
        KAppNetWork.getInstance().sendPostJavaRequest(params, "https://api.example/trade/delivery/order/buy", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String jsonStr) {
                hideLoading();
                MyLadingRecordDetailResponse response = new Gson().fromJson(jsonStr, MyLadingRecordDetailResponse.class);
                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    // The id of the returned data names the new delivery order, which is paid for
                    // at once with no UI change in between.
                    String createOrderNo = response.getData().getId();
                    requestDeliveryPayData(createOrderNo);
                } else if (response.getCode().equals(XLApiConfig.NET_TOKEN_UNLOGIN_Java)) {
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

    //购买提货支付
    private void requestDeliveryPayData(String deliverOrderId) {
        showLoading();
        Map<String, String> params = new TreeMap<String, String>();
        params.put("token", UserCenter.getInstance().getUserToken());
        // payTypeId is always "1" here, and the response is read as payment info for aliPayData.
        params.put("payTypeId", "1");
        params.put("id", deliverOrderId);
        KAppNetWork.getInstance().sendPostJavaRequest(params, "https://api.example/trade/delivery/order/pay", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String jsonStr) {
                hideLoading();
                AliPayResponse response = new Gson().fromJson(jsonStr, AliPayResponse.class);
                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    // order_no is stored before paying because checkPayResultData sends it once
                    // the payment result comes back.
                    order_no = response.getData().getLocal_order_info().getOrder_no();
                    aliPayData(response.getData().getRequest_info());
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

    //支付宝支付
    private void aliPayData(final String orderInfo) {
        // PayTask.payV2 blocks until the payment flow ends, so it runs on a new thread. The result
        // map is posted to mHandler as message 1 and handled on the handler's thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(FuturesExtractActivity.this);
                boolean isShowLoadingDialog = true;//是否显示加载框
                Map<String, String> result = alipay.payV2(orderInfo, isShowLoadingDialog);// 调用支付接口，获取支付结果
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    // 异步处理
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                checkPayResultData(1);
            } else if (TextUtils.equals(resultStatus, "6001")) {
                // The code treats 6001 as a cancel and any other status except 9000 as a failure;
                // neither case calls the server.
                ToastUtils.showLong("支付取消！");
            } else {
                ToastUtils.showLong("支付失败！");
            }
        }
    };

    //支付结果回馈
    private void checkPayResultData(int payType) {
        // Confirms the payment with the server using order_no. Only a success code opens the
        // success screen. Every other outcome (expired session, error code, request failure)
        // stores order_no under Constant.SubscribeDeliveryOrderType through
        // KAppReplacementOrderTool.
        showLoading();
        Map<String, String> params = new TreeMap<String, String>();
        params.put("token", UserCenter.getInstance().getUserToken());
        params.put("orderNo", order_no);
        KAppNetWork.getInstance().sendPostJavaRequest(params, "https://api.example/trade/delivery/order/pay/success", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String jsonStr) {
                hideLoading();
                AliPayResponse response = new Gson().fromJson(jsonStr, AliPayResponse.class);
                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    paySuccessCheck();
                } else if (response.getCode().equals(XLApiConfig.NET_TOKEN_UNLOGIN_Java)) {
                    backToLogin();
                    // Runs after backToLogin, so the order number is still saved when the user is
                    // sent to log in.
                    KAppReplacementOrderTool.saveOrderDiskDataKey(order_no, Constant.SubscribeDeliveryOrderType);
                } else {
                    KAppReplacementOrderTool.saveOrderDiskDataKey(order_no, Constant.SubscribeDeliveryOrderType);
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse response) {
                hideLoading();
                ToastUtils.showLong(response.getMsg());
                KAppReplacementOrderTool.saveOrderDiskDataKey(order_no, Constant.SubscribeDeliveryOrderType);
            }
        });
    }
}
