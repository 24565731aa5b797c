// Stand-in for com.zhy.http.okhttp.callback.StringCallback (not served in the form the app calls):
// receives the body of a request as a String, or the failure, on the main thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

public abstract class StringCallback {
    /** The call failed, or the server answered with a non-2xx status. */
    public abstract void onError(Call call, Exception e, int id);

    /** The body of a 2xx answer. */
    public abstract void onResponse(String response, int id);
}
