/*
 * Binds the subscription detail layout, a RelativeLayout root with sixteen required children: a
 * NestedScrollView, a data area, an empty-data hint, a bottom bar, several text views and
 * app-specific section views. bind looks them up in field order and stops at the first missing
 * one. Because the data area and the hint view are both required, both always exist in the tree.
 * The binding itself never changes their visibility.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.yb.R;
import com.brivotra.yb.view.SubscribeDetailAgreementView;
import com.brivotra.yb.view.SubscribeDetailGoodsView;
import com.brivotra.yb.view.SubscribeDetailNumView;
import com.brivotra.yb.view.SubscribeDetailSetView;
import com.brivotra.yb.view.SubscribePayTypeView;
import com.brivotra.yb.view.SubscribeTypeView;
import com.brivotra.yb.view.XLHintView;

public final class ActivitySubscribeDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SubscribeDetailAgreementView agreementView;

  @NonNull
  public final NestedScrollView bgScrollView;

  @NonNull
  public final TextView desView;

  @NonNull
  public final SubscribeDetailGoodsView goodsView;

  @NonNull
  public final SubscribeDetailNumView numView;

  @NonNull
  public final SubscribePayTypeView payView;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final LinearLayout rlDataView;

  /**
   * Typed as XLHintView despite the rl prefix, so the layout must declare that class under
   * rl_emptyData or bind's cast fails.
   */
  @NonNull
  public final XLHintView rlEmptyData;

  @NonNull
  public final SubscribeDetailSetView setView;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvDepositTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final SubscribeTypeView typeView;

  /**
   * Private, so instances come only from bind after all sixteen views have been found non-null.
   * Arguments follow the field order.
   */
  private ActivitySubscribeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull SubscribeDetailAgreementView agreementView,
      @NonNull NestedScrollView bgScrollView, @NonNull TextView desView,
      @NonNull SubscribeDetailGoodsView goodsView, @NonNull SubscribeDetailNumView numView,
      @NonNull SubscribePayTypeView payView, @NonNull LinearLayout rlBottom,
      @NonNull LinearLayout rlDataView, @NonNull XLHintView rlEmptyData,
      @NonNull SubscribeDetailSetView setView, @NonNull TextView tvBuy,
      @NonNull TextView tvDeposit, @NonNull TextView tvDepositTitle, @NonNull TextView tvDesc,
      @NonNull TextView tvService, @NonNull SubscribeTypeView typeView) {
    this.rootView = rootView;
    this.agreementView = agreementView;
    this.bgScrollView = bgScrollView;
    this.desView = desView;
    this.goodsView = goodsView;
    this.numView = numView;
    this.payView = payView;
    this.rlBottom = rlBottom;
    this.rlDataView = rlDataView;
    this.rlEmptyData = rlEmptyData;
    this.setView = setView;
    this.tvBuy = tvBuy;
    this.tvDeposit = tvDeposit;
    this.tvDepositTitle = tvDepositTitle;
    this.tvDesc = tvDesc;
    this.tvService = tvService;
    this.typeView = typeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither parent nor attach is used, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. The explicit addView attaches at
    // most once and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_subscribe_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the step in progress, so a break leaves it naming the missing view.
    int id;
    // Any null lookup breaks out of this block, skipping the return and falling through to the
    // throw.
    missingId: {
      id = R.id.agreementView;
      // The result is cast to the declared custom class. A view of another type under this id
      // throws ClassCastException instead of breaking out.
      SubscribeDetailAgreementView agreementView = ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
        break missingId;
      }

      id = R.id.bgScrollView;
      // The search is recursive below the root, so children nested inside this scroll view, such
      // as the data area, are found the same way.
      NestedScrollView bgScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bgScrollView == null) {
        break missingId;
      }

      id = R.id.desView;
      TextView desView = ViewBindings.findChildViewById(rootView, id);
      if (desView == null) {
        break missingId;
      }

      id = R.id.goodsView;
      SubscribeDetailGoodsView goodsView = ViewBindings.findChildViewById(rootView, id);
      if (goodsView == null) {
        break missingId;
      }

      id = R.id.numView;
      SubscribeDetailNumView numView = ViewBindings.findChildViewById(rootView, id);
      if (numView == null) {
        break missingId;
      }

      id = R.id.payView;
      SubscribePayTypeView payView = ViewBindings.findChildViewById(rootView, id);
      if (payView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_dataView;
      LinearLayout rlDataView = ViewBindings.findChildViewById(rootView, id);
      if (rlDataView == null) {
        break missingId;
      }

      id = R.id.rl_emptyData;
      XLHintView rlEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyData == null) {
        break missingId;
      }

      id = R.id.setView;
      SubscribeDetailSetView setView = ViewBindings.findChildViewById(rootView, id);
      if (setView == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_depositTitle;
      TextView tvDepositTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.typeView;
      SubscribeTypeView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      // This line is reached only with all sixteen views present. The RelativeLayout cast fails if
      // the layout's root class differs.
      return new ActivitySubscribeDetailBinding((RelativeLayout) rootView, agreementView,
          bgScrollView, desView, goodsView, numView, payView, rlBottom, rlDataView, rlEmptyData,
          setView, tvBuy, tvDeposit, tvDepositTitle, tvDesc, tvService, typeView);
    }
    // For example, a layout without rl_emptyData fails with "Missing required view with ID:
    // com.brivotra.yb:id/rl_emptyData".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
