/*
 * Shows a non-cancelable dialog with the dialog_custom_detail_hint layout. Clicks on btn_cancel
 * and btn_submit reach OnItemClickListener as 0 and 1. show creates and opens the dialog, which
 * runs onCreate. There ButterKnife.bind builds SubscribeCustomDealDialog_ViewBinding to send both
 * clicks to onClickView. Neither button dismisses the dialog here.
 */
package com.brivotra.yb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivotra.yb.R;

public class SubscribeCustomDealDialog extends Dialog {
    private OnItemClickListener onItemClickListener;
    public interface OnItemClickListener { //设置点击事件接口
        void onClick(int position); //根据自己所需，自定义需要传入的参数列表
    }
    public void setOnItemClickListener(OnItemClickListener listener) { //点击事件设置方法
        this.onItemClickListener = listener;
    }
    public SubscribeCustomDealDialog(Context context) {
        super(context); //加载弹窗的主题风格
    }
    public SubscribeCustomDealDialog(Context context, int themeResId) {//重写父类的构造参数，themeResId 为style样式，用于弹窗的加载
        super(context, themeResId);
    }

    /**
     * Unlike the other Subscribe dialogs, it passes context straight to the constructor and keeps
     * no static copy.
     */
    public static SubscribeCustomDealDialog show(Context context) {//实例化该类方法
        SubscribeCustomDealDialog customDialog = new SubscribeCustomDealDialog(context);
        customDialog.setCancelable(false);
        // Dialog.show runs onCreate on first display, so the buttons are wired by the time this
        // returns.
        customDialog.show();
        customDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent); //background 置为透明色
        return customDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {//初始化方法，设置视图文件
        super.onCreate(savedInstanceState);
        // Must precede setContentView, or the window rejects the feature request with an
        // exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom_detail_hint);
        ButterKnife.bind(this);

    }
    @OnClick({R.id.btn_cancel, R.id.btn_submit})
    public void onClickView(View v) {
        // With no listener set, a click does nothing. The dialog stays open in both cases.
        switch (v.getId()) {
            case R.id.btn_cancel: //参数用于区分不同按钮
                if (onItemClickListener != null) onItemClickListener.onClick(0);
                break;
            case R.id.btn_submit:
                if (onItemClickListener != null) onItemClickListener.onClick(1);
                break;
        }
    }

}
