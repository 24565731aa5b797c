/*
 * Header bar with a back button, a service icon and three type tabs. Clicks pass through
 * onClickView only when a listener is set. Back calls onBackPressed on the hosting Activity. The
 * service icon reports 3, and each tab reports 0, 1 or 2 and then moves the highlight through
 * setTypeIndex, which callers can also use directly to mark the starting tab.
 */
package com.brivotra.yb.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivotra.yb.R;

public class SubscribeTypeView extends FrameLayout {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_service)
    ImageView iv_service;
    @BindView(R.id.tv_type1)
    TextView tv_type1;
    @BindView(R.id.tv_type2)
    TextView tv_type2;
    @BindView(R.id.tv_type3)
    TextView tv_type3;

    private Context mContext;
    private OnItemClickListener onItemClickListener;

    /**
     * Inflates nothing, so the bound views stay null and only the AttributeSet constructor yields
     * a usable view.
     */
    public SubscribeTypeView(Context context) {
        super(context);
    }

    public SubscribeTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_subscribe_type, this);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.iv_service, R.id.tv_type1, R.id.tv_type2, R.id.tv_type3})
    public void onClickView(View view) {
        // With no listener set, every click is ignored, back included.
        if (onItemClickListener != null) {
            switch (view.getId()) {
                case R.id.iv_back:
                    //back
                    ((Activity) mContext).onBackPressed();
                    break;
                case R.id.iv_service:
                    //service
                    onItemClickListener.onClick(3);
                    break;
                case R.id.tv_type1:
                    // The listener runs before the highlight moves, so any setTypeIndex call it
                    // makes for another tab is overwritten by the call that follows.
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
            }
        }
    }

    /**
     * The chosen tab gets bg_subscribe_check and the darker text colour, the other two get
     * bg_subscribe_uncheck and the lighter one. Any index other than 0, 1 or 2 leaves all three
     * tabs unchanged.
     */
    public void setTypeIndex(int index) {
        switch (index) {
            case 0:
                //type1
                tv_type1.setBackground(getResources().getDrawable(R.drawable.bg_subscribe_check));
                tv_type2.setBackground(getResources().getDrawable(R.drawable.bg_subscribe_uncheck));
                tv_type3.setBackground(getResources().getDrawable(R.drawable.bg_subscribe_uncheck));
                tv_type1.setTextColor(mContext.getResources().getColor(R.color.kAppColor333333));
                tv_type2.setTextColor(mContext.getResources().getColor(R.color.kAppColor666666));
                tv_type3.setTextColor(mContext.getResources().getColor(R.color.kAppColor666666));
                break;
            case 1:
                //type2
                tv_type2.setBackground(getResources().getDrawable(R.drawable.bg_subscribe_check));
                tv_type1.setBackground(getResources().getDrawable(R.drawable.bg_subscribe_uncheck));
                tv_type3.setBackground(getResources().getDrawable(R.drawable.bg_subscribe_uncheck));
                tv_type2.setTextColor(mContext.getResources().getColor(R.color.kAppColor333333));
                tv_type1.setTextColor(mContext.getResources().getColor(R.color.kAppColor666666));
                tv_type3.setTextColor(mContext.getResources().getColor(R.color.kAppColor666666));
                break;
            case 2:
                //type3
                tv_type3.setBackground(getResources().getDrawable(R.drawable.bg_subscribe_check));
                tv_type1.setBackground(getResources().getDrawable(R.drawable.bg_subscribe_uncheck));
                tv_type2.setBackground(getResources().getDrawable(R.drawable.bg_subscribe_uncheck));
                tv_type3.setTextColor(mContext.getResources().getColor(R.color.kAppColor333333));
                tv_type1.setTextColor(mContext.getResources().getColor(R.color.kAppColor666666));
                tv_type2.setTextColor(mContext.getResources().getColor(R.color.kAppColor666666));
                break;
        }
    }

    /**
     * Takes a View visibility constant (VISIBLE, INVISIBLE or GONE) and applies it as given.
     */
    public void setBackHiden(int hiden) {
        iv_back.setVisibility(hiden);
    }

    public void setRightHiden(int hiden) {
        iv_service.setVisibility(hiden);
    }

    /**
     * Always makes the icon visible, undoing an earlier setRightHiden.
     */
    public void setRightImg(int imgId) {
        iv_service.setVisibility(VISIBLE);
        iv_service.setImageResource(imgId);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * type is 0 to 2 for the tabs and 3 for the service icon.
     */
    public interface OnItemClickListener {
        void onClick(int type);
    }
}
