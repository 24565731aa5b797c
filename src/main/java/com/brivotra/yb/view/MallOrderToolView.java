/*
 * A four-tab selector bar inflated from view_mall_order_tool. A text view marks the active tab by
 * colour, and line1 slides under it as an indicator. A tap reports the tab's index from 0 to 3 to
 * the listener and then moves the highlight with setTypeIndex. Callers can also call setTypeIndex
 * directly to select a tab without notifying anyone, and setIsKline relabels the first two tabs.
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

/**
 *
 * 自定义View的简单使用
 */
public class MallOrderToolView extends FrameLayout {

    private Context mContext;

    /**
     * 用于最终的回调
     **/
    private OnItemClickListener onItemClickListener;

    /**
     * The indicator bar, positioned only by setTypeIndex through setX.
     */
    @BindView(R.id.line1)
    View line1;

    @BindView(R.id.tv_type1)
    TextView tv_type1;

    @BindView(R.id.tv_type2)
    TextView tv_type2;

    @BindView(R.id.tv_type3)
    TextView tv_type3;

    @BindView(R.id.tv_type4)
    TextView tv_type4;

    public MallOrderToolView(Context context) {
        super(context);
    }

    public MallOrderToolView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        // 加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.view_mall_order_tool, this);
        ButterKnife.bind(this, view);

        // Starts with the first tab selected. This needs mContext, set above, and the views bound
        // by ButterKnife just before.
        setTypeIndex(0);
    }

    @OnClick({R.id.tv_type1, R.id.tv_type2, R.id.tv_type3, R.id.tv_type4})
    public void onClickView(View v) {
        // With no listener set, a tap neither notifies anyone nor moves the highlight, so a tab
        // bar without a listener cannot be switched by tapping.
        if (onItemClickListener == null) {
            return;
        }

        switch (v.getId()) {
            case R.id.tv_type1:
                // The listener runs before the highlight moves, so code in onClick still sees the
                // previous tab drawn as selected.
                onItemClickListener.onClick(0);
                setTypeIndex(0);
                break;
            case R.id.tv_type2:
                onItemClickListener.onClick(1);
                setTypeIndex(1);
                break;
            case R.id.tv_type3:
                onItemClickListener.onClick(2);
                setTypeIndex(2);
                break;
            case R.id.tv_type4:
                onItemClickListener.onClick(3);
                setTypeIndex(3);
                break;
            default:
                break;
        }
    }

    /**
     * Changes only the labels of the first two tabs. The selected index and the indicator are left
     * as they are.
     */
    public void setIsKline() {
        tv_type1.setText("国际版");
        tv_type2.setText("转化版");
    }

    /**
     * The chosen tab gets kAppColor333333 and the other three get kAppColor666666. Any index
     * outside 0 to 3 returns early, leaving colours and the indicator unchanged.
     */
    public void setTypeIndex(int index) {
        switch (index) {
            case 0:
                tv_type1.setTextColor(mContext.getResources().getColor(R.color.kAppColor333333));
                tv_type2.setTextColor(mContext.getResources().getColor(R.color.kAppColor666666));
                tv_type3.setTextColor(mContext.getResources().getColor(R.color.kAppColor666666));
                tv_type4.setTextColor(mContext.getResources().getColor(R.color.kAppColor666666));
                break;

            case 1:
                tv_type2.setTextColor(mContext.getResources().getColor(R.color.kAppColor333333));
                tv_type1.setTextColor(mContext.getResources().getColor(R.color.kAppColor666666));
                tv_type3.setTextColor(mContext.getResources().getColor(R.color.kAppColor666666));
                tv_type4.setTextColor(mContext.getResources().getColor(R.color.kAppColor666666));
                break;

            case 2:
                tv_type3.setTextColor(mContext.getResources().getColor(R.color.kAppColor333333));
                tv_type1.setTextColor(mContext.getResources().getColor(R.color.kAppColor666666));
                tv_type2.setTextColor(mContext.getResources().getColor(R.color.kAppColor666666));
                tv_type4.setTextColor(mContext.getResources().getColor(R.color.kAppColor666666));
                break;

            case 3:
                tv_type4.setTextColor(mContext.getResources().getColor(R.color.kAppColor333333));
                tv_type1.setTextColor(mContext.getResources().getColor(R.color.kAppColor666666));
                tv_type2.setTextColor(mContext.getResources().getColor(R.color.kAppColor666666));
                tv_type3.setTextColor(mContext.getResources().getColor(R.color.kAppColor666666));
                break;

            default:
                return;
        }

        // Centres line1 under the selected tab: half the difference between x188 (one tab's width)
        // and x88 (the bar's width), plus one x188 step per index. If those dimensions resolved to
        // 100 px and 40 px, index 2 gives (100 − 40) / 2 + 100 × 2 = 230 px.
        line1.setX((mContext.getResources().getDimension(R.dimen.x188) - mContext.getResources().getDimension(R.dimen.x88)) / 2 + mContext.getResources().getDimension(R.dimen.x188) * index);
    }

    /**
     * 接口回调方式，不用于内部的view事件调用
     */
    public interface OnItemClickListener {

        /**
         * The position is the tab index, 0 for tv_type1 through 3 for tv_type4.
         */
        void onClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
