/*
 * Binds MallOrderEditActivity's toolbar and two text fields by id and routes taps on the address
 * row and the submit button to clickView. unbind clears the fields, detaches both listeners, and
 * throws on a second call.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;

public class MallOrderEditActivity_ViewBinding implements Unbinder {
  private MallOrderEditActivity target;

  /**
   * Held only so unbind can clear the click listener; the activity has no field for the row.
   */
  private View rlAddressView;

  private View btnSubmitView;

  public MallOrderEditActivity_ViewBinding(MallOrderEditActivity target) {
    // Without a root view, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MallOrderEditActivity_ViewBinding(final MallOrderEditActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the layout lacks the id or the view has the wrong type.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'clickView'");
    rlAddressView = view;
    // The debounced tap still passes through clickView's own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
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
    MallOrderEditActivity target = this.target;
    // A binding that was already cleared throws instead of being cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.tv_name = null;
    target.tv_address = null;

    // Detaching the listeners drops the views' references to the activity.
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
