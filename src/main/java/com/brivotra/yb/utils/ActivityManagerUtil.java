/*
 * Tracks every live activity in creation order through one static lifecycle callback. Only
 * onActivityCreated and onActivityDestroyed touch the list; all the other callbacks are empty. The
 * list serves lookups of the newest activity and closing in bulk or by class name. The closing
 * methods only call finish; the entry is removed later, when onActivityDestroyed runs.
 */
package com.brivotra.yb.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.brivotra.yb.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面栈: XLBaseApplication 注册 getActivityLifecycleCallbacks(), 页面创建时入栈, 销毁时出栈。
 */
public class ActivityManagerUtil {

    /**
     * Ordered by creation, so the last element is the most recently created activity that is still
     * alive. It need not be the one in front if an older activity was brought back.
     */
    private static final List<Activity> activityStack = new ArrayList<>();

    private static final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activityStack.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activityStack.remove(activity);
        }
    };

    public static Application.ActivityLifecycleCallbacks getActivityLifecycleCallbacks() {
        return lifecycleCallbacks;
    }

    /**
     * 栈顶(最后打开、尚未销毁)的页面, 没有时为 null
     */
    public static Activity currentActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }
        // Example: A is created, then B, then B is destroyed; the list is [A] and A is returned.
        return activityStack.get(activityStack.size() - 1);
    }

    /**
     * 关闭除首页(MainActivity)以外的所有页面
     */
    public static void closeAllActivityExceptMain() {
        // Iterates a copy because finishing can lead to onActivityDestroyed removing from the
        // list. Finishing activities are skipped so none is finished twice.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!(activity instanceof MainActivity) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 按完整类名关闭页面, 例如 "com.brivotra.yb.activity.MyWithdrawActivity"
     */
    public static void closeActivityByName(String className) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            // getName gives the binary name, so a nested activity class only matches as
            // Outer$Inner. Every matching instance is closed, not just the first.
            if (activity.getClass().getName().equals(className) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
