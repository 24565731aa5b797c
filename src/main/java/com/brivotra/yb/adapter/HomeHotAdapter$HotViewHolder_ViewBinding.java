/*
 * Links the image, title and price views of a hot-ranking row to HomeHotAdapter.HotViewHolder;
 * unbind sets those fields back to null.
 */
package com.brivotra.yb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class HomeHotAdapter$HotViewHolder_ViewBinding implements Unbinder {
  private HomeHotAdapter.HotViewHolder target;

  public HomeHotAdapter$HotViewHolder_ViewBinding(HomeHotAdapter.HotViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row has no view with that id or the view is not
    // of the stated type.
    target.iv_goodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goodsImg, "field 'iv_goodsImg'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeHotAdapter.HotViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_goodsImg = null;
    target.tv_title = null;
    target.tv_price = null;
  }
}
