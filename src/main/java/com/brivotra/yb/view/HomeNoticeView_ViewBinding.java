/*
 * Binds the single MarqueeView of HomeNoticeView into its field and nulls it on unbind, which
 * throws if called a second time.
 */
package com.brivotra.yb.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivotra.yb.R;
import com.sunfusheng.marqueeview.MarqueeView;

public class HomeNoticeView_ViewBinding implements Unbinder {
  private HomeNoticeView target;

  public HomeNoticeView_ViewBinding(HomeNoticeView target) {
    this(target, target);
  }

  public HomeNoticeView_ViewBinding(HomeNoticeView target, View source) {
    this.target = target;

    // Fails with an exception naming marqueeView if the id is absent or is not a MarqueeView.
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
  }

  @Override
  public void unbind() {
    HomeNoticeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marqueeView = null;
  }
}
