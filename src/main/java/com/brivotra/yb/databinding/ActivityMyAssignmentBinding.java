/*
 * Gives typed access to the activity_my_assignment layout: a MyAssignmentTypeView and a ViewPager
 * under a LinearLayout root. inflate builds the tree and passes its root to bind. bind requires
 * both views, found by id in that order, before calling the private constructor. If either is
 * absent, bind throws a NullPointerException naming the first missing id.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivotra.yb.R;
import com.brivotra.yb.view.MyAssignmentTypeView;

public final class ActivityMyAssignmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyAssignmentTypeView typeView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMyAssignmentBinding(@NonNull LinearLayout rootView,
      @NonNull MyAssignmentTypeView typeView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.typeView = typeView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching is done separately so the
    // returned root is the inflated view.
    View root = inflater.inflate(R.layout.activity_my_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAssignmentBinding bind(@NonNull View rootView) {
    int id;
    // If typeView is missing, the break happens before viewPager is looked up, so the message
    // names only typeView even when both are absent.
    missingId: {
      id = R.id.typeView;
      MyAssignmentTypeView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayout, even after both lookups
      // succeed.
      return new ActivityMyAssignmentBinding((LinearLayout) rootView, typeView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
