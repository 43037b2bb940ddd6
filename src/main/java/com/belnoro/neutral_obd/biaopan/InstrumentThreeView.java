/*
 * Draws a round gauge on a square view: a 240-degree tick scale, eleven rotated number labels, two
 * rings, a needle and three lines of text (biaopanname, the value, and danwei). onMeasure fixes
 * the size, and initValues derives every radius and length from it. onDraw then paints the static
 * scale first and the needle and value text on top. Callers set the text with setName, setDanWei
 * and setBiaoValue, choose the label sequence with setScaleCanvas, and move the needle with
 * setProgress. setProgress animates the progress field and redraws on each frame. Most drawing
 * methods share one Paint, so each sets the colour, style and stroke it needs.
 */
package com.belnoro.neutral_obd.biaopan;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;

//3仪表盘
public class InstrumentThreeView extends View {
    //自定义旋转角度仪表盘
    private String color_outcircle = "#DEDEDE";
    private String color_bg_outcircle = "#2690F8";
    private String color_bg_incircle = "#58ADE4";
    private String color_progress = "#87CEEB";
    private String color_smart_circle = "#C2B9B0";
    private String color_indicator_left = "#E1DCD6";
    private String color_indicator_right = "#F4EFE9";

    /**
     * Nominal range is 0 to 100, and drawPointer maps it onto the 240-degree sweep. The overshoot
     * animation can briefly carry it past the target, even below 0 or above 100.
     */
    private int progress = 0;//进度
    private int outCircleWidth = 1;
    private int outCircleRadius = 0;
    private int inCircleRedius = 0;
    private int outAndInDistance = 0;
    private int inCircleWidth = 0;
    private int dialOutCircleDistance = 0;
    private int[] centerPoint = new int[2];
    private int dialCount = 0;
    private int dialPer = 0;
    private int dialLongLength = 0;
    private int dialShortLength = 0;
    private int dialRadius = 0;
    private int startAngle = 0;
    private int allAngle = 0;
    private Paint mPaint;
    private Paint textPaint;
    Typeface typeFace;
    private int contentWidth;
    private int viewWidth;
    /**
     * per holds the last target passed to setProgress and perOld the one before it. A new
     * animation starts from per, not from wherever progress currently is.
     */
    private int per;
    private int perOld;
    private int viewHeight;
    /**
     * Set only by setScaleCanvas, and read only by drawFigure to choose which label sequence to
     * print.
     */
    private int maxvalue;
    private int funnum;
    Context context;
    private int figureCount=11;
    private String biaopanname = "--";
    private String danwei = "--";
    private String biaovalue = "--";

    public InstrumentThreeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        // This typeface is applied only to the value text in drawCurrentProgressTv. The font asset
        // must be present, or createFromAsset fails.
        typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/panmenzhengdao.ttf");
        // init must run before any drawing because it creates both Paints. The one- and
        // two-argument constructors reach it through this(...).
        init();
    }

    public InstrumentThreeView(Context context) {
        this(context, null);
        this.context=context;
        typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/panmenzhengdao.ttf");
    }

    public InstrumentThreeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context=context;
        typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/panmenzhengdao.ttf");
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int widthValue = MeasureSpec.getSize(widthMeasureSpec);
        // The width decides both dimensions, so the view is always square; the height spec is
        // never read. An UNSPECIFIED width falls through to Integer.MAX_VALUE.
        if (modeWidth == MeasureSpec.EXACTLY || modeWidth == MeasureSpec.AT_MOST) {
            widthValue = Math.min(widthValue, Integer.MAX_VALUE);
        } else {
            widthValue = Integer.MAX_VALUE;
        }
        setMeasuredDimension(widthValue, widthValue);
        // initValues must come after setMeasuredDimension because it reads getMeasuredWidth and
        // getMeasuredHeight, so the geometry is recomputed on every measure.
        initValues();
    }


    private void initValues() {
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // Worked example for a 530 px view: outCircleRadius is 265-1 = 264, outAndInDistance is
        // 530/26.5 = 20, and inCircleWidth is (int)(530/18.7) = 28. Then inCircleRedius is
        // 264-20-14 = 230, dialLongLength is (int)(28/1.2) = 23, dialShortLength is (int)(23/1.8)
        // = 12, and dialRadius is 230-28 = 202.
        contentWidth = (viewWidth > viewHeight) ? viewHeight : viewWidth;
        //外环半径
        outCircleRadius = contentWidth / 2 - outCircleWidth;
        //内环距离外环的距离
        outAndInDistance = (int) (contentWidth / 26.5);
        //内环宽
        inCircleWidth = (int) (contentWidth / 18.7);
        //设置中心点坐标
        centerPoint[0] = viewWidth / 2;
        centerPoint[1] = viewHeight / 2;
        //内环半径
        inCircleRedius = outCircleRadius - outAndInDistance - inCircleWidth / 2;
        // Angles are degrees measured clockwise from the positive x axis, because canvas y grows
        // downward. So 150 is lower left and 150+240 = 390 (that is, 30) is lower right, leaving a
        // 120-degree gap at the bottom; the midpoint, 270, points straight up.
        startAngle = 150;
        allAngle = 240;
        //刻度内环距离圆环的距离
        dialOutCircleDistance = inCircleWidth;
        //刻度数
        dialCount = 100;
        //每五个大刻度
        dialPer = 5;
        //大刻度长、短
        dialLongLength = (int) (inCircleWidth / 1.2);
        dialShortLength = (int) (dialLongLength / 1.8);
        //刻度半径
        dialRadius = inCircleRedius - inCircleWidth;

    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //静态部分
        drawStatic(canvas);
        //动态部分
        drawDynamic(canvas);
    }


    /**
     * 绘制静态部分
     *
     * @param canvas 画布
     */
    private void drawStatic(Canvas canvas) {
        //绘画仪表底部圆
        drawCircleWithRound(startAngle, allAngle, inCircleWidth, inCircleRedius, color_outcircle, canvas);
        drawCircleinsideRoune(startAngle, allAngle, inCircleWidth, dialRadius + 8, color_outcircle, canvas);
        // 绘制刻度尺
        drawDial(startAngle, allAngle, dialCount, dialPer, dialLongLength, dialShortLength, dialRadius - 50, canvas);

        // drawDial leaves mPaint in STROKE style. drawFigure switches it to FILL, and drawUnit and
        // drawDanWei, which set no style, draw with that FILL.
        drawFigure(canvas,figureCount);
        //绘制标盘单位
        drawUnit(canvas);
        drawDanWei(canvas);

    }
    private void drawDanWei(Canvas canvas) {
        mPaint.setTextSize(35f);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.parseColor("#ffffff"));
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        // Unlike drawUnit, this baseline has no centerPoint term, so it is measured from the
        // view's top edge. With outCircleRadius 264 it lands at 145.2+70 = 215.2, above a centre
        // at 265.
        float base_Y = (outCircleRadius / 20.0f) * 11.0f;
        if (!danwei.equals("")) {
            canvas.drawText(danwei, (float) (centerPoint[0]), (float) (base_Y + 70f), mPaint);
        }
    }
    private void drawUnit(Canvas canvas) {
        mPaint.setTextSize(35f);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.parseColor("#ffffff"));
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        // With outCircleRadius 264 and centre 265, the baseline is 145.2 - 3*metrics.bottom + 265
        // + 50, which places biaopanname below the centre.
        float base_Y = (outCircleRadius / 20.0f) * 11.0f - 3.0f * metrics.bottom + (float) centerPoint[1];
        if (!biaopanname.equals("")) {
            canvas.drawText(biaopanname, (float) (centerPoint[0]), (float) (base_Y + 50f), mPaint);
        }
    }

    /**
     * Like setName and setDanWei, this only stores the text and does not invalidate. The text
     * appears at the next redraw, for example on the next setProgress animation frame.
     */
    public void setBiaoValue(String value) {
        this.biaovalue = value;
    }

    private void drawFigure(Canvas canvas,int figureCount) {
        // Labels are spaced 240/10 = 24 degrees apart, so i = 5 gives 150+120 = 270, straight up.
        // Each label sits at radius dialRadius - 2*dialLongLength + 10, which is 202-46+10 = 166
        // in the 530 px example.
        for (int i = 0; i < figureCount; i++) {
            int value;
            //根据功能号计算每个大刻度上标的数值
            switch (funnum) {
                case 1:
                    // maxvalue/10*i in float, then truncated: maxvalue 8000 gives 0, 800, …, 8000,
                    // while 255 gives 0, 25, 51, 76, … because 25.5*3 = 76.5 truncates to 76.
                    value = (int) ((maxvalue / ((figureCount) * 1.0f - 1.0f)) * i);
                    break;
                case 2:
                    // Each fixed case is a straight line, start + i*step, over i = 0 to 10; case
                    // 2, for instance, prints -40, -10, 20, …, 260.
                    value = ((i * 30) - 40);
                    break;
                case 3:
                    value = ((i * 2) - 10);
                    break;
                case 4:
                    value = ((i * 100) - 50);
                    break;
                case 5:
                    value = ((i * 25) - 128);
                    break;
                case 6:
                    value = ((i * 70) - 40);
                    break;
                case 7:
                    value = ((i * 20) - 100);
                    break;
                case 8:
                    value = ((i * 10) - 40);
                    break;
                case 9:
                    value = ((i * 13) - 64);
                    break;
                case 10:
                    value = ((i * 1650) - 8192);
                    break;
                case 11:
                    value = ((i * 660) - 40);
                    break;
                case 12:
                    value = ((i * 660) - 3300);
                    break;
                case 13:
                    value = ((i * 55) - 210);
                    break;
                case 14:
                    value = ((i * 26) - 125);
                    break;
                default:
                    // Any other funnum, including the initial 0, prints 0 to 100 in steps of 10.
                    value = (int) ((100.0f / ((figureCount) * 1.0f - 1.0f)) * i);
                    break;
            }
            //计算每个大刻度的角度
            int angle = (int) (allAngle / ((figureCount - 1) * 1.0f) * i) + startAngle;
            //计算每个刻度大刻度的坐标
            int[] point = getPointFromAngleAndRadius(angle, dialRadius -dialLongLength*2+10);

            mPaint.setTextSize(30);
            mPaint.setColor(Color.parseColor("#ffffff"));

            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setStrokeWidth(0.8f);


            mPaint.setTextAlign(Paint.Align.CENTER);

            //旋转canvas绘制文字
            canvas.save();
            // Rotating by angle+90 around the label's anchor turns the text tangent to the arc,
            // upright at the top, where 270+90 = 360. save and restore keep the rotation from
            // affecting later drawing.
            canvas.rotate(angle + 90, point[0], point[1]);
            canvas.drawText("" + value, point[0], point[1], mPaint);
            canvas.restore();
        }

    }
    /**
     * Only stores the two values without invalidating, so the labels change at the next redraw.
     */
    public void setScaleCanvas(int maxvalue_click,int funnum_click){
        maxvalue=maxvalue_click;
        funnum=funnum_click;

    }

    /**
     * 绘制刻度尺
     *
     * @param startAngle 开始角度
     * @param allAngle   全部角度
     * @param dialCount  刻度数
     * @param per        每个大刻度包含的小刻度数
     * @param longLength 大刻度长
     * @param radius     刻度尺半径
     * @param canvas     画布
     */
    private void drawDial(int startAngle, int allAngle, int dialCount, int per, int longLength, int shortLength, int radius, Canvas canvas) {
        // The loop is inclusive, so it draws dialCount+1 = 101 ticks, both ends included.
        for (int i = 0; i <= dialCount; i++) {
            // The float product is truncated per tick rather than accumulated: i = 1 gives 152 and
            // i = 5 gives 150+12 = 162.
            int angle = (int) ((allAngle / (dialCount * 1.0f)) * i) + startAngle;
            // Ticks at i = 0, 5, …, 100 are long, 21 in all. The radius passed in is dialRadius-50
            // and 60 is added here, so every tick starts at dialRadius+10.
            drawSingleDial(angle, (i % per == 0) ? longLength : shortLength, radius + 60, canvas);
        }
    }

    /**
     * 绘制一个刻度
     *
     * @param angle  刻度绘制的角度
     * @param length 刻度线长度
     * @param radius 刻度尺半径
     * @param canvas 画布
     */
    private void drawSingleDial(int angle, int length, int radius, Canvas canvas) {
        // The line runs from the outer radius inward by length. Its colour and STROKE style carry
        // over from drawCircleinsideRoune, drawn just before.
        int[] pStart = getPointFromAngleAndRadius(angle, radius);
        int[] pEnd = getPointFromAngleAndRadius(angle, radius - length);
        mPaint.setStrokeWidth(3);
        canvas.drawLine(pStart[0], pStart[1], pEnd[0], pEnd[1], mPaint);
    }


    /**
     * 绘制动态部分
     *
     * @param canvas 画布
     */
    private void drawDynamic(Canvas canvas) {
        // 绘制指示器
        drawIndicator(progress, canvas);
        // 绘制文字
        drawCurrentProgressTv(progress, canvas);
    }


    /**
     * 绘制当前数值文字
     *
     * @param progress 百分比
     * @param canvas   画布
     */
    private void drawCurrentProgressTv(int progress, Canvas canvas) {
        // textPaint is configured on every draw; it is the only Paint that uses the custom
        // typeface.
        textPaint.setTextSize(50);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStrokeWidth(3);
        textPaint.setStyle(Paint.Style.FILL);

        Paint.FontMetrics metrics = textPaint.getFontMetrics();

        textPaint.setColor(Color.parseColor("#ffffff"));
        // With outCircleRadius 264 the baseline is 264/28*13 ≈ 122.6 - 3*metrics.bottom below the
        // centre. The text is biaovalue, which is set separately from the needle, so callers
        // update both together.
        float base_Y = (outCircleRadius / 28.0f) * 13.0f - 3.0f * metrics.bottom + (float) centerPoint[1];
        if (!biaovalue.equals("")) {
            textPaint.setTypeface(typeFace);
            canvas.drawText(biaovalue, (float) (centerPoint[0]), base_Y, this.textPaint);
        }

    }

    public void setName(String name) {
        this.biaopanname = name;
    }

    public void setDanWei(String danwei) {
        this.danwei = danwei;
    }

    public String getDanwei() {
        return this.danwei;
    }

    /**
     * 绘制指示器
     *
     * @param progress 进度
     * @param canvas   画布
     */
    private void drawIndicator(int progress, Canvas canvas) {
        // The pointer is drawn before the hub disc, so the disc covers the base of the needle.
        drawPointer(canvas);
        drawIndicatorBg(canvas);
    }

    private void drawPointer(Canvas canvas) {
        //画指针
        mPaint.setColor(Color.parseColor("#71C1FF"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2);
        // The hub ring's radius is outCircleRadius/9, about 29 px when outCircleRadius is 264.
        canvas.drawCircle((float) (centerPoint[0]), (float) (centerPoint[1]), (float) ((outCircleRadius / 3.0f)) / 3.0f, mPaint);
        RectF rectF = new RectF(centerPoint[0] - (int) ((outCircleRadius / 3.0f) / 2.0f / 2.0f),
                centerPoint[1] - (int) ((outCircleRadius / 3.0f) / 2.0f / 2.0f),
                centerPoint[0] + (int) ((outCircleRadius / 3.0f) / 2.0f / 2.0f) - 50,
                centerPoint[1] + (int) ((outCircleRadius / 3.0f) / 2.0f / 2.0f)
        );
        // progress 0 maps to 150 degrees, 50 to 270 (straight up) and 100 to 390, the right end of
        // the scale.
        int angle = (int) (allAngle / 100.0f * progress) + startAngle;
        // The tip sits 20 px inside dialRadius. The two base points lie 100 degrees either side at
        // radius (int)(264/3.0)/2/6 = 7, so the needle is two thin triangles sharing the
        // centre-to-tip edge.
        int[] P1 = getPointFromAngleAndRadius(angle, dialRadius - 20);
        int[] P2 = getPointFromAngleAndRadius(angle - 100, (int) (outCircleRadius / 3.0f) / 2 / 6);
        int[] P3 = getPointFromAngleAndRadius(angle + 100, (int) (outCircleRadius / 3.0f) / 2 / 6);
        Path path = new Path();
        //填充内部
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setColor(Color.parseColor("#ffffff"));

        path.moveTo(centerPoint[0], centerPoint[1]);
        path.lineTo(P1[0], P1[1]);
        path.lineTo(P2[0], P2[1]);
        path.close();
        canvas.drawPath(path, mPaint);


        mPaint.setColor(Color.parseColor("#ffffff"));
        // reset clears the first triangle so the same Path can hold the second.
        path.reset();
        path.moveTo(centerPoint[0], centerPoint[1]);
        path.lineTo(P1[0], P1[1]);
        path.lineTo(P3[0], P3[1]);
        path.close();
        canvas.drawPath(path, mPaint);
    }

    private void drawIndicatorBg(Canvas canvas) {

        mPaint.setColor(Color.parseColor("#ffffff"));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(5);
        // The disc radius is 264/3/2/2 - 5 = 17 px in the 530 px example.
        canvas.drawCircle((float) (centerPoint[0]), (float) (centerPoint[1]), (float) (((outCircleRadius / 3.0f) / 2.0f) / 2.0f) - 5, mPaint);
    }

    /**
     * 绘制从头到进度的一段圆角圆弧
     *
     * @param progress 进度
     * @param canvas   画布
     */
    private void drawProgress(int progress, Canvas canvas) {
        int angle = (int) (allAngle * (progress / 100.0f));
        drawCircleWithRound(startAngle, angle, inCircleWidth, inCircleRedius, color_progress, canvas);
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Each call starts a new one-second animator from the previous target to the new one.
     * OvershootInterpolator makes the needle swing past the target before settling.
     */
    public void setProgress(int per) {
        this.perOld = this.per;
        this.per = per;
        ValueAnimator progressAnimator = ValueAnimator.ofInt(perOld, per);
        progressAnimator.setDuration(1000);
        progressAnimator.setInterpolator(new OvershootInterpolator());
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame stores the animated value in progress and invalidates, so onDraw
                // repaints the needle at that angle.
                progress = (Integer) animation.getAnimatedValue();
                invalidate();
            }
        });
        progressAnimator.start();
    }

    /**
     * Strokes a full circle, not an arc, of radius-5 in #71C1FF with a 2 px line.
     */
    private void drawCircleWithRound(int startAngle, int allAngle, int width, int radius, String color, Canvas canvas) {

        mPaint.setColor(Color.parseColor("#71C1FF"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2);
        canvas.drawCircle((float) (centerPoint[0]), (float) (centerPoint[1]), (float) (radius - 5), mPaint);
    }
    private void drawCircleinsideRoune(int startAngle, int allAngle, int width, int radius, String color, Canvas canvas) {

        mPaint.setColor(Color.parseColor("#71C1FF"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(10);
        canvas.drawCircle((float) (centerPoint[0]), (float) (centerPoint[1]), radius, mPaint);
    }

    /**
     * 根据角度求圆上坐标点
     *
     * @param angle  角度
     * @param radius 半径
     * @return 坐标点 (x, y)
     */
    private int[] getPointFromAngleAndRadius(int angle, int radius) {
        // Example with centre (265, 265), angle 180 and radius 202: cos is -1, so x = 63, and
        // sin(π) is only about 1e-16, so y stays 265.
        double cosa = Math.cos(1.0 * angle * Math.PI / 180);
        int x = (int) (centerPoint[0] + cosa * radius);
        double sina = Math.sin(1.0 * angle * Math.PI / 180);
        // The int casts truncate toward zero, so coordinates may be off by up to one pixel.
        int y = (int) (centerPoint[1] + sina * radius);
        return new int[]{x, y};
    }
}
