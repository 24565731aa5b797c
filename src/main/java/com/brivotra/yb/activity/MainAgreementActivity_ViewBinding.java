/*
 * Connects MainAgreementActivity to its layout. It looks up tv_content2 and the two buttons in a
 * source view, points both buttons at clickView through debouncing listeners, and keeps the button
 * views so unbind can detach them. unbind may run once; a second call finds target null and
 * throws.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class MainAgreementActivity_ViewBinding implements Unbinder {
  private MainAgreementActivity target;

  private View view7f09008f;

  private View view7f0900af;

  public MainAgreementActivity_ViewBinding(MainAgreementActivity target) {
    // With no source given, the ids are searched for in the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MainAgreementActivity_ViewBinding(final MainAgreementActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout, naming the field or method in its
    // message.
    target.tv_content2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tv_content2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'clickView'");
    view7f09008f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'clickView'");
    view7f0900af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast instead of touching released views.
    this.target = null;

    target.tv_content2 = null;

    view7f09008f.setOnClickListener(null);
    view7f09008f = null;
    view7f0900af.setOnClickListener(null);
    view7f0900af = null;
  }
}
