/*
 * Shows a modal two-button dialog with a title and a message, and displays it as soon as it is
 * constructed. The constructor stores the texts and the callback, then calls show(), which runs
 * onCreate: the layout is inflated, ButterKnife binds the view fields and wires both buttons to
 * clickView, and the stored texts are applied. Each button dismisses the dialog and reports 0 for
 * left or 1 for right through ClickCallBack, which must be non-null. The four three-argument
 * setters touch bound views, so they work only after onCreate has run, and the constructor's
 * show() call already ensures that.
 */
package com.brivotra.yb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivotra.yb.R;
import com.brivotra.yb.utils.NoDoubleClickListener;

public class XLBaseDefaultDialog extends Dialog {
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;

    @BindView(R.id.DialogTitle)
    TextView DialogTitle;

    @BindView(R.id.DialogMsg)
    TextView DialogMsg;

    @BindView(R.id.leftButton)
    Button leftButton;

    @BindView(R.id.rightButton)
    Button rightButton;

    private String titleStr;
    private String messageStr;
    private ClickCallBack clickBack;

    public XLBaseDefaultDialog(Context context, String title, String message, ClickCallBack clickBack) {
        super(context, R.style.wx_dialog);
        this.titleStr = title;
        this.messageStr = message;
        this.clickBack = clickBack;
        // show() runs onCreate synchronously on first display, so the view fields are bound before
        // the constructor returns.
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_base_layout);
        ButterKnife.bind(this);
        // Touching outside does not close the dialog, but the back key still can, and that path
        // calls no callback.
        setCanceledOnTouchOutside(false);
        DialogTitle.setText(titleStr);
        DialogMsg.setText(messageStr);
    }

    @OnClick({R.id.leftButton, R.id.rightButton})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.leftButton:
                dismiss();
                clickBack.onClick(0);
                break;
            case R.id.rightButton:
                // The right button goes on only when isFastClick() returns true; otherwise the
                // dialog stays open and no callback runs. The left button has no such check.
                if(!NoDoubleClickListener.isFastClick()) return;
                dismiss();
                clickBack.onClick(1);
                break;
        }
    }

    /**
     * 设置标题
     */
    public void setTitle(String titleStr, int Color, float Size) {
        if (titleStr != null) {
            DialogTitle.setText(titleStr);
        }
        // A value of 0 means keep the current color or size, so a color whose int value is 0
        // cannot be applied; the same rule holds in all four setters.
        if (Color != 0) {
            DialogTitle.setTextColor(Color);
        }
        if (Size != 0) {
            DialogTitle.setTextSize(Size);
        }
    }

    /**
     * 设置内容
     */
    public void setContentMsg(String messageStr, int Color, float Size) {
        if (messageStr != null) {
            DialogMsg.setText(messageStr);
        }
        if (Color != 0) {
            DialogMsg.setTextColor(Color);
        }
        if (Size != 0) {
            DialogMsg.setTextSize(Size);
        }
    }

    /**
     * 设置左边按钮
     */
    public void setLeftButton(String buttonStr, int Color, float Size) {
        if (buttonStr != null) {
            leftButton.setText(buttonStr);
        }
        if (Color != 0) {
            leftButton.setTextColor(Color);
        }
        if (Size != 0) {
            leftButton.setTextSize(Size);
        }
    }

    /**
     * 设置右边按钮
     */
    public void setRightButton(String buttonStr, int Color, float Size) {
        if (buttonStr != null) {
            rightButton.setText(buttonStr);
        }
        if (Color != 0) {
            rightButton.setTextColor(Color);
        }
        if (Size != 0) {
            rightButton.setTextSize(Size);
        }
    }

    public interface ClickCallBack {
        void onClick(int index);
    }
}
