/*
 * Binds MyCertificationActivity's toolbar, phone label, three input fields and submit button to
 * its fields, and routes clicks on the submit button and two background containers to its
 * onClickView. The three clickable views are kept in fields so that unbind can remove their
 * listeners. Unbind then nulls every field, and a second call throws.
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

public class MyCertificationActivity_ViewBinding implements Unbinder {
  private MyCertificationActivity target;

  private View btnSubmitView;

  private View rlContentView;

  private View rlBgViewView;

  public MyCertificationActivity_ViewBinding(MyCertificationActivity target) {
    // Looks views up in the window's decor view, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public MyCertificationActivity_ViewBinding(final MyCertificationActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", CleanableEditText.class);
    target.et_ID = Utils.findRequiredViewAsType(source, R.id.et_ID, "field 'et_ID'", CleanableEditText.class);
    target.et_alipay = Utils.findRequiredViewAsType(source, R.id.et_alipay, "field 'et_alipay'", CleanableEditText.class);
    // The submit view is found once and used twice: it is cast into the activity field and also
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onClickView'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", TextView.class);
    btnSubmitView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending. It
    // passes the clicked view on so that onClickView can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    // The two background containers are only click targets and get no activity field.
    view = Utils.findRequiredView(source, R.id.rl_content, "method 'onClickView'");
    rlContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bgView, "method 'onClickView'");
    rlBgViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyCertificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.tv_phone = null;
    target.et_name = null;
    target.et_ID = null;
    target.et_alipay = null;
    target.btn_submit = null;

    // Listeners are removed through the stored views, since the activity holds no fields for the
    // two containers.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    rlContentView.setOnClickListener(null);
    rlContentView = null;
    rlBgViewView.setOnClickListener(null);
    rlBgViewView = null;
  }
}
