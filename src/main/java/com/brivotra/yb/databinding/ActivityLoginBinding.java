/*
 * Connects the login screen's layout to typed references: inflate loads R.layout.activity_login
 * and passes the root it gets to bind, which looks up each required child by id, casts it to its
 * field type and hands all of them to the private constructor. Every public field is final and set
 * once there, so a binding either holds all eighteen views or is never created. A missing view
 * ends bind with a NullPointerException naming the first absent id in lookup order, while a view
 * of the wrong class fails with ClassCastException at its assignment.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.brivotra.yb.widget.CleanableEditText;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The view passed to bind, kept only so getRoot can return it; it is the same object as
   * rlContent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any widget class at btn_check passes the lookup, and callers must cast
   * it themselves to use Button or TextView methods.
   */
  @NonNull
  public final View btnCheck;

  @NonNull
  public final Button btnForget;

  /**
   * btnForget and btnRegister are cast to Button while btnLogin is cast only to TextView, so a
   * change of widget class in the layout must keep matching these field types.
   */
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final CleanableEditText etPhone;

  @NonNull
  public final CleanableEditText etPsw;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final RelativeLayout rlCheckGg;

  /**
   * Not looked up: bind casts the root itself into this field, so it and getRoot refer to one
   * view.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final RelativeLayout rlPhoneView;

  @NonNull
  public final RelativeLayout rlPswView;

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

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull View btnCheck,
      @NonNull Button btnForget, @NonNull TextView btnLogin, @NonNull Button btnRegister,
      @NonNull CleanableEditText etPhone, @NonNull CleanableEditText etPsw,
      @NonNull ImageView ivCheck, @NonNull ImageView ivOpen, @NonNull RelativeLayout rlCheckGg,
      @NonNull LinearLayout rlContent, @NonNull RelativeLayout rlPhoneView,
      @NonNull RelativeLayout rlPswView, @NonNull CommonToolbar toolBar, @NonNull TextView tvTip1,
      @NonNull TextView tvTip2, @NonNull TextView tvTip3, @NonNull TextView tvTip4,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnForget = btnForget;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.etPhone = etPhone;
    this.etPsw = etPsw;
    this.ivCheck = ivCheck;
    this.ivOpen = ivOpen;
    this.rlCheckGg = rlCheckGg;
    this.rlContent = rlContent;
    this.rlPhoneView = rlPhoneView;
    this.rlPswView = rlPswView;
    this.toolBar = toolBar;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTip4 = tvTip4;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view that was bound, which for a binding made by inflate is the newly inflated
   * activity_login root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the root is left unattached.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout params; attaching
    // is done separately below. If attachToParent is true while parent is null, parent.addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view is reported only after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below with id still holding the
    // failing id, while finishing the block returns the binding.
    missingId: {
      id = R.id.btn_check;
      // findChildViewById searches below rootView, not rootView itself, and its generic result is
      // cast to the declared local type on assignment.
      View btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_forget;
      Button btnForget = ViewBindings.findChildViewById(rootView, id);
      if (btnForget == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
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

      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.rl_checkGg;
      RelativeLayout rlCheckGg = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckGg == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, since lookups only search descendants;
      // it runs after the nine earlier lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only once they have all succeeded.
      LinearLayout rlContent = (LinearLayout) rootView;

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

      // The root is cast again here; by this point all seventeen lookups have returned non-null.
      return new ActivityLoginBinding((LinearLayout) rootView, btnCheck, btnForget, btnLogin,
          btnRegister, etPhone, etPsw, ivCheck, ivOpen, rlCheckGg, rlContent, rlPhoneView, rlPswView,
          toolBar, tvTip1, tvTip2, tvTip3, tvTip4, tvTitle);
    }
    // Example: if btn_login is absent, btn_check and btn_forget pass, id holds R.id.btn_login at
    // the break, and getResourceName turns it into a name of the form package:id/btn_login for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than a resource exception, so callers that want to
    // handle a layout lacking a view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
