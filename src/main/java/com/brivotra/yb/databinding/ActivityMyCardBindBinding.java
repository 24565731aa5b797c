/*
 * Exposes the views of the activity_my_card_bind layout as typed fields, including two
 * CleanableEditText inputs, two TextView buttons and a toolbar. bind looks up ten children by id
 * in declaration order and builds the object only if all of them are found. rlContent is not
 * looked up: it is the root view itself cast to LinearLayout, so rlContent and getRoot() return
 * the same object.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.widget.CleanableEditText;

public final class ActivityMyCardBindBinding implements ViewBinding {
    /**
     * Root returned by getRoot; it is the same instance that is stored in rlContent.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnHelp;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final CleanableEditText etNumber;

    @NonNull
    public final CleanableEditText etPhone;

    /**
     * Assigned from the root in bind rather than found by id, so it never triggers the
     * missing-view exception.
     */
    @NonNull
    public final LinearLayout rlContent;

    @NonNull
    public final CommonToolbar toolBar;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTip2;

    @NonNull
    public final TextView tvTip3;

    @NonNull
    public final TextView tvTip4;

    private ActivityMyCardBindBinding(@NonNull LinearLayout rootView, @NonNull TextView btnHelp,
            @NonNull TextView btnSubmit, @NonNull CleanableEditText etNumber,
            @NonNull CleanableEditText etPhone, @NonNull LinearLayout rlContent,
            @NonNull CommonToolbar toolBar, @NonNull TextView tvId, @NonNull TextView tvName,
            @NonNull TextView tvTip2, @NonNull TextView tvTip3, @NonNull TextView tvTip4) {
        this.rootView = rootView;
        this.btnHelp = btnHelp;
        this.btnSubmit = btnSubmit;
        this.etNumber = etNumber;
        this.etPhone = etPhone;
        this.rlContent = rlContent;
        this.toolBar = toolBar;
        this.tvId = tvId;
        this.tvName = tvName;
        this.tvTip2 = tvTip2;
        this.tvTip3 = tvTip3;
        this.tvTip4 = tvTip4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyCardBindBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller places the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyCardBindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so bind gets the layout's own root; a non-null parent still supplies
        // layout params.
        View root = inflater.inflate(R.layout.activity_my_card_bind, parent, false);
        // When this branch runs, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyCardBindBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its resource name.
        int id;
        // id is written before each lookup and not changed after a failed one, so the code after
        // the block can name the missing view.
        missingId: {
            id = R.id.btn_help;
            TextView btnHelp = ViewBindings.findChildViewById(rootView, id);
            if (btnHelp == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.et_number;
            CleanableEditText etNumber = ViewBindings.findChildViewById(rootView, id);
            if (etNumber == null) {
                break missingId;
            }

            id = R.id.et_phone;
            CleanableEditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            // No lookup happens here; the root itself serves as rlContent. A root that is not a
            // LinearLayout throws ClassCastException at this cast, before toolBar and the later
            // lookups run.
            LinearLayout rlContent = (LinearLayout) rootView;

            id = R.id.toolBar;
            CommonToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_tip2;
            TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTip2 == null) {
                break missingId;
            }

            id = R.id.tv_tip3;
            TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTip3 == null) {
                break missingId;
            }

            id = R.id.tv_tip4;
            TextView tvTip4 = ViewBindings.findChildViewById(rootView, id);
            if (tvTip4 == null) {
                break missingId;
            }

            // Reached only once all ten lookups have succeeded; the first two arguments are the
            // same root object.
            return new ActivityMyCardBindBinding((LinearLayout) rootView, btnHelp, btnSubmit,
                    etNumber, etPhone, rlContent, toolBar, tvId, tvName, tvTip2, tvTip3, tvTip4);
        }
        // Example: if tv_tip3 is absent, the eight earlier lookups succeed, id holds R.id.tv_tip3,
        // and the exception reports that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
