/*
 * Adds fixed spacing around RecyclerView items laid out by a LinearLayoutManager. getItemOffsets
 * casts the layout manager and branches on orientation. Every item gets a leading gap and both
 * cross-axis gaps, and only the last item also gets a trailing gap.
 */
package com.belnoro.neutral_obd.module.route.bean;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration{
    private int leftRight;
    private int topBottom;

    public SpaceItemDecoration(int leftRight, int topBottom){
        this.leftRight=leftRight;
        this.topBottom=topBottom;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Draws nothing beyond the default; the spacing comes only from offsets.
        super.onDraw(c, parent, state);
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast requires the RecyclerView to use a LinearLayoutManager or a subclass.
        LinearLayoutManager manager = (LinearLayoutManager) parent.getLayoutManager();
        if (manager.getOrientation() == LinearLayoutManager.VERTICAL) {
            // Only the last item gets a bottom gap. With topBottom 10, items are 10 apart and the
            // list also ends with 10.
            if (parent.getChildAdapterPosition(view) == manager.getItemCount() - 1) {
                outRect.bottom = topBottom;
            }
            outRect.top = topBottom;
            outRect.left = leftRight;
            outRect.right = leftRight;
        } else {
            // Horizontal mirror of the vertical case: each item gets a left gap, and the last also
            // gets a right one.
            if (parent.getChildAdapterPosition(view) == manager.getItemCount() - 1) {
                outRect.right = leftRight;
            }
            outRect.top = topBottom;
            outRect.left = leftRight;
            outRect.bottom = topBottom;
        }
    }
}
