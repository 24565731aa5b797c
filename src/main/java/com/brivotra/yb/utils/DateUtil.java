/*
 * Static helpers based on the system clock. One checks whether an order's creation time is still
 * inside the payable window. The others format the current moment as a date string or as a
 * timestamp in seconds or milliseconds.
 */
package com.brivotra.yb.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类
 */
public class DateUtil {

    /**
     * 未支付商城订单可继续支付的时长(分钟), 从下单时间算起
     */
    private static final int ORDER_PAY_MINUTES = 30;

    /**
     * 下单时间(yyyy-MM-dd HH:mm:ss, 或秒/毫秒时间戳)是否仍在可支付时长内
     */
    public static boolean compareOrderTime(String createTime) {
        if (createTime == null || createTime.trim().length() == 0) {
            return false;
        }
        long createMillis;
        String time = createTime.trim();
        if (time.matches("\\d+")) {
            createMillis = Long.parseLong(time);
            // Ten or fewer digits are read as seconds and longer strings as milliseconds; for
            // example, "12345" becomes 12345000 ms.
            if (time.length() <= 10) {
                createMillis = createMillis * 1000;
            }
        } else {
            try {
                // Parsed in the device's default time zone; Locale.CHINA only affects the format
                // symbols.
                createMillis = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
            } catch (ParseException e) {
                return false;
            }
        }
        // True while fewer than 30 minutes (1,800,000 ms) have passed. A creation time in the
        // future gives a negative difference and also counts as payable.
        return System.currentTimeMillis() - createMillis < ORDER_PAY_MINUTES * 60 * 1000L;
    }

    /**
     * 当前日期 yyyyMMdd, 例如 20240501
     */
    public static String getCurrentDate2() {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
    }

    /**
     * 当前时间戳(秒), 用于接口和行情地址的签名
     */
    public static String getNowTimeStr() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * 当前时间戳(毫秒)
     */
    public static long getCurrentTimestamp() {
        return System.currentTimeMillis();
    }
}
