/*
 * Binds the tab view and the pager of `MyAssignmentActivity` from its layout by id, with no click
 * handlers. `unbind` clears both fields.
 */
package com.brivotra.yb.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivotra.yb.R;
import com.brivotra.yb.view.MyAssignmentTypeView;

public class MyAssignmentActivity_ViewBinding implements Unbinder {
    private MyAssignmentActivity target;

    public MyAssignmentActivity_ViewBinding(MyAssignmentActivity ac) {
        this(ac, ac.getWindow().getDecorView());
    }

    public MyAssignmentActivity_ViewBinding(final MyAssignmentActivity target, View source) {
        this.target = target;

        // Required lookups throw if a view is missing or of another type, so layout mismatches
        // surface at bind time.
        target.typeView = Utils.findRequiredViewAsType(source, R.id.typeView, "field 'typeView'", MyAssignmentTypeView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyAssignmentActivity target = this.target;
        // Calling `unbind` twice throws, because the first call clears `target`.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.typeView = null;
        target.viewPager = null;
    }
}
