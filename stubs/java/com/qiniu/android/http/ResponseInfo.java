// Stand-in for com.qiniu.android.http.ResponseInfo (Qiniu SDK; served versions lack the
// Configuration.Builder.putThreshold the app calls): the outcome of one upload.
package com.qiniu.android.http;

public class ResponseInfo {
    /** HTTP status of the upload reply, or -1 when no reply came. */
    public final int statusCode;
    /** Why the upload failed, or null. */
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "ResponseInfo{statusCode=" + statusCode + ", error=" + error + "}";
    }
}
