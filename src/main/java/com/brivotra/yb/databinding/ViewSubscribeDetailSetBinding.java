/*
 * Binds the view_subscribe_detail_set layout, whose LinearLayout root holds two
 * SubscribeSliderView children, kept in breachView and subsidyView. Both inflate methods inflate
 * the layout and hand its root to bind. bind looks up the two children in order and either returns
 * a binding with both filled or throws naming the first missing id.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.yb.R;
import com.brivotra.yb.view.SubscribeSliderView;

public final class ViewSubscribeDetailSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubscribeSliderView breachView;

  @NonNull
  public final SubscribeSliderView subsidyView;

  /**
   * Private, so the only way to get an instance is through bind, after both sliders have been
   * found.
   */
  private ViewSubscribeDetailSetBinding(@NonNull LinearLayout rootView,
      @NonNull SubscribeSliderView breachView, @NonNull SubscribeSliderView subsidyView) {
    this.rootView = rootView;
    this.breachView = breachView;
    this.subsidyView = subsidyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubscribeDetailSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubscribeDetailSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below when asked for, and a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_subscribe_detail_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubscribeDetailSetBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // breachView is checked first, so if both sliders are absent, the exception names
      // breachView.
      id = R.id.breachView;
      SubscribeSliderView breachView = ViewBindings.findChildViewById(rootView, id);
      if (breachView == null) {
        break missingId;
      }

      id = R.id.subsidyView;
      SubscribeSliderView subsidyView = ViewBindings.findChildViewById(rootView, id);
      if (subsidyView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups pass, so a wrong root type surfaces as
      // ClassCastException, not as the missing-view message.
      return new ViewSubscribeDetailSetBinding((LinearLayout) rootView, breachView, subsidyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
