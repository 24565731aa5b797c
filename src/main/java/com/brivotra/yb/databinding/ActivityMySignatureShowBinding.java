/*
 * Binds the layout that shows a saved signature, holding its ImageView and its toolbar. inflate
 * creates the view tree and calls bind. bind checks the two children in turn and throws a
 * NullPointerException naming the first absent id.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;

public final class ActivityMySignatureShowBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the given root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSignature;

  @NonNull
  public final CommonToolbar toolBar;

  private ActivityMySignatureShowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSignature, @NonNull CommonToolbar toolBar) {
    this.rootView = rootView;
    this.ivSignature = ivSignature;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySignatureShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySignatureShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the caller must pass a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_my_signature_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySignatureShowBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block early skips the constructor call, so a partly found layout never
    // yields a binding.
    missingId: {
      id = R.id.iv_signature;
      ImageView ivSignature = ViewBindings.findChildViewById(rootView, id);
      if (ivSignature == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CommonToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityMySignatureShowBinding((LinearLayout) rootView, ivSignature, toolBar);
    }
    // Resolves the id left by the last lookup into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
