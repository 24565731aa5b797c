/*
 * Binds NewFeaturesActivity's banner, three buttons and title to views under a root view. The
 * skip, login and register views are each looked up once, cast into their fields, and given a
 * debouncing listener that calls clickView. Those three views are also kept privately so unbind
 * can detach their listeners. The banner and title are bound as fields only. A second unbind
 * throws.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.brivotra.yb.R;

public class NewFeaturesActivity_ViewBinding implements Unbinder {
  private NewFeaturesActivity target;

  /**
   * These exist only for unbind, which uses them to remove the click listeners.
   */
  private View btnSkipView;
  private View btnLoginView;
  private View btnRegisterView;

  public NewFeaturesActivity_ViewBinding(NewFeaturesActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewFeaturesActivity_ViewBinding(final NewFeaturesActivity target, View source) {
    this.target = target;

    View view;
    // The layout id is banner while the field is bgaBanner; the quoted text names the field for
    // the error ButterKnife raises if the view is missing or mistyped.
    target.bgaBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bgaBanner'", BGABanner.class);
    view = Utils.findRequiredView(source, R.id.btn_skip, "field 'btn_skip' and method 'clickView'");
    target.btn_skip = Utils.castView(view, R.id.btn_skip, "field 'btn_skip'", TextView.class);
    btnSkipView = view;
    // The debouncing wrapper suppresses rapid repeats. NewFeaturesActivity adds its own
    // isFastClick check on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'clickView'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", TextView.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btn_register' and method 'clickView'");
    target.btn_register = Utils.castView(view, R.id.btn_register, "field 'btn_register'", TextView.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    NewFeaturesActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first turns a repeated unbind into the exception above.
    this.target = null;

    target.bgaBanner = null;
    target.btn_skip = null;
    target.btn_login = null;
    target.btn_register = null;
    target.tv_title = null;

    // Removing the listeners releases the anonymous classes that capture target.
    btnSkipView.setOnClickListener(null);
    btnSkipView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
  }
}
