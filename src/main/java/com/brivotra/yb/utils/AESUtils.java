/*
 * The two public entries differ only in the key they pass, and both delegate to decode, which
 * holds all the logic and keeps no state between calls. A new Cipher is built on every call, so no
 * cipher object is shared between calls.
 */
package com.brivotra.yb.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 接口返回数据的解码: 返回体是 UTF-8 JSON 经 AES/ECB/PKCS5Padding 加密后的 Base64 文本。
 * decrypt / decryptJava 作用在服务端的返回上, 输出直接按 JSON 解析。
 * 解不开(不是 Base64 或填充不对)的返回体原样交回。
 */
public class AESUtils {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    //用户中心/商城接口(/api/)返回数据的密钥
    private static final String KAPPRespKey = "KAppMallRespKey1";

    //交易接口返回数据的密钥
    private static final String KAPPJavaRespKey = "KAppJavaRespKey1";

    /**
     * 用户中心/商城接口的返回
     */
    public static String decrypt(String response) {
        return decode(response, KAPPRespKey);
    }

    /**
     * 交易接口的返回
     */
    public static String decryptJava(String response) {
        return decode(response, KAPPJavaRespKey);
    }

    private static String decode(String body, String key) {
        // Null, empty or whitespace-only input is returned as it is, without any decryption
        // attempt.
        if (body == null || body.trim().length() == 0) {
            return body;
        }
        try {
            byte[] cipherBytes = Base64.decode(body.trim(), Base64.DEFAULT);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The key's UTF-8 bytes are the raw AES key, so their byte length (16, 24 or 32) sets
            // the key size. Any other length throws on init and falls into the catch.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            // Padding is checked and removed here. A wrong key or corrupt data usually throws
            // BadPaddingException, which is also caught below.
            return new String(cipher.doFinal(cipherBytes), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // 不是本编码的返回体(例如网关的错误页), 交给调用处按原样处理
            return body;
        }
    }
}
