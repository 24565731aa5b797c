/*
 * Connects LoginForgetPswActivity's four fields and its click handler to the layout: btn_code,
 * rl_content and btn_submit each route to onClickView through a debouncing listener, and btn_code
 * also fills a field. The one-argument constructor searches the activity's decor view. unbind
 * nulls the fields, removes the three listeners and throws IllegalStateException when called a
 * second time.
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

public class LoginForgetPswActivity_ViewBinding implements Unbinder {
  private LoginForgetPswActivity target;

  private View btnCodeView;
  private View rlContentView;
  private View btnSubmitView;

  public LoginForgetPswActivity_ViewBinding(LoginForgetPswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginForgetPswActivity_ViewBinding(final LoginForgetPswActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", CleanableEditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", CleanableEditText.class);
    // One lookup serves both the btn_code field and its click binding; castView checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btn_code' and method 'onClickView'");
    target.btn_code = Utils.castView(view, R.id.btn_code, "field 'btn_code'", TextView.class);
    btnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_content, "method 'onClickView'");
    rlContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClickView'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginForgetPswActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.et_phone = null;
    target.et_code = null;
    target.btn_code = null;

    // Each stored view loses its listener before the reference is dropped, so no listener keeps
    // the activity reachable.
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    rlContentView.setOnClickListener(null);
    rlContentView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
