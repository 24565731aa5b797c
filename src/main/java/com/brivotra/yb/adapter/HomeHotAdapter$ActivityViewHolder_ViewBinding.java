/*
 * Links the image and price views of an activity row to HomeHotAdapter.ActivityViewHolder and
 * clears them on unbind; a missing id or wrong view type makes the lookup throw with the field
 * name.
 */
package com.brivotra.yb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class HomeHotAdapter$ActivityViewHolder_ViewBinding implements Unbinder {
  private HomeHotAdapter.ActivityViewHolder target;

  public HomeHotAdapter$ActivityViewHolder_ViewBinding(HomeHotAdapter.ActivityViewHolder target,
      View source) {
    this.target = target;

    target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goodsImg, "field 'goodsImg'", ImageView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeHotAdapter.ActivityViewHolder target = this.target;
    // Unbinding twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsImg = null;
    target.tv_price = null;
  }
}
