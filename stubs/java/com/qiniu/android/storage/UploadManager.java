// Stand-in for com.qiniu.android.storage.UploadManager (Qiniu SDK; served versions lack the
// Configuration.Builder.putThreshold the app calls): uploads a file or bytes under a key with an
// upload token as a multipart form POST (fields token, key, file) over OkHttp to the zone's upload
// host, and tells the handler on the main thread.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The options argument to put is ignored, whereas the Qiniu SDK reads its UploadOptions (extra
 * parameters, MIME type, progress and cancel signal).
 */
public class UploadManager {
    private static final MediaType OCTET = MediaType.parse("application/octet-stream");
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Configuration config;
    private final OkHttpClient client;

    public UploadManager(Configuration config) {
        this.config = config;
        this.client = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .writeTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .build();
    }

    /** options: the stand-in takes none (the app passes null). */
    public void put(String filePath, String key, String token, UpCompletionHandler handler, Object options) {
        File file = filePath == null ? null : new File(filePath);
        if (file == null || !file.isFile()) {
            finish(handler, key, new ResponseInfo(-1, "no such file: " + filePath), null);
            return;
        }
        upload(RequestBody.create(file, OCTET), file.getName(), key, token, handler);
    }

    /** options: the stand-in takes none (the app passes null). */
    public void put(byte[] data, String key, String token, UpCompletionHandler handler, Object options) {
        if (data == null) {
            finish(handler, key, new ResponseInfo(-1, "no data"), null);
            return;
        }
        String name = key == null || key.isEmpty() ? "data" : key.substring(key.lastIndexOf('/') + 1);
        upload(RequestBody.create(data, OCTET), name, key, token, handler);
    }

    private void upload(RequestBody content, String fileName, final String key, String token,
                        final UpCompletionHandler handler) {
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token == null ? "" : token);
        if (key != null && !key.isEmpty()) {
            form.addFormDataPart("key", key);
        }
        form.addFormDataPart("file", fileName, content);
        Request request = new Request.Builder().url(config.zone.getUpHost() + "/").post(form.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is reported at once, with no retry and no backup host, unlike
                // the SDK, which retries an upload before giving up.
                finish(handler, key, new ResponseInfo(-1, String.valueOf(e)), null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                int code = response.code();
                JSONObject json = null;
                String error = code == 200 ? null : "HTTP " + code;
                try {
                    String body = response.body() == null ? "" : response.body().string();
                    json = new JSONObject(body);
                    if (error != null && json.has("error")) {
                        error = json.optString("error");
                    }
                } catch (IOException | JSONException e) {
                    if (error == null) {
                        error = "bad reply: " + e.getMessage();
                    }
                } finally {
                    response.close();
                }
                String savedKey = (key == null || key.isEmpty()) && json != null ? json.optString("key", key) : key;
                finish(handler, savedKey, new ResponseInfo(code, error), json);
            }
        });
    }

    private static void finish(final UpCompletionHandler handler, final String key, final ResponseInfo info,
                               final JSONObject response) {
        if (handler == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                handler.complete(key, info, response);
            }
        });
    }
}
