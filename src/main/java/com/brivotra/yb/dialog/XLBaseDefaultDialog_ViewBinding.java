/*
 * Binds the dialog's views by resource id, routes both button clicks to its clickView method, and
 * undoes all of this in unbind. Each required lookup fails when the id is missing or the view has
 * the wrong type, and unbind clears the fields and listeners only once.
 */
package com.brivotra.yb.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class XLBaseDefaultDialog_ViewBinding implements Unbinder {
  private XLBaseDefaultDialog target;

  private View view2131296696;

  private View view2131296882;

  public XLBaseDefaultDialog_ViewBinding(XLBaseDefaultDialog target) {
    // Uses the dialog window's decor view as the root for every lookup, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public XLBaseDefaultDialog_ViewBinding(final XLBaseDefaultDialog target, View source) {
    this.target = target;

    View view;
    target.DialogTitle = Utils.findRequiredViewAsType(source, R.id.DialogTitle, "field 'DialogTitle'", TextView.class);
    target.DialogMsg = Utils.findRequiredViewAsType(source, R.id.DialogMsg, "field 'DialogMsg'", TextView.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    view = Utils.findRequiredView(source, R.id.leftButton, "field 'leftButton' and method 'clickView'");
    target.leftButton = Utils.castView(view, R.id.leftButton, "field 'leftButton'", Button.class);
    // The button view is kept so that unbind can remove its listener.
    view2131296696 = view;
    // ButterKnife's debouncing listener filters repeated clicks before calling clickView, which
    // then switches on the clicked id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'clickView'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", Button.class);
    view2131296882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    XLBaseDefaultDialog target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.DialogTitle = null;
    target.DialogMsg = null;
    target.line1 = null;
    target.line2 = null;
    target.leftButton = null;
    target.rightButton = null;

    view2131296696.setOnClickListener(null);
    view2131296696 = null;
    view2131296882.setOnClickListener(null);
    view2131296882 = null;
  }
}
