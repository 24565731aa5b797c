/*
 * Binds the twelve view fields of a HomeShopCartAdapter.MyViewHolder to the child views of one
 * inflated cart row, and clears them again on unbind. The constructor looks up each field by
 * resource id inside the source view. unbind nulls the same twelve fields and works only once per
 * binding object, because it drops its target on the first call.
 */
package com.brivotra.yb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class HomeShopCartAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; set to null by unbind, and that null is how a repeated unbind
   * is detected.
   */
  private HomeShopCartAdapter.MyViewHolder target;

  @UiThread
  public HomeShopCartAdapter$MyViewHolder_ViewBinding(HomeShopCartAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // top_line is looked up as a plain View with no type check because its field is declared as
    // View. Every other lookup also casts to the field's type, and any lookup throws if the id is
    // absent from the row layout.
    target.top_line = Utils.findRequiredView(source, R.id.top_line, "field 'top_line'");
    target.rl_check = Utils.findRequiredViewAsType(source, R.id.rl_check, "field 'rl_check'", RelativeLayout.class);
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goodsImg, "field 'goodsImg'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_spec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tv_spec'", TextView.class);
    target.tv_stock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tv_stock'", TextView.class);
    target.tv_integralPrice = Utils.findRequiredViewAsType(source, R.id.tv_integralPrice, "field 'tv_integralPrice'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", ImageView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.btn_sub = Utils.findRequiredViewAsType(source, R.id.btn_sub, "field 'btn_sub'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeShopCartAdapter.MyViewHolder target = this.target;
    // A second unbind fails loudly here rather than silently nulling fields of a holder that was
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer keeps the
    // holder alive.
    this.target = null;

    target.top_line = null;
    target.rl_check = null;
    target.iv_check = null;
    target.goodsImg = null;
    target.tv_title = null;
    target.tv_spec = null;
    target.tv_stock = null;
    target.tv_integralPrice = null;
    target.tv_price = null;
    target.btn_add = null;
    target.tv_num = null;
    target.btn_sub = null;
  }
}
