/*
 * Sets up MyAssignmentTypeView's fields and click routing with a single debounced listener, and
 * keeps its own references to the four views so unbind can detach that listener after nulling the
 * fields. A binding can be unbound only once.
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
 * All four views fill a field and send clicks to onClickView.
 */
public class MyAssignmentTypeView_ViewBinding implements Unbinder {
  private MyAssignmentTypeView target;

  private View backView;
  private View type1View;
  private View type2View;
  private View serviceView;

  /**
   * The header looks up its own children, so it is both target and source.
   */
  public MyAssignmentTypeView_ViewBinding(MyAssignmentTypeView target) {
    this(target, target);
  }

  public MyAssignmentTypeView_ViewBinding(final MyAssignmentTypeView target, View source) {
    this.target = target;

    View view;
    // One instance serves all four views; it passes the tapped view along, and onClickView tells
    // them apart by id.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    };
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClickView'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    backView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.tv_type1, "field 'tv_type1' and method 'onClickView'");
    target.tv_type1 = Utils.castView(view, R.id.tv_type1, "field 'tv_type1'", TextView.class);
    type1View = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.tv_type2, "field 'tv_type2' and method 'onClickView'");
    target.tv_type2 = Utils.castView(view, R.id.tv_type2, "field 'tv_type2'", TextView.class);
    type2View = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.iv_service, "field 'iv_service' and method 'onClickView'");
    target.iv_service = Utils.castView(view, R.id.iv_service, "field 'iv_service'", ImageView.class);
    serviceView = view;
    view.setOnClickListener(listener);
  }

  @Override
  public void unbind() {
    MyAssignmentTypeView target = this.target;
    // Only one unbind is allowed; a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_type1 = null;
    target.tv_type2 = null;
    target.iv_service = null;

    // Detaching the listener removes its captured reference to target, so the views no longer
    // reach the header through it.
    backView.setOnClickListener(null);
    backView = null;
    type1View.setOnClickListener(null);
    type1View = null;
    type2View.setOnClickListener(null);
    type2View = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
  }
}
