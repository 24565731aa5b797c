/*
 * Shows a non-cancelable dialog with the dialog_my_assignment_notice_loss layout. Its three
 * buttons report clicks to the caller's OnItemClickListener as 0 (btn_cancel), 1 (btn_extract) or
 * 2 (btn_detail). show creates and opens the dialog, which runs onCreate. There ButterKnife.bind
 * builds SubscribeAssignmentLossDialog_ViewBinding to route the clicks to onClickView. No fields
 * are bound, and no button closes the dialog by itself, so even btn_cancel leaves dismissal to the
 * listener.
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

public class SubscribeAssignmentLossDialog extends Dialog {
    /**
     * Assigned and cleared inside show(). Nothing else in this class reads it.
     */
    private static Context mContext; //弹出框的上下文对象
    private OnItemClickListener onItemClickListener;
    public interface OnItemClickListener { //设置点击事件接口
        void onClick(int position); //根据自己所需，自定义需要传入的参数列表
    }
    public void setOnItemClickListener(OnItemClickListener listener) { //点击事件设置方法
        this.onItemClickListener = listener;
    }
    public SubscribeAssignmentLossDialog(Context context) {
        super(context); //加载弹窗的主题风格
    }
    public SubscribeAssignmentLossDialog(Context context, int themeResId) {//重写父类的构造参数，themeResId 为style样式，用于弹窗的加载
        super(context, themeResId);
    }

    public static SubscribeAssignmentLossDialog show(Context context) {//实例化该类方法
        mContext = context;
        SubscribeAssignmentLossDialog customDialog = new SubscribeAssignmentLossDialog(mContext);
        customDialog.setCancelable(false);
        // Dialog.show runs onCreate on first display, so the layout and click wiring exist before
        // this returns.
        customDialog.show();
        mContext = null;
        customDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent); //background 置为透明色
        return customDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {//初始化方法，设置视图文件
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or the window refuses the feature request and throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_my_assignment_notice_loss);
        ButterKnife.bind(this);

    }


    @OnClick({R.id.btn_cancel, R.id.btn_extract, R.id.btn_detail})

    public void onClickView(View v) {
        // btn_extract and btn_detail send the same codes as in SubscribeAssignmentDialog, and
        // btn_cancel adds 0. With no listener set, a click is ignored.
        switch (v.getId()) {
            case R.id.btn_cancel:
                if (onItemClickListener != null)
                    onItemClickListener.onClick(0); //参数用于区分不同按钮
                break;
            case R.id.btn_extract:
                if (onItemClickListener != null)
                    onItemClickListener.onClick(1);
                break;

            case R.id.btn_detail:
                if (onItemClickListener != null)
                    onItemClickListener.onClick(2);
                break;
        }
    }
}
