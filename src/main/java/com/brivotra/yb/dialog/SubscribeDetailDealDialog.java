/*
 * Shows a non-cancelable agreement prompt using the dialog_subscribe_detail_deal layout.
 * tv_content gets a three-part colored sentence, and clicks on btn_cancel, btn_submit and
 * tv_content reach OnItemClickListener as 0, 1 and -1. show stores the context in the static
 * mContext, creates and opens the dialog, then clears mContext. Opening runs onCreate, which reads
 * mContext for the colors, so the dialog must be opened through show(Context) for that read to
 * find a context. ButterKnife.bind builds SubscribeDetailDealDialog_ViewBinding, which fills
 * tv_content and routes all three clicks to onClickView.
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

import com.chaoliu.spanlite.SpanBuilder;
import com.chaoliu.spanlite.SpanLite;
import com.brivotra.yb.R;

public class SubscribeDetailDealDialog extends Dialog {
    /**
     * Holds the context only while show() runs. onCreate reads it for the span colors.
     */
    private static Context mContext; //弹出框的上下文对象
    private OnItemClickListener onItemClickListener;
    public interface OnItemClickListener { //设置点击事件接口
        void onClick(int position); //根据自己所需，自定义需要传入的参数列表
    }
    public void setOnItemClickListener(OnItemClickListener listener) { //点击事件设置方法
        this.onItemClickListener = listener;
    }
    public SubscribeDetailDealDialog(Context context) {
        super(context); //加载弹窗的主题风格
    }
    public SubscribeDetailDealDialog(Context context, int themeResId) {//重写父类的构造参数，themeResId 为style样式，用于弹窗的加载
        super(context, themeResId);
    }

    public static SubscribeDetailDealDialog show(Context context) {//实例化该类方法
        mContext = context;
        SubscribeDetailDealDialog customDialog = new SubscribeDetailDealDialog(mContext);
        customDialog.setCancelable(false);
        // Runs onCreate on first display while mContext is still set. The line after this one
        // clears it.
        customDialog.show();
        mContext = null;
        customDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent); //background 置为透明色
        return customDialog;
    }
    @BindView(R.id.tv_content)
    TextView tv_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {//初始化方法，设置视图文件
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_subscribe_detail_deal);
        // Must run before the span code, which writes into the tv_content this call fills.
        ButterKnife.bind(this);
        // Appends three styled pieces in order, the middle one in R.color.red and the outer two in
        // kAppColor333333. active() then applies them to tv_content.
        SpanLite.with(tv_content)
                .append(SpanBuilder.Builder("请您仔细阅读").drawTextColor(mContext.getResources().getColor(R.color.kAppColor333333)).build())
                .append(SpanBuilder.Builder("《商城商品订购协议》").drawTextColor(mContext.getResources().getColor(R.color.red)).build())
                .append(SpanBuilder.Builder("的全部内容。").drawTextColor(mContext.getResources().getColor(R.color.kAppColor333333)).build())
                .active();

    }

    @OnClick({R.id.btn_cancel, R.id.btn_submit,R.id.tv_content})

    public void onClickView(View v) {
        // -1 reports a tap on tv_content, kept apart from the button codes 0 and 1. With no
        // listener set, clicks are ignored, and nothing here dismisses the dialog.
        switch (v.getId()) {
            case R.id.btn_cancel:
                if (onItemClickListener != null)
                    onItemClickListener.onClick(0); //参数用于区分不同按钮
                break;
            case R.id.btn_submit:
                if (onItemClickListener != null)
                    onItemClickListener.onClick(1);
                break;
            case R.id.tv_content:
                if (onItemClickListener != null)
                    onItemClickListener.onClick(-1);
                break;
        }
    }
}
