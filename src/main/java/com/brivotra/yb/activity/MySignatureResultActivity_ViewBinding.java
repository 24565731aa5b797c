/*
 * Binds the views of `MySignatureResultActivity`. The constructor looks up each of the seven views
 * by id and stores it in the matching activity field, and `unbind` sets all of them back to null.
 * No click listeners are set, so this binder holds no view references of its own.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;

public class MySignatureResultActivity_ViewBinding implements Unbinder {
  private MySignatureResultActivity target;

  public MySignatureResultActivity_ViewBinding(MySignatureResultActivity target) {
    // Searches the window's decor view, so the content layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MySignatureResultActivity_ViewBinding(MySignatureResultActivity target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing or the view has a different type, and the
    // message names the field involved.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
    target.bgScrollView = Utils.findRequiredViewAsType(source, R.id.bgScrollView, "field 'bgScrollView'", NestedScrollView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.signatureView = Utils.findRequiredViewAsType(source, R.id.signatureView, "field 'signatureView'", RelativeLayout.class);
    target.iv_signature = Utils.findRequiredViewAsType(source, R.id.iv_signature, "field 'iv_signature'", ImageView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.iv_cachet = Utils.findRequiredViewAsType(source, R.id.iv_cachet, "field 'iv_cachet'", ImageView.class);
  }

  @Override
  public void unbind() {
    MySignatureResultActivity target = this.target;
    // A second call to `unbind` throws, because `target` is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.bgScrollView = null;
    target.webView = null;
    target.signatureView = null;
    target.iv_signature = null;
    target.tv_date = null;
    target.iv_cachet = null;
  }
}
