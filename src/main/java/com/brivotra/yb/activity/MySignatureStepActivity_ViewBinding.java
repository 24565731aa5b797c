/*
 * Binds MySignatureStepActivity's views by id and routes the submit and check buttons to its
 * clickView method, then undoes all of it in unbind. Each lookup is required, so a layout missing
 * any of these ids fails in the constructor, with the quoted field or method name in the message.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;

public class MySignatureStepActivity_ViewBinding implements Unbinder {
  private MySignatureStepActivity target;

  /**
   * Kept only so unbind can detach the click listeners; the check button has no field on the
   * activity, so this is its only reference.
   */
  private View btnSubmitView;
  private View btnCheckView;

  public MySignatureStepActivity_ViewBinding(MySignatureStepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MySignatureStepActivity_ViewBinding(final MySignatureStepActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'clickView'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", TextView.class);
    btnSubmitView = view;
    // DebouncingOnClickListener wraps clickView, so rapid repeat taps are filtered before the
    // activity's own isFastClick check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_check, "method 'clickView'");
    btnCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MySignatureStepActivity target = this.target;
    // unbind can run once; a second call throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.webView = null;
    target.btn_submit = null;
    target.iv_check = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnCheckView.setOnClickListener(null);
    btnCheckView = null;
  }
}
