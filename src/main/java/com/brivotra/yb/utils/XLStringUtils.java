/*
 * Static helpers for text checks and for money, number and version formatting. The money helpers
 * work in BigDecimal, so cent-to-yuan division and two-decimal rounding stay exact. The
 * string-parsing helpers return a fallback such as "0" or "0.00" instead of throwing on bad input.
 * compareVersion turns each dotted segment into a number through parseVersionPart.
 */
package com.brivotra.yb.utils;

import android.content.Context;

import java.math.BigDecimal;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * 字符串、金额格式工具类
 */
public class XLStringUtils {

    private static final Pattern MOBILE_PATTERN = Pattern.compile("^1[3-9]\\d{9}$");

    private static final Random RANDOM = new Random();

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * 11 位大陆手机号
     */
    public static boolean isMobileNO(String mobile) {
        // Must be exactly 11 digits: a 1, then 3 to 9, then nine more, so a number starting 12 or
        // a 10-digit string fails.
        return mobile != null && MOBILE_PATTERN.matcher(mobile).matches();
    }

    /**
     * 是否含有 emoji 等表情符号
     */
    public static boolean isEmoji(String str) {
        if (str == null) {
            return false;
        }
        // Steps by code point, so a surrogate pair is tested once, as one character above U+FFFF.
        for (int i = 0; i < str.length(); ) {
            int codePoint = str.codePointAt(i);
            if (isEmojiCodePoint(codePoint)) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }

    private static boolean isEmojiCodePoint(int codePoint) {
        return codePoint > 0xFFFF                                    // 辅助平面: 绝大多数 emoji
                || (codePoint >= 0x2190 && codePoint <= 0x21FF)      // 箭头
                || (codePoint >= 0x2300 && codePoint <= 0x27BF)      // 技术符号、杂项符号、装饰符号
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)      // 杂项符号和箭头
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F)      // 变体选择符
                || codePoint == 0x200D                               // 零宽连接符
                || codePoint == 0x3030 || codePoint == 0x303D;
    }

    /**
     * 分转元, 保留两位小数, 例如 "12345" -> "123.45"; 不是数字时为 "0.00"
     */
    public static String changeF2Y(Context context, String fen) {
        try {
            // Any failure, including a null or non-numeric fen, gives "0.00". Rounding only
            // matters for fractional input, e.g. "12.345" becomes 0.12345 and then "0.12".
            return new BigDecimal(fen.trim()).divide(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (Exception e) {
            return "0.00";
        }
    }

    /**
     * 分转元, 保留两位小数
     */
    public static String changeF2Y(long fen) {
        // Whole cents have at most two decimals once divided, so setScale only pads: 100 becomes 1
        // and then "1.00", and -150 becomes "-1.50".
        return BigDecimal.valueOf(fen).divide(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 保留两位小数并去掉末尾的 0, 例如 65.0 -> "65", 2.50 -> "2.5", 0.30000000000000004 -> "0.3"
     */
    public static String resetFloatAllZero(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return String.valueOf(value);
        }
        return stripZeros(BigDecimal.valueOf(value));
    }

    public static String resetFloatAllZero(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        // Going through Float.toString keeps the short decimal form, so 0.1f is handled as 0.1
        // rather than its longer exact binary value.
        return stripZeros(new BigDecimal(Float.toString(value)));
    }

    private static String stripZeros(BigDecimal value) {
        // Rounds to cents, then drops trailing zeros; toPlainString avoids the exponent form,
        // since 100.00 stripped is 1E+2 but prints "100". Anything that rounds to zero, such as
        // 0.004 or -0.004, is returned as "0".
        BigDecimal result = value.setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
        if (result.signum() == 0) {
            return "0";
        }
        return result.toPlainString();
    }

    /**
     * 金额文字: 空的或不是数字时显示 "0"
     */
    public static String validPriceStr(String price) {
        if (isEmpty(price)) {
            return "0";
        }
        try {
            new BigDecimal(price.trim());
            // Returns the trimmed input as typed, not a normalised number, so " 12.50 " gives
            // "12.50"; whitespace-only input fails parsing and gives "0".
            return price.trim();
        } catch (NumberFormatException e) {
            return "0";
        }
    }

    /**
     * [min, max) 内的随机整数
     */
    public static int getRandom(int min, int max) {
        // max must exceed min or nextInt throws; e.g. getRandom(1, 4) yields 1, 2 or 3.
        return min + RANDOM.nextInt(max - min);
    }

    /**
     * 比较版本号, 按 "." 分段逐段比数字: version1 大返回 1, 小返回 -1, 相等返回 0。
     * 空的版本号视为最小。
     */
    public static int compareVersion(String version1, String version2) {
        if (isEmpty(version1) && isEmpty(version2)) {
            return 0;
        }
        if (isEmpty(version1)) {
            return -1;
        }
        if (isEmpty(version2)) {
            return 1;
        }
        String[] parts1 = version1.trim().split("\\.");
        String[] parts2 = version2.trim().split("\\.");
        int length = Math.max(parts1.length, parts2.length);
        for (int i = 0; i < length; i++) {
            // A missing segment counts as 0, so "1.0" equals "1", and "1.10" beats "1.9" because
            // 10 > 9.
            long v1 = i < parts1.length ? parseVersionPart(parts1[i]) : 0;
            long v2 = i < parts2.length ? parseVersionPart(parts2[i]) : 0;
            if (v1 > v2) {
                return 1;
            }
            if (v1 < v2) {
                return -1;
            }
        }
        return 0;
    }

    private static long parseVersionPart(String part) {
        // Non-digits are dropped, so "1-beta" reads as 1; a segment with no digits, or one too
        // long for a long, reads as 0.
        String digits = part.replaceAll("\\D", "");
        if (digits.length() == 0) {
            return 0;
        }
        try {
            return Long.parseLong(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
