/*
 * Holds typed references to the views of the activity_my_assignment_extract layout so callers can
 * reach them without repeated id lookups. Both inflate methods end in bind, and bind can also be
 * given a root that was inflated elsewhere. bind looks up ten child views by id in a fixed order
 * and calls the private constructor only after every lookup has found a view, so no public field
 * is null once an instance exists. The root must be a LinearLayout, because bind casts it to one.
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
import com.brivotra.yb.view.HomeAddressView;

public final class ActivityMyAssignmentExtractBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; it is the same object that was passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HomeAddressView addressView;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final ImageView ivGoodsImg;

    @NonNull
    public final CommonToolbar toolBar;

    @NonNull
    public final TextView tvCoupon;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPayAmount;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSpec;

    @NonNull
    public final TextView tvTotalPrice;

    private ActivityMyAssignmentExtractBinding(@NonNull LinearLayout rootView,
            @NonNull HomeAddressView addressView, @NonNull TextView btnSubmit,
            @NonNull ImageView ivGoodsImg, @NonNull CommonToolbar toolBar,
            @NonNull TextView tvCoupon, @NonNull TextView tvName, @NonNull TextView tvPayAmount,
            @NonNull TextView tvPrice, @NonNull TextView tvSpec, @NonNull TextView tvTotalPrice) {
        this.rootView = rootView;
        this.addressView = addressView;
        this.btnSubmit = btnSubmit;
        this.ivGoodsImg = ivGoodsImg;
        this.toolBar = toolBar;
        this.tvCoupon = tvCoupon;
        this.tvName = tvName;
        this.tvPayAmount = tvPayAmount;
        this.tvPrice = tvPrice;
        this.tvSpec = tvSpec;
        this.tvTotalPrice = tvTotalPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the caller decides where the root goes.
     */
    @NonNull
    public static ActivityMyAssignmentExtractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyAssignmentExtractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater take layout params from the
        // parent. Attaching is done by hand below, so the value handed to bind is always the
        // layout's own root and not the parent.
        View root = inflater.inflate(R.layout.activity_my_assignment_extract, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyAssignmentExtractBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its resource name.
        int id;
        // Each lookup stores its id first, so after a break the id variable still names the view
        // that was not found. Only the first missing view, in the order below, is reported, even
        // if several are absent.
        missingId: {
            id = R.id.addressView;
            HomeAddressView addressView = ViewBindings.findChildViewById(rootView, id);
            if (addressView == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.iv_goodsImg;
            ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsImg == null) {
                break missingId;
            }

            id = R.id.toolBar;
            CommonToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.tv_coupon;
            TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
            if (tvCoupon == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_payAmount;
            TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvPayAmount == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_spec;
            TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
            if (tvSpec == null) {
                break missingId;
            }

            id = R.id.tv_totalPrice;
            TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            // This line is reached only when all ten lookups succeeded. The cast throws
            // ClassCastException if the bound root is not a LinearLayout.
            return new ActivityMyAssignmentExtractBinding((LinearLayout) rootView, addressView,
                    btnSubmit, ivGoodsImg, toolBar, tvCoupon, tvName, tvPayAmount, tvPrice, tvSpec,
                    tvTotalPrice);
        }
        // Example: if tv_coupon is absent, the four earlier lookups succeed and id holds
        // R.id.tv_coupon. The exception message then ends with that entry's full
        // package:id/tv_coupon resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
