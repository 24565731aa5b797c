/*
 * Wires HomeMarketView's three market rows (XAG, XAP, XCU) to the views in the source layout. The
 * constructor looks up each row container plus its label, image, scale and difference views,
 * stores them in the target's fields, and sends clicks on the containers to the target's
 * onClickView. unbind clears those fields and detaches the listeners, and it can only run once.
 */
package com.brivotra.yb.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class HomeMarketView_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it before clearing the fields, so a second unbind call
   * fails fast instead of touching the view again.
   */
  private HomeMarketView target;

  /**
   * Kept so unbind can remove the click listeners attached in the constructor. The three row
   * containers are the only clickable views bound here.
   */
  private View xagClickView;
  private View xapClickView;
  private View xcuClickView;

  public HomeMarketView_ViewBinding(HomeMarketView target) {
    // Uses the target itself as the search root, so every bound id must lie inside the
    // HomeMarketView's own hierarchy.
    this(target, target);
  }

  public HomeMarketView_ViewBinding(final HomeMarketView target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source; the description string only feeds that error
    // message. The same view is then cast into the field and also wired for clicks.
    view = Utils.findRequiredView(source, R.id.rl_XAGView, "field 'rl_XAGView' and method 'onClickView'");
    target.rl_XAGView = Utils.castView(view, R.id.rl_XAGView, "field 'rl_XAGView'", RelativeLayout.class);
    xagClickView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled.
    // It passes the clicked view to onClickView, which can tell the three rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Each remaining view of the XAG row must exist and have the given type, or binding throws
    // before the XAP row is reached.
    target.tv_XAGMarket = Utils.findRequiredViewAsType(source, R.id.tv_XAGMarket, "field 'tv_XAGMarket'", TextView.class);
    target.XAGImg = Utils.findRequiredViewAsType(source, R.id.XAGImg, "field 'XAGImg'", ImageView.class);
    target.tv_XAGScale = Utils.findRequiredViewAsType(source, R.id.tv_XAGScale, "field 'tv_XAGScale'", TextView.class);
    target.tv_XAGDifference = Utils.findRequiredViewAsType(source, R.id.tv_XAGDifference, "field 'tv_XAGDifference'", TextView.class);

    view = Utils.findRequiredView(source, R.id.rl_XAPView, "field 'rl_XAPView' and method 'onClickView'");
    target.rl_XAPView = Utils.castView(view, R.id.rl_XAPView, "field 'rl_XAPView'", RelativeLayout.class);
    xapClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tv_XAPMarket = Utils.findRequiredViewAsType(source, R.id.tv_XAPMarket, "field 'tv_XAPMarket'", TextView.class);
    target.XAPImg = Utils.findRequiredViewAsType(source, R.id.XAPImg, "field 'XAPImg'", ImageView.class);
    target.tv_XAPScale = Utils.findRequiredViewAsType(source, R.id.tv_XAPScale, "field 'tv_XAPScale'", TextView.class);
    target.tv_XAPDifference = Utils.findRequiredViewAsType(source, R.id.tv_XAPDifference, "field 'tv_XAPDifference'", TextView.class);

    view = Utils.findRequiredView(source, R.id.rl_XCUView, "field 'rl_XCUView' and method 'onClickView'");
    target.rl_XCUView = Utils.castView(view, R.id.rl_XCUView, "field 'rl_XCUView'", RelativeLayout.class);
    xcuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tv_XCUMarket = Utils.findRequiredViewAsType(source, R.id.tv_XCUMarket, "field 'tv_XCUMarket'", TextView.class);
    target.XCUImg = Utils.findRequiredViewAsType(source, R.id.XCUImg, "field 'XCUImg'", ImageView.class);
    target.tv_XCUScale = Utils.findRequiredViewAsType(source, R.id.tv_XCUScale, "field 'tv_XCUScale'", TextView.class);
    target.tv_XCUDifference = Utils.findRequiredViewAsType(source, R.id.tv_XCUDifference, "field 'tv_XCUDifference'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeMarketView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_XAGView = null;
    target.tv_XAGMarket = null;
    target.XAGImg = null;
    target.tv_XAGScale = null;
    target.tv_XAGDifference = null;
    target.rl_XAPView = null;
    target.tv_XAPMarket = null;
    target.XAPImg = null;
    target.tv_XAPScale = null;
    target.tv_XAPDifference = null;
    target.rl_XCUView = null;
    target.tv_XCUMarket = null;
    target.XCUImg = null;
    target.tv_XCUScale = null;
    target.tv_XCUDifference = null;

    // Listeners are removed after the fields are nulled. This relies on the constructor having
    // completed, since it sets all three click views.
    xagClickView.setOnClickListener(null);
    xagClickView = null;
    xapClickView.setOnClickListener(null);
    xapClickView = null;
    xcuClickView.setOnClickListener(null);
    xcuClickView = null;
  }
}
