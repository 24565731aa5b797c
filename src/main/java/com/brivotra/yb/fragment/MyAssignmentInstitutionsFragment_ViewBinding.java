package com.brivotra.yb.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivotra.yb.R;

/**
 * Binds the fragment's webView field to the view with id webview on construction, and fails if
 * that view is missing or of another type. unbind clears the field and may run only once; a second
 * call finds target null and throws IllegalStateException.
 */
public class MyAssignmentInstitutionsFragment_ViewBinding implements Unbinder {
    private MyAssignmentInstitutionsFragment target;

    public MyAssignmentInstitutionsFragment_ViewBinding(MyAssignmentInstitutionsFragment target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        MyAssignmentInstitutionsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
