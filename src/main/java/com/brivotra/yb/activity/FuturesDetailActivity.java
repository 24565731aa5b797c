/*
 * Shows one held order, lets the user change its stop-loss and take-profit, copy its number, open
 * pick-up, or close it. Nothing appears until the order is fetched. init reads the intent extras
 * and registers for market events. loadData fetches the whole position list and keeps the entry
 * whose id equals orderId, then initWithSubviews fills the views. Later CNY market events only
 * refresh the spot price and spread. Every button except copy waits for orderBean to be set.
 * Registration in init is paired with unregistration in onDestroy.
 */
package com.brivotra.yb.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.brivotra.yb.R;
import com.brivotra.yb.api.Constant;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.api.KAppTool;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.dialog.DialogBaseUtil;
import com.brivotra.yb.entity.FuturesOrderResponse;
import com.brivotra.yb.socket.XLWebSocketEntryEvent;
import com.brivotra.yb.utils.InputUtil;
import com.brivotra.yb.utils.NoDoubleClickListener;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.utils.XLStringUtils;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.view.FuturesDetailGoodsView;
import com.brivotra.yb.view.SubscribeDetailSetView;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 持仓订单详情。调用方传 "orderId"（订单列表、订单弹窗），弹窗另传 "orderType"（1 为优惠金订单）。
 * 订单取自持仓列表接口，按 id 找到本单；现价与点差按 UserCenter 中的实时价计算，随行情刷新。
 * 可修改止盈止损、复制单号、提货（FuturesExtractActivity）和退订。
 */
public class FuturesDetailActivity extends XLBaseActivity {

    @BindView(R.id.toolBar)
    CommonToolbar toolBar;
    @BindView(R.id.goodsView)
    FuturesDetailGoodsView goodsView;
    @BindView(R.id.setView)
    SubscribeDetailSetView setView;
    @BindView(R.id.tv_tradeType)
    TextView tv_tradeType;
    @BindView(R.id.tv_buyPrice)
    TextView tv_buyPrice;
    @BindView(R.id.tv_spotPrice)
    TextView tv_spotPrice;
    @BindView(R.id.tv_difference)
    TextView tv_difference;
    @BindView(R.id.tv_goodsNum)
    TextView tv_goodsNum;
    @BindView(R.id.tv_orderNo)
    TextView tv_orderNo;
    @BindView(R.id.iv_integral)
    ImageView iv_integral;
    @BindView(R.id.tv_integral)
    TextView tv_integral;

    /**
     * Read once in init. It is the key for finding the order in the list response, the "orderId"
     * sent to modify and sell, and the extra passed to FuturesExtractActivity.
     */
    private String orderId;
    /**
     * Defaults to 0 when the caller sends no "orderType". Only the value 1 forces the coupon
     * display, whatever the server bean says.
     */
    private int orderType;
    /**
     * 请求成功前为 null
     */
    private FuturesOrderResponse.DataBean.ListBean orderBean;
    /**
     * Holds the stop-loss value the save button will send. It starts as the server value in
     * initWithSubviews, and each setView callback replaces it.
     */
    private double lossPercent;
    /**
     * Holds the take-profit value, with the same lifecycle as lossPercent. It is sent as
     * String.valueOf, so 0.3 goes out as "0.3".
     */
    private double profitPercent;

    @Override
    protected int bindLayout() {
        return R.layout.activity_futures_detail;
    }

    @Override
    protected void init() {
        // Events can arrive before the order is loaded; resetMarketData returns early while
        // orderBean is still null.
        EventBus.getDefault().register(this);

        toolBar.setTitle("订单详情");
        toolBar.showDivider();

        orderId = getIntent().getStringExtra("orderId");
        orderType = getIntent().getIntExtra("orderType", 0);

        // The callback only stores the new values. The server sees them only when btn_save runs
        // requestModifyOrderData.
        setView.setOnItemClickListener(new SubscribeDetailSetView.OnItemClickListener() {
            @Override
            public void onClickSetView(double loss, double profit) {
                lossPercent = loss;
                profitPercent = profit;
            }
        });
    }

    @Override
    protected void loadData() {
        requestOrderListData();
    }

    @OnClick({R.id.btn_copy, R.id.btn_save, R.id.btn_extract, R.id.btn_unsubscribe})
    public void clickView(View view) {
        // The method carries on only when isFastClick() returns true, so the action is dropped on
        // any other result.
        if (!NoDoubleClickListener.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_copy://订单号复制
                InputUtil.copyString(this, tv_orderNo.getText().toString());
                break;
            case R.id.btn_save://保存止盈止损
                // Saving, pick-up and closing all need the loaded order. Clicks made before the
                // list request succeeds do nothing.
                if (orderBean == null) return;
                requestModifyOrderData();
                break;
            case R.id.btn_extract://提货
                if (orderBean == null) return;
                Intent intent = new Intent(this, FuturesExtractActivity.class);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
                break;
            case R.id.btn_unsubscribe://退订
                if (orderBean == null) return;
                // The stored user preference decides whether closing asks first. When the
                // preference is off, the sell request goes out at once.
                if (UserCenter.getInstance().getUserOrderUnsubscribeHint()) {
                    DialogBaseUtil.showAlertDialog(this, "是否退订商品？", "取消", "确认退订", new DialogBaseUtil.OnItemClickListener() {
                        @Override
                        public void onClick(DialogBaseUtil.DialogUtilEnum due) {
                            // Only the right-hand button ("确认退订") sends the sell request. Cancel
                            // just closes the dialog.
                            if (due == DialogBaseUtil.DialogUtilEnum.Right) {
                                requestSellOrderData();
                            }
                        }
                    });
                } else {
                    requestSellOrderData();
                }
                break;
        }
    }

    private void initWithSubviews() {
        // Called only from the list callback, after the lookup found a match, so bean is never
        // null here.
        FuturesOrderResponse.DataBean.ListBean bean = orderBean;
        goodsView.setGoodsImg(bean.getImgUrl());
        goodsView.setGoodsName(bean.getProductName());
        goodsView.setGoodsSpec(bean.getProductWeight(), bean.getProductUnit());
        // The deposit is turned into a string by concatenation before conversion; a deposit of
        // 1500 is passed as "1500".
        goodsView.setGoodsPrice(XLStringUtils.changeF2Y(this, bean.getProductDeposit() + ""));
        goodsView.setGoodsNum("x" + bean.getAmount());

        // tradeType 1 现货，2 预约
        tv_tradeType.setText(bean.getTradeType() == 1 ? "现货" : "预约");
        tv_buyPrice.setText(XLStringUtils.resetFloatAllZero(bean.getBuyPrice()));
        tv_goodsNum.setText("" + bean.getAmount());
        tv_orderNo.setText(bean.getId());

        // The order counts as a coupon order when either the caller or the server marks it with 1.
        // For example, intent 0 with bean 1 still shows the integral icon and text.
        boolean isCoupon = orderType == 1 || bean.getOrderType() == 1;
        iv_integral.setVisibility(isCoupon ? View.VISIBLE : View.GONE);
        tv_integral.setVisibility(isCoupon ? View.VISIBLE : View.GONE);

        // This resets both percentages to the server values. A save before any slider change sends
        // back exactly what the server already has.
        lossPercent = bean.getLossPercent();
        profitPercent = bean.getProfitPercent();
        // The seek bar gets the coupon flag and the deposit along with the two percentages it
        // starts from.
        setView.initSeekBar(isCoupon, bean.getProductDeposit(), lossPercent, profitPercent);

        // Fills the spot price and spread at once rather than waiting for the next market event.
        resetMarketData();
    }

    /**
     * 现价取 UserCenter 中对应品种的实时价；点差同订单列表（KAppTool），未连上行情时显示 "--"。
     */
    private void resetMarketData() {
        if (orderBean == null) {
            return;
        }
        // The product number is matched by substring in the order XAG, XAP, XCU, and the first hit
        // wins. If none match, the spot price text is left as it was.
        if (orderBean.getProductNo().contains(Constant.kApp_XAG)) {
            tv_spotPrice.setText(UserCenter.getInstance().XAGbuyPrice);
        } else if (orderBean.getProductNo().contains(Constant.kApp_XAP)) {
            tv_spotPrice.setText(UserCenter.getInstance().XAPbuyPrice);
        } else if (orderBean.getProductNo().contains(Constant.kApp_XCU)) {
            tv_spotPrice.setText(UserCenter.getInstance().XCUbuyPrice);
        }

        // When the market feed is down, the spot price above is still set from the cached value,
        // but the spread shows "--".
        if (!UserCenter.getInstance().marketConnected) {
            tv_difference.setText("--");
            return;
        }
        // A spread above zero is coloured red. Zero or below is green, so for example -3 shows as
        // "￥-3" in green.
        double spread = KAppTool.getSpreadWithBuyPrice(orderBean, orderBean.getTradeType());
        if (spread > 0) {
            tv_difference.setTextColor(getResources().getColor(R.color.red));
        } else {
            tv_difference.setTextColor(getResources().getColor(R.color.green));
        }
        tv_difference.setText("￥" + XLStringUtils.resetFloatAllZero(spread));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(XLWebSocketEntryEvent event) {
        // Non-CNY market messages are ignored, so only CNY quotes refresh the spot price and
        // spread.
        if (!event.getMarketResponse().isCny()) {
            return;
        }
        resetMarketData();
    }

    /**
     * 持仓列表中按 orderId 取本单
     */
    private void requestOrderListData() {
        // TreeMap keeps the request parameters sorted by key.
        showLoading();
        Map<String, String> map = new TreeMap<>();
        map.put("token", UserCenter.getInstance().getUserToken());
        KAppNetWork.getInstance().sendPostJavaRequest(map, "https://api.example/trade/order/list", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String json) {
                hideLoading();
                // Parsing happens on the callback thread. Views are touched only inside
                // runOnUiThread.
                final FuturesOrderResponse response = new Gson().fromJson(json, FuturesOrderResponse.class);
                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The page may have been closed while the request was in flight.
                            // Stopping here keeps it from binding views or calling finish again.
                            if (isFinishing()) {
                                return;
                            }
                            List<FuturesOrderResponse.DataBean.ListBean> list = response.getData().getList();
                            // A null list is treated like an empty one. The loop does not stop at
                            // the first match, so if ids repeat the last one is kept.
                            for (int i = 0; list != null && i < list.size(); i++) {
                                if (list.get(i).getId().equals(orderId)) {
                                    orderBean = list.get(i);
                                }
                            }
                            // An order that is no longer in the position list, for example one
                            // already closed, closes this page with a toast.
                            if (orderBean == null) {
                                ToastUtils.showLong("该订单已不在持仓中");
                                finish();
                                return;
                            }
                            initWithSubviews();
                        }
                    });
                } else if (response.getCode().equals(XLApiConfig.NET_TOKEN_UNLOGIN_Java)) {
                    // This session-expiry code sends the user back to login. Any other failure
                    // code only shows the server message.
                    backToLogin();
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse response) {
                // A transport failure only hides the loader and toasts; orderBean stays null and
                // the buttons stay inert.
                hideLoading();
                ToastUtils.showLong(response.getMsg());
            }
        });
    }

    /**
     * Sends whatever percentages are held now. On success only a toast appears; orderBean and the
     * seek bar are not reloaded.
     */
    private void requestModifyOrderData() {
        showLoading();
        Map<String, String> map = new TreeMap<>();
        map.put("token", UserCenter.getInstance().getUserToken());
        map.put("orderId", orderId);
        map.put("lossPercent", String.valueOf(lossPercent));
        map.put("profitPercent", String.valueOf(profitPercent));
        KAppNetWork.getInstance().sendPostJavaRequest(map, "https://api.example/trade/order/modify", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String json) {
                hideLoading();
                FuturesOrderResponse response = new Gson().fromJson(json, FuturesOrderResponse.class);
                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    ToastUtils.showLong("设置成功");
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

    /**
     * Closes the order by orderId alone. On success the page simply finishes, with no toast.
     */
    private void requestSellOrderData() {
        showLoading();
        Map<String, String> map = new TreeMap<>();
        map.put("token", UserCenter.getInstance().getUserToken());
        map.put("orderId", orderId);
        KAppNetWork.getInstance().sendPostJavaRequest(map, "https://api.example/trade/order/sell", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String json) {
                hideLoading();
                FuturesOrderResponse response = new Gson().fromJson(json, FuturesOrderResponse.class);
                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    });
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register call in init, so market events stop reaching
        // this destroyed page.
        EventBus.getDefault().unregister(this);
    }
}
