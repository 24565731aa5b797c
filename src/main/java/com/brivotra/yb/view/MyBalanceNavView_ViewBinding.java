/*
 * Fills the nav view's three fields by id and shares one debounced listener between its two
 * tappable views. unbind clears the fields first, then the listeners through its own saved view
 * references, and can run only once.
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
 * Binds the nav's back button and texts; taps on btn_back and tv_right go to onClickView.
 */
public class MyBalanceNavView_ViewBinding implements Unbinder {
  private MyBalanceNavView target;

  private View backView;
  private View rightView;

  public MyBalanceNavView_ViewBinding(MyBalanceNavView target) {
    // The nav view searches its own children, so it is both target and source.
    this(target, target);
  }

  public MyBalanceNavView_ViewBinding(final MyBalanceNavView target, View source) {
    this.target = target;

    View view;
    // One instance serves both buttons; onClickView picks the action from the tapped view's id.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    };
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onClickView'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", ImageView.class);
    backView = view;
    view.setOnClickListener(listener);
    // The title is bound without a listener, so taps on it are not reported.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClickView'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    rightView = view;
    view.setOnClickListener(listener);
  }

  @Override
  public void unbind() {
    MyBalanceNavView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_back = null;
    target.tv_title = null;
    target.tv_right = null;

    // Removing the listeners drops their captured reference to the nav view.
    backView.setOnClickListener(null);
    backView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
