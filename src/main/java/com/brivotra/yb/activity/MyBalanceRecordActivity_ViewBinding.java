/*
 * Binds MyBalanceRecordActivity's toolbar, list, refresh layout and empty placeholder to its
 * fields with ButterKnife; no clicks are wired here. The one-argument constructor uses the
 * window's decor view as the source, and unbind clears the fields.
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

public class MyBalanceRecordActivity_ViewBinding implements Unbinder {
  private MyBalanceRecordActivity target;

  public MyBalanceRecordActivity_ViewBinding(MyBalanceRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyBalanceRecordActivity_ViewBinding(MyBalanceRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rl_emptyData = Utils.findRequiredViewAsType(source, R.id.rl_emptyData, "field 'rl_emptyData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyBalanceRecordActivity target = this.target;
    // A second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.rv_data = null;
    target.smartRefreshLayout = null;
    target.rl_emptyData = null;
  }
}
