/*
 * Binds HomeGoodsLeftView's back button. The constructor requires iv_back to exist under source
 * and attaches a debounced listener that calls onClickView. No field is written on the target,
 * because the view has no bound fields. unbind detaches the listener and throws if called a second
 * time.
 */
package com.brivotra.yb.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class HomeGoodsLeftView_ViewBinding implements Unbinder {
  private HomeGoodsLeftView target;

  private View view7f090182;

  public HomeGoodsLeftView_ViewBinding(HomeGoodsLeftView target) {
    this(target, target);
  }

  public HomeGoodsLeftView_ViewBinding(final HomeGoodsLeftView target, View source) {
    this.target = target;

    View view;
    // The message mentions only the method, because iv_back is bound for its click and not stored
    // in a field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickView'");
    view7f090182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeGoodsLeftView target = this.target;
    // target is nulled before the listener is removed, so any later unbind fails on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f090182.setOnClickListener(null);
    view7f090182 = null;
  }
}
