/*
 * Runs the payment step of a mall order. It shows the name and price passed in the intent, loads
 * the pay channels the server offers, lets the user pick one, then posts the order to the buy
 * endpoint and starts the matching payment. Alipay runs PayTask on a worker thread and reports
 * back to mHandler; WeChat goes through the WeChat SDK, with its result arriving as a
 * WXPayEntryEvent; the two H5 channels open HomePayResultActivity with the pay URL. pay_type_id
 * decides how the buy response is parsed. Once order_no is set, back navigation closes every
 * collected activity and posts a sticky event for the mall order screen. The EventBus registration
 * made in init is released in onDestroy.
 */
package com.brivotra.yb.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.brivotra.yb.R;
import com.brivotra.yb.adapter.HomePayAdapter;
import com.brivotra.yb.api.Constant;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.api.KAppReplacementOrderTool;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.entity.ConfirmPayResponse;
import com.brivotra.yb.entity.HomePayResponse;
import com.brivotra.yb.event.KAPPEntryEvent;
import com.brivotra.yb.payapi.AliPayResponse;
import com.brivotra.yb.payapi.AliPayResult;
import com.brivotra.yb.payapi.WXPayEntryEvent;
import com.brivotra.yb.payapi.WXPayResponse;
import com.brivotra.yb.utils.ActivityCollector;
import com.brivotra.yb.utils.FunctionUtils;
import com.brivotra.yb.utils.NoDoubleClickListener;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.view.CommonToolbar;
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

public class HomePayActivity extends XLBaseActivity {

    @BindView(R.id.toolBar)
    CommonToolbar toolBar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.rv_goodsView)
    RecyclerView rv_goodsView;

    private String nameStr;//商品名称
    private String priceStr;//商品价格

    private HomePayAdapter payAdapter;
    private List<HomePayResponse.DataBean.ListBean> payTypeList = new ArrayList<>();

    /**
     * Copied from the intent (default 0) and sent unchanged as is_open in the buy request.
     */
    private int is_open = 0;
    private int isCart = 0;//是否是购物车
    private String ids;//商品id集合
    private String des;
    private int address_id;//选择的地址id
    /**
     * Id of the selected pay channel. It stays 0 until the pay list loads or a row is tapped, and
     * it is compared with the Constant channel values when the buy response arrives.
     */
    private int pay_type_id;
    /**
     * Null until a buy request succeeds; onBackPressed and the result screen both read it.
     */
    private String order_no;//生成的订单编号
    private int is_bank = 0;

    /**
     * Created and registered on the first WeChat payment, then reused.
     */
    private IWXAPI api;

    @Override
    protected int bindLayout() {
        return R.layout.activity_home_pay;
    }

    @Override
    protected void init() {
        ActivityCollector.getInstance().pushOneActivity(this);
        EventBus.getDefault().register(this);
        toolBar.setTitle("支付订单");
        toolBar.showDivider();

        nameStr = getIntent().getStringExtra("nameStr");
        priceStr = getIntent().getStringExtra("priceStr");
        ids = getIntent().getStringExtra("ids");
        des = getIntent().getStringExtra("des");
        is_open = getIntent().getIntExtra("is_open", 0);
        isCart = getIntent().getIntExtra("isCart", 0);
        address_id = getIntent().getIntExtra("address_id", 0);

        tv_name.setText(nameStr);
        tv_price.setText("￥" + priceStr);

        rv_goodsView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        payAdapter = new HomePayAdapter(this, payTypeList);
        rv_goodsView.setAdapter(payAdapter);

        payAdapter.setOnItemClickListener(new HomePayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Every check flag is cleared first, so flipping the tapped row afterwards always
                // leaves exactly that row checked, even if it was already selected.
                for (int i = 0; i < payTypeList.size(); i++) {
                    HomePayResponse.DataBean.ListBean model = payTypeList.get(i);
                    model.setCheck(false);
                    payTypeList.set(i, model);
                }
                HomePayResponse.DataBean.ListBean model = payTypeList.get(position);
                model.setCheck(!model.isCheck());
                payTypeList.set(position, model);
                payAdapter.setDataList(payTypeList);
                // A selection only updates pay_type_id; nothing is sent until submit.
                pay_type_id = payTypeList.get(position).getId();
            }
        });
    }

    @Override
    protected void loadData() {
        /**
         * 获取支付方式
         */
        requestPayListData();
    }

    @OnClick({R.id.ivBack, R.id.btn_submit})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.btn_submit:
                // Ignored when isFastClick returns false, so a quick repeat tap does not send a
                // second buy request.
                if (!NoDoubleClickListener.isFastClick()) {
                    return;
                }

                /**
                 * 生成订单
                 */
                submitPayData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first. The branch then either finishes this screen alone, or,
        // once an order number exists, finishes every activity that ActivityCollector holds and
        // posts a sticky KAPPEntryEvent, which a subscriber registered later still receives.
        super.onBackPressed();
        if (FunctionUtils.isBlankString(order_no)) {
            finish();
        } else {
            ActivityCollector.getInstance().finishAllActivity();
            EventBus.getDefault().postSticky(new KAPPEntryEvent(Constant.MallOrderKey));
        }
    }

    //==============请求网络的数据===========================//
    private void requestPayListData() {
        showLoading();
        Map<String, String> params = new TreeMap<>();
        params.put("token", UserCenter.getInstance().getUserToken());
        KAppNetWork.getInstance().sendPostRequest(params, "https://shop.example/api/MallPayType/getMallPayListByShop", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String data) {
                hideLoading();
                Logger.json(data);
                HomePayResponse response = new Gson().fromJson(data, HomePayResponse.class);
                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    payTypeList.clear();
                    payTypeList = response.getData().getList();
                    // An empty list returns before the adapter is updated, and pay_type_id keeps
                    // its previous value.
                    if (FunctionUtils.isBlankArray(payTypeList)) {
                        return;
                    }

                    // Pre-selects the first channel by flipping its check flag and taking its id,
                    // so a submit without any tap uses that channel.
                    HomePayResponse.DataBean.ListBean model = payTypeList.get(0);
                    model.setCheck(!model.isCheck());
                    payTypeList.set(0, model);
                    payAdapter.setDataList(payTypeList);

                    pay_type_id = payTypeList.get(0).getId();
                } else if (response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse errorInfo) {
                hideLoading();
                ToastUtils.showLong(errorInfo.getMsg());
            }
        });
    }

    //==============请求网络的数据===========================//
    private void submitPayData() {
        // A logged-out user gets only a toast; no request is sent and no login screen opens.
        if (UserCenter.getInstance().getNotLogin()) {
            ToastUtils.showLong("您当前尚未登录,请去登录后操作");
            return;
        }

        showLoading();
        // Every input comes from the intent except pay_type_id, which comes from the selection;
        // TreeMap orders the keys alphabetically.
        Map<String, String> params = new TreeMap<>();
        params.put("token", UserCenter.getInstance().getUserToken());
        params.put("pay_type_id", "" + pay_type_id);
        params.put("address_id", "" + address_id);
        params.put("ids", "" + ids);
        params.put("is_open", "" + is_open);
        params.put("is_cart", "" + isCart);
        params.put("des", "" + des);

        KAppNetWork.getInstance().sendPostRequest(params, "https://shop.example/api/ShoppingCart/buy", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String data) {
                hideLoading();
                Logger.json(data);
                // pay_type_id is read when the response arrives and picks the response class,
                // because each channel returns a differently shaped request_info.
                if (pay_type_id == Constant.kAppPayAlipayValue) {
                    AliPayResponse response = new Gson().fromJson(data, AliPayResponse.class);
                    if (response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                        // order_no is stored before payment starts, so any later back press takes
                        // the path that closes all activities, even if payment never starts.
                        order_no = response.getData().getLocal_order_info().getOrder_no();
                        aliPayData(response.getData().getRequest_info());
                    } else if (response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                        backToLogin();
                    } else {
                        ToastUtils.showLong(response.getMsg());
                    }
                } else if (pay_type_id == Constant.kAppPayWechatValue) {
                    // The WeChat response carries the fields of a PayReq, which weChatPayData
                    // copies across.
                    WXPayResponse response = new Gson().fromJson(data, WXPayResponse.class);
                    if (response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                        order_no = response.getData().getLocal_order_info().getOrder_no();
                        weChatPayData(response.getData().getRequest_info());
                    } else if (response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                        backToLogin();
                    } else {
                        ToastUtils.showLong(response.getMsg());
                    }
                } else if (pay_type_id == Constant.kAppSLBWeChatH5Value || pay_type_id == Constant.kAppSLBAlipayH5Value) {
                    // Both H5 channels parse the body as WXPayResponse but read only payUrl, which
                    // goes to the result screen with isWebPay set to true.
                    WXPayResponse response = new Gson().fromJson(data, WXPayResponse.class);
                    if (response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                        order_no = response.getData().getLocal_order_info().getOrder_no();
                        String requestUrl = response.getData().getRequest_info().getPayUrl();

                        Intent intent = new Intent(HomePayActivity.this, HomePayResultActivity.class);
                        intent.putExtra("order_no", order_no);
                        intent.putExtra("reason", "");
                        intent.putExtra("isWebPay", true);
                        intent.putExtra("payUrl", requestUrl);
                        intent.putExtra("pay_type_id", pay_type_id);
                        startActivity(intent);
                    } else if (response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                        backToLogin();
                    } else {
                        ToastUtils.showLong(response.getMsg());
                    }
                } else {
                    // Any other channel id, including the default 0, gets only a toast.
                    ToastUtils.showLong("当前支付渠道请等待下一版本!");
                }
            }

            @Override
            public void onFailure(XLBaseResponse errorInfo) {
                hideLoading();
                ToastUtils.showLong(errorInfo.getMsg());
            }
        });
    }

    /**
     * 微信支付
     *
     * @param weChatPayBean
     */
    private void weChatPayData(WXPayResponse.DataBean.ListBean weChatPayBean) {

        // Created and registered once per activity instance; later payments reuse it.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
            api.registerApp("YOUR_WECHAT_APP_ID");
        }

        // Without WeChat installed, the method returns after a toast and no payment request is
        // sent.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showLong("您还没有安装微信");
            return;
        }

        final PayReq req = new PayReq();
        req.appId = weChatPayBean.getAppid();
        req.partnerId = weChatPayBean.getPartnerid();
        req.prepayId = weChatPayBean.getPrepayid();
        // packageValue is a fixed literal, and every other field comes from the server's
        // request_info; the outcome is handled in onEventThread, not here.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = weChatPayBean.getNoncestr();
        req.timeStamp = weChatPayBean.getTimestamp();
        req.sign = weChatPayBean.getSign();
        api.sendReq(req);
    }

    /**
     * 支付宝支付
     *
     * @param payParams
     */
    private void aliPayData(String payParams) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its result map
        // is posted to mHandler.
        final Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(HomePayActivity.this);
            Map<String, String> result = alipay.payV2(payParams, true);

            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Built while the activity is constructed, so it is bound to the main thread's Looper and
     * handleMessage runs on the main thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                checkPayResultData(1);
            } else {
                // 6001为支付取消，其余视为支付失败
                if (TextUtils.equals(resultStatus, "6001")) {
                    ToastUtils.showLong("支付取消！");
                    // Because order_no is already set, this back press closes all collected
                    // activities and posts the order event instead of returning to this screen.
                    onBackPressed();
                } else {
                    ToastUtils.showLong("支付失败！");
                    onBackPressed();
                }
            }
        }
    };

    /**
     * 微信支付监听回调
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(final WXPayEntryEvent event) {
        // Runs on the main thread after a 300 ms delay. A result of 0 opens the result screen; -2
        // and every other value take the same onBackPressed path.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (event.getPayResult() == 0) {
                    checkPayResultData(1);
                } else {
                    if (event.getPayResult() == -2) {
                        onBackPressed();
                    } else {
                        onBackPressed();
                    }
                }
            }
        }, 300);
    }

    /**
     * 打开支付结果页面
     */
    private void checkPayResultData(int type) {
        // Every caller in this class passes type 1. reason is always empty and isWebPay always
        // false here, while the H5 branch sets isWebPay to true.
        Intent intent = new Intent(this, HomePayResultActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("order_no", order_no);
        intent.putExtra("reason", "");
        intent.putExtra("isWebPay", false);
        intent.putExtra("pay_type_id", pay_type_id);
        startActivity(intent);
    }

    /**
     * 查询当前订单的状态
     */
    private void checkOrderStateData() {
        // Asks the server for the status of order_no. A success code opens the result screen;
        // every other outcome, token failure and network failure included, saves order_no with the
        // mall order type through KAppReplacementOrderTool.
        showLoading();
        Map<String, String> params = new TreeMap<>();
        params.put("token", UserCenter.getInstance().getUserToken());
        params.put("order_no", order_no);

        KAppNetWork.getInstance().sendPostRequest(params, "https://shop.example/api/ShoppingCart/getStatus", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String data) {
                hideLoading();
                Logger.json(data);
                ConfirmPayResponse response = new Gson().fromJson(data, ConfirmPayResponse.class);
                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    checkPayResultData(1);
                } else if (response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();

                    KAppReplacementOrderTool.saveOrderDiskDataKey(order_no, Constant.MallOrderType);
                } else {
                    KAppReplacementOrderTool.saveOrderDiskDataKey(order_no, Constant.MallOrderType);
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse errorInfo) {
                hideLoading();
                ToastUtils.showLong(errorInfo.getMsg());

                KAppReplacementOrderTool.saveOrderDiskDataKey(order_no, Constant.MallOrderType);
            }
        });
    }

    //==============生命周期===========================//
    @Override
    protected void onDestroy() {
        // Unregistering matches the register call in init; without it, EventBus would keep a
        // reference to this destroyed activity and still deliver WXPayEntryEvent to it.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
