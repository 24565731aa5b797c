/*
 * Connects the five view fields of a SubscribeDetailPayAdapter row holder to their views in the
 * row layout, and later clears them. The constructor looks up each view by id under the given
 * root, casts it to the field's type and fails if a view is missing. unbind drops the holder
 * reference before nulling the fields, so a second call throws.
 */
package com.brivotra.yb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class SubscribeDetailPayAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SubscribeDetailPayAdapter.MyViewHolder target;

  public SubscribeDetailPayAdapter$MyViewHolder_ViewBinding(SubscribeDetailPayAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    target.iv_recommend = Utils.findRequiredViewAsType(source, R.id.iv_recommend, "field 'iv_recommend'", ImageView.class);
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
  }

  @Override
  public void unbind() {
    SubscribeDetailPayAdapter.MyViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder outlive its views without keeping them in memory.
    target.iv_icon = null;
    target.tv_type = null;
    target.tv_des = null;
    target.iv_recommend = null;
    target.iv_check = null;
  }
}
