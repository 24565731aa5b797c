/*
 * Shows one of two explanatory texts in a bottom popup, chosen by type. Type 1 fills tv_title and
 * tv_desc with a balance explanation, and type 2 with an explanation of the discount credit. Both
 * buttons simply dismiss the popup.
 */
package com.brivotra.yb.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.brivotra.yb.R;

public class MyWithdrawTipView extends BottomPopupView {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    private Context mContext;
    /**
     * Only 1 and 2 are handled. Any other value leaves the text views as the layout defines them.
     */
    private int type;

    public MyWithdrawTipView(@NonNull Context context, int type) {
        super(context);
        this.mContext = context;
        this.type = type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_my_withdraw_tip;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        initData();
    }

    @OnClick({R.id.btn_back, R.id.btn_submit})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                dismiss();
                break;
            case R.id.btn_submit:
                // Submit behaves exactly like back, and nothing is reported back to the caller.
                dismiss();
                break;
        }
    }

    private void initData() {
        // This branch runs from onCreate after binding, so tv_title and tv_desc are non-null here.
        if(type == 1){
            tv_title.setText("余额说明");
            tv_desc.setText("用户购买商品发生退货行为时，将会退款至余额。");
        }else if(type == 2){
            tv_title.setText("优惠金说明");
            tv_desc.setText("优惠金由系统通过活动等方式赠送用户，用户可使用优惠金进行下单。");
        }
    }
}
