/*
 * Connects MyWithdrawActivity's view fields and click handling to the views under a root view, and
 * later disconnects them. The constructor finds each required view by id and stores it into the
 * activity's fields. Four clickable views (btn_submit, rl_content, btn_card, btn_check) each get a
 * debouncing listener that forwards to target.clickView. These views are also kept in private
 * fields so that unbind can detach their listeners. unbind may run only once, because a second
 * call throws.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.widget.CleanableEditText;

public class MyWithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null means the bindings were already cleared.
   */
  private MyWithdrawActivity target;

  /**
   * These four views are kept only so unbind can remove their listeners; rl_content, btn_card and
   * btn_check have no field on the activity and are reachable only through these references.
   */
  private View btnSubmitView;
  private View rlContentView;
  private View btnCardView;
  private View btnCheckView;

  public MyWithdrawActivity_ViewBinding(MyWithdrawActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyWithdrawActivity_ViewBinding(final MyWithdrawActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the member being bound, and ButterKnife puts it in the
    // exception it throws when the id is missing or the view has the wrong type.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.et_withdraw = Utils.findRequiredViewAsType(source, R.id.et_withdraw, "field 'et_withdraw'", CleanableEditText.class);
    target.tv_withdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'tv_withdraw'", TextView.class);
    target.tv_fee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", TextView.class);
    // The view is looked up once and then used twice: it is cast for the btn_submit field and it
    // is also given the click listener below.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'clickView'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", TextView.class);
    btnSubmitView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach clickView, so one
    // burst of taps triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // rl_content only routes clicks; no field is assigned for it.
    view = Utils.findRequiredView(source, R.id.rl_content, "method 'clickView'");
    rlContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_card, "method 'clickView'");
    btnCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check, "method 'clickView'");
    btnCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyWithdrawActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference before the rest of the teardown makes any later unbind call hit the
    // exception above.
    this.target = null;

    target.toolBar = null;
    target.tv_number = null;
    target.et_withdraw = null;
    target.tv_withdraw = null;
    target.tv_fee = null;
    target.btn_submit = null;

    // Detaching the listeners drops the anonymous classes that still capture target, so the views
    // no longer hold the activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    rlContentView.setOnClickListener(null);
    rlContentView = null;
    btnCardView.setOnClickListener(null);
    btnCardView = null;
    btnCheckView.setOnClickListener(null);
    btnCheckView = null;
  }
}
