/*
 * Binds HomeConfirmOrderActivity to its layout in Butter Knife's binder form. The constructor
 * resolves the eleven annotated view fields by id, with type checks. It then attaches debounced
 * click listeners to rl_content, rl_bgView and btn_submit, each forwarding to clickView. The three
 * listener views are kept in fields so unbind can detach them later. unbind nulls the activity's
 * view fields and removes the listeners; calling it a second time throws.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.view.HomeAddressView;
import com.brivotra.yb.widget.CleanableEditText;

import it.beppi.tristatetogglebutton_library.TriStateToggleButton;

public class HomeConfirmOrderActivity_ViewBinding implements Unbinder {
    private HomeConfirmOrderActivity target;

    private View view7f090295;

    private View view7f09028a;

    private View view7f0900af;

    public HomeConfirmOrderActivity_ViewBinding(HomeConfirmOrderActivity target) {
        // Searches the whole window content, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public HomeConfirmOrderActivity_ViewBinding(final HomeConfirmOrderActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the field, if the id is absent or of another type. init
        // dereferences toolBar, addressView, rv_goodsView and integralBtn, so it relies on this
        // constructor having filled them first.
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
        target.addressView = Utils.findRequiredViewAsType(source, R.id.addressView, "field 'addressView'", HomeAddressView.class);
        target.rv_goodsView = Utils.findRequiredViewAsType(source, R.id.rv_goodsView, "field 'rv_goodsView'", RecyclerView.class);
        target.et_notice = Utils.findRequiredViewAsType(source, R.id.et_notice, "field 'et_notice'", CleanableEditText.class);
        target.tv_usableIntegral = Utils.findRequiredViewAsType(source, R.id.tv_usableIntegral, "field 'tv_usableIntegral'", TextView.class);
        target.integralBtn = Utils.findRequiredViewAsType(source, R.id.integralBtn, "field 'integralBtn'", TriStateToggleButton.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
        target.tv_payAmount = Utils.findRequiredViewAsType(source, R.id.tv_payAmount, "field 'tv_payAmount'", TextView.class);
        target.tv_totalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tv_totalPrice'", TextView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        // All three click targets forward to the single clickView, which tells them apart by view
        // id. btn_submit starts the order checks, while rl_content and rl_bgView only hide the
        // keyboard.
        view = Utils.findRequiredView(source, R.id.rl_content, "method 'clickView'");
        view7f090295 = view;
        // The debouncing listener drops rapid repeated clicks before doClick; btn_submit also
        // passes through the activity's own isFastClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_bgView, "method 'clickView'");
        view7f09028a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'clickView'");
        view7f0900af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HomeConfirmOrderActivity target = this.target;
        // Clearing target first makes any second unbind throw instead of touching views that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.addressView = null;
        target.rv_goodsView = null;
        target.et_notice = null;
        target.tv_usableIntegral = null;
        target.integralBtn = null;
        target.tv_price = null;
        target.tv_integral = null;
        target.tv_payAmount = null;
        target.tv_totalPrice = null;
        target.tv_num = null;

        // Removing the listeners releases the captured activity, which each anonymous listener
        // holds as target.
        view7f090295.setOnClickListener(null);
        view7f090295 = null;
        view7f09028a.setOnClickListener(null);
        view7f09028a = null;
        view7f0900af.setOnClickListener(null);
        view7f0900af = null;
    }
}
