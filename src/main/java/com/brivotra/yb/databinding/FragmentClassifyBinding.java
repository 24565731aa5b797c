/*
 * Binds the fragment_classify layout, giving typed access to its LinearLayout root and nine child
 * views: two ImageViews, two TextViews, two RecyclerViews, a SmartRefreshLayout, a CommonToolbar
 * and an XLHintView. inflate creates the tree and hands it to bind, which finds each child by ID
 * and builds the object only when all nine resolve. The fields are final, so a binding keeps
 * pointing at the same views for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.view.XLHintView;

public final class FragmentClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSort1;

  @NonNull
  public final ImageView ivSort2;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as XLHintView, so the view under rl_emptyData must be that class or the lookup in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final XLHintView rlEmptyData;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  private FragmentClassifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSort1,
      @NonNull ImageView ivSort2, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull XLHintView rlEmptyData, @NonNull RecyclerView rvData, @NonNull RecyclerView rvType,
      @NonNull CommonToolbar toolBar, @NonNull TextView tvType1, @NonNull TextView tvType2) {
    this.rootView = rootView;
    this.ivSort1 = ivSort1;
    this.ivSort2 = ivSort2;
    this.refreshLayout = refreshLayout;
    this.rlEmptyData = rlEmptyData;
    this.rvData = rvData;
    this.rvType = rvType;
    this.toolBar = toolBar;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent, if given, only supplies layout params, and
    // attaching is done by hand next.
    View root = inflater.inflate(R.layout.fragment_classify, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order, each one first storing its ID in id, so a break leaves the
    // first missing ID behind. For example, a layout lacking rv_type resolves iv_sort1 through
    // rv_data, breaks at rv_type, and never checks toolBar, tv_type1 or tv_type2.
    missingId: {
      id = R.id.iv_sort1;
      ImageView ivSort1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSort1 == null) {
        break missingId;
      }

      id = R.id.iv_sort2;
      ImageView ivSort2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSort2 == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // findChildViewById returns whatever type the variable declares, so a view of another class
      // under this ID causes a ClassCastException on assignment rather than a null break.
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

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CommonToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_type1;
      TextView tvType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type2;
      TextView tvType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvType2 == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout throws ClassCastException when the layout root is
      // some other class.
      return new FragmentClassifyBinding((LinearLayout) rootView, ivSort1, ivSort2, refreshLayout,
          rlEmptyData, rvData, rvType, toolBar, tvType1, tvType2);
    }
    // Only reached through a break; getResourceName renders id as package:type/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
