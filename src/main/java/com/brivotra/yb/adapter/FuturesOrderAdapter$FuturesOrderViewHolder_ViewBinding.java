/*
 * Fills the thirteen view fields of a FuturesOrderAdapter.FuturesOrderViewHolder from its row view
 * and nulls them again in unbind. ButterKnife.bind in the holder's constructor reaches this class
 * through the holder's class name. Any field added to or renamed in the holder needs a matching
 * line in both the constructor and unbind.
 */
package com.brivotra.yb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class FuturesOrderAdapter$FuturesOrderViewHolder_ViewBinding implements Unbinder {
  private FuturesOrderAdapter.FuturesOrderViewHolder target;

  public FuturesOrderAdapter$FuturesOrderViewHolder_ViewBinding(
      FuturesOrderAdapter.FuturesOrderViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id. The typed lookups also throw when the
    // view is not the named class, so btn_buy has to be a TextView and the four image fields
    // ImageViews.
    target.top_line = Utils.findRequiredView(source, R.id.top_line, "field 'top_line'");
    target.iv_goods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'iv_goods'", ImageView.class);
    target.iv_type = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'iv_type'", ImageView.class);
    target.iv_kline = Utils.findRequiredViewAsType(source, R.id.iv_kline, "field 'iv_kline'", ImageView.class);
    target.iv_coupon = Utils.findRequiredViewAsType(source, R.id.iv_coupon, "field 'iv_coupon'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_subscription = Utils.findRequiredViewAsType(source, R.id.tv_subscription, "field 'tv_subscription'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_buyPrice = Utils.findRequiredViewAsType(source, R.id.tv_buyPrice, "field 'tv_buyPrice'", TextView.class);
    target.tv_subsidy = Utils.findRequiredViewAsType(source, R.id.tv_subsidy, "field 'tv_subsidy'", TextView.class);
    target.tv_violate = Utils.findRequiredViewAsType(source, R.id.tv_violate, "field 'tv_violate'", TextView.class);
    target.tv_difference = Utils.findRequiredViewAsType(source, R.id.tv_difference, "field 'tv_difference'", TextView.class);
    target.btn_buy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btn_buy'", TextView.class);
  }

  @Override
  public void unbind() {
    FuturesOrderAdapter.FuturesOrderViewHolder target = this.target;
    // target is nulled before the fields, so calling unbind twice throws on the second call rather
    // than touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_line = null;
    target.iv_goods = null;
    target.iv_type = null;
    target.iv_kline = null;
    target.iv_coupon = null;
    target.tv_name = null;
    target.tv_subscription = null;
    target.tv_price = null;
    target.tv_buyPrice = null;
    target.tv_subsidy = null;
    target.tv_violate = null;
    target.tv_difference = null;
    target.btn_buy = null;
  }
}
