/*
 * Form for binding a new bank card: it shows the user's verified name and a masked ID number,
 * formats the card and phone inputs as they are typed, and sends the card to bindBank. init
 * registers the page with ActivityCollector, sets up the input formatting and fetches identity
 * data from getIdCardInfo. A submit tap validates both fields, and requestBankBindData then reads
 * them again from the inputs with spaces removed. On success the result page opens while this page
 * stays in the collector, and the result page later closes it from there.
 */
package com.brivotra.yb.activity;

import android.content.Intent;
import android.text.InputType;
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
import com.brivotra.yb.entity.MyCertificationResponse;
import com.brivotra.yb.utils.ActivityCollector;
import com.brivotra.yb.utils.InputUtil;
import com.brivotra.yb.utils.NoDoubleClickListener;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.utils.XLStringUtils;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.widget.AutoSeparateTextWatcher;
import com.brivotra.yb.widget.CleanableEditText;

import java.util.Map;
import java.util.TreeMap;

public class MyCardBindActivity extends XLBaseActivity {

    @BindView(R.id.toolBar)
    CommonToolbar toolBar;
    @BindView(R.id.et_number)
    CleanableEditText et_number;
    @BindView(R.id.et_phone)
    CleanableEditText et_phone;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_id)
    TextView tv_id;

    @Override
    protected int bindLayout() {
        return  R.layout.activity_my_card_bind;
    }

    @Override
    protected void init() {
        // Registered so MyCardResultActivity can close this form along with itself through
        // finishAllActivity.
        ActivityCollector.getInstance().pushOneActivity(this);
        toolBar.setTitle("添加银行卡");
        toolBar.showDivider();
        et_number.setInputType(InputType.TYPE_CLASS_NUMBER);
        AutoSeparateTextWatcher watcher1 = new AutoSeparateTextWatcher(et_number);
        // Groups the card number into blocks of 4, 4, 4, 4 and 3 digits separated by spaces.
        watcher1.setRULES(new int[]{4, 4, 4, 4, 3});
        watcher1.setSeparator(' ');
        et_number.addTextChangedListener(watcher1);

        et_phone.setInputType(InputType.TYPE_CLASS_NUMBER);
        AutoSeparateTextWatcher watcher2 = new AutoSeparateTextWatcher(et_phone);
        // Phone numbers are grouped 3-4-4, as in 138 0000 0000; the spaces are stripped again
        // before validation and sending.
        watcher2.setRULES(new int[]{3, 4, 4});
        watcher2.setSeparator(' ');
        et_phone.addTextChangedListener(watcher2);

        requestUserAuthData();
    }
    @Override
    protected void loadData() {

    }

    @OnClick({ R.id.rl_content,R.id.btn_help, R.id.btn_submit})
    public void onClickView(View view) {
        switch (view.getId()){
            // Tapping the background area hides the soft keyboard.
            case R.id.rl_content:
                InputUtil.hideKeyBoard(this);
                break;
            case R.id.btn_help:
                if (!NoDoubleClickListener.isFastClick()){
                    return;
                }
                Intent intent = new Intent(MyCardBindActivity.this,MyCardSupportActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_submit:
                if (!NoDoubleClickListener.isFastClick()){
                    return;
                }
                InputUtil.hideKeyBoard(this);
                // The separators added by the watcher are removed before the length check, so the
                // check counts only the card characters.
                String bankNumber = et_number.getText().toString().replace(" ","");
                // At least 16 characters are required: a 15-digit entry is rejected and a 16-digit
                // one passes, with no upper limit checked here.
                if (bankNumber.length() <= 15 ){
                    ToastUtils.showLong("请输入正确的银行卡号！");
                    return;
                }
                String phone = et_phone.getText().toString().replace(" ","");
                // An invalid phone also clears the phone field so it can be typed again.
                if (!XLStringUtils.isMobileNO(phone)){
                    ToastUtils.showLong("请输入正确的手机号！");
                    et_phone.setText("");
                    return;
                }
                requestBankBindData();
                break;

        }
    }

    // 网络请求

    private void  requestUserAuthData(){

        showLoading();
        Map<String, String> params = new TreeMap<>();
        params.put("token", UserCenter.getInstance().getUserToken());
        KAppNetWork.getInstance().sendPostRequest(params, "https://mall.example/api/User/getIdCardInfo", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String result) {
                hideLoading();
                MyCertificationResponse response = new Gson().fromJson(result, MyCertificationResponse.class);
                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)){
                    // Name and ID are filled in only when is_certification is 1; otherwise those
                    // views keep their layout defaults.
                    if (response.getData().getIs_certification() == 1){
                        tv_name.setText(response.getData().getName());
                        // IDs of 18 or more characters have characters 6 through 13 replaced by
                        // eight asterisks, so 123456789012345678 becomes 123456********5678.
                        // Shorter IDs are shown in full.
                        if (response.getData().getId_card().length() >= 18){
                            StringBuilder builder = new StringBuilder(response.getData().getId_card());
                            builder.replace(6, 14, "********");
                            tv_id.setText(builder.toString());
                        }else {
                            tv_id.setText(response.getData().getId_card());
                        }
                    }

                }else if(response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)){
                    backToLogin();
                }else {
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

    private void requestBankBindData(){
        // Reads the inputs again instead of taking the values from onClickView, so it relies on
        // that validation having just run on the same text.
        final String bankNumber = et_number.getText().toString().replace(" ","");
        String phone = et_phone.getText().toString().replace(" ","");
        showLoading();
        Map<String, String> params = new TreeMap<>();
        params.put("token", UserCenter.getInstance().getUserToken());
        params.put("bank_card_no",bankNumber);
        params.put("mobile",phone);
        KAppNetWork.getInstance().sendPostRequest(params, "https://mall.example/api/User/bindBank", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String result) {
                hideLoading();
                XLBaseResponse response = new Gson().fromJson(result, XLBaseResponse.class);
                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)){
                    // This page is not finished here; the result page closes it through
                    // ActivityCollector.
                    Intent intent = new Intent(MyCardBindActivity.this,MyCardResultActivity.class);
                    startActivity(intent);
                }else if(response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)){
                    backToLogin();
                }else {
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
