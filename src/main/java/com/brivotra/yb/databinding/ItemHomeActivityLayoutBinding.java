/*
 * Binds the four required children of the item_home_activity_layout resource to final fields so
 * callers can use them without id lookups. inflate creates the view tree, optionally adds it to a
 * parent, and passes it to bind. bind looks up each child by id, throwing with the missing id's
 * name if one is absent, and otherwise constructs the instance with its root cast to LinearLayout.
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

public final class ItemHomeActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goodsImg;

  /**
   * A CardView from the androidx cardview library; bind's lookup casts to that class, so the view
   * under R.id.rl_goodsImg must be a CardView or the assignment throws ClassCastException.
   */
  @NonNull
  public final CardView rlGoodsImg;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private; reached only from bind once all four children were found.
   */
  private ItemHomeActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView goodsImg, @NonNull CardView rlGoodsImg, @NonNull TextView tvOrigin,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.goodsImg = goodsImg;
    this.rlGoodsImg = rlGoodsImg;
    this.tvOrigin = tvOrigin;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching while still using the parent for layout parameters;
    // attaching, when requested, happens by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeActivityLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one ends the block with its id.
    int id;
    // Checks run in field order; the return inside is reached only when all four are found.
    missingId: {
      id = R.id.goodsImg;
      ImageView goodsImg = ViewBindings.findChildViewById(rootView, id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.rl_goodsImg;
      CardView rlGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodsImg == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemHomeActivityLayoutBinding((LinearLayout) rootView, goodsImg, rlGoodsImg,
          tvOrigin, tvPrice);
    }
    // Example: if goodsImg is present but tv_origin is not, the third check breaks with id equal
    // to R.id.tv_origin, and that id's full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
