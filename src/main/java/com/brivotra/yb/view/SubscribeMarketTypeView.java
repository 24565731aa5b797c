/*
 * Shows a two-option market switch. A tap on the content row flips type between 0 and 1, restyles
 * the two labels to highlight the chosen one, and reports the new type to the listener.
 * setTypeIndex sets the selection from outside without notifying the listener.
 */
package com.brivotra.yb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivotra.yb.R;

public class SubscribeMarketTypeView extends FrameLayout {
    /**
     * tv_usMarket is bound to the tv_silver id and tv_cnMarket to tv_platinum.
     */
    @BindView(R.id.tv_silver)
    TextView tv_usMarket;
    @BindView(R.id.tv_platinum)
    TextView tv_cnMarket;

    private int type = 0;
    private Context mContext;

    private OnItemClickListener onItemClickListener;

    /**
     * This constructor neither inflates nor binds, so both label fields stay null.
     */
    public SubscribeMarketTypeView(Context context) {
        super(context);
    }

    public SubscribeMarketTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_subscribe_market_type,
                this);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_content})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.rl_content:
                // Any value other than 0 flips to 0, so a type set to 5 through setTypeIndex
                // becomes 0 on the next tap.
                if (type == 0) {
                    type = 1;
                } else {
                    type = 0;
                }
                // Styles are applied before the listener runs, so the listener sees the view
                // already updated.
                setTypeIndex(type);
                if (onItemClickListener != null) {
                    onItemClickListener.onMarketClick(type);
                }
                break;
        }
    }

    /**
     * 设置选中状态
     *
     * @param newType type
     */
    public void setTypeIndex(int newType) {
        // The type is stored even for values outside 0 and 1, which leave the colors, text
        // appearance and backgrounds unchanged.
        type = newType;
        switch (type) {
            // Type 0 gives the first label the darker color, medium style and highlighted
            // background, and type 1 mirrors this onto the second label.
            case 0://美股白银市场
                tv_usMarket.setTextColor(getResources().getColor(R.color.kAppColor333333));
                tv_cnMarket.setTextColor(getResources().getColor(R.color.kAppColor666666));
                tv_usMarket.setTextAppearance(mContext, R.style.medium);
                tv_cnMarket.setTextAppearance(mContext, R.style.Regular);
                tv_usMarket.setBackground(getResources().getDrawable(R.drawable.shape_subscribe_market_while_bg));
                tv_cnMarket.setBackground(getResources().getDrawable(R.drawable.shape_subscribe_market_gray_bg));
                break;
            case 1://沪金铂金市场
                tv_usMarket.setTextColor(getResources().getColor(R.color.kAppColor666666));
                tv_cnMarket.setTextColor(getResources().getColor(R.color.kAppColor333333));
                tv_usMarket.setTextAppearance(mContext, R.style.Regular);
                tv_cnMarket.setTextAppearance(mContext, R.style.medium);
                tv_usMarket.setBackground(getResources().getDrawable(R.drawable.shape_subscribe_market_gray_bg));
                tv_cnMarket.setBackground(getResources().getDrawable(R.drawable.shape_subscribe_market_while_bg));
                break;
        }

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onMarketClick(int type);
    }
}
