/*
 * Lets a signed-in user close their account. The screen shows a password field with a show/hide
 * toggle and checks that a password was typed. It then asks for confirmation in a two-button
 * dialog, and only the right-hand button posts the password together with the stored user token.
 * The et_password field feeds both the empty check and the request.
 */
package com.brivotra.yb.activity;

import android.text.InputType;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.brivotra.yb.R;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.dialog.DialogBaseUtil;
import com.brivotra.yb.entity.LoginResponse;
import com.brivotra.yb.utils.InputUtil;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.utils.XLStringUtils;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.widget.CleanableEditText;
import com.brivotra.yb.widget.CustomToastUtil;

import java.util.Map;
import java.util.TreeMap;

/**
 * 注销账户
 */
public class MyUnsubscribeActivity extends XLBaseActivity {

    @BindView(R.id.toolBar)
    CommonToolbar toolBar;
    @BindView(R.id.et_password)
    CleanableEditText et_password;
    @BindView(R.id.iv_check)
    ImageView iv_check;
    /**
     * 是否显示密码
     */
    private boolean showPwd;


    @Override
    protected int bindLayout() {
        return R.layout.activity_my_unsubscribe;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void init() {
        toolBar.setTitle("注销账户");
        toolBar.showDivider();
    }

    /**
     * One handler serves three views and the view id picks the branch, so a new clickable id must
     * be added both to the annotation list and to the switch.
     */
    @OnClick({R.id.iv_check, R.id.rl_content, R.id.btn_submit})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.rl_content:
                InputUtil.hideKeyBoard(this);
                break;
            case R.id.iv_check:
                //点击小眼睛
                if (!showPwd) {
                    // showPwd starts false, so the first tap reveals the text; the icon and the
                    // input type change together in each branch so they stay in step.
                    showPwd = true;
                    iv_check.setImageDrawable(getResources().getDrawable(R.mipmap.my_psw_close));
                    // The input type is a class flag ORed with a variation flag; setting it
                    // replaces the previous pair, which is what swaps masked and visible text.
                    et_password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    showPwd = false;
                    iv_check.setImageDrawable(getResources().getDrawable(R.mipmap.my_psw_open));
                    et_password.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                break;
            case R.id.btn_submit:
                // The text is used as typed, and the same field is read again when the request is
                // built after the dialog closes.
                String trim = et_password.getText().toString();
                if (XLStringUtils.isEmpty(trim)) {
                    CustomToastUtil.showCenter(this, "请输入密码！");
                    CustomToastUtil.showSoftInput(this, et_password);
                    return;
                }
                //确定注销账号，二次确认弹窗提示
                DialogBaseUtil.showAlertDialog(this, "账号注销后，将会删除账号的全部数据， 无法找回，请谨慎操作", "暂不注销", "确认注销", new DialogBaseUtil.OnItemClickListener() {
                    @Override
                    public void onClick(DialogBaseUtil.DialogUtilEnum type) {
                        // Only the right-hand button, labelled to confirm, triggers the request;
                        // any other button type does nothing here.
                        if (type == DialogBaseUtil.DialogUtilEnum.Right) {
                            //注销账号
                            requestUserSellData();
                        }
                    }
                });
                break;
        }
    }

    //注销账号
    private void requestUserSellData() {
        // Loading is shown before the call and hidden first in both callbacks, so every outcome
        // clears it.
        showLoading();
        // A TreeMap yields the parameters in key order when the map is iterated, with pwd before
        // token.
        Map<String, String> parts = new TreeMap<>();
        parts.put("pwd", et_password.getText().toString());
        parts.put("token", UserCenter.getInstance().getUserToken());
        KAppNetWork.getInstance().sendPostRequest(parts, "https://mall.example/api/User/checkPwdSell", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String json) {
                hideLoading();
                LoginResponse response = new Gson().fromJson(json, LoginResponse.class);
                // A success code and a token-failure code both send the user back to login.
                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    backToLogin();
                } else if (response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    // Any other code leaves the user on this screen with the server's message.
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
}
