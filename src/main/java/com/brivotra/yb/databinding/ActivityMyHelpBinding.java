/*
 * Binds the activity_my_help layout: a LinearLayout root with a CommonToolbar, a
 * HorizontalScrollView, search containers and text, two RecyclerViews, an icon, an included
 * empty-data view, and two fields typed only as View. inflate creates the view tree and calls
 * bind. bind looks up eleven child ids in order, wraps rl_emptyData with
 * ViewEmptyDataBinding.bind, and throws a NullPointerException naming the first id not found.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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
import com.brivotra.yb.view.CommonToolbar;

public final class ActivityMyHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView bgScrollView;

  @NonNull
  public final RelativeLayout bgSearch;

  /**
   * Typed only as View. bind requires a view with the btn_call id but does not care about its
   * widget class.
   */
  @NonNull
  public final View btnCall;

  @NonNull
  public final View downLine;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Holds the nested binding produced from the rl_emptyData child, not the child view itself.
   */
  @NonNull
  public final ViewEmptyDataBinding rlEmptyData;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvData;

  /**
   * A second RecyclerView, separate from rvData. Each is found by its own id, so the two never
   * share an instance.
   */
  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvSearch;

  private ActivityMyHelpBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView bgScrollView, @NonNull RelativeLayout bgSearch,
      @NonNull View btnCall, @NonNull View downLine, @NonNull ImageView ivIcon,
      @NonNull ViewEmptyDataBinding rlEmptyData, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView rvData, @NonNull RecyclerView rvType, @NonNull CommonToolbar toolBar,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.bgScrollView = bgScrollView;
    this.bgSearch = bgSearch;
    this.btnCall = btnCall;
    this.downLine = downLine;
    this.ivIcon = ivIcon;
    this.rlEmptyData = rlEmptyData;
    this.rlSearch = rlSearch;
    this.rvData = rvData;
    this.rvType = rvType;
    this.toolBar = toolBar;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below instead of by the inflater, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyHelpBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with id holding the missing view's id.
    int id;
    // The first failure decides the message. If bg_search is missing, id is R.id.bg_search at the
    // break even though bg_scrollView was found, and the other nine lookups never run.
    missingId: {
      id = R.id.bg_scrollView;
      HorizontalScrollView bgScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bgScrollView == null) {
        break missingId;
      }

      id = R.id.bg_search;
      RelativeLayout bgSearch = ViewBindings.findChildViewById(rootView, id);
      if (bgSearch == null) {
        break missingId;
      }

      id = R.id.btn_call;
      View btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.down_line;
      View downLine = ViewBindings.findChildViewById(rootView, id);
      if (downLine == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_emptyData;
      View rlEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyData == null) {
        break missingId;
      }
      // Runs as the sixth step, so a failure inside the nested bind surfaces before rl_search,
      // rv_data, rv_type, toolBar and tv_search are checked.
      ViewEmptyDataBinding binding_rlEmptyData = ViewEmptyDataBinding.bind(rlEmptyData);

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

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Built only after all eleven lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new ActivityMyHelpBinding((LinearLayout) rootView, bgScrollView, bgSearch, btnCall,
          downLine, ivIcon, binding_rlEmptyData, rlSearch, rvData, rvType, toolBar, tvSearch);
    }
    // Converts the failing id to its resource name so the exception shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
