/*
 * Connects SubscribeFragment's view fields to the views of its layout and later clears them. The
 * constructor looks up each view by id, checks its type and assigns it to the matching field.
 * unbind resets every field to null and may be called only once.
 */
package com.brivotra.yb.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivotra.yb.R;
import com.brivotra.yb.view.HomeMarketView;
import com.brivotra.yb.view.SubscribeTypeView;
import com.brivotra.yb.view.XLHintView;

public class SubscribeFragment_ViewBinding implements Unbinder {
  private SubscribeFragment target;

  public SubscribeFragment_ViewBinding(SubscribeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout change breaks binding at once rather than leaving a null field.
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", LinearLayout.class);
    target.typeView = Utils.findRequiredViewAsType(source, R.id.typeView, "field 'typeView'", SubscribeTypeView.class);
    target.marketView = Utils.findRequiredViewAsType(source, R.id.marketView, "field 'marketView'", HomeMarketView.class);
    target.bg_scrollView = Utils.findRequiredViewAsType(source, R.id.bg_scrollView, "field 'bg_scrollView'", NestedScrollView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rl_dataView = Utils.findRequiredViewAsType(source, R.id.rl_dataView, "field 'rl_dataView'", LinearLayout.class);
    target.rv_data1 = Utils.findRequiredViewAsType(source, R.id.rv_data1, "field 'rv_data1'", RecyclerView.class);
    target.rv_data2 = Utils.findRequiredViewAsType(source, R.id.rv_data2, "field 'rv_data2'", RecyclerView.class);
    target.rv_data3 = Utils.findRequiredViewAsType(source, R.id.rv_data3, "field 'rv_data3'", RecyclerView.class);
    target.rl_emptyData = Utils.findRequiredViewAsType(source, R.id.rl_emptyData, "field 'rl_emptyData'", XLHintView.class);
  }

  @Override
  public void unbind() {
    SubscribeFragment target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views, so the fragment must not use them after unbind.
    target.rl_content = null;
    target.typeView = null;
    target.marketView = null;
    target.bg_scrollView = null;
    target.smartRefreshLayout = null;
    target.rl_dataView = null;
    target.rv_data1 = null;
    target.rv_data2 = null;
    target.rv_data3 = null;
    target.rl_emptyData = null;
  }
}
