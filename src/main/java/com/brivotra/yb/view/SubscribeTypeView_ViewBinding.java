/*
 * ButterKnife binder for SubscribeTypeView. Each of the five views is looked up, cast and stored
 * both in the target's field and in a local field here. Each one gets a debouncing click listener
 * that forwards to onClickView. unbind nulls the target's fields, then detaches and drops the five
 * listeners.
 */
package com.brivotra.yb.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class SubscribeTypeView_ViewBinding implements Unbinder {
    private SubscribeTypeView target;

    /**
     * One field per clickable view, in binding order: back, service, then tabs 1, 2 and 3.
     */
    private View view7f090182;
    private View view7f0901a2;
    private View view7f090423;
    private View view7f090424;
    private View view7f090425;

    /**
     * Uses target as its own source view, the form used when the view binds itself after inflating
     * its layout.
     */
    public SubscribeTypeView_ViewBinding(SubscribeTypeView target) {
        this(target, target);
    }

    /**
     * Every lookup is required, so the layout must contain all five ids or binding fails before
     * any listener is attached.
     */
    public SubscribeTypeView_ViewBinding(SubscribeTypeView target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with a message naming the field and method if the id is absent;
        // castView then checks the type.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClickView'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        view7f090182 = view;
        // Repeated quick clicks are ignored, so a fast double tap on back may reach onBackPressed
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_service, "field 'iv_service' and method 'onClickView'");
        target.iv_service = Utils.castView(view, R.id.iv_service, "field 'iv_service'", ImageView.class);
        view7f0901a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // The tabs are wired the same way; onClickView tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.tv_type1, "field 'tv_type1' and method 'onClickView'");
        target.tv_type1 = Utils.castView(view, R.id.tv_type1, "field 'tv_type1'", TextView.class);
        view7f090423 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_type2, "field 'tv_type2' and method 'onClickView'");
        target.tv_type2 = Utils.castView(view, R.id.tv_type2, "field 'tv_type2'", TextView.class);
        view7f090424 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_type3, "field 'tv_type3' and method 'onClickView'");
        target.tv_type3 = Utils.castView(view, R.id.tv_type3, "field 'tv_type3'", TextView.class);
        view7f090425 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    public void unbind() {
        SubscribeTypeView target = this.target;
        // A second unbind throws because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The local copy keeps target reachable while its fields are cleared after this.target is
        // set to null.
        target.iv_back = null;
        target.iv_service = null;
        target.tv_type1 = null;
        target.tv_type2 = null;
        target.tv_type3 = null;

        // With listeners removed, views that outlive the binding no longer call onClickView on the
        // old target.
        view7f090182.setOnClickListener(null);
        view7f090182 = null;
        view7f0901a2.setOnClickListener(null);
        view7f0901a2 = null;
        view7f090423.setOnClickListener(null);
        view7f090423 = null;
        view7f090424.setOnClickListener(null);
        view7f090424 = null;
        view7f090425.setOnClickListener(null);
        view7f090425 = null;
    }
}
