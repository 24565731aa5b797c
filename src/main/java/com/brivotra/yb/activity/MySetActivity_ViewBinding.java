/*
 * Assigns MySetActivity's five view fields by ID and gives seven row and button views click
 * listeners that forward to onClickView. Each clickable view is kept in a field so unbind can
 * detach its listener after clearing the activity's fields.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;

import it.beppi.tristatetogglebutton_library.TriStateToggleButton;

public class MySetActivity_ViewBinding implements Unbinder {
    private MySetActivity target;

    /**
     * Each of these fields holds one clickable view from the constructor, so unbind can remove
     * that view's listener.
     */
    private View view7f0902a6;
    private View view7f0902c8;
    private View view7f0902b0;
    private View view7f090281;
    private View view7f09028c;
    private View view7f09028d;
    private View view7f09009d;

    @UiThread
    public MySetActivity_ViewBinding(MySetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MySetActivity_ViewBinding(final MySetActivity target, View source) {
        this.target = target;

        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
        target.quitBtn = Utils.findRequiredViewAsType(source, R.id.quitBtn, "field 'quitBtn'", TriStateToggleButton.class);
        target.noticeBtn = Utils.findRequiredViewAsType(source, R.id.noticeBtn, "field 'noticeBtn'", TriStateToggleButton.class);
        target.recommendBtn = Utils.findRequiredViewAsType(source, R.id.recommendBtn, "field 'recommendBtn'", TriStateToggleButton.class);
        target.tv_cache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tv_cache'", TextView.class);

        View view;
        // findRequiredView throws when the ID is missing. The message names the onClickView method
        // that needs the view.
        view = Utils.findRequiredView(source, R.id.rl_infoView, "method 'onClickView'");
        view7f0902a6 = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession
        // before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed through unchanged, so onClickView can switch on its
                // ID.
                target.onClickView(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_unsubscribeView, "method 'onClickView'");
        view7f0902c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_noticeView, "method 'onClickView'");
        view7f0902b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_aboutView, "method 'onClickView'");
        view7f090281 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_cacheView, "method 'onClickView'");
        view7f09028c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_cancellationView, "method 'onClickView'");
        view7f09028d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_exit, "method 'onClickView'");
        view7f09009d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MySetActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.quitBtn = null;
        target.noticeBtn = null;
        target.recommendBtn = null;
        target.tv_cache = null;

        // Removing each listener drops its captured reference to the activity. Nulling the field
        // then releases the view itself.
        view7f0902a6.setOnClickListener(null);
        view7f0902a6 = null;
        view7f0902c8.setOnClickListener(null);
        view7f0902c8 = null;
        view7f0902b0.setOnClickListener(null);
        view7f0902b0 = null;
        view7f090281.setOnClickListener(null);
        view7f090281 = null;
        view7f09028c.setOnClickListener(null);
        view7f09028c = null;
        view7f09028d.setOnClickListener(null);
        view7f09028d = null;
        view7f09009d.setOnClickListener(null);
        view7f09009d = null;
    }
}
