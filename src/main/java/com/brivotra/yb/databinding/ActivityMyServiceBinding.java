/*
 * Binds the activity_my_service layout, which has an ImageView, a RecyclerView and a CommonToolbar
 * under a LinearLayout root. Both inflate overloads lead into bind, which finds the three children
 * by id in that order and throws a NullPointerException naming the first one missing. The private
 * constructor then stores them, and getRoot returns the root.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;

public final class ActivityMyServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final CommonToolbar toolBar;

  private ActivityMyServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull RecyclerView rvData, @NonNull CommonToolbar toolBar) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.rvData = rvData;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout parameters; the add below happens
    // only when attachToParent is true, and it throws if parent is null.
    View root = inflater.inflate(R.layout.activity_my_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it names the view that was not
      // found. For example, with iv_bg present and rv_data absent, the message reports rv_data.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CommonToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups pass, so a root of another
      // type throws a ClassCastException here instead of a missing-view error.
      return new ActivityMyServiceBinding((LinearLayout) rootView, ivBg, rvData, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
