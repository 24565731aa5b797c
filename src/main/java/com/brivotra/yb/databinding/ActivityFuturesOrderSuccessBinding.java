/*
 * Holds typed references to the views of the futures order success layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which looks up each required child by id and
 * builds the holder. Once an instance exists, every public field is non-null, because any absent
 * child stops binding with an exception that names the missing resource.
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
import com.brivotra.yb.view.CommonToolbar;

public final class ActivityFuturesOrderSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvState;

  private ActivityFuturesOrderSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBack, @NonNull TextView btnDetail, @NonNull ImageView ivState,
      @NonNull CommonToolbar toolBar, @NonNull TextView tvDes, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDetail = btnDetail;
    this.ivState = ivState;
    this.toolBar = toolBar;
    this.tvDes = tvDes;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFuturesOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching, so a non-null parent can still supply layout
   * parameters; the view is then added by hand. Parent must be non-null whenever attachToParent is
   * true, because addView is called on it.
   */
  @NonNull
  public static ActivityFuturesOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_futures_order_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFuturesOrderSuccessBinding bind(@NonNull View rootView) {
    // id always holds the last id that was looked up, so after a break it names the first missing
    // child; for example, a layout lacking btn_detail leaves id set to R.id.btn_detail.
    int id;
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      TextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CommonToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The cast expects the bound view to be a LinearLayout; any other view type fails here with
      // a ClassCastException.
      return new ActivityFuturesOrderSuccessBinding((LinearLayout) rootView, btnBack, btnDetail,
          ivState, toolBar, tvDes, tvState);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
