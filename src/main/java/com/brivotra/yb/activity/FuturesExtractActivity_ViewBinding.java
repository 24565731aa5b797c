/*
 * Binds FuturesExtractActivity's views by id and routes taps on btn_extract to clickView through
 * ButterKnife's DebouncingOnClickListener. Each required view is looked up at construction, so the
 * activity's layout must already be set. unbind then clears every reference, and a second unbind
 * throws.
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

public class FuturesExtractActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which marks the bindings as cleared.
   */
  private FuturesExtractActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View btnExtract;

  public FuturesExtractActivity_ViewBinding(FuturesExtractActivity target) {
    // With no explicit root, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FuturesExtractActivity_ViewBinding(final FuturesExtractActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type, so every view bound here must exist in the layout.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
    target.addressView = Utils.findRequiredViewAsType(source, R.id.addressView, "field 'addressView'", HomeAddressView.class);
    target.iv_goodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goodsImg, "field 'iv_goodsImg'", ImageView.class);
    target.tv_goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tv_goodsName'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_deposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tv_deposit'", TextView.class);
    target.tv_goodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goodsNum, "field 'tv_goodsNum'", TextView.class);
    target.tv_differenceTitle = Utils.findRequiredViewAsType(source, R.id.tv_differenceTitle, "field 'tv_differenceTitle'", TextView.class);
    target.tv_difference = Utils.findRequiredViewAsType(source, R.id.tv_difference, "field 'tv_difference'", TextView.class);
    target.tv_totalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tv_totalPrice'", TextView.class);
    target.tv_payAmount = Utils.findRequiredViewAsType(source, R.id.tv_payAmount, "field 'tv_payAmount'", TextView.class);
    target.tv_totalAmount = Utils.findRequiredViewAsType(source, R.id.tv_totalAmount, "field 'tv_totalAmount'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btn_extract, "method 'clickView'");
    btnExtract = view;
    // This listener debounces repeated clicks before clickView's own isFastClick check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FuturesExtractActivity target = this.target;
    // Guards against a second unbind: target is nulled first, so a repeated call fails here
    // instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.addressView = null;
    target.iv_goodsImg = null;
    target.tv_goodsName = null;
    target.tv_weight = null;
    target.tv_price = null;
    target.tv_deposit = null;
    target.tv_goodsNum = null;
    target.tv_differenceTitle = null;
    target.tv_difference = null;
    target.tv_totalPrice = null;
    target.tv_payAmount = null;
    target.tv_totalAmount = null;

    // Removing the listener drops its reference to the activity held through target.
    btnExtract.setOnClickListener(null);
    btnExtract = null;
  }
}
