/*
 * Binds the dialog_subscribe_market_notice layout, exposing its LinearLayout root and three
 * TextViews: btn_submit, tv_content and tv_title. Either inflate creates the tree and forwards it
 * to bind, or callers bind an existing tree directly. bind checks all three IDs in order and
 * builds the object only when every view is present, so none of the final fields is ever null.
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

public final class DialogSubscribeMarketNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogSubscribeMarketNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmit, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscribeMarketNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached and gets no container LayoutParams; the caller
    // must add it to a view or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscribeMarketNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, when non-null, only shapes the root's layout params,
    // and adding happens by hand below.
    View root = inflater.inflate(R.layout.dialog_subscribe_market_notice, parent, false);
    // Calling this with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscribeMarketNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup records its ID in id first, so the code after the block knows which view was
    // missing. If tv_content were absent, the break would fire there and tv_title would not be
    // searched.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new DialogSubscribeMarketNoticeBinding((LinearLayout) rootView, btnSubmit, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
