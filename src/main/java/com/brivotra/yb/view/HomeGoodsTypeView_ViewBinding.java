/*
 * Wires HomeGoodsTypeView. The constructor binds the two tabs and line1 into the target's fields.
 * It attaches debounced click listeners on both tabs and on ivBack, all forwarding to onClickView.
 * The three clickable views are kept in fields so unbind can detach them. unbind nulls the
 * target's fields, removes the listeners, and throws if called twice.
 */
package com.brivotra.yb.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class HomeGoodsTypeView_ViewBinding implements Unbinder {
  private HomeGoodsTypeView target;

  /**
   * Holds tv_type1. The next two fields hold tv_type2 and ivBack, kept only so unbind can clear
   * their listeners.
   */
  private View view7f090423;

  private View view7f090424;

  private View view7f090170;

  public HomeGoodsTypeView_ViewBinding(HomeGoodsTypeView target) {
    this(target, target);
  }

  public HomeGoodsTypeView_ViewBinding(final HomeGoodsTypeView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_type1, "field 'tv_type1' and method 'onClickView'");
    target.tv_type1 = Utils.castView(view, R.id.tv_type1, "field 'tv_type1'", TextView.class);
    view7f090423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type2, "field 'tv_type2' and method 'onClickView'");
    target.tv_type2 = Utils.castView(view, R.id.tv_type2, "field 'tv_type2'", TextView.class);
    view7f090424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // line1 is stored as a plain View without a cast and gets no listener, since it is only moved,
    // never clicked.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    // ivBack is required for its click alone. The target has no field for it.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickView'");
    view7f090170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeGoodsTypeView target = this.target;
    // A null target means the bindings were already cleared, so the repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_type1 = null;
    target.tv_type2 = null;
    target.line1 = null;

    view7f090423.setOnClickListener(null);
    view7f090423 = null;
    view7f090424.setOnClickListener(null);
    view7f090424 = null;
    view7f090170.setOnClickListener(null);
    view7f090170 = null;
  }
}
