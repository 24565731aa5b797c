/*
 * Confirmation page shown after a card is bound. Leaving it, by the submit button or the back key,
 * runs onBackPressed. That closes the activities registered with ActivityCollector and posts a
 * sticky KAPPEntryEvent carrying this class's local name, so MyCardActivity reloads its card list.
 */
package com.brivotra.yb.activity;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivotra.yb.R;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.event.KAPPEntryEvent;
import com.brivotra.yb.utils.ActivityCollector;
import com.brivotra.yb.utils.NoDoubleClickListener;
import com.brivotra.yb.view.CommonToolbar;

import org.greenrobot.eventbus.EventBus;

public class MyCardResultActivity extends XLBaseActivity {

    @BindView(R.id.toolBar)
    CommonToolbar toolBar;

    @Override
    protected int bindLayout() {
        return  R.layout.activity_my_card_result;
    }

    @Override
    protected void init() {
        toolBar.setTitle("添加银行卡");
        toolBar.showDivider();

        ActivityCollector.getInstance().pushOneActivity(this);
    }
    @Override
    protected void loadData() {

    }

    @OnClick({ R.id.btn_submit})
    public void onClickView(View view) {
        switch (view.getId()){
            case R.id.btn_submit:
                if (!NoDoubleClickListener.isFastClick()){
                    return;
                }
                // Routed through onBackPressed so the button and the back key leave the page the
                // same way.
                onBackPressed(); // 返回我的银行卡

                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Asks ActivityCollector to finish every activity pushed to it, which includes the bind
        // form and this page.
        ActivityCollector.getInstance().finishAllActivity();
        EventBus.getDefault().postSticky(new KAPPEntryEvent(this.getLocalClassName()));
    }
}
