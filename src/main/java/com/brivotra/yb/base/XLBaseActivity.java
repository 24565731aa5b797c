/*
 * Supplies a shared skeleton for screens. onCreate sets the layout returned by bindLayout, styles
 * the status bar, binds views with ButterKnife, then calls init and loadData in that order, so
 * subclasses can rely on bound views in both. showLoading shows a loading dialog directly, while
 * hideLoading posts a message to mLoadHandler, which dismisses the dialog only if it is showing
 * and the screen is not finishing. backToLogin uses a flag on UserCenter so that only the first
 * call goes through, and onResume keeps every subclass in portrait.
 */
package com.brivotra.yb.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.brivotra.yb.R;
import com.brivotra.yb.activity.LoginActivity;
import com.brivotra.yb.utils.ActivityManagerUtil;
import com.brivotra.yb.utils.StatusBarUtil;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.widget.LoadingDialog;

public abstract class XLBaseActivity extends AppCompatActivity
{

    /**
     * Created by the first showLoading and reused after that; onDestroy dismisses it.
     */
    protected LoadingDialog loadingDialog;
    /**
     * Cleared in onDestroy; isActivityShowing reads it together with isFinishing.
     */
    private boolean isActive = true;

    /**
     * Set to this in onCreate, so it is null before then; backToLogin() and navigateTo use it as
     * their context.
     */
    public Context mContext;

    /**
     * Message what 0 is the only case handled, and hideLoading is what sends it.
     */
    Handler mLoadHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            switch (msg.what)
            {
                case 0:
                    if(XLBaseActivity.this == null) return;
                    // Dismisses only when the dialog exists, is visible and the screen is not
                    // finishing; otherwise the message does nothing.
                    if (XLBaseActivity.this.loadingDialog != null && XLBaseActivity.this.loadingDialog.isShowing() && !XLBaseActivity.this.isFinishing())
                    {
                        runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                XLBaseActivity.this.loadingDialog.dismiss();
                            }
                        });
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindLayout must return a layout resource id, and the content view has to be set before
        // ButterKnife.bind so the annotated views can be found.
        setContentView(bindLayout());
        mContext = this;

        Log.d("XLBaseActivity:", getClass().getSimpleName());

        StatusBarUtil.setColor(this, getResources().getColor(R.color.transparent), 0);
        StatusBarUtil.setLightMode(this);

        ButterKnife.bind(this);

        // init runs before loadData, and both run after binding.
        init();
        loadData();
    }

    protected abstract int  bindLayout();
    protected abstract void init();
    protected abstract void loadData();

    public boolean isActivityShowing()
    {
        // True only while the activity is not finishing and onDestroy has not yet cleared
        // isActive.
        return !this.isFinishing() && this.isActive;
    }


    /**
     * 显示加载提示框
     */
    protected void showLoading()
    {
        try{
            if(isFinishing())return;
            // The first call creates and shows the dialog through LoadingDialog.show; later calls
            // reshow the same instance only if it is hidden, so repeated calls never stack
            // dialogs.
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog.show(this);
            } else if(!loadingDialog.isShowing()){
                loadingDialog.show();
            }
        }catch (Exception e){

        }
    }

    /**
     * 隐藏加载提示框
     */
    protected void hideLoading()
    {
        // Dismisses through mLoadHandler instead of directly, so the dismiss happens when the
        // handler processes message 0.
        mLoadHandler.sendEmptyMessage(0);
    }

    /**
     * 跳转到登录页面
     */
    protected void backToLogin()
    {
        backToLogin(mContext);
    }

    public static void backToLogin(Context context){
        // isLoginVC works as a guard: the first call sets it before closing screens and logging
        // out, and later calls return at once while it stays true.
        if(UserCenter.getInstance().isLoginVC)
            return;
        UserCenter.getInstance().isLoginVC = true;
        ActivityManagerUtil.closeAllActivityExceptMain();
        UserCenter.getInstance().logout();
        Intent homeIntent = new Intent(context, LoginActivity.class);
        context.startActivity(homeIntent);
    }

    public void navigateTo(Class activity)
    {
        startActivity(new Intent(mContext, activity));
    }

    @Override
    protected void onStart() {

        super.onStart();
    }

    //强制设置为竖屏
    @Override
    protected void onResume() {
        // Forces portrait each time the screen resumes, before super.onResume runs.
        if(getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onResume();
    }

    @Override
    protected void onRestart() {

        super.onRestart();
    }

    @Override
    protected void onPause() {

        super.onPause();
    }

    @Override
    protected void onStop() {

        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Cleared first so isActivityShowing reports false during teardown; the dialog is
        // dismissed before super.onDestroy.
        isActive = false;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
        Log.d("XLBaseActivity onDestroy:", getClass().getSimpleName());

    }

}
