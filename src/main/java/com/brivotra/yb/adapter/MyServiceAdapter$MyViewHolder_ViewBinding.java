/*
 * Binds the views of one service row (iv_icon, tv_name, tv_account, btn_copy) to
 * MyServiceAdapter.MyViewHolder and clears them on unbind. Each lookup throws if the id is absent
 * from the row or is on a view of another class. unbind() may run only once per instance.
 */
package com.brivotra.yb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class MyServiceAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyServiceAdapter.MyViewHolder target;

  public MyServiceAdapter$MyViewHolder_ViewBinding(MyServiceAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    target.btn_copy = Utils.findRequiredViewAsType(source, R.id.btn_copy, "field 'btn_copy'", TextView.class);
  }

  @Override
  public void unbind() {
    MyServiceAdapter.MyViewHolder target = this.target;
    // Guards against a second unbind(). The first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_icon = null;
    target.tv_name = null;
    target.tv_account = null;
    target.btn_copy = null;
  }
}
