/*
 * Hosts three child order pages in a ViewPager kept in step with an OrderTypeView tab bar, with
 * currentPosition recording the selected page. Selecting a page, by swipe, tab tap or onIndex,
 * refreshes that page through its onRestart, and pauses the futures page when the custom or mall
 * page is shown. Market data from outside is passed on only while the futures page is current.
 */
package com.brivotra.yb.fragment;

import android.os.Handler;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brivotra.yb.R;
import com.brivotra.yb.base.XLBaseFragment;
import com.brivotra.yb.entity.SubscribeMarketResponse;
import com.brivotra.yb.utils.ScreenUtil;
import com.brivotra.yb.utils.UserCenter;
import com.brivotra.yb.view.OrderTypeView;
import com.brivotra.yb.widget.ViewPagerFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends XLBaseFragment {
    @BindView(R.id.rl_content)
    LinearLayout rl_content;
    @BindView(R.id.typeView)
    OrderTypeView typeView;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private FuturesOrderFragment futuresOrderFragment;
    private CustomOrderFragment customOrderFragment;
    private MallOrderFragment mallOrderFragment;
    /**
     * List order fixes the page indexes: 0 futures, 1 custom, 2 mall; refreshIndexFragment and
     * getMarketResponse depend on these positions.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private int currentPosition = 0;//当前页面

    @Override
    protected int bindLayout() {
        return  R.layout.fragment_order;
    }

    @Override
    protected void init() {
        //设置状态栏高度
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_content.getLayoutParams();
        // Moves the content down by exactly the status bar height.
        layoutParams.topMargin = statusBarHeight;
        rl_content.setLayoutParams(layoutParams);
        initViewPager();
    }

    @Override
    protected void loadData() {

    }

    private void initViewPager() {
        futuresOrderFragment = new FuturesOrderFragment();
        customOrderFragment = new CustomOrderFragment();
        mallOrderFragment = new MallOrderFragment();
        fragmentList = new ArrayList<>();
        fragmentList.add(futuresOrderFragment);
        fragmentList.add(customOrderFragment);
        fragmentList.add(mallOrderFragment);
        viewPager.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);//阻止子视图获取焦点
        // The limit equals the page count, so all three pages stay alive while swiping instead of
        // being torn down and rebuilt.
        viewPager.setOffscreenPageLimit(fragmentList.size());//当前viewpager可保留的page的数量
        viewPager.setAdapter(new ViewPagerFragmentAdapter(getChildFragmentManager(), fragmentList));
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // currentPosition is set before refreshIndexFragment because that method reads it
                // to choose the page to refresh.
                currentPosition = i;
                refreshIndexFragment();
                typeView.setTypeIndex(i);
            }
            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        typeView.setOnItemClickListener(new OrderTypeView.OnItemClickListener() {
            @Override
            public void onSilverClick(int index) {
                // A tab tap only moves the pager; the page-change listener then updates
                // currentPosition and the tab highlight.
                viewPager.setCurrentItem(index);
            }
        });
    }

    /**
     * Also works before the views are bound: if viewPager is still null, one retry is posted 300
     * ms later, and if it is null then too the request is dropped.
     */
    public void onIndex(int currentPositi) {
        if(viewPager !=null) {
            viewPager.setCurrentItem(currentPositi);
        }else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(viewPager !=null) {
                        viewPager.setCurrentItem(currentPositi);
                    }
                }
            },300);
        }
    }

    public void getMarketResponse(SubscribeMarketResponse marketResponse) {
        // With the custom or mall page selected the data is discarded.
        if(currentPosition == 0) {//仅内容页面处于当前指标属性的指标交易页面才需要
            futuresOrderFragment.getMarketResponse(marketResponse);
        }
    }

    /**
     * Does nothing for a signed-out user; otherwise only the page now selected is refreshed.
     */
    public void onRestart() {
        super.onStart();
        if(UserCenter.getInstance().getNotLogin()) {
            return;
        }
        refreshIndexFragment();
    }

    public void onPauseFuturesFragment() {
        if(futuresOrderFragment!=null) {
            futuresOrderFragment.onPause();
        }
    }

    private void refreshIndexFragment() {
        if(currentPosition == 0) {
            if(futuresOrderFragment!=null) {
                futuresOrderFragment.onRestart();
            }
        }
        if(currentPosition == 1) {
            if(customOrderFragment!=null) {
                customOrderFragment.onRestart();
                // Leaving the futures page for the custom page, and likewise for the mall page
                // below, calls the futures page's onPause.
                onPauseFuturesFragment();
            }
        }
        if(currentPosition == 2) {
            if(mallOrderFragment!=null) {
                mallOrderFragment.onRestart();
                onPauseFuturesFragment();
            }
        }
    }
}
