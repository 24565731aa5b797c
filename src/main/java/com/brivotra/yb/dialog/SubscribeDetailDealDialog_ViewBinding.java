/*
 * Binds SubscribeDetailDealDialog to its layout. tv_content is stored in the dialog's field and is
 * also made clickable. btn_cancel and btn_submit forward their clicks to onClickView as well.
 * ButterKnife.bind on the dialog creates this from the decor view. unbind clears the field and all
 * three listeners, and may run only once.
 */
package com.brivotra.yb.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class SubscribeDetailDealDialog_ViewBinding implements Unbinder {
    private SubscribeDetailDealDialog target;

    private View view7f09008f;
    private View view7f0900af;
    private View view7f0903b8;

    @UiThread
    public SubscribeDetailDealDialog_ViewBinding(SubscribeDetailDealDialog target) {
        // The decor view holds the content set in onCreate, so binding must follow setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubscribeDetailDealDialog_ViewBinding(final SubscribeDetailDealDialog target, View source) {
        this.target = target;

        View view;
        // One lookup serves both uses: findRequiredView finds the view, then castView checks that
        // it is a TextView before it is stored. Each throws with the quoted description on
        // failure.
        view = Utils.findRequiredView(source, R.id.tv_content, "field 'tv_content' and method 'onClickView'");
        target.tv_content = Utils.castView(view, R.id.tv_content, "field 'tv_content'", TextView.class);
        view7f0903b8 = view;
        // Debounced so a fast double tap calls onClickView once. The anonymous class holds target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClickView'");
        view7f09008f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClickView'");
        view7f0900af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy keeps the dialog reachable for clearing tv_content after this.target is
        // nulled. A second call finds null and throws.
        SubscribeDetailDealDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_content = null;

        // Clearing each listener drops the anonymous class that references the dialog.
        view7f0903b8.setOnClickListener(null);
        view7f0903b8 = null;
        view7f09008f.setOnClickListener(null);
        view7f09008f = null;
        view7f0900af.setOnClickListener(null);
        view7f0900af = null;
    }
}
