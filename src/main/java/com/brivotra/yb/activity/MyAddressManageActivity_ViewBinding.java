/*
 * Binds the views of `MyAddressManageActivity` from its layout and wires the submit button. The
 * constructor fills the activity's four view fields by id and routes `btn_submit` clicks through a
 * debouncing listener to `clickView`. `unbind` reverses all of this exactly once.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;

public class MyAddressManageActivity_ViewBinding implements Unbinder {
    private MyAddressManageActivity target;

    /**
     * Kept so `unbind` can detach the click listener that was set on this view.
     */
    private View btnSubmitView;

    public MyAddressManageActivity_ViewBinding(MyAddressManageActivity ac) {
        // Looks the views up under the activity window's decor view.
        this(ac, ac.getWindow().getDecorView());
    }

    public MyAddressManageActivity_ViewBinding(final MyAddressManageActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has another type, so a
        // layout change fails here rather than with a null later.
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
        target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
        target.rl_emptyData = Utils.findRequiredViewAsType(source, R.id.rl_emptyData, "field 'rl_emptyData'", RelativeLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);

        View view;

        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'clickView'");
        btnSubmitView = view;
        // The debouncing wrapper drops a click that arrives while an earlier one is still being
        // handled, before calling `clickView`.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickView(v);
            }
        });
    }

    @Override
    public void unbind() {
        MyAddressManageActivity target = this.target;
        // A second `unbind` throws, because `target` is cleared on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolBar = null;
        target.rv_data = null;
        target.rl_emptyData = null;
        target.smartRefreshLayout = null;

        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
