/*
 * Binds the single tv_notice child of a SubscribeMarketNoticeView, throwing if it is missing or is
 * not a TextView, and clears that field on unbind.
 */
package com.brivotra.yb.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class SubscribeMarketNoticeView_ViewBinding implements Unbinder {
  private SubscribeMarketNoticeView target;

  public SubscribeMarketNoticeView_ViewBinding(SubscribeMarketNoticeView target) {
    this(target, target);
  }

  public SubscribeMarketNoticeView_ViewBinding(SubscribeMarketNoticeView target, View source) {
    this.target = target;

    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
  }

  @Override
  public void unbind() {
    SubscribeMarketNoticeView target = this.target;
    // unbind works once; the cleared target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_notice = null;
  }
}
