/*
 * Binds a view_my_lading_date layout, whose LinearLayout root contains a RelativeLayout and two
 * TextViews. Both inflate overloads end in bind. bind resolves the three children by id, in field
 * order, and returns a binding holding them. If any child is missing, bind throws at the first
 * absent one. Callers then read the fields directly instead of calling findViewById.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.yb.R;

public final class ViewMyLadingDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlDateView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTitle;

  /**
   * Private so that every instance passes through the null checks in bind.
   */
  private ViewMyLadingDateBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlDateView, @NonNull TextView tvDate,
      @NonNull TextView tvDateTitle) {
    this.rootView = rootView;
    this.rlDateView = rlDateView;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyLadingDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyLadingDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The view is added by the explicit addView
    // below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.view_my_lading_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyLadingDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    // Order is rl_dateView, tv_date, tv_dateTitle. If rl_dateView is absent, the exception names
    // it and the two text views are not looked up.
    missingId: {
      id = R.id.rl_dateView;
      RelativeLayout rlDateView = ViewBindings.findChildViewById(rootView, id);
      if (rlDateView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dateTitle;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ViewMyLadingDateBinding((LinearLayout) rootView, rlDateView, tvDate, tvDateTitle);
    }
    // Converts the failing numeric id to its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
