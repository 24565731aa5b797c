/*
 * ButterKnife binder for SubscribeSliderView that looks up its six views and sends iv_sub and
 * iv_add clicks to onClickView. On unbind it nulls the view fields and detaches those two click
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
import com.xw.repo.BubbleSeekBar;

public class SubscribeSliderView_ViewBinding implements Unbinder {
    private SubscribeSliderView target;

    /**
     * The two clickable views are kept here so unbind can still remove their listeners after the
     * target's fields are nulled.
     */
    private View view7f0901a7;
    private View view7f09017a;

    public SubscribeSliderView_ViewBinding(SubscribeSliderView target) {
        this(target, target);
    }

    public SubscribeSliderView_ViewBinding(SubscribeSliderView target, View source) {
        this.target = target;

        View view;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // One lookup serves both the field and the click wiring; castView then checks that the
        // view really is an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_sub, "field 'iv_sub' and method 'onClickView'");
        target.iv_sub = Utils.castView(view, R.id.iv_sub, "field 'iv_sub'", ImageView.class);
        view7f0901a7 = view;
        // DebouncingOnClickListener ignores clicks that follow in quick succession, so a fast
        // double tap may step the slider only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onClickView'");
        target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
        view7f09017a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // The bars and label get no click wiring; SubscribeSliderView installs their progress
        // listeners itself in initSeekBar.
        target.seekBar1 = Utils.findRequiredViewAsType(source, R.id.seekBar1, "field 'seekBar1'", BubbleSeekBar.class);
        target.seekBar2 = Utils.findRequiredViewAsType(source, R.id.seekBar2, "field 'seekBar2'", BubbleSeekBar.class);
        target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    }

    @Override
    public void unbind() {
        SubscribeSliderView target = this.target;
        // Bindings can be cleared only once; the second call finds target already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.iv_sub = null;
        target.iv_add = null;
        target.seekBar1 = null;
        target.seekBar2 = null;
        target.tv_progress = null;

        // After this the buttons keep no listener pointing at the old target.
        view7f0901a7.setOnClickListener(null);
        view7f0901a7 = null;
        view7f09017a.setOnClickListener(null);
        view7f09017a = null;
    }
}
