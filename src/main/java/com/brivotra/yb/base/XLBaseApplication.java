/*
 * Serves as the application entry point. On creation it stores itself and its application context
 * in static fields, registers two activity lifecycle callback sets, starts Bugly crash reporting
 * and installs a default TLS socket factory for HttpsURLConnection. The other init calls have
 * empty bodies. getInstance and getAppContext return null until onCreate has run, and reInitApp
 * restarts the app at MainActivity in a fresh task.
 */
package com.brivotra.yb.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.brivotra.yb.activity.MainActivity;
import com.brivotra.yb.utils.ActivityManagerUtil;
import com.brivotra.yb.utils.BackgroundManagerUtil;
import com.tencent.bugly.crashreport.CrashReport;

import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class XLBaseApplication extends Application {

    private static XLBaseApplication instance;
    private static Context context;

    public static final int APP_STATUS_KILLED = 0;
    public static final int APP_STATUS_NORMAL = 1;
    /**
     * Starts as APP_STATUS_KILLED; no code in this class assigns it afterwards.
     */
    public static int APP_STATUS = APP_STATUS_KILLED;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the init calls, so those calls and any callbacks they register can reach the
        // instance and context statically.
        instance = this;
        context = getApplicationContext();
        initUMPush();
        initX5();
        initMapView();
        initActivityManager();
        initWX();
        initBugly();
        initOkHttp();
        handleSSLHandshake();
    }

    public static XLBaseApplication getInstance(){
        return instance;
    }

    private void initActivityManager() {
        //注册activity生命周期监听
        registerActivityLifecycleCallbacks(ActivityManagerUtil.getActivityLifecycleCallbacks());
        //注册app前后台监听
        registerActivityLifecycleCallbacks(BackgroundManagerUtil.getActivityLifecycleCallbacks());
    }

    private void initBugly() {
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    private void initUMPush() {

    }

    private void initMapView() {

    }

    private void initWX(){
        
    }

    private void initOkHttp() {

    }

    private void initMiPush(){

    }

    private void initX5() {

    }

    private boolean shouldInit() {
        return false;
    }

    public static Context getAppContext() {
        return context;
    }

    public static void reInitApp() {
        Intent intent = new Intent(getAppContext(), MainActivity.class);
        // NEW_TASK is needed because the start uses the application context rather than an
        // activity; CLEAR_TASK removes the existing task's screens so MainActivity starts over.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        getAppContext().startActivity(intent);
    }

    /**
     * 对https全局设置，使用系统默认的证书校验
     */
    public void handleSSLHandshake() {
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // Passing null key and trust managers makes SSLContext use the platform defaults, so
            // certificate checks stay standard; if anything throws, the previous default factory
            // stays in place.
            sc.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception ignored) {
        }
    }

}
