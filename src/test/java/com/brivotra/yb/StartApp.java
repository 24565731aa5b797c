package com.brivotra.yb;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: Robolectric makes the application from the manifest, this starts the launcher activity,
 * runs the main looper, follows each activity the app starts and writes a PNG of each screen under
 * target/screens. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        server.Server.start();
        Activity activity = AppDriver.launch();
        int n = 0;
        while (true) {
            AppDriver.settle(1500);
            String name = String.format("%02d-%s", ++n, activity.getClass().getSimpleName());
            System.out.println("screen: " + AppDriver.screenshot(activity, name));
            Intent next = AppDriver.nextStarted();
            if (next == null || n >= 10) {
                break;
            }
            activity = AppDriver.start(next);
        }
    }
}
