/*
 * Shows a scrolling list of notice strings in a MarqueeView inflated from view_home_notice. It
 * reports the tapped entry through its own OnItemClickListener. setDataList both starts the
 * marquee and installs the tap bridge, so taps are reported only after it has been called.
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

import com.brivotra.yb.R;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.List;

public class HomeNoticeView extends FrameLayout {
    private Context mContext;

    /**
     * 用于最终的回调
     **/
    private OnItemClickListener onItemClickListener;

    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;

    public HomeNoticeView(Context context) {
        super(context);
    }

    public HomeNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        // 加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.view_home_notice, this);
        ButterKnife.bind(this, view);
    }

    /**
     * Each call restarts the marquee with the new list, sliding items in from the bottom and out
     * at the top, and replaces the marquee's click listener.
     */
    public void setDataList(List<String> list) {
        marqueeView.startWithList(list, R.anim.anim_bottom_in, R.anim.anim_top_out);
        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override public void onItemClick(int position, TextView textView) {
                // The listener field is read at tap time, so a listener set after setDataList
                // still receives taps. The position is the index of the tapped string in the list
                // last passed here.
                if (onItemClickListener != null) {
                    onItemClickListener.onCheckClick(position);
                }
            }
        });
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
