/*
 * A reusable title bar that inflates its layout into itself and offers setters for the title, back
 * icon, right-hand text button and divider. The views are bound in the constructor, so the setters
 * work as soon as the toolbar exists. A tap on the back icon reaches onClickView, which walks the
 * context chain to find the hosting Activity.
 */
package com.brivotra.yb.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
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
 * 通用标题栏: 返回、标题、右侧文字按钮、底部分割线。
 * 点返回(ivBack)按一次返回键关闭当前页; 页面自己用 ButterKnife 绑定 ivBack 时以页面的处理为准。
 */
public class CommonToolbar extends FrameLayout {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.divider)
    View divider;

    public CommonToolbar(Context context) {
        this(context, null);
    }

    public CommonToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.view_toolbar, this);
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.ivBack)
    public void onClickView(View v) {
        Activity activity = findActivity(getContext());
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /**
     * Views are often created with a wrapped context, so base contexts are unwrapped until an
     * Activity appears; if the chain ends first, null is returned and the back tap does nothing.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * 是否显示返回按钮(首页各 tab 上不显示)
     */
    public void setBack(boolean isShow) {
        ivBack.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * 显示底部分割线
     */
    public void showDivider() {
        divider.setVisibility(VISIBLE);
    }

    /**
     * 右侧文字按钮
     */
    public void setRightText(String text) {
        // Each call also makes the button visible; no setter here hides it again.
        tvRight.setVisibility(VISIBLE);
        tvRight.setText(text);
    }

    /**
     * 右侧文字按钮, 带文字颜色
     */
    public void setRightText(String text, int color) {
        setRightText(text);
        tvRight.setTextColor(color);
    }

    public void setRightListener(OnClickListener listener) {
        // Replaces any earlier listener on the right text; its visibility is set separately by
        // setRightText.
        tvRight.setOnClickListener(listener);
    }
}
