/*
 * Wires the btn_cancel and btn_submit buttons of SubscribeCustomDealDialog to its onClickView. It
 * searches the view tree passed in or, by default, the dialog's decor view. It sets no fields.
 * unbind removes both listeners and throws if it is called a second time.
 */
package com.brivotra.yb.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class SubscribeCustomDealDialog_ViewBinding implements Unbinder {
    private SubscribeCustomDealDialog target;

    private View view7f09008f;
    private View view7f0900af;

    @UiThread
    public SubscribeCustomDealDialog_ViewBinding(SubscribeCustomDealDialog target) {
        // The decor view holds the content set in onCreate, so this must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubscribeCustomDealDialog_ViewBinding(final SubscribeCustomDealDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming onClickView, if the layout lacks the id.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClickView'");
        view7f09008f = view;
        // The listener holds target and debounces, so a quick double tap calls onClickView once.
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
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Removing the listeners releases the anonymous classes that reference the dialog.
        view7f09008f.setOnClickListener(null);
        view7f09008f = null;
        view7f0900af.setOnClickListener(null);
        view7f0900af = null;
    }
}
