/*
 * Assigns MyServiceActivity's three view fields from views found by ID, and clears them again on
 * unbind.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;

public class MyServiceActivity_ViewBinding implements Unbinder {
    private MyServiceActivity target;

    @UiThread
    public MyServiceActivity_ViewBinding(MyServiceActivity target) {
        // With no explicit root, the lookup searches the activity window's decor view, which
        // covers the whole layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyServiceActivity_ViewBinding(MyServiceActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is absent or the view has another type. The
        // error message names the field.
        target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
        target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyServiceActivity target = this.target;
        // A second unbind throws. target is nulled first, so the binding keeps no reference to the
        // activity afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_bg = null;
        target.toolBar = null;
        target.rv_data = null;
    }
}
