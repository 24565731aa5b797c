/*
 * Routes app start in order: without the privacy agreement it opens MainAgreementActivity and
 * finishes; otherwise, if the new-features record is false, it opens NewFeaturesActivity and
 * leaves this screen open; otherwise it opens MainActivity after 200 ms and finishes.
 */
package com.brivotra.yb.activity;

import android.content.Intent;
import android.os.Handler;

import com.brivotra.yb.R;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.utils.UserCenter;

public class LaunchActivity extends XLBaseActivity {

    @Override
    protected int bindLayout() {
        return R.layout.activity_launch;
    }

    @Override
    protected void init() {
        if(UserCenter.getInstance().getUserPrivacyAgreement() == false){
            Intent intent = new Intent(this, MainAgreementActivity.class);
            startActivity(intent);
            finish();
            return;
        }
        initSubmitClick();
    }

    private void initSubmitClick() {
        if (UserCenter.getInstance().getNewVersionFeaturesRecord() == false) {
            startActivity(new Intent(this, NewFeaturesActivity.class));
            return;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(LaunchActivity.this, MainActivity.class));
                finish();
            }
        }, 200);
    }

    @Override
    protected void loadData() {

    }

}
