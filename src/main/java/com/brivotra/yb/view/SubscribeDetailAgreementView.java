/*
 * A two-button agreement row. Tapping btn_check or btn_agreeView only forwards true or false to
 * the registered listener; the check image changes only when the host calls setupAgreeView. The
 * checked state therefore lives with the host, which must call setupAgreeView after each toggle
 * for the image to follow.
 */
package com.brivotra.yb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivotra.yb.R;

public class SubscribeDetailAgreementView extends FrameLayout {
    private Context mContext;
    @BindView(R.id.iv_check)
    ImageView iv_check;

    public SubscribeDetailAgreementView(Context context) {
        super(context);
    }

    /**
     * Inflates view_subscribe_detail_agreement into this layout and binds iv_check plus both
     * button clicks.
     */
    public SubscribeDetailAgreementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_subscribe_detail_agreement, this));
    }

    @OnClick({R.id.btn_check, R.id.btn_agreeView})
    public void onClickView(View v) {
        // Each tap is ignored when no listener is registered, and neither branch touches iv_check.
        switch (v.getId()) {
            case R.id.btn_check:
                if (null != onItemClickListener) {
                    onItemClickListener.onClickAgreement(true);
                }
                break;
            case R.id.btn_agreeView:
                if (null != onItemClickListener) {
                    onItemClickListener.onClickAgreement(false);
                }
                break;
        }
    }

    // 初始化协议入口显示
    public void setupAgreeView(boolean isAgree) {
        // true shows my_card_on and false shows my_card_un as the background of iv_check.
        if (isAgree) {
            iv_check.setBackgroundResource(R.mipmap.my_card_on);
        } else {
            iv_check.setBackgroundResource(R.mipmap.my_card_un);
        }
    }

    // view点击
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onClickAgreement(boolean on);//true选择按钮 false打开协议

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
