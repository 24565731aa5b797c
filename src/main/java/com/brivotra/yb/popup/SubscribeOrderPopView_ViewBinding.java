/*
 * Connects SubscribeOrderPopView's annotated fields and its back-button handler to views found in
 * the popup's layout, and undoes that in unbind. The one-argument constructor uses the popup
 * itself as the search root. Each required lookup fails with an error naming the field if the id
 * is missing from the layout. The back button gets a debouncing listener that forwards to
 * clickView, and that view is kept so unbind can detach the listener.
 */
package com.brivotra.yb.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivotra.yb.R;

public class SubscribeOrderPopView_ViewBinding implements Unbinder {
  private SubscribeOrderPopView target;

  /**
   * Held only so that unbind can remove the back button's click listener.
   */
  private View view7f090182;

  public SubscribeOrderPopView_ViewBinding(SubscribeOrderPopView target) {
    this(target, target);
  }

  public SubscribeOrderPopView_ViewBinding(final SubscribeOrderPopView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'clickView'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f090182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rl_emptyData = Utils.findRequiredViewAsType(source, R.id.rl_emptyData, "field 'rl_emptyData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SubscribeOrderPopView target = this.target;
    // Unbinding is allowed once: target is cleared before the fields, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.rv_data = null;
    target.smartRefreshLayout = null;
    target.rl_emptyData = null;

    view7f090182.setOnClickListener(null);
    view7f090182 = null;
  }
}
