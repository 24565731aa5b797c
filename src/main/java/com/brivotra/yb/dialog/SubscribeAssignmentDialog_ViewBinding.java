/*
 * Connects SubscribeAssignmentDialog to its layout. It looks up tv_content and the btn_extract and
 * btn_detail buttons, stores the text view in the dialog's field and sends both buttons' clicks to
 * onClickView. ButterKnife.bind on the dialog creates it. unbind reverses the wiring and throws if
 * it is called again.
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

public class SubscribeAssignmentDialog_ViewBinding implements Unbinder {
    private SubscribeAssignmentDialog target;

    private View view7f09009e;
    private View view7f09009b;

    @UiThread
    public SubscribeAssignmentDialog_ViewBinding(SubscribeAssignmentDialog target) {
        // Searches from the window's decor view, which holds the content set in onCreate, so this
        // must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubscribeAssignmentDialog_ViewBinding(final SubscribeAssignmentDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not a TextView. The
        // quoted text names the field in that error.
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_extract, "method 'onClickView'");
        view7f09009e = view;
        // DebouncingOnClickListener lets a quick double tap reach onClickView only once. The
        // anonymous class also holds a reference to target.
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
        SubscribeAssignmentDialog target = this.target;
        // The local copy keeps the dialog reachable for clearing tv_content after this.target is
        // nulled. A second call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_content = null;

        // Removing the listeners drops the anonymous classes that reference target, so the buttons
        // no longer hold on to the dialog.
        view7f09009e.setOnClickListener(null);
        view7f09009e = null;
        view7f09009b.setOnClickListener(null);
        view7f09009b = null;
    }
}
