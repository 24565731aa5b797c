/*
 * Shows a payment-success screen. init registers it with ActivityCollector and reads the
 * "isCustom" flag and the "orderId" extra. clickView uses them: for a custom order the detail
 * button opens CustomOrderDetailActivity, and otherwise it acts as back. Every back path goes
 * through onBackPressed, which also finishes all activities collected so far.
 */
package com.brivotra.yb.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivotra.yb.R;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.utils.ActivityCollector;
import com.brivotra.yb.utils.NoDoubleClickListener;
import com.brivotra.yb.view.CommonToolbar;

public class FuturesOrderSuccessActivity extends XLBaseActivity {

    @BindView(R.id.toolBar)
    CommonToolbar toolBar;
    @BindView(R.id.iv_state)
    ImageView iv_state;
    @BindView(R.id.tv_state)
    TextView tv_state;

    private String orderId;
    private boolean isCustom;

    @Override
    protected int bindLayout() {
        return R.layout.activity_futures_order_success;
    }

    @Override
    protected void init() {
        ActivityCollector.getInstance().pushOneActivity(this);
        toolBar.setTitle("支付成功");
        toolBar.showDivider();
        // A missing "isCustom" extra reads as false, so the detail button then simply goes back;
        // orderId stays null when the extra is absent.
        isCustom = getIntent().getBooleanExtra("isCustom", false);
        orderId = getIntent().getStringExtra("orderId");

    }

    @Override
    protected void loadData() {
    }

    @OnClick({R.id.ivBack, R.id.btn_detail, R.id.btn_back})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_detail:
                // The tap is ignored unless NoDoubleClickListener.isFastClick() returns true.
                if (!NoDoubleClickListener.isFastClick()) {
                    return;
                }
                if (isCustom) {
                    Intent intent = new Intent(this, CustomOrderDetailActivity.class);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("isBackExtract", true);
                    startActivity(intent);
                } else {
                    onBackPressed();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The superclass call finishes this screen. finishAllActivity then closes the others
        // pushed into ActivityCollector, such as HomeConfirmOrderActivity, which pushes itself in
        // its init.
        super.onBackPressed();
        ActivityCollector.getInstance().finishAllActivity();
    }

}
