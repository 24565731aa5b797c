/*
 * Wires the three view fields of MyCouponRecordFragment to views found by id in the inflated
 * layout, and nulls them again in unbind. The fields are usable only after the constructor has
 * run, and unbind may be called only once.
 */
package com.brivotra.yb.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivotra.yb.R;

public class MyCouponRecordFragment_ViewBinding implements Unbinder {
    private MyCouponRecordFragment target;

    public MyCouponRecordFragment_ViewBinding(MyCouponRecordFragment target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing or the view has a different type; the quoted
        // field name is used in that error message.
        target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.rl_emptyData = Utils.findRequiredViewAsType(source, R.id.rl_emptyData, "field 'rl_emptyData'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MyCouponRecordFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later unbind call hits the guard above and
        // throws.
        this.target = null;

        target.rv_data = null;
        target.smartRefreshLayout = null;
        target.rl_emptyData = null;
    }
}
