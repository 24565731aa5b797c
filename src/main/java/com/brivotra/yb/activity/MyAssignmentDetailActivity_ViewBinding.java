/*
 * Attaches MyAssignmentDetailActivity's annotated view fields to views found under a source view,
 * and routes taps on the two copy buttons to clickView. It keeps the target and both button views
 * so that unbind can undo the work. unbind clears every field and listener it set, and it can
 * succeed only once per binding object.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.view.HomeAddressView;

public class MyAssignmentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses that null as its already-cleared marker.
   */
  private MyAssignmentDetailActivity target;

  /**
   * Holds the btn_copy1 view so unbind can detach its listener.
   */
  private View view2131296408;

  /**
   * Holds the btn_copy2 view for the same reason.
   */
  private View view2131296409;

  public MyAssignmentDetailActivity_ViewBinding(MyAssignmentDetailActivity target) {
    // Searches the whole window's decor view, so every bound id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public MyAssignmentDetailActivity_ViewBinding(final MyAssignmentDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the id is absent or the view has a different
    // type, instead of leaving a null field.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
    target.addressView = Utils.findRequiredViewAsType(source, R.id.addressView, "field 'addressView'", HomeAddressView.class);
    target.iv_goodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goodsImg, "field 'iv_goodsImg'", ImageView.class);
    target.tv_goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tv_goodsName'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_goodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsPrice, "field 'tv_goodsPrice'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_payPrice = Utils.findRequiredViewAsType(source, R.id.tv_payPrice, "field 'tv_payPrice'", TextView.class);
    target.tv_orderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tv_orderNo'", TextView.class);
    target.rl_logisticsView = Utils.findRequiredViewAsType(source, R.id.rl_logisticsView, "field 'rl_logisticsView'", RelativeLayout.class);
    target.tv_logistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tv_logistics'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.rl_shipView = Utils.findRequiredViewAsType(source, R.id.rl_shipView, "field 'rl_shipView'", RelativeLayout.class);
    target.tv_shipTime = Utils.findRequiredViewAsType(source, R.id.tv_shipTime, "field 'tv_shipTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_copy1, "method 'clickView'");
    view2131296408 = view;
    // The debouncing listener filters rapid repeated taps, so a quick double tap does not copy
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy2, "method 'clickView'");
    view2131296409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAssignmentDetailActivity target = this.target;
    // A second unbind throws rather than silently repeating; target is cleared first so that later
    // calls see the cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity release its views after unbind.
    target.toolBar = null;
    target.addressView = null;
    target.iv_goodsImg = null;
    target.tv_goodsName = null;
    target.tv_weight = null;
    target.tv_goodsPrice = null;
    target.tv_price = null;
    target.tv_payPrice = null;
    target.tv_orderNo = null;
    target.rl_logisticsView = null;
    target.tv_logistics = null;
    target.tv_date = null;
    target.rl_shipView = null;
    target.tv_shipTime = null;

    // Listeners capture target, so they are removed before the stored views are dropped.
    view2131296408.setOnClickListener(null);
    view2131296408 = null;
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
  }
}
