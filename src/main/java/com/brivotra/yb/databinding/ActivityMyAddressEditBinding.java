/*
 * Gives typed access to the views of the activity_my_address_edit layout, used for entering a
 * name, phone number, area and address with a submit control. inflate builds the tree and passes
 * its root to bind. bind looks up twelve descendants by id in a fixed order and also keeps the
 * root itself as rlContent, so rootView and rlContent are one view. The private constructor runs
 * only after every lookup succeeds. The first absent id is reported through a NullPointerException
 * carrying its resource name.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.widget.CleanableEditText;

import it.beppi.tristatetogglebutton_library.TriStateToggleButton;

public final class ActivityMyAddressEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final CleanableEditText etName;

  @NonNull
  public final CleanableEditText etPhone;

  @NonNull
  public final RelativeLayout rlAreaView;

  @NonNull
  public final LinearLayout rlBgView;

  /**
   * Not found by id: bind fills this from the root view itself, so rlContent and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final RelativeLayout rlDesView;

  @NonNull
  public final RelativeLayout rlNameView;

  @NonNull
  public final RelativeLayout rlPhoneView;

  @NonNull
  public final TriStateToggleButton setBtn;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvArea;

  /**
   * The parameter order must match the argument order in bind; several parameters share a type, so
   * swapping two of them would still compile but would wire the wrong view to a field.
   */
  private ActivityMyAddressEditBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull EditText etAddress, @NonNull CleanableEditText etName,
      @NonNull CleanableEditText etPhone, @NonNull RelativeLayout rlAreaView,
      @NonNull LinearLayout rlBgView, @NonNull LinearLayout rlContent,
      @NonNull RelativeLayout rlDesView, @NonNull RelativeLayout rlNameView,
      @NonNull RelativeLayout rlPhoneView, @NonNull TriStateToggleButton setBtn,
      @NonNull CommonToolbar toolBar, @NonNull TextView tvArea) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.rlAreaView = rlAreaView;
    this.rlBgView = rlBgView;
    this.rlContent = rlContent;
    this.rlDesView = rlDesView;
    this.rlNameView = rlNameView;
    this.rlPhoneView = rlPhoneView;
    this.setBtn = setBtn;
    this.toolBar = toolBar;
    this.tvArea = tvArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachToRoot is false; attaching
    // happens in the next step, so the returned binding always wraps the inflated view rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_my_address_edit, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAddressEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so when a break leaves the block, id names the view that
    // was missing.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById skips rootView itself and checks only its descendants, so a view whose
      // id sits on the root would never be found this way.
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      CleanableEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      CleanableEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.rl_areaView;
      RelativeLayout rlAreaView = ViewBindings.findChildViewById(rootView, id);
      if (rlAreaView == null) {
        break missingId;
      }

      id = R.id.rl_bgView;
      LinearLayout rlBgView = ViewBindings.findChildViewById(rootView, id);
      if (rlBgView == null) {
        break missingId;
      }

      // Taken by casting the root instead of by an id lookup. The cast runs between the rl_bgView
      // and rl_desView lookups, so a root that is not a LinearLayout throws a ClassCastException
      // here, before any missing view further down can be reported.
      LinearLayout rlContent = (LinearLayout) rootView;

      id = R.id.rl_desView;
      RelativeLayout rlDesView = ViewBindings.findChildViewById(rootView, id);
      if (rlDesView == null) {
        break missingId;
      }

      id = R.id.rl_nameView;
      RelativeLayout rlNameView = ViewBindings.findChildViewById(rootView, id);
      if (rlNameView == null) {
        break missingId;
      }

      id = R.id.rl_phoneView;
      RelativeLayout rlPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneView == null) {
        break missingId;
      }

      id = R.id.setBtn;
      TriStateToggleButton setBtn = ViewBindings.findChildViewById(rootView, id);
      if (setBtn == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CommonToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rlContent, so both arguments refer
      // to the same object.
      return new ActivityMyAddressEditBinding((LinearLayout) rootView, btnSubmit, etAddress, etName,
          etPhone, rlAreaView, rlBgView, rlContent, rlDesView, rlNameView, rlPhoneView, setBtn,
          toolBar, tvArea);
    }
    // For example, if et_phone were absent, the three lookups before it would have passed and id
    // would still hold R.id.et_phone, which becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
