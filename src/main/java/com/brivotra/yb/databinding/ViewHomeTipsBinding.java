/*
 * Binds the view_home_tips layout, exposing a delete ImageView, a nested LinearLayout and a
 * TagLayout from the app's widget package. The root is exposed a second time as rlContent. bind
 * looks up btn_delete, rl_search and tagsView in that order and takes rlContent from the root
 * without a lookup. It throws a NullPointerException naming the first missing ID.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.yb.R;
import com.brivotra.yb.widget.TagLayout;

public final class ViewHomeTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  /**
   * Holds the same object as rootView, so getRoot and rlContent are interchangeable references.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final LinearLayout rlSearch;

  @NonNull
  public final TagLayout tagsView;

  private ViewHomeTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDelete,
      @NonNull LinearLayout rlContent, @NonNull LinearLayout rlSearch,
      @NonNull TagLayout tagsView) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.rlContent = rlContent;
    this.rlSearch = rlSearch;
    this.tagsView = tagsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_home_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // The root layout itself serves as the content container.
      LinearLayout rlContent = (LinearLayout) rootView;

      // rl_search is declared as a LinearLayout here, so the assignment fails with a
      // ClassCastException if the layout uses another type at this ID.
      id = R.id.rl_search;
      LinearLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tagsView;
      TagLayout tagsView = ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. Both casts act on the same view, so they
      // succeed or fail together.
      return new ViewHomeTipsBinding((LinearLayout) rootView, btnDelete, rlContent, rlSearch,
          tagsView);
    }
    // id holds the ID of the lookup that returned null, because each lookup sets id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
