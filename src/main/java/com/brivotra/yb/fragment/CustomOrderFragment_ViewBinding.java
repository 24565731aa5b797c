/*
 * Binds CustomOrderFragment's three annotated views by id and clears them on unbind. unbind nulls
 * target first, so a second call throws IllegalStateException.
 */
package com.brivotra.yb.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivotra.yb.R;
import com.brivotra.yb.view.XLHintView;

public class CustomOrderFragment_ViewBinding implements Unbinder {
  private CustomOrderFragment target;

  @UiThread
  public CustomOrderFragment_ViewBinding(CustomOrderFragment target, View source) {
    this.target = target;

    // Each lookup fails if source lacks the id or holds a view of another type.
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rl_emptyData = Utils.findRequiredViewAsType(source, R.id.rl_emptyData, "field 'rl_emptyData'", XLHintView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what makes the fragment's null checks drop late network responses.
    target.rv_data = null;
    target.smartRefreshLayout = null;
    target.rl_emptyData = null;
  }
}
