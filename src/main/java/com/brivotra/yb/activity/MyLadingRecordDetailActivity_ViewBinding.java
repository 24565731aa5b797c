/*
 * Binds the lading-record detail activity's views and click handlers to a root view, and unbinds
 * them later. The one-argument constructor uses the activity window's decor view as the root. The
 * two-argument constructor looks up each required view by id and stores it in an activity field.
 * It also gives four clickable views a debouncing listener that forwards to the activity's
 * clickView. Those four views are kept in fields so that unbind can detach their listeners. unbind
 * may run once only, and afterwards every bound view field on the activity is null.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.view.HomeAddressView;

public class MyLadingRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bindings. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private MyLadingRecordDetailActivity target;

  /**
   * Kept only so that unbind can remove the listener set on the back button. The next three fields
   * do the same for the other clickable views.
   */
  private View ivBackView;

  private View btnCopyView;

  private View btnCopy2View;

  private View btnExtractView;

  public MyLadingRecordDetailActivity_ViewBinding(MyLadingRecordDetailActivity target) {
    // Searching from the decor view covers the whole window, so the activity's content layout must
    // already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyLadingRecordDetailActivity_ViewBinding(final MyLadingRecordDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // requested class. The quoted text names the field in that error.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
    target.rl_bgView = Utils.findRequiredViewAsType(source, R.id.rl_bgView, "field 'rl_bgView'", RelativeLayout.class);
    target.addressView = Utils.findRequiredViewAsType(source, R.id.addressView, "field 'addressView'", HomeAddressView.class);
    target.iv_goodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goodsImg, "field 'iv_goodsImg'", ImageView.class);
    target.tv_goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tv_goodsName'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_deposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tv_deposit'", TextView.class);
    target.tv_tradeType = Utils.findRequiredViewAsType(source, R.id.tv_tradeType, "field 'tv_tradeType'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    target.iv_integral = Utils.findRequiredViewAsType(source, R.id.iv_integral, "field 'iv_integral'", ImageView.class);
    target.tv_buyPrice = Utils.findRequiredViewAsType(source, R.id.tv_buyPrice, "field 'tv_buyPrice'", TextView.class);
    target.tv_sellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sellPrice, "field 'tv_sellPrice'", TextView.class);
    target.tv_difference = Utils.findRequiredViewAsType(source, R.id.tv_difference, "field 'tv_difference'", TextView.class);
    target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", TextView.class);
    target.tv_orderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tv_orderNo'", TextView.class);
    target.rl_logistics = Utils.findRequiredViewAsType(source, R.id.rl_logistics, "field 'rl_logistics'", RelativeLayout.class);
    target.tv_logistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tv_logistics'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_endDate = Utils.findRequiredViewAsType(source, R.id.tv_endDate, "field 'tv_endDate'", TextView.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    // One local variable is reused for each clickable lookup. The copy stored in the matching
    // field is what outlives the constructor.
    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'clickView'");
    ivBackView = view;
    // A debouncing listener ignores a click that comes right after another, so a quick double tap
    // does not run clickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same clickView. That method must tell them apart by
        // the view passed in as p0.
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'clickView'");
    btnCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy2, "method 'clickView'");
    btnCopy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_extract, "method 'clickView'");
    btnExtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyLadingRecordDetailActivity target = this.target;
    // A second call to unbind throws instead of doing nothing, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before anything else, so the binding counts as spent even if a later
    // line throws.
    this.target = null;

    // These lines drop the activity's references into the view tree it is leaving.
    target.toolBar = null;
    target.rl_bgView = null;
    target.addressView = null;
    target.iv_goodsImg = null;
    target.tv_goodsName = null;
    target.tv_weight = null;
    target.tv_price = null;
    target.tv_deposit = null;
    target.tv_tradeType = null;
    target.tv_num = null;
    target.tv_integral = null;
    target.iv_integral = null;
    target.tv_buyPrice = null;
    target.tv_sellPrice = null;
    target.tv_difference = null;
    target.tv_service = null;
    target.tv_orderNo = null;
    target.rl_logistics = null;
    target.tv_logistics = null;
    target.tv_date = null;
    target.tv_endDate = null;
    target.rl_bottom = null;
    target.tv_day = null;

    // Each anonymous listener captures target. Removing the listeners stops the views from keeping
    // the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnCopyView.setOnClickListener(null);
    btnCopyView = null;
    btnCopy2View.setOnClickListener(null);
    btnCopy2View = null;
    btnExtractView.setOnClickListener(null);
    btnExtractView = null;
  }
}
