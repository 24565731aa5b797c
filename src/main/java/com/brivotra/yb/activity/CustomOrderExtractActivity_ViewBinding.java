/*
 * Connects CustomOrderExtractActivity's annotated fields to views found under a root view, and
 * sends taps on the pay and copy buttons to clickView. Every lookup is required, so the layout
 * must already contain each id when the binding is built. unbind undoes all of it once.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.view.HomeAddressView;

public class CustomOrderExtractActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That null is what makes a second unbind call throw.
   */
  private CustomOrderExtractActivity target;

  /**
   * The two buttons are kept only so unbind can remove their click listeners.
   */
  private View btnPay;
  private View btnCopy1;

  public CustomOrderExtractActivity_ViewBinding(CustomOrderExtractActivity target) {
    // Uses the window's decor view as the root, so the content view must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public CustomOrderExtractActivity_ViewBinding(final CustomOrderExtractActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with a message naming the field if the id is missing or the view has the
    // wrong type.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
    target.addressView = Utils.findRequiredViewAsType(source, R.id.addressView, "field 'addressView'", HomeAddressView.class);
    target.iv_goodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goodsImg, "field 'iv_goodsImg'", ImageView.class);
    target.tv_goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tv_goodsName'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_totalDeposit = Utils.findRequiredViewAsType(source, R.id.tv_totalDeposit, "field 'tv_totalDeposit'", TextView.class);
    target.tv_totalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tv_totalPrice'", TextView.class);
    target.tv_totalAmount = Utils.findRequiredViewAsType(source, R.id.tv_totalAmount, "field 'tv_totalAmount'", TextView.class);
    target.tv_orderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tv_orderNo'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_payPrice = Utils.findRequiredViewAsType(source, R.id.tv_payPrice, "field 'tv_payPrice'", TextView.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    target.tv_payAmount = Utils.findRequiredViewAsType(source, R.id.tv_payAmount, "field 'tv_payAmount'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'clickView'");
    btnPay = view;
    // DebouncingOnClickListener ignores clicks that come before its posted re-enable runs, so a
    // quick double tap on pay calls clickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy1, "method 'clickView'");
    btnCopy1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomOrderExtractActivity target = this.target;
    // Reads target before clearing it, so the fields below can still be reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.addressView = null;
    target.iv_goodsImg = null;
    target.tv_goodsName = null;
    target.tv_weight = null;
    target.tv_price = null;
    target.tv_totalDeposit = null;
    target.tv_totalPrice = null;
    target.tv_totalAmount = null;
    target.tv_orderNo = null;
    target.tv_date = null;
    target.tv_payPrice = null;
    target.rl_bottom = null;
    target.tv_payAmount = null;
    target.tv_day = null;

    // Removing the listeners means the buttons no longer reach the activity through target.
    btnPay.setOnClickListener(null);
    btnPay = null;
    btnCopy1.setOnClickListener(null);
    btnCopy1 = null;
  }
}
