/*
 * Fills and clears the three text views of a MyIntegralViewHolder. The constructor looks each one
 * up by id inside the row view and stores it on the holder. unbind sets all three back to null.
 */
package com.brivotra.yb.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class MyIntegralRecordAdapter$MyIntegralViewHolder_ViewBinding implements Unbinder {
  private MyIntegralRecordAdapter.MyIntegralViewHolder target;

  public MyIntegralRecordAdapter$MyIntegralViewHolder_ViewBinding(MyIntegralRecordAdapter.MyIntegralViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view is not a
    // TextView; the quoted text names the field in that error.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  public void unbind() {
    MyIntegralRecordAdapter.MyIntegralViewHolder target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_date = null;
    target.tv_price = null;
  }
}
