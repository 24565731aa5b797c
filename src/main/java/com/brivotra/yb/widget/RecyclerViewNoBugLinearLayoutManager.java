/*
 * A LinearLayoutManager that catches IndexOutOfBoundsException thrown during a layout pass and
 * only prints it. It also turns off predictive item animations.
 */
package com.brivotra.yb.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 数据在刷新过程中被替换时, RecyclerView 会抛 IndexOutOfBoundsException(Inconsistency detected),
 * 这里吞掉这一次布局的异常, 下一次布局按新数据重来。
 */
public class RecyclerViewNoBugLinearLayoutManager extends LinearLayoutManager {

    public RecyclerViewNoBugLinearLayoutManager(Context context) {
        super(context);
    }

    public RecyclerViewNoBugLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The exception is printed and not rethrown, so this pass ends early without crashing.
            e.printStackTrace();
        }
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // With false, RecyclerView runs no predictive animations for this manager's items.
        return false;
    }
}
