/*
 * Provides a fragment base that defers initData until the fragment is both prepared and visible,
 * and runs it at most once per instance. onActivityCreated sets isPrepared and setUserVisibleHint
 * tracks isVisible; both then call lazyLoad, so whichever happens second triggers the load. The
 * root view is built once through initLayout and reused when the view is recreated, while initView
 * and setListener run on every onCreateView. showLoading and hideLoading here only check isAdded.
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

public abstract class XLBaseLazyFragment extends Fragment
{

    /* 懒加载:
     * 在onActivityCreated()和setUserVisibleHint()中设置标志位记录状态,
     * 两个标志位都为true且是第一次时才真正加载数据
     */

    public Activity mActivity;

    /**
     * Cleared after the first initData, so later visibility changes never reload.
     */
    private boolean isFirst = true;
    /**
     * 是否对用户可见
     */
    protected boolean isVisible;
    /**
     * 是否准备完成
     * 在onActivityCreated()中设置为true
     */
    private boolean isPrepared;
    /**
     * 根View,主要是为了建立当前View的缓存体系
     */
    protected View mRootView;

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        onAttachToContext(context);
        mActivity = (Activity) context;
    }

    @Override
    public void onAttach(Activity activity)
    {
        // old version
        super.onAttach(activity);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
        {
            onAttachToContext(activity);
            mActivity = activity;
        }

    }

    protected void onAttachToContext(Context context)
    {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        //当前是否 对用户可见的标志
        if (getUserVisibleHint()) {
            isVisible = true;
            // lazyLoad runs before onVisible, so a first load starts before the visible hook
            // fires.
            lazyLoad();
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    /**
     * 可见
     */
    protected void onVisible()
    {
    }

    /**
     * 不可见
     */
    protected void onInvisible()
    {
    }

    /**
     * 当加载数据时应该判断的变量条件
     */
    protected void lazyLoad() {
        // For example, if the fragment becomes visible before onActivityCreated, isPrepared is
        // still false and this returns; onActivityCreated then sets isPrepared and calls again,
        // and the load goes ahead.
        if (!isPrepared || !isVisible || !isFirst) {
            return;
        }
        initData();
        // isFirst is cleared only after initData returns, so if initData throws, a later call
        // tries again.
        isFirst = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with mActivity from onCreate rather than the inflater passed in; a cached root
        // is returned as-is, and ButterKnife rebinds the fields to it each time.
        if (mRootView == null) {
            mRootView = initLayout(LayoutInflater.from(mActivity));
        }
        ButterKnife.bind(this, mRootView);

        initView(mRootView);
        setListener();
        return mRootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity = getActivity();
        // Set before lazyLoad so a fragment that is already visible loads here.
        isPrepared = true;

        lazyLoad();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    /**
     * 初始化布局
     */
    public abstract View initLayout(LayoutInflater inflater);

    /**
     * 初始化View
     */
    protected abstract void initView(View view);

    /**
     * 设置监听器
     */
    protected abstract void setListener();

    /**
     * 加载数据
     */
    public abstract void initData();

    /**
     * 显示加载提示框
     */
    protected void showLoading()
    {
        try{
            if(!isAdded())return;
        }catch (Exception e){

        }
    }

    /**
     * 隐藏加载提示框
     */
    protected void hideLoading()
    {
        if(!isAdded())return;
    }

    /**
     * 跳转到登录页面
     */
    protected void backToLogin()
    {
        XLBaseActivity.backToLogin(getContext());
    }

}
