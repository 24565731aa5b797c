/*
 * Forwards taps on its two buttons to an optional listener and, for back, also presses back on the
 * hosting Activity. The title, back-button and right-text setters each change only their own view,
 * so they can be called in any order after construction.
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
 * 余额、优惠金、积分页顶部的透明导航: 返回(回调 0 后关闭页面)、标题、右侧文字(回调 1)。
 */
public class MyBalanceNavView extends FrameLayout {

    @BindView(R.id.btn_back)
    ImageView btn_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;

    private Context mContext;
    /**
     * May stay null; it is checked before each callback.
     */
    private OnItemClickListener onItemClickListener;

    public MyBalanceNavView(Context context) {
        this(context, null);
    }

    public MyBalanceNavView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // 加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.view_my_balance_nav, this);
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.btn_back, R.id.tv_right})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(0);
                }
                // Back is pressed only if the context given to the constructor is itself an
                // Activity; with a wrapped context it is skipped, though the listener has still
                // heard 0.
                if (mContext instanceof Activity) {
                    ((Activity) mContext).onBackPressed();
                }
                break;
            case R.id.tv_right:
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(1);
                }
                break;
            default:
                break;
        }
    }

    /**
     * @param visibility 标题的可见性, 取 View.VISIBLE / View.GONE 等
     */
    public void setTitle(String title, int visibility) {
        // Text and visibility are both set on each call, so hiding the title also needs a title
        // argument.
        tv_title.setText(title);
        tv_title.setVisibility(visibility);
    }

    /**
     * 是否显示返回键(同 CommonToolbar.setBack)
     */
    public void setBlack(boolean isShow) {
        // Hiding uses INVISIBLE, not GONE, so the button keeps its space in the layout.
        btn_back.setVisibility(isShow ? VISIBLE : INVISIBLE);
    }

    /**
     * 右侧文字按钮
     */
    public void setRightStr(String text) {
        tv_right.setText(text);
        // Each call makes the right text visible; nothing here hides it again.
        tv_right.setVisibility(VISIBLE);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 接口回调方式，不用于内部的view事件调用
     */
    public interface OnItemClickListener {
        void onClick(int value);
    }
}
