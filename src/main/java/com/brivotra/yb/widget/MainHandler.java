/*
 * A Handler bound to the main looper and created on first use. Messages and runnables posted to it
 * run on the UI thread, whichever thread posts them.
 */
package com.brivotra.yb.widget;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程 Handler: 在子线程(网络、socket 回调)里把界面更新 post 回主线程
 */
public class MainHandler extends Handler {

    /**
     * volatile, so that a thread reading it without the lock in getInstance sees a fully built
     * handler.
     */
    private static volatile MainHandler instance;

    private MainHandler() {
        super(Looper.getMainLooper());
    }

    public static MainHandler getInstance() {
        if (instance == null) {
            synchronized (MainHandler.class) {
                if (instance == null) {
                    instance = new MainHandler();
                }
            }
        }
        return instance;
    }
}
