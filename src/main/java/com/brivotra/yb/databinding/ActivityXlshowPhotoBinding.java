/*
 * Gives callers typed, final references to the three views of the activity_xlshow_photo layout: a
 * back icon, a page label and a PreviewViewPager. Both inflate overloads end in bind. bind
 * requires all three children and builds the holder only after finding each one; otherwise it
 * throws with the name of the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.yb.R;
import com.brivotra.yb.widget.viewpager.PreviewViewPager;

public final class ActivityXlshowPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final PreviewViewPager viewPager;

  private ActivityXlshowPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvPage, @NonNull PreviewViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvPage = tvPage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXlshowPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXlshowPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root. It is attached only when attachToParent is
    // true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.activity_xlshow_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXlshowPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order ivBack, tvPage, viewPager, and the first null breaks out. For
    // example, with ivBack found and tvPage absent, id is R.id.tvPage and the viewPager lookup
    // never runs.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvPage;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.viewPager;
      PreviewViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only if all three lookups succeeded. The cast throws ClassCastException for a root
      // that is not a RelativeLayout.
      return new ActivityXlshowPhotoBinding((RelativeLayout) rootView, ivBack, tvPage, viewPager);
    }
    // getResourceName throws Resources.NotFoundException if the id has no name, and that exception
    // then replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
