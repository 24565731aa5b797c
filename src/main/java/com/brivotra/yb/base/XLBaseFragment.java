/*
 * Provides a shared fragment skeleton. onCreateView inflates the layout from bindLayout, binds it
 * with ButterKnife, then calls init and loadData before returning the view, so subclass setup
 * repeats on every view creation. The host activity is kept in mActivity from whichever onAttach
 * runs. A loading dialog is created on first use, hidden only while the fragment is attached, and
 * dropped when the view is destroyed. backToLogin continues only when
 * NoDoubleClickListener.isFastClick returns true, then hands off to XLBaseActivity.backToLogin.
 */
package com.brivotra.yb.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.brivotra.yb.utils.NoDoubleClickListener;
import com.brivotra.yb.widget.LoadingDialog;

public abstract class XLBaseFragment extends Fragment {
    public Activity mActivity;
    protected LoadingDialog loadingDialog;

    protected abstract void init();
    protected abstract void loadData();
    protected abstract int bindLayout();

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(bindLayout(), container, false);

        ButterKnife.bind(this, view);

        init();
        loadData();

        return view;
    }

    /**
     * 显示加载提示框
     */
    protected void showLoading()
    {
        try{
            if(!isAdded())return;
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog.show(getActivity());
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
        if(!isAdded())return;
        if (loadingDialog != null && loadingDialog.isShowing() && isAdded())
        {
            loadingDialog.dismiss();
        }
    }

    /**
     * 跳转到登录页面
     */
    public void backToLogin()
    {
        if (!NoDoubleClickListener.isFastClick())
            return;

        XLBaseActivity.backToLogin(getContext());
    }

    @Override
    public void onAttach(Context context) {
        // 6.0以上
        super.onAttach(context);
        onAttachToContext(context);
        // The cast requires the host context to be an Activity.
        mActivity = (Activity) context;
    }

    @Override
    public void onAttach(Activity activity) {
        // 6.0以下
        super.onAttach(activity);
        // onAttach(Context) also runs, and on M and above it has already done this work, so the
        // check keeps onAttachToContext from running twice.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
        {
            onAttachToContext(activity);
            mActivity = activity;
        }

    }

    @Override
    public void onDestroyView() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Nulled so the next showLoading builds a fresh dialog for the new view.
        loadingDialog = null;
        super.onDestroyView();
    }

    protected void onAttachToContext(Context context)
    {
    }
}
