/*
 * Binds the view_home_market layout, whose RelativeLayout root contains three parallel groups
 * named XAG, XAP and XCU. Each group has two ImageViews, two RelativeLayouts and three TextViews.
 * inflate creates the view tree and passes its root to bind, which looks up all twenty-one
 * children in a fixed order and constructs the binding only if every one is found. The first
 * absent child aborts the lookup with a NullPointerException naming it, so callers can rely on
 * every public field being non-null.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.yb.R;

public final class ViewHomeMarketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * XAGImg, XAPImg and XCUImg keep the exact casing of their layout IDs, while ivXag, ivXap and
   * ivXcu come from snake-case IDs such as iv_xag. Because the IDs differ, the two sets are
   * different views.
   */
  @NonNull
  public final ImageView XAGImg;

  @NonNull
  public final ImageView XAPImg;

  @NonNull
  public final ImageView XCUImg;

  @NonNull
  public final ImageView ivXag;

  @NonNull
  public final ImageView ivXap;

  @NonNull
  public final ImageView ivXcu;

  /**
   * Each group has two RelativeLayouts. The rl_…View IDs spell the group name in uppercase and the
   * rl_…Market IDs in lowercase, so the spelling must match exactly when these IDs are used.
   */
  @NonNull
  public final RelativeLayout rlXAGView;

  @NonNull
  public final RelativeLayout rlXAPView;

  @NonNull
  public final RelativeLayout rlXCUView;

  @NonNull
  public final RelativeLayout rlXagMarket;

  @NonNull
  public final RelativeLayout rlXapMarket;

  @NonNull
  public final RelativeLayout rlXcuMarket;

  /**
   * Each group has a Difference, Market and Scale TextView, and their IDs follow one pattern, as
   * in tv_XAGScale.
   */
  @NonNull
  public final TextView tvXAGDifference;

  @NonNull
  public final TextView tvXAGMarket;

  @NonNull
  public final TextView tvXAGScale;

  @NonNull
  public final TextView tvXAPDifference;

  @NonNull
  public final TextView tvXAPMarket;

  @NonNull
  public final TextView tvXAPScale;

  @NonNull
  public final TextView tvXCUDifference;

  @NonNull
  public final TextView tvXCUMarket;

  @NonNull
  public final TextView tvXCUScale;

  /**
   * The constructor only stores references. It is private, so bind is the only way to get an
   * instance, and every lookup has therefore succeeded.
   */
  private ViewHomeMarketBinding(@NonNull RelativeLayout rootView, @NonNull ImageView XAGImg,
      @NonNull ImageView XAPImg, @NonNull ImageView XCUImg, @NonNull ImageView ivXag,
      @NonNull ImageView ivXap, @NonNull ImageView ivXcu, @NonNull RelativeLayout rlXAGView,
      @NonNull RelativeLayout rlXAPView, @NonNull RelativeLayout rlXCUView,
      @NonNull RelativeLayout rlXagMarket, @NonNull RelativeLayout rlXapMarket,
      @NonNull RelativeLayout rlXcuMarket, @NonNull TextView tvXAGDifference,
      @NonNull TextView tvXAGMarket, @NonNull TextView tvXAGScale,
      @NonNull TextView tvXAPDifference, @NonNull TextView tvXAPMarket,
      @NonNull TextView tvXAPScale, @NonNull TextView tvXCUDifference,
      @NonNull TextView tvXCUMarket, @NonNull TextView tvXCUScale) {
    this.rootView = rootView;
    this.XAGImg = XAGImg;
    this.XAPImg = XAPImg;
    this.XCUImg = XCUImg;
    this.ivXag = ivXag;
    this.ivXap = ivXap;
    this.ivXcu = ivXcu;
    this.rlXAGView = rlXAGView;
    this.rlXAPView = rlXAPView;
    this.rlXCUView = rlXCUView;
    this.rlXagMarket = rlXagMarket;
    this.rlXapMarket = rlXapMarket;
    this.rlXcuMarket = rlXcuMarket;
    this.tvXAGDifference = tvXAGDifference;
    this.tvXAGMarket = tvXAGMarket;
    this.tvXAGScale = tvXAGScale;
    this.tvXAPDifference = tvXAPDifference;
    this.tvXAPMarket = tvXAPMarket;
    this.tvXAPScale = tvXAPScale;
    this.tvXCUDifference = tvXCUDifference;
    this.tvXCUMarket = tvXCUMarket;
    this.tvXCUScale = tvXCUScale;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than the parent, which is
    // what bind must receive; the parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.view_home_market, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent true with a null parent throws before any
      // binding is built.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeMarketBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field-declaration order and id is reassigned before each search, so a break
    // reports the first missing child. If rl_XAPView and tv_XCUScale are both absent, the message
    // names rl_XAPView.
    missingId: {
      id = R.id.XAGImg;
      ImageView XAGImg = ViewBindings.findChildViewById(rootView, id);
      if (XAGImg == null) {
        break missingId;
      }

      id = R.id.XAPImg;
      ImageView XAPImg = ViewBindings.findChildViewById(rootView, id);
      if (XAPImg == null) {
        break missingId;
      }

      id = R.id.XCUImg;
      ImageView XCUImg = ViewBindings.findChildViewById(rootView, id);
      if (XCUImg == null) {
        break missingId;
      }

      id = R.id.iv_xag;
      ImageView ivXag = ViewBindings.findChildViewById(rootView, id);
      if (ivXag == null) {
        break missingId;
      }

      id = R.id.iv_xap;
      ImageView ivXap = ViewBindings.findChildViewById(rootView, id);
      if (ivXap == null) {
        break missingId;
      }

      id = R.id.iv_xcu;
      ImageView ivXcu = ViewBindings.findChildViewById(rootView, id);
      if (ivXcu == null) {
        break missingId;
      }

      // Each ID is searched across the views below the root, so finding rl_XAGView says nothing
      // about whether tv_XAGMarket will be found.
      id = R.id.rl_XAGView;
      RelativeLayout rlXAGView = ViewBindings.findChildViewById(rootView, id);
      if (rlXAGView == null) {
        break missingId;
      }

      id = R.id.rl_XAPView;
      RelativeLayout rlXAPView = ViewBindings.findChildViewById(rootView, id);
      if (rlXAPView == null) {
        break missingId;
      }

      id = R.id.rl_XCUView;
      RelativeLayout rlXCUView = ViewBindings.findChildViewById(rootView, id);
      if (rlXCUView == null) {
        break missingId;
      }

      id = R.id.rl_xagMarket;
      RelativeLayout rlXagMarket = ViewBindings.findChildViewById(rootView, id);
      if (rlXagMarket == null) {
        break missingId;
      }

      id = R.id.rl_xapMarket;
      RelativeLayout rlXapMarket = ViewBindings.findChildViewById(rootView, id);
      if (rlXapMarket == null) {
        break missingId;
      }

      id = R.id.rl_xcuMarket;
      RelativeLayout rlXcuMarket = ViewBindings.findChildViewById(rootView, id);
      if (rlXcuMarket == null) {
        break missingId;
      }

      id = R.id.tv_XAGDifference;
      TextView tvXAGDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvXAGDifference == null) {
        break missingId;
      }

      id = R.id.tv_XAGMarket;
      TextView tvXAGMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvXAGMarket == null) {
        break missingId;
      }

      id = R.id.tv_XAGScale;
      TextView tvXAGScale = ViewBindings.findChildViewById(rootView, id);
      if (tvXAGScale == null) {
        break missingId;
      }

      id = R.id.tv_XAPDifference;
      TextView tvXAPDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvXAPDifference == null) {
        break missingId;
      }

      id = R.id.tv_XAPMarket;
      TextView tvXAPMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvXAPMarket == null) {
        break missingId;
      }

      id = R.id.tv_XAPScale;
      TextView tvXAPScale = ViewBindings.findChildViewById(rootView, id);
      if (tvXAPScale == null) {
        break missingId;
      }

      id = R.id.tv_XCUDifference;
      TextView tvXCUDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvXCUDifference == null) {
        break missingId;
      }

      id = R.id.tv_XCUMarket;
      TextView tvXCUMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvXCUMarket == null) {
        break missingId;
      }

      id = R.id.tv_XCUScale;
      TextView tvXCUScale = ViewBindings.findChildViewById(rootView, id);
      if (tvXCUScale == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child lookup has succeeded.
      return new ViewHomeMarketBinding((RelativeLayout) rootView, XAGImg, XAPImg, XCUImg, ivXag,
          ivXap, ivXcu, rlXAGView, rlXAPView, rlXCUView, rlXagMarket, rlXapMarket, rlXcuMarket,
          tvXAGDifference, tvXAGMarket, tvXAGScale, tvXAPDifference, tvXAPMarket, tvXAPScale,
          tvXCUDifference, tvXCUMarket, tvXCUScale);
    }
    // Builds the message from the resource name of the last ID tried, which is the one that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
