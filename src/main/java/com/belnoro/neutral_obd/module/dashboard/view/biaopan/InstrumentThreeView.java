/*
 * A square Android gauge view that draws a background bitmap, a title string, a unit string and a
 * large value string, with every size derived from the measured width. onMeasure makes the height
 * equal to the width and then calls initValues, which computes the radii, tick lengths and the
 * 150° to 390° sweep; the drawing helpers read those fields, so they depend on measurement having
 * run first. onDraw paints the static layer (bitmap, name, unit) and then the dynamic layer
 * (indicator and value text). setProgress animates the integer progress field and invalidates on
 * every frame, while the string setters only store values that the next draw picks up.
 */
package com.belnoro.neutral_obd.module.dashboard.view.biaopan;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.belnoro.neutral_obd.R;

/**
 * Geometry fields are plain pixel ints filled by initValues; the one Paint mPaint is shared by
 * most helpers, so each helper sets the text size, colour and style it needs before drawing.
 */
public class InstrumentThreeView extends View {
    Context context;
    Typeface typeFace;

    /**
     * Delegates through the two-argument constructor to the three-argument one, which calls init,
     * so the Paints exist whichever constructor is used; each constructor in the chain loads the
     * typeface from assets again.
     */
    public InstrumentThreeView(Context context) {
        this(context, null);

        this.context = context;
        this.typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/xiaozhaofont.ttf");
    }

    public InstrumentThreeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
        this.typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/xiaozhaofont.ttf");
    }

    public InstrumentThreeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/xiaozhaofont.ttf");
        init();
    }

    /******************************* 所有的颜色  也可以自定义属性后通过自定义属性设定 *********************************/
    private String color_outcircle = "#DEDEDE";      //外圆颜色

    private String color_bg_outcircle = "#2690F8";      //外圆颜色
    private String color_bg_incircle = "#58ADE4";        //内圆颜色
    private String color_progress = "#87CEEB";       //进度条颜色
    private String color_smart_circle = "#C2B9B0";   //刻度前面的3个点颜色
    private String color_indicator_left = "#E1DCD6"; //指针左边颜色
    private String color_indicator_right = "#F4EFE9";//指针右边颜色

    /******************************* 基本用于绘制所有东西的画笔 *********************************/
    private Paint mPaint;
    /******************************* 基本用于绘制所有中间数字的画笔 *********************************/

    private Paint textPaint;


    /******************************* 弧线的百分比 或 进度 *********************************/
    private int progress = 0;
    /**
     * maxvalue and funnum are set together by setScaleCanvas and choose how drawFigure labels the
     * scale.
     */
    private int maxvalue, funnum;

    /******************************* 整个View 的尺寸及半径 *********************************/
    private int viewWidth;               //整个View的宽度
    private int viewHeight;              //整个View的高度
    /**
     * The smaller of the two measured sides, which is the base for every radius below.
     */
    private int contentWidth;//宽高中较小的一个

    // 内外圆和刻度
    private int outCircleWidth = 1;    //外圆线宽
    private int outCircleRadius = 0;    //外圆半径
    private int inCircleRedius = 0;     //内圆半径
    private int outAndInDistance = 0;   //内圆与外圆间的距离
    private int inCircleWidth = 0;      //内圆弧线的宽度
    private int dialOutCircleDistance = 0; //刻度线与内圆间的距离
    private int[] centerPoint = new int[2];  //中心坐标

    /******************************* 刻度数量及圆弧 *********************************/
    private int dialCount = 0;                  // 刻度数量
    private int dialPer = 0;                    // 百分比
    private int dialLongLength = 0;             // 长刻度的长度
    private int dialShortLength = 0;             // 短刻度的长度
    private int dialRadius = 0;             // 刻度的半径
    /**
     * Angles are in degrees, measured clockwise from the positive x axis because screen y grows
     * downward; 150 is lower left, and 150 + 240 = 390 (that is, 30) is lower right, which leaves
     * a 120° gap at the bottom.
     */
    private int startAngle = 0;                 // 开始角度
    private int allAngle = 0;                   // 全部角度

    /******************************* 其他  *********************************/
    private int perOld;
    /**
     * per holds the last value passed to setProgress and is the starting point of the next
     * animation; progress holds the frame currently shown.
     */
    private int per;
 /***************************************************圆边外数字******************************************************************/

    private int figureCount = 11;


    /**
     * "--" is the initial placeholder; drawCurrentProgressTv skips a value equal to it, and the
     * name and unit are only skipped when empty.
     */
    private String biaopanname = "--";
    private String danwei = "--";
    private String biaovalue = "--";

    /**
     * Both Paints start in STROKE mode; the text helpers switch them to FILL before drawing text.
     */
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
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        switch (widthMode) {
            case MeasureSpec.AT_MOST: // 0x80000000 如果设置成wrap_content的话,测量模式就是这个,此时尺寸大小是子view的大小
                break;
            case MeasureSpec.EXACTLY: // 0X40000000 表示view的尺寸精确值0dp或者是match_parent或者具体数值 ,尺寸大小就是parentSize(父容器建议的尺寸大小),减掉padding 就是这个view的大小
                break;
            default: // 0x00000000 无限制大小
                // UNSPECIFIED mode gives no bound, so the size becomes Integer.MAX_VALUE; AT_MOST
                // and EXACTLY keep the parent's size.
                widthSize = Integer.MAX_VALUE;
                break;


        }
        // The width is used for both dimensions, so the height spec is never read and the view is
        // always square.
        setMeasuredDimension(widthSize, widthSize);
        // Runs after setMeasuredDimension so that getMeasuredWidth and getMeasuredHeight in
        // initValues return the size just set.
        initValues();
    }

    /**
     * setting the view Attributes and the sizes
     */
    private void initValues() {
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();

        contentWidth = viewWidth > viewHeight ? viewHeight : viewWidth;

        // Worked example for a width of 530: contentWidth 530, outCircleRadius 264,
        // outAndInDistance (int)(530 / 26.5) = 20, inCircleWidth (int)(530 / 18.7) = 28, and the
        // centre is at (265, 265).
        outCircleRadius = contentWidth / 2 - outCircleWidth;
        outAndInDistance = (int) (contentWidth / 26.5);
        inCircleWidth = (int) (contentWidth / 18.7);
        centerPoint[0] = viewWidth / 2;
        centerPoint[1] = viewHeight / 2;

        // Places the inner ring's stroke centre half a stroke inside the gap, so for 530 it is 264
        // - 20 - 14 = 230.
        inCircleRedius = outCircleRadius - outAndInDistance - inCircleWidth / 2;

        startAngle = 150;
        allAngle = 240;
        dialOutCircleDistance = inCircleWidth;

        dialCount = 100;
        dialPer = 5;

        // For 530 the long tick is (int)(28 / 1.2) = 23, the short tick is (int)(23 / 1.8) = 12,
        // and dialRadius is 230 - 28 = 202; the int casts truncate at each step.
        dialLongLength = (int) (inCircleWidth / 1.2);
        dialShortLength = (int) (dialLongLength / 1.8);
        dialRadius = inCircleRedius - inCircleWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawStatic(canvas);
        drawDynamic(canvas);
    }


    /**
     * 画静态
     *
     * @param canvas
     */
    private void drawStatic(Canvas canvas) {

        // 画背景外圈圆
        drawBackImage(canvas);

        //画中间文字
        drawUnit(canvas);
        // 画单位
        drawDanWei(canvas);
    }

    /**
     * 画单圆外圈背景
     *
     * @param canvas
     */
    private void drawBackImage(Canvas canvas) {

        // Decodes the resource on every draw and draws it unscaled with its top-left corner 30 px
        // from the view's corner, so the bitmap's size does not follow the measured width.
        Paint p = new Paint();

        // 加载图片资源
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                R.mipmap.bg_ybp_circular_01);

        canvas.drawBitmap(bitmap,30, 30, p);
    }

    /**
     * 画单位---中间部
     *
     * @param canvas
     */
    private void drawDanWei(Canvas canvas) {

        // Text size is a fixed 35 px, while the positions come from the measured radius.
        mPaint.setTextSize(35);

        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.parseColor("#ffffff"));
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        mPaint.setStyle(Paint.Style.FILL);
        // The baseline sits 11/20 of the radius below the centre, raised by three font bottoms;
        // for a radius of 264 that is 145.2 px below centre minus 3 × fm.bottom, and the text is
        // then drawn 30 px lower.
        float top = (float) ((outCircleRadius / 20.0f) * 11) - fm.bottom * 3 + centerPoint[1];

        // An empty unit string draws nothing; a null unit would throw here, because equals is
        // called on the field itself.
        if (!danwei.equals("")) {
            canvas.drawText(danwei, centerPoint[0], top+30, mPaint);
        }


    }

    /**
     * 画表盘名称---中间
     *
     * @param canvas
     */
    private void drawUnit(Canvas canvas) {

        mPaint.setTextSize(35);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.parseColor("#ffffff"));
        mPaint.getFontMetrics();
        mPaint.setStyle(Paint.Style.FILL);
        // No centre offset is added, so this baseline is 11/20 of the radius from the top of the
        // view, for example 145.2 - 10 = 135.2 px when the radius is 264.
        float top = (float) ((outCircleRadius / 20.0f) * 11);

        if (!biaopanname.equals("")) {
            canvas.drawText(biaopanname, centerPoint[0], top - 10, mPaint);
        }

    }

    /**
     * Stores the string only; it shows on the next redraw, for example the one triggered by a
     * progress animation frame.
     */
    public void setBiaoValue(String value) {
        biaovalue = value;

    }


    /************************************************** 绘制圆边外数字 ***************************************************/
    private void drawFigure(Canvas canvas, int figureCount) {

        // With figureCount 11 the labels sit at 150, 174, 198 and so on up to 390 degrees, 24°
        // apart, which covers the same sweep as the ticks.
        for (int i = 0; i < figureCount; i++) {
            int value = 0;


            switch (funnum) {
                case 1:

                    // Spreads 0 to maxvalue evenly; for maxvalue 8000 each step is 800, so the
                    // labels are 0, 800, up to 8000, with each value truncated to int.
                    value = (int) ((maxvalue / (figureCount * 1.0f - 1.0f)) * i);
                    break;
                case 2:

                    // The fixed schemes use start + step × i; for example, case 2 runs from -40 to
                    // 260, case 5 from -128 to 122, and case 10 from -8192 to 8308.
                    value = i * 30;
                    value = value -40;

                    break;

                case 3:

                    value = i * 2;
                    value=value-10;

                    break;
                case 4:
                    value = i * 100;
                    value = value -50;
                    break;
                case 5:

                    value = i * 25;
                    value = value-128;

                    break;
                case 6:

                    value = i * 70;
                    value = value -40;
                    break;

                case 7:

                    value = i * 20;
                    value = value-100;

                    break;

                case 8:

                    value = i * 10;
                    value = value-40;
                    break;
                case 9:

                    value = i * 13;
                    value = value -64;
                    break;

                case 10:

                    value = i * 1650;
                    value = value - 8192;
                    break;
                case 11:
                    value = i * 660;
                    value = value - 40;


                    break;

                case 12:

                    value = i * 660;
                    value = value - 3300;


                    break;

                case 13:
                    value = i * 55;
                    value = value - 210;


                    break;
                case 14:

                    value = i * 26;
                    value = value - 125;


                    break;
                default:

                    // Any funnum not listed, including the default 0, labels 0 to 100 in steps of
                    // 10.
                    value = (int) (100.0f / (figureCount * 1.0f - 1.0f) * i);
                    break;
            }

            int angle = (int) (allAngle / ((figureCount - 1) * 1.0f) * i) + startAngle;
            // Labels sit inside the ticks at dialRadius - 2 × dialLongLength + 10, which is 202 -
            // 46 + 10 = 166 px for a width of 530.
            int[] point = getPointFromAngleAndRadius(angle, dialRadius - dialLongLength * 2 + 10);

            mPaint.setTextSize(30);
            mPaint.setColor(Color.parseColor("#ffffff"));
            mPaint.setStyle(Paint.Style.FILL);
            // 这里为 0.8f你会发现字有一种重叠加粗的感觉，不会给人一种空洞的感觉，体现的就是字体之美
            mPaint.setStrokeWidth(0.8f);
            mPaint.setTextAlign(Paint.Align.CENTER);

            canvas.save();
            // Rotating by angle + 90 around the label's own point turns the text so its baseline
            // is tangent to the circle; save and restore keep the rotation off later drawing.
            canvas.rotate(angle + 90, point[0], point[1]);
            canvas.drawText(value + "", point[0], point[1], mPaint);
            canvas.restore();
        }
    }

    /**
     * Stores the values only; drawFigure reads them each time it runs.
     */
    public void setScaleCanvas(int maxvalue, int funnum) {

        this.maxvalue = maxvalue;
        this.funnum = funnum;

    }


    /************************************************** 绘制刻度线的方法 ***************************************************/
    private void drawDial(int startAngle, int allAngle, int dialCount, int dialOutCircleDistance, int longLength, int shortLength, int dianRadius, Canvas canvas) {
        int perAngle = 0;
        // The loop is inclusive, so dialCount 100 gives 101 ticks at 2.4° apart, with both ends of
        // the sweep marked.
        for (int i = 0; i <= dialCount; i++) {
            perAngle = (int) (allAngle / (dialCount * 1.0f) * i) + startAngle;
            // Every fifth tick (0, 5, 10 and so on) uses the long length.
            int dialLength = (i % 5 == 0) ? longLength : shortLength;
            // The ticks start 60 px outside the radius that is passed in.
            int dianRadius_ = dianRadius + 60;
            drawSingleDial(perAngle, dialLength, dianRadius_, canvas);
        }
    }

    /**
     * Draws from the given radius inward by dialLength along one angle; it sets only the stroke
     * width, so colour and style are whatever mPaint last held.
     */
    private void drawSingleDial(int perAngle, int dialLength, int dialRadius, Canvas canvas) {
        int[] outCirclePoint = getPointFromAngleAndRadius(perAngle, dialRadius);
        int[] inCirclePoint = getPointFromAngleAndRadius(perAngle, dialRadius - dialLength);

        mPaint.setStrokeWidth(3);
        canvas.drawLine(outCirclePoint[0], outCirclePoint[1], inCirclePoint[0], inCirclePoint[1], mPaint);

    }

    /*****************************************************************************************************************/

    /**
     * 画动态效果
     *
     * @param canvas
     */
    private void drawDynamic(Canvas canvas) {

        // 画指针
        drawIndicator(progress, canvas);

        // Renders the stored biaovalue string rather than the numeric progress.
        drawCurrentProgressTv(progress, canvas);
    }


    /**
     * 绘制变化数据
     */
    private void drawCurrentProgressTv(int progress, Canvas canvas) {
        // The 200 px size is fixed and does not scale with the view; the asset typeface is applied
        // only when there is text to draw.
        textPaint.setTextSize(200);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStrokeWidth(3);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.getFontMetrics();
        textPaint.setColor(Color.parseColor("#ffffff"));
        // Null, empty and the "--" placeholder all leave the centre blank.
        if (biaovalue != null && !biaovalue.equals("") && !biaovalue.equals("--")) {
            textPaint.setTypeface(typeFace);
            canvas.drawText(biaovalue, centerPoint[0], centerPoint[1] + 40, textPaint);
        }
    }

    /**************************************************** 设置名称,单位 *********************************************************************/

    public void setName(String biaomingc) {
        biaopanname = biaomingc;
    }

    public void setDanWei(String danwei1) {
        danwei = danwei1;
    }

    public String getDanwei() {
        return danwei;
    }
/*************************************************绘制指针****************************************************************/

    private void drawPointer(Canvas canvas) {
        mPaint.setColor(Color.parseColor("#71C1FF"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2);
        // The ring radius is outCircleRadius / 9, which is 29.3 px for a radius of 264.
        canvas.drawCircle(centerPoint[0], centerPoint[1], (outCircleRadius / 3.0f) / 3.0f, mPaint);
        RectF in = new RectF(centerPoint[0] - (int) ((outCircleRadius / 3.0f) / 2.0f / 2.0f),
                centerPoint[1] - (int) ((outCircleRadius / 3.0f) / 2.0f / 2.0f),
                centerPoint[0] + (int) ((outCircleRadius / 3.0f) / 2.0f / 2.0f) - 50,
                centerPoint[1] + (int) ((outCircleRadius / 3.0f) / 2.0f / 2.0f));

        // Maps progress 0 to 100 onto the sweep; progress 50 gives 240 / 100 × 50 + 150 = 270,
        // which points straight up.
        int perAngle = (int) (allAngle / 100.0f * progress) + startAngle;
        int[] point = getPointFromAngleAndRadius(perAngle, dialRadius - 20);
        // The needle's base points sit 100° on either side of its direction at radius
        // outCircleRadius / 36 (7 px for 264), and the tip is 20 px inside dialRadius.
        int[] point_left = getPointFromAngleAndRadius(perAngle - 100, (int) ((outCircleRadius / 3.0f) / 2.0f / 6.0f));
        int[] point_right = getPointFromAngleAndRadius(perAngle + 100, (int) ((outCircleRadius / 3.0f) / 2.0f / 6.0f));
        // The needle is two filled triangles that share the centre-to-tip edge, one closed to each
        // base point; the path is reset between them.
        Path path = new Path();
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setColor(Color.parseColor("#ffffff"));
        path.moveTo(centerPoint[0], centerPoint[1]);
        path.lineTo(point[0], point[1]);
        path.lineTo(point_left[0], point_left[1]);
        path.close();
        canvas.drawPath(path, mPaint);
        mPaint.setColor(Color.parseColor("#ffffff"));
        path.reset();
        path.moveTo(centerPoint[0], centerPoint[1]);
        path.lineTo(point[0], point[1]);
        path.lineTo(point_right[0], point_right[1]);
        path.close();
        canvas.drawPath(path, mPaint);
    }


    /**
     * 画指针中心的白色圆
     *
     * @param canvas
     */
    private void drawIndicatorBg(Canvas canvas) {
        mPaint.setColor(Color.parseColor("#ffffff"));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(5);
        // The radius is outCircleRadius / 12 minus 5, which is 22 - 5 = 17 px for a radius of 264.
        canvas.drawCircle(centerPoint[0], centerPoint[1], (outCircleRadius / 3.0f) / 2.0f / 2.0f - 5, mPaint);
    }

    private void drawIndicator(int progress, Canvas canvas) {

    }

    private void drawProgress(int progress, Canvas canvas) {
        // Converts the percentage into a sweep, for example 25 becomes 240 × 0.25 = 60 degrees.
        int degree = (int) (allAngle * (progress / 100.0f));
        drawCircleWithRound(startAngle, degree, inCircleWidth, inCircleRedius, color_progress, canvas);
    }

    /******************************************* 动画 或 进度 *******************************************/
    public int getProgress() {
        return progress;
    }

    //动画设置值
    public void setProgress(int progress) {
        // The animation starts from the previously requested value, not from the frame currently
        // shown, so a call made mid-animation jumps back to the old target before moving.
        perOld = this.per;
        this.per = progress;
        ValueAnimator va = ValueAnimator.ofInt(perOld, progress);
        va.setDuration(1000);
        // OvershootInterpolator carries the value past the target before it settles, so going from
        // 0 to 100 can briefly give progress above 100 and an angle beyond 390.
        va.setInterpolator(new OvershootInterpolator());

        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each animated int is written to progress, and invalidate schedules onDraw on the
                // UI thread to show it.
                InstrumentThreeView.this.progress = (Integer) animation.getAnimatedValue();
                invalidate();
            }
        });
        va.start();
    }

    /************************************************** 画带圆弧的圆 **************************************************************/
    private void drawCircleWithRound(int start, int degree, int linewidth, int circleRedius, String color, Canvas canvas) {
        // Draws a full circle outline in #71C1FF with a 2 px stroke, 5 px inside the given radius.
        mPaint.setColor(Color.parseColor("#71C1FF"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2);
        canvas.drawCircle(centerPoint[0], centerPoint[1], circleRedius - 5, mPaint);
    }

    private void drawCircleinsideRoune(int startAngle, int allAngle, int mincircleWidth, int mincircleRedius, String color, Canvas canvas) {
        mPaint.setColor(Color.parseColor("#71C1FF"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(10);
        canvas.drawCircle(centerPoint[0], centerPoint[1], mincircleRedius, mPaint);
    }

    /********************************************* 根据弧度 及 半径 计算出 在圆上的点 *********************************************/
    private int[] getPointFromAngleAndRadius(int angle, int raduis) {
        int[] point = new int[2];
        // Converts degrees to radians; because screen y points down, sin gives a downward offset,
        // so the angle grows clockwise. For example, 180 degrees at radius 100 around (265, 265)
        // gives (165, 265), with the int casts truncating toward zero.
        double rigth_angle = angle * Math.PI / 180;
        //X坐标
        point[0] = (int) (raduis * Math.cos(rigth_angle) + centerPoint[0]);
        //Y坐标
        point[1] = (int) (raduis * Math.sin(rigth_angle) + centerPoint[1]);
        return point;
    }
}
