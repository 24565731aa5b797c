/*
 * Wires the unsubscribe activity's views to its fields and clicks. The constructor looks up the
 * toolbar, the password field and the eye icon by id. It then attaches a debouncing click listener
 * to the icon, the content area and the submit button, each forwarding to onClickView. The clicked
 * views are kept so unbind can detach their listeners and null every view reference; a second
 * unbind finds target null and throws.
 */
package com.brivotra.yb.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;
import com.brivotra.yb.widget.CleanableEditText;

/**
 * 注销账户
 */
public class MyUnsubscribeActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private MyUnsubscribeActivity target;

    /**
     * These three fields are kept only so unbind can remove the listeners from these views.
     */
    private View view7f090188;
    private View view7f090295;
    private View view7f0900af;

    public MyUnsubscribeActivity_ViewBinding(MyUnsubscribeActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set on the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    public MyUnsubscribeActivity_ViewBinding(final MyUnsubscribeActivity target, View source) {
        this.target = target;

        View view;
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
        target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", CleanableEditText.class);
        // The icon is both a bound field and a click source, so it is fetched once and then cast.
        view = Utils.findRequiredView(source, R.id.iv_check, "field 'iv_check' and method 'onClickView'");
        target.iv_check = Utils.castView(view, R.id.iv_check, "field 'iv_check'", ImageView.class);
        view7f090188 = view;
        // The listener passes the clicked view through, letting onClickView switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_content, "method 'onClickView'");
        view7f090295 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClickView'");
        view7f0900af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyUnsubscribeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.et_password = null;
        target.iv_check = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // into the activity.
        view7f090188.setOnClickListener(null);
        view7f090188 = null;
        view7f090295.setOnClickListener(null);
        view7f090295 = null;
        view7f0900af.setOnClickListener(null);
        view7f0900af = null;
    }
}
