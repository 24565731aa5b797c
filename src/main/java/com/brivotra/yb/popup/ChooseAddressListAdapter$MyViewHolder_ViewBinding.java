/*
 * Connects the holder's tvName field to the view with id tvName inside the row view and clears it
 * again on unbind; each binding can be unbound once.
 */
package com.brivotra.yb.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class ChooseAddressListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ChooseAddressListAdapter.MyViewHolder target;

  public ChooseAddressListAdapter$MyViewHolder_ViewBinding(ChooseAddressListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseAddressListAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
