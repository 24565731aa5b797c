/*
 * Looks up the two required slider children of a SubscribeDetailSetView and stores them on it,
 * throwing if either is missing or is not a SubscribeSliderView. unbind clears both fields once
 * and throws if called again.
 */
package com.brivotra.yb.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class SubscribeDetailSetView_ViewBinding implements Unbinder {
  private SubscribeDetailSetView target;

  public SubscribeDetailSetView_ViewBinding(SubscribeDetailSetView target) {
    this(target, target);
  }

  public SubscribeDetailSetView_ViewBinding(SubscribeDetailSetView target, View source) {
    this.target = target;

    target.subsidyView = Utils.findRequiredViewAsType(source, R.id.subsidyView, "field 'subsidyView'", SubscribeSliderView.class);
    target.breachView = Utils.findRequiredViewAsType(source, R.id.breachView, "field 'breachView'", SubscribeSliderView.class);
  }

  @Override
  public void unbind() {
    SubscribeDetailSetView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subsidyView = null;
    target.breachView = null;
  }
}
