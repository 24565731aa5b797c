/*
 * Connects OrderTypeView to its inflated layout. The constructor looks up the three labels, stores
 * them in the view's fields and routes their clicks to onClickView, and unbind undoes all of it.
 * The same View references are also kept in private fields here, so unbind can still detach the
 * listeners after it has nulled the target's fields.
 */
package com.brivotra.yb.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class OrderTypeView_ViewBinding implements Unbinder {
  private OrderTypeView target;

  private View view2131297315;

  private View view2131297316;

  private View view2131297317;

  /**
   * Uses the view itself as the root that is searched for the child ids.
   */
  public OrderTypeView_ViewBinding(OrderTypeView target) {
    this(target, target);
  }

  public OrderTypeView_ViewBinding(final OrderTypeView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an error naming this field and method when the id is missing from
    // source, so a layout without tv_type1 fails at construction time.
    view = Utils.findRequiredView(source, R.id.tv_type1, "field 'tv_type1' and method 'onClickView'");
    target.tv_type1 = Utils.castView(view, R.id.tv_type1, "field 'tv_type1'", TextView.class);
    view2131297315 = view;
    // The debouncing listener ignores a click that arrives before the previous click's posted
    // re-enable has run, so a quick double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type2, "field 'tv_type2' and method 'onClickView'");
    target.tv_type2 = Utils.castView(view, R.id.tv_type2, "field 'tv_type2'", TextView.class);
    view2131297316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type3, "field 'tv_type3' and method 'onClickView'");
    target.tv_type3 = Utils.castView(view, R.id.tv_type3, "field 'tv_type3'", TextView.class);
    view2131297317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderTypeView target = this.target;
    // Because the first unbind set target to null, a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_type1 = null;
    target.tv_type2 = null;
    target.tv_type3 = null;

    view2131297315.setOnClickListener(null);
    view2131297315 = null;
    view2131297316.setOnClickListener(null);
    view2131297316 = null;
    view2131297317.setOnClickListener(null);
    view2131297317 = null;
  }
}
