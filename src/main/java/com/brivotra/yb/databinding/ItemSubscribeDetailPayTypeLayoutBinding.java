/*
 * Gives typed access to the five children of the item_subscribe_detail_pay_type_layout layout,
 * three ImageViews and two TextViews, under a RelativeLayout root. Both inflate overloads build
 * the view tree and pass it to bind, which resolves each child by resource ID in field order. Only
 * when every lookup succeeds does bind call the private constructor, so no public field of a
 * returned binding is null; the first missing child ends binding with a NullPointerException
 * naming its ID.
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

public final class ItemSubscribeDetailPayTypeLayoutBinding implements ViewBinding {
  /**
   * Unlike most item bindings here, the root is a RelativeLayout, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvType;

  private ItemSubscribeDetailPayTypeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCheck, @NonNull ImageView ivIcon, @NonNull ImageView ivRecommend,
      @NonNull TextView tvDes, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.ivRecommend = ivRecommend;
    this.tvDes = tvDes;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribeDetailPayTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribeDetailPayTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subscribe_detail_pay_type_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // attaching precedes binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribeDetailPayTypeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    // Example: if iv_recommend is absent, the lookups for iv_check and iv_icon succeed, the third
    // fails, and id holds R.id.iv_recommend when the block is left.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ItemSubscribeDetailPayTypeLayoutBinding((RelativeLayout) rootView, ivCheck, ivIcon,
          ivRecommend, tvDes, tvType);
    }
    // Reached only through a break; converts the failing ID into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
