/*
 * Connects the six views of a confirm-order row to the fields of
 * HomeConfirmOrderAdapter.MyViewHolder and disconnects them again. The constructor looks up each
 * view by id inside the row and stores it on the holder. unbind clears those fields and forgets
 * the holder.
 */
package com.brivotra.yb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class HomeConfirmOrderAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HomeConfirmOrderAdapter.MyViewHolder target;

  public HomeConfirmOrderAdapter$MyViewHolder_ViewBinding(HomeConfirmOrderAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row lacks the id or the view is of
    // another type.
    target.iv_goodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goodsImg, "field 'iv_goodsImg'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_spec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tv_spec'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeConfirmOrderAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_goodsImg = null;
    target.tv_name = null;
    target.tv_spec = null;
    target.tv_price = null;
    target.tv_num = null;
    target.tv_integral = null;
  }
}
