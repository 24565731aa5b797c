/*
 * Gives typed access to the ten children of the item_order_mall_layout layout under a LinearLayout
 * root: four TextViews read as buttons, a RecyclerView, a plain View and four more TextViews.
 * inflate creates the view tree and delegates to bind, which looks up every child by resource ID
 * in a fixed order. Only after all ten are found does bind call the private constructor, so every
 * public field of a returned binding is non-null. The first missing child stops binding with a
 * NullPointerException naming that ID.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.yb.R;

public final class ItemOrderMallLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnPay;

  /**
   * bind only finds this RecyclerView; its layout manager and adapter are not set here and are
   * left to the caller.
   */
  @NonNull
  public final RecyclerView rvGoodsView;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private so that instances come only from bind, which checks each argument against null first.
   */
  private ItemOrderMallLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnCopy, @NonNull TextView btnEdit, @NonNull TextView btnPay,
      @NonNull RecyclerView rvGoodsView, @NonNull View topLine, @NonNull TextView tvNum,
      @NonNull TextView tvNumber, @NonNull TextView tvState, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCopy = btnCopy;
    this.btnEdit = btnEdit;
    this.btnPay = btnPay;
    this.rvGoodsView = rvGoodsView;
    this.topLine = topLine;
    this.tvNum = tvNum;
    this.tvNumber = tvNumber;
    this.tvState = tvState;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderMallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_mall_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // attaching happens before the children are bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMallLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the return with id still holding the ID
    // that was not found.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      // The resource ID name keeps its mixed case, so renaming it in the layout requires matching
      // changes here.
      id = R.id.rv_goodsView;
      RecyclerView rvGoodsView = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsView == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even once all ten
      // children were found.
      return new ItemOrderMallLayoutBinding((LinearLayout) rootView, btnCancel, btnCopy, btnEdit,
          btnPay, rvGoodsView, topLine, tvNum, tvNumber, tvState, tvTotal);
    }
    // Example: if btn_pay and tv_total are both absent, the fourth lookup fails first, id is
    // R.id.btn_pay, and only btn_pay is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
