/*
 * Thin static wrappers over EasyPermissions for the camera and gallery-read permissions, plus a
 * two-button explanation dialog whose choice is reported as a boolean. The gallery check picks its
 * permission by platform level, and the storage check delegates to it.
 */
package com.brivotra.yb.utils;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import com.brivotra.yb.dialog.DialogBaseUtil;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 相机、相册权限的检查, 以及申请前的说明弹框
 */
public class EasyPermissionUtil {

    public static boolean hasCameraPermission(Context context) {
        return EasyPermissions.hasPermissions(context, Manifest.permission.CAMERA);
    }

    /**
     * Android 13 起读取相册图片的权限
     */
    public static boolean hasImagePermission(Context context) {
        // Android 13 and later check READ_MEDIA_IMAGES; older levels check READ_EXTERNAL_STORAGE,
        // so the answer depends on the device's platform level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return EasyPermissions.hasPermissions(context, Manifest.permission.READ_MEDIA_IMAGES);
        }
        return EasyPermissions.hasPermissions(context, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * 读取相册的权限(Android 13 起为读取图片)
     */
    public static boolean hasReadExternalStoragePermission(Context context) {
        // Gives the same result as hasImagePermission on every level.
        return hasImagePermission(context);
    }

    /**
     * 说明为什么需要权限: 左边"取消", 右边"确定"
     */
    public static void showPermissionsAlert(Context context, String message, final OnItemClickListener listener) {
        DialogBaseUtil.showAlertDialog(context, message, "取消", "确定", new DialogBaseUtil.OnItemClickListener() {
            @Override
            public void onClick(DialogBaseUtil.DialogUtilEnum due) {
                if (listener != null) {
                    // isLeft is true only for the left, cancel button and false for any other
                    // result, so false means confirm. With a null listener, the choice is dropped.
                    listener.onItemClick(due == DialogBaseUtil.DialogUtilEnum.Left);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(boolean isLeft);
    }
}
