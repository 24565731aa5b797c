/*
 * Gives typed access to the five child views of the activity_my_assignment_succeed layout, whose
 * root is a LinearLayout. Both inflate methods end in bind. bind finds each view by id and builds
 * the object only when none is missing, so every public field is non-null once the object is
 * constructed.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;

public final class ActivityMyAssignmentSucceedBinding implements ViewBinding {
    /**
     * Root view handed back by getRoot; it is the object given to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnBack;

    @NonNull
    public final ImageView ivState;

    @NonNull
    public final CommonToolbar toolBar;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvState;

    private ActivityMyAssignmentSucceedBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnBack, @NonNull ImageView ivState, @NonNull CommonToolbar toolBar,
            @NonNull TextView tvDes, @NonNull TextView tvState) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.ivState = ivState;
        this.toolBar = toolBar;
        this.tvDes = tvDes;
        this.tvState = tvState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyAssignmentSucceedBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates with no parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyAssignmentSucceedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here the parent only supplies layout params. The addView call below does any attaching,
        // so bind always receives the inflated root, and a null parent is allowed only while
        // attachToParent is false.
        View root = inflater.inflate(R.layout.activity_my_assignment_succeed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyAssignmentSucceedBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its resource name.
        int id;
        // The id variable is set before each lookup so the failure path knows which view was
        // missing. btn_back is checked first and tv_state last.
        missingId: {
            id = R.id.btn_back;
            TextView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.iv_state;
            ImageView ivState = ViewBindings.findChildViewById(rootView, id);
            if (ivState == null) {
                break missingId;
            }

            id = R.id.toolBar;
            CommonToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of the bound layout is not a
            // LinearLayout.
            return new ActivityMyAssignmentSucceedBinding((LinearLayout) rootView, btnBack, ivState,
                    toolBar, tvDes, tvState);
        }
        // Example: with iv_state absent, btn_back is found, id then holds R.id.iv_state, and the
        // NullPointerException message ends with that entry's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
