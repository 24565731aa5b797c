/*
 * Binds the activity_my_card_support layout: a LinearLayout root with a RecyclerView, a
 * CommonToolbar and an included empty-data view. inflate creates the view tree and delegates to
 * bind, which resolves each child by id in turn. The empty-data child is wrapped by
 * ViewEmptyDataBinding.bind before the other lookups run, so callers reach it through rlEmptyData
 * instead of as a raw View.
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

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;

public final class ActivityMyCardSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the result of ViewEmptyDataBinding.bind on the rl_emptyData child, not the child view
   * itself.
   */
  @NonNull
  public final ViewEmptyDataBinding rlEmptyData;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final CommonToolbar toolBar;

  private ActivityMyCardSupportBinding(@NonNull LinearLayout rootView,
      @NonNull ViewEmptyDataBinding rlEmptyData, @NonNull RecyclerView rvData,
      @NonNull CommonToolbar toolBar) {
    this.rootView = rootView;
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
  public static ActivityMyCardSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCardSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below rather than by the inflater, so parent must
    // be non-null whenever it is true.
    View root = inflater.inflate(R.layout.activity_my_card_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCardSupportBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with id holding the missing view's id.
    int id;
    // The first failed lookup leaves its id in id. For example, if rv_data is absent, id is
    // R.id.rv_data and toolBar is never searched.
    missingId: {
      id = R.id.rl_emptyData;
      View rlEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyData == null) {
        break missingId;
      }
      // Runs before rv_data and toolBar are checked, so any failure inside this nested bind
      // surfaces before those lookups.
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

      // Built only once all three children resolve. The cast requires the root to be a
      // LinearLayout.
      return new ActivityMyCardSupportBinding((LinearLayout) rootView, binding_rlEmptyData, rvData,
          toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
