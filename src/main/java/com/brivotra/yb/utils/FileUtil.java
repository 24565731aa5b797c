/*
 * Saves a bitmap as a PNG in the shared Pictures folder and picks a cache directory path.
 * saveImage takes one of two paths by platform level, and both yield an output stream.
 * Compression, flushing and the result toast are shared by both paths, and the stream is closed in
 * finally on every path.
 */
package com.brivotra.yb.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * 文件工具类
 */
public class FileUtil {

    /**
     * 把图片存进系统相册(Pictures), 结果用 toast 提示
     */
    public static void saveImage(Bitmap bitmap, Context context) {
        // Names differ for any two saves made in different milliseconds.
        String fileName = "IMG_" + System.currentTimeMillis() + ".png";
        OutputStream out = null;
        File file = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                // The RELATIVE_PATH column exists only from Android 10, which is why it is set
                // only in this branch.
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                ContentResolver resolver = context.getContentResolver();
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    ToastUtils.showLong("保存失败");
                    return;
                }
                out = resolver.openOutputStream(uri);
            } else {
                // Writes straight to the public Pictures directory. The result of mkdirs is not
                // checked, so a failure shows up as an exception from FileOutputStream, which is
                // caught below.
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                file = new File(dir, fileName);
                out = new FileOutputStream(file);
            }
            // PNG is lossless, so the encoder ignores the quality value 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            // file is set only on the pre-Android-10 path, so only that path asks for a media
            // scan.
            if (file != null) {
                // 通知相册扫描新图片
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            }
            ToastUtils.showLong("图片已保存到相册");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showLong("保存失败");
        } finally {
            // Close errors are swallowed so they do not replace the toast already shown.
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * 缓存目录: 外部存储可用时为应用的外部缓存目录, 否则为内部缓存目录
     */
    public static String getDiskCachePath(Context context) {
        // getExternalCacheDir can return null even while storage is mounted, so it is checked
        // before use.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && context.getExternalCacheDir() != null) {
            return context.getExternalCacheDir().getPath();
        }
        return context.getCacheDir().getPath();
    }
}
