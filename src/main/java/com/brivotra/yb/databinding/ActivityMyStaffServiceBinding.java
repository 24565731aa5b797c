/*
 * Binds the staff-service layout, which holds a toolbar and a WebView under a RelativeLayout root.
 * inflate creates the tree from the layout resource and passes the root to bind. bind resolves the
 * toolbar first and then the WebView, throwing on the first one not found, so a returned binding
 * has both views.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;

public final class ActivityMyStaffServiceBinding implements ViewBinding {
    /**
     * Returned by getRoot; its type comes from the cast in bind.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final CommonToolbar toolBar;
    @NonNull
    public final WebView webView;

    private ActivityMyStaffServiceBinding(@NonNull RelativeLayout rootView,
                                          @NonNull CommonToolbar toolBar,
                                          @NonNull WebView webView) {
        this.rootView = rootView;
        this.toolBar = toolBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyStaffServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyStaffServiceBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root and not the parent;
        // the optional addView below does the attaching and needs a non-null parent.
        View rootView = inflater.inflate(R.layout.activity_my_staff_service, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ActivityMyStaffServiceBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that, after a break, it holds the id that failed. If the
        // toolbar is missing, the WebView lookup never runs.
        missingId:
        {
            id = R.id.toolBar;
            CommonToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new ActivityMyStaffServiceBinding((RelativeLayout) rootView, toolBar, webView);
        }
        // getResourceName maps the failing id to its full name, so the exception message shows a
        // readable entry instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
