/*
 * Attaches click handling to the three buttons of the SubscribeAssignmentLossDialog layout,
 * btn_cancel, btn_extract and btn_detail. Each one forwards to the dialog's onClickView.
 * ButterKnife.bind on the dialog creates it from the decor view, and unbind detaches the
 * listeners; it may run only once. No dialog fields are set, so this binding handles clicks only.
 */
package com.brivotra.yb.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class SubscribeAssignmentLossDialog_ViewBinding implements Unbinder {
    private SubscribeAssignmentLossDialog target;

    private View view7f09009e;
    private View view7f09008f;
    private View view7f09009b;

    @UiThread
    public SubscribeAssignmentLossDialog_ViewBinding(SubscribeAssignmentLossDialog target) {
        // The decor view holds the content set in onCreate, so binding must happen after
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubscribeAssignmentLossDialog_ViewBinding(final SubscribeAssignmentLossDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent. The quoted text names onClickView as the
        // reason the view was needed.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClickView'");
        view7f09008f = view;
        // The anonymous listener holds target. DebouncingOnClickListener keeps a fast repeat tap
        // from calling onClickView twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_extract, "method 'onClickView'");
        view7f09009e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_detail, "method 'onClickView'");
        view7f09009b = view;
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
        // The field itself is checked and cleared because no dialog field needs resetting
        // afterwards. A second call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Clearing each listener releases the reference to the dialog held by its anonymous class.
        view7f09008f.setOnClickListener(null);
        view7f09008f = null;
        view7f09009e.setOnClickListener(null);
        view7f09009e = null;
        view7f09009b.setOnClickListener(null);
        view7f09009b = null;
    }
}
