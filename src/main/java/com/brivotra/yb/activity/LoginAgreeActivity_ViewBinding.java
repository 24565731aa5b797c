/*
 * Fills LoginAgreeActivity's toolBar and webView fields from its layout, searching the decor view
 * when only the activity is given. unbind nulls both fields and throws IllegalStateException on a
 * second call. No click handlers are bound.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;

public class LoginAgreeActivity_ViewBinding implements Unbinder {
  private LoginAgreeActivity target;

  public LoginAgreeActivity_ViewBinding(LoginAgreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginAgreeActivity_ViewBinding(LoginAgreeActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
    // The layout id is webview while the field is webView; the lookup fails if the layout lacks
    // that id.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    LoginAgreeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.webView = null;
  }
}
