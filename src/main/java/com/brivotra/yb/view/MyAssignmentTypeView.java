/*
 * Turns taps in a two-tab header into listener indexes and keeps the tab highlight in step; the
 * highlight changes only through setTypeIndex, which callers can also use to choose a tab without
 * firing the listener. The constructor does not call setTypeIndex, so the first highlight is
 * whatever the layout defines until a tap or a setTypeIndex call. setViewType fills the labels for
 * its single known type, and callers set the service button's visibility directly.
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

/**
 * 两个页签的标题栏: 返回、页签 0/1、右侧客服(回调 2)。点页签先回调再切换高亮。
 */
public class MyAssignmentTypeView extends FrameLayout {

    /**
     * 资产页: 履约制度 / 我的资产
     */
    private static final int TYPE_ASSIGNMENT = 3;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_type1)
    TextView tv_type1;
    @BindView(R.id.tv_type2)
    TextView tv_type2;
    @BindView(R.id.iv_service)
    ImageView iv_service;

    /**
     * Used for the back button, which needs the Activity itself.
     */
    private Context mContext;
    /**
     * May stay null; every callback checks it first.
     */
    private OnItemClickListener onItemClickListener;

    public MyAssignmentTypeView(Context context) {
        this(context, null);
    }

    public MyAssignmentTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // 加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.view_my_assignment_type, this);
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.iv_back, R.id.tv_type1, R.id.tv_type2, R.id.iv_service})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Unlike CommonToolbar, the context is not unwrapped: back is pressed only if the
                // view was built with the Activity itself.
                if (mContext instanceof Activity) {
                    ((Activity) mContext).onBackPressed();
                }
                break;
            case R.id.tv_type1:
                if (onItemClickListener != null) {
                    // During the callback the previous tab still looks selected, and a
                    // setTypeIndex call made from it is overridden right after by this tab's
                    // index.
                    onItemClickListener.onClick(0);
                }
                setTypeIndex(0);
                break;
            case R.id.tv_type2:
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(1);
                }
                setTypeIndex(1);
                break;
            case R.id.iv_service:
                if (onItemClickListener != null) {
                    // No highlight change here, since service is not a tab.
                    onItemClickListener.onClick(2);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 按页面类型设置两个页签的文字
     */
    public void setViewType(int viewType) {
        // Any other type leaves the labels from the layout unchanged.
        if (viewType == TYPE_ASSIGNMENT) {
            tv_type1.setText("履约制度");
            tv_type2.setText("我的资产");
        }
    }

    /**
     * 右侧客服按钮的可见性, 取 View.VISIBLE / View.GONE 等
     */
    public void setRightHiden(int visibility) {
        iv_service.setVisibility(visibility);
    }

    /**
     * 高亮一个页签, 不回调
     */
    public void setTypeIndex(int index) {
        // Index 0 selects the first tab; any other value, not just 1, selects the second.
        TextView checked = index == 0 ? tv_type1 : tv_type2;
        TextView unchecked = index == 0 ? tv_type2 : tv_type1;
        checked.setBackgroundResource(R.drawable.bg_subscribe_check);
        checked.setTextColor(getResources().getColor(R.color.kAppColor333333));
        unchecked.setBackgroundResource(R.drawable.bg_subscribe_uncheck);
        unchecked.setTextColor(getResources().getColor(R.color.kAppColor666666));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 接口回调方式，不用于内部的view事件调用
     */
    public interface OnItemClickListener {
        void onClick(int index);
    }
}
