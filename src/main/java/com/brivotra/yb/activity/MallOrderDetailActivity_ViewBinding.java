/*
 * Binds MallOrderDetailActivity's text, layout, list and address fields by id and sends clicks
 * from five buttons to its clickView. Four buttons are both fields and click sources. btn_copy2
 * only gets a listener and has no field on the activity. unbind nulls every field, detaches every
 * listener, and refuses a second call.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.view.HomeAddressView;

public class MallOrderDetailActivity_ViewBinding implements Unbinder {
  private MallOrderDetailActivity target;

  /**
   * Each of these five button references is kept only so unbind can remove its click listener.
   */
  private View btnCopy1View;

  private View btnCopy2View;

  private View btnPayView;

  private View btnEditView;

  private View btnCancelView;

  public MallOrderDetailActivity_ViewBinding(MallOrderDetailActivity target) {
    // The single-argument form looks views up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MallOrderDetailActivity_ViewBinding(final MallOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    target.tv_payPrice = Utils.findRequiredViewAsType(source, R.id.tv_payPrice, "field 'tv_payPrice'", TextView.class);
    target.tv_orderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tv_orderNo'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_shipTime = Utils.findRequiredViewAsType(source, R.id.tv_shipTime, "field 'tv_shipTime'", TextView.class);
    target.tv_logistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tv_logistics'", TextView.class);
    target.rl_logisticsView = Utils.findRequiredViewAsType(source, R.id.rl_logisticsView, "field 'rl_logisticsView'", RelativeLayout.class);
    target.rl_shipView = Utils.findRequiredViewAsType(source, R.id.rl_shipView, "field 'rl_shipView'", RelativeLayout.class);
    target.rv_goodsView = Utils.findRequiredViewAsType(source, R.id.rv_goodsView, "field 'rv_goodsView'", RecyclerView.class);
    // The lookup description names both the field and the method, so an error for a missing view
    // mentions both. castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btn_pay' and method 'clickView'");
    target.btn_pay = Utils.castView(view, R.id.btn_pay, "field 'btn_pay'", TextView.class);
    btnPayView = view;
    // Every button listener forwards to the same clickView, which must switch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btn_edit' and method 'clickView'");
    target.btn_edit = Utils.castView(view, R.id.btn_edit, "field 'btn_edit'", TextView.class);
    btnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'clickView'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy1, "field 'btn_copy1' and method 'clickView'");
    target.btn_copy1 = Utils.castView(view, R.id.btn_copy1, "field 'btn_copy1'", TextView.class);
    btnCopy1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // btn_copy2 is looked up only for its click listener; the activity has no btn_copy2 field to
    // assign.
    view = Utils.findRequiredView(source, R.id.btn_copy2, "method 'clickView'");
    btnCopy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // addressView is bound after the buttons, but it is still a required view of type
    // HomeAddressView.
    target.addressView = Utils.findRequiredViewAsType(source, R.id.addressView, "field 'addressView'", HomeAddressView.class);
  }

  @Override
  public void unbind() {
    MallOrderDetailActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.tv_price = null;
    target.tv_integral = null;
    target.tv_payPrice = null;
    target.tv_orderNo = null;
    target.tv_date = null;
    target.tv_shipTime = null;
    target.tv_logistics = null;
    target.rl_logisticsView = null;
    target.rl_shipView = null;
    target.rv_goodsView = null;
    // The button fields are nulled along with the others, so the activity must not use them after
    // unbind.
    target.btn_pay = null;
    target.btn_edit = null;
    target.btn_cancel = null;
    target.btn_copy1 = null;
    target.addressView = null;

    // Each click listener is detached, so the views stop pointing back to the activity.
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    btnEditView.setOnClickListener(null);
    btnEditView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnCopy1View.setOnClickListener(null);
    btnCopy1View = null;
    btnCopy2View.setOnClickListener(null);
    btnCopy2View = null;
  }
}
