/*
 * Connects the five view fields of a SubscribeGoodsAdapter row holder to their views in the goods
 * row layout, and later clears them. The constructor looks up each view by id under the given root
 * and casts it to the field's type; a missing view makes it fail. unbind drops the holder
 * reference first and then nulls every field, so calling it twice throws.
 */
package com.brivotra.yb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class SubscribeGoodsAdapter$SubscribeGoodsViewHolder_ViewBinding implements Unbinder {
  private SubscribeGoodsAdapter.SubscribeGoodsViewHolder target;

  public SubscribeGoodsAdapter$SubscribeGoodsViewHolder_ViewBinding(
      SubscribeGoodsAdapter.SubscribeGoodsViewHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goodsImg, "field 'goodsImg'", ImageView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_deposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tv_deposit'", TextView.class);
    target.rl_more = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rl_more'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SubscribeGoodsAdapter.SubscribeGoodsViewHolder target = this.target;
    // A null target means this binding was already cleared, so the repeated call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.goodsImg = null;
    target.tv_price = null;
    target.tv_deposit = null;
    target.rl_more = null;
  }
}
