/*
 * Turns activity start and stop events into foreground and background changes by counting started
 * activities, then fans each change out to four fixed callback slots. The lifecycle callback lives
 * on the singleton and updates its counter. A transition calls notifyForeground, which invokes
 * each non-null slot in a fixed order. A slot keeps its listener until it is replaced, and setting
 * null empties it.
 */
package com.brivotra.yb.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * App 前后台监听: XLBaseApplication 注册 getActivityLifecycleCallbacks(), 可见页面数由 0 变 1 时
 * 回到前台, 由 1 变 0 时进入后台。订单轮询(两处)、行情 socket、版本检查各占一个回调位,
 * 再次设置会替换原来的回调。
 */
public class BackgroundManagerUtil {

    private static BackgroundManagerUtil instance;

    /**
     * 可见(已 start 未 stop)的页面数
     */
    private int startedCount = 0;

    /**
     * Each slot holds one listener; a second registration replaces the first, and the earlier
     * listener gets no more notifications.
     */
    private CallBack orderListCallBack;
    private CallBack orderPopCallBack;
    private CallBack socketCallBack;
    private CallBack updateCallBack;

    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedCount++;
            // Fires only on the 0 to 1 step, so moving between activities does not signal
            // foreground. Example: the count is 1, B starts (2), A stops (1), and no event fires.
            if (startedCount == 1) {
                notifyForeground(true);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // The guard keeps the count from going negative when a stop arrives without a matching
            // start, for example for an activity started before this callback was registered.
            if (startedCount > 0) {
                startedCount--;
                if (startedCount == 0) {
                    notifyForeground(false);
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    private BackgroundManagerUtil() {
    }

    public static synchronized BackgroundManagerUtil getInstance() {
        if (instance == null) {
            instance = new BackgroundManagerUtil();
        }
        return instance;
    }

    public static Application.ActivityLifecycleCallbacks getActivityLifecycleCallbacks() {
        return getInstance().lifecycleCallbacks;
    }

    //订单列表(FuturesOrderFragment)
    public void onRefreshOrderListForeground(CallBack callBack) {
        // Passing null clears the slot.
        this.orderListCallBack = callBack;
    }

    //订单弹窗(SubscribeOrderPopView)
    public void onRefreshOrderPopForeground(CallBack callBack) {
        this.orderPopCallBack = callBack;
    }

    //行情 socket
    public void onRefreshSocketForeground(CallBack callBack) {
        this.socketCallBack = callBack;
    }

    //版本更新检查
    public void onRefreshUpdateForeground(CallBack callBack) {
        this.updateCallBack = callBack;
    }

    private void notifyForeground(boolean isForeground) {
        // The slots are read at notify time and called in the order order list, order popup,
        // socket, update.
        CallBack[] callBacks = {orderListCallBack, orderPopCallBack, socketCallBack, updateCallBack};
        for (CallBack callBack : callBacks) {
            if (callBack != null) {
                callBack.onRefreshForegroundClick(isForeground);
            }
        }
    }

    public interface CallBack {
        void onRefreshForegroundClick(boolean isForeground);
    }
}
