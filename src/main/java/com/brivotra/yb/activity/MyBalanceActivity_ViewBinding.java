/*
 * Connects MyBalanceActivity to its layout with ButterKnife. The constructor looks up each bound
 * view in the source view, stores it in the activity's field and routes clicks on the withdraw,
 * tip, card and more views to clickView. The four clickable views are also kept here so that
 * unbind can remove their listeners and clear the fields.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivotra.yb.R;
import com.brivotra.yb.view.MyBalanceNavView;

public class MyBalanceActivity_ViewBinding implements Unbinder {
  private MyBalanceActivity target;

  private View viewBtnTip;

  private View viewRlCard;

  private View viewBtnMore;

  private View viewBtnWithdraw;

  public MyBalanceActivity_ViewBinding(MyBalanceActivity target) {
    // With no explicit source, views are looked up in the activity window's decor view, so this
    // must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public MyBalanceActivity_ViewBinding(final MyBalanceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // string names the field in that message.
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", MyBalanceNavView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    // btn_withdraw is both a field and a click source, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btn_withdraw' and method 'clickView'");
    target.btn_withdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btn_withdraw'", TextView.class);
    viewBtnWithdraw = view;
    // DebouncingOnClickListener drops a click that follows another too closely before passing the
    // view to clickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.rl_emptyData = Utils.findRequiredViewAsType(source, R.id.rl_emptyData, "field 'rl_emptyData'", RelativeLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_tip, "method 'clickView'");
    viewBtnTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_card, "method 'clickView'");
    viewRlCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more, "method 'clickView'");
    viewBtnMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyBalanceActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_bg = null;
    target.toolBar = null;
    target.tv_balance = null;
    target.btn_withdraw = null;
    target.rv_data = null;
    target.rl_emptyData = null;
    target.smartRefreshLayout = null;

    // Clearing the listeners drops the anonymous listeners that refer to the activity.
    viewBtnWithdraw.setOnClickListener(null);
    viewBtnWithdraw = null;
    viewBtnTip.setOnClickListener(null);
    viewBtnTip = null;
    viewRlCard.setOnClickListener(null);
    viewRlCard = null;
    viewBtnMore.setOnClickListener(null);
    viewBtnMore = null;
  }
}
