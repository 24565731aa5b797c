/*
 * Binds the view_update_app layout to typed fields so callers can reach its twelve child views
 * without doing their own lookups. inflate builds the view tree and passes it to bind. bind finds
 * each child by id and hands them all to the private constructor. bind can also be called directly
 * on a tree inflated elsewhere. The root must be a RelativeLayout and every one of the twelve ids
 * must exist below it, or bind throws. All fields are final, so an instance stays tied to the one
 * tree it was built from.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.yb.R;

/**
 * Holds only the root and the child views found by bind, and never looks any of them up again
 * after construction.
 */
public final class ViewUpdateAppBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the view passed to bind, cast to RelativeLayout.
     */
    @NonNull private final RelativeLayout rootView;

    @NonNull public final TextView btnUpdate;

    @NonNull public final ImageView ivClose;

    @NonNull public final ImageView ivTop;

    @NonNull public final ProgressBar progressBar;

    @NonNull public final RelativeLayout rlAlertMsg;

    @NonNull public final RelativeLayout rlContView;

    @NonNull public final RelativeLayout rlUpdate;

    @NonNull public final TextView tvContent;

    @NonNull public final TextView tvProgress;

    @NonNull public final TextView tvUpdateTitle;

    @NonNull public final TextView tvUpdating;

    @NonNull public final TextView tvVersion;

    /**
     * Private, so instances only come from bind, which passes a non-null value for every argument
     * after checking each lookup.
     */
    private ViewUpdateAppBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnUpdate,
            @NonNull ImageView ivClose, @NonNull ImageView ivTop, @NonNull ProgressBar progressBar,
            @NonNull RelativeLayout rlAlertMsg, @NonNull RelativeLayout rlContView,
            @NonNull RelativeLayout rlUpdate, @NonNull TextView tvContent,
            @NonNull TextView tvProgress, @NonNull TextView tvUpdateTitle,
            @NonNull TextView tvUpdating, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.btnUpdate = btnUpdate;
        this.ivClose = ivClose;
        this.ivTop = ivTop;
        this.progressBar = progressBar;
        this.rlAlertMsg = rlAlertMsg;
        this.rlContView = rlContView;
        this.rlUpdate = rlUpdate;
        this.tvContent = tvContent;
        this.tvProgress = tvProgress;
        this.tvUpdateTitle = tvUpdateTitle;
        this.tvUpdating = tvUpdating;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout root has nothing to build its LayoutParams from, so its
        // layout_ attributes are dropped until the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so inflate returns the layout's
        // own root rather than parent, and bind needs that root. The addView below then does the
        // attaching. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.view_update_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewUpdateAppBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each step stores its id in id before the lookup, so a break leaves id naming exactly the
        // view that failed. The order below decides which view is reported when several are
        // absent. Example: if btn_update is found but ivClose is not, the break at the ivClose
        // check leaves id = R.id.ivClose.
        missingId: {
            id = R.id.btn_update;
            // findChildViewById searches the descendants of rootView for the id and returns null
            // when none matches, which is what each check tests.
            TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdate == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_top;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rlAlertMsg;
            RelativeLayout rlAlertMsg = ViewBindings.findChildViewById(rootView, id);
            if (rlAlertMsg == null) {
                break missingId;
            }

            id = R.id.rl_contView;
            RelativeLayout rlContView = ViewBindings.findChildViewById(rootView, id);
            if (rlContView == null) {
                break missingId;
            }

            id = R.id.rlUpdate;
            RelativeLayout rlUpdate = ViewBindings.findChildViewById(rootView, id);
            if (rlUpdate == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvProgress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tvUpdateTitle;
            TextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateTitle == null) {
                break missingId;
            }

            id = R.id.tvUpdating;
            TextView tvUpdating = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdating == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed. The cast throws ClassCastException if
            // the root of the tree is not a RelativeLayout.
            return new ViewUpdateAppBinding((RelativeLayout) rootView, btnUpdate, ivClose, ivTop,
                    progressBar, rlAlertMsg, rlContView, rlUpdate, tvContent, tvProgress,
                    tvUpdateTitle, tvUpdating, tvVersion);
        }
        // getResourceName turns the int id into its package:type/entry name so the message names
        // the view. In the ivClose case above the message ends in id/ivClose.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
