/*
 * Binds the activity_my_modify_nickname layout. inflate builds the tree, bind finds the submit
 * TextView, the CleanableEditText and the toolbar by id, and the private constructor stores them
 * with the root. Unlike the other children, rlContent is not searched for: it is the root itself,
 * so rlContent and getRoot() return the same LinearLayout.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.widget.CleanableEditText;

public final class ActivityMyModifyNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CleanableEditText etNickname;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final CommonToolbar toolBar;

  private ActivityMyModifyNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmit, @NonNull CleanableEditText etNickname,
      @NonNull LinearLayout rlContent, @NonNull CommonToolbar toolBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etNickname = etNickname;
    this.rlContent = rlContent;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyModifyNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the addView below is the only attach. A null parent with
    // attachToParent true fails in that addView.
    View root = inflater.inflate(R.layout.activity_my_modify_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyModifyNicknameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      CleanableEditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      // No id is set here because nothing can be missing: the root itself is reused as rlContent.
      // The cast runs before the toolBar lookup, so a root of another type throws a
      // ClassCastException even if the toolbar is also absent.
      LinearLayout rlContent = (LinearLayout) rootView;

      id = R.id.toolBar;
      CommonToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityMyModifyNicknameBinding((LinearLayout) rootView, btnSubmit, etNickname,
          rlContent, toolBar);
    }
    // id still holds the failing lookup, which here can only be btn_submit, et_nickname or
    // toolBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
