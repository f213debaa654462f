/*
 * LinearLayoutManager whose smoothScrollToPosition uses a scroller that caps the distance used to
 * compute the scroll duration, so long jumps take no longer than a 3000 px scroll.
 */
package com.obriren.core.ui.custom;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class FastScrollLinearLayoutManager extends LinearLayoutManager {
    public FastScrollLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return super.calculateSpeedPerPixel(displayMetrics);
            }

            @Override
            protected int calculateTimeForScrolling(int dx) {
                // Clamping dx means, for example, that a 9000 px scroll gets the duration of a
                // 3000 px one and so moves three times faster.
                return super.calculateTimeForScrolling(dx > 3000 ? 3000 : dx);
            }

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // The direction of travel comes from this layout manager, which knows the
                // orientation and layout direction.
                return FastScrollLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
