/*
 * ButterKnife binding for MallOrderToolView: a view line1 and four text views tv_type1 to tv_type4
 * are looked up by id, and each text view sends taps to the target's onClickView through its own
 * debounced listener. The four views are also kept here, so unbind can detach those listeners
 * after clearing the target's fields.
 */
package com.brivotra.yb.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

/**
 * Usable once: after unbind, target is null and a second call throws.
 */
public class MallOrderToolView_ViewBinding implements Unbinder {
  private MallOrderToolView target;

  /**
   * Each of these four holds the same view as the matching tv_type field, kept so the listeners
   * can still be cleared after the fields are nulled.
   */
  private View tvType1View;

  private View tvType2View;

  private View tvType3View;

  private View tvType4View;

  public MallOrderToolView_ViewBinding(MallOrderToolView target) {
    this(target, target);
  }

  public MallOrderToolView_ViewBinding(final MallOrderToolView target, View source) {
    this.target = target;

    View view;
    // line1 is looked up as a plain View with no click handler.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    view = Utils.findRequiredView(source, R.id.tv_type1, "field 'tv_type1' and method 'onClickView'");
    target.tv_type1 = Utils.castView(view, R.id.tv_type1, "field 'tv_type1'", TextView.class);
    tvType1View = view;
    // Every tab gets its own listener instance, yet all four call the same onClickView, which
    // receives the tapped view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type2, "field 'tv_type2' and method 'onClickView'");
    target.tv_type2 = Utils.castView(view, R.id.tv_type2, "field 'tv_type2'", TextView.class);
    tvType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type3, "field 'tv_type3' and method 'onClickView'");
    target.tv_type3 = Utils.castView(view, R.id.tv_type3, "field 'tv_type3'", TextView.class);
    tvType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type4, "field 'tv_type4' and method 'onClickView'");
    target.tv_type4 = Utils.castView(view, R.id.tv_type4, "field 'tv_type4'", TextView.class);
    tvType4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MallOrderToolView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line1 = null;
    target.tv_type1 = null;
    target.tv_type2 = null;
    target.tv_type3 = null;
    target.tv_type4 = null;

    // Removing the listeners drops the references they hold to the target.
    tvType1View.setOnClickListener(null);
    tvType1View = null;
    tvType2View.setOnClickListener(null);
    tvType2View = null;
    tvType3View.setOnClickListener(null);
    tvType3View = null;
    tvType4View.setOnClickListener(null);
    tvType4View = null;
  }
}
