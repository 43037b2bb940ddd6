/*
 * A RelativeLayout that the user drags with a finger and that then settles against the left or
 * right edge of its parent. onTouchEvent consumes every event. A down records the raw start point.
 * Moves beyond the system touch slop mark a drag and lay the view out centred under the finger. An
 * up either reports a click to the listener kept by setOnClickListener or, after a drag, calls
 * updateViewLocation to snap sideways. Raw screen coordinates become parent coordinates by
 * subtracting the parent's screen position from parentOffset.
 */
package com.belnoro.neutral_obd.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

public class MoveView extends RelativeLayout{
    private float width;
    private float height;
    private float currX;
    private float currY;
    private float lastX;
    private float lastY;
    private int left;
    private int right;
    private int top;
    private int bottom;
    /**
     * Minimum finger travel in pixels before a move counts as a drag, read once from
     * ViewConfiguration in init.
     */
    private int touchSlop;
    private View.OnClickListener clickListener;// 不可以用父类的

    /**
     * Set on the first move past touchSlop and cleared on the next up, so an up sees it only at
     * the end of a drag.
     */
    private boolean hasMovingLong = false;  // 判断是不是真的滑动了


    public MoveView(Context context) {
        this(context, null);
    }

    public MoveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoveView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    private void init() {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        setBackgroundColor(Color.BLACK);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Records the centre in parent coordinates after each layout; the integer division drops
        // half a pixel.
        currX = (l + r) / 2;
        currY = (t + b) / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Base handling runs first but its result is ignored; every event is consumed with true,
        // even while disabled.
        super.onTouchEvent(event);
        if (!isEnabled()) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                width = getWidth();
                height = getHeight();
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE: {
                // Measures from the down point rather than from the last move, so jitter inside
                // the slop never starts a drag.
                if (Math.abs(lastX - event.getRawX()) < touchSlop && Math.abs(lastY - event.getRawY()) < touchSlop) {
                    return true;  // 不动
                }
                hasMovingLong = true;

                // Example: with the parent at screen x 0, a view 200 wide and the finger at raw x
                // 500, the view gets left 400 and right 600, centred under the finger. layout is
                // called directly, without changing layout params.
                int[] offset = parentOffset();
                currX = event.getRawX() - offset[0];
                currY = event.getRawY() - offset[1];
                left = (int) (currX - width/2);
                top = (int) (currY - height/2);
                right = (int) (currX + width/2);
                bottom = (int) (currY + height/2);
                layout(left, top, right, bottom);
                break;
            }
            case MotionEvent.ACTION_UP:
                currX = event.getRawX();
                currY= event.getRawY();
                if (!hasMovingLong) {
                    // With no drag, a lift within half the view's width and half its height of the
                    // down point counts as a click.
                    if ((Math.abs(lastX - currX) < width/2) && (Math.abs(lastY - currY) < height/2)) {
                        if (clickListener != null) {
                            clickListener.onClick(this);
                        }
                    }
                } else {
                    hasMovingLong = false;
                    updateViewLocation(); // 自动偏向左边或右边
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 调整位置
     */
    private void updateViewLocation() {
        View parent = (View) getParent();
        float parentWidth = parent.getWidth();
        int[] offset = parentOffset();
        currX -= offset[0];
        currY -= offset[1];
        // A centre left of the parent's midpoint snaps flush left, and any other centre snaps
        // flush right; the vertical position stays where the finger left it. Example: a parent
        // 1080 wide, a view 200 wide and a centre at 700 give a centre of 980, left 880 and right
        // 1080.
        if (parentWidth / 2 > currX) {
            currX = width/2;
        } else {
            currX = parentWidth - width/2;
        }
        left = (int) (currX - width/2);
        top = (int) (currY - height/2);
        right = (int) (currX + width/2);
        bottom = (int) (currY + height/2);

        layout(left, top, right, bottom);
    }
    /**
     * Keeps the listener out of the base View, so super.onTouchEvent never fires it and only the
     * up handling here does.
     */
    @Override
    public void setOnClickListener(View.OnClickListener l) {
        this.clickListener = l;
    }

    private int[] parentOffset() {
        int[] offset = new int[2];
        ((View) getParent()).getLocationOnScreen(offset);
        return offset;
    }
}
