/*
 * Adds a 2 px gray divider between RecyclerView items. getItemOffsets reserves the gap after each
 * item, below it for a vertical list and to its right otherwise, and onDraw paints a bar into the
 * space under each attached child.
 */
package com.belnoro.neutral_obd.module.home.bean;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @Description: 类的描述 - RecyclerView 分割线
 */
public class LinearDividerDecoration extends RecyclerView.ItemDecoration{
    private int mDividerHeight=2;//分割线高度，默认为2px
    private int mOrientation;//列表的方向：LinearLayoutManager.VERTICAL或LinearLayoutManager.HORIZONTAL
    private int mDividerColor = 0xff4E4E4E;//分割线颜色，默认为灰色
    private Paint mPaint;

    public LinearDividerDecoration(int orientation){
        this.mOrientation=orientation;
        mPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(mDividerColor);
    }

    /**
     * An offset is added for every item including the last, so a vertical list grows by 2 px per
     * item.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if(mOrientation== LinearLayoutManager.VERTICAL){
            outRect.set(0,0,0, mDividerHeight);
        }else{
            outRect.set(0,0, mDividerHeight,0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        c.save();
        //RecyclerView中有多少Item
        final int childCount = parent.getChildCount();
        // Only children currently laid out are drawn. Each bar spans the full parent width from
        // the child's bottom edge down; for example, a bottom of 120 fills rows 120 to 122.
        for(int i=0;i<childCount; i++){
            //拿到一个Item在界面中的视图
            final View childAt = parent.getChildAt(i);
            int left, top ,right, bottom;
            left = 0;
            right = parent.getWidth();
            top = childAt.getBottom();
            bottom = top+ mDividerHeight;

            //利用Canvas.drawRect()在Item下方画出分隔条
            c.drawRect(left,top,right,bottom,mPaint);
        }

        c.restore();
    }
}
