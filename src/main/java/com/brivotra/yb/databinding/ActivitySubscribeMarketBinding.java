/*
 * Gives callers typed, final references to the views of the activity_subscribe_market layout:
 * three buttons, two web views, a notice view, a type view, a toolbar and a source label. Either
 * inflate overload leads into bind. bind resolves every required child by id and only then calls
 * the private constructor. A holder therefore exists only when all ten children were found;
 * otherwise bind throws before any field is set. Fields are never reassigned, so a holder stays
 * tied to the one inflated tree.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.yb.R;
import com.brivotra.yb.view.SubscribeMarketNoticeView;
import com.brivotra.yb.view.SubscribeMarketTypeView;
import com.brivotra.yb.view.SubscribeTypeView;

public final class ActivitySubscribeMarketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBuy1;

  @NonNull
  public final TextView btnBuy2;

  @NonNull
  public final ImageView btnOrder;

  @NonNull
  public final WebView cnWebView;

  @NonNull
  public final SubscribeMarketNoticeView noticeView;

  @NonNull
  public final RelativeLayout rlWebView;

  @NonNull
  public final SubscribeTypeView toolBar;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final SubscribeMarketTypeView typeView;

  @NonNull
  public final WebView usWebView;

  /**
   * Private, so bind is the only caller, and bind runs it only after every lookup has returned a
   * non-null view.
   */
  private ActivitySubscribeMarketBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnBuy1, @NonNull TextView btnBuy2, @NonNull ImageView btnOrder,
      @NonNull WebView cnWebView, @NonNull SubscribeMarketNoticeView noticeView,
      @NonNull RelativeLayout rlWebView, @NonNull SubscribeTypeView toolBar,
      @NonNull TextView tvSource, @NonNull SubscribeMarketTypeView typeView,
      @NonNull WebView usWebView) {
    this.rootView = rootView;
    this.btnBuy1 = btnBuy1;
    this.btnBuy2 = btnBuy2;
    this.btnOrder = btnOrder;
    this.cnWebView = cnWebView;
    this.noticeView = noticeView;
    this.rlWebView = rlWebView;
    this.toolBar = toolBar;
    this.tvSource = tvSource;
    this.typeView = typeView;
    this.usWebView = usWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the inflater apply the parent's
    // layout params to the root, while the attach step is left to the next lines. When
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_subscribe_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeMarketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that was
    // missing, so only the first missing view in this order is reported. For example, if btn_buy1
    // is found but btn_buy2 is not, id equals R.id.btn_buy2 at the break and the message names
    // that resource.
    missingId: {
      id = R.id.btn_buy1;
      TextView btnBuy1 = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy1 == null) {
        break missingId;
      }

      id = R.id.btn_buy2;
      TextView btnBuy2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy2 == null) {
        break missingId;
      }

      id = R.id.btn_order;
      ImageView btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.cn_webView;
      WebView cnWebView = ViewBindings.findChildViewById(rootView, id);
      if (cnWebView == null) {
        break missingId;
      }

      id = R.id.noticeView;
      SubscribeMarketNoticeView noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.rl_webView;
      RelativeLayout rlWebView = ViewBindings.findChildViewById(rootView, id);
      if (rlWebView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      SubscribeTypeView toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.typeView;
      SubscribeMarketTypeView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      id = R.id.us_webView;
      WebView usWebView = ViewBindings.findChildViewById(rootView, id);
      if (usWebView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // view passed in is not a RelativeLayout.
      return new ActivitySubscribeMarketBinding((RelativeLayout) rootView, btnBuy1, btnBuy2,
          btnOrder, cnWebView, noticeView, rlWebView, toolBar, tvSource, typeView, usWebView);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. It
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
