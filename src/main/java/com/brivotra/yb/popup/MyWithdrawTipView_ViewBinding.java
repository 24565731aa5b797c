/*
 * Connects a MyWithdrawTipView to its layout. It stores tv_title and tv_desc in the popup and
 * routes clicks on btn_back and btn_submit to clickView. The two buttons are kept privately so
 * unbind can remove their listeners. unbind works once: it clears the target, nulls both text
 * fields, detaches both listeners and drops the references. A second call throws.
 */
package com.brivotra.yb.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class MyWithdrawTipView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null means the bindings are already gone.
   */
  private MyWithdrawTipView target;

  private View btnBackView;

  private View btnSubmitView;

  @UiThread
  public MyWithdrawTipView_ViewBinding(MyWithdrawTipView target) {
    this(target, target);
  }

  @UiThread
  public MyWithdrawTipView_ViewBinding(final MyWithdrawTipView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not a TextView. The quoted string
    // names the field in the error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    // Only the click handler is bound here, since the popup declares no field for this button.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'clickView'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // Same as btn_back: debounced, passed to clickView, and kept so unbind can clear it.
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
  @CallSuper
  public void unbind() {
    // Reading the target into a local first lets the method clear the field and still null the
    // popup's views.
    MyWithdrawTipView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_desc = null;

    // Listeners are removed before the references are dropped, so the buttons no longer point back
    // at the popup.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
