/*
 * Sends signed requests and routes decrypted replies to a CallBack. Each send method copies the
 * caller's parameters over a timestamp map, adds a "sign" entry computed by MapSortUtil unless one
 * is already present, and sends. GET and form POST go through OkHttpUtils and AESUtils.decrypt;
 * the JSON POST path uses a plain OkHttp client and AESUtils.decryptJava. Every decrypted reply
 * goes to setupNetworkRequestSccuess, which hands it to onSccuess and, for the token-failure
 * codes, then sends the user back to login. Transport errors go to setupNetworkRequestFailure.
 */
package com.brivotra.yb.api;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.base.XLBaseApplication;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.utils.AESUtils;
import com.brivotra.yb.utils.MapSortUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class KAppNetWork {
    private static volatile KAppNetWork client;

    public static KAppNetWork getInstance() {

        if (client == null) {
            synchronized (KAppNetWork.class) {
                if (client == null) {
                    client = new KAppNetWork();
                }
            }
        }
        return client;
    }


    /**
     * Returns a TreeMap, which the (TreeMap) casts in the send methods depend on; the timestamp is
     * in whole seconds, e.g. 1700000000123 ms becomes "1700000000".
     */
    public static Map<String, String> getParams() {
        Map<String, String> params = new TreeMap<>();
        params.put("timestamp", TimeUtils.getNowMills() / 1000 + "");
        return params;
    }


    public void sendGetRequest(Map<String, String> paramers, String urlStr, CallBack callBack) {
        //需要参数
        Map<String, String> params = getParams();
        // Caller entries overwrite same-named defaults, so a caller-supplied "timestamp" replaces
        // the generated one before signing.
        params.putAll(paramers);
        //生成签名
        String signStr = "";

        Boolean hasSign = false;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getKey().equals("sign")) {
                hasSign = true;
            }
        }
        if (!hasSign) {
            // The sign covers every entry, timestamp included, in TreeMap key order, and is added
            // after it is computed, so it never signs itself.
            signStr = MapSortUtil.mapFormat((TreeMap<String, String>) params);
            params.put("sign", signStr);
        }


        OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .build();

        // A new client is built on every call and installed as OkHttpUtils' global client,
        // replacing whatever client was set before.
        OkHttpUtils.initClient(mOkHttpClient);

        OkHttpUtils.get()
                .url(urlStr)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        setupNetworkRequestFailure(urlStr, e, callBack);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The response text goes through AESUtils.decrypt before logging and
                        // parsing, so downstream code only ever sees that output.
                        String str = AESUtils.decrypt(response);
                        Logger.json(str);
                        // A failure in parsing or in the callback is printed here, so the caller
                        // never hears of it through onFailure.
                        try {
                            setupNetworkRequestSccuess(urlStr, str, callBack);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }




    public void sendPostRequest(Map<String, String> paramers, String urlStr, CallBack callBack) {
        //需要参数
        Map<String, String> params = getParams();
        params.putAll(paramers);


        //生成签名
        String signStr = "";

        Boolean hasSign = false;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getKey().equals("sign")) {
                hasSign = true;
            }
        }
        if (!hasSign) {
            signStr = MapSortUtil.mapFormat((TreeMap<String, String>) params);
            params.put("sign", signStr);
        }

        OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .build();

        OkHttpUtils.initClient(mOkHttpClient);

        OkHttpUtils.post()
                .url(urlStr)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        setupNetworkRequestFailure(urlStr, e, callBack);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        String str = AESUtils.decrypt(response);
                        Logger.json(str);
                        try {
                            setupNetworkRequestSccuess(urlStr, str, callBack);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * Same signing as the other two send methods, but the whole map, sign included, is sent as a
     * JSON body, and the reply is decoded with decryptJava instead of decrypt.
     */
    public void sendPostJavaRequest(Map<String, String> paramers, String urlStr, CallBack callBack) {
        //需要参数
        Map<String, String> params = getParams();
        params.putAll(paramers);

        //生成签名
        String signStr = "";

        Boolean hasSign = false;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // As in the GET and form POST paths, only an exact "sign" key skips signing.
            if (entry.getKey().equals("sign")) {
                hasSign = true;
            }
        }
        if (!hasSign) {
            signStr = MapSortUtil.mapFormat((TreeMap<String, String>) params);
            params.put("sign", signStr);
        }


        Gson gson = new Gson();
        String json = gson.toJson(params);
        MediaType JSON = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(JSON, json);


        // This client is used only for this call and is not handed to OkHttpUtils.
        OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .build();

        Request request = new Request.Builder().url(urlStr).post(body).build();

        Call call = mOkHttpClient.newCall(request);


        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.json(e.getMessage());
                setupNetworkRequestFailure(urlStr, e, callBack);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Runs on an OkHttp worker thread, so the CallBack methods on this path are called
                // off the main thread.
                String str = AESUtils.decryptJava(response.body().string());

                try {
                    setupNetworkRequestSccuess(urlStr, str, callBack);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });


    }

    /**
     * Every response code reaches onSccuess with the full decrypted text, so callers must check
     * the code themselves; only NET_TOKEN_FAIL and NET_TOKEN_UNLOGIN_Java also trigger
     * backToLogin, after the callback has run.
     */
    public void setupNetworkRequestSccuess(String url, String str, CallBack back) {
        Gson gson = new Gson();
        XLBaseResponse response = gson.fromJson(str, XLBaseResponse.class);
        try {
            if (response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                back.onSccuess(str);

            } else {
                if (response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
                    back.onSccuess(str);
                    backToLogin();
                } else {
                    if (response.getCode().equals(XLApiConfig.NET_TOKEN_UNLOGIN_Java)) {
                        back.onSccuess(str);
                        backToLogin();
                    } else {
                        back.onSccuess(str);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * url and e are not used; every failure is reported as NET_ERROR with the same fixed message.
     */
    public void setupNetworkRequestFailure(String url, Exception e, CallBack back) {
        XLBaseResponse response = new XLBaseResponse();
        response.setCode(XLApiConfig.NET_ERROR);
        response.setMsg("请求服务失败, 请检查网络!");
        back.onFailure(response);
    }

    public interface CallBack {
        void onSccuess(String json);

        void onFailure(XLBaseResponse back);
    }


    /**
     * Uses the application context, so it can be called without an activity at hand.
     */
    public static void backToLogin() {
        XLBaseActivity.backToLogin(XLBaseApplication.getInstance().getApplicationContext());
    }
}
