/*
 * Ties the forgotten-password layout, R.layout.activity_login_forget_psw, to typed fields: inflate
 * builds the view tree and hands its root to bind, which resolves eight children by id plus the
 * root itself and passes them to the private constructor. A binding exists only when every lookup
 * succeeded; otherwise bind throws NullPointerException naming the first missing id in the order
 * btn_code, btn_submit, et_code, et_phone, rl_codeView, rl_phoneView, toolBar, tv_title.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.widget.CleanableEditText;

public final class ActivityLoginForgetPswBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnCode and btnSubmit are typed TextView, so any TextView subclass at those ids, Button
   * included, satisfies the cast.
   */
  @NonNull
  public final TextView btnCode;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CleanableEditText etCode;

  @NonNull
  public final CleanableEditText etPhone;

  @NonNull
  public final RelativeLayout rlCodeView;

  /**
   * Same object as rootView; bind fills it by casting the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final RelativeLayout rlPhoneView;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, once all eight lookups have returned non-null.
   */
  private ActivityLoginForgetPswBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCode,
      @NonNull TextView btnSubmit, @NonNull CleanableEditText etCode,
      @NonNull CleanableEditText etPhone, @NonNull RelativeLayout rlCodeView,
      @NonNull LinearLayout rlContent, @NonNull RelativeLayout rlPhoneView,
      @NonNull CommonToolbar toolBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.rlCodeView = rlCodeView;
    this.rlContent = rlContent;
    this.rlPhoneView = rlPhoneView;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginForgetPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginForgetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape the root's layout params; attach is false here and the
    // addView below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_forget_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginForgetPswBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and leaves id at the lookup that failed.
    missingId: {
      id = R.id.btn_code;
      TextView btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_code;
      CleanableEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      CleanableEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.rl_codeView;
      RelativeLayout rlCodeView = ViewBindings.findChildViewById(rootView, id);
      if (rlCodeView == null) {
        break missingId;
      }

      // This cast comes after five lookups; a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      LinearLayout rlContent = (LinearLayout) rootView;

      id = R.id.rl_phoneView;
      RelativeLayout rlPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CommonToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityLoginForgetPswBinding((LinearLayout) rootView, btnCode, btnSubmit, etCode,
          etPhone, rlCodeView, rlContent, rlPhoneView, toolBar, tvTitle);
    }
    // For example, with et_code absent the break happens with id equal to R.id.et_code, and the
    // message carries its resource name of the form package:id/et_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
