/*
 * Binds the subscribe-agree layout: a LinearLayout root with a toolbar, a name text and a WebView.
 * bind checks those three children in that order and throws NullPointerException naming the first
 * missing id. inflate only inflates the layout and delegates to bind.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;

public final class ActivitySubscribeAgreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final WebView webview;

  private ActivitySubscribeAgreeBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbar toolBar, @NonNull TextView tvName, @NonNull WebView webview) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.tvName = tvName;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets addView below do the only attach. attachToParent true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.activity_subscribe_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeAgreeBinding bind(@NonNull View rootView) {
    // Set before each search, so after a break this identifies the view that was absent.
    int id;
    missingId: {
      id = R.id.toolBar;
      CommonToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.webview;
      // The WebView is looked up like any other child. No page is loaded here.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // All three lookups passed. The LinearLayout cast throws ClassCastException if the root has
      // another class.
      return new ActivitySubscribeAgreeBinding((LinearLayout) rootView, toolBar, tvName, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
