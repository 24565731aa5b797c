/*
 * Binds MySuggestActivity's toolbar from the given root view, or from the window's decor view in
 * the one-argument constructor, and nulls it on unbind.
 */
package com.brivotra.yb.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;

public class MySuggestActivity_ViewBinding implements Unbinder {
  private MySuggestActivity target;

  public MySuggestActivity_ViewBinding(MySuggestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MySuggestActivity_ViewBinding(MySuggestActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
  }

  @Override
  public void unbind() {
    MySuggestActivity target = this.target;
    // Guards against a second unbind; the target is dropped before its field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
  }
}
