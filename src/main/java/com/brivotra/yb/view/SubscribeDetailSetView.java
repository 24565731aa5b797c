/*
 * Holds two slider views, one for the profit percentage and one for the loss percentage, and
 * reports the current pair to a listener whenever either slider moves. initSeekBar must run before
 * the sliders do anything. It stores the reference value and starting percentages, configures both
 * sliders and installs their change listeners.
 */
package com.brivotra.yb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivotra.yb.R;

public class SubscribeDetailSetView extends FrameLayout {
    @BindView(R.id.subsidyView)
    SubscribeSliderView subsidyView;
    @BindView(R.id.breachView)
    SubscribeSliderView breachView;


    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private int referenceValue;
    private double lossPercent;
    private double profitPercent;
    /**
     * Recorded by initSeekBar; the profit slider's range depends on the value passed there.
     */
    public Boolean isCoupon = false;

    public SubscribeDetailSetView(Context context) {
        this(context, null);
    }

    public SubscribeDetailSetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_subscribe_detail_set,
                this);
        ButterKnife.bind(this);
    }

    public void initSeekBar(Boolean isCoupon, int referenceValue, double loss, double profit) {

        this.isCoupon = isCoupon;
        this.referenceValue = referenceValue;
        this.lossPercent = loss;
        this.profitPercent = profit;

        // Coupon mode gives the profit slider a maximum multiple of 1 instead of 2, while the loss
        // slider always uses 1.
        if (isCoupon) {
            subsidyView.setMaxMultiples(1);
        } else {
            subsidyView.setMaxMultiples(2);
        }
        subsidyView.setReferenceValue(this.referenceValue);
        subsidyView.setProgress((float) this.profitPercent);
        // Each slider updates only its own percentage, but both callbacks send both values, so the
        // listener always gets a complete pair.
        subsidyView.setOnProgressChangedListener(new SubscribeSliderView.OnItemClickListener() {
            @Override
            public void onCheckClick(double value) {
                profitPercent = value;
                if (onItemClickListener != null) {
                    onItemClickListener.onClickSetView(lossPercent, profitPercent);
                }
            }
        });

        breachView.setMaxMultiples(1);
        breachView.setReferenceValue(this.referenceValue);
        breachView.setProgress((float) this.lossPercent);
        // View type 1 is set only on the loss slider.
        breachView.setViewType(1);
        breachView.setOnProgressChangedListener(new SubscribeSliderView.OnItemClickListener() {
            @Override
            public void onCheckClick(double value) {
                lossPercent = value;
                if (onItemClickListener != null) {
                    onItemClickListener.onClickSetView(lossPercent, profitPercent);
                }

            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onClickSetView(double loss, double profit);
    }
}
