/*
 * Connects MyCouponActivity to its layout in ButterKnife style. The constructor finds each view by
 * id, stores it in the activity's package-visible fields, and adds click listeners on three views
 * that all call clickView. unbind reverses this: it clears the fields and removes the listeners.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.brivotra.yb.R;
import com.brivotra.yb.view.MyBalanceNavView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyCouponActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MyCouponActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View btnTipView;
  private View btnWithdrawView;
  private View rlCardView;

  /**
   * Uses the window's decor view as the root for every id lookup.
   */
  public MyCouponActivity_ViewBinding(MyCouponActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public MyCouponActivity_ViewBinding(final MyCouponActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the string names the
    // field in that error.
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyBalanceNavView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_tip, "method 'clickView'");
    btnTipView = view;
    // The debouncing listener ignores clicks that come too fast after one it has just handled, so
    // a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "method 'clickView'");
    btnWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_card, "method 'clickView'");
    rlCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyCouponActivity target = this.target;
    // A second unbind fails at once instead of running on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.iv_bg = null;
    target.toolBar = null;
    target.tv_amount = null;
    target.tv_balance = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.appBarLayout = null;

    // The listeners capture the activity, so they are removed as well as the stored views.
    btnTipView.setOnClickListener(null);
    btnTipView = null;
    btnWithdrawView.setOnClickListener(null);
    btnWithdrawView = null;
    rlCardView.setOnClickListener(null);
    rlCardView = null;
  }
}
