/*
 * Holds typed references to the fourteen named child views of the fragment_home layout and to its
 * LinearLayout root, so callers avoid repeated id lookups. Both inflate overloads build the view
 * tree and pass it to bind. bind looks up each required id in a fixed order, stops at the first
 * one that is absent, and builds an instance only when all fourteen are found. Every field is
 * final and set once, and getRoot returns the tree's top view for use as the fragment's content.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivotra.yb.R;
import com.brivotra.yb.view.HomeNavView;
import com.brivotra.yb.view.HomeNoticeView;
import com.brivotra.yb.view.HomeSearchView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the ViewBinding return type to LinearLayout
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final ImageView ivActiveImg;

  @NonNull
  public final ImageView ivHotImg;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final HomeNoticeView noticeView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final NestedScrollView scViewPage;

  @NonNull
  public final HomeSearchView searchView;

  @NonNull
  public final HomeNavView toolBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which passes only non-null views it found under
   * rootView.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull BGABanner banner, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull LinearLayout headLayout, @NonNull ImageView ivActiveImg,
      @NonNull ImageView ivHotImg, @NonNull MagicIndicator magicIndicator,
      @NonNull HomeNoticeView noticeView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout rlContent, @NonNull NestedScrollView scViewPage,
      @NonNull HomeSearchView searchView, @NonNull HomeNavView toolBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.headLayout = headLayout;
    this.ivActiveImg = ivActiveImg;
    this.ivHotImg = ivHotImg;
    this.magicIndicator = magicIndicator;
    this.noticeView = noticeView;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.scViewPage = scViewPage;
    this.searchView = searchView;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root has no parent and gets no layout params
   * from a container.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and, when asked, adds the root to parent afterwards.
   * This keeps the layout params taken from parent while still returning the layout's own root
   * instead of parent. A true attachToParent needs a non-null parent, because parent.addView is
   * then called.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the tree under rootView with ViewBindings.findChildViewById for each required id in
   * turn. id is assigned before every lookup, so after a break out of the labelled block it still
   * names the view that was missing.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the constructor call and falls through to the error path below, so reaching
    // the return means all fourteen lookups succeeded.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      BGABanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.head_layout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.iv_activeImg;
      ImageView ivActiveImg = ViewBindings.findChildViewById(rootView, id);
      if (ivActiveImg == null) {
        break missingId;
      }

      id = R.id.iv_hotImg;
      ImageView ivHotImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHotImg == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.noticeView;
      HomeNoticeView noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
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

      id = R.id.sc_viewPage;
      NestedScrollView scViewPage = ViewBindings.findChildViewById(rootView, id);
      if (scViewPage == null) {
        break missingId;
      }

      id = R.id.searchView;
      HomeSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      HomeNavView toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be a LinearLayout here; any other root type fails this cast with
      // ClassCastException even when every child id was found.
      return new FragmentHomeBinding((LinearLayout) rootView, appBarLayout, banner,
          collapsingToolbarLayout, headLayout, ivActiveImg, ivHotImg, magicIndicator, noticeView,
          refreshLayout, rlContent, scViewPage, searchView, toolBar, viewPager);
    }
    // Example: if the layout has appBarLayout but no banner, the second check breaks with id equal
    // to R.id.banner, so the message names that entry and the twelve later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException that carries the full resource name
    // from getResourceName rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
