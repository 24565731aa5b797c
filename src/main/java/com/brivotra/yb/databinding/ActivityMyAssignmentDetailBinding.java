/*
 * Gives typed access to the activity_my_assignment_detail layout, which shows an address view, a
 * goods image, two copy buttons, shipping and logistics rows, and a column of text fields for
 * dates, order number, prices, deposit and weight. inflate builds the tree and passes the root to
 * bind. bind finds seventeen descendants by id in one fixed order and calls the private
 * constructor only when all are present, so every field of an instance is non-null. The first
 * absent id stops bind with a NullPointerException carrying its resource name, and a root that is
 * not a LinearLayout fails the final cast.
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

public final class ActivityMyAssignmentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeAddressView addressView;

  @NonNull
  public final TextView btnCopy1;

  @NonNull
  public final TextView btnCopy2;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final RelativeLayout rlLogisticsView;

  @NonNull
  public final RelativeLayout rlShipView;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShipTime;

  @NonNull
  public final TextView tvWeight;

  /**
   * Eleven of the parameters are TextView, so argument order in bind is the only thing that ties
   * each text view to its field; exchanging, for example, tvPrice and tvPayPrice would compile and
   * silently show values in the wrong places.
   */
  private ActivityMyAssignmentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull HomeAddressView addressView, @NonNull TextView btnCopy1, @NonNull TextView btnCopy2,
      @NonNull ImageView ivGoodsImg, @NonNull RelativeLayout rlLogisticsView,
      @NonNull RelativeLayout rlShipView, @NonNull CommonToolbar toolBar, @NonNull TextView tvDate,
      @NonNull TextView tvDeposit, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvLogistics, @NonNull TextView tvOrderNo, @NonNull TextView tvPayPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvShipTime, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.btnCopy1 = btnCopy1;
    this.btnCopy2 = btnCopy2;
    this.ivGoodsImg = ivGoodsImg;
    this.rlLogisticsView = rlLogisticsView;
    this.rlShipView = rlShipView;
    this.toolBar = toolBar;
    this.tvDate = tvDate;
    this.tvDeposit = tvDeposit;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvLogistics = tvLogistics;
    this.tvOrderNo = tvOrderNo;
    this.tvPayPrice = tvPayPrice;
    this.tvPrice = tvPrice;
    this.tvShipTime = tvShipTime;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAssignmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAssignmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and the inflated view, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.activity_my_assignment_detail, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAssignmentDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so it always holds the id of the most recent search; a
    // break therefore reports exactly the view that was null.
    missingId: {
      id = R.id.addressView;
      // findChildViewById looks only at descendants of rootView, and returns null if rootView is
      // not a ViewGroup; in that case this first lookup fails and the message names addressView.
      HomeAddressView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.btn_copy1;
      TextView btnCopy1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy1 == null) {
        break missingId;
      }

      id = R.id.btn_copy2;
      TextView btnCopy2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy2 == null) {
        break missingId;
      }

      id = R.id.iv_goodsImg;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.rl_logisticsView;
      RelativeLayout rlLogisticsView = ViewBindings.findChildViewById(rootView, id);
      if (rlLogisticsView == null) {
        break missingId;
      }

      id = R.id.rl_shipView;
      RelativeLayout rlShipView = ViewBindings.findChildViewById(rootView, id);
      if (rlShipView == null) {
        break missingId;
      }

      // The same toolBar id is also used by the other screen layouts; each binding searches only
      // inside its own root, so the shared id does not clash.
      id = R.id.toolBar;
      CommonToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_goodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goodsPrice;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_logistics;
      TextView tvLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.tv_orderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_payPrice;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shipTime;
      TextView tvShipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShipTime == null) {
        break missingId;
      }

      // This is the last of the seventeen checks; reaching the return below means every earlier
      // lookup found its view.
      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all lookups, so a wrongly typed root
      // shows up as a ClassCastException only when every child view was found.
      return new ActivityMyAssignmentDetailBinding((LinearLayout) rootView, addressView, btnCopy1,
          btnCopy2, ivGoodsImg, rlLogisticsView, rlShipView, toolBar, tvDate, tvDeposit, tvGoodsName,
          tvGoodsPrice, tvLogistics, tvOrderNo, tvPayPrice, tvPrice, tvShipTime, tvWeight);
    }
    // For example, if only tv_logistics were absent, the eleven earlier lookups would pass, id
    // would stay at R.id.tv_logistics, and the message would end with its resource name; the views
    // after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
