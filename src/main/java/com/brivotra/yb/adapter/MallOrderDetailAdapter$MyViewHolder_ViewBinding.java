/*
 * Fills the six view fields of a product-row holder from its inflated row, and clears them again
 * on unbind, which may run only once.
 */
package com.brivotra.yb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class MallOrderDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MallOrderDetailAdapter.MyViewHolder target;

  @UiThread
  public MallOrderDetailAdapter$MyViewHolder_ViewBinding(MallOrderDetailAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if its id is absent from source, and the error names the quoted
    // field. top_line stays a plain View since only its height is changed.
    target.top_line = Utils.findRequiredView(source, R.id.top_line, "field 'top_line'");
    target.iv_goodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goodsImg, "field 'iv_goodsImg'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_spec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tv_spec'", TextView.class);
  }

  @Override
  public void unbind() {
    MallOrderDetailAdapter.MyViewHolder target = this.target;
    // target doubles as the bound flag. Null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_line = null;
    target.iv_goodsImg = null;
    target.tv_name = null;
    target.tv_price = null;
    target.tv_num = null;
    target.tv_spec = null;
  }
}
