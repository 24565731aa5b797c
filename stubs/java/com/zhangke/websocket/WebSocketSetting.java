// Stand-in for com.zhangke.websocket.WebSocketSetting (not served in the form the app calls): the
// connection settings a WebSocketManager uses.
package com.zhangke.websocket;

import java.util.Map;

public class WebSocketSetting {
    String connectUrl;
    int connectTimeout;            // ms, 0 = no limit
    int connectionLostTimeout = 60; // s between heartbeat pings, 0 = none
    int reconnectFrequency;        // how many automatic reconnects after a drop
    Map<String, String> httpHeaders;
    boolean processDataOnBackground; // stored only: frames need no processing, listeners run on the main thread
    boolean reconnectWithNetworkChanged;

    public void setConnectUrl(String connectUrl) {
        this.connectUrl = connectUrl;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setConnectionLostTimeout(int connectionLostTimeout) {
        this.connectionLostTimeout = connectionLostTimeout;
    }

    public void setReconnectFrequency(int reconnectFrequency) {
        this.reconnectFrequency = reconnectFrequency;
    }

    public void setHttpHeaders(Map<String, String> httpHeaders) {
        this.httpHeaders = httpHeaders;
    }

    public void setProcessDataOnBackground(boolean processDataOnBackground) {
        this.processDataOnBackground = processDataOnBackground;
    }

    public void setReconnectWithNetworkChanged(boolean reconnectWithNetworkChanged) {
        this.reconnectWithNetworkChanged = reconnectWithNetworkChanged;
    }
}
