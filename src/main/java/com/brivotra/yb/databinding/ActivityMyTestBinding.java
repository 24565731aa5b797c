/*
 * Binds a layout with five TextView buttons (clear, copy, sign, sub, token), an EditText, a
 * TextView for parameters and a toolbar under a LinearLayout root. Callers inflate the layout
 * resource or hand an existing root to bind. bind looks up the eight children in a fixed order and
 * throws on the first one absent, so every public field of a returned binding is non-null.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;

public final class ActivityMyTestBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnSign;

  @NonNull
  public final TextView btnSub;

  @NonNull
  public final TextView btnToken;

  /**
   * Declared as EditText, so whatever view sits under et_content must be an EditText or a subclass
   * of it.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvParams;

  private ActivityMyTestBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClear,
      @NonNull TextView btnCopy, @NonNull TextView btnSign, @NonNull TextView btnSub,
      @NonNull TextView btnToken, @NonNull EditText etContent, @NonNull CommonToolbar toolBar,
      @NonNull TextView tvParams) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnCopy = btnCopy;
    this.btnSign = btnSign;
    this.btnSub = btnSub;
    this.btnToken = btnToken;
    this.etContent = etContent;
    this.toolBar = toolBar;
    this.tvParams = tvParams;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the attach is a separate step below, guarded
    // by the flag, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTestBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_clear, btn_copy, btn_sign, btn_sub, btn_token, et_content,
    // toolBar, tv_params. id is set before each one, so a break reports the first id missing in
    // that order, even if later ids are missing too.
    missingId: {
      id = R.id.btn_clear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_sign;
      TextView btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.btn_sub;
      TextView btnSub = ViewBindings.findChildViewById(rootView, id);
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.btn_token;
      TextView btnToken = ViewBindings.findChildViewById(rootView, id);
      if (btnToken == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CommonToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_params;
      TextView tvParams = ViewBindings.findChildViewById(rootView, id);
      if (tvParams == null) {
        break missingId;
      }

      // All eight lookups passed; the root cast is the last point where this method can fail.
      return new ActivityMyTestBinding((LinearLayout) rootView, btnClear, btnCopy, btnSign, btnSub,
          btnToken, etContent, toolBar, tvParams);
    }
    // For example, a layout lacking only tv_params walks through all eight lookups and throws with
    // the tv_params resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
