/*
 * Gives typed access to the item_show_photo layout, a FrameLayout root holding a LargeImageView
 * from the com.shizhefei largeimage library and a ProgressBar. inflate builds the tree and
 * delegates to bind, which finds both children by ID and constructs the binding only when both
 * exist, so neither field of a returned instance is null. A missing child makes bind throw a
 * NullPointerException that names its resource.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shizhefei.view.largeimage.LargeImageView;
import com.brivotra.yb.R;

public final class ItemShowPhotoBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, which narrows the type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LargeImageView largeImageView;

  @NonNull
  public final ProgressBar progressBar;

  private ItemShowPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull LargeImageView largeImageView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.largeImageView = largeImageView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_show_photo, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowPhotoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    // largeImageView is checked first, so if both children are absent the exception names
    // largeImageView.
    missingId: {
      id = R.id.largeImageView;
      LargeImageView largeImageView = ViewBindings.findChildViewById(rootView, id);
      if (largeImageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemShowPhotoBinding((FrameLayout) rootView, largeImageView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
