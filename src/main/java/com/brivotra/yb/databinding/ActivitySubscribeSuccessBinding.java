/*
 * Gives callers typed, final references to the views of the activity_subscribe_success layout: two
 * buttons, a state icon and text, a description, a content container, a toolbar and a web view.
 * Both inflate overloads end in bind. bind looks up all eight children in a fixed order and builds
 * the holder only if each one is present. If any lookup fails, it throws before anything is
 * constructed.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

public final class ActivitySubscribeSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this, and only once every lookup has produced a non-null view.
   */
  private ActivitySubscribeSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBack, @NonNull TextView btnDetail, @NonNull ImageView ivState,
      @NonNull RelativeLayout rlContent, @NonNull CommonToolbar toolBar, @NonNull TextView tvDes,
      @NonNull TextView tvState, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDetail = btnDetail;
    this.ivState = ivState;
    this.rlContent = rlContent;
    this.toolBar = toolBar;
    this.tvDes = tvDes;
    this.tvState = tvState;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params. It is attached just when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_subscribe_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks here with id left on that view's id. For example,
    // if tv_des is absent, the five earlier lookups succeed, id equals R.id.tv_des, and only that
    // name appears in the exception.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      TextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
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

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new ActivitySubscribeSuccessBinding((LinearLayout) rootView, btnBack, btnDetail,
          ivState, rlContent, toolBar, tvDes, tvState, webView);
    }
    // The exception message carries the resource's full name rather than its number, so it can be
    // traced to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
