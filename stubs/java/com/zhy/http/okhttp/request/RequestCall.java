// Stand-in for com.zhy.http.okhttp.request.RequestCall (not served in the form the app calls): runs
// a built request on OkHttpUtils' client and hands the result to a StringCallback on the main thread.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.RequestBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final RequestBuilder builder;

    public RequestCall(RequestBuilder builder) {
        this.builder = builder;
    }

    public void execute(final StringCallback callback) {
        // Always 0 here because this RequestBuilder takes no request id, whereas in OkHttpUtils
        // the callbacks receive the id given to the builder's id().
        final int id = 0;
        Request request;
        try {
            request = builder.toRequest();
        } catch (final IllegalArgumentException e) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(null, e, id);
                }
            });
            return;
        }
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(call, e, id);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " from " + call.request().url());
                    }
                    final String body = response.body() == null ? "" : response.body().string();
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(body, id);
                        }
                    });
                } catch (final IOException e) {
                    onFailure(call, e);
                } finally {
                    response.close();
                }
            }
        });
    }
}
