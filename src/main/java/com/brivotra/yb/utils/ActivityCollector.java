/*
 * Singleton that holds a list of activities, registered one by one and later closed together.
 * Registration prunes finishing entries and skips duplicates. finishAllActivity empties the list
 * before finishing each one from a copy. Nothing removes an entry on destroy, so entries stay
 * until a later push prunes them or the group is finished.
 */
package com.brivotra.yb.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 一组需要一起关闭的页面(例如下单、支付、结果页): 页面自己 push 进来, 流程结束时 finishAllActivity。
 */
public class ActivityCollector {

    private static ActivityCollector instance;

    private final List<Activity> activityList = new ArrayList<>();

    private ActivityCollector() {
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized ActivityCollector getInstance() {
        if (instance == null) {
            instance = new ActivityCollector();
        }
        return instance;
    }

    public void pushOneActivity(Activity activity) {
        // 已经关闭的页面不再持有
        for (int i = activityList.size() - 1; i >= 0; i--) {
            if (activityList.get(i).isFinishing()) {
                activityList.remove(i);
            }
        }
        // Activity does not override equals, so contains compares identity, and pushing the same
        // activity twice keeps one entry.
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    /**
     * 关闭所有收集的页面
     */
    public void finishAllActivity() {
        // Works on a copy and clears first, so a finish that re-enters this class during the loop
        // does not change the list being iterated.
        List<Activity> list = new ArrayList<>(activityList);
        activityList.clear();
        for (Activity activity : list) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
