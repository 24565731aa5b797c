/*
 * Links the name, date and amount views of a record row to MyCouponAdapter.MyCouponViewHolder, and
 * sets them back to null on unbind.
 */
package com.brivotra.yb.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class MyCouponAdapter$MyCouponViewHolder_ViewBinding implements Unbinder {
  private MyCouponAdapter.MyCouponViewHolder target;

  public MyCouponAdapter$MyCouponViewHolder_ViewBinding(MyCouponAdapter.MyCouponViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the field name if the id is missing from the row or names another
    // view type.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCouponAdapter.MyCouponViewHolder target = this.target;
    // A repeated unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_date = null;
    target.tv_price = null;
  }
}
