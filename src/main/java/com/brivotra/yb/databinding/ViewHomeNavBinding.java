/*
 * Binds the view_home_nav layout and exposes its logo ImageView and its LinearLayout root. The
 * root is published a second time as toolbarContainer. bind looks up only iv_logo by ID, so the
 * only failure is a missing logo, reported as a NullPointerException with its name.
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

public final class ViewHomeNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Refers to the same object as rootView and getRoot, so changes made through either reference
   * affect the one layout.
   */
  @NonNull
  public final LinearLayout toolbarContainer;

  private ViewHomeNavBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull LinearLayout toolbarContainer) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_home_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeNavBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container gets no lookup, because the search helper examines only views below the root
      // and would never return the root itself.
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The root layout itself serves as the toolbar container.
      LinearLayout toolbarContainer = (LinearLayout) rootView;

      return new ViewHomeNavBinding((LinearLayout) rootView, ivLogo, toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
