/*
 * Connects CustomOrderDetailActivity's annotated fields and click handler to its layout. The
 * constructor finds each required view under a source view, by default the window's decor view,
 * and assigns it to the activity. It then attaches debouncing listeners to the back button and the
 * two copy buttons, each forwarding to clickView. unbind reverses all of this, nulling the
 * activity's view fields and detaching the listeners, and it may run only once.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.view.FuturesDetailGoodsView;
import com.brivotra.yb.view.HomeAddressView;

public class CustomOrderDetailActivity_ViewBinding implements Unbinder {
    private CustomOrderDetailActivity target;
    /**
     * Held only so unbind can remove the listener set in the constructor: view7f090097 is
     * btn_copy, view7f090099 is btn_copy2 and view7f090170 is ivBack.
     */
    private View view7f090097;
    private View view7f090099;
    private View view7f090170;

    public CustomOrderDetailActivity_ViewBinding(CustomOrderDetailActivity target) {
        // Uses the whole window as the lookup root, so the layout must already be set before this
        // binding is created.
        this(target, target.getWindow().getDecorView());
    }

    public CustomOrderDetailActivity_ViewBinding(final CustomOrderDetailActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or has another type; the quoted text
        // names the field in that error.
        target.toolBar = (CommonToolbar) Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
        target.addressView = (HomeAddressView) Utils.findRequiredViewAsType(source, R.id.addressView, "field 'addressView'", HomeAddressView.class);
        target.goodsView = (FuturesDetailGoodsView) Utils.findRequiredViewAsType(source, R.id.goodsView, "field 'goodsView'", FuturesDetailGoodsView.class);
        target.tv_totalDeposit = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_totalDeposit, "field 'tv_totalDeposit'", TextView.class);
        target.tv_final = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_final, "field 'tv_final'", TextView.class);
        target.tv_total = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
        target.tv_buyPrice = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_buyPrice, "field 'tv_buyPrice'", TextView.class);
        target.tv_orderNo = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tv_orderNo'", TextView.class);
        target.rl_logisticsNo = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.rl_logisticsNo, "field 'rl_logisticsNo'", RelativeLayout.class);
        target.tv_logisticsNo = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_logisticsNo, "field 'tv_logisticsNo'", TextView.class);
        target.tv_date = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.rl_payDate = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.rl_payDate, "field 'rl_payDate'", RelativeLayout.class);
        target.tv_payDate = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_payDate, "field 'tv_payDate'", TextView.class);
        target.rl_shipDate = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.rl_shipDate, "field 'rl_shipDate'", RelativeLayout.class);
        target.tv_shipDate = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_shipDate, "field 'tv_shipDate'", TextView.class);
        // Click targets are looked up without a cast because only setOnClickListener is needed;
        // the string names the handler method for a missing-view error.
        View view = Utils.findRequiredView(source, R.id.ivBack, "method 'clickView'");
        this.view7f090170 = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a fast
        // double tap copies or goes back only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.btn_copy, "method 'clickView'");
        this.view7f090097 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.btn_copy2, "method 'clickView'");
        this.view7f090099 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CustomOrderDetailActivity target = this.target;
        // A second unbind finds no target and throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so this binding no longer keeps the activity reachable.
        this.target = null;
        target.toolBar = null;
        target.addressView = null;
        target.goodsView = null;
        target.tv_totalDeposit = null;
        target.tv_final = null;
        target.tv_total = null;
        target.tv_buyPrice = null;
        target.tv_orderNo = null;
        target.rl_logisticsNo = null;
        target.tv_logisticsNo = null;
        target.tv_date = null;
        target.rl_payDate = null;
        target.tv_payDate = null;
        target.rl_shipDate = null;
        target.tv_shipDate = null;
        // Removing the listeners stops the views from referencing the anonymous classes that hold
        // the activity.
        this.view7f090170.setOnClickListener(null);
        this.view7f090170 = null;
        this.view7f090097.setOnClickListener(null);
        this.view7f090097 = null;
        this.view7f090099.setOnClickListener(null);
        this.view7f090099 = null;
    }
}
