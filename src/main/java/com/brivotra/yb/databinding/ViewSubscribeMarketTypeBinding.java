/*
 * Binds the view_subscribe_market_type layout: a LinearLayout root containing a RelativeLayout,
 * rlContent, and two TextViews, tvPlatinum and tvSilver. Either inflate method produces the root
 * and passes it to bind. A caller may instead pass an existing root to bind directly. bind
 * resolves the three children in order and returns a binding only when all are present; otherwise
 * it throws naming the first absent id.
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

public final class ViewSubscribeMarketTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All three public fields are final and non-null once bind returns. The binding keeps no state
   * beyond these references.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvPlatinum;

  @NonNull
  public final TextView tvSilver;

  /**
   * Private; reached only from bind after all three lookups succeed.
   */
  private ViewSubscribeMarketTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvPlatinum, @NonNull TextView tvSilver) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.tvPlatinum = tvPlatinum;
    this.tvSilver = tvSilver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubscribeMarketTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is returned detached, with no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubscribeMarketTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root even when a parent is given.
    // The parent is used only to build layout params, and the explicit addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.view_subscribe_market_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubscribeMarketTypeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Children are found anywhere below the root, so rl_content being a container does not stop
      // tv_platinum or tv_silver from being found inside it.
      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_platinum;
      TextView tvPlatinum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatinum == null) {
        break missingId;
      }

      id = R.id.tv_silver;
      TextView tvSilver = ViewBindings.findChildViewById(rootView, id);
      if (tvSilver == null) {
        break missingId;
      }

      // Built only after all three lookups succeed.
      return new ViewSubscribeMarketTypeBinding((LinearLayout) rootView, rlContent, tvPlatinum,
          tvSilver);
    }
    // getResourceName gives a string such as "com.brivotra.yb:id/tv_silver" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
