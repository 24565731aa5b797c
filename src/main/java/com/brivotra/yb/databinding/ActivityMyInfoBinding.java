/*
 * Holds typed references into the activity_my_info layout: a LinearLayout root, five arrow
 * ImageViews, a CircleImageView, eight RelativeLayouts, a CommonToolbar and six TextViews. Callers
 * get an instance from inflate, which builds the tree and hands its root to bind, or by calling
 * bind on a tree they already have. bind looks up the twenty-one child ids one after another and
 * stops at the first that is missing. All fields are final and are assigned together in the
 * private constructor, so a binding always refers to exactly one inflated tree.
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
import com.brivotra.yb.view.CommonToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMyInfoBinding implements ViewBinding {
  /**
   * The tree's top view; bind casts the view it is given to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivArrow1 through ivArrow5 each have their own id and their own check in bind. Adding another
   * arrow needs a field, a constructor parameter and a lookup, all kept in step.
   */
  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivArrow4;

  @NonNull
  public final ImageView ivArrow5;

  /**
   * Declared as the hdodenhof CircleImageView. The generic result of findChildViewById is cast to
   * this type on assignment, so a view of another class under iv_photo fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final CircleImageView ivPhoto;

  /**
   * One of eight RelativeLayout fields. Because they share a type, a mix-up between them in the
   * constructor call would still compile.
   */
  @NonNull
  public final RelativeLayout rlAuthView;

  @NonNull
  public final RelativeLayout rlDeviceView;

  @NonNull
  public final RelativeLayout rlNicknameView;

  @NonNull
  public final RelativeLayout rlPhoneView;

  @NonNull
  public final RelativeLayout rlPhotoView;

  @NonNull
  public final RelativeLayout rlSignatureView;

  @NonNull
  public final RelativeLayout rlSizeView;

  @NonNull
  public final RelativeLayout rlTestView;

  /**
   * An app-specific CommonToolbar, found by R.id.toolBar like the other children rather than taken
   * from the activity.
   */
  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvState;

  /**
   * Parameter order must match the argument list in bind exactly. Eight parameters are
   * RelativeLayouts and six are TextViews, so swapping two of the same type compiles and quietly
   * binds the wrong view.
   */
  private ActivityMyInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow1,
      @NonNull ImageView ivArrow2, @NonNull ImageView ivArrow3, @NonNull ImageView ivArrow4,
      @NonNull ImageView ivArrow5, @NonNull CircleImageView ivPhoto,
      @NonNull RelativeLayout rlAuthView, @NonNull RelativeLayout rlDeviceView,
      @NonNull RelativeLayout rlNicknameView, @NonNull RelativeLayout rlPhoneView,
      @NonNull RelativeLayout rlPhotoView, @NonNull RelativeLayout rlSignatureView,
      @NonNull RelativeLayout rlSizeView, @NonNull RelativeLayout rlTestView,
      @NonNull CommonToolbar toolBar, @NonNull TextView tvAuth,
      @NonNull TextView tvDevice, @NonNull TextView tvNickname, @NonNull TextView tvPhone,
      @NonNull TextView tvSize, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.ivArrow5 = ivArrow5;
    this.ivPhoto = ivPhoto;
    this.rlAuthView = rlAuthView;
    this.rlDeviceView = rlDeviceView;
    this.rlNicknameView = rlNicknameView;
    this.rlPhoneView = rlPhoneView;
    this.rlPhotoView = rlPhotoView;
    this.rlSignatureView = rlSignatureView;
    this.rlSizeView = rlSizeView;
    this.rlTestView = rlTestView;
    this.toolBar = toolBar;
    this.tvAuth = tvAuth;
    this.tvDevice = tvDevice;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvSize = tvSize;
    this.tvState = tvState;
  }

  /**
   * Returns the same object on every call: the LinearLayout passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent, when given, only supplies layout params.
    // Attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.activity_my_info, parent, false);
    // Precondition: attachToParent set to true needs a non-null parent, because addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the root whether or not it was attached. Either way, every required child must
    // exist in the inflated layout.
    return bind(root);
  }

  @NonNull
  public static ActivityMyInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a break leaves this block it still names the
    // lookup that failed. The lookups run in declaration order, so only the first absent view is
    // ever reported.
    missingId: {
      id = R.id.iv_arrow1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow3;
      ImageView ivArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.iv_arrow4;
      ImageView ivArrow4 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow4 == null) {
        break missingId;
      }

      id = R.id.iv_arrow5;
      ImageView ivArrow5 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow5 == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      CircleImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The row layouts are checked in alphabetical order of id, not in their order on screen. A
      // missing later row is reported only if every earlier id was found.
      id = R.id.rl_authView;
      RelativeLayout rlAuthView = ViewBindings.findChildViewById(rootView, id);
      if (rlAuthView == null) {
        break missingId;
      }

      id = R.id.rl_deviceView;
      RelativeLayout rlDeviceView = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceView == null) {
        break missingId;
      }

      id = R.id.rl_nicknameView;
      RelativeLayout rlNicknameView = ViewBindings.findChildViewById(rootView, id);
      if (rlNicknameView == null) {
        break missingId;
      }

      id = R.id.rl_phoneView;
      RelativeLayout rlPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneView == null) {
        break missingId;
      }

      id = R.id.rl_photoView;
      RelativeLayout rlPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotoView == null) {
        break missingId;
      }

      id = R.id.rl_signatureView;
      RelativeLayout rlSignatureView = ViewBindings.findChildViewById(rootView, id);
      if (rlSignatureView == null) {
        break missingId;
      }

      id = R.id.rl_sizeView;
      RelativeLayout rlSizeView = ViewBindings.findChildViewById(rootView, id);
      if (rlSizeView == null) {
        break missingId;
      }

      id = R.id.rl_testView;
      RelativeLayout rlTestView = ViewBindings.findChildViewById(rootView, id);
      if (rlTestView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CommonToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null. A root that is not a
      // LinearLayout fails at this cast with ClassCastException.
      return new ActivityMyInfoBinding((LinearLayout) rootView, ivArrow1, ivArrow2, ivArrow3,
          ivArrow4, ivArrow5, ivPhoto, rlAuthView, rlDeviceView, rlNicknameView, rlPhoneView,
          rlPhotoView, rlSignatureView, rlSizeView, rlTestView, toolBar, tvAuth, tvDevice,
          tvNickname, tvPhone, tvSize, tvState);
    }
    // Example: if everything up to rl_photoView is present but rl_signatureView is missing, id
    // holds R.id.rl_signatureView here. The message then names that resource, of the form
    // package:id/rl_signatureView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
