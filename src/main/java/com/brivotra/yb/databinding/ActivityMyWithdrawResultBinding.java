/*
 * Binds the withdraw result layout: a LinearLayout root with a toolbar, a state icon, state and
 * description texts, and a submit button. bind returns a binding only when all five children are
 * present, and both inflate overloads end in bind.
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

public final class ActivityMyWithdrawResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvState;

  private ActivityMyWithdrawResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmit, @NonNull ImageView ivState, @NonNull CommonToolbar toolBar,
      @NonNull TextView tvDes, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivState = ivState;
    this.toolBar = toolBar;
    this.tvDes = tvDes;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWithdrawResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWithdrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView attaches the root exactly once. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_my_withdraw_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWithdrawResultBinding bind(@NonNull View rootView) {
    // id always holds the id being searched. After a break it names the first missing view in the
    // order btn_submit, iv_state, toolBar, tv_des, tv_state.
    int id;
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CommonToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new ActivityMyWithdrawResultBinding((LinearLayout) rootView, btnSubmit, ivState,
          toolBar, tvDes, tvState);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
