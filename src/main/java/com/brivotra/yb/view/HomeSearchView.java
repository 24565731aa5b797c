/*
 * A search bar FrameLayout inflated from view_home_search that turns a click on rl_search into a
 * callback to its listener with position 0. The two-argument constructor sets up the click wiring
 * and the iv_icon field through ButterKnife.bind.
 */
package com.brivotra.yb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivotra.yb.R;

/**
 *
 * 自定义View的简单使用
 */
public class HomeSearchView extends FrameLayout {

    private Context mContext;

    /**
     * 用于最终的回调
     **/
    private OnItemClickListener onItemClickListener;

    @BindView(R.id.iv_icon)
    ImageView iv_icon;

    public HomeSearchView(Context context) {
        super(context);
    }

    public HomeSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        // 加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.view_home_search, this);
        ButterKnife.bind(this, view);
    }

    /**
     * Only rl_search reaches this branch, and with no listener set the click is dropped. The
     * position passed is always 0.
     */
    @OnClick({R.id.rl_search})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.rl_search:
                if (onItemClickListener != null) {
                    onItemClickListener.onCheckClick(0);
                }
                break;

            default:
                break;
        }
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
