/*
 * Binds SubscribeAgreeActivity's webView field to the view with id webview under a root view,
 * which defaults to the decor view. unbind nulls the field and throws if it is called twice.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class SubscribeAgreeActivity_ViewBinding implements Unbinder {
  private SubscribeAgreeActivity target;

  public SubscribeAgreeActivity_ViewBinding(SubscribeAgreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubscribeAgreeActivity_ViewBinding(SubscribeAgreeActivity target, View source) {
    this.target = target;

    // The layout id is webview in lower case while the field is webView; the quoted description
    // names the field.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    SubscribeAgreeActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.webView = null;
  }
}
