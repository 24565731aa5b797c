/*
 * Binds `MySignatureActivity`'s views: the constructor looks up each view by id in `source`,
 * stores it in the activity's fields and routes both buttons to `clickView`, and `unbind` undoes
 * all of this.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.widget.LinePathView;

public class MySignatureActivity_ViewBinding implements Unbinder {
  private MySignatureActivity target;

  private View btnResetView;
  private View btnSubmitView;

  public MySignatureActivity_ViewBinding(MySignatureActivity target) {
    // Uses the window's decor view as the root in which the ids are searched, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MySignatureActivity_ViewBinding(final MySignatureActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
    target.pathView = Utils.findRequiredViewAsType(source, R.id.pathView, "field 'pathView'", LinePathView.class);
    // A required lookup throws when the id is missing from the layout, and the message names the
    // field and method involved.
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btn_reset' and method 'clickView'");
    target.btn_reset = Utils.castView(view, R.id.btn_reset, "field 'btn_reset'", TextView.class);
    btnResetView = view;
    // `DebouncingOnClickListener` drops repeated clicks that arrive in quick succession before
    // they reach `clickView`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'clickView'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MySignatureActivity target = this.target;
    // Calling `unbind` a second time throws, because `target` is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.pathView = null;
    target.btn_reset = null;
    target.btn_submit = null;

    // Removing the listeners stops the buttons from keeping references back to the activity after
    // unbinding.
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
