// Stand-in for com.qiniu.android.storage.UpCompletionHandler (Qiniu SDK; served versions lack the
// Configuration.Builder.putThreshold the app calls): told on the main thread when an upload ends.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {
    /** response is the server's JSON reply, or null when there was none. */
    void complete(String key, ResponseInfo info, JSONObject response);
}
