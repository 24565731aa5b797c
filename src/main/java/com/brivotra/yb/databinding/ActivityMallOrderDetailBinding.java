/*
 * Binds a layout under a LinearLayout root with nineteen required children: a HomeAddressView, a
 * RecyclerView, a CommonToolbar, four RelativeLayout sections and twelve text views. Both inflate
 * overloads create the tree and hand the root to bind. bind resolves all nineteen ids in a fixed
 * order, stopping at the first null and throwing NullPointerException with that id's resource
 * name. A returned binding therefore has no null field, and its fields never change after
 * construction.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.view.HomeAddressView;

public final class ActivityMallOrderDetailBinding implements ViewBinding {
  /**
   * The private constructor is reached only from bind, so this and each public field are set once
   * from the same view tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeAddressView addressView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCopy1;

  @NonNull
  public final TextView btnCopy2;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlIntegralView;

  @NonNull
  public final RelativeLayout rlLogisticsView;

  @NonNull
  public final RelativeLayout rlShipView;

  @NonNull
  public final RecyclerView rvGoodsView;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShipTime;

  private ActivityMallOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull HomeAddressView addressView, @NonNull TextView btnCancel, @NonNull TextView btnCopy1,
      @NonNull TextView btnCopy2, @NonNull TextView btnEdit, @NonNull TextView btnPay,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlIntegralView,
      @NonNull RelativeLayout rlLogisticsView, @NonNull RelativeLayout rlShipView,
      @NonNull RecyclerView rvGoodsView, @NonNull CommonToolbar toolBar, @NonNull TextView tvDate,
      @NonNull TextView tvIntegral, @NonNull TextView tvLogistics, @NonNull TextView tvOrderNo,
      @NonNull TextView tvPayPrice, @NonNull TextView tvPrice, @NonNull TextView tvShipTime) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.btnCancel = btnCancel;
    this.btnCopy1 = btnCopy1;
    this.btnCopy2 = btnCopy2;
    this.btnEdit = btnEdit;
    this.btnPay = btnPay;
    this.rlBottom = rlBottom;
    this.rlIntegralView = rlIntegralView;
    this.rlLogisticsView = rlLogisticsView;
    this.rlShipView = rlShipView;
    this.rvGoodsView = rvGoodsView;
    this.toolBar = toolBar;
    this.tvDate = tvDate;
    this.tvIntegral = tvIntegral;
    this.tvLogistics = tvLogistics;
    this.tvOrderNo = tvOrderNo;
    this.tvPayPrice = tvPayPrice;
    this.tvPrice = tvPrice;
    this.tvShipTime = tvShipTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The root then gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds the tree without attaching it, so the returned view is the layout root.
    // addView then attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_mall_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Null results break out of this labeled block, skipping all later lookups and the
    // constructor; the code after the block runs only on that path.
    missingId: {
      id = R.id.addressView;
      // HomeAddressView is a project class; the layout must place that class or a subclass under
      // addressView, or this assignment throws ClassCastException.
      HomeAddressView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_copy1;
      TextView btnCopy1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy1 == null) {
        break missingId;
      }

      id = R.id.btn_copy2;
      TextView btnCopy2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy2 == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      // Each RelativeLayout section is required; a layout lacking rl_integralView, for instance,
      // makes bind throw before the constructor runs.
      id = R.id.rl_integralView;
      RelativeLayout rlIntegralView = ViewBindings.findChildViewById(rootView, id);
      if (rlIntegralView == null) {
        break missingId;
      }

      id = R.id.rl_logisticsView;
      RelativeLayout rlLogisticsView = ViewBindings.findChildViewById(rootView, id);
      if (rlLogisticsView == null) {
        break missingId;
      }

      id = R.id.rl_shipView;
      RelativeLayout rlShipView = ViewBindings.findChildViewById(rootView, id);
      if (rlShipView == null) {
        break missingId;
      }

      // ActivityMallAftermarketBinding looks up the same R.id.rv_goodsView constant. The search is
      // scoped to this rootView, so the other layout does not interfere.
      id = R.id.rv_goodsView;
      RecyclerView rvGoodsView = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CommonToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_logistics;
      TextView tvLogistics = ViewBindings.findChildViewById(rootView, id);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.tv_orderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_payPrice;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shipTime;
      TextView tvShipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShipTime == null) {
        break missingId;
      }

      // Arguments are positional and twelve of them are TextViews, so a swapped pair would compile
      // and silently bind the wrong views. Keep this order matching the constructor's parameter
      // list. The root cast requires a LinearLayout.
      return new ActivityMallOrderDetailBinding((LinearLayout) rootView, addressView, btnCancel,
          btnCopy1, btnCopy2, btnEdit, btnPay, rlBottom, rlIntegralView, rlLogisticsView, rlShipView,
          rvGoodsView, toolBar, tvDate, tvIntegral, tvLogistics, tvOrderNo, tvPayPrice, tvPrice,
          tvShipTime);
    }
    // id holds the last id tried, which is the one that returned null; getResourceName turns it
    // into a name such as com.brivotra.yb:id/tv_orderNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
