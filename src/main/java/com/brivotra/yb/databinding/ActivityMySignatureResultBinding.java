/*
 * Binds the signature result layout: a NestedScrollView, two ImageViews, a RelativeLayout wrapping
 * the signature area, a toolbar, a date TextView and a WebView. inflate builds the view tree from
 * the layout resource and hands its root to bind. bind resolves all seven children in a fixed
 * order and fails on the first one missing, so every field of a returned binding is set.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;

public final class ActivityMySignatureResultBinding implements ViewBinding {
  /**
   * Root of the layout; bind assumes it is a LinearLayout and casts without checking.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView bgScrollView;

  @NonNull
  public final ImageView ivCachet;

  @NonNull
  public final ImageView ivSignature;

  @NonNull
  public final RelativeLayout signatureView;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final WebView webView;

  private ActivityMySignatureResultBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView bgScrollView, @NonNull ImageView ivCachet,
      @NonNull ImageView ivSignature, @NonNull RelativeLayout signatureView,
      @NonNull CommonToolbar toolBar, @NonNull TextView tvDate, @NonNull WebView webView) {
    this.rootView = rootView;
    this.bgScrollView = bgScrollView;
    this.ivCachet = ivCachet;
    this.ivSignature = ivSignature;
    this.signatureView = signatureView;
    this.toolBar = toolBar;
    this.tvDate = tvDate;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySignatureResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, no attach, and the root keeps whatever layout params the
    // inflater gives a parentless view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySignatureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind runs on the inflated root itself; when
    // attachToParent is set, the root is added to parent by hand, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_my_signature_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySignatureResultBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches below rootView and not rootView itself, so each of
    // the seven ids must belong to a descendant. id tracks the current lookup so that a break
    // reports the right one.
    missingId: {
      id = R.id.bgScrollView;
      NestedScrollView bgScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bgScrollView == null) {
        break missingId;
      }

      id = R.id.iv_cachet;
      ImageView ivCachet = ViewBindings.findChildViewById(rootView, id);
      if (ivCachet == null) {
        break missingId;
      }

      id = R.id.iv_signature;
      ImageView ivSignature = ViewBindings.findChildViewById(rootView, id);
      if (ivSignature == null) {
        break missingId;
      }

      id = R.id.signatureView;
      RelativeLayout signatureView = ViewBindings.findChildViewById(rootView, id);
      if (signatureView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CommonToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new ActivityMySignatureResultBinding((LinearLayout) rootView, bgScrollView, ivCachet,
          ivSignature, signatureView, toolBar, tvDate, webView);
    }
    // For example, if iv_signature is absent, the block breaks after the third lookup and the
    // message names iv_signature, while later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
