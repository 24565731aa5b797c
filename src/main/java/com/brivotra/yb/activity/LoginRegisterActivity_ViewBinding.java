/*
 * Connects LoginRegisterActivity to its layout: the constructor fills the seven view fields and
 * attaches a debouncing click listener to each of the seven clickable views, all forwarding to
 * onClickView, which switches on the view id. Each clickable view is kept in its own field so
 * unbind can detach its listener. unbind nulls the activity's view fields, detaches and drops all
 * seven listeners, and throws if called a second time.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.widget.CleanableEditText;

public class LoginRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what makes a repeated unbind throw.
   */
  private LoginRegisterActivity target;

  private View view2131296402;

  private View view2131296405;

  private View view2131297302;

  private View view2131297300;

  private View view2131296917;

  private View view2131296423;

  private View view2131296953;

  public LoginRegisterActivity_ViewBinding(LoginRegisterActivity target) {
    // Uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public LoginRegisterActivity_ViewBinding(final LoginRegisterActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", CleanableEditText.class);
    target.et_psw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'et_psw'", CleanableEditText.class);
    target.et_confirm = Utils.findRequiredViewAsType(source, R.id.et_confirm, "field 'et_confirm'", CleanableEditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", CleanableEditText.class);
    // btn_code is both a bound field and a click target, so it is looked up once and then cast to
    // TextView; castView throws if the layout's view has another type.
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btn_code' and method 'onClickView'");
    target.btn_code = Utils.castView(view, R.id.btn_code, "field 'btn_code'", TextView.class);
    view2131296405 = view;
    // DebouncingOnClickListener drops a click that arrives while a previous debounced click is
    // still being dispatched, so rapid taps reach onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // iv_check only shows the agreement state and gets no listener; taps on btn_check change that
    // state.
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_content, "method 'onClickView'");
    view2131296917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_scrollView, "method 'onClickView'");
    view2131296953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onClickView'");
    view2131296423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // btn_check has no bound field; only its clicks are wired.
    view = Utils.findRequiredView(source, R.id.btn_check, "method 'onClickView'");
    view2131296402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tip2, "method 'onClickView'");
    view2131297300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tip4, "method 'onClickView'");
    view2131297302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginRegisterActivity target = this.target;
    // Reading and clearing target first makes any later call fail here instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.et_phone = null;
    target.et_psw = null;
    target.et_confirm = null;
    target.et_code = null;
    target.btn_code = null;
    target.iv_check = null;

    // Each listener is removed before its field is nulled, so the views stop holding the anonymous
    // listeners and, through them, the activity.
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131296917.setOnClickListener(null);
    view2131296917 = null;
    view2131296953.setOnClickListener(null);
    view2131296953 = null;
    view2131296423.setOnClickListener(null);
    view2131296423 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
    view2131297300.setOnClickListener(null);
    view2131297300 = null;
    view2131297302.setOnClickListener(null);
    view2131297302 = null;
  }
}
