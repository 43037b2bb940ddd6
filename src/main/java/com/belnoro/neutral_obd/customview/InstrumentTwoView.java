/*
 * Draws a circular gauge whose 240-degree scale opens toward the bottom, with a white needle, tick
 * marks, eleven numeric labels, a title, a unit and a live value string. onMeasure forces a square
 * size, then initValues derives the radii and tick lengths from it, so drawing relies on
 * measurement having run first. onDraw paints the static face and then the needle, all through one
 * shared Paint whose colour and style carry over from one helper to the next. Readings arrive
 * through setProgress or two string-converting variants, which animate the integer progress from
 * the previous reading to the new one. Screen position lives in a ViewStateBean that is also saved
 * and restored with the view state.
 */
package com.belnoro.neutral_obd.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.FontMetrics;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.belnoro.neutral_obd.bean.ViewStateBean;

import java.text.DecimalFormat;

public class InstrumentTwoView extends View {

    Typeface typeFace;

    private String color_outcircle = "#DEDEDE";
    private String color_bg_outcircle = "#2690F8";
    private String color_bg_incircle = "#58ADE4";
    private String color_progress = "#87CEEB";
    private String color_smart_circle = "#C2B9B0";
    private String color_indicator_left = "#E1DCD6";
    private String color_indicator_right = "#F4EFE9";

    /**
     * Needle position on a 0–100 scale: 0 points at 150 degrees, 100 at 390 (30) degrees. The
     * overshoot animation can briefly push it past its target.
     */
    private int progress = 0;
    private float progress_float = 0.0f;
    private int viewWidth;
    private int viewHeight;
    private int outCircleWidth = 1;// 外圆的环宽
    private int outCircleRadius = 0;// 外圆环半径
    private int inCircleRedius = 0;// 内环半径
    private int outAndInDistance = 0;// 外环内环间距离
    private int inCircleWidth = 0;// 内环环宽
    private int dialOutCircleDistance = 0;// 刻度盘距离外环距离
    private int[] centerPoint = new int[2];//中间点坐标
    private int dialCount = 0;// 刻度总数
    private int dialPer = 0;// 刻度百分比
    private int dialLongLength = 0;// 长刻度长度
    private int dialShortLength = 0;// 短刻度长度
    private int dialRadius = 0;// 刻度盘半径
    private int contentWidth = 0;// 视图显示区域的宽度
    private int startAngle = 0; // 起始角度
    private int allAngle = 0;// 刻度盘显示总角度
    private int figureCount = 11;// 刻度盘数字数量
    private String biaopanname = "--";//仪表名称
    private String danwei = "--";//仪表单位
    /**
     * Both are set by setScaleCanvas. funnum picks the label scheme in drawFigure, and maxvalue is
     * read only by scheme 1.
     */
    private int maxvalue;
    private int funnum;

    /**
     * These flags are only stored and returned here; nothing in this class draws differently
     * because of them.
     */
    private boolean selectkey = false;//标记仪表是否被选中,true选中,false未选中
    private boolean moveAble = false;//标记仪表是否可移动,true为可移动,false为不可移动
    private String biaovalue = "--";//仪表实时值

    private Paint mPaint;// 画笔
    private Paint textPaint;//当前进度字体画笔


    /**
     * Latest and previous reading strings. Animation runs from perOld to per, so the first reading
     * after construction is only stored and moves nothing.
     */
    private String per;
    private String perOld;

    private ViewStateBean mViewStateBean;

    public String getBiaopanname() {
        return biaopanname;
    }

    public boolean getSelectkey() {
        return selectkey;
    }

    public void setSelectkey(boolean select) {
        this.selectkey = select;
    }

    public boolean getMoveAble() {
        return moveAble;
    }

    public void setMoveAble(boolean moveAble) {
        this.moveAble = moveAble;
    }

    /**
     * init must run before any drawing because it creates both paints. The asset typeface is used
     * only for the live value text.
     */
    public InstrumentTwoView(Context context, ViewStateBean dragViewBean) {

        super(context);
        init();
        this.context = context;
        this.mViewStateBean = dragViewBean;
        typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/panmenzhengdao.ttf");


    }


    private void init() {
        mPaint = new Paint();
        mPaint.setStyle(Style.STROKE);
        mPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setStyle(Style.STROKE);
        textPaint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = widthMeasureSpec;
        int specModeWidth = MeasureSpec.getMode(measuredWidth);
        int specSizeWidth = MeasureSpec.getSize(measuredWidth);
        // With an exact width the given size is kept as it is; the height spec is ignored here
        // because the view is always made square.
        if (specModeWidth == MeasureSpec.EXACTLY) {
            // match_parent
        } else {
            // wrap_content
            int orientation = getResources().getConfiguration().orientation;
            // Example for a non-exact width in portrait with 1080 by 1920 available: min(540, 640)
            // gives a 540 px square. An undefined orientation falls back to 120 px.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {

                specSizeWidth = Math.min(specSizeWidth / 2, MeasureSpec.getSize(heightMeasureSpec) / 2);

            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {

                specSizeWidth = Math.min(specSizeWidth / 2, MeasureSpec.getSize(heightMeasureSpec) / 3);
            } else {
                specSizeWidth = 120;
            }
        }
        // 对wrap_content做特殊处理
        super.setMeasuredDimension(specSizeWidth, specSizeWidth);
        // initValues reads getMeasuredWidth, so it has to follow setMeasuredDimension.
        initValues();
    }

    /**
     * Example for a 400 px square: outCircleRadius 205, outAndInDistance (int)4.97 = 4,
     * inCircleWidth (int)22.1 = 22, inCircleRedius 205 - 4 - 11 = 190, dialRadius 168, long tick
     * 18, short tick (int)(18 / 1.8) = 10.
     */
    private void initValues() {
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        contentWidth = viewWidth > viewHeight ? viewHeight : viewWidth;
        int min = contentWidth;
        outCircleRadius = min / 2 + 5;
        outAndInDistance = (int) (min / 80.5);
        inCircleWidth = (int) (min / 18.1);
        centerPoint[0] = viewWidth / 2;//获取圆心的x坐标
        centerPoint[1] = viewHeight / 2;//圆心的y坐标
        inCircleRedius = outCircleRadius - outAndInDistance - inCircleWidth / 2;
        // Angles run clockwise from three o'clock because canvas y grows downward, so 150 plus 240
        // ends at 390 (30) degrees and leaves the gap at the bottom.
        startAngle =10* 15;
        allAngle = 10*24;  //刻度盘显示总角度
        dialOutCircleDistance = inCircleWidth;
        // 100 divisions give 101 ticks spaced 2.4 degrees apart.
        dialCount = 10*10;// 刻度总数
        dialPer = 5;// 刻度百分比
        int x = (int) (inCircleWidth / 1.2);
        dialLongLength = x;// 长刻度长度
        dialShortLength = (int) (x / 1.8);// 短刻度长度
        dialRadius = inCircleRedius - inCircleWidth;// 刻度盘半径
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The face is painted first so the needle and value text land on top of it.
        drawStatic(canvas);
        drawDynamic(canvas);
    }


    private void drawStatic(Canvas canvas) {

        // The order matters because the helpers share mPaint. drawDial sets no colour or style, so
        // the ticks take the #71C1FF stroke left by drawCircleinsideRoune. drawUnit and drawDanWei
        // inherit the FILL style set in drawFigure.
        drawCircleWithBackGround(startAngle, allAngle, inCircleWidth, inCircleRedius, color_outcircle, canvas);
        drawCircleWithRound(startAngle, allAngle, inCircleWidth, inCircleRedius, color_outcircle, canvas);
        drawCircleinsideRoune(startAngle, allAngle, inCircleWidth, dialRadius + 8, color_outcircle, canvas);
        // drawDial adds 60 back to this radius, so the outer end of each tick sits at dialRadius +
        // 10, which is 178 px for a 400 px view.
        drawDial(startAngle, allAngle, dialCount, dialPer, dialLongLength, dialShortLength, dialRadius - 50, canvas);
        drawFigure(canvas, figureCount);
        drawUnit(canvas);
        drawDanWei(canvas);
    }


    private void drawCircleWithBackGround(int startAngle2, int allAngle2, int inCircleWidth2, int inCircleRedius2, String color_outcircle, Canvas canvas) {

        mPaint.setColor(Color.parseColor("#292929"));
        mPaint.setStyle(Style.FILL);
        // A filled dark disc 5 px inside the inner ring radius forms the gauge background.
        canvas.drawCircle(centerPoint[0], centerPoint[1], inCircleRedius2 - 5, mPaint);

    }

    private void drawDanWei(Canvas canvas) {

        mPaint.setTextSize(35);
        mPaint.setTextAlign(Align.CENTER);
        mPaint.setColor(Color.parseColor("#ffffff"));
        mPaint.getFontMetrics();
        // This y has no centerPoint[1] added, so it is measured from the top of the view: with
        // outCircleRadius 205 the text baseline is 112.75 + 70 = 182.75.
        float y = outCircleRadius / 20.0f * 11;
        if (!(danwei.equals(""))) {
            canvas.drawText(danwei, centerPoint[0], y + 70, mPaint);
        }
    }

    private void drawUnit(Canvas canvas) {
        mPaint.setTextSize(35);
        mPaint.setTextAlign(Align.CENTER);
        mPaint.setColor(Color.parseColor("#ffffff"));
        // The metrics are read after setTextSize because they scale with the text size; the
        // baseline is lifted by three times the font bottom.
        FontMetrics fontMetrics = mPaint.getFontMetrics();
        float y = outCircleRadius / 20.0f * 11 - fontMetrics.bottom * 3 + centerPoint[1];
        if (!(biaopanname.equals(""))) {
            canvas.drawText(biaopanname, centerPoint[0], y + 50, mPaint);
        }
    }

    public void setBiaoValue(String s) {
        biaovalue = s;
    }

    /**
     * 画刻度盘上的数字
     *
     * @param canvas     画笔类
     * @param numberSize 数字总数
     */
    private void drawFigure(Canvas canvas, int numberSize) {
        int number = 0;
        float num = 0;
        for (int i = 0; i < numberSize; i++) {
            // Each case maps label index i linearly to a number. Case 2 gives -40, -10, …, 260.
            // Case 1 spreads 0..maxvalue, so maxvalue 8000 puts 4000 at i = 5. The default gives 0
            // to 100 in steps of 10.
            switch (funnum) {
                case 1:
                    number = (int) ((maxvalue / (numberSize * 1.0f - 1)) * i);
                    break;
                case 2:
                    number = 30 * i;
                    number -= 40;
                    break;
                case 3:
                    number = 2 * i - 10;
                    break;
                case 4:
                    number = 100 * i - 50;
                    break;
                case 5:
                    number = 26 * i - 128;
                    break;
                case 6:
                    number = 70 * i;
                    number -= 40;
                    break;
                case 7:
                    number = 20 * i - 100;
                    break;
                case 8:
                    number = 10 * i;
                    number -= 40;
                    break;
                case 9:
                    number = 13 * i - 64;
                    break;
                case 10:
                    number = 1640 * i - 8200;
                    break;
                case 11:
                    number = 660 * i;
                    number -= 40;
                    break;
                case 12:
                    number = 660 * i - 3300;
                    break;
                case 13:
                    number = i * 55 - 210;
                    break;
                case 14:
                    number = 26 * i - 125;
                    break;
                default:
                    number = (int) ((100 / (numberSize * 1.0f - 1)) * i);
                    break;
            }
            // Scheme 30 goes through the default case, but its printed labels are replaced by 0.0
            // to 2.0 in steps of 0.2, formatted with one decimal.
            if (funnum == 30) {
                num = i * 0.2f + 0.0f;
            }
            // With 11 labels each one sits 240 / 10 = 24 degrees further round the arc.
            int tempAngle = (int) ((allAngle / ((numberSize - 1) * 1.0f)) * i) + startAngle;
            // Labels sit inside the ticks at dialRadius - 2 * long tick + 10, which is 168 - 36 +
            // 10 = 142 px for a 400 px view.
            int[] point = getPointFromAngleAndRadius(tempAngle, dialRadius - dialLongLength * 2 + 10);
            mPaint.setTextSize(30f);
            mPaint.setColor(Color.parseColor("#ffffff"));
            mPaint.setStyle(Style.FILL);
            mPaint.setStrokeWidth(0.8f);
            mPaint.setTextAlign(Align.CENTER);
            // Rotating by angle + 90 about the label point turns the text tangent to the arc. The
            // restore keeps the rotation from affecting the next label and the later drawing.
            canvas.save();
            canvas.rotate(tempAngle + 90, point[0], point[1]);
            if (funnum == 30) {
                DecimalFormat df = new DecimalFormat("0.0");
                canvas.drawText(df.format(num), point[0], point[1], mPaint);
            } else {
                Log.i("funenme", funnum + "::" + number);
                canvas.drawText(number + "", point[0], point[1], mPaint);
            }
            canvas.restore();
        }
    }

    public void setScaleCanvas(int cs, int fm) {
        maxvalue = cs;
        funnum = fm;
    }

    private void drawDial(int startAngel, int allAngel, int count, int dialPer, int longLength, int shortLength, int dialRadius, Canvas canvas) {
        int tempAngle = 0;
        // The loop is inclusive so both ends of the arc get a tick. Every fifth index (0, 5, …,
        // 100) is long, which gives 21 long ticks.
        for (int i = 0; i <= count; i++) {
            tempAngle = (int) ((allAngel / (count * 1.0f)) * i) + startAngel;
            if (i % 5 == 0) {
                drawSingleDial(tempAngle, longLength, dialRadius + 60, canvas);
            } else {
                drawSingleDial(tempAngle, shortLength, dialRadius + 60, canvas);
            }
        }
    }

    private void drawSingleDial(int tempAngle, int longLength, int dialRadius, Canvas canvas) {
        // Each tick runs inward from the given radius by its length along the same angle.
        int[] pointa = getPointFromAngleAndRadius(tempAngle, dialRadius);
        int[] pointb = getPointFromAngleAndRadius(tempAngle, dialRadius - longLength);
        mPaint.setStrokeWidth(3f);
        canvas.drawLine(pointa[0], pointa[1], pointb[0], pointb[1], mPaint);
    }

    private void drawDynamic(Canvas canvas) {

        // progress is read at draw time; the animator listeners change it and call invalidate to
        // trigger this.
        drawIndicator(progress, canvas);
        drawCurrentProgressTv(progress, canvas);
    }

    private void drawCurrentProgressTv(int progress2, Canvas canvas) {
        textPaint.setTextSize(70);
        textPaint.setTextAlign(Align.CENTER);
        textPaint.setStrokeWidth(3f);
        textPaint.setStyle(Style.FILL);
        FontMetrics fontMetrics = textPaint.getFontMetrics();
        textPaint.setColor(Color.parseColor("#ffffff"));
        // The baseline sits below the centre by outCircleRadius * 13 / 28 minus the font bottom,
        // about 95 px for a radius of 205. An empty value string draws nothing, and "--" is shown
        // until a value is set.
        float y = outCircleRadius / 28.0f * 13 - fontMetrics.bottom + centerPoint[1];
        if (!(biaovalue.equals(""))) {
            textPaint.setTypeface(typeFace);
            canvas.drawText(biaovalue, centerPoint[0], y, textPaint);
        }
    }

    public void setName(String s) {
        biaopanname = s;
    }

    public void setDanWei(String s) {
        danwei = s;
    }

    public String getDanwei() {
        return danwei;
    }


    private void drawIndicator(int progress, Canvas canvas) {

        drawPointer(canvas);
        // The hub is painted after the needle so it covers the needle base; its radius is
        // outCircleRadius / 12 - 5, about 12 px for a radius of 205.
        drawIndicatorBg(canvas);
    }


    private void drawPointer(Canvas canvas) {

        mPaint.setColor(Color.parseColor("#71C1FF"));
        mPaint.setStyle(Style.STROKE);
        mPaint.setStrokeWidth(2.0f);
        // A ring of radius outCircleRadius / 9 circles the pivot.
        canvas.drawCircle(centerPoint[0], centerPoint[1], outCircleRadius / 3.0f / 3.0f, mPaint);
        RectF rectF = new RectF(centerPoint[0] - (int) (outCircleRadius / 3.0f / 2.0f / 2.0f), centerPoint[1] - (int) (outCircleRadius / 3.0f / 2.0f / 2.0f), centerPoint[0] + (int) (outCircleRadius / 3.0f / 2.0f / 2.0f) - 50, centerPoint[1] + (int) (outCircleRadius / 3.0f / 2.0f / 2.0f));
        // Each progress unit turns the needle 2.4 degrees: progress 50 gives 120 + 150 = 270,
        // straight up.
        int tempAngle = (int) ((allAngle / 100.0f) * progress) + startAngle;
        int[] longPoint = getPointFromAngleAndRadius(tempAngle, dialRadius - 20);
        // The side points sit 100 degrees either side of the needle at a small radius
        // (outCircleRadius / 36). The two triangles from the centre to the tip form a narrow
        // kite-shaped needle.
        int[] midPointl = getPointFromAngleAndRadius(tempAngle - 100, (int) (outCircleRadius / 3.0f / 2.0f / 6.0f));
        int[] midPointr = getPointFromAngleAndRadius(tempAngle + 100, (int) (outCircleRadius / 3.0f / 2.0f / 6.0f));
        Path path = new Path();
        mPaint.setStyle(Style.FILL_AND_STROKE);
        mPaint.setColor(Color.parseColor("#ffffff"));
        path.moveTo(centerPoint[0], centerPoint[1]);
        path.lineTo(longPoint[0], longPoint[1]);
        path.lineTo(midPointl[0], midPointl[1]);
        path.close();
        canvas.drawPath(path, mPaint);
        mPaint.setColor(Color.parseColor("#ffffff"));
        path.reset();
        path.moveTo(centerPoint[0], centerPoint[1]);
        path.lineTo(longPoint[0], longPoint[1]);
        path.lineTo(midPointr[0], midPointr[1]);
        path.close();
        canvas.drawPath(path, mPaint);
    }


    private void drawIndicatorBg(Canvas canvas) {
        mPaint.setColor(Color.parseColor("#ffffff"));
        mPaint.setStyle(Style.FILL);
        mPaint.setStrokeWidth(5.0f);
        canvas.drawCircle(centerPoint[0], centerPoint[1], outCircleRadius / 3.0f / 2.0f / 2.0f - 5.0f, mPaint);
    }


    public int getProgress() {
        return progress;
    }


    /**
     * Turns a decimal string into digits and halves it. Later branches overwrite earlier ones
     * because each one rereads name: "1.50" becomes "150", which is 75 after halving. If no branch
     * matches, new_per keeps the previous call's string. The first call only stores the value, and
     * Integer.parseInt throws if the derived text is not an integer.
     */
    public void set_xiShu_Progress(String name) {
        if (!name.equals("") && !name.equals(null)) {
            if (name.contains("0.")) {
                new_per = name.replace("0.", "");
            }
            if (name.contains("2.00") || name.contains("1.00")) {
                new_per = name.replaceAll(".00", "");
            }
            if (name.contains("1.")) {
                new_per = name.replace(".", "");
            }
            perOld = per;
            per = new_per;
            if (per != null && perOld != null) {
                if (per != "" && perOld != "") {
                    if (!per.equals("") && !perOld.equals("")) {
                        ValueAnimator va = ValueAnimator.ofInt(Integer.parseInt(perOld) / 2, Integer.parseInt(per) / 2);
                        va.setDuration(1000);
                        va.setInterpolator(new OvershootInterpolator());
                        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                progress = (Integer) animation.getAnimatedValue();
                                invalidate();

                            }
                        });
                        va.start();
                    }
                }
            }

        }

    }

    /**
     * Same flow as set_xiShu_Progress but divides by 8: "4.00" also contains "4.", so it becomes
     * "400" and then 50, while "8.00" reaches full scale at 100.
     */
    public void set_eightShu_Progress(String name) {
        if (!name.equals("") && !name.equals(null)) {
            if (name.contains("0.")) {
                new_per = name.replaceAll("0.", "");
            }
            if (name.contains("2.00") || name.contains("1.00") || name.contains("3.00") || name.contains("4.00")
                    || name.contains("5.00") || name.contains("6.00") || name.contains("7.00") || name.contains("8.00")) {
                new_per = name.replaceAll(".00", "");
            }
            if (name.contains("1.") || name.contains("2.") || name.contains("3.") || name.contains("4.")
                    || name.contains("5.") || name.contains("6.") || name.contains("7.") || name.contains("8.")) {
                new_per = name.replace(".", "");
            }
            perOld = per;
            per = new_per;
            if (per != null && perOld != null) {
                if (per != "" && perOld != "") {
                    if (!per.equals("") && !perOld.equals("")) {
                        ValueAnimator va = ValueAnimator.ofInt(Integer.parseInt(perOld) / 8, Integer.parseInt(per) / 8);
                        va.setDuration(1000);
                        va.setInterpolator(new OvershootInterpolator());
                        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                progress = (Integer) animation.getAnimatedValue();
                                invalidate();

                            }
                        });
                        va.start();
                    }
                }
            }

        }

    }

    /**
     * The string is parsed as an integer without any conversion, so "75" puts the needle at 75 and
     * a value such as "12.5" throws NumberFormatException. The first call only stores it.
     */
    public void setProgress(String per2) {
        if (!per2.equals("") && !per2.equals(null)) {
            perOld = per;
            per = per2;
            if (per != null && perOld != null) {
                if (per != "" && perOld != "") {
                    if (!perOld.equals("")) {
                        // The animation runs for 1000 ms with an overshoot curve. Every frame
                        // writes progress and invalidates, so onDraw redraws the needle at each
                        // step.
                        ValueAnimator va = ValueAnimator.ofInt(Integer.parseInt(perOld), Integer.parseInt(per));
                        va.setDuration(1000);
                        va.setInterpolator(new OvershootInterpolator());
                        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                progress = (Integer) animation.getAnimatedValue();
                                invalidate();

                            }
                        });
                        va.start();
                    }
                }
            }

        }

    }

    /**
     * After trimming, this accepts an optional sign with digits around a required dot, such as
     * "-.5", "3.14" or "7."; a plain integer such as "42" returns false.
     */
    public static boolean isFloatPointNumber(String text) {
        text = text.trim();
        if (text.matches("(\\-|\\+){0,1}\\d*\\.\\d+") || text.matches("(\\-|\\+){0,1}\\d+\\.")) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * The position is kept in the shared bean, which setCoordinate also writes.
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

    private void drawCircleWithRound(int startAngle2, int allAngle2, int inCircleWidth2, int inCircleRedius2, String color_outcircle,
                                     Canvas canvas) {
        mPaint.setColor(Color.parseColor("#71C1FF"));
        mPaint.setStyle(Style.STROKE);
        mPaint.setStrokeWidth(2.0f);
        canvas.drawCircle(centerPoint[0], centerPoint[1], inCircleRedius2 - 5, mPaint);


    }

    private void drawCircleinsideRoune(int startAngle2, int allAngle2, int inCircleWidth2, int inCircleRedius2, String color_outcircle,
                                       Canvas canvas) {
        mPaint.setColor(Color.parseColor("#71C1FF"));
        mPaint.setStyle(Style.STROKE);
        mPaint.setStrokeWidth(10f);
        canvas.drawCircle(centerPoint[0], centerPoint[1], inCircleRedius2, mPaint);
    }

    public void setCoordinate(int vx, int xy) {
        mViewStateBean.setX_hor(vx);
        mViewStateBean.setY_ver(xy);
    }

    /**
     * 给出角度和半径及圆心坐标获取角度的坐标点
     */
    private int[] getPointFromAngleAndRadius(int tempAngle, int radius) {
        // The int casts truncate the result: angle 180, radius 100 and centre (200, 200) give
        // (100, 200).
        int x = (int) (centerPoint[0] + radius * Math.cos(tempAngle * Math.PI / 180));
        int y = (int) (centerPoint[1] + radius * Math.sin(tempAngle * Math.PI / 180));
        return new int[]{x, y};
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // The bean rides in SavedState so the view's position survives recreation.
        SavedState savedState = new SavedState(superState);
        savedState.viewBean = this.mViewStateBean;
        return savedState;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        this.mViewStateBean = savedState.viewBean;
    }


    /**
     * Holds the last derived reading across calls to the two string-converting setters.
     */
    String new_per = new String();
    Context context;


    /**
     * The super state is written first and the bean after it; the Parcel constructor reads them
     * back in the same order.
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
         * Parcelable needs this static creator to rebuild SavedState from a Parcel.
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
