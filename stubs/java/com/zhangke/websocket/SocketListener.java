// Stand-in for com.zhangke.websocket.SocketListener (not served in the form the app calls): the
// events a WebSocketManager reports, all on the main thread.
package com.zhangke.websocket;

import com.zhangke.websocket.response.ErrorResponse;

import java.nio.ByteBuffer;

import org.java_websocket.framing.Framedata;

public interface SocketListener {
    void onConnected();

    void onConnectFailed(Throwable e);

    void onDisconnect();

    /** A text frame; data is the same text (the stand-in does no further processing). */
    <T> void onMessage(String message, T data);

    /** A binary frame; message is the same buffer. */
    <T> void onMessage(ByteBuffer data, T message);

    void onPing(Framedata framedata);

    void onPong(Framedata framedata);

    void onSendDataError(ErrorResponse errorResponse);
}
