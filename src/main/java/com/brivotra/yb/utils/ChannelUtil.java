/*
 * A single static lookup with no caching: each call queries the package manager again and returns
 * the metadata value or the fallback constant.
 */
package com.brivotra.yb.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.brivotra.yb.api.Constant;

/**
 * 渠道名: 登录、注册时作为 device_type 上报。
 * 取清单 application 下的 meta-data "CHANNEL", 没有配置时为 Constant.APP_TYPE。
 */
public class ChannelUtil {

    private static final String CHANNEL_KEY = "CHANNEL";

    public static String getChannelTypeName(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object channel = info.metaData.get(CHANNEL_KEY);
                // toString lets a non-string metadata value work too; for example, an integer 1001
                // becomes "1001". An empty value falls through to the default.
                if (channel != null && channel.toString().length() > 0) {
                    return channel.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Only the app's own package is queried; if the lookup fails, the default below is
            // returned.
            e.printStackTrace();
        }
        return Constant.APP_TYPE;
    }
}
