/*
 * Binds HomeSearchView's icon field and forwards debounced clicks on rl_search to the target's
 * onClickView. unbind nulls the field, detaches the listener and throws if it is called twice.
 */
package com.brivotra.yb.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class HomeSearchView_ViewBinding implements Unbinder {
  private HomeSearchView target;

  /**
   * Retained only so unbind can detach the listener from rl_search, which has no field on the
   * target.
   */
  private View searchClickView;

  public HomeSearchView_ViewBinding(HomeSearchView target) {
    this(target, target);
  }

  public HomeSearchView_ViewBinding(final HomeSearchView target, View source) {
    this.target = target;

    View view;
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    // rl_search is looked up only for its click, so the error description names the method rather
    // than a field.
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'onClickView'");
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeSearchView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_icon = null;

    // Removing the listener stops later clicks from reaching a target whose fields are already
    // null.
    searchClickView.setOnClickListener(null);
    searchClickView = null;
  }
}
