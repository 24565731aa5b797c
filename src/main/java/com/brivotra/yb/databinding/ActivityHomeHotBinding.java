/*
 * Binds the home hot layout, a LinearLayout root with back button, background and line images, a
 * SmartRefreshLayout, a RecyclerView and an empty-data section. The empty-data section is resolved
 * differently from the rest: its root view is found by id and then handed to
 * ViewEmptyDataBinding.bind, so the field holds a nested binding, not a plain view. Both inflate
 * overloads end in bind, which throws on the first required view it cannot find.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivotra.yb.R;

public final class ActivityHomeHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A nested binding built from the view with id rl_emptyData; its own children are resolved by
   * ViewEmptyDataBinding, not in this class.
   */
  @NonNull
  public final ViewEmptyDataBinding rlEmptyData;

  @NonNull
  public final RecyclerView rvData;

  private ActivityHomeHotBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView ivBg, @NonNull ImageView ivLine,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ViewEmptyDataBinding rlEmptyData,
      @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivBg = ivBg;
    this.ivLine = ivLine;
    this.refreshLayout = refreshLayout;
    this.rlEmptyData = rlEmptyData;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent must be non-null when attachToParent is true, because the view is added to it here
   * rather than by the inflater.
   */
  @NonNull
  public static ActivityHomeHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeHotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Only the root of the empty-data section is checked here; if it is absent, id holds
      // R.id.rl_emptyData and binding stops before rv_data is looked up.
      id = R.id.rl_emptyData;
      View rlEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyData == null) {
        break missingId;
      }
      // Runs before rv_data is looked up, so the nested bind happens even in cases where a later
      // lookup then fails.
      ViewEmptyDataBinding binding_rlEmptyData = ViewEmptyDataBinding.bind(rlEmptyData);

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      return new ActivityHomeHotBinding((LinearLayout) rootView, btnBack, ivBg, ivLine,
          refreshLayout, binding_rlEmptyData, rvData);
    }
    // id still holds the id of the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
