/*
 * Static helpers. One shows a short toast centred on screen; the other gives an EditText focus,
 * puts the cursor at the end and opens the keyboard through InputUtil.
 */
package com.brivotra.yb.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.Toast;

import com.brivotra.yb.base.XLBaseApplication;
import com.brivotra.yb.utils.InputUtil;

/**
 * 屏幕居中的提示, 以及把焦点交给出错的输入框并弹出键盘
 */
public class CustomToastUtil {

    /**
     * For callers without a Context; uses the application's.
     */
    public static void showCenter(String message) {
        showCenter(XLBaseApplication.getAppContext(), message);
    }

    public static void showCenter(Context context, String message) {
        // The toast is built from the application context rather than the caller's.
        Toast toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 输入框获得焦点, 光标移到末尾, 弹出软键盘
     */
    public static void showSoftInput(Context context, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        // Puts the cursor after the last character.
        editText.setSelection(editText.getText().length());
        InputUtil.showKeyboard(editText);
    }
}
