/*
 * Connects SubscribeSuccessActivity's annotated fields to the views in its layout and routes the
 * detail and back buttons to clickView. The constructor looks up each view by id and assigns it to
 * the target. unbind later clears those fields and detaches the click listeners, and it may run
 * only once.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;

public class SubscribeSuccessActivity_ViewBinding implements Unbinder {
  private SubscribeSuccessActivity target;

  /**
   * view7f09009b holds the detail button and view7f09008a the back button, kept only so unbind can
   * remove their click listeners.
   */
  private View view7f09009b;

  private View view7f09008a;

  public SubscribeSuccessActivity_ViewBinding(SubscribeSuccessActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public SubscribeSuccessActivity_ViewBinding(final SubscribeSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.iv_state = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'iv_state'", ImageView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    // findRequiredView throws if the id is absent. The view found is kept in a field, cast to
    // TextView, and given a debouncing listener that forwards clicks to clickView.
    view = Utils.findRequiredView(source, R.id.btn_detail, "field 'btn_detail' and method 'clickView'");
    target.btn_detail = Utils.castView(view, R.id.btn_detail, "field 'btn_detail'", TextView.class);
    view7f09009b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'clickView'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", TextView.class);
    view7f09008a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    SubscribeSuccessActivity target = this.target;
    // A second unbind call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.rl_content = null;
    target.iv_state = null;
    target.tv_state = null;
    target.tv_des = null;
    target.btn_detail = null;
    target.btn_back = null;
    target.webView = null;

    view7f09009b.setOnClickListener(null);
    view7f09009b = null;
    view7f09008a.setOnClickListener(null);
    view7f09008a = null;
  }
}
