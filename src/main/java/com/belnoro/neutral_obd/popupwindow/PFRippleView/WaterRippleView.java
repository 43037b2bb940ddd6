package com.belnoro.neutral_obd.popupwindow.PFRippleView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;

/**
 * Water ripple shown while connecting: while moving, rings grow from the centre to the edge and
 * fade as they grow, a new one starting every third of a period. Stopped, it draws nothing.
 */
public class WaterRippleView extends View {

    /** Time in ms for one ring to grow from the centre to the edge. */
    private static final long PERIOD = 2400;
    private static final int RING_COUNT = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean moving = false;
    private long startTime;

    public WaterRippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#2690F8"));
    }

    public boolean isMoving() {
        return moving;
    }

    public void startMoving() {
        moving = true;
        startTime = AnimationUtils.currentAnimationTimeMillis();
        postInvalidateOnAnimation();
    }

    public void stopMoving() {
        moving = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!moving) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float maxRadius = Math.min(cx, cy);
        long elapsed = AnimationUtils.currentAnimationTimeMillis() - startTime;
        for (int i = 0; i < RING_COUNT; i++) {
            float fraction = ((elapsed + i * PERIOD / RING_COUNT) % PERIOD) / (float) PERIOD;
            paint.setAlpha((int) (160 * (1 - fraction)));
            canvas.drawCircle(cx, cy, maxRadius * fraction, paint);
        }
        // Keeps drawing frames until stopMoving is called.
        postInvalidateOnAnimation();
    }
}
