/*
 * Binds SubscribeDetailAgreementView to its layout. iv_check is stored in the view's field, while
 * btn_check and btn_agreeView are held only here. Holding them here lets unbind detach their
 * debounced click listeners, which both call onClickView.
 */
package com.brivotra.yb.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class SubscribeDetailAgreementView_ViewBinding implements Unbinder {
  private SubscribeDetailAgreementView target;

  private View view2131296402;

  private View view2131296393;

  public SubscribeDetailAgreementView_ViewBinding(SubscribeDetailAgreementView target) {
    this(target, target);
  }

  public SubscribeDetailAgreementView_ViewBinding(final SubscribeDetailAgreementView target,
      View source) {
    this.target = target;

    View view;
    // Looks up and casts in one call, so a missing id or a view that is not an ImageView fails
    // binding here.
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_check, "method 'onClickView'");
    view2131296402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agreeView, "method 'onClickView'");
    view2131296393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubscribeDetailAgreementView target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_check = null;

    view2131296402.setOnClickListener(null);
    view2131296402 = null;
    view2131296393.setOnClickListener(null);
    view2131296393 = null;
  }
}
