/*
 * Binds the subscribe-goods layout: a LinearLayout root holding a detail container and a toolbar.
 * bind requires both, checking rl_detailView before toolBar, so a layout lacking both reports only
 * rl_detailView. Either inflate overload inflates the layout and hands the root to bind.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;

public final class ActivitySubscribeGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlDetailView;

  @NonNull
  public final CommonToolbar toolBar;

  private ActivitySubscribeGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlDetailView, @NonNull CommonToolbar toolBar) {
    this.rootView = rootView;
    this.rlDetailView = rlDetailView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps addView the single attach point. A null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_subscribe_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeGoodsBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so the error below names the view that broke the block.
    int id;
    missingId: {
      id = R.id.rl_detailView;
      // The detail container must be a LinearLayout, or the cast throws ClassCastException.
      LinearLayout rlDetailView = ViewBindings.findChildViewById(rootView, id);
      if (rlDetailView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CommonToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Both children were found. The cast requires the root to be a LinearLayout.
      return new ActivitySubscribeGoodsBinding((LinearLayout) rootView, rlDetailView, toolBar);
    }
    // The resource name, such as com.brivotra.yb:id/toolBar, makes the failure message identify
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
