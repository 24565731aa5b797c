/*
 * Gives typed access to the views of the item_futures_order_layout resource, one public field per
 * required child plus the root. inflate creates the view tree and delegates to bind. bind resolves
 * all twenty-two children by id in a fixed order and builds the object only if every one is
 * present; otherwise it throws with the name of the first id that was not found. The resulting
 * instance is immutable: the constructor assigns each final field once and nothing else writes
 * them.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.yb.R;

public final class ItemFuturesOrderLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root it is given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is the child bind found under the id with the matching snake-case name, such
   * as ivKline from R.id.iv_kline.
   */
  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivKline;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout rlDifferenceView;

  /**
   * Unlike the other rl-prefixed fields this one is a RelativeLayout, so the layout must declare
   * that class under R.id.rl_nameView.
   */
  @NonNull
  public final RelativeLayout rlNameView;

  @NonNull
  public final LinearLayout rlSubsidyView;

  @NonNull
  public final LinearLayout rlViolateView;

  /**
   * Declared as plain View, so any view class under R.id.top_line is accepted.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvBuyTitle;

  @NonNull
  public final TextView tvDifference;

  @NonNull
  public final TextView tvDifferenceTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvSubscription;

  @NonNull
  public final TextView tvSubsidy;

  @NonNull
  public final TextView tvSubsidyTitle;

  @NonNull
  public final TextView tvViolate;

  @NonNull
  public final TextView tvViolateTitle;

  /**
   * Private so the only way to get an instance is through bind, after every argument has been
   * checked for null.
   */
  private ItemFuturesOrderLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBuy,
      @NonNull ImageView ivCoupon, @NonNull ImageView ivGoods, @NonNull ImageView ivKline,
      @NonNull ImageView ivType, @NonNull LinearLayout rlDifferenceView,
      @NonNull RelativeLayout rlNameView, @NonNull LinearLayout rlSubsidyView,
      @NonNull LinearLayout rlViolateView, @NonNull View topLine, @NonNull TextView tvBuyPrice,
      @NonNull TextView tvBuyTitle, @NonNull TextView tvDifference,
      @NonNull TextView tvDifferenceTitle, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTitle, @NonNull TextView tvSubscription,
      @NonNull TextView tvSubsidy, @NonNull TextView tvSubsidyTitle, @NonNull TextView tvViolate,
      @NonNull TextView tvViolateTitle) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.ivCoupon = ivCoupon;
    this.ivGoods = ivGoods;
    this.ivKline = ivKline;
    this.ivType = ivType;
    this.rlDifferenceView = rlDifferenceView;
    this.rlNameView = rlNameView;
    this.rlSubsidyView = rlSubsidyView;
    this.rlViolateView = rlViolateView;
    this.topLine = topLine;
    this.tvBuyPrice = tvBuyPrice;
    this.tvBuyTitle = tvBuyTitle;
    this.tvDifference = tvDifference;
    this.tvDifferenceTitle = tvDifferenceTitle;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvSubscription = tvSubscription;
    this.tvSubsidy = tvSubsidy;
    this.tvSubsidyTitle = tvSubsidyTitle;
    this.tvViolate = tvViolate;
    this.tvViolateTitle = tvViolateTitle;
  }

  /**
   * Returns the same root instance on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuturesOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuturesOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout parameters for the root, while false
    // stops it from attaching; the explicit addView then attaches it. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_futures_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuturesOrderLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one ends the block with its id.
    int id;
    // The labeled block lets each failed check leave straight to the error path with id still set
    // to the id just tried; the return inside runs only after all twenty-two lookups succeed.
    missingId: {
      id = R.id.btn_buy;
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.iv_coupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_kline;
      ImageView ivKline = ViewBindings.findChildViewById(rootView, id);
      if (ivKline == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.rl_differenceView;
      LinearLayout rlDifferenceView = ViewBindings.findChildViewById(rootView, id);
      if (rlDifferenceView == null) {
        break missingId;
      }

      id = R.id.rl_nameView;
      // findChildViewById is generic, so the declared type here drives an unchecked cast; if the
      // view under this id is not a RelativeLayout, the assignment throws ClassCastException
      // rather than yielding null.
      RelativeLayout rlNameView = ViewBindings.findChildViewById(rootView, id);
      if (rlNameView == null) {
        break missingId;
      }

      id = R.id.rl_subsidyView;
      LinearLayout rlSubsidyView = ViewBindings.findChildViewById(rootView, id);
      if (rlSubsidyView == null) {
        break missingId;
      }

      id = R.id.rl_violateView;
      LinearLayout rlViolateView = ViewBindings.findChildViewById(rootView, id);
      if (rlViolateView == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_buyPrice;
      TextView tvBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_buyTitle;
      TextView tvBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTitle == null) {
        break missingId;
      }

      id = R.id.tv_difference;
      TextView tvDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvDifference == null) {
        break missingId;
      }

      id = R.id.tv_differenceTitle;
      TextView tvDifferenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDifferenceTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_priceTitle;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_subscription;
      TextView tvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscription == null) {
        break missingId;
      }

      id = R.id.tv_subsidy;
      TextView tvSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidy == null) {
        break missingId;
      }

      id = R.id.tv_subsidyTitle;
      TextView tvSubsidyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidyTitle == null) {
        break missingId;
      }

      id = R.id.tv_violate;
      TextView tvViolate = ViewBindings.findChildViewById(rootView, id);
      if (tvViolate == null) {
        break missingId;
      }

      id = R.id.tv_violateTitle;
      TextView tvViolateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvViolateTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; since most are TextView, a
      // swapped pair would still compile but bind fields to the wrong views.
      return new ItemFuturesOrderLayoutBinding((LinearLayout) rootView, btnBuy, ivCoupon, ivGoods,
          ivKline, ivType, rlDifferenceView, rlNameView, rlSubsidyView, rlViolateView, topLine,
          tvBuyPrice, tvBuyTitle, tvDifference, tvDifferenceTitle, tvName, tvPrice, tvPriceTitle,
          tvSubscription, tvSubsidy, tvSubsidyTitle, tvViolate, tvViolateTitle);
    }
    // Example: if iv_kline is missing, the first three lookups succeed, the fourth breaks with id
    // equal to R.id.iv_kline, and the message names that id in resource-name form.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the id name rather than a null return, so the mismatch
    // between layout and binding is reported where it occurs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
