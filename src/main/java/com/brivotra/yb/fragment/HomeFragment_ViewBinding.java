/*
 * Binds `HomeFragment`'s view fields by id from the root view. Each lookup goes through `Utils`
 * with the field name as a label for when a view is missing or of the wrong type. The two image
 * views also get debounced click listeners that call `clickView`. `unbind` nulls every field and
 * removes those listeners, and it can run only once.
 */
package com.brivotra.yb.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivotra.yb.R;
import com.brivotra.yb.view.HomeNavView;
import com.brivotra.yb.view.HomeNoticeView;
import com.brivotra.yb.view.HomeSearchView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Held until `unbind`. Null means the bindings have been cleared.
   */
  private HomeFragment target;

  /**
   * The two clickable views are kept so that `unbind` can detach their listeners.
   */
  private View view7f090190;

  private View view7f090179;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", LinearLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", HomeNavView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", HomeSearchView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    target.noticeView = Utils.findRequiredViewAsType(source, R.id.noticeView, "field 'noticeView'", HomeNoticeView.class);
    View view;
    // The view is looked up as a plain `View`, then cast for the field, so the same reference also
    // gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_hotImg, "field 'iv_hotImg' and method 'clickView'");
    target.iv_hotImg = Utils.castView(view, R.id.iv_hotImg, "field 'iv_hotImg'", ImageView.class);
    view7f090190 = view;
    // `DebouncingOnClickListener` ignores a click that follows too soon after the last one, so a
    // double tap does not start `HomeHotActivity` twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_activeImg, "field 'iv_activeImg' and method 'clickView'");
    target.iv_activeImg = Utils.castView(view, R.id.iv_activeImg, "field 'iv_activeImg'", ImageView.class);
    view7f090179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second `unbind` throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_content = null;
    target.toolBar = null;
    target.searchView = null;
    target.banner = null;
    target.noticeView = null;
    target.iv_hotImg = null;
    target.iv_activeImg = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.smartRefreshLayout = null;

    // Removing the listeners stops these views from keeping references to the fragment after
    // unbinding.
    view7f090190.setOnClickListener(null);
    view7f090190 = null;
    view7f090179.setOnClickListener(null);
    view7f090179 = null;
  }
}
