/*
 * Binds a view_subscribe_detail_agreement layout, exposing three TextViews and two ImageViews
 * found under a LinearLayout root. Each inflate overload inflates the layout and delegates to
 * bind. bind is the only path to a binding: it looks up all five children by id in field order and
 * constructs the binding only after the last succeeds. A missing child ends the search at once
 * with an exception naming its id. The binding keeps these references and nothing else.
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

public final class ViewSubscribeDetailAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAgreeView;

  @NonNull
  public final ImageView btnCheck;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvAgree1;

  @NonNull
  public final TextView tvAgree2;

  /**
   * Private, so each instance is built in bind after all five lookups have returned non-null
   * views.
   */
  private ViewSubscribeDetailAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAgreeView, @NonNull ImageView btnCheck, @NonNull ImageView ivCheck,
      @NonNull TextView tvAgree1, @NonNull TextView tvAgree2) {
    this.rootView = rootView;
    this.btnAgreeView = btnAgreeView;
    this.btnCheck = btnCheck;
    this.ivCheck = ivCheck;
    this.tvAgree1 = tvAgree1;
    this.tvAgree2 = tvAgree2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubscribeDetailAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubscribeDetailAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create matching layout params
    // without adding the view. The addView below attaches it instead, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_subscribe_detail_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubscribeDetailAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    // Five lookups in the order btn_agreeView, btn_check, iv_check, tv_agree1, tv_agree2. For
    // example, if iv_check is missing, the two views already found are discarded, tv_agree1 and
    // tv_agree2 are never searched, and the exception names iv_check.
    missingId: {
      id = R.id.btn_agreeView;
      TextView btnAgreeView = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreeView == null) {
        break missingId;
      }

      id = R.id.btn_check;
      ImageView btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_agree1;
      TextView tvAgree1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree1 == null) {
        break missingId;
      }

      id = R.id.tv_agree2;
      TextView tvAgree2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new ViewSubscribeDetailAgreementBinding((LinearLayout) rootView, btnAgreeView, btnCheck,
          ivCheck, tvAgree1, tvAgree2);
    }
    // Maps the failing numeric id to its package:id/name resource name, so the message points to
    // the layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
