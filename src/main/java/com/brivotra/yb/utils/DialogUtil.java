/*
 * Keeps at most one loading dialog in a static field. Each show first dismisses the current dialog
 * and then stores the new one, and dismissLoading closes and forgets it. Both show variants share
 * this slot, so dismissLoading closes whichever was shown last.
 */
package com.brivotra.yb.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import com.brivotra.yb.widget.LoadingDialog;

/**
 * 全局唯一的加载框: 图片压缩、上传时使用, 再次显示会先关掉上一个。
 */
public class DialogUtil {

    /**
     * The static reference keeps the dialog, and through it its context, reachable until
     * dismissLoading runs.
     */
    private static Dialog loadingDialog;

    public static void showLoading(Context context) {
        dismissLoading();
        // Only an Activity's finishing state is tested, so any other kind of context passes this
        // check.
        if (isFinishing(context)) return;
        loadingDialog = LoadingDialog.show(context);
    }

    /**
     * 带标题和提示文字的加载框
     */
    public static void showLoading(Context context, String title, String message) {
        dismissLoading();
        if (isFinishing(context)) return;
        // Indeterminate and not cancelable, so the back key does not close it; only dismissLoading
        // does.
        loadingDialog = ProgressDialog.show(context, title, message, true, false);
    }

    public static void dismissLoading() {
        if (loadingDialog != null) {
            try {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            } catch (Exception e) {
                // 所在页面已经关闭
                e.printStackTrace();
            }
            // Cleared even when dismiss threw, so a dead dialog is not touched again.
            loadingDialog = null;
        }
    }

    private static boolean isFinishing(Context context) {
        return context instanceof Activity && ((Activity) context).isFinishing();
    }
}
