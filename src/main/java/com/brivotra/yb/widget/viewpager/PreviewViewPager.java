/*
 * A ViewPager whose touch handling catches IllegalArgumentException, prints it, and treats the
 * event as not handled.
 */
package com.brivotra.yb.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 大图预览用的 ViewPager: 多指缩放图片时 ViewPager 会抛 IllegalArgumentException(pointerIndex out of range),
 * 这里吞掉该异常。
 */
public class PreviewViewPager extends ViewPager {

    public PreviewViewPager(Context context) {
        super(context);
    }

    public PreviewViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // Reached only after the catch; false reports that the event was not consumed.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // Returning false after the catch leaves the event to the child views.
        return false;
    }
}
