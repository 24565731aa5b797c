/*
 * Holds typed references to the views of the item_my_lading_record_layout layout, whose root is a
 * LinearLayout, so callers reach its thirteen named children without repeated lookups. Either
 * inflate overload builds the view tree and passes it to bind; a caller that already holds an
 * inflated root can call bind directly. bind resolves every child by resource ID and calls the
 * private constructor only once all of them are found, so each public field of a returned instance
 * is non-null. getRoot returns the root for the caller to display or attach.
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

public final class ItemMyLadingRecordLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnExtract;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final RelativeLayout rlExtract;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvDepositTitle;

  @NonNull
  public final TextView tvDifference;

  @NonNull
  public final TextView tvDifferenceTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ItemMyLadingRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnExtract, @NonNull ImageView ivGoods, @NonNull RelativeLayout rlExtract,
      @NonNull View topLine, @NonNull TextView tvDate, @NonNull TextView tvDay,
      @NonNull TextView tvDeposit, @NonNull TextView tvDepositTitle, @NonNull TextView tvDifference,
      @NonNull TextView tvDifferenceTitle, @NonNull TextView tvName, @NonNull TextView tvState,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.btnExtract = btnExtract;
    this.ivGoods = ivGoods;
    this.rlExtract = rlExtract;
    this.topLine = topLine;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvDeposit = tvDeposit;
    this.tvDepositTitle = tvDepositTitle;
    this.tvDifference = tvDifference;
    this.tvDifferenceTitle = tvDifferenceTitle;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLadingRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the inflater has no container from which to
    // build layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLadingRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; passing parent still lets the inflater build layout parameters for
    // the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_my_lading_record_layout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly; the root is attached before its children are bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLadingRecordLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    // The labeled block lets any failed lookup break out with id still holding the ID that was not
    // found; the block can only otherwise end in the return, so code after it runs only on a miss.
    missingId: {
      id = R.id.btn_extract;
      TextView btnExtract = ViewBindings.findChildViewById(rootView, id);
      if (btnExtract == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.rl_extract;
      RelativeLayout rlExtract = ViewBindings.findChildViewById(rootView, id);
      if (rlExtract == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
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

      id = R.id.tv_depositTitle;
      TextView tvDepositTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositTitle == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here, even though all thirteen children were found.
      return new ItemMyLadingRecordLayoutBinding((LinearLayout) rootView, btnExtract, ivGoods,
          rlExtract, topLine, tvDate, tvDay, tvDeposit, tvDepositTitle, tvDifference,
          tvDifferenceTitle, tvName, tvState, tvWeight);
    }
    // Example: if only tv_deposit is absent, the seven lookups up to and including it run, id is
    // R.id.tv_deposit, and the message ends with the full resource name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
