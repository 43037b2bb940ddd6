/*
 * Draws a square, round dial gauge whose needle position comes from a 0–100 progress value, and
 * stores the gauge's screen position in a ViewStateBean. onMeasure sizes the view and calls
 * initValues, which derives every radius and length from the content width. onDraw then paints the
 * static layers (background, rings, ticks, labels, name, unit) before the dynamic ones (needle,
 * hub, value text). The label scale is chosen by setScaleCanvas. setProgress animates progress
 * toward a new target and redraws on each frame. The ViewStateBean is written into the saved
 * instance state and restored from it.
 */
package com.belnoro.neutral_obd.biaopan;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.belnoro.neutral_obd.bean.ViewStateBean;

/**
 * Needs the ViewStateBean passed to the constructor to be non-null, because the coordinate
 * accessors and state saving use it directly.
 */
public class InstrumentView extends View {
    /**
     * Last target given to setProgress, kept as a string and parsed as an int when the next target
     * arrives.
     */
    private String per;
    private String perOld;
    /**
     * 外大圆颜色
     */
    private String color_outcircle = "#DEDEDE";
    /**
     * 背景外大圆颜色
     */
    private String color_bg_outcircle = "#2690F8";
    /**
     * 背景内小圆颜色
     */
    private String color_bg_incircle = "#58ADE4";
    /**
     * 进度条颜色
     */
    private String color_progress = "#87CEEB";
    /**
     * 智能环保圆颜色
     */
    private String color_smart_circle = "#C2B9B0";
    /**
     * 指针左边的颜色
     */
    private String color_indicator_left = "#E1DCD6";
    /**
     * 指针右边的颜色
     */
    private String color_indicator_right = "#F4EFE9";
    /**
     * 当前的进度值
     */
    private int progress = 0;
    /**
     * 外大圆的宽度
     */
    private int outCircleWidth = 1;
    /**
     * 外大圆的半径
     */
    private int outCircleRadius = 0;
    /**
     * 内部小圆圈的半径
     */
    private int inCircleRedius = 0;
    /**
     * 外大圆圈和内小圆圈之间的距离
     */
    private int outAndInDistance = 0;
    /**
     * 内圆圈的线宽（小圆形，进度圆形）
     */
    private int inCircleWidth = 0;
    /**
     * 外环和仪表盘之间的距离
     */
    private int dialOutCircleDistance = 0;
    /**
     * 中心点
     */
    private int[] centerPoint = new int[2];
    /**
     * View 的宽高
     */
    private int viewWidth, viewHeight;
    /**
     * 刻度
     */
    private int dialCount = 0;
    /**
     * 多长的大刻度
     */
    private int dialPer = 0;
    private int dialLongLength = 0;
    private int dialShortLength = 0;
    /**
     * 刻度半径
     */
    private int dialRadius = 0;
    /**
     * 刻度的起始角度，以及最大角度(包括大刻度和小刻度)
     */
    private int startAngle = 0;
    private int allAngle = 0;
    /**
     * 画文字的次数
     */
    private int figureCount = 11;

    /**
     * Read only when funnum is 1, where it becomes the value printed at the end of the scale.
     */
    private int maxvalue;
    /**
     * Selects one of the fixed linear label formulas in drawFigure; any value not from 1 to 11
     * gives 0–100.
     */
    private  int funnum;
    /**
     * 中间表盘显示的仪表名
     */
    private String biaopanname = "--";
    private String danwei = "--";
    /**
     * View 宽度
     */
    private int contentWidth;

    private Paint mPaint;
    private Paint textPaint;

    private ViewStateBean mViewStateBean;
    private boolean selectkey = false;
    private boolean moveAble = false;

    public String getBiaopanname() {
        return biaopanname;
    }

    private String biaovalue = "--";

    public boolean getSelectkey() {
        return selectkey;
    }

    public void setSelectkey(boolean selectkey){
        this.selectkey = selectkey;
    }

    public boolean getMoveAble() {
        return moveAble;
    }

    public void setMoveAble(boolean moveAble) {
        this.moveAble = moveAble;
    }
    Context context;
    Typeface typeFace;//字体
    /**
     * init runs first, so both paints exist before any draw; the typeface is loaded once here and
     * used only for the large value text.
     */
    public InstrumentView(Context context, ViewStateBean viewStateBean) {
        super(context);
        init();
        this.context = context;
        mViewStateBean = viewStateBean;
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

    /**
     * Always measures a square; when the width is not EXACTLY specified, the side depends on
     * orientation. For example, in portrait with a 1080 width and a 1920 height, the side is
     * min(1080, 960) = 960.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            int screenMode = getResources().getConfiguration().orientation;
            if (screenMode == Configuration.ORIENTATION_LANDSCAPE) {
                width = Math.min(MeasureSpec.getSize(heightMeasureSpec), width / 2);
            } else if (screenMode == Configuration.ORIENTATION_PORTRAIT) {
                width = Math.min(width, MeasureSpec.getSize(heightMeasureSpec) / 2);
            } else {
                width = 100;
            }
        }
        super.setMeasuredDimension(width, width);
        initValues();
    }

    /**
     * Derives all geometry from contentWidth. With a side of 960, outCircleRadius is 479,
     * outAndInDistance is 36, inCircleWidth is 51, inCircleRedius is 479-36-25 = 418, dialRadius
     * is 367, the long tick is 42 and the short tick is 23.
     */
    private void initValues() {
        // view 的宽高
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        contentWidth = viewWidth > viewHeight ? viewHeight : viewWidth;
        // 外大圆的半径
        outCircleRadius = contentWidth / 2 - outCircleWidth;
        // 外大圆圈和内小圆圈之间的距离
        outAndInDistance = (int) (contentWidth / 26.5);
        // 内圆圈宽度
        inCircleWidth = (int) (contentWidth / 18.7);
        // 内圆圈半径
        inCircleRedius = outCircleRadius - outAndInDistance - inCircleWidth / 2;
        // 圆心坐标
        centerPoint[0] = viewWidth / 2;
        centerPoint[1] = viewHeight / 2;
        // 起始角与最大角
        startAngle = 150;
        // Angles are in degrees clockwise from the positive x axis, because canvas y points down.
        // The scale therefore runs from 150 (lower left) through 270 (top) to 390 (lower right),
        // leaving a 120-degree gap at the bottom.
        allAngle = 240;
        // 外环和表盘的距离
        dialOutCircleDistance = inCircleWidth;
        /**
         * 刻度
         */
        // 多少个小刻度
        dialCount = 100;
        // 每个大刻度是小刻度的多少倍
        dialPer = 5;
        // 大小刻度的长度
        dialLongLength = (int) (inCircleWidth / 1.2);
        dialShortLength = (int) (dialLongLength / 1.8);
        // 刻度半径
        dialRadius = inCircleRedius - inCircleWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 画静态布局
        drawStatic(canvas);
        // 画动态的
        drawDynamic(canvas);
    }

    /**
     * 画静态布局
     *      包括：背景，刻度，文字
     */
    private void drawStatic(Canvas canvas) {
        // 背景
        drawCircleWithBackGround(startAngle, allAngle, inCircleWidth, inCircleRedius, color_outcircle, canvas);
        // Adds a 2px blue outline at the same radius as the filled background edge; this call also
        // sets STROKE style.
        drawCircleWithRound(startAngle, allAngle, inCircleWidth, inCircleRedius, color_outcircle, canvas);
        // The thick ring is drawn last before the ticks, so its blue color and STROKE style carry
        // over to the tick lines, which set only the stroke width.
        drawCircleinsideRoune(startAngle, allAngle, inCircleWidth, dialRadius + 8, color_outcircle, canvas);
        // 刻度
        drawDial(startAngle, allAngle, dialCount, dialPer, dialLongLength, dialShortLength, dialRadius-50, canvas);
        // 文字
        drawFigure(canvas, figureCount);
        // 仪表名
        drawUnit(canvas);
        // Both text calls share mPaint with the labels, so they inherit the FILL style that
        // drawFigure set.
        drawDanWei(canvas);
    }
    /**
     * 背景
     */
    private void drawCircleWithBackGround(int startAngle, int allAngle, int width, int radius, String color, Canvas canvas) {
        // The background sits 5px inside inCircleRedius and is painted first, so every later layer
        // lands on top of it.
        mPaint.setColor(Color.parseColor("#292929"));
        mPaint.setStyle(Paint.Style.FILL);//设置填满
        canvas.drawCircle(centerPoint[0], centerPoint[1], radius - 5, mPaint);
    }

    /**
     *单位文字
     * @param canvas
     */
    private void drawDanWei(Canvas canvas) {
        mPaint.setTextSize(45);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.parseColor("#ffffff"));
        mPaint.getFontMetrics();
        // The unit's y is not offset by the center, so it is measured from the view top. With a
        // radius of 479 it is about 311 + 50 = 361, above the center at 480.
        float y = outCircleRadius / 20.0F * 13;
        // danwei must not be null, because equals is called on it; an empty string skips drawing.
        if(!danwei.equals("")) {
            canvas.drawText(danwei, centerPoint[0], y + 50, mPaint);
        }
    }

    /**
     * 仪表名
     */
    private void drawUnit(Canvas canvas) {
        mPaint.setTextSize(50);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.parseColor("#ffffff"));
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float top = fm.bottom;
        // Places the name below the center. fm.bottom scales with the 50px text size, so larger
        // fonts lift the text.
        float y = outCircleRadius / 20.0F * 11 - top * 3 + centerPoint[1];
        if(biaopanname != null) {
            canvas.drawText(biaopanname, centerPoint[0], y + 50, mPaint);
        }
    }

    //设置中间显示的数值
    public void setBiaoValue(String value){
        biaovalue = value;
    }

    /**
     * 画文字
     */
    private void drawFigure(Canvas canvas, int allFigures) {
        // Draws figureCount labels evenly spaced over the sweep. Eleven labels land every 24
        // degrees, at 150, 174, … 390.
        for (int i = 0; i < allFigures; i++) {
            int figure;
             if (funnum == 1) {
                // The label value is maxvalue/10*i, truncated; with maxvalue 8000, the labels read
                // 0, 800, … 8000.
                figure = (int) (maxvalue / (allFigures * 1.0F - 1) * i);
            }else if (funnum == 2) {
                // Each fixed branch is start + step*i. For example, funnum 2 gives -40, -10, … 260
                // across the eleven labels.
                figure = (int) (30 * i)-40;
            } else if (funnum == 3) {
                 figure = (int) (2 * i)-10;
            } else if (funnum == 4) {
                 figure = (int) (100 * i)-50;
            } else if (funnum == 5) {
                 figure = (int) (25 * i)-128;
            } else if (funnum == 6) {
                 figure = (int) (70 * i) - 40;
            } else if (funnum == 7) {
                 figure = (int) (20 * i)-100;
            } else if (funnum == 8) {
                 figure = (int) (10 * i)-40;
            } else if (funnum == 9) {
                 figure = (int) (12 * i)-64;
            } else if (funnum == 10) {
                 figure = (int) (1638 * i)-8192;
            } else if (funnum == 11) {
                 figure = (int) (660 * i)-40;
            } else {
                // 默认0-100
                figure = (int) (100 / (allFigures * 1.0F - 1) * i);
            }
            // 对应刻度
            int angle = (int) (allAngle / ((allFigures - 1) * 1.0F) * i) + startAngle;
            // Labels sit inside the ticks: with dialRadius 367 and a long tick of 42, the label
            // radius is 367-84+10 = 293.
            int[] location = getPointFromAngleAndRadius(angle, dialRadius - 2 * dialLongLength + 10);
            // 画字
            mPaint.setTextSize(36);
            mPaint.setColor(Color.parseColor("#ffffff"));
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setStrokeWidth(0.8f);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.save();
            // Rotating by angle+90 about the anchor lays each label's baseline tangent to the
            // circle, with the glyph tops facing outward; save/restore confines the rotation to
            // this label.
            canvas.rotate(angle+90, location[0], location[1]);
            canvas.drawText(figure + "", location[0], location[1], mPaint);
            canvas.restore();
        }
    }

    //设置刻度参数
    public void setScaleCanvas(int maxvalue, int funnum){
        // Only stores the values; they take effect on the next draw, so call invalidate or
        // setProgress afterwards if the view is already shown.
        this.maxvalue = maxvalue;
        this.funnum = funnum;
    }
    /**
     * 画刻度
     */
    private void drawDial(int duStartPoint, int duAllAngle, int allDial, int dialPer, int dialLongLength, int dialShortLength, int duDialRadius, Canvas canvas) {
        // The loop is inclusive, so it draws 101 ticks. Every fifth index is long: at i = 5, the
        // angle is (int)(2.4*5)+150 = 162.
        for (int i = 0; i <= allDial; i++) {
            // The radius passed in is dialRadius-50, and adding 60 here puts each tick's outer end
            // at dialRadius+10.
            drawSingleDial((int) (duAllAngle / (allDial * 1.0F) * i) + duStartPoint, i % 5 == 0 ? dialLongLength : dialShortLength, duDialRadius + 60, canvas);
        }
    }
    /**
     * Each tick runs inward from duDialRadius by length along the same angle, in mPaint's current
     * color.
     */
    private void drawSingleDial(int duAngle, int length, int duDialRadius, Canvas canvas) {
        int[] start = getPointFromAngleAndRadius(duAngle, duDialRadius);
        int[] end = getPointFromAngleAndRadius(duAngle, duDialRadius - length);
        mPaint.setStrokeWidth(3);
        canvas.drawLine(start[0], start[1], end[0], end[1], mPaint);
    }
    /**
     * 画动态的布局
     *      包括进度条等
     */
    private void drawDynamic(Canvas canvas) {
        // 指针
        drawIndicator(progress, canvas);
        // 当前的数值
        drawCurrentProgressTv(progress, canvas);
    }

    /**
     * 画当前布局文字
     *
     * @param progress
     * @param canvas
     */
    private void drawCurrentProgressTv(int progress, Canvas canvas) {
        // textPaint is separate from mPaint, so the typeface and size of the value text do not
        // leak into the gauge drawing.
        textPaint.setTextSize(90);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStrokeWidth(3);
        textPaint.setStyle(Paint.Style.FILL);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float top = fm.bottom;
        textPaint.setColor(Color.parseColor("#ffffff"));
        // Puts the value just below the center, at center + 13/28 of the outer radius, minus twice
        // the font's bottom.
        float y = outCircleRadius / 28.0F * 13 - top * 2 + centerPoint[1];
        // biaovalue must not be null, because equals is called on it; an empty string hides the
        // value.
        if(!biaovalue.equals("")) {
            textPaint.setTypeface(typeFace);
            canvas.drawText(biaovalue, centerPoint[0], y, textPaint);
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

    /**
     * 画指针
     *
     * @param progress
     * @param canvas
     */
    private void drawIndicator(int progress, Canvas canvas) {
        // 指针上面部分
        drawPointer(canvas);
        // 指针中心点
        drawIndicatorBg(canvas);
    }
    /**
     * 画指针上面部分
     * @param canvas
     */
    private void drawPointer(Canvas canvas) {
        // Draws a thin ring around the hub at one ninth of outCircleRadius, before the needle
        // covers its center.
        mPaint.setColor(Color.parseColor("#71C1FF"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2);
        canvas.drawCircle(centerPoint[0], centerPoint[1],outCircleRadius/3.0F/3.0F, mPaint);
        // Same mapping as the tick loop: progress 50 gives (int)(2.4*50)+150 = 270, which points
        // straight up. Values outside 0–100, such as those produced while the animation
        // overshoots, swing past the ends of the scale.
        RectF pointRect = new RectF(centerPoint[0] - (int)(outCircleRadius/3.0F/2.0F/2.0F), centerPoint[1]-(int)(outCircleRadius/3.0F/2.0F/2.0F) , centerPoint[0] + (int)(outCircleRadius/3.0F/2.0F/2.0F) - 50,(int)(outCircleRadius/3.0F/2.0F/2.0F) + centerPoint[1] );
        //旋转角
        int angle = (int) (allAngle / 100f * progress) + startAngle;
        //顶点坐标
        int[] location = getPointFromAngleAndRadius(angle, dialRadius - 20);
        //左右点坐标
        int[] location2 = getPointFromAngleAndRadius(angle - 100, (int)(outCircleRadius/3.0F/2.0F/6.0F));
        // The base points lie 100 degrees either side of the needle direction, on a small radius
        // of outCircleRadius/36, which gives the needle a narrow base behind the center.
        int[] location3 = getPointFromAngleAndRadius(angle + 100, (int)(outCircleRadius/3.0F/2.0F/6.0F));
        //画三角形
        Path path = new Path();
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);//描边并且填充
        mPaint.setColor(Color.parseColor("#ffffff"));//箭头颜色
        //封闭形状
        path.moveTo(centerPoint[0], centerPoint[1]);
        path.lineTo(location[0], location[1]);
        path.lineTo(location2[0], location2[1]);
        path.close();
        canvas.drawPath(path, mPaint);
        mPaint.setColor(Color.parseColor("#ffffff"));
        path.reset();
        //封闭形状
        path.moveTo(centerPoint[0], centerPoint[1]);
        path.lineTo(location[0], location[1]);
        path.lineTo(location3[0], location3[1]);
        path.close();
        canvas.drawPath(path, mPaint);
    }
    /**
     * 中心背景
     * @param canvas
     */
    private void drawIndicatorBg(Canvas canvas) {
        // The hub is painted after the needle, so it covers the needle's base at the center.
        mPaint.setColor(Color.parseColor("#ffffff"));
        mPaint.setStyle(Paint.Style.FILL);//设置填满
        mPaint.setStrokeWidth(5);
        canvas.drawCircle(centerPoint[0], centerPoint[1], outCircleRadius/3.0F/2.0F/2.0F - 5.0F, mPaint);
    }

    /**
     * 画进度条
     *
     * @param progress
     * @param canvas
     */
    private void drawProgress(int progress, Canvas canvas) {
        // 圆弧的角度
        int allAngle = (int) (this.allAngle * (progress / 100f));
        drawCircleWithRound(startAngle, allAngle, inCircleWidth, inCircleRedius, color_progress, canvas);
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Null or empty input is ignored. The first non-empty call only records the target, so
     * progress stays unchanged until a second call gives both endpoints.
     */
    public void setProgress(String per) {
        if (per != null && !per.equals("")){
            perOld = this.per;
            this.per = per;
            if (perOld != null){
                // Both strings must parse as ints, or parseInt throws a NumberFormatException. The
                // animation runs for 1000 ms, and the OvershootInterpolator briefly passes the
                // target before settling.
                ValueAnimator valueAnimator = ValueAnimator.ofInt(Integer.parseInt(perOld), Integer.parseInt(per));
                valueAnimator.setDuration(1000);
                valueAnimator.setInterpolator(new OvershootInterpolator());
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // Each frame writes progress and calls invalidate, so onDraw repaints the
                        // needle at the interpolated value.
                        int current = (Integer) animation.getAnimatedValue();//获取当前进度
                        progress = current;
                        invalidate();
                    }
                });
                valueAnimator.start();
            }
        }

    }

    /**
     * 坐标保存在 {@link ViewStateBean} 中
     */
    public int getXAxis() {
        // The coordinates live only in the bean, so they survive through onSaveInstanceState along
        // with it.
        return mViewStateBean.getX_hor();
    }
    public int getYAxis() {
        return mViewStateBean.getY_ver();
    }

    public ViewStateBean getDragViewBean() {
        return mViewStateBean;
    }

    /**
     * 画内容
     *
     * @param startPoint 开始的角度
     * @param allAngle   总共的角度（扫过的角度）
     * @param canvas
     */
    private void drawCircleWithRound(int startPoint, int allAngle, int width, int radius, String color, Canvas canvas) {
        // Draws a complete circle, not an arc, in a fixed blue.
        mPaint.setColor(Color.parseColor("#71C1FF"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2);
        canvas.drawCircle(centerPoint[0], centerPoint[1], (float) (radius-5), mPaint);
    }
    

    /**
     * 内圈描边
     */
    private void drawCircleinsideRoune(int startPoint, int allAngle, int width, int radius, String color, Canvas canvas) {
        // A 10px stroke centered on the radius, so the visible band extends 5px to each side of
        // it.
        mPaint.setColor(Color.parseColor("#71C1FF"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(10);
        canvas.drawCircle(centerPoint[0], centerPoint[1], (float) (radius), mPaint);
    }

    /**
     * Writes into the shared bean in place; callers holding the same bean from getDragViewBean see
     * the change.
     */
    public void setCoordinate(int x, int y) {
        mViewStateBean.setX_hor(x);
        mViewStateBean.setY_ver(y);
    }

    /**
     * Get the position(x,y -> pointX, pointY) of a radius(drawOutCircle is its
     * stoke width) with an angle
     * 与圆心的角度
     *
     * @param angle
     * @param radius
     * @return
     */
    private int[] getPointFromAngleAndRadius(int angle, int radius) {
        // Converts degrees to radians, then truncates the sum to an int. For angle 150 and radius
        // 100 around (480, 480), x = 480-86.6 → 393 and y = 480+50 = 530.
        int pointX = (int) (radius * Math.cos(angle * Math.PI / 180) + centerPoint[0]);
        int pointY = (int) (radius * Math.sin(angle * Math.PI / 180) + centerPoint[1]);
        return new int[]{pointX, pointY};
    }

    /**
     * Carries the view's ViewStateBean through a Parcel. The read order in the Parcel constructor
     * must match the write order in writeToParcel.
     */
    static class SavedState extends BaseSavedState {
        SavedState(Parcelable superState) {
            super(superState);
        }

        ViewStateBean viewBean;

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        /**
         * Reads the superclass state first, then the bean, mirroring writeToParcel.
         */
        private SavedState(Parcel in) {
            super(in);
            viewBean = in.readParcelable(ViewStateBean.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeParcelable(viewBean, flags);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Stores a reference to the current bean; the parcel copies it only when the state is
        // actually written out.
        Parcelable superParcelable = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superParcelable);
        savedState.viewBean = mViewStateBean;
        return savedState;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Assumes the state came from onSaveInstanceState here; any other Parcelable type would
        // fail the cast.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        mViewStateBean = savedState.viewBean;
    }
}
