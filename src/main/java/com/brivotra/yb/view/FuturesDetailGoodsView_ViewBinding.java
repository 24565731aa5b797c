/*
 * Fills the row's five view fields by id when bound, and unbind clears them once, so the binding
 * no longer holds the row's views.
 */
package com.brivotra.yb.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

/**
 * Binds the goods row's image and texts; nothing here is clickable.
 */
public class FuturesDetailGoodsView_ViewBinding implements Unbinder {
  private FuturesDetailGoodsView target;

  public FuturesDetailGoodsView_ViewBinding(FuturesDetailGoodsView target) {
    this(target, target);
  }

  public FuturesDetailGoodsView_ViewBinding(FuturesDetailGoodsView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the given description if an id is missing or the view has
    // another type, so layout ids and field types must match.
    target.iv_goodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goodsImg, "field 'iv_goodsImg'", ImageView.class);
    target.tv_goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tv_goodsName'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override
  public void unbind() {
    FuturesDetailGoodsView target = this.target;
    // Guards against a second unbind; the first call clears target, so the binding no longer holds
    // the row.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_goodsImg = null;
    target.tv_goodsName = null;
    target.tv_weight = null;
    target.tv_price = null;
    target.tv_num = null;
  }
}
