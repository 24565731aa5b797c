/*
 * Hides and shows the soft keyboard and copies text to the clipboard through the system input
 * method and clipboard services. hideKeyboard takes a touch event and an EditText and hides the
 * keyboard only for touches outside that field; the other methods act on an activity's focused
 * view or on a given view.
 */
package com.brivotra.yb.utils;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.brivotra.yb.base.XLBaseApplication;

/**
 * 输入法工具类
 */
public class InputUtil {
    /**
     * 隐藏软件盘
     *
     * @param event
     * @param view
     */
    public static void hideKeyboard(Context context, MotionEvent event, View view) {
        try {
            // A null view or one that is not an EditText does nothing.
            if (view != null && view instanceof EditText) {
                int[] leftTop = {0, 0};
                //获取输入框当前的location位置
                view.getLocationOnScreen(leftTop);
                int left = leftTop[0];
                int top = leftTop[1];
                // The field's screen rectangle includes its edges: with left 100, top 400 and size
                // 300 by 80, a raw touch at (250, 600) lies below bottom 480 and hides the
                // keyboard, while (400, 480) counts as inside.
                int right = left + view.getWidth();
                int bottom = top + view.getHeight();
                // 点击位置如果是EditText的区域，忽略它，不收起键盘。
                if (event.getRawX() < left || event.getRawX() > right
                        || event.getRawY() < top || event.getRawY() > bottom) {
                    IBinder token = view.getWindowToken();
                    InputMethodManager imm = (InputMethodManager) XLBaseApplication.getInstance().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 软键盘自动隐藏 收回键盘
     */
    public static void hideKeyBoard(Activity activity) {
        if (activity != null) {
            // Without a focused view there is no window token to pass, so nothing is hidden.
            if (activity.getCurrentFocus() != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 显示键盘
     */
    public static void showKeyboard(final View editText) {
        final InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Focus is requested first because the input method is shown for the view that holds
            // focus.
            editText.requestFocus();
            imm.showSoftInput(editText, 0);
        }

    }

    /**
     * 复制粘贴
     *
     * @param context
     * @param copyString
     */
    public static void copyString(Context context, String copyString) {
        // 获取系统剪贴板
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The text replaces the current clipboard content before the toast is shown.
        clipboard.setText(copyString);
        ToastUtils.showLong("复制成功！");
    }

    /**
     * 弹起软键盘
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        // Making the field focusable in touch mode lets requestFocus succeed while the device is
        // in touch mode.
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            editText.requestFocus();
            inputManager.showSoftInput(editText, 0);
        }

    }
}
