/*
 * Shows a non-cancelable dialog with the dialog_my_assignment_notice layout: a text field set
 * through setTitle and two buttons whose clicks reach the caller's OnItemClickListener as 1
 * (btn_extract) or 2 (btn_detail). The static show method creates and opens the dialog. Opening
 * runs onCreate, which sets the layout and calls ButterKnife.bind, so
 * SubscribeAssignmentDialog_ViewBinding fills tv_content and routes clicks to onClickView. No
 * click closes the dialog by itself; that is left to the listener.
 */
package com.brivotra.yb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivotra.yb.R;

/**
 * 认购分配弹窗
 */
public class SubscribeAssignmentDialog extends Dialog {
    /**
     * Set and cleared again inside show(). Nothing else in this class reads it.
     */
    private static Context mContext; //弹出框的上下文对象
    private OnItemClickListener onItemClickListener;
    public interface OnItemClickListener { //设置点击事件接口
        void onClick(int position); //根据自己所需，自定义需要传入的参数列表
    }
    public void setOnItemClickListener(OnItemClickListener listener) { //点击事件设置方法
        this.onItemClickListener = listener;
    }
    public SubscribeAssignmentDialog(Context context) {
        super(context); //加载弹窗的主题风格
    }
    public SubscribeAssignmentDialog(Context context, int themeResId) {//重写父类的构造参数，themeResId 为style样式，用于弹窗的加载
        super(context, themeResId);
    }

    public static SubscribeAssignmentDialog show(Context context) {//实例化该类方法
        mContext = context;
        SubscribeAssignmentDialog customDialog = new SubscribeAssignmentDialog(mContext);
        customDialog.setCancelable(false);
        // Dialog.show runs onCreate on first display, so the layout and bound views exist once
        // this returns.
        customDialog.show();
        mContext = null;
        customDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent); //background 置为透明色
        return customDialog;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {//初始化方法，设置视图文件
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, which would otherwise make it
        // throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_my_assignment_notice);
        ButterKnife.bind(this);
    }

    @BindView(R.id.tv_content)
    TextView tv_content;
    /**
     * tv_content is bound only in onCreate, so this must be called after show(). It writes the
     * body text, not the window title that Dialog.setTitle(CharSequence) would set.
     */
    public void setTitle(String title){
        tv_content.setText(title);
    }
    @OnClick({R.id.btn_extract, R.id.btn_detail})

    public void onClickView(View v) {
        // Only clicks from the two ids wired in SubscribeAssignmentDialog_ViewBinding arrive here:
        // 1 is sent for btn_extract and 2 for btn_detail. With no listener set, a click does
        // nothing.
        switch (v.getId()) {
            case R.id.btn_extract:
                if (onItemClickListener != null)
                    onItemClickListener.onClick(1);  //参数用于区分不同按钮
                break;

            case R.id.btn_detail:
                if (onItemClickListener != null)
                    onItemClickListener.onClick(2);
                break;
        }
    }
}
