/*
 * Gives typed access to the five children of the item_my_service_layout layout, a TextView, an
 * ImageView, a plain View and two more TextViews, under a LinearLayout root. Both inflate
 * overloads create the tree and hand it to bind, which looks up each child by ID and constructs
 * the binding only if all are present. Any missing child makes bind throw a NullPointerException
 * that names its resource, so a returned binding never has a null field.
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

public final class ItemMyServiceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvName;

  private ItemMyServiceLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCopy,
      @NonNull ImageView ivIcon, @NonNull View topLine, @NonNull TextView tvAccount,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.ivIcon = ivIcon;
    this.topLine = topLine;
    this.tvAccount = tvAccount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_service_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyServiceLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    // Example: if only tv_account is absent, the lookups for btn_copy, iv_icon and top_line
    // succeed, the fourth fails, and id holds R.id.tv_account when the block is left.
    missingId: {
      id = R.id.btn_copy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemMyServiceLayoutBinding((LinearLayout) rootView, btnCopy, ivIcon, topLine,
          tvAccount, tvName);
    }
    // Turns the failing ID into its full resource name so the exception message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
