/*
 * A dialog class with two roles: update checker and update prompt. The singleton from getInstance,
 * built by the one-argument constructor, checks the version endpoint at once and then every 60 s,
 * stopping and restarting with the app's background and foreground changes. When an update
 * qualifies, the singleton builds a second instance that holds the response and shows it. That
 * instance inflates the layout, listens for EventBus progress events, shows the version and notes,
 * and either starts DownloadService or, for an optional update, lets the user close it and records
 * the skipped version. The singleton's updateDialog field keeps more than one prompt from opening
 * until close clears it.
 */
package com.brivotra.yb.popup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.brivotra.yb.R;
import com.brivotra.yb.api.KAppNetWork;
import com.brivotra.yb.api.XLApiConfig;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.service.DownloadService;
import com.brivotra.yb.socket.XLWebSocketManager;
import com.brivotra.yb.utils.BackgroundManagerUtil;
import com.brivotra.yb.utils.DateUtil;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.utils.VersionUtil;
import com.brivotra.yb.utils.XLStringUtils;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class XLUpdateAPPView extends Dialog {
  @BindView(R.id.ivClose)
  ImageView ivClose;
  @BindView(R.id.tv_version)
  TextView tv_version;
  @BindView(R.id.tv_content)
  TextView tv_content;
  @BindView(R.id.progressBar)
  ProgressBar progressBar;
  @BindView(R.id.rlAlertMsg)
  RelativeLayout rlAlertMsg;
  @BindView(R.id.rlUpdate)
  RelativeLayout rlUpdate;
  @BindView(R.id.tvProgress)
  TextView tvProgress;

  private XLUpdateResponse updateResponse;
  private Context mContext;
  /**
   * Set on the singleton when it shows a prompt; while it is non-null, later checks show nothing.
   * A forced update has no close button, so for that case it stays set.
   */
  private XLUpdateAPPView updateDialog;

  private Timer timer;

  public XLUpdateAPPView(Context context) {
    super(context, R.style.wx_dialog);
    mContext = context;
    configureApp();
  }

  public XLUpdateAPPView(Context context, XLUpdateResponse updateResponse) {
    super(context, R.style.wx_dialog);
    mContext = context;
    this.updateResponse = updateResponse;
  }

  private volatile static XLUpdateAPPView client;

  /**
   * The instance is built with the application context, but mContext is then replaced by each
   * caller's context, so the next prompt uses the most recent caller's context.
   */
  public static XLUpdateAPPView getInstance(Context context) {
    if (client == null) {
      synchronized (XLWebSocketManager.class) {
        if (client == null) {
          client = new XLUpdateAPPView(context.getApplicationContext());
        }
      }
    }
    client.mContext = context;
    return client;
  }

  /**
   * Runs only from the one-argument constructor, so only the singleton checks for updates; the
   * prompt instance never starts a timer.
   */
  private void configureApp() {
    BackgroundManagerUtil.getInstance().onRefreshUpdateForeground(new BackgroundManagerUtil.CallBack() {
      @Override
      public void onRefreshForegroundClick(boolean isForeground) {
        if (isForeground) {
          addTimer();
        } else {
          removeTimer();
        }
      }
    });
    addTimer();
  }

  private void addTimer() {
    if (timer == null) {
      timer = new Timer();
      TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
          getVersionUpdateData();
        }
      };
      // The check runs immediately and then every 60 × 1000 = 60000 ms.
      timer.schedule(timerTask, 0, 60 * 1000);
    }
  }

  private void removeTimer() {
    if (timer != null) {
      timer.cancel();
      timer = null;
    }
  }

  private void getVersionUpdateData() {
    final Map<String, String> paramsMap = new TreeMap<String, String>();
    paramsMap.put("type", "2");
    //获取当前版本信息
    KAppNetWork.getInstance().sendPostRequest(paramsMap, "https://mall.shop.example/api/conf/getVersion" , new KAppNetWork.CallBack() {
      @Override
      public void onSccuess(String result) {
        Logger.json(result);
        final XLUpdateResponse response = new Gson().fromJson(result, XLUpdateResponse.class);
        if (response.getCode().equals(XLApiConfig.NET_SUCCESS)) {
          String currentVersion = VersionUtil.getCurrentVersion();
          String updateVersion = response.getData().getValue();
          // A forced update, is_must_update 1, goes ahead only when compareVersion(update,
          // current) returns 1. An optional update also needs compareVersion(update, skipped) to
          // return 1, where skipped is the version saved by cancel, so a closed version is not
          // offered again.
          if (response.getData().getIs_must_update() == 1) {
            // 强制更新 只有最新版本大于当前版本才更新
            if (XLStringUtils.compareVersion(updateVersion, currentVersion) != 1) {
              return;
            }
          } else {
            // 判断最新版本号
            if (XLStringUtils.compareVersion(updateVersion, currentVersion) == 1) {
              // 判是否点击不再更新
              String isCanncel = UserCenter.getInstance().getVersionUpdating();
              if (XLStringUtils.compareVersion(updateVersion, isCanncel) != 1) {
                return;
              }
            } else {
              return;
            }
          }
          // The prompt is a separate instance holding the response, so its onCreate can fill the
          // views.
          if (updateDialog == null) {
            updateDialog = new XLUpdateAPPView(mContext, response);
            updateDialog.show();
          }
        } else {
          // A token-failure code is ignored silently; any other error code is shown as a toast.
          if (response.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
          } else {
            ToastUtils.showLong(response.getMsg());
          }
        }
      }

      @Override
      public void onFailure(XLBaseResponse responseException) {
        ToastUtils.showLong(responseException.getMsg());
      }
    });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.view_update_app);
    // An empty BitmapDrawable replaces the window's default background.
    getWindow().setBackgroundDrawable(new BitmapDrawable());
    // Registered here and unregistered in dismiss; the two calls must stay paired.
    EventBus.getDefault().register(this);
    ButterKnife.bind(this);
    // Back and outside taps cannot close the dialog; for an optional update (is_must_update 0) the
    // close icon is the only way out, and for a forced update it is hidden.
    setCancelable(false);
    if (updateResponse != null) {
      if (updateResponse.getData().getIs_must_update() == 0) {
        ivClose.setVisibility(View.VISIBLE);
      } else {
        ivClose.setVisibility(View.GONE);
      }
      if (!XLStringUtils.isEmpty(updateResponse.getData().getContent())) {
        tv_content.setText(updateResponse.getData().getContent());
      }
      tv_version.setText("V " + updateResponse.getData().getValue());
    }
  }

  @OnClick(R.id.ivClose)
  void cancel(View v) {
    // Saves the shown version as skipped and clears the singleton's updateDialog, so a newer
    // version can be offered by a later check.
    String updateVersion = updateResponse.getData().getValue();
    UserCenter.getInstance().saveVersionUpdating(updateVersion);
    getInstance(mContext).updateDialog = null;
    dismiss();
  }

  @OnClick(R.id.btn_update)
  void go(View v) {
    String downUrl = updateResponse.getData().getUrl();
    // A timestamp goes into the file name so that each download gets a new file; the view then
    // switches from the message panel to the progress panel at 0%.
    String fileName = "sbl" + DateUtil.getCurrentTimestamp() + ".apk";
    DownloadService.launch(getContext(), downUrl, fileName);
    rlAlertMsg.setVisibility(View.GONE);
    rlUpdate.setVisibility(View.VISIBLE);
    tvProgress.setText("已下载" + 0 + "%");
    progressBar.setProgress(0);
  }

  @Override
  public void dismiss() {
    super.dismiss();
    // Unregisters after closing so that no progress event reaches a dismissed dialog.
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(XLUpdateProgressEvent event) {
    int progress = event.getProgress();
    Logger.e("下载" + progress);
    // Returns to the message panel so the update button can be pressed again; any other value is
    // shown as a percentage, so 42 reads as "已下载42%" with the bar at 42.
    if (progress == -1) {  //下载失败
      rlAlertMsg.setVisibility(View.VISIBLE);
      rlUpdate.setVisibility(View.GONE);
    } else {
      tvProgress.setText("已下载" + progress + "%");
      progressBar.setProgress(progress);
    }
  }
}
