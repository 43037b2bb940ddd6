/*
 * Draws a square gauge face as a custom Android View: the measured size sets the dial geometry,
 * and each draw paints a background bitmap, a name below the centre, a unit above it and the
 * current value text in a custom font. Callers push values as strings: setBiaoValue supplies the
 * displayed text, and the three progress setters parse numbers and run a ValueAnimator that
 * rewrites progress and invalidates once per frame. The per, perOld and new_per fields are shared
 * by all three setters. All drawing shares one mutable Paint, so each helper resets the colour and
 * style it needs. Layout state lives in a ViewStateBean that is carried through SavedState.
 */
package com.belnoro.neutral_obd.module.dashboard.view.biaopan;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.module.dashboard.bean.ViewStateBean;

/**
 * 车表仪表盘控件
 */

public class InstrumentBigNewFiveView extends View {

    private String
            color_outcircle = "#DEDEDE",
            color_bg_outcircle = "#2690F8",
            color_bg_incircle = "#58ADE4",
            color_progress = "#87CEEB",
            color_smart_circle = "#C2B9B0",
            color_indicator_left = "#E1DCD6",
            color_indicator_right = "#F4EFE9";


    /**
     * Animated needle position. It is written only by the animator listeners, and drawPointer and
     * drawProgress map 0..100 onto the 240-degree arc.
     */
    private int progress = 0;


    /**
     * view 高度
     */
    private int viewHeight;
    /**
     * view 宽度
     */
    private int viewWidth;

    /**
     * 最外圈宽度
     */
    private int outCircleWidth = 1;

    /**
     * 外圈的半径，由控件宽度计算得到
     */
    private int outCircleRadius = 0;

    /**
     * 里圈圆弧的半径，由控件宽度计算得到
     */
    private int inCircleRedius = 0;
    /**
     * 外圈和里圈的间距，当前作为里圈长度，由控件宽度计算得到
     */
    private int outAndInDistance = 0;

    /**
     * 里圈宽度
     */
    private int inCircleWidth = 0;

    /**
     * 整个控件中心点
     */
    private int[] centerPoint = new int[]{0, 0};

    /**
     * 控件宽度
     */
    private int contentWidth;
    /**
     * 画笔
     */
    private Paint mPaint;

    /**
     * Holds the view's x/y position. getXAxis and getYAxis read it, setCoordinate writes it, and
     * it is saved and restored through SavedState.
     */
    private ViewStateBean mViewStateBean;


    public String getBiaopanname() {
        return biaopanname;
    }


    /**
     * This and the following dial fields stay zero until initValues runs inside onMeasure, so any
     * arc helper called before the first measure works with zero radii.
     */
    private int dialCount = 0;

    private int dialPer = 0;

    private int dialLongLength = 0;

    private int dialShortLength = 0;

    private int dialRadius = 0;

    /**
     * 刻度离外圈的距离
     */
    private int dialOutCircleDistance = 0;

    /**
     * 刻度圆的起始角度
     */
    private int startAngle = 0;

    /**
     * 刻度跨过的总角度
     */
    private int allAngle = 0;

    private int figureCount = 11;

    /**
     * Drawn below the centre by drawUnit whenever it is not null, so the default "--" shows until
     * setName replaces it.
     */
    private String biaopanname = "--";
    /**
     * Drawn above the centre by drawDanWei unless it equals the empty string.
     */
    private String danwei = "--";


    public boolean getSelectkey() {
        return selectkey;
    }

    public void setSelectkey(boolean selectkey) {
        this.selectkey = selectkey;
    }
    public boolean getMoveAble() {
        return moveAble;
    }

    public void setMoveAble(boolean moveAble) {
        this.moveAble = moveAble;
    }

    /**
     * selectkey and moveAble are only stored and returned here; nothing in this class draws
     * differently because of them.
     */
    private boolean selectkey = false;
  private boolean moveAble = false;

    /**
     * Loaded once per instance in the constructor and set only on textPaint, so the value digits
     * use this font while the labels drawn with mPaint keep the default one.
     */
    Typeface typeFace;
    private Paint textPaint;


    /**
     * Creates the paints first, then stores the context and bean, then loads the digit font from
     * the app assets.
     */
    public InstrumentBigNewFiveView(Context context, ViewStateBean viewStateBean) {
        super(context);
        init();
        this.context = context;
        mViewStateBean = viewStateBean;
        typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/xiaozhaofont.ttf");

    }

    /***
     * 视图缩放系数
     */
    private float viewScale = 0.5f;

    /**
     * Two separate paints keep the typeface, text size and stroke settings of the value text from
     * leaking into the labels and lines drawn with mPaint.
     */
    private void init() {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setAntiAlias(true);
    }

    public float getViewScale() {
        return viewScale;
    }

    /**
     * Only assigns the field. The new scale affects sizing at the next onMeasure and text offsets
     * at the next onDraw.
     */
    public void setViewScale(float viewScale) {
        this.viewScale = viewScale;
    }

    /**
     * Always produces a square. Example: portrait, unconstrained 1080x1920, viewScale 0.5 gives
     * width 541 and height 961/2 = 480, so the view is 480x480.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int modeWidth = MeasureSpec
                .getMode(widthMeasureSpec);
        int sizeWidth = MeasureSpec
                .getSize(widthMeasureSpec);
        int width = 0;
        if (modeWidth != MeasureSpec.EXACTLY) {
            int orientation = this.getResources()
                    .getConfiguration().orientation;
            // 如果是横屏
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // In landscape half of the available width is offered, e.g. 1920x1080 gives
                // min(960, 1080) = 960.
                sizeWidth /= 2;
                int sizeHeight = MeasureSpec
                        .getSize(heightMeasureSpec);
                width = Math.min(sizeWidth, sizeHeight);
            }
            //如果是竖屏
            else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                sizeWidth = ((int) (sizeWidth * viewScale) + 1);
                int sizeHeight = MeasureSpec
                        .getSize(heightMeasureSpec);
                sizeHeight = ((int) (sizeHeight * viewScale) + 1);
                sizeHeight = sizeHeight / 2;
                width = Math.min(sizeWidth, sizeHeight);
            }
            //未知状态
            else {
                // An undefined orientation falls back to a fixed 100-pixel square.
                width = 100;
            }
        } else {
            width = sizeWidth;
        }
        // initValues must run after setMeasuredDimension because it reads getMeasuredWidth and
        // getMeasuredHeight.
        setMeasuredDimension(width, width);
        //初始化各个值
        initValues();

    }

    /**
     * 初始化界面主要值
     */
    private void initValues() {
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        contentWidth = viewWidth > viewHeight ? viewHeight : viewWidth;
        // Worked example for contentWidth 480: outCircleRadius 239, outAndInDistance 18,
        // inCircleWidth 25, inCircleRedius 239-18-12 = 209.
        outCircleRadius = contentWidth / 2 - outCircleWidth;
        outAndInDistance = (int) (contentWidth / 26.5);
        inCircleWidth = (int) (contentWidth / 18.7);
        centerPoint[0] = viewWidth / 2;
        centerPoint[1] = viewHeight / 2;
        inCircleRedius = outCircleRadius - outAndInDistance - inCircleWidth / 2;
        // Angles use the canvas convention where 0 is +x and angles grow clockwise, so the arc
        // starts at 150 degrees (lower left) and runs 240 degrees to 390, which is 30 degrees
        // (lower right).
        startAngle = 150;
        allAngle = 240;
        dialOutCircleDistance = inCircleWidth;
        dialCount = 100;
        dialPer = 5;
        // For inCircleWidth 25: long ticks are 20 pixels, short ticks 11, and dialRadius is 209-25
        // = 184.
        dialLongLength = (int) (inCircleWidth / 1.2);
        dialShortLength = (int) (dialLongLength / 1.8);
        dialRadius = inCircleRedius - inCircleWidth;
        Log.d("\u81ea\u5b9a\u4e49\u6253\u5370TAG", "drawBackImage: 1  " + viewWidth);

}

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Static parts are drawn first so the value text painted by drawDynamic lands on top of
        // the background bitmap.
        drawStatic(canvas);
        drawDynamic(canvas);
    }

    /**
     * 绘制静止界面
     *
     * @param canvas
     */
    private void drawStatic(Canvas canvas) {
        // The background goes first because the bitmap would otherwise cover the name and unit
        // text.
        drawBackImage(canvas);
        //单位、标记名称
        drawUnit(canvas);
        //画油压（单位）
        drawDanWei(canvas);
    }

    Context context;

    /**
     * 绘制静止界面背景
     */
    private void drawBackImage(Canvas canvas) {

        // The resource is decoded again on every draw, so each frame allocates a new Bitmap.
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.bg_ybp_square_02);//获取可操作的图片
        // The source rectangle takes the whole bitmap, and the
        // destination is scaled by viewWidth divided by the bitmap width.
        float scale = this.viewWidth / (float) bitmap.getWidth();
        // Anchored at the top-left corner. For example, a 960x960 bitmap in a 480-wide view has
        // scale 0.5 and fills 0,0 to 480,480.
        canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(0, 0, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale)), mPaint);


    }

    /**
     * 绘制带背景色的圆
     *
     * @param x            一个角
     * @param y            一个角
     * @param width        宽
     * @param height       半径
     * @param defaultValue 颜色
     * @param canvas
     */
    private void drawCircleWithBackGround(int x, int y,
                                          int width,
                                          int height,
                                          String defaultValue,
                                          Canvas canvas) {
        // Only height feeds the drawing; the fill is always dark grey at radius height-5 around
        // the view centre.
        mPaint.setColor(Color.parseColor("#292929"));
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerPoint[0], centerPoint[1], height-5, mPaint);
    }
    /**
     * 油压（单位）
     */
    private void drawDanWei(Canvas canvas) {
        mPaint.setTextSize(50);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.parseColor("#ffffff"));
        mPaint.setStyle(Paint.Style.FILL);
        // With viewScale 0.5 the baseline sits 140 pixels above the centre.
        if(!this.danwei.equals(""))
        canvas.drawText(this.danwei,
                centerPoint[0],
                centerPoint[1] - 280 * viewScale,
                mPaint);
    }
    /**
     * 绘制单位、标记名称
     *
     * @param canvas
     */
    private void drawUnit(Canvas canvas) {
        mPaint.setTextSize(50);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.parseColor("#ffffff"));
        mPaint.setStyle(Paint.Style.FILL);
        // The name baseline is mirrored below the centre, 140 pixels down at viewScale 0.5.
        if (this.biaopanname != null)
            canvas.drawText(this.biaopanname,
                    centerPoint[0],
                    centerPoint[1] + 280 * viewScale,
                    mPaint);
        }

    private String biaovalue = "--";

    /**
     * Does not call invalidate; the text appears at the next redraw, such as the one the progress
     * animator triggers.
     */
    public void setBiaoValue(String value) {
        this.biaovalue = value;
    }

    /**
     * 绘制刻度圆弧上的刻度值
     *
     * @param canvas
     */
    private void drawFigure(Canvas canvas, int count) {
        int translate;
        for (int i = 0; i < count; i++) {

            // funnum picks the label series. Mode 1 spreads maxvalue evenly across the labels, and
            // other known codes use a fixed step and offset. Example: mode 2 with 11 labels gives
            // -40, -10, ... 260.
            if (funnum == 1) {
                // Example: maxvalue 8000 and count 11 give a step of 800, so label 3 reads 2400.
                translate = (int) ((maxvalue / (count * 1.0f - 1.0f)) * i);
            } else if (funnum == 2) {
                translate = i * 30 - 40;
            } else if (funnum == 3) {
                translate = i * 2 - 10;
            } else if (funnum == 4) {
                translate = i * 100 - 50;
            } else if (funnum == 5) {
                translate = i * 25 - 128;
            } else if (funnum == 6) {
                translate = i * 70 - 40;
            } else if (funnum == 7) {
                translate = i * 20 - 100;
            } else if (funnum == 8) {
                translate = i * 10 - 40;
            } else if (funnum == 9) {
                translate = i * 12 - 64;
            } else if (funnum == 10) {
                translate = i * 1638 - 8192;
            } else if (funnum == 11) {
                translate = i * 660 - 40;
            } else {
                // Unknown codes label the arc 0..100 evenly, e.g. 0, 10, ... 100 for 11 labels.
                translate = (int) ((100 / (count * 1.0f - 1.0f)) * i);
            }
            // Label angle. With count 11 the step is 24 degrees, so label 0 sits at 150 and label
            // 10 at 390.
            int translate1 = (int) ((allAngle / (count * 1.0f - 1.0f)) * i) + startAngle;
            int[] pointByAngelAndRadius = getPointFromAngleAndRadius(translate1, dialRadius - dialLongLength * 2 + 10);
            mPaint.setTextSize(36);
            mPaint.setColor(Color.parseColor("#ffffff"));
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setStrokeWidth(0.8f);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.save();
            // Rotating by angle + 90 around the label point turns each label so its baseline runs
            // along the arc tangent.
            canvas.rotate(translate1 + 90, pointByAngelAndRadius[0], pointByAngelAndRadius[1]);
            canvas.drawText("" + translate, pointByAngelAndRadius[0], pointByAngelAndRadius[1], mPaint);
            canvas.restore();
        }
    }

    private int maxvalue;
    private int funnum;

    /**
     * Only stores the values; drawFigure reads them at draw time.
     */
    public void setScaleCanvas(int maxValue, int func) {
        maxvalue = maxValue;
        funnum = func;
    }

    /**
     * 绘制刻度圆弧
     *
     * @param startAngel
     * @param allAngel
     * @param count
     * @param dialPer
     * @param longLength
     * @param shortLength
     * @param radius
     * @param canvas
     */
    private void drawDial(int startAngel,
                          int allAngel,
                          int count,
                          int dialPer,
                          int longLength,
                          int shortLength,
                          int radius,
                          Canvas canvas) {
        int offsetAngel;
        // Draws count + 1 ticks so both ends of the arc get one. With count 100 and 240 degrees
        // the step is 2.4, so tick 1 lands at (int)2.4 + 150 = 152.
        for (int i = 0; i <= count; i++) {
            offsetAngel = (int) ((allAngel / (count * 1.0f)) * i) + startAngel;
            // Every fifth tick is long. The radius is pushed 80 pixels beyond the passed radius
            // before drawing.
            drawSingleDial(offsetAngel,
                    (i % 5 == 0 ? longLength : shortLength),
                    radius + 80,
                    canvas);
        }
    }

    /**
     * 绘制并旋转刻度小块
     *
     * @param offsetAngel
     * @param lenght
     * @param radius
     * @param canvas
     */
    private void drawSingleDial(int offsetAngel,
                                int lenght,
                                int radius,
                                Canvas canvas) {
        // Each tick runs inward from the given radius by its length, along the same angle.
        int[] point0 = getPointFromAngleAndRadius(offsetAngel, radius);
        int[] point1 = getPointFromAngleAndRadius(offsetAngel, radius - lenght);
        mPaint.setStrokeWidth(3f);
        mPaint.setColor(Color.parseColor("#ffffff"));
        canvas.drawLine(point0[0], point0[1], point1[0], point1[1], mPaint);
    }

    /**
     * 绘制动态部分
     *
     * @param canvas
     */
    private void drawDynamic(Canvas canvas) {
        // Passes the animated progress, but the text shown is biaovalue.
        drawCurrentProgressTv(progress, canvas);
    }


    /**
     * 绘制当前进度文本,即仪表盘上数字
     *
     * @param progress
     * @param canvas
     */
    private void drawCurrentProgressTv(int progress, Canvas canvas) {

        //设置文字大小
        textPaint.setTextSize(280 * viewScale);
        //设置居中
        textPaint.setTextAlign(Paint.Align.CENTER);
        //大画笔
        textPaint.setStrokeWidth(3);
        textPaint.setStyle(Paint.Style.FILL);
        Paint.FontMetrics fontMatrix = textPaint.getFontMetrics();
        textPaint.setColor(Color.parseColor("#ffffff"));
        float base = fontMatrix.bottom;
        int pianYiLiang = centerPoint[1];
        //使用自定义字体绘制数值
        if(biaovalue!=null&&!biaovalue.equals("")&&!biaovalue.equals("--")) {
            textPaint.setTypeface(typeFace);
            // Horizontally centred. The baseline is 50*viewScale below the centre, 25 pixels at
            // scale 0.5.
            canvas.drawText(this.biaovalue, centerPoint[0],
                    centerPoint[1] + 50 * viewScale,
                    textPaint);
        }
    }

    /**
     * Like setDanWei, it only stores the string, and it is drawn at the next redraw.
     */
    public void setName(String names) {
        this.biaopanname = names;

    }

    public void setDanWei(String danweis) {
        this.danwei = danweis;
    }

    public String getDanwei() {
        return danwei;
    }


    /**
     * 绘制指针
     *
     * @param angle
     * @param canvas
     */
    private void drawIndicator(int angle, Canvas canvas) {
        // The pointer bitmap is drawn before the triangles so the triangles sit on top; the angle
        // parameter is not read.
        drawIndicatorBg(canvas);
        drawPointer(canvas);
    }

    /**
     * 根据当前进度画指针,其实应该是画指针头的那个三角形
     *
     * @param canvas
     */
    private void drawPointer(Canvas canvas) {
        RectF rect = new RectF(centerPoint[0] - (int) (outCircleRadius / 3f / 2 / 2)
                , centerPoint[1] - (int) (outCircleRadius / 3f / 2 / 2)
                , centerPoint[0] + (int) (outCircleRadius / 3f / 2 / 2) - 50
                , centerPoint[1] + (int) (outCircleRadius / 3f / 2 / 2));
        // Example: progress 50 gives 240/100*50 + 150 = 270 degrees, pointing straight up.
        int pointargle = (int) (allAngle / 100f * progress) + startAngle;
        //指针头
        int[] indicatorHead = getPointFromAngleAndRadius(pointargle, dialRadius - 20);

        //指针头的左右两个点
        int[] indicatorHead2Side1 = getPointFromAngleAndRadius(pointargle - 100, (int) (outCircleRadius / 3f / 2 / 6));
        int[] indicatorHead2Side2 = getPointFromAngleAndRadius(pointargle + 100, (int) (outCircleRadius / 3f / 2 / 6));

        Path path1 = new Path();
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setColor(Color.parseColor("#F15A24"));
        // The needle is two filled triangles that share the centre and the tip, one per side
        // point.
        path1.moveTo(centerPoint[0], centerPoint[1]);
        path1.lineTo(indicatorHead[0], indicatorHead[1]);
        path1.lineTo(indicatorHead2Side1[0], indicatorHead2Side1[1]);
        path1.close();
        canvas.drawPath(path1, mPaint);

        mPaint.setColor(Color.parseColor("#F15A24"));
        path1.reset();
        path1.moveTo(centerPoint[0], centerPoint[1]);
        path1.lineTo(indicatorHead[0], indicatorHead[1]);
        path1.lineTo(indicatorHead2Side2[0], indicatorHead2Side2[1]);
        path1.close();
        canvas.drawPath(path1, mPaint);
    }

    private void drawIndicatorBg(Canvas canvas) {
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.img_pointer_1);//获取可操作的图片
        // The bitmap's top-left corner is placed 30 pixels up and left of the centre.
        canvas.drawBitmap(bitmap, centerPoint[0] - 30, centerPoint[1] - 30, mPaint);  //画bitmap对应的图

    }

    /**
     * 根据当前进度画指针阴影部分
     *
     * @param angle
     * @param canvas
     */
    private void drawProgress(int angle, Canvas canvas) {
        // Converts a 0..100 value to degrees, e.g. 25 gives 60. The helper it calls paints a whole
        // circle and does not use the sweep.
        int sweepAngle = (int) (allAngle * (angle / 100f));
        drawCircleWithRound(startAngle, sweepAngle, inCircleWidth, inCircleRedius, color_progress, canvas);
    }


    /**
     * 获取进度值
     */
    public int getProgress() {
        return progress;
    }

    /**
     * These three strings are shared by all progress setters. The next animation starts from
     * whatever the last setter stored, whichever one it was.
     */
    private String per;
    private String perOld;
    String new_per = new String();

    public void set_xiShu_Progress(String per) {
        // The string is reduced to digits before parsing. Every rule reads the original per, so a
        // later matching rule replaces the result of an earlier one.
        if (!per.equals("") && !per.equals(null)) {

            new_per = per;
            if (per.contains("0.")) {

                // "0." here is a regex where the dot matches any character, e.g. "0.35" becomes
                // "35", which is halved to 17.
                new_per = per.replaceAll("0.", "");
            }
            if (per.contains("2.00") || per.contains("1.00")) {

                // ".00" is also a regex, so "2.00" becomes "2". "1.00" also matches the next rule
                // and ends up as "100".
                new_per = per.replaceAll(".00", "");
            }
            if (per.contains("1.")) {

                new_per = per.replace(".", "");
            }

            // The first call finds no previous value, so it only stores the value and starts no
            // animation.
            perOld = this.per;
            this.per = new_per;
            if (perOld != null) {
                if (new_per != null) {
                    if (perOld != ""&&new_per != ""&&!perOld.equals("")&&!new_per.equals("")) {
                        // Both ends are halved with integer division, e.g. from "150" to "35" the
                        // animation runs from 75 to 17. A leftover such as "2.5" makes
                        // Integer.parseInt throw NumberFormatException.
                        ValueAnimator va = ValueAnimator.ofInt(Integer.parseInt(perOld) / 2, Integer.parseInt(new_per) / 2);
                        va.setDuration(1000);
                        //设置一个更弹的效果
                        va.setInterpolator(new OvershootInterpolator());
                        //使用ValueAnimator.AnimatorUpdateListener监听动画讲过程，实时更新progress的值来达到动画的效果
                        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                // Each frame stores the overshooting value and requests a redraw,
                                // so progress can briefly pass the target before settling.
                                progress = (Integer) animation.getAnimatedValue();
                                //每次值变化，重新刷新图片
                                invalidate();
                            }
                        });
                        //开启动画
                        va.start();

                    }
                }
            }

        }
    }
    /**
     * Same scheme for values up to 8, scaled by 1/8. Example: "3.75" becomes "375", giving
     * progress 46.
     */
    public void set_eightShu_Progress(String per) {

        if (!per.equals("") && !per.equals(null)) {

            if (per.contains("0.")) {

                new_per = per.replaceAll("0.", "");
            }
            if (per.contains("2.00") || per.contains("1.00") || per.contains("3.00") || per.contains("4.00")
                    || per.contains("5.00") || per.contains("6.00") || per.contains("7.00") || per.contains("8.00")) {

                new_per = per.replaceAll(".00", "");
            }
            if (per.contains("1.") || per.contains("2.") || per.contains("3.") || per.contains("4.")
                    || per.contains("5.") || per.contains("6.") || per.contains("7.") || per.contains("8.")) {

                new_per = per.replace(".", "");
            }

            perOld = this.per;
            this.per = new_per;
            if (new_per != null) {
                if (perOld != null) {
                    if (new_per != "" && perOld != ""&&!perOld.equals("")&&!new_per.equals("")) {
                        // Integer division by 8 keeps the target inside 0..100 when the input is
                        // at most 8.00.
                        ValueAnimator va = ValueAnimator.ofInt(Integer.parseInt(perOld) / 8, Integer.parseInt(new_per) / 8);
                        va.setDuration(1000);
                        //设置一个更弹的效果
                        va.setInterpolator(new OvershootInterpolator());
                        //使用ValueAnimator.AnimatorUpdateListener监听动画讲过程，实时更新progress的值来达到动画的效果
                        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                progress = (Integer) animation.getAnimatedValue();
                                //每次值变化，重新刷新图片
                                invalidate();
                            }
                        });
                        //开启动画
                        va.start();

                    }
                }
            }
        }
    }

    /**
     * Takes an already integral 0..100 string. The first call only primes perOld, and later calls
     * animate from the previous value to the new one.
     */
    public void setProgress(String new_per) {

        if (new_per != null && new_per != "") {
            perOld = this.per;
            this.per = new_per;
            if (perOld != null) {
                // Both strings must parse as integers; otherwise Integer.parseInt throws.
                ValueAnimator va = ValueAnimator.ofInt(Integer.parseInt(perOld), Integer.parseInt(new_per));
                va.setDuration(1000);
                //设置一个更弹的效果
                va.setInterpolator(new OvershootInterpolator());
                //使用ValueAnimator.AnimatorUpdateListener监听动画讲过程，实时更新progress的值来达到动画的效果
                va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        progress = (Integer) animation.getAnimatedValue();
                        //每次值变化，重新刷新图片
                        invalidate();
                    }
                });
                //开启动画
                va.start();
            }
        }
    }


    public int getXAxis() {
        // Coordinates come straight from the bean, so they reflect the last setCoordinate or
        // restored state.
        return mViewStateBean.getX_hor();
    }

    public int getYAxis() {
        return mViewStateBean.getY_ver();
    }

    public ViewStateBean getDragViewBean() {
        return mViewStateBean;
    }

    /**
     * 绘制圆环
     *
     * @param startAngle
     * @param sweepAngle
     * @param circleStrokeWeight
     * @param circleRadius
     * @param color
     * @param canvas
     */
    private void drawCircleWithRound(int startAngle, int sweepAngle, int circleStrokeWeight, int circleRadius, String color, Canvas canvas) {

        // Ignores color, sweep and stroke arguments; draws a full 2-pixel outline at
        // circleRadius-5 in a fixed blue.
        mPaint.setColor(Color.parseColor("#71C1FF"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2);
        canvas.drawCircle(centerPoint[0], centerPoint[1], circleRadius-5, mPaint);


    }

    private void drawCircleinsideRoune(int startAngle, int sweepAngle, int circleStrokeWeight, int circleRadius, String color, Canvas canvas) {

        // Draws a full 10-pixel ring at exactly circleRadius in the same fixed blue.
        mPaint.setColor(Color.parseColor("#71C1FF"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(10);
        canvas.drawCircle(centerPoint[0], centerPoint[1], circleRadius, mPaint);

    }


    /**
     * 设置View 中心原点坐标
     *
     * @param x
     * @param y
     */
    public void setCoordinate(int x, int y) {
        // Writes into the shared bean object; the view itself is not moved or redrawn here.
        mViewStateBean.setX_hor(x);
        mViewStateBean.setY_ver(y);
    }

    /**
     * 根据角度和半径，获取圆上点的坐标
     *
     * @param argle
     * @param radius
     * @return
     */
    private int[] getPointFromAngleAndRadius(int argle, int radius) {
        // Converts degrees to radians. Because canvas y grows downward, 150 degrees at radius 100
        // gives (-86, +50) relative to the centre, left and below it.
        int[] point = new int[2];
        point[0] = (int) (radius * Math.cos(argle * Math.PI / 180) + centerPoint[0]);
        point[1] = (int) (radius * Math.sin(argle * Math.PI / 180) + centerPoint[1]);
        return point;
    }


    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Only the ViewStateBean is added to the framework state; progress and the text fields are
        // not saved.
        SavedState ss = new SavedState(superState);
        ss.viewBean = mViewStateBean;
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {

        // The cast assumes the state came from onSaveInstanceState above; any other Parcelable
        // would throw ClassCastException.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        mViewStateBean = ss.viewBean;
    }

    /**
     * Carries the layout bean across recreation; the bean is written and read with its own class
     * loader as a Parcelable.
     */
    static class SavedState extends BaseSavedState {
        ViewStateBean viewBean;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            this.viewBean = in.readParcelable(ViewStateBean.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // The bean is written after the super state, and the parcel constructor reads it back
            // in the same order.
            out.writeParcelable(this.viewBean, flags);
        }

        /**
         * Required by Parcelable so the framework can rebuild SavedState from a Parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
