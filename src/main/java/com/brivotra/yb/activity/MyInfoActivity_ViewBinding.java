/*
 * Binds a MyInfoActivity screen's views to the activity's fields and routes clicks on seven views
 * to its single onClickView handler, then undoes both in unbind. The constructor searches the
 * source view for each required id, casts the view to the field's type, and stores each clickable
 * view in a private field of this class. unbind relies on those stored references to detach the
 * click listeners, and it throws if called a second time, because it clears target first. The
 * quoted description strings are what ButterKnife's lookup helpers report when an id is missing or
 * has the wrong type.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a second unbind is detected.
   */
  private MyInfoActivity target;

  /**
   * This and the six View fields below exist only so unbind can detach click listeners; the
   * nickname, phone and signature rows have no activity field, so these references are the only
   * handle on them.
   */
  private View ivPhotoView;

  private View rlAuthView;

  private View rlDeviceView;

  private View rlTestView;

  private View rlNicknameView;

  private View rlPhoneView;

  private View rlSignatureView;

  @UiThread
  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
    // Reused for every clickable view; each is fetched as a plain View first so the same reference
    // can be cast into the field and also given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'iv_photo' and method 'onClickView'");
    target.iv_photo = Utils.castView(view, R.id.iv_photo, "field 'iv_photo'", CircleImageView.class);
    ivPhotoView = view;
    // Every listener forwards to the same onClickView, so the activity must tell the sources apart
    // from the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_authView, "field 'rl_authView' and method 'onClickView'");
    target.rl_authView = Utils.castView(view, R.id.rl_authView, "field 'rl_authView'", RelativeLayout.class);
    rlAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tv_auth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tv_auth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_deviceView, "field 'rl_deviceView' and method 'onClickView'");
    target.rl_deviceView = Utils.castView(view, R.id.rl_deviceView, "field 'rl_deviceView'", RelativeLayout.class);
    rlDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tv_device = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'tv_device'", TextView.class);
    // The size row is bound as a field but, unlike the rows around it, gets no click listener.
    target.rl_sizeView = Utils.findRequiredViewAsType(source, R.id.rl_sizeView, "field 'rl_sizeView'", RelativeLayout.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_testView, "field 'rl_testView' and method 'onClickView'");
    target.rl_testView = Utils.castView(view, R.id.rl_testView, "field 'rl_testView'", RelativeLayout.class);
    rlTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // These last three rows are only wired to onClickView; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.rl_nicknameView, "method 'onClickView'");
    rlNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phoneView, "method 'onClickView'");
    rlPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_signatureView, "method 'onClickView'");
    rlSignatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind hits the guard above instead of
    // running again.
    this.target = null;

    target.toolBar = null;
    target.iv_photo = null;
    target.tv_nickname = null;
    target.tv_phone = null;
    target.tv_state = null;
    target.rl_authView = null;
    target.tv_auth = null;
    target.rl_deviceView = null;
    target.tv_device = null;
    target.rl_sizeView = null;
    target.tv_size = null;
    target.rl_testView = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // holding on to the activity after unbind.
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
    rlAuthView.setOnClickListener(null);
    rlAuthView = null;
    rlDeviceView.setOnClickListener(null);
    rlDeviceView = null;
    rlTestView.setOnClickListener(null);
    rlTestView = null;
    rlNicknameView.setOnClickListener(null);
    rlNicknameView = null;
    rlPhoneView.setOnClickListener(null);
    rlPhoneView = null;
    rlSignatureView.setOnClickListener(null);
    rlSignatureView = null;
  }
}
