/*
 * Binds the fragment_my layout: a RelativeLayout root whose twenty named children are three image
 * views, a SmartRefreshLayout, eleven RelativeLayout rows and five TextViews. bind resolves the
 * ids one by one in the order the constructor takes them, so the first absent id is the one
 * reported, and it constructs the binding only when all twenty are present. Both inflate overloads
 * lead into bind, and the fields are final, so a binding stays tied to the tree it was built from.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivotra.yb.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as RelativeLayout, so callers need no cast to use
   * RelativeLayout methods.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivBg;

  /**
   * Typed as CircleImageView rather than ImageView. The view at iv_photo must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivPhoto;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlAssignment;

  @NonNull
  public final RelativeLayout rlBalanceView;

  @NonNull
  public final RelativeLayout rlCouponView;

  @NonNull
  public final RelativeLayout rlIntegralView;

  @NonNull
  public final RelativeLayout rlLading;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final RelativeLayout rlPhotoView;

  @NonNull
  public final RelativeLayout rlService;

  @NonNull
  public final RelativeLayout rlSet;

  @NonNull
  public final RelativeLayout rlSuggest;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Takes twenty-one views, root first. The call in bind must keep its arguments in this exact
   * order, because many adjacent parameters share a type and a swap would still compile.
   */
  private FragmentMyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAuth,
      @NonNull ImageView ivBg, @NonNull CircleImageView ivPhoto,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlAssignment, @NonNull RelativeLayout rlBalanceView,
      @NonNull RelativeLayout rlCouponView, @NonNull RelativeLayout rlIntegralView,
      @NonNull RelativeLayout rlLading, @NonNull RelativeLayout rlNotice,
      @NonNull RelativeLayout rlPhotoView, @NonNull RelativeLayout rlService,
      @NonNull RelativeLayout rlSet, @NonNull RelativeLayout rlSuggest, @NonNull TextView tvBalance,
      @NonNull TextView tvCoupon, @NonNull TextView tvIntegral, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivAuth = ivAuth;
    this.ivBg = ivBg;
    this.ivPhoto = ivPhoto;
    this.refreshLayout = refreshLayout;
    this.rlAddress = rlAddress;
    this.rlAssignment = rlAssignment;
    this.rlBalanceView = rlBalanceView;
    this.rlCouponView = rlCouponView;
    this.rlIntegralView = rlIntegralView;
    this.rlLading = rlLading;
    this.rlNotice = rlNotice;
    this.rlPhotoView = rlPhotoView;
    this.rlService = rlService;
    this.rlSet = rlSet;
    this.rlSuggest = rlSuggest;
    this.tvBalance = tvBalance;
    this.tvCoupon = tvCoupon;
    this.tvIntegral = tvIntegral;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated with no container layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches the root afterwards only if attachToParent is
   * true, which requires parent to be non-null.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    int id;
    // Every check follows one pattern: set id, look it up, break on null. Because id is written
    // before each lookup, the value left after a break is exactly the resource that was missing.
    missingId: {
      id = R.id.iv_auth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      CircleImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_assignment;
      RelativeLayout rlAssignment = ViewBindings.findChildViewById(rootView, id);
      if (rlAssignment == null) {
        break missingId;
      }

      id = R.id.rl_balanceView;
      RelativeLayout rlBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (rlBalanceView == null) {
        break missingId;
      }

      id = R.id.rl_couponView;
      RelativeLayout rlCouponView = ViewBindings.findChildViewById(rootView, id);
      if (rlCouponView == null) {
        break missingId;
      }

      id = R.id.rl_integralView;
      RelativeLayout rlIntegralView = ViewBindings.findChildViewById(rootView, id);
      if (rlIntegralView == null) {
        break missingId;
      }

      // This id is spelled rl_Lading with a capital L, and the R.id constant must match the
      // layout's spelling exactly or this lookup breaks.
      id = R.id.rl_Lading;
      RelativeLayout rlLading = ViewBindings.findChildViewById(rootView, id);
      if (rlLading == null) {
        break missingId;
      }

      id = R.id.rl_notice;
      RelativeLayout rlNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlNotice == null) {
        break missingId;
      }

      id = R.id.rl_photoView;
      RelativeLayout rlPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotoView == null) {
        break missingId;
      }

      id = R.id.rl_service;
      RelativeLayout rlService = ViewBindings.findChildViewById(rootView, id);
      if (rlService == null) {
        break missingId;
      }

      id = R.id.rl_set;
      RelativeLayout rlSet = ViewBindings.findChildViewById(rootView, id);
      if (rlSet == null) {
        break missingId;
      }

      id = R.id.rl_suggest;
      RelativeLayout rlSuggest = ViewBindings.findChildViewById(rootView, id);
      if (rlSuggest == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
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

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views; the root cast throws
      // ClassCastException if the layout's top view is not a RelativeLayout.
      return new FragmentMyBinding((RelativeLayout) rootView, ivAuth, ivBg, ivPhoto, refreshLayout,
          rlAddress, rlAssignment, rlBalanceView, rlCouponView, rlIntegralView, rlLading, rlNotice,
          rlPhotoView, rlService, rlSet, rlSuggest, tvBalance, tvCoupon, tvIntegral, tvName,
          tvPhone);
    }
    // Example: a layout missing only tv_phone passes nineteen checks and breaks at the last one
    // with id equal to R.id.tv_phone, so the exception message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
