/*
 * Connects a MyLadingPopView to its layout. It stores tv_current and tv_last in the popup and
 * routes clicks from those two and from btn_back and btn_submit to clickView. The constructor
 * keeps a private reference to each clicked view, so unbind can remove its listener. unbind runs
 * once: it nulls the popup's two fields, clears the listeners and drops the references. A second
 * call throws.
 */
package com.brivotra.yb.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class MyLadingPopView_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private MyLadingPopView target;

  /**
   * One reference per clickable view, all four set in the constructor, which lets unbind detach
   * them without a new lookup.
   */
  private View tvCurrentView;

  private View tvLastView;

  private View btnBackView;

  private View btnSubmitView;

  @UiThread
  public MyLadingPopView_ViewBinding(MyLadingPopView target) {
    this(target, target);
  }

  @UiThread
  public MyLadingPopView_ViewBinding(final MyLadingPopView target, View source) {
    this.target = target;

    View view;
    // The view is looked up once as a View, then cast to TextView for the field. If the id is
    // missing or the view is not a TextView, ButterKnife throws, naming the field in the message.
    view = Utils.findRequiredView(source, R.id.tv_current, "field 'tv_current' and method 'clickView'");
    target.tv_current = Utils.castView(view, R.id.tv_current, "field 'tv_current'", TextView.class);
    tvCurrentView = view;
    // Repeat clicks in quick succession are dropped by the debouncing listener. The clicked view
    // goes to clickView, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_last, "field 'tv_last' and method 'clickView'");
    target.tv_last = Utils.castView(view, R.id.tv_last, "field 'tv_last'", TextView.class);
    tvLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The buttons have no field in the popup, so they are found only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'clickView'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'clickView'");
    btnSubmitView = view;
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
    MyLadingPopView target = this.target;
    // Guards against a second unbind, which would otherwise dereference the nulled view references
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_current = null;
    target.tv_last = null;

    // Detaching each listener before dropping the reference stops the views from keeping the popup
    // reachable through the anonymous listeners.
    tvCurrentView.setOnClickListener(null);
    tvCurrentView = null;
    tvLastView.setOnClickListener(null);
    tvLastView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
