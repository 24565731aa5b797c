/*
 * Drives a refund-withdrawal screen that moves money out of either the wallet balance or the
 * points balance, chosen by the "isBalance" intent extra, to a selected bank card or transfer
 * account. Loading starts two server chains: the identity check followed by the card list, which
 * fills cardListArr and checkCardModel, and the balance request, which fills detailResponse and
 * unlocks the amount field. Submitting checks that card and balance data exist, validates the
 * typed amount against the balance in cents, and asks for confirmation. It then calls one of four
 * withdrawal endpoints. Bank-card withdrawals return an order number that is queried once before
 * the result screen opens; the other paths open it directly.
 */
package com.brivotra.yb.activity;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.brivotra.yb.R;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.dialog.DialogBaseUtil;
import com.brivotra.yb.entity.MyBalanceResponse;
import com.brivotra.yb.entity.MyCardResponse;
import com.brivotra.yb.entity.MyCertificationResponse;
import com.brivotra.yb.entity.MyCouponResponse;
import com.brivotra.yb.entity.MyWithdrawBankResponse;
import com.brivotra.yb.popup.MyWithdrawCardPopView;
import com.brivotra.yb.utils.FunctionUtils;
import com.brivotra.yb.utils.InputUtil;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.utils.XLStringUtils;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.widget.CleanableEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MyWithdrawActivity extends XLBaseActivity {


    @BindView(R.id.toolBar)
    CommonToolbar toolBar;
    @BindView(R.id.et_withdraw)
    CleanableEditText et_withdraw;
    @BindView(R.id.btn_submit)
    TextView btn_submit;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_withdraw)
    TextView tv_withdraw;
    @BindView(R.id.tv_fee)
    TextView tv_fee;


    /**
     * true: 钱包  false:积分
     */
    private boolean isBalance = true;
    /**
     * 银行卡列表
     */
    private List<MyCardResponse.DataBean.BankInfoBean> cardListArr = new ArrayList<>();
    /**
     * 当前选中的银行卡
     */
    private MyCardResponse.DataBean.BankInfoBean checkCardModel;

    /**
     * 详情模型
     */
    private MyBalanceResponse.DataBean detailResponse;

    /**
     * Built lazily by initCardView and reset to null when the popup is dismissed, so each opening
     * after a dismissal builds a fresh popup over the current cardListArr.
     */
    private MyWithdrawCardPopView popView;


    /**
     * Order number from the last bank-card withdrawal response; requestOrderStateData reads it, so
     * it must be set before that call.
     */
    private String order_no = "";
    @Override
    protected int bindLayout() {
        return R.layout.activity_my_withdraw;
    }

    @Override
    protected void init() {
        toolBar.setTitle("退款");
        toolBar.showDivider();

        // A missing extra defaults to wallet mode; every later branch between the two balance
        // fields and the two endpoint families keys off this flag.
        isBalance = getIntent().getBooleanExtra("isBalance",true);

        et_withdraw.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        InputUtil.showSoftInputFromWindow(this, et_withdraw);
        // The field stays disabled until requestWalletBalanceData succeeds, and it is re-enabled
        // only in wallet mode.
        et_withdraw.setEnabled(false);


//        要监听的EditText
        et_withdraw.addTextChangedListener(new TextWatcher() {
            //　　editable　内容改变后的整个editable
            @Override
            public void afterTextChanged(Editable editable) {
                // Blank or unparsable text (for example a lone ".") returns early, so the fee
                // label keeps whatever it showed last.
                if (FunctionUtils.isBlankString(et_withdraw.getText().toString())){
                    return;
                }
                Double number;
                try {
                    number = Double.parseDouble(et_withdraw.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                // Amounts under 200 get a flat fee of 2 yuan.
                if (number < 200){
                    tv_fee.setText("手续费2元");
                }else {
                    // Dividing by 100 and then multiplying by 100 leaves ceil(number) / 100, which
                    // is about 1% with the amount first rounded up to a whole yuan. For example,
                    // 250.3 gives ceil(250.3) = 251 and a fee of 2.51; 200 gives 2.0.
                    double dd = Math.ceil(number /100.0 * 100) /100;  // 向上取值
                    tv_fee.setText("手续费"+dd+"元");
                }
            }
            //　　s　内容改变前的文本　　start: 输入的起点，并不是开始从输入字符到完全输入完全即改变前文本为空，改变后有内容，若输入一段后标记后再次输入，则输入的起点为最新输入的那一端
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

    }
    @Override
    protected void loadData() {

        // The two chains run independently. Card data and balance data can arrive in either order,
        // and submit re-requests whichever one is still missing.
        requestUserAuthData();
        requestWalletBalanceData();
    }

    @OnClick({R.id.btn_card,R.id.btn_submit,R.id.rl_content,R.id.btn_check})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.btn_card:
                initCardView();
                break;
            case R.id.btn_check:

                // The fill-all button needs balance data; without it the button only re-requests
                // the balance.
                if (detailResponse == null) {
                    ToastUtils.showLong("获取余额失败，正在重新获取！");
                    requestWalletBalanceData();
                    break;
                }
                if (isBalance){
                    // Wallet mode converts the available amount from cents to yuan. For example,
                    // 1234 becomes 12.34, with trailing zeros stripped by resetFloatAllZero.
                    String usableMoney = XLStringUtils.resetFloatAllZero(detailResponse.getAvailable_amount_int() /100.00);
                    et_withdraw.setText(usableMoney);
                }else {
                    // Points mode passes the withdrawable amount in cents as a string to changeF2Y
                    // for the yuan text.
                    String usableMoney = XLStringUtils.changeF2Y(this, ""+detailResponse.getAvailable_withdrawable_int() );
                    et_withdraw.setText(usableMoney);
                }

                break;
            case R.id.btn_submit:
                InputUtil.hideKeyBoard(this);
                checkBalanceData();
                break;
            case R.id.rl_content:
                InputUtil.hideKeyBoard(this);
                break;
        }
    }

    /**
     * 刷新卡
     */
    private void reloadNumberLa() {
        // 没有银行卡时不刷新
        if (checkCardModel == null) {
            return;
        }
        // Shows the bank name followed by the last four characters of the card number; the number
        // must be at least four characters long for substring to work.
        String lastString = checkCardModel.getBank_card_no().substring(checkCardModel.getBank_card_no().length() - 4);
        tv_number.setText(checkCardModel.getCategory_bank_name() + " (" + lastString + " )");
    }

    /**
     * 银行卡
     */
    private void initCardView() {

        // An empty list triggers a reload of the identity-then-cards chain instead of opening the
        // picker.
        if (cardListArr.size() == 0) {
            ToastUtils.showLong("获取银行卡列表失败，正在重新获取！");
            requestUserAuthData();
            return;
        }
        // While a popup is showing, popView is non-null, so further taps on the card button do
        // nothing until it is dismissed.
        if (popView == null) {
            popView = new MyWithdrawCardPopView(mContext, cardListArr);
            popView.setOnItemClickListener(new MyWithdrawCardPopView.OnItemClickListener() {
                @Override
                public void onClick(int position) {

                    // Every entry is unchecked first, so the toggle below always ends with only
                    // the tapped entry checked and selected.
                    for (int i = 0; i < cardListArr.size(); i++) {
                        MyCardResponse.DataBean.BankInfoBean model = cardListArr.get(i);
                        model.setCheck(false);
                        cardListArr.set(i, model);
                    }

                    MyCardResponse.DataBean.BankInfoBean model = cardListArr.get(position);
                    model.setCheck(!model.isCheck());
                    checkCardModel = model;
                    cardListArr.set(position, checkCardModel);
                    reloadNumberLa();
                }
            });
            // Dragging is disabled and back presses are left to the default handling; the callback
            // only clears popView on dismiss.
            new XPopup.Builder(mContext).setPopupCallback(new XPopupCallback() {
                @Override
                public void beforeShow() {

                }

                @Override
                public void onCreated() {

                }

                @Override
                public void onShow() {

                }

                @Override
                public void onDismiss() {
                    popView = null;
                }

                @Override
                public boolean onBackPressed() {
                    return false;
                }
            }).enableDrag(false).asCustom(popView).show();
        }

    }

    /**
     * 提交
     */
    private void checkBalanceData(){

        // The card check comes before the balance check, so with both missing only the card chain
        // is re-requested on this tap.
        if (checkCardModel == null) {
            ToastUtils.showLong("获取银行卡列表失败，正在重新获取！");
            requestUserAuthData();
            return;
        }

        if (detailResponse == null) {
            ToastUtils.showLong("获取余额失败，正在重新获取！");
            requestWalletBalanceData();
            return;
        }

        if (XLStringUtils.isEmpty(et_withdraw.getText().toString())) {
            ToastUtils.showLong("请输入退款金额！");
            return;
        }

        // The typed text is parsed as a number here; a lone "." is refused like an empty field.
        // The amount must be at least 1 yuan.
        double amount;
        try {
            amount = Double.parseDouble(et_withdraw.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtils.showLong("请输入退款金额！");
            return;
        }
        if (amount < 1) {
            ToastUtils.showLong("最小退款金额 1元");
            return;
        }

        if (isBalance){
            // Both balance fields are integers in cents. At least 300 cents must be available even
            // though the minimum request is 1 yuan.
            if (detailResponse.getAvailable_amount_int() < 300) {
                ToastUtils.showLong("当前可退款金额不足3元");
                return;
            }

            // The amount is converted to cents and lowered by a tiny margin, so an amount equal to
            // the balance still passes despite floating-point error. For example, with 500 cents
            // available, 5.00 gives 499.9999 and passes, while 5.01 gives 500.9999, so 500 <=
            // 500.9999 rejects it and the field is reset to the full balance.
            double fQuota = amount * 100 - 0.0001;
            if (detailResponse.getAvailable_amount_int() <= fQuota){
                String availablebBalance = XLStringUtils.resetFloatAllZero(detailResponse.getAvailable_amount_int() / 100.00);
                et_withdraw.setText(availablebBalance);
                ToastUtils.showLong("当前最大可退款金额" + availablebBalance);
                return;
            }

            // Only the right-hand button ("确认退款") starts a request; the left button and any other
            // result do nothing.
            DialogBaseUtil.showAlertDialog(MyWithdrawActivity.this, "确定要退款吗？", "暂不退款", "确认退款", new DialogBaseUtil.OnItemClickListener() {
                @Override
                public void onClick(DialogBaseUtil.DialogUtilEnum res) {
                    if (res == DialogBaseUtil.DialogUtilEnum.Right) {
                        // The choice between the transfer endpoint and the bank-card endpoint
                        // rests only on whether the selected entry's category bank name contains
                        // that fixed text.
                        if (checkCardModel.getCategory_bank_name().contains("支付宝")) {
                            /**
                             * 钱包退款到支付宝
                             */
                            requestWalletWithdrawData();
                        } else {
                            /**
                             * 钱包 银行卡
                             */
                            requestWalletBankWithdrawData();
                        }
                    }
                }
            });

        }else {
            // Same cents-based rules as the wallet branch, applied to the withdrawable points
            // amount and formatted with changeF2Y.
            if (detailResponse.getAvailable_withdrawable_int() < 300) {
                ToastUtils.showLong("当前可退款金额不足3元");
                return;
            }

            double dQuota = amount * 100 - 0.0001;
            if (detailResponse.getAvailable_withdrawable_int() <= dQuota){
                String availablebBalance = XLStringUtils.changeF2Y(MyWithdrawActivity.this, ""+ detailResponse.getAvailable_withdrawable_int());
                et_withdraw.setText(availablebBalance);
                ToastUtils.showLong("当前最大可退款金额" + availablebBalance);
                return;
            }

            DialogBaseUtil.showAlertDialog(MyWithdrawActivity.this, "确定要退款吗？", "暂不退款", "确认退款", new DialogBaseUtil.OnItemClickListener() {
                @Override
                public void onClick(DialogBaseUtil.DialogUtilEnum res) {
                    if (res == DialogBaseUtil.DialogUtilEnum.Right) {
                        if (checkCardModel.getCategory_bank_name().contains("支付宝")) {
                            /**
                             * 积分退款到支付宝
                             */
                            requestIntegralWithdrawData();
                        } else {
                            /**
                             * 积分 银行卡
                             */
                            requestIntegralBankWithdrawData();
                        }
                    }
                }
            });
        }



    }
    /**
     * 用户实名 信息
     */
    private void requestUserAuthData() {

        showLoading();
        Map<String, String> map = new TreeMap<>();
        map.put("token", UserCenter.getInstance().getUserToken());

        KAppNetWork.getInstance().sendPostRequest(map, "https://api.shop.example/api/User/getIdCardInfo", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String result) {
                hideLoading();
                // Gson parses the raw body; the code string decides between success, the
                // expired-token path (back to login) and a toast showing the server message.
                MyCertificationResponse response = new Gson().fromJson(result, MyCertificationResponse.class);

                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)){

                    /**
                     * 判断实名
                     */
                    if (response.getData().getIs_certification() == 1){
                        // Submit is enabled only for a certified user, and the card list is
                        // cleared only in this branch.
                        btn_submit.setEnabled(true);
                        cardListArr.clear();
                    }
                    // Runs for every successful response, certified or not, and appends to
                    // whatever cardListArr currently holds.
                    requestBankInfoData();

                }else if (response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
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

    /**
     * 获取银行卡
     */
    private void requestBankInfoData() {

        showLoading();
        Map<String, String> map = new TreeMap<>();
        map.put("token", UserCenter.getInstance().getUserToken());

        KAppNetWork.getInstance().sendPostRequest(map, "https://api.shop.example/api/User/getBankInfo", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String result) {
                hideLoading();
                MyCardResponse response = new Gson().fromJson(result, MyCardResponse.class);

                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    // The first returned card is marked checked and becomes the selection. An
                    // empty list leaves checkCardModel unchanged, so reloadNumberLa keeps the
                    // label as it was.
                    List<MyCardResponse.DataBean.BankInfoBean> bankArr = response.getData().getBank_info();
                    for (int i = 0; i < bankArr.size(); i++) {
                        MyCardResponse.DataBean.BankInfoBean model = bankArr.get(i);
                        if (i == 0) {
                            model.setCheck(true);
                            checkCardModel = model;
                        }
                        cardListArr.add(model);
                    }
                    reloadNumberLa();
                }else if (response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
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

    /**
     * 钱包余额
     */
    private void requestWalletBalanceData() {

        showLoading();
        Map<String, String> map = new TreeMap<>();
        map.put("token", UserCenter.getInstance().getUserToken());

        KAppNetWork.getInstance().sendPostRequest(map, "https://api.shop.example/api/UserDgIntegral/getAmount", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String result) {
                hideLoading();
                MyBalanceResponse response = new Gson().fromJson(result, MyBalanceResponse.class);

                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)){
                    // Stored for the submit checks and the fill-all button; until this runs they
                    // re-request the balance instead.
                    detailResponse = response.getData();

                    if (isBalance){
                        et_withdraw.setEnabled(true);
                        String availablebBalance = XLStringUtils.resetFloatAllZero(detailResponse.getAvailable_amount_int()/100.00);
                        tv_withdraw.setText("可退款金额："+availablebBalance);

                    }else {
                        // In points mode the field stays locked and is prefilled with the full
                        // withdrawable amount, so the points amount is never typed by the user.
                        et_withdraw.setEnabled(false);
                        String usableMoney = XLStringUtils.resetFloatAllZero(detailResponse.getAvailable_withdrawable_int()/100.00);
                        et_withdraw.setText(usableMoney);
                        tv_withdraw.setText("可退款金额："+XLStringUtils.changeF2Y(MyWithdrawActivity.this, ""+ detailResponse.getAvailable_withdrawable_int()));

                    }


                }else if (response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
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

    /**
     * 钱包 退款到支付宝
     */
    private void requestWalletWithdrawData() {

        showLoading();
        Map<String, String> map = new TreeMap<>();
        map.put("token", UserCenter.getInstance().getUserToken());
        // Sends the field text exactly as typed, in yuan; only the wallet requests include an
        // amount.
        map.put("amount", et_withdraw.getText().toString());

        KAppNetWork.getInstance().sendPostRequest(map, "https://api.shop.example/api/UserDgIntegral/transfer", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String result) {
                hideLoading();
                MyBalanceResponse response = new Gson().fromJson(result, MyBalanceResponse.class);

                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)){

                    navigateTo(MyWithdrawResultActivity.class);

                }else if (response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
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

    /**
     * 钱包 退款到银行卡
     */
    private void requestWalletBankWithdrawData() {

        showLoading();
        Map<String, String> map = new TreeMap<>();
        map.put("token", UserCenter.getInstance().getUserToken());
        map.put("amount", et_withdraw.getText().toString());
        // Identifies the selected card to the server; checkBalanceData has already ensured
        // checkCardModel is non-null.
        map.put("bank_info_id", checkCardModel.getId());

        KAppNetWork.getInstance().sendPostRequest(map, "https://api.shop.example/api/UserDgIntegral/transferSbl", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String result) {
                hideLoading();

                MyWithdrawBankResponse response = new Gson().fromJson(result, MyWithdrawBankResponse.class);

                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)){
                    // The order number must be stored before the status query, which reads it from
                    // the field.
                    order_no = response.getData().getLocal_order_info().getOrder_no();
                    requestOrderStateData();

                }else if (response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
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

    /**
     * 积分退款到支付宝
     */
    private void requestIntegralWithdrawData() {

        showLoading();
        Map<String, String> map = new TreeMap<>();
        map.put("token", UserCenter.getInstance().getUserToken());

        // Sends only the token; neither the amount nor a card id goes with this request.
        KAppNetWork.getInstance().sendPostRequest(map, "https://api.shop.example/api/PaySys/integral", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String result) {
                hideLoading();
                MyCouponResponse response = new Gson().fromJson(result, MyCouponResponse.class);

                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)){

                    navigateTo(MyWithdrawResultActivity.class);

                }else if (response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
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

    /**
     * 积分退款到银行卡
     */
    private void requestIntegralBankWithdrawData() {

        showLoading();
        Map<String, String> map = new TreeMap<>();
        map.put("token", UserCenter.getInstance().getUserToken());
        // The points-to-card request carries the card id but no amount.
        map.put("bank_info_id", checkCardModel.getId());

        KAppNetWork.getInstance().sendPostRequest(map, "https://api.shop.example/api/PaySys/integralSbl", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String result) {
                hideLoading();
                MyWithdrawBankResponse response = new Gson().fromJson(result, MyWithdrawBankResponse.class);

                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)){
                    order_no = response.getData().getLocal_order_info().getOrder_no();
                    requestOrderStateData();

                }else if (response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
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

    /**
     *  退款状态
     */
    private void requestOrderStateData() {

        showLoading();
        Map<String, String> map = new TreeMap<>();
        map.put("token", UserCenter.getInstance().getUserToken());
        // Sends the order number saved by whichever bank-card withdrawal ran last.
        map.put("order_no", order_no);

        KAppNetWork.getInstance().sendPostRequest(map, "https://api.shop.example/api/UserDgIntegral/transferSblQuery", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String result) {
                hideLoading();
                MyCouponResponse response = new Gson().fromJson(result, MyCouponResponse.class);
                if (response.getCode().equals(XLApiConfig.NET_SUCCESS)){

                    navigateTo(MyWithdrawResultActivity.class);

                }else if (response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    // Any code other than success or expired token also opens the result screen;
                    // only a failed transport shows a toast and stays on this screen.
                    navigateTo(MyWithdrawResultActivity.class);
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
