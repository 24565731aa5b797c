/*
 * Binds MyWithdrawResultActivity's toolbar field and routes clicks on btn_submit to the activity's
 * clickView through a debouncing listener. The submit view is kept in a private field so unbind
 * can detach its listener. unbind clears everything and throws if it is called again.
 */
package com.brivotra.yb.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;

public class MyWithdrawResultActivity_ViewBinding implements Unbinder {
  private MyWithdrawResultActivity target;

  private View btnSubmitView;

  public MyWithdrawResultActivity_ViewBinding(MyWithdrawResultActivity target) {
    // The activity's decor view is the search root, so this must run after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MyWithdrawResultActivity_ViewBinding(final MyWithdrawResultActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
    // btn_submit has no field here; the lookup only gives it a click route.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'clickView'");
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
    MyWithdrawResultActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes any repeated unbind throw.
    this.target = null;

    target.toolBar = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
