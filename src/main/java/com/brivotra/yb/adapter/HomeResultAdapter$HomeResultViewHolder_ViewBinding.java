/*
 * Links the image, title, price and points-message views of a goods grid cell to
 * HomeResultAdapter.HomeResultViewHolder, and releases them in unbind. The constructor finds each
 * view by id inside the cell.
 */
package com.brivotra.yb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class HomeResultAdapter$HomeResultViewHolder_ViewBinding implements Unbinder {
  private HomeResultAdapter.HomeResultViewHolder target;

  public HomeResultAdapter$HomeResultViewHolder_ViewBinding(HomeResultAdapter.HomeResultViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view is of a
    // different type.
    target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goodsImg, "field 'goodsImg'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_integralPrice = Utils.findRequiredViewAsType(source, R.id.tv_integralPrice, "field 'tv_integralPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeResultAdapter.HomeResultViewHolder target = this.target;
    // unbind may run only once; a second call throws because target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsImg = null;
    target.tv_title = null;
    target.tv_price = null;
    target.tv_integralPrice = null;
  }
}
