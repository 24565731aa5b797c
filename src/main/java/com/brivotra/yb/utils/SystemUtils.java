/*
 * Answers two device questions from platform values: an id for reporting and whether the maker is
 * Huawei or Honor. The id's fallback goes through SPUtil, read with an empty default and written
 * only when nothing was stored.
 */
package com.brivotra.yb.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.util.UUID;

/**
 * 设备信息
 */
public class SystemUtils {

    private static final String DEVICE_ID_KEY = "device_uuid";

    /**
     * 设备 ID: ANDROID_ID; 取不到时用首次生成并保存的 UUID, 保证同一安装上报的值不变
     */
    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId != null && androidId.length() > 0) {
            return androidId;
        }
        String uuid = (String) SPUtil.getParam(context, DEVICE_ID_KEY, "");
        if (uuid.length() == 0) {
            // With the dashes removed the value is 32 hex characters; saving it lets later calls
            // reuse it instead of making a new one.
            uuid = UUID.randomUUID().toString().replace("-", "");
            SPUtil.setParam(context, DEVICE_ID_KEY, uuid);
        }
        return uuid;
    }

    /**
     * 华为(含荣耀)手机
     */
    public static boolean isHuaweiDevice() {
        String manufacturer = Build.MANUFACTURER;
        return manufacturer != null && (manufacturer.equalsIgnoreCase("HUAWEI") || manufacturer.equalsIgnoreCase("HONOR"));
    }
}
