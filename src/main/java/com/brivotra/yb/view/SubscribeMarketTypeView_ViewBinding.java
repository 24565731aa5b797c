/*
 * Binds the two label children of a SubscribeMarketTypeView and forwards debounced clicks on the
 * content row to its onClickView. unbind nulls the labels and removes that listener once, and
 * throws if called again.
 */
package com.brivotra.yb.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class SubscribeMarketTypeView_ViewBinding implements Unbinder {
  private SubscribeMarketTypeView target;

  private View view7f090295;

  public SubscribeMarketTypeView_ViewBinding(SubscribeMarketTypeView target) {
    this(target, target);
  }

  public SubscribeMarketTypeView_ViewBinding(final SubscribeMarketTypeView target, View source) {
    this.target = target;

    View view;
    // The tv_silver and tv_platinum ids fill tv_usMarket and tv_cnMarket, matching the annotations
    // on the view.
    target.tv_usMarket = Utils.findRequiredViewAsType(source, R.id.tv_silver, "field 'tv_usMarket'", TextView.class);
    target.tv_cnMarket = Utils.findRequiredViewAsType(source, R.id.tv_platinum, "field 'tv_cnMarket'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_content, "method 'onClickView'");
    // The row is kept only so that unbind can remove its listener, which captures the target.
    view7f090295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubscribeMarketTypeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_usMarket = null;
    target.tv_cnMarket = null;

    view7f090295.setOnClickListener(null);
    view7f090295 = null;
  }
}
