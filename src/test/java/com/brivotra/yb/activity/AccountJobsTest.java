/*
 * Drives the account flows through the app's own screens against the local server.Server, which is
 * started before each test. Each test reaches the login or settings screen from a freshly started
 * MainActivity and types and taps through AppDriver. It then checks both sides: the UI (toasts,
 * finishing activities, UserCenter's login state) and the server, whose API it calls directly
 * through Accounts.call. Replies arrive on background threads, so checks that wait on the server
 * run the main looper through AppDriver.waitUntil with a 10 s limit.
 */
package com.brivotra.yb.activity;

import static com.brivotra.yb.AppDriver.text;
import static com.brivotra.yb.AppDriver.toastText;
import static com.brivotra.yb.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.brivotra.yb.Accounts;
import com.brivotra.yb.AppDriver;
import com.brivotra.yb.R;
import com.brivotra.yb.utils.UserCenter;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.TreeMap;

/** Jobs 3-7: log in, register, reset the password, log out and delete the account, from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * The server must be up before a test registers an account or starts any screen that talks to
     * it.
     */
    @Before
    public void setUp() {
        server.Server.start();
        // a fresh process: no login screen open yet (the app's statics outlive each test's activities)
        UserCenter.getInstance().isLoginVC = false;
    }

    @Test
    public void logInChecksPhoneThenPasswordThenAsksConsentAndShowsTheServersRefusal() throws Exception {
        // The account exists on the server before the screen is used, so the later refusal is
        // about the password and not an unknown phone.
        String phone = Accounts.register();
        Activity login = loginFromMain();

        // A 4-digit phone fails the screen's own check, which also clears the field, as the
        // empty-text assertion shows; the password is only checked once the phone passes.
        type(login, R.id.et_phone, "1234");
        AppDriver.click(login, R.id.btn_login);
        assertEquals("请输入正确的手机号！", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(login, R.id.et_phone));

        type(login, R.id.et_phone, phone);
        type(login, R.id.et_psw, "abc");
        AppDriver.click(login, R.id.btn_login);
        assertEquals("请确保密码长度在6~16位！", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_psw, "wrong-pass");
        AppDriver.click(login, R.id.btn_login);
        clickInDialog(R.id.btn_submit); // first login: the consent dialog
        // The refusal toast follows the server's reply, so the looper runs until it appears; the
        // open screen and getNotLogin still true show that no session was kept.
        assertTrue(AppDriver.waitUntil(() -> "账号或密码错误".equals(toastText()), 10000));
        assertFalse(login.isFinishing());
        assertTrue(UserCenter.getInstance().getNotLogin());

        type(login, R.id.et_psw, Accounts.PASSWORD);
        AppDriver.click(login, R.id.btn_login);
        clickInDialog(R.id.btn_submit); // still the first login
        // A successful login finishes the screen; the token it stored is then sent straight to
        // getUserInfo, where code 200 means the server accepts it.
        assertTrue(AppDriver.waitUntil(login::isFinishing, 10000));
        assertFalse(UserCenter.getInstance().getNotLogin());
        assertEquals(phone, UserCenter.getInstance().getUserPhone());
        assertEquals("200", userInfo(UserCenter.getInstance().getUserToken()).get("code").getAsString());
    }

    /**
     * The SMS code is read back from the server's record of what it sent to that phone, so the
     * test needs no real message.
     */
    @Test
    public void registerWithTheSmsCodeTheStandInSentAfterAWrongCodeIsRefused() throws Exception {
        Activity login = loginFromMain();
        AppDriver.click(login, R.id.btn_register);
        Activity register = AppDriver.follow();
        assertTrue(register instanceof LoginRegisterActivity);

        String phone = Accounts.newPhone();
        type(register, R.id.et_phone, phone);
        AppDriver.click(register, R.id.btn_code);
        assertTrue(AppDriver.waitUntil(() -> "验证码已发送，请注意查收！".equals(toastText()), 10000));
        String code = server.Server.smsCode(phone);
        assertEquals(6, code.length());
        // After sending, the code button turns into a countdown label, so only its fixed prefix is
        // compared.
        assertTrue(text(register, R.id.btn_code).startsWith("重新发送("));

        type(register, R.id.et_psw, Accounts.PASSWORD);
        type(register, R.id.et_confirm, Accounts.PASSWORD);
        // The wrong code is built to differ from the real one: if the server sent 000000 the test
        // types 111111, otherwise 000000.
        type(register, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        AppDriver.click(register, R.id.btn_register);
        clickInDialog(R.id.btn_submit); // "同意并注册": the agreement was not ticked
        assertTrue(AppDriver.waitUntil(() -> "验证码错误".equals(toastText()), 10000));
        assertFalse(register.isFinishing());

        type(register, R.id.et_code, code);
        // No clickInDialog follows this tap, so the test expects no agreement dialog on this
        // second attempt, after the first attempt's dialog was accepted.
        AppDriver.click(register, R.id.btn_register);
        assertTrue(AppDriver.waitUntil(register::isFinishing, 10000));
        assertEquals("注册成功", toastText());
        // Confirms on the server that the new account logs in with the password typed on the
        // screen.
        assertEquals("200", login(phone, Accounts.PASSWORD).get("code").getAsString());
    }

    @Test
    public void resetThePasswordInTwoStepsThenTheNewPasswordLogsIn() throws Exception {
        String phone = Accounts.register();
        Activity login = loginFromMain();
        AppDriver.click(login, R.id.btn_forget);
        Activity forget = AppDriver.follow();
        assertTrue(forget instanceof LoginForgetPswActivity);

        type(forget, R.id.et_phone, phone);
        AppDriver.click(forget, R.id.btn_code);
        assertTrue(AppDriver.waitUntil(() -> "验证码已发送，请注意查收！".equals(toastText()), 10000));
        type(forget, R.id.et_code, server.Server.smsCode(phone));
        AppDriver.click(forget, R.id.btn_submit);
        // nextStarted is used instead of follow so the phoneStr extra handed to step two can be
        // checked before that screen is started.
        Intent step2 = AppDriver.nextStarted();
        assertEquals(phone, step2.getStringExtra("phoneStr"));
        Activity newPsw = AppDriver.start(step2);

        type(newPsw, R.id.et_psw, "newpass99");
        AppDriver.click(newPsw, R.id.btn_submit);
        assertTrue(AppDriver.waitUntil(newPsw::isFinishing, 10000));
        // Finishing step two also finishes step one, so both screens close together.
        assertTrue(forget.isFinishing());
        assertEquals("设置密码成功", toastText());

        assertEquals("200", login(phone, "newpass99").get("code").getAsString());
        // The old password must no longer log in.
        assertNotEquals("200", login(phone, Accounts.PASSWORD).get("code").getAsString());
    }

    @Test
    public void logOutFromSettingsDropsTheTokenAndShowsLogin() throws Exception {
        // The token is kept so that, after logging out, getUserInfo can show the server now
        // refuses it with 401.
        String token = Accounts.signedIn().getToken();
        Activity set = settingsFromMain();

        AppDriver.click(set, R.id.btn_exit);
        // The dialog title is checked before tapping, so the tap is known to confirm the logout
        // and not some other dialog.
        assertEquals("是否退出当前账号？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        clickInDialog(R.id.btn_submit);
        assertTrue(AppDriver.waitUntil(set::isFinishing, 10000));
        assertEquals(LoginActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
        assertTrue(UserCenter.getInstance().getNotLogin());
        assertEquals("401", userInfo(token).get("code").getAsString());
    }

    @Test
    public void deleteTheAccountWithItsPasswordThenLoggingInIsRefused() throws Exception {
        // The signed-in account's username is its phone, which the login screen later shows
        // prefilled.
        String phone = Accounts.signedIn().getUsername();
        Activity set = settingsFromMain();
        AppDriver.click(set, R.id.rl_cancellationView);
        Activity unsubscribe = AppDriver.follow();
        assertTrue(unsubscribe instanceof MyUnsubscribeActivity);

        type(unsubscribe, R.id.et_password, Accounts.PASSWORD);
        AppDriver.click(unsubscribe, R.id.btn_submit);
        clickInDialog(R.id.btn_submit); // "确认注销"
        assertTrue(AppDriver.waitUntil(unsubscribe::isFinishing, 10000));
        assertTrue(UserCenter.getInstance().getNotLogin());
        Activity login = AppDriver.follow();
        assertTrue(login instanceof LoginActivity);

        // Spaces are removed before comparing, so a phone field that shows grouping spaces still
        // matches.
        assertEquals(phone, text(login, R.id.et_phone).replace(" ", "")); // kept from the last login, agreement ticked
        type(login, R.id.et_psw, Accounts.PASSWORD);
        AppDriver.click(login, R.id.btn_login);
        // Once the account is deleted, the server answers this login as an unregistered phone and
        // the screen stays open.
        assertTrue(AppDriver.waitUntil(() -> "该手机号未注册".equals(toastText()), 10000));
        assertFalse(login.isFinishing());
    }

    /** Logged out, a login-gated tab of the main screen opens the login screen. */
    private static Activity loginFromMain() throws Exception {
        MainActivity main = (MainActivity) AppDriver.start(new Intent(AppDriver.app(), MainActivity.class));
        AppDriver.click(main, R.id.rbOrder);
        Activity login = AppDriver.follow();
        assertTrue(login instanceof LoginActivity);
        return login;
    }

    /** Logged in: the "my" tab, then its settings entry. */
    private static Activity settingsFromMain() throws Exception {
        MainActivity main = (MainActivity) AppDriver.start(new Intent(AppDriver.app(), MainActivity.class));
        // The settings entry rl_set is found in the activity's own view tree once the my tab is
        // shown, so both taps go to main.
        AppDriver.click(main, R.id.rbMy);
        AppDriver.click(main, R.id.rl_set);
        Activity set = AppDriver.follow();
        assertTrue(set instanceof MySetActivity);
        return set;
    }

    private static void clickInDialog(int id) throws Exception {
        // Fails if the latest dialog is not showing; the 600 ms sleep keeps this raw performClick
        // at least as far from the previous tap as AppDriver.tap would, since it bypasses
        // AppDriver's spacing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Thread.sleep(600);
        dialog.findViewById(id).performClick();
        AppDriver.idle(0);
    }

    /**
     * Logs in on the server directly, bypassing the app, with agreement assent set to 1; only the
     * reply's code is read by the callers.
     */
    private static JsonObject login(String phone, String pwd) throws Exception {
        Map<String, String> p = new TreeMap<>();
        p.put("username", phone);
        p.put("pwd", pwd);
        p.put("is_assent_agreement", "1");
        return Accounts.call("User/userLogin", p);
    }

    /**
     * The callers read code 200 as a token the server accepts and 401 as one it has dropped.
     */
    private static JsonObject userInfo(String token) throws Exception {
        Map<String, String> p = new TreeMap<>();
        p.put("token", token);
        return Accounts.call("User/getUserInfo", p);
    }
}
