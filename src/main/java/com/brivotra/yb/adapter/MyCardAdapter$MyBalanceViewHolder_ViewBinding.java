/*
 * Binds the card row holder's four view fields by resource id in the row layout, and releases them
 * again. The constructor runs when the holder calls ButterKnife.bind, and a missing id stops
 * binding with an exception naming the field. unbind clears target before the fields, so a second
 * call throws IllegalStateException.
 */
package com.brivotra.yb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class MyCardAdapter$MyBalanceViewHolder_ViewBinding implements Unbinder {
  private MyCardAdapter.MyBalanceViewHolder target;

  public MyCardAdapter$MyBalanceViewHolder_ViewBinding(MyCardAdapter.MyBalanceViewHolder target,
      View source) {
    this.target = target;

    target.top_line = Utils.findRequiredView(source, R.id.top_line, "field 'top_line'");
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyCardAdapter.MyBalanceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_line = null;
    target.tv_name = null;
    target.tv_number = null;
    target.btn_delete = null;
  }
}
