/*
 * Fills the five view fields of an order's product-row holder from its inflated row, and clears
 * them once on unbind.
 */
package com.brivotra.yb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class MallOrderGoodsAdapter$MallOrderGoodsViewHolder_ViewBinding implements Unbinder {
  private MallOrderGoodsAdapter.MallOrderGoodsViewHolder target;

  @UiThread
  public MallOrderGoodsAdapter$MallOrderGoodsViewHolder_ViewBinding(
      MallOrderGoodsAdapter.MallOrderGoodsViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view is not of the given class.
    // The quoted text names the field in that error.
    target.iv_goodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goodsImg, "field 'iv_goodsImg'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_spec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tv_spec'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override
  public void unbind() {
    MallOrderGoodsAdapter.MallOrderGoodsViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_goodsImg = null;
    target.tv_title = null;
    target.tv_price = null;
    target.tv_spec = null;
    target.tv_num = null;
  }
}
