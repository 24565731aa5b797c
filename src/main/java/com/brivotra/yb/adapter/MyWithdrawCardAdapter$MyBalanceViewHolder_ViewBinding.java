/*
 * Binds tv_number and iv_check of one withdraw-card row to
 * MyWithdrawCardAdapter.MyBalanceViewHolder, throwing if either id is missing or has the wrong
 * view type. unbind() nulls both fields and fails on a second call.
 */
package com.brivotra.yb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class MyWithdrawCardAdapter$MyBalanceViewHolder_ViewBinding implements Unbinder {
  private MyWithdrawCardAdapter.MyBalanceViewHolder target;

  public MyWithdrawCardAdapter$MyBalanceViewHolder_ViewBinding(
      MyWithdrawCardAdapter.MyBalanceViewHolder target, View source) {
    this.target = target;

    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyWithdrawCardAdapter.MyBalanceViewHolder target = this.target;
    // Throws once the bindings are cleared, so unbind() works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_number = null;
    target.iv_check = null;
  }
}
