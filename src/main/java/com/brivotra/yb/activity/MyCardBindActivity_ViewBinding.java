/*
 * Butter Knife binding for MyCardBindActivity: it assigns the toolbar, the name and ID views and
 * the two input fields from the layout. It also sends clicks on three views to onClickView, which
 * tells them apart by view id. unbind clears the fields, detaches the three listeners and may be
 * called only once.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.widget.CleanableEditText;

public class MyCardBindActivity_ViewBinding implements Unbinder {
  private MyCardBindActivity target;

  /**
   * These three fields keep the click views only so unbind can detach their listeners; rl_content
   * and btn_help have no field on the activity.
   */
  private View view7f090295;

  private View view7f0900a0;

  private View view7f0900af;

  public MyCardBindActivity_ViewBinding(MyCardBindActivity target) {
    // Lookups start from the window's decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  public MyCardBindActivity_ViewBinding(final MyCardBindActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_id = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tv_id'", TextView.class);
    target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", CleanableEditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", CleanableEditText.class);
    // rl_content is bound only for its click, so it is found without a type cast.
    view = Utils.findRequiredView(source, R.id.rl_content, "method 'onClickView'");
    view7f090295 = view;
    // Each listener is a DebouncingOnClickListener that forwards the tapped view to onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_help, "method 'onClickView'");
    view7f0900a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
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
    MyCardBindActivity target = this.target;
    // target is cleared first, so a repeated unbind fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.tv_name = null;
    target.tv_id = null;
    target.et_number = null;
    target.et_phone = null;

    view7f090295.setOnClickListener(null);
    view7f090295 = null;
    view7f0900a0.setOnClickListener(null);
    view7f0900a0 = null;
    view7f0900af.setOnClickListener(null);
    view7f0900af = null;
  }
}
