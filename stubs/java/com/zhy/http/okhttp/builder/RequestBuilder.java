// Stand-in for the request builders of com.zhy.http.okhttp (OkHttpUtils.get() / post(); not served
// in the form the app calls): collects the URL and the parameters, which go out as the query string
// of a GET or as the form body of a POST.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

public class RequestBuilder {
    private final String method;
    private String url;
    private final Map<String, String> params = new LinkedHashMap<>();

    public RequestBuilder(String method) {
        this.method = method;
    }

    public RequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder params(Map<String, String> params) {
        if (params != null) {
            this.params.putAll(params);
        }
        return this;
    }

    public RequestCall build() {
        return new RequestCall(this);
    }

    /** Builds the OkHttp request; throws IllegalArgumentException for a URL OkHttp can't read. */
    public Request toRequest() {
        HttpUrl httpUrl = HttpUrl.get(url);
        if ("GET".equals(method)) {
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                urlBuilder.addQueryParameter(e.getKey(), e.getValue());
            }
            return new Request.Builder().url(urlBuilder.build()).get().build();
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        return new Request.Builder().url(httpUrl).post(form.build()).build();
    }
}
