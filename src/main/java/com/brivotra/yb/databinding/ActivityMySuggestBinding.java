/*
 * Binds the suggestion layout, which requires only a toolbar under a LinearLayout root. Both
 * inflate paths finish in bind, which throws a NullPointerException naming the toolbar id when the
 * toolbar is absent.
 */
package com.brivotra.yb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotra.yb.R;
import com.brivotra.yb.view.CommonToolbar;

/**
 * 我的建议
 */
public final class ActivityMySuggestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CommonToolbar toolBar;

    private ActivityMySuggestBinding(@NonNull LinearLayout rootView,
                                     @NonNull CommonToolbar toolBar) {
        this.rootView = rootView;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMySuggestBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no container layout params, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMySuggestBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the root is added to parent after inflation; a null parent
        // then throws.
        View rootView = inflater.inflate(R.layout.activity_my_suggest, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ActivityMySuggestBinding bind(@NonNull View rootView) {
        int id;
        // With one required view, the block breaks only when toolBar is not found below the root;
        // the root itself is not searched.
        missingId:
        {
            id = R.id.toolBar;
            CommonToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            // Casts the root without checking its type; a non-LinearLayout root throws a
            // ClassCastException.
            return new ActivityMySuggestBinding((LinearLayout) rootView, toolBar);
        }
        // Produces a message such as one naming the toolBar entry, using the id set just before
        // the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
