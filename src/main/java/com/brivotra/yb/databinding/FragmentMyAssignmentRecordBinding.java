/*
 * Binds the fragment_my_assignment_record layout: a FrameLayout root holding a SmartRefreshLayout,
 * a RecyclerView and an empty-data view. rlEmptyData is not kept as a plain view; bind wraps it in
 * its own ViewEmptyDataBinding, so the children of that view are reached through the nested
 * binding.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivotra.yb.R;

public final class FragmentMyAssignmentRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The same object that getRoot returns, since bind assigns the cast rootView to it.
   */
  @NonNull
  public final FrameLayout rlBg;

  /**
   * A nested binding built from the view found at rl_emptyData, not that view itself.
   */
  @NonNull
  public final ViewEmptyDataBinding rlEmptyData;

  @NonNull
  public final RecyclerView rvData;

  private FragmentMyAssignmentRecordBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull FrameLayout rlBg,
      @NonNull ViewEmptyDataBinding rlEmptyData, @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlBg = rlBg;
    this.rlEmptyData = rlEmptyData;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAssignmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAssignmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_assignment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAssignmentRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root view itself is the rl_bg layout
      FrameLayout rlBg = (FrameLayout) rootView;

      id = R.id.rl_emptyData;
      // Found as a plain View because only its presence is checked here. ViewEmptyDataBinding.bind
      // is applied to it on the next step, and only after this null check passes.
      View rlEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyData == null) {
        break missingId;
      }
      ViewEmptyDataBinding binding_rlEmptyData = ViewEmptyDataBinding.bind(rlEmptyData);

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout twice, once for rlBg and once here, so both fields refer
      // to the same instance; a root of any other type already fails at the earlier rlBg cast.
      return new FragmentMyAssignmentRecordBinding((FrameLayout) rootView, refreshLayout, rlBg,
          binding_rlEmptyData, rvData);
    }
    // Only refreshLayout, rl_emptyData and rv_data can be named here, since they are the only ids
    // this method looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
