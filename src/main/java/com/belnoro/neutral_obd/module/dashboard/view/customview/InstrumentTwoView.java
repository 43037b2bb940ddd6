/*
 * Draws a square gauge with a 240-degree scale: a dark disc, a background bitmap, tick marks, 11
 * numeric labels, a name and a unit, then a two-triangle needle and a value string. onMeasure
 * fixes a square size and calls initValues, which derives every radius and length that onDraw
 * later reads, so drawing depends on measuring first. The three progress setters turn a string
 * into a 0–100 position and run a one-second ValueAnimator from the previous position. Each
 * animator frame writes progress and invalidates, which redraws the needle. Drag coordinates live
 * in the ViewStateBean, which survives recreation through SavedState.
 */
package com.belnoro.neutral_obd.module.dashboard.view.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.module.dashboard.bean.ViewStateBean;

import java.text.DecimalFormat;

public class InstrumentTwoView extends View {

    private String color_outcircle = "#DEDEDE";//外圆
    private String color_bg_outcircle = "#2690F8";
    private String color_bg_incircle = "#58ADE4";
    private String color_progress = "#87CEEB";//进度条
    private String color_smart_circle = "#C2B9B0";
    private String color_indicator_left = "#E1DCD6";
    private String color_indicator_right = "#F4EFE9";
    /**
     * Needle position on a 0–100 scale, where 100 is the full 240-degree sweep. Only the animators
     * write it, and overshoot can briefly push it past either end.
     */
    private int progress = 0;
    private float progress_float = 0.0f;//进度条
    private int outCircleWidth = 1;//外圆边宽
    private int outCircleRadius = 0;//外圆半径
    private int inCircleRedius = 0;//内圆半径
    private int outAndInDistance = 0;//外圆和内圆距离
    private int inCircleWidth = 0;//内圆宽度
    private int dialOutCircleDistance = 0;
    /**
     * Center x and y, set in initValues from the measured size. Every angle-to-point conversion is
     * relative to it.
     */
    private int[] centerPoint = new int[2];//圆心
    private int dialCount = 0;//刻度个数
    private int dialPer = 0;
    private int dialLongLength = 0;//长刻度线长度
    private int dialShortLength = 0;//短刻度线长度
    private int dialRadius = 0;//刻度的半径
    /**
     * Angles are in degrees clockwise from the positive x axis, because canvas y grows downward.
     * Start 150 is lower left, 150+240=390 (that is, 30) is lower right, and the middle of the
     * scale, 270, is straight up.
     */
    private int startAngle = 0;//开始绘制刻度的角度
    private int allAngle = 0;//刻度范围
    private int figureCount = 11;
    private String biaopanname = "--";
    private String danwei = "--";
    private int viewHeight;
    private ViewStateBean mViewStateBean;
    private Paint mPaint;
    private Paint textPaint;
    private int viewWidth;
    private int contentWidth;
    /**
     * Last accepted progress string, after any rewriting. The next setter call animates from this
     * value, so the very first call only records a value.
     */
    private String per;//百分比
    private String perOld;//旧百分比
    Typeface typeFace;
    Context context;
    /**
     * Set together by setScaleCanvas. funnum picks the label formula in drawFigure, and maxvalue
     * is read only when funnum is 1.
     */
    private int maxvalue;
    private int funnum;
    private boolean selectkey = false;
    private boolean moveAble = false;
    private String biaovalue = "--";
    /**
     * Rewritten form of the string given to the scaled setters. It is kept between calls and is
     * assigned only when one of the rewrite rules matches.
     */
    String new_per=new String();
    public String getBiaopanname() {
        return biaopanname;
    }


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
     * init runs first so both paints exist. The font loaded from the app's assets is applied only
     * to the value text.
     */
    public InstrumentTwoView(Context context, ViewStateBean viewStateBean) {
        super(context);
        init();
        this.context = context;
        this.mViewStateBean = viewStateBean;
        typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/xiaozhaofont.ttf");
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        // A separate paint keeps the value text's font and size apart from mPaint, which every
        // other draw routine reconfigures.
        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int chooseSize = 0;

        // Only the width mode is checked, so an exact width gives a square of that width whatever
        // the height. Otherwise a portrait 1080x1920 spec gives min(540, 640)=540, landscape
        // halves both sides, and any other orientation gets 120.
        if (widthMode == MeasureSpec.EXACTLY) {//确定的值和match_parent
            chooseSize = widthSize;
        } else {//wrap_content包裹内容
            //获取当前屏幕的方向
            int screenDirection = getResources().getConfiguration().orientation;

            //横屏的时候
            if (screenDirection == Configuration.ORIENTATION_LANDSCAPE) {
                chooseSize = Math.min(widthSize / 2, heightSize / 2);
            } else if (screenDirection == Configuration.ORIENTATION_PORTRAIT) {
                chooseSize = Math.min(widthSize / 2, heightSize / 3);
            } else {
                chooseSize = 120;
            }
        }

        // The view is always square. initValues must run here because onDraw uses the geometry it
        // derives from the measured size.
        super.setMeasuredDimension(chooseSize, chooseSize);

        initValues();
    }

    /**
     * Example for a 540 square: outer radius 275, gap (int)(540/80.5)=6, ring width
     * (int)(540/18.1)=29, inner radius 275-6-14=255, long tick (int)(29/1.2)=24, short tick 13,
     * dial radius 255-29=226.
     */
    private void initValues() {
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        contentWidth = viewWidth > viewHeight ? viewHeight : viewWidth;
        centerPoint[0] = viewWidth / 2;
        centerPoint[1] = viewHeight / 2;//圆心
        outCircleRadius = contentWidth / 2 + 5;//外圆半径
        outAndInDistance = (int) (contentWidth / 80.5);//外圆和内圆距离
        inCircleWidth = (int) (contentWidth / 18.1);
        inCircleRedius = outCircleRadius - outAndInDistance - inCircleWidth / 2;
        startAngle = 150;
        allAngle = 240;
        dialOutCircleDistance = inCircleWidth;
        dialCount = 100;
        dialPer = 5;
        dialLongLength = (int) (inCircleWidth / 1.2);
        dialShortLength = (int) (dialLongLength / 1.8);
        dialRadius = inCircleRedius - inCircleWidth;
    }

    /**
     * 绘制的时候会调用该方法，
     **/
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStatic(canvas);
        drawDynamic(canvas);
    }

    /**
     * Order sets stacking: the disc, the bitmap, the ticks, the labels and then the texts each
     * paint over what came before.
     */
    private void drawStatic(Canvas canvas) {
        drawCircleWithBackGround(startAngle, allAngle, inCircleWidth, inCircleRedius, color_outcircle, canvas);
        dialPer = 10;
        drawBackImage(canvas);
        // The short length is passed as 0, so only every tenth tick has visible length. The radius
        // dialRadius-80 is raised by 60 inside drawDial, so ticks end at dialRadius-20 (206 for
        // the 540 example), the same radius the needle tip reaches.
        drawDial(startAngle, allAngle, dialCount, dialPer, dialLongLength, 0, dialRadius - 50 - 30, canvas);
        drawFigure(canvas, figureCount);
        drawUnit(canvas);
        drawDanWei(canvas);
    }

    private void drawBackImage(Canvas canvas) {
        Paint paint = new Paint();
        // The bitmap is decoded on every draw and placed with its top-left corner at (25,25),
        // whatever the view size.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_ybp_circular_01);
        canvas.drawBitmap(bmp, 25, 25, paint);
    }

    //画表盘的背景圆
    private void drawCircleWithBackGround(int startAngle, int allAngle, int inCircleWidth, int inCircleRedius,
                                          String color_outcircle, Canvas canvas) {
        // Fills with its own dark colour rather than the passed colour string, with a radius 5 px
        // inside inCircleRedius.
        mPaint.setColor(Color.parseColor("#292929"));
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerPoint[0], centerPoint[1], inCircleRedius - 5, mPaint);
    }

    //画出单位
    private void drawDanWei(Canvas canvas) {
        mPaint.setTextSize(35);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.parseColor("#ffffff"));
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        // Baseline below center: R*11/20 - 3*descent + centerY, plus 50 at draw time. For R=275 on
        // a 540 view this is about 471 minus three descents.
        float y0 = outCircleRadius / 20f * 11f - fontMetrics.bottom * 3  + centerPoint[1];
        if (!danwei.equals("")) {
            canvas.drawText(danwei, centerPoint[0], y0 + 50, mPaint);
        }
    }

    //表盘名称
    private void drawUnit(Canvas canvas) {
        mPaint.setTextSize(35);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.parseColor("#ffffff"));
        mPaint.getFontMetrics();
        // Unlike the unit, centerPoint[1] is not added here, so for R=275 the name's baseline is
        // about 201 while the center is 270. The name sits above center and the unit below.
        float y0 = outCircleRadius / 20f * 11f;
        if (!biaopanname.equals("")) {
            canvas.drawText(biaopanname, centerPoint[0], y0 + 50, mPaint);
        }
    }

    /**
     * Does not invalidate. The new text appears on the next redraw, such as an animator frame.
     */
    public void setBiaoValue(String num) {
        biaovalue = num;
    }

    /**
     * Places figureCount labels evenly across the scale. For i=5 of 11, the angle is
     * (int)(240/10*5)+150=270, the top of the dial.
     */
    private void drawFigure(Canvas canvas, int figureCount) {
        float tempFi = 0;
        for (int i = 0; i < figureCount; i++) {
            int tem = 0;
            if (funnum == 1) {
                // With funnum 1 and maxvalue 8000, i=5 gives 8000/10*5=4000. funnum 2–14 use fixed
                // linear rules; for example, funnum 4 gives -50, 50, …, 950. Any other value gives
                // 0, 10, …, 100.
                tem = (int) (maxvalue / (figureCount * 1.0f - 1) * i);
            } else if (funnum == 2) {
                tem = (int) (30 * i - 40);
            } else if (funnum == 3) {
                tem = (int) (2 * i - 10);
            } else if (funnum == 4) {
                tem = (int) (100 * i - 50);
            } else if (funnum == 5) {
                tem = (int) (26 * i - 128);
            } else if (funnum == 6) {
                tem = (int) (70 * i - 40);
            } else if (funnum == 7) {
                tem = (int) (20 * i - 100);
            } else if (funnum == 8) {
                tem = (int) (10 * i - 40);
            } else if (funnum == 9) {
                tem = (int) (13 * i - 64);
            } else if (funnum == 10) {
                tem = (int) (1640 * i - 8200);
            } else if (funnum == 11) {
                tem = (int) (660 * i - 40);
            } else if (funnum == 12) {
                tem = (int) (660 * i - 3300);
            } else if (funnum == 13) {
                tem = (int) (55 * i - 210);
            } else if (funnum == 14) {
                tem = (int) (26 * i - 125);
            } else {
                tem = (int) (100 / (figureCount * 1.0f - 1) * i);
            }
            // funnum 30 draws 0.0 to 2.0 in 0.2 steps through the "0.0" format instead of tem.
            if (funnum == 30) {
                tempFi = 0 + i * 0.2f;
            }
            //每个刻度的角度
            int childAngle = (int) (allAngle / ((figureCount - 1) * 1.0f) * i) + startAngle;
            // Label anchor radius is dialRadius - 2*dialLongLength - 30, which is 226-48-30=148 in
            // the 540 example, inside the ticks.
            int[] inPoint = getPointFromAngleAndRadius(childAngle, dialRadius - dialLongLength * 2 + 10 - 40);//刻度内端点
            mPaint.setTextSize(30);
            mPaint.setColor(Color.parseColor("#ffffff"));
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setStrokeWidth(0.8f);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.save();
            // Rotating by angle+90 around the anchor lays each baseline tangent to the arc. At 270
            // the rotation is 360, so the top label is upright. save/restore keep each rotation
            // from carrying to the next label.
            canvas.rotate(childAngle + 90, inPoint[0], inPoint[1]);
            if (funnum == 30) {
                DecimalFormat format = new DecimalFormat("0.0");
                canvas.drawText(format.format(tempFi), inPoint[0], inPoint[1], mPaint);
            } else {
                Log.i("自定义打印TAG", funnum + "::" + tem);
                canvas.drawText(tem + "", inPoint[0], inPoint[1], mPaint);
            }

            canvas.restore();
        }
    }

    /**
     * Does not invalidate. The labels change on the next draw.
     */
    public void setScaleCanvas(int num, int unit) {
        maxvalue = num;
        funnum = unit;
    }

    private void drawDial(int startAngle, int allAngle, int dialCount, int dialPer,
                          int dialLongLength, int dialShortLength, int dialRadius, Canvas canvas) {

        for (int i = 0; i <= dialCount; i++) {

            //每个刻度的角度
            int angle = (int) (allAngle / (dialCount * 1.0f) * i);
            //加上开始角度
            angle += startAngle;
            // With 100 steps, i=0, 10, …, 100 give 11 long ticks that line up with the 11 labels.
            // For i=50 the angle is (int)(2.4*50)+150=270.
            int dialLength = i % 10 == 0 ? dialLongLength : dialShortLength;
            //画单个刻度
            drawSingleDial(angle, dialLength, dialRadius + 60, canvas);

        }
    }

    /**
     * Draws a line from the given radius inward by dialLength along one angle. A length of 0 makes
     * both ends the same point.
     */
    private void drawSingleDial(int angle, int dialLength, int dialRadius, Canvas canvas) {
        //外端点
        int[] outPoint = getPointFromAngleAndRadius(angle, dialRadius);
        //内端点
        int[] inPoint = getPointFromAngleAndRadius(angle, dialRadius - dialLength);

        mPaint.setStrokeWidth(3);
        mPaint.setColor(Color.parseColor("#ffffff"));
        canvas.drawLine(outPoint[0], outPoint[1], inPoint[0], inPoint[1], mPaint);
    }

    /**
     * Drawn after the static layer so the needle and value sit on top of the dial.
     */
    private void drawDynamic(Canvas canvas) {
        drawIndicator(progress, canvas);
        drawCurrentProgressTv(progress, canvas);
    }

    private void drawCurrentProgressTv(int progress, Canvas canvas) {
        //文字的大小
        textPaint.setTextSize(50);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStrokeWidth(3);
        textPaint.setStyle(Paint.Style.FILL);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        textPaint.setColor(Color.parseColor("#ffffff"));
        // Baseline R*13/28 - descent + centerY, minus 5 at draw time; for R=275 about 128 px below
        // center.
        float y0 = outCircleRadius / 28f * 13f - fontMetrics.bottom  + centerPoint[1];
        // The "--" placeholder is skipped as well as null and empty, so the initial state shows no
        // value.
        if (biaovalue != null && !biaovalue.equals("") && !biaovalue.equals("--")) {
            textPaint.setTypeface(typeFace);
            canvas.drawText(biaovalue, centerPoint[0], y0 -5, textPaint);
        }
    }

    public void setName(String name) {
        biaopanname = name;
    }

    public void setDanWei(String danwei) {
        this.danwei = danwei;
    }

    public String getDanwei() {
        return danwei;
    }

    private void drawIndicator(int progress, Canvas canvas) {
        drawIndicatorBg(canvas);
        drawPointer(canvas);
    }

    private void drawPointer(Canvas canvas) {

        RectF oval = new RectF(centerPoint[0] - (int) (outCircleRadius / 3f / 2 / 2),
                centerPoint[1] - (int) (outCircleRadius / 3f / 2 / 2),
                centerPoint[0] + (int) (outCircleRadius / 3f / 2 / 2) - 50,
                centerPoint[1] + (int) (outCircleRadius / 3f / 2 / 2));

        //指针的角度
        int angle = (int) (allAngle / (100f) * progress) + startAngle;
        int[] outPoint = getPointFromAngleAndRadius(angle, dialRadius - 20);//指针方向的点的坐标
        // Base points lie 100 degrees either side of the needle at radius R/36 (7 for R=275). The
        // two triangles center–tip–side therefore form a narrow kite.
        int[] leftPoint = getPointFromAngleAndRadius(angle - 100, (int) (outCircleRadius / 3f / 2 / 6f));
        int[] rightPoint = getPointFromAngleAndRadius(angle + 100, (int) (outCircleRadius / 3f / 2 / 6f));
        Path path = new Path();
        //左侧
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setColor(Color.parseColor("#F15A24"));
        path.moveTo(centerPoint[0], centerPoint[1]);
        path.lineTo(outPoint[0], outPoint[1]);
        path.lineTo(leftPoint[0], leftPoint[1]);
        path.close();
        canvas.drawPath(path, mPaint);


        //右侧
        mPaint.setColor(Color.parseColor("#F15A24"));
        // The same Path is cleared and reused for the right half, which uses the same colour.
        path.reset();
        path.moveTo(centerPoint[0], centerPoint[1]);
        path.lineTo(outPoint[0], outPoint[1]);
        path.lineTo(rightPoint[0], rightPoint[1]);
        path.close();
        canvas.drawPath(path, mPaint);


    }

    private void drawIndicatorBg(Canvas canvas) {
        // The hub bitmap is decoded on every frame. Its top-left corner is placed 30 px up and
        // left of center.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_pointer_1);
        //画指针圆圈背景

        canvas.drawBitmap(bitmap, centerPoint[0] - 30, centerPoint[1] - 30, mPaint);
    }

    public int getProgress() {
        return progress;
    }

    /**
     * A null argument throws NullPointerException at the first check. Each rewrite reads the
     * original per, so a later matching rule replaces an earlier result: "0.75" becomes "75", and
     * "1.50" becomes "150". Both old and new values are halved (37, 75), so inputs from 0 to 2
     * span the 0–100 scale.
     */
    public void set_xiShu_Progress(String per) {
        if (per.equals("") || per.equals(null)) {
        } else {
            if (per.contains("0.")) {
                new_per = per.replace("0.", "");
            }
            if (per.contains("2.00") || per.contains("1.00")) {
                // replaceAll takes a regular expression, so the leading dot matches any character.
                new_per = per.replaceAll(".00", "");
            }
            if (per.contains("1.")) {
                new_per = per.replace(".", "");
            }
            perOld = this.per;
            this.per = new_per;
            if (this.per == null || perOld == null || this.per == "" || perOld == ""
                    || perOld.equals("") || this.per.equals("")) {

            } else {
                // Integer.parseInt throws NumberFormatException if the rewritten strings are not
                // plain integers. The overshoot interpolator lets the needle pass the target
                // before settling.
                ValueAnimator animator = ValueAnimator.ofInt(Integer.parseInt(perOld)/2, Integer.parseInt(new_per)/2);
                animator.setDuration(1000);
                animator.setInterpolator(new OvershootInterpolator());
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        progress = (int) animation.getAnimatedValue();
                        invalidate();
                    }
                });
                animator.start();
            }
        }
    }
    /**
     * Same scheme, but both values are divided by 8, so 0 to 8 spans about 0–100. "4.50" becomes
     * "450" and gives 56, and "0.75" becomes "75" and gives 9.
     */
    public void set_eightShu_Progress(String per) {
        if (per.equals("") || per.equals(null)) {
        } else {
            if (per.contains("0.")) {
                new_per = per.replaceAll("0.", "");
            }
            if (per.contains("2.00") || per.contains("1.00")||per.contains("3.00")
                    || per.contains("4.00")||per.contains("5.00")
                    || per.contains("6.00")|| per.contains("7.00")|| per.contains("8.00")) {
                new_per = per.replaceAll(".00", "");
            }
            if (per.contains("1.") || per.contains("2.")||per.contains("3.")
                    || per.contains("4.")||per.contains("5.")
                    || per.contains("6.")|| per.contains("7.")|| per.contains("8.")) {
                new_per = per.replace(".", "");
            }
            perOld = this.per;
            this.per = new_per;
            if (this.per == null || perOld == null || this.per == "" || perOld == ""
                    || perOld.equals("") || this.per.equals("")) {

            } else {
                ValueAnimator animator = ValueAnimator.ofInt(Integer.parseInt(perOld)/8, Integer.parseInt(new_per)/8);
                animator.setDuration(1000);
                animator.setInterpolator(new OvershootInterpolator());
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        progress = (int) animation.getAnimatedValue();
                        invalidate();
                    }
                });
                animator.start();
            }
        }
    }

    /**
     * Expects integer strings already on the 0–100 scale. "30" followed by "80" animates the
     * needle from 30 to 80 over one second; the first of the two calls only stores "30".
     */
    public void setProgress(String per) {
        if (per.equals("") || per.equals(null)) {
        } else {
            perOld = this.per;
            this.per = per;
            if (this.per == null || perOld == null || this.per == "" || perOld == ""
                    || perOld.equals("")) {

            } else {
                ValueAnimator animator = ValueAnimator.ofInt(Integer.parseInt(perOld), Integer.parseInt(per));
                animator.setDuration(1000);
                animator.setInterpolator(new OvershootInterpolator());
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        progress = (int) animation.getAnimatedValue();
                        invalidate();
                    }
                });
                animator.start();
            }
        }
    }

    /**
     * After trimming, accepts an optional sign with digits around a dot. "-.5" and "3." match,
     * while "3" and "1e3" do not.
     */
    public static boolean isFloatPointNumber(String str) {
        str = str.trim();
        String eL = "(\\-|\\+){0,1}\\d*\\.\\d+"; //定义正则表达式
        String eL2 = "(\\-|\\+){0,1}\\d+\\.";
        return str.matches(eL) || str.matches(eL2);
    }

    /**
     * Coordinates are read from the shared bean, which setCoordinate writes, so both stay in step
     * with the saved state.
     */
    public int getXAxis() {
        return mViewStateBean.getX_hor();
    }

    public int getYAxis() {
        return mViewStateBean.getY_ver();
    }

    public ViewStateBean getDragViewBean() {
        return mViewStateBean;
    }

    //画圆圈描边
    private void drawCircleWithRound(int startAngle, int allAngle, int inCircleWidth, int inCircleRedius,
                                     String color_outcircle, Canvas canvas) {
        mPaint.setColor(Color.parseColor("#71C1FF"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2f);
        canvas.drawCircle(centerPoint[0], centerPoint[1], inCircleRedius - 5, mPaint);
    }

    private void drawCircleinsideRoune(int startAngle, int allAngle, int inCircleWidth, int inCircleRedius,
                                       String color_outcircle, Canvas canvas) {
        mPaint.setColor(Color.parseColor("#71C1FF"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(10);
        canvas.drawCircle(centerPoint[0], centerPoint[1], inCircleRedius, mPaint);
    }

    public void setCoordinate(int x, int y) {
        mViewStateBean.setX_hor(x);
        mViewStateBean.setY_ver(y);
    }

    /**
     * Converts degrees and radius to canvas coordinates, truncating toward zero. With center
     * (270,270), angle 270 and radius 100, the result is (270,170).
     */
    private int[] getPointFromAngleAndRadius(int angle, int radius) {
        double radiusF = (double) radius;

        double angleF = (double) angle;
        double radians = angleF * Math.PI / 180.0;

        double x = radiusF * (Math.cos(radians)) + (double) (centerPoint[0]);
        double y = radiusF * (Math.sin(radians)) + (double) (centerPoint[1]);

        int[] points = {(int) x, (int) y};
        return points;
    }

    /**
     * Only the bean is saved. progress and per are not, so after recreation the next setter call
     * only records a value.
     */
    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.viewBean = this.mViewStateBean;
        return savedState;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state came from onSaveInstanceState above; any other Parcelable
        // throws ClassCastException.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        this.mViewStateBean = savedState.viewBean;
    }

    /**
     * Carries the bean through a Parcel. writeToParcel writes the super state and then the bean,
     * the same order the Parcel constructor reads them.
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
            out.writeParcelable(viewBean, flags);
        }

        /**
         * Parcel uses this creator to rebuild SavedState instances when state is restored.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
