/*
 * Wires a MyLadingDateView to its layout. The constructor looks up tv_date and the rl_dateView
 * row, and routes debounced taps on that row to target.onClickView. unbind undoes both and may run
 * only once.
 */
package com.brivotra.yb.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

/**
 * Binds the month text; taps on rl_dateView go to onClickView.
 */
public class MyLadingDateView_ViewBinding implements Unbinder {
  private MyLadingDateView target;

  /**
   * Kept so unbind can detach the listener from the same view the constructor found.
   */
  private View dateView;

  public MyLadingDateView_ViewBinding(MyLadingDateView target) {
    // The view itself is the root searched for its children.
    this(target, target);
  }

  public MyLadingDateView_ViewBinding(final MyLadingDateView target, View source) {
    this.target = target;

    View view;
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_dateView, "method 'onClickView'");
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyLadingDateView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date = null;

    dateView.setOnClickListener(null);
    dateView = null;
  }
}
