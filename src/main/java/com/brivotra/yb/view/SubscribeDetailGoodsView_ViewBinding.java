/*
 * Wires a SubscribeDetailGoodsView to its inflated layout. The constructor looks up each required
 * child, stores it on the target, and attaches debounced click listeners that all forward to the
 * target's onClickView. The clickable views are also kept in fields so unbind can later detach
 * their listeners. unbind nulls every field it set and works only once.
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

public class SubscribeDetailGoodsView_ViewBinding implements Unbinder {
  private SubscribeDetailGoodsView target;

  private View view7f0903b0;

  private View view7f0903b1;

  private View view7f0903b2;

  private View view7f0900a1;

  private View view7f0900a3;

  /**
   * Uses the target itself as the root to search, which fits a custom view that inflates its
   * layout into itself.
   */
  public SubscribeDetailGoodsView_ViewBinding(SubscribeDetailGoodsView target) {
    this(target, target);
  }

  public SubscribeDetailGoodsView_ViewBinding(final SubscribeDetailGoodsView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout lacking
    // one of these children fails at bind time instead of on later use.
    target.iv_goodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goodsImg, "field 'iv_goodsImg'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.rl_googsView = Utils.findRequiredViewAsType(source, R.id.rl_googsView, "field 'rl_googsView'", RelativeLayout.class);
    // The three buy buttons are both stored on the target and clickable, and the description
    // string names both roles so a failed lookup says which binding broke.
    view = Utils.findRequiredView(source, R.id.tv_buy1, "field 'tv_buy1' and method 'onClickView'");
    target.tv_buy1 = Utils.castView(view, R.id.tv_buy1, "field 'tv_buy1'", TextView.class);
    view7f0903b0 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so rapid taps do not call onClickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy2, "field 'tv_buy2' and method 'onClickView'");
    target.tv_buy2 = Utils.castView(view, R.id.tv_buy2, "field 'tv_buy2'", TextView.class);
    view7f0903b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy3, "field 'tv_buy3' and method 'onClickView'");
    target.tv_buy3 = Utils.castView(view, R.id.tv_buy3, "field 'tv_buy3'", TextView.class);
    view7f0903b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // btn_kline and btn_more are only click sources: no target field receives them, and
    // onClickView tells them apart by id.
    view = Utils.findRequiredView(source, R.id.btn_kline, "method 'onClickView'");
    view7f0900a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more, "method 'onClickView'");
    view7f0900a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubscribeDetailGoodsView target = this.target;
    // A second call reaches this check and throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_goodsImg = null;
    target.tv_name = null;
    target.tv_weight = null;
    target.tv_price = null;
    target.tv_unit = null;
    target.rl_googsView = null;
    target.tv_buy1 = null;
    target.tv_buy2 = null;
    target.tv_buy3 = null;

    // The anonymous listeners capture target, so they are removed before the holders are nulled.
    view7f0903b0.setOnClickListener(null);
    view7f0903b0 = null;
    view7f0903b1.setOnClickListener(null);
    view7f0903b1 = null;
    view7f0903b2.setOnClickListener(null);
    view7f0903b2 = null;
    view7f0900a1.setOnClickListener(null);
    view7f0900a1 = null;
    view7f0900a3.setOnClickListener(null);
    view7f0900a3 = null;
  }
}
