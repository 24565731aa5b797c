/*
 * Binds MyTestActivity's input, output and toolbar views and sends taps on five buttons to
 * onClickView, which switches on the view id. Each button's View is held in a field only so unbind
 * can remove its listener; none of them is stored on the activity. unbind clears the activity's
 * fields and listeners and may run only once.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;

public class MyTestActivity_ViewBinding implements Unbinder {
  private MyTestActivity target;

  private View btnTokenView;
  private View btnSignView;
  private View btnCopyView;
  private View btnClearView;
  private View btnSubView;

  public MyTestActivity_ViewBinding(MyTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a layout lacking any of these ids fails here, with the quoted
   * field or method name in the message.
   */
  public MyTestActivity_ViewBinding(final MyTestActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_params = Utils.findRequiredViewAsType(source, R.id.tv_params, "field 'tv_params'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_token, "method 'onClickView'");
    btnTokenView = view;
    // All five listeners are DebouncingOnClickListener instances, so quick repeat taps are
    // filtered before onClickView is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign, "method 'onClickView'");
    btnSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'onClickView'");
    btnCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onClickView'");
    btnClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sub, "method 'onClickView'");
    btnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyTestActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.et_content = null;
    target.tv_params = null;

    // The anonymous listeners capture the activity through target, so they are removed here to
    // drop that reference along with the views.
    btnTokenView.setOnClickListener(null);
    btnTokenView = null;
    btnSignView.setOnClickListener(null);
    btnSignView = null;
    btnCopyView.setOnClickListener(null);
    btnCopyView = null;
    btnClearView.setOnClickListener(null);
    btnClearView = null;
    btnSubView.setOnClickListener(null);
    btnSubView = null;
  }
}
