/*
 * Wraps the activity_my_balance_record layout: a LinearLayout root holding a SmartRefreshLayout, a
 * RecyclerView, a CommonToolbar and an rl_emptyData view that gets its own nested binding. inflate
 * hands the inflated root to bind, which resolves the four children in order and builds the object
 * only when all of them are present.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;

public final class ActivityMyBalanceRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Nested binding built from the rl_emptyData view; that view's children are reached through
     * it.
     */
    @NonNull
    public final ViewEmptyDataBinding rlEmptyData;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final CommonToolbar toolBar;

    private ActivityMyBalanceRecordBinding(@NonNull LinearLayout rootView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull ViewEmptyDataBinding rlEmptyData,
            @NonNull RecyclerView rvData, @NonNull CommonToolbar toolBar) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rlEmptyData = rlEmptyData;
        this.rvData = rvData;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyBalanceRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyBalanceRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params here. Attaching happens through addView, so
        // bind always receives the inflated root.
        View root = inflater.inflate(R.layout.activity_my_balance_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyBalanceRecordBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its resource name.
        int id;
        // The lookup order is refreshLayout, rl_emptyData, rv_data, then toolBar. The nested bind
        // runs between the second and third lookups, and id always names the lookup in progress.
        missingId: {
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_emptyData;
            View rlEmptyData = ViewBindings.findChildViewById(rootView, id);
            if (rlEmptyData == null) {
                break missingId;
            }
            ViewEmptyDataBinding binding_rlEmptyData = ViewEmptyDataBinding.bind(rlEmptyData);

            id = R.id.rv_data;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.toolBar;
            CommonToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout and throws ClassCastException
            // otherwise.
            return new ActivityMyBalanceRecordBinding((LinearLayout) rootView, refreshLayout,
                    binding_rlEmptyData, rvData, toolBar);
        }
        // Example: if toolBar is absent, id holds R.id.toolBar when the block is left. The message
        // names toolBar even though the three earlier views and the nested binding were already
        // built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
