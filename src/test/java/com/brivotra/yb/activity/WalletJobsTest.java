/*
 * Robolectric tests that drive the wallet screens reached from the My tab: balance and its
 * history, withdrawals to a card or the payment account, binding and unbinding bank cards,
 * identity certification, the electronic signature, coupon money and points. Before each test,
 * setUp starts the server in server.Server, clears the app's shared login and signature flags and
 * sticky events, and signs a user in, whose token every API helper uses. A test seeds what it
 * needs through the server's API (certify, sign, bindCard, credit), then works the screens through
 * AppDriver and checks labels, toasts, started intents and the server's replies. Id and card
 * numbers get valid check characters from idCard and luhn.
 */
package com.brivotra.yb.activity;

import static com.brivotra.yb.AppDriver.row;
import static com.brivotra.yb.AppDriver.text;
import static com.brivotra.yb.AppDriver.toastText;
import static com.brivotra.yb.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivotra.yb.Accounts;
import com.brivotra.yb.AppDriver;
import com.brivotra.yb.R;
import com.brivotra.yb.entity.LoginResponse;
import com.brivotra.yb.fragment.MyCouponRecordFragment;
import com.brivotra.yb.fragment.MyFragment;
import com.brivotra.yb.utils.UserCenter;
import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Jobs 33-39 from the My tab: balance and its history, withdrawals, bank cards, real-name
 * certification, the electronic signature, coupon money and points.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletJobsTest {

    /**
     * Counter for the three serial digits of each generated id; it starts at a clock-based value
     * so that ids differ between runs, and each idCard call takes the next value.
     */
    private static final AtomicInteger SERIAL = new AtomicInteger((int) (System.nanoTime() % 900));
    /**
     * Name sent with certification and expected back on the card binding screen.
     */
    private static final String NAME = "张三丰";

    /**
     * Signed in again for each test in setUp; its token authorizes call, and its username serves
     * as the payment account and the card's mobile.
     */
    private LoginResponse.DataBean user;

    @Before
    public void setUp() throws Exception {
        // Starts the server before anything asks for the signed-in user, which goes through it.
        server.Server.start();
        // each test is a new start of the app: utilcode (ToastUtils, ActivityUtils) still holds
        // the previous test's Application and activities
        Utils.init(AppDriver.app());
        // Both flags live on the UserCenter singleton, which outlives a single test, so each test
        // resets them to begin as a fresh login with no signature.
        UserCenter.getInstance().isLoginVC = false;
        UserCenter.getInstance().isSign = false;
        // A sticky event left by an earlier test would reach the new screens as soon as they
        // subscribe, so all are dropped.
        EventBus.getDefault().removeAllStickyEvents();
        user = Accounts.signedIn();
    }

    // 33
    @Test
    public void balanceShowsItsHistoryAndAnUncertifiedUserIsSentToCertificationBeforeWithdrawing() throws Exception {
        // Balance and coupon money are credited in hundredths and points as whole numbers: 12345
        // shows as ¥123.45, and the coupon credit of 1000 later shows as 10.
        server.Server.credit(user.getUsername(), 12345, 0, 0);
        MainActivity main = main();
        AppDriver.click(main, R.id.rbMy);
        View my = myTab(main);
        // The My tab loads the balance asynchronously, so the test waits for the label rather than
        // reading it once.
        assertTrue(AppDriver.waitUntil(() -> "¥123.45".equals(text(my, R.id.tv_balance)), 10000));

        AppDriver.click(main, R.id.rl_balanceView);
        Activity balance = AppDriver.follow();
        assertTrue(balance instanceof MyBalanceActivity);
        RecyclerView rows = balance.findViewById(R.id.rv_data);
        // One credit gives exactly one history row, shown on both the balance screen and the full
        // history screen.
        assertTrue(AppDriver.waitUntil(() -> rows.getAdapter().getItemCount() == 1, 10000));
        assertEquals("¥123.45", text(balance, R.id.tv_balance));
        assertEquals("+￥123.45", text(row(rows, 0), R.id.tv_price));

        AppDriver.click(balance, R.id.btn_more);
        Activity history = AppDriver.follow();
        assertTrue(history instanceof MyBalanceRecordActivity);
        RecyclerView all = history.findViewById(R.id.rv_data);
        assertTrue(AppDriver.waitUntil(() -> all.getAdapter().getItemCount() == 1, 10000));
        assertEquals("+￥123.45", text(row(all, 0), R.id.tv_price));

        AppDriver.click(balance, R.id.btn_tip);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertEquals("余额说明", ((TextView) tip.findViewById(R.id.tv_title)).getText().toString());
        tip.dismiss();

        // Without certification the withdraw button shows a toast about the unbound payment
        // account and opens certification instead of the withdrawal screen.
        AppDriver.click(balance, R.id.btn_withdraw);
        assertEquals("您的账号尚未绑定支付宝，请去实名认证！", toastText());
        assertEquals(MyCertificationActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
    }

    // 34
    @Test
    public void withdrawFromTheBalanceToACardPicksTheCardShowsTheFeeAndRefreshesTheBalance() throws Exception {
        // Certification, a signature and a bound card are all in place before launch, so
        // withdrawal is not redirected and the card picker has a second entry.
        certify();
        sign();
        bindCard("622202000000000000");
        server.Server.credit(user.getUsername(), 50000, 0, 0);
        MainActivity main = main();
        AppDriver.click(main, R.id.rbMy);
        View my = myTab(main);
        assertTrue(AppDriver.waitUntil(() -> "¥500".equals(text(my, R.id.tv_balance)), 10000));
        AppDriver.click(main, R.id.rl_balanceView);
        Activity balance = AppDriver.follow();
        assertTrue(AppDriver.waitUntil(() -> "¥500".equals(text(balance, R.id.tv_balance)), 10000));
        AppDriver.settle(500);

        AppDriver.click(balance, R.id.btn_withdraw);
        Activity withdraw = AppDriver.follow();
        assertTrue(withdraw instanceof MyWithdrawActivity);
        // The balance screen marks the withdrawal as one from the balance; the coupon path sends
        // false.
        assertTrue(withdraw.getIntent().getBooleanExtra("isBalance", false));
        // The payment account is selected by default and arrives asynchronously.
        assertTrue(AppDriver.waitUntil(() -> text(withdraw, R.id.tv_number).startsWith("支付宝"), 10000));
        assertEquals("可退款金额：500", text(withdraw, R.id.tv_withdraw));

        // the checks, in order; a lone decimal point is no amount
        type(withdraw, R.id.et_withdraw, ".");
        AppDriver.click(withdraw, R.id.btn_submit);
        assertEquals("请输入退款金额！", toastText());
        type(withdraw, R.id.et_withdraw, "0.5");
        AppDriver.click(withdraw, R.id.btn_submit);
        assertEquals("最小退款金额 1元", toastText());
        // Asking for more than the balance shows a toast and clamps the field to the 500
        // available.
        type(withdraw, R.id.et_withdraw, "600");
        AppDriver.click(withdraw, R.id.btn_submit);
        assertEquals("当前最大可退款金额500", toastText());
        assertEquals("500", text(withdraw, R.id.et_withdraw));
        // The fee follows the amount as it is typed: 100 gives a fee of 2 and 250 a fee of 2.5.
        type(withdraw, R.id.et_withdraw, "100");
        assertEquals("手续费2元", text(withdraw, R.id.tv_fee));
        type(withdraw, R.id.et_withdraw, "250");
        assertEquals("手续费2.5元", text(withdraw, R.id.tv_fee));

        AppDriver.click(withdraw, R.id.btn_card);
        Dialog cards = ShadowDialog.getLatestDialog();
        RecyclerView cardRows = cards.findViewById(R.id.rv_data);
        // Two entries, the payment account first and the card bound above second; tapping the
        // second closes the picker and selects the card.
        assertEquals(2, cardRows.getAdapter().getItemCount());
        AppDriver.tap(row(cardRows, 1));
        assertFalse(cards.isShowing());
        assertTrue(text(withdraw, R.id.tv_number).startsWith("中国工商银行"));

        AppDriver.click(withdraw, R.id.btn_submit);
        // The confirmation alert must be accepted before the request is sent.
        assertEquals("确定要退款吗？", tapInAlert(R.id.btn_submit));
        // The request completes asynchronously; startedNext only peeks, so follow can still take
        // the result screen.
        assertTrue(AppDriver.waitUntil(() -> startedNext(MyWithdrawResultActivity.class), 10000));
        Activity result = AppDriver.follow();
        // The result screen's button finishes both itself and the withdrawal screen beneath it.
        AppDriver.click(result, R.id.btn_submit);
        assertTrue(result.isFinishing());
        assertTrue(withdraw.isFinishing());

        // the result's event reloads the balance screen and the My tab
        assertTrue(AppDriver.waitUntil(() -> "¥250".equals(text(balance, R.id.tv_balance)), 10000));
        assertTrue(AppDriver.waitUntil(() -> rows(balance).getAdapter().getItemCount() == 2, 10000));
        // The newest record comes first: 250 leaves the balance as a negative amount, and its
        // description names the 2.50 fee, which does not lower the remaining 250.
        assertEquals("-￥250.00", text(row(rows(balance), 0), R.id.tv_price));
        assertTrue(text(row(rows(balance), 0), R.id.tv_des).contains("手续费2.50元"));
        assertTrue(AppDriver.waitUntil(() -> "¥250".equals(text(my, R.id.tv_balance)), 10000));
    }

    // 35
    @Test
    public void bindACardAfterAShortNumberIsRefusedThenUnbindIt() throws Exception {
        certify();
        sign();
        MainActivity main = main();
        AppDriver.click(main, R.id.rbMy);
        AppDriver.click(main, R.id.rl_balanceView);
        Activity balance = AppDriver.follow();
        // Waiting for the loaded balance shows that the screen's first request has completed
        // before the cards screen is opened.
        assertTrue(AppDriver.waitUntil(() -> text(balance, R.id.tv_balance).startsWith("¥"), 10000));
        AppDriver.settle(500);
        AppDriver.click(balance, R.id.rl_card);
        Activity cards = AppDriver.follow();
        assertTrue(cards instanceof MyCardActivity);
        // Before binding, the only row is the payment account.
        assertTrue(AppDriver.waitUntil(() -> rows(cards).getAdapter().getItemCount() == 1, 10000));
        assertEquals("支付宝", text(row(rows(cards), 0), R.id.tv_name));

        AppDriver.click(cards, R.id.btn_submit);
        Activity bind = AppDriver.follow();
        assertTrue(bind instanceof MyCardBindActivity);
        assertTrue(AppDriver.waitUntil(() -> NAME.equals(text(bind, R.id.tv_name)), 10000));
        // Only the region prefix of the id stays readable; the birth date digits are masked.
        assertEquals("110101********", text(bind, R.id.tv_id).substring(0, 14));

        // Fifteen digits are refused before any request is sent.
        type(bind, R.id.et_number, "622202000000000");
        AppDriver.click(bind, R.id.btn_submit);
        assertEquals("请输入正确的银行卡号！", toastText());

        // The list of banks opens above the binding screen, and the test keeps typing into the
        // binding screen without going back.
        AppDriver.click(bind, R.id.btn_help);
        Activity unsupported = AppDriver.follow();
        assertTrue(unsupported instanceof MyCardSupportActivity);
        RecyclerView banks = unsupported.findViewById(R.id.rv_data);
        assertTrue(AppDriver.waitUntil(() -> banks.getAdapter().getItemCount() == 2, 10000));

        // Eighteen digits plus the Luhn check digit make a 19-digit number that passes the
        // screen's check.
        String number = luhn("622202000000000012");
        type(bind, R.id.et_number, number);
        // The field regroups the 19 digits as four groups of four and one of three while typing,
        // and the phone field groups 11 digits as 3, 4 and 4.
        assertEquals(number.replaceAll("(\\d{4})(\\d{4})(\\d{4})(\\d{4})(\\d{3})", "$1 $2 $3 $4 $5"), text(bind, R.id.et_number));
        type(bind, R.id.et_phone, "13800138000");
        assertEquals("138 0013 8000", text(bind, R.id.et_phone));
        AppDriver.click(bind, R.id.btn_submit);
        assertTrue(AppDriver.waitUntil(() -> startedNext(MyCardResultActivity.class), 10000));
        Activity result = AppDriver.follow();
        AppDriver.click(result, R.id.btn_submit);
        assertTrue(bind.isFinishing());
        assertTrue(result.isFinishing());
        assertTrue(AppDriver.waitUntil(() -> rows(cards).getAdapter().getItemCount() == 2, 10000));
        assertEquals("中国工商银行", text(row(rows(cards), 1), R.id.tv_name));
        // All but the last four digits are masked: 15 stars followed by digits 16 to 19.
        assertEquals("***************" + number.substring(15), text(row(rows(cards), 1), R.id.tv_number));
        // The server lists the new card second, in the same position as on screen, under its full
        // number.
        JsonObject bound = bankInfo().get(1).getAsJsonObject();
        assertEquals(number, bound.get("bank_card_no").getAsString());

        AppDriver.tap(row(rows(cards), 1).findViewById(R.id.btn_delete));
        assertEquals("确定要解绑这张银行卡吗？", tapInAlert(R.id.btn_submit));
        assertTrue(AppDriver.waitUntil(() -> rows(cards).getAdapter().getItemCount() == 1, 10000));
        // Unbinding removes the card on the server too, leaving one entry.
        assertEquals(1, bankInfo().size());
    }

    // 36
    @Test
    public void certifyFromTheStartDialogAfterAnUnderAgeIdIsRefused() throws Exception {
        MainActivity main = main();
        // An uncertified user gets a dialog with a certify button shortly after launch.
        assertTrue(AppDriver.waitUntil(() -> alertWith(R.id.btn_check) != null, 10000));
        Dialog goAuth = alertWith(R.id.btn_check);
        // The My tab is opened before certifying so that its view exists when the certification's
        // event arrives.
        AppDriver.click(main, R.id.rbMy);
        View my = myTab(main);
        AppDriver.settle(500);
        AppDriver.tap(goAuth.findViewById(R.id.btn_check));
        Activity certification = AppDriver.follow();
        assertTrue(certification instanceof MyCertificationActivity);
        assertTrue(AppDriver.waitUntil(() -> certification.findViewById(R.id.btn_submit).isShown(), 10000));
        AppDriver.settle(300);
        assertTrue(certification.findViewById(R.id.btn_submit).isShown());

        // The current year from the clock; an id born ten years earlier belongs to a minor and is
        // refused with a toast before any request.
        int year = Integer.parseInt(new SimpleDateFormat("yyyy", Locale.US).format(new Date()));
        type(certification, R.id.et_name, NAME);
        type(certification, R.id.et_ID, idCard(year - 10));
        type(certification, R.id.et_alipay, user.getUsername());
        AppDriver.click(certification, R.id.btn_submit);
        assertEquals("当前身份证号未满18岁！", toastText());

        // A birth year far enough back is accepted; the name and payment account typed earlier
        // stay in their fields.
        String id = idCard(1990);
        type(certification, R.id.et_ID, id);
        AppDriver.click(certification, R.id.btn_submit);
        // Certification first asks to confirm that the name, id and payment account belong to one
        // person.
        assertEquals("请确保姓名、身份证、支付宝实名为同一人，否则实名认证不通过！", tapInAlert(R.id.btn_submit));
        assertTrue(AppDriver.waitUntil(() -> startedNext(MySignatureStepActivity.class), 10000));
        Intent step = AppDriver.nextStarted();
        // On success the app moves on to the signature agreement, marked as coming from
        // certification.
        assertTrue(step.getBooleanExtra("isCertification", false));
        assertEquals("实名认证成功", toastText());
        // The server's own record confirms certification and the exact id that was sent.
        JsonObject info = call("User/getIdCardInfo", new TreeMap<>()).getAsJsonObject("data");
        assertEquals(1, info.get("is_certification").getAsInt());
        assertEquals(id, info.get("id_card").getAsString());
        // the certification's event refreshes the My tab
        assertTrue(AppDriver.waitUntil(() -> sameArt(my.findViewById(R.id.iv_auth), R.mipmap.my_auth_is), 10000));
    }

    // 37
    @Test
    public void signAfterTheAgreementCountdownThenSeeTheSignedAgreement() throws Exception {
        certify();
        MainActivity main = main();
        // Certified but unsigned, the user is offered the signature on launch in a dialog that has
        // a cancel button.
        assertTrue(AppDriver.waitUntil(() -> alertWith(R.id.btn_cancel) != null, 10000));
        assertEquals("您的账户当前尚未提交手写签名，为影响用户体验，是否前去签名？", tapInAlert(R.id.btn_submit));
        Activity step = AppDriver.follow();
        assertTrue(step instanceof MySignatureStepActivity);
        WebView page = step.findViewById(R.id.webview);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/Electronic-Signature-Use-Agreement-zp.html"));
        String countdown = text(step, R.id.btn_submit);
        assertTrue(countdown.startsWith("请阅读协议 ("));
        Thread.sleep(1200); // a tick is due: the label waits for the main thread, the only one that may touch it
        assertEquals(countdown, text(step, R.id.btn_submit));

        // The agreement must be checked first; once it is checked, a tap during the countdown
        // still starts nothing.
        AppDriver.click(step, R.id.btn_submit);
        assertEquals("请先阅读并确认上述条款内容！", toastText());
        AppDriver.click(step, R.id.btn_check);
        AppDriver.click(step, R.id.btn_submit);
        assertEquals(null, AppDriver.nextStarted());
        // The countdown runs in real time, so this wait allows up to 15 seconds for the button to
        // turn into the signing label.
        assertTrue(AppDriver.waitUntil(() -> "去签署".equals(text(step, R.id.btn_submit)), 15000));
        AppDriver.click(step, R.id.btn_submit);
        Activity signature = AppDriver.follow();
        assertTrue(signature instanceof MySignatureActivity);
        AppDriver.settle(500);

        View pad = signature.findViewById(R.id.pathView);
        // A single stroke is refused as too few; after a second stroke the signature is uploaded
        // and both signature screens finish.
        stroke(pad, 40, 40, 200, 60);
        AppDriver.click(signature, R.id.btn_submit);
        assertEquals("签名笔画太少！", toastText());
        stroke(pad, 60, 90, 220, 30);
        AppDriver.click(signature, R.id.btn_submit);
        assertTrue(AppDriver.waitUntil(() -> "签名图片提交成功！".equals(toastText()), 10000));
        assertTrue(signature.isFinishing());
        assertTrue(step.isFinishing());
        JsonObject signed = call("UserSign/userSignInfo", new TreeMap<>()).getAsJsonObject("data");
        JsonObject mine = signed.getAsJsonObject("user_info");
        // A sign status of 2 follows the upload, and the stored image name carries the user's id.
        assertEquals(2, mine.get("sign_status").getAsInt());
        String url = mine.get("sign_url").getAsString();
        assertTrue(url, url.startsWith("https://cdn.store.example/signature/android_" + user.getUser_id() + "_"));

        AppDriver.click(main, R.id.rbMy);
        AppDriver.click(main, R.id.rl_photoView);
        Activity info = AppDriver.follow();
        assertTrue(info instanceof MyInfoActivity);
        AppDriver.settle(1000);
        AppDriver.click(info, R.id.rl_signatureView);
        Activity agreement = AppDriver.follow();
        assertTrue(agreement instanceof MySignatureResultActivity);
        // The agreement screen receives the signature image and the seal image from the user's
        // info, exactly as the server returned them.
        assertEquals(url, agreement.getIntent().getStringExtra("signaturePath"));
        assertEquals(signed.get("sys_img_url").getAsString(), agreement.getIntent().getStringExtra("cachetPath"));
        WebView shown = agreement.findViewById(R.id.webView);
        String loaded = shadowOf(shown).getLastLoadedUrl();
        assertTrue(loaded.endsWith("/Electronic-Signature-Use-Agreement-zp.html"));
        View overlay = agreement.findViewById(R.id.signatureView);
        assertEquals(View.GONE, overlay.getVisibility());
        // The shadow WebView loads no page, so the page-finished callback is invoked by hand; only
        // after it, and the idle that follows, does the signature overlay show.
        shadowOf(shown).getWebViewClient().onPageFinished(shown, loaded); // the page loaded
        AppDriver.idle(1500);
        assertEquals(View.VISIBLE, overlay.getVisibility());
    }

    // 38 (and 34 from coupon money to Alipay)
    @Test
    public void couponMoneyShowsThreeRecordTabsAndIsWithdrawnWhole() throws Exception {
        certify();
        sign();
        // Coupon money of 1000 hundredths shows as 10 on the My tab and 10.00 on the coupon
        // screen.
        server.Server.credit(user.getUsername(), 0, 1000, 0);
        MainActivity main = main();
        AppDriver.click(main, R.id.rbMy);
        View my = myTab(main);
        assertTrue(AppDriver.waitUntil(() -> "10".equals(text(my, R.id.tv_coupon)), 10000));
        AppDriver.click(main, R.id.rl_couponView);
        Activity coupon = AppDriver.follow();
        assertTrue(coupon instanceof MyCouponActivity);
        assertTrue(AppDriver.waitUntil(() -> "10.00".equals(text(coupon, R.id.tv_amount)), 10000));
        assertEquals("可退款 ¥10.00(元)", text(coupon, R.id.tv_balance));

        ViewPager pager = coupon.findViewById(R.id.viewPager);
        // The first record tab starts empty and the second holds the credit; the third holds
        // withdrawals and is checked after one is made.
        assertTrue(AppDriver.waitUntil(() -> tabView(coupon, 0).findViewById(R.id.rl_emptyData).getVisibility() == View.VISIBLE, 10000));
        pager.setCurrentItem(1);
        assertTrue(AppDriver.waitUntil(() -> tabRows(coupon, 1).getAdapter().getItemCount() == 1, 10000));
        assertEquals("+￥10.00", text(row(tabRows(coupon, 1), 0), R.id.tv_price));

        AppDriver.click(coupon, R.id.btn_tip);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("优惠金说明", ((TextView) tip.findViewById(R.id.tv_title)).getText().toString());
        tip.dismiss();

        AppDriver.settle(300);
        AppDriver.click(coupon, R.id.btn_withdraw);
        Activity withdraw = AppDriver.follow();
        // The default of true means a false here was set by the coupon screen.
        assertFalse(withdraw.getIntent().getBooleanExtra("isBalance", true));
        // Coupon money is withdrawn whole: the field is filled with the full amount and disabled.
        assertTrue(AppDriver.waitUntil(() -> "10".equals(text(withdraw, R.id.et_withdraw)), 10000));
        assertFalse(withdraw.findViewById(R.id.et_withdraw).isEnabled());
        assertEquals("可退款金额：10.00", text(withdraw, R.id.tv_withdraw));
        assertTrue(AppDriver.waitUntil(() -> text(withdraw, R.id.tv_number).startsWith("支付宝"), 10000));
        AppDriver.click(withdraw, R.id.btn_submit);
        assertEquals("确定要退款吗？", tapInAlert(R.id.btn_submit));
        assertTrue(AppDriver.waitUntil(() -> startedNext(MyWithdrawResultActivity.class), 10000));
        Activity result = AppDriver.follow();
        AppDriver.click(result, R.id.btn_submit);

        // After withdrawing, the amount drops to 0.00, the third tab lists the 10.00 withdrawal
        // without a sign, and the My tab shows 0.
        assertTrue(AppDriver.waitUntil(() -> "0.00".equals(text(coupon, R.id.tv_amount)), 10000));
        pager.setCurrentItem(2);
        assertTrue(AppDriver.waitUntil(() -> tabRows(coupon, 2).getAdapter().getItemCount() == 1, 10000));
        assertEquals("￥10.00", text(row(tabRows(coupon, 2), 0), R.id.tv_price));
        assertTrue(AppDriver.waitUntil(() -> "0".equals(text(my, R.id.tv_coupon)), 10000));
    }

    // 39
    @Test
    public void pointsShowTheGoodsTheRulesAndTheRecords() throws Exception {
        server.Server.credit(user.getUsername(), 0, 0, 500);
        MainActivity main = main();
        AppDriver.click(main, R.id.rbMy);
        View my = myTab(main);
        // Points are credited and shown as whole numbers.
        assertTrue(AppDriver.waitUntil(() -> "500".equals(text(my, R.id.tv_integral)), 10000));
        AppDriver.click(main, R.id.rl_integralView);
        Activity points = AppDriver.follow();
        assertTrue(points instanceof MyIntegralActivity);
        RecyclerView goods = points.findViewById(R.id.rv_data);
        assertTrue(AppDriver.waitUntil(() -> goods.getAdapter().getItemCount() > 0, 10000));
        assertTrue(AppDriver.waitUntil(() -> text(points, R.id.tv_integral).startsWith("500"), 10000));

        // A goods row opens the goods detail, and the right-hand label opens the rules image in
        // the web view screen with its title.
        AppDriver.tap(row(goods, 0));
        Intent detail = AppDriver.nextStarted();
        assertEquals(HomeGoodsDetailActivity.class.getName(), detail.getComponent().getClassName());

        AppDriver.click(points, R.id.tv_right);
        Intent rules = AppDriver.nextStarted();
        assertEquals(XLWebViewActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals("积分规则", rules.getStringExtra("titleStr"));
        assertTrue(rules.getStringExtra("webURl").endsWith("/shop-integral.png"));

        AppDriver.click(points, R.id.btn_record);
        Activity record = AppDriver.follow();
        assertTrue(record instanceof MyIntegralRecordActivity);
        RecyclerView rows = record.findViewById(R.id.rv_data);
        assertTrue(AppDriver.waitUntil(() -> rows.getAdapter().getItemCount() == 1, 10000));
        assertEquals("+500", text(row(rows, 0), R.id.tv_price));
    }

    // ---------------------------------------------------------------------------------------
    // helpers

    private static MainActivity main() throws Exception {
        // Starts MainActivity through AppDriver as a fresh launch for each test.
        return (MainActivity) AppDriver.start(new Intent(AppDriver.app(), MainActivity.class));
    }

    /**
     * Returns the view of the first attached MyFragment; fails the test if none is attached, as
     * before the My tab has been opened.
     */
    private static View myTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("the My tab is not shown");
    }

    /**
     * Counts only MyCouponRecordFragment instances, in the order the fragment manager lists them;
     * the && skips the increment for other fragments, so position 2 is the third such fragment.
     */
    private static Fragment tab(Activity coupon, int position) {
        int n = 0;
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) coupon).getSupportFragmentManager().getFragments()) {
            if (f instanceof MyCouponRecordFragment && n++ == position) {
                return f;
            }
        }
        throw new AssertionError("no tab " + position);
    }

    private static View tabView(Activity coupon, int position) {
        return tab(coupon, position).getView();
    }

    private static RecyclerView tabRows(Activity coupon, int position) {
        return tab(coupon, position).getView().findViewById(R.id.rv_data);
    }

    private static RecyclerView rows(Activity activity) {
        return activity.findViewById(R.id.rv_data);
    }

    private static boolean startedNext(Class<?> type) {
        // Peeking leaves the intent queued, so a later follow or nextStarted still sees it.
        Intent next = shadowOf(AppDriver.app()).peekNextStartedActivity();
        return next != null && next.getComponent().getClassName().equals(type.getName());
    }

    /** The showing dialog that holds a view with this id, or null. */
    private static Dialog alertWith(int id) {
        // Returns the first dialog that is still showing and holds the view; dialogs that were
        // shown and then dismissed are skipped.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                return d;
            }
        }
        return null;
    }

    /** Taps a button of the showing two-button alert and returns the alert's question. */
    private static String tapInAlert(int button) {
        // The first showing dialog with a title view is taken as the alert, so an earlier unclosed
        // dialog with a title would be picked instead.
        Dialog alert = alertWith(R.id.tv_title);
        assertNotNull("no alert", alert);
        String question = ((TextView) alert.findViewById(R.id.tv_title)).getText().toString();
        AppDriver.tap(alert.findViewById(button));
        return question;
    }

    /** A finger drawing a line across the view. */
    private static void stroke(View view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        // Three points give four events: DOWN at the start, MOVE to the midpoint and to the end,
        // then UP at the end, with the index clamped to reuse the last point; each event is 16 ms
        // after the previous one.
        float[][] points = {{x0, y0}, {(x0 + x1) / 2, (y0 + y1) / 2}, {x1, y1}};
        for (int i = 0; i <= points.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float[] p = points[Math.min(i, points.length - 1)];
            MotionEvent e = MotionEvent.obtain(t, t + i * 16L, action, p[0], p[1], 0);
            view.dispatchTouchEvent(e);
            e.recycle();
        }
        AppDriver.idle(0);
    }

    private static boolean sameArt(View view, int res) {
        // Drawables loaded from the same resource share one ConstantState through the resource
        // cache, so identity shows whether the background came from res.
        return view.getBackground() != null
                && view.getBackground().getConstantState() == view.getResources().getDrawable(res, null).getConstantState();
    }

    // --- set-up through the stand-in's API (the jobs under test go through the screens)

    private JsonObject call(String path, Map<String, String> params) throws Exception {
        // Adds the user's token to the caller's map and fails the test, printing the reply, unless
        // the reply's code is 200.
        params.put("token", user.getToken());
        JsonObject reply = Accounts.call(path, params);
        assertEquals(reply.toString(), "200", reply.get("code").getAsString());
        return reply;
    }

    private JsonArray bankInfo() throws Exception {
        // The signed-in user's bank entries as the server lists them.
        return call("User/getBankInfo", new TreeMap<>()).getAsJsonObject("data").getAsJsonArray("bank_info");
    }

    /** Certifies the user (name, an adult's id, the phone as Alipay account). */
    private void certify() throws Exception {
        // The id uses a fixed birth year, old enough to pass the age check.
        Map<String, String> p = new TreeMap<>();
        p.put("name", NAME);
        p.put("id_card", idCard(1990));
        p.put("logon_id", user.getUsername());
        call("User/checkUserInfo", p);
    }

    /** Uploads a signature image as the app does (a Qiniu token, then the upload host) and records it. */
    private void sign() throws Exception {
        // Fetches an upload token, posts a small black PNG with it and a key naming the user id
        // and the current time, then records the uploaded image's address as the user's signature.
        String token = call("OtherConf/getQiNiuToken", new TreeMap<>()).getAsJsonObject("data").get("token").getAsString();
        Bitmap bitmap = Bitmap.createBitmap(60, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        String key = "signature/android_" + user.getUser_id() + "_" + System.currentTimeMillis() + ".png";
        RequestBody form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token)
                .addFormDataPart("key", key)
                .addFormDataPart("file", "sign.png", RequestBody.create(png.toByteArray(), MediaType.parse("image/png")))
                .build();
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url("https://upload.qiniup.example/").post(form).build()).execute()) {
            assertEquals(200, r.code());
        }
        Map<String, String> p = new TreeMap<>();
        p.put("sign_url", "https://cdn.store.example/" + key);
        call("UserSign/doSign", p);
    }

    private void bindCard(String first18) throws Exception {
        Map<String, String> p = new TreeMap<>();
        // The 18 given digits get a Luhn check digit, giving a 19-digit card number.
        p.put("bank_card_no", luhn(first18));
        p.put("mobile", user.getUsername());
        call("User/bindBank", p);
    }

    /** An 18-character id of someone born on 1 January of the year, with its check character. */
    private static String idCard(int year) {
        // Region code, four-digit birth year, month and day 0101 and three serial digits make the
        // 17 digits the weights cover; a year with other than four digits would break that count.
        String body = "110101" + year + "0101" + String.format("%03d", SERIAL.incrementAndGet() % 1000);
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        // Each of the 17 digits is multiplied by its weight and summed.
        for (int i = 0; i < 17; i++) {
            sum += (body.charAt(i) - '0') * w[i];
        }
        // The sum modulo 11 picks the check character: a remainder of 0 gives 1, 1 gives 0 and 2
        // gives X.
        return body + "10X98765432".charAt(sum % 11);
    }

    /** The digits followed by their Luhn check digit. */
    private static String luhn(String digits) {
        // Starting from the rightmost digit, every other digit is doubled because the check digit
        // will be appended to its right; a doubled digit above 9 has 9 subtracted.
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 0) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
        }
        // The check digit brings the total to a multiple of 10: for "12", 2 doubles to 4, plus 1
        // is 5, so the result is "125".
        return digits + (10 - sum % 10) % 10;
    }
}
