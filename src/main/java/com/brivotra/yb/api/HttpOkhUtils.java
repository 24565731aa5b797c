/*
 * Lazily builds one shared OkHttp client, with a 30-second read timeout and body-level logging to
 * the "HttpLogInfo" tag, and uses it to start asynchronous GET downloads.
 */
package com.brivotra.yb.api;

import android.util.Log;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

public class HttpOkhUtils {
    private OkHttpClient client;

    private static final int DEFAULT_TIMEOUT = 30;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile HttpOkhUtils okhUtils;

    private HttpOkhUtils() {
        // BODY level logs request and response lines, headers and bodies through HttpLog.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLog()).setLevel(HttpLoggingInterceptor.Level.BODY);

        client = new OkHttpClient.Builder().readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS).addInterceptor(logging).build();
    }

    public class HttpLog implements HttpLoggingInterceptor.Logger {
        @Override
        public void log(String message) {
            Log.d("HttpLogInfo", message);
        }
    }


    public static HttpOkhUtils getInstance() {
        if (okhUtils == null) {
            synchronized (HttpOkhUtils.class) {
                if (okhUtils == null) {
                    okhUtils = new HttpOkhUtils();
                }
            }
        }
        return okhUtils;
    }

    public void download(String path, Callback callback) {
        Request request = new Request.Builder().url(path).get().build();
        Call call = client.newCall(request);
        // enqueue returns at once; the callback runs later on an OkHttp worker thread, not the
        // caller's thread.
        call.enqueue(callback);
    }
}
