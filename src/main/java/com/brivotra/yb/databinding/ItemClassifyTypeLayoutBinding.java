/*
 * Binds the item_classify_type_layout layout, exposing a background image, a type image and a left
 * line view from a LinearLayout root. inflate builds the tree and hands it to bind, which finds
 * the three children in order and constructs the binding only when all exist; otherwise it throws
 * with the first missing child's resource name.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.yb.R;

public final class ItemClassifyTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBgImg;

  @NonNull
  public final ImageView ivTypeImg;

  /**
   * Typed as a plain View, so only generic View properties such as visibility or background are
   * available without a cast.
   */
  @NonNull
  public final View leftLine;

  /**
   * ivBgImg and ivTypeImg share a type, so passing them in swapped order would compile; bind
   * passes them in declaration order.
   */
  private ItemClassifyTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBgImg, @NonNull ImageView ivTypeImg, @NonNull View leftLine) {
    this.rootView = rootView;
    this.ivBgImg = ivBgImg;
    this.ivTypeImg = ivTypeImg;
    this.leftLine = leftLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params while attaching is left to the check below; a true attachToParent
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_classify_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyTypeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup exits the block with id still set to that child, e.g. R.id.iv_typeImg
    // when only the type image is absent, and skips the later searches.
    missingId: {
      id = R.id.iv_bgImg;
      ImageView ivBgImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBgImg == null) {
        break missingId;
      }

      id = R.id.iv_typeImg;
      ImageView ivTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeImg == null) {
        break missingId;
      }

      id = R.id.leftLine;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a LinearLayout.
      return new ItemClassifyTypeLayoutBinding((LinearLayout) rootView, ivBgImg, ivTypeImg,
          leftLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
