/*
 * Wraps the layout item_subscribe_goods_layout, whose root is a LinearLayout, and exposes seven of
 * its child views as public final fields so callers need no repeated lookups. Both inflate methods
 * build the view tree and then hand it to bind, and bind can also be called on a tree inflated
 * elsewhere. bind is the only caller of the private constructor. It throws before construction if
 * any required child is absent, so a binding is either complete or not made at all.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.yb.R;

public final class ItemSubscribeGoodsLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; it is the same object passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final ImageView ivDeposit;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemSubscribeGoodsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView goodsImg, @NonNull ImageView ivDeposit, @NonNull ImageView ivMore,
      @NonNull RelativeLayout rlMore, @NonNull TextView tvDeposit, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.goodsImg = goodsImg;
    this.ivDeposit = ivDeposit;
    this.ivMore = ivMore;
    this.rlMore = rlMore;
    this.tvDeposit = tvDeposit;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribeGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from a container and
    // stays detached until a caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribeGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout parameters are built for that
    // container; attaching is always false here and is done by addView below. An attachToParent of
    // true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.item_subscribe_goods_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribeGoodsLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.goodsImg;
      // Each lookup returns null when no view with that id is found below rootView, and that null
      // is what triggers the break.
      ImageView goodsImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.iv_deposit;
      ImageView ivDeposit = ViewBindings.findChildViewById(rootView, id);
      if (ivDeposit == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemSubscribeGoodsLayoutBinding((LinearLayout) rootView, goodsImg, ivDeposit,
          ivMore, rlMore, tvDeposit, tvPrice, tvTitle);
    }
    // Only the first missing id is reported, because lookups stop at the first null: if both
    // iv_more and tv_title are absent, the message names iv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
