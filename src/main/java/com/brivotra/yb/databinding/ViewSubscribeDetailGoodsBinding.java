/*
 * Binds a view_subscribe_detail_goods layout: twelve child views (seven TextViews, four ImageViews
 * and one RelativeLayout) under a LinearLayout root, each exposed as a final field. Control runs
 * from either inflate overload into bind. bind is the single place where children are found and
 * the binding is constructed. It checks every id in a fixed order and stops at the first that is
 * not found, throwing an exception that carries the id's resource name. A binding therefore exists
 * only for trees containing all twelve views, and it keeps no state beyond these references.
 * Callers read the fields rather than searching the tree themselves.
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

public final class ViewSubscribeDetailGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is set once by the constructor from a bind lookup and never
   * reassigned, so it stays tied to the tree the binding was made from.
   */
  @NonNull
  public final TextView btnKline;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView ivKline;

  @NonNull
  public final RelativeLayout rlGoogsView;

  @NonNull
  public final TextView tvBuy1;

  @NonNull
  public final TextView tvBuy2;

  @NonNull
  public final TextView tvBuy3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private, so the only way in is bind, after all twelve lookups have returned non-null views.
   * The argument order must match the field order used in the return statement in bind.
   */
  private ViewSubscribeDetailGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnKline, @NonNull ImageView btnMore, @NonNull ImageView ivGoodsImg,
      @NonNull ImageView ivKline, @NonNull RelativeLayout rlGoogsView, @NonNull TextView tvBuy1,
      @NonNull TextView tvBuy2, @NonNull TextView tvBuy3, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvUnit, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.btnKline = btnKline;
    this.btnMore = btnMore;
    this.ivGoodsImg = ivGoodsImg;
    this.ivKline = ivKline;
    this.rlGoogsView = rlGoogsView;
    this.tvBuy1 = tvBuy1;
    this.tvBuy2 = tvBuy2;
    this.tvBuy3 = tvBuy3;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubscribeDetailGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is not attached and gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubscribeDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for it; attachToRoot stays
    // false. The explicit addView below adds the view when asked, so passing attachToParent true
    // with a null parent fails at that call.
    View root = inflater.inflate(R.layout.view_subscribe_detail_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubscribeDetailGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    // Twelve lookups run in field order, from btn_kline to tv_weight. For example, if the first
    // nine are found but tv_price is missing, id holds R.id.tv_price at the break, tv_unit and
    // tv_weight are never searched, and the exception names tv_price.
    missingId: {
      id = R.id.btn_kline;
      TextView btnKline = ViewBindings.findChildViewById(rootView, id);
      if (btnKline == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.iv_goodsImg;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.iv_kline;
      ImageView ivKline = ViewBindings.findChildViewById(rootView, id);
      if (ivKline == null) {
        break missingId;
      }

      // The id is spelled rl_googsView, and the lookup must use that exact resource name.
      id = R.id.rl_googsView;
      RelativeLayout rlGoogsView = ViewBindings.findChildViewById(rootView, id);
      if (rlGoogsView == null) {
        break missingId;
      }

      id = R.id.tv_buy1;
      TextView tvBuy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy1 == null) {
        break missingId;
      }

      id = R.id.tv_buy2;
      TextView tvBuy2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy2 == null) {
        break missingId;
      }

      id = R.id.tv_buy3;
      TextView tvBuy3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy3 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout, even after all
      // twelve children were found.
      return new ViewSubscribeDetailGoodsBinding((LinearLayout) rootView, btnKline, btnMore,
          ivGoodsImg, ivKline, rlGoogsView, tvBuy1, tvBuy2, tvBuy3, tvName, tvPrice, tvUnit,
          tvWeight);
    }
    // getResourceName converts the numeric id left by the break into its package:id/name form, so
    // the message identifies which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
