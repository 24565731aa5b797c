/*
 * Binds the activity_my_coupon layout. Its RelativeLayout root contains an AppBarLayout, balance
 * and card RelativeLayouts, a CoordinatorLayout, a MagicIndicator, a ViewPager, a MyBalanceNavView
 * toolbar, several TextViews and ImageViews, and two fields typed only as View. inflate turns the
 * layout into a view tree and passes its root to bind. bind resolves fifteen child ids in order
 * and returns a binding only if every one is found. Unlike the LinearLayout-rooted bindings, both
 * getRoot and the root cast use RelativeLayout.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.brivotra.yb.R;
import com.brivotra.yb.view.MyBalanceNavView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed only as View, so callers get no widget-specific methods. It still must exist under
   * btn_tip for bind to succeed.
   */
  @NonNull
  public final View btnTip;

  @NonNull
  public final TextView btnWithdraw;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Comes from the MagicIndicator library. bind only checks that it exists, and nothing in this
   * class connects it to viewPager.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlBalance;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final CoordinatorLayout swipeTarget;

  /**
   * Typed as MyBalanceNavView, so the view with the toolBar id in this layout must be that class,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyBalanceNavView toolBar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View vLine1;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMyCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View btnTip, @NonNull TextView btnWithdraw,
      @NonNull ImageView ivBg, @NonNull ImageView ivTitle, @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout rlBalance, @NonNull RelativeLayout rlCard,
      @NonNull CoordinatorLayout swipeTarget, @NonNull MyBalanceNavView toolBar,
      @NonNull TextView tvAmount, @NonNull TextView tvBalance, @NonNull TextView tvTip,
      @NonNull View vLine1, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnTip = btnTip;
    this.btnWithdraw = btnWithdraw;
    this.ivBg = ivBg;
    this.ivTitle = ivTitle;
    this.magicIndicator = magicIndicator;
    this.rlBalance = rlBalance;
    this.rlCard = rlCard;
    this.swipeTarget = swipeTarget;
    this.toolBar = toolBar;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvTip = tvTip;
    this.vLine1 = vLine1;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, no attachment, and no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can size the root's layout params, but attaching
    // happens below. A null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.activity_my_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCouponBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with id holding the missing view's id.
    int id;
    // id always names the most recent lookup. With appBarLayout and btn_tip present but
    // btn_withdraw missing, the break fires with id equal to R.id.btn_withdraw, and the twelve
    // lookups after it are skipped.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_tip;
      View btnTip = ViewBindings.findChildViewById(rootView, id);
      if (btnTip == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      TextView btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl_balance;
      RelativeLayout rlBalance = ViewBindings.findChildViewById(rootView, id);
      if (rlBalance == null) {
        break missingId;
      }

      id = R.id.rl_card;
      RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.swipe_target;
      // Fetched through the generic lookup, so a view of another type with this id fails with
      // ClassCastException rather than the missing-view exception.
      CoordinatorLayout swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MyBalanceNavView toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast requires the layout's root to be a
      // RelativeLayout.
      return new ActivityMyCouponBinding((RelativeLayout) rootView, appBarLayout, btnTip,
          btnWithdraw, ivBg, ivTitle, magicIndicator, rlBalance, rlCard, swipeTarget, toolBar,
          tvAmount, tvBalance, tvTip, vLine1, viewPager);
    }
    // getResourceName expands the failing int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
