/*
 * First step of the forgotten-password flow: the user enters a phone number, requests a reset code
 * and types it in. btn_code runs verifyCodeData, which sends the code request through getCodeData
 * and starts a 60-second countdown that disables the button. btn_submit checks the phone and code
 * and passes both to LoginNewPswActivity as extras. init registers the screen with
 * ActivityCollector, and onDestroy cancels the countdown so it stops touching the button.
 */
package com.brivotra.yb.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.brivotra.yb.R;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.entity.LoginResponse;
import com.brivotra.yb.utils.ActivityCollector;
import com.brivotra.yb.utils.InputUtil;
import com.brivotra.yb.utils.NoDoubleClickListener;
import com.brivotra.yb.utils.XLStringUtils;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.widget.AutoSeparateTextWatcher;
import com.brivotra.yb.widget.CleanableEditText;
import com.brivotra.yb.widget.CustomToastUtil;

import java.util.Map;
import java.util.TreeMap;

public class LoginForgetPswActivity extends XLBaseActivity {
    @BindView(R.id.toolBar)
    CommonToolbar toolBar;
    @BindView(R.id.et_phone)
    CleanableEditText et_phone;
    @BindView(R.id.et_code)
    CleanableEditText et_code;
    @BindView(R.id.btn_code)
    TextView btn_code;
    /**
     * The most recent countdown, null until the first code request.
     */
    private CountDownTimer codeTimer;

    @Override
    protected int bindLayout() {
        return R.layout.activity_login_forget_psw;
    }

    @Override
    protected void init() {
        ActivityCollector.getInstance().pushOneActivity(this);

        // Both fields use the numeric keyboard; only the phone field gets the 3, 4 and 4 digit
        // grouping with spaces, so reads of it strip spaces.
        et_phone.setInputType(InputType.TYPE_CLASS_NUMBER);
        et_code.setInputType(InputType.TYPE_CLASS_NUMBER);
        AutoSeparateTextWatcher watcher = new AutoSeparateTextWatcher(et_phone);
        watcher.setRULES(new int[]{3, 4, 4});
        watcher.setSeparator(' ');
        et_phone.addTextChangedListener(watcher);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so no later tick updates btn_code.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.rl_content, R.id.btn_code, R.id.btn_submit})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.rl_content:
                InputUtil.hideKeyBoard(LoginForgetPswActivity.this);
                break;
            case R.id.btn_code:
                verifyCodeData();
                break;
            case R.id.btn_submit:
                // Submit goes ahead only when the fast-click guard returns true; a bad phone
                // number empties the field and reopens the keyboard on it.
                if (!NoDoubleClickListener.isFastClick()) return;
                String phoneStr = et_phone.getText().toString().replace(" ", "");
                if(!XLStringUtils.isMobileNO(phoneStr)){
                    CustomToastUtil.showCenter("请输入正确的手机号！");
                    InputUtil.showSoftInputFromWindow(this,et_phone);
                    et_phone.setText("");
                    return;
                }
                // The code must have at least 4 characters once spaces are removed, with no upper
                // limit, so "12 34" passes.
                if(et_code.getText().toString().replace(" ", "").length() < 4){
                    CustomToastUtil.showCenter("请输入正确的验证码！");
                    InputUtil.showSoftInputFromWindow(this,et_code);
                    return;
                }

                // The phone number is sent without spaces, while the code is sent exactly as
                // typed.
                Intent resetIntent = new Intent(LoginForgetPswActivity.this, LoginNewPswActivity.class);
                resetIntent.putExtra("phoneStr",phoneStr);
                resetIntent.putExtra("codeStr",et_code.getText().toString());
                startActivity(resetIntent);
                break;
        }
    }

    private void verifyCodeData() {
        String phoneStr = et_phone.getText().toString().replace(" ", "");
        // The guard runs before validation; a bad number here only shows a toast and leaves the
        // field as typed.
        if (!NoDoubleClickListener.isFastClick()) return;
        if(!XLStringUtils.isMobileNO(phoneStr)){
            CustomToastUtil.showCenter("请输入正确的手机号！");
            return;
        }
        // The request is sent and the countdown starts right away, without waiting for the server
        // reply.
        getCodeData();
        // 60,000 ms in total with a tick every 1,000 ms; l / 1000 gives whole seconds left, so
        // 45,000 ms shows "重新发送(45)". The button is disabled on each tick and enabled again in
        // onFinish.
        codeTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                btn_code.setEnabled(false);
                String strCode = "重新发送(" + l / 1000 + ")";
                btn_code.setText(strCode);
            }

            @Override
            public void onFinish() {
                // 倒计时结束，重新获取验证码
                btn_code.setEnabled(true);
                btn_code.setText("获取验证码");
            }
        }.start();

    }

    private void getCodeData() {
        String phoneStr = et_phone.getText().toString().replace(" ", "");
        showLoading();
        Map<String, String> valuesMap = new TreeMap<>();
        valuesMap.put("phone", phoneStr);
        // Posts only the phone number; the reply is parsed as LoginResponse, but only its code and
        // message are used.
        KAppNetWork.getInstance().sendPostRequest(valuesMap,"https://api.shop.example/api/User/getResetPwdCode", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String t) {
                hideLoading();
                // Logs the raw response body as JSON before parsing it.
                Logger.json(t);
                LoginResponse loginResponse = new Gson().fromJson(t, LoginResponse.class);
                if(loginResponse.getCode().equals(XLApiConfig.NET_SUCCESS)){
                    // 发送验证码成功
                    CustomToastUtil.showCenter("验证码已发送，请注意查收！");
                }else if(loginResponse.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)){
                    backToLogin();
                }else{
                    CustomToastUtil.showCenter(loginResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse xlBaseResponse) {
                hideLoading();
                ToastUtils.showLong(xlBaseResponse.getMsg());
            }
        });
    }

}
