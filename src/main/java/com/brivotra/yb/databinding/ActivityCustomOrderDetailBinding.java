/*
 * Provides the view binding for the activity_custom_order_detail layout. bind looks up seventeen
 * child views by id under a RelativeLayout root and stores them in final fields, and inflate
 * inflates without attaching, optionally adds the root to the parent, and then calls bind. The
 * lookups run in a fixed order inside a labeled block. The first missing view breaks out with its
 * id still recorded, and that id becomes a resource name in the exception message. A binding is
 * built only when every view is found.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.view.FuturesDetailGoodsView;
import com.brivotra.yb.view.HomeAddressView;

public final class ActivityCustomOrderDetailBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot; the child fields below are all found beneath
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HomeAddressView addressView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnCopy2;

  @NonNull
  public final FuturesDetailGoodsView goodsView;

  /**
   * Row containers for the logistics number, pay date and ship date; the TextViews inside them are
   * bound as separate fields below.
   */
  @NonNull
  public final RelativeLayout rlLogisticsNo;

  @NonNull
  public final RelativeLayout rlPayDate;

  @NonNull
  public final RelativeLayout rlShipDate;

  /**
   * Custom toolbar view found by R.id.toolBar.
   */
  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFinal;

  @NonNull
  public final TextView tvLogisticsNo;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayDate;

  @NonNull
  public final TextView tvShipDate;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalDeposit;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityCustomOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull HomeAddressView addressView, @NonNull TextView btnCopy, @NonNull TextView btnCopy2,
      @NonNull FuturesDetailGoodsView goodsView, @NonNull RelativeLayout rlLogisticsNo,
      @NonNull RelativeLayout rlPayDate, @NonNull RelativeLayout rlShipDate,
      @NonNull CommonToolbar toolBar, @NonNull TextView tvBuyPrice, @NonNull TextView tvDate,
      @NonNull TextView tvFinal, @NonNull TextView tvLogisticsNo, @NonNull TextView tvOrderNo,
      @NonNull TextView tvPayDate, @NonNull TextView tvShipDate, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalDeposit) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.btnCopy = btnCopy;
    this.btnCopy2 = btnCopy2;
    this.goodsView = goodsView;
    this.rlLogisticsNo = rlLogisticsNo;
    this.rlPayDate = rlPayDate;
    this.rlShipDate = rlShipDate;
    this.toolBar = toolBar;
    this.tvBuyPrice = tvBuyPrice;
    this.tvDate = tvDate;
    this.tvFinal = tvFinal;
    this.tvLogisticsNo = tvLogisticsNo;
    this.tvOrderNo = tvOrderNo;
    this.tvPayDate = tvPayDate;
    this.tvShipDate = tvShipDate;
    this.tvTotal = tvTotal;
    this.tvTotalDeposit = tvTotalDeposit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the layout params come from it even when the view is not attached.
    View root = inflater.inflate(R.layout.activity_custom_order_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves this block with id holding the view that was not found, so control falls
    // through to the throw below; a complete set of views returns from inside the block instead.
    missingId: {
      id = R.id.addressView;
      // findChildViewById searches under the root for the id and returns null when the layout
      // lacks that view.
      HomeAddressView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_copy2;
      TextView btnCopy2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy2 == null) {
        break missingId;
      }

      id = R.id.goodsView;
      FuturesDetailGoodsView goodsView = ViewBindings.findChildViewById(rootView, id);
      if (goodsView == null) {
        break missingId;
      }

      id = R.id.rl_logisticsNo;
      RelativeLayout rlLogisticsNo = ViewBindings.findChildViewById(rootView, id);
      if (rlLogisticsNo == null) {
        break missingId;
      }

      id = R.id.rl_payDate;
      RelativeLayout rlPayDate = ViewBindings.findChildViewById(rootView, id);
      if (rlPayDate == null) {
        break missingId;
      }

      id = R.id.rl_shipDate;
      RelativeLayout rlShipDate = ViewBindings.findChildViewById(rootView, id);
      if (rlShipDate == null) {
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

      id = R.id.tv_final;
      TextView tvFinal = ViewBindings.findChildViewById(rootView, id);
      if (tvFinal == null) {
        break missingId;
      }

      id = R.id.tv_logisticsNo;
      TextView tvLogisticsNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsNo == null) {
        break missingId;
      }

      id = R.id.tv_orderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_payDate;
      TextView tvPayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDate == null) {
        break missingId;
      }

      id = R.id.tv_shipDate;
      TextView tvShipDate = ViewBindings.findChildViewById(rootView, id);
      if (tvShipDate == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_totalDeposit;
      TextView tvTotalDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDeposit == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new ActivityCustomOrderDetailBinding((RelativeLayout) rootView, addressView, btnCopy,
          btnCopy2, goodsView, rlLogisticsNo, rlPayDate, rlShipDate, toolBar, tvBuyPrice, tvDate,
          tvFinal, tvLogisticsNo, tvOrderNo, tvPayDate, tvShipDate, tvTotal, tvTotalDeposit);
    }
    // For example, if tv_date is absent, the nine lookups before it succeed, id holds
    // R.id.tv_date, and getResourceName turns it into the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookups stop at the first gap, so the message names only the earliest missing view even
    // if others are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
