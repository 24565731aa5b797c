/*
 * Binds the fragment_subscribe layout, exposing a scroll container, a market view, a refresh
 * layout, a type selector, an empty-state hint and three parallel groups of title, list and
 * divider as final fields. inflate builds the tree and passes it to bind, which resolves all
 * sixteen children in field order before constructing the binding. A single missing child makes
 * bind throw, naming the first one not found, so a returned binding always has every field filled.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivotra.yb.R;
import com.brivotra.yb.view.HomeMarketView;
import com.brivotra.yb.view.SubscribeTypeView;
import com.brivotra.yb.view.XLHintView;

public final class FragmentSubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView bgScrollView;

  @NonNull
  public final HomeMarketView marketView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final LinearLayout rlDataView;

  /**
   * Unlike the other rl_emptyData fields here, this one is a direct XLHintView found by id, not a
   * nested binding, so no second bind call is made for it.
   */
  @NonNull
  public final XLHintView rlEmptyData;

  /**
   * rvData1 to rvData3, tvTitle1 to tvTitle3 and vLine1 to vLine3 form three slots of the same
   * types, matched only by their numeric suffix.
   */
  @NonNull
  public final RecyclerView rvData1;

  @NonNull
  public final RecyclerView rvData2;

  @NonNull
  public final RecyclerView rvData3;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final SubscribeTypeView typeView;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Seventeen positional parameters, with runs of three RecyclerViews, three TextViews and three
   * Views; swapping two of the same type still compiles, so the argument order in bind must match
   * this list.
   */
  private FragmentSubscribeBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView bgScrollView, @NonNull HomeMarketView marketView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout rlContent,
      @NonNull LinearLayout rlDataView, @NonNull XLHintView rlEmptyData,
      @NonNull RecyclerView rvData1, @NonNull RecyclerView rvData2, @NonNull RecyclerView rvData3,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull SubscribeTypeView typeView, @NonNull View vLine1, @NonNull View vLine2,
      @NonNull View vLine3) {
    this.rootView = rootView;
    this.bgScrollView = bgScrollView;
    this.marketView = marketView;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.rlDataView = rlDataView;
    this.rlEmptyData = rlEmptyData;
    this.rvData1 = rvData1;
    this.rvData2 = rvData2;
    this.rvData3 = rvData3;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.typeView = typeView;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the root passed to bind, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the view is attached afterwards when requested,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscribeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first null; if v_line2 and v_line3 were
    // both missing, id would still hold R.id.v_line2 when the block exits.
    missingId: {
      id = R.id.bg_scrollView;
      NestedScrollView bgScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bgScrollView == null) {
        break missingId;
      }

      id = R.id.marketView;
      HomeMarketView marketView = ViewBindings.findChildViewById(rootView, id);
      if (marketView == null) {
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

      id = R.id.rl_dataView;
      LinearLayout rlDataView = ViewBindings.findChildViewById(rootView, id);
      if (rlDataView == null) {
        break missingId;
      }

      id = R.id.rl_emptyData;
      // The search casts the found view to XLHintView, so a view of another class under this id
      // throws ClassCastException rather than the missing-view error.
      XLHintView rlEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyData == null) {
        break missingId;
      }

      id = R.id.rv_data1;
      RecyclerView rvData1 = ViewBindings.findChildViewById(rootView, id);
      if (rvData1 == null) {
        break missingId;
      }

      id = R.id.rv_data2;
      RecyclerView rvData2 = ViewBindings.findChildViewById(rootView, id);
      if (rvData2 == null) {
        break missingId;
      }

      id = R.id.rv_data3;
      RecyclerView rvData3 = ViewBindings.findChildViewById(rootView, id);
      if (rvData3 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.typeView;
      SubscribeTypeView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      // Reached only after all sixteen children were found; the root itself must be a LinearLayout
      // for the cast to succeed.
      return new FragmentSubscribeBinding((LinearLayout) rootView, bgScrollView, marketView,
          refreshLayout, rlContent, rlDataView, rlEmptyData, rvData1, rvData2, rvData3, tvTitle1,
          tvTitle2, tvTitle3, typeView, vLine1, vLine2, vLine3);
    }
    // Only the failure path reaches this point, turning the remembered id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
