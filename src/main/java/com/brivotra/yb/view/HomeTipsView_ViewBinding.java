/*
 * Binds HomeTipsView's TagLayout and sends debounced clicks on rl_content and btn_delete to the
 * target's onClickView, which tells them apart by id. unbind nulls the field, detaches both
 * listeners and throws on a second call.
 */
package com.brivotra.yb.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;
import com.brivotra.yb.widget.TagLayout;

public class HomeTipsView_ViewBinding implements Unbinder {
  private HomeTipsView target;

  /**
   * Both clickable views are kept only so unbind can remove their listeners; neither has a field
   * on the target.
   */
  private View contentClickView;
  private View deleteClickView;

  public HomeTipsView_ViewBinding(HomeTipsView target) {
    this(target, target);
  }

  public HomeTipsView_ViewBinding(final HomeTipsView target, View source) {
    this.target = target;

    View view;
    target.tagsView = Utils.findRequiredViewAsType(source, R.id.tagsView, "field 'tagsView'", TagLayout.class);
    // Both lookups throw if the id is missing, so the inflated layout must contain rl_content and
    // btn_delete as well as tagsView.
    view = Utils.findRequiredView(source, R.id.rl_content, "method 'onClickView'");
    contentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onClickView'");
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeTipsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagsView = null;

    // Detaching the listeners matters because they hold the final target reference and would
    // otherwise call onClickView on an unbound view.
    contentClickView.setOnClickListener(null);
    contentClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
  }
}
