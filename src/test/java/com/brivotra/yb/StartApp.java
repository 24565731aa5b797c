package com.brivotra.yb;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.brivotra.yb.activity.LoginActivity;
import com.brivotra.yb.activity.MainAgreementActivity;
import com.brivotra.yb.activity.NewFeaturesActivity;
import com.brivotra.yb.utils.UserCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import cn.bingoogolapple.bgabanner.BGABanner;

/**
 * The start: Robolectric makes the application from the manifest and the back-end stand-in runs;
 * this starts the launcher activity, runs the main looper, follows each activity the app starts and
 * writes a PNG of each screen under target/screens. On the first-run screens it taps what a new user
 * taps (agree, then log in on the intro's last page, with an account made on the stand-in), so the
 * run ends on the main screen, signed in, with the user-info call answered. Run it with the README's
 * start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        server.Server.start();
        String phone = Accounts.register();
        Activity activity = AppDriver.launch();
        for (int n = 1; n <= 10; n++) {
            AppDriver.settle(1500);
            String name = String.format("%02d-%s", n, activity.getClass().getSimpleName());
            System.out.println("screen: " + AppDriver.screenshot(activity, name));
            if (activity instanceof MainAgreementActivity) {
                AppDriver.click(activity, R.id.btn_submit);
            } else if (activity instanceof NewFeaturesActivity) {
                ((BGABanner) activity.findViewById(R.id.banner)).setCurrentItem(3);
                AppDriver.click(activity, R.id.btn_login);
            } else if (activity instanceof LoginActivity) {
                ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
                ((EditText) activity.findViewById(R.id.et_psw)).setText(Accounts.PASSWORD);
                AppDriver.click(activity, R.id.btn_login);
                Dialog consent = ShadowDialog.getLatestDialog();
                consent.findViewById(R.id.btn_submit).performClick();
                final Activity login = activity;
                AppDriver.waitUntil(login::isFinishing, 10000);
            }
            Intent next = AppDriver.nextStarted();
            if (next == null) {
                break;
            }
            activity = AppDriver.start(next);
        }
        AppDriver.settle(1500);
        System.out.println("signed in as " + UserCenter.getInstance().getUserNickname()
                + " (" + UserCenter.getInstance().getUserPhone() + ") on " + activity.getClass().getSimpleName());
    }
}
