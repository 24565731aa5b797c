/*
 * Connects MyFragment to its inflated layout: each annotated field is looked up in the source view
 * and cast, and each of the eleven clickable rows gets a DebouncingOnClickListener that passes the
 * tapped view to onClickView. The rows are kept in fields so that unbind can detach their
 * listeners later. The constructor runs once with the root view before the fragment uses any
 * field, and unbind undoes it once, leaving the fragment's view fields null.
 */
package com.brivotra.yb.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivotra.yb.R;

public class MyFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null here marks the binding as already
     * released.
     */
    private MyFragment target;

    /**
     * One field per clickable row, holding the view so unbind can remove its listener; each is
     * filled once in the constructor.
     */
    private View view7f0902b4;
    private View view7f090288;
    private View view7f090297;
    private View view7f0902a7;
    private View view7f09027c;
    private View view7f090285;
    private View view7f090283;
    private View view7f0902bb;
    private View view7f0902c3;
    private View view7f0902bd;
    private View view7f0902af;

    public MyFragment_ViewBinding(final MyFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the field and method named in the message when the id is
        // absent from the layout, so a layout that drops a row fails at binding time.
        view = Utils.findRequiredView(source, R.id.rl_photoView, "field 'rl_photoView' and method 'onClickView'");
        // The photo row is both a field and a click target, so it is cast to RelativeLayout for
        // the fragment and also kept untyped for unbind.
        target.rl_photoView = Utils.castView(view, R.id.rl_photoView, "field 'rl_photoView'", RelativeLayout.class);
        view7f0902b4 = view;
        // DebouncingOnClickListener filters rapid repeat clicks before doClick, on top of the
        // isFastClick check inside onClickView.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // Views with no click handler are looked up and cast in one step, so a view of the wrong
        // type fails here rather than later in the fragment.
        target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
        target.iv_auth = Utils.findRequiredViewAsType(source, R.id.iv_auth, "field 'iv_auth'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
        target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
        target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
        // The remaining rows are click targets only; the fragment holds no field for them, so only
        // the listener is attached.
        view = Utils.findRequiredView(source, R.id.rl_balanceView, "method 'onClickView'");
        view7f090288 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_couponView, "method 'onClickView'");
        view7f090297 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_integralView, "method 'onClickView'");
        view7f0902a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_Lading, "method 'onClickView'");
        view7f09027c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_assignment, "method 'onClickView'");
        view7f090285 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_address, "method 'onClickView'");
        view7f090283 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_service, "method 'onClickView'");
        view7f0902bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_suggest, "method 'onClickView'");
        view7f0902c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_set, "method 'onClickView'");
        view7f0902bd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_notice, "method 'onClickView'");
        view7f0902af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    /**
     * The target is read and nulled first, so a second call throws IllegalStateException instead
     * of clearing the views again.
     */
    @Override
    public void unbind() {
        MyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment fields drops its references to the old view tree; fragment code
        // running after this sees null view fields.
        target.rl_photoView = null;
        target.iv_bg = null;
        target.smartRefreshLayout = null;
        target.iv_photo = null;
        target.iv_auth = null;
        target.tv_name = null;
        target.tv_phone = null;
        target.tv_balance = null;
        target.tv_coupon = null;
        target.tv_integral = null;

        // Each listener is removed so the row no longer calls into the fragment, then the
        // reference is dropped.
        view7f0902b4.setOnClickListener(null);
        view7f0902b4 = null;
        view7f090288.setOnClickListener(null);
        view7f090288 = null;
        view7f090297.setOnClickListener(null);
        view7f090297 = null;
        view7f0902a7.setOnClickListener(null);
        view7f0902a7 = null;
        view7f09027c.setOnClickListener(null);
        view7f09027c = null;
        view7f090285.setOnClickListener(null);
        view7f090285 = null;
        view7f090283.setOnClickListener(null);
        view7f090283 = null;
        view7f0902bb.setOnClickListener(null);
        view7f0902bb = null;
        view7f0902c3.setOnClickListener(null);
        view7f0902c3 = null;
        view7f0902bd.setOnClickListener(null);
        view7f0902bd = null;
        view7f0902af.setOnClickListener(null);
        view7f0902af = null;
    }
}
