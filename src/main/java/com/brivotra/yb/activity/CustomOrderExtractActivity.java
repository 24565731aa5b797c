/*
 * Runs the "pay the remaining balance" screen for a custom order. When it loads, it sends two
 * requests: one for the user's address list and one for the order detail. Each reply fills its own
 * part of the screen. The address list picks the delivery address, and the order detail fills the
 * product, price and deadline views. Pressing pay needs an address with an id other than 0. It
 * asks the server for a payment request and runs that through the Alipay SDK on a worker thread;
 * mHandler brings the SDK result back. A "9000" status starts a server-side status check that
 * opens the success screen. Other outcomes of that check store order_no through
 * KAppReplacementOrderTool. The fields orderId, addressBean, detailResponse and order_no are set
 * by these callbacks and read by the later steps.
 */
package com.brivotra.yb.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.brivotra.yb.entity.CustomOrderDetailResponse;
import com.brivotra.yb.entity.MyAddressManageResponse;
import com.brivotra.yb.payapi.AliPayResponse;
import com.brivotra.yb.payapi.AliPayResult;
import com.brivotra.yb.utils.ActivityCollector;
import com.brivotra.yb.utils.FunctionUtils;
import com.brivotra.yb.utils.GlideUtil;
import com.brivotra.yb.utils.InputUtil;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.utils.XLStringUtils;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.view.HomeAddressView;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class CustomOrderExtractActivity extends XLBaseActivity {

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
    @BindView(R.id.tv_totalDeposit)
    TextView tv_totalDeposit;
    @BindView(R.id.tv_totalPrice)
    TextView tv_totalPrice;
    @BindView(R.id.tv_totalAmount)
    TextView tv_totalAmount;
    @BindView(R.id.tv_orderNo)
    TextView tv_orderNo;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_payPrice)
    TextView tv_payPrice;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.tv_payAmount)
    TextView tv_payAmount;
    @BindView(R.id.tv_day)
    TextView tv_day;

    /**
     * Comes from the "orderId" intent extra. It is sent with the detail and endPay requests and
     * passed on to the success screen.
     */
    private String orderId;
    /**
     * Stays null until the order-detail request succeeds. goAddressView and the copy button check
     * for null before reading it.
     */
    private CustomOrderDetailResponse detailResponse;
    /**
     * The selected delivery address. An id of 0 means no address has been chosen, and clickView
     * refuses to pay in that case.
     */
    private MyAddressManageResponse.DataBean.ListBean addressBean;

    /**
     * Set from the endPay response. Kept so the Alipay result can later be checked against
     * getPayStatus, and so it can be saved if that check does not succeed.
     */
    private String order_no;
    /**
     * Built with the no-argument constructor, so it runs on the thread that creates the activity,
     * which is the main thread. It receives the result map that payV2 returns on the worker
     * thread. It does not look at msg.what. Only status "9000" goes on to server checking; "6001"
     * and every other status only show a toast.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            AliPayResult alipayResult = new AliPayResult((Map<String, String>) msg.obj);
            alipayResult.getResult();
            String resultStatus = alipayResult.getResultStatus();
            //9000 支付成功，6001 用户取消
            if (TextUtils.equals(resultStatus, "9000")) {
                // Checks the payment with the server, using the order_no stored by
                // requestDeliveryBuyData, before showing success.
                checkPayResultData(1);
            } else if (TextUtils.equals(resultStatus, "6001")) {
                ToastUtils.showLong("支付取消！");
            } else {
                ToastUtils.showLong("支付失败！");
            }
        }
    };

    @Override
    protected int bindLayout() {
        return R.layout.activity_custom_order_extract;
    }

    @Override
    protected void init() {
        // Registers this activity in ActivityCollector's shared list.
        ActivityCollector.getInstance().pushOneActivity(this);
        toolBar.setTitle("付尾款");
        toolBar.showDivider();


        orderId = getIntent().getStringExtra("orderId");

        // Draws a placeholder address with id 0, so the address view has data before the address
        // list reply arrives.
        reloadAddressViewData(true);

        // The bottom bar stays hidden unless initWithSubviews finds at least one day left to pay.
        rl_bottom.setVisibility(View.GONE);
        // Tapping the address view goes to goAddressView. That method does nothing until the order
        // detail has loaded and its status passes checkWaitPayOrder.
        addressView.setOnItemClickListener(new HomeAddressView.OnItemClickListener() {
            @Override
            public void onCheckClick(int position) {
                goAddressView();
            }
        });

    }

    @Override
    protected void loadData() {
        // Both requests are asynchronous and do not depend on each other. Either reply may arrive
        // first.
        requestAddressListData();
        requestOrderDetailData();
    }

    /**
     * Called only after a successful detail reply. The unit price uses integer division of
     * actual_payment_amount_int by num; for example, 10001 and 2 give 5000, and the remainder of 1
     * is dropped. That value then goes through changeF2Y. The deposit and line-total labels add
     * the quantity as a "*num" suffix.
     */
    private void initWithSubviews() {

        GlideUtil.loadImage(this, detailResponse.getData().getImg_url(),
                iv_goodsImg);
        tv_goodsName.setText(detailResponse.getData().getProduct_name());
        tv_weight.setText(detailResponse.getData().getWeight() + detailResponse.getData().getUnit());
        String price = XLStringUtils.changeF2Y(CustomOrderExtractActivity.this, String.valueOf(detailResponse.getData().getActual_payment_amount_int()/detailResponse.getData().getNum()));
        tv_price.setText("成品价："+"¥" + price);
        String sign = "*" + detailResponse.getData().getNum();
        tv_totalDeposit.setText("￥" + detailResponse.getData().getPre_amount_float() + sign);
        tv_totalPrice.setText("￥" + price + sign);
        tv_totalAmount.setText("￥" + detailResponse.getData().getActual_payment_amount_float());
        tv_orderNo.setText(detailResponse.getData().getOrder_no());
        tv_date.setText(detailResponse.getData().getCreate_time());
        tv_payPrice.setText("￥" + detailResponse.getData().getEnd_amount_float());

       // When end_time_expire_day is 0 or negative, rl_bottom keeps the GONE state set in init.
       if(detailResponse.getData().getEnd_time_expire_day() >= 1){
            rl_bottom.setVisibility(View.VISIBLE);
            tv_day.setText("剩余补款期限:"+detailResponse.getData().getEnd_time_expire_day()+"天");
        }

        tv_payAmount.setText("￥" + detailResponse.getData().getEnd_amount_float());
    }

    //触摸topView切换到地址选择界面
    private void goAddressView() {
        // Returns without doing anything if the detail has not loaded or the order status fails
        // checkWaitPayOrder. Otherwise it opens the picker with the current address id (0 when
        // none), viewType 1 and request code 256.
        if (detailResponse == null || !CustomOrderDetailActivity.checkWaitPayOrder(detailResponse.getData().getAll_status()))
            return;

        Intent intent = new Intent(this, MyAddressManageActivity.class);
        if (addressBean != null) {
            intent.putExtra("address_id", addressBean.getId());
        } else {
            intent.putExtra("address_id", 0);
        }
        intent.putExtra("viewType", 1);
        startActivityForResult(intent, 256);
    }

    //匹配地址数据
    private void reloadAddressViewData(boolean recommend) {
        // Swaps a null bean for an empty one with id 0, so setAddressViewData always gets an
        // object. The recommend argument is not read here.
        if (addressBean == null) {
            addressBean = new MyAddressManageResponse.DataBean.ListBean();
            addressBean.setId(0);
        }
        addressView.setAddressViewData(addressBean, false);

    }

    //支付宝支付成功
    private void paySuccessCheck() {
        // Opens the success screen with this order's id and isCustom set to true. This activity is
        // not finished here.
        Intent intent = new Intent(this, FuturesOrderSuccessActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("isCustom", true);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //地址更新回调
        if (resultCode == 256) {
            if (addressBean == null) {
                addressBean = new MyAddressManageResponse.DataBean.ListBean();
            }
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

    @OnClick({R.id.btn_pay,
            R.id.btn_copy1
    })
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.btn_copy1:
                // Copying does nothing until the order detail has loaded.
                if (detailResponse != null) {
                    InputUtil.copyString(this, detailResponse.getData().getOrder_no());
                }
                break;
            case R.id.btn_pay:
                // The placeholder id 0 counts as "no address", so the user is sent to the picker
                // instead of paying.
                if (addressBean == null || addressBean.getId() == 0) {
                    ToastUtils.showLong("请选择收货地址！");
                    goAddressView();
                    return;
                }
                requestDeliveryBuyData();
                break;
            default:
                break;
        }
    }

    //地址列表接口请求
    private void requestAddressListData() {
        // Chooses the first entry with is_default == 1. If there is none, it takes the first entry
        // in the list. For example, [A(is_default 0), B(is_default 1)] selects B. The return
        // inside the loop ends the callback once a default is found.
        showLoading();
        Map<String, String> map = new TreeMap<>();
        map.put("token", UserCenter.getInstance().getUserToken());
        KAppNetWork.getInstance().sendPostRequest(map, "https://mall.example/api/Address/userList", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String json) {
                hideLoading();
                Logger.json(json);
                MyAddressManageResponse addressResponse = new Gson().fromJson(json, MyAddressManageResponse.class);
                if (addressResponse.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    List<MyAddressManageResponse.DataBean.ListBean> addressArr = addressResponse.getData().getList();
                    for (int index = 0; index < addressArr.size(); index++) {
                        MyAddressManageResponse.DataBean.ListBean bean = addressArr.get(index);
                        if (bean.getIs_default() == 1) {
                            addressBean = bean;
                            // Clears the check flag on the chosen bean before it is shown.
                            addressBean.setCheck(false);
                            reloadAddressViewData(false);
                            return;
                        }
                    }
                    // Reached only when no entry is marked default. An empty list leaves the
                    // placeholder address in place.
                    if (FunctionUtils.isBlankArray(addressArr)) {
                        reloadAddressViewData(true);
                    } else {
                        addressBean = addressResponse.getData().getList().get(0);
                        addressBean.setCheck(false);
                        reloadAddressViewData(false);
                    }
                } else if (addressResponse.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    // A token-failure code sends the user to login. Any other non-success code
                    // shows the server's message.
                    backToLogin();
                } else {
                    ToastUtils.showLong(addressResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse response) {
                hideLoading();
                ToastUtils.showLong(response.getMsg());
            }
        });
    }

    //定制/期货订单详情接口请求
    private void requestOrderDetailData() {
        // detailResponse is set only on a success code. Otherwise the field keeps its previous
        // value.
        showLoading();
        Map<String, String> map = new TreeMap<>();
        map.put("token", UserCenter.getInstance().getUserToken());
        map.put("order_id", orderId);
        KAppNetWork.getInstance().sendPostRequest(map, "https://mall.example/api/MallCustomProduct/orderDetail", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String json) {
                hideLoading();
                Logger.json(json);
                CustomOrderDetailResponse orderResponse = new Gson().fromJson(json, CustomOrderDetailResponse.class);
                if (orderResponse.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    detailResponse = orderResponse;
                    initWithSubviews();
                } else if (orderResponse.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(orderResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse response) {
                hideLoading();
                ToastUtils.showLong(response.getMsg());
            }
        });
    }

    //付尾款接口请求
    private void requestDeliveryBuyData() {
        // Sends the selected address id, the order id and pay_type_id "1".
        showLoading();
        Map<String, String> map = new TreeMap<>();
        map.put("token", UserCenter.getInstance().getUserToken());
        map.put("address_id", addressBean.getId().toString());
        map.put("order_id", orderId);
        map.put("pay_type_id", "1");
        KAppNetWork.getInstance().sendPostRequest(map, "https://mall.example/api/MallCustomProduct/endPay", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String json) {
                hideLoading();
                Logger.json(json);
                AliPayResponse payResponse = new Gson().fromJson(json, AliPayResponse.class);
                if (payResponse.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    order_no = payResponse.getData().getLocal_order_info().getOrder_no();
                    // A blank order number stops the flow before Alipay starts. This way
                    // checkPayResultData is never reached from here with an empty order_no.
                    if (FunctionUtils.isBlankString(order_no)) {
                        ToastUtils.showLong("订单号不能为空!");
                        return;
                    }
                    aliPayData(payResponse.getData().getRequest_info());
                } else if (payResponse.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(payResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse response) {
                hideLoading();
                ToastUtils.showLong(response.getMsg());
            }
        });
    }

    //支付宝支付请求
    private void aliPayData(final String request_info) {
        // payV2 blocks until the payment flow ends, so it runs on a new thread. The result map is
        // handed to mHandler for handling on the main thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(CustomOrderExtractActivity.this);
                Map<String, String> result = alipay.payV2(request_info, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void checkPayResultData(int flag) {
        // Queries getPayStatus with the stored order_no. The flag argument is not read.
        showLoading();
        Map<String, String> map = new TreeMap<>();
        map.put("token", UserCenter.getInstance().getUserToken());
        map.put("order_no", order_no);
        KAppNetWork.getInstance().sendPostRequest(map, "https://mall.example/api/MallCustomProduct/getPayStatus", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String json) {
                hideLoading();
                Logger.json(json);
                AliPayResponse payResponse = new Gson().fromJson(json, AliPayResponse.class);
                if (payResponse.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    // Only a success code opens the success screen.
                    paySuccessCheck();
                } else if (payResponse.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                    // On token failure, the login screen is opened and order_no is also saved
                    // under SubscribeCustomOrderType.
                    KAppReplacementOrderTool.saveOrderDiskDataKey(order_no, Constant.SubscribeCustomOrderType);
                } else {
                    ToastUtils.showLong(payResponse.getMsg());
                    // The order number is saved for any other response code as well as for a
                    // request failure.
                    KAppReplacementOrderTool.saveOrderDiskDataKey(order_no, Constant.SubscribeCustomOrderType);
                }
            }

            @Override
            public void onFailure(XLBaseResponse response) {
                hideLoading();
                ToastUtils.showLong(response.getMsg());
                KAppReplacementOrderTool.saveOrderDiskDataKey(order_no, Constant.SubscribeCustomOrderType);
            }
        });
    }
}
