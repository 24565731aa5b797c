/*
 * Connects a mall after-market screen's layout to its activity using ButterKnife. The constructor
 * looks up five views by id and stores them in the activity's fields. It also gives three
 * clickable views debounced click listeners, and each listener forwards to the activity's
 * clickView. Those three views are kept in this object so that unbind can later detach their
 * listeners and clear every reference.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;

public class MallAftermarketActivity_ViewBinding implements Unbinder {
  private MallAftermarketActivity target;

  private View rlContentView;

  private View rlContView;

  private View btnSubmitView;

  public MallAftermarketActivity_ViewBinding(MallAftermarketActivity target) {
    // Uses the window's decor view as the root, so all ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MallAftermarketActivity_ViewBinding(final MallAftermarketActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.rv_goodsView = Utils.findRequiredViewAsType(source, R.id.rv_goodsView, "field 'rv_goodsView'", RecyclerView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.rv_photoView = Utils.findRequiredViewAsType(source, R.id.rv_photoView, "field 'rv_photoView'", RecyclerView.class);
    // All three clickable views share target.clickView and pass the clicked view along, so the
    // activity must tell them apart by its id.
    view = Utils.findRequiredView(source, R.id.rl_content, "method 'clickView'");
    // The view is stored here only so unbind can remove its listener later.
    rlContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cont, "method 'clickView'");
    rlContView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'clickView'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MallAftermarketActivity target = this.target;
    // A second unbind call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.tv_num = null;
    target.rv_goodsView = null;
    target.et_content = null;
    target.rv_photoView = null;

    // Removing the listeners drops the anonymous listeners, which capture target and would
    // otherwise keep the activity reachable from its views.
    rlContentView.setOnClickListener(null);
    rlContentView = null;
    rlContView.setOnClickListener(null);
    rlContView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
