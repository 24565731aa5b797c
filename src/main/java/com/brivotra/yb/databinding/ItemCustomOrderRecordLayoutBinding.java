/*
 * Holds direct references to the views of the item_custom_order_record_layout resource, so callers
 * can read and set them without repeated id lookups. A caller either inflates the layout through
 * one of the two inflate methods or passes an already inflated view to bind. Both paths end in
 * bind, which finds each required child by id and hands them to the private constructor. If any
 * child is absent, bind throws instead of returning a partial object, so each public field of a
 * returned instance is non-null and is set once.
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

public final class ItemCustomOrderRecordLayoutBinding implements ViewBinding {
  /**
   * The outermost view of the layout; bind casts the given view to LinearLayout, so a root of any
   * other class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the child that bind found under the id with the matching snake-case
   * name, for example btnExtract from R.id.btn_extract.
   */
  @NonNull
  public final TextView btnExtract;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout rlExtractView;

  @NonNull
  public final LinearLayout rlShipView;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvBalance1;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; it only stores the references.
   */
  private ItemCustomOrderRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnExtract, @NonNull ImageView ivGoodsImg, @NonNull ImageView ivState,
      @NonNull LinearLayout rlExtractView, @NonNull LinearLayout rlShipView, @NonNull View topLine,
      @NonNull TextView tvBalance1, @NonNull TextView tvBalanceTitle, @NonNull TextView tvDeposit,
      @NonNull TextView tvEnd, @NonNull TextView tvEndTitle, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvTimeTitle, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalTitle) {
    this.rootView = rootView;
    this.btnExtract = btnExtract;
    this.ivGoodsImg = ivGoodsImg;
    this.ivState = ivState;
    this.rlExtractView = rlExtractView;
    this.rlShipView = rlShipView;
    this.topLine = topLine;
    this.tvBalance1 = tvBalance1;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvDeposit = tvDeposit;
    this.tvEnd = tvEnd;
    this.tvEndTitle = tvEndTitle;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
  }

  /**
   * Returns the stored root, the view to add to a hierarchy when inflate was called with
   * attachToParent false.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomOrderRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the root are not resolved against any
    // container, and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomOrderRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root; false
    // keeps it detached, and the addView below does the attaching. With attachToParent true the
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_custom_order_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomOrderRecordLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one ends the block with its id.
    int id;
    // Lookups run in the fixed order below, sixteen in all; a break skips every later lookup, and
    // the return inside runs only when all sixteen succeed.
    missingId: {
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

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.rl_extractView;
      LinearLayout rlExtractView = ViewBindings.findChildViewById(rootView, id);
      if (rlExtractView == null) {
        break missingId;
      }

      id = R.id.rl_shipView;
      LinearLayout rlShipView = ViewBindings.findChildViewById(rootView, id);
      if (rlShipView == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_balance1;
      TextView tvBalance1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance1 == null) {
        break missingId;
      }

      id = R.id.tv_balanceTitle;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_endTitle;
      TextView tvEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_timeTitle;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_totalTitle;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      // The cast is reached only after every child was found, so a wrong root class surfaces after
      // the lookups rather than before them.
      return new ItemCustomOrderRecordLayoutBinding((LinearLayout) rootView, btnExtract, ivGoodsImg,
          ivState, rlExtractView, rlShipView, topLine, tvBalance1, tvBalanceTitle, tvDeposit, tvEnd,
          tvEndTitle, tvName, tvTime, tvTimeTitle, tvTotal, tvTotalTitle);
    }
    // Reached only through a break. Example: if tv_deposit is absent, the eight lookups before it
    // succeed, id still equals R.id.tv_deposit, and getResourceName expands it to a full name
    // ending in id/tv_deposit for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract, so a layout that lacks a
    // child fails at bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
