/*
 * Binds the view_subscribe_market_notice layout: a LinearLayout root holding one ImageView,
 * ivCheck, and one TextView, tvNotice. The inflate overloads inflate the layout, optionally add it
 * to a parent, and then call bind. bind finds both children by id and returns a binding, or throws
 * a NullPointerException carrying the resource name of the first one it could not find.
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

public final class ViewSubscribeMarketNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null after bind returns. The binding only holds the view and sets no image or listener on
   * it.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvNotice;

  /**
   * Private; instances come only from bind once both children are found.
   */
  private ViewSubscribeMarketNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheck, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubscribeMarketNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubscribeMarketNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached by inflate itself. The addView
    // below attaches it, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_subscribe_market_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubscribeMarketNoticeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // iv_check is looked up before tv_notice, so when both are missing, the message names
      // iv_check.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // Reached only when both lookups returned a view; the root must also be a LinearLayout or
      // the cast throws.
      return new ViewSubscribeMarketNoticeBinding((LinearLayout) rootView, ivCheck, tvNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
