/*
 * Wires the four view fields of MyAssignmentRecordFragment to views found by id in the inflated
 * layout, and nulls them again in unbind. The fragment can use those fields only after the
 * constructor has run, and unbind works only once.
 */
package com.brivotra.yb.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivotra.yb.R;

public class MyAssignmentRecordFragment_ViewBinding implements Unbinder {
    private MyAssignmentRecordFragment target;

    public MyAssignmentRecordFragment_ViewBinding(MyAssignmentRecordFragment target, View source) {
        this.target = target;

        // Each lookup fails if the layout lacks the id or the view is not of the given type; the
        // quoted field name is used in that error message.
        target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", FrameLayout.class);
        target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.rl_emptyData = Utils.findRequiredViewAsType(source, R.id.rl_emptyData, "field 'rl_emptyData'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MyAssignmentRecordFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_bg = null;
        target.rv_data = null;
        target.smartRefreshLayout = null;
        target.rl_emptyData = null;
    }
}
