/*
 * Gives typed, non-null references to the nine TextViews of the dialog_subscribe_market_help
 * layout and to its LinearLayout root. Callers either call inflate, which builds the view tree and
 * hands it to bind, or pass an existing tree straight to bind. Because bind resolves every ID
 * before it calls the private constructor, an instance exists only when all nine views were found,
 * and its final fields never change afterwards.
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

public final class DialogSubscribeMarketHelpBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same object given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopper;

  @NonNull
  public final TextView tvCopperTitle;

  @NonNull
  public final TextView tvPlatinum;

  @NonNull
  public final TextView tvPlatinumTitle;

  @NonNull
  public final TextView tvSilver;

  @NonNull
  public final TextView tvSilverTitle;

  @NonNull
  public final TextView tvTitle;

  private DialogSubscribeMarketHelpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmit, @NonNull TextView tvContent, @NonNull TextView tvCopper,
      @NonNull TextView tvCopperTitle, @NonNull TextView tvPlatinum,
      @NonNull TextView tvPlatinumTitle, @NonNull TextView tvSilver,
      @NonNull TextView tvSilverTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.tvContent = tvContent;
    this.tvCopper = tvCopper;
    this.tvCopperTitle = tvCopperTitle;
    this.tvPlatinum = tvPlatinum;
    this.tvPlatinumTitle = tvPlatinumTitle;
    this.tvSilver = tvSilver;
    this.tvSilverTitle = tvSilverTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscribeMarketHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscribeMarketHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a given parent only supplies layout params for the
    // root. Attaching is done by hand below, so bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.dialog_subscribe_market_help, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscribeMarketHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its ID into id before searching, so a break leaves id naming the first view
    // not found. The order is fixed: if tv_copper were absent, btn_submit and tv_content would
    // resolve, the break would happen at tv_copper, and the six later IDs would not be checked.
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

      id = R.id.tv_copper;
      TextView tvCopper = ViewBindings.findChildViewById(rootView, id);
      if (tvCopper == null) {
        break missingId;
      }

      id = R.id.tv_copperTitle;
      TextView tvCopperTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCopperTitle == null) {
        break missingId;
      }

      id = R.id.tv_platinum;
      TextView tvPlatinum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatinum == null) {
        break missingId;
      }

      id = R.id.tv_platinumTitle;
      TextView tvPlatinumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatinumTitle == null) {
        break missingId;
      }

      id = R.id.tv_silver;
      TextView tvSilver = ViewBindings.findChildViewById(rootView, id);
      if (tvSilver == null) {
        break missingId;
      }

      id = R.id.tv_silverTitle;
      TextView tvSilverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSilverTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout, and it is reached
      // only after all nine lookups succeed.
      return new DialogSubscribeMarketHelpBinding((LinearLayout) rootView, btnSubmit, tvContent,
          tvCopper, tvCopperTitle, tvPlatinum, tvPlatinumTitle, tvSilver, tvSilverTitle, tvTitle);
    }
    // Reached only through a break; getResourceName turns the int ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
