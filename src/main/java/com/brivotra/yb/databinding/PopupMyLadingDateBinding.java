/*
 * Binds the layout popup_my_lading_date, whose LinearLayout root holds one ImageView and three
 * TextViews that are held as public final fields. Both inflate methods funnel into bind, which
 * looks up btn_back, btn_submit, tv_current and tv_last in that order. bind builds the binding
 * only once all four are found and throws naming the first missing one otherwise. The class holds
 * references only and wires no listeners or text.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.yb.R;

public final class PopupMyLadingDateBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Typed as TextView rather than a button class, so the layout's btn_submit view must be a
   * TextView or a subclass for code using this field to compile against it.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvLast;

  private PopupMyLadingDateBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnSubmit, @NonNull TextView tvCurrent, @NonNull TextView tvLast) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.tvCurrent = tvCurrent;
    this.tvLast = tvLast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMyLadingDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is returned detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMyLadingDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true; the explicit addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_my_lading_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMyLadingDateBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The search is confined to views below rootView, so the same btn_back id used in other
      // popup layouts does not collide here.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      // Only reached once all four lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new PopupMyLadingDateBinding((LinearLayout) rootView, btnBack, btnSubmit, tvCurrent,
          tvLast);
    }
    // id holds the first id that came back null; for example, a missing tv_current stops the
    // search before tv_last, so only tv_current is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
