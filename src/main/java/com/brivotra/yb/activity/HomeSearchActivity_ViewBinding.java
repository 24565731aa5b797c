/*
 * Connects HomeSearchActivity's annotated fields and click handler to views in a layout tree. The
 * constructor looks up each required view by id and assigns the six view fields on the target. It
 * also attaches debounced listeners to three views, all forwarding to clickView, and keeps those
 * views so unbind can detach them. unbind may run once; it nulls the fields and removes the
 * listeners.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivotra.yb.R;
import com.brivotra.yb.view.HomeTipsView;
import com.brivotra.yb.widget.CleanableEditText;

public class HomeSearchActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the binding as cleared.
   */
  private HomeSearchActivity target;

  private View rlContentView;

  private View btnBackView;

  private View btnSearchView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public HomeSearchActivity_ViewBinding(HomeSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeSearchActivity_ViewBinding(final HomeSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view has
    // a different type.
    target.rl_result = Utils.findRequiredViewAsType(source, R.id.rl_result, "field 'rl_result'", LinearLayout.class);
    target.rl_tipsView = Utils.findRequiredViewAsType(source, R.id.rl_tipsView, "field 'rl_tipsView'", HomeTipsView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", CleanableEditText.class);
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rl_emptyData = Utils.findRequiredViewAsType(source, R.id.rl_emptyData, "field 'rl_emptyData'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_content, "method 'clickView'");
    rlContentView = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled.
    // clickView then tells the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'clickView'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'clickView'");
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomeSearchActivity target = this.target;
    // A second unbind throws here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_result = null;
    target.rl_tipsView = null;
    target.et_search = null;
    target.rv_data = null;
    target.smartRefreshLayout = null;
    target.rl_emptyData = null;

    // Listeners are removed so the views no longer hold the activity through these anonymous
    // classes.
    rlContentView.setOnClickListener(null);
    rlContentView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
