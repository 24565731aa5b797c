// Stand-in for com.lxj.xpopup.core.BottomPopupView (XPopup is not served in the form the app calls):
// a FrameLayout holding the layout of getImplLayoutId(), shown in a Dialog at the bottom of the
// screen over a dimmed window. The layout is inflated and onCreate runs once, on the first show;
// the XPopupCallback hears of create, show, back and dismiss. Every close (back, a tap on the
// dimmed area) goes through dismiss(). The panel is not draggable (every caller turns drag off).
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BottomPopupView extends FrameLayout {
    private XPopupCallback callback;
    private boolean created;
    private Dialog dialog;

    public BottomPopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    /** Once, after the layout is in place. */
    protected void onCreate() {
    }

    /** After each show. */
    protected void onShow() {
    }

    /** Called by XPopup.Builder.asCustom. */
    public void setPopupCallback(XPopupCallback callback) {
        this.callback = callback;
    }

    public BottomPopupView show() {
        if (!created) {
            created = true;
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            onCreate();
            if (callback != null) {
                callback.onCreated();
            }
        }
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.5f);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
                    if (keyCode != KeyEvent.KEYCODE_BACK) {
                        return false;
                    }
                    if (event.getAction() == KeyEvent.ACTION_UP
                            && (callback == null || !callback.onBackPressed())) {
                        dismiss();
                    }
                    return true;
                }
            });
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface d) {
                    dismiss();
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    if (callback != null) {
                        callback.onDismiss();
                    }
                }
            });
        }
        if (dialog.isShowing()) {
            return this;
        }
        if (callback != null) {
            callback.beforeShow();
        }
        dialog.show();
        onShow();
        if (callback != null) {
            callback.onShow();
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
