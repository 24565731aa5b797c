/*
 * A hint panel that inflates view_empty_data into itself and binds its two texts. Callers choose
 * the empty or failed state with setStatusType. A tap on the reload text is passed to the
 * registered listener with the tapped view's id.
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
 * 列表的空数据/加载失败提示。setStatusType(true): 请求成功但没有数据; false: 请求失败, 显示"重新加载"按钮,
 * 点击回调 onReloadClick。
 */
public class XLHintView extends FrameLayout {

    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.tv_reload)
    TextView tv_reload;

    /**
     * May stay null, in which case reload taps are ignored.
     */
    private OnItemClickListener onItemClickListener;

    public XLHintView(Context context) {
        this(context, null);
    }

    public XLHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.view_empty_data, this);
        // Binding after the inflate is what fills tv_empty and tv_reload, which setStatusType
        // relies on.
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.tv_reload)
    public void onClickView(View v) {
        if (onItemClickListener != null) {
            // The id passed is R.id.tv_reload, since that is the only view bound to this method.
            onItemClickListener.onReloadClick(v.getId());
        }
    }

    /**
     * @param isSuccess true: 暂无数据; false: 加载失败, 可重新加载
     */
    public void setStatusType(boolean isSuccess) {
        if (isSuccess) {
            tv_empty.setText("暂无数据");
            // GONE rather than INVISIBLE, so the hidden button takes no space in the panel.
            tv_reload.setVisibility(GONE);
        } else {
            tv_empty.setText("加载失败，请检查网络后重试");
            tv_reload.setVisibility(VISIBLE);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 接口回调方式，不用于内部的view事件调用
     */
    public interface OnItemClickListener {
        /**
         * id is the view id of the tapped reload text.
         */
        void onReloadClick(int id);
    }
}
