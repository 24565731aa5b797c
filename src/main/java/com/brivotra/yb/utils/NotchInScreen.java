/*
 * Decides whether the screen has a cutout. On Android 9 and later with an Activity, it reads the
 * window's cutout; otherwise it asks vendor hooks in turn and returns true at the first one that
 * reports a notch. The reflective vendor checks catch every Throwable and answer false, so a
 * device without that vendor's class or method simply contributes false.
 */
package com.brivotra.yb.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.lang.reflect.Method;

/**
 * 是否刘海屏: Android 9 起看窗口的 DisplayCutout, 更早的系统看各厂商的接口。
 * 无刘海或查询不到时为 false。
 */
public class NotchInScreen {

    public static boolean checkNotchScreen(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && context instanceof Activity) {
            WindowInsets insets = ((Activity) context).getWindow().getDecorView().getRootWindowInsets();
            // Insets are null while the decor view is not attached; the code then falls back to
            // the vendor checks.
            if (insets != null) {
                DisplayCutout cutout = insets.getDisplayCutout();
                // A non-null cutout with no bounding rects counts as no notch.
                return cutout != null && !cutout.getBoundingRects().isEmpty();
            }
        }
        // Short-circuit order: the first true result skips the remaining checks.
        return hasNotchHuawei(context) || hasNotchOppo(context) || hasNotchVivo(context) || hasNotchXiaomi();
    }

    private static boolean hasNotchHuawei(Context context) {
        try {
            Class<?> cls = context.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method method = cls.getMethod("hasNotchInScreen");
            // The method is static, so the receiver argument is ignored.
            return (boolean) method.invoke(cls);
        } catch (Throwable e) {
            return false;
        }
    }

    private static boolean hasNotchOppo(Context context) {
        // Uses a system-feature flag rather than reflection, so it needs no exception handling.
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    private static boolean hasNotchVivo(Context context) {
        try {
            Class<?> cls = context.getClassLoader().loadClass("android.util.FtFeature");
            Method method = cls.getMethod("isFeatureSupport", int.class);
            // 0x20: 是否有凹槽
            return (boolean) method.invoke(cls, 0x00000020);
        } catch (Throwable e) {
            return false;
        }
    }

    private static boolean hasNotchXiaomi() {
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method method = cls.getMethod("getInt", String.class, int.class);
            // Reads a system property through the hidden SystemProperties class; 1 means a notch,
            // and 0 is the default when the property is missing.
            return (int) method.invoke(null, "ro.miui.notch", 0) == 1;
        } catch (Throwable e) {
            return false;
        }
    }
}
