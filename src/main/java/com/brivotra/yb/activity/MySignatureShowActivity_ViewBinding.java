/*
 * Binds the toolbar and signature image of `MySignatureShowActivity`. The constructor finds each
 * view by id inside `source` and assigns it to the matching activity field, and `unbind` sets
 * those fields back to null. A lookup throws if a view is missing, and a second call to `unbind`
 * throws because `target` is already cleared.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;

public class MySignatureShowActivity_ViewBinding implements Unbinder {
  private MySignatureShowActivity target;

  public MySignatureShowActivity_ViewBinding(MySignatureShowActivity target) {
    // Uses the window's decor view as the search root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MySignatureShowActivity_ViewBinding(MySignatureShowActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
    target.iv_signature = Utils.findRequiredViewAsType(source, R.id.iv_signature, "field 'iv_signature'", ImageView.class);
  }

  @Override
  public void unbind() {
    MySignatureShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.iv_signature = null;
  }
}
