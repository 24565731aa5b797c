/*
 * Binds XLShowPhotoActivity's pager and page label from its layout and forwards clicks on the back
 * icon to clickView. The back icon has no field in the activity, so only view7f090170 holds it,
 * and unbind uses that field to remove its listener after clearing the two bound fields. A second
 * unbind throws.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;
import com.brivotra.yb.widget.viewpager.PreviewViewPager;

public class XLShowPhotoActivity_ViewBinding implements Unbinder {
  private XLShowPhotoActivity target;

  private View view7f090170;

  public XLShowPhotoActivity_ViewBinding(XLShowPhotoActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public XLShowPhotoActivity_ViewBinding(final XLShowPhotoActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", PreviewViewPager.class);
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tvPage, "field 'tvPage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'clickView'");
    view7f090170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    XLShowPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvPage = null;

    view7f090170.setOnClickListener(null);
    view7f090170 = null;
  }
}
