/*
 * Covers the start path and the main shell against the local server, following the intents the app
 * starts through AppDriver. The first test launches twice and relies on what the first run stored
 * (agreement accepted, intro seen) to send the second launch straight to MainActivity. The others
 * start from a fresh launch or a MainActivity started directly, with a fresh application from
 * Robolectric for each test.
 */
package com.brivotra.yb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.RadioGroup;

import com.brivotra.yb.AppDriver;
import com.brivotra.yb.R;
import com.brivotra.yb.fragment.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 1 and 2: the launch path (agreement, intro, main screen) and the main shell's tabs. */
@RunWith(RobolectricTestRunner.class)
public class LaunchAndShellTest {

    @Before
    public void setUp() {
        // Started before each test, since the screens reached here may call the server.
        server.Server.start();
    }

    @Test
    public void firstRunGoesThroughAgreementAndIntroThenLaterStartsGoStraightToMain() throws Exception {
        // On a first run LaunchActivity finishes at once and asks for the agreement screen, which
        // follow starts.
        Activity launch = AppDriver.launch();
        assertTrue(launch instanceof LaunchActivity);
        assertTrue(launch.isFinishing());
        Activity agreement = AppDriver.follow();
        assertTrue(agreement instanceof MainAgreementActivity);

        AppDriver.click(agreement, R.id.btn_submit);
        Activity intro = AppDriver.follow();
        assertTrue(intro instanceof NewFeaturesActivity);

        cn.bingoogolapple.bgabanner.BGABanner pages = intro.findViewById(R.id.banner);
        pages.setCurrentItem(3); // swiped to the last page, where the buttons show
        // Skipping from the last intro page finishes the intro and asks for MainActivity.
        AppDriver.click(intro, R.id.btn_skip);
        assertTrue(intro.isFinishing());
        Activity main = AppDriver.follow();
        assertTrue(main instanceof MainActivity);

        // a later start: the agreement and the intro are remembered
        Activity again = AppDriver.launch();
        // Gives the second launch 300 ms of looper time for any posted or delayed work before
        // checking that it finished and which activity it asked for.
        AppDriver.idle(300);
        assertTrue(again.isFinishing());
        Intent next = AppDriver.nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void refusingTheAgreementShowsThePrivacyDialog() throws Exception {
        AppDriver.launch();
        Activity agreement = AppDriver.follow();
        // Refusing keeps the user on the agreement screen: a dialog with a submit button shows,
        // and no activity is started.
        AppDriver.click(agreement, R.id.btn_cancel);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.btn_submit));
        assertNull(AppDriver.nextStarted());
    }

    @Test
    public void homeShowsAndALoginGatedTabSendsALoggedOutUserToLogin() throws Exception {
        MainActivity main = (MainActivity) AppDriver.start(new Intent(AppDriver.app(), MainActivity.class));
        HomeFragment home = null;
        // HomeFragment is looked for among the activity's top-level fragments only.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                home = (HomeFragment) f;
            }
        }
        assertNotNull(home);
        assertTrue(home.isVisible());

        RadioGroup tabs = main.findViewById(R.id.rgTab);
        AppDriver.click(main, R.id.rbOrder);
        // Tapping a gated tab while logged out leaves the Home tab checked and starts
        // LoginActivity instead.
        assertEquals(R.id.rbHome, tabs.getCheckedRadioButtonId());
        Intent next = AppDriver.nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
