/*
 * A ViewPager adapter that serves pages from a given fragment list by index.
 */
package com.brivotra.yb.widget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Fragment 列表的 ViewPager 适配器。各页的懒加载靠 setUserVisibleHint(见 XLBaseLazyFragment),
 * 所以用 BEHAVIOR_SET_USER_VISIBLE_HINT。
 */
public class ViewPagerFragmentAdapter extends FragmentPagerAdapter {

    /**
     * The caller's list itself is held. Changes to it reach the pager only after
     * notifyDataSetChanged.
     */
    private final List<Fragment> fragmentList;

    public ViewPagerFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside the list throws from List.get.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return fragmentList == null ? 0 : fragmentList.size();
    }
}
