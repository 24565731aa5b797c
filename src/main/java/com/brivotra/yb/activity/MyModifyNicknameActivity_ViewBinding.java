/*
 * Binds the nickname screen's toolbar and edit box into the activity's fields. It routes clicks on
 * the background area and the submit button through debouncing listeners to onClickView. The two
 * clickable views are kept in fields so unbind can remove their listeners, and a second unbind
 * call throws.
 */
package com.brivotra.yb.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.widget.CleanableEditText;

public class MyModifyNicknameActivity_ViewBinding implements Unbinder {
  private MyModifyNicknameActivity target;

  private View rlContentView;

  private View btnSubmitView;

  public MyModifyNicknameActivity_ViewBinding(MyModifyNicknameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source must contain all four ids, or a lookup throws and construction fails.
   */
  public MyModifyNicknameActivity_ViewBinding(final MyModifyNicknameActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
    target.et_nickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'et_nickname'", CleanableEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_content, "method 'onClickView'");
    rlContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same onClickView, which branches on the id of p0.
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClickView'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyModifyNicknameActivity target = this.target;
    // target doubles as the bound flag: once it is null, the bindings have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.et_nickname = null;

    // Removing the listeners releases the anonymous classes that hold target.
    rlContentView.setOnClickListener(null);
    rlContentView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
