/*
 * Runs onNoDoubleClick only when more than 500 ms have passed since the last accepted click, using
 * one static timestamp shared by every listener instance and by isFastClick, so a click on one
 * view also blocks others.
 */
package com.brivotra.yb.utils;

import android.view.View;

import java.util.Calendar;

/**
 * Description: <防止重复点击事件><br>
 */

public abstract class NoDoubleClickListener implements View.OnClickListener {
    public static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);

    public static boolean isFastClick(){
        long time = System.currentTimeMillis();
        boolean flag;
        // True when at least 500 ms have passed; unlike onClick, the timestamp is updated on every
        // call.
        flag = time - lastClickTime >= MIN_CLICK_DELAY_TIME;
        lastClickTime = time;
        return flag;

    }
}
