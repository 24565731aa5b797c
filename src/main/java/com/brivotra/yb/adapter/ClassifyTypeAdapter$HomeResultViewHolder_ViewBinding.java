/*
 * Looks up the three views a ClassifyTypeAdapter.HomeResultViewHolder needs from its item view,
 * writes them into the holder's fields, and clears them again on unbind. ButterKnife.bind in the
 * holder's constructor reaches this class through the holder's class name. The constructor and
 * unbind must therefore stay in step with the holder's @BindView fields.
 */
package com.brivotra.yb.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class ClassifyTypeAdapter$HomeResultViewHolder_ViewBinding implements Unbinder {
  private ClassifyTypeAdapter.HomeResultViewHolder target;

  public ClassifyTypeAdapter$HomeResultViewHolder_ViewBinding(ClassifyTypeAdapter.HomeResultViewHolder target,
      View source) {
    this.target = target;

    target.leftLine = Utils.findRequiredView(source, R.id.leftLine, "field 'leftLine'");
    target.iv_bgImg = Utils.findRequiredViewAsType(source, R.id.iv_bgImg, "field 'iv_bgImg'", ImageView.class);
    target.iv_typeImg = Utils.findRequiredViewAsType(source, R.id.iv_typeImg, "field 'iv_typeImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClassifyTypeAdapter.HomeResultViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftLine = null;
    target.iv_bgImg = null;
    target.iv_typeImg = null;
  }
}
