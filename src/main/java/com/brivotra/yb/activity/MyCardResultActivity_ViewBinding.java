/*
 * Butter Knife binding for MyCardResultActivity: it assigns the toolbar and sends btn_submit
 * clicks to onClickView; unbind clears both and fails if called twice.
 */
package com.brivotra.yb.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;

public class MyCardResultActivity_ViewBinding implements Unbinder {
  private MyCardResultActivity target;

  /**
   * Kept only so unbind can detach the button's listener.
   */
  private View view7f0900af;

  public MyCardResultActivity_ViewBinding(MyCardResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCardResultActivity_ViewBinding(final MyCardResultActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
    // btn_submit has no field on the activity, so only its click is bound.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClickView'");
    view7f0900af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCardResultActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;

    view7f0900af.setOnClickListener(null);
    view7f0900af = null;
  }
}
