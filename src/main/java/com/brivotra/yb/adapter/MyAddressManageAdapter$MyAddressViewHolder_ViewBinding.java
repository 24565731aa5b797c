/*
 * Wires the address row holder's view fields to the views inside an inflated row, and releases
 * them again. The constructor is reached through ButterKnife.bind in the holder's constructor and
 * looks up each field by resource id in the row view. unbind later sets every field back to null.
 * The two must run in that order, and unbind works only once per instance because it clears target
 * first and throws if target is already null.
 */
package com.brivotra.yb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class MyAddressManageAdapter$MyAddressViewHolder_ViewBinding implements Unbinder {
  private MyAddressManageAdapter.MyAddressViewHolder target;

  public MyAddressManageAdapter$MyAddressViewHolder_ViewBinding(
      MyAddressManageAdapter.MyAddressViewHolder target, View source) {
    // Keeps the holder so that unbind can clear the same fields later; null here marks the binding
    // as released.
    this.target = target;

    target.top_line = Utils.findRequiredView(source, R.id.top_line, "field 'top_line'");
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    target.iv_default = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'iv_default'", ImageView.class);
    target.btn_edit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btn_edit'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyAddressManageAdapter.MyAddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_line = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.iv_check = null;
    target.iv_default = null;
    target.btn_edit = null;
  }
}
