/*
 * Drives the app's commodity subscription screens under Robolectric against a local server that is
 * started before each test, and checks both what the screens show and what the server has
 * recorded. Each test opens MainActivity, moves through tabs and pages with AppDriver, and waits
 * with waitUntil for replies that arrive asynchronously. Helper methods build server state
 * directly: trade posts signed JSON to the trade API and decrypts the reply, and Accounts.call
 * reaches the account API. The UserCenter singleton is state that the app and the tests share,
 * holding feed prices, the market connection flag and saved agreement flags.
 */
package com.brivotra.yb.activity;

import static com.brivotra.yb.AppDriver.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotra.yb.Accounts;
import com.brivotra.yb.AppDriver;
import com.brivotra.yb.R;
import com.brivotra.yb.api.AndroidtoJs;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.entity.LoginResponse;
import com.brivotra.yb.fragment.CustomOrderFragment;
import com.brivotra.yb.fragment.FuturesOrderFragment;
import com.brivotra.yb.fragment.MyAssignmentInstitutionsFragment;
import com.brivotra.yb.fragment.MyAssignmentRecordFragment;
import com.brivotra.yb.fragment.OrderFragment;
import com.brivotra.yb.fragment.SubscribeFragment;
import com.brivotra.yb.utils.AESUtils;
import com.brivotra.yb.utils.DateUtil;
import com.brivotra.yb.utils.MD5Util;
import com.brivotra.yb.utils.MapSortUtil;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.utils.XLStringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Jobs 24-32 (commodity subscription: market, K-line, buying and paying, open, custom and lading
 * orders, assignment assets) and the price feed, from the main screen against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionJobsTest {

    /**
     * One client shared by every test, used for the trade API and the signature upload.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();
    /**
     * Set again in setUp for each test; its token signs every helper request, so it must be set
     * before certifyAndSign runs.
     */
    private LoginResponse.DataBean user;

    /**
     * Starts the server, clears the login flag and sticky EventBus events so nothing carries over
     * from an earlier test, then signs in and certifies. The order matters because certifyAndSign
     * reads the user's token.
     */
    @Before
    public void setUp() throws Exception {
        server.Server.start();
        UserCenter.getInstance().isLoginVC = false;
        EventBus.getDefault().removeAllStickyEvents();
        user = Accounts.signedIn();
        certifyAndSign();
    }

    // ---------------------------------------------------------------------------------------
    // 24 and the price feed

    @Test
    public void subscribeTabShowsTheThreeGroupsWithLivePricesAndQuoteCards() throws Exception {
        // Each test builds a fresh MainActivity, so fragments and views come from this instance
        // only.
        MainActivity main = main();
        AppDriver.click(main, R.id.rbSubscribe);
        SubscribeFragment market = fragment(main, SubscribeFragment.class);
        RecyclerView silver = market.getView().findViewById(R.id.rv_data1);
        RecyclerView platinum = market.getView().findViewById(R.id.rv_data2);
        RecyclerView copper = market.getView().findViewById(R.id.rv_data3);
        // The three grids hold 2, 1 and 1 products; both conditions are polled because products
        // and prices arrive separately.
        assertTrue(AppDriver.waitUntil(() -> silver.getAdapter().getItemCount() == 2
                && platinum.getAdapter().getItemCount() == 1 && copper.getAdapter().getItemCount() == 1, 10000));
        // the feed's CNY buy prices and US quotes reach UserCenter, the grids and the cards
        assertTrue(AppDriver.waitUntil(() -> !"0".equals(UserCenter.getInstance().XAGbuyPrice)
                && UserCenter.getInstance().XAG_USModel != null, 10000));
        // Lets layout run so the grid cells have measured widths and filled text.
        AppDriver.idle(100);
        TextView cheapest = silver.getChildAt(0).findViewById(R.id.tv_price);
        assertTrue(cheapest.getText().toString(), cheapest.getText().toString().endsWith("元/100g"));
        assertEquals("¥60.00 ", ((TextView) silver.getChildAt(0).findViewById(R.id.tv_deposit)).getText().toString());
        assertTrue(silver.getChildAt(0).findViewById(R.id.tv_title).getWidth() > 0); // a grid cell has room for the name
        assertNotEquals("", ((TextView) main.findViewById(R.id.tv_XAGMarket)).getText().toString());

        // Tapping the second quote card starts the market page with typeIndex 1.
        AppDriver.click(main, R.id.rl_XAPView);
        Intent next = AppDriver.nextStarted();
        assertEquals(SubscribeMarketActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("typeIndex", -1));
    }

    @Test
    public void aLostPriceFeedShowsTheMarketNoticeWhoseButtonReconnects() throws Exception {
        // The orders tab opens the futures list, whose total reads "--" while the feed is down.
        MainActivity main = main();
        AppDriver.click(main, R.id.rbOrder);
        assertTrue(AppDriver.waitUntil(() -> UserCenter.getInstance().marketConnected, 10000));
        FuturesOrderFragment orders = fragment(fragment(main, OrderFragment.class), FuturesOrderFragment.class);
        TextView total = orders.getView().findViewById(R.id.tv_difference);
        // The outage is switched off in finally, so a failed wait cannot leave later steps or
        // tests without a feed.
        server.Server.feedOutage(true);
        try {
            assertTrue(AppDriver.waitUntil(() -> !UserCenter.getInstance().marketConnected, 10000));
            assertTrue(AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit) != null, 10000));
            assertTrue(AppDriver.waitUntil(() -> "--".equals(total.getText().toString()), 5000));
        } finally {
            server.Server.feedOutage(false);
        }
        // The notice is read only after the outage ends, so its button finds a working feed to
        // reconnect to.
        Dialog notice = ShadowDialog.getLatestDialog();
        AppDriver.tap(notice.findViewById(R.id.btn_submit));
        // Tapping the button must dismiss the notice before the connection comes back.
        assertTrue(!notice.isShowing());
        assertTrue(AppDriver.waitUntil(() -> UserCenter.getInstance().marketConnected, 15000));
    }

    // ---------------------------------------------------------------------------------------
    // 25

    @Test
    public void kLineMarketLoadsThePageAndShowsStopNoticeHelpSourceAndOrders() throws Exception {
        // Saving the flag first keeps the first-visit hint away, so the latest dialog is the stop
        // notice.
        UserCenter.getInstance().saveSubscribeKMarket(); // the first-visit hint was seen before
        MainActivity main = main();
        AppDriver.click(main, R.id.rbSubscribe);
        // Trading is halted only while the page opens and shows its notice; finally lifts the halt
        // even if an assertion fails.
        server.Server.haltTrading(true);
        SubscribeMarketActivity market;
        try {
            AppDriver.click(main, R.id.rl_XAGView);
            market = (SubscribeMarketActivity) AppDriver.follow();
            // The page opens on the US chart for the first card, shown by the URL last loaded into
            // that web view.
            assertEquals(XLApiConfig.kline_US_XAG_url, shadowOf((WebView) market.findViewById(R.id.us_webView)).getLastLoadedUrl());
            assertTrue(AppDriver.waitUntil(() -> dialogTitled("休市通知"), 10000));
            AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit));
        } finally {
            server.Server.haltTrading(false);
        }
        TextView source = market.findViewById(R.id.tv_source);
        assertTrue(AppDriver.waitUntil(() -> source.getText().toString().contains("XAG/USD"), 10000));
        // The first buy button stays hidden on this page.
        assertEquals(View.GONE, market.findViewById(R.id.btn_buy1).getVisibility());

        AppDriver.click(market, R.id.iv_service); // the help icon
        assertTrue(AppDriver.waitUntil(() -> dialogTitled("行情说明"), 10000));
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit));

        // Switching to CNY loads the CN chart into the second web view.
        AppDriver.click(market, R.id.rl_content); // to CNY
        assertEquals(XLApiConfig.kline_CN_XAG_url, shadowOf((WebView) market.findViewById(R.id.cn_webView)).getLastLoadedUrl());
        AppDriver.click(market, R.id.btn_order);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertNotNull(popup.findViewById(R.id.rv_data));
        AppDriver.tap(popup.findViewById(R.id.iv_back));

        // The second buy button opens the detail page with viewType 2 and typeIndex 0.
        AppDriver.click(market, R.id.btn_buy2);
        Intent buy = AppDriver.nextStarted();
        assertEquals(SubscribeDetailActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals(2, buy.getIntExtra("viewType", 0));
        assertEquals(0, buy.getIntExtra("typeIndex", -1));
    }

    // ---------------------------------------------------------------------------------------
    // 26, 27, 28

    @Test
    public void subscribeWithTheBalanceAfterAgreeingPlacesAnOrderAtTheFeedPrice() throws Exception {
        // Amounts are integers in hundredths, so 100000 stands for a balance of 1000.00.
        server.Server.credit(user.getUsername(), 100000, 0, 0);
        MainActivity main = main();
        SubscribeDetailActivity detail = openDetail(main, R.id.rv_data1);
        // The subsidy bar starts at 50%; the text after the percentage, in parentheses, is cut off
        // by the split before comparing.
        View subsidy = detail.findViewById(R.id.subsidyView); // one step up the doubled bar
        assertEquals("50%", AppDriver.text(subsidy, R.id.tv_progress).split("\\(")[0]);
        AppDriver.tap(subsidy.findViewById(R.id.iv_add));
        assertEquals("55%", AppDriver.text(subsidy, R.id.tv_progress).split("\\(")[0]);
        // Pay rows are chosen by their position among the visible children of the pay list.
        choosePay(detail, 2); // 账户余额
        AppDriver.click(detail, R.id.tv_buy); // the agreement was never accepted: its page opens
        assertEquals("请阅读并同意《商城商品订购协议》", toastText());
        agreeOnThePage(detail);

        AppDriver.click(detail, R.id.tv_buy);
        Intent success = waitForStart(SubscribeSuccessActivity.class);
        // Pay type 7 is the balance, the same id placeOrder sends as payTypeId.
        assertEquals(7, success.getIntExtra("pay_type_id", 0));
        assertEquals("支付成功", AppDriver.text(AppDriver.start(success), R.id.tv_state)); // paid from the balance
        double live = Double.parseDouble(UserCenter.getInstance().XAGbuyPrice);

        JsonArray open = trade("trade/order/list", new TreeMap<>()).getAsJsonObject("data").getAsJsonArray("list");
        assertEquals(1, open.size());
        JsonObject order = open.get(0).getAsJsonObject();
        assertEquals(success.getStringExtra("order_no"), order.get("orderNo").getAsString());
        assertEquals("XAG100", order.get("productNo").getAsString());
        // The recorded buy price may differ from the price UserCenter now holds by up to 2% of it,
        // since the feed keeps moving.
        assertEquals(live, order.get("buyPrice").getAsDouble(), live * 0.02);
        // 0.55 is the 55% chosen on the bar, stored as a fraction.
        assertEquals(0.55, order.get("profitPercent").getAsDouble(), 0.0001);
        // deposit 60.00 and fee 1.00 taken from the balance
        assertEquals(100000 - 6000 - 100, balance());
    }

    @Test
    public void anUntickedAgreementIsAskedForThenTheDailyLimitRefusesTheOrder() throws Exception {
        // A balance of 2000.00 covers the orders used to exhaust the quota.
        server.Server.credit(user.getUsername(), 200000, 0, 0);
        // Five units of product 3 at trade type 1 leave nothing for today, so the detail page
        // reports zero left.
        placeOrder(3, 5, 1); // the whole day's XAP20 quantity
        // The saved agreement flag alone does not let the buy through: the tap still asks for the
        // agreement, as the next steps show.
        UserCenter.getInstance().saveUserSubscribeAgree(true);
        MainActivity main = main();
        SubscribeDetailActivity detail = openDetail(main, R.id.rv_data2);
        assertEquals("今日剩余：0次", ((TextView) detail.findViewById(R.id.tv_stock)).getText().toString());
        AppDriver.click(detail, R.id.btn_add);
        assertEquals("最多可选择0份！", toastText());

        AppDriver.click(detail, R.id.tv_buy);
        assertEquals("请阅读并同意《商城商品订购协议》", toastText());
        Dialog deal = ShadowDialog.getLatestDialog();
        assertTrue(deal.isShowing());
        AppDriver.settle(600); // the buy button's guard counts from the last buy tap
        AppDriver.tap(deal.findViewById(R.id.btn_submit)); // agree: ticks and buys again
        // The retried buy is refused by the server with a message about the day's limit; the
        // single open order is the one placed above.
        assertTrue(AppDriver.waitUntil(() -> String.valueOf(toastText()).startsWith("今日剩余0次"), 10000));
        assertEquals(1, trade("trade/order/list", new TreeMap<>()).getAsJsonObject("data").getAsJsonArray("list").size());
    }

    @Test
    public void customProductDepositIsOrderedThroughAlipayAndAwaitsTheBalanceForTenDays() throws Exception {
        // The saved flag skips the agreement page, so the buy goes straight to its confirmation
        // dialog.
        UserCenter.getInstance().saveUserSubscribeAgree(true);
        MainActivity main = main();
        SubscribeDetailActivity detail = openDetail(main, R.id.rv_data1);
        AppDriver.click(detail, R.id.tv_buy3); // 一口价
        // The fixed-price tab relabels the amount as a deposit and shows a ten-day term for the
        // balance.
        assertEquals("定金:", ((TextView) detail.findViewById(R.id.tv_depositTitle)).getText().toString());
        assertEquals("补款期限：10 天", ((TextView) detail.findViewById(R.id.tv_service)).getText().toString());
        AppDriver.click(detail, R.id.btn_check);
        AppDriver.click(detail, R.id.tv_buy);
        Dialog confirm = ShadowDialog.getLatestDialog();
        AppDriver.tap(confirm.findViewById(R.id.btn_submit));
        // the stand-in's Alipay order is not paid: the SDK reports failure
        assertTrue(AppDriver.waitUntil(() -> "支付失败！".equals(toastText()), 15000));
        // The deposit's order number is only kept in a private field of the activity, so it is
        // read by reflection.
        String no = ReflectionHelpers.getField(detail, "order_no");
        assertEquals(0, customOrders().size()); // an unpaid deposit is no order yet

        // markPaid returns true once the server has marked the order paid; only then does the
        // custom order appear in the list.
        assertTrue(server.Payments.markPaid(no));
        JsonArray list = customOrders();
        assertEquals(1, list.size());
        // The deposit is reported as a string with two decimals and the term as a count of days.
        assertEquals("60.00", list.get(0).getAsJsonObject().get("pre_amount_float").getAsString());
        assertEquals(10, list.get(0).getAsJsonObject().get("end_time_expire_day").getAsInt());
    }

    @Test
    public void webPayWaitsOnThePaymentPageAndShowsSuccessOncePaid() throws Exception {
        MainActivity main = main();
        SubscribeDetailActivity detail = openDetail(main, R.id.rv_data3);
        // The fourth pay row pays through a web page, shown by the isWebPay extra on the success
        // intent.
        choosePay(detail, 3); // 支付宝H5支付
        AppDriver.click(detail, R.id.btn_check);
        agreeOnThePage(detail);
        AppDriver.click(detail, R.id.tv_buy);
        Intent wait = waitForStart(SubscribeSuccessActivity.class);
        assertTrue(wait.getBooleanExtra("isWebPay", false));

        Activity success = AppDriver.start(wait);
        // The success page loads the payment URL it was given into its own web view.
        assertEquals(wait.getStringExtra("payUrl"), shadowOf((WebView) success.findViewById(R.id.webView)).getLastLoadedUrl());
        TextView state = success.findViewById(R.id.tv_state);
        // After 1.6 s with nothing paid, the state still reads as awaiting confirmation, so the
        // page is polling the server.
        AppDriver.idle(1600);
        assertTrue(state.getText().toString().startsWith("支付状态确认中"));
        assertTrue(server.Payments.markPaid(wait.getStringExtra("order_no")));
        assertTrue(AppDriver.waitUntil(() -> "支付成功".equals(state.getText().toString()), 10000));

        // The detail button sends the user back to MainActivity with the orders tab checked.
        AppDriver.click(success, R.id.btn_detail);
        AppDriver.idle(500);
        assertEquals(R.id.rbOrder, ((RadioGroup) main.findViewById(R.id.rgTab)).getCheckedRadioButtonId());
    }

    // ---------------------------------------------------------------------------------------
    // 29 and the spread rule

    @Test
    public void openOrdersOpenTheirDetailAndUnsubscribeOneThenAll() throws Exception {
        // Two orders at product 2, one and two units, give three deposits in all.
        server.Server.credit(user.getUsername(), 100000, 0, 0);
        placeOrder(2, 1, 1);
        placeOrder(2, 2, 1);
        long before = balance();
        MainActivity main = main();
        AppDriver.click(main, R.id.rbOrder);
        FuturesOrderFragment orders = fragment(fragment(main, OrderFragment.class), FuturesOrderFragment.class);
        RecyclerView rows = orders.getView().findViewById(R.id.rv_data);
        TextView total = orders.getView().findViewById(R.id.tv_difference);
        // Waits for both rows to be bound and for the total to be priced, which needs the feed.
        assertTrue(AppDriver.waitUntil(() -> rows.getAdapter().getItemCount() == 2 && rows.getChildCount() == 2
                && total.getText().toString().startsWith("￥"), 10000));

        AppDriver.tap(rows.getChildAt(0));
        Intent open = AppDriver.nextStarted();
        assertEquals(FuturesDetailActivity.class.getName(), open.getComponent().getClassName());
        Activity detail = AppDriver.start(open);
        TextView orderNo = detail.findViewById(R.id.tv_orderNo);
        assertTrue(AppDriver.waitUntil(() -> open.getStringExtra("orderId").equals(orderNo.getText().toString()), 10000));
        // The tap starts the extraction page; the test builds it itself below and takes it through
        // its whole lifecycle.
        AppDriver.click(detail, R.id.btn_extract); // 提货, left before the order arrives: its reply finds no page to fill
        Intent extract = AppDriver.nextStarted();
        // The server class is looked up through the system class loader, so the lock is taken on
        // the object that server code uses, not on a copy loaded by the test's class loader. Any
        // server code that synchronizes on it waits until the activity is destroyed.
        synchronized (Class.forName("server.Server", true, ClassLoader.getSystemClassLoader()).getMethod("state").invoke(null)) {
            Robolectric.buildActivity(FuturesExtractActivity.class, extract).setup().pause().stop().destroy();
        }
        // Gives the delayed reply time to arrive at a destroyed page without failing the test.
        AppDriver.settle(1000);

        // The row's own button unsubscribes only that order; the list button then cancels every
        // order left.
        AppDriver.tap(rows.getChildAt(0).findViewById(R.id.btn_buy));
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit)); // 确认退订
        assertTrue(AppDriver.waitUntil(() -> rows.getAdapter().getItemCount() == 1, 10000));
        assertEquals(1, trade("trade/order/list", new TreeMap<>()).getAsJsonObject("data").getAsJsonArray("list").size());

        AppDriver.tap(orders.getView().findViewById(R.id.btn_cancel));
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit));
        assertTrue(AppDriver.waitUntil(() -> rows.getAdapter().getItemCount() == 0, 10000));
        assertEquals(View.VISIBLE, orders.getView().findViewById(R.id.rl_emptyData).getVisibility());
        assertEquals(0, trade("trade/order/list", new TreeMap<>()).getAsJsonObject("data").getAsJsonArray("list").size());
        // three deposits of 60.00 come back, give or take the spread
        assertEquals(before + 18000, balance(), 2000);
    }

    @Test
    public void theSpreadIsLiveMinusBuyForCurrentPriceOrdersAndTheReverseForSettlementOrders() throws Exception {
        // Both orders are single units of product 2: the first is type 1, the current price, and
        // the second type 2, settlement.
        server.Server.credit(user.getUsername(), 100000, 0, 0);
        JsonObject current = placeOrder(2, 1, 1);
        JsonObject settlement = placeOrder(2, 1, 2);
        MainActivity main = main();
        AppDriver.click(main, R.id.rbOrder);
        FuturesOrderFragment orders = fragment(fragment(main, OrderFragment.class), FuturesOrderFragment.class);
        RecyclerView rows = orders.getView().findViewById(R.id.rv_data);
        assertTrue(AppDriver.waitUntil(() -> rows.getChildCount() == 2 && UserCenter.getInstance().marketConnected, 10000));
        // newest first: the settlement (type 2) order, then the current-price (type 1) one
        assertTrue(AppDriver.waitUntil(() -> {
            double live = Double.parseDouble(UserCenter.getInstance().XAGbuyPrice);
            double type2 = (buyPrice(settlement) - live) * 100;
            double type1 = (live - buyPrice(current)) * 100;
            return spreadShown(rows, 0).equals(XLStringUtils.resetFloatAllZero(type2))
                    && spreadShown(rows, 1).equals(XLStringUtils.resetFloatAllZero(type1));
        }, 10000));
    }

    // ---------------------------------------------------------------------------------------
    // 30

    @Test
    public void customOrdersListTheirDetailAndTheBalancePaymentGoesToAlipay() throws Exception {
        // The address is needed by endPay for the second custom order.
        int address = addAddress();
        // Two custom orders with paid deposits; only the second then pays its balance, with pay
        // type 1, and that payment is marked paid.
        String waiting = customDeposit(1);
        String paidNo = customDeposit(2);
        Map<String, String> p = new TreeMap<>();
        p.put("token", user.getToken());
        p.put("order_id", orderIdOf(paidNo));
        p.put("address_id", String.valueOf(address));
        p.put("pay_type_id", "1");
        assertTrue(server.Payments.markPaid(Accounts.call("MallCustomProduct/endPay", p)
                .getAsJsonObject("data").getAsJsonObject("local_order_info").get("order_no").getAsString()));

        MainActivity main = main();
        AppDriver.click(main, R.id.rbOrder);
        OrderFragment order = fragment(main, OrderFragment.class);
        // The second type tab shows custom orders in a child fragment of OrderFragment.
        AppDriver.tap(order.getView().findViewById(R.id.tv_type2));
        CustomOrderFragment custom = fragment(order, CustomOrderFragment.class);
        RecyclerView rows = custom.getView().findViewById(R.id.rv_data);
        assertTrue(AppDriver.waitUntil(() -> rows.getChildCount() == 2, 10000));

        // The first row is the later order, whose balance was paid, so it shows the pay time of
        // that balance.
        AppDriver.tap(rows.getChildAt(0)); // newest: awaiting shipment
        Activity detail = AppDriver.follow();
        assertTrue(detail instanceof CustomOrderDetailActivity);
        TextView title = detail.findViewById(R.id.tvTitle);
        assertTrue(AppDriver.waitUntil(() -> "待发货".equals(title.getText().toString()), 10000));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_payDate).getVisibility()); // the balance's pay time
        assertFalse(AppDriver.text(detail, R.id.tv_payDate).isEmpty());

        AppDriver.tap(rows.getChildAt(1)); // awaiting the balance
        Activity extract = AppDriver.follow();
        assertTrue(extract instanceof CustomOrderExtractActivity);
        TextView days = extract.findViewById(R.id.tv_day);
        assertTrue(AppDriver.waitUntil(() -> "剩余补款期限:10天".equals(days.getText().toString()), 10000));
        // Paying the balance from the app fails, so the first order stays at status 10 and the
        // second stays at 20.
        AppDriver.click(extract, R.id.btn_pay);
        assertTrue(AppDriver.waitUntil(() -> "支付失败！".equals(toastText()), 15000));
        assertEquals(10, customOrder(orderIdOf(waiting)).get("all_status").getAsInt());
        assertEquals(20, customOrder(orderIdOf(paidNo)).get("all_status").getAsInt());
    }

    // ---------------------------------------------------------------------------------------
    // 31

    @Test
    public void ladingRecordsOfTheMonthOpenTheDeliveryDetailAndTheExtraction() throws Exception {
        // Delivery is paid from the balance, so a larger balance, 20000.00, is credited first.
        server.Server.credit(user.getUsername(), 2000000, 0, 0);
        int address = addAddress();
        JsonObject awaiting = placeOrder(2, 1, 1);
        // One delivery request is left unpaid and the other, on product 1, is paid from the
        // balance.
        deliver(awaiting, address, false);
        JsonObject paid = placeOrder(1, 1, 1);
        deliver(paid, address, true);

        MainActivity main = main();
        AppDriver.click(main, R.id.rbMy);
        AppDriver.click(main, R.id.rl_Lading);
        Activity lading = AppDriver.follow();
        RecyclerView rows = lading.findViewById(R.id.rv_data);
        assertTrue(AppDriver.waitUntil(() -> rows.getChildCount() == 2, 10000));
        assertEquals("待发货", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_state)).getText().toString());

        AppDriver.tap(rows.getChildAt(0));
        Activity delivery = AppDriver.follow();
        assertTrue(delivery instanceof MyLadingRecordDetailActivity);
        TextView name = delivery.findViewById(R.id.tv_goodsName);
        assertTrue(AppDriver.waitUntil(() -> "白银 1000g".equals(name.getText().toString()), 10000));
        assertEquals(View.VISIBLE, delivery.findViewById(R.id.addressView).getVisibility());

        // The second row offers extraction, which opens the extraction page with the spread title.
        AppDriver.tap(rows.getChildAt(1).findViewById(R.id.btn_extract));
        Activity extract = AppDriver.follow();
        assertTrue(extract instanceof FuturesExtractActivity);
        TextView title = extract.findViewById(R.id.tv_differenceTitle);
        assertTrue(AppDriver.waitUntil(() -> "差价".equals(title.getText().toString()), 10000));
        AppDriver.settle(500); // the address list
        AppDriver.click(extract, R.id.btn_extract);
        assertTrue(AppDriver.waitUntil(() -> "支付失败！".equals(toastText()), 15000));

        // last month: nothing
        AppDriver.click(lading, R.id.rl_dateView);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, -1);
        // Calendar months and updateDate both count from 0, so the value passes straight through.
        // In January, add(-1) also moves the year back, giving December of the year before.
        picker.updateDate(month.get(Calendar.YEAR), month.get(Calendar.MONTH), 1);
        AppDriver.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // No records exist in the earlier month, so the list empties.
        assertTrue(AppDriver.waitUntil(() -> rows.getAdapter().getItemCount() == 0, 10000));
    }

    // ---------------------------------------------------------------------------------------
    // 32

    @Test
    public void anAssignedAssetIsExtractedToAnAddressAndThenAwaitsShipment() throws Exception {
        // Grants one asset, 101, to the user; the address added next is what the extraction page
        // offers.
        server.Server.grantAsset(user.getUsername(), 101);
        addAddress();
        MainActivity main = main();
        AppDriver.click(main, R.id.rbMy);
        AppDriver.click(main, R.id.rl_assignment);
        MyAssignmentActivity assets = (MyAssignmentActivity) AppDriver.follow();
        RecyclerView rows = fragment(assets, MyAssignmentRecordFragment.class).getView().findViewById(R.id.rv_data);
        assertTrue(AppDriver.waitUntil(() -> rows.getChildCount() == 1, 10000));
        assertEquals("待提货", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_state)).getText().toString());

        AppDriver.tap(rows.getChildAt(0));
        Activity goods = AppDriver.follow();
        assertTrue(goods instanceof HomeGoodsDetailActivity);
        AppDriver.settle(1000);
        AppDriver.click(goods, R.id.btn_extract);
        Activity extract = AppDriver.follow();
        assertTrue(extract instanceof MyAssignmentExtractActivity);
        AppDriver.settle(1000);
        AppDriver.click(extract, R.id.btn_submit);
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit)); // 确认提货
        Intent done = waitForStart(MyAssignmentSucceedActivity.class);
        Activity succeed = AppDriver.start(done);
        // Going back from the result page makes the record list reload, so the same row now awaits
        // shipment.
        succeed.onBackPressed(); // the record list reloads
        assertTrue(AppDriver.waitUntil(() -> rows.getChildCount() == 1
                && "待发货".equals(((TextView) rows.getChildAt(0).findViewById(R.id.tv_state)).getText().toString()), 10000));

        AppDriver.tap(rows.getChildAt(0));
        Activity detail = AppDriver.follow();
        assertTrue(detail instanceof MyAssignmentDetailActivity);
        TextView name = detail.findViewById(R.id.tv_goodsName);
        assertTrue(AppDriver.waitUntil(() -> name.getText().toString().contains("如意手镯"), 10000));

        // The first type tab on the assets page shows the rules in a web view.
        AppDriver.click(assets, R.id.tv_type1); // the rules page
        WebView rules = fragment(assets, MyAssignmentInstitutionsFragment.class).getView().findViewById(R.id.webview);
        assertTrue(shadowOf(rules).getLastLoadedUrl().endsWith("/static/image/lyzd.png"));

        // a paid extraction's result, offline: the status is asked again each second until the page is left
        server.Server.stop();
        try {
            Activity paid = AppDriver.start(new Intent(done).putExtra("isPay", true));
            assertTrue(AppDriver.waitUntil(() -> posted(MyAssignmentSucceedActivity.class), 10000));
            paid.finish();
            AppDriver.idle(1000);
            AppDriver.settle(1000);
            // After finish and a further second of idling, the page has no task left waiting in
            // the main queue.
            assertFalse(posted(MyAssignmentSucceedActivity.class));
        } finally {
            server.Server.start();
        }
    }

    // ---------------------------------------------------------------------------------------
    // helpers

    /** Whether the main thread holds a task that code of the class posted, waiting for its time. */
    private static boolean posted(Class<?> owner) {
        // Walks the main queue's pending messages, a list linked through the private mMessages and
        // next fields. A message counts when its callback's class name starts with the owner's
        // name followed by $, which covers nested, anonymous and synthetic lambda classes of that
        // owner.
        Message m = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages");
        for (; m != null; m = ReflectionHelpers.getField(m, "next")) {
            if (m.getCallback() != null && m.getCallback().getClass().getName().startsWith(owner.getName() + "$")) {
                return true;
            }
        }
        return false;
    }

    private static MainActivity main() throws Exception {
        return (MainActivity) AppDriver.start(new Intent(AppDriver.app(), MainActivity.class));
    }

    /**
     * Searches the activity's own fragments; the overload below searches a fragment's children,
     * for tabs nested inside a fragment.
     */
    private static <T extends Fragment> T fragment(androidx.fragment.app.FragmentActivity host, Class<T> type) {
        return find(host.getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T fragment(Fragment host, Class<T> type) {
        return find(host.getChildFragmentManager().getFragments(), type);
    }

    /**
     * Returns the first fragment of the type in list order; if none matches it fails with an
     * AssertionError naming the type.
     */
    private static <T extends Fragment> T find(java.util.List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Subscribe tab, then the first goods of a group, waiting for the products, pay types and market state. */
    private static SubscribeDetailActivity openDetail(MainActivity main, int group) throws Exception {
        AppDriver.click(main, R.id.rbSubscribe);
        RecyclerView goods = fragment(main, SubscribeFragment.class).getView().findViewById(group);
        // The detail page needs a live price, so a price other than "0" is awaited along with the
        // goods.
        assertTrue(AppDriver.waitUntil(() -> goods.getChildCount() > 0
                && !"0".equals(UserCenter.getInstance().XAGbuyPrice), 10000));
        AppDriver.tap(goods.getChildAt(0));
        SubscribeDetailActivity detail = (SubscribeDetailActivity) AppDriver.follow();
        RecyclerView pays = detail.findViewById(R.id.rv_payView);
        TextView buy = detail.findViewById(R.id.tv_buy);
        // Four pay rows, the buy label and the visible data block together mean every load the
        // page makes has finished.
        assertTrue(AppDriver.waitUntil(() -> pays.getChildCount() == 4 && "立即下单".equals(buy.getText().toString())
                && detail.findViewById(R.id.rl_dataView).getVisibility() == View.VISIBLE, 10000));
        AppDriver.settle(300); // the device black-list answer
        return detail;
    }

    /**
     * The row is an index into the children laid out now, not into the adapter, so it must be on
     * screen.
     */
    private static void choosePay(SubscribeDetailActivity detail, int row) {
        RecyclerView pays = detail.findViewById(R.id.rv_payView);
        AppDriver.tap(pays.getChildAt(row));
    }

    /** The agreement page opened for result 257: its 同意 button calls the page's JS bridge. */
    private static void agreeOnThePage(SubscribeDetailActivity detail) throws Exception {
        // The page was started by the buy tap, so it is the next started intent.
        Intent open = AppDriver.nextStarted();
        assertEquals(SubscribeAgreeActivity.class.getName(), open.getComponent().getClassName());
        Activity agree = AppDriver.start(open);
        WebView page = agree.findViewById(R.id.webview);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/static/html/sbl-syxy-zp.html"));
        ((AndroidtoJs) shadowOf(page).getJavascriptInterface("android")).androidMethod();
        AppDriver.idle(0);
        assertTrue(agree.isFinishing());
        // The result is handed back to the detail page by hand, since the two activities were
        // started separately.
        shadowOf(detail).receiveResult(open, shadowOf(agree).getResultCode(), shadowOf(agree).getResultIntent());
        AppDriver.settle(600); // the buy button's guard counts from the agreement tap
    }

    /**
     * found is a one-element array because the lambda can only capture effectively final locals.
     * Started intents for other classes are skipped, and a miss after 10 s fails with the latest
     * toast in the message.
     */
    private static Intent waitForStart(Class<?> type) {
        Intent[] found = new Intent[1];
        AppDriver.waitUntil(() -> {
            Intent next = AppDriver.nextStarted();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                found[0] = next;
            }
            return found[0] != null;
        }, 10000);
        assertNotNull("no " + type.getSimpleName() + "; toast: " + toastText(), found[0]);
        return found[0];
    }

    /**
     * Returns false when no dialog exists, the dialog has no title view, or it is not showing.
     */
    private static boolean dialogTitled(String title) {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView t = d == null ? null : d.findViewById(R.id.tv_title);
        return t != null && d.isShowing() && title.equals(t.getText().toString());
    }

    /**
     * Keeps the text before the first '('; text without one makes substring throw.
     */
    private static String spreadShown(RecyclerView rows, int row) {
        String text = ((TextView) rows.getChildAt(row).findViewById(R.id.tv_difference)).getText().toString();
        return text.substring(0, text.indexOf('('));
    }

    private static double buyPrice(JsonObject order) {
        return order.get("buyPrice").getAsDouble();
    }

    /** Certification and signature, as MyCertificationActivity and the signature screens do them. */
    private void certifyAndSign() throws Exception {
        // The ID number is built from a fixed prefix and three characters of the username, so each
        // account gets its own number.
        String base = "11010119900101" + user.getUsername().substring(8, 11);
        // The 17 weights and the table "10X98765432" give the check character from the weighted
        // sum mod 11; a remainder of 2, for instance, picks X.
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (base.charAt(i) - '0') * w[i];
        }
        Map<String, String> p = new TreeMap<>();
        p.put("token", user.getToken());
        p.put("name", "张三");
        p.put("logon_id", user.getUsername());
        p.put("id_card", base + "10X98765432".charAt(sum % 11));
        expectOk(Accounts.call("User/checkUserInfo", p));

        p.clear();
        p.put("token", user.getToken());
        String uploadToken = expectOk(Accounts.call("OtherConf/getQiNiuToken", p)).getAsJsonObject("data").get("token").getAsString();
        // The key includes the user id and the current time, and the same key later names the
        // signature file's URL.
        String key = "signature/android_" + user.getUser_id() + "_" + System.currentTimeMillis() + ".png";
        // A few bytes are enough for the upload form, which sends them as image/png.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 0x0D, 0x0A, 0x1A, 0x0A, 0, 0, 0, 0x0D};
        RequestBody form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", uploadToken).addFormDataPart("key", key)
                .addFormDataPart("file", "sign.png", RequestBody.create(png, MediaType.parse("image/png"))).build();
        // The upload must answer 200 before the signature is recorded.
        try (Response r = HTTP.newCall(new Request.Builder().url("https://upload.qiniup.example/").post(form).build()).execute()) {
            assertEquals(200, r.code());
        }
        p.put("sign_url", "https://mallstatic.store.example/" + key);
        expectOk(Accounts.call("UserSign/doSign", p));
    }

    /** A signed JSON POST to the trade back end, as KAppNetWork.sendPostJavaRequest sends it. */
    private JsonObject trade(String path, Map<String, String> params) throws Exception {
        // A TreeMap keeps keys in sorted order for the sign. Token and timestamp, in seconds, are
        // added first, so a sign built here covers them too.
        TreeMap<String, String> p = new TreeMap<>(params);
        p.put("token", user.getToken());
        p.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // A sign the caller supplied is kept, so placeOrder's own MD5 sign reaches the server
        // unchanged.
        if (!p.containsKey("sign")) {
            p.put("sign", MapSortUtil.mapFormat(p));
        }
        Request request = new Request.Builder().url("https://api.example/" + path)
                .post(RequestBody.create(new Gson().toJson(p), MediaType.parse("application/json"))).build();
        try (Response response = HTTP.newCall(request).execute()) {
            // The reply body is encrypted and is decrypted before parsing as JSON.
            return new Gson().fromJson(AESUtils.decryptJava(response.body().string()), JsonObject.class);
        }
    }

    /** An order paid from the balance, signed as SubscribeDetailActivity signs it; returns the open order. */
    private JsonObject placeOrder(int productId, int amount, int tradeType) throws Exception {
        String time = DateUtil.getNowTimeStr();
        Map<String, String> p = new TreeMap<>();
        p.put("productId", String.valueOf(productId));
        p.put("amount", String.valueOf(amount));
        // Loss and profit are both 0.9, and only token, productId, profitPercent, time and the key
        // go into the sign, in that order.
        p.put("lossPercent", "0.9");
        p.put("profitPercent", "0.9");
        p.put("tradeType", String.valueOf(tradeType));
        p.put("orderType", "0");
        p.put("payTypeId", "7");
        p.put("time", time);
        p.put("sign", MD5Util.md5("token=" + user.getToken() + "&productId=" + productId + "&profitPercent=0.9&time=" + time
                + "&key=" + XLApiConfig.KAPPBuySignKey));
        // The buy reply gives only the order number; the full open order is then found by scanning
        // the open list.
        String no = expectOk(trade("trade/order/buy", p)).getAsJsonObject("data").getAsJsonObject("local_order_info").get("order_no").getAsString();
        for (com.google.gson.JsonElement e : trade("trade/order/list", new TreeMap<>()).getAsJsonObject("data").getAsJsonArray("list")) {
            if (e.getAsJsonObject().get("orderNo").getAsString().equals(no)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("order " + no + " is not open");
    }

    /** Asks for delivery of an open order; paid from the balance when asked. */
    private void deliver(JsonObject order, int address, boolean pay) throws Exception {
        Map<String, String> p = new TreeMap<>();
        p.put("orderId", order.get("id").getAsString());
        // Order type 1 asks for delivery to the given address; the reply's id is what the pay call
        // needs.
        p.put("orderType", "1");
        p.put("addressId", String.valueOf(address));
        String id = expectOk(trade("trade/delivery/order/buy", p)).getAsJsonObject("data").get("id").getAsString();
        if (pay) {
            p.clear();
            p.put("payTypeId", "7");
            p.put("id", id);
            expectOk(trade("trade/delivery/order/pay", p));
        }
    }

    private int addAddress() throws Exception {
        Map<String, String> p = new TreeMap<>();
        p.put("token", user.getToken());
        p.put("contacts", "李四");
        p.put("contact_phone", "13800000000");
        p.put("address", "建国路1号");
        p.put("province", "110000");
        p.put("city", "110100");
        p.put("region", "110105");
        // The new address is made the default, so pages that pick an address without a choice take
        // this one.
        p.put("is_default", "1");
        return expectOk(Accounts.call("Address/add", p)).getAsJsonObject("data").get("id").getAsInt();
    }

    /** A custom order whose deposit is paid; returns the deposit's order number. */
    private String customDeposit(int productId) throws Exception {
        Map<String, String> p = new TreeMap<>();
        p.put("token", user.getToken());
        p.put("product_id", String.valueOf(productId));
        p.put("num", "1");
        // The deposit is paid with type 1 and marked paid right away, so the custom order exists
        // when this returns.
        p.put("pay_type_id", "1");
        String no = expectOk(Accounts.call("MallCustomProduct/prePay", p)).getAsJsonObject("data")
                .getAsJsonObject("local_order_info").get("order_no").getAsString();
        assertTrue(server.Payments.markPaid(no));
        return no;
    }

    private JsonArray customOrders() throws Exception {
        Map<String, String> p = new TreeMap<>();
        p.put("token", user.getToken());
        return expectOk(Accounts.call("MallCustomProduct/getList", p)).getAsJsonObject("data").getAsJsonArray("list");
    }

    /**
     * Maps a deposit's order number to the custom order's id by scanning the whole list.
     */
    private String orderIdOf(String depositNo) throws Exception {
        for (com.google.gson.JsonElement e : customOrders()) {
            if (e.getAsJsonObject().get("order_no").getAsString().equals(depositNo)) {
                return e.getAsJsonObject().get("id").getAsString();
            }
        }
        throw new AssertionError("no custom order " + depositNo);
    }

    private JsonObject customOrder(String id) throws Exception {
        Map<String, String> p = new TreeMap<>();
        p.put("token", user.getToken());
        p.put("order_id", id);
        return expectOk(Accounts.call("MallCustomProduct/orderDetail", p)).getAsJsonObject("data");
    }

    /**
     * Returns the available balance in hundredths, the same unit credit uses.
     */
    private long balance() throws Exception {
        Map<String, String> p = new TreeMap<>();
        p.put("token", user.getToken());
        return expectOk(Accounts.call("UserDgIntegral/getAmount", p)).getAsJsonObject("data").get("available_amount_int").getAsLong();
    }

    private static JsonObject expectOk(JsonObject reply) {
        // The code is compared as text, so both a numeric and a string 200 pass; anything else
        // fails with the whole reply.
        if (!"200".equals(reply.get("code").getAsString())) {
            throw new AssertionError("stand-in refused: " + reply);
        }
        return reply;
    }
}
