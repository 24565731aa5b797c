/*
 * Gives typed access to the views of the activity_my_about_us layout, so callers do not look them
 * up by id one by one. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds eight required descendants by id, in a fixed order, and calls the private constructor only
 * once all of them are found, so every instance holds non-null references. A missing view makes
 * bind throw a NullPointerException that names the first absent id; a root that is not a
 * LinearLayout fails the final cast.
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

public final class ActivityMyAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlCustomView;

  @NonNull
  public final RelativeLayout rlPrivacyView;

  @NonNull
  public final RelativeLayout rlServiceView;

  @NonNull
  public final RelativeLayout rlUpdateView;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private so that bind, after all its null checks pass, is the only way an instance is created.
   */
  private ActivityMyAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout rlCustomView, @NonNull RelativeLayout rlPrivacyView,
      @NonNull RelativeLayout rlServiceView, @NonNull RelativeLayout rlUpdateView,
      @NonNull CommonToolbar toolBar, @NonNull TextView tvTitle, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlCustomView = rlCustomView;
    this.rlPrivacyView = rlPrivacyView;
    this.rlServiceView = rlServiceView;
    this.rlUpdateView = rlUpdateView;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given: the parent only supplies
    // layout params, and attaching is done by hand below so the method returns the inflated view
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_my_about_us, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the view that was
    // not found; only a full pass reaches the return inside the block.
    missingId: {
      id = R.id.iv_icon;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when rootView is not a ViewGroup; then the lookup fails here with id still set to iv_icon.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_customView;
      RelativeLayout rlCustomView = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomView == null) {
        break missingId;
      }

      id = R.id.rl_privacyView;
      RelativeLayout rlPrivacyView = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyView == null) {
        break missingId;
      }

      id = R.id.rl_serviceView;
      RelativeLayout rlServiceView = ViewBindings.findChildViewById(rootView, id);
      if (rlServiceView == null) {
        break missingId;
      }

      id = R.id.rl_updateView;
      RelativeLayout rlUpdateView = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdateView == null) {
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

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityMyAboutUsBinding((LinearLayout) rootView, ivIcon, rlCustomView,
          rlPrivacyView, rlServiceView, rlUpdateView, toolBar, tvTitle, tvVersion);
    }
    // Turns the numeric id into its full resource name, so the message names the view, for example
    // ending in id/tv_version, rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
