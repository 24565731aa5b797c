/*
 * Holds direct references to the children of the inflated view_subscribe_detail_num layout, whose
 * root is a LinearLayout. There are twelve children: three ImageViews, a TriStateToggleButton, a
 * RelativeLayout, five TextViews and two plain Views. Both inflate methods inflate the layout and
 * pass its root to bind. A caller may also pass an already inflated root to bind directly. bind
 * looks each child up once, in a fixed order, and either returns a binding with every field filled
 * or throws naming the first id it could not find.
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

import it.beppi.tristatetogglebutton_library.TriStateToggleButton;

public final class ViewSubscribeDetailNumBinding implements ViewBinding {
  /**
   * Set to the view that bind was given. The cast to LinearLayout happens only after all twelve
   * lookups succeed, so a root of another type fails with ClassCastException instead of the
   * missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once, in the private constructor, and is non-null whenever bind
   * returns, because bind throws before construction if any lookup comes back null.
   */
  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnSub;

  @NonNull
  public final TriStateToggleButton couponBtn;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final RelativeLayout rlCouponView;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvStockTitle;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private ViewSubscribeDetailNumBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnAdd, @NonNull ImageView btnSub,
      @NonNull TriStateToggleButton couponBtn, @NonNull ImageView ivCoupon,
      @NonNull RelativeLayout rlCouponView, @NonNull TextView tvCoupon,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvNum, @NonNull TextView tvStock,
      @NonNull TextView tvStockTitle, @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSub = btnSub;
    this.couponBtn = couponBtn;
    this.ivCoupon = ivCoupon;
    this.rlCouponView = rlCouponView;
    this.tvCoupon = tvCoupon;
    this.tvCouponTitle = tvCouponTitle;
    this.tvNum = tvNum;
    this.tvStock = tvStock;
    this.tvStockTitle = tvStockTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  /**
   * Returns the same LinearLayout object bind received; this is the view a caller adds to a parent
   * or sets as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static ViewSubscribeDetailNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it.
   */
  @NonNull
  public static ViewSubscribeDetailNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent build layout params from the
    // root's layout attributes without attaching it. The inflate call therefore returns the
    // inflated root itself, not the parent.
    View root = inflater.inflate(R.layout.view_subscribe_detail_num, parent, false);
    // Attaching is done here, by hand, because the inflate call above never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Children are searched below rootView, not on rootView itself. The first null stops the search,
   * so if btn_sub and tv_num are both absent, only btn_sub is named in the exception.
   */
  @NonNull
  public static ViewSubscribeDetailNumBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_add;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_sub;
      ImageView btnSub = ViewBindings.findChildViewById(rootView, id);
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.couponBtn;
      TriStateToggleButton couponBtn = ViewBindings.findChildViewById(rootView, id);
      if (couponBtn == null) {
        break missingId;
      }

      id = R.id.iv_coupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.rl_couponView;
      RelativeLayout rlCouponView = ViewBindings.findChildViewById(rootView, id);
      if (rlCouponView == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_couponTitle;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_stockTitle;
      TextView tvStockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStockTitle == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new ViewSubscribeDetailNumBinding((LinearLayout) rootView, btnAdd, btnSub, couponBtn,
          ivCoupon, rlCouponView, tvCoupon, tvCouponTitle, tvNum, tvStock, tvStockTitle, vLine1,
          vLine2);
    }
    // The id becomes its resource name, such as "com.brivotra.yb:id/tv_num", so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
