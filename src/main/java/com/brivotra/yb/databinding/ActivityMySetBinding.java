/*
 * Binds the activity_my_set layout: a LinearLayout root holding three TextViews, three
 * TriStateToggleButtons, seven RelativeLayouts and a CommonToolbar. Either inflate overload builds
 * the tree and passes its root to bind. bind checks the fourteen ids one by one and throws on the
 * first that is absent. Only a full set of lookups reaches the private constructor, so every field
 * of a returned binding is set. getRoot hands back the root for the caller to display.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;

import it.beppi.tristatetogglebutton_library.TriStateToggleButton;

public final class ActivityMySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnExit;

  /**
   * The three toggle fields have the TriStateToggleButton type from an outside library. bind types
   * them through the variable, so an id that points at another widget class fails with a
   * ClassCastException during bind.
   */
  @NonNull
  public final TriStateToggleButton noticeBtn;

  @NonNull
  public final TriStateToggleButton quitBtn;

  @NonNull
  public final TriStateToggleButton recommendBtn;

  /**
   * Each of the seven RelativeLayout fields is found by its own id, so removing any of them from
   * the layout makes bind throw, even if no code reads that field.
   */
  @NonNull
  public final RelativeLayout rlAboutView;

  @NonNull
  public final RelativeLayout rlCacheView;

  @NonNull
  public final RelativeLayout rlCancellationView;

  @NonNull
  public final RelativeLayout rlInfoView;

  @NonNull
  public final RelativeLayout rlNoticeView;

  @NonNull
  public final RelativeLayout rlRecommendView;

  @NonNull
  public final RelativeLayout rlUnsubscribeView;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvUnsubscribe;

  /**
   * Private so that only bind creates instances, after every argument has passed its null check;
   * the constructor just stores the references.
   */
  private ActivityMySetBinding(@NonNull LinearLayout rootView, @NonNull TextView btnExit,
      @NonNull TriStateToggleButton noticeBtn, @NonNull TriStateToggleButton quitBtn,
      @NonNull TriStateToggleButton recommendBtn, @NonNull RelativeLayout rlAboutView,
      @NonNull RelativeLayout rlCacheView, @NonNull RelativeLayout rlCancellationView,
      @NonNull RelativeLayout rlInfoView, @NonNull RelativeLayout rlNoticeView,
      @NonNull RelativeLayout rlRecommendView, @NonNull RelativeLayout rlUnsubscribeView,
      @NonNull CommonToolbar toolBar, @NonNull TextView tvCache, @NonNull TextView tvUnsubscribe) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.noticeBtn = noticeBtn;
    this.quitBtn = quitBtn;
    this.recommendBtn = recommendBtn;
    this.rlAboutView = rlAboutView;
    this.rlCacheView = rlCacheView;
    this.rlCancellationView = rlCancellationView;
    this.rlInfoView = rlInfoView;
    this.rlNoticeView = rlNoticeView;
    this.rlRecommendView = rlRecommendView;
    this.rlUnsubscribeView = rlUnsubscribeView;
    this.toolBar = toolBar;
    this.tvCache = tvCache;
    this.tvUnsubscribe = tvUnsubscribe;
  }

  /**
   * Returns the stored root unchanged; it is the same object bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach, so the root comes back
   * detached.
   */
  @NonNull
  public static ActivityMySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then attaches by hand when requested, so bind always runs
   * on the root whether it was attached or not. A null parent with attachToParent true throws in
   * addView.
   */
  @NonNull
  public static ActivityMySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up fourteen children in a fixed order and stops at the first one that is missing. For
   * example, if rl_cacheView is absent, btn_exit, noticeBtn, quitBtn, recommendBtn and
   * rl_aboutView are found first, the break leaves id equal to R.id.rl_cacheView, and the
   * exception names that resource.
   */
  @NonNull
  public static ActivityMySetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break jumps past the return to the code that builds the error, so the only way out of
    // this block without an exception is a complete binding.
    missingId: {
      id = R.id.btn_exit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.noticeBtn;
      TriStateToggleButton noticeBtn = ViewBindings.findChildViewById(rootView, id);
      if (noticeBtn == null) {
        break missingId;
      }

      id = R.id.quitBtn;
      TriStateToggleButton quitBtn = ViewBindings.findChildViewById(rootView, id);
      if (quitBtn == null) {
        break missingId;
      }

      id = R.id.recommendBtn;
      TriStateToggleButton recommendBtn = ViewBindings.findChildViewById(rootView, id);
      if (recommendBtn == null) {
        break missingId;
      }

      id = R.id.rl_aboutView;
      RelativeLayout rlAboutView = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutView == null) {
        break missingId;
      }

      id = R.id.rl_cacheView;
      RelativeLayout rlCacheView = ViewBindings.findChildViewById(rootView, id);
      if (rlCacheView == null) {
        break missingId;
      }

      id = R.id.rl_cancellationView;
      RelativeLayout rlCancellationView = ViewBindings.findChildViewById(rootView, id);
      if (rlCancellationView == null) {
        break missingId;
      }

      id = R.id.rl_infoView;
      RelativeLayout rlInfoView = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoView == null) {
        break missingId;
      }

      id = R.id.rl_noticeView;
      RelativeLayout rlNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (rlNoticeView == null) {
        break missingId;
      }

      id = R.id.rl_recommendView;
      RelativeLayout rlRecommendView = ViewBindings.findChildViewById(rootView, id);
      if (rlRecommendView == null) {
        break missingId;
      }

      id = R.id.rl_unsubscribeView;
      RelativeLayout rlUnsubscribeView = ViewBindings.findChildViewById(rootView, id);
      if (rlUnsubscribeView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CommonToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_unsubscribe;
      TextView tvUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsubscribe == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type is reported only when all fourteen
      // children were found.
      return new ActivityMySetBinding((LinearLayout) rootView, btnExit, noticeBtn, quitBtn,
          recommendBtn, rlAboutView, rlCacheView, rlCancellationView, rlInfoView, rlNoticeView,
          rlRecommendView, rlUnsubscribeView, toolBar, tvCache, tvUnsubscribe);
    }
    // id keeps the value from the last assignment before the break, which is the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
