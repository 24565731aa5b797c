/*
 * A toolbar FrameLayout that inflates view_home_nav into itself and binds a container and a logo
 * image. It offers setters for the logo's visibility and the container's background colour. The
 * stored item listener is only held; nothing in this class calls it.
 */
package com.brivotra.yb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivotra.yb.R;

/**
 *
 * 自定义View的简单使用
 */
public class HomeNavView extends FrameLayout {

    private Context mContext;

    /**
     * 用于最终的回调
     **/
    private OnItemClickListener onItemClickListener;

    @BindView(R.id.toolbar_container)
    LinearLayout toolbar_container;

    @BindView(R.id.iv_logo)
    ImageView iv_logo;

    public HomeNavView(Context context) {
        super(context);
    }

    /**
     * Inflating with this as root attaches the layout as a child, so binding against the returned
     * view finds toolbar_container and iv_logo.
     */
    public HomeNavView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        // 加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.view_home_nav, this);
        ButterKnife.bind(this, view);
    }

    /**
     * The argument goes straight to setVisibility, so it must be View.VISIBLE, View.INVISIBLE or
     * View.GONE.
     */
    public void setBackBtn(int type) {
        iv_logo.setVisibility(type);
    }

    /**
     * Takes a colour resource id, not a packed ARGB value, and resolves it through
     * getResources().getColor. The colour is applied to the toolbar container rather than to this
     * view's own background.
     */
    @Override
    public void setBackgroundColor(int positive) {
        toolbar_container.setBackgroundColor(getResources().getColor(positive));
    }

    /**
     * 接口回调方式，不用于内部的view事件调用
     */
    public interface OnItemClickListener {
    
        void onCheckClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
