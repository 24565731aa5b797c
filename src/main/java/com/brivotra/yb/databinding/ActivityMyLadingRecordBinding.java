/*
 * Binds the activity_my_lading_record layout: a LinearLayout root with a MyLadingDateView, a
 * SmartRefreshLayout, a RecyclerView, a CommonToolbar and a nested empty-data binding. Both
 * inflate overloads end in bind, the only path to the private constructor. bind checks the five
 * ids in a fixed order, stops at the first that is missing, and reports that id in its exception.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.view.MyLadingDateView;

public final class ActivityMyLadingRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An app-specific MyLadingDateView. bind casts the found view to this type, so another class
   * under R.id.dateView throws ClassCastException.
   */
  @NonNull
  public final MyLadingDateView dateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the nested ViewEmptyDataBinding created in bind, not the bare view.
   */
  @NonNull
  public final ViewEmptyDataBinding rlEmptyData;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final CommonToolbar toolBar;

  private ActivityMyLadingRecordBinding(@NonNull LinearLayout rootView,
      @NonNull MyLadingDateView dateView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ViewEmptyDataBinding rlEmptyData, @NonNull RecyclerView rvData,
      @NonNull CommonToolbar toolBar) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.refreshLayout = refreshLayout;
    this.rlEmptyData = rlEmptyData;
    this.rvData = rvData;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLadingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because addView is called on it. With a
   * null parent the root is returned unattached and without container layout params.
   */
  @NonNull
  public static ActivityMyLadingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_lading_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLadingRecordBinding bind(@NonNull View rootView) {
    int id;
    // dateView is checked first. When it is absent, the message names dateView even if later views
    // are also missing.
    missingId: {
      id = R.id.dateView;
      MyLadingDateView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_emptyData;
      // Kept as a plain View, since it is only the root passed to ViewEmptyDataBinding.bind on the
      // next step.
      View rlEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyData == null) {
        break missingId;
      }
      // Runs between the refreshLayout and rv_data checks, so a failure inside it comes before
      // rv_data or toolBar are looked up.
      ViewEmptyDataBinding binding_rlEmptyData = ViewEmptyDataBinding.bind(rlEmptyData);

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

      // Reached only after all five lookups succeed. The root is cast to LinearLayout, so a root
      // of another type throws ClassCastException here.
      return new ActivityMyLadingRecordBinding((LinearLayout) rootView, dateView, refreshLayout,
          binding_rlEmptyData, rvData, toolBar);
    }
    // Example: if only toolBar is missing, id is R.id.toolBar when the block exits, so the message
    // ends with a name of the form package:id/toolBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
