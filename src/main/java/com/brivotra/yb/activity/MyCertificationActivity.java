/*
 * Shows and submits the user's real-name verification. On load it fetches the saved certification
 * record and a user config, then either fills the fields with masked values and locks them, or
 * reveals the submit button. Submitting checks the name, the ID number, an adult age and the
 * payment account locally, asks for confirmation in a dialog, and then posts the entries. On
 * success it stores the certified flag, posts a sticky event and opens the signature step. Every
 * request sends the user token and shows the loading indicator, and a token-failure code returns
 * the user to login.
 */
package com.brivotra.yb.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
import com.brivotra.yb.entity.MyCertificationConfResponse;
import com.brivotra.yb.entity.MyCertificationResponse;
import com.brivotra.yb.event.KAPPEntryEvent;
import com.brivotra.yb.utils.ActivityCollector;
import com.brivotra.yb.utils.DateUtil;
import com.brivotra.yb.utils.InputUtil;
import com.brivotra.yb.utils.NoDoubleClickListener;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.utils.XLStringUtils;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.widget.CleanableEditText;
import com.brivotra.yb.widget.CustomToastUtil;

import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class MyCertificationActivity extends XLBaseActivity {

    @BindView(R.id.toolBar)
    CommonToolbar toolBar;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.et_name)
    CleanableEditText et_name;
    @BindView(R.id.et_ID)
    CleanableEditText et_ID;
    @BindView(R.id.et_alipay)
    CleanableEditText et_alipay;
    @BindView(R.id.btn_submit)
    TextView btn_submit;

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_certification;
    }

    @Override
    protected void init() {
        ActivityCollector.getInstance().pushOneActivity(this);
        toolBar.setTitle("实名认证");
        toolBar.showDivider();

        String phone = UserCenter.getInstance().getUserPhone();
        // Numbers accepted by isMobileNO have their fourth to seventh characters replaced, e.g.
        // 13812345678 becomes 138****5678. Other non-empty values are shown as they are, and an
        // empty phone leaves the label untouched.
        if (!XLStringUtils.isEmpty(phone)) {
            if (XLStringUtils.isMobileNO(phone)) {
                StringBuilder sb = new StringBuilder(phone);
                sb.replace(3, 7, "****");
                sb.substring(7, 11);
                tv_phone.setText(sb.toString());
            }else {
                tv_phone.setText(phone);
            }
        }

        // Submit stays hidden until the certification response reports the user as not yet
        // verified.
        btn_submit.setVisibility(View.GONE);
    }

    @Override
    protected void loadData() {
        // Both requests start together, and the config request runs once more after a successful
        // auth response.
        requestUserAuthData();
        requestUserConfigData();
    }


    @OnClick({R.id.btn_submit, R.id.rl_content, R.id.rl_bgView})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                verificationAuthData();
                break;
            case R.id.rl_content:
            case R.id.rl_bgView:
                // Taps on either background container dismiss the soft keyboard.
                InputUtil.hideKeyBoard(this);
                break;
        }
    }

    private void verificationAuthData(){
        // Continues only when isFastClick returns true, so rapid repeated taps are dropped before
        // any validation.
        if (!NoDoubleClickListener.isFastClick()) {
            return;
        }
        if (et_name.getText().toString().length() < 2) {
            CustomToastUtil.showCenter("请输入姓名！");
            return;
        }
        // Runs of spaces are stripped first, so the 14 to 18 length check and the birth-date slice
        // work on the bare characters. The same stripping is repeated when the request is built.
        String ID = et_ID.getText().toString().replaceAll(" +","");
        if (ID.length() < 14 || ID.length() > 18) {
            CustomToastUtil.showCenter("请输入正确的身份证号！");
            return;
        }
        // Characters 6 to 13 of the ID are read as the birth date; the length check above
        // guarantees at least 14 characters.
        String birthDateStr = ID.substring(6, 14);
        //获取当前日期
        int currentDate = Integer.parseInt(DateUtil.getCurrentDate2());
        int birthDate = Integer.parseInt(birthDateStr);
        // Subtracting the two numbers acts as an age test when both are in eight-digit
        // year-month-day form: 20240510 − 20060511 = 179999 is below 180000 and is refused, while
        // 20240511 − 20060511 = 180000 passes.
        if (currentDate - birthDate < 180000) {
            CustomToastUtil.showCenter("当前身份证号未满18岁！");
            return;
        }

        if (et_alipay.getText().toString().length() < 2) {
            CustomToastUtil.showCenter("请输入支付宝账号！");
            return;
        }

        // Nothing is sent unless the user picks the right-hand confirm choice; the other choice
        // sends no request.
        DialogBaseUtil.showAlertDialog(this,"请确保姓名、身份证、支付宝实名为同一人，否则实名认证不通过！","取消", "确认", new DialogBaseUtil.OnItemClickListener() {
            @Override
            public void onClick(DialogBaseUtil.DialogUtilEnum dialogUtilEnum) {
                if (dialogUtilEnum == DialogBaseUtil.DialogUtilEnum.Right) {//确定
                    requestVerificationAuthData();
                }
            }
        });
    }

    private void requestVerificationAuthData(){
        showLoading();
        // A TreeMap iterates its keys in alphabetical order, so the parameters reach the network
        // layer sorted by name.
        Map<String, String> params = new TreeMap<>();
        params.put("token", UserCenter.getInstance().getUserToken());
        params.put("name", et_name.getText().toString());
        params.put("logon_id", et_alipay.getText().toString());
        params.put("id_card", et_ID.getText().toString().replaceAll(" +",""));

        KAppNetWork.getInstance().sendPostRequest(params, "https://mall.app.example/api/User/checkUserInfo", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String content) {
                // Loading is hidden before the body is parsed, so the indicator clears whichever
                // code branch follows.
                hideLoading();
                MyCertificationResponse authResponse = new Gson().fromJson(content, MyCertificationResponse.class);
                // The response code picks one of three branches: success, token failure sending
                // the user to login, or any other code, whose server message is shown.
                if (authResponse.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    ToastUtils.showLong(authResponse.getData().getRespMessage());

                    // The certified flag is saved and a sticky event carrying this activity's
                    // class name is posted, so subscribers that register later still receive it.
                    // Then the signature step opens with isCertification set, while this screen
                    // stays on the back stack.
                    UserCenter.getInstance().saveUserCertification(true);
                    EventBus.getDefault().postSticky(new KAPPEntryEvent(getLocalClassName()));
                    //进入下一步设置签名页面
                    Intent intent = new Intent(MyCertificationActivity.this, MySignatureStepActivity.class);
                    intent.putExtra("isCertification", true);
                    startActivity(intent);
                }else if (authResponse.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                }else {
                    ToastUtils.showLong(authResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse baseResponse) {
                // A transport failure only shows the base response's message and leaves the inputs
                // unchanged.
                hideLoading();
                ToastUtils.showLong(baseResponse.getMsg());
            }
        });
    }

    private void requestUserAuthData(){
        showLoading();
        Map<String, String> params = new TreeMap<>();
        params.put("token", UserCenter.getInstance().getUserToken());

        KAppNetWork.getInstance().sendPostRequest(params, "https://mall.app.example/api/User/getIdCardInfo", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String content) {
                hideLoading();
                MyCertificationResponse authResponse = new Gson().fromJson(content, MyCertificationResponse.class);
                if (authResponse.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    // An is_certification value of 1 locks all three inputs and shows masked
                    // copies; any other value reveals the submit button.
                    if (authResponse.getData().getIs_certification() == 1) {//已经实名
                        btn_submit.setVisibility(View.GONE);
                        et_name.setEnabled(false);
                        et_alipay.setEnabled(false);
                        et_ID.setEnabled(false);
                        String name = authResponse.getData().getName();
                        // Names of two or more characters keep only the last one, e.g. a
                        // three-character name becomes two stars followed by its final character.
                        if (name.length() >= 2) {
                            String maskedName = "";
                            for (int i = 0; i < name.length() - 1; i++) {
                                maskedName += "*";
                            }
                            String lastChar = name.substring(name.length() - 1);
                            maskedName += lastChar;
                            et_name.setText(maskedName);
                        }else {
                            et_name.setText(name);
                        }
                        String card = authResponse.getData().getPay_account();
                        // Accounts of three or more characters become the first two characters,
                        // one star for every character but one, then the last three. For a
                        // 6-character account that is 2 + 5 + 3 = 10 characters.
                        if (card.length() >= 3) {
                            String maskedAccount = "";
                            for (int i = 0; i < card.length() - 1; i++) {
                                maskedAccount += "*";
                            }
                            String prefix = card.substring(0, 2);
                            String suffix = card.substring(card.length() - 3);
                            maskedAccount = prefix + maskedAccount;
                            maskedAccount = maskedAccount + suffix;
                            et_alipay.setText(maskedAccount);
                        }else {
                            et_alipay.setText(card);
                        }
                        // ID numbers of 18 or more characters have characters 6 to 13, the birth
                        // date, replaced by eight stars; shorter ones are shown unmasked.
                        if (authResponse.getData().getId_card().length() >= 18) {
                            StringBuilder sb = new StringBuilder(authResponse.getData().getId_card());
                            sb.replace(6, 14, "********");
                            et_ID.setText(sb.toString());
                        }else {
                            et_ID.setText(authResponse.getData().getId_card());
                        }
                    }else {
                        btn_submit.setVisibility(View.VISIBLE);

                    }

                    // Because the config request follows every successful auth response, its
                    // result is applied after the button visibility set above.
                    requestUserConfigData();
                }else if (authResponse.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                }else {
                    ToastUtils.showLong(authResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse baseResponse) {
                hideLoading();
                ToastUtils.showLong(baseResponse.getMsg());
            }
        });
    }

    private void requestUserConfigData(){
        showLoading();
        Map<String, String> params = new TreeMap<>();
        params.put("token", UserCenter.getInstance().getUserToken());

        KAppNetWork.getInstance().sendPostRequest(params, "https://mall.app.example/api/OtherConf/userConfig", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String content) {
                hideLoading();
                MyCertificationConfResponse confResponse = new Gson().fromJson(content, MyCertificationConfResponse.class);
                if (confResponse.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    // An is_prohibit_card value of 1 hides submit whatever the auth response
                    // decided; other values leave the button as it is.
                    if (confResponse.getData().getIs_prohibit_card() == 1) {
                        btn_submit.setVisibility(View.GONE);
                    }
                }else if (confResponse.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                }else {
                    ToastUtils.showLong(confResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse baseResponse) {
                hideLoading();
                ToastUtils.showLong(baseResponse.getMsg());
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides the soft keyboard whenever the screen stops, e.g. when the signature step opens
        // over it.
        InputUtil.hideKeyBoard(this);
    }
}
