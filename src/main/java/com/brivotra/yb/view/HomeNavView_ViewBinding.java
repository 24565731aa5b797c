/*
 * Copies HomeNavView's toolbar container and logo views from the source layout into its fields and
 * nulls them on unbind. No click listeners are registered, so unbind only clears fields.
 */
package com.brivotra.yb.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class HomeNavView_ViewBinding implements Unbinder {
  private HomeNavView target;

  public HomeNavView_ViewBinding(HomeNavView target) {
    this(target, target);
  }

  public HomeNavView_ViewBinding(HomeNavView target, View source) {
    this.target = target;

    target.toolbar_container = Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'toolbar_container'", LinearLayout.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeNavView target = this.target;
    // A second unbind throws, because the first one nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_container = null;
    target.iv_logo = null;
  }
}
