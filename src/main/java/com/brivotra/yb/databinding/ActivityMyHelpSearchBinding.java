/*
 * Wraps the view tree of the activity_my_help_search layout in typed references so callers reach
 * each view without doing their own lookups. Both inflate overloads build the tree and pass its
 * root to bind, and bind is the only place an instance is created. bind checks each required id in
 * a fixed order and throws on the first one that is absent. Every field is final and set once in
 * the private constructor, so a binding stays tied to the one tree it was made from.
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

import com.brivotra.yb.R;
import com.brivotra.yb.widget.CleanableEditText;

public final class ActivityMyHelpSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also stores this same object in rlContent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnReload;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final CleanableEditText etSearch;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Not looked up by id. bind assigns the root view itself here, so rlContent and getRoot() are
   * always the same object.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final LinearLayout rlEmptyData;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvData;

  private ActivityMyHelpSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnReload, @NonNull TextView btnSearch, @NonNull CleanableEditText etSearch,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivIcon, @NonNull LinearLayout rlContent,
      @NonNull LinearLayout rlEmptyData, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnReload = btnReload;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.ivEmpty = ivEmpty;
    this.ivIcon = ivIcon;
    this.rlContent = rlContent;
    this.rlEmptyData = rlEmptyData;
    this.rlSearch = rlSearch;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityMyHelpSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyHelpSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted, so inflate returns the
    // layout's own root and addView below does the attaching. A non-null parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.activity_my_help_search, parent, false);
    // Precondition: attachToParent set to true needs a non-null parent, because addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyHelpSearchBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the id that failed, so the
    // code after the block reports exactly that view.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_reload;
      TextView btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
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

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is cast directly here. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      LinearLayout rlContent = (LinearLayout) rootView;

      id = R.id.rl_emptyData;
      LinearLayout rlEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyData == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      return new ActivityMyHelpSearchBinding((LinearLayout) rootView, btnBack, btnReload,
          btnSearch, etSearch, ivEmpty, ivIcon, rlContent, rlEmptyData, rlSearch, rvData);
    }
    // Example: if btn_back and btn_reload are found but btn_search is not, id equals
    // R.id.btn_search here. The message then ends with that resource's name, of the form
    // package:id/btn_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
