/*
 * A selector of three TextViews, inflated from view_order_type, that reports which one was tapped
 * and then highlights it. A tap reaches onClickView through the ButterKnife binding. onClickView
 * first passes the index 0, 1 or 2 to the registered OnItemClickListener. It then calls
 * setTypeIndex to restyle all three labels. setTypeIndex is public, so a host can also set the
 * highlight directly without any listener call.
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

public class OrderTypeView extends FrameLayout {
    /**
     * Set only by the two-argument constructor; setTypeIndex reads its text colors through it.
     */
    private Context mContext;

    @BindView(R.id.tv_type1)
    TextView tv_type1;
    @BindView(R.id.tv_type2)
    TextView tv_type2;
    @BindView(R.id.tv_type3)
    TextView tv_type3;
    // view点击
    private OnItemClickListener onItemClickListener;

    /**
     * Implemented by the host to learn the tapped index, from 0 for tv_type1 to 2 for tv_type3.
     */
    public interface OnItemClickListener {
        void onSilverClick(int typeIndex);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public OrderTypeView(Context context) {
        super(context);
    }

    /**
     * Inflates view_order_type with this view as root, so its children attach to this FrameLayout,
     * then binds the three labels and their shared click handler.
     */
    public OrderTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_order_type, this));
    }

    @OnClick({R.id.tv_type1, R.id.tv_type2, R.id.tv_type3})
    public void onClickView(View v) {
        // With no listener registered, a tap changes nothing, not even the highlight, because
        // setTypeIndex is called only inside this check.
        if (onItemClickListener != null) {
            switch (v.getId()) {
                case R.id.tv_type1:
                    // The listener hears the new index before the labels are restyled.
                    onItemClickListener.onSilverClick(0);
                    setTypeIndex(0);
                    break;
                case R.id.tv_type2:
                    onItemClickListener.onSilverClick(1);
                    setTypeIndex(1);
                    break;
                case R.id.tv_type3:
                    onItemClickListener.onSilverClick(2);
                    setTypeIndex(2);
                    break;
            }
        }
    }

    /**
     * Replaces only the first two labels' text; tv_type3 keeps the text from the layout.
     */
    public void setIsKline() {
        tv_type1.setText("国际版");
        tv_type2.setText("转化版");
    }

    /**
     * Gives the chosen label the check background and 333333 text and the other two the uncheck
     * background and 666666. An index other than 0, 1 or 2 matches no case and leaves the styling
     * untouched. For example, setTypeIndex(2) highlights tv_type3 and dims tv_type1 and tv_type2.
     */
    public void setTypeIndex(int typeIndex) {
        switch (typeIndex) {
            case 0:
                tv_type1.setBackground(getResources().getDrawable(R.drawable.bg_subscribe_check));
                tv_type2.setBackground(getResources().getDrawable(R.drawable.bg_subscribe_uncheck));
                tv_type3.setBackground(getResources().getDrawable(R.drawable.bg_subscribe_uncheck));
                tv_type1.setTextColor(mContext.getResources().getColor(R.color.kAppColor333333));
                tv_type2.setTextColor(mContext.getResources().getColor(R.color.kAppColor666666));
                tv_type3.setTextColor(mContext.getResources().getColor(R.color.kAppColor666666));
                break;
            case 1:
                tv_type2.setBackground(getResources().getDrawable(R.drawable.bg_subscribe_check));
                tv_type1.setBackground(getResources().getDrawable(R.drawable.bg_subscribe_uncheck));
                tv_type3.setBackground(getResources().getDrawable(R.drawable.bg_subscribe_uncheck));
                tv_type2.setTextColor(mContext.getResources().getColor(R.color.kAppColor333333));
                tv_type1.setTextColor(mContext.getResources().getColor(R.color.kAppColor666666));
                tv_type3.setTextColor(mContext.getResources().getColor(R.color.kAppColor666666));
                break;
            case 2:
                tv_type3.setBackground(getResources().getDrawable(R.drawable.bg_subscribe_check));
                tv_type1.setBackground(getResources().getDrawable(R.drawable.bg_subscribe_uncheck));
                tv_type2.setBackground(getResources().getDrawable(R.drawable.bg_subscribe_uncheck));
                tv_type3.setTextColor(mContext.getResources().getColor(R.color.kAppColor333333));
                tv_type1.setTextColor(mContext.getResources().getColor(R.color.kAppColor666666));
                tv_type2.setTextColor(mContext.getResources().getColor(R.color.kAppColor666666));
                break;
        }
    }
}
