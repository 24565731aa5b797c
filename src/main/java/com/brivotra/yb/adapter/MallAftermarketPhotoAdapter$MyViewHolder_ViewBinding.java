/*
 * Binds the single iv_goodsImg field of a MallAftermarketPhotoAdapter.MyViewHolder to its
 * ImageView, and nulls it on unbind. A repeated unbind throws because the first call drops the
 * target.
 */
package com.brivotra.yb.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class MallAftermarketPhotoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MallAftermarketPhotoAdapter.MyViewHolder target;

  @UiThread
  public MallAftermarketPhotoAdapter$MyViewHolder_ViewBinding(
      MallAftermarketPhotoAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks this id or the view found is not an ImageView.
    target.iv_goodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goodsImg, "field 'iv_goodsImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallAftermarketPhotoAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_goodsImg = null;
  }
}
