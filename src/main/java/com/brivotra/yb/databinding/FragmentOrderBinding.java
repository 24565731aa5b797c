/*
 * Binds the fragment_order layout and exposes its content container, its OrderTypeView and its
 * ViewPager as final fields. inflate builds the tree with the parent's layout params, attaches it
 * only on request, then defers to bind. bind looks up the three children in a fixed order and
 * constructs the binding only when all of them are present; otherwise it throws with the name of
 * the first one missing.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brivotra.yb.R;
import com.brivotra.yb.view.OrderTypeView;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final OrderTypeView typeView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so the only way to obtain an instance is through bind, which guarantees none of the
   * arguments is null.
   */
  private FragmentOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlContent,
      @NonNull OrderTypeView typeView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.typeView = typeView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view bind received, narrowed to LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding by hand keeps a single path into bind for both cases;
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If a lookup returns null, the block is left with id holding that child's id, which becomes
    // its resource name in the exception; later children are not searched.
    missingId: {
      id = R.id.rl_content;
      LinearLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.typeView;
      OrderTypeView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting assumes fragment_order's root element is a LinearLayout, otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new FragmentOrderBinding((LinearLayout) rootView, rlContent, typeView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
