/*
 * Binds SubscribeDetailActivity's fifteen view fields to views under a root view, which defaults
 * to the decor view. Fourteen of them are plain typed lookups. tv_buy is both a field and a click
 * source, and its clicks reach clickView through a debouncing listener. The tv_buy view is also
 * kept privately so unbind can detach its listener. unbind nulls every field and throws if called
 * again.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;
import com.brivotra.yb.view.SubscribeDetailAgreementView;
import com.brivotra.yb.view.SubscribeDetailGoodsView;
import com.brivotra.yb.view.SubscribeDetailNumView;
import com.brivotra.yb.view.SubscribeDetailSetView;
import com.brivotra.yb.view.SubscribePayTypeView;
import com.brivotra.yb.view.SubscribeTypeView;
import com.brivotra.yb.view.XLHintView;

public class SubscribeDetailActivity_ViewBinding implements Unbinder {
  private SubscribeDetailActivity target;

  /**
   * tv_buy's view is kept here only so unbind can remove its listener.
   */
  private View tvBuyView;

  public SubscribeDetailActivity_ViewBinding(SubscribeDetailActivity target) {
    // The content view must be set before this runs, because lookup starts from the window's decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public SubscribeDetailActivity_ViewBinding(final SubscribeDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup here requires the view to exist with the declared type, and ButterKnife throws
    // with the quoted field name if it does not. Changing a field's class in the activity means
    // changing the class argument here too.
    target.typeView = Utils.findRequiredViewAsType(source, R.id.typeView, "field 'typeView'", SubscribeTypeView.class);
    target.bgScrollView = Utils.findRequiredViewAsType(source, R.id.bgScrollView, "field 'bgScrollView'", NestedScrollView.class);
    target.rl_dataView = Utils.findRequiredViewAsType(source, R.id.rl_dataView, "field 'rl_dataView'", LinearLayout.class);
    // rl_emptyData is bound as XLHintView, not as a plain layout, so the layout must declare that
    // view type under this id.
    target.rl_emptyData = Utils.findRequiredViewAsType(source, R.id.rl_emptyData, "field 'rl_emptyData'", XLHintView.class);
    target.goodsView = Utils.findRequiredViewAsType(source, R.id.goodsView, "field 'goodsView'", SubscribeDetailGoodsView.class);
    target.numView = Utils.findRequiredViewAsType(source, R.id.numView, "field 'numView'", SubscribeDetailNumView.class);
    target.desView = Utils.findRequiredViewAsType(source, R.id.desView, "field 'desView'", TextView.class);
    target.setView = Utils.findRequiredViewAsType(source, R.id.setView, "field 'setView'", SubscribeDetailSetView.class);
    target.agreementView = Utils.findRequiredViewAsType(source, R.id.agreementView, "field 'agreementView'", SubscribeDetailAgreementView.class);
    target.payView = Utils.findRequiredViewAsType(source, R.id.payView, "field 'payView'", SubscribePayTypeView.class);
    target.tv_depositTitle = Utils.findRequiredViewAsType(source, R.id.tv_depositTitle, "field 'tv_depositTitle'", TextView.class);
    target.tv_deposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tv_deposit'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", TextView.class);
    // The view is found once, cast into tv_buy, and then given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'clickView'");
    target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    tvBuyView = view;
    // The debouncing listener drops repeat taps that come close together, so one burst of taps on
    // the buy button makes a single clickView call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubscribeDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any second unbind throw.
    this.target = null;

    // All fifteen fields are nulled so the activity stops referencing views from this layout.
    target.typeView = null;
    target.bgScrollView = null;
    target.rl_dataView = null;
    target.rl_emptyData = null;
    target.goodsView = null;
    target.numView = null;
    target.desView = null;
    target.setView = null;
    target.agreementView = null;
    target.payView = null;
    target.tv_depositTitle = null;
    target.tv_deposit = null;
    target.tv_desc = null;
    target.tv_service = null;
    target.tv_buy = null;

    // The listener captures target, so it is detached before the saved view reference is dropped.
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
