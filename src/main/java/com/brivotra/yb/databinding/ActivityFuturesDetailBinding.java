/*
 * Ties the activity_futures_detail layout to typed references for its buttons, text fields and
 * custom panels. A LayoutInflater builds the tree through inflate, and the root goes to bind. bind
 * finds seventeen required children by id in a fixed order and either constructs the binding with
 * all of them or throws for the first absent one. The root is expected to be a LinearLayout, and
 * callers afterwards work only through the public final fields and getRoot.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.view.FuturesDetailGoodsView;
import com.brivotra.yb.view.SubscribeDetailSetView;

/**
 * Built solely by bind through the private constructor. Each field is assigned once and cannot be
 * null, so code holding a binding can use any of its views without checks.
 */
public final class ActivityFuturesDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnExtract;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnUnsubscribe;

  /**
   * FuturesDetailGoodsView and SubscribeDetailSetView are app views found the same way as the
   * plain widgets. The generic lookup result is cast on assignment, so a different view type under
   * goodsView or setView throws ClassCastException.
   */
  @NonNull
  public final FuturesDetailGoodsView goodsView;

  @NonNull
  public final ImageView ivIntegral;

  @NonNull
  public final SubscribeDetailSetView setView;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDifference;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSpotPrice;

  @NonNull
  public final TextView tvTradeType;

  private ActivityFuturesDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCopy,
      @NonNull TextView btnExtract, @NonNull TextView btnSave, @NonNull TextView btnUnsubscribe,
      @NonNull FuturesDetailGoodsView goodsView, @NonNull ImageView ivIntegral,
      @NonNull SubscribeDetailSetView setView, @NonNull CommonToolbar toolBar,
      @NonNull TextView tvBuyPrice, @NonNull TextView tvDate, @NonNull TextView tvDifference,
      @NonNull TextView tvGoodsNum, @NonNull TextView tvIntegral, @NonNull TextView tvOrderNo,
      @NonNull TextView tvService, @NonNull TextView tvSpotPrice,
      @NonNull TextView tvTradeType) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnExtract = btnExtract;
    this.btnSave = btnSave;
    this.btnUnsubscribe = btnUnsubscribe;
    this.goodsView = goodsView;
    this.ivIntegral = ivIntegral;
    this.setView = setView;
    this.toolBar = toolBar;
    this.tvBuyPrice = tvBuyPrice;
    this.tvDate = tvDate;
    this.tvDifference = tvDifference;
    this.tvGoodsNum = tvGoodsNum;
    this.tvIntegral = tvIntegral;
    this.tvOrderNo = tvOrderNo;
    this.tvService = tvService;
    this.tvSpotPrice = tvSpotPrice;
    this.tvTradeType = tvTradeType;
  }

  /**
   * Returns the root given to bind, typed as LinearLayout because bind cast it to that class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFuturesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root receives no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuturesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attachment is done below so one path serves
    // both cases. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_futures_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFuturesDetailBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a lookup fails, the code after the block knows which id
    // to report.
    int id;
    // Any break leaves this block and skips the return, reaching the throw. The block can never
    // simply fall through, because it ends in a return.
    missingId: {
      // Checks stop at the first missing view. For example, if btn_copy and tv_tradeType were both
      // absent, the message would mention only btn_copy.
      id = R.id.btn_copy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_extract;
      TextView btnExtract = ViewBindings.findChildViewById(rootView, id);
      if (btnExtract == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_unsubscribe;
      TextView btnUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnUnsubscribe == null) {
        break missingId;
      }

      id = R.id.goodsView;
      FuturesDetailGoodsView goodsView = ViewBindings.findChildViewById(rootView, id);
      if (goodsView == null) {
        break missingId;
      }

      id = R.id.iv_integral;
      ImageView ivIntegral = ViewBindings.findChildViewById(rootView, id);
      if (ivIntegral == null) {
        break missingId;
      }

      id = R.id.setView;
      SubscribeDetailSetView setView = ViewBindings.findChildViewById(rootView, id);
      if (setView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CommonToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_buyPrice;
      TextView tvBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_difference;
      TextView tvDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvDifference == null) {
        break missingId;
      }

      id = R.id.tv_goodsNum;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_orderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_spotPrice;
      TextView tvSpotPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotPrice == null) {
        break missingId;
      }

      id = R.id.tv_tradeType;
      TextView tvTradeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeType == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups have returned views. The cast fails if the root
      // is not a LinearLayout.
      return new ActivityFuturesDetailBinding((LinearLayout) rootView, btnCopy, btnExtract, btnSave,
          btnUnsubscribe, goodsView, ivIntegral, setView, toolBar, tvBuyPrice, tvDate, tvDifference,
          tvGoodsNum, tvIntegral, tvOrderNo, tvService, tvSpotPrice, tvTradeType);
    }
    // Converts the failing numeric id to its resource name through the root's Resources, so the
    // error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException whose message is the fixed prefix plus
    // that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
