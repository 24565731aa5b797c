/*
 * Runs the phone-and-password sign-in screen. init reads the launch extras and sets up the phone
 * field, loadData and onRestart prefill the stored phone number, and onClickView routes the tapped
 * controls. A login tap goes through verifyLoginData, which checks the phone, the password length
 * and the consent state before userLoginData posts the credentials; a first login or missing
 * consent goes through showTipDialog first, and its confirm button logs in directly. On success
 * the returned profile is written into the UserCenter singleton, the screen is left through
 * onBackPressed, and a sticky KAPPEntryEvent is posted. UserCenter.isLoginVC is set in init and
 * cleared in onDestroy.
 */
package com.brivotra.yb.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.InputType;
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
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.entity.LoginResponse;
import com.brivotra.yb.event.KAPPEntryEvent;
import com.brivotra.yb.utils.ChannelUtil;
import com.brivotra.yb.utils.InputUtil;
import com.brivotra.yb.utils.NoDoubleClickListener;
import com.brivotra.yb.utils.SystemUtils;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.utils.XLStringUtils;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.widget.AutoSeparateTextWatcher;
import com.brivotra.yb.widget.CleanableEditText;
import com.brivotra.yb.widget.CustomToastUtil;

import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends XLBaseActivity {
    @BindView(R.id.toolBar)
    CommonToolbar toolBar;
    @BindView(R.id.et_phone)
    CleanableEditText et_phone;
    @BindView(R.id.et_psw)
    CleanableEditText et_psw;
    @BindView(R.id.iv_open)
    ImageView iv_open;
    @BindView(R.id.iv_check)
    ImageView iv_check;
    /**
     * Tracks whether the password field shows plain text; iv_open flips it, and it starts false,
     * matching the masked branch of the toggle.
     */
    private boolean showPwd;
    /**
     * Taken from the "isFirst" extra, default false; when true, leaving this screen starts
     * MainActivity in a cleared task instead of just finishing.
     */
    private boolean isFirst = false;
    /**
     * Taken from the "isLogin" extra, default true; false makes init forward to the registration
     * screen without finishing this one.
     */
    private boolean isLogin = true;

    @Override
    protected int bindLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void init() {
        UserCenter.getInstance().isLoginVC = true;
        isFirst = getIntent().getBooleanExtra("isFirst", false);
        isLogin = getIntent().getBooleanExtra("isLogin", true);
        UserCenter.getInstance().isMarketToast = false;

        // Numeric keyboard plus a separator watcher with groups of 3, 4 and 4 and a space
        // separator; because of it, every read of et_phone strips spaces before validating or
        // sending.
        et_phone.setInputType(InputType.TYPE_CLASS_NUMBER);
        AutoSeparateTextWatcher watcher = new AutoSeparateTextWatcher(et_phone);
        watcher.setRULES(new int[]{3, 4, 4});
        watcher.setSeparator(' ');
        et_phone.addTextChangedListener(watcher);

        if(!isLogin){
            navigateTo(LoginRegisterActivity.class);
        }
    }

    @Override
    protected void loadData() {
        // When a phone number is stored, the field is prefilled, consent is set to true in
        // UserCenter and the check icon is refreshed to match.
        String phoneStr = UserCenter.getInstance().getUserPhone();
        if (!XLStringUtils.isEmpty(phoneStr)){
            et_phone.setText(phoneStr);
            UserCenter.getInstance().isAgreement = true;
            changeCheckBtn();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs again when the screen returns to the front, so a phone number or consent change
        // stored in UserCenter while another screen was on top shows up here; unlike loadData it
        // does not set consent.
        String phoneStr = UserCenter.getInstance().getUserPhone();
        if (!XLStringUtils.isEmpty(phoneStr)){
            et_phone.setText(phoneStr);
        }
        changeCheckBtn();
    }

    /**
     * One handler for all eight bound controls; LoginActivity_ViewBinding routes each click here
     * and the branch is picked by view id.
     */
    @OnClick({R.id.rl_content, R.id.iv_open, R.id.btn_check, R.id.btn_login, R.id.btn_forget, R.id.btn_register, R.id.tv_tip2, R.id.tv_tip4})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.rl_content:
                InputUtil.hideKeyBoard(LoginActivity.this);
                break;
            case R.id.iv_open:
                if (!showPwd) {
                    showPwd = true;
                    iv_open.setImageDrawable(getResources().getDrawable(R.mipmap.my_psw_close));
                    // The visible-password variation with the text class shows the characters; the
                    // else branch puts back the masked variation.
                    et_psw.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    showPwd = false;
                    iv_open.setImageDrawable(getResources().getDrawable(R.mipmap.my_psw_open));
                    et_psw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            case R.id.btn_check:
                // Flips the shared consent flag that verifyLoginData reads, then redraws the check
                // icon from it.
                UserCenter.getInstance().isAgreement = !UserCenter.getInstance().isAgreement;
                changeCheckBtn();
                break;
            case R.id.btn_login:
                // No fast-click guard here; verifyLoginData applies it just before sending.
                verifyLoginData();
                break;
            case R.id.btn_forget:
                InputUtil.hideKeyBoard(LoginActivity.this);
                // Navigation goes ahead only when NoDoubleClickListener.isFastClick() returns
                // true; the same guard is used on the register and agreement links.
                if (!NoDoubleClickListener.isFastClick()) return;
                navigateTo(LoginForgetPswActivity.class);
                break;
            case R.id.btn_register:
                if (!NoDoubleClickListener.isFastClick()) return;
                navigateTo(LoginRegisterActivity.class);
                break;
            case R.id.tv_tip2:
                if (!NoDoubleClickListener.isFastClick()) return;
                checkAgree(0);
                break;
            case R.id.tv_tip4:
                if (!NoDoubleClickListener.isFastClick()) return;
                checkAgree(1);
                break;
        }
    }

    private void changeCheckBtn() {
        // Mirrors isAgreement onto the check icon: on image when true, unchecked image when false.
        iv_check.setBackgroundResource(UserCenter.getInstance().isAgreement ? R.mipmap.my_card_on : R.mipmap.my_card_un);
    }

    /**
     * Opens LoginAgreeActivity with "webURl" and "titleStr" extras; type 1 gives the privacy
     * agreement page and any other value the service agreement page.
     */
    private void checkAgree(int type) {
        Intent intent = new Intent(LoginActivity.this, LoginAgreeActivity.class);
        if(type == 1){
            intent.putExtra("webURl","https://static.shop.example/static/html/privacyAgreement.html");
            intent.putExtra("titleStr","隐私协议");
        }else {
            intent.putExtra("webURl","https://static.shop.example/static/html/userAgreement.html");
            intent.putExtra("titleStr","服务协议");
        }
        startActivity(intent);
    }

    private void verifyLoginData() {
        // Checks run in a fixed order: phone, password length, first login, consent, fast click;
        // the first one that fails returns. A bad phone number also empties the field and reopens
        // the keyboard on it.
        if(!XLStringUtils.isMobileNO(et_phone.getText().toString().replace(" ", ""))){
            CustomToastUtil.showCenter("请输入正确的手机号！");
            InputUtil.showSoftInputFromWindow(LoginActivity.this,et_phone);
            et_phone.setText("");
            return;
        }

        // The length is counted after removing spaces and must be 6 to 20 inclusive, so "abc 123"
        // counts as 6 and passes; userLoginData sends the field text as typed.
        String pswStr = et_psw.getText().toString().replace(" ", "");
        if(pswStr.length() < 6 || pswStr.length() > 20){
            CustomToastUtil.showCenter("请确保密码长度在6~16位！");
            InputUtil.showSoftInputFromWindow(LoginActivity.this,et_psw);
            return;
        }

        // While getFirstLogin() returns true, the consent dialog is shown even if the check box is
        // on.
        if(UserCenter.getInstance().getFirstLogin()){
            showTipDialog();
            return;
        }

        if(!UserCenter.getInstance().isAgreement){
            showTipDialog();
            return;
        }

        // Only after every check passes and the fast-click guard allows it does the request go
        // out.
        if (!NoDoubleClickListener.isFastClick()) return;
        userLoginData();
    }

    private void showTipDialog() {
        // show() comes before the findViewById calls, because an AlertDialog's content view is
        // only put in place once it is created by show.
        AlertDialog tipDialog = new AlertDialog.Builder(this).setView(R.layout.dialog_login_popup).create();
        tipDialog.show();
        // Outside taps do not close the dialog; only the two buttons do. The transparent window
        // background lets the layout draw its own shape.
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView btnCancel = tipDialog.findViewById(R.id.btn_cancel);
        TextView btnSubmit = tipDialog.findViewById(R.id.btn_submit);
        TextView tvTitle1 = tipDialog.findViewById(R.id.tv_title1);
        TextView tvTitle3 = tipDialog.findViewById(R.id.tv_title3);
        // The dialog is only reached after the phone and password checks passed, so confirm sends
        // the login directly and also records consent and redraws the icon.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.dismiss();
                userLoginData();

                UserCenter.getInstance().isAgreement = true;
                changeCheckBtn();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.dismiss();
            }
        });

        // The two title links open the agreement pages while the dialog stays open underneath.
        tvTitle1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkAgree(0);
            }
        });

        tvTitle3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkAgree(1);
            }
        });
    }

    private void userLoginData() {
        String phoneStr = et_phone.getText().toString().replace(" ", "");
        String channelName = ChannelUtil.getChannelTypeName(this);
        showLoading();
        // A TreeMap, so the parameters reach sendPostRequest sorted by key; consent is sent as "1"
        // because both paths that reach this method have agreement.
        Map<String, String> valuesMap = new TreeMap<>();
        valuesMap.put("username", phoneStr);                    // 手机号
        valuesMap.put("pwd", et_psw.getText().toString());                          // 用户密码
        valuesMap.put("is_assent_agreement", "1");                       // 是否同意用户协议
        // Device id and the channel type name go along with the credentials.
        valuesMap.put("device_number",SystemUtils.getDeviceId(LoginActivity.this)); // 设备ID
        valuesMap.put("device_type",channelName);                       // 设备类型
        KAppNetWork.getInstance().sendPostRequest(valuesMap,"https://api.shop.example/api/User/userLogin", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String t) {
                hideLoading();
                // The body is parsed as LoginResponse and its code decides the branch: success
                // saves the profile, a token failure goes to backToLogin, and anything else toasts
                // the server message.
                LoginResponse loginResponse = new Gson().fromJson(t, LoginResponse.class);
                if(loginResponse.getCode().equals(XLApiConfig.NET_SUCCESS)){
                    // 登录成功
                    UserCenter.getInstance().saveFirstLogin();
                    // Stores avatar, nickname, phone, token, user id and name from the response
                    // data in UserCenter, after the first-login state is saved.
                    UserCenter.getInstance().saveUserAvatar(loginResponse.getData().getAvatar());
                    UserCenter.getInstance().saveUserNickname(loginResponse.getData().getNickname());
                    UserCenter.getInstance().saveUserPhone(loginResponse.getData().getUsername());
                    UserCenter.getInstance().saveUserToken(loginResponse.getData().getToken());
                    UserCenter.getInstance().saveUserID(loginResponse.getData().getUser_id());
                    UserCenter.getInstance().saveUserName(loginResponse.getData().getName());
                    // The screen is left first, then a sticky event is posted so a subscriber that
                    // registers later still receives the login notice.
                    onBackPressed();
                    EventBus.getDefault().postSticky(new KAPPEntryEvent(Constant.UserLoginKey));
                }else if(loginResponse.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)){
                    backToLogin();
                }else{
                    ToastUtils.showLong(loginResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse xlBaseResponse) {
                // The loading indicator is hidden on both the success and failure paths.
                hideLoading();
                ToastUtils.showLong(xlBaseResponse.getMsg());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, an isFirst launch starts MainActivity with NEW_TASK and
        // CLEAR_TASK, which clears the whole back stack; otherwise the screen finishes.
        super.onBackPressed();
        if(isFirst){
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the flag set in init and hides any open keyboard.
        UserCenter.getInstance().isLoginVC = false;
        InputUtil.hideKeyBoard(LoginActivity.this);
    }
}
