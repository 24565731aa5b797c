/*
 * Binds the unsubscribe layout: a submit TextView, a CleanableEditText for a password, a check
 * ImageView, a title TextView and a toolbar, all under a LinearLayout root. The same root is also
 * exposed as rlContent. inflate creates the view tree and calls bind. bind looks up five children
 * by id and throws on the first one missing.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.widget.CleanableEditText;

public final class ActivityMyUnsubscribeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that rlContent refers to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CleanableEditText etPassword;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Not looked up by id in bind; it is set to the root layout, so it and getRoot always return one
   * view.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  private ActivityMyUnsubscribeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull CleanableEditText etPassword, @NonNull ImageView ivCheck,
      @NonNull LinearLayout rlContent, @NonNull CommonToolbar toolBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etPassword = etPassword;
    this.ivCheck = ivCheck;
    this.rlContent = rlContent;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyUnsubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true throws at addView; with false, the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_my_unsubscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyUnsubscribeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup that can fail, so a break leaves it on the missing view. The
    // rlContent step sets no id because it cannot break.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_password;
      CleanableEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // rl_content is the root layout itself
      LinearLayout rlContent = (LinearLayout) rootView;

      // Checking resumes after rlContent; if the root were not a LinearLayout, the cast above
      // would already have thrown a ClassCastException before this lookup.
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

      return new ActivityMyUnsubscribeBinding((LinearLayout) rootView, btnSubmit, etPassword,
          ivCheck, rlContent, toolBar, tvTitle);
    }
    // Turns the id of the first absent view into its resource name for the exception. For example,
    // a layout without et_password reports that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
