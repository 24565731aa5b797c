/*
 * Lets the user set a new password: init reads the phone number and verification code from the
 * launching Intent, the submit click checks the password length, and userResetPwdData posts
 * username, code and new password to the reset endpoint. On a success code the phone number is
 * saved through UserCenter and ActivityCollector.finishAllActivity is called. The activity
 * registers itself with ActivityCollector in init, so that call reaches this screen too.
 */
package com.brivotra.yb.activity;

import android.view.View;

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
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.widget.CleanableEditText;
import com.brivotra.yb.widget.CustomToastUtil;

import java.util.Map;
import java.util.TreeMap;

/**
 * 设置新密码
 */
public class LoginNewPswActivity extends XLBaseActivity {
    @BindView(R.id.toolBar)
    CommonToolbar toolBar;
    @BindView(R.id.et_psw)
    CleanableEditText et_psw;
    /**
     * Both come from Intent extras; if an extra is absent the field is null and that null goes
     * into the request map as the value.
     */
    private String phoneStr;
    private String codeStr;

    @Override
    protected int bindLayout() {
        return R.layout.activity_login_new_psw;
    }
    @Override
    protected void init() {
        // Registering here is what lets the finishAllActivity call after a successful reset close
        // this screen as well.
        ActivityCollector.getInstance().pushOneActivity(this);
        phoneStr = getIntent().getStringExtra("phoneStr");
        codeStr = getIntent().getStringExtra("codeStr");
    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.btn_submit, R.id.rl_content})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Spaces are stripped before counting, so " abc 123 " counts as 6 characters;
                // lengths 6 through 20 pass.
                String pswStr = et_psw.getText().toString().replace(" ", "");
                if (pswStr.length() < 6||pswStr.length() > 20) {
                    CustomToastUtil.showCenter("请确保密码长度在6~16位！");
                    CustomToastUtil.showSoftInput(this, et_psw);
                    return;
                }
                userResetPwdData();
                break;
            case R.id.rl_content: {
                InputUtil.hideKeyBoard(this);
                break;
            }
        }
    }

    //重置密码
    private void userResetPwdData() {
        showLoading();
        // TreeMap keeps the parameters in key order: code, pwd, username.
        Map<String, String> params = new TreeMap<>();
        params.put("username", phoneStr);
        params.put("code", codeStr);
        // The password is sent as typed, without the space removal used for the length check.
        params.put("pwd", et_psw.getText().toString());
        KAppNetWork.getInstance().sendPostRequest(params, "https://api.example/api/User/resetPwd", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String json) {
                hideLoading();
                Logger.json(json);
                LoginResponse result = new Gson().fromJson(json, LoginResponse.class);
                // Three outcomes: the success code saves the phone and closes the tracked
                // activities, the token-fail code goes to backToLogin, and any other code shows
                // the server's message.
                if (result.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    ToastUtils.showLong("设置密码成功");
                    UserCenter.getInstance().saveUserPhone(phoneStr);
                    ActivityCollector.getInstance().finishAllActivity();
                }else if (result.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    CustomToastUtil.showCenter(result.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse error) {
                // A transport failure only hides the spinner and shows the error; the screen stays
                // open so the user can submit again.
                hideLoading();
                ToastUtils.showLong(error.getMsg());
            }
        });
    }
}
