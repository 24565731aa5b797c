/*
 * Gives the withdraw screen typed, non-null references to its views so callers use fields instead
 * of repeated id lookups. Both inflate overloads inflate the layout and then pass its root to
 * bind. bind checks each required child in a fixed order and throws on the first one it cannot
 * find. The private constructor sets every field once, so a binding always matches the view tree
 * it was built from, and getRoot returns that same root for setContentView or a parent.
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
import com.brivotra.yb.widget.CleanableEditText;

public final class ActivityMyWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View btnCard;

  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CleanableEditText etWithdraw;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvWithdraw;

  private ActivityMyWithdrawBinding(@NonNull LinearLayout rootView, @NonNull View btnCard,
      @NonNull TextView btnCheck, @NonNull TextView btnSubmit, @NonNull CleanableEditText etWithdraw,
      @NonNull ImageView ivIcon1, @NonNull LinearLayout rlContent, @NonNull CommonToolbar toolBar,
      @NonNull TextView tvFee, @NonNull TextView tvNumber, @NonNull TextView tvTip,
      @NonNull TextView tvTitle2, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.btnCard = btnCard;
    this.btnCheck = btnCheck;
    this.btnSubmit = btnSubmit;
    this.etWithdraw = etWithdraw;
    this.ivIcon1 = ivIcon1;
    this.rlContent = rlContent;
    this.toolBar = toolBar;
    this.tvFee = tvFee;
    this.tvNumber = tvNumber;
    this.tvTip = tvTip;
    this.tvTitle2 = tvTitle2;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes have no container to resolve against and are
    // dropped, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only supplies layout
    // params. The single attach happens through addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWithdrawBinding bind(@NonNull View rootView) {
    // Each step stores its id here before searching, so after a break this names exactly the view
    // that was not found.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path below.
    missingId: {
      id = R.id.btn_card;
      // findChildViewById searches the root's descendants and returns null when the id is absent.
      // The assignment casts to the declared type, so a view of another class under this id throws
      // ClassCastException.
      View btnCard = ViewBindings.findChildViewById(rootView, id);
      if (btnCard == null) {
        break missingId;
      }

      id = R.id.btn_check;
      TextView btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_withdraw;
      CleanableEditText etWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (etWithdraw == null) {
        break missingId;
      }

      id = R.id.iv_icon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      // rlContent is the root itself. The child search would not match the root's own id, so it is
      // taken by cast with no null check, and it is the same object stored as rootView.
      LinearLayout rlContent = (LinearLayout) rootView;

      id = R.id.toolBar;
      CommonToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups succeeded. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityMyWithdrawBinding((LinearLayout) rootView, btnCard, btnCheck, btnSubmit,
          etWithdraw, ivIcon1, rlContent, toolBar, tvFee, tvNumber, tvTip, tvTitle2, tvWithdraw);
    }
    // For example, a layout without tv_fee ends with "Missing required view with ID:
    // com.brivotra.yb:id/tv_fee".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
