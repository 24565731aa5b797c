/*
 * Shows the order confirmation for taking delivery of an asset: product details come in as Intent
 * extras, the default or first saved address is fetched and shown, and the submit button posts the
 * order after a confirm dialog. If the order response has no payment string, the success screen
 * opens at once. Otherwise the Alipay SDK runs on a worker thread and mHandler gets its result map
 * on the main thread. The address list request, the address picker result and the submit check all
 * share addressBean, and isPay and order_no must be set before checkPayResultData forwards them.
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
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.dialog.DialogBaseUtil;
import com.brivotra.yb.entity.MyAddressManageResponse;
import com.brivotra.yb.entity.MyAssignmentExtractResponse;
import com.brivotra.yb.payapi.AliPayResult;
import com.brivotra.yb.utils.ActivityCollector;
import com.brivotra.yb.utils.FunctionUtils;
import com.brivotra.yb.utils.GlideUtil;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.utils.XLStringUtils;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.view.HomeAddressView;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 资产提货
 */
public class MyAssignmentExtractActivity extends XLBaseActivity {

    @BindView(R.id.toolBar)
    CommonToolbar toolBar;
    @BindView(R.id.addressView)
    HomeAddressView addressView;
    @BindView(R.id.iv_goodsImg)
    ImageView iv_goodsImg;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_spec)
    TextView tv_spec;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_totalPrice)
    TextView tv_totalPrice;
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    @BindView(R.id.tv_payAmount)
    TextView tv_payAmount;

    /**
     * reloadAddressViewData, called from init, replaces null here with a placeholder whose id is
     * 0. The submit check treats id 0 the same as no address.
     */
    private MyAddressManageResponse.DataBean.ListBean addressBean; //地址
    private String small_image_url, name;
    /**
     * Read from Intent extras and 0 when absent; they are passed as strings to
     * XLStringUtils.changeF2Y for display.
     */
    private int product_id, market_price, price;

    /**
     * Stays empty unless a paid order returns a pay order number; the success screen polls payment
     * status with it only when isPay is true.
     */
    private String order_no = "";
    private boolean isPay;

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_assignment_extract;
    }

    @Override
    protected void init() {
        ActivityCollector.getInstance().pushOneActivity(this);
        toolBar.setTitle("确认订单");
        toolBar.showDivider();

        // A missing extra gives 0 for the ints and null for the strings.
        product_id = getIntent().getIntExtra("product_id", 0);
        market_price = getIntent().getIntExtra("market_price", 0);
        price = getIntent().getIntExtra("price", 0);
        name = getIntent().getStringExtra("name");
        small_image_url = getIntent().getStringExtra("small_image_url");

        GlideUtil.loadImage(mContext, small_image_url, iv_goodsImg);
        tv_name.setText(name);
        tv_price.setText("￥" + XLStringUtils.changeF2Y(mContext, "" + market_price));
        tv_totalPrice.setText("￥" + XLStringUtils.changeF2Y(mContext, "" + market_price));
        // The discount line is the difference of the two extras: market_price 1000 and price 800
        // show "-￥" plus changeF2Y of "200".
        tv_coupon.setText("-￥" + XLStringUtils.changeF2Y(mContext, "" + (market_price - price)));
        tv_payAmount.setText("￥" + XLStringUtils.changeF2Y(mContext, "" + price));

        // Runs before the address list arrives, so addressBean exists as an id-0 placeholder and
        // the view uses the same true flag as for an empty list.
        reloadAddressViewData(true);
        addressView.setOnItemClickListener(new HomeAddressView.OnItemClickListener() {
            @Override
            public void onCheckClick(int viewType) {
                // viewType is ignored; every check click opens the address picker.
                goAddressView();
            }
        });
    }

    @Override
    protected void loadData() {
        requestAddressListData();
    }

    @OnClick({R.id.btn_submit})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_submit: //确认提货
                // Rejects both a null bean and the id-0 placeholder, so an order is never posted
                // without a real address id.
                if (addressBean == null || addressBean.getId() == 0) {
                    ToastUtils.showLong("请选择收货地址！");
                    return;
                }

                DialogBaseUtil.showAlertDialog(this, "确认提货吗？", "取消", "确认提货", new DialogBaseUtil.OnItemClickListener() {
                    @Override
                    public void onClick(DialogBaseUtil.DialogUtilEnum paramDialogUtilEnum) {
                        // Only the right-hand "确认提货" button sends the order; cancelling does
                        // nothing.
                        if (paramDialogUtilEnum == DialogBaseUtil.DialogUtilEnum.Right) {
                            requestConfirmOrderData();
                        }
                    }
                });
                break;
        }
    }

    //进入地址管理页面
    private void goAddressView() {
        // Passes the current address id, or 0 when there is none, with viewType 1. The chosen
        // address comes back through onActivityResult.
        Intent intent = new Intent(this, MyAddressManageActivity.class);
        if (addressBean != null) {
            intent.putExtra("address_id", addressBean.getId());
        } else {
            intent.putExtra("address_id", 0);
        }
        intent.putExtra("viewType", 1);
        startActivityForResult(intent, 256);
    }

    //刷新地址视图
    private void reloadAddressViewData(boolean isCheck) {
        if (addressBean == null) {
            addressBean = new MyAddressManageResponse.DataBean.ListBean();
            addressBean.setId(0);
        }
        addressView.setAddressViewData(addressBean, isCheck);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches on resultCode 256, not requestCode. Each extra is copied into addressBean,
        // reusing the existing object, and the view is then redrawn with false.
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

    /**
     * 获取地址列表
     */
    private void requestAddressListData() {
        showLoading();
        // TreeMap keeps the request parameters in key order.
        Map<String, String> params = new TreeMap<>();
        params.put("token", UserCenter.getInstance().getUserToken());
        KAppNetWork.getInstance().sendPostRequest(params, "https://mall.shop.example/api/Address/userList", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String jsonData) {
                hideLoading();
                Logger.json(jsonData);
                MyAddressManageResponse mResponse = new Gson().fromJson(jsonData, MyAddressManageResponse.class);
                // The first entry with is_default 1 wins and returns early. For a list [A(0),
                // B(1), C(1)], B is chosen. With no default, the first entry is used, and a blank
                // list keeps the placeholder.
                if (mResponse.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    List<MyAddressManageResponse.DataBean.ListBean> addressList = mResponse.getData().getList();
                    for (int i = 0; i < addressList.size(); i++) {
                        MyAddressManageResponse.DataBean.ListBean bean = addressList.get(i);
                        if (bean.getIs_default() == 1) {
                            addressBean = bean;
                            addressBean.setCheck(false);
                            reloadAddressViewData(false);
                            return;
                        }
                    }
                    if (FunctionUtils.isBlankArray(addressList)) {
                        reloadAddressViewData(true);
                    } else {
                        addressBean = mResponse.getData().getList().get(0);
                        addressBean.setCheck(false);
                        reloadAddressViewData(false);
                    }
                } else if (mResponse.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(mResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse baseResponse) {
                hideLoading();
                ToastUtils.showLong(baseResponse.getMsg());
            }
        });
    }

    /**
     * Reached only through the confirm dialog, after the submit check has ensured a non-zero
     * address id; pay_type_id is always sent as "1".
     */
    private void requestConfirmOrderData() {
        showLoading();
        Map<String, String> params = new TreeMap<>();
        params.put("token", UserCenter.getInstance().getUserToken());
        params.put("id", product_id + "");
        params.put("address_id", addressBean.getId() + "");
        params.put("pay_type_id", 1 + "");
        KAppNetWork.getInstance().sendPostRequest(params, "https://mall.shop.example/api/UserAgreement/UserTh", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String jsonData) {
                hideLoading();
                Logger.json(jsonData);
                MyAssignmentExtractResponse mResponse = new Gson().fromJson(jsonData, MyAssignmentExtractResponse.class);
                if (mResponse.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    // An empty pay_info means the order needs no payment; otherwise it is the
                    // order string handed to PayTask.
                    final String request_info = mResponse.getData().getPay_info(); //支付信息
                    if (XLStringUtils.isEmpty(request_info)) {
                        //无需支付，直接进入结果页面
                        isPay = false;
                        // order_no keeps its earlier value here, initially the empty string, and
                        // isPay false tells the success screen not to poll.
                        checkPayResultData(1);
                    } else {
                        isPay = true;
                        order_no = mResponse.getData().getOrder_info().getPay_order_no();
                        // Without a pay order number, the payment status could not be checked
                        // later, so payment is not started.
                        if (XLStringUtils.isEmpty(order_no)) {
                            ToastUtils.showLong("订单号不能为空!");
                            return;
                        }
                        aliPayData(request_info);
                    }
                } else if (mResponse.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(mResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse baseResponse) {
                hideLoading();
                ToastUtils.showLong(baseResponse.getMsg());
            }
        });
    }

    //支付宝支付
    private void aliPayData(final String request_info) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and its result map
        // is posted to mHandler as message 1.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(MyAssignmentExtractActivity.this);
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

    /**
     * 支付回调结果判断
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            AliPayResult aliPayResult = new AliPayResult((Map<String, String>) msg.obj);

            aliPayResult.getResult();
            String resultStatus = aliPayResult.getResultStatus();
            // "9000" opens the result page, "6001" shows the cancel toast, and any other status
            // shows the failure toast with no retry.
            if (TextUtils.equals(resultStatus, "9000")) {
                checkPayResultData(1);
            } else if (TextUtils.equals(resultStatus, "6001")) {
                ToastUtils.showLong("支付取消！");
            } else {
                ToastUtils.showLong("支付失败！");
            }

        }
    };

    /**
     * Opens the success screen with order_no and isPay. This activity stays on the stack,
     * registered with ActivityCollector in init, for the success screen to finish.
     */
    private void checkPayResultData(int i) {
        Intent intent = new Intent(MyAssignmentExtractActivity.this, MyAssignmentSucceedActivity.class);
        intent.putExtra("order_no", order_no);
        intent.putExtra("isPay", isPay);
        startActivity(intent);
    }
}
