/*
 * Draws a circular gauge as a custom Android View: a dark disc, a background bitmap, a 240-degree
 * tick dial with 11 numeric labels, a name, a unit, a value text and an animated needle. Callers
 * set the name, unit, label mode and value text, then push readings through one of three progress
 * setters. Each setter converts its string to an integer, animates the shared progress field
 * toward it and redraws on every frame. Drawing depends on geometry that initValues derives from
 * the measured size, so onMeasure must run before onDraw. A ViewStateBean holds the view's drag
 * coordinates and is carried across instance-state save and restore.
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

/**
 * The needle angle is allAngle / 100 * progress + startAngle, so progress is read on a 0 to 100
 * scale; the overshoot animation can briefly carry it past either end.
 */
public class InstrumentNewOneView extends View {
    //外圆颜色
    private String color_outcircle = "#DEDEDE";
    //内圆颜色（背景）
    private String color_bg_outcircle = "#2690F8";
    //内圆颜色
    private String color_bg_incircle = "#58ADE4";
    //进度条颜色
    private String color_progress = "#87CEEB";
    //智能密度圆环颜色
    private String color_smart_circle = "#C2B9B0";

    //指针左边颜色
    private String color_indicator_left = "#E1DCD6";
    //指针右边颜色
    private String color_indicator_right = "#F4EFE9";
    //当前进度
    private int progress = 0;
    //当前真实进度（用于绘制进度条）
    private float progress_float = 0;

    //外圈宽度
    private int outCircleWidth = 1;
    //外圈铅笔
    private Paint mPaint;
    /**
     * textPaint is kept apart from mPaint so the custom typeface set on it for the value text does
     * not reach the labels, name and unit drawn with mPaint.
     */
    private Paint textPaint;
    //外圈半径
    private int outCircleRadius = 0;
    //内圈半径
    private int inCircleRedius = 0;

    //外圈与内圈的距离
    private int outAndInDistance = 0;
    //内圈的宽度
    private int inCircleWidth = 0;
    //表盘与外圈的距离
    private int dialOutCircleDistance = 0;
    //整个view的中心点
    private int[] centerPoint = new int[2];


    //刻度的总数（长短刻度的数量总和）
    private int dialCount = 0;
    //每隔dialPer ，加一个长刻度
    private int dialPer = 0;
    //长刻度的高度与内圈的比率
    private double longRate = 1.2;
    //短刻度的高度与长刻度的比率
    private double shortRate = 1.8;
    //长短刻度的高度
    private int dialLongLength = 0;
    private int dialShortLength = 0;
    //刻度半径
    private int dialRadius = 0;

    //圆的起始角度
    private int startAngle = 0;
    //指针总角度
    private int allAngle = 0;
    //刻度字数目
    private int figureCount = 11;
    /**
     * Shown as-is by drawUnit, which skips only an empty string, so the gauge reads "--" until
     * setName is called.
     */
    private String biaopanname = "--";
    private String danwei = "--";
    /**
     * These two flags are only stored and returned for the caller; nothing in this class's drawing
     * reads them.
     */
    private boolean selectkey = false;

    private boolean moveAble = false;//是否允许拖动
    private ViewStateBean mViewStateBean;

    /**
     * Chooses which label formula drawFigure uses; set together with maxvalue through
     * setScaleCanvas.
     */
    private int funnum;

    /**
     * drawCurrentProgressTv hides null, empty and "--", so this default shows no value text.
     */
    private String biaovalue = "--";

    /**
     * Read only by the funnum == 1 label formula.
     */
    private int maxvalue;

    /**
     * Loaded once in the constructor and applied only to the value text.
     */
    Typeface typeFace;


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
     * Runs first in the constructor so both paints exist before any measure or draw; both are
     * anti-aliased.
     */
    private void init() {
        //外圆铅笔
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setAntiAlias(true);
    }

    Context context;

    /**
     * The only constructor takes the state bean directly, so the view is built in code rather than
     * inflated from layout XML.
     */
    public InstrumentNewOneView(Context context, ViewStateBean viewStateBean) {
        super(context);
        init();
        this.context = context;
        this.mViewStateBean = viewStateBean;
        //获取展示字体
        typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/xiaozhaofont.ttf");


    }

    /**
     * For a non-EXACTLY width spec, the side is half the width capped by a fraction of the height:
     * portrait 1080x1920 gives min(540, 640) = 540, and landscape 1920x1080 gives min(960, 540) =
     * 540.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desireWidth;
        int widthSpecModode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        if (widthSpecModode == MeasureSpec.EXACTLY) {
            desireWidth = widthSpecSize;
        } else {
            int diemen = getResources().getConfiguration().orientation;
            if (diemen == Configuration.ORIENTATION_LANDSCAPE) {
                desireWidth = Math.min(widthSpecSize / 2, MeasureSpec.getSize(heightMeasureSpec) / 2);
            } else if (diemen == Configuration.ORIENTATION_PORTRAIT) {
                desireWidth = Math.min(widthSpecSize / 2, MeasureSpec.getSize(heightMeasureSpec) / 3);
            } else {
                desireWidth = 120;
            }
        }
        // The view is always square; initValues comes after this call because it reads
        // getMeasuredWidth and getMeasuredHeight.
        super.setMeasuredDimension(desireWidth, desireWidth);
        initValues();

    }

    private int contentWidth;
    private int viewWidth;
    private int viewHeight;

    /**
     * All geometry scales with the smaller side. For contentWidth 540: outCircleRadius 275,
     * outAndInDistance (int)6.7 = 6, inCircleWidth (int)29.8 = 29, dialLongLength (int)(29 / 1.2)
     * = 24, dialShortLength (int)(24 / 1.8) = 13.
     */
    private void initValues() {
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        contentWidth = (viewWidth > viewHeight) ? viewHeight : viewWidth;
        outCircleRadius = contentWidth / 2 + 5;
        outAndInDistance = (int) (contentWidth / 80.5);
        inCircleWidth = (int) (contentWidth / 18.1);
        centerPoint[0] = viewWidth / 2;
        centerPoint[1] = viewHeight / 2;
        // With the numbers above: 275 - 6 - 14 = 255, and dialRadius is then 255 - 29 = 226.
        inCircleRedius = outCircleRadius - outAndInDistance - inCircleWidth / 2;
        // The dial starts at 150 degrees (lower left) and sweeps 240 degrees clockwise to 390,
        // which is 30 degrees (lower right), passing the top at 270.
        startAngle = 150;
        allAngle = 240;
        dialOutCircleDistance = inCircleWidth;//表盘和外圈的距离与内圈宽度一致
        dialCount = 100;
        dialPer = 5;
        dialLongLength = (int) (inCircleWidth / longRate);
        dialShortLength = (int) (dialLongLength / shortRate);
        dialRadius = inCircleRedius - inCircleWidth;

    }

    /**
     * The static layer is drawn before the dynamic one, so the needle, its hub bitmap and the
     * value text paint over the dial and labels.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStatic(canvas);
        drawDynamic(canvas);
    }

    /**
     * Ticks get radius dialRadius - 80, which drawDial raises by 60; for dialRadius 226 the tick
     * outer ends sit at 206. The short length passed is 0, so short ticks start and end at the
     * same point, and only every tenth tick shows as a line.
     */
    private void drawStatic(Canvas canvas) {
        //以圆当做背景

        drawCircleWithBackGround(startAngle, allAngle, inCircleWidth, inCircleRedius, color_outcircle, canvas);

        //显示表盘--------

        dialPer = 10;
        //绘制背景图片
        drawBackImage(canvas);
        //绘制刻度盘
        drawDial(startAngle, allAngle, dialCount, dialPer, dialLongLength, 0, dialRadius - 50 - 30, canvas);
        //绘制刻度文字
        drawFigure(canvas, figureCount);
        drawUnit(canvas);
        drawDanWei(canvas);


    }

    /**
     * The bitmap is decoded on every frame and placed at a fixed 25,25 offset from the top-left
     * corner, not scaled to the view size.
     */
    private void drawBackImage(Canvas canvas) {
        Paint densityPaint = new Paint();
        Bitmap below = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_ybp_circular_01);
        canvas.drawBitmap(below, 25, 25, densityPaint);
    }

    /**
     * Fills a disc in a fixed colour at radius - 5; of the arguments, only the radius affects the
     * result. With inCircleRedius 255 the disc radius is 250.
     */
    private void drawCircleWithBackGround(int startAngle, int allAngle, int width, int redius, String
            color_bg_circle, Canvas canvas) {
        mPaint.setColor(Color.parseColor("#292929"));
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerPoint[0], centerPoint[1], redius - 5, mPaint);
    }

    /**
     * The baseline is centre y plus 11/20 of outCircleRadius, minus three times the font's bottom
     * metric, plus 50, which puts the unit below the centre.
     */
    private void drawDanWei(Canvas canvas) {
        mPaint.setTextSize(35);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.parseColor("#ffffff"));
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        float bottom = fontMetrics.bottom;
        //基线中间点的y轴计算公式
        float baseLineY = 11 * ((float) outCircleRadius / 20) - bottom * 3 + centerPoint[1];
        if (!danwei.equals("")) {
            canvas.drawText(danwei, centerPoint[0], baseLineY + 50, mPaint);
        }

    }
    /**
     * This baseline does not add the centre y: for outCircleRadius 275 it is 151.25 + 50, about y
     * 201 from the view's top, which is above a centre of 270, so the name sits above the hub.
     */
    private void drawUnit(Canvas canvas) {
        mPaint.setTextSize(35);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.parseColor("#ffffff"));
        mPaint.getFontMetrics();

        //基线中间点的y轴计算公式
        float baseLineY = 11 * ((float) outCircleRadius / 20);
        if (!biaopanname.equals("")) {
            canvas.drawText(biaopanname, centerPoint[0], baseLineY + 50, mPaint);
        }

    }

    /**
     * Only stores the text without invalidating; it shows on the next redraw, such as a frame of
     * the progress animation.
     */
    public void setBiaoValue(String biaovalue) {
        this.biaovalue = biaovalue;
    }

    /**
     * Places totalTime labels evenly along the sweep, one per long tick when totalTime is 11 and
     * dialCount is 100. The label at index i is chosen by funnum.
     */
    private void drawFigure(Canvas canvas, int totalTime) {
        int midmax;
        float x = 0;
        for (int i = 0; i < totalTime; i++) {
            String value = " ";
            if (funnum == 1) {
                // Spreads 0 to maxvalue over the labels: for maxvalue 8000 and 11 labels, i = 3
                // gives (int)(800 * 3) = 2400.
                value = (int) (maxvalue / (totalTime * 1.0f - 1) * i) + "";
            } else if (funnum == 2) {
                // Modes 2 to 14 are fixed series start + step * i; mode 2 runs -40, -10, ... 260,
                // and mode 10 runs -8200 to 8200 in steps of 1640.
                value = (int) (i * 30 - 40) + "";
            } else if (funnum == 3) {
                value = (int) (i * 2 - 10) + "";
            } else if (funnum == 4) {
                value = (int) (i * 100 - 50) + "";
            } else if (funnum == 5) {
                value = (int) (i * 26 - 128) + "";
            } else if (funnum == 6) {
                value = (int) (i * 70 - 40) + "";
            } else if (funnum == 7) {
                value = (int) (i * 20 - 100) + "";
            } else if (funnum == 8) {
                value = (int) (i * 10 - 40) + "";
            } else if (funnum == 9) {
                value = (int) (i * 13 - 64) + "";
            } else if (funnum == 10) {
                value = (int) (i * 1640 - 8200) + "";
            } else if (funnum == 11) {
                value = (int) (i * 660 - 40) + "";
            } else if (funnum == 12) {
                value = (int) (i * 660 - 3300) + "";
            } else if (funnum == 13) {
                value = (int) (i * 55 - 210) + "";
            } else if (funnum == 14) {
                value = (int) (i * 26 - 125) + "";
            } else if (funnum == 30) {
                // Mode 30 leaves value as " " and draws x instead, formatted with one decimal:
                // 0.0, 0.2, ... 2.0.
                midmax = 0;
                x = midmax + 0.2f * i;
            } else {
                // Any other mode labels 0 to 100 in steps of 10.
                value = (int) (100 / (totalTime * 1.0f - 1) * i) + "";
            }

            //刻度的起始点角度
            int degree = (int) ((float) allAngle / (totalTime * 1.0f - 1) * i) + startAngle;//刻度起始点角度

            // Label i sits at angle 240 / 10 * i + 150, so i = 5 is 270 (top). Its radius is
            // dialRadius - 2 * dialLongLength - 30, which is 226 - 48 - 30 = 148 in the sizing
            // example.
            int[] figurePoint = getPointFromAngleAndRadius(degree, dialRadius - dialLongLength * 2 + 10 - 40);

            mPaint.setTextSize(30);
            mPaint.setColor(Color.parseColor("#ffffff"));
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setStrokeWidth(0.8f);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.save();
            // Rotating by angle + 90 lays the text tangent to the circle; the top label at 270
            // turns by 360 and reads upright.
            canvas.rotate(degree + 90, figurePoint[0], figurePoint[1]);
            if (funnum == 30) {
                canvas.drawText(new DecimalFormat("0.0").format(x) + "", figurePoint[0], figurePoint[1], mPaint);
            } else {
                // Logs one line per label on every frame.
                Log.i("自定义打印TAG", funnum + "::" + value);
                canvas.drawText(value + "", figurePoint[0], figurePoint[1], mPaint);
            }
            canvas.restore();
        }
    }

    /**
     * 绘制刻度盘
     *
     * @param startAngle 起始角度
     * @param allAngle   总角度
     * @param dialCount  刻度总数量
     * @param dialPer    未使用，长刻度固定为每10个刻度一个
     * @param longLength 长刻度的长度
     * @param shortLength 短刻度的长度
     * @param dialRadius  刻度半径
     * @param canvas
     */
    private void drawDial(int startAngle, int allAngle, int dialCount, int dialPer, int longLength, int shortLength, int
            dialRadius, Canvas canvas) {
        // The loop runs i = 0 to dialCount inclusive, so 100 divisions give 101 ticks; tick 10
        // sits at 240 / 100 * 10 + 150 = 174 degrees.
        for (int i = 0; i <= dialCount; i++) {
            int startAngle_Singledial = (int) ((float) allAngle / ((float) dialCount * 1.0f) * i) + startAngle;
            // Uses a fixed modulus of 10 rather than the dialPer argument, which gives 11 long
            // ticks at 0, 10, ... 100, matching the 11 labels.
            if (i % 10 == 0) {
                //绘制长刻度
                drawSingleDial(startAngle_Singledial, longLength, dialRadius + 60, canvas);
            } else {
                //绘制短刻度
                drawSingleDial(startAngle_Singledial, shortLength, dialRadius + 60, canvas);
            }
        }
    }

    /**
     * The tick runs inward from dialRadius to dialRadius - longLength along the same angle.
     */
    private void drawSingleDial(int angle, int longLength, int dialRadius, Canvas canvas) {
        int[] startPoint = getPointFromAngleAndRadius(angle, dialRadius);
        int[] endPoint = getPointFromAngleAndRadius(angle, dialRadius - longLength);
        mPaint.setStrokeWidth(3.0f);
        mPaint.setColor(Color.parseColor("#ffffff"));
        canvas.drawLine(startPoint[0], startPoint[1], endPoint[0], endPoint[1], mPaint);
    }

    private void drawDynamic(Canvas canvas) {
        //绘制指针
        drawIndicator(progress, canvas);
        drawCurrentProgressTv(progress, canvas);

    }

    /**
     * The baseline is centre y plus 13/28 of outCircleRadius minus the font's bottom metric: about
     * 127.7 below centre for radius 275, less bottom, then 5 px higher.
     */
    private void drawCurrentProgressTv(int progress, Canvas canvas) {
        textPaint.setTextSize(50);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStrokeWidth(3.0f);
        textPaint.setStyle(Paint.Style.FILL);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float bottom = fontMetrics.bottom;
        textPaint.setColor(Color.parseColor("#ffffff"));
        //基线中间点的y轴计算公式
        float baseLineY = 13 * ((float) outCircleRadius / 28) - bottom + centerPoint[1];

        if (biaovalue != null && !biaovalue.equals("") && !biaovalue.equals("--")) {
            textPaint.setTypeface(typeFace);
            canvas.drawText(biaovalue, centerPoint[0], baseLineY - 5, textPaint);
        }


    }

    public void setName(String name) {
        this.biaopanname = name;
    }


    /**
     * Changes take effect at the next redraw; nothing here calls invalidate.
     */
    public void setScaleCanvas(int max, int funname) {
        this.maxvalue = max;
        this.funnum = funname;
    }

    public void setDanWei(String danwei) {
        this.danwei = danwei;
    }

    public String getDanwei() {
        return danwei;
    }

    /**
     * Shared by both decimal setters. If none of a setter's rules match the new string, the value
     * left from the previous call is used again.
     */
    String new_per = new String();

    private void drawIndicator(int progress, Canvas canvas) {
        //指针背景
        drawIndicatorBg(canvas);
        drawPointer(canvas);
    }

    /**
     * The tip lies at dialRadius - 20 along the needle angle (206 in the example). The two base
     * points sit 100 degrees either side at outCircleRadius / 36 (7 px). Two triangles share the
     * centre-to-tip edge and form a narrow kite.
     */
    private void drawPointer(Canvas canvas) {
        RectF bigCircle = new RectF(centerPoint[0] - (int) ((float) outCircleRadius / 3 / 2 / 2), centerPoint[1] -
                (int) ((float) outCircleRadius / 3 / 2 / 2), centerPoint[0] + (int) ((float) outCircleRadius / 3 / 2 / 2) - 50, centerPoint[1] + (int) ((float)
                outCircleRadius / 3 / 2 / 2));

        //指针当前的角度
        int pointerDegree = (int) ((float) allAngle / 100 * progress) + startAngle;
        int[] top = getPointFromAngleAndRadius(pointerDegree, dialRadius - 20);
        int[] left = getPointFromAngleAndRadius(pointerDegree - 100, (int) ((float) outCircleRadius / 3 / 2 / 6));
        int[] right = getPointFromAngleAndRadius(pointerDegree + 100, (int) ((float) outCircleRadius / 3 / 2 / 6));

        // Each half is filled and stroked; the path is reset between halves so the second triangle
        // starts fresh at the centre.
        Path jianTou = new Path();
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setColor(Color.parseColor("#F15A24"));
        jianTou.moveTo(centerPoint[0], centerPoint[1]);
        jianTou.lineTo(top[0], top[1]);
        jianTou.lineTo(left[0], left[1]);
        jianTou.close();
        canvas.drawPath(jianTou, mPaint);

        mPaint.setColor(Color.parseColor("#F15A24"));
        jianTou.reset();
        jianTou.moveTo(centerPoint[0], centerPoint[1]);
        jianTou.lineTo(top[0], top[1]);
        jianTou.lineTo(right[0], right[1]);
        jianTou.close();
        canvas.drawPath(jianTou, mPaint);
    }

    /**
     * The hub bitmap is decoded on every frame and offset 30 px up and left of the centre.
     */
    private void drawIndicatorBg(Canvas canvas) {
        Bitmap below = BitmapFactory.decodeResource(getResources(), R.mipmap.img_pointer_1);
        canvas.drawBitmap(below, centerPoint[0] - 30, centerPoint[1] - 30, mPaint);

    }

    public int getProgress() {
        return progress;
    }

    /**
     * Turns a decimal string into hundredths, then halves it, so 0 to 2.00 maps onto 0 to 100.
     * "0.45" loses "0." to give 45, then 22. "1.50" becomes "150", then 75. "2.00" becomes "200",
     * then 100. Later rules overwrite earlier ones.
     */
    public void set_xiShu_Progress(String per) {
        if (per.equals("") || per.equals(null)) {
            return;
        }
        if (per.contains("0.")) {
            new_per = per.replace("0.", "");
        }
        if (per.contains("2.00") || per.contains("1.00")) {
            new_per = per.replace(".", "");
        }
        if (per.contains("1.")) {
            new_per = per.replace(".", "");
        }

        // On the first call the previous value is null, so only the new string is stored and the
        // needle does not move until the next call.
        perOld = this.per;
        this.per = new_per;
        if (perOld != null && new_per != null && perOld != "" && new_per != "") {
            if (perOld.equals("") || new_per.equals("")) {
                return;
            }
            // Integer.parseInt throws NumberFormatException on a string it cannot read, such as
            // one that matched no rule and still holds a dot.
            ValueAnimator anim = ValueAnimator.ofInt(Integer.parseInt(perOld) / 2, Integer.parseInt(new_per) / 2);
            anim.setDuration((long) 1000);   //动画播放的时间
            anim.setInterpolator(new OvershootInterpolator());
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Each frame writes the shared progress field and requests a redraw, so an
                    // animation still running keeps updating alongside a new one.
                    progress = (int) animation.getAnimatedValue();   //根据时间因子的变化系数进行设置
                    invalidate();
                }
            });
            anim.start();

        }
    }

    /**
     * The same scheme divided by 8, so 0 to 8.00 maps onto 0 to 100. "4.50" becomes "450", then
     * 56. "0.80" becomes "80", then 10. "8.00" first becomes "8" through the regex ".00", then the
     * "8." rule overwrites it with "800", which gives 100.
     */
    public void set_eightShu_Progress(String per) {
        if (per.equals("") || per.equals(null)) {
            return;
        }
        if (per.contains("0.")) {
            new_per = per.replace("0.", "");
        }
        if (per.contains("2.00") || per.contains("1.00") || per.contains("3.00") || per.contains("4.00") || per.contains("5.00") || per.contains("6.00") || per.contains("7.00") || per.contains("8.00")) {
            new_per = per.replaceAll(".00", "");
        }
        if (per.contains("1.") || per.contains("2.") || per.contains("3.") || per.contains("4.") || per.contains("5.") || per.contains("6.") || per.contains("7.") || per.contains("8.")) {
            new_per = per.replace(".", "");

        }
        perOld = this.per;
        this.per = new_per;
        if (new_per != null && perOld != null && new_per != "" && perOld != "") {
            if (perOld.equals("") || new_per.equals("")) {
                return;
            }
            ValueAnimator anim = ValueAnimator.ofInt(Integer.parseInt(perOld) / 8, Integer.parseInt(new_per) / 8);
            anim.setDuration((long) 1000);   //动画播放的时间
            anim.setInterpolator(new OvershootInterpolator());
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    progress = (int) animation.getAnimatedValue();   //根据时间因子的变化系数进行设置
                    invalidate();
                }
            });
            anim.start();

        }
    }

    private String per;
    private String perOld;

    /**
     * Takes the progress already on the 0 to 100 scale as an integer string and animates from the
     * previous value over 1000 ms with overshoot. As with the other setters, the first call only
     * stores the value.
     */
    public void setProgress(String per) {
        if (per.equals("") || per.equals(null)) {
            return;
        }
        perOld = this.per;
        this.per = per;
        if (per != null && perOld != null && per != "" && perOld != "") {
            if (perOld.equals("")) {
                return;
            }
            ValueAnimator anim = ValueAnimator.ofInt(Integer.parseInt(perOld), Integer.parseInt(per));
            anim.setDuration((long) 1000);   //动画播放的时间
            anim.setInterpolator(new OvershootInterpolator());
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    progress = (int) animation.getAnimatedValue();   //根据时间因子的变化系数进行设置
                    invalidate();
                }
            });
            anim.start();

        }
    }

    /**
     * 判断是否为浮点数，包括double和float
     *
     * @param str 传入的字符串
     * @return 是浮点数返回true, 否则返回false
     */
    public static boolean isFloatPointNumber(String str) {
        // Accepts an optional sign with digits around a dot, where at least one digit follows it
        // (".5", "-1.25") or precedes a trailing dot ("3."). Plain integers such as "3" and
        // exponents such as "1e5" return false.
        String trimmed = str.trim();
        return trimmed.matches("(\\-|\\+){0,1}\\d*\\.\\d+") || trimmed.matches("(\\-|\\+){0,1}\\d+\\.");
    }

    /**
     * Reads the horizontal coordinate from the shared state bean; setCoordinate writes the same
     * bean.
     */
    public int getXAxis() {
        return this.mViewStateBean.getX_hor();
    }

    public int getYAxis() {
        return this.mViewStateBean.getY_ver();
    }

    public ViewStateBean getDragViewBean() {
        return mViewStateBean;
    }

    /**
     * 绘制整个圈的描边
     */
    private void drawCircleWithRound(int startAngle, int allAngle, int width, int redius, String color_bg_circle,
                                     Canvas canvas) {
        // Draws a 2 px outline in a fixed colour at radius - 5; only the radius argument is used.
        mPaint.setColor(Color.parseColor("#71C1FF"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2.0f);
        canvas.drawCircle(centerPoint[0], centerPoint[1], redius - 5, mPaint);

    }

    /**
     * 绘制整个内圈圆圈，来突出当前数据
     */
    private void drawCircleinsideRoune(int startAngle, int allAngle, int width, int redius, String color_bg_circle,
                                       Canvas canvas) {
        // Draws a 10 px outline at the full radius; only the radius argument is used.
        mPaint.setColor(Color.parseColor("#71C1FF"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(10.0f);
        canvas.drawCircle(centerPoint[0], centerPoint[1], redius, mPaint);
    }

    public void setCoordinate(int i, int i1) {
        mViewStateBean.setX_hor(i);
        mViewStateBean.setY_ver(i1);
    }

    //---------tools---------

    /**
     * 根据角度和半径，计算出坐标点
     *
     * @param angle  角度
     * @param redius 半径
     * @return
     */
    private int[] getPointFromAngleAndRadius(int angle, int redius) {
        // Angles are in degrees measured from the +x axis. Because screen y grows downward, they
        // advance clockwise: 90 is straight below the centre and 270 straight above. Coordinates
        // are truncated to int.
        double rad = angle * Math.PI / 180;
        double c = redius * Math.cos(rad) + centerPoint[0];
        double d = redius * Math.sin(rad) + centerPoint[1];
        int[] point = {(int) c, (int) d};
        return point;
    }

    /**
     * Only the state bean is saved; progress, texts and label mode are not kept across a save and
     * restore.
     */
    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.viewBean = mViewStateBean;
        return savedState;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Expects the SavedState built by onSaveInstanceState and hands its wrapped superclass
        // state back to View before taking the bean.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        mViewStateBean = savedState.viewBean;
    }


    /**
     * Parcels the bean after View's own state; the Parcel constructor must read fields in the same
     * order writeToParcel writes them.
     */
    static class SavedState extends BaseSavedState {
        ViewStateBean viewBean;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            viewBean = in.readParcelable(ViewStateBean.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeParcelable(viewBean, flags);
        }

        /**
         * Parcelable requires this static CREATOR so the framework can rebuild SavedState from a
         * Parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR
                = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
