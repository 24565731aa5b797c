/*
 * Binds the view_subscribe_pay_type layout: a LinearLayout root holding a RecyclerView, rvPayView,
 * and a TextView, tvPayTitle. The two inflate overloads inflate the layout, attach it to a parent
 * if asked, and call bind. bind fetches both children by id and either returns a filled binding or
 * throws a NullPointerException naming the first missing id.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.yb.R;

public final class ViewSubscribePayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView reference is held here; no adapter or layout manager is set by this
   * class.
   */
  @NonNull
  public final RecyclerView rvPayView;

  @NonNull
  public final TextView tvPayTitle;

  /**
   * Private; every instance is created by bind after both children are found.
   */
  private ViewSubscribePayTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPayView, @NonNull TextView tvPayTitle) {
    this.rootView = rootView;
    this.rvPayView = rvPayView;
    this.tvPayTitle = tvPayTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubscribePayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubscribePayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching. When attachToParent is true, the addView
    // below attaches the root and requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_subscribe_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubscribePayTypeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // rv_payView is checked before tv_payTitle, so with both missing, the exception names
      // rv_payView.
      id = R.id.rv_payView;
      RecyclerView rvPayView = ViewBindings.findChildViewById(rootView, id);
      if (rvPayView == null) {
        break missingId;
      }

      id = R.id.tv_payTitle;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups pass.
      return new ViewSubscribePayTypeBinding((LinearLayout) rootView, rvPayView, tvPayTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
