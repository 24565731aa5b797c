/*
 * Binds the views of the activity_my_lading_record_detail layout to typed fields, so callers reach
 * each child without doing their own lookups. Both inflate overloads build the view tree and hand
 * its root to bind. bind looks up all twenty-six required children by id and stops at the first
 * one that is absent. Only when every lookup succeeds does it call the private constructor, which
 * stores the root and the children. Because the fields are final, they stay tied to that one tree
 * for the life of the binding.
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

public final class ActivityMyLadingRecordDetailBinding implements ViewBinding {
  /**
   * The root of the inflated tree, private and reached only through getRoot. bind casts it to
   * LinearLayout, so a layout whose top element is another kind fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the constructor from a lookup that bind has
   * already checked for null, which is what lets the NonNull marks hold.
   */
  @NonNull
  public final HomeAddressView addressView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnCopy2;

  @NonNull
  public final TextView btnExtract;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView ivIntegral;

  @NonNull
  public final RelativeLayout rlBgView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlLogistics;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvDifference;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTradeType;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private so that instances come only from bind, which has already found every argument; the
   * constructor itself checks nothing and only stores the references.
   */
  private ActivityMyLadingRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull HomeAddressView addressView, @NonNull TextView btnCopy, @NonNull TextView btnCopy2,
      @NonNull TextView btnExtract, @NonNull ImageView ivGoodsImg, @NonNull ImageView ivIntegral,
      @NonNull RelativeLayout rlBgView, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlLogistics, @NonNull CommonToolbar toolBar,
      @NonNull TextView tvBuyPrice, @NonNull TextView tvDate, @NonNull TextView tvDay,
      @NonNull TextView tvDeposit, @NonNull TextView tvDifference, @NonNull TextView tvEndDate,
      @NonNull TextView tvGoodsName, @NonNull TextView tvIntegral, @NonNull TextView tvLogistics,
      @NonNull TextView tvNum, @NonNull TextView tvOrderNo, @NonNull TextView tvPrice,
      @NonNull TextView tvSellPrice, @NonNull TextView tvService, @NonNull TextView tvTradeType,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.btnCopy = btnCopy;
    this.btnCopy2 = btnCopy2;
    this.btnExtract = btnExtract;
    this.ivGoodsImg = ivGoodsImg;
    this.ivIntegral = ivIntegral;
    this.rlBgView = rlBgView;
    this.rlBottom = rlBottom;
    this.rlLogistics = rlLogistics;
    this.toolBar = toolBar;
    this.tvBuyPrice = tvBuyPrice;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvDeposit = tvDeposit;
    this.tvDifference = tvDifference;
    this.tvEndDate = tvEndDate;
    this.tvGoodsName = tvGoodsName;
    this.tvIntegral = tvIntegral;
    this.tvLogistics = tvLogistics;
    this.tvNum = tvNum;
    this.tvOrderNo = tvOrderNo;
    this.tvPrice = tvPrice;
    this.tvSellPrice = tvSellPrice;
    this.tvService = tvService;
    this.tvTradeType = tvTradeType;
    this.tvWeight = tvWeight;
  }

  /**
   * Returns the same root object that was passed to bind, not a copy, so attaching or removing it
   * moves the tree whose children the fields point to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent and no attach, so the returned root is not
   * attached to anything.
   */
  @NonNull
  public static ActivityMyLadingRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false even when the caller asked to attach, so the
   * parent can still supply layout parameters while the add is done by hand below. With
   * attachToParent true and a null parent, parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityMyLadingRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_lading_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child still throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first one that is missing. Before each
   * lookup, id is set to that child's id, so when a null result breaks out of the labelled block,
   * id still names the failed view. For example, if tv_date is absent, the eleven views before it
   * are found, the break leaves id equal to R.id.tv_date, and the message reports that resource's
   * name.
   */
  @NonNull
  public static ActivityMyLadingRecordDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every successful path ends in the return inside this block, so reaching the code after it
    // means a break fired.
    missingId: {
      id = R.id.addressView;
      // findChildViewById returns null when no child of rootView carries the id. The target type
      // comes from the variable, so a view of another class under this id fails with a
      // ClassCastException rather than giving null.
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

      id = R.id.btn_extract;
      TextView btnExtract = ViewBindings.findChildViewById(rootView, id);
      if (btnExtract == null) {
        break missingId;
      }

      id = R.id.iv_goodsImg;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.iv_integral;
      ImageView ivIntegral = ViewBindings.findChildViewById(rootView, id);
      if (ivIntegral == null) {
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

      id = R.id.rl_logistics;
      RelativeLayout rlLogistics = ViewBindings.findChildViewById(rootView, id);
      if (rlLogistics == null) {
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

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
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

      id = R.id.tv_endDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_goodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_logistics;
      TextView tvLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_orderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sellPrice;
      TextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_tradeType;
      TextView tvTradeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeType == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a wrong root type surfaces as a
      // ClassCastException and never as a missing-view error.
      return new ActivityMyLadingRecordDetailBinding((LinearLayout) rootView, addressView, btnCopy,
          btnCopy2, btnExtract, ivGoodsImg, ivIntegral, rlBgView, rlBottom, rlLogistics, toolBar,
          tvBuyPrice, tvDate, tvDay, tvDeposit, tvDifference, tvEndDate, tvGoodsName, tvIntegral,
          tvLogistics, tvNum, tvOrderNo, tvPrice, tvSellPrice, tvService, tvTradeType, tvWeight);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message names the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate methods never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
