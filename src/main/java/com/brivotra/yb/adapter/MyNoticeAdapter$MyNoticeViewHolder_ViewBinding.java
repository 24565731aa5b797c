/*
 * Binds the views of one notice row (top_line, iv_dot, tv_date, tv_content) to the fields of
 * MyNoticeAdapter.MyNoticeViewHolder and later clears them. Lookups fail with an exception if the
 * row layout lacks an id or has it on a view of another class. unbind() nulls every field and may
 * be called only once.
 */
package com.brivotra.yb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class MyNoticeAdapter$MyNoticeViewHolder_ViewBinding implements Unbinder {
  private MyNoticeAdapter.MyNoticeViewHolder target;

  public MyNoticeAdapter$MyNoticeViewHolder_ViewBinding(MyNoticeAdapter.MyNoticeViewHolder target,
      View source) {
    this.target = target;

    target.top_line = Utils.findRequiredView(source, R.id.top_line, "field 'top_line'");
    target.iv_dot = Utils.findRequiredViewAsType(source, R.id.iv_dot, "field 'iv_dot'", ImageView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    MyNoticeAdapter.MyNoticeViewHolder target = this.target;
    // A second unbind() throws, because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_line = null;
    target.iv_dot = null;
    target.tv_date = null;
    target.tv_content = null;
  }
}
