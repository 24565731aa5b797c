/*
 * Binds the view_subscribe_slider layout: a LinearLayout root with two ImageViews, two
 * BubbleSeekBar instances and two TextViews. Both inflate methods inflate the layout and end in
 * bind. A caller may also pass an existing root to bind directly. bind resolves the six children
 * in a fixed order and returns a binding with all six fields set, or throws on the first one
 * missing. The binding sets no listeners or values; it only holds references.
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
import com.xw.repo.BubbleSeekBar;

/**
 * Instances are immutable holders: every field is final and set once in the private constructor.
 */
public final class ViewSubscribeSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSub;

  /**
   * Two separate BubbleSeekBar views are bound. Each is found under its own id, seekBar1 or
   * seekBar2, and neither is derived from the other.
   */
  @NonNull
  public final BubbleSeekBar seekBar1;

  @NonNull
  public final BubbleSeekBar seekBar2;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; reached only from bind after all six lookups succeed.
   */
  private ViewSubscribeSliderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivSub, @NonNull BubbleSeekBar seekBar1,
      @NonNull BubbleSeekBar seekBar2, @NonNull TextView tvProgress,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivSub = ivSub;
    this.seekBar1 = seekBar1;
    this.seekBar2 = seekBar2;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubscribeSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the root detached, with no layout params from a parent; the caller is responsible
    // for adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubscribeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the slider layout's own root. The parent only
    // shapes its layout params, and the addView below attaches it when asked.
    View root = inflater.inflate(R.layout.view_subscribe_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the layout lacks several ids, only the first in this order is reported: iv_add, iv_sub,
   * seekBar1, seekBar2, tv_progress, tv_title.
   */
  @NonNull
  public static ViewSubscribeSliderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      ImageView ivSub = ViewBindings.findChildViewById(rootView, id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.seekBar1;
      BubbleSeekBar seekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = R.id.seekBar2;
      BubbleSeekBar seekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar2 == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only when all six lookups returned a view and the root is a LinearLayout.
      return new ViewSubscribeSliderBinding((LinearLayout) rootView, ivAdd, ivSub, seekBar1,
          seekBar2, tvProgress, tvTitle);
    }
    // For example, a missing tv_progress gives "Missing required view with ID:
    // com.brivotra.yb:id/tv_progress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
