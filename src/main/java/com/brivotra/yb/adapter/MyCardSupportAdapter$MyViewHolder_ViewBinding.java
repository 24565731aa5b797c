/*
 * Links the name view of a bank row to MyCardSupportAdapter.MyViewHolder and clears it on unbind.
 */
package com.brivotra.yb.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class MyCardSupportAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyCardSupportAdapter.MyViewHolder target;

  public MyCardSupportAdapter$MyViewHolder_ViewBinding(MyCardSupportAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws with the field name if the row lacks this id or the view is not a TextView.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCardSupportAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
  }
}
