/*
 * Holds typed references to the views of the home goods detail layout: a BGABanner, a WebView, two
 * custom goods views, cart, buy and add buttons, and the name, price, material and integral texts.
 * Inflating and binding follow one path: each inflate overload inflates the layout and passes it
 * to bind, which resolves the children in order. The first child that cannot be found aborts the
 * whole bind with a NullPointerException naming it. The root LinearLayout is both the value
 * returned by getRoot and the rlLinearLayout field.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.brivotra.yb.R;
import com.brivotra.yb.view.HomeGoodsLeftView;
import com.brivotra.yb.view.HomeGoodsTypeView;

public final class ActivityHomeGoodsDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same instance as rlLinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView bgScrollView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnBuy;

  @NonNull
  public final RelativeLayout btnCart;

  @NonNull
  public final TextView btnExtract;

  @NonNull
  public final BGABanner ivBanner;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivIntegralIcon;

  @NonNull
  public final HomeGoodsLeftView leftView;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final LinearLayout rlLinearLayout;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final HomeGoodsTypeView typeView;

  @NonNull
  public final WebView webview;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field can hold null.
   */
  private ActivityHomeGoodsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView bgScrollView, @NonNull ImageView btnAdd, @NonNull ImageView btnBuy,
      @NonNull RelativeLayout btnCart, @NonNull TextView btnExtract, @NonNull BGABanner ivBanner,
      @NonNull ImageView ivCart, @NonNull ImageView ivIntegralIcon,
      @NonNull HomeGoodsLeftView leftView, @NonNull RelativeLayout rlBg,
      @NonNull RelativeLayout rlBottom, @NonNull LinearLayout rlLinearLayout,
      @NonNull RelativeLayout rlMore, @NonNull TextView tvIntegral, @NonNull TextView tvMaterial,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull HomeGoodsTypeView typeView,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.bgScrollView = bgScrollView;
    this.btnAdd = btnAdd;
    this.btnBuy = btnBuy;
    this.btnCart = btnCart;
    this.btnExtract = btnExtract;
    this.ivBanner = ivBanner;
    this.ivCart = ivCart;
    this.ivIntegralIcon = ivIntegralIcon;
    this.leftView = leftView;
    this.rlBg = rlBg;
    this.rlBottom = rlBottom;
    this.rlLinearLayout = rlLinearLayout;
    this.rlMore = rlMore;
    this.tvIntegral = tvIntegral;
    this.tvMaterial = tvMaterial;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.typeView = typeView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done here rather than by the inflater, so parent must not be null when
   * attachToParent is true. With a null parent and false, the view gets no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityHomeGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeGoodsDetailBinding bind(@NonNull View rootView) {
    // id records the id being searched for at each step; whichever lookup fails, it holds that id
    // when control leaves the labeled block.
    int id;
    missingId: {
      // Each lookup searches the descendants of rootView by id and breaks out on null; for
      // example, a layout without iv_cart stops at that step, and iv_integralIcon through webview
      // are not looked up.
      id = R.id.bgScrollView;
      NestedScrollView bgScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bgScrollView == null) {
        break missingId;
      }

      id = R.id.btn_add;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      ImageView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_cart;
      RelativeLayout btnCart = ViewBindings.findChildViewById(rootView, id);
      if (btnCart == null) {
        break missingId;
      }

      id = R.id.btn_extract;
      TextView btnExtract = ViewBindings.findChildViewById(rootView, id);
      if (btnExtract == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      BGABanner ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_integralIcon;
      ImageView ivIntegralIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIntegralIcon == null) {
        break missingId;
      }

      id = R.id.leftView;
      HomeGoodsLeftView leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      // Not searched for: the root view itself fills this field, so it cannot be missing. The cast
      // fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout rlLinearLayout = (LinearLayout) rootView;

      id = R.id.rl_more;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_material;
      TextView tvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterial == null) {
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

      id = R.id.typeView;
      HomeGoodsTypeView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded; rootView is cast again for the root field and
      // is the same object as rlLinearLayout.
      return new ActivityHomeGoodsDetailBinding((LinearLayout) rootView, bgScrollView, btnAdd,
          btnBuy, btnCart, btnExtract, ivBanner, ivCart, ivIntegralIcon, leftView, rlBg,
          rlBottom, rlLinearLayout, rlMore, tvIntegral, tvMaterial, tvName, tvPrice, typeView,
          webview);
    }
    // The numeric id is turned into its resource name so the message identifies which required
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
