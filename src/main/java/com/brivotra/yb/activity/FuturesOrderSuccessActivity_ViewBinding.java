/*
 * Binds FuturesOrderSuccessActivity to its layout in Butter Knife's binder form. The constructor
 * looks up the three annotated views by id and casts them into the activity's fields. It then
 * attaches debounced click listeners to the back icon, detail button and back button, and all
 * three forward to clickView. The three listener views are kept in fields so unbind can detach
 * them; unbind also clears the activity's view fields and may run only once.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;

public class FuturesOrderSuccessActivity_ViewBinding implements Unbinder {
    private FuturesOrderSuccessActivity target;

    private View view7f090170;

    private View view7f09009b;

    private View view7f09008a;

    public FuturesOrderSuccessActivity_ViewBinding(FuturesOrderSuccessActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public FuturesOrderSuccessActivity_ViewBinding(final FuturesOrderSuccessActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception naming the field when the id is missing
        // or the view is not of the given type.
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
        target.iv_state = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'iv_state'", ImageView.class);
        target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'clickView'");
        view7f090170 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_detail, "method 'clickView'");
        view7f09009b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'clickView'");
        view7f09008a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FuturesOrderSuccessActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.iv_state = null;
        target.tv_state = null;

        // Detaching the listeners drops the views' references to the anonymous listeners, which
        // hold the activity through target.
        view7f090170.setOnClickListener(null);
        view7f090170 = null;
        view7f09009b.setOnClickListener(null);
        view7f09009b = null;
        view7f09008a.setOnClickListener(null);
        view7f09008a = null;
    }
}
