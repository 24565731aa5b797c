/*
 * Wires HomeShoppingCartActivity's annotated view fields to views found by id, and routes clicks
 * on the submit and select-all buttons to its clickView method. The one-argument constructor
 * searches the activity window's decor view. unbind undoes everything once: it nulls the fields,
 * detaches both click listeners and throws on a second call.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;

public class HomeShoppingCartActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which marks the binding as cleared.
   */
  private HomeShoppingCartActivity target;

  /**
   * Holds the submit button so unbind can remove its listener.
   */
  private View view7f0900af;

  /**
   * Holds the select-all button, which has no field on the activity, so its listener can be
   * removed later.
   */
  private View view7f090092;

  public HomeShoppingCartActivity_ViewBinding(HomeShoppingCartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeShoppingCartActivity_ViewBinding(final HomeShoppingCartActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent from source or the view has a different type, so a layout
    // missing any of these views fails at bind time.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rl_emptyData = Utils.findRequiredViewAsType(source, R.id.rl_emptyData, "field 'rl_emptyData'", RelativeLayout.class);
    // The submit button is both a field and a click target, so it is found once, then cast and
    // stored.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'clickView'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", TextView.class);
    view7f0900af = view;
    // A debouncing listener swallows repeat clicks that arrive before the first has been handled,
    // on top of the activity's own isFastClick gate.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_check, "method 'clickView'");
    view7f090092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeShoppingCartActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.rv_data = null;
    target.smartRefreshLayout = null;
    target.rl_emptyData = null;
    target.btn_submit = null;
    target.iv_check = null;
    target.tv_num = null;
    target.tv_price = null;

    view7f0900af.setOnClickListener(null);
    view7f0900af = null;
    view7f090092.setOnClickListener(null);
    view7f090092 = null;
  }
}
