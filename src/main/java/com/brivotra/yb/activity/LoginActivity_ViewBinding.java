/*
 * Connects LoginActivity's annotated fields and its click handler to the views in the layout. The
 * constructor looks up each view, fills the five fields and routes eight clickable views to
 * onClickView through debouncing listeners; unbind undoes all of it. The one-argument constructor
 * searches the activity's decor view. The clickable views are kept in fields only so unbind can
 * remove their listeners, and unbind works once: a second call throws IllegalStateException.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.widget.CleanableEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private LoginActivity target;

  private View ivOpenView;
  private View rlContentView;
  private View btnForgetView;
  private View btnLoginView;
  private View btnRegisterView;
  private View btnCheckView;
  private View tvTip2View;
  private View tvTip4View;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", CleanableEditText.class);
    target.et_psw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'et_psw'", CleanableEditText.class);
    // iv_open is both a field and a click target, so one lookup serves both, and castView checks
    // its type.
    view = Utils.findRequiredView(source, R.id.iv_open, "field 'iv_open' and method 'onClickView'");
    target.iv_open = Utils.castView(view, R.id.iv_open, "field 'iv_open'", ImageView.class);
    ivOpenView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while another debounced
    // click is still being handled in the same frame, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // iv_check is display only; taps on the check box go through btn_check.
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_content, "method 'onClickView'");
    rlContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forget, "method 'onClickView'");
    btnForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClickView'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onClickView'");
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check, "method 'onClickView'");
    btnCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tip2, "method 'onClickView'");
    tvTip2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tip4, "method 'onClickView'");
    tvTip4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against a second unbind, since the fields it clears are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.et_phone = null;
    target.et_psw = null;
    target.iv_open = null;
    target.iv_check = null;

    // Removing each listener drops the anonymous listeners that hold a reference to the activity.
    ivOpenView.setOnClickListener(null);
    ivOpenView = null;
    rlContentView.setOnClickListener(null);
    rlContentView = null;
    btnForgetView.setOnClickListener(null);
    btnForgetView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    btnCheckView.setOnClickListener(null);
    btnCheckView = null;
    tvTip2View.setOnClickListener(null);
    tvTip2View = null;
    tvTip4View.setOnClickListener(null);
    tvTip4View = null;
  }
}
