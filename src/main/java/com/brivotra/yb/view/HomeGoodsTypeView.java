/*
 * A two-tab header with a back button. The selected tab gets 16sp dark text, the other gets 14sp
 * light text, and the line1 view is moved under the selected tab. Tapping a tab first notifies the
 * listener with 0 or 1, then restyles through setTypeIndex. The back button calls onBackPressed on
 * mContext, which must be an Activity. Calling setTypeIndex directly changes the selection without
 * notifying anyone.
 */
package com.brivotra.yb.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivotra.yb.R;

public class HomeGoodsTypeView extends FrameLayout {
    @BindView(R.id.tv_type1)
    TextView tv_type1;
    @BindView(R.id.tv_type2)
    TextView tv_type2;
    @BindView(R.id.line1)
    View line1;
    private Context mContext;

    private OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {
        void onClick(int type);
    }
    /**
     * This constructor does not inflate, bind or post the initial selection, so the fields and
     * mContext stay null.
     */
    public HomeGoodsTypeView(Context context) {
        super(context);
    }
    public HomeGoodsTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_home_goods_type, this);
        ButterKnife.bind(this, view);
        // Tab 0 starts out selected once the tabs are laid out. The listener is not called here.
        post(new Runnable() {
            @Override
            public void run() {
                setTypeIndex(0);
            }
        });
    }
    /**
     * The listener is told before setTypeIndex runs, so during the callback the tabs still show
     * the old selection.
     */
    @OnClick({R.id.tv_type1, R.id.tv_type2,R.id.ivBack})
    public void onClickView(View view){
        switch (view.getId()) {
            case R.id.ivBack:
                ((Activity)mContext).onBackPressed();
                break;
            case R.id.tv_type1:
                if (onItemClickListener != null){
                    onItemClickListener.onClick(0);
                }
                setTypeIndex(0);
                break;
            case R.id.tv_type2:
                if (onItemClickListener != null){
                    onItemClickListener.onClick(1);
                }
                setTypeIndex(1);
                break;
        }
    }
    /**
     * Only 0 and 1 do anything. The line is centred from the tab's measured width and x, which
     * stay 0 until layout has run, so the constructor posts its call. Example: width 200, x 30
     * and x70 = 70 give a line x of (200-70)/2+30 = 95.
     */
    public void setTypeIndex(int index){
        switch (index) {
            case 0:
                //type1的状态是打开
                tv_type1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tv_type1.setTextColor(mContext.getResources().getColor(R.color.kAppColor333333));
                //type2的状态是关闭
                tv_type2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tv_type2.setTextColor(mContext.getResources().getColor(R.color.kAppColor999999));
                //设置横竖线的位置
                line1.setX((tv_type1.getWidth()-mContext.getResources().getDimension(R.dimen.x70))/2+tv_type1.getX());
                break;
            case 1:
                //type2的状态是打开
                tv_type2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tv_type2.setTextColor(mContext.getResources().getColor(R.color.kAppColor333333));
                //type1的状态是关闭
                tv_type1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tv_type1.setTextColor(mContext.getResources().getColor(R.color.kAppColor999999));
                // Same centring as case 0, measured on tv_type2, so the line follows whichever tab
                // is selected.
                line1.setX((tv_type2.getWidth()-mContext.getResources().getDimension(R.dimen.x70))/2+tv_type2.getX());
                break;
        }
    }
    /**
     * Replaces any earlier listener. Passing null stops tab clicks from being reported, while the
     * restyling still happens.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
