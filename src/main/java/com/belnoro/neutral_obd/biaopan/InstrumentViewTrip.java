/*
 * Draws a square dial gauge: a 240-degree ring of ticks and number labels, a name, a unit, a text
 * reading and a two-triangle pointer. onMeasure makes the view square and calls initValues, which
 * derives every radius and length from the side length. onDraw draws the static face first and
 * then the pointer and reading, so the pointer hub sits on top of the face. setProgress animates
 * the shared progress field, and each animation frame invalidates the view so the pointer moves.
 * All shapes share one Paint, so each draw step either sets the colour and style it needs or
 * reuses what the previous step left.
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

public class InstrumentViewTrip extends View {
    private String color_outcircle = "#DEDEDE";
    private String color_bg_outcircle = "#2690F8";
    private String color_bg_incircle = "#58ADE4";
    private String color_progress = "#87CEEB";
    private String color_smart_circle = "#C2B9B0";
    private String color_indicator_left = "#E1DCD6";
    private String color_indicator_right = "#F4EFE9";

    //属性值

    private int viewWidth;//自定控件的宽
    private int viewHeight;//自定控件的高
    private int contentWidth;//自定Panel的宽高
    /**
     * Pointer position on a 0–100 scale: 0 points at 150 degrees, 100 at 390 degrees. Only the
     * animator in setProgress writes it. It is not clamped, so overshoot frames can carry it past
     * the target.
     */
    private int progress = 0;//进度值
    private int maxvalue;//刻度最大值
    /**
     * Target of the latest setProgress call; perOld keeps the one before it, and the next
     * animation starts from it.
     */
    private int per;
    private int perOld;

    private int outCircleWidth = 1;//外圆圈宽度
    private int outCircleRadius = 0;//外圆圈半径
    private int inCircleRedius = 0;//内圈半径
    private int outAndInDistance = 0;//外圈与内圈的距离
    private int inCircleWidth = 0;//内圈的宽度

    private int dialOutCircleDistance = 0;//刻度与外圈的距离
    private int[] centerPoint = new int[2];//中心点坐标
    private int dialCount = 0;//刻度总数
    private int dialPer = 0;//几等分
    private int dialLongLength = 0;//长刻度的长度
    private int dialShortLength = 0;//短刻度的长度
    private int dialRadius = 0;//刻度的半径
    private int startAngle = 0;//开始绘制的起始角度
    private int allAngle = 0;//绘制的总的角度
    private int figureCount = 11;   //数字个数
    private String biaopanname = "--";   //表盘名称
    private String danwei = "--";   //单位
    private String biaovalue = "--";   //表盘数值
    Context context;

    //控件内部使用的
    private Paint mPaint;
    private Paint textPaint;
    /**
     * Chooses the label scheme in drawFigure; any value outside 1–8, including the default 0,
     * gives 0 to 100.
     */
    private int funnum;
    Typeface typeFace;

    /**
     * The other constructors chain here, so init always runs and the paints exist before any draw.
     * The font is loaded from the app assets and used only for the reading text.
     */
    public InstrumentViewTrip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/panmenzhengdao.ttf");
        init();
    }

    /**
     * Chains through the two-argument constructor with null attributes, then sets context and the
     * typeface again.
     */
    public InstrumentViewTrip(Context context) {
        this(context,null);
        this.context = context;
        typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/panmenzhengdao.ttf");
    }

    public InstrumentViewTrip(Context context, AttributeSet attrs) {
        this(context,attrs,0);
        this.context = context;
        typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/panmenzhengdao.ttf");
    }



    /**
     * 初始化
     */
    private void init(){
        // mPaint is shared by the rings, ticks, labels, texts and pointer, so later draw steps
        // must not assume its state.
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);//设置不填充
        mPaint.setAntiAlias(true);// 设置画笔的锯齿效果
        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.STROKE);//设置不填充
        textPaint.setAntiAlias(true);// 设置画笔的锯齿效果
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        // Under UNSPECIFIED there is no size limit, so the side becomes Integer.MAX_VALUE. The
        // height spec is never read, and the view is always square with the width as its side.
        if (mode != MeasureSpec.EXACTLY && mode != MeasureSpec.AT_MOST) {
            size = Integer.MAX_VALUE;
        }
        setMeasuredDimension(size, size);
        // Geometry is recomputed on every measure pass, so a new size also rescales the rings and
        // ticks.
        initValues();
    }

    // 计算各个数值的大小
    private void initValues() {
        viewWidth = this.getMeasuredWidth();
        viewHeight = this.getMeasuredHeight();
        contentWidth = viewWidth > viewHeight ? viewHeight : viewWidth;
        // Worked example with a side of 530: outCircleRadius = 265 - 1 = 264, outAndInDistance =
        // 20, inCircleWidth = 28.
        outCircleRadius = (contentWidth / 2 - outCircleWidth);
        outAndInDistance = (int) (contentWidth / 26.5);
        inCircleWidth = (int) (contentWidth / 18.7);
        centerPoint[0] = viewWidth / 2;
        centerPoint[1] = viewHeight / 2;
        // The ring sits inside the outer radius by the gap plus half the ring width. For the 530
        // example this is 264 - 20 - 14 = 230.
        inCircleRedius = (outCircleRadius - outAndInDistance - inCircleWidth / 2);
        startAngle = 150;
        allAngle = 240;
        dialOutCircleDistance = inCircleWidth;
        dialCount = 100;
        dialPer = 5;
        dialLongLength = (int) (inCircleWidth / 1.2);
        dialShortLength = (int) (dialLongLength / 1.8);
        // Continuing the 530 example: dialLongLength = (int)(28 / 1.2) = 23, dialShortLength =
        // (int)(23 / 1.8) = 12, dialRadius = 230 - 28 = 202.
        dialRadius = inCircleRedius - inCircleWidth;
    }



    @Override
    protected void onDraw(Canvas canvas) {
        // The static face is drawn before the dynamic parts, so the pointer and reading always
        // paint over the ticks and labels.
        super.onDraw(canvas);
        drawStatic(canvas);
        drawDynamic(canvas);
    }
    /**
     * 绘制静态部分
     * @param canvas
     */
    private  void drawStatic(Canvas canvas){
        drawCircleWithRound(startAngle, allAngle, inCircleWidth, inCircleRedius, color_outcircle, canvas);//绘制外圈
        drawCircleinsideRoune(startAngle, allAngle, inCircleWidth, dialRadius+8, color_outcircle, canvas);//绘制内圈
        // drawDial adds 60 to this radius, so the outer tick ends land at dialRadius + 10.
        drawDial(startAngle, allAngle, dialCount, dialPer, dialLongLength, dialShortLength, dialRadius-50, canvas);//绘制刻度
        drawFigure(canvas,figureCount);//绘制数字

        drawUnit(canvas);   //绘制表盘名称
        drawDanWei(canvas);//绘制单位
    }

    private void drawDanWei(Canvas canvas) {
        mPaint.setTextSize(45);
        mPaint.setTextAlign( Paint.Align.CENTER);//文字居中
        mPaint.setColor(Color.parseColor("#ffffff"));
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();//文本的详细信息
        // This y is measured from the top edge of the view, not from the centre. For
        // outCircleRadius 264 the unit is drawn at 264 / 20 × 11 + 70 = 215.2.
        float y = (float) (outCircleRadius / 20f * 11);
        if(!danwei.equals(""))
            canvas.drawText(danwei,centerPoint[0],y+70,mPaint);
    }

    private void drawUnit(Canvas canvas) {
        mPaint.setTextSize(50);
        mPaint.setTextAlign( Paint.Align.CENTER);//文字居中
        mPaint.setColor(Color.parseColor("#ffffff"));
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();//文本的详细信息
        // Unlike the unit text, this offset adds the centre y, so the name sits below the middle
        // of the dial.
        float y = (float) (outCircleRadius / 20f * 11-(fontMetrics.bottom*3)+centerPoint[1]);
        if(!biaopanname.equals(""))
            canvas.drawText(biaopanname,centerPoint[0],y+50,mPaint);
    }

    /**
     * Only stores the text; it appears on the next draw, for example during a setProgress
     * animation.
     */
    public void setBiaoValue(String biaoValue){
        this.biaovalue = biaoValue;
    }

    /**
     * 在刻度值上绘制相应的数字指示
     * @param canvas 此处参照绘制刻度的canvas
     * @param figureCount 数字个数，大小默认为总数的平分
     */
    private void drawFigure(Canvas canvas, int figureCount) {
        for (int i = 0; i < figureCount; i++) {
            // The labels split the 240-degree sweep into figureCount - 1 equal steps. With 11
            // labels that gives 150, 174, …, 390 degrees.
            int angle = (int) (allAngle / ((figureCount - 1) * 1.0f) * i) + startAngle;//计算角度
            int value = 0;
            switch (funnum){
                // Mode 1 scales to maxvalue: with maxvalue 8000 the labels run 0, 800, …, 8000.
                // The fixed modes run linearly, for example mode 2 gives -40, -10, …, 260.
                case 1:value =(int)(maxvalue/(figureCount * 1.0f - 1) * i);break;
                case 2:value =i * 30 - 40;break;
                case 3:value =i * 2 - 10;break;
                case 4:value =i * 100 - 50;break;
                case 5:value =i * 25 - 128;break;
                case 6:value =i * 70 - 40;break;
                case 7:value =i * 20 - 100;break;
                case 8:value =i * 10 - 40;break;
                default:value =(int)(100/(figureCount * 1.0f - 1) * i);break;
            }

            // Labels sit inside the ticks, two long-tick lengths in from dialRadius and then 10
            // pixels back out.
            int[] point = getPointFromAngleAndRadius(angle, dialRadius - dialLongLength * 2+ 10);
            mPaint.setTextSize(36);
            mPaint.setColor(Color.parseColor("#ffffff"));
            mPaint.setStyle(Paint.Style.FILL);
            float strokeWid=(float) .8;
            mPaint.setStrokeWidth(strokeWid);//设置轮廓的宽度
            mPaint.setTextAlign( Paint.Align.CENTER);
            canvas.save();
            // Rotating by angle + 90 around the label point turns each number tangent to the arc
            // instead of horizontal.
            canvas.rotate(90+angle,point[0],point[1]);
            canvas.drawText("" + value, point[0], point[1], mPaint);//绘制文本值
            canvas.restore();
        }
    }

    /**
     * Stores the scale only; the labels change at the next draw.
     */
    public void setScaleCanvas(int maxvalue,int funnum) {
        this.maxvalue = maxvalue;
        this.funnum = funnum;
    }

    /**
     * 绘制刻度
     *
     * @param startAngle 3点钟方向为0度，顺时针度数
     * @param allAngle 总度数
     * @param dialCount 刻度总数
     * @param per 分的份数
     * @param longLength 长刻度长度
     * @param shortLength 短刻度长度
     * @param radius 刻度半径
     * @param canvas 系统canvas
     */
    private void drawDial(int startAngle, int allAngle, int dialCount, int per, int longLength,
                          int shortLength, int radius, Canvas canvas) {
        // The loop runs inclusively, so 100 steps give 101 ticks, with one at each end of the
        // sweep.
        for (int i = 0; i <= dialCount; i++) {
            // Each step is 2.4 degrees, truncated to an int. For example, tick 3 is at (int)7.2 +
            // 150 = 157.
            int angle = (int) (allAngle / (dialCount * 1.0f) * i) + startAngle;//计算角度
            // The long-tick interval is fixed at 5 here; the per argument is not read.
            int length = i % 5 == 0 ? longLength : shortLength;//每5格一个长刻度
            drawSingleDial(angle, length, radius + 60, canvas);
        }
    }

    /**
     * 绘制单个刻度
     *
     * @param angle    3点钟方向为0度，顺时针度数
     * @param length   刻度长度
     * @param radius   半径
     * @param canvas   系统canvas
     */
    private void drawSingleDial(int angle, int length, int radius, Canvas canvas) {
        // Each tick runs from the outer radius inward by its length. No colour is set here, so
        // ticks take the colour and stroke style left by the earlier ring drawing.
        int[] start = getPointFromAngleAndRadius(angle, radius);
        int[] end = getPointFromAngleAndRadius(angle, radius - length);
        mPaint.setStrokeWidth(3);
        canvas.drawLine(start[0], start[1], end[0], end[1], mPaint);
    }

    /**
     * 绘制动态部分，包括指针和当前数值的文本
     *
     * @param canvas
     */
    private void drawDynamic(Canvas canvas) {
        // The reading text shows biavalue, not progress, so the number and the pointer only agree
        // if the caller keeps them in step.
        drawIndicator(progress, canvas);
        drawCurrentProgressTv(progress, canvas);

    }

    /**
     * 绘制当前数值文本
     *
     * @param progress 当前进度值
     * @param canvas
     */
    private void drawCurrentProgressTv(int progress, Canvas canvas) {
        int border = 3;
        textPaint.setTextSize(90);
        textPaint.setTextAlign( Paint.Align.CENTER);
        textPaint.setStrokeWidth(border);
        textPaint.setStyle(Paint.Style.FILL);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();//文本的详细信息
        textPaint.setColor(Color.parseColor("#ffffff"));
        // For outCircleRadius 264 the baseline is 264 / 28 × 13 ≈ 122.6, minus twice the font's
        // bottom, below the centre.
        float y = (float) (outCircleRadius / 28f * 13-(fontMetrics.bottom*2)+centerPoint[1]);
        if(!biaovalue.equals("")) {
            textPaint.setTypeface(typeFace);
            canvas.drawText(biaovalue, centerPoint[0], y , textPaint);
        }
    }

    public void setName(String name) {
        this.biaopanname = name;
    }

    public void setDanWei(String danwei){
        this.danwei = danwei;
    }
    public String getDanwei(){
        return danwei;
    }
    private void drawIndicator(int progress, Canvas canvas) {
        // The hub is drawn after the pointer, so it covers the base of the two triangles.
        drawPointer(canvas);
        drawIndicatorBg(canvas);
    }

    /**
     * 绘制指针
     *
     * @param canvas
     */
    private void drawPointer(Canvas canvas) {
        mPaint.setColor(Color.parseColor("#71C1FF"));//笔刷的颜色
        mPaint.setStyle(Paint.Style.STROKE);//笔刷的类型
        mPaint.setStrokeWidth(2);//需要设置轮廓宽度，否则显示不出来
        // Thin outline ring around the hub, with radius outCircleRadius / 9 (29.3 for radius 264).
        canvas.drawCircle(centerPoint[0],centerPoint[1], outCircleRadius / 3.0f / 3.0f,mPaint);
        RectF arcRect = new RectF(centerPoint[0] - (int) (outCircleRadius / 3.0f / 2.0f / 2.0f), centerPoint[1] - (int) (outCircleRadius / 3.0f / 2.0f / 2.0f), centerPoint[0] + (int) (outCircleRadius / 3.0f / 2.0f / 2.0f) - 50, centerPoint[1] + (int) (outCircleRadius / 3.0f / 2.0f / 2.0f));
        // Maps progress onto the sweep. For example, 50 gives 120 + 150 = 270, which points
        // straight up because y grows downward.
        int angle = (int) (allAngle /100f * progress) + startAngle;

        int[] endPoint = getPointFromAngleAndRadius(angle, dialRadius - 20);//中间点
        // The base corners sit 100 degrees either side of the tip direction, at radius
        // outCircleRadius / 36. The two triangles share the centre-to-tip edge, which makes a thin
        // pointer.
        int[] endPointL = getPointFromAngleAndRadius(angle-100, (int) (outCircleRadius / 3.0f / 2.0f / 6.0f));//左点
        int[] endPointR = getPointFromAngleAndRadius(angle+100, (int) (outCircleRadius / 3.0f / 2.0f / 6.0f));//右点
        Path path = new Path();
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);//笔刷的类型
        mPaint.setColor(Color.parseColor("#ffffff"));
        path.moveTo(centerPoint[0], centerPoint[1]);
        path.lineTo(endPoint[0], endPoint[1]);
        path.lineTo(endPointL[0], endPointL[1]);
        path.close();

        canvas.drawPath(path, mPaint);
        mPaint.setColor(Color.parseColor("#ffffff"));

        path.reset();
        path.moveTo(centerPoint[0], centerPoint[1]);
        path.lineTo(endPoint[0], endPoint[1]);
        path.lineTo(endPointR[0], endPointR[1]);
        path.close();
        canvas.drawPath(path,mPaint);
    }

    /**
     * 绘制指针背景
     *
     * @param canvas
     */
    private void drawIndicatorBg(Canvas canvas) {
        float border = 5;
        mPaint.setColor(Color.parseColor("#ffffff"));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(border);
        // The filled hub has radius outCircleRadius / 12 minus the 5-pixel border, so 22 - 5 = 17
        // for radius 264.
        canvas.drawCircle(centerPoint[0],centerPoint[1], outCircleRadius / 3.0f / 2.0f / 2.0f - border,mPaint);
    }

    /**
     * 进度条
     *
     * @param progress 当前进度值
     * @param canvas
     */
    private void drawProgress(int progress, Canvas canvas) {

        int currentAngle = (int) (allAngle * (progress / 100f));
        drawCircleWithRound(startAngle, currentAngle, inCircleWidth, inCircleRedius, color_progress, canvas);//绘制圆环

    }

    public int getProgress() {
        return progress;
    }

    /**
     * 设置进度，此为对外公开的设置进度的方法
     *
     * @param progress
     */
    public void setProgress(int progress) {
        // The animation runs from the previous call's target, not from the value shown at that
        // moment, so a call made mid-animation starts from there.
        perOld = per;
        per = progress;
        // 原始数值
        int oldCount = perOld;

        // 要到达的数值
        int newCount = this.per;

        // 属性动画，控制数值渐变
        ValueAnimator animator = ValueAnimator.ofInt(oldCount, newCount);
        // The overshoot interpolator carries progress past newCount before it settles, so the
        // pointer briefly swings beyond the target.
        animator.setDuration(1000);
        animator.setInterpolator(new OvershootInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 直接赋值
                InstrumentViewTrip.this.progress = (Integer)animation.getAnimatedValue();
                // Each animated value triggers a redraw, and onDraw reads progress for the pointer
                // angle.
                invalidate();
            }
        });
        animator.start();

    }

    /**
     * 绘制圆环
     *
     * @param startAngle 3点钟方向为0度，顺时针度数
     * @param allAngle 需要绘制的总度数
     * @param width 需要绘制的圆环的宽度
     * @param radius 需要绘制的圆环的半径
     * @param color 需要绘制的圆环的颜色
     * @param canvas 系统canvas
     */
    private void drawCircleWithRound(int startAngle, int allAngle, int width, int radius, String color,Canvas canvas) {
        // Always draws a full thin circle at radius - 5 in a fixed colour; the angle, width and
        // colour arguments are not read.
        mPaint.setColor(Color.parseColor("#71C1FF"));//笔刷的颜色
        mPaint.setStyle(Paint.Style.STROKE);//笔刷的类型
        mPaint.setStrokeWidth(2);//需要设置轮廓宽度，否则显示不出来
        canvas.drawCircle(centerPoint[0],centerPoint[1], (float) (radius-5),mPaint);

    }

    private void drawCircleinsideRoune(int startAngle, int allAngle, int width, int radius, String color,Canvas canvas){
        mPaint.setColor(Color.parseColor("#71C1FF"));//笔刷的颜色
        mPaint.setStyle(Paint.Style.STROKE);//笔刷的类型
        // A 10-pixel stroke makes this inner circle heavier than the 2-pixel ring drawn before it.
        mPaint.setStrokeWidth(10);//需要设置轮廓宽度，否则显示不出来
        canvas.drawCircle(centerPoint[0],centerPoint[1], (float) (radius),mPaint);
    }
    /**
     * 根据当前角度和半径得到圆上的一点
     *
     * @param angle 3点钟方向为0度，顺时针度数
     * @param radius 半径
     * @return 圆上点的坐标 {x, y}
     */
    private int[] getPointFromAngleAndRadius(int angle, int radius) {
        // Angles are in degrees, clockwise from 3 o'clock, because screen y grows downward. For
        // example, 90 degrees at radius 100 gives (cx, cy + 100), straight below the centre.
        // Coordinates are truncated to ints.
        int[] point = new int[2];
        point[0] =
                (int) (radius * Math.cos(angle * Math.PI / 180) + centerPoint[0]);
        point[1] =
                (int) (radius * Math.sin(angle * Math.PI / 180) + centerPoint[1]);
        return point;
    }


}
