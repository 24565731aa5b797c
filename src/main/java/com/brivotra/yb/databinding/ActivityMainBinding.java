/*
 * Binds a layout whose LinearLayout root holds a FrameLayout, a plain View, a LinearLayout and a
 * RadioGroup with five RadioButton fields. The inflate overloads build the tree and defer to bind,
 * which resolves all nine child ids in a fixed order. bind returns a populated binding or throws
 * NullPointerException naming the first absent id. Callers reach the widgets through the public
 * final fields and the root through getRoot, and nothing here changes after construction.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.yb.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * getRoot returns this narrowed to LinearLayout, so callers can use it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmContent;

  /**
   * Typed as plain View, so whatever widget the layout places under this id is accepted without a
   * cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RadioButton rbClassify;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbMy;

  @NonNull
  public final RadioButton rbOrder;

  @NonNull
  public final RadioButton rbSubscribe;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final LinearLayout rlTabBar;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fmContent,
      @NonNull View line, @NonNull RadioButton rbClassify, @NonNull RadioButton rbHome,
      @NonNull RadioButton rbMy, @NonNull RadioButton rbOrder, @NonNull RadioButton rbSubscribe,
      @NonNull RadioGroup rgTab, @NonNull LinearLayout rlTabBar) {
    this.rootView = rootView;
    this.fmContent = fmContent;
    this.line = line;
    this.rbClassify = rbClassify;
    this.rbHome = rbHome;
    this.rbMy = rbMy;
    this.rbOrder = rbOrder;
    this.rbSubscribe = rbSubscribe;
    this.rgTab = rgTab;
    this.rlTabBar = rlTabBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; the parent, if given, only
    // supplies layout params before addView attaches it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: every null result breaks straight to the exception, skipping the remaining
    // lookups and the constructor.
    missingId: {
      id = R.id.fmContent;
      FrameLayout fmContent = ViewBindings.findChildViewById(rootView, id);
      if (fmContent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rbClassify;
      RadioButton rbClassify = ViewBindings.findChildViewById(rootView, id);
      if (rbClassify == null) {
        break missingId;
      }

      id = R.id.rbHome;
      RadioButton rbHome = ViewBindings.findChildViewById(rootView, id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rbMy;
      RadioButton rbMy = ViewBindings.findChildViewById(rootView, id);
      if (rbMy == null) {
        break missingId;
      }

      id = R.id.rbOrder;
      RadioButton rbOrder = ViewBindings.findChildViewById(rootView, id);
      if (rbOrder == null) {
        break missingId;
      }

      id = R.id.rbSubscribe;
      RadioButton rbSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (rbSubscribe == null) {
        break missingId;
      }

      id = R.id.rgTab;
      RadioGroup rgTab = ViewBindings.findChildViewById(rootView, id);
      if (rgTab == null) {
        break missingId;
      }

      // The id is spelled rl_TabBar while the field is rlTabBar; only the lookup constant has to
      // match the layout, not the field name.
      id = R.id.rl_TabBar;
      LinearLayout rlTabBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTabBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all children were
      // already found.
      return new ActivityMainBinding((LinearLayout) rootView, fmContent, line, rbClassify, rbHome,
          rbMy, rbOrder, rbSubscribe, rgTab, rlTabBar);
    }
    // getResourceName turns the integer id into a readable name, for example
    // com.brivotra.yb:id/rbHome, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
