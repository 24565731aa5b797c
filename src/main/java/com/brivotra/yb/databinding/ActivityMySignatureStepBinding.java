/*
 * Binds the signing-step layout, whose root is a RelativeLayout. It holds a WebView, a submit
 * TextView, a check ImageView, a RelativeLayout named rlCheckGg, a toolbar and a btnCheck typed
 * only as View. Callers inflate or bind; bind finds the six children in turn and throws on the
 * first missing one, so no field of a built instance is null.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;

public final class ActivityMySignatureStepBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout rather than a plain View, so callers can use
   * RelativeLayout methods without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so the layout may use any view class under this id.
   */
  @NonNull
  public final View btnCheck;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RelativeLayout rlCheckGg;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final WebView webview;

  private ActivityMySignatureStepBinding(@NonNull RelativeLayout rootView, @NonNull View btnCheck,
      @NonNull TextView btnSubmit, @NonNull ImageView ivCheck, @NonNull RelativeLayout rlCheckGg,
      @NonNull CommonToolbar toolBar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnSubmit = btnSubmit;
    this.ivCheck = ivCheck;
    this.rlCheckGg = rlCheckGg;
    this.toolBar = toolBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySignatureStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySignatureStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for layout params but never attaches; the add below happens
    // only on request, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_my_signature_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySignatureStepBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_check, btn_submit, iv_check, rl_checkGg, toolBar, webview. id
    // is updated before each one, so an early break leaves it naming the missing view.
    missingId: {
      id = R.id.btn_check;
      View btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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

      id = R.id.toolBar;
      CommonToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws a
      // ClassCastException here, after all lookups passed.
      return new ActivityMySignatureStepBinding((RelativeLayout) rootView, btnCheck, btnSubmit,
          ivCheck, rlCheckGg, toolBar, webview);
    }
    // Builds the message from the resource name of the id left when the block was exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
