/*
 * Shows a bottom popup that offers two date choices, tv_current and tv_last, and reports which one
 * the user picked. dateType holds the choice: 0 for tv_current and 1 for tv_last. onCreate binds
 * the views and highlights the choice passed in. Tapping a label updates dateType and the
 * highlight. Submit dismisses the popup and hands dateType to the optional listener, while back
 * only dismisses.
 */
package com.brivotra.yb.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.brivotra.yb.R;

public class MyLadingPopView extends BottomPopupView {
    private OnItemClickListener onItemClickListener;
    private Context mContext;
    @BindView(R.id.tv_current)
    TextView tv_current;
    @BindView(R.id.tv_last)
    TextView tv_last;

    /**
     * Only 1 highlights tv_last; every other value highlights tv_current. A value from the
     * constructor is not normalized. For example, constructing with 5 highlights tv_current, and
     * submitting without tapping a label reports 5.
     */
    private int dateType;


    public MyLadingPopView(@NonNull Context context, int dateType) {
        super(context);
        this.mContext = context;
        this.dateType = dateType;
    }

    private void initData() {
    }

    /*** 设置布局
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_my_lading_date;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding has to come before setBtn, because tv_current and tv_last stay null until it
        // runs.
        ButterKnife.bind(this);
        setBtn(dateType);
    }

    @OnClick({R.id.tv_current, R.id.tv_last, R.id.btn_back, R.id.btn_submit})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.tv_last:
                dateType = 1;
                setBtn(1);
                break;
            case R.id.tv_current:
                dateType = 0;
                setBtn(0);
                break;
            case R.id.btn_back:
                dismiss();
                break;
            case R.id.btn_submit:
                // The popup is dismissed before the listener runs. With no listener set, submit
                // acts the same as back.
                dismiss();
                if(onItemClickListener != null){
                    onItemClickListener.onClickType(dateType);
                }
                break;
        }
    }

    /**
     * The selected label gets kAppBackGroundColor and the other gets white. Because getDrawable is
     * given color resources here, each background becomes a plain fill.
     */
    private void setBtn(int type){
        if(type == 1){
            tv_current.setBackground(mContext.getResources().getDrawable(R.color.white));
            tv_last.setBackground(mContext.getResources().getDrawable(R.color.kAppBackGroundColor));
        }else{
            tv_current.setBackground(mContext.getResources().getDrawable(R.color.kAppBackGroundColor));
            tv_last.setBackground(mContext.getResources().getDrawable(R.color.white));
        }
    }

    /**
     * The listener is read when submit is clicked, so it may be set any time before then.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onClickType(int type);
    }
}
