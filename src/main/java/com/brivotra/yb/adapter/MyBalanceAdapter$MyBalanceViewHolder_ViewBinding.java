/*
 * Links the balance row holder's fields to the five views of its row layout by resource id, and
 * clears them on unbind. The constructor runs when the holder calls ButterKnife.bind, and a
 * required id missing from the layout stops binding with an exception. unbind nulls target before
 * the fields, so it works once and throws IllegalStateException on any later call.
 */
package com.brivotra.yb.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class MyBalanceAdapter$MyBalanceViewHolder_ViewBinding implements Unbinder {
  private MyBalanceAdapter.MyBalanceViewHolder target;

  public MyBalanceAdapter$MyBalanceViewHolder_ViewBinding(MyBalanceAdapter.MyBalanceViewHolder target,
      View source) {
    this.target = target;

    target.top_line = Utils.findRequiredView(source, R.id.top_line, "field 'top_line'");
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  public void unbind() {
    MyBalanceAdapter.MyBalanceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_line = null;
    target.tv_name = null;
    target.tv_des = null;
    target.tv_date = null;
    target.tv_price = null;
  }
}
