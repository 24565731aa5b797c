// Stand-in for com.zhangke.websocket.response.ErrorResponse (not served in the form the app calls):
// the type SocketListener.onSendDataError receives. The app sends nothing over the socket, so the
// stand-in never reports one and the type carries no members.
package com.zhangke.websocket.response;

public class ErrorResponse {
}
