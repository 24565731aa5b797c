/*
 * Tells whether an image load may start by checking that the Activity behind a context is neither
 * finishing nor destroyed. An Activity is checked directly and a ContextWrapper only when its
 * immediate base context is an Activity; any other context, such as the application, is accepted.
 */
package com.brivotra.yb.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Glide 加载前检查 Activity 生命周期
 */
public class ImageLoaderUtils {
    /**
     * 判断是否合法请求
     *
     * @return 请求是否合法
     */
    public static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) {
            return !isDestroy( (Activity) context);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            if (contextWrapper.getBaseContext() instanceof Activity) {
                return !isDestroy((Activity)contextWrapper.getBaseContext());
            }
        }
        return true;
    }

    private static boolean isDestroy(Activity mActivity) {
        if (mActivity == null){
            return true;
        }
        if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
            return false;
        } else {
            return true;
        }
    }
}
