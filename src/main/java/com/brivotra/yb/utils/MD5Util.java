/*
 * Hex MD5 digests of strings hashed as UTF-8. The 16-character form is cut from the 32-character
 * one.
 */
package com.brivotra.yb.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要工具类
 */
public class MD5Util {

    /**
     * 32 位小写十六进制 MD5
     */
    public static String md5(String str) {
        try {
            // str must not be null, because getBytes would throw.
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // & 0xff turns the signed byte into 0..255, and %02x pads it to two digits; for
                // example, byte -1 gives "ff" and 10 gives "0a".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 16 位 MD5: 32 位结果的中间 16 位
     */
    public static String md5_16(String str) {
        // Characters 8 to 23, which are digest bytes 4 to 11.
        return md5(str).substring(8, 24);
    }
}
