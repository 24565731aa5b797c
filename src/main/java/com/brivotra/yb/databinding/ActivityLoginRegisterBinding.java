/*
 * Binds the registration layout, R.layout.activity_login_register, whose root is a RelativeLayout
 * rather than the LinearLayout used by the other login screens here. inflate builds the tree and
 * passes the root to bind, which resolves twenty children by id, takes the root itself as
 * rlContent, and hands all of them to the private constructor. Lookups run in a fixed order and
 * stop at the first missing id, which is reported through a NullPointerException; a view whose
 * class doesn't match its field type fails with ClassCastException instead.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.widget.CleanableEditText;

public final class ActivityLoginRegisterBinding implements ViewBinding {
  /**
   * A RelativeLayout here, so getRoot's return type differs from the other login bindings; it is
   * the same object as rlContent.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Plain View type: the lookup accepts any widget class at btn_check, and callers must cast it
   * themselves if they need more.
   */
  @NonNull
  public final View btnCheck;

  @NonNull
  public final TextView btnCode;

  /**
   * Typed TextView, whereas btnRegister on the login screen is a Button; each binding casts to the
   * type in its own layout.
   */
  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final CleanableEditText etCode;

  @NonNull
  public final CleanableEditText etConfirm;

  @NonNull
  public final CleanableEditText etPhone;

  @NonNull
  public final CleanableEditText etPsw;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RelativeLayout rlCheckGg;

  @NonNull
  public final RelativeLayout rlCodeView;

  @NonNull
  public final RelativeLayout rlConfirmView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlPhoneView;

  @NonNull
  public final RelativeLayout rlPswView;

  /**
   * Found by searching the subtree under each child of the root, so it may sit at any depth rather
   * than only as a direct child.
   */
  @NonNull
  public final NestedScrollView rlScrollView;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTip4;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all twenty lookups returned non-null.
   */
  private ActivityLoginRegisterBinding(@NonNull RelativeLayout rootView, @NonNull View btnCheck,
      @NonNull TextView btnCode, @NonNull TextView btnRegister, @NonNull CleanableEditText etCode,
      @NonNull CleanableEditText etConfirm, @NonNull CleanableEditText etPhone,
      @NonNull CleanableEditText etPsw, @NonNull ImageView ivCheck,
      @NonNull RelativeLayout rlCheckGg, @NonNull RelativeLayout rlCodeView,
      @NonNull RelativeLayout rlConfirmView, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlPhoneView, @NonNull RelativeLayout rlPswView,
      @NonNull NestedScrollView rlScrollView, @NonNull CommonToolbar toolBar,
      @NonNull TextView tvTip1, @NonNull TextView tvTip2, @NonNull TextView tvTip3,
      @NonNull TextView tvTip4, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnCode = btnCode;
    this.btnRegister = btnRegister;
    this.etCode = etCode;
    this.etConfirm = etConfirm;
    this.etPhone = etPhone;
    this.etPsw = etPsw;
    this.ivCheck = ivCheck;
    this.rlCheckGg = rlCheckGg;
    this.rlCodeView = rlCodeView;
    this.rlConfirmView = rlConfirmView;
    this.rlContent = rlContent;
    this.rlPhoneView = rlPhoneView;
    this.rlPswView = rlPswView;
    this.rlScrollView = rlScrollView;
    this.toolBar = toolBar;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTip4 = tvTip4;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the RelativeLayout root that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent still serves to build the root's layout params; with
    // true, addView attaches the root and parent must not be null.
    View root = inflater.inflate(R.layout.activity_login_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind happens after addView, so a failed bind leaves the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break jumps to the throw with id still set to the lookup that just failed, while
    // reaching the end of the block returns instead.
    missingId: {
      id = R.id.btn_check;
      // findChildViewById searches the root's descendants, and its generic result is cast to the
      // local's type on assignment.
      View btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_code;
      TextView btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_register;
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.et_code;
      CleanableEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_confirm;
      CleanableEditText etConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etConfirm == null) {
        break missingId;
      }

      id = R.id.et_phone;
      CleanableEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_psw;
      CleanableEditText etPsw = ViewBindings.findChildViewById(rootView, id);
      if (etPsw == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.rl_checkGg;
      RelativeLayout rlCheckGg = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckGg == null) {
        break missingId;
      }

      id = R.id.rl_codeView;
      RelativeLayout rlCodeView = ViewBindings.findChildViewById(rootView, id);
      if (rlCodeView == null) {
        break missingId;
      }

      id = R.id.rl_confirmView;
      RelativeLayout rlConfirmView = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirmView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since lookups don't match the root itself; this
      // runs after eleven lookups, so a root that is not a RelativeLayout fails here with
      // ClassCastException only when they all passed.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rl_phoneView;
      RelativeLayout rlPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneView == null) {
        break missingId;
      }

      id = R.id.rl_pswView;
      RelativeLayout rlPswView = ViewBindings.findChildViewById(rootView, id);
      if (rlPswView == null) {
        break missingId;
      }

      id = R.id.rl_scrollView;
      NestedScrollView rlScrollView = ViewBindings.findChildViewById(rootView, id);
      if (rlScrollView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CommonToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tv_tip4;
      TextView tvTip4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip4 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; rootView and rlContent are passed in as
      // the same object.
      return new ActivityLoginRegisterBinding((RelativeLayout) rootView, btnCheck, btnCode,
          btnRegister, etCode, etConfirm, etPhone, etPsw, ivCheck, rlCheckGg, rlCodeView,
          rlConfirmView, rlContent, rlPhoneView, rlPswView, rlScrollView, toolBar, tvTip1, tvTip2,
          tvTip3, tvTip4, tvTitle);
    }
    // Example: if et_confirm is missing, the first four lookups pass, id equals R.id.et_confirm at
    // the break, and the message is the fixed prefix followed by a name of the form
    // package:id/et_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that guard against layout mismatches must catch NullPointerException, not a resource
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
