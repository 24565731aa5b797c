/*
 * Binds HomePayActivity's toolbar, price and name texts and goods RecyclerView by id from a source
 * view, and routes clicks on the submit and back views to the activity's clickView through
 * debounced listeners. The constructor fills the fields, and unbind reverses it by nulling them
 * and detaching both listeners; each binding can be unbound once.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;

public class HomePayActivity_ViewBinding implements Unbinder {
  private HomePayActivity target;

  private View view7f0900af;

  private View view7f090170;

  public HomePayActivity_ViewBinding(HomePayActivity target) {
    // With only the activity given, lookups start from its window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HomePayActivity_ViewBinding(final HomePayActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.rv_goodsView = Utils.findRequiredViewAsType(source, R.id.rv_goodsView, "field 'rv_goodsView'", RecyclerView.class);
    // The submit view gets no activity field; it is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'clickView'");
    view7f0900af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'clickView'");
    view7f090170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomePayActivity target = this.target;
    // Clearing target before the fields makes a second unbind fail here instead of nulling
    // everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.tv_price = null;
    target.tv_name = null;
    target.rv_goodsView = null;

    view7f0900af.setOnClickListener(null);
    view7f0900af = null;
    view7f090170.setOnClickListener(null);
    view7f090170 = null;
  }
}
