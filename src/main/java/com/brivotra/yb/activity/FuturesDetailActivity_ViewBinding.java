/*
 * Binds FuturesDetailActivity's fields to views found by id under a root view and routes the four
 * button clicks to clickView. The constructor must run before the activity touches its fields.
 * unbind clears everything and can run only once.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.view.FuturesDetailGoodsView;
import com.brivotra.yb.view.SubscribeDetailSetView;

public class FuturesDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind. A null value marks the binding as already
   * cleared.
   */
  private FuturesDetailActivity target;

  /**
   * These button references exist only so unbind can detach their listeners; the activity has no
   * fields for them.
   */
  private View btnCopyView;

  private View btnSaveView;

  private View btnExtractView;

  private View btnUnsubscribeView;

  public FuturesDetailActivity_ViewBinding(FuturesDetailActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FuturesDetailActivity_ViewBinding(final FuturesDetailActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws when the id is missing from the layout or the view has
    // the wrong type. A layout change that drops one of these ids therefore fails at bind time.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
    target.goodsView = Utils.findRequiredViewAsType(source, R.id.goodsView, "field 'goodsView'", FuturesDetailGoodsView.class);
    target.setView = Utils.findRequiredViewAsType(source, R.id.setView, "field 'setView'", SubscribeDetailSetView.class);
    target.tv_tradeType = Utils.findRequiredViewAsType(source, R.id.tv_tradeType, "field 'tv_tradeType'", TextView.class);
    target.tv_buyPrice = Utils.findRequiredViewAsType(source, R.id.tv_buyPrice, "field 'tv_buyPrice'", TextView.class);
    target.tv_spotPrice = Utils.findRequiredViewAsType(source, R.id.tv_spotPrice, "field 'tv_spotPrice'", TextView.class);
    target.tv_difference = Utils.findRequiredViewAsType(source, R.id.tv_difference, "field 'tv_difference'", TextView.class);
    target.tv_goodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goodsNum, "field 'tv_goodsNum'", TextView.class);
    target.tv_orderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tv_orderNo'", TextView.class);
    target.iv_integral = Utils.findRequiredViewAsType(source, R.id.iv_integral, "field 'iv_integral'", ImageView.class);
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'clickView'");
    btnCopyView = view;
    // The debouncing listener is one click filter, and clickView applies
    // NoDoubleClickListener.isFastClick on top of it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'clickView'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_extract, "method 'clickView'");
    btnExtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_unsubscribe, "method 'clickView'");
    btnUnsubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FuturesDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means any later use of them in the activity gets a NullPointerException
    // rather than a detached view.
    target.toolBar = null;
    target.goodsView = null;
    target.setView = null;
    target.tv_tradeType = null;
    target.tv_buyPrice = null;
    target.tv_spotPrice = null;
    target.tv_difference = null;
    target.tv_goodsNum = null;
    target.tv_orderNo = null;
    target.iv_integral = null;
    target.tv_integral = null;

    // Removing the listeners breaks the link from the views back to the activity through the
    // anonymous listeners.
    btnCopyView.setOnClickListener(null);
    btnCopyView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnExtractView.setOnClickListener(null);
    btnExtractView = null;
    btnUnsubscribeView.setOnClickListener(null);
    btnUnsubscribeView = null;
  }
}
