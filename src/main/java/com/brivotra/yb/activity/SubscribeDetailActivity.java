/*
 * Drives the order screen for one product: it loads products, user status, wallet, payment methods
 * and trading flags from the server, lets the user pick category, product, count and percentages,
 * then places an order and follows it through to a payment channel. Server responses land in
 * fields such as goodsList, payTypeList, is_black and walletResponse, and the sub-views read these
 * through getCurrentBean() and the reload methods. A purchase runs subscribeBuyOrder for its
 * checks, then either buyOrderData or buyCustomOrderData, then a payment SDK or web page, then
 * paySuccessCheck. The payment result comes back through mHandler for the Alipay SDK or through an
 * EventBus event for WeChat.
 */
package com.brivotra.yb.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.brivotra.yb.R;
import com.brivotra.yb.api.Constant;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.KAppReplacementOrderTool;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.dialog.DialogBaseUtil;
import com.brivotra.yb.dialog.SubscribeAssignmentDialog;
import com.brivotra.yb.dialog.SubscribeAssignmentLossDialog;
import com.brivotra.yb.dialog.SubscribeCustomDealDialog;
import com.brivotra.yb.dialog.SubscribeDetailDealDialog;
import com.brivotra.yb.entity.ConfirmPayResponse;
import com.brivotra.yb.entity.LoginResponse;
import com.brivotra.yb.entity.MyBalanceResponse;
import com.brivotra.yb.entity.SubscribeBlackResponse;
import com.brivotra.yb.entity.SubscribeBuyTimeResponse;
import com.brivotra.yb.entity.SubscribeGoodsResponse;
import com.brivotra.yb.entity.SubscribeNoticeResponse;
import com.brivotra.yb.event.KAPPEntryEvent;
import com.brivotra.yb.fragment.SubscribeFragment;
import com.brivotra.yb.payapi.AliPayResponse;
import com.brivotra.yb.payapi.AliPayResult;
import com.brivotra.yb.payapi.AlipayH5PayResponse;
import com.brivotra.yb.payapi.SubscribeAliPayResponse;
import com.brivotra.yb.payapi.WXPayEntryEvent;
import com.brivotra.yb.payapi.WXPayResponse;
import com.brivotra.yb.socket.XLWebSocketEntryEvent;
import com.brivotra.yb.utils.ActivityCollector;
import com.brivotra.yb.utils.DateUtil;
import com.brivotra.yb.utils.FunctionUtils;
import com.brivotra.yb.utils.MD5Util;
import com.brivotra.yb.utils.NoDoubleClickListener;
import com.brivotra.yb.utils.SystemUtils;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.utils.XLStringUtils;
import com.brivotra.yb.view.SubscribeDetailAgreementView;
import com.brivotra.yb.view.SubscribeDetailGoodsView;
import com.brivotra.yb.view.SubscribeDetailNumView;
import com.brivotra.yb.view.SubscribeDetailSetView;
import com.brivotra.yb.view.SubscribePayTypeView;
import com.brivotra.yb.view.SubscribeTypeView;
import com.brivotra.yb.view.XLHintView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubscribeDetailActivity extends XLBaseActivity {

    //数据
    private IWXAPI api;
    /**
     * Initial value comes from the "viewType" intent extra (default 1) and is also the starting
     * tradeType. It is passed to goodsView to set up its order-type selector.
     */
    private int viewType;
    /**
     * Index into goodsList. Values 0 to 2 select one of the three product buckets built in
     * requestProductListData; position 3 of the type view opens the service page and is never
     * stored here.
     */
    private int typeIndex = 0;
    /**
     * Index into the product list of the current category. getCurrentBean reads it without a
     * bounds check, so it must stay below that list's size; the type view click resets it to 0
     * when the new category is shorter.
     */
    private int goodsIndex = 0;
    /**
     * Number of units ordered. It is sent as "amount" and multiplied into the displayed deposit
     * and fee; subscribeBuyOrder refuses values of 0 or below.
     */
    private int goodsCount = 1;
    private double lossPercent;
    private double profitPercent;
    /**
     * Sent as "tradeType" in the order request. It only changes when a non-custom order type is
     * picked, so choosing the custom type keeps the last non-custom value.
     */
    private int tradeType = 1;
    /**
     * Set to 1 when a coupon is applied and 0 otherwise. At 1, buyOrderData skips the payment
     * channel and goes straight to the success page.
     */
    private int orderType = 0;
    /**
     * Order number of the latest order from the server. Both success checks, the success page
     * extras and KAppReplacementOrderTool read it.
     */
    private String order_no;
    /**
     * Holds the selected payment type. buyOrderData and the union-pay check compare it with the
     * Constant pay type values. The first payment-list load defaults it to the id of the first
     * entry.
     */
    private int pay_type_id;
    /**
     * Per-screen agreement tick, separate from the stored agreement flag in UserCenter.
     * subscribeBuyOrder needs both before it places an order.
     */
    private boolean isAgreement = false;
    public Boolean isCoupon = false;
    /**
     * Device black flag from requestBlackData. A value of 1 makes every purchase attempt stop with
     * a "network busy" toast.
     */
    private int is_black = 0;
    private int is_bank = 0;
    private MyBalanceResponse.DataBean walletResponse;
    private SubscribeBuyTimeResponse.DataBean buyTimeResponse;
    /**
     * Three product lists, one per category, in the fixed order built by requestProductListData.
     * It is empty until the first successful load, so any code reading it by index must first
     * check its size.
     */
    private List<List> goodsList = new ArrayList();
    /**
     * Starts empty and is replaced wholesale by the first successful requestPayListData. Because
     * the field then points to a new list, payView must be given it again through setDataList.
     */
    private List<ConfirmPayResponse.DataBean.ListBean> payTypeList = new ArrayList<>();
    /**
     * True when the custom order type (type 3 from goodsView) is selected. It switches the visible
     * panels, the deposit text, the purchase path and which success check runs.
     */
    private Boolean isCustom = false;
    private Timer buyTimer;
    /**
     * Each dialog field is non-null only while its dialog is showing. This keeps showExtractDialog
     * and showDealDialog from stacking duplicates, and setupExtractDialog clears the fields again.
     */
    private SubscribeAssignmentLossDialog lossDialog;
    private SubscribeAssignmentDialog extractDialog;
    private SubscribeDetailDealDialog dealDialog;

    //控件
    @BindView(R.id.rl_emptyData)
    XLHintView rl_emptyData;
    @BindView(R.id.rl_dataView)
    LinearLayout rl_dataView;
    @BindView(R.id.typeView)
    SubscribeTypeView typeView;
    @BindView(R.id.bgScrollView)
    NestedScrollView bgScrollView;
    @BindView(R.id.goodsView)
    SubscribeDetailGoodsView goodsView;
    @BindView(R.id.desView)
    TextView desView;
    @BindView(R.id.numView)
    SubscribeDetailNumView numView;
    @BindView(R.id.setView)
    SubscribeDetailSetView setView;
    @BindView(R.id.payView)
    SubscribePayTypeView payView;
    @BindView(R.id.agreementView)
    SubscribeDetailAgreementView agreementView;
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_deposit)
    TextView tv_deposit;
    @BindView(R.id.tv_depositTitle)
    TextView tv_depositTitle;
    @BindView(R.id.tv_service)
    TextView tv_service;


    @Override
    protected int bindLayout() {
        return R.layout.activity_subscribe_detail;
    }

    @Override
    protected void init() {
        //入栈
        ActivityCollector.getInstance().pushOneActivity(this);
        //注册EventBus
        EventBus.getDefault().register(this);

        lossPercent = UserCenter.getInstance().getUserLossPercentValue();
        profitPercent = UserCenter.getInstance().getUserProfitPercentValue();

        orderType = 0;
        isCoupon = false;

        viewType = getIntent().getIntExtra("viewType", 1);
        typeIndex = getIntent().getIntExtra("typeIndex", 0);
        goodsIndex = getIntent().getIntExtra("goodsIndex", 0);
        tradeType = viewType;

        initSubviewsMethod();
        //开启自动订单
        KAppReplacementOrderTool.getInstance().runScanOrder();

        reloadSetViewData();
    }

    @Override
    protected void loadData() {
        requestProductListData();
        requestUserInfoData();
        requestWalletBalanceData();
        requestStopData();
        requestNotBuyTimeData(false);
    }

    /**
     * Wires the callbacks of every sub-view to the activity's state fields. Each callback updates
     * a field and then calls the reload method that repaints what depends on it.
     */
    private void initSubviewsMethod() {

        // The data area stays hidden until setupCurrentVCUI shows it after a product load.
        rl_dataView.setVisibility(View.GONE);

        typeView.setTypeIndex(typeIndex);
        typeView.setRightHiden(View.GONE);
        typeView.setOnItemClickListener(new SubscribeTypeView.OnItemClickListener() {

            @Override
            public void onClick(int position) {

                if (position == 3) {
                    if (UserCenter.getInstance().getNotLogin()) {
                        ToastUtils.showLong("您当前尚未登录,请去登录后操作！");
                        backToLogin();
                        return;
                    }

                    Intent intent = new Intent(new Intent(SubscribeDetailActivity.this, MyServiceActivity.class));
                    startActivity(intent);
                    return;
                }

                typeIndex = position;

                if (FunctionUtils.isBlankArray(goodsList)) {
                    rl_emptyData.setVisibility(View.VISIBLE);
                    rl_emptyData.setStatusType(true);
                    rl_dataView.setVisibility(View.GONE);

                    requestProductListData();
                    return;
                }

                if (FunctionUtils.isBlankArray(goodsList.get(typeIndex))) {
                    rl_emptyData.setVisibility(View.VISIBLE);
                    rl_emptyData.setStatusType(true);
                    rl_dataView.setVisibility(View.GONE);

                    requestProductListData();
                    return;
                }

                // Keeps the product index valid in the new category. For example, with goodsIndex
                // 4 and a category of 3 products, it resets to 0 before getCurrentBean indexes the
                // list.
                if (goodsIndex >= goodsList.get(typeIndex).size()) {
                    goodsIndex = 0;
                }
                rl_emptyData.setVisibility(View.GONE);
                rl_dataView.setVisibility(View.VISIBLE);

                goodsView.setCurrentResponse(getCurrentBean(), typeIndex);
                initHeaderView(true);
            }
        });

        goodsView.setupOrderTypeView(viewType);
        goodsView.setOnItemClickListener(new SubscribeDetailGoodsView.OnItemClickListener() {

            @Override
            public void onClickKline(boolean isDetail) {
                if (isDetail) {
                    Intent intent = new Intent(new Intent(SubscribeDetailActivity.this, SubscribeGoodsActivity.class));
                    intent.putExtra("detailUrl", getCurrentBean().getDetailUrl());
                    startActivity(intent);
                    return;
                }

                //防止重复点击
                if (NoDoubleClickListener.isFastClick()) {
                    Intent intent = new Intent(new Intent(SubscribeDetailActivity.this, SubscribeMarketActivity.class));
                    intent.putExtra("isBack", true);
                    intent.putExtra("typeIndex", typeIndex);
                    intent.putExtra("isCny", true);
                    startActivityForResult(intent, 256);
                }
            }

            @Override
            public void onClickGoodsIndex(int index) {
                goodsIndex = index;
                initHeaderView(false);
            }

            @Override
            public void onClickOrderType(int type) {
                if (type == 3) {
                    isCustom = true;
                } else {
                    isCustom = false;
                    tradeType = type;
                }

                setupCustomUIData();
            }
        });

        numView.setPercentValue(lossPercent, profitPercent);
        numView.setOnItemClickListener(new SubscribeDetailNumView.OnItemClickListener() {

            @Override
            public void onClickSetView(double loss, double profit) {
                lossPercent = loss;
                profitPercent = profit;
                reloadToolViewData();
            }

            @Override
            public void onClickGoodsCount(int count) {
                goodsCount = count;
                reloadToolViewData();
            }

            @Override
            public void onClickCoupon(Boolean isRefresh, Boolean isCoupon, int count) {
                if (isRefresh) {
                    requestWalletBalanceData();
                    return;
                }

                SubscribeDetailActivity.this.isCoupon = isCoupon;
                SubscribeDetailActivity.this.goodsCount = count;

                if (SubscribeDetailActivity.this.isCoupon) {
                    orderType = 1;
                } else {
                    orderType = 0;
                }

                reloadSetViewData();
                reloadToolViewData();
            }
        });

        setView.setOnItemClickListener(new SubscribeDetailSetView.OnItemClickListener() {

            @Override
            public void onClickSetView(double loss, double profit) {
                lossPercent = loss;
                profitPercent = profit;
                reloadToolViewData();
            }
        });

        payView.setDataList(payTypeList);
        payView.setOnItemClickListener(new SubscribePayTypeView.OnItemClickListener() {

            // The value reported by the view is stored directly as pay_type_id, the same field
            // that buyOrderData compares with the Constant pay type values.
            @Override
            public void onClickPayTypeIndex(int index) {
                pay_type_id = index;
            }
        });

        agreementView.setOnItemClickListener(new SubscribeDetailAgreementView.OnItemClickListener() {

            @Override
            public void onClickAgreement(boolean agreed) {
                if (agreed) {
                    if (!UserCenter.getInstance().getUserSubscribeAgree()) {
                        ToastUtils.showLong("请阅读并同意《商城商品订购协议》");
                        pushAgreeVC();
                        return;
                    }

                    isAgreement = !isAgreement;
                    agreementView.setupAgreeView(isAgreement);
                } else {
                    pushAgreeVC();
                }
            }
        });

        rl_emptyData.setOnItemClickListener(new XLHintView.OnItemClickListener() {

            @Override
            public void onReloadClick(int position) {
                loadData();
            }
        });
    }

    /**
     * With reloadList true the goods view gets the whole current category list first. It returns
     * early when typeIndex is past goodsList, as happens before any product load. It then pushes
     * the current product to the goods and count views and refreshes the slider and the totals.
     */
    private void initHeaderView(boolean reloadList) {
        if (reloadList) {
            if (typeIndex >= goodsList.size()) {
                return;
            }
            List<SubscribeGoodsResponse.DataBean.ListBean> responseList = goodsList.get(typeIndex);
            goodsView.setDataList(responseList, goodsIndex, isCustom);
        }

        goodsView.setCurrentResponse(getCurrentBean(), typeIndex);
        numView.setCurrentResponse(getCurrentBean());

        reloadSetViewData();
        reloadToolViewData();
    }

    /**
     * Overwrites profitPercent with the value saved in UserCenter for the current coupon mode, so
     * switching coupon mode discards any unsaved profit choice. It then rebuilds the slider from
     * the product's deposit.
     */
    private void reloadSetViewData() {
        if (getCurrentBean() == null) {
            return;
        }

        if (isCoupon) {
            profitPercent = UserCenter.getInstance().getUserCouponProfitPercentValue();
        } else {
            profitPercent = UserCenter.getInstance().getUserProfitPercentValue();
        }
        setView.initSeekBar(isCoupon, getCurrentBean().getDeposit(), lossPercent, profitPercent);
    }

    /**
     * Custom mode shows the custom price from SubscribeGoodsResponse and a fixed period. Otherwise
     * the deposit is the product of getDeposit() and goodsCount (for example 1000 × 3 gives 3000),
     * turned into a string and formatted by changeF2Y. With a coupon the service fee text is fixed
     * at "0.00"; without one it is the fee times the count, formatted the same way.
     */
    private void reloadToolViewData() {
        if (getCurrentBean() == null) {
            return;
        }

        if (isCustom) {
            tv_depositTitle.setText("定金:");
            tv_deposit.setText("￥" + SubscribeGoodsResponse.getGoodsExtractPrice(getCurrentBean()) + "元");
            tv_desc.setText("");
            tv_service.setText("补款期限：10 天");
            return;
        }

        if (isCoupon) {
            tv_depositTitle.setText("订金:");
            tv_deposit.setText("¥" + XLStringUtils.changeF2Y(this, "" + getCurrentBean().getDeposit() * goodsCount) + "元");
            tv_desc.setText("（优惠金抵扣）");
            tv_service.setText("服务费:" + "0.00" + "元" + "  订购期限：10 天");
        } else {
            tv_depositTitle.setText("订金:");
            tv_deposit.setText("¥" + XLStringUtils.changeF2Y(this, "" + getCurrentBean().getDeposit() * goodsCount) + "元");
            tv_desc.setText("（下单以完成支付为准）");
            tv_service.setText("服务费:" + XLStringUtils.changeF2Y(this, "" + getCurrentBean().getFee() * goodsCount) + "元" + "  订购期限：10 天");
        }
    }

    /**
     * Called when the order type changes. It re-renders the list with the custom flag and swaps
     * which panels show: custom mode shows the description and hides the slider and payment
     * choice, and the other mode does the reverse.
     */
    private void setupCustomUIData() {
        //刷新列表
        List<SubscribeGoodsResponse.DataBean.ListBean> responseList = goodsList.get(typeIndex);
        goodsView.setDataList(responseList, goodsIndex, isCustom);

        if (isCustom) {
            numView.setupNumView(isCustom);

            desView.setVisibility(View.VISIBLE);
            setView.setVisibility(View.GONE);
            payView.setVisibility(View.GONE);
        } else {
            numView.setupNumView(isCustom);

            desView.setVisibility(View.GONE);
            setView.setVisibility(View.VISIBLE);
            payView.setVisibility(View.VISIBLE);
        }

        reloadToolViewData();
    }

    /**
     * Returns null when the category index is past goodsList, which is the case before products
     * load. It returns a new empty bean when the category list is blank, and otherwise the product
     * at goodsIndex. Callers check for null; the empty bean lets views render without a product.
     */
    private SubscribeGoodsResponse.DataBean.ListBean getCurrentBean() {
        if (typeIndex >= goodsList.size()) {
            return null;
        }

        List<SubscribeGoodsResponse.DataBean.ListBean> responseList = goodsList.get(typeIndex);
        if (FunctionUtils.isBlankArray(responseList)) {
            return new SubscribeGoodsResponse.DataBean.ListBean();
        }
        return responseList.get(goodsIndex);
    }

    /**
     * Butter Knife routes clicks on the buy button here.
     */
    @OnClick({R.id.tv_buy})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.tv_buy:
                //购买
                subscribeBuyOrder();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the agreement page with request code 257, so its "isAgree" extra comes back through
     * onActivityResult. The fast-click check stops a double tap from opening it twice.
     */
    private void pushAgreeVC() {
        //防止重复点击
        if (NoDoubleClickListener.isFastClick()) {
            startActivityForResult(new Intent(this, SubscribeAgreeActivity.class), 257);
        }
    }

    /**
     * Runs the purchase checks in a fixed order and stops at the first that fails. The order is:
     * click throttle, products loaded, current category non-empty, payment methods loaded, device
     * not flagged, certification, signature status, stored agreement, then per-screen agreement. A
     * passing custom order opens its confirmation dialog; any other order saves the chosen
     * percentages and goes to buyOrderData. The deal dialog and requestNotBuyTimeData(true)
     * re-enter this method.
     */
    private void subscribeBuyOrder() {

        //防止重复点击
        if (!NoDoubleClickListener.isFastClick()) {
            return;
        }

        if (FunctionUtils.isBlankArray(goodsList)) {
            ToastUtils.showLong("当前商品为空！");
            requestProductListData();
            return;
        }

        if (FunctionUtils.isBlankArray(goodsList.get(typeIndex))) {
            ToastUtils.showLong("当前商品为空！");
            requestProductListData();
            return;
        }

        // An empty payment list here means the earlier fetch failed or has not finished, so it is
        // fetched again and the user must tap buy once more.
        if (FunctionUtils.isBlankArray(payTypeList)) {
            ToastUtils.showLong("获取支付方式失败，正在重新获取！");
            requestPayListData();
            return;
        }

        if (is_black == 1) {
            ToastUtils.showLong("网络忙！");
            return;
        }

        if (!UserCenter.getInstance().getUserCertification()) {
            ToastUtils.showLong("您的账号尚未绑定支付宝，请去实名认证！");
            //直接去实名认证
            UserCenter.getInstance().pushCertificationVC(this);
            return;
        }

        // Signature status 0 sends the user to the signing flow and 3 to the failure page. Any
        // other value lets the purchase go on.
        if (UserCenter.getInstance().getUserSignature() == 0) {
            //去签名
            UserCenter.getInstance().pushSignatureStepVC(this);
            return;
        }

        if (UserCenter.getInstance().getUserSignature() == 3) {
            //审核失败
            UserCenter.getInstance().pushSignatureFailVC(this);
            return;
        }

        if (!UserCenter.getInstance().getUserSubscribeAgree()) {
            ToastUtils.showLong("请阅读并同意《商城商品订购协议》");

            startActivityForResult(new Intent(this, SubscribeAgreeActivity.class), 257);
            bgScrollView.scrollTo(0, agreementView.getBottom());
            return;
        }

        if (!isAgreement) {
            ToastUtils.showLong("请阅读并同意《商城商品订购协议》");

            showDealDialog();
            bgScrollView.scrollTo(0, agreementView.getBottom());
            return;
        }

        // Custom orders skip the count, percentage and union-pay checks and go through their own
        // confirmation dialog.
        if (isCustom) {
            //大宗现货 一口价
            showCustomDealDialog();
        } else {
            //杠杠/线上现货

            if (goodsCount <= 0) {
                ToastUtils.showLong("订购量不能为0");
                return;
            }

            // The chosen loss and profit percentages are saved before the request so that
            // reloadSetViewData restores them on later visits. The profit value is saved under the
            // coupon or regular key to match the current mode.
            UserCenter.getInstance().saveUserLossPercentValue(lossPercent);
            if (isCoupon) {
                UserCenter.getInstance().saveUserCouponProfitPercentValue(profitPercent);
            } else {
                UserCenter.getInstance().saveUserProfitPercentValue(profitPercent);
            }

            // Union pay needs a bound card when is_bank is 0. The alert's right button opens the
            // card page, and the order is not placed from this tap either way.
            if ((pay_type_id == Constant.kAppPayUnionPayValue) && (is_bank == 0)) {
                //银联未绑定弹窗
                DialogBaseUtil.showAlertDialog(this, "银联快捷支付需要绑定银行卡，是否前去绑定？", "取消", "去绑定", new DialogBaseUtil.OnItemClickListener() {

                    @Override
                    public void onClick(DialogBaseUtil.DialogUtilEnum due) {
                        //防止重复点击
                        if (!NoDoubleClickListener.isFastClick()) {
                            return;
                        }

                        if (due == DialogBaseUtil.DialogUtilEnum.Right) {
                            Intent intent = new Intent(SubscribeDetailActivity.this, MyCardActivity.class);
                            startActivity(intent);
                            return;
                        }
                    }
                });
                return;
            }

            buyOrderData();
        }
    }

    //MARK: - Event
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(XLWebSocketEntryEvent event) {
        // Only market updates flagged as CNY refresh the displayed price; all others are ignored.
        if (!event.getMarketResponse().isCny()) {
            return;
        }

        goodsView.resetMarketPrice();
    }

    /**
     * Delivered on the main thread. The check waits 300 ms, and only a result of 0 starts the
     * success check with server confirmation; other results are dropped without a message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(WXPayEntryEvent event) {
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (event.getPayResult() == 0) {
                    paySuccessCheck(1, true);
                }
            }
        }, 300);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(KAPPEntryEvent event) {
        // Matching on the name containing "MyCertificationActivity" reloads user info, so the
        // certification flag that subscribeBuyOrder checks is current again.
        if (event.getName().contains("MyCertificationActivity")) {
            requestUserInfoData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on the result code, not the request code. 256 carries the category and view
        // type chosen on the market page and updates the type and goods views with them. 257
        // carries the agreement choice. Both branches read the extras from data.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 256) {
            //K线切换
            viewType = data.getExtras().getInt("viewType");
            typeIndex = data.getExtras().getInt("typeIndex");

            typeView.setTypeIndex(typeIndex);
            goodsView.setupOrderTypeView(viewType);
        } else if (resultCode == 257) {
            //协议返回
            isAgreement = data.getExtras().getBoolean("isAgree");
            agreementView.setupAgreeView(isAgreement);
        }
    }

    //MARK: - 请求参数
    private Map<String, String> getPayOrderParamData() {
        // Builds the order request. The signature is the MD5 of only token, productId,
        // profitPercent and time, joined in that order, with the configured key appended, so the
        // other parameters are not part of the signed string. The same nowTime and profit string
        // are used in the map and the signature. The TreeMap keeps keys in sorted order, and it
        // needs a non-null current bean.
        String temp_lossPercent = String.valueOf(lossPercent);
        // String.valueOf gives Java's double form, e.g. 0.5 becomes "0.5"; this exact text is both
        // signed and sent.
        String temp_profit = String.valueOf(profitPercent);
        String nowTime = DateUtil.getNowTimeStr();

        String params = "token=" + UserCenter.getInstance().getUserToken() + "&productId=" + getCurrentBean().getId().toString() + "&profitPercent=" + temp_profit + "&time=" + nowTime;
        String sign = MD5Util.md5(params + "&key=" + XLApiConfig.KAPPBuySignKey);

        Map map = new TreeMap();
        map.put("token", UserCenter.getInstance().getUserToken());
        //产品id
        map.put("productId", getCurrentBean().getId().toString());
        //购买量
        map.put("amount", String.valueOf(goodsCount));
        //止损百分比
        map.put("lossPercent", temp_lossPercent);
        //止盈百分比
        map.put("profitPercent", temp_profit);
        //交易类型
        map.put("tradeType", tradeType + "");
        //是否优惠券
        map.put("orderType", orderType + "");
        //支付方式
        map.put("payTypeId", pay_type_id + "");
        //时间戳
        map.put("time", nowTime);
        // 签名
        map.put("sign", sign);

        return map;
    }

    //MARK: - 转单弹窗
    private void showExtractDialog() {
        // Chooses a dialog from the user's extract state: 1 shows the low-funds dialog titled with
        // the extract level, 2 shows the assignment dialog, and any other state closes both. The
        // null checks stop a second call, such as after a repeated user-info load, from opening a
        // duplicate.
        if (((SubscribeDetailActivity) mContext).isFinishing()) {
            return;
        }

        if (UserCenter.getInstance().getUserExtractState() == 1) {
            //资金暂时低
            if (lossDialog == null) {
                lossDialog = SubscribeAssignmentLossDialog.show(SubscribeDetailActivity.this);
                lossDialog.setOnItemClickListener(new SubscribeAssignmentLossDialog.OnItemClickListener() {

                    @Override
                    public void onClick(int option) {
                        setupExtractDialog(option);
                    }
                });

                lossDialog.setTitle("已达履约" + UserCenter.getInstance().getUserExtractLevel() + "级");
            }
        } else if (UserCenter.getInstance().getUserExtractState() == 2) {
            //可转单
            if (extractDialog == null) {
                extractDialog = SubscribeAssignmentDialog.show(this);
                extractDialog.setOnItemClickListener(new SubscribeAssignmentDialog.OnItemClickListener() {

                    @Override
                    public void onClick(int option) {
                        setupExtractDialog(option);
                    }
                });
            }
        } else {
            setupExtractDialog(-1);
        }
    }

    /**
     * Option 0 closes the dialogs and leaves the screen. Options 1 and 2 open the assignment page
     * (2 with the detail flag) and leave the dialog showing. Any other value, including -1,
     * dismisses both dialogs and clears their fields.
     */
    private void setupExtractDialog(int option) {
        if (option == 0) {
            setupExtractDialog(-1);
            onBackPressed();
        } else if (option == 1) {
            Intent intent = new Intent(SubscribeDetailActivity.this, MyAssignmentActivity.class);
            startActivity(intent);
        } else if (option == 2) {
            Intent intent = new Intent(SubscribeDetailActivity.this, MyAssignmentActivity.class);
            intent.putExtra("isAssignmentDetail", true);
            startActivity(intent);
        } else {
            if (lossDialog != null) {
                lossDialog.dismiss();
                lossDialog = null;
            }

            if (extractDialog != null) {
                extractDialog.dismiss();
                extractDialog = null;
            }
        }
    }

    //MARK: - 内盘风范提示弹窗
    private void showDealDialog() {
        // Shows only one deal dialog at a time. A result of -1 opens the agreement page and keeps
        // the dialog up. A result of 1 ticks the agreement and retries the purchase while
        // dealDialog is still set, so a nested showDealDialog call during that retry does nothing.
        // Every result except -1 then dismisses and clears it.
        if (dealDialog == null) {

            if (((SubscribeDetailActivity) mContext).isFinishing()) {
                return;
            }

            dealDialog = SubscribeDetailDealDialog.show(SubscribeDetailActivity.this);
            dealDialog.setOnItemClickListener(new SubscribeDetailDealDialog.OnItemClickListener() {

                @Override
                public void onClick(int result) {
                    if (result == -1) {
                        //查看协议时弹窗保持显示
                        pushAgreeVC();
                        return;
                    } else if (result == 1) {
                        isAgreement = !isAgreement;
                        agreementView.setupAgreeView(isAgreement);

                        subscribeBuyOrder();
                    }

                    if (dealDialog != null) {
                        dealDialog.dismiss();
                        dealDialog = null;
                    }
                }
            });
        }
    }

    //MARK: - 提示弹窗
    private void showCustomDealDialog() {
        // A new dialog is created on each call. It is dismissed on any result, and only a result
        // of 1 places the custom order.
        SubscribeCustomDealDialog dialog = SubscribeCustomDealDialog.show(SubscribeDetailActivity.this);
        dialog.setOnItemClickListener(new SubscribeCustomDealDialog.OnItemClickListener() {

            @Override
            public void onClick(int result) {
                dialog.dismiss();

                if (result == 1) {
                    buyCustomOrderData();
                }
            }
        });
    }

    //MARK: - 请求数据
    private void requestProductListData() {
        // Splits the returned products into three buckets by whether the product code contains the
        // XAG, XAP or XCU constant. The checks run in that order, so the first match wins and a
        // product matching none is dropped. Each bucket is sorted by SubscribeFragment before
        // being stored, so goodsList indexes 0, 1 and 2 always mean these three categories after a
        // successful load.
        showLoading();

        Map map = new TreeMap();
        map.put("token", UserCenter.getInstance().getUserToken());

        KAppNetWork.getInstance().sendPostJavaRequest(map, "https://api.mall.example/product/list", new KAppNetWork.CallBack() {

            @Override
            public void onSccuess(final String response) {
                hideLoading();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SubscribeGoodsResponse resultResponse = new Gson().fromJson(response, SubscribeGoodsResponse.class);
                        if (resultResponse.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                            // Clearing first makes a reload replace the buckets instead of
                            // appending three more.
                            goodsList.clear();

                            List<SubscribeGoodsResponse.DataBean.ListBean> xagList = new ArrayList();
                            List<SubscribeGoodsResponse.DataBean.ListBean> xapList = new ArrayList();
                            List<SubscribeGoodsResponse.DataBean.ListBean> xcuList = new ArrayList();
                            for (int c = 0; c < resultResponse.getData().getList().size(); c++) {
                                SubscribeGoodsResponse.DataBean.ListBean childBean = resultResponse.getData().getList().get(c);
                                if (childBean.getProductCode().contains(Constant.kApp_XAG)) {
                                    xagList.add(childBean);
                                } else if (childBean.getProductCode().contains(Constant.kApp_XAP)) {
                                    xapList.add(childBean);
                                } else if (childBean.getProductCode().contains(Constant.kApp_XCU)) {
                                    xcuList.add(childBean);
                                }
                            }

                            goodsList.add(SubscribeFragment.sortedArrayListData(xagList));
                            goodsList.add(SubscribeFragment.sortedArrayListData(xapList));
                            goodsList.add(SubscribeFragment.sortedArrayListData(xcuList));
                            initHeaderView(true);
                            setupCurrentVCUI(true);
                            return;
                        }

                        // Endpoints sent through sendPostJavaRequest report an expired login with
                        // NET_TOKEN_UNLOGIN_Java, while the others in this class use
                        // NET_TOKEN_FAIL.
                        if (resultResponse.getCode().equals(XLApiConfig.NET_TOKEN_UNLOGIN_Java)) {
                            backToLogin();
                            return;
                        }

                        ToastUtils.showLong(resultResponse.getMsg());
                        setupCurrentVCUI(false);
                    }
                });
            }

            @Override
            public void onFailure(final XLBaseResponse baseResponse) {
                hideLoading();
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        ToastUtils.showLong(baseResponse.getMsg());

                        setupCurrentVCUI(false);
                    }
                });
            }
        });
    }

    /**
     * Saves certification, extract level and signature status to UserCenter, which
     * subscribeBuyOrder and showExtractDialog read. It then shows the extract dialog that fits the
     * new state.
     */
    private void requestUserInfoData() {
        showLoading();

        Map map = new TreeMap();
        map.put("token", UserCenter.getInstance().getUserToken());

        KAppNetWork.getInstance().sendPostRequest(map, "https://shop.mall.example/api/User/getUserInfo", new KAppNetWork.CallBack() {

            @Override
            public void onSccuess(String responseText) {
                hideLoading();

                LoginResponse resultResponse = new Gson().fromJson(responseText, LoginResponse.class);
                if (resultResponse.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    //是否认证
                    if (resultResponse.getData().getTrade_config().getIs_certification() == 1) {
                        UserCenter.getInstance().saveUserCertification(true);
                    } else {
                        UserCenter.getInstance().saveUserCertification(false);
                    }

                    UserCenter.getInstance().saveUserExtractLevel(resultResponse.getData().getTrade_config());
                    UserCenter.getInstance().saveUserSignature(resultResponse.getData().getSign_status());

                    showExtractDialog();
                } else if (resultResponse.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(resultResponse.getMsg());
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
     * On success it stores the wallet data, passes it to the count view and then loads payment
     * methods. This is why the payment list fetch always follows a wallet load.
     */
    private void requestWalletBalanceData() {
        showLoading();

        Map map = new TreeMap();
        map.put("token", UserCenter.getInstance().getUserToken());

        KAppNetWork.getInstance().sendPostRequest(map, "https://shop.mall.example/api/UserDgIntegral/getAmount", new KAppNetWork.CallBack() {

            @Override
            public void onSccuess(String responseText) {
                hideLoading();

                MyBalanceResponse resultResponse = new Gson().fromJson(responseText, MyBalanceResponse.class);
                if (resultResponse.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            walletResponse = resultResponse.getData();
                            numView.setWalletResponse(walletResponse);

                            requestPayListData();
                        }
                    });
                } else if (resultResponse.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                    return;
                } else {
                    ToastUtils.showLong(resultResponse.getMsg());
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
     * Sets the buy button to disabled with a gray background while the market is stopped, and
     * enabled with a red one otherwise. requestBlackData runs after both success and failure, so
     * the device flag is fetched whichever way this ends.
     */
    private void requestStopData() {
        showLoading();

        Map map = new TreeMap();
        map.put("token", UserCenter.getInstance().getUserToken());

        KAppNetWork.getInstance().sendPostRequest(map, "https://shop.mall.example/api/Conf/getKlineStopNotice", new KAppNetWork.CallBack() {

            @Override
            public void onSccuess(String responseText) {
                hideLoading();
                SubscribeNoticeResponse resultResponse = new Gson().fromJson(responseText, SubscribeNoticeResponse.class);
                if (resultResponse.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    if (resultResponse.getData().getIs_stop() == 1) {
                        tv_buy.setText("休市中");
                        tv_buy.setBackground(getResources().getDrawable(R.drawable.bg_gray_x4));
                        tv_buy.setEnabled(false);
                    } else {
                        tv_buy.setText("立即下单");
                        tv_buy.setBackground(getResources().getDrawable(R.drawable.bg_red_x4));
                        tv_buy.setEnabled(true);
                    }
                } else if (resultResponse.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(resultResponse.getMsg());
                }

                //后续请求
                requestBlackData();
            }

            @Override
            public void onFailure(XLBaseResponse response) {
                hideLoading();

                ToastUtils.showLong(response.getMsg());

                //后续请求
                requestBlackData();
            }
        });
    }

    /**
     * Sends the device id from SystemUtils and stores the returned black flag that
     * subscribeBuyOrder checks.
     */
    private void requestBlackData() {
        showLoading();

        Map map = new TreeMap();
        map.put("token", UserCenter.getInstance().getUserToken());
        map.put("device_number", SystemUtils.getDeviceId(this));

        KAppNetWork.getInstance().sendPostRequest(map, "https://shop.mall.example/api/UserSign/isDeviceBlack", new KAppNetWork.CallBack() {

            @Override
            public void onSccuess(String responseText) {
                hideLoading();

                SubscribeBlackResponse resultResponse = new Gson().fromJson(responseText, SubscribeBlackResponse.class);
                if (resultResponse.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    is_black = resultResponse.getData().getIs_black();
                } else if (resultResponse.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(resultResponse.getMsg());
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
     * Stores the no-buy time data. With isShow true it retries the purchase on success and shows
     * error toasts; with false, as used by the timer and loadData, errors stay silent.
     */
    private void requestNotBuyTimeData(boolean isShow) {
        Map map = new TreeMap();
        map.put("token", UserCenter.getInstance().getUserToken());

        KAppNetWork.getInstance().sendPostRequest(map, "https://shop.mall.example/api/OtherConf/notBuyTime", new KAppNetWork.CallBack() {

            @Override
            public void onSccuess(String responseText) {
                hideLoading();

                SubscribeBuyTimeResponse resultResponse = new Gson().fromJson(responseText, SubscribeBuyTimeResponse.class);
                if (resultResponse.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    buyTimeResponse = resultResponse.getData();

                    if (isShow) {
                        subscribeBuyOrder();
                    }
                } else if (resultResponse.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    if (isShow) {
                        ToastUtils.showLong(resultResponse.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(XLBaseResponse response) {
                hideLoading();

                if (isShow) {
                    ToastUtils.showLong(response.getMsg());
                }
            }
        });
    }

    /**
     * Replaces payTypeList only while it is still blank, so the user's selection survives later
     * wallet refreshes. The wallet's available amount is shown only when the wallet has already
     * loaded.
     */
    private void requestPayListData() {
        showLoading();

        Map map = new TreeMap();
        map.put("token", UserCenter.getInstance().getUserToken());

        KAppNetWork.getInstance().sendPostRequest(map, "https://shop.mall.example/api/MallPayType/getMallPayList", new KAppNetWork.CallBack() {

            @Override
            public void onSccuess(String responseText) {
                hideLoading();

                ConfirmPayResponse resultResponse = new Gson().fromJson(responseText, ConfirmPayResponse.class);
                if (resultResponse.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    if (FunctionUtils.isBlankArray(payTypeList)) {
                        payTypeList.clear();
                        payTypeList = resultResponse.getData().getList();

                        // On the first load the first payment method's check flag is toggled and
                        // its id becomes pay_type_id, making it the default choice.
                        ConfirmPayResponse.DataBean.ListBean payBean = payTypeList.get(0);
                        payBean.setCheck(!payBean.isCheck());
                        payTypeList.set(0, payBean);

                        pay_type_id = payTypeList.get(0).getId();
                    }

                    if (walletResponse != null) {
                        payView.setAvailableStr(walletResponse.getAvailable_amount_float());
                    }
                    // Needed because payTypeList may now be a different list object from the one
                    // given to the view in initSubviewsMethod.
                    payView.setDataList(payTypeList);
                } else if (resultResponse.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(resultResponse.getMsg());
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
     * Sends the token and only hides the loading indicator on success; the response body is not
     * read.
     */
    private void requestBankInfoData() {
        showLoading();

        Map map = new TreeMap();
        map.put("token", UserCenter.getInstance().getUserToken());

        KAppNetWork.getInstance().sendPostRequest(map, "https://shop.mall.example/api/User/getBankInfo", new KAppNetWork.CallBack() {

            @Override
            public void onSccuess(String responseText) {
                hideLoading();
            }

            @Override
            public void onFailure(XLBaseResponse response) {
                hideLoading();
                ToastUtils.showLong(response.getMsg());
            }
        });
    }

    /**
     * Places a normal order with the signed parameters from getPayOrderParamData. On success it
     * branches on orderType and then on pay_type_id to choose how payment continues. Error code
     * "625" also reloads user info so that the status checks in subscribeBuyOrder use fresh data.
     */
    private void buyOrderData() {
        if (getCurrentBean() == null) {
            ToastUtils.showLong("当前数据有误,请返回重新下单！");
            return;
        }

        showLoading();

        Map map = getPayOrderParamData();

        KAppNetWork.getInstance().sendPostJavaRequest(map, "https://api.mall.example/trade/order/buy", new KAppNetWork.CallBack() {

            @Override
            public void onSccuess(final String response) {
                hideLoading();
                final SubscribeAliPayResponse resultResponse = new Gson().fromJson(response, SubscribeAliPayResponse.class);
                if (resultResponse.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Coupon orders are complete without a payment channel: the wallet is
                            // reloaded and the success page opens without a server check.
                            if (orderType == 1) {
                                requestWalletBalanceData();
                                paySuccessCheck(1, false);
                                return;
                            }

                            order_no = resultResponse.getData().getLocal_order_info().getOrder_no();

                            if (FunctionUtils.isBlankString(order_no)) {
                                ToastUtils.showLong("订单号不能为空!");
                                return;
                            }

                            // Alipay uses the SDK with the request_info string and WeChat uses
                            // object_info. Balance payment goes straight to the server check. The
                            // three web types parse the same response again as AlipayH5PayResponse
                            // to get a payUrl and open the success page in web-pay mode. Any other
                            // id only shows a toast.
                            if (pay_type_id == Constant.kAppPayAlipayValue) {
                                aliPayData(resultResponse.getData().getRequest_info());
                            } else if (pay_type_id == Constant.kAppPayWechatValue) {
                                weChatPayData(resultResponse.getData().getObject_info());
                            } else if (pay_type_id == Constant.kAppPayBalanceValue) {
                                requestWalletBalanceData();
                                paySuccessCheck(1, true);
                            } else if (pay_type_id == Constant.kAppSLBAlipayH5Value) {
                                AlipayH5PayResponse payResponse = new Gson().fromJson(response, AlipayH5PayResponse.class);

                                String payUrl = payResponse.getData().getObject_info().getPayUrl();
                                popWebPayWaitView(payUrl);
                            } else if (pay_type_id == Constant.kAppSLBUnionPayValue) {
                                AlipayH5PayResponse payResponse = new Gson().fromJson(response, AlipayH5PayResponse.class);

                                String payUrl = payResponse.getData().getObject_info().getPayUrl();
                                popWebPayWaitView(payUrl);
                            } else if (pay_type_id == Constant.kAppSLBWeChatH5Value) {
                                AlipayH5PayResponse payResponse = new Gson().fromJson(response, AlipayH5PayResponse.class);

                                String payUrl = payResponse.getData().getObject_info().getPayUrl();
                                popWebPayWaitView(payUrl);
                            } else {
                                ToastUtils.showLong("当前支付渠道请等待下一版本!");
                            }
                        }
                    });
                    return;
                }

                if (resultResponse.getCode().equals(XLApiConfig.NET_TOKEN_UNLOGIN_Java)) {
                    backToLogin();
                    return;
                }

                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        ToastUtils.showLong(resultResponse.getMsg());

                        if (resultResponse.getCode().equals("625")) {
                            //请求个人信息获取状态
                            requestUserInfoData();
                        }
                    }
                });
            }

            @Override
            public void onFailure(XLBaseResponse response) {
                hideLoading();
                ToastUtils.showLong(response.getMsg());
            }
        });
    }

    /**
     * Places a custom order with the quantity fixed at "1" and pay_type_id fixed at "1", and
     * always continues through the Alipay SDK. After that SDK result, paySuccessCheck sees
     * isCustom and calls payCustomSuccessData.
     */
    private void buyCustomOrderData() {
        if (getCurrentBean() == null) {
            ToastUtils.showLong("当前数据有误,请返回重新下单！");
            return;
        }

        showLoading();

        Map map = new TreeMap();
        map.put("token", UserCenter.getInstance().getUserToken());
        map.put("product_id", getCurrentBean().getId().toString());
        map.put("num", "1");
        map.put("pay_type_id", "1");

        KAppNetWork.getInstance().sendPostRequest(map, "https://shop.mall.example/api/MallCustomProduct/prePay", new KAppNetWork.CallBack() {

            @Override
            public void onSccuess(String responseText) {
                hideLoading();

                AliPayResponse resultResponse = new Gson().fromJson(responseText, AliPayResponse.class);
                if (resultResponse.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    order_no = resultResponse.getData().getLocal_order_info().getOrder_no();
                    aliPayData(resultResponse.getData().getRequest_info());
                    return;
                }

                if (resultResponse.getCode().equals(XLApiConfig.NET_TOKEN_UNLOGIN_Java)) {
                    backToLogin();
                    return;
                }

                ToastUtils.showLong(resultResponse.getMsg());
            }

            @Override
            public void onFailure(XLBaseResponse response) {
                hideLoading();
                ToastUtils.showLong(response.getMsg());
            }
        });
    }

    /**
     * Asks the server to confirm payment of order_no and opens the success page when it does. On
     * any other code, and on network failure, it hands the order number to
     * KAppReplacementOrderTool under SubscribeOrderType and calls runScanChange.
     */
    private void paySuccessData() {
        showLoading();

        Map map = new TreeMap();
        map.put("orderNo", order_no);
        map.put("token", UserCenter.getInstance().getUserToken());

        KAppNetWork.getInstance().sendPostJavaRequest(map, "https://api.mall.example/trade/order/pay/success", new KAppNetWork.CallBack() {

            @Override
            public void onSccuess(final String responseText) {
                hideLoading();
                AliPayResponse resultResponse = new Gson().fromJson(responseText, AliPayResponse.class);
                if (resultResponse.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showHintDialog();
                        }
                    });
                    return;
                }
                if (resultResponse.getCode().equals(XLApiConfig.NET_TOKEN_UNLOGIN_Java)) {
                    backToLogin();
                    KAppReplacementOrderTool.saveOrderDiskDataKey(order_no, Constant.SubscribeOrderType);
                    KAppReplacementOrderTool.getInstance().runScanChange();
                    return;
                }

                KAppReplacementOrderTool.saveOrderDiskDataKey(order_no, Constant.SubscribeOrderType);
                KAppReplacementOrderTool.getInstance().runScanChange();

                ToastUtils.showLong(resultResponse.getMsg());
            }

            @Override
            public void onFailure(XLBaseResponse response) {
                hideLoading();
                ToastUtils.showLong(response.getMsg());

                KAppReplacementOrderTool.saveOrderDiskDataKey(order_no, Constant.SubscribeOrderType);
                KAppReplacementOrderTool.getInstance().runScanChange();
            }
        });
    }

    /**
     * Checks the pay status of a custom order. On a non-success code it saves the order number
     * under SubscribeCustomOrderType but does not call runScanChange; a network failure only shows
     * a toast.
     */
    private void payCustomSuccessData() {
        showLoading();
        Map map = new TreeMap();
        map.put("token", UserCenter.getInstance().getUserToken());
        map.put("order_no", order_no);

        KAppNetWork.getInstance().sendPostRequest(map, "https://shop.mall.example/api/MallCustomProduct/getPayStatus", new KAppNetWork.CallBack() {

            @Override
            public void onSccuess(String responseText) {
                hideLoading();
                AliPayResponse resultResponse = new Gson().fromJson(responseText, AliPayResponse.class);
                if (resultResponse.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    showHintDialog();
                } else if (resultResponse.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                    KAppReplacementOrderTool.saveOrderDiskDataKey(order_no, Constant.SubscribeCustomOrderType);
                } else {
                    ToastUtils.showLong(resultResponse.getMsg());
                    KAppReplacementOrderTool.saveOrderDiskDataKey(order_no, Constant.SubscribeCustomOrderType);
                }
            }

            @Override
            public void onFailure(XLBaseResponse response) {
                hideLoading();
                ToastUtils.showLong(response.getMsg());
            }
        });
    }

    //MARK: - 支付
    private void aliPayData(String request_info) {
        // PayTask.payV2 blocks until the Alipay UI returns, so it runs on a new thread. The result
        // map is then posted to mHandler with what = 1, and mHandler decides the outcome on the
        // main thread.
        final String orderInfo = request_info;

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(SubscribeDetailActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void weChatPayData(WXPayResponse.DataBean.ListBean bean) {
        if (api == null) {
            // The WeChat API object is created and registered once, on first use, and reused
            // afterwards.
            api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
            api.registerApp("YOUR_WECHAT_APP_ID");
        }

        if (!api.isWXAppInstalled()) {
            ToastUtils.showLong("您还没有安装微信");
            return;
        }

        // Every field comes from the server's bean except packageValue, which is the fixed
        // "Sign=WXPay". The payment result comes back later as a WXPayEntryEvent.
        PayReq request = new PayReq();
        request.appId = bean.getAppid();
        request.partnerId = bean.getPartnerid();
        request.prepayId = bean.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = bean.getNoncestr();
        request.timeStamp = bean.getTimestamp();
        request.sign = bean.getSign();
        api.sendReq(request);
    }

    /**
     * Created on the thread that builds the activity, so handleMessage runs there. Only what = 1,
     * posted by aliPayData, is handled.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // Status "9000" starts the server-checked success path. "6001" shows a cancel
                    // toast and any other status shows a failure toast; neither retries.
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);

                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultInfo = payResult.getResult();

                    // 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //跳转成功页
                        paySuccessCheck(1, true);
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        if (TextUtils.equals(resultStatus, "6001")) {
                            ToastUtils.showLong("支付取消！");
                        } else {
                            ToastUtils.showLong("支付失败！");
                        }
                    }
                    break;
                }
            }
        }
    };

    //MARK: - 跳转
    private void paySuccessCheck(int payType, boolean checkServer) {
        // Custom orders always use the custom pay-status query, whatever checkServer says.
        // Otherwise checkServer chooses between server confirmation and opening the success page
        // directly. payType is not read.
        if (isCustom) {
            //现货
            payCustomSuccessData();
            return;
        }

        if (checkServer) {
            //服务端确认支付
            paySuccessData();
        } else {
            //跳转成功
            showHintDialog();
        }
    }

    /**
     * Opens the success page in non-web mode. The order number, payment type and custom flag let
     * that page show the right order.
     */
    private void showHintDialog() {
        Intent intent = new Intent(this, SubscribeSuccessActivity.class);
        intent.putExtra("isWebPay", false);
        intent.putExtra("isCustom", isCustom);
        intent.putExtra("order_no", order_no);
        intent.putExtra("pay_type_id", pay_type_id);
        startActivity(intent);
    }

    /**
     * Same target as showHintDialog but with isWebPay true and the payment URL, so the next page
     * handles the web payment.
     */
    private void popWebPayWaitView(String payUrl) {
        Intent intent = new Intent(this, SubscribeSuccessActivity.class);
        intent.putExtra("isWebPay", true);
        intent.putExtra("isCustom", isCustom);
        intent.putExtra("order_no", order_no);
        intent.putExtra("payUrl", payUrl);
        intent.putExtra("pay_type_id", pay_type_id);
        startActivity(intent);
    }

    //MARK: - 定时器
    private void addBuyTimer() {
        // Starts one timer that reloads the no-buy time silently, first after 5000 ms and then
        // every 1000 × 60 × 1 = 60000 ms. The request runs from the Timer's own thread. The null
        // check keeps a second call from starting another timer.
        if (buyTimer == null) {
            //创建任务计划
            buyTimer = new Timer();
            TimerTask buyTask = new TimerTask() {

                @Override
                public void run() {
                    //定时拉取不可下单时间
                    requestNotBuyTimeData(false);
                }
            };

            // 任务调度安排，延迟5000毫秒后执行，时间间隔为60s
            buyTimer.schedule(buyTask, 5000, 1000 * 60 * 1);
        }
    }

    private void removeBuyTimer() {
        // Timer.cancel stops future runs. Clearing the field lets addBuyTimer create a new one.
        if (buyTimer != null) {
            buyTimer.cancel();
            buyTimer = null;
        }
    }

    //MARK:- 触发
    @Override
    protected void onDestroy() {
        // Unregistering is required because init registered this instance with EventBus; without
        // it, events would keep reaching a destroyed activity. The timer is cancelled too so it
        // stops sending requests.
        super.onDestroy();
        //取消EventBus
        EventBus.getDefault().unregister(this);
        //取消计时器
        removeBuyTimer();
    }

    //MARK: - UI
    private void setupCurrentVCUI(boolean statusType) {
        // statusType is true after a successful product load and false after a failure, and is
        // passed to the empty view. After any successful load goodsList holds three lists, so the
        // data area shows even when all three are empty; per-category emptiness is handled by the
        // type view click.
        if (FunctionUtils.isBlankArray(goodsList)) {
            rl_emptyData.setVisibility(View.VISIBLE);
            rl_emptyData.setStatusType(statusType);
            rl_dataView.setVisibility(View.GONE);
            return;
        } else {
            rl_emptyData.setVisibility(View.GONE);
            rl_dataView.setVisibility(View.VISIBLE);
        }

    }
}
