/*
 * Polls for user announcements once a minute while the user is logged in, and shows the first one
 * in a modal dialog on the current MainActivity. Either dialog button reports the notice as read;
 * the submit button also opens it in XLWebViewActivity. noticeDialog stays set from the moment a
 * dialog is built until that read report succeeds, which keeps a second dialog from opening. A
 * failed read report is retried every 1.5 seconds.
 */
package com.brivotra.yb.api;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.brivotra.yb.R;
import com.brivotra.yb.activity.MainActivity;
import com.brivotra.yb.activity.XLWebViewActivity;
import com.brivotra.yb.base.XLBaseResponse;
import com.brivotra.yb.entity.KAppNoticeResponse;
import com.brivotra.yb.utils.FunctionUtils;
import com.brivotra.yb.utils.GlideUtil;
import com.brivotra.yb.utils.UserCenter;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

public class KAppNoticeTool {

    private Context mContext;

    /**
     * Set only by addTimer and cleared by removeTimer, so a null here means no polling is running.
     */
    private Timer timer;

    private AlertDialog noticeDialog;
    /**
     * Written by each successful poll, then read by the dialog buttons and by noticeReadData.
     */
    private KAppNoticeResponse.DataBean.ListBean noticeBean;


    private static volatile KAppNoticeTool client;
    /**
     * The context from the latest call is kept, so a recreated MainActivity replaces the old one.
     * showNoticeDialog casts it to MainActivity, so every caller must be a MainActivity.
     */
    public static KAppNoticeTool getInstance(Context context) {

        if (client == null) {
            synchronized (KAppNoticeTool.class) {
                if (client == null) {
                    client = new KAppNoticeTool(context);
                }
            }
        }
        client.mContext = context;
        return client;
    }

    /**
     * Creating the instance starts polling at once.
     */
    public KAppNoticeTool(Context context){
        mContext = context;
        addTimer();
    }

    public void addTimer() {
        //开启定时器
        if (timer == null) {
            timer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    runAppTask();
                }
            };
            // First run has no delay, then one runs every 60,000 ms on the Timer's own thread.
            timer.schedule(timerTask, 0, 1000*60);
        }
    }
    public void removeTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void runAppTask() {

        // Polling stops once the user is logged out and resumes only if addTimer is called again.
        if (UserCenter.getInstance().getNotLogin()) {
            removeTimer();
            return;
        }

        Map<String, String> params = new TreeMap<>();
        params.put("token", UserCenter.getInstance().getUserToken());
        KAppNetWork.getInstance().sendPostRequest(params, "https://mall.service.example/api/Announcement/getUserListVersion2", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String json) {
                KAppNoticeResponse backResponse = new Gson().fromJson(json, KAppNoticeResponse.class);

                if (backResponse.getCode().equals(XLApiConfig.NET_SUCCESS)) {
                    List<KAppNoticeResponse.DataBean.ListBean> mResponse = backResponse.getData().getList();
                    if (FunctionUtils.isBlankArray(mResponse)) {
                        return;
                    }

                    // Only the first notice in the list is shown per poll; an empty list does
                    // nothing.
                    KAppNoticeResponse.DataBean.ListBean mListBean = mResponse.get(0);
                    noticeBean = mListBean;
                    showNoticeDialog();
                } else {
                    if (backResponse.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {

                    }
                }
            }

            @Override
            public void onFailure(XLBaseResponse backError) {

            }
        });

    }


    private void showNoticeDialog() {

        // A dialog that is still open, or one whose read report hasn't yet succeeded, blocks any
        // new dialog.
        if (noticeDialog != null) {
            return;
        }

        //正常dialog设置
        noticeDialog = new AlertDialog.Builder(mContext)
                .setView(R.layout.dialog_app_notice)
                .create();

        // The dialog has been created but is dropped unshown when the activity is closing, so a
        // later poll can try again.
        if (((MainActivity) mContext).isFinishing()) {
            noticeDialog = null;
            return;
        }
        noticeDialog.show();
        // Not cancelable, so the back key can't close it; only the two buttons dismiss it and
        // report it read.
        noticeDialog.setCancelable(false);
        noticeDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);


        //自定义dialog设置
        TextView btnCancel = noticeDialog.findViewById(R.id.btn_cancel);
        TextView btnSubmit = noticeDialog.findViewById(R.id.btn_submit);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticeDialog.dismiss();
                noticeReadData();

            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticeDialog.dismiss();
                noticeReadData();

                //跳转公告的H5界面
                Intent intent;
                intent = new Intent(mContext, XLWebViewActivity.class);
                intent.putExtra("titleStr", "公告通知");
                intent.putExtra("webH5Str", noticeBean.getDes());
                mContext.startActivity(intent);
            }
        });


        //设置背景图片
        ImageView bg = noticeDialog.findViewById(R.id.iv_bg);
        // The background image is loaded only when the notice has a non-blank URL; otherwise the
        // layout's own background stays.
        if (!FunctionUtils.isBlankString(noticeBean.getBackground_img())) {
            GlideUtil.loadImage(mContext, noticeBean.getBackground_img(), bg);
        }


    }

    /**
     * Posts the notice id with the user token. On success it clears noticeDialog so the next poll
     * may show a new notice; on failure it retries after 1500 ms, repeating until a reply arrives.
     */
    private void noticeReadData() {
        Map<String, String> params = new TreeMap<>();
        params.put("id", noticeBean.getId() + "");
        params.put("token", UserCenter.getInstance().getUserToken());
        KAppNetWork.getInstance().sendPostRequest(params, "https://mall.service.example/api/Announcement/readVersion2", new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String json) {
                noticeDialog = null;
            }

            @Override
            public void onFailure(XLBaseResponse backError) {
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        noticeReadData();
                        // Each retry uses a fresh one-shot Timer, which is cancelled here so its
                        // thread ends.
                        timer.cancel();
                    }
                }, 1500);
            }
        });
    }

}
