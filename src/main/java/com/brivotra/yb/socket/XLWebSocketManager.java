/*
 * Keeps one WebSocket connection to the kline market feed open for the app. Each text frame is
 * parsed into a SubscribeMarketResponse, the latest prices or models are stored in UserCenter, and
 * the quote is posted as a sticky EventBus event. A supervision timer rebuilds the connection
 * whenever it is down. On a connect failure in the foreground, a toast timer waits 3 s and then
 * shows a blocking "market stopped" dialog whose button retries. Foreground callbacks reconnect
 * and restart supervision, and background callbacks cancel every timer. The public methods
 * synchronize on the instance, and the supervision timer takes the same lock.
 */
package com.brivotra.yb.socket;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.brivotra.yb.R;
import com.brivotra.yb.api.Constant;
import com.brivotra.yb.activity.MainActivity;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.entity.SubscribeMarketResponse;
import com.brivotra.yb.utils.ActivityManagerUtil;
import com.brivotra.yb.utils.BackgroundManagerUtil;
import com.brivotra.yb.utils.DateUtil;
import com.brivotra.yb.utils.FunctionUtils;
import com.brivotra.yb.utils.MD5Util;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.widget.MainHandler;
import com.zhangke.websocket.SocketListener;
import com.zhangke.websocket.WebSocketHandler;
import com.zhangke.websocket.WebSocketManager;
import com.zhangke.websocket.WebSocketSetting;
import com.zhangke.websocket.response.ErrorResponse;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.framing.Framedata;

public class XLWebSocketManager {

    private static final String TAG = "XLWebSocketManager";
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile XLWebSocketManager client;
    private WebSocketManager manager;
    /**
     * This is the context from the first getInstance call. showStopDialog casts it to
     * MainActivity, so any other first context makes that cast throw once the dialog is due.
     */
    private Context mContext;
    /**
     * The current listener is kept so initSocket can remove it before adding a new one. Otherwise
     * listeners would pile up and each frame would be handled more than once.
     */
    private SocketListener listener;

    /**
     * isToast is set true when the toast timer fires and cleared on connect, message or reset.
     * showStopDialog does nothing while it is false.
     */
    private boolean isToast = false;
    private AlertDialog toastDialog;
    private Timer toastTimer;
    private TimerTask toastTimerTask;
    private Timer connectTimer;
    private TimerTask connectTimerTask;
    private Timer managerTimer;
    /**
     * Counts retry taps on the dialog since the last received message. A message resets it to 0,
     * and at 3 the process exits.
     */
    private int connectCount = 0;

    private XLWebSocketManager(Context context) {
        mContext = context;
        // The foreground/background callback is registered before the first connection, so it
        // covers the singleton's whole lifetime.
        BackgroundManagerUtil.getInstance().onRefreshSocketForeground(new BackgroundManagerUtil.CallBack() {
            @Override
            public void onRefreshForegroundClick(boolean isForground) {
                if (isForground) {
                    reconnect();

                    addManagerTimer();
                } else {
                    removeToastTimer();
                    removeConnectTimer();
                    removeManagerTimer();
                }
            }
        });
        initSocket();

        addManagerTimer();
    }

    /**
     * The context argument is used only on the first call. Later calls return the existing
     * instance and ignore it.
     */
    public static XLWebSocketManager getInstance(Context context) {
        if (null == client) {
            synchronized (XLWebSocketManager.class) {
                if (null == client) {
                    client = new XLWebSocketManager(context);
                }
            }
        }
        return client;
    }

    /**
     * After this, manager is null. reconnect and initSocket rebuild it, but reConnectSocket would
     * first call removeListener on null.
     */
    public synchronized void onDestroy() {
        removeManagerTimer();
        close();
        manager.destroy();
        manager = null;
    }

    /**
     * A new time and signature are computed on each call. The signature is the 16-character MD5 of
     * "app", the current time and a fixed suffix, sent as token with username and signTime.
     */
    private String getSokectUrl() {
        String time = DateUtil.getNowTimeStr();
        String sign = "app" + time + "SIGN_SECRET_PLACEHOLDER";
        sign = MD5Util.md5_16(sign);
        String param = "token=" + sign + "&username=app&signTime=" + time;

        String url = XLApiConfig.APP_kline_URL + param;
        return url;
    }

    //构建配置参数
    private WebSocketSetting getWebSocketSetting() {
        String url = getSokectUrl();
        WebSocketSetting setting = new WebSocketSetting();
        //连接地址，必填，例如 wss://echo.websocket.org
        setting.setConnectUrl(url);
        //设置连接超时时间
        setting.setConnectTimeout(1000 * 10);
        //设置心跳间隔时间
        setting.setConnectionLostTimeout(60);
        //设置断开后的重连次数
        setting.setReconnectFrequency(1000);
        Map<String, String> requestHeader = new TreeMap<>();
        requestHeader.put("Connection", "close");
        setting.setHttpHeaders(requestHeader);
        //在后台线程处理数据
        setting.setProcessDataOnBackground(true);
        //设置网络状态变化后是否重连
        setting.setReconnectWithNetworkChanged(true);
        return setting;
    }

    //初始化webSocket
    public synchronized void initSocket() {
        // The setting, including a freshly signed URL, is built on every call but only used when a
        // new manager is created.
        WebSocketSetting setting = getWebSocketSetting();
        if (null == manager) {
            manager = WebSocketHandler.init(setting);
            //启动连接
            manager.start();
        } else if (!manager.isConnect()) {
            manager.reconnect();
        }
        WebSocketHandler.registerNetworkChangedReceiver(mContext);
        // The old listener is removed before the new one is added, so only one listener is ever
        // attached.
        if (listener != null) {
            manager.removeListener(listener);
        }
        listener = new SocketListener() {
            @Override
            public void onConnected() {
                resetToastTime(false);
                if (null != toastDialog) {
                    toastDialog.dismiss();
                    toastDialog = null;
                }
            }

            @Override
            public void onConnectFailed(Throwable e) {
                onConnectFail();
            }

            @Override
            public void onDisconnect() {
                onConnectFail();
            }

            @Override
            public <T> void onMessage(String message, T data) {
                // CNY quotes update only the buy price, and other quotes replace the whole model.
                // The code is matched by contains in the order XAG, XAP, XCU, so the first match
                // wins. A code that matches none is still posted.
                UserCenter.getInstance().marketConnected = true;
                SubscribeMarketResponse msg = new Gson().fromJson(message, SubscribeMarketResponse.class);
                if (msg.isCny()) {
                    if (msg.getCode().contains(Constant.kApp_XAG)) {
                        UserCenter.getInstance().XAGbuyPrice = msg.getBuyPrice();
                    } else if (msg.getCode().contains(Constant.kApp_XAP)) {
                        UserCenter.getInstance().XAPbuyPrice = msg.getBuyPrice();
                    } else if (msg.getCode().contains(Constant.kApp_XCU)) {
                        UserCenter.getInstance().XCUbuyPrice = msg.getBuyPrice();
                    }
                } else {
                    if (msg.getCode().contains(Constant.kApp_XAG)) {
                        UserCenter.getInstance().XAG_USModel = msg;
                    } else if (msg.getCode().contains(Constant.kApp_XAP)) {
                        UserCenter.getInstance().XAP_USModel = msg;
                    } else if (msg.getCode().contains(Constant.kApp_XCU)) {
                        UserCenter.getInstance().XCU_USModel = msg;
                    }
                }
                // The event is sticky, so a subscriber that registers later still gets the latest
                // quote.
                EventBus.getDefault().postSticky(new XLWebSocketEntryEvent(msg));
                resetToastTime(false);
                if (null != toastDialog) {
                    toastDialog.dismiss();
                    toastDialog = null;
                }
                // Any received message clears the retry count, so the exit limit only counts taps
                // with no data in between.
                connectCount = 0;
            }

            @Override
            public <T> void onMessage(ByteBuffer data, T message) {

            }

            @Override
            public void onPing(Framedata framedata) {

            }

            @Override
            public void onPong(Framedata framedata) {

            }

            @Override
            public void onSendDataError(ErrorResponse errorResponse) {

            }

        };
        manager.addListener(listener);
    }

    /**
     * close only disconnects. The manager object stays for a later reconnect.
     */
    public synchronized void close() {
        if (null != manager && manager.isConnect()) {
            manager.disConnect();
        }
    }

    //重新连接
    public synchronized void reconnect() {
        close();
        if (null == manager) {
            initSocket();
        } else if (!manager.isConnect()) {
            manager.reconnect();
        }

    }

    //重新连接
    public synchronized void reConnectSocket() {
        close();
        if (listener != null) {
            manager.removeListener(listener);
        }
        manager = null;
        initSocket();

    }

    /**
     * 连接失败之后弹出停更弹窗以及重连机制
     */
    private void onConnectFail() {

        // The flag is cleared so code reading UserCenter knows the market feed is down.
        UserCenter.getInstance().marketConnected = false;
        resetToastTime(true);
    }

    /**
     * With start=true, a countdown is armed only if none is pending and the app is in the
     * foreground, so repeated failures do not restart the 3-second wait. With false, it cancels
     * any countdown and clears isToast.
     */
    private void resetToastTime(boolean start) {
        if (start) {
            if (null == toastTimer) {
                isToast = false;
                if (!FunctionUtils.isApplicationBroughtToBackground(mContext)) {

                    addToastTimer();
                }
            }
        } else {
            isToast = false;
            //清空前一次弹框
            removeToastTimer();

        }
    }


    //停更展示
    private void showStopDialog() {
        // The checks run in order: the timer must have fired, no dialog may be open, and market
        // toasts must be enabled. After that, three retry taps end the process instead of showing
        // the dialog again.
        if (!isToast) return;
        if (null == toastDialog) {
            if (!UserCenter.getInstance().isMarketToast) {
                return;
            }
            if (connectCount >= 3) {
                System.exit(0);
                return;
            }
            // The dialog is built on the current activity, but it is dropped if MainActivity, the
            // stored context, is finishing.
            AlertDialog.Builder builder = new AlertDialog.Builder(ActivityManagerUtil.currentActivity());
            toastDialog = builder.setView(R.layout.dialog_market_notice).create();
            if (((MainActivity) mContext).isFinishing()) {
                toastDialog = null;
                return;
            }
            toastDialog.show();
            if (ActivityManagerUtil.currentActivity().isFinishing()) {
                return;
            }
            toastDialog.show();
            toastDialog.setCancelable(false);
            toastDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // The layout must contain btn_submit. Tapping it closes the dialog, counts the retry
            // and reconnects.
            TextView btn_submit = toastDialog.findViewById(R.id.btn_submit);
            btn_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toastDialog.dismiss();
                    toastDialog = null;
                    connectCount++;
                    reconnect();
                }
            });
        }

    }

    /**
     * The task cancels its own timer on the first run, so despite the 3 s period it fires once,
     * after 3 s. isToast is set on the timer thread, and the dialog is shown on the main thread
     * through MainHandler.
     */
    private void addToastTimer() {
        removeToastTimer();
        if (null == toastTimer) {
            toastTimer = new Timer();
            toastTimerTask = new TimerTask() {
                @Override
                public void run() {
                    isToast = true;
                    MainHandler.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            showStopDialog();
                        }
                    });
                    removeToastTimer();
                }
            };
            toastTimer.schedule(toastTimerTask, 1000 * 3, 1000 * 3);
        }

    }


    private void removeToastTimer() {
        if (null != toastTimerTask) {
            toastTimerTask.cancel();
        }
        if (null != toastTimer) {
            toastTimer.cancel();
            toastTimer = null;
        }
    }

    //重置连接时间
    private void addConnectTimer() {
        removeConnectTimer();
        if (null == connectTimer) {
            connectTimer = new Timer();
            connectTimerTask = new TimerTask() {
                @Override
                public void run() {
                    reconnect();
                    removeConnectTimer();

                }
            };
            connectTimer.schedule(connectTimerTask, 1000 * 10, 1000 * 10);
        }
    }


    private void removeConnectTimer() {
        if (null != connectTimerTask) {
            connectTimerTask.cancel();
        }
        if (null != connectTimer) {
            connectTimer.cancel();
            connectTimer = null;
        }
    }

    /**
     * Only one supervision timer exists at a time. It checks first after 3 s and then every 5 s,
     * and rebuilds the connection whenever the manager exists but is not connected.
     */
    private void addManagerTimer() {
        if (null == managerTimer) {
            managerTimer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Holding the instance lock keeps this check-and-rebuild from interleaving
                    // with the synchronized public methods.
                    synchronized (XLWebSocketManager.this) {
                        if (null != manager && !manager.isConnect()) {
                            reConnectSocket();
                        }
                    }
                }
            };
            managerTimer.schedule(timerTask, 1000 * 3, 1000 * 5);
        }
    }

    /**
     * Cancelling the timer and nulling the field lets addManagerTimer create a new timer when the
     * app returns to the foreground.
     */
    private void removeManagerTimer() {
        if (null != managerTimer) {
            managerTimer.cancel();
            managerTimer = null;
        }
    }
}
