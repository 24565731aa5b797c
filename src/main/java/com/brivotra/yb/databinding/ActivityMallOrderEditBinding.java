/*
 * Binds a LinearLayout-rooted layout holding three layout containers, a CommonToolbar and three
 * text views. inflate creates the tree and passes it to bind, which resolves seven child ids in
 * order. bind throws NullPointerException naming the first id it cannot find; otherwise it returns
 * a binding whose fields are all non-null.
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

public final class ActivityMallOrderEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout rlAddress;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Declared as LinearLayout, so the view under rv_addressView must be a LinearLayout or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rvAddressView;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  private ActivityMallOrderEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmit, @NonNull LinearLayout rlAddress, @NonNull RelativeLayout rlBottom,
      @NonNull LinearLayout rvAddressView, @NonNull CommonToolbar toolBar,
      @NonNull TextView tvAddress, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.rlAddress = rlAddress;
    this.rlBottom = rlBottom;
    this.rvAddressView = rvAddressView;
    this.toolBar = toolBar;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallOrderEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallOrderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; the optional parent only
    // supplies layout params unless attachToParent adds the root to it.
    View root = inflater.inflate(R.layout.activity_mall_order_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallOrderEditBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this block leaves id at the failing lookup, which the code after the block
    // reports.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.rl_address;
      LinearLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_addressView;
      LinearLayout rvAddressView = ViewBindings.findChildViewById(rootView, id);
      if (rvAddressView == null) {
        break missingId;
      }

      // ActivityMallAftermarketBinding and ActivityMallOrderDetailBinding use the same
      // R.id.toolBar constant. The lookup stays within rootView, so it finds this layout's own
      // toolbar.
      id = R.id.toolBar;
      CommonToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root requires a LinearLayout; the other arguments must follow the
      // constructor's parameter order by position.
      return new ActivityMallOrderEditBinding((LinearLayout) rootView, btnSubmit, rlAddress,
          rlBottom, rvAddressView, toolBar, tvAddress, tvName);
    }
    // The message carries the full resource name, for example com.brivotra.yb:id/tv_name, not the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
