/*
 * Inflates a layout holding one notice text and marks that text selected.
 */
package com.brivotra.yb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivotra.yb.R;

public class SubscribeMarketNoticeView extends FrameLayout {
    @BindView(R.id.tv_notice)
    TextView tv_notice;
    private Context mContext;

    /**
     * Only the two-argument constructor inflates the layout and binds tv_notice; this one leaves
     * it null.
     */
    public SubscribeMarketNoticeView(Context context) {
        super(context);
    }

    public SubscribeMarketNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_subscribe_market_notice,
                this);
        ButterKnife.bind(this);

        // Selection lets a marquee-ellipsized TextView scroll without holding focus.
        tv_notice.setSelected(true);

    }
}
