/*
 * ButterKnife binder that finds rv_payView in the source view, assigns it to the
 * SubscribePayTypeView field and clears that field again on unbind.
 */
package com.brivotra.yb.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

public class SubscribePayTypeView_ViewBinding implements Unbinder {
    private SubscribePayTypeView target;

    public SubscribePayTypeView_ViewBinding(SubscribePayTypeView target) {
        this(target, target);
    }

    public SubscribePayTypeView_ViewBinding(SubscribePayTypeView target, View source) {
        this.target = target;

        target.rv_payView = Utils.findRequiredViewAsType(source, R.id.rv_payView, "field 'rv_payView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SubscribePayTypeView target = this.target;
        // target is nulled by the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_payView = null;
    }
}
