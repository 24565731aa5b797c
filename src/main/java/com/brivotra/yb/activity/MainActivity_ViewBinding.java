/*
 * Fills MainActivity's seven bound view fields from views found by id in a source view, which
 * defaults to the window's decor view, and clears them again in unbind. Each
 * findRequiredViewAsType call fails when the id is missing or the view has another type, and names
 * the field in its message.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.rl_TabBar = Utils.findRequiredViewAsType(source, R.id.rl_TabBar, "field 'rl_TabBar'", LinearLayout.class);
    target.rgTab = Utils.findRequiredViewAsType(source, R.id.rgTab, "field 'rgTab'", RadioGroup.class);
    target.rbHome = Utils.findRequiredViewAsType(source, R.id.rbHome, "field 'rbHome'", RadioButton.class);
    target.rbClassify = Utils.findRequiredViewAsType(source, R.id.rbClassify, "field 'rbClassify'", RadioButton.class);
    target.rbSubscribe = Utils.findRequiredViewAsType(source, R.id.rbSubscribe, "field 'rbSubscribe'", RadioButton.class);
    target.rbOrder = Utils.findRequiredViewAsType(source, R.id.rbOrder, "field 'rbOrder'", RadioButton.class);
    target.rbMy = Utils.findRequiredViewAsType(source, R.id.rbMy, "field 'rbMy'", RadioButton.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_TabBar = null;
    target.rgTab = null;
    target.rbHome = null;
    target.rbClassify = null;
    target.rbSubscribe = null;
    target.rbOrder = null;
    target.rbMy = null;
  }
}
