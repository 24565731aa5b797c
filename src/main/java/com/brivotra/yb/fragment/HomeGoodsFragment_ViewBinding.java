/*
 * Links the fragment's three view fields to views looked up by id in its inflated layout, and sets
 * them back to null on unbind.
 */
package com.brivotra.yb.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivotra.yb.R;
import com.brivotra.yb.view.XLHintView;

public class HomeGoodsFragment_ViewBinding implements Unbinder {
  private HomeGoodsFragment target;

  public HomeGoodsFragment_ViewBinding(HomeGoodsFragment target, View source) {
    this.target = target;

    // Each lookup is required: binding fails if a view is missing or has the wrong type, and the
    // quoted field name goes into the error message.
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rl_emptyData = Utils.findRequiredViewAsType(source, R.id.rl_emptyData, "field 'rl_emptyData'", XLHintView.class);
  }

  @Override
  public void unbind() {
    HomeGoodsFragment target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the fragment's null checks skip any view updates from late
    // replies.
    target.rv_data = null;
    target.smartRefreshLayout = null;
    target.rl_emptyData = null;
  }
}
