/*
 * Looks up the notice screen's toolbar, list, empty-state layout and refresh layout by id in the
 * given root, and stores them in the activity's fields. There are no click listeners here, so
 * unbind only sets those four fields to null. It throws if called a second time.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;

public class MyNoticeActivity_ViewBinding implements Unbinder {
  private MyNoticeActivity target;

  public MyNoticeActivity_ViewBinding(MyNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every one of the four ids must be present under source, or the matching lookup throws.
   */
  public MyNoticeActivity_ViewBinding(MyNoticeActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.rl_emptyData = Utils.findRequiredViewAsType(source, R.id.rl_emptyData, "field 'rl_emptyData'", RelativeLayout.class);
    // The view with id refreshLayout is stored in the field named smartRefreshLayout, so the id
    // and the field name differ here.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyNoticeActivity target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.rv_data = null;
    target.rl_emptyData = null;
    target.smartRefreshLayout = null;
  }
}
