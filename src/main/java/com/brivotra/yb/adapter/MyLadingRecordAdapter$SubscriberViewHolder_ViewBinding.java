/*
 * Binds the views of one lading-record list row to the matching fields of
 * MyLadingRecordAdapter.SubscriberViewHolder, and later clears them. The constructor looks up each
 * view by its id inside the inflated row and stores it in the holder. unbind() then sets every one
 * of those fields back to null. The constructor must run first, and unbind() may run only once per
 * instance.
 */
package com.brivotra.yb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class MyLadingRecordAdapter$SubscriberViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled. It is set to null on unbind, which is how a
   * repeated unbind is detected.
   */
  private MyLadingRecordAdapter.SubscriberViewHolder target;

  public MyLadingRecordAdapter$SubscriberViewHolder_ViewBinding(
      MyLadingRecordAdapter.SubscriberViewHolder target, View source) {
    this.target = target;

    // ButterKnife's findRequiredView variants throw when the id is missing from the row layout,
    // and the typed variants also throw when the view is of another class. The quoted field name
    // is used in that error message, so the row layout must contain every id listed here.
    target.top_line = Utils.findRequiredView(source, R.id.top_line, "field 'top_line'");
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.iv_goods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'iv_goods'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_deposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tv_deposit'", TextView.class);
    target.tv_difference = Utils.findRequiredViewAsType(source, R.id.tv_difference, "field 'tv_difference'", TextView.class);
    target.rl_extract = Utils.findRequiredViewAsType(source, R.id.rl_extract, "field 'rl_extract'", RelativeLayout.class);
    target.btn_extract = Utils.findRequiredViewAsType(source, R.id.btn_extract, "field 'btn_extract'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
  }

  @Override
  public void unbind() {
    MyLadingRecordAdapter.SubscriberViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    // Clearing this.target before the fields makes any later call fail the same way.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_line = null;
    target.tv_date = null;
    target.tv_state = null;
    target.iv_goods = null;
    target.tv_name = null;
    target.tv_weight = null;
    target.tv_deposit = null;
    target.tv_difference = null;
    target.rl_extract = null;
    target.btn_extract = null;
    target.tv_day = null;
  }
}
