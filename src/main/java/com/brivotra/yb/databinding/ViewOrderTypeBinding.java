/*
 * Binds a view_order_type layout, exposing three TextViews and a toolbarContainer field under a
 * LinearLayout root. The inflate overloads create the tree and pass it to bind. bind treats the
 * root itself as toolbarContainer, then looks up the three text views by id. It returns a binding
 * only when every lookup succeeds; otherwise it throws naming the first missing id.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.yb.R;

public final class ViewOrderTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout as the root, because bind passes the cast root for both. No id
   * lookup backs this field.
   */
  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  private ViewOrderTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout toolbarContainer, @NonNull TextView tvType1, @NonNull TextView tvType2,
      @NonNull TextView tvType3) {
    this.rootView = rootView;
    this.toolbarContainer = toolbarContainer;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_order_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any id is checked.
      LinearLayout linearLayout = (LinearLayout) rootView;

      // Only three ids are checked, since toolbarContainer comes from the root. For example, if
      // tv_type1 and tv_type2 are found but tv_type3 is not, the exception names tv_type3.
      id = R.id.tv_type1;
      TextView tvType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type2;
      TextView tvType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.tv_type3;
      TextView tvType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvType3 == null) {
        break missingId;
      }

      return new ViewOrderTypeBinding((LinearLayout) rootView, linearLayout, tvType1, tvType2,
          tvType3);
    }
    // getResourceName gives the package:id/name form of the id left in id when the block was
    // broken out of.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
