/*
 * Draws a round gauge as a square custom view, showing a scaled background image, a name below the
 * centre, a unit above it and a large value string in a bundled font. onMeasure picks one side
 * length from the measure spec and screen orientation, then initValues derives the centre, radii
 * and tick lengths from it; every drawing method reads those fields, so nothing is drawn correctly
 * before the first measure. setProgress animates the integer progress field between successive
 * string values and invalidates on each frame. The view's on-screen position lives in a
 * ViewStateBean supplied at construction, which is read and written through the axis accessors and
 * carried across instance-state saves by SavedState.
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

public class InstrumentView extends View {
    private String color_outcircle = "#DEDEDE";//外部圆颜色
    private String color_bg_outcircle = "#2690F8";
    private String color_bg_incircle = "#58ADE4";
    private String color_progress = "#87CEEB";//内圆环颜色
    private String color_smart_circle = "#C2B9B0";//扇形最里圆颜色
    private String color_indicator_left = "#E1DCD6";//指针左边背景颜色
    private String color_indicator_right = "#F4EFE9";//指针右边背景颜色
    Context context;
    /**
     * Last two strings given to setProgress; each must parse as an int, because the animator is
     * built from Integer.parseInt of both.
     */
    private String per;
    private String perOld;
    /**
     * Written by the animator in setProgress on every frame; with the overshoot interpolator it
     * can briefly pass the target value.
     */
    private int progress = 0;
    /**
     * The "--" placeholder, like the empty string, makes drawCurrentProgressTv skip the value
     * text, so a fresh view shows no number.
     */
    private String biaovalue = "--";
    /**
     * Selects the label formula in drawFigure; it is set together with maxvalue through
     * setScaleCanvas.
     */
    private int funnum;

    private int outCircleWidth = 1;//外部圆环宽度
    private int outCircleRadius = 0;//外部圆环半径

    private int inCircleRedius = 0;//内圆环半径
    private int outAndInDistance = 0;//外环与内圆环距离
    private int inCircleWidth = 0;//内圆环宽度

    private int dialOutCircleDistance = 0;//刻度盘与外圆距离
    private int[] centerPoint = new int[2];//中心点
    private int dialCount = 0;//刻度盘线个数
    private int dialPer = 0;//刻度盘每个间隔百分比值
    private int dialLongLength = 0;//刻度的线的长度
    private int dialShortLength = 0;//刻度的线的短需要度
    private int dialRadius = 0;//刻度盘半径
    /**
     * Read only by the funnum 1 branch of drawFigure.
     */
    private int maxvalue;//传递的最大值
    private String biaopanname = "--";
    private String danwei = "--";
    private Paint mPaint;//画笔
    private Paint textPaint;//画笔
    /**
     * These two flags are only stored and returned for callers; no drawing code here reads them.
     */
    private boolean selectkey = false;
    private boolean moveAble = false;
    private ViewStateBean mViewStateBean;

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

    Typeface typeFace;


    /**
     * Both paints start as anti-aliased strokes; each draw method then sets its own size, colour
     * and style before drawing, because the two Paint objects are shared across all draw calls.
     */
    private void init() {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setAntiAlias(true);
    }

    /**
     * init runs first so the paints exist before any draw. The typeface is loaded once here and
     * applied only to the value text.
     */
    public InstrumentView(Context context, ViewStateBean viewStateBean) {
        super(context);
        init();
        this.context = context;
        mViewStateBean = viewStateBean;
        typeFace = Typeface.createFromAsset(this.context.getAssets(), "fonts/xiaozhaofont.ttf");
    }

    private int startAngle = 0;//扇形起始角度
    private int allAngle = 0;//扇形总角度
    private int figureCount = 11;
    private int contentWidth;
    /**
     * Scales the measured size in portrait, and the text size and offsets used at draw time.
     */
    public float viewScale = 0.9f;

    /**
     * Only stores the value; it takes effect at the next measure or draw.
     */
    public void setViewScale(float scale) {
        viewScale = scale;
    }

    public float getViewScale() {
        return viewScale;
    }

    /**
     * With an EXACTLY width mode the given width is used as is. Otherwise, in landscape with
     * 1000x400 the side is min(400, 500) = 400; in portrait with 1080x1920 at scale 0.9 it is
     * min(973, 1729/2 = 864) = 864.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏

                int heightSize = MeasureSpec.getSize(heightMeasureSpec);
                width = Math.min(heightSize, widthSize / 2);

            } else if (getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_PORTRAIT) {//竖屏
                int currentWidth = (int) (widthSize * viewScale) + 1;
                int heightSize = MeasureSpec.getSize(heightMeasureSpec);
                int currentheightSize = (int) (heightSize * viewScale) + 1;
                width = Math.min(currentWidth, currentheightSize / 2);

            } else {
                // Orientation is neither landscape nor portrait, so a fixed 100 px side is used.
                width = 100;
            }
        }
        // The view is always square. initValues must come after setMeasuredDimension because it
        // reads getMeasuredWidth and getMeasuredHeight.
        setMeasuredDimension(width, width);
        initValues();
    }

    private int viewWidth;
    private int viewHeight;

    /**
     * 初始化内部的值
     */
    private void initValues() {
        // Worked for an 864 px side: outCircleRadius 432-1 = 431, outAndInDistance 864/26.5 → 32,
        // inCircleWidth 864/18.7 → 46, inCircleRedius 431-32-23 = 376, dialRadius 376-46 = 330,
        // long tick 46/1.2 → 38, short tick 38/1.8 → 21.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        //内容的宽度，viewWidth是扇形的包裹宽度，viewHeight viewWidth是内部的
        contentWidth = viewWidth > viewHeight ? viewHeight : viewWidth;
        //外圆半径，减去线的长度
        outCircleRadius = contentWidth / 2 - outCircleWidth;

        //外圆与最里层圆环的距离
        outAndInDistance = (int) (contentWidth / 26.5);

        //最里层圆环的宽度
        inCircleWidth = (int) (contentWidth / 18.7);

        //中心点坐标
        centerPoint[0] = viewWidth / 2;
        centerPoint[1] = viewHeight / 2;

        //里圆环半径
        inCircleRedius = outCircleRadius - outAndInDistance - inCircleWidth / 2;
        // Angles are in degrees, measured clockwise from the positive x axis because canvas y
        // grows downward. The arc runs from 150 (lower left) through 270 (top) to 390 (lower
        // right), leaving a 120-degree gap at the bottom.
        startAngle = 150;//扇形起始角度
        allAngle = 240;//扇形总角度
        dialOutCircleDistance = inCircleWidth;
        dialCount = 100;//刻度线的数量
        dialPer = 5;//每个刻度线所占的百分值
        dialLongLength = (int) (inCircleWidth / 1.2);//长刻度线
        dialShortLength = (int) (dialLongLength / 1.8);//短刻度线
        dialRadius = inCircleRedius - inCircleWidth;
        Log.d("自定义打印TAG", "drawBackImage: 1  "+viewWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStatic(canvas);
        drawDynamic(canvas);
    }

    /**
     * 绘制静止的部分
     */
    private void drawStatic(Canvas canvas) {
        drawBackImage(canvas);  //绘制背景图片
        drawUnit(canvas); //绘制名字
        drawDanWei(canvas); //绘制单位

    }

    /**
     * The bitmap is decoded on each draw and scaled by viewWidth / bitmapWidth at its top-left
     * corner, which keeps its aspect ratio. For example, a 600 px wide image in an 864 px view
     * gets rate 1.44.
     */
    private void drawBackImage(Canvas canvas) {
        //绘制图片
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(),  R.mipmap.bg_ybp_circular_01);
        Log.d("自定义打印TAG", "bitmap.getWidth: "+bitmap.getWidth());
        float rate = (float) viewWidth / (float) bitmap.getWidth(); //获取缩放比例
        Log.d("自定义打印TAG", "bitmap.scale: "+rate);
        Log.d("自定义打印TAG", "drawBackImage: "+viewWidth);
        Rect mSrcRect = new Rect(0,0,bitmap.getWidth(), bitmap.getHeight());
        Rect mDestRect = new Rect(0,0,(int) (bitmap.getWidth() * rate), (int) (bitmap.getHeight() * rate));
        Log.d("自定义打印TAG", "drawBackImage: mSrcRect == "+mSrcRect);
        canvas.drawBitmap(bitmap, mSrcRect, mDestRect, mPaint);
    }

    private void drawCircleWithBackGround(int startAngle, int allAngle, int circleWidth, int radius,
                                          String color, Canvas canvas) {
        mPaint.setColor(Color.parseColor("#292929"));
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerPoint[0], centerPoint[1], radius - 5, mPaint);

    }

    /**
     * The unit text is drawn with its baseline 280*viewScale above the centre (252 px at 0.9), at
     * a fixed 45 px size. An empty string draws nothing.
     */
    private void drawDanWei(Canvas canvas) {
        mPaint.setTextSize(45);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.parseColor("#ffffff"));
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        if (!danwei.equals("")) {
            canvas.drawText(danwei, centerPoint[0], centerPoint[1] - (viewScale * 280), mPaint);
        }

    }

    /**
     * The name's baseline sits 280*viewScale below the centre, mirroring the unit above it. A null
     * name is skipped.
     */
    private void drawUnit(Canvas canvas) {
        mPaint.setTextSize(45);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.parseColor("#ffffff"));

        if (biaopanname != null) {
            canvas.drawText(biaopanname, centerPoint[0], centerPoint[1] + (viewScale * 280), mPaint);
        }

    }

    /**
     * 绘制最里层的圆环
     */
    private void drawCircleWithRound(int startAngle, int allAngle, int circleWidth, int radius,
                                     String color, Canvas canvas) {
        mPaint.setColor(Color.parseColor("#71C1FF"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2);
        canvas.drawCircle(centerPoint[0], centerPoint[1], radius - 5, mPaint);
    }

    public void setBiaoValue(String value) {
        this.biaovalue = value;
    }

    /**
     * 绘制数字
     *
     * @param maxNumber 数字个数
     */
    private void drawFigure(Canvas canvas, int maxNumber) {
        for (int i = 0; i < maxNumber; i++) {
            int number;
            if (funnum == 1) {  // 当接收标记是1
                number = (int) ((float) maxvalue / ((float) maxNumber * 1.0f - 1.0f) * i);
            } else if (funnum == 2) {//当接收标记是2
                number = i * 30 - 40;
            } else if (funnum == 3) {//当接收标记是3
                number = 2 * i - 10;
            } else if (funnum == 4) {//当接收标记是4
                number = 100 * i - 50;
            } else if (funnum == 5) {//当接收标记是5
                number = 25 * i - 128;
            } else if (funnum == 6) {//当接收标记是6
                number = 70 * i - 40;
            } else if (funnum == 7) {//当接收标记是7
                number = 20 * i - 100;
            } else if (funnum == 8) {//当接收标记是8
                number = 10 * i - 40;
            } else if (funnum == 9) {//当接收标记是9
                number = 12 * i - 64;
            } else if (funnum == 10) {//当接收标记是10
                number = 1638 * i - 8192;
            } else if (funnum == 11) {//当接收标记是11
                number = 660 * i - 40;
            } else {
                number = (int) (100.0f / ((float) maxNumber * 1.0f - 1.0f) * i);
            }

            //曲线夹角
            int angle = (int) ((float) allAngle / ((float) maxNumber - 1.0f) * i) + startAngle;

            // The labels sit inside the ticks; with dialRadius 330 and a long tick of 38 the
            // radius is 330 - 76 + 10 = 264.
            int[] point = getPointFromAngleAndRadius(angle, dialRadius - 2 * dialLongLength + 10);

            String text = number + "";

            mPaint.setTextSize(36);
            mPaint.setColor(Color.parseColor("#ffffff"));
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setStrokeWidth(0.8f);
            mPaint.setTextAlign(Paint.Align.CENTER);//设置文字居中

            // Rotating by angle+90 about the label point lays the text along the tangent; at 270
            // degrees that is a full turn, so the top label stays upright. save and restore keep
            // the rotation from leaking into later draws.
            canvas.save();

            canvas.rotate(angle + 90, point[0], point[1]);
            canvas.drawText(text, point[0], point[1], mPaint);//文字垂直绘制
            canvas.restore();//将画布该回到至原始状态

        }
    }

    /**
     * x is the maximum used by the funnum 1 labels and y is the formula selector. Neither triggers
     * a redraw.
     */
    public void setScaleCanvas(int x, int y) {
        this.maxvalue = x;
        this.funnum = y;
    }

    /**
     * 绘制刻度值
     */
    private void drawDial(int startAngle, int allAngle, int dialCount, int dialPer, int dialLongLength, int dialShortLength,
                          int dialRadius, Canvas canvas) {

        for (int i = 0; i <= dialCount; i++) {
            //每条刻度线所占的总角度
            int angle = (int) (((float) allAngle / (float) dialCount * 1.0f) * i) + startAngle;

            int lenth = i % 10 == 0 ? dialLongLength : dialShortLength;
            //绘制线
            drawSingleDial(angle, lenth, dialRadius + 80, canvas);
        }
    }

    /**
     * 绘制单个刻度值
     *
     * @param angle      角度
     * @param length     线的长度
     * @param dialRadius 刻度盘半径
     */
    private void drawSingleDial(int angle, int length, int dialRadius, Canvas canvas) {

        //通过提供的角度和半径值。返回在该半径上的点坐标
        int[] start = getPointFromAngleAndRadius(angle, dialRadius);
        int[] end = getPointFromAngleAndRadius(angle, dialRadius - length);
        mPaint.setStrokeWidth(3);
        mPaint.setColor(Color.parseColor("#ffffff"));
        canvas.drawLine(start[0], start[1], end[0], end[1], mPaint);

    }


    //*************************************动态参数******************************

    /**
     * 绘制动态的部分绘制
     */
    private void drawDynamic(Canvas canvas) {
        drawCurrentProgressTv(progress, canvas);
    }

    /**
     * 绘制当前进度的值
     */
    private void drawCurrentProgressTv(int percent, Canvas canvas) {
        textPaint.setTextSize(viewScale * 250);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStrokeWidth(3);
        textPaint.setStyle(Paint.Style.FILL);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        textPaint.setColor(Color.parseColor("#ffffff"));
        float realHeight = fm.bottom;
        int x = centerPoint[0];
        int y = centerPoint[1];
        if (biaovalue != null) {
            if (!biaovalue.equals("") && !biaovalue.equals("--")) {
                textPaint.setTypeface(typeFace);
                canvas.drawText(biaovalue, centerPoint[0], centerPoint[1] + (viewScale * 60), textPaint);

            }
        }

    }

    /**
     * 绘制指针
     */
    private void drawIndicator(int percent, Canvas canvas) {
        drawIndicatorBg(canvas);
        drawPointer(canvas);
    }

    /**
     * 绘制指针
     */
    private void drawPointer(Canvas canvas) {
        RectF oval = new RectF(centerPoint[0] - (int) ((outCircleRadius / 3f / 2 / 2)), centerPoint[1] - (int) ((outCircleRadius / 3f / 2 / 2)), centerPoint[0] + (int) (outCircleRadius / 3f / 2 / 2) - 50, centerPoint[1] + (int) (outCircleRadius / 3f / 2 / 2));

        //根据百分比获得夹角
        int angle = (int) ((float) allAngle / 100.0f * progress) + startAngle;
        int angle1 = (int) ((float) allAngle / 100.0f * progress) + startAngle - 100;
        int angle2 = (int) ((float) allAngle / 100.0f * progress) + startAngle + 100;

        //通过提供的角度和半径值。返回在该半径上的点坐标
        int radius = dialRadius - 20;
        int radius1 = (int) (outCircleRadius / 3f / 2 / 6);
        int radius2 = (int) (outCircleRadius / 3f / 2 / 6);
        int[] point = getPointFromAngleAndRadius(angle, radius);
        int[] pointleft = getPointFromAngleAndRadius(angle1, radius1);
        int[] pointright = getPointFromAngleAndRadius(angle2, radius2);

        Path mPointerPath = new Path();
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setColor(Color.parseColor("#F15A24"));

        mPointerPath.moveTo(centerPoint[0], centerPoint[1]);
        mPointerPath.lineTo(point[0], point[1]);
        mPointerPath.lineTo(pointleft[0], pointleft[1]);
        mPointerPath.close();
        canvas.drawPath(mPointerPath, mPaint);


        mPaint.setColor(Color.parseColor("#F15A24"));
        mPointerPath.reset();
        mPointerPath.moveTo(centerPoint[0], centerPoint[1]);
        mPointerPath.lineTo(point[0], point[1]);
        mPointerPath.lineTo(pointright[0], pointright[1]);
        mPointerPath.close();
        canvas.drawPath(mPointerPath, mPaint);
    }

    /**
     * 绘制指针的背景
     */
    private void drawIndicatorBg(Canvas canvas) {
        Bitmap leftbitmap = BitmapFactory.decodeResource(getResources(),
                R.mipmap.img_pointer_1);

        canvas.drawBitmap(leftbitmap, centerPoint[0] - 30, centerPoint[1] - 30, mPaint);

    }

    /**
     * The sweep scales with percent: 50 percent of 240 degrees is 120.
     */
    private void drawProgress(int percent, Canvas canvas) {
        int allAngle2 = (int) ((float) allAngle * ((float) percent / 100));
        drawCircleWithRound(startAngle, allAngle2, inCircleWidth, inCircleRedius, color_progress, canvas);
    }

    public int getProgress() {
        return progress;
    }

    /**
     * The first non-empty call only records the value; animation starts from the second call,
     * running from the previous string to the new one over 1000 ms. Each frame invalidates, so
     * onDraw runs with every intermediate value.
     */
    public void setProgress(String progress) {
        if (progress != null && !progress.isEmpty()) {
            perOld = per;
            per = progress;
            if (perOld != null) {
                ValueAnimator animator = ValueAnimator.ofInt(Integer.parseInt(perOld), Integer.parseInt(progress));
                animator.setDuration(1000);
                animator.setInterpolator(new OvershootInterpolator());
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        InstrumentView.this.progress = (int) animation.getAnimatedValue();
                        invalidate();
                    }
                });
                animator.start();
            }
        }
    }


    /**
     * Both axis getters and setCoordinate dereference the bean, so it must be non-null.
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
     * 绘制最里层的圆环部分
     */
    private void drawCircleinsideRoune(int startAngle, int allAngle, int circleWidth, int radius,
                                       String color, Canvas canvas) {
        mPaint.setColor(Color.parseColor("#71C1FF"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(10);
        canvas.drawCircle(centerPoint[0], centerPoint[1], radius, mPaint);
    }


    public void setName(String bpname) {
        biaopanname = bpname;
    }

    public void setDanWei(String danwei) {
        this.danwei = danwei;
    }

    public String getDanwei() {
        return danwei;
    }


    /**
     * 通过角度和半径值，返回在该半径上的点坐标
     *
     * @param angle  角度
     * @param radius 半径值
     * @return 对应点的坐标
     */
    private int[] getPointFromAngleAndRadius(int angle, int radius) {
        //弧度值
        double angle1 = angle * Math.PI / 180;
        int x = (int) (radius * (Math.cos(angle1)) + centerPoint[0]);
        int y = (int) (radius * (Math.sin(angle1)) + centerPoint[1]);
        return new int[]{x, y};
    }

    /**
     * 增加位置保存功能,保存之前位置
     */
    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.viewBean = mViewStateBean;
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        mViewStateBean = ss.viewBean;
    }

    /**
     * The bean is changed in place, so anyone holding the same bean from getDragViewBean sees the
     * new coordinates.
     */
    public void setCoordinate(int x_hor, int y_ver) {
        mViewStateBean.setX_hor(x_hor);
        mViewStateBean.setY_ver(y_ver);
    }


    /**
     * The parcel holds the superclass state first, then the bean; the Parcel constructor reads
     * them back in that same order.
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
         * Parcelable requires this static CREATOR to rebuild SavedState from a parcel and to
         * allocate arrays of it.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
