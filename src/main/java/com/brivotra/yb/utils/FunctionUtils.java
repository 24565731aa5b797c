/*
 * Wraps Android system services for common app checks: whether this app's process or top task is
 * in the background, a click throttle, placing a phone call with a fallback to the settings page,
 * network availability and null-or-blank tests. The only shared state is lastClickTime, which both
 * isNotFastClick overloads read and overwrite, so a click accepted through one overload also
 * delays the other.
 */
package com.brivotra.yb.utils;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.brivotra.yb.base.XLBaseApplication;

import java.util.List;

/**
 * 功能函数工具类
 */
public class FunctionUtils {

    //程序前后台
    public static boolean isBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        // The first process named like the package decides the answer; only IMPORTANCE_BACKGROUND
        // counts as background, any other importance reports foreground, and no matching process
        // also gives false.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(context.getPackageName())) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND) {
                    Log.i("后台", appProcess.processName);
                    return true;
                } else {
                    Log.i("前台", appProcess.processName);
                    return false;
                }
            }
        }
        return false;
    }

    //是否是在后台
    public static boolean isApplicationBroughtToBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        // Only the top task is fetched; the app counts as backgrounded when that task's top
        // activity belongs to another package, and an empty task list gives false.
        return !tasks.isEmpty() && !tasks.get(0).topActivity.getPackageName().equals(context.getPackageName());
    }

    //防重复点击
    private static long lastClickTime;

    private static final int DELAY = 2000;

    public static boolean isNotFastClick() {
        long time = System.currentTimeMillis();
        long durationTime = time - lastClickTime;
        // Rejected calls leave lastClickTime unchanged, so the window runs from the last accepted
        // click: after one at 10,000 ms, a call at 11,500 ms gives 1,500, not above 2,000, so
        // false.
        if (durationTime > DELAY) {
            lastClickTime = time;
            return true;
        }
        return false;
    }

    public static boolean isNotFastClick(int time) {
        long curTime = System.currentTimeMillis();
        long durationTime = curTime - lastClickTime;
        if (durationTime > time) {
            lastClickTime = curTime;
            return true;
        }
        return false;
    }

    public static void callPhone(Context context, String phone) {
        Uri uri = Uri.parse("tel:" + phone);
        // ACTION_CALL needs the CALL_PHONE permission, so without it the user is told to grant it,
        // the settings page opens and no call is placed.
        if (PackageManager.PERMISSION_GRANTED != ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)) {
            ToastUtils.showLong("请到权限中打开电话权限");
            systemAuthorityManagement(context);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(uri);
        context.startActivity(intent);
    }

    /**
     * 应用权限管理界面
     */
    public static void systemAuthorityManagement(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The new-task flag lets this start from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.fromParts("package", "com.brivotra.ysd", null));
        context.startActivity(intent);
    }

    /**
     * 当前网络是否可用
     */
    public static boolean isNetWorkAvilable() {
        // Reads the service through the application instance, so no caller context is needed; no
        // active network gives false.
        ConnectivityManager connectivityManager = (ConnectivityManager) XLBaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isAvailable()) {
            return true;
        }
        return false;
    }

    public static boolean isBlankString(String string) {

        // Null, empty and whitespace-only strings all count as blank.
        return string == null || (string.trim().length() == 0);
    }

    public static boolean isBlankSpaceString(String string) {
        return string == null || (string.trim().length() == 0);
    }

    public static boolean isBlankArray(List list) {
        return list == null || list.size() == 0;
    }


}
