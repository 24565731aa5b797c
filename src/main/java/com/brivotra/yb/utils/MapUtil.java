package com.brivotra.yb.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.brivotra.yb.R;
import com.brivotra.yb.base.XLBaseApplication;

/**
 * 地图工具
 */

public class MapUtil {

    /**
     * 腾讯地图的包名
     */
    public static final String PN_TENCENT_MAP = "com.tencent.map";
    /**
     * 百度地图的包名
     */
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    /**
     * 高德地图的包名
     */
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";

    /**
     * 判断高德地图是否安装
     * @return
     */
    public static boolean isGdMapInstalled() {
        return isInstallPackage(PN_GAODE_MAP);
    }

    /* 判断百度地图是否安装
     * @return
     */
    public static boolean isBaiduMapInstalled() {
        return isInstallPackage(PN_BAIDU_MAP);
    }

    /**
     * 判断腾讯地图是否安装
     * @return
     */
    public static boolean isTencentMapInstalled() {
        return isInstallPackage(PN_TENCENT_MAP);
    }

    private static boolean isInstallPackage(String packageName) {
        // PackageManager sees the map apps listed under the manifest's queries.
        try {
            XLBaseApplication.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /*百度地图转成高德地图*/
    private static final double x_pi = Math.PI * 3000.0 / 180.0;
    /**
     * Inputs are in degrees. The result is {longitude, latitude}, the reverse of the parameter
     * order. Example: the offsets 0.0065 and 0.006 are removed before the small polar correction.
     */
    public static double[] bdToGaoDe(double bd_lat, double bd_lon) {
        // 百度地图科拉转成高德地图科拉
        double[] gd_lat_lon = new double[2];
        double x = bd_lon - 0.0065;
        double y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        // 经度值  纬度值
        // gd_lon   gd_lat
        gd_lat_lon[0] = z * Math.cos(theta);
        gd_lat_lon[1] = z * Math.sin(theta);
        return gd_lat_lon;
    }
    private static double[] gaoDeToBaidu(double lat, double lon) {
        double[] bd_lat_lon = new double[2];
        // Here the first argument takes the x role and gets the 0.0065 offset, and the result
        // keeps the argument order.
        double z = Math.sqrt(lat * lat + lon * lon) + 0.00002 * Math.sin(lon * x_pi);
        double theta = Math.atan2(lon, lat) + 0.000003 * Math.cos(lat * x_pi);
        bd_lat_lon[0] = z * Math.cos(theta) + 0.0065;
        bd_lat_lon[1] = z * Math.sin(theta) + 0.006;
        return bd_lat_lon;
    }

    /**
     * 打开高德地图
     * @param context
     * @param sourceLat 起点纬度
     * @param sourceLon 起点经度
     * @param slat 终点纬度
     * @param slon 终点经度
     */
    public static void openGaoDeNavi(Context context, double sourceLat, double sourceLon,String sourceAddress, double slat, double slon,String dAddress) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(MapUtil.PN_GAODE_MAP);//应用的包名
        intent.addCategory(android.content.Intent.CATEGORY_DEFAULT);
        // The route target is given by the destination coordinates and the encoded dAddress.
        // The source arguments do not appear in this URI.
        String uriString = "androidamap://route?sourceApplication=" + Uri.encode(context.getString(R.string.app_name))
                + "&dlat=" + slat + "&dlon=" + slon
                + "&dname=" + Uri.encode(dAddress) + "&dev=0&m=0&t=1";
        intent.setData(Uri.parse(uriString));
        // If the package is missing, startActivity throws ActivityNotFoundException;
        // isGdMapInstalled is the matching check.
        context.startActivity(intent);
    }

    /**
     * 打开腾讯地图
     * @param context
     * @param sourceLat 起点纬度
     * @param sourceLon 起点经度
     * @param slat 终点纬度
     * @param slon 终点经度
     */
    public static void openTencentMap(Context context, double sourceLat, double sourceLon,String sourceAddress, double slat, double slon,String dAddress) {
        String des = "qqmap://map/routeplan?type=drive&policy=0&referer=sampleapp";
        StringBuilder stringBuilder = new StringBuilder(des);
        // A start latitude of exactly 0 leaves the start point out of the URI entirely.
        if (0 != sourceLat) {
            stringBuilder.append("&from=").append(Uri.encode(sourceAddress)).append("&fromcoord=").append(sourceLat).append(",").append(sourceLon);
        }
        // Addresses are encoded before being appended to the query.
        stringBuilder.append("&to=").append(Uri.encode(dAddress)).append("&tocoord=").append(slat).append(",").append(slon);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(MapUtil.PN_TENCENT_MAP);
        intent.setData(Uri.parse(stringBuilder.toString()));
        context.startActivity(intent);
    }
}
