/*
 * Binds the view_toolbar layout, whose LinearLayout root holds a divider View, three ImageViews
 * and three TextViews. The root is also exposed as toolbarContainer. Both inflate methods inflate
 * the layout and hand its root to bind. bind finds each child by id in order; the root itself is
 * cast rather than looked up. It returns a filled binding or throws naming the first missing id.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.yb.R;

/**
 * rootView and toolbarContainer end up as the same object, so getRoot and toolbarContainer can be
 * used interchangeably.
 */
public final class ViewToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain View found by the divider id. Any view type with that id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRightSecond;

  /**
   * Not a separate child: bind fills this with rootView itself, because findChildViewById searches
   * only below the root and could not return it.
   */
  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final TextView tvBackTip;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, passing the same root twice, as rootView and as toolbarContainer.
   */
  private ViewToolbarBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView ivBack, @NonNull ImageView ivRight, @NonNull ImageView ivRightSecond,
      @NonNull LinearLayout toolbarContainer, @NonNull TextView tvBackTip,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.ivRightSecond = ivRightSecond;
    this.toolbarContainer = toolbarContainer;
    this.tvBackTip = tvBackTip;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the toolbar root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here; the parent only supplies layout params. The addView below
    // attaches the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in the order divider, ivBack, ivRight, ivRightSecond, tvBackTip, tvRight,
      // tvTitle. The first missing one is the only one reported.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivRightSecond;
      ImageView ivRightSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivRightSecond == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so no id check applies to it. A root that is not a
      // LinearLayout throws ClassCastException here, before the three text views are checked.
      LinearLayout toolbarContainer = (LinearLayout) rootView;

      id = R.id.tvBackTip;
      TextView tvBackTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBackTip == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root is passed twice, as rootView and as toolbarContainer.
      return new ViewToolbarBinding((LinearLayout) rootView, divider, ivBack, ivRight, ivRightSecond,
          toolbarContainer, tvBackTip, tvRight, tvTitle);
    }
    // For example, a missing tvTitle gives "Missing required view with ID:
    // com.brivotra.yb:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
