/*
 * Fills XLHintView's tv_empty and tv_reload from the inflated layout and sends debounced taps on
 * tv_reload to onClickView. unbind nulls the fields and removes the listener, and throws if it
 * runs twice.
 */
package com.brivotra.yb.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

/**
 * Binds the hint's texts; taps on tv_reload go to onClickView.
 */
public class XLHintView_ViewBinding implements Unbinder {
  private XLHintView target;

  private View reloadView;

  public XLHintView_ViewBinding(XLHintView target) {
    this(target, target);
  }

  public XLHintView_ViewBinding(final XLHintView target, View source) {
    this.target = target;

    View view;
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    // One lookup serves both the field and the click target, so the error text names both uses.
    view = Utils.findRequiredView(source, R.id.tv_reload, "field 'tv_reload' and method 'onClickView'");
    // castView fails with this message if the found view is not a TextView.
    target.tv_reload = Utils.castView(view, R.id.tv_reload, "field 'tv_reload'", TextView.class);
    reloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    XLHintView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_empty = null;
    target.tv_reload = null;

    // reloadView still holds the view after target.tv_reload is nulled, so the listener can be
    // cleared here.
    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
