/*
 * Reports screen and status bar sizes in pixels and scales design-width values to the device's
 * width.
 */
package com.brivotra.yb.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * 屏幕尺寸工具类
 */
public class ScreenUtil {

    /**
     * 设计稿宽度(px), 与 dimens 的 x1..x750 一致
     */
    private static final int DESIGN_WIDTH = 750;

    /**
     * 状态栏高度(px), 取不到时为 0
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the platform defines no such dimension.
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    public static int getScreenWidth() {
        // Uses the system resources, so no context is needed.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 设计稿上的宽度(px)换算成当前屏幕的像素
     */
    public static int kappWidth(int designPx) {
        // Multiplies before dividing to keep integer precision; for example, 375 on a 1080 px
        // screen gives 375 * 1080 / 750 = 540.
        return designPx * getScreenWidth() / DESIGN_WIDTH;
    }
}
