/*
 * Links the icon, channel-name and check views of a payment row to HomePayAdapter.MyViewHolder and
 * clears them again on unbind.
 */
package com.brivotra.yb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class HomePayAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HomePayAdapter.MyViewHolder target;

  public HomePayAdapter$MyViewHolder_ViewBinding(HomePayAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw with the quoted field name.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomePayAdapter.MyViewHolder target = this.target;
    // Throws on a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_icon = null;
    target.tv_type = null;
    target.iv_check = null;
  }
}
