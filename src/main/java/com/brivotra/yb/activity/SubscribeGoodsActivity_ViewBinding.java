/*
 * Binds SubscribeGoodsActivity's toolbar and detail container to views under a root view, which
 * defaults to the decor view. unbind nulls both fields and throws if it runs a second time.
 * Neither view gets a click listener, so unbind has no listeners to detach.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;

public class SubscribeGoodsActivity_ViewBinding implements Unbinder {
  private SubscribeGoodsActivity target;

  public SubscribeGoodsActivity_ViewBinding(SubscribeGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubscribeGoodsActivity_ViewBinding(SubscribeGoodsActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
    // rl_detailView must be a LinearLayout, because the activity casts its children's layout
    // params to LinearLayout.LayoutParams.
    target.rl_detailView = Utils.findRequiredViewAsType(source, R.id.rl_detailView, "field 'rl_detailView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SubscribeGoodsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolBar = null;
    target.rl_detailView = null;
  }
}
