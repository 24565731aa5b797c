/*
 * Exposes the views of the activity_futures_extract layout as typed fields. inflate builds the
 * layout and passes the root to bind. bind resolves eighteen required children by resource id, one
 * after another, and either builds the binding from them or throws for the first id that has no
 * view. The root must be a LinearLayout. Once built, the binding's references do not change, and
 * callers use the public fields and getRoot to populate and attach the screen.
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
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.view.HomeAddressView;

/**
 * The private constructor leaves bind as the only factory, so every instance has all its views
 * present and each final field set exactly once.
 */
public final class ActivityFuturesExtractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * HomeAddressView and CommonToolbar are found by id the same way as the widgets. If the view
   * under addressView or toolBar had another class, the assignment in bind would throw
   * ClassCastException.
   */
  @NonNull
  public final HomeAddressView addressView;

  @NonNull
  public final TextView btnExtract;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView ivIcon;

  /**
   * rl_bgView and rl_bottom are RelativeLayouts located under the LinearLayout root by the same
   * child search.
   */
  @NonNull
  public final RelativeLayout rlBgView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvDifference;

  @NonNull
  public final TextView tvDifferenceTitle;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvWeight;

  private ActivityFuturesExtractBinding(@NonNull LinearLayout rootView,
      @NonNull HomeAddressView addressView, @NonNull TextView btnExtract,
      @NonNull ImageView ivCheck, @NonNull ImageView ivGoodsImg, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout rlBgView, @NonNull RelativeLayout rlBottom,
      @NonNull CommonToolbar toolBar, @NonNull TextView tvDeposit,
      @NonNull TextView tvDifference, @NonNull TextView tvDifferenceTitle,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNum, @NonNull TextView tvPayAmount,
      @NonNull TextView tvPrice, @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.btnExtract = btnExtract;
    this.ivCheck = ivCheck;
    this.ivGoodsImg = ivGoodsImg;
    this.ivIcon = ivIcon;
    this.rlBgView = rlBgView;
    this.rlBottom = rlBottom;
    this.toolBar = toolBar;
    this.tvDeposit = tvDeposit;
    this.tvDifference = tvDifference;
    this.tvDifferenceTitle = tvDifferenceTitle;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvPayAmount = tvPayAmount;
    this.tvPrice = tvPrice;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalPrice = tvTotalPrice;
    this.tvWeight = tvWeight;
  }

  /**
   * Gives back the root passed to bind, as the LinearLayout it was cast to there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFuturesExtractBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuturesExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is left to the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_futures_extract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a child is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFuturesExtractBinding bind(@NonNull View rootView) {
    // Set just before each lookup, this remembers which id to report if control breaks out of the
    // block.
    int id;
    // Every break from this labeled block leads to the throw after it. The block exits normally
    // only through its return.
    missingId: {
      // The order here fixes which miss is reported. For example, with iv_icon and tv_weight both
      // absent, the message names iv_icon, because the search stops there.
      id = R.id.addressView;
      HomeAddressView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.btn_extract;
      TextView btnExtract = ViewBindings.findChildViewById(rootView, id);
      if (btnExtract == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_goodsImg;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_bgView;
      RelativeLayout rlBgView = ViewBindings.findChildViewById(rootView, id);
      if (rlBgView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CommonToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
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

      id = R.id.tv_goodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goodsNum;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_payAmount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_totalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_totalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // All eighteen views are non-null at this point. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityFuturesExtractBinding((LinearLayout) rootView, addressView, btnExtract,
          ivCheck, ivGoodsImg, ivIcon, rlBgView, rlBottom, toolBar, tvDeposit, tvDifference,
          tvDifferenceTitle, tvGoodsName, tvGoodsNum, tvPayAmount, tvPrice, tvTotalAmount,
          tvTotalPrice, tvWeight);
    }
    // Looks up the resource name for the failing id through the root's Resources, so the message
    // is readable. The String can reuse the label's name because Java keeps labels in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The error surfaces as a NullPointerException whose message is the fixed prefix followed by
    // that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
