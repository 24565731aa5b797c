/*
 * Binds the view_home_notice layout, pairing an ImageView with a MarqueeView from the
 * com.sunfusheng.marqueeview library under a LinearLayout root. inflate builds the tree and passes
 * its root to bind. bind finds iv_icon and then marqueeView, and returns the binding only when
 * both exist. Otherwise it throws a NullPointerException that names the missing ID.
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
import com.sunfusheng.marqueeview.MarqueeView;

public final class ViewHomeNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as the library's MarqueeView, so the view at this ID must be that class or a subclass,
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MarqueeView marqueeView;

  private ViewHomeNoticeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull MarqueeView marqueeView) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.marqueeView = marqueeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_home_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The address and search layouts use the same iv_icon ID. The lookup stays inside this
      // root's tree, so those identical IDs do not interfere.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      return new ViewHomeNoticeBinding((LinearLayout) rootView, ivIcon, marqueeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
