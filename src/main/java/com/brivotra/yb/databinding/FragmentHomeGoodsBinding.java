/*
 * Binds the fragment_home_goods layout by finding refreshLayout, rlEmptyData and rvData under a
 * RelativeLayout root, and fails on the first of them that is absent. Both inflate overloads end
 * in bind. Fields are final and set once in the private constructor, so a binding always reflects
 * the tree it was made from.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivotra.yb.R;
import com.brivotra.yb.view.XLHintView;

public final class FragmentHomeGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final XLHintView rlEmptyData;

  @NonNull
  public final RecyclerView rvData;

  private FragmentHomeGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull XLHintView rlEmptyData,
      @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlEmptyData = rlEmptyData;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the root gets layout params from parent, then attaches it by
   * hand when attachToParent is true; that case requires parent to be non-null.
   */
  @NonNull
  public static FragmentHomeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order refreshLayout, rl_emptyData, rv_data. If rv_data is absent, id ends
    // as R.id.rv_data and the thrown message names it.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_emptyData;
      XLHintView rlEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyData == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // The cast holds only when the layout's top view is a RelativeLayout; otherwise
      // ClassCastException is thrown after all three lookups have succeeded.
      return new FragmentHomeGoodsBinding((RelativeLayout) rootView, refreshLayout, rlEmptyData,
          rvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
