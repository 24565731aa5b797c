/*
 * Connects the activity's annotated fields to views found by id in a source view and routes clicks
 * on the buy, add, extract and cart buttons to the activity's clickView. The constructor fills the
 * fields and keeps the four clickable views; unbind clears the fields and detaches those
 * listeners, and may only run once.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.brivotra.yb.R;
import com.brivotra.yb.view.HomeGoodsLeftView;
import com.brivotra.yb.view.HomeGoodsTypeView;

public class HomeGoodsDetailActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private HomeGoodsDetailActivity target;
    /**
     * The clickable views are kept so unbind can remove their listeners, since the cart button has
     * no field on the activity.
     */
    private View btnBuyView;
    private View btnAddView;
    private View btnExtractView;
    private View btnCartView;

    /**
     * Looks up the views under the activity window's decor view.
     */
    public HomeGoodsDetailActivity_ViewBinding(HomeGoodsDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HomeGoodsDetailActivity_ViewBinding(HomeGoodsDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails if the id is missing or has the wrong type; the quoted text names the
        // field in that failure.
        target.rlLinearLayout = Utils.findRequiredViewAsType(source, R.id.rlLinearLayout, "field 'rlLinearLayout'", LinearLayout.class);
        target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
        target.leftView = Utils.findRequiredViewAsType(source, R.id.leftView, "field 'leftView'", HomeGoodsLeftView.class);
        target.typeView = Utils.findRequiredViewAsType(source, R.id.typeView, "field 'typeView'", HomeGoodsTypeView.class);
        target.bgScrollView = Utils.findRequiredViewAsType(source, R.id.bgScrollView, "field 'bgScrollView'", NestedScrollView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'banner'", BGABanner.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
        target.tv_material = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tv_material'", TextView.class);
        target.rl_more = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rl_more'", RelativeLayout.class);
        target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
        // The same view is both stored in the field and given the click listener, so clickView
        // receives the button itself and can switch on its id.
        view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btn_buy' and method 'clickView'");
        target.btn_buy = Utils.castView(view, R.id.btn_buy, "field 'btn_buy'", ImageView.class);
        btnBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickView(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'clickView'");
        target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", ImageView.class);
        btnAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickView(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_extract, "field 'btn_extract' and method 'clickView'");
        target.btn_extract = Utils.castView(view, R.id.btn_extract, "field 'btn_extract'", TextView.class);
        btnExtractView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickView(clicked);
            }
        });
        // The cart button only gets the click forwarding; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.btn_cart, "method 'clickView'");
        btnCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickView(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        HomeGoodsDetailActivity target = this.target;
        // A second unbind throws instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlLinearLayout = null;
        target.rl_bg = null;
        target.leftView = null;
        target.typeView = null;
        target.bgScrollView = null;
        target.banner = null;
        target.webView = null;
        target.tv_name = null;
        target.tv_price = null;
        target.tv_integral = null;
        target.tv_material = null;
        target.rl_more = null;
        target.rl_bottom = null;
        target.btn_buy = null;
        target.btn_add = null;
        target.btn_extract = null;

        // Listeners are removed so the buttons no longer call into the activity after unbinding.
        btnBuyView.setOnClickListener(null);
        btnBuyView = null;
        btnAddView.setOnClickListener(null);
        btnAddView = null;
        btnExtractView.setOnClickListener(null);
        btnExtractView = null;
        btnCartView.setOnClickListener(null);
        btnCartView = null;
    }
}
