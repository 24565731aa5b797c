/*
 * Shows the screen that confirms a withdrawal request. On init it registers with ActivityCollector
 * and sets the toolbar title. Both the submit button and the back key go through onBackPressed.
 * That method closes this activity and MyWithdrawActivity by class name, posts a sticky
 * KAPPEntryEvent, and finishes.
 */
package com.brivotra.yb.activity;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivotra.yb.R;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.event.KAPPEntryEvent;
import com.brivotra.yb.utils.ActivityCollector;
import com.brivotra.yb.utils.ActivityManagerUtil;
import com.brivotra.yb.view.CommonToolbar;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请提现反馈页面
 */
public class MyWithdrawResultActivity extends XLBaseActivity{
    @BindView(R.id.toolBar)
    CommonToolbar toolBar;

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_withdraw_result;
    }

    @Override
    protected void init() {
        ActivityCollector.getInstance().pushOneActivity(this);
        toolBar.setTitle("提取");
        toolBar.showDivider();
    }

    @Override
    protected void loadData() {

    }


    @OnClick({R.id.btn_submit})
    public void clickView(View v) {
        switch (v.getId()){
            case R.id.btn_submit:
                // The submit button uses the back path, so both exits run the same cleanup and
                // post the same event.
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // The activities are named by fully qualified strings, so these strings must match the
        // actual class names of the two activities.
        ActivityManagerUtil.closeActivityByName("com.brivotra.yb.activity.MyWithdrawResultActivity");
        ActivityManagerUtil.closeActivityByName("com.brivotra.yb.activity.MyWithdrawActivity");

        // Because the event is sticky, EventBus delivers it to a subscriber that registers after
        // this post. The event carries this activity's local class name.
        EventBus.getDefault().postSticky(new KAPPEntryEvent(getLocalClassName()));
        finish();
    }
}
