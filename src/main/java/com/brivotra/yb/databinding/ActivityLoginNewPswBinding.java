/*
 * Binds the new-password layout, R.layout.activity_login_new_psw, to six typed views: inflate
 * builds the tree, and bind looks up five children by id, takes the root as rlContent, and
 * constructs the binding only when none is missing. Lookups stop at the first absent id, checked
 * in the order btn_submit, et_psw, rl_pswView, toolBar, tv_title, and that id is named in a
 * NullPointerException.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.widget.CleanableEditText;

public final class ActivityLoginNewPswBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same view as rlContent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CleanableEditText etPsw;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final RelativeLayout rlPswView;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after all five lookups succeeded.
   */
  private ActivityLoginNewPswBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull CleanableEditText etPsw, @NonNull LinearLayout rlContent,
      @NonNull RelativeLayout rlPswView, @NonNull CommonToolbar toolBar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etPsw = etPsw;
    this.rlContent = rlContent;
    this.rlPswView = rlPswView;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginNewPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginNewPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; with attachToParent true and a null
    // parent, the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login_new_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginNewPswBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // On any null lookup, control jumps past the return to the throw, with id left at the failing
    // lookup.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_psw;
      CleanableEditText etPsw = ViewBindings.findChildViewById(rootView, id);
      if (etPsw == null) {
        break missingId;
      }

      // A root cast, not a lookup; it runs after btn_submit and et_psw were found, and a root that
      // is not a LinearLayout gives ClassCastException.
      LinearLayout rlContent = (LinearLayout) rootView;

      id = R.id.rl_pswView;
      RelativeLayout rlPswView = ViewBindings.findChildViewById(rootView, id);
      if (rlPswView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CommonToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityLoginNewPswBinding((LinearLayout) rootView, btnSubmit, etPsw, rlContent,
          rlPswView, toolBar, tvTitle);
    }
    // Example: with toolBar absent, btn_submit, et_psw and rl_pswView pass, and the message names
    // the resource in the form package:id/toolBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
