/*
 * Binds the layout view_futures_detail_goods, a LinearLayout root holding an ImageView and four
 * TextViews as public final fields. The inflate methods create the tree and pass it to bind, which
 * may also be used on an existing tree. bind looks up iv_goodsImg, tv_goodsName, tv_num, tv_price
 * and tv_weight in that order. It constructs the binding only when all five are found and
 * otherwise throws naming the first one missing. The class fills in no text or images; it only
 * keeps the references.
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

public final class ViewFuturesDetailGoodsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvWeight;

  private ViewFuturesDetailGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoodsImg, @NonNull TextView tvGoodsName, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.tvGoodsName = tvGoodsName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFuturesDetailGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, so the root comes back detached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFuturesDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; addView below attaches, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.view_futures_detail_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFuturesDetailGoodsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each lookup searches only below rootView, so ids such as tv_price that also occur in other
      // layouts resolve to this layout's view.
      id = R.id.iv_goodsImg;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.tv_goodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The layout must supply tv_price as a TextView or subclass, since the field is typed that
      // way.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ViewFuturesDetailGoodsBinding((LinearLayout) rootView, ivGoodsImg, tvGoodsName,
          tvNum, tvPrice, tvWeight);
    }
    // If tv_num and tv_weight are both missing, the search ends at tv_num, so the message names
    // only tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
