// Stand-in for com.zhangke.websocket.WebSocketManager (not served in the form the app calls): one
// WebSocket connection over org.java-websocket to the setting's URL with its headers and timeouts,
// reconnecting after a drop up to the setting's count, and reporting to its listeners on the main
// thread.
package com.zhangke.websocket;

import android.os.Handler;
import android.os.Looper;

import java.net.URI;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.enums.ReadyState;
import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ServerHandshake;

/**
 * Connects, reconnects after drops and reports to its listeners, but unlike the library's
 * WebSocketManager it has no send methods, so no frame can be sent and onSendDataError is never
 * called.
 */
public class WebSocketManager {
    private static final long RECONNECT_DELAY_MS = 2000;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    final WebSocketSetting setting;
    private final List<SocketListener> listeners = new CopyOnWriteArrayList<>();
    private Client client;
    /** True from start()/reconnect() until disConnect()/destroy(): drops are then reconnected. */
    volatile boolean wanted;
    private boolean destroyed;
    private int reconnectCount;
    private final Runnable autoReconnect = new Runnable() {
        @Override
        public void run() {
            if (wanted && !destroyed) {
                connect();
            }
        }
    };

    WebSocketManager(WebSocketSetting setting) {
        this.setting = setting;
    }

    public WebSocketManager start() {
        reconnect();
        return this;
    }

    /** Opens a new connection unless one is open or being opened. */
    public synchronized void reconnect() {
        if (destroyed) {
            return;
        }
        wanted = true;
        reconnectCount = 0;
        MAIN.removeCallbacks(autoReconnect);
        if (client != null) {
            ReadyState state = client.getReadyState();
            if (state == ReadyState.OPEN || state == ReadyState.NOT_YET_CONNECTED) {
                return;
            }
        }
        connect();
    }

    public synchronized boolean isConnect() {
        return client != null && client.isOpen();
    }

    /** Closes the connection and stops reconnecting; the old connection reports nothing more. */
    public synchronized void disConnect() {
        wanted = false;
        MAIN.removeCallbacks(autoReconnect);
        Client old = client;
        client = null;
        if (old != null) {
            old.close();
        }
    }

    public synchronized void destroy() {
        disConnect();
        listeners.clear();
        destroyed = true;
    }

    public void addListener(SocketListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(SocketListener listener) {
        listeners.remove(listener);
    }

    private synchronized void connect() {
        Client old = client;
        client = null;
        if (old != null) {
            old.close();
        }
        try {
            client = new Client(URI.create(setting.connectUrl));
        } catch (IllegalArgumentException | NullPointerException e) {
            dispatchConnectFailed(e);
            return;
        }
        client.setConnectionLostTimeout(setting.connectionLostTimeout);
        client.connect();
    }

    /** Called for the current client only, after it failed or dropped. */
    private synchronized void onClientGone(Client gone) {
        if (gone != client) {
            return;
        }
        client = null;
        if (wanted && !destroyed && reconnectCount < setting.reconnectFrequency) {
            reconnectCount++;
            MAIN.postDelayed(autoReconnect, RECONNECT_DELAY_MS);
        }
    }

    private synchronized boolean isCurrent(Client c) {
        return c == client;
    }

    private void dispatchConnectFailed(final Throwable e) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                for (SocketListener l : listeners) {
                    l.onConnectFailed(e);
                }
            }
        });
    }

    private class Client extends WebSocketClient {
        private volatile boolean opened;
        private volatile Exception error;

        Client(URI uri) {
            super(uri, new Draft_6455(), setting.httpHeaders, setting.connectTimeout);
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
            if (!isCurrent(this)) {
                return;
            }
            opened = true;
            synchronized (WebSocketManager.this) {
                reconnectCount = 0;
            }
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    for (SocketListener l : listeners) {
                        l.onConnected();
                    }
                }
            });
        }

        @Override
        public void onMessage(final String message) {
            if (!isCurrent(this)) {
                return;
            }
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    for (SocketListener l : listeners) {
                        l.onMessage(message, message);
                    }
                }
            });
        }

        @Override
        public void onMessage(ByteBuffer bytes) {
            if (!isCurrent(this)) {
                return;
            }
            final ByteBuffer copy = ByteBuffer.allocate(bytes.remaining());
            copy.put(bytes).flip();
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    for (SocketListener l : listeners) {
                        l.onMessage(copy.duplicate(), copy);
                    }
                }
            });
        }

        @Override
        public void onWebsocketPing(WebSocket conn, final Framedata f) {
            super.onWebsocketPing(conn, f); // answers with a pong
            if (!isCurrent(this)) {
                return;
            }
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    for (SocketListener l : listeners) {
                        l.onPing(f);
                    }
                }
            });
        }

        @Override
        public void onWebsocketPong(WebSocket conn, final Framedata f) {
            super.onWebsocketPong(conn, f);
            if (!isCurrent(this)) {
                return;
            }
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    for (SocketListener l : listeners) {
                        l.onPong(f);
                    }
                }
            });
        }

        @Override
        public void onError(Exception ex) {
            error = ex;
        }

        @Override
        public void onClose(int code, final String reason, boolean remote) {
            if (!isCurrent(this)) {
                return;
            }
            if (opened) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        for (SocketListener l : listeners) {
                            l.onDisconnect();
                        }
                    }
                });
            } else {
                dispatchConnectFailed(error != null ? error : new java.io.IOException("WebSocket connect failed: " + code + " " + reason));
            }
            onClientGone(this);
        }
    }
}
