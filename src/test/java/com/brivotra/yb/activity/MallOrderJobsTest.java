/*
 * Drives the mall-order and delivery-address screens end to end under Robolectric, against the
 * server that setUp starts, and checks both what the screens show and what the server's API
 * reports afterwards. Most tests first seed state through the private helpers, which call the API
 * with the signed-in user's token and fail on any reply code other than "200". They then open
 * MainActivity and walk the screens with AppDriver taps and waits, using returnResult to pass a
 * finished screen's result back to the screen that started it. setUp must run before every test,
 * because the helpers depend on the `user` it signs in.
 */
package com.brivotra.yb.activity;

import static com.brivotra.yb.AppDriver.firstText;
import static com.brivotra.yb.AppDriver.fragment;
import static com.brivotra.yb.AppDriver.row;
import static com.brivotra.yb.AppDriver.text;
import static com.brivotra.yb.AppDriver.toastText;
import static com.brivotra.yb.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivotra.yb.Accounts;
import com.brivotra.yb.AppDriver;
import com.brivotra.yb.R;
import com.brivotra.yb.entity.LoginResponse;
import com.brivotra.yb.fragment.MallOrderFragment;
import com.brivotra.yb.fragment.MyAssignmentRecordFragment;
import com.brivotra.yb.fragment.OrderFragment;
import com.brivotra.yb.fragment.ShoppingFragment;
import com.brivotra.yb.popup.ChooseAddressProvinceCityEvent;
import com.brivotra.yb.utils.UserCenter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Jobs 14-20, 22 and 23: confirm, pay and follow mall orders (list, detail, after-sales, address
 * change), and manage the delivery addresses with their province / city / district picker.
 */
@RunWith(RobolectricTestRunner.class)
public class MallOrderJobsTest {

    /**
     * Signed-in account set by setUp: its token goes into every API call, its username into
     * server-side credits and grants, and its user id into the expected photo upload URLs.
     */
    private LoginResponse.DataBean user;

    @Before
    public void setUp() throws Exception {
        // The server must be running before Accounts.signedIn and before any screen loads data.
        server.Server.start();
        UserCenter.getInstance().isLoginVC = false;
        // Sticky events left by an earlier test would otherwise reach subscribers that register
        // during this test.
        EventBus.getDefault().removeAllStickyEvents();
        user = Accounts.signedIn();
    }

    // ---------------------------------------------------------------------------------------
    // 14, 15, 16: confirm, pay, payment result

    @Test
    public void confirmACartOrderWithIntegralAfterPickingTheMissingAddress() throws Exception {
        // The 3000 credited here is what the confirm screen later reports as usable integral,
        // worth 30.00.
        server.Server.credit(user.getUsername(), 0, 0, 3000);
        // Two of goods 101 and one of 102 give the two cart rows and the three pieces counted
        // below.
        cartAdd(101, 2);
        cartAdd(102, 1);
        MainActivity main = main();
        AppDriver.click(main, R.id.rbClassify);
        View cartTab = fragment(main, ShoppingFragment.class).getView();
        RecyclerView cart = cartTab.findViewById(R.id.rv_data);
        // The cart loads asynchronously, so the test waits for both rows before checking all of
        // them and submitting.
        assertTrue(AppDriver.waitUntil(() -> cart.getAdapter().getItemCount() == 2, 10000));
        AppDriver.tap(cartTab.findViewById(R.id.btn_check));
        AppDriver.tap(cartTab.findViewById(R.id.btn_submit));
        HomeConfirmOrderActivity confirm = (HomeConfirmOrderActivity) AppDriver.follow();
        assertTrue(AppDriver.waitUntil(() -> confirm.rv_goodsView.getAdapter().getItemCount() == 2, 10000));
        // 1046.00 is the full price of the three pieces, before any integral is used.
        assertEquals("￥1046.00", confirm.tv_price.getText().toString());
        assertEquals("已选3件，", confirm.tv_num.getText().toString());
        assertEquals("可用3000积分抵扣30.00元", confirm.tv_usableIntegral.getText().toString());
        AppDriver.click(confirm, R.id.integralBtn);
        // Switching integral on takes off the 30.00 shown above: 1046.00 − 30.00 = 1016.00.
        assertEquals("￥1016.00", confirm.tv_payAmount.getText().toString());

        // The submit is rejected with a toast, and that same tap leads on to the address picker
        // that is followed below.
        AppDriver.click(confirm, R.id.btn_submit); // no address yet
        assertEquals("请去选择收货地址！", toastText());
        // The address is created only after the rejected submit, yet the picker that follow()
        // brings up loads one row, so the list is read when the picker opens.
        int id = addAddress("张三", "13800138000", 440000, 440100, 440106, "天河路1号", false);
        Activity picker = AppDriver.follow();
        // viewType 1 is the extra that opens the address list for picking rather than for
        // managing.
        assertEquals(1, picker.getIntent().getIntExtra("viewType", 0));
        RecyclerView list = picker.findViewById(R.id.rv_data);
        assertTrue(AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 1, 10000));
        AppDriver.tap(row(list, 0));
        assertTrue(picker.isFinishing());
        // The picker finishes itself with result code 256; returnResult passes that code and the
        // result intent to the confirm screen, which then fills addressView.
        assertEquals(256, shadowOf(picker).getResultCode());
        returnResult(confirm, picker);
        // On this screen the name and phone are joined by three spaces; the order address screen
        // further down uses two.
        assertEquals("张三   13800138000", text(confirm.addressView, R.id.tv_name));

        AppDriver.click(confirm, R.id.btn_submit);
        // nextStarted only reads the intent of the pay screen and does not run it, so the extras
        // can be checked directly.
        Intent pay = AppDriver.nextStarted();
        assertEquals(HomePayActivity.class.getName(), pay.getComponent().getClassName());
        // priceStr holds the pay amount after the integral discount, without the currency sign.
        assertEquals("1016.00", pay.getStringExtra("priceStr"));
        assertEquals(id, pay.getIntExtra("address_id", 0));
        // is_open is 1 because integral was switched on, and isCart is 1 because the goods came
        // from the cart.
        assertEquals(1, pay.getIntExtra("is_open", 0));
        assertEquals(1, pay.getIntExtra("isCart", 0));

        // the cart emptied elsewhere meanwhile: the still open cart checks out no goods
        Map<String, String> del = new TreeMap<>();
        del.put("product_ids", "101,102");
        // Emptying the cart through the API leaves the cart tab still showing its old rows, so its
        // submit button can still be tapped.
        call("ShoppingCart/del", del);
        AppDriver.tap(cartTab.findViewById(R.id.btn_submit));
        HomeConfirmOrderActivity empty = (HomeConfirmOrderActivity) AppDriver.follow();
        // Lets the new confirm screen finish loading, which finds no goods, before its submit is
        // tried.
        AppDriver.settle(1000);
        AppDriver.click(empty, R.id.btn_submit);
        assertEquals("没有获取到商品！", toastText());
        // Since the goods check fails, no pay screen is started at all.
        assertNull(AppDriver.nextStarted());
    }

    @Test
    public void buyNowWithAlipayCreatesTheUnpaidOrderAndGoesBackToTheMallOrders() throws Exception {
        // A default address lets the confirm screen fill in the address itself, which is why the
        // wait below also waits for rl_address to show.
        addAddress("张三", "13800138000", 440000, 440100, 440106, "天河路1号", true);
        MainActivity main = main();
        AppDriver.click(main, R.id.iv_hotImg);
        Activity hot = AppDriver.follow();
        RecyclerView goods = hot.findViewById(R.id.rv_data);
        assertTrue(AppDriver.waitUntil(() -> goods.getAdapter().getItemCount() > 0, 10000));
        AppDriver.tap(row(goods, 0));
        Activity detail = AppDriver.follow();
        // The goods detail has to finish loading before its buy button can start the confirm
        // screen.
        AppDriver.settle(1000);
        AppDriver.click(detail, R.id.btn_buy);
        HomeConfirmOrderActivity confirm = (HomeConfirmOrderActivity) AppDriver.follow();
        assertTrue(AppDriver.waitUntil(() -> confirm.rv_goodsView.getAdapter().getItemCount() == 1
                && confirm.addressView.findViewById(R.id.rl_address).isShown(), 10000));
        // The shown pay amount, including its currency sign, is later compared with the pay screen
        // and with the order the server stored.
        String price = confirm.tv_payAmount.getText().toString();
        AppDriver.click(confirm, R.id.btn_submit);
        HomePayActivity pay = (HomePayActivity) AppDriver.follow();
        assertEquals(price, pay.tv_price.getText().toString());
        // The pay screen lists three channels; submitting without tapping one uses the first.
        assertTrue(AppDriver.waitUntil(() -> pay.rv_goodsView.getAdapter().getItemCount() == 3, 10000));

        AppDriver.click(pay, R.id.btn_submit); // Alipay, the first channel
        // The pay SDK cannot complete a payment in this environment, so the screen fails and
        // finishes; toasted is used because a later toast may have covered the failure message.
        assertTrue(AppDriver.waitUntil(pay::isFinishing, 20000));
        assertTrue(toasted("支付失败！")); // the SDK can't pay here
        JsonObject order = orders("MallOrder/getLogList").get(0).getAsJsonObject();
        // The order exists on the server even though payment failed, with status 2, and its amount
        // matches the shown price.
        assertEquals(2, order.get("status").getAsInt());
        assertEquals("￥" + order.get("amount_float").getAsString(), price);
        AppDriver.idle(500);
        // After the failure the app switches MainActivity to the Order tab and its pager to page
        // 2, which holds the mall order list with the new order.
        assertEquals(R.id.rbOrder, ((RadioGroup) main.findViewById(R.id.rgTab)).getCheckedRadioButtonId());
        View orderTab = fragment(main, OrderFragment.class).getView();
        assertEquals(2, ((ViewPager) orderTab.findViewById(R.id.viewPager)).getCurrentItem());
        RecyclerView mallOrders = fragment(main, MallOrderFragment.class).getView().findViewById(R.id.rv_data);
        assertTrue(AppDriver.waitUntil(() -> mallOrders.getAdapter().getItemCount() == 1, 10000));
    }

    @Test
    public void webPayWaitsWhileTheOrderIsUnpaidAndShowsSuccessOncePaid() throws Exception {
        addAddress("张三", "13800138000", 440000, 440100, 440106, "天河路1号", true);
        cartAdd(102, 1);
        MainActivity main = main();
        AppDriver.click(main, R.id.rbClassify);
        View cartTab = fragment(main, ShoppingFragment.class).getView();
        RecyclerView cart = cartTab.findViewById(R.id.rv_data);
        assertTrue(AppDriver.waitUntil(() -> cart.getAdapter().getItemCount() == 1, 10000));
        AppDriver.tap(cartTab.findViewById(R.id.btn_check));
        AppDriver.tap(cartTab.findViewById(R.id.btn_submit));
        HomeConfirmOrderActivity confirm = (HomeConfirmOrderActivity) AppDriver.follow();
        assertTrue(AppDriver.waitUntil(() -> confirm.addressView.findViewById(R.id.rl_address).isShown(), 10000));
        AppDriver.click(confirm, R.id.btn_submit);
        HomePayActivity pay = (HomePayActivity) AppDriver.follow();
        assertTrue(AppDriver.waitUntil(() -> pay.rv_goodsView.getAdapter().getItemCount() == 3, 10000));
        // Row 2 is the channel with pay type id 23, which pays through a web cashier page instead
        // of an SDK.
        AppDriver.tap(row(pay.rv_goodsView, 2)); // 网银支付 (23), a cashier page
        AppDriver.click(pay, R.id.btn_submit);
        // The order is created asynchronously, so the test waits until an activity start is queued
        // before following it.
        assertTrue(AppDriver.waitUntil(() -> shadowOf(AppDriver.app()).peekNextStartedActivity() != null, 10000));
        HomePayResultActivity result = (HomePayResultActivity) AppDriver.follow();
        AppDriver.idle(1500); // the status panel shows after 1.5 s
        String orderNo = result.getIntent().getStringExtra("order_no");
        assertEquals(23, result.getIntent().getIntExtra("pay_type_id", 0));
        // The result screen loads the cashier page for the order_no passed in its intent.
        assertTrue(shadowOf(result.webView).getLastLoadedUrl().endsWith("cashier/pay?order_no=" + orderNo));

        // While the server still reports the order as unpaid, polling leaves the state text
        // waiting and the detail button hidden.
        AppDriver.settle(2500); // polled while unpaid: still waiting
        assertTrue(result.tv_state.getText().toString().startsWith("支付状态确认中"));
        assertEquals(View.GONE, result.btn_detail.getVisibility());
        // Once the server marks the order paid, a later poll turns the state into success.
        assertTrue(server.Payments.markPaid(orderNo));
        assertTrue(AppDriver.waitUntil(() -> "支付成功".equals(result.tv_state.getText().toString()), 10000));
        // The detail button closes both the result screen and the pay screen beneath it, and
        // switches MainActivity to the Order tab.
        AppDriver.click(result, R.id.btn_detail);
        assertTrue(result.isFinishing());
        assertTrue(pay.isFinishing());
        AppDriver.idle(500);
        assertEquals(R.id.rbOrder, ((RadioGroup) main.findViewById(R.id.rgTab)).getCheckedRadioButtonId());
        // A paid order that has not shipped appears in the server's wait-send list.
        assertEquals("待发货", orders("MallOrder/getWaitSendList").get(0).getAsJsonObject().get("logistics_order_status_des").getAsString());
    }

    // ---------------------------------------------------------------------------------------
    // 17-20: mall orders

    @Test
    public void mallOrderTabsListOrdersByStateAndTheRowsCopyPayCancelAndRefund() throws Exception {
        int address = addAddress("张三", "13800138000", 440000, 440100, 440106, "天河路1号", true);
        // Three orders in three states: unpaid, paid, and paid then shipped; each tab below
        // filters these.
        String unpaid = order(102, 23, address, false);
        String paid = order(101, 23, address, false);
        assertTrue(server.Payments.markPaid(paid));
        String shipped = order(201, 23, address, false);
        assertTrue(server.Payments.markPaid(shipped));
        assertTrue(server.Server.markShipped(shipped));
        View mall = mallOrders(main());
        RecyclerView list = mall.findViewById(R.id.rv_data);
        // The first tab lists all three orders; the list of the tab opened last is reused, so its
        // item count changes in place.
        assertTrue(AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 3, 10000));

        AppDriver.tap(mall.findViewById(R.id.tv_type2)); // 待发货
        assertTrue(AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 1, 10000));
        assertEquals("订单编号：" + paid, text(row(list, 0), R.id.tv_number));
        AppDriver.tap(mall.findViewById(R.id.tv_type3)); // 待收货
        assertTrue(AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 1
                && text(row(list, 0), R.id.tv_number).endsWith(shipped), 10000));
        // For a shipped order the row's edit button offers an exchange; for a paid order that has
        // not shipped it changes the address, as in the later test.
        assertEquals("申请换货", text(row(list, 0), R.id.btn_edit));
        AppDriver.tap(mall.findViewById(R.id.tv_type4)); // 售后
        // No exchange has been requested yet, so the after-sales tab shows its empty view instead
        // of rows.
        assertTrue(AppDriver.waitUntil(() -> mall.findViewById(R.id.rl_emptyData).isShown(), 10000));
        AppDriver.tap(mall.findViewById(R.id.tv_type1));
        assertTrue(AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 3, 10000));

        // orderRow is used instead of a fixed position, because nothing here fixes the order of
        // rows in the list.
        AppDriver.tap(orderRow(list, unpaid).findViewById(R.id.btn_copy));
        ClipboardManager clipboard = (ClipboardManager) AppDriver.app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(unpaid, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        AppDriver.tap(orderRow(list, unpaid).findViewById(R.id.btn_pay)); // 去支付
        confirmDialog("确定要继续支付吗？");
        // Continuing payment opens the result screen straight away, with isContinuePay set and a
        // payUrl ending in the order number.
        Intent resume = AppDriver.nextStarted();
        assertEquals(HomePayResultActivity.class.getName(), resume.getComponent().getClassName());
        assertTrue(resume.getBooleanExtra("isContinuePay", false));
        assertTrue(resume.getStringExtra("payUrl").endsWith("order_no=" + unpaid));

        AppDriver.tap(orderRow(list, unpaid).findViewById(R.id.btn_cancel)); // 取消订单
        confirmDialog("确定要取消订单吗？");
        assertTrue(AppDriver.waitUntil(() -> "已取消".equals(text(orderRow(list, unpaid), R.id.tv_state)), 10000));
        // After cancelling, the row shows the cancelled state and hides its cancel button.
        assertEquals(View.GONE, orderRow(list, unpaid).findViewById(R.id.btn_cancel).getVisibility());

        // On a paid order the same btn_cancel asks about a refund instead, so the dialog question
        // differs.
        AppDriver.tap(orderRow(list, paid).findViewById(R.id.btn_cancel)); // 退款
        confirmDialog("确定要退款吗？");
        assertTrue(AppDriver.waitUntil(() -> "已退款".equals(text(orderRow(list, paid), R.id.tv_state)), 10000));
    }

    @Test
    public void mallOrderDetailShowsPricesAndAddressAndCancelsTheUnpaidOrder() throws Exception {
        // Although 3000 points are credited, ordering goods 101 with integral on deducts only
        // 20.00: 459.00 − 20.00 = 439.00, as the detail asserts below.
        server.Server.credit(user.getUsername(), 0, 0, 3000);
        int address = addAddress("张三", "13800138000", 440000, 440100, 440106, "天河路1号", true);
        // The last argument switches integral on for this order.
        String no = order(101, 23, address, true);
        View mall = mallOrders(main());
        RecyclerView list = mall.findViewById(R.id.rv_data);
        assertTrue(AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 1, 10000));
        AppDriver.tap(row(list, 0));
        MallOrderDetailActivity detail = (MallOrderDetailActivity) AppDriver.follow();
        assertTrue(AppDriver.waitUntil(() -> no.equals(detail.tv_orderNo.getText().toString()), 10000));
        assertEquals("待付款", text(detail, R.id.tvTitle));
        assertEquals("￥459.00", detail.tv_price.getText().toString());
        assertEquals("-￥20.00", detail.tv_integral.getText().toString());
        assertEquals("￥439.00", detail.tv_payPrice.getText().toString());
        assertEquals("张三   13800138000", text(detail.addressView, R.id.tv_name));
        assertEquals(1, detail.rv_goodsView.getAdapter().getItemCount());
        // The logistics panel stays hidden until the order has shipped.
        assertEquals(View.GONE, detail.rl_logisticsView.getVisibility());

        AppDriver.click(detail, R.id.btn_cancel);
        confirmDialog("确定要取消订单吗？");
        assertTrue(AppDriver.waitUntil(() -> "已取消".equals(text(detail, R.id.tvTitle)), 10000));
        assertEquals(View.GONE, detail.btn_cancel.getVisibility());
        // After cancelling, the available points are back at 3000, so the points taken by the
        // order are returned.
        assertEquals(3000, points());
        // The mall list in MainActivity, still open behind the detail screen, also picks up the
        // cancellation.
        assertTrue(AppDriver.waitUntil(() -> "已取消".equals(text(row(list, 0), R.id.tv_state)), 10000));
    }

    @Test
    public void exchangeAShippedOrderWithAReasonAndTwoUploadedPhotos() throws Exception {
        // Granting these permissions up front lets the photo cell open the picture selector
        // without a permission prompt.
        shadowOf(AppDriver.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int address = addAddress("张三", "13800138000", 440000, 440100, 440106, "天河路1号", true);
        String no = order(101, 23, address, false);
        assertTrue(server.Payments.markPaid(no));
        assertTrue(server.Server.markShipped(no));
        View mall = mallOrders(main());
        RecyclerView list = mall.findViewById(R.id.rv_data);
        assertTrue(AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 1, 10000));
        AppDriver.tap(row(list, 0));
        MallOrderDetailActivity detail = (MallOrderDetailActivity) AppDriver.follow();
        // The wait is needed because the detail loads asynchronously; once the order has shipped,
        // the logistics panel and its tracking number show.
        assertTrue(AppDriver.waitUntil(() -> "已发货".equals(text(detail, R.id.tvTitle)), 10000));
        assertEquals(View.VISIBLE, detail.rl_logisticsView.getVisibility());
        assertTrue(detail.tv_logistics.getText().toString().startsWith("SF"));
        // In the shipped state btn_pay is labelled for an exchange and opens the after-sales
        // screen.
        assertEquals("申请换货", detail.btn_pay.getText().toString());
        AppDriver.click(detail, R.id.btn_pay);
        MallAftermarketActivity after = (MallAftermarketActivity) AppDriver.follow();
        assertTrue(AppDriver.waitUntil(() -> after.rv_goodsView.getAdapter().getItemCount() == 1, 10000));

        type(after, R.id.et_content, "尺寸不合适");
        AppDriver.click(after, R.id.btn_submit);
        // The five-character reason is rejected because at least 10 characters are required; the
        // second reason below has 15.
        assertEquals("请输入详细原因，最少10个字！", toastText());

        AppDriver.tap(row(after.rv_photoView, 0)); // the "add photo" cell opens PictureSelector
        // Only the start of the picture library's activity is checked; that activity is never run.
        Intent gallery = AppDriver.nextStarted();
        assertTrue(gallery.getComponent().getClassName().startsWith("com.luck.picture.lib"));
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(photo("a.png"));
        picked.add(photo("b.png"));
        // PictureSelector hands the picked photos to the listener the screen registered
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        // Two photo cells plus the add cell make three.
        assertEquals(3, after.rv_photoView.getAdapter().getItemCount());
        // Each photo is compressed and uploaded asynchronously, so the test waits until both URLs
        // show up in the screen's upload list.
        assertTrue(AppDriver.waitUntil(() -> uploads(after).size() == 2, 15000)); // compressed and uploaded
        for (String url : uploads(after)) {
            // Each URL carries the Aftermarket path and the signed-in user's id.
            assertTrue(url, url.startsWith("https://cdn.shop.example/Aftermarket/android_" + user.getUser_id() + "_"));
            // Fetching each URL and getting 200 shows the upload was actually stored, not just
            // named.
            try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                assertEquals(200, r.code()); // the stand-in's CDN serves it back
            }
        }

        type(after, R.id.et_content, "尺寸不合适，请换成小一号的手镯");
        AppDriver.click(after, R.id.btn_submit);
        assertTrue(AppDriver.waitUntil(after::isFinishing, 10000));
        assertTrue(toasted("申请已提交！"));
        JsonObject exchanged = orders("MallOrder/getExchangeList").get(0).getAsJsonObject();
        assertEquals(no, exchanged.get("logistics_order_no").getAsString());
        // The exchange the server stored holds the order number and both uploaded images.
        assertEquals(2, exchanged.getAsJsonArray("exchange_images").size());
    }

    @Test
    public void changeTheDeliveryAddressOfAPaidOrderAndOfAnExtractedGoods() throws Exception {
        int home = addAddress("张三", "13800138000", 440000, 440100, 440106, "天河路1号", true);
        // A second, non-default address in another region is what the address change switches to.
        addAddress("李四", "13900139000", 310000, 310100, 310115, "世纪大道100号", false);
        // The order is paid but not shipped, so its row's edit button changes the address.
        String no = order(102, 23, home, false);
        assertTrue(server.Payments.markPaid(no));
        MainActivity main = main();
        View mall = mallOrders(main);
        RecyclerView list = mall.findViewById(R.id.rv_data);
        assertTrue(AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 1, 10000));
        AppDriver.tap(row(list, 0).findViewById(R.id.btn_edit)); // 修改地址
        MallOrderEditActivity edit = (MallOrderEditActivity) AppDriver.follow();
        pickSecondAddress(edit);
        // This screen joins name and phone with two spaces.
        assertEquals("李四  13900139000", edit.tv_name.getText().toString());
        AppDriver.click(edit, R.id.btn_submit);
        assertTrue(AppDriver.waitUntil(edit::isFinishing, 10000));
        assertTrue(toasted("地址修改成功"));
        Map<String, String> p = new TreeMap<>();
        p.put("order_no", no);
        // The server's order detail now carries the region text of the second address.
        assertEquals("上海市浦东新区", call("MallOrder/logDetail", p).getAsJsonObject("data").get("pcr_address").getAsString());

        // an extracted goods: its detail changes the address through the same screen
        assertTrue(server.Server.grantAsset(user.getUsername(), 101));
        Map<String, String> page = new TreeMap<>();
        page.put("page", "1");
        page.put("size", "20");
        String assetId = call("UserAgreement/getUserProduct", page).getAsJsonObject("data").getAsJsonArray("list")
                .get(0).getAsJsonObject().get("id").getAsString();
        Map<String, String> th = new TreeMap<>();
        th.put("id", assetId);
        th.put("address_id", String.valueOf(home));
        th.put("pay_type_id", "1");
        call("UserAgreement/UserTh", th);
        AppDriver.click(main, R.id.rbMy);
        AppDriver.click(main, R.id.rl_assignment);
        Activity assignments = AppDriver.follow();
        // The assignment screen hosts its records in a fragment, so the list is looked up through
        // that fragment's view.
        RecyclerView records = fragment((FragmentActivity) assignments, MyAssignmentRecordFragment.class).getView().findViewById(R.id.rv_data);
        assertTrue(AppDriver.waitUntil(() -> records.getAdapter().getItemCount() == 1, 10000));
        AppDriver.tap(row(records, 0));
        MyAssignmentDetailActivity extract = (MyAssignmentDetailActivity) AppDriver.follow();
        // The record's detail starts out showing the home address used for UserTh.
        assertTrue(AppDriver.waitUntil(() -> "张三   13800138000".equals(text(extract.addressView, R.id.tv_name)), 10000));
        AppDriver.tap(extract.addressView.findViewById(R.id.rl_address));
        MallOrderEditActivity editExtract = (MallOrderEditActivity) AppDriver.follow();
        // The address screen opened from this detail is marked with isExtract, so the same screen
        // serves both orders and extracted goods.
        assertTrue(editExtract.getIntent().getBooleanExtra("isExtract", false));
        pickSecondAddress(editExtract);
        AppDriver.click(editExtract, R.id.btn_submit);
        assertTrue(AppDriver.waitUntil(editExtract::isFinishing, 10000));
        // Once the edit screen finishes, the detail screen behind it shows the second contact.
        assertTrue(AppDriver.waitUntil(() -> "李四   13900139000".equals(text(extract.addressView, R.id.tv_name)), 10000));
    }

    // ---------------------------------------------------------------------------------------
    // 22, 23: addresses

    @Test
    public void pickProvinceCityAndDistrictThenSaveTheNewAddress() throws Exception {
        Activity manage = addressesFromMy();
        // The user has no addresses yet, so the manage screen shows its empty view.
        assertEquals(View.VISIBLE, manage.findViewById(R.id.rl_emptyData).getVisibility());
        AppDriver.click(manage, R.id.btn_submit);
        Activity edit = AppDriver.follow();
        assertTrue(edit instanceof MyAddressEditActivity);

        // The listener is registered only around the pick, so it counts just the events this popup
        // posts.
        Picked listener = new Picked();
        List<ChooseAddressProvinceCityEvent> posted = listener.events;
        EventBus.getDefault().register(listener);
        try {
            AppDriver.click(edit, R.id.rl_areaView);
            Dialog popup = ShadowDialog.getLatestDialog();
            assertTrue(popup.isShowing());
            // Each list fills only after the row above it is picked; tapListRow waits for its row
            // to appear.
            tapListRow(popup, R.id.rvProvince, "广东省");
            tapListRow(popup, R.id.rvCity, "深圳市");
            tapListRow(popup, R.id.rvArea, "南山区");
            AppDriver.idle(300);
            // Picking the district closes the popup by itself.
            assertFalse(popup.isShowing());
        } finally {
            // Unregistering in finally keeps a failed assertion from leaving the listener on the
            // default bus for later tests.
            EventBus.getDefault().unregister(listener);
        }
        // The pick posts exactly one event, carrying the province, city and district ids.
        assertEquals(1, posted.size());
        assertEquals(440000, posted.get(0).getChooseProvinceBean().getId());
        assertEquals(440300, posted.get(0).getChooseCityBean().getId());
        assertEquals(440305, posted.get(0).getChooseAreaBean().getId());
        assertEquals("广东省深圳市南山区", text(edit, R.id.tv_area));

        type(edit, R.id.et_name, "张三");
        type(edit, R.id.et_phone, "13800138000");
        type(edit, R.id.et_address, "科技园一路1号");
        AppDriver.click(edit, R.id.btn_submit);
        assertTrue(AppDriver.waitUntil(edit::isFinishing, 10000));
        returnResult(manage, edit);
        RecyclerView list = manage.findViewById(R.id.rv_data);
        assertTrue(AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 1, 10000));
        JsonObject saved = addresses().get(0).getAsJsonObject();
        assertEquals("广东省深圳市南山区", saved.get("pcr_address").getAsString());
        // The saved address keeps the district id in its region field.
        assertEquals(440305, saved.get("region").getAsInt());
    }

    @Test
    public void addressFormChecksItsSixFieldsInOrder() throws Exception {
        Activity manage = addressesFromMy();
        AppDriver.click(manage, R.id.btn_submit);
        Activity edit = AppDriver.follow();

        // Each submit stops at the first failing field, so the checks come in a fixed order: name,
        // name characters, phone, region, detail, detail characters.
        AppDriver.click(edit, R.id.btn_submit);
        assertEquals("请输入收货人姓名！", toastText());
        // A character that is not Chinese, a letter or a digit fails the name check even when the
        // field is not empty.
        type(edit, R.id.et_name, "张三\uD83D\uDE00");
        AppDriver.click(edit, R.id.btn_submit);
        assertEquals("收货人姓名仅支持中文、字母、数字！", toastText());
        type(edit, R.id.et_name, "张三");
        type(edit, R.id.et_phone, "1380013");
        AppDriver.click(edit, R.id.btn_submit);
        assertEquals("请输入正确的手机号！", toastText());
        // A phone number with the wrong length is also cleared from its field.
        assertEquals("", text(edit, R.id.et_phone));
        type(edit, R.id.et_phone, "13800138000");
        AppDriver.click(edit, R.id.btn_submit);
        assertEquals("请选择收货的省市区！", toastText());
        AppDriver.click(edit, R.id.rl_areaView);
        Dialog popup = ShadowDialog.getLatestDialog();
        tapListRow(popup, R.id.rvProvince, "北京市");
        // The province and city rows share the same name here, and the area text shows that name
        // only once.
        tapListRow(popup, R.id.rvCity, "北京市");
        tapListRow(popup, R.id.rvArea, "东城区");
        AppDriver.idle(300);
        assertEquals("北京市东城区", text(edit, R.id.tv_area));
        AppDriver.click(edit, R.id.btn_submit);
        assertEquals("请输入详细地址！", toastText());
        // The detail address is checked for allowed characters in the same way as the name.
        type(edit, R.id.et_address, "东长安街1号\u2764");
        AppDriver.click(edit, R.id.btn_submit);
        assertEquals("收货详情地址仅支持中文、字母、数字！", toastText());
        assertFalse(edit.isFinishing());
        // No failed submit closed the screen or saved anything on the server.
        assertEquals(0, addresses().size());
    }

    @Test
    public void editThenDeleteAnAddressFromTheList() throws Exception {
        // The first address is the default, so its row shows the default marker.
        addAddress("李四", "13900139000", 110000, 110100, 110105, "建国路88号", true);
        addAddress("王五", "13700137000", 310000, 310100, 310115, "世纪大道100号", false);
        Activity manage = addressesFromMy();
        RecyclerView list = manage.findViewById(R.id.rv_data);
        assertTrue(AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 2, 10000));
        // The row's address text joins the region names and the detail address.
        assertEquals("北京市朝阳区建国路88号", text(row(list, 0), R.id.tv_address));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.iv_default).getVisibility());

        AppDriver.tap(row(list, 1).findViewById(R.id.btn_edit));
        Activity edit = AppDriver.follow();
        assertEquals("世纪大道100号", text(edit, R.id.et_address));
        type(edit, R.id.et_name, "王五五");
        // setBtn makes the edited address the default; after saving, the marker moves from row 0
        // to row 1.
        AppDriver.click(edit, R.id.setBtn); // now the default
        AppDriver.click(edit, R.id.btn_submit);
        assertTrue(AppDriver.waitUntil(edit::isFinishing, 10000));
        returnResult(manage, edit);
        assertTrue(AppDriver.waitUntil(() -> "王五五".equals(text(row(list, 1), R.id.tv_name)), 10000));
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.iv_default).getVisibility());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.iv_default).getVisibility());

        // Tapping the row itself, not its edit button, opens a screen whose right title button
        // asks to delete the address.
        AppDriver.tap(row(list, 0));
        Activity again = AppDriver.follow();
        AppDriver.click(again, R.id.tvRight);
        Dialog confirm = ShadowDialog.getLatestDialog();
        AppDriver.tap(confirm.findViewById(R.id.btn_submit));
        assertTrue(AppDriver.waitUntil(again::isFinishing, 10000));
        returnResult(manage, again);
        assertTrue(AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 1, 10000));
        // Only the edited address is left, under its new contact name.
        assertEquals("王五五", addresses().get(0).getAsJsonObject().get("contacts").getAsString());
    }

    // ---------------------------------------------------------------------------------------
    // helpers

    /** Hears what the region picker posts. */
    public static class Picked {
        /**
         * Collects every region-pick event in the order posted; the test reads it only after
         * unregistering.
         */
        final List<ChooseAddressProvinceCityEvent> events = new ArrayList<>();

        @Subscribe
        public void on(ChooseAddressProvinceCityEvent e) {
            events.add(e);
        }
    }

    /**
     * Each call starts a new MainActivity, so a test that calls it twice has two of them.
     */
    private static MainActivity main() throws Exception {
        return (MainActivity) AppDriver.start(new Intent(AppDriver.app(), MainActivity.class));
    }

    private static Activity addressesFromMy() throws Exception {
        MainActivity main = main();
        AppDriver.click(main, R.id.rbMy);
        AppDriver.click(main, R.id.rl_address);
        Activity manage = AppDriver.follow();
        assertTrue(manage instanceof MyAddressManageActivity);
        // Gives the manage screen time to load its list before the caller checks it.
        AppDriver.settle(300);
        return manage;
    }

    /**
     * Whether a toast with this text was shown during the test (a later one may stand over it:
     * the screens of earlier tests still hear the app's events and may toast meanwhile).
     */
    private static boolean toasted(String text) {
        // showedToast covers plain text toasts; the loop below also checks toasts that carry a
        // custom view, matching the first text found in that view.
        if (ShadowToast.showedToast(text)) {
            return true;
        }
        for (Toast t : shadowOf(AppDriver.app()).getShownToasts()) {
            if (t.getView() != null && text.equals(firstText(t.getView()))) {
                return true;
            }
        }
        return false;
    }

    private JsonArray addresses() throws Exception {
        // Reads the user's addresses straight from the server, independent of what any screen
        // shows.
        return call("Address/userList", new TreeMap<>()).getAsJsonObject("data").getAsJsonArray("list");
    }

    /**
     * p, c and r are the province, city and district codes; the helper returns the id the server
     * assigns to the new address.
     */
    private int addAddress(String name, String phone, int p, int c, int r, String detail, boolean isDefault) throws Exception {
        Map<String, String> a = new TreeMap<>();
        a.put("contacts", name);
        a.put("contact_phone", phone);
        a.put("province", String.valueOf(p));
        a.put("city", String.valueOf(c));
        a.put("region", String.valueOf(r));
        a.put("address", detail);
        a.put("is_default", isDefault ? "1" : "0");
        return call("Address/add", a).getAsJsonObject("data").get("id").getAsInt();
    }

    /**
     * Adds goods to the server-side cart, which the cart tab shows once it loads.
     */
    private void cartAdd(int goodsId, int num) throws Exception {
        Map<String, String> p = new TreeMap<>();
        p.put("product_id", String.valueOf(goodsId));
        p.put("num", String.valueOf(num));
        call("ShoppingCart/add", p);
    }

    /**
     * Returns the first page of up to 10 orders from the given list endpoint; the tests read entry
     * 0 only.
     */
    private JsonArray orders(String path) throws Exception {
        Map<String, String> p = new TreeMap<>();
        p.put("page", "1");
        p.put("size", "10");
        return call(path, p).getAsJsonObject("data").getAsJsonArray("list");
    }

    /** Orders one goods through the stand-in's API, as the pay screen would; returns its number. */
    private String order(int goodsId, int payType, int addressId, boolean integral) throws Exception {
        Map<String, String> p = new TreeMap<>();
        p.put("pay_type_id", String.valueOf(payType));
        p.put("address_id", String.valueOf(addressId));
        p.put("ids", String.valueOf(goodsId));
        p.put("is_open", integral ? "1" : "0");
        p.put("is_cart", "0");
        p.put("des", "");
        return call("ShoppingCart/buy", p).getAsJsonObject("data").getAsJsonObject("local_order_info").get("order_no").getAsString();
    }

    /**
     * Reads the available points, which the cancel test expects to be back at 3000.
     */
    private long points() throws Exception {
        return call("UserIntegral/getAmount", new TreeMap<>()).getAsJsonObject("data").get("available").getAsLong();
    }

    /** The Order tab's mall page: its fragment's view, once shown. */
    private static View mallOrders(MainActivity main) {
        // Switches to the Order tab, then picks its mall page through tv_type3 in typeView.
        AppDriver.click(main, R.id.rbOrder);
        View orderTab = fragment(main, OrderFragment.class).getView();
        AppDriver.tap(orderTab.findViewById(R.id.typeView).findViewById(R.id.tv_type3));
        // The pause lets the mall fragment's view exist before it is returned.
        AppDriver.idle(300);
        return fragment(main, MallOrderFragment.class).getView();
    }

    private static View orderRow(RecyclerView list, String orderNo) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            // The row text starts with a label before the number, so rows are matched on the
            // ending; a missing row fails the test with an AssertionError.
            if (text(row, R.id.tv_number).endsWith(orderNo)) {
                return row;
            }
        }
        throw new AssertionError("no row for " + orderNo);
    }

    /** In the order address screen: opens the address picker and picks the second address. */
    private static void pickSecondAddress(MallOrderEditActivity edit) throws Exception {
        // The picker must list exactly two addresses; row 1 is the second one, which returnResult
        // then passes to the edit screen.
        AppDriver.click(edit, R.id.rl_address);
        Activity picker = AppDriver.follow();
        RecyclerView addresses = picker.findViewById(R.id.rv_data);
        assertTrue(AppDriver.waitUntil(() -> addresses.getAdapter().getItemCount() == 2, 10000));
        AppDriver.tap(row(addresses, 1));
        assertTrue(picker.isFinishing());
        returnResult(edit, picker);
    }

    /** A photo on the device, as the gallery would give it. */
    private static LocalMedia photo(String name) throws Exception {
        // Writes a real 64 by 48 PNG with a filled rectangle, so compression and upload get an
        // image they can decode.
        File file = new File(AppDriver.app().getExternalFilesDir(null), name);
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        image.getGraphics().fillRect(8, 8, 32, 24);
        ImageIO.write(image, "png", file);
        LocalMedia media = LocalMedia.generateLocalMedia(file.getPath(), "image/png");
        // The real path is set to the same file so the library can read it, just as with a gallery
        // pick.
        media.setRealPath(file.getPath());
        return media;
    }

    /** The URLs of the photos the after-sales screen has uploaded so far. */
    @SuppressWarnings("unchecked")
    private static List<String> uploads(MallAftermarketActivity after) {
        try {
            // The upload list is a private field, so it is read through reflection; a missing
            // field fails as an IllegalStateException.
            java.lang.reflect.Field f = MallAftermarketActivity.class.getDeclaredField("uploadIntroList");
            f.setAccessible(true);
            // Returns a copy, so the screen can keep adding uploads while the caller iterates.
            return new ArrayList<>((List<String>) f.get(after));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Checks the question of the app's alert dialog and taps its right-hand (confirming) button. */
    private static void confirmDialog(String question) {
        // Assumes the most recent dialog is the one the last tap opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(question, ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        AppDriver.tap(dialog.findViewById(R.id.btn_submit));
    }

    private JsonObject call(String path, Map<String, String> params) throws Exception {
        // Adds the token to the caller's map, so every caller passes a fresh map; on a failed code
        // the whole reply becomes the assertion message.
        params.put("token", user.getToken());
        JsonObject reply = Accounts.call(path, params);
        assertEquals(reply.toString(), "200", reply.get("code").getAsString());
        return reply;
    }

    /** Hands the result a finished activity set back to the activity that started it for a result. */
    private static void returnResult(Activity caller, Activity callee) {
        // Delivers the callee's result code and result intent to the caller's activity result
        // handling; idle(0) then runs any work that handling posted.
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        AppDriver.idle(0);
    }

    /** Taps the row of a list in the popup whose text is name, once the list has loaded. */
    private static void tapListRow(Dialog popup, int listId, String name) {
        // The row is looked up by its name text instead of its position, since each list loads
        // asynchronously.
        RecyclerView list = popup.findViewById(listId);
        View[] found = new View[1];
        assertTrue("no " + name, AppDriver.waitUntil(() -> {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                // Only rows that are bound to a view holder can match, so a row that has not been
                // laid out is not found.
                RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
                if (h != null && name.equals(text(h.itemView, R.id.tvName))) {
                    // The found view is kept in a one-element array because the lambda can only
                    // capture effectively final variables.
                    found[0] = h.itemView.findViewById(R.id.tvName);
                    return true;
                }
            }
            // Idles briefly between attempts so the list can load and lay out its rows.
            AppDriver.idle(50);
            return false;
        }, 10000));
        AppDriver.tap(found[0]);
    }

}
