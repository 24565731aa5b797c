/*
 * An EditText that shows a clear icon in its right compound drawable only while it has focus and
 * holds text. An ACTION_UP on that icon empties the field. A text watcher and onFocusChanged both
 * recompute the icon's visibility, and onTouchEvent tests taps against the right padding area.
 */
package com.brivotra.yb.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.brivotra.yb.R;

/**
 * 带清除按钮的输入框: 获得焦点且有内容时右侧显示清除图标, 点它清空内容
 */
public class CleanableEditText extends AppCompatEditText {

    /**
     * The icon swapped in and out of the right slot. It comes from a right drawable set in the
     * layout if there is one, else from app_close_gray.
     */
    private Drawable clearDrawable;

    public CleanableEditText(Context context) {
        this(context, null);
    }

    public CleanableEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CleanableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.app_close_gray);
        }
        // setCompoundDrawables draws a drawable at the bounds it already has, so the size must be
        // set here.
        int size = (int) getResources().getDimension(R.dimen.x32);
        clearDrawable.setBounds(0, 0, size, size);
        // Starts hidden; it appears only after the field gets focus or text.
        setClearIconVisible(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Edits made while unfocused, such as setText from code, leave the icon as it is.
                if (isFocused()) {
                    setClearIconVisible(s.length() > 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Losing focus always hides the icon; gaining it shows the icon only if there is text.
        setClearIconVisible(focused && getText() != null && getText().length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Testing the current right drawable means taps in that area do nothing while the icon is
        // hidden.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // 点在清除图标上
            boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                    && event.getX() < (getWidth() - getPaddingRight());
            if (touchable) {
                // Clearing fires the watcher, which hides the icon because the focused field is
                // now empty.
                setText("");
                // Returning true keeps super from also handling this ACTION_UP.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearDrawable : null;
        Drawable[] drawables = getCompoundDrawables();
        // Keeps the left, top and bottom drawables and replaces only the right one.
        setCompoundDrawables(drawables[0], drawables[1], right, drawables[3]);
    }
}
