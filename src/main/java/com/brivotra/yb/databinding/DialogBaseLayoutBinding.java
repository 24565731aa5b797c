/*
 * Gives callers typed, final references to the views of the dialog_base_layout layout: a title, a
 * message, two buttons and two views named line1 and line2. Both inflate overloads end in bind.
 * bind finds six children by id, then takes rlContent from the root itself rather than from a
 * lookup. The holder is constructed only when all six lookups succeed.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.yb.R;

public final class DialogBaseLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView DialogMsg;

  @NonNull
  public final TextView DialogTitle;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final Button rightButton;

  /**
   * Always the same object as rootView, because bind fills it by casting the root rather than
   * searching the children.
   */
  @NonNull
  public final LinearLayout rlContent;

  private DialogBaseLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView DialogMsg,
      @NonNull TextView DialogTitle, @NonNull Button leftButton, @NonNull View line1,
      @NonNull View line2, @NonNull Button rightButton, @NonNull LinearLayout rlContent) {
    this.rootView = rootView;
    this.DialogMsg = DialogMsg;
    this.DialogTitle = DialogTitle;
    this.leftButton = leftButton;
    this.line1 = line1;
    this.line2 = line2;
    this.rightButton = rightButton;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root its layout params. It is attached only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Six lookups run in order, and the first null breaks out with id left on it. For example, if
    // leftButton is missing, id equals R.id.leftButton and the message names it.
    missingId: {
      id = R.id.DialogMsg;
      TextView DialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (DialogMsg == null) {
        break missingId;
      }

      id = R.id.DialogTitle;
      TextView DialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (DialogTitle == null) {
        break missingId;
      }

      id = R.id.leftButton;
      Button leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.rightButton;
      Button rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so it could not return the root itself.
      // rlContent is therefore taken by casting the root, and it never needs a null check here.
      LinearLayout rlContent = (LinearLayout) rootView;

      // This second cast of the same root gives rootView and rlContent one shared object. A root
      // that is not a LinearLayout already fails at the cast above.
      return new DialogBaseLayoutBinding((LinearLayout) rootView, DialogMsg, DialogTitle,
          leftButton, line1, line2, rightButton, rlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
