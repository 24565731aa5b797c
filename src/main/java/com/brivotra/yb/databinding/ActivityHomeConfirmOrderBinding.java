/*
 * Holds typed references to the views of the home confirm order layout: address view, goods list,
 * notice input, tri-state toggle, price and integral texts, toolbar and submit button. Both
 * inflate overloads feed the new view to bind, which searches for each child by id in a fixed
 * order and stops at the first one that is absent. Binding either returns a holder whose fields
 * are all non-null or throws, so callers never see a partial binding. The root LinearLayout is
 * exposed twice, through getRoot and as rlContent, and both refer to one object.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.view.HomeAddressView;
import com.brivotra.yb.widget.CleanableEditText;

import it.beppi.tristatetogglebutton_library.TriStateToggleButton;

public final class ActivityHomeConfirmOrderBinding implements ViewBinding {
  /**
   * Same object as rlContent, because bind fills both from the view it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeAddressView addressView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CleanableEditText etNotice;

  @NonNull
  public final TriStateToggleButton integralBtn;

  @NonNull
  public final ImageView ivIntegralIcon;

  @NonNull
  public final NestedScrollView rlBgView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final RecyclerView rvGoodsView;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final RelativeLayout toolView;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUsableIntegral;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * argument order matches the field order.
   */
  private ActivityHomeConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull HomeAddressView addressView, @NonNull TextView btnSubmit,
      @NonNull CleanableEditText etNotice, @NonNull TriStateToggleButton integralBtn,
      @NonNull ImageView ivIntegralIcon, @NonNull NestedScrollView rlBgView,
      @NonNull RelativeLayout rlBottom, @NonNull LinearLayout rlContent,
      @NonNull RecyclerView rvGoodsView, @NonNull CommonToolbar toolBar,
      @NonNull RelativeLayout toolView, @NonNull TextView tvIntegral,
      @NonNull TextView tvNoticeTitle, @NonNull TextView tvNum, @NonNull TextView tvPayAmount,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceTitle, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvUsableIntegral) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.btnSubmit = btnSubmit;
    this.etNotice = etNotice;
    this.integralBtn = integralBtn;
    this.ivIntegralIcon = ivIntegralIcon;
    this.rlBgView = rlBgView;
    this.rlBottom = rlBottom;
    this.rlContent = rlContent;
    this.rvGoodsView = rvGoodsView;
    this.toolBar = toolBar;
    this.toolView = toolView;
    this.tvIntegral = tvIntegral;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvNum = tvNum;
    this.tvPayAmount = tvPayAmount;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUsableIntegral = tvUsableIntegral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attach set to false, so a non-null parent only supplies layout
   * parameters, and it is then added by hand. Passing attachToParent as true with a null parent
   * fails at addView.
   */
  @NonNull
  public static ActivityHomeConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeConfirmOrderBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a break fires it still holds the id that was
    // not found, and the code below the block reports that id.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first absent view; for example, if et_notice is
      // missing, integralBtn and every later id are never searched for.
      id = R.id.addressView;
      HomeAddressView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_notice;
      CleanableEditText etNotice = ViewBindings.findChildViewById(rootView, id);
      if (etNotice == null) {
        break missingId;
      }

      id = R.id.integralBtn;
      TriStateToggleButton integralBtn = ViewBindings.findChildViewById(rootView, id);
      if (integralBtn == null) {
        break missingId;
      }

      id = R.id.iv_integralIcon;
      ImageView ivIntegralIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIntegralIcon == null) {
        break missingId;
      }

      id = R.id.rl_bgView;
      NestedScrollView rlBgView = ViewBindings.findChildViewById(rootView, id);
      if (rlBgView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      // rlContent is taken directly from rootView rather than searched for, since
      // findChildViewById only looks below the view it is given. This step cannot break out of the
      // block, but it throws ClassCastException if the root is not a LinearLayout.
      LinearLayout rlContent = (LinearLayout) rootView;

      id = R.id.rv_goodsView;
      RecyclerView rvGoodsView = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CommonToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolView;
      RelativeLayout toolView = ViewBindings.findChildViewById(rootView, id);
      if (toolView == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_noticeTitle;
      TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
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

      id = R.id.tv_priceTitle;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_totalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_usableIntegral;
      TextView tvUsableIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvUsableIntegral == null) {
        break missingId;
      }

      // Reached only after all 18 lookups have returned non-null views, so every field of the new
      // holder is set.
      return new ActivityHomeConfirmOrderBinding((LinearLayout) rootView, addressView, btnSubmit,
          etNotice, integralBtn, ivIntegralIcon, rlBgView, rlBottom, rlContent, rvGoodsView,
          toolBar, toolView, tvIntegral, tvNoticeTitle, tvNum, tvPayAmount, tvPrice, tvPriceTitle,
          tvTotalPrice, tvUsableIntegral);
    }
    // Reached only by a break; the message carries the full resource name of the id that failed,
    // not its bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
