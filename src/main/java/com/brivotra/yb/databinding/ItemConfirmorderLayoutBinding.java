/*
 * Binds the item_confirmorder_layout layout, exposing a goods image inside a card, name,
 * specification, count and price text, and top and bottom line views. inflate builds the tree and
 * delegates to bind. bind looks up all eight children in declaration order and builds the binding
 * only after every one is found, so callers never see a partly filled instance. A missing child
 * aborts with a NullPointerException naming it.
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

public final class ItemConfirmorderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * downLine and topLine are plain Views, so only View-level properties such as visibility are
   * reachable without a cast.
   */
  @NonNull
  public final View downLine;

  @NonNull
  public final ImageView ivGoodsImg;

  /**
   * Typed as CardView, so a view of another class under rl_goodsView throws ClassCastException
   * during bind rather than a missing-view error.
   */
  @NonNull
  public final CardView rlGoodsView;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpec;

  /**
   * tvName, tvNum, tvPrice and tvSpec are all TextViews, and downLine and topLine are both Views;
   * a swapped pair would still compile, so the call in bind must keep this order.
   */
  private ItemConfirmorderLayoutBinding(@NonNull LinearLayout rootView, @NonNull View downLine,
      @NonNull ImageView ivGoodsImg, @NonNull CardView rlGoodsView, @NonNull View topLine,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvSpec) {
    this.rootView = rootView;
    this.downLine = downLine;
    this.ivGoodsImg = ivGoodsImg;
    this.rlGoodsView = rlGoodsView;
    this.topLine = topLine;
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
  public static ItemConfirmorderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmorderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while the view stays unattached until the check below;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_confirmorder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmorderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups start with down_line and end with tv_spec; the first null leaves id on that
    // child, so a row lacking both tv_num and tv_price reports only R.id.tv_num.
    missingId: {
      id = R.id.down_line;
      View downLine = ViewBindings.findChildViewById(rootView, id);
      if (downLine == null) {
        break missingId;
      }

      id = R.id.iv_goodsImg;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.rl_goodsView;
      CardView rlGoodsView = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodsView == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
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

      // Reached only when all eight lookups succeeded; the root must be a LinearLayout for the
      // cast.
      return new ItemConfirmorderLayoutBinding((LinearLayout) rootView, downLine, ivGoodsImg,
          rlGoodsView, topLine, tvName, tvNum, tvPrice, tvSpec);
    }
    // getResourceName turns the remembered id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
