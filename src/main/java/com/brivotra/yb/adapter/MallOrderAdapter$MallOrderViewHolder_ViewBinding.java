/*
 * Fills the ten view fields of an order-card holder from its inflated row, and clears them again
 * on unbind. The constructor must run first, with the row layout as source. unbind nulls the same
 * fields and may run only once.
 */
package com.brivotra.yb.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class MallOrderAdapter$MallOrderViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields are filled. unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private MallOrderAdapter.MallOrderViewHolder target;

  @UiThread
  public MallOrderAdapter$MallOrderViewHolder_ViewBinding(MallOrderAdapter.MallOrderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source, and the quoted text names the field in
    // that error. top_line stays a plain View because only its layout params are changed.
    target.top_line = Utils.findRequiredView(source, R.id.top_line, "field 'top_line'");
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.btn_copy = Utils.findRequiredViewAsType(source, R.id.btn_copy, "field 'btn_copy'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.rv_goodsView = Utils.findRequiredViewAsType(source, R.id.rv_goodsView, "field 'rv_goodsView'", RecyclerView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.btn_pay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btn_pay'", TextView.class);
    target.btn_edit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btn_edit'", TextView.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
  }

  @Override
  public void unbind() {
    MallOrderAdapter.MallOrderViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_line = null;
    target.tv_number = null;
    target.btn_copy = null;
    target.tv_state = null;
    target.rv_goodsView = null;
    target.tv_num = null;
    target.tv_total = null;
    target.btn_pay = null;
    target.btn_edit = null;
    target.btn_cancel = null;
  }
}
