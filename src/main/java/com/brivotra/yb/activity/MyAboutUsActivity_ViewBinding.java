/*
 * Binds MyAboutUsActivity's toolbar, title and version views by id and routes taps on the three
 * rows to clickView. unbind clears the fields, detaches the listeners, and may be called only
 * once.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;

public class MyAboutUsActivity_ViewBinding implements Unbinder {
  private MyAboutUsActivity target;

  /**
   * The three row references exist only so unbind can remove their listeners.
   */
  private View rlServiceView;

  private View rlPrivacyView;

  private View rlCustomView;

  public MyAboutUsActivity_ViewBinding(MyAboutUsActivity target) {
    // The one-argument form uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public MyAboutUsActivity_ViewBinding(final MyAboutUsActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when an id is missing or the view is not of the requested type.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_serviceView, "method 'clickView'");
    rlServiceView = view;
    // Each row forwards to the same clickView, which tells the rows apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacyView, "method 'clickView'");
    rlPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_customView, "method 'clickView'");
    rlCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAboutUsActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.tv_title = null;
    target.tv_version = null;

    // Clearing the listeners removes the views' links back to the activity.
    rlServiceView.setOnClickListener(null);
    rlServiceView = null;
    rlPrivacyView.setOnClickListener(null);
    rlPrivacyView = null;
    rlCustomView.setOnClickListener(null);
    rlCustomView = null;
  }
}
