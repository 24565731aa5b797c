/*
 * Downloads a file from the URL in the start intent on the IntentService worker thread, saves it
 * under the disk cache directory with the caller's file name, and reports each stage as a Message
 * to a Handler created with the service. The handler turns those messages into one notification
 * (id 0) plus EventBus progress events: what 0 carries a percent, -1 means failure and makes the
 * notification tap-to-retry, and any other value carries the saved path and opens the file as an
 * APK install. A static flag set in onCreate and cleared in onDestroy lets launch refuse a second
 * start while the service is alive. mUrl and mFileName are kept in fields so the failure branch
 * can rebuild the retry intent.
 */
package com.brivotra.yb.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.brivotra.yb.R;
import com.brivotra.yb.api.Constant;
import com.brivotra.yb.popup.XLUpdateProgressEvent;
import com.brivotra.yb.utils.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;

public class DownloadService extends IntentService {

    private String mUrl;
    private String mFileName;
    /**
     * Time in milliseconds of the last progress update that was shown. It starts at 0, so the
     * first progress message always passes the one-second throttle in the handler.
     */
    private long lastTime = 0;

    private NotificationCompat.Builder mBuilder;
    private NotificationManager nm;
    /**
     * True from onCreate to onDestroy, which covers any intents still queued. Only launch reads
     * it; the retry PendingIntent starts the service directly and skips this check.
     */
    public static boolean isIntentServiceRunning;

    /**
     * Starts the service with the "url" and "filename" extras, which onHandleIntent and the retry
     * intent also use. If the service is already alive it only shows a toast, and the request is
     * dropped rather than queued.
     */
    public static void launch(Context context, String url,String filename) {
        if (isIntentServiceRunning) {
            ToastUtils.showLong("正在下载");
        } else {

            Intent intent = new Intent(context, DownloadService.class);
            intent.putExtra("url", url);
            intent.putExtra("filename", filename);
            intent.setAction("DownloadService");
            context.startService(intent);
        }
    }

    public DownloadService() {
        super("IntentService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isIntentServiceRunning = true;
    }

    @Override
    public void onDestroy() {
        isIntentServiceRunning = false;
        super.onDestroy();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // nm must be set before any message is sent, because the handler's first use of it comes
        // from the messages sent below.
        nm = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
        mUrl = intent.getStringExtra("url");
        mFileName = intent.getStringExtra("filename");
        // The toast is posted because Toast must be shown from the main thread, not from this
        // worker thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showLong("开始下载");
            }
        });
        try {
            // A 0% message creates the notification and channel right away, before the connection
            // opens.
            Message msg = new Message();
            msg.what = 0;
            msg.obj = 0;
            mHandler.sendMessage(msg);
            URL url = new URL(mUrl);
            //创建连接
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // Redirects that HttpURLConnection follows by itself never reach the check below. A
            // 302 that does reach it, such as one that switches protocol, is followed by hand
            // exactly once, with Referer set to the original URL. Any other non-200 code becomes a
            // failure.
            conn.setInstanceFollowRedirects(true);
            conn.addRequestProperty("User-Agent", "Mozilla/5.0 (Windows; U; Windows NT 5.1; zh-CN; rv:1.9.2.8) Firefox/3.6.8");
            int code = conn.getResponseCode();
            if (code == 302) {
                String location = conn.getHeaderField("Location");
                HttpURLConnection conn2 = (HttpURLConnection) new URL(location).openConnection();
                conn2.addRequestProperty("User-Agent", "Mozilla/5.0 (Windows; U; Windows NT 5.1; zh-CN; rv:1.9.2.8) Firefox/3.6.8");
                conn2.addRequestProperty("Referer", mUrl);
                code = conn2.getResponseCode();
                conn = conn2;
            }
            // Only a 200 response is read. Any other code sends -1 and returns.
            if (code == 200) {
                //获得文件的输入流
                InputStream is = conn.getInputStream();
                conn.getHeaderFields();
                byte[] buffer = new byte[1024];
                //获取到文件的大小
                int length = 0;
                int count = 0;
                // getContentLength returns -1 when the length is unknown. The progress then stays
                // at 0 until completion.
                count = conn.getContentLength();

                String filePath = "";
                String fileName = mFileName;
                // The path is the disk cache directory plus the caller's file name.
                // FileOutputStream overwrites any earlier file with that name.
                File file1 = new File(FileUtil.getDiskCachePath(this),
                        fileName);
                filePath = file1.getAbsolutePath();
                //保存文件
                FileOutputStream fos = new FileOutputStream(file1);
                try {
                    //记录当前下载的进度
                    float sum = 0;
                    // sum is a float, so the percent is not cut off by integer division. For
                    // example, with count 2048, the first 1024-byte read gives (1024/2048)*100 =
                    // 50. Each chunk's progress is sent before the chunk is written.
                    while ((length = is.read(buffer)) != -1) {
                        sum += length;
                        Message msg1 = new Message();
                        msg1.what = 0;
                        msg1.obj = count > 0 ? (int) ((sum / count) * 100) : 0;
                        mHandler.sendMessage(msg1);

                        fos.write(buffer, 0, length);
                    }
                } finally {
                    // The nested finally closes the input stream even if closing the file stream
                    // throws.
                    try {
                        fos.close();
                    } finally {
                        is.close();
                    }
                }
                if (null != filePath) {
                    // A what value of 1 falls into the handler's completion branch, which reads
                    // obj as the file path.
                    Message msg2 = new Message();
                    msg2.what = 1;
                    msg2.obj = filePath;
                    mHandler.sendMessage(msg2);
                }
            } else {
                mHandler.sendEmptyMessage(-1);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(-1);
        }
    }

    /**
     * The Handler is built in the field initializer, so it is bound to the looper of the thread
     * that creates the service, which is the main thread. All notification and UI work happens
     * here, while onHandleIntent runs on the worker thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The channel and builder are created on the first message and reused after that. From
            // Android O on, a notification needs a channel, and this one has its sound turned off
            // so progress updates stay silent.
            if (null == mBuilder) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    int importance = NotificationManager.IMPORTANCE_DEFAULT;
                    NotificationChannel notificationChannel = new NotificationChannel("notify_001",
                            "Channel human readable title", importance);
                    notificationChannel.setSound(null, null);
                    nm.createNotificationChannel(notificationChannel);
                }
                mBuilder = new NotificationCompat.Builder(getBaseContext(), "notify_001");
                mBuilder.setSmallIcon(R.mipmap.app_logo);
                mBuilder.setSound(null);
            }

            // The tap action is cleared on every message, so only the failure and completion
            // branches leave a clickable notification.
            mBuilder.setContentIntent(null);
            if (msg.what == 0) {
                long time = System.currentTimeMillis();
                // Progress messages that arrive within 1000 ms of the last shown one are dropped,
                // EventBus post included. For example, with lastTime 5000, a message at 5600 is
                // ignored and one at 6000 is shown. A dropped final 100% is covered by the
                // completion branch, which posts 100.
                if (time - lastTime < 1000) return;
                lastTime = time;
                int progress = (int) msg.obj;
                EventBus.getDefault().post(new XLUpdateProgressEvent(progress));
                mBuilder.setProgress(100, progress, false);
                mBuilder.setContentInfo("下载中...");
                mBuilder.setContentTitle("正在下载");

                Notification n = mBuilder.build();
                nm.notify(0, n);
            } else if (msg.what == -1) {
                EventBus.getDefault().post(new XLUpdateProgressEvent(-1));
                mBuilder.setProgress(0, 0, false);
                mBuilder.setContentInfo("下载失败");
                mBuilder.setContentTitle("点击重试");
                Toast.makeText(DownloadService.this, "下载失败,请您重试", Toast.LENGTH_SHORT).show();

                Intent intent = new Intent(DownloadService.this, DownloadService.class);
                intent.putExtra("url", mUrl);
                intent.putExtra("filename", mFileName);
                intent.setAction("DownloadService");
                PendingIntent pendingIntent;
                // From API 31 on, a PendingIntent must state whether it is mutable, so
                // FLAG_IMMUTABLE is added there.
                if (Build.VERSION.SDK_INT >= 31) {
                    pendingIntent = PendingIntent.getService(DownloadService.this, 0, intent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                } else {
                    pendingIntent = PendingIntent.getService(DownloadService.this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                }
                mBuilder.setContentIntent(pendingIntent);

                Notification n = mBuilder.build();
                nm.notify(0, n);
            } else {
                // This branch handles any what other than 0 and -1. Here that is the 1 sent with
                // the saved file path.
                EventBus.getDefault().post(new XLUpdateProgressEvent(100));
                Toast.makeText(DownloadService.this, "下载完成", Toast.LENGTH_SHORT).show();
                String path = (String) msg.obj;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                //判断是否是AndroidN以及更高的版本
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    File file = new File(path);
                    //7.0增加权限
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), Constant.FILE_PROVIDER, file);
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                } else {
                    File file = new File(path);
                    String[] command = {"chmod", "777", file.getPath()};
                    ProcessBuilder builder = new ProcessBuilder(command);
                    try {
                        builder.start();
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // FLAG_ACTIVITY_NEW_TASK is required because the intent is started from the
                // application context at the end of this branch, not from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                PendingIntent contentIntent;
                if (Build.VERSION.SDK_INT >= 31) {
                    contentIntent = PendingIntent.getActivity(getBaseContext(), 0, intent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                } else {
                    contentIntent = PendingIntent.getActivity(getBaseContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                }
                mBuilder.setProgress(0, 0, false);
                mBuilder.setContentTitle("下载完成");//设置通知标题
                mBuilder.setContentText("点击安装");
                mBuilder.setContentIntent(contentIntent);
                mBuilder.setAutoCancel(true);

                Notification n = mBuilder.build();
                nm.notify(0, n);
                // The installer opens right away, and the notification also stays so it can be
                // tapped later.
                getApplicationContext().startActivity(intent);
            }
        }
    };
}
