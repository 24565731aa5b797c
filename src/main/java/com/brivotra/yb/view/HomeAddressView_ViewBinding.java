/*
 * Wires HomeAddressView's fields and clicks. The constructor looks up each required view in
 * source, casts it, and writes it into the target's package-private fields. For the two rows, it
 * also attaches debounced listeners that forward to onClickView. The row views are kept here too,
 * so unbind can still detach their listeners after the target's fields are nulled. unbind may run
 * only once.
 */
package com.brivotra.yb.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class HomeAddressView_ViewBinding implements Unbinder {
  private HomeAddressView target;

  /**
   * Holds the rl_add view, and the next field holds rl_address, purely so unbind can clear their
   * click listeners.
   */
  private View view7f090282;

  private View view7f090283;

  public HomeAddressView_ViewBinding(HomeAddressView target) {
    // With only a target, the target itself is the view tree searched for the ids.
    this(target, target);
  }

  public HomeAddressView_ViewBinding(final HomeAddressView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source. The message string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.rl_add, "field 'rl_add' and method 'onClickView'");
    target.rl_add = Utils.castView(view, R.id.rl_add, "field 'rl_add'", RelativeLayout.class);
    view7f090282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rl_address' and method 'onClickView'");
    target.rl_address = Utils.castView(view, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
    view7f090283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeAddressView target = this.target;
    // A null target marks the bindings as already cleared, so a second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_add = null;
    target.rl_address = null;
    target.tv_name = null;
    target.tv_address = null;
    target.iv_icon = null;

    view7f090282.setOnClickListener(null);
    view7f090282 = null;
    view7f090283.setOnClickListener(null);
    view7f090283 = null;
  }
}
