/*
 * Exposes the five required views of the activity_home_pay layout as typed final fields. Callers
 * either inflate the layout, which passes the new tree to bind, or call bind on a tree they
 * already hold. bind looks each view up by ID and either builds the binding or throws, naming the
 * first view that is absent.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;

public final class ActivityHomePayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final RecyclerView rvGoodsView;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ActivityHomePayBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull RecyclerView rvGoodsView, @NonNull CommonToolbar toolBar, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.rvGoodsView = rvGoodsView;
    this.toolBar = toolBar;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches the view. Attaching
    // happens below only on request, and with attachToParent true a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_home_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomePayBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed. The order
    // of the checks decides which view is reported when several are missing.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.rv_goodsView;
      RecyclerView rvGoodsView = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CommonToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ActivityHomePayBinding((LinearLayout) rootView, btnSubmit, rvGoodsView, toolBar,
          tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
