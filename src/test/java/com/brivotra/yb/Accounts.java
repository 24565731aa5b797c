package com.brivotra.yb;

import com.brivotra.yb.entity.LoginResponse;
import com.brivotra.yb.utils.AESUtils;
import com.brivotra.yb.utils.MapSortUtil;
import com.brivotra.yb.utils.UserCenter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Test set-up through the back-end stand-in: accounts made over its API (signed as the app signs),
 * and a signed-in session stored the way LoginActivity stores it. The account jobs themselves are
 * tested through their screens.
 */
public final class Accounts {

    public static final String PASSWORD = "abc12345";
    private static final AtomicInteger NEXT = new AtomicInteger((int) (System.nanoTime() % 100000));
    private static final OkHttpClient HTTP = new OkHttpClient();

    private Accounts() {
    }

    /** A phone number no account has yet. */
    public static String newPhone() {
        return String.format("139%08d", NEXT.incrementAndGet() % 100000000);
    }

    /** Calls a user-centre path (under https://mall.store.example/api/) as a form POST and returns the decoded reply. */
    public static JsonObject call(String path, Map<String, String> params) throws Exception {
        TreeMap<String, String> signed = new TreeMap<>(params);
        signed.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        signed.put("sign", MapSortUtil.mapFormat(signed));
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : signed.entrySet()) {
            form.add(e.getKey(), e.getValue());
        }
        Request request = new Request.Builder().url("https://mall.store.example/api/" + path).post(form.build()).build();
        try (Response response = HTTP.newCall(request).execute()) {
            return new Gson().fromJson(AESUtils.decrypt(response.body().string()), JsonObject.class);
        }
    }

    /** Registers a new account (SMS code read from the stand-in) and returns its phone. */
    public static String register() throws Exception {
        String phone = newPhone();
        Map<String, String> p = new TreeMap<>();
        p.put("phone", phone);
        expectOk(call("User/getRegCode", p));
        p.clear();
        p.put("username", phone);
        p.put("pwd", PASSWORD);
        p.put("code", server.Server.smsCode(phone));
        expectOk(call("User/userReg", p));
        return phone;
    }

    /** A new account, signed in: its session saved as LoginActivity saves it. */
    public static LoginResponse.DataBean signedIn() throws Exception {
        String phone = register();
        Map<String, String> p = new TreeMap<>();
        p.put("username", phone);
        p.put("pwd", PASSWORD);
        p.put("is_assent_agreement", "1");
        LoginResponse login = new Gson().fromJson(expectOk(call("User/userLogin", p)), LoginResponse.class);
        LoginResponse.DataBean user = login.getData();
        UserCenter.getInstance().saveUserPrivacyAgreement();
        UserCenter.getInstance().saveNewVersionFeaturesRecord();
        UserCenter.getInstance().saveFirstLogin();
        UserCenter.getInstance().saveUserAvatar(user.getAvatar());
        UserCenter.getInstance().saveUserNickname(user.getNickname());
        UserCenter.getInstance().saveUserPhone(user.getUsername());
        UserCenter.getInstance().saveUserToken(user.getToken());
        UserCenter.getInstance().saveUserID(user.getUser_id());
        UserCenter.getInstance().saveUserName(user.getName());
        return user;
    }

    private static JsonObject expectOk(JsonObject reply) {
        if (!"200".equals(reply.get("code").getAsString())) {
            throw new AssertionError("stand-in refused: " + reply);
        }
        return reply;
    }
}
