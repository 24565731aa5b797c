/*
 * Binds the activity_my_balance layout, whose root is a RelativeLayout, to thirteen typed fields.
 * One of those fields is itself a binding built from the rl_emptyData view. inflate produces the
 * root and passes it to bind. bind looks each child up by id in turn, wraps rl_emptyData with
 * ViewEmptyDataBinding.bind, and only then calls the private constructor. Because construction
 * happens only after every lookup succeeds, callers can use any field without a null check.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivotra.yb.R;
import com.brivotra.yb.view.MyBalanceNavView;

public final class ActivityMyBalanceBinding implements ViewBinding {
    /**
     * Root returned by getRoot; it is the view that was passed to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as plain View, so using anything beyond View methods needs a cast. The same holds for
     * btnTip and vLine1.
     */
    @NonNull
    public final View btnMore;

    @NonNull
    public final View btnTip;

    @NonNull
    public final TextView btnWithdraw;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlCard;

    /**
     * A nested binding rather than the raw view; the rl_emptyData view's children are reached
     * through it, not through this class.
     */
    @NonNull
    public final ViewEmptyDataBinding rlEmptyData;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final MyBalanceNavView toolBar;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final View vLine1;

    private ActivityMyBalanceBinding(@NonNull RelativeLayout rootView, @NonNull View btnMore,
            @NonNull View btnTip, @NonNull TextView btnWithdraw, @NonNull ImageView ivBg,
            @NonNull ImageView ivIcon, @NonNull ImageView ivTitle,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlCard,
            @NonNull ViewEmptyDataBinding rlEmptyData, @NonNull RecyclerView rvData,
            @NonNull MyBalanceNavView toolBar, @NonNull TextView tvBalance,
            @NonNull View vLine1) {
        this.rootView = rootView;
        this.btnMore = btnMore;
        this.btnTip = btnTip;
        this.btnWithdraw = btnWithdraw;
        this.ivBg = ivBg;
        this.ivIcon = ivIcon;
        this.ivTitle = ivTitle;
        this.refreshLayout = refreshLayout;
        this.rlCard = rlCard;
        this.rlEmptyData = rlEmptyData;
        this.rvData = rvData;
        this.toolBar = toolBar;
        this.tvBalance = tvBalance;
        this.vLine1 = vLine1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyBalanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept false here so the returned root is the layout's own root. A non-null
        // parent still lends its layout params, and addView below attaches only on request.
        View root = inflater.inflate(R.layout.activity_my_balance, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyBalanceBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its resource name.
        int id;
        // Each lookup first records its id, so a break leaves id naming the first view not found.
        // Later lookups are skipped once one fails.
        missingId: {
            id = R.id.btn_more;
            View btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.btn_tip;
            View btnTip = ViewBindings.findChildViewById(rootView, id);
            if (btnTip == null) {
                break missingId;
            }

            id = R.id.btn_withdraw;
            TextView btnWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (btnWithdraw == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_card;
            RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
            if (rlCard == null) {
                break missingId;
            }

            id = R.id.rl_emptyData;
            View rlEmptyData = ViewBindings.findChildViewById(rootView, id);
            if (rlEmptyData == null) {
                break missingId;
            }
            // Runs right after the rl_emptyData lookup and before rv_data. Only the resulting
            // binding is passed on to the constructor; the raw view is not stored.
            ViewEmptyDataBinding binding_rlEmptyData = ViewEmptyDataBinding.bind(rlEmptyData);

            id = R.id.rv_data;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.toolBar;
            MyBalanceNavView toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.v_line1;
            View vLine1 = ViewBindings.findChildViewById(rootView, id);
            if (vLine1 == null) {
                break missingId;
            }

            // Reached only after all thirteen children are found. The cast throws
            // ClassCastException if the root is not a RelativeLayout.
            return new ActivityMyBalanceBinding((RelativeLayout) rootView, btnMore, btnTip,
                    btnWithdraw, ivBg, ivIcon, ivTitle, refreshLayout, rlCard, binding_rlEmptyData,
                    rvData, toolBar, tvBalance, vLine1);
        }
        // Example: if v_line1 is the only absent view, the twelve earlier lookups and the nested
        // bind complete, and id holds R.id.v_line1. That resource name goes into the message, and
        // the objects built so far are dropped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
