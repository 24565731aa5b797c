/*
 * Connects MyAssignmentSucceedActivity's four @BindView fields, and sends clicks on both ivBack
 * and btn_back to clickView. The constructor finds each required view under the root and fails
 * with the quoted name if one is missing. unbind nulls the fields, removes both listeners, and
 * throws if it runs a second time.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;

public class MyAssignmentSucceedActivity_ViewBinding implements Unbinder {
  private MyAssignmentSucceedActivity target;

  private View ivBackView;

  private View btnBackView;

  public MyAssignmentSucceedActivity_ViewBinding(MyAssignmentSucceedActivity target) {
    // The decor view is the root, so the activity's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyAssignmentSucceedActivity_ViewBinding(final MyAssignmentSucceedActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
    target.iv_state = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'iv_state'", ImageView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    // Both views get separate debouncing listeners that call the same clickView, which tells them
    // apart by id.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'clickView'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'clickView'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAssignmentSucceedActivity target = this.target;
    // target is cleared first, so a repeated unbind fails here before touching the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.iv_state = null;
    target.tv_state = null;
    target.tv_des = null;

    // Both click views are kept as fields only so their listeners can be detached here.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
