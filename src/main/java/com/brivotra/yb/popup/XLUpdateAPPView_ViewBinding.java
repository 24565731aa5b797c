/*
 * Binds XLUpdateAPPView's fields and its two click handlers to views in the dialog's window, and
 * undoes that in unbind. The one-argument constructor searches from the window's decor view, so it
 * works only after setContentView has inflated the layout; onCreate calls ButterKnife.bind right
 * after setContentView for this reason. Tapping the close icon calls cancel and tapping the update
 * button calls go, both through debouncing listeners. The update button is not a field on the
 * dialog, so it is kept here only to detach its listener later.
 */
package com.brivotra.yb.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class XLUpdateAPPView_ViewBinding implements Unbinder {
  private XLUpdateAPPView target;

  /**
   * Holds the close icon so that unbind can remove its click listener.
   */
  private View view7f090171;

  /**
   * Holds the update button, which has a handler but no field on the dialog.
   */
  private View view7f0900b3;

  public XLUpdateAPPView_ViewBinding(XLUpdateAPPView target) {
    this(target, target.getWindow().getDecorView());
  }

  public XLUpdateAPPView_ViewBinding(final XLUpdateAPPView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'cancel'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    view7f090171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel(v);
      }
    });
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.rlAlertMsg = Utils.findRequiredViewAsType(source, R.id.rlAlertMsg, "field 'rlAlertMsg'", RelativeLayout.class);
    target.rlUpdate = Utils.findRequiredViewAsType(source, R.id.rlUpdate, "field 'rlUpdate'", RelativeLayout.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    // Looked up for its click handler only, so a missing btn_update fails with an error that names
    // the method go.
    view = Utils.findRequiredView(source, R.id.btn_update, "method 'go'");
    view7f0900b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.go(v);
      }
    });
  }

  @Override
  public void unbind() {
    XLUpdateAPPView target = this.target;
    // Unbinding is allowed once: target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tv_version = null;
    target.tv_content = null;
    target.progressBar = null;
    target.rlAlertMsg = null;
    target.rlUpdate = null;
    target.tvProgress = null;

    // Both click listeners are detached so that the views no longer call back into the dialog
    // after unbind.
    view7f090171.setOnClickListener(null);
    view7f090171 = null;
    view7f0900b3.setOnClickListener(null);
    view7f0900b3 = null;
  }
}
