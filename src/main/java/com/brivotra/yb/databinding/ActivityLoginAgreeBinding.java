/*
 * Binds the activity_login_agree layout, a LinearLayout root holding a toolbar and a WebView, as
 * typed final fields. inflate builds the tree and passes it to bind. bind finds both views by ID,
 * toolbar first, and throws naming the first one absent.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;

public final class ActivityLoginAgreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final WebView webview;

  private ActivityLoginAgreeBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbar toolBar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true, parent must be non-null, and the view is
    // added before bind checks it, so a failed bind can leave the view attached.
    View root = inflater.inflate(R.layout.activity_login_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginAgreeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so on break it names the view that was not found. If both
    // views are missing, toolBar is the one reported.
    missingId: {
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

      return new ActivityLoginAgreeBinding((LinearLayout) rootView, toolBar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
