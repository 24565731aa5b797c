/*
 * Lets the user pick how many units to subscribe and whether to pay from the coupon balance, and
 * reports each choice to one listener. The plus and minus buttons keep goodsCount between 1 and
 * the model's maximum. The tri-state toggle switches coupon mode, which pins the count to 1 and
 * swaps profitPercent between two UserCenter values. The count and coupon controls do nothing
 * useful until setCurrentResponse and setWalletResponse have supplied data.
 */
package com.brivotra.yb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.brivotra.yb.R;
import com.brivotra.yb.entity.MyBalanceResponse;
import com.brivotra.yb.entity.SubscribeGoodsResponse;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.utils.XLStringUtils;

import it.beppi.tristatetogglebutton_library.TriStateToggleButton;

public class SubscribeDetailNumView extends FrameLayout {
    @BindView(R.id.tv_stock)
    TextView tv_stock;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    @BindView(R.id.couponBtn)
    TriStateToggleButton couponBtn;
    @BindView(R.id.v_line1)
    View v_line1;
    @BindView(R.id.rl_couponView)
    RelativeLayout rl_couponView;

    private Context mContext;
    /**
     * Starts at 1 and, through resetStockView, stays between 1 and the model's maximum amount.
     */
    private int goodsCount = 1;
    public Boolean isCustom = false;
    /**
     * Set only through the coupon toggle; while true, plus and minus leave the count alone.
     */
    public Boolean isCoupon = false;
    private double lossPercent;
    private double profitPercent;
    private SubscribeGoodsResponse.DataBean.ListBean currentResponse;
    private MyBalanceResponse.DataBean walletResponse;

    private OnItemClickListener onItemClickListener;

    public SubscribeDetailNumView(Context context) {
        this(context, null);
    }

    public SubscribeDetailNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_subscribe_detail_num,
                this);
        ButterKnife.bind(this);
        couponBtn.setOnToggleChanged(new TriStateToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(TriStateToggleButton.ToggleStatus toggleStatus, boolean b, int i) {
                switch (toggleStatus) {
                    case off:
                        resetCouponView(false);
                        break;
                    case on:
                        resetCouponView(true);
                        break;
                }
            }
        });
    }

    @OnClick({R.id.btn_add, R.id.btn_sub})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_add://加号
                resetStockView(0);
                break;
            case R.id.btn_sub://减号
                resetStockView(1);
                break;
        }
    }

    /**
     * 当前传入的数据模型
     *
     * @param model 数据模型
     */
    public void setCurrentResponse(SubscribeGoodsResponse.DataBean.ListBean model) {
        if (model == null) {
            return;
        }
        currentResponse = model;
        // The maximum shown here is also the upper bound that resetStockView enforces.
        tv_stock.setText("今日剩余：" + currentResponse.getMaxAmount() + "次");
    }

    public void setWalletResponse(MyBalanceResponse.DataBean walletResponse) {
        if (walletResponse == null) {
            return;
        }
        this.walletResponse = walletResponse;
        // The available balance is converted to a string and passed through changeF2Y before
        // display.
        tv_coupon.setText(XLStringUtils.changeF2Y(mContext, this.walletResponse.getAvailable_int() + ""));
    }

    public void setPercentValue(double loss, double profit) {
        this.lossPercent = loss;
        this.profitPercent = profit;
    }

    /**
     * In custom mode the label shows "1" without touching goodsCount, so switching back to normal
     * mode shows the count kept from before.
     */
    public void setupNumView(Boolean isCustom) {
        this.isCustom = isCustom;
        if (isCustom) {
            rl_couponView.setVisibility(GONE);
            tv_stock.setVisibility(GONE);
            tv_num.setText("1");
            return;
        }
        rl_couponView.setVisibility(VISIBLE);
        tv_stock.setVisibility(VISIBLE);
        tv_num.setText(goodsCount + "");
    }

    /**
     * 重新设置 订阅数量
     */
    private void resetStockView(int tag) {
        if (isCustom) {
            return;
        }
        if (currentResponse == null) {
            return;
        }
        if (isCoupon) {//优惠金购买,不能修改订阅数量
            return;
        }
        if (tag == 0) {
            goodsCount++;
            if (goodsCount >= currentResponse.getMaxAmount() + 1) {
                goodsCount = currentResponse.getMaxAmount();
                ToastUtils.showLong("最多可选择" + currentResponse.getMaxAmount() + "份！");
                return;
            }
        } else {
            goodsCount--;
            if (goodsCount <= 0) {
                goodsCount = 1;
                ToastUtils.showLong("最少选择1份！");
                return;
            }
        }
        // Only a change that stayed in range reaches here to update the label and notify the
        // listener.
        tv_num.setText(goodsCount + "");
        if (onItemClickListener != null) {
            onItemClickListener.onClickGoodsCount(goodsCount);
        }
    }

    /**
     * 重新设置 优惠金购买
     */
    private void resetCouponView(boolean isSelect) {
        if (isSelect) {
            // With no wallet data, the listener is called with isUpdate true and the unchanged
            // isCoupon, and coupon mode is not entered.
            if (walletResponse == null) {
                ToastUtils.showLong("当前数据有误,正在重新获取数据！");
                if (onItemClickListener != null) {
                    onItemClickListener.onClickCoupon(true, isCoupon, goodsCount);
                }
                return;
            }
            // A zero or negative balance turns the toggle back off instead of entering coupon
            // mode.
            if (walletResponse.getAvailable_int() <= 0) {
                ToastUtils.showLong("优惠金不足!");
                couponBtn.setToggleOff();
                return;
            }
            isCoupon = true;
            profitPercent = UserCenter.getInstance().getUserCouponProfitPercentValue();
            // Coupon purchases are fixed to one unit, so the count is reset and shown as 1.
            goodsCount = 1;
            tv_num.setText(goodsCount + "");
        } else {
            isCoupon = false;
            profitPercent = UserCenter.getInstance().getUserProfitPercentValue();
        }
        // Both callbacks fire on every successful switch on or off, sending isUpdate false, the
        // loss percentage and the newly chosen profit percentage.
        if (onItemClickListener != null) {
            onItemClickListener.onClickCoupon(false, isCoupon, goodsCount);
            onItemClickListener.onClickSetView(lossPercent, profitPercent);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {

        void onClickGoodsCount(int goodsCount);


        void onClickCoupon(Boolean isUpdate, Boolean isCoupon, int goodsCount);

        void onClickSetView(double loss, double profit);

    }
}
