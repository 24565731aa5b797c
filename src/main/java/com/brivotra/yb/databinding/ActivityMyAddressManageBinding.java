/*
 * Gives typed access to the activity_my_address_manage layout: a refresh container around a list,
 * a bottom bar with a submit control, a toolbar, and an included empty-data section. inflate
 * builds the tree and passes the root to bind. bind finds each required view by id in a fixed
 * order. The empty-data section is wrapped in its own ViewEmptyDataBinding instead of a plain
 * view. An absent view stops bind with a NullPointerException naming its id.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;

public final class ActivityMyAddressManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * A nested binding for the included section, not a view; its views are reached through this
   * field's own members.
   */
  @NonNull
  public final ViewEmptyDataBinding rlEmptyData;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final CommonToolbar toolBar;

  private ActivityMyAddressManageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmit, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlBottom, @NonNull ViewEmptyDataBinding rlEmptyData,
      @NonNull RecyclerView rvData, @NonNull CommonToolbar toolBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.refreshLayout = refreshLayout;
    this.rlBottom = rlBottom;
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
  public static ActivityMyAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so the returned
    // binding wraps the inflated view.
    View root = inflater.inflate(R.layout.activity_my_address_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAddressManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_emptyData;
      // Typed as plain View because it is only passed to ViewEmptyDataBinding.bind, which takes a
      // View root.
      View rlEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyData == null) {
        break missingId;
      }
      // Runs before rv_data and toolBar are looked up, so anything this nested bind throws
      // propagates out of this method before those two views are checked.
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

      // The argument order must match the constructor; the nested binding goes in the rlEmptyData
      // slot, not the raw included view.
      return new ActivityMyAddressManageBinding((LinearLayout) rootView, btnSubmit, refreshLayout,
          rlBottom, binding_rlEmptyData, rvData, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
