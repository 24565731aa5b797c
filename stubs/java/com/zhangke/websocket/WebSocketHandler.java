// Stand-in for com.zhangke.websocket.WebSocketHandler (not served in the form the app calls): makes
// the app's WebSocketManager and reconnects it when the network comes back.
package com.zhangke.websocket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class WebSocketHandler {
    private static WebSocketManager defaultManager;
    private static boolean receiverRegistered;

    /** Makes the manager for the setting; a manager made before is destroyed. */
    public static synchronized WebSocketManager init(WebSocketSetting setting) {
        if (defaultManager != null) {
            defaultManager.destroy();
        }
        defaultManager = new WebSocketManager(setting);
        return defaultManager;
    }

    /** Once per process: when the network is connected again, a dropped manager reconnects. */
    public static synchronized void registerNetworkChangedReceiver(Context context) {
        if (receiverRegistered) {
            return;
        }
        receiverRegistered = true;
        context.getApplicationContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
                WebSocketManager manager;
                synchronized (WebSocketHandler.class) {
                    manager = defaultManager;
                }
                if (info != null && info.isConnected() && manager != null && manager.wanted
                        && manager.setting.reconnectWithNetworkChanged) {
                    manager.reconnect();
                }
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
