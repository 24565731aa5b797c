/*
 * Binds the new-features layout: a FrameLayout root holding a BGABanner, a title text and three
 * text views with button ids for login, register and skip. bind resolves these five children in
 * declaration order and fails on the first one missing. The inflate overloads only inflate the
 * layout and delegate to bind.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.brivotra.yb.R;

public final class ActivityNewFeaturesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final TextView tvTitle;

  private ActivityNewFeaturesBinding(@NonNull FrameLayout rootView, @NonNull BGABanner banner,
      @NonNull TextView btnLogin, @NonNull TextView btnRegister, @NonNull TextView btnSkip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.btnSkip = btnSkip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params here. Attaching happens at most once,
    // through addView.
    View root = inflater.inflate(R.layout.activity_new_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFeaturesBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup below skips the return, leaving id set to the view that failed.
    missingId: {
      id = R.id.banner;
      // The generic lookup returns the banner already typed as BGABanner. Another view class under
      // this id would throw ClassCastException.
      BGABanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The FrameLayout cast matches getRoot's return type. A layout with another root class fails
      // here even when every child is present.
      return new ActivityNewFeaturesBinding((FrameLayout) rootView, banner, btnLogin, btnRegister,
          btnSkip, tvTitle);
    }
    // The id is named in package:type/entry form, e.g. "com.brivotra.yb:id/btn_skip", and is thrown
    // as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
