/*
 * Connects the assignment record row holder's view fields to the views of its inflated row layout,
 * and later clears them. The constructor is invoked through ButterKnife.bind in the holder. It
 * looks up seven views by id and casts all but top_line to their declared widget types; a missing
 * id stops binding with an exception naming the field. unbind clears the held target first, so a
 * second call throws IllegalStateException.
 */
package com.brivotra.yb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class MyAssignmentRecordAdapter$MyAssignmentRecordViewHolder_ViewBinding implements Unbinder {
  private MyAssignmentRecordAdapter.MyAssignmentRecordViewHolder target;

  public MyAssignmentRecordAdapter$MyAssignmentRecordViewHolder_ViewBinding(
      MyAssignmentRecordAdapter.MyAssignmentRecordViewHolder target, View source) {
    this.target = target;

    target.top_line = Utils.findRequiredView(source, R.id.top_line, "field 'top_line'");
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.btn_extract = Utils.findRequiredViewAsType(source, R.id.btn_extract, "field 'btn_extract'", TextView.class);
    target.iv_goodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goodsImg, "field 'iv_goodsImg'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  public void unbind() {
    MyAssignmentRecordAdapter.MyAssignmentRecordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views once the binding is
    // released.
    target.top_line = null;
    target.tv_desc = null;
    target.tv_state = null;
    target.btn_extract = null;
    target.iv_goodsImg = null;
    target.tv_name = null;
    target.tv_price = null;
  }
}
