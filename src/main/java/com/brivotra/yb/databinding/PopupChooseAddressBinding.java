/*
 * Binds the layout popup_choose_address, a LinearLayout root holding fourteen required children:
 * one ImageView, three LinearLayouts, three RecyclerViews and seven TextViews. The two inflate
 * methods create the tree and pass it to bind, and bind can also be called on a tree inflated
 * elsewhere. bind looks the children up one by one in a fixed order and constructs the binding
 * only after every lookup has returned a view. A caller holding an instance can therefore use
 * every field without null checks. The class sets no adapters, text or listeners; it only holds
 * references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.yb.R;

public final class PopupChooseAddressBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot; it is the view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llProvince;

  /**
   * The three RecyclerViews are kept exactly as found, and nothing in this class attaches a layout
   * manager or adapter to them.
   */
  @NonNull
  public final RecyclerView rvArea;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvProvince;

  @NonNull
  public final TextView tvAreaCity;

  @NonNull
  public final TextView tvAreaProvince;

  @NonNull
  public final TextView tvChooseArea;

  @NonNull
  public final TextView tvCityProvince;

  @NonNull
  public final TextView tvNowAddress;

  @NonNull
  public final TextView tvUnChooseArea;

  @NonNull
  public final TextView tvUseNowLocate;

  private PopupChooseAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDismiss,
      @NonNull LinearLayout llArea, @NonNull LinearLayout llCity, @NonNull LinearLayout llProvince,
      @NonNull RecyclerView rvArea, @NonNull RecyclerView rvCity,
      @NonNull RecyclerView rvProvince, @NonNull TextView tvAreaCity,
      @NonNull TextView tvAreaProvince, @NonNull TextView tvChooseArea,
      @NonNull TextView tvCityProvince, @NonNull TextView tvNowAddress,
      @NonNull TextView tvUnChooseArea, @NonNull TextView tvUseNowLocate) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.llArea = llArea;
    this.llCity = llCity;
    this.llProvince = llProvince;
    this.rvArea = rvArea;
    this.rvCity = rvCity;
    this.rvProvince = rvProvince;
    this.tvAreaCity = tvAreaCity;
    this.tvAreaProvince = tvAreaProvince;
    this.tvChooseArea = tvChooseArea;
    this.tvCityProvince = tvCityProvince;
    this.tvNowAddress = tvNowAddress;
    this.tvUnChooseArea = tvUnChooseArea;
    this.tvUseNowLocate = tvUseNowLocate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no layout parameters from a
    // container; the caller must add it somewhere before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters; attaching happens in the
    // next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_choose_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChooseAddressBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order, and the id of the first one that yields null is left in id
      // when control breaks out. This order decides which view the error names when several are
      // missing; for example, with llCity and rvArea both gone, llCity is reported.
      id = R.id.ivDismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.llArea;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.llCity;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.llProvince;
      LinearLayout llProvince = ViewBindings.findChildViewById(rootView, id);
      if (llProvince == null) {
        break missingId;
      }

      id = R.id.rvArea;
      RecyclerView rvArea = ViewBindings.findChildViewById(rootView, id);
      if (rvArea == null) {
        break missingId;
      }

      id = R.id.rvCity;
      RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.rvProvince;
      RecyclerView rvProvince = ViewBindings.findChildViewById(rootView, id);
      if (rvProvince == null) {
        break missingId;
      }

      id = R.id.tvAreaCity;
      TextView tvAreaCity = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCity == null) {
        break missingId;
      }

      id = R.id.tvAreaProvince;
      TextView tvAreaProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaProvince == null) {
        break missingId;
      }

      id = R.id.tvChooseArea;
      TextView tvChooseArea = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseArea == null) {
        break missingId;
      }

      id = R.id.tvCityProvince;
      TextView tvCityProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvCityProvince == null) {
        break missingId;
      }

      id = R.id.tvNowAddress;
      TextView tvNowAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNowAddress == null) {
        break missingId;
      }

      id = R.id.tvUnChooseArea;
      TextView tvUnChooseArea = ViewBindings.findChildViewById(rootView, id);
      if (tvUnChooseArea == null) {
        break missingId;
      }

      id = R.id.tvUseNowLocate;
      TextView tvUseNowLocate = ViewBindings.findChildViewById(rootView, id);
      if (tvUseNowLocate == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout, so the layout's root type and this class must match.
      return new PopupChooseAddressBinding((LinearLayout) rootView, ivDismiss, llArea, llCity,
          llProvince, rvArea, rvCity, rvProvince, tvAreaCity, tvAreaProvince, tvChooseArea,
          tvCityProvince, tvNowAddress, tvUnChooseArea, tvUseNowLocate);
    }
    // The id is turned into its full resource name for the message, for example
    // "com.brivotra.yb:id/rvCity" when the city list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown on purpose with a message, so it names the view. No partially filled
    // binding is ever returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
