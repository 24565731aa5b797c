/*
 * Binds the activity_home_search layout: a search bar, a refresh container with a result list, a
 * tips view and an included empty-data block, each as a typed final field. inflate passes the new
 * tree to bind, which finds every required child by ID in a fixed order and throws on the first
 * one absent. Two fields are not plain lookups. rlContent is the root view itself, and rlEmptyData
 * is a nested ViewEmptyDataBinding built from the view found under rl_emptyData.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.brivotra.yb.view.HomeTipsView;
import com.brivotra.yb.widget.CleanableEditText;

public final class ActivityHomeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final CleanableEditText etSearch;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Same object as rootView, so changes to it affect the whole tree that getRoot returns.
   */
  @NonNull
  public final LinearLayout rlContent;

  /**
   * Holds the nested binding rather than the raw view; reach the included view's children through
   * this object.
   */
  @NonNull
  public final ViewEmptyDataBinding rlEmptyData;

  @NonNull
  public final LinearLayout rlResult;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final HomeTipsView rlTipsView;

  @NonNull
  public final RecyclerView rvData;

  private ActivityHomeSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnSearch, @NonNull CleanableEditText etSearch, @NonNull ImageView ivIcon,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout rlContent,
      @NonNull ViewEmptyDataBinding rlEmptyData, @NonNull LinearLayout rlResult,
      @NonNull RelativeLayout rlSearch, @NonNull HomeTipsView rlTipsView,
      @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.ivIcon = ivIcon;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.rlEmptyData = rlEmptyData;
    this.rlResult = rlResult;
    this.rlSearch = rlSearch;
    this.rlTipsView = rlTipsView;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params. The manual addView below runs when
    // attachToParent is true, and it then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so a break leaves it on the ID that failed, and the
    // message below names that view.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      CleanableEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself fills this field. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout rlContent = (LinearLayout) rootView;

      id = R.id.rl_emptyData;
      View rlEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyData == null) {
        break missingId;
      }
      // Runs only after the null check above, so ViewEmptyDataBinding.bind always receives a found
      // view. Any exception it throws passes straight out of this method.
      ViewEmptyDataBinding binding_rlEmptyData = ViewEmptyDataBinding.bind(rlEmptyData);

      id = R.id.rl_result;
      LinearLayout rlResult = ViewBindings.findChildViewById(rootView, id);
      if (rlResult == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_tipsView;
      HomeTipsView rlTipsView = ViewBindings.findChildViewById(rootView, id);
      if (rlTipsView == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      return new ActivityHomeSearchBinding((LinearLayout) rootView, btnBack, btnSearch, etSearch,
          ivIcon, refreshLayout, rlContent, binding_rlEmptyData, rlResult, rlSearch, rlTipsView,
          rvData);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its name, such as
    // one ending in rv_data when the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
