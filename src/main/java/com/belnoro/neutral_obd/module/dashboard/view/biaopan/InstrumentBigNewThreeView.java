/*
 * Draws a round gauge as a square custom view whose needle and tick layout are computed from the
 * measured size. onMeasure picks a square size and then calls initValues, which derives the radii,
 * tick lengths and centre that every drawing method reads. onDraw paints the static layer
 * (background bitmap, ticks, numeric labels, name and unit text) and then the dynamic layer
 * (pointer bitmap, needle, value text). The progress setters parse a string, keep the previous
 * value in perOld, and run a ValueAnimator that rewrites progress and calls invalidate on each
 * frame. setScaleCanvas supplies the label range, and onSaveInstanceState persists only the
 * ViewStateBean.
 */
package com.belnoro.neutral_obd.module.dashboard.view.biaopan;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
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
 * All drawing steps share mPaint, so each step sets its own style, colour, size and stroke before
 * drawing rather than relying on what the previous step left.
 */
public class InstrumentBigNewThreeView extends View {
    private String color_outcircle = "#DEDEDE";   //外圆的颜色
    private String color_bg_outcircle = "#2690F8";
    private String color_bg_incircle = "#58ADE4";
    private String color_progress ="#87CEEB";
    private String color_smart_circle = "#C2B9B0";
    private String color_indicator_left = "#E1DCD6";
    private String color_indicator_right = "#F4EFE9";
    private Paint mPaint;  //画图用的画笔

    /**
     * Needle position on a 0..100 scale; drawPointer maps it onto the 240 degree arc, so 50 gives
     * 150 + 120 = 270 degrees, pointing straight up.
     */
    private int progress = 0;   //当前已经转到的位置

    private int viewWidth;  //View的宽度
    private int viewHeight; //View的高度

    private int outCircleWidth = 1;  //外圆的宽度
    private int outCircleRadius = 0;  //控件的外圆的半径

    private int inCircleRedius = 0;     //内圆的半径
    private int outAndInDistance = 0;   //外圆距离内圆的距离
    private int inCircleWidth = 0;      //内圆的宽度
    private int dialOutCircleDistance = 0;
    /**
     * Index 0 is x and index 1 is y, both set in initValues from the measured size; they stay 0
     * until the first measure pass.
     */
    private int[] centerPoint = new int[2];   //圆心点坐标
    private Paint textPaint;      //文字用的画笔

    private int contentWidth;     //控件的宽度
    private int dialCount = 0;
    private int dialPer = 0;
    private int dialLongLength = 0;
    private int dialShortLength = 0;
    private int dialRadius = 0;

    private int startAngle = 0;

    private int allAngle = 0;
    /**
     * drawFigure treats i == 10 as the last label, which matches this count of 11.
     */
    private int figureCount = 11;
    private String biaopanname = "--";
    private String danwei = "--";
    private boolean selectkey = false;
    private boolean moveAble = false;
    /**
     * Multiplies the text offsets and the value text size, and in portrait also the measured size.
     */
    private float viewScale = 1;


    public String getBiaopanname() {
        return biaopanname;
    }

    private ViewStateBean mViewStateBean;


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
     * init runs first so both paints exist before anything else; the asset font loaded here is
     * applied only to the centre value text.
     */
    public InstrumentBigNewThreeView(Context context, ViewStateBean mViewStateBean) {
        super(context);
        init();
        this.context = context;
        this.mViewStateBean = mViewStateBean;
         final String fontPath = "fonts/xiaozhaofont.ttf";
         typeFace = Typeface.createFromAsset(context.getAssets(), fontPath);
    }

    Context context;
    Typeface typeFace;

    private void init() {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);  //抗锯齿

        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setAntiAlias(true);  //抗锯齿
    }

    public void setViewScale(float viewScale) {
        this.viewScale = viewScale;
    }

    public float getViewScale() {
        return viewScale;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Despite its name, this holds the width measure mode, not a size.
        int width = MeasureSpec.getMode(widthMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int specSize = size;

        // Any mode other than EXACTLY picks a size by orientation. Example portrait, width 1080,
        // height 1920, scale 1: min(1081, 1921 / 2 = 960) gives 960.
        if (width != MeasureSpec.EXACTLY) {


            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                int size0 = MeasureSpec.getSize(heightMeasureSpec);
                specSize = Math.min(size0, size / 2);
            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                specSize = Math.min((int) (size * viewScale) + 1, ((int) (MeasureSpec.getSize(heightMeasureSpec) * viewScale) + 1) / 2);
            } else {
                // An orientation that is neither landscape nor portrait falls back to a fixed 100
                // px.
                specSize = 100;
            }
        }
        // 最后测量宽高不要忘掉设置宽高
        setMeasuredDimension(specSize, specSize);
        // Must come after setMeasuredDimension because initValues reads getMeasuredWidth and
        // getMeasuredHeight; each measure pass recomputes the geometry.
        initValues();
    }

    /**
     * 初始化组件的各个参数
     */
    private void initValues() {

        // Worked example for contentWidth 960: outCircleRadius 479, outAndInDistance 36,
        // inCircleWidth 51, inCircleRedius 479 - 36 - 25 = 418, dialLongLength 42, dialShortLength
        // 23, dialRadius 367.
        this.viewWidth = getMeasuredWidth();
        this.viewHeight = getMeasuredHeight();
        //获取宽和高中较小的一个作为当前控件的宽度
        //这样控件设置为wrap的时候显示效果能好一点

        this.contentWidth = viewWidth < viewHeight ? viewWidth : viewHeight;
        //计算外圆半径
        //宽度的一半减去外圆的宽度，最后结果是外圆的半径
        this.outCircleRadius = contentWidth / 2 - outCircleWidth;

        //内圆距离外圆的距离
        this.outAndInDistance = (int) (contentWidth / 26.5);
        //内圆的宽度
        this.inCircleWidth = (int) (contentWidth / 18.7);

        //圆心坐标
        this.centerPoint[0] = viewWidth / 2;
        this.centerPoint[1] = viewHeight / 2;

        //内圆半径
        this.inCircleRedius = outCircleRadius - outAndInDistance - inCircleWidth / 2;
        //开始角度。因为是从由左下方开始所以当前是150度
        this.startAngle = 150;
        //整个View所占的角度
        this.allAngle = 240;
        //刻度内圆到内圆的距离
        this.dialOutCircleDistance = inCircleWidth;
        //刻度数量
        this.dialCount = 100;
        //几个刻度显示一个长刻度
        this.dialPer = 5;
        //长刻度的长度
        dialLongLength = (int) (inCircleWidth / (double) 1.2);
        //短刻度的长度
        dialShortLength = (int) (dialLongLength / (double) 1.8);

        //刻度的半径
        dialRadius = inCircleRedius - inCircleWidth;

        Log.d("自定义打印TAG", "drawBackImage: 1  " + this.viewWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Static parts are drawn first so the pointer and value text paint over them.
        drawStatic(canvas);
        drawDynamic(canvas);
    }

    /**
     * The ticks receive dialRadius - 50, and drawDial adds 80, so their outer ends sit at
     * dialRadius + 30.
     */
    private void drawStatic(Canvas canvas) {

        //画背景图
        drawBackImage(canvas);

        //画表盘
        drawDial(startAngle, allAngle, dialCount, dialPer, dialLongLength, dialShortLength, dialRadius - 50, canvas);

        drawFigure(canvas, figureCount);

        drawUnit(canvas);

        drawDanWei(canvas);

    }


    private void drawBackImage(Canvas canvas) {
        Resources r = this.getResources();
        // The bitmap is decoded on every onDraw call and scaled into a viewWidth by viewWidth
        // square anchored at the top-left corner.
        Bitmap bmpIndicator = BitmapFactory.decodeResource(r, R.mipmap.bg_ybp_circular_01);

        Rect src = new Rect(0, 0, bmpIndicator.getWidth(), bmpIndicator.getHeight());// 图片的源区域
        Rect dst = new Rect(0, 0, viewWidth, viewWidth); // 指定图片显示的区域
        canvas.drawBitmap(bmpIndicator, src, dst, mPaint);
    }


    /**
     * @param startAngle 起始角度
     * @param allAngle   所占总角度
     * @param width      圆环的宽度
     * @param radius     圆环的半径
     * @param color      圆环的颜色
     * @param canvas     画布
     */
    private void drawCircleWithBackGround(int startAngle, int allAngle, int width, int radius, String color, Canvas canvas) {
        //设置柱子的颜色
        mPaint.setColor(Color.parseColor("#292929"));
        //设置画笔的样式是填充
        mPaint.setStyle(Paint.Style.FILL);
        // Fills a dark disc at radius minus 5 around the centre; the angle, width and colour
        // parameters do not affect the result.
        canvas.drawCircle(centerPoint[0], centerPoint[1], radius - 5, mPaint);
    }


    /**
     * per holds the last accepted progress string and perOld the one before it, which becomes the
     * animation start value.
     */
    private String perOld;
    String new_per = new String();

    /**
     * Text size is a fixed 45 px and is not scaled, while the vertical offset of 160 * viewScale
     * above centre is scaled.
     */
    private void drawDanWei(Canvas canvas) {
        int textSize;


        textSize = 45;
        mPaint.setTextSize(textSize);

        mPaint.setTextAlign(Paint.Align.CENTER);

        mPaint.setColor(Color.parseColor("#ffffff"));

        mPaint.setStyle(Paint.Style.FILL);


        // An empty unit string draws nothing; the default "--" is drawn.
        if (!danwei.equals("")) {
            canvas.drawText(danwei, centerPoint[0], centerPoint[1] - 160 * viewScale, mPaint);

        }

    }


    private void drawUnit(Canvas canvas) {
        int textSize;

        textSize = 45;
        mPaint.setTextSize(textSize);

        mPaint.setTextAlign(Paint.Align.CENTER);

        mPaint.setColor(Color.parseColor("#ffffff"));

        mPaint.setStyle(Paint.Style.FILL);


        if (biaopanname != null) {
            // The name is drawn 320 * viewScale below the centre and is skipped only when null.
            canvas.drawText(biaopanname, centerPoint[0], centerPoint[1] + 320 * viewScale, mPaint);
        }

    }

    private String biaovalue = "--";

    /**
     * No invalidate here, so the new text appears on the next draw, for example the next animation
     * frame.
     */
    public void setBiaoValue(String value) {
        this.biaovalue = value;

    }

    /**
     * Both default to 0 until setScaleCanvas runs, so every label reads 0 before that call.
     */
    private int maxvalue;
    private int funnum;

    /**
     * 画表内的刻度数值
     *
     * @param canvas
     */
    private void drawFigure(Canvas canvas, int figureCount) {
        int value = 0;
        for (int i = 0; i < figureCount; i++) {


            if (i == 0) {
                value = funnum;
            } else if (i == 10) {
                value = maxvalue;
            } else {
                // The multiply comes before the integer division, so the labels stay evenly
                // spread. Example: funnum 0, maxvalue 8000 gives steps of 800. For 0..95, i=9
                // shows 85 and i=10 shows 95.
                value = funnum + (maxvalue - funnum) * (i) / 10;// 数值
            }


            // Labels are 240 / 10 = 24 degrees apart; i = 3 gives (int)(150 + 72) = 222.
            int currentAngle = (int) (startAngle + (allAngle / ((float) figureCount - 1)) * i);

            // Labels sit inside the ticks; with dialRadius 367 and dialLongLength 42 the radius is
            // 367 - 84 + 10 = 293.
            int[] point = getPointFromAngleAndRadius(currentAngle, dialRadius - dialLongLength * 2 + 10);

            mPaint.setTextSize(36);
            mPaint.setColor(Color.parseColor("#ffffff"));
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setStrokeWidth(0.8f);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.save();
            // Rotating by angle + 90 around the label point makes the baseline tangent to the arc;
            // save and restore keep the rotation from affecting later drawing.
            canvas.rotate(currentAngle + 90, point[0], point[1]);

            canvas.drawText("" + value, point[0], point[1], mPaint);
            canvas.restore();
        }

    }

    /**
     * Only stores the range; the labels change on the next redraw.
     */
    public void setScaleCanvas(int maxvalue, int funnum) {
        this.maxvalue = maxvalue;
        this.funnum = funnum;

    }

    /**
     * 画表盘的刻度
     *
     * @param startAngle      开始角度
     * @param allAngle        所占的总角度
     * @param dialCount       表盘的刻度个数
     * @param dialLongPer     长刻度出现的周期
     * @param dialLongLength  长刻度的长度
     * @param dialShortLength 短刻度的长度
     * @param radius          表盘的半径
     * @param canvas          画布
     */
    private void drawDial(int startAngle, int allAngle, int dialCount, int dialLongPer, int dialLongLength, int dialShortLength, int radius, Canvas canvas) {
        // The <= bound gives dialCount + 1 = 101 ticks, so both ends of the arc get one; every
        // fifth is long. Steps are 2.4 degrees truncated to int, so index 1 lands at 152.
        for (int index = 0; index <= dialCount; index++) {
            int currentAngle = (int) (startAngle + (allAngle / (float) dialCount) * index);
            int currentLength = index % dialLongPer == 0 ? dialLongLength : dialShortLength;
            drawSingleDial(currentAngle, currentLength, radius + 80, canvas);
        }
    }

    private void drawSingleDial(int currentAngle, int dialLength, int radius, Canvas canvas) {
        // Each tick runs from the given radius inward by its length along the same angle.
        int[] pointStart = getPointFromAngleAndRadius(currentAngle, radius);
        int[] pointEnd = getPointFromAngleAndRadius(currentAngle, radius - dialLength);
        mPaint.setStrokeWidth(3);
        mPaint.setColor(Color.parseColor("#ffffff"));
        canvas.drawLine(pointStart[0], pointStart[1], pointEnd[0], pointEnd[1], mPaint);
    }

    /**
     * 画运动中的一部分
     *
     * @param canvas
     */
    private void drawDynamic(Canvas canvas) {
        drawIndicator(progress, canvas);
        drawCurrentProgressTv(progress, canvas);
    }

    /**
     * 画中间文字
     *
     * @param progress 当前进度数值
     * @param canvas   画布
     */
    private void drawCurrentProgressTv(int progress, Canvas canvas) {
        //画数值侧的文字
        textPaint.setTextSize(100 * viewScale);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStrokeWidth(3);
        textPaint.setStyle(Paint.Style.FILL);

        Paint.FontMetrics fm = textPaint.getFontMetrics();
        textPaint.setColor(Color.parseColor("#ffffff"));
        float textCenterVerticalBaselineY = fm.bottom;

        int y = centerPoint[1];


        // The value is hidden when null, empty or the default "--"; otherwise it is drawn in the
        // asset font at 100 * viewScale, 200 * viewScale below centre.
        if (biaovalue != null) {
            if (!biaovalue.equals("") && !biaovalue.equals("--")) {
                textPaint.setTypeface(typeFace);
                canvas.drawText(biaovalue, centerPoint[0], centerPoint[1] + 200 * viewScale, textPaint);
            }
        }
    }

    public void setName(String name) {
        this.biaopanname = name;
    }

    public void setDanWei(String danwei) {
        this.danwei = danwei;
    }

    public String getDanwei() {
        return danwei;
    }

    /**
     * 画指针
     *
     * @param canvas
     */
    private void drawIndicator(int progress, Canvas canvas) {
        drawIndicatorBg(canvas);
        drawPointer(canvas);
    }

    private void drawPointer(Canvas canvas) {
        int ponitSpaceLittle = 10;
        int outCircleRadiusShut = outCircleRadius;

        RectF clipRectF = new RectF(centerPoint[0] - (int) (outCircleRadiusShut / 3f / 2 / 2),
                centerPoint[1] - (int) (outCircleRadiusShut / 3f / 2 / 2),
                centerPoint[0] + (int) (outCircleRadiusShut / 3f / 2 / 2) - 50,
                centerPoint[1] + (int) (outCircleRadiusShut / 3f / 2 / 2));
        // Uses the same mapping as the ticks: progress 0 gives 150 degrees and 100 gives 390,
        // which is the right end of the arc.
        int angle0 = (int) ((allAngle / (float) 100) * progress) + startAngle;

        //左鐘擺
        int[] pointTop_left = getPointFromAngleAndRadius(angle0, dialRadius - 20);
        // The base points sit 100 degrees either side of the needle angle at outCircleRadius / 36
        // (13 px for radius 479), so the two triangles share the tip at dialRadius - 20 and widen
        // near the centre.
        int[] pointLeft_left = getPointFromAngleAndRadius(angle0 - ponitSpaceLittle * 10, (int) (outCircleRadiusShut / 3f / 2 / 6));
        int[] pointRight_left = getPointFromAngleAndRadius(angle0 + ponitSpaceLittle * 10, (int) (outCircleRadiusShut / 3f / 2 / 6));


        Path pathLeft = new Path();
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);//设置填充方式为描边和填充
        mPaint.setColor(Color.parseColor("#F15A24"));//设置画笔颜色
        pathLeft.moveTo(centerPoint[0], centerPoint[1]); // 此点为多边形的起点
        pathLeft.lineTo(pointTop_left[0], pointTop_left[1]);
        pathLeft.lineTo(pointLeft_left[0], pointLeft_left[1]);

        pathLeft.close(); // 使这些点构成封闭的多边形
        canvas.drawPath(pathLeft, mPaint);

        mPaint.setColor(Color.parseColor("#F15A24"));//设置画笔颜色
        // The path is reset and reused for the second half of the needle, which joins the centre,
        // the tip and the right base point.
        pathLeft.reset();
        pathLeft.moveTo(centerPoint[0], centerPoint[1]); // 此点为多边形的起点
        pathLeft.lineTo(pointTop_left[0], pointTop_left[1]);
        pathLeft.lineTo(pointRight_left[0], pointRight_left[1]);
        pathLeft.close(); // 使这些点构成封闭的多边形
        canvas.drawPath(pathLeft, mPaint);

    }


    private void drawIndicatorBg(Canvas canvas) {
        Bitmap bmpIndicator = BitmapFactory.decodeResource(getResources(), R.mipmap.img_pointer_1);
        // The pointer hub bitmap is placed with its top-left corner 30 px up and left of the
        // centre.
        canvas.drawBitmap(bmpIndicator, centerPoint[0] - 30, centerPoint[1] - 30, mPaint);

    }


    /**
     * 画进度
     *
     * @param progress 当前进度数值
     * @param canvas   画布
     */
    private void drawProgress(int progress, Canvas canvas) {
        //这种写法是百分比算法
        //当前进度所占的百分比
        float currentPercent = progress / (float) 100;
        //计算出当前百分比对应的角度
        int currentAngle = (int) (allAngle * currentPercent);

        // progress 50 gives 0.5 * 240 = 120 degrees; drawCircleWithRound uses only the radius, as
        // a thin circle outline.
        drawCircleWithRound(startAngle, currentAngle, inCircleWidth, inCircleRedius, color_progress, canvas);
    }


    public int getProgress() {
        return progress;
    }

    /**
     * Reads from the bean passed to the constructor or restored from saved state; a null bean
     * throws here.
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

    /**
     * Maps a 0..2 style reading onto progress. Example "0.85" becomes "85" and animates toward 42;
     * "1.00" becomes "100" and ends at 50. Each rule starts from per, so a later match overwrites
     * an earlier one.
     */
    public void set_xiShu_Progress(String per) {

        if (per.equals("") || per.equals(null)) {

        } else {
            // Reset first, so input that matches no rule leaves new_per empty and skips the
            // animation.
            new_per = "";
            if (per.contains("0.")) {

                new_per = per.replace("0.", "");
            }


            if (per.contains("2.00") || per.contains("1.00"))

            {
                // replaceAll treats ".00" as a regex in which the dot matches any character.
                new_per = per.replaceAll(".00", "");
            }

            if (per.contains("1.")) {
                new_per = per.replace(".", "");
            }

            // On the first call perOld is null, so the value is only recorded and the needle stays
            // put until a second value arrives. A result that is not an integer string makes
            // Integer.parseInt throw NumberFormatException.
            perOld = this.per;
            this.per = new_per;
            if (perOld != null && new_per != null && perOld != "" && new_per != "" && !perOld.equals("") && !new_per.equals("")) {
                ValueAnimator a = ValueAnimator.ofInt((Integer.parseInt(perOld)) / 2, (Integer.parseInt(new_per)) / 2);
                a.setDuration(1000);
                a.setInterpolator(new OvershootInterpolator());
                a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        progress = (int) animation.getAnimatedValue();

                        invalidate();
                    }
                });
                a.start();

            }
        }
    }

    /**
     * Maps a 0..8 reading onto progress by dividing by 8. Example "8.00" becomes "800", giving
     * 100; "3.50" becomes "350", giving 43. new_per is not reset here, so input that matches no
     * rule reuses the previous result.
     */
    public void set_eightShu_Progress(String per) {
        if (per.equals("") || per.equals(null)) {

        } else {
            if (per.contains("0.")) {

                // Regex replace: each "0" followed by any character is removed, so "0.80" becomes
                // "80", which gives 10.
                new_per = per.replaceAll("0.", "");
            }


            if (per.contains("2.00") || per.contains("1.00") || per.contains("3.00") || per.contains("4.00") || per.contains("5.00") || per.contains("6.00") || per.contains("7.00") || per.contains("8.00"))

            {
                new_per = per.replaceAll(".00", "");
            }

            if (per.contains("1.") || per.contains("2.") || per.contains("3.") || per.contains("4.") || per.contains("5.") || per.contains("6.") || per.contains("7.") || per.contains("8.")) {
                new_per = per.replace(".", "");
            }

            perOld = this.per;
            this.per = new_per;
            if (new_per != null && perOld != null && new_per != "" && perOld != "" && !perOld.equals("") && !new_per.equals("")) {
                ValueAnimator a = ValueAnimator.ofInt((Integer.parseInt(perOld)) / 8, (Integer.parseInt(new_per)) / 8);
                a.setDuration(1000);
                a.setInterpolator(new OvershootInterpolator());
                a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        progress = (int) animation.getAnimatedValue();
                        invalidate();
                    }
                });
                a.start();

            }
        }

    }

    private String per;

    /**
     * Takes an integer string that is already 0..100. The first call only records it; later calls
     * animate from the previous value, so "40" then "70" moves 40 to 70.
     */
    public void setProgress(String per) {
        if (per != null && per != "") {
            perOld = this.per;
            this.per = per;
            if (perOld != null) {
                ValueAnimator a = ValueAnimator.ofInt(Integer.parseInt(perOld), Integer.parseInt(per));
                a.setDuration(1000);
                // The overshoot interpolator briefly drives progress past the target before
                // settling, so the needle swings beyond the new value.
                a.setInterpolator(new OvershootInterpolator());
                a.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        progress = (int) animation.getAnimatedValue();
                        invalidate();
                    }
                });
                a.start();

            }
        }
    }

    /**
     * 画圆弧
     *
     * @param startAngle 开始角度
     * @param allAngle   所占的总角度
     * @param width      圆弧的线的宽度
     * @param radius     圆弧的半径
     * @param color      圆弧的颜色
     * @param canvas     画布
     */
    private void drawCircleWithRound(int startAngle, int allAngle, int width, int radius, String color, Canvas canvas) {
        mPaint.setColor(Color.parseColor("#71C1FF"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2);

        canvas.drawCircle(centerPoint[0], centerPoint[1], radius - 5, mPaint);

    }


    /**
     * 画圆环
     *
     * @param radius 圆环的半径
     * @param canvas 画布
     */
    private void drawCircleinsideRoune(int startAngle, int allAngle, int width, int radius, String color, Canvas canvas) {
        //设置柱子的颜色
        mPaint.setColor(Color.parseColor("#71C1FF"));
        //设置画笔的样式是描边
        mPaint.setStyle(Paint.Style.STROKE);
        //设置画笔绘制的内容的宽度
        mPaint.setStrokeWidth(10);

        canvas.drawCircle(centerPoint[0], centerPoint[1], radius, mPaint);

    }

    /**
     * Only updates the bean's stored coordinates; the view's own position is not changed here.
     */
    public void setCoordinate(int x, int y) {
        this.mViewStateBean.setX_hor(x);
        this.mViewStateBean.setY_ver(y);
    }

    private int[] getPointFromAngleAndRadius(int angle, int radius) {
        int[] point = new int[2];
        // 0 degrees points right, and because screen y grows downward, angles turn clockwise;
        // angle 270 with radius 100 gives (cx, cy - 100).
        point[0] = (int) (radius * Math.cos(angle * Math.PI / (double) 180) + centerPoint[0]);
        point[1] = (int) (radius * Math.sin(angle * Math.PI / (double) 180) + centerPoint[1]);
        return point;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        //begin boilerplate code so parent classes can save state
        Parcelable superState = super.onSaveInstanceState();
        // Only the bean is saved; progress, per, name, unit and value text are not restored.
        SavedState ss = new SavedState(superState);
        ss.viewBean = mViewStateBean;
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        //begin boilerplate code that allows parent classes to restore state
        SavedState ss = (SavedState) state;

        super.onRestoreInstanceState(ss.getSuperState());

        mViewStateBean = ss.viewBean;
    }

    static class SavedState extends BaseSavedState {
        ViewStateBean viewBean;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // Reads the bean after the superclass data, matching the order in which writeToParcel
            // writes them.
            viewBean = in.readParcelable(ViewStateBean.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeParcelable(viewBean, flags);
        }

        //required field that makes Parcelables from a Parcel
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
