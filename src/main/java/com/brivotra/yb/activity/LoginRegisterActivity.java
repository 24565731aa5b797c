/*
 * Registration screen: the user enters a phone number, a password twice and an SMS code, and must
 * accept the agreement before userRegisterData posts the form. verifyCodeData validates the phone,
 * calls getCodeData to request a code and starts a 60-second countdown that disables the code
 * button. verifyRegisterData checks the fields in a fixed order and stops at the first failure;
 * when the agreement flag is off it shows the terms dialog, whose confirm button sends the form.
 * The agreement state is the shared UserCenter field isAgreement: init clears it, btn_check
 * toggles it, and changeCheckBtn mirrors it in iv_check.
 */
package com.brivotra.yb.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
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

/**
 * 注册
 */
public class LoginRegisterActivity extends XLBaseActivity {
    @BindView(R.id.toolBar)
    CommonToolbar toolBar;
    @BindView(R.id.et_phone)
    CleanableEditText et_phone;
    @BindView(R.id.et_psw)
    CleanableEditText et_psw;
    @BindView(R.id.et_confirm)
    CleanableEditText et_confirm;
    @BindView(R.id.et_code)
    CleanableEditText et_code;
    @BindView(R.id.btn_code)
    TextView btn_code;
    @BindView(R.id.iv_check)
    ImageView iv_check;
    /**
     * Kept as a field so onDestroy can cancel the countdown before the activity's views go away.
     */
    private CountDownTimer codeTimer;

    @Override
    protected int bindLayout() {
        return R.layout.activity_login_register;
    }

    @Override
    protected void init() {
        et_phone.setInputType(InputType.TYPE_CLASS_NUMBER);
        et_code.setInputType(InputType.TYPE_CLASS_NUMBER);
        // 自动格式化手机号
        AutoSeparateTextWatcher watcher = new AutoSeparateTextWatcher(et_phone);
        // Groups digits 3-4-4 with spaces, so an 11-digit entry shows as three groups; every
        // reader of et_phone strips the spaces before use.
        watcher.setRULES(new int[]{3, 4, 4});
        watcher.setSeparator(' ');
        et_phone.addTextChangedListener(watcher);
        // The flag lives in a singleton and outlives this screen, so it is cleared on each entry
        // to require a fresh acceptance.
        UserCenter.getInstance().isAgreement = false;
        changeCheckBtn();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onDestroy() {
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.btn_code, R.id.btn_register, R.id.rl_content,R.id.rl_scrollView,R.id.tv_tip2,R.id.tv_tip4,R.id.btn_check})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_code:
                verifyCodeData();
                break;
            case R.id.btn_register:
                verifyRegisterData();
                break;
            case R.id.rl_content:
                InputUtil.hideKeyBoard(this);
                break;
            case R.id.rl_scrollView:
                InputUtil.hideKeyBoard(this);
                break;
            case R.id.btn_check:
                // Toggles the shared flag, then redraws the check image to match.
                UserCenter.getInstance().isAgreement = !UserCenter.getInstance().isAgreement;
                changeCheckBtn();
                break;
            case R.id.tv_tip2:
                checkAgree(0);
                break;
            case R.id.tv_tip4:
                checkAgree(1);
                break;
        }
    }

    //条款
    private void checkAgree(int type){
        Intent intent = new Intent(this, LoginAgreeActivity.class);
        // type 1 opens the privacy agreement; any other value opens the service agreement.
        if (type == 1) {
            intent.putExtra("webURl","https://static.example/static/html/privacyAgreement.html");
            intent.putExtra("titleStr","隐私协议");
        }else{
            intent.putExtra("webURl","https://static.example/static/html/userAgreement.html");
            intent.putExtra("titleStr","服务协议");
        }
        startActivity(intent);
    }

    private void changeCheckBtn() {
        iv_check.setBackgroundResource(UserCenter.getInstance().isAgreement ? R.mipmap.my_card_on : R.mipmap.my_card_un);
    }

    private void verifyCodeData(){
        String phoneStr = et_phone.getText().toString().replace(" ", "");
        // When isFastClick returns false the tap is ignored without any message.
        if (!NoDoubleClickListener.isFastClick()) return;
        if (!XLStringUtils.isMobileNO(phoneStr)) {
            CustomToastUtil.showCenter("请输入正确的手机号！");
            return;
        }
        // The countdown starts right after the request is sent, not when it succeeds, so the
        // button stays locked for 60 seconds either way.
        getCodeData();
        codeTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // onTick fires about once a second; millisUntilFinished / 1000 gives whole seconds
                // left, e.g. 59400 ms shows 59.
                btn_code.setEnabled(false);
                btn_code.setText("重新发送(" + millisUntilFinished / 1000 + ")");
            }
            @Override
            public void onFinish() {
                btn_code.setEnabled(true);
                btn_code.setText("获取验证码");
            }
        }.start();
    }

    /**
     * Checks run in order: phone, password length, confirm length, match, code length, agreement;
     * the first failure shows a message, focuses the relevant field and returns.
     */
    private void verifyRegisterData(){
        String phoneStr = et_phone.getText().toString().replace(" ", "");
        if (!XLStringUtils.isMobileNO(phoneStr)) {
            CustomToastUtil.showCenter("请输入正确的手机号！");
            InputUtil.showSoftInputFromWindow(this, et_phone);
            // An invalid phone number is cleared entirely so it is typed again from scratch.
            et_phone.setText("");
            return;
        }
        String pswStr = et_psw.getText().toString().replace(" ", "");
        if (pswStr.length() < 6||pswStr.length() > 20) {
            CustomToastUtil.showCenter(this, "密码长度在6~16位！");
            CustomToastUtil.showSoftInput(this, et_psw);
            return;
        }
        String confirmStr = et_confirm.getText().toString().replace(" ", "");
        if (confirmStr.length() < 6||confirmStr.length() > 20) {
            CustomToastUtil.showCenter(this, "确认密码长度6~16位！");
            CustomToastUtil.showSoftInput(this, et_confirm);
            return;
        }
        if (!confirmStr.equals(pswStr)) {
            CustomToastUtil.showCenter(this, "两次密码输入不一致，请重新输入！");
            CustomToastUtil.showSoftInput(this, et_confirm);
            et_confirm.setText("");
            return;
        }
        String codeStr = et_code.getText().toString().replace(" ", "");
        // Only a minimum of 4 characters is enforced; longer codes go to the server as they are.
        if (codeStr.length() < 4) {
            CustomToastUtil.showCenter("请输入正确的验证码！");
            InputUtil.showSoftInputFromWindow(this, et_code);
            return;
        }
        // Without agreement the form is not sent here; the dialog's confirm button sends it
        // instead.
        if (!UserCenter.getInstance().isAgreement) {
            InputUtil.hideKeyBoard(this);
            showTipDialog();
            return;
        }
        // The fast-click check runs after validation, so validation messages still appear on
        // repeated taps while only the request is throttled.
        if (!NoDoubleClickListener.isFastClick()) return;
        userRegisterData();
    }

    private void  showTipDialog() {
        // 用于点击条例
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(R.layout.dialog_login_popup).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final TextView btn_cancel = dialog.findViewById(R.id.btn_cancel);
        final TextView btn_submit = dialog.findViewById(R.id.btn_submit);
        final TextView tv_title1 = dialog.findViewById(R.id.tv_title1);
        final TextView tv_title3 = dialog.findViewById(R.id.tv_title3);
        btn_submit.setText("同意并注册");
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the form directly without revalidating; this dialog is opened only from
                // verifyRegisterData after every field check has passed.
                dialog.dismiss();
                userRegisterData();
                // Accepting through the dialog also sets the flag and redraws the check image, so
                // a later submit skips the dialog.
                UserCenter.getInstance().isAgreement = true;
                changeCheckBtn();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_title1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               checkAgree(0);
            }
        });
        tv_title3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkAgree(1);
            }
        });
    }


    //获取验证码
    private void getCodeData() {
        // Reads the phone from the field again and strips the formatter's spaces.
        String phoneStr = et_phone.getText().toString().replace(" ", "");
        showLoading();
        Map<String, String> params = new TreeMap<>();
        params.put("phone", phoneStr);
        KAppNetWork.getInstance().sendPostRequest(params, "https://api.example/api/User/getRegCode", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String json) {
                hideLoading();
                Logger.json(json);
                LoginResponse result = new Gson().fromJson(json, LoginResponse.class);
                if (result.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    CustomToastUtil.showCenter("验证码已发送，请注意查收！");
                }else if (result.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    CustomToastUtil.showCenter(result.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse error) {
                hideLoading();
                ToastUtils.showLong(error.getMsg());
            }
        });
    }

    //注册
    private void  userRegisterData(){
        String phoneStr = et_phone.getText().toString().replace(" ", "");
        String codeStr = et_code.getText().toString().replace(" ", "");
        // The channel name and device id travel with the credentials as device_type and
        // device_number.
        String typeStr = ChannelUtil.getChannelTypeName(this);
        showLoading();
        Map<String, String> params = new TreeMap<>();
        params.put("username", phoneStr);
        params.put("code", codeStr);
        // The password is sent as typed, without the space removal used for the length checks.
        params.put("pwd", et_psw.getText().toString());
        params.put("device_number",SystemUtils.getDeviceId(this));
        params.put("device_type",typeStr);
        KAppNetWork.getInstance().sendPostRequest(params, "https://api.example/api/User/userReg", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String json) {
                hideLoading();
                Logger.json(json);
                LoginResponse result = new Gson().fromJson(json, LoginResponse.class);
                if (result.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    ToastUtils.showLong("注册成功");
                    // On success the phone is saved and the agreement flag cleared before the
                    // screen closes, so the next registration starts unchecked.
                    UserCenter.getInstance().saveUserPhone(phoneStr);
                    UserCenter.getInstance().isAgreement = false;
                    finish();
                }else if (result.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    CustomToastUtil.showCenter(result.getMsg());
                }
            }
            @Override
            public void onFailure(XLBaseResponse error) {
                // A transport failure only hides the spinner and shows the error; the entered data
                // stays for another try.
                hideLoading();
                ToastUtils.showLong(error.getMsg());
            }
        });
    }
}
