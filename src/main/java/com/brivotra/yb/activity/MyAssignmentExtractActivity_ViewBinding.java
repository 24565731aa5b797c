/*
 * Connects MyAssignmentExtractActivity's @BindView fields and its submit click handler to views in
 * its layout, and undoes that in unbind. The constructor finds each id under the given root and
 * assigns it to the activity's package-private field; a missing view fails with the quoted field
 * or method name. unbind clears the fields and the click listener, and it can run only once.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.view.HomeAddressView;

public class MyAssignmentExtractActivity_ViewBinding implements Unbinder {
  private MyAssignmentExtractActivity target;

  private View submitView;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set.
   */
  public MyAssignmentExtractActivity_ViewBinding(MyAssignmentExtractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAssignmentExtractActivity_ViewBinding(final MyAssignmentExtractActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
    target.addressView = Utils.findRequiredViewAsType(source, R.id.addressView, "field 'addressView'", HomeAddressView.class);
    target.iv_goodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goodsImg, "field 'iv_goodsImg'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_spec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tv_spec'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_totalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tv_totalPrice'", TextView.class);
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
    target.tv_payAmount = Utils.findRequiredViewAsType(source, R.id.tv_payAmount, "field 'tv_payAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClickView'");
    submitView = view;
    // Forwards to onClickView through ButterKnife's debouncing listener, which drops rapid repeat
    // clicks and so limits double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAssignmentExtractActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.addressView = null;
    target.iv_goodsImg = null;
    target.tv_name = null;
    target.tv_spec = null;
    target.tv_price = null;
    target.tv_totalPrice = null;
    target.tv_coupon = null;
    target.tv_payAmount = null;

    // submitView is kept only so its listener can be removed here.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
