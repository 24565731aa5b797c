/*
 * Binds the activity_home_shopping_cart layout, including a refresh container, a list, several
 * text views and an included empty-data block, as typed final fields. inflate creates the tree and
 * hands it to bind. bind finds each of twelve child views by ID in the order shown, nests the
 * empty-data view in its own binding, and builds the instance only if all of them are present. A
 * missing view ends the search at once with an exception naming it, so a partial binding is never
 * returned.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;

public final class ActivityHomeShoppingCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so only View methods, such as setting a click listener, are available
   * without a cast.
   */
  @NonNull
  public final View btnCheck;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A nested binding, not a view; the included view's own children are reached through it.
   */
  @NonNull
  public final ViewEmptyDataBinding rlEmptyData;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final RelativeLayout toolView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvState;

  private ActivityHomeShoppingCartBinding(@NonNull LinearLayout rootView, @NonNull View btnCheck,
      @NonNull TextView btnSubmit, @NonNull ImageView ivCheck,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ViewEmptyDataBinding rlEmptyData,
      @NonNull RecyclerView rvData, @NonNull CommonToolbar toolBar,
      @NonNull RelativeLayout toolView, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTitle, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnSubmit = btnSubmit;
    this.ivCheck = ivCheck;
    this.refreshLayout = refreshLayout;
    this.rlEmptyData = rlEmptyData;
    this.rvData = rvData;
    this.toolBar = toolBar;
    this.toolView = toolView;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params; the caller adds getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The add below is a separate step and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_home_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeShoppingCartBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before every lookup, after a break it names the view that failed. If
    // several are missing, the earliest in this order is reported, starting with btn_check.
    missingId: {
      id = R.id.btn_check;
      View btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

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
      // Runs only once rl_emptyData has been found, so the nested bind never receives null. An
      // exception from it leaves this method uncaught.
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

      id = R.id.toolView;
      RelativeLayout toolView = ViewBindings.findChildViewById(rootView, id);
      if (toolView == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_priceTitle;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The root is cast directly, so if the view passed to bind is not a LinearLayout this throws
      // ClassCastException even though all twelve children were found.
      return new ActivityHomeShoppingCartBinding((LinearLayout) rootView, btnCheck, btnSubmit,
          ivCheck, refreshLayout, binding_rlEmptyData, rvData, toolBar, toolView, tvNum, tvPrice,
          tvPriceTitle, tvState);
    }
    // Only reached by a break; turns the stored ID into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
