/*
 * Adds vertical spacing to RecyclerView items based on their layout position. The first item gets
 * space above it, the last item gets double space below it, and the items between get none.
 */
package com.belnoro.neutral_obd.module.datastream.bean;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.app.MyApplication;

public class ListDisplayUtils {

    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The default implementation leaves outRect empty. The branches below set only top and
            // bottom, so left and right stay 0.
            super.getItemOffsets(outRect, view, parent, state);
            //设置最头部和最尾部的pading
            int offset = MyApplication.heightFiveDp;
            int position = parent.getChildLayoutPosition(view);
            //设置最尾部
            int lastPosition = state.getItemCount() - 1;
            // state.getItemCount()为1时
            if (state.getItemCount() == 1) {
                // Take an offset of 10 px as an example. With three items, item 0 gets top 10,
                // item 1 gets nothing and item 2 gets bottom 20. A single item gets both top 10
                // and bottom 20.
                outRect.bottom = offset*2;
                outRect.top = offset;
            } else if (position == lastPosition) {
                //最尾部
                outRect.bottom = offset*2;
                outRect.top = 0;
            } else if (position == 0) {
                //最头部
                outRect.bottom = 0;
                outRect.top = offset;
            } else {
                //中间
                outRect.bottom = 0;
                outRect.top = 0;
            }
        }
    }
}
