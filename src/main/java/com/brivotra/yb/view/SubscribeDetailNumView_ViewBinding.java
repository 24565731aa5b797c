/*
 * Connects a SubscribeDetailNumView to its inflated children. The constructor fills the view's
 * fields with the text views, the coupon toggle, the divider and the coupon row. It routes the
 * plus and minus buttons to onClickView through debounced listeners. unbind reverses this once,
 * nulling the fields and removing both listeners, and a second call throws.
 */
package com.brivotra.yb.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

import it.beppi.tristatetogglebutton_library.TriStateToggleButton;

public class SubscribeDetailNumView_ViewBinding implements Unbinder {
  private SubscribeDetailNumView target;

  private View view7f090088;

  private View view7f0900ae;

  public SubscribeDetailNumView_ViewBinding(SubscribeDetailNumView target) {
    this(target, target);
  }

  public SubscribeDetailNumView_ViewBinding(final SubscribeDetailNumView target, View source) {
    this.target = target;

    View view;
    target.tv_stock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tv_stock'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
    target.couponBtn = Utils.findRequiredViewAsType(source, R.id.couponBtn, "field 'couponBtn'", TriStateToggleButton.class);
    // v_line1 is kept as a plain View, so no type cast is checked for it.
    target.v_line1 = Utils.findRequiredView(source, R.id.v_line1, "field 'v_line1'");
    target.rl_couponView = Utils.findRequiredViewAsType(source, R.id.rl_couponView, "field 'rl_couponView'", RelativeLayout.class);
    // The add and sub buttons are not stored on the target; only these holders reference them, and
    // onClickView tells them apart by id.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClickView'");
    view7f090088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sub, "method 'onClickView'");
    view7f0900ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubscribeDetailNumView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_stock = null;
    target.tv_num = null;
    target.tv_coupon = null;
    target.couponBtn = null;
    target.v_line1 = null;
    target.rl_couponView = null;

    // Clearing these listeners drops their captured reference to the target view.
    view7f090088.setOnClickListener(null);
    view7f090088 = null;
    view7f0900ae.setOnClickListener(null);
    view7f0900ae = null;
  }
}
