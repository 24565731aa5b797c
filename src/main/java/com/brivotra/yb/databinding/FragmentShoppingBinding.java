/*
 * Binds the fragment_shopping layout, exposing a toolbar, a refreshable list with a nested
 * empty-state binding, and a bottom row of check, count, price and submit views as thirteen final
 * fields. inflate builds the view tree and passes it to bind. bind looks up each required child in
 * the same order as the fields are declared and only then calls the private constructor. The first
 * absent child aborts the whole bind, so no partly filled binding ever exists.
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

public final class FragmentShoppingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so only View methods such as click listeners are available without a
   * cast.
   */
  @NonNull
  public final View btnCheck;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rlContent;

  /**
   * A nested binding wrapping the rl_emptyData view, not the view itself; its children are reached
   * through it.
   */
  @NonNull
  public final ViewEmptyDataBinding rlEmptyData;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final RelativeLayout toolView;

  /**
   * tvNum, tvPrice, tvPriceTitle and tvState share the TextView type, so the constructor cannot
   * catch a swapped argument at compile time; the call in bind must keep the parameter order.
   */
  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvState;

  /**
   * Private, reached only from bind after every lookup succeeded, which is what backs the NonNull
   * annotations on all fields.
   */
  private FragmentShoppingBinding(@NonNull LinearLayout rootView, @NonNull View btnCheck,
      @NonNull TextView btnSubmit, @NonNull ImageView ivCheck,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout rlContent,
      @NonNull ViewEmptyDataBinding rlEmptyData, @NonNull RecyclerView rvData,
      @NonNull CommonToolbar toolBar, @NonNull RelativeLayout toolView, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceTitle, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnSubmit = btnSubmit;
    this.ivCheck = ivCheck;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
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
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attaching is left to the following check; attachToParent
    // true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id first and breaks on null, so the exception names the earliest
    // missing child; if both tv_priceTitle and tv_state were absent, only R.id.tv_priceTitle would
    // be reported, because tv_state is never searched.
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

      id = R.id.rl_content;
      LinearLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_emptyData;
      View rlEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyData == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before rv_data and the later
      // children are checked, so an exception from that call comes before any later missing-view
      // error.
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

      // The root is cast to LinearLayout, so the layout must keep a LinearLayout root element or
      // this throws ClassCastException.
      return new FragmentShoppingBinding((LinearLayout) rootView, btnCheck, btnSubmit, ivCheck,
          refreshLayout, rlContent, binding_rlEmptyData, rvData, toolBar, toolView, tvNum, tvPrice,
          tvPriceTitle, tvState);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_num yields a message
    // ending in id/tv_num after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
