/*
 * Binds MyStaffServiceActivity's toolbar and WebView by id and clears them in unbind; no click
 * handlers are wired.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;

public class MyStaffServiceActivity_ViewBinding implements Unbinder {
  private MyStaffServiceActivity target;

  public MyStaffServiceActivity_ViewBinding(MyStaffServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyStaffServiceActivity_ViewBinding(MyStaffServiceActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
    // The id here is R.id.webView, unlike the signature screen's R.id.webview, so each layout must
    // use its own spelling.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    MyStaffServiceActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.webView = null;
  }
}
