/*
 * Connects LoginNewPswActivity to its layout: the constructor fills the toolbar and password field
 * and attaches debouncing click listeners to the content area and submit button, both forwarding
 * to onClickView. unbind reverses all of this and throws if called twice.
 */
package com.brivotra.yb.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.widget.CleanableEditText;

public class LoginNewPswActivity_ViewBinding implements Unbinder {
  private LoginNewPswActivity target;

  private View view2131296431;

  private View view2131296917;

  /**
   * Uses the activity's decor view as the root for every lookup.
   */
  public LoginNewPswActivity_ViewBinding(LoginNewPswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginNewPswActivity_ViewBinding(final LoginNewPswActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
    target.et_psw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'et_psw'", CleanableEditText.class);
    // findRequiredView throws when the id is absent, so a layout missing rl_content or btn_submit
    // fails at bind time rather than on a click.
    view = Utils.findRequiredView(source, R.id.rl_content, "method 'onClickView'");
    view2131296917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClickView'");
    view2131296431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginNewPswActivity target = this.target;
    // Clearing target first is what makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.et_psw = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131296917.setOnClickListener(null);
    view2131296917 = null;
    view2131296431.setOnClickListener(null);
    view2131296431 = null;
  }
}
