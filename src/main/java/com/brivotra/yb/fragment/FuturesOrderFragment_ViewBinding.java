/*
 * Binds FuturesOrderFragment's view fields from the inflated layout and routes taps on btn_cancel
 * to clickView, then clears those references in unbind. Each lookup is required, so a layout
 * missing any of these ids fails at bind time.
 */
package com.brivotra.yb.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivotra.yb.R;

public class FuturesOrderFragment_ViewBinding implements Unbinder {
  private FuturesOrderFragment target;

  private View btnCancel;

  public FuturesOrderFragment_ViewBinding(final FuturesOrderFragment target, View source) {
    this.target = target;

    target.tv_difference = Utils.findRequiredViewAsType(source, R.id.tv_difference, "field 'tv_difference'", TextView.class);
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rl_emptyData = Utils.findRequiredViewAsType(source, R.id.rl_emptyData, "field 'rl_emptyData'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'clickView'");
    btnCancel = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive too close together, so one quick
    // double tap does not start two sell-all requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FuturesOrderFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's null checks on rl_emptyData and rv_data detect these nulls when a response
    // arrives after the view is gone.
    target.tv_difference = null;
    target.rv_data = null;
    target.smartRefreshLayout = null;
    target.rl_emptyData = null;

    btnCancel.setOnClickListener(null);
    btnCancel = null;
  }
}
