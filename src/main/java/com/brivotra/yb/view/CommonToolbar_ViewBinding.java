/*
 * Created by ButterKnife.bind from the toolbar's constructor; it fills the four view fields by id
 * and wraps the back icon's click in a debounced listener. unbind undoes this once, nulling the
 * fields before detaching the listener.
 */
package com.brivotra.yb.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

/**
 * Binds the toolbar's own views; taps on ivBack go to onClickView.
 */
public class CommonToolbar_ViewBinding implements Unbinder {
  private CommonToolbar target;

  private View ivBackView;

  public CommonToolbar_ViewBinding(CommonToolbar target) {
    // The toolbar searches its own children, so it serves as both target and source.
    this(target, target);
  }

  public CommonToolbar_ViewBinding(final CommonToolbar target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClickView'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    // Kept separately because unbind nulls target.ivBack but still needs the view to detach its
    // listener.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    CommonToolbar target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.divider = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
