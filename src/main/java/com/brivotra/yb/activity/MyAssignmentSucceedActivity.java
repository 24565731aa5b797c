/*
 * Shows the result after a pickup order. When isPay is false, the description text comes from
 * UserCenter. When it is true, the pay order number is posted to the payment status endpoint: a
 * status other than 1 switches the labels to a failure message, and a network failure retries
 * every second while the screen is showing. The toolbar icon, the button and the system back key
 * all end in onBackPressed. It posts a sticky KAPPEntryEvent and calls
 * ActivityCollector.finishAllActivity, which reaches the activities that registered, this one
 * included.
 */
package com.brivotra.yb.activity;

import android.os.Handler;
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
import com.brivotra.yb.entity.MyAssignmentSucceedResponse;
import com.brivotra.yb.event.KAPPEntryEvent;
import com.brivotra.yb.utils.ActivityCollector;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.view.CommonToolbar;

import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class MyAssignmentSucceedActivity extends XLBaseActivity {

    @BindView(R.id.toolBar)
    CommonToolbar toolBar;
    @BindView(R.id.iv_state)
    ImageView iv_state;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_des)
    TextView tv_des;

    /**
     * Empty when the order needed no payment, because the extract screen passes its initial empty
     * string.
     */
    private String order_no; //订单号
    private boolean isPay; //是否经过支付

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_assignment_succeed;
    }

    @Override
    protected void init() {
        ActivityCollector.getInstance().pushOneActivity(this);
        toolBar.setTitle("提货成功");
        toolBar.showDivider();

        order_no = getIntent().getStringExtra("order_no");
        // A missing extra counts as false, which skips the status request.
        isPay = getIntent().getBooleanExtra("isPay", false);

        if (isPay) {
            //检测支付结果
            checkOrderStateData();
        } else {
            tv_des.setText(UserCenter.getInstance().getUserExtractStateStr());
        }
    }

    @Override
    protected void loadData() {
    }

    @OnClick({R.id.ivBack, R.id.btn_back})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
            // Both ids share one path, so either one posts the event and finishes the registered
            // activities.
            case R.id.btn_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Sticky posting lets a subscriber that registers later still receive the event, which
        // carries this activity's local class name.
        EventBus.getDefault().postSticky(new KAPPEntryEvent(getLocalClassName()));
        ActivityCollector.getInstance().finishAllActivity();
    }

    private void checkOrderStateData() {
        showLoading();
        Map<String, String> params = new TreeMap<>();
        params.put("token", UserCenter.getInstance().getUserToken());
        params.put("pay_order_no", order_no);
        KAppNetWork.getInstance().sendPostRequest(params, "https://mall.shop.example/api/UserAgreement/getPayStatus", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String jsonData) {
                hideLoading();
                Logger.json(jsonData);
                MyAssignmentSucceedResponse mResponse = new Gson().fromJson(jsonData, MyAssignmentSucceedResponse.class);
                if (mResponse.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    // Only a status other than 1 changes the texts; status 1 leaves the layout's
                    // own texts in place.
                    if(mResponse.getData().getStatus() != 1){
                        //未支付成功
                        tv_state.setText("下单失败");
                        tv_des.setText("支付失败，请联系客服!");
                    }

                } else if (mResponse.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(mResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse baseResponse) {
                hideLoading();
                ToastUtils.showLong(baseResponse.getMsg());
                //一秒后重新查询
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isActivityShowing()) {
                            checkOrderStateData();
                        }
                    }
                }, 1000);
            }
        });
    }
}
