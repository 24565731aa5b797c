/*
 * Binds the activity_my_integral layout: a RelativeLayout root holding two ImageViews, a
 * SmartRefreshLayout, a RecyclerView, a MyBalanceNavView, two TextViews and a nested empty-data
 * binding. inflate builds the tree and passes it to bind, which looks up each child in order and
 * throws on the first missing id. The empty-data child is not kept as a raw view; it is wrapped in
 * its own ViewEmptyDataBinding, which this binding then holds.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivotra.yb.R;
import com.brivotra.yb.view.MyBalanceNavView;

public final class ActivityMyIntegralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnRecord;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A nested binding, not a view. Callers reach the empty-data views through this object's own
   * fields.
   */
  @NonNull
  public final ViewEmptyDataBinding rlEmptyData;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final MyBalanceNavView toolBar;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvIntegral;

  private ActivityMyIntegralBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnRecord,
      @NonNull ImageView ivBg, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ViewEmptyDataBinding rlEmptyData, @NonNull RecyclerView rvData,
      @NonNull MyBalanceNavView toolBar, @NonNull TextView tvHot, @NonNull TextView tvIntegral) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.ivBg = ivBg;
    this.refreshLayout = refreshLayout;
    this.rlEmptyData = rlEmptyData;
    this.rvData = rvData;
    this.toolBar = toolBar;
    this.tvHot = tvHot;
    this.tvIntegral = tvIntegral;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because addView is called on it. The
   * inflater itself is always told not to attach.
   */
  @NonNull
  public static ActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyIntegralBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each null lookup jumps past the constructor call with id still naming the
    // view that was not found.
    missingId: {
      id = R.id.btn_record;
      ImageView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_emptyData;
      // Kept as a plain View because it only serves as the root handed to
      // ViewEmptyDataBinding.bind on the next step.
      View rlEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyData == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Any failure inside the nested bind comes from there,
      // ahead of checks for rv_data, toolBar, tv_hot and tv_integral.
      ViewEmptyDataBinding binding_rlEmptyData = ViewEmptyDataBinding.bind(rlEmptyData);

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // The generic lookup result is cast to MyBalanceNavView on assignment, so a view of another
      // class with this id throws ClassCastException.
      MyBalanceNavView toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here, not the LinearLayout used by the other screens'
      // bindings, or this cast throws.
      return new ActivityMyIntegralBinding((RelativeLayout) rootView, btnRecord, ivBg, refreshLayout,
          binding_rlEmptyData, rvData, toolBar, tvHot, tvIntegral);
    }
    // Example: if refreshLayout is absent, id is R.id.refreshLayout, so the message ends with a
    // name of the form package:id/refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
