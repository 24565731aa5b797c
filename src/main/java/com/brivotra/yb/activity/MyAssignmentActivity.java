/*
 * Hosts two fragment pages in a `ViewPager`, the institutions list at index 0 and the records list
 * at index 1, kept in step with a tab-style `MyAssignmentTypeView`. Page swipes move the tab
 * selection, and tab taps move the pager. Tab index 2 is not a page: it opens `MyServiceActivity`,
 * or login when the user is not signed in. The activity subscribes to EventBus from `init` until
 * `onDestroy`, and refreshes the records fragment when an event names
 * `MyAssignmentSucceedActivity`. The starting page is 0 if the "isAssignmentDetail" extra is true
 * and 1 otherwise.
 */
package com.brivotra.yb.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.brivotra.yb.R;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.event.KAPPEntryEvent;
import com.brivotra.yb.fragment.MyAssignmentInstitutionsFragment;
import com.brivotra.yb.fragment.MyAssignmentRecordFragment;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.view.MyAssignmentTypeView;
import com.brivotra.yb.widget.ViewPagerFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyAssignmentActivity extends XLBaseActivity {

    @BindView(R.id.typeView)
    MyAssignmentTypeView typeView;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<Fragment> fragmentList = new ArrayList<>();
    private MyAssignmentInstitutionsFragment institutionsFragment;
    private MyAssignmentRecordFragment recordFragment;

    private int nowPage = 1;
    /**
     * Tracks the page last reported by `onPageSelected`.
     */
    private int currentPosition = 0;

    /**
     * Chooses the opening page; defaults to false, which opens on the records page.
     */
    private Boolean isAssignmentDetail = false;

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_assignment;
    }

    @Override
    protected void init() {
        //注册事件
        EventBus.getDefault().register(this);

        isAssignmentDetail = getIntent().getBooleanExtra("isAssignmentDetail", false);

        typeView.setViewType(3);
        //隐藏右侧
        typeView.setRightHiden(View.GONE);

        initViewPager();
    }

    @Override
    protected void loadData() {

    }

    private void initViewPager() {
        institutionsFragment = new MyAssignmentInstitutionsFragment();
        recordFragment = new MyAssignmentRecordFragment();

        // List order is page order: index 0 is institutions and index 1 is records, matching the
        // tab indexes.
        fragmentList = new ArrayList<>();
        fragmentList.add(institutionsFragment);
        fragmentList.add(recordFragment);

        viewPager.setDescendantFocusability(ViewPager.FOCUS_BLOCK_DESCENDANTS);
        // With only two pages, a limit of 2 keeps both fragments attached, so `recordFragment`
        // stays alive to be refreshed by events while it is off screen.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragmentList));
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPosition = i;
                // Keeps the tab highlight in step when the user swipes instead of tapping.
                typeView.setTypeIndex(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        typeView.setOnItemClickListener(new MyAssignmentTypeView.OnItemClickListener() {

            @Override
            public void onClick(int index) {

                // Only indexes 0 and 1 map to pages, so index 2 is handled as a navigation action.
                if (index == 2) {
                    if (UserCenter.getInstance().getNotLogin()) {
                        ToastUtils.showLong("您当前尚未登录,请去登录后操作！");
                        backToLogin();
                    } else {
                        Intent intent = new Intent(MyAssignmentActivity.this, MyServiceActivity.class);
                        startActivity(intent);
                    }
                } else {
                    viewPager.setCurrentItem(index);
                }
            }
        });

        if (isAssignmentDetail) {
            viewPager.setCurrentItem(0);
        } else {
            viewPager.setCurrentItem(1);
        }
    }

    // 订阅事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(KAPPEntryEvent event) {
        // Uses a substring test on the event name, so any name containing
        // "MyAssignmentSucceedActivity" triggers a reload of the records list.
        if (event.getName().contains("MyAssignmentSucceedActivity")) {
            // Guards the case where an event arrives before `initViewPager` has created the
            // fragment.
            if (recordFragment != null) {
                recordFragment.initData();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
