/*
 * Provides typed access to the activity_my_card layout, a LinearLayout root with five child views,
 * among them a RecyclerView and a CommonToolbar. The inflate methods create the root and pass it
 * to bind. bind checks the five ids in order and constructs the object only when every one
 * resolves, so no public field is null.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;

public final class ActivityMyCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final RelativeLayout rlBottom;

    /**
     * A plain RelativeLayout rather than a nested binding, so any children it holds are not
     * exposed here.
     */
    @NonNull
    public final RelativeLayout rlEmpty;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final CommonToolbar toolBar;

    private ActivityMyCardBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
            @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlEmpty,
            @NonNull RecyclerView rvData, @NonNull CommonToolbar toolBar) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.rlBottom = rlBottom;
        this.rlEmpty = rlEmpty;
        this.rvData = rvData;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends only layout params here. Attaching is done by addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_my_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyCardBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its resource name.
        int id;
        // Each id is stored before its lookup so that a break leaves the missing view's id behind.
        // Lookups after the first failure are skipped.
        missingId: {
            id = R.id.btn_submit;
            TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.rl_empty;
            RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
            if (rlEmpty == null) {
                break missingId;
            }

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

            // The cast throws ClassCastException unless the bound root is a LinearLayout.
            return new ActivityMyCardBinding((LinearLayout) rootView, btnSubmit, rlBottom, rlEmpty,
                    rvData, toolBar);
        }
        // Example: if rv_data is absent, btn_submit, rl_bottom and rl_empty are found, id holds
        // R.id.rv_data, and its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
