/*
 * Connects a MyWithdrawCardPopView to its layout. It stores rv_data in the popup and routes
 * btn_back clicks to clickView through a debouncing listener. unbind nulls rv_data, detaches that
 * listener and drops the saved button reference. It may be called only once.
 */
package com.brivotra.yb.popup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class MyWithdrawCardPopView_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind, which makes any later unbind throw.
   */
  private MyWithdrawCardPopView target;

  private View btnBackView;

  @UiThread
  public MyWithdrawCardPopView_ViewBinding(MyWithdrawCardPopView target) {
    this(target, target);
  }

  @UiThread
  public MyWithdrawCardPopView_ViewBinding(final MyWithdrawCardPopView target, View source) {
    this.target = target;

    View view;
    // Throws if rv_data is missing or is not a RecyclerView, with the field named in the message.
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    // btn_back has no popup field; it is kept privately only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'clickView'");
    btnBackView = view;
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
    MyWithdrawCardPopView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call hits the guard before touching the nulled references.
    this.target = null;

    target.rv_data = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
