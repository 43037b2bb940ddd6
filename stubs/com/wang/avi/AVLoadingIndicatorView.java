// Stand-in for com.wang.avi.AVLoadingIndicatorView (not served by any registry here): a loading indicator view.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring of eight dots with the bright one going round, animated while the view is shown.
 * setVisibility(VISIBLE) shows it and hide takes it away.
 */
public class AVLoadingIndicatorView extends View {

    private static final int DOTS = 8;
    /**
     * Milliseconds per step of the bright dot.
     */
    private static final int STEP = 100;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.GRAY);
    }

    public void hide() {
        setVisibility(GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        float dot = radius / 5f;
        int lit = (int) (getDrawingTime() / STEP % DOTS);
        for (int i = 0; i < DOTS; i++) {
            double angle = 2 * Math.PI * i / DOTS;
            // The bright dot is fully opaque; those behind it fade out.
            int behind = (lit - i + DOTS) % DOTS;
            paint.setAlpha(255 - behind * 255 / DOTS);
            canvas.drawCircle(cx + (float) Math.sin(angle) * (radius - dot),
                    cy - (float) Math.cos(angle) * (radius - dot), dot, paint);
        }
        if (isShown()) {
            postInvalidateDelayed(STEP);
        }
    }
}
