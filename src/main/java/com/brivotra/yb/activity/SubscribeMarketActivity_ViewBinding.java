/*
 * Connects SubscribeMarketActivity's annotated fields to views found under a root view and sends
 * taps on btn_order, btn_buy1 and btn_buy2 to clickView. The three button views are kept in fields
 * so unbind can detach their listeners after clearing every bound field.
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
import com.brivotra.yb.view.SubscribeMarketNoticeView;
import com.brivotra.yb.view.SubscribeMarketTypeView;
import com.brivotra.yb.view.SubscribeTypeView;

public class SubscribeMarketActivity_ViewBinding implements Unbinder {
  private SubscribeMarketActivity target;

  private View view2131296396;

  private View view2131296397;

  private View view2131296420;

  public SubscribeMarketActivity_ViewBinding(SubscribeMarketActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SubscribeMarketActivity_ViewBinding(final SubscribeMarketActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws; the quoted field name appears in that
    // error.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", SubscribeTypeView.class);
    target.typeView = Utils.findRequiredViewAsType(source, R.id.typeView, "field 'typeView'", SubscribeMarketTypeView.class);
    target.noticeView = Utils.findRequiredViewAsType(source, R.id.noticeView, "field 'noticeView'", SubscribeMarketNoticeView.class);
    target.rl_webView = Utils.findRequiredViewAsType(source, R.id.rl_webView, "field 'rl_webView'", RelativeLayout.class);
    target.us_webView = Utils.findRequiredViewAsType(source, R.id.us_webView, "field 'us_webView'", WebView.class);
    target.cn_webView = Utils.findRequiredViewAsType(source, R.id.cn_webView, "field 'cn_webView'", WebView.class);
    target.tv_source = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tv_source'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_order, "field 'btn_order' and method 'clickView'");
    target.btn_order = Utils.castView(view, R.id.btn_order, "field 'btn_order'", ImageView.class);
    view2131296420 = view;
    // The debouncing listener drops clicks that arrive back to back before passing them to
    // clickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy1, "field 'btn_buy1' and method 'clickView'");
    target.btn_buy1 = Utils.castView(view, R.id.btn_buy1, "field 'btn_buy1'", TextView.class);
    view2131296396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy2, "field 'btn_buy2' and method 'clickView'");
    target.btn_buy2 = Utils.castView(view, R.id.btn_buy2, "field 'btn_buy2'", TextView.class);
    view2131296397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    SubscribeMarketActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.typeView = null;
    target.noticeView = null;
    target.rl_webView = null;
    target.us_webView = null;
    target.cn_webView = null;
    target.tv_source = null;
    target.btn_order = null;
    target.btn_buy1 = null;
    target.btn_buy2 = null;

    // Removing the listeners stops the button views from keeping a reference to the activity after
    // unbind.
    view2131296420.setOnClickListener(null);
    view2131296420 = null;
    view2131296396.setOnClickListener(null);
    view2131296396 = null;
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
  }
}
