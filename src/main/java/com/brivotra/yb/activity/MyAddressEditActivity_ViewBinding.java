/*
 * Connects MyAddressEditActivity's annotated fields and click handler to its layout. The
 * constructor looks up each view by id, assigns it to the activity, and gives four views
 * debouncing click listeners that all forward to clickView. The clickable views are kept in fields
 * so that unbind can detach their listeners and null every bound activity field.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.widget.CleanableEditText;

import it.beppi.tristatetogglebutton_library.TriStateToggleButton;

public class MyAddressEditActivity_ViewBinding implements Unbinder {
  private MyAddressEditActivity target;

  private View view7f0900af;

  private View view7f090295;

  private View view7f09028a;

  private View view7f090284;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * when this constructor runs.
   */
  public MyAddressEditActivity_ViewBinding(MyAddressEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAddressEditActivity_ViewBinding(final MyAddressEditActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", CleanableEditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", CleanableEditText.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.setBtn = Utils.findRequiredViewAsType(source, R.id.setBtn, "field 'setBtn'", TriStateToggleButton.class);
    // The submit button is both a bound field and a click target, so it is looked up once, cast
    // for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'clickView'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", TextView.class);
    view7f0900af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    // These three views only receive click listeners; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.rl_content, "method 'clickView'");
    view7f090295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bgView, "method 'clickView'");
    view7f09028a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_areaView, "method 'clickView'");
    view7f090284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyAddressEditActivity target = this.target;
    // Unbinding twice throws here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.et_name = null;
    target.et_phone = null;
    target.tv_area = null;
    target.et_address = null;
    target.setBtn = null;
    target.btn_submit = null;

    // Removing the listeners drops the anonymous listeners that capture the activity, so the views
    // no longer refer to it.
    view7f0900af.setOnClickListener(null);
    view7f0900af = null;
    view7f090295.setOnClickListener(null);
    view7f090295 = null;
    view7f09028a.setOnClickListener(null);
    view7f09028a = null;
    view7f090284.setOnClickListener(null);
    view7f090284 = null;
  }
}
