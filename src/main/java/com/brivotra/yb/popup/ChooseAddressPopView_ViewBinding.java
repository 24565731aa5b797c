/*
 * Connects a ChooseAddressPopView to its layout: it stores required child views in the popup's
 * fields and sends clicks from five views to its clickView method. The constructor finds each view
 * by id under the source root. For every clickable view it also keeps a private reference, so
 * unbind can later remove that view's listener. unbind clears the popup's view fields and the
 * listeners exactly once, and a second call throws. Both constructors are meant for the UI thread.
 */
package com.brivotra.yb.popup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class ChooseAddressPopView_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Setting it to null there is what marks these bindings as cleared.
   */
  private ChooseAddressPopView target;

  /**
   * These private View references exist only for views that carry a click listener, so unbind can
   * detach each one. ivDismiss and tvUseNowLocate are kept only here, because the popup has no
   * field for them.
   */
  private View tvCityProvinceView;

  private View tvAreaProvinceView;

  private View tvAreaCityView;

  private View ivDismissView;

  private View tvUseNowLocateView;

  @UiThread
  public ChooseAddressPopView_ViewBinding(ChooseAddressPopView target) {
    // The popup view itself serves as the root that every id is searched under.
    this(target, target);
  }

  @UiThread
  public ChooseAddressPopView_ViewBinding(final ChooseAddressPopView target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has another
    // type. The quoted text names the field in that error message.
    target.tvNowAddress = Utils.findRequiredViewAsType(source, R.id.tvNowAddress, "field 'tvNowAddress'", TextView.class);
    target.rvProvince = Utils.findRequiredViewAsType(source, R.id.rvProvince, "field 'rvProvince'", RecyclerView.class);
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rvCity, "field 'rvCity'", RecyclerView.class);
    target.llProvince = Utils.findRequiredViewAsType(source, R.id.llProvince, "field 'llProvince'", LinearLayout.class);
    target.llCity = Utils.findRequiredViewAsType(source, R.id.llCity, "field 'llCity'", LinearLayout.class);
    // This view is both a field and a click source. It is fetched once as a plain View and then
    // cast, so the same reference gets the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvCityProvince, "field 'tvCityProvince' and method 'clickView'");
    target.tvCityProvince = Utils.castView(view, R.id.tvCityProvince, "field 'tvCityProvince'", TextView.class);
    tvCityProvinceView = view;
    // A DebouncingOnClickListener ignores rapid repeat clicks. Each handler passes the clicked
    // view along, so clickView can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.rvArea = Utils.findRequiredViewAsType(source, R.id.rvArea, "field 'rvArea'", RecyclerView.class);
    target.llArea = Utils.findRequiredViewAsType(source, R.id.llArea, "field 'llArea'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAreaProvince, "field 'tvAreaProvince' and method 'clickView'");
    target.tvAreaProvince = Utils.castView(view, R.id.tvAreaProvince, "field 'tvAreaProvince'", TextView.class);
    tvAreaProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAreaCity, "field 'tvAreaCity' and method 'clickView'");
    target.tvAreaCity = Utils.castView(view, R.id.tvAreaCity, "field 'tvAreaCity'", TextView.class);
    tvAreaCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tvUnChooseArea = Utils.findRequiredViewAsType(source, R.id.tvUnChooseArea, "field 'tvUnChooseArea'", TextView.class);
    target.tvChooseArea = Utils.findRequiredViewAsType(source, R.id.tvChooseArea, "field 'tvChooseArea'", TextView.class);
    // Only a click handler is attached here; the popup stores no reference to this view.
    view = Utils.findRequiredView(source, R.id.ivDismiss, "method 'clickView'");
    ivDismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUseNowLocate, "method 'clickView'");
    tvUseNowLocateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseAddressPopView target = this.target;
    // A second unbind ends here with an exception instead of dereferencing views that were already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so the guard above catches any later call.
    this.target = null;

    target.tvNowAddress = null;
    target.rvProvince = null;
    target.rvCity = null;
    target.llProvince = null;
    target.llCity = null;
    target.tvCityProvince = null;
    target.rvArea = null;
    target.llArea = null;
    target.tvAreaProvince = null;
    target.tvAreaCity = null;
    target.tvUnChooseArea = null;
    target.tvChooseArea = null;

    // Each listener is removed because the anonymous listeners hold the popup. Each reference is
    // then dropped.
    tvCityProvinceView.setOnClickListener(null);
    tvCityProvinceView = null;
    tvAreaProvinceView.setOnClickListener(null);
    tvAreaProvinceView = null;
    tvAreaCityView.setOnClickListener(null);
    tvAreaCityView = null;
    ivDismissView.setOnClickListener(null);
    ivDismissView = null;
    tvUseNowLocateView.setOnClickListener(null);
    tvUseNowLocateView = null;
  }
}
