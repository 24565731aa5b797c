/*
 * Fills the twelve view fields of a CustomOrderRecordAdapter.OrderPricingViewHolder from its row
 * view and nulls them again in unbind. ButterKnife.bind in the holder's constructor finds this
 * class by the holder's class name. Each id and type here must match the holder's @BindView fields
 * and the row layout.
 */
package com.brivotra.yb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class CustomOrderRecordAdapter$OrderPricingViewHolder_ViewBinding implements Unbinder {
  private CustomOrderRecordAdapter.OrderPricingViewHolder target;

  public CustomOrderRecordAdapter$OrderPricingViewHolder_ViewBinding(
      CustomOrderRecordAdapter.OrderPricingViewHolder target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw if an id is absent from the row. The typed
    // form also fails when the view is not the given class, so btn_extract must be a TextView and
    // both rl_ views must be LinearLayouts.
    target.top_line = Utils.findRequiredView(source, R.id.top_line, "field 'top_line'");
    target.iv_goodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goodsImg, "field 'iv_goodsImg'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_deposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tv_deposit'", TextView.class);
    target.tv_balance1 = Utils.findRequiredViewAsType(source, R.id.tv_balance1, "field 'tv_balance1'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_end = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tv_end'", TextView.class);
    target.btn_extract = Utils.findRequiredViewAsType(source, R.id.btn_extract, "field 'btn_extract'", TextView.class);
    target.iv_state = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'iv_state'", ImageView.class);
    target.rl_shipView = Utils.findRequiredViewAsType(source, R.id.rl_shipView, "field 'rl_shipView'", LinearLayout.class);
    target.rl_extractView = Utils.findRequiredViewAsType(source, R.id.rl_extractView, "field 'rl_extractView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomOrderRecordAdapter.OrderPricingViewHolder target = this.target;
    // Nulling target before the fields means a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_line = null;
    target.iv_goodsImg = null;
    target.tv_name = null;
    target.tv_deposit = null;
    target.tv_balance1 = null;
    target.tv_total = null;
    target.tv_time = null;
    target.tv_end = null;
    target.btn_extract = null;
    target.iv_state = null;
    target.rl_shipView = null;
    target.rl_extractView = null;
  }
}
