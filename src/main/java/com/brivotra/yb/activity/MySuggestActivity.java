/*
 * Shows a screen titled 投诉建议 whose init only sets the toolbar title and divider; loadData does
 * nothing.
 */
package com.brivotra.yb.activity;

import butterknife.BindView;

import com.brivotra.yb.R;
import com.brivotra.yb.base.XLBaseActivity;
import com.brivotra.yb.view.CommonToolbar;

public class MySuggestActivity extends XLBaseActivity {

    @BindView(R.id.toolBar)
    CommonToolbar toolBar;
    private boolean isToken = false;

    @Override
    protected void loadData() {

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_suggest;
    }

    @Override
    protected void init() {
        toolBar.setTitle("投诉建议");
        toolBar.showDivider();
    }
}
