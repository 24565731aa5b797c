/*
 * A frame layout whose only behaviour is a back button: tapping iv_back calls onBackPressed on the
 * context the view was built with. Only the two-argument constructor inflates the layout and binds
 * the click. The one-argument constructor leaves mContext null.
 */
package com.brivotra.yb.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivotra.yb.R;

public class HomeGoodsLeftView extends FrameLayout {
    private Context mContext;

    public HomeGoodsLeftView(Context context) {
        super(context);
    }

    public HomeGoodsLeftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_home_goods_left, this);
        ButterKnife.bind(this, view);
    }
    /**
     * mContext is cast to Activity, so this works only when the view was created with an Activity
     * context through the two-argument constructor.
     */
    @OnClick({R.id.iv_back})
    public void onClickView(View view){
        switch (view.getId()) {
            case R.id.iv_back:
                ((Activity)mContext).onBackPressed();
                break;
        }
    }
}
