/*
 * Reads the app's own version name and version code from the PackageManager through the
 * application instance, and falls back to "0" or 0 when the lookup throws.
 */
package com.brivotra.yb.utils;

import android.content.pm.PackageManager;

import com.brivotra.yb.base.XLBaseApplication;

public class VersionUtil {

    /**
     * 获取当前应用程序的VersionName
     */
    public static String getCurrentVersion() {
        String version;
        try {
            PackageManager pm = XLBaseApplication.getInstance().getPackageManager();
            // Any exception from the lookup is printed and replaced by "0".
            version = pm.getPackageInfo(XLBaseApplication.getInstance().getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            version = "0";
        }
        return version;
    }

    /**
     * 获取当前应用程序的VersionCode
     */
    public static int getCurrentVersionCode() {
        int version;
        try {
            PackageManager pm = XLBaseApplication.getInstance().getPackageManager();
            // On failure this returns 0, which is lower than any real code a comparison would
            // meet.
            version = pm.getPackageInfo(XLBaseApplication.getInstance().getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            version = 0;
        }
        return version;
    }
}
