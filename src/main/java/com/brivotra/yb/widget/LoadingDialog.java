/*
 * A loading dialog made only through show(), which creates and displays it in one call. Its icon's
 * frame animation runs from onStart to onStop.
 */
package com.brivotra.yb.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.brivotra.yb.R;

/**
 * 网络请求时的加载框: 居中的转圈动画, 点外面不消失, 返回键可关掉
 */
public class LoadingDialog extends Dialog {

    private LoadingDialog(Context context) {
        super(context, R.style.base_dialog);
        setContentView(R.layout.dialog_loading);
        // Only outside taps are turned off; the dialog stays cancelable by other means.
        setCanceledOnTouchOutside(false);
    }

    /**
     * 创建并显示加载框
     */
    public static LoadingDialog show(Context context) {
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.show();
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Drawable drawable = ((ImageView) findViewById(R.id.loading_icon)).getDrawable();
        // Only started when the icon's drawable is a frame animation; any other drawable stays
        // still.
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }

    @Override
    public void onStop() {
        Drawable drawable = ((ImageView) findViewById(R.id.loading_icon)).getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).stop();
        }
        // The animation is stopped before the dialog's own stop, the reverse of the order in
        // onStart.
        super.onStop();
    }
}
