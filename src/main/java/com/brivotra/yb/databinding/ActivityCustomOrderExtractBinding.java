/*
 * Maps the activity_custom_order_extract layout onto typed view references. The inflate methods
 * build the tree from that layout and pass its root to bind. bind looks up each required child by
 * resource id and either returns an instance holding all of them or throws, naming the first id it
 * could not find. The root must be a RelativeLayout. The references are fixed once built, so
 * callers read the public fields and getRoot to fill in and wire up the screen.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.view.HomeAddressView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and
 * non-null, so a binding that exists never points at a missing view.
 */
public final class ActivityCustomOrderExtractBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * HomeAddressView and CommonToolbar are looked up the same way as the plain widgets.
   * findChildViewById is generic, so if a view of another class sits under the same id, the
   * assignment fails with ClassCastException.
   */
  @NonNull
  public final HomeAddressView addressView;

  @NonNull
  public final TextView btnCopy1;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlDateView;

  @NonNull
  public final RelativeLayout rlOrderNoView;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalDeposit;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvWeight;

  /**
   * Stores the views found by bind, and is reached only after every lookup has succeeded.
   */
  private ActivityCustomOrderExtractBinding(@NonNull RelativeLayout rootView,
      @NonNull HomeAddressView addressView, @NonNull TextView btnCopy1, @NonNull TextView btnPay,
      @NonNull ImageView ivGoodsImg, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlDateView, @NonNull RelativeLayout rlOrderNoView,
      @NonNull CommonToolbar toolBar, @NonNull TextView tvDate, @NonNull TextView tvDay,
      @NonNull TextView tvGoodsName, @NonNull TextView tvOrderNo, @NonNull TextView tvPayAmount,
      @NonNull TextView tvPayPrice, @NonNull TextView tvPrice, @NonNull TextView tvTitle2,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalDeposit,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.btnCopy1 = btnCopy1;
    this.btnPay = btnPay;
    this.ivGoodsImg = ivGoodsImg;
    this.rlBottom = rlBottom;
    this.rlDateView = rlDateView;
    this.rlOrderNoView = rlOrderNoView;
    this.toolBar = toolBar;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvGoodsName = tvGoodsName;
    this.tvOrderNo = tvOrderNo;
    this.tvPayAmount = tvPayAmount;
    this.tvPayPrice = tvPayPrice;
    this.tvPrice = tvPrice;
    this.tvTitle2 = tvTitle2;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalDeposit = tvTotalDeposit;
    this.tvTotalPrice = tvTotalPrice;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, which leaves the caller to place the returned root.
   */
  @NonNull
  public static ActivityCustomOrderExtractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so it can build layout params for the root.
   * Attachment is done separately by addView, so parent must be non-null whenever attachToParent
   * is true.
   */
  @NonNull
  public static ActivityCustomOrderExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_custom_order_extract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing child throws only once the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCustomOrderExtractBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still holds the id that was not
    // found.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below. The return inside
    // the block runs only when all twenty children are found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if both
      // addressView and tv_weight are absent, only addressView is reported.
      id = R.id.addressView;
      HomeAddressView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.btn_copy1;
      TextView btnCopy1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy1 == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.iv_goodsImg;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_dateView;
      RelativeLayout rlDateView = ViewBindings.findChildViewById(rootView, id);
      if (rlDateView == null) {
        break missingId;
      }

      id = R.id.rl_orderNoView;
      RelativeLayout rlOrderNoView = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderNoView == null) {
        break missingId;
      }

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

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_goodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_orderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_payAmount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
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

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_totalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_totalDeposit;
      TextView tvTotalDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDeposit == null) {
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

      // The cast requires the root passed to bind to be a RelativeLayout; otherwise
      // ClassCastException is thrown here.
      return new ActivityCustomOrderExtractBinding((RelativeLayout) rootView, addressView, btnCopy1,
          btnPay, ivGoodsImg, rlBottom, rlDateView, rlOrderNoView, toolBar, tvDate, tvDay,
          tvGoodsName, tvOrderNo, tvPayAmount, tvPayPrice, tvPrice, tvTitle2, tvTotalAmount,
          tvTotalDeposit, tvTotalPrice, tvWeight);
    }
    // Resolves the numeric id to its resource name, so the message names the view instead of
    // giving an integer. This String can share the label's name without a clash because labels
    // have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as a NullPointerException whose message is the fixed prefix with
    // the resolved name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
