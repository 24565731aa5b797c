/*
 * Binds four views to MyIntegralRecordActivity's fields and sets no listeners; unbind nulls those
 * fields and throws if called a second time. The single-argument constructor searches the window's
 * decor view, so the activity's layout must already be set.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;

public class MyIntegralRecordActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a repeated call is detected.
   */
  private MyIntegralRecordActivity target;

  @UiThread
  public MyIntegralRecordActivity_ViewBinding(MyIntegralRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIntegralRecordActivity_ViewBinding(MyIntegralRecordActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    // The id is refreshLayout, but the field it fills is named smartRefreshLayout.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rl_emptyData = Utils.findRequiredViewAsType(source, R.id.rl_emptyData, "field 'rl_emptyData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIntegralRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second unbind fails at the guard above.
    this.target = null;

    target.toolBar = null;
    target.rv_data = null;
    target.smartRefreshLayout = null;
    target.rl_emptyData = null;
  }
}
