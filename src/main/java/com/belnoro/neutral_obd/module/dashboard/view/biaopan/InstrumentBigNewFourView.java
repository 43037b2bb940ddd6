/*
 * Draws a square gauge face: a background bitmap scaled to the view width, a white name below the
 * centre, a white unit above it, and a large value string at the centre in a font loaded from
 * assets. onMeasure picks a square size from the screen orientation and viewScale, then initValues
 * derives the centre and all radii from that size, so the geometry fields stay zero until the
 * first measure. The progress setters turn a string into an integer, and a ValueAnimator moves the
 * shared progress field toward it, calling invalidate on every frame. The view's position lives in
 * a ViewStateBean, which is carried through SavedState when the view's state is saved.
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

public class InstrumentBigNewFourView extends View {

    /**
     * Shared by every drawing helper except the centre value; each helper sets the colour, style
     * or size it needs, and any property it leaves alone keeps whatever the previous helper set.
     */
    private Paint mPaint;
    /**
     * Used only for the centre value text; drawCurrentProgressTv sets it up again on every frame.
     */
    private Paint textPaint;

    private String color_outcircle = "#DEDEDE";//外侧圆环的颜色

    private String color_bg_outcircle = "#2690F8";//内侧的颜色
    private String color_bg_incircle = "#58ADE4";//内侧的小圆颜色
    private String color_progress = "#87CEEB";//进度的颜色(在内圆环上)
    private String color_smart_circle = "#C2B9B0";// 智能圆环

    private String color_indicator_left = "#E1DCD6";//外侧灰色色
    private String color_indicator_right = "#F4EFE9";//内侧白色

    private int viewWidth;
    private int viewHeight;
    private int contentWidth;
    /**
     * per is the last accepted value string and perOld the one before it; an animation starts only
     * when both exist, so the first accepted value is just recorded.
     */
    private String per, perOld;
    /**
     * Written only by the animator listeners; it is the integer the needle angle and arc sweep are
     * computed from.
     */
    private int progress = 0;// 默认为0
    private int outCircleWidth = 1;
    private int outCircleRadius = 0;//用于绘制外侧圆环半径
    private int inCircleRedius = 0;//绘制内侧圆环的半径

    private int outAndInDistance = 0;//外侧圆环间的距离

    private int inCircleWidth = 0;

    private int dialOutCircleDistance = 0;//表盘外侧圆距离圆边的距离

    /**
     * Filled by initValues as half the measured width and height; getPointFromAngleAndRadius and
     * all text positions are measured from it.
     */
    private int[] centerPoint = new int[2];//圆心点

    private int dialCount = 0;//表盘刻度数量
    private int dialPer = 0;//每隔几个存在数字刻度
    private int dialLongLength = 0;//表盘长线长度
    private int dialShortLength = 0;//表盘短线长度
    private int dialRadius = 0;//表盘半径

    /**
     * Angles are in degrees from the +x axis and grow clockwise because screen y points down; 150
     * plus a 240 sweep runs through 270 (straight up) to 390, which is the same as 30.
     */
    private int startAngle = 0;//刻度起始角度
    private int allAngle = 0;//表盘显示刻度的范围度数

    private int figureCount = 11;//表盘刻度数字的个数

    private String biaopanname = "--";
    private String danwei = "--";

    private Context context;

    private boolean selectkey = false;//是否选中
    Typeface typeFace;
    private boolean moveAble = false;//是否可以移动

    /**
     * Multiplies the measured size in portrait and scales the text sizes and vertical offsets; the
     * default 0.5 halves them.
     */
    private float viewScale = 0.5f;//view的比例
    private String biaovalue = "--";

    private int maxvalue;
    private int funnum;

    /**
     * Keeps its value between calls: when none of the rewrite branches match, the string from the
     * previous call is used again.
     */
    String new_per = new String();
    private ViewStateBean mViewStateBean;


    public InstrumentBigNewFourView(Context context, ViewStateBean viewStateBean) {
        super(context);
        // Creates both paints before any draw can happen; the typeface is loaded afterwards from
        // the assets folder.
        init();
        this.context = context;
        mViewStateBean = viewStateBean;
        // 参数2：字体名称,设置字体
        typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/xiaozhaofont.ttf");
    }

    public String getBiaopanname() {
        return biaopanname;
    }

    public boolean getSelectkey() {
        return selectkey;
    }

    public void setSelectkey(boolean key) {
        selectkey = key;

    }

    public boolean getMoveAble() {
        return moveAble;
    }

    public void setMoveAble(boolean key) {
        moveAble = key;
    }


    //init
    private void init() {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setAntiAlias(true);


    }

    public void setViewScale(float sc) {
        viewScale = sc;
    }

    public float getViewScale() {
        return viewScale;
    }


    //OnMeasure
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        // An EXACTLY width is used as-is for both sides; otherwise the side is worked out from the
        // orientation.
        if (mode != MeasureSpec.EXACTLY) {
            int orientation = this.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Landscape example: width 1920 and height 1080 give min(1080, 960) = 960.
                size = Math.min(MeasureSpec.getSize(heightMeasureSpec), size / 2);
            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                // Portrait example at viewScale 0.5: width 1080 and height 1920 give min(541, 961
                // / 2 = 480) = 480.
                size = Math.min((int) (size * viewScale) + 1, ((int) (MeasureSpec.getSize(heightMeasureSpec) * viewScale) + 1) / 2);
            } else {
                // Used when the orientation is neither landscape nor portrait.
                size = 100;
            }

        }
        setMeasuredDimension(size, size);//正方形
        // Runs after every measure so the centre and radii follow the new size.
        initValues();
    }

    //初始化值
    private void initValues() {

        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();

        contentWidth = (viewWidth > viewHeight) ? viewHeight : viewWidth;//空间尺寸
        // Worked example at contentWidth 480: outCircleRadius 239, outAndInDistance 18,
        // inCircleWidth 25, inCircleRedius 239 - 18 - 12 = 209.
        outCircleRadius = contentWidth / 2 - outCircleWidth; //用于绘制外侧圆环半径

        outAndInDistance = (int) (contentWidth / 26.5);
        inCircleWidth = (int) (contentWidth / 18.7);

        centerPoint[0] = viewWidth / 2;
        centerPoint[1] = viewHeight / 2;

        // Half the stroke width is subtracted because a stroked circle is centred on its radius.
        inCircleRedius = outCircleRadius - outAndInDistance - inCircleWidth / 2;//内部圆环的半径


        startAngle = 150;
        allAngle = 240;

        dialOutCircleDistance = inCircleWidth;

        // 100 intervals over 240 degrees puts a tick every 2.4 degrees.
        dialCount = 100;
        dialPer = 5;

        // At inCircleWidth 25 this gives long ticks of 20 and short ticks of 11, with dialRadius
        // 209 - 25 = 184.
        dialLongLength = (int) (inCircleWidth / 1.2);
        dialShortLength = (int) (dialLongLength / 1.8);
        dialRadius = inCircleRedius - inCircleWidth;


        Log.d("自定义打印TAG", "drawBackImage: 1  " + viewWidth);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The static layer is drawn first so the centre value is painted on top of it.
        drawStatic(canvas);//绘制
        drawDynamic(canvas);//动画
    }

    /************************************* 不会动的东西 ***********************************************/

    //绘制静态的界面
    private void drawStatic(Canvas canvas) {

        // The background goes first because the two text helpers draw over it.
        drawBackImage(canvas);

        drawUnit(canvas);

        drawDanWei(canvas);


    }

    private void drawBackImage(Canvas canvas) {
        // The resource is decoded again on every draw.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_ybp_square_01);

        // Scale factor from bitmap width to view width. Example: a 960-wide bitmap in a 480 view
        // gives 0.5, so it is drawn at 480 by 480. The height uses the same factor.
        float rateXY = (float) viewWidth / bitmap.getWidth();//底层图片是正方形的
        canvas.drawBitmap(bitmap, new Rect(0, 0,
                bitmap.getWidth(), bitmap.getHeight()), new Rect(0, 0,
                (int) (rateXY * bitmap.getWidth()), (int) (rateXY * bitmap.getHeight())), mPaint);
    }


    //绘制大圆
    private void drawCircleWithBackGround(int startAngle, int allAngle, int inCircleWidth, int inCircleRedius,
                                          String color_bg_incircle, Canvas canvas) {
        mPaint.setColor(Color.parseColor("#292929"));// 内圆的背景色
        mPaint.setStyle(Paint.Style.FILL);

        // Fills a disc 5 px inside the inner ring radius, centred on the view.
        canvas.drawCircle(centerPoint[0], centerPoint[1], inCircleRedius - 5, mPaint);
    }

    //绘制单位
    private void drawDanWei(Canvas canvas) {
        mPaint.setTextSize(50);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.parseColor("#ffffff"));
        mPaint.setStyle(Paint.Style.FILL);
        // An empty unit is skipped. The baseline sits 280 * viewScale above the centre, which is
        // 140 px at 0.5.
        if (!danwei.equals("")) {
            canvas.drawText(danwei, centerPoint[0], centerPoint[1] - viewScale * 280,
                    mPaint);
        }
    }


    //绘制名称
    private void drawUnit(Canvas canvas) {
        mPaint.setTextSize(50);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.parseColor("#ffffff"));
        mPaint.setStyle(Paint.Style.FILL);
        // A null name is skipped. It is placed at the same distance below the centre as the unit
        // is above it.
        if (biaopanname != null) {
            canvas.drawText(biaopanname, centerPoint[0], centerPoint[1] + viewScale * 280,
                    mPaint);
        }


    }

    public void setBiaoValue(String s) {
        // Only stores the text; it appears on the next redraw, since no invalidate is called here.
        biaovalue = s;
    }

    //绘制刻度数值
    private void drawFigure(Canvas canvas, int count) {

        int tem1 = 0;
        for (int i = 0; i < count; i++) {

            switch (funnum) {
                case 1:
                    // Mode 1 spreads maxvalue evenly over the labels. Example: maxvalue 8000 and
                    // count 11 give 0, 800, …, 8000, truncated to int.
                    tem1 = (int) ((maxvalue / (count * 1.f - 1.f)) * i);
                    break;
                case 2:
                    // Each numbered mode is a fixed step plus an offset. Mode 2 with 11 labels
                    // gives -40, -10, …, 260.
                    tem1 = i * 30;
                    tem1 = tem1 - 40;
                    break;
                case 3:
                    tem1 = i * 2;
                    tem1 = tem1 - 10;
                    break;
                case 4:
                    tem1 = i * 100;
                    tem1 = tem1 - 50;
                    break;
                case 5:
                    tem1 = i * 25;
                    tem1 = tem1 - 128;
                    break;
                case 6:
                    tem1 = i * 70;
                    tem1 = tem1 - 40;
                    break;
                case 7:
                    tem1 = i * 20;
                    tem1 = tem1 - 100;
                    break;
                case 8:
                    tem1 = i * 10;
                    tem1 = tem1 - 40;
                    break;

                case 9:
                    tem1 = i * 12;
                    tem1 = tem1 - 64;
                    break;


                case 10:
                    tem1 = i * 1638;
                    tem1 = tem1 - 8192;
                    break;
                case 11:
                    tem1 = i * 660;
                    tem1 = tem1 - 40;
                    break;
                default:
                    // Without a matching mode the labels run from 0 to 100, in steps of 10 for 11
                    // labels.
                    tem1 = (int) ((100 / (count * 1.f - 1.f)) * i);
                    break;
            }

            // Labels share the 240-degree sweep with both ends included. With 11 labels they fall
            // every 24 degrees, from 150 to 390.
            int angle = (int) ((allAngle * 1.f / (count - 1.f)) * i) + startAngle;
            // At dialRadius 184 and long ticks of 20, the labels sit on radius 184 - 40 + 10 =
            // 154.
            int[] point = getPointFromAngleAndRadius(angle, dialRadius - dialLongLength * 2 + 10);
            mPaint.setTextSize(36);
            mPaint.setColor(Color.parseColor("#ffffff"));
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setStrokeWidth(0.8f);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.save();
            // Rotating by angle + 90 turns each label's baseline tangent to the circle. save and
            // restore keep the rotation from reaching later draws.
            canvas.rotate(angle + 90, point[0], point[1]);
            canvas.drawText("" + tem1, point[0], point[1], mPaint);
            canvas.restore();


        }

    }

    /**
     * a is the maximum used by label mode 1, and b selects the label formula in drawFigure.
     */
    public void setScaleCanvas(int a, int b) {
        maxvalue = a;
        funnum = b;
    }


    //绘制表盘外侧刻度值
    private void drawDial(int startAngle, int allAngle, int dialCount, int dialPer, int dialLongLength,
                          int dialShortLength, int dialRadius, Canvas canvas) {

        // The loop is inclusive, so dialCount + 1 ticks are drawn with both ends marked. The long
        // or short choice uses i % 5, not the dialPer argument.
        for (int i = 0; i <= dialCount; i++) {
            drawSingleDial((int) ((allAngle * 1.f / (dialCount * 1.f)) * i) + startAngle,
                    (i % 5 == 0) ? dialLongLength : dialShortLength, dialRadius + 80, canvas);
        }
    }

    //在角度和半径上面直接绘制刻度值
    private void drawSingleDial(int angle, int length, int radius, Canvas canvas) {
        // Each tick runs from the given radius inward by its length, along the same angle.
        int[] startP = getPointFromAngleAndRadius(angle, radius);
        int[] endP = getPointFromAngleAndRadius(angle, radius - length);
        mPaint.setStrokeWidth(3);
        mPaint.setColor(Color.parseColor("#ffffff"));
        canvas.drawLine(startP[0], startP[1], endP[0], endP[1], mPaint);
    }


    /************************************* 会动的东西 ***********************************************/

    private void drawDynamic(Canvas canvas) {

        drawCurrentProgressTv(progress, canvas);//中间的数值显示

    }

    private void drawCurrentProgressTv(int progress, Canvas canvas) {

        // The value text is 280 * viewScale high, 140 px at 0.5. Its baseline sits 50 * viewScale
        // below the centre.
        textPaint.setTextSize(280 * viewScale);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStrokeWidth(3);


        textPaint.setStyle(Paint.Style.FILL);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();

        textPaint.setColor(Color.parseColor("#F7931E"));//数值的颜色

        float y = fontMetrics.bottom;//绘制量化f的底部位置
        int h = centerPoint[1];//高度

        if (biaovalue != null) {
            // A null, empty or "--" value leaves the centre blank. The field starts as "--", so
            // nothing shows until setBiaoValue supplies text.
            if (!biaovalue.equals("") && !biaovalue.equals("--")) {
                textPaint.setTypeface(typeFace);
                canvas.drawText(biaovalue, centerPoint[0], centerPoint[1] + viewScale * 50, textPaint);//中间的数值
            }
        }

    }


    public void setName(String n) {
        // Stores the name only; the view is not invalidated here.
        biaopanname = n;
    }

    public void setDanWei(String n) {
        danwei = n;
    }

    public String getDanwei() {
        return danwei;
    }


    //绘制指针
    private void drawIndicator(int progress, Canvas canvas) {//进度的值
        // The hub bitmap is drawn before the needle, so the needle covers it.
        drawIndicatorBg(canvas);
        drawPointer(canvas);
    }

    //绘制指针
    private void drawPointer(Canvas canvas) {
        RectF arcRect = new RectF(centerPoint[0] - ((int) (outCircleRadius / 3.f / 2.f / 2.f)),
                centerPoint[1] - ((int) (outCircleRadius / 3.f / 2.f / 2.f)),
                centerPoint[0] + ((int) (outCircleRadius / 3.f / 2.f / 2.f)) - 50,
                centerPoint[1] + ((int) (outCircleRadius / 3.f / 2.f / 2.f)));


        //中心点指针
        int angle = (int) ((allAngle / 100.f) * progress) + startAngle;
        // The tip sits 20 px inside dialRadius. The two base points lie 100 degrees to either side
        // of the needle direction, on radius outCircleRadius / 36 (6 px at 239).
        int[] point = getPointFromAngleAndRadius(angle, dialRadius - 20);
        int[] pointNext = getPointFromAngleAndRadius(angle - 100, (int) (outCircleRadius / 3.f / 2.f / 6.f));
        int[] pointNext2 = getPointFromAngleAndRadius(angle + 100, (int) (outCircleRadius / 3.f / 2.f / 6.f));


        Path path = new Path();
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);


        mPaint.setColor(Color.parseColor("#F15A24"));
        // Two filled triangles, centre–tip–left and centre–tip–right, share the tip edge and
        // together form a thin needle. The path is reset between them.
        path.moveTo(centerPoint[0], centerPoint[1]);
        path.lineTo(point[0], point[1]);
        path.lineTo(pointNext[0], pointNext[1]);
        path.close();
        canvas.drawPath(path, mPaint);

        mPaint.setColor(Color.parseColor("#F15A24"));

        path.reset();
        path.moveTo(centerPoint[0], centerPoint[1]);
        path.lineTo(point[0], point[1]);
        path.lineTo(pointNext2[0], pointNext2[1]);
        path.close();
        canvas.drawPath(path, mPaint);


    }


    //绘制圆心指针背景
    private void drawIndicatorBg(Canvas canvas) {

        //指针的底部图标
        Bitmap iBit = BitmapFactory.decodeResource(this.getResources(), R.mipmap.img_pointer_1);
        // Places the bitmap's top-left corner 30 px up and left of the centre, at its natural
        // size.
        canvas.drawBitmap(iBit, centerPoint[0] - 30, centerPoint[1] - 30, mPaint);
    }

    private void drawProgress(int progress, Canvas canvas) {

        // Converts progress into a sweep in degrees. Example: 50 gives 120.
        int progress1 = (int) (progress / 100.f * allAngle);

        drawCircleWithRound(startAngle, progress1, inCircleWidth, inCircleRedius, color_progress, canvas);
    }


    //获取进度百分比
    public int getProgress() {
        // Returns the animated value, which can be part-way to the target. OvershootInterpolator
        // can also push it briefly past the target.
        return progress;
    }

    //修改质量系数
    public void set_xiShu_Progress(String per) {
        // The value is rewritten to digits before parsing. "0.85" becomes "85". In "1.00" the
        // second branch gives "1", then the third branch, working from the input, gives "100".
        // "2.00" stays "2". A result that is not an integer makes Integer.parseInt throw
        // NumberFormatException.
        if (per.equals("") || per.equals(null)) {

        } else {
            if (per.contains("0.")) {
                new_per = per.replace("0.", "");
            }
            if (per.contains("2.00") || per.contains("1.00")) {
                new_per = per.replaceAll(".00", "");
            }
            if (per.contains("1.")) {
                new_per = per.replace(".", "");
            }

            perOld = this.per;
            this.per = new_per;


            if (perOld != null && this.per != null && perOld != "" && this.per != "") {

                if (!perOld.equals("") && !this.per.equals("")) {

                    // Both ends are halved, so "1.00" (100) lands at progress 50 and "0.85" at 42.
                    // The animation lasts one second, and each frame writes progress and
                    // invalidates.
                    ValueAnimator mValueAnimator = ValueAnimator.ofInt(
                            Integer.parseInt(perOld) / 2, Integer.parseInt(new_per) / 2);
                    mValueAnimator.setDuration(1000);
                    mValueAnimator.setInterpolator(new OvershootInterpolator());
                    mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            progress = (int) animation.getAnimatedValue();
                            invalidate();
                        }
                    });

                    mValueAnimator.start();
                }
            }
        }

    }


    //修改质量系数
    public void set_eightShu_Progress(String per) {
        // Same rewriting for leading digits 1 to 8. "4.00" becomes "400" and "0.50" becomes "50",
        // since the later branches read the original input.
        if (per.equals("") || per.equals(null)) {

        } else {
            if (per.contains("0.")) {
                new_per = per.replace("0.", "");
            }
            if ((per.contains("2.00") || per.contains("1.00") || per.contains("3.00") || per.contains("4.00") ||
                    per.contains("5.00") || per.contains("6.00") || per.contains("7.00") || per.contains("8.00"))) {
                new_per = per.replaceAll(".00", "");
            }
            if (per.contains("1.") || per.contains("2.") || per.contains("3.") || per.contains("4.") ||
                    per.contains("5.") || per.contains("6.") || per.contains("7.") || per.contains("8.")) {
                new_per = per.replace(".", "");
            }

            perOld = this.per;
            this.per = new_per;


            if (this.per != null && perOld != null && this.per != "" && perOld != "") {

                if (!perOld.equals("") && !this.per.equals("")) {

                    // Both ends are divided by 8, so "8.00" (800) maps to progress 100 and "4.00"
                    // to 50.
                    ValueAnimator mValueAnimator = ValueAnimator.ofInt(
                            Integer.parseInt(perOld) / 8, Integer.parseInt(new_per) / 8);
                    mValueAnimator.setDuration(1000);
                    mValueAnimator.setInterpolator(new OvershootInterpolator());
                    mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            progress = (int) animation.getAnimatedValue();
                            invalidate();
                        }
                    });

                    mValueAnimator.start();
                }
            }
        }

    }

    /**
     * Takes a plain integer string used directly as progress 0–100. The first call only records
     * it. A non-integer string throws NumberFormatException from parseInt.
     */
    public void setProgress(final String per) {
        if (per != null) {
            if (!per.equals("")) {

                perOld = this.per;
                this.per = per;

                if (perOld != null) {

                    ValueAnimator mValueAnimator = ValueAnimator.ofInt(Integer.parseInt(perOld), Integer.parseInt(per));
                    mValueAnimator.setDuration(1000);
                    mValueAnimator.setInterpolator(new OvershootInterpolator());
                    mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            progress = (int) animation.getAnimatedValue();
                            invalidate();
                        }
                    });

                    mValueAnimator.start();
                }
            }
        }

    }

    //获取X坐标
    public int getXAxis() {
        // The position comes from the bean, so it survives a state save and restore together with
        // it.
        return mViewStateBean.getX_hor();
    }

    //获取Y坐标
    public int getYAxis() {
        return mViewStateBean.getY_ver();
    }

    //获取视图状态数据
    public ViewStateBean getDragViewBean() {
        return mViewStateBean;
    }

    //绘制大圆
    private void drawCircleWithRound(int startAngle, int allAngle, int inCircleWidth, int inCircleRedius,
                                     String color_bg_incircle, Canvas canvas) {
        mPaint.setColor(Color.parseColor("#71C1FF"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2);
        // Draws a 2 px outline 5 px inside the inner ring radius.
        canvas.drawCircle(centerPoint[0], centerPoint[1], inCircleRedius - 5, mPaint);
    }


    //绘制内侧圆环
    private void drawCircleinsideRoune(int startAngle, int allAngle, int inCircleWidth, int inCircleRedius,
                                       String color_bg_incircle, Canvas canvas) {
        mPaint.setColor(Color.parseColor("#71C1FF"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(10);
        // Draws a 10 px ring centred on the inner ring radius.
        canvas.drawCircle(centerPoint[0], centerPoint[1], inCircleRedius, mPaint);
    }


    //设置左上角座标
    public void setCoordinate(int x, int y) {
        // Only stores into the bean; the view is not moved or relaid here.
        mViewStateBean.setX_hor(x);
        mViewStateBean.setY_ver(y);

    }


    /**
     * 根据所给角度和半径，获取终点坐标点
     *
     * @param angle  角度
     * @param radius 半径
     * @return 坐标点
     */
    private int[] getPointFromAngleAndRadius(int angle, int radius) {
        int[] point = new int[2];
        // The int cast truncates. Example: centre (240, 240), angle 180 and radius 100 give (140,
        // 240).
        point[0] = (int) (radius * Math.cos(angle * Math.PI / 180) + centerPoint[0]); // x
        point[1] = (int) (radius * Math.sin(angle * Math.PI / 180) + centerPoint[1]); // y
        return point;
    }


    /******************************* Activity 销毁时保存数据使用 **************************************/
    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState state = new SavedState(superState);
        // Only the bean is saved. The name, unit, value and progress are not part of the saved
        // state.
        state.viewBean = mViewStateBean;
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Expects the object built by onSaveInstanceState above, and unwraps it before handing the
        // parent state to View.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        mViewStateBean = savedState.viewBean;
    }

    static class SavedState extends BaseSavedState {

        ViewStateBean viewBean;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // Must read in the same order as writeToParcel writes: the parent state first, then
            // the bean.
            viewBean = in.readParcelable(ViewStateBean.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeParcelable(this.viewBean, flags);
        }

        /**
         * Used by the Parcelable mechanism to rebuild SavedState objects from a Parcel.
         */
        public static final Creator<SavedState> CREATOR =
                new Creator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
    }
}
