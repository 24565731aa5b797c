/*
 * Wraps the inflated item_home_confirm_order_layout view, exposing its root and eight required
 * children as final fields. Callers get an instance from inflate, which builds the view tree and
 * may attach it to a parent, or from bind when they already have the view. bind looks up each
 * child by id in a fixed order and only constructs the object when all are present, so no field of
 * a returned instance is null. A missing child stops bind with an exception naming that id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.yb.R;

public final class ItemHomeConfirmOrderLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied view to LinearLayout, so another root class fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CardView, so the view under R.id.goodsView must be of that class for bind's typed lookup to
   * succeed.
   */
  @NonNull
  public final CardView goodsView;

  @NonNull
  public final ImageView ivGoodsImg;

  /**
   * Typed as plain View, so any view class under R.id.lineView is accepted.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpec;

  /**
   * Private; the only caller is bind, after each argument was checked for null.
   */
  private ItemHomeConfirmOrderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView goodsView, @NonNull ImageView ivGoodsImg, @NonNull View lineView,
      @NonNull TextView tvIntegral, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvSpec) {
    this.rootView = rootView;
    this.goodsView = goodsView;
    this.ivGoodsImg = ivGoodsImg;
    this.lineView = lineView;
    this.tvIntegral = tvIntegral;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvSpec = tvSpec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeConfirmOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against a
    // container and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeConfirmOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout parameter creation here; false leaves attaching to the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_confirm_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeConfirmOrderLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one ends the block with its id.
    int id;
    // A break skips all later lookups; the return inside runs only once all eight children are
    // found.
    missingId: {
      id = R.id.goodsView;
      CardView goodsView = ViewBindings.findChildViewById(rootView, id);
      if (goodsView == null) {
        break missingId;
      }

      id = R.id.iv_goodsImg;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      // Argument order must match the constructor; the five TextView arguments could be swapped
      // without a compile error.
      return new ItemHomeConfirmOrderLayoutBinding((LinearLayout) rootView, goodsView, ivGoodsImg,
          lineView, tvIntegral, tvName, tvNum, tvPrice, tvSpec);
    }
    // Example: if tv_spec alone is missing, the first seven lookups succeed, the eighth breaks
    // with id equal to R.id.tv_spec, and getResourceName supplies its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a layout lacking a required child fails here, at binding time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
