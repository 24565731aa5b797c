/*
 * Connects MallOrderFragment's four view fields to their layout views by id and later clears them.
 * The constructor uses Utils.findRequiredViewAsType, which fails at bind time if a view is missing
 * or of another type. unbind nulls the fields and drops the stored target.
 */
package com.brivotra.yb.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivotra.yb.R;
import com.brivotra.yb.view.MallOrderToolView;
import com.brivotra.yb.view.XLHintView;

public class MallOrderFragment_ViewBinding implements Unbinder {
    private MallOrderFragment target;

    public MallOrderFragment_ViewBinding(MallOrderFragment target, View source) {
        this.target = target;

        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MallOrderToolView.class);
        target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.rl_emptyData = Utils.findRequiredViewAsType(source, R.id.rl_emptyData, "field 'rl_emptyData'", XLHintView.class);
    }

    @Override
    public void unbind() {
        MallOrderFragment target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.rv_data = null;
        target.smartRefreshLayout = null;
        target.rl_emptyData = null;

    }
}
