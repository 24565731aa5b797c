/*
 * Binds XLWebViewActivity's toolbar and WebView fields to views in its layout; the WebView is
 * looked up by the lowercase webview id. With no click handlers, unbind only clears the two
 * fields, and calling it twice throws IllegalStateException.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;

public class XLWebViewActivity_ViewBinding implements Unbinder {
  private XLWebViewActivity target;

  public XLWebViewActivity_ViewBinding(XLWebViewActivity target) {
    // Uses the decor view as the root, so the lookups cover the full activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public XLWebViewActivity_ViewBinding(XLWebViewActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    XLWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.webView = null;
  }
}
