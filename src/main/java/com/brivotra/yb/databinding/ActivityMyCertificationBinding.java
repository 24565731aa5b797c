/*
 * Binds the activity_my_certification form layout. It holds three CleanableEditText inputs, three
 * RelativeLayout containers, an ImageView, several TextViews, a submit TextView and a
 * CommonToolbar, all under a LinearLayout root. inflate builds the tree and hands the root to
 * bind. bind checks fourteen child ids in a fixed order, stops at the first missing one and throws
 * a NullPointerException naming it. All fields are final, so a binding keeps the same view
 * instances for its whole lifetime.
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
import com.brivotra.yb.widget.CleanableEditText;

public final class ActivityMyCertificationBinding implements ViewBinding {
  /**
   * Same object as rlContent. It is kept as its own field so that getRoot can return it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CleanableEditText etAlipay;

  @NonNull
  public final CleanableEditText etID;

  @NonNull
  public final CleanableEditText etName;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final LinearLayout rlBgView;

  /**
   * Not looked up by id: bind sets it to the root view itself, so rlContent and getRoot() refer to
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final RelativeLayout rlIDView;

  @NonNull
  public final RelativeLayout rlNameView;

  @NonNull
  public final RelativeLayout rlPhoneView;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvAlipayTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  private ActivityMyCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmit, @NonNull CleanableEditText etAlipay,
      @NonNull CleanableEditText etID, @NonNull CleanableEditText etName,
      @NonNull ImageView ivAlipay, @NonNull LinearLayout rlBgView, @NonNull LinearLayout rlContent,
      @NonNull RelativeLayout rlIDView, @NonNull RelativeLayout rlNameView,
      @NonNull RelativeLayout rlPhoneView, @NonNull CommonToolbar toolBar,
      @NonNull TextView tvAlipay, @NonNull TextView tvAlipayTitle, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAlipay = etAlipay;
    this.etID = etID;
    this.etName = etName;
    this.ivAlipay = ivAlipay;
    this.rlBgView = rlBgView;
    this.rlContent = rlContent;
    this.rlIDView = rlIDView;
    this.rlNameView = rlNameView;
    this.rlPhoneView = rlPhoneView;
    this.toolBar = toolBar;
    this.tvAlipay = tvAlipay;
    this.tvAlipayTitle = tvAlipayTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView call below rather than by the inflater, which means
    // parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.activity_my_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCertificationBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with id holding the missing view's id.
    int id;
    // Lookups run in field order. For example, with btn_submit, et_alipay and et_ID present but
    // et_name absent, id equals R.id.et_name at the break, and rl_IDView onward are never
    // searched.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_alipay;
      // The lookup's result type is inferred from the variable, so a view with this id that is not
      // a CleanableEditText throws ClassCastException here instead of reaching the missing-view
      // path.
      CleanableEditText etAlipay = ViewBindings.findChildViewById(rootView, id);
      if (etAlipay == null) {
        break missingId;
      }

      id = R.id.et_ID;
      CleanableEditText etID = ViewBindings.findChildViewById(rootView, id);
      if (etID == null) {
        break missingId;
      }

      id = R.id.et_name;
      CleanableEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_alipay;
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.rl_bgView;
      LinearLayout rlBgView = ViewBindings.findChildViewById(rootView, id);
      if (rlBgView == null) {
        break missingId;
      }

      // The root stands in for rlContent, so this step cannot take the missing path and leaves id
      // unchanged. If the root is not a LinearLayout, the cast throws ClassCastException before
      // the remaining lookups run.
      LinearLayout rlContent = (LinearLayout) rootView;

      id = R.id.rl_IDView;
      RelativeLayout rlIDView = ViewBindings.findChildViewById(rootView, id);
      if (rlIDView == null) {
        break missingId;
      }

      id = R.id.rl_nameView;
      RelativeLayout rlNameView = ViewBindings.findChildViewById(rootView, id);
      if (rlNameView == null) {
        break missingId;
      }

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

      id = R.id.tv_alipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_alipayTitle;
      TextView tvAlipayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipayTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phoneTitle;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and rlContent end up holding the same object.
      return new ActivityMyCertificationBinding((LinearLayout) rootView, btnSubmit, etAlipay, etID,
          etName, ivAlipay, rlBgView, rlContent, rlIDView, rlNameView, rlPhoneView, toolBar,
          tvAlipay, tvAlipayTitle, tvPhone, tvPhoneTitle);
    }
    // Builds the message from the resource name of the id that failed, such as one ending in
    // et_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
