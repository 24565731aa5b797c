/*
 * Binds a RelativeLayout-rooted layout with an EditText, two RecyclerViews, a CommonToolbar, a
 * LinearLayout and three text views. inflate builds the tree and passes it to bind, which resolves
 * eight child ids in order and throws on the first absent one. bind takes rlContent from the root
 * itself instead of looking it up. As a result, the private constructor receives the root twice,
 * once as rootView and once as rlContent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;

public final class ActivityMallAftermarketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout rlCont;

  /**
   * Always the same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvGoodsView;

  @NonNull
  public final RecyclerView rvPhotoView;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumTitle;

  private ActivityMallAftermarketBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSubmit, @NonNull EditText etContent, @NonNull LinearLayout rlCont,
      @NonNull RelativeLayout rlContent, @NonNull RecyclerView rvGoodsView,
      @NonNull RecyclerView rvPhotoView, @NonNull CommonToolbar toolBar, @NonNull TextView tvNum,
      @NonNull TextView tvNumTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.rlCont = rlCont;
    this.rlContent = rlContent;
    this.rvGoodsView = rvGoodsView;
    this.rvPhotoView = rvPhotoView;
    this.toolBar = toolBar;
    this.tvNum = tvNum;
    this.tvNumTitle = tvNumTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallAftermarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallAftermarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not the parent, because attachToRoot is false; calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_mall_aftermarket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallAftermarketBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.rl_cont;
      LinearLayout rlCont = ViewBindings.findChildViewById(rootView, id);
      if (rlCont == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so this view is taken directly from
      // rootView. It cannot be missing and leaves id unchanged. If the root is not a
      // RelativeLayout, this cast throws ClassCastException before any later lookup.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rv_goodsView;
      // A view of any class other than RecyclerView or a subclass under rv_goodsView fails this
      // assignment with ClassCastException.
      RecyclerView rvGoodsView = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsView == null) {
        break missingId;
      }

      id = R.id.rv_photoView;
      RecyclerView rvPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotoView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // CommonToolbar is a project view class, so the layout must declare it or a subclass under
      // toolBar.
      CommonToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_numTitle;
      TextView tvNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTitle == null) {
        break missingId;
      }

      // The root is cast again here; it already passed the same cast above, so this one cannot
      // fail.
      return new ActivityMallAftermarketBinding((RelativeLayout) rootView, btnSubmit, etContent,
          rlCont, rlContent, rvGoodsView, rvPhotoView, toolBar, tvNum, tvNumTitle);
    }
    // Reached only by a break, so id holds the id whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
