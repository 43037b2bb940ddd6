/*
 * Draws a square circular gauge: a background image scaled to the view width, the dial name below
 * the centre, the unit above it and the current reading as large text in an asset font at the
 * centre. Host code feeds data in through the name, unit and value setters and the progress
 * setters, which animate the progress field with a ValueAnimator and invalidate on every frame so
 * onDraw repaints. onMeasure picks a square size from the measure spec, orientation and viewScale,
 * then calls initValues so every geometry field is derived from that size before drawing. The
 * view's position lives in the ViewStateBean passed to the constructor; setCoordinate updates it
 * and SavedState carries it through instance-state saving and restoring.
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

public class InstrumentBigNewTwoView extends View {
    private String color_outcircle = "#DEDEDE";
    private String color_bg_outcircle = "#2690F8";
    private String color_bg_incircle = "#58ADE4";
    private String color_progress = "#87CEEB";
    private String color_smart_circle = "#C2B9B0";
    private String color_indicator_left = "#E1DCD6";
    private String color_indicator_right = "#F4EFE9";
    /**
     * Animated target of the progress setters; each animation frame writes it and then calls
     * invalidate, and getProgress returns it.
     */
    private int progress = 0;

    private int outCircleWidth = 1;
    private int outCircleRadius = 0;
    private int inCircleRedius = 0;
    private int outAndInDistance = 0;
    private int inCircleWidth = 0;
    private int dialOutCircleDistance = 0;

    /**
     * Pixel centre of the view as {x, y}, filled by initValues; every circle, label and
     * angle-to-point conversion is measured from here.
     */
    private int[] centerPoint = new int[2];

    private int dialCount = 0;
    private int dialPer = 0;
    private int dialLongLength = 0;
    private int dialShortLength = 0;
    private int dialRadius = 0;

    /**
     * Both angles are in degrees, clockwise from the positive x axis because screen y grows
     * downward; initValues sets a 150 start and a 240 sweep, so the scale runs from lower-left
     * over the top to lower-right (150 + 240 = 390, i.e. 30).
     */
    private int startAngle = 0;
    private int allAngle = 0;

    private Paint mPaint;

    private int figureCount = 11;

    private int viewWidth;
    private int viewHeight;

    private int contentWidth;

    private String biaopanname = "--";
    private String danwei = "--";
    private boolean selectkey = false;
    private boolean moveAble = false;
    /**
     * Scales the portrait measured size and the vertical offsets and size of the text; 0.5 unless
     * setViewScale is called.
     */
    private float viewScale = 0.5f;
    /**
     * The previous and current progress strings; an animation runs only when both are present, so
     * the first call to a progress setter just records its value.
     */
    private String per;
    private String perOld;

    private int funnum ;

    private int maxvalue;

    private String biaovalue = "--";

    private Paint textPaint;

    /**
     * Holds the normalised digits between calls to the two decimal progress setters; it is an
     * instance field, so a value left by one call stays until a later call overwrites it.
     */
    String new_per = new String();
    Typeface  typeFace;

    Context context;

    /**
     * Holds the drag position; it is the same object returned by getDragViewBean and written by
     * setCoordinate.
     */
    private ViewStateBean mViewStateBean;

    public String getBiaopanname(){
        return biaopanname;
    }

    public boolean getSelectkey(){
        return selectkey;
    }

    public void setSelectkey(boolean key){
        selectkey = key;
    }

    public boolean getMoveAble(){
        return moveAble;
    }

    public void setMoveAble(boolean key){
        moveAble = key;
    }

    public InstrumentBigNewTwoView(Context context, ViewStateBean bean) {
        super(context);
        // init runs before context is stored, which is fine because it only creates the two Paint
        // objects.
        init();
        this.context = context;
        this.mViewStateBean = bean;
        typeFace =Typeface.createFromAsset(context.getAssets(),"fonts/xiaozhaofont.ttf");
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setAntiAlias(true);

    }

    public void setViewScale(float scale) {
        viewScale = scale;
    }

    public float getViewScale() {
        return viewScale;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The result is always square: the chosen width is also used as the height.
        int width;
        /**设置模式*/
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        /**设置大小*/
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        if (widthMode == MeasureSpec.EXACTLY){//MATCH_PARENT或者精确值
            width = widthSize;
        }else{
            int orientation =  getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE){
                // Landscape: the side is the smaller of the available height and half the
                // available width, so two gauges can sit side by side.
                width = Math.min(MeasureSpec.getSize(heightMeasureSpec),widthSize / 2);

            }else if (orientation == Configuration.ORIENTATION_PORTRAIT){
                // Portrait example with viewScale 0.5, width 1080 and height 1920: min(540 + 1,
                // (960 + 1) / 2) = min(541, 480) = 480.
                width = Math.min((int)((float)widthSize * viewScale) + 1,((int)((float)MeasureSpec.getSize(heightMeasureSpec) * this.viewScale) + 1) / 2);

            }else{
                // Any other orientation value falls back to a fixed 100 px.
                width = 100;
            }
        }
        super.setMeasuredDimension(width, width);

        // Must follow setMeasuredDimension, because initValues reads getMeasuredWidth and
        // getMeasuredHeight.
        initValues();

    }

    private void initValues() {
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();

        // Uses the shorter side, which for this always-square view equals either side.
        contentWidth = viewWidth > viewHeight ? viewHeight : viewWidth;

        // Example for contentWidth 480: outCircleRadius = 240 - 1 = 239, outAndInDistance = 18,
        // inCircleWidth = 25.
        outCircleRadius = contentWidth / 2 - outCircleWidth ;

        outAndInDistance = (int) (contentWidth / 26.5);//第三个圆与第二个圆的间距

        inCircleWidth = (int) (contentWidth / 18.7);//画内背景圆的宽度

        centerPoint[0] = viewWidth / 2;
        centerPoint[1] = viewHeight / 2;

        // Puts the inner ring's stroke centre half its width inside the gap; with the numbers
        // above, 239 - 18 - 12 = 209.
        inCircleRedius = outCircleRadius - outAndInDistance - inCircleWidth / 2;

        startAngle = 150;
        allAngle = 240;

        dialOutCircleDistance = inCircleWidth;

        dialCount = 100;

        dialPer = 5;

        // With inCircleWidth 25: long tick 20 px, short tick 11 px, and dialRadius = 209 - 25 =
        // 184.
        dialLongLength = (int)((float)inCircleWidth / 1.2);
        dialShortLength = (int)((float)dialLongLength / 1.8);
        dialRadius = inCircleRedius - inCircleWidth;

        Log.d("自定义打印TAG", "drawBackImage: 1  "+viewWidth);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStatic(canvas);
        drawDynamic(canvas);
    }


    private void drawStatic(Canvas canvas) {

        drawBackImage(canvas);
        drawUnit(canvas);
        drawDanWei(canvas);

    }

    private void drawBackImage(Canvas canvas) {
        // The bitmap is decoded on every draw; it is then scaled to the view width while keeping
        // its aspect ratio, so the destination height is bitmap height times viewWidth over bitmap
        // width.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_ybp_circular_01);
        float bg = (float)viewWidth / (float) bitmap.getWidth();
        Rect s = new Rect(0,0,bitmap.getWidth(),bitmap.getHeight());
        Rect rect = new Rect(0,0,viewWidth,(int)(bitmap.getHeight() * bg));
        canvas.drawBitmap(bitmap,s,rect,mPaint);
    }

    private void drawCircleWithBackGround(int startAngle, int allAngle, int inCircleWidth, int outRadius, String color, Canvas canvas) {
        mPaint.setColor(Color.parseColor("#292929"));
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerPoint[0] , centerPoint[1] , outRadius -5 , mPaint);
    }

    private void drawDanWei(Canvas canvas) {
        mPaint.setTextSize(45);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.parseColor("#ffffff"));

        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        float bottom = fontMetrics.bottom;

        mPaint.setStyle(Paint.Style.FILL);

        // Skips drawing when the unit is empty; the unit must not be null because equals is called
        // on it.
        if(!danwei.equals("")){
            // The unit is drawn 280 * viewScale above centre, 140 px at the default scale,
            // mirroring the name drawn the same distance below.
            canvas.drawText(danwei, centerPoint[0] , centerPoint[1]  - 280 * viewScale , mPaint);
        }
    }
    private void drawUnit(Canvas canvas) {
        mPaint.setTextSize(45);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.parseColor("#ffffff"));
        mPaint.setStyle(Paint.Style.FILL);

        if(biaopanname != null)
            canvas.drawText(biaopanname, centerPoint[0]  , centerPoint[1] + 280 * viewScale, mPaint);
    }

    public void setBiaoValue(String value){
        biaovalue = value;
    }

    private void drawFigure(Canvas canvas, int figureCount) {
        for (int i = 0 ; i < figureCount ; i++){
            int value;

            switch (funnum){

                // Case 1 spreads 0..maxvalue evenly over the labels: maxvalue 8000 with 11 labels
                // gives 0, 800, ..., 8000; the other cases are fixed linear scales, e.g. case 2
                // gives -40, -10, ..., 260.
                case 1  : value = (int) (maxvalue / ((float) figureCount -1) * i);break;
                case 2  : value = (-40) + (i * 30);break;
                case 3  : value = (-10) + (i * 2);break;
                case 4  : value = (-50) + (i * 100);break;
                case 5  : value = (-128) + (i * 25);break;
                case 6  : value = (-40) + (i * 70);break;
                case 7  : value = (-100) + (i * 20);break;
                case 8  : value = (-40) + (i * 10);break;
                case 9  : value = (-64) + (i * 12);break;
                case 10  : value = (-8192) + (i * 1638);break;
                case 11 : value = (-40) + (i * 660);break;
                // Unknown funnum values, including the default 0, label 0..100 in steps of 10 for
                // 11 labels.
                default:value = (int) (100 / ((float) figureCount -1) * i);
                    break;
            }

            // Labels are spread evenly over the sweep: with 11 labels each step is 24 degrees, so
            // label 10 sits at 150 + 240 = 390.
            int angle = startAngle + (int) (allAngle / ((float) figureCount -1) * i);
            // Labels sit two long-tick lengths inside dialRadius plus 10 px; with dialRadius 184
            // and long tick 20 that is 154 px from centre.
            int[] xy = getPointFromAngleAndRadius(angle, dialRadius - dialLongLength * 2 +10);
            mPaint.setTextSize(36);
            mPaint.setColor(Color.parseColor("#ffffff"));
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setStrokeWidth(0.8f);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.save();
            // Rotating by angle + 90 around the label point turns the text to run along the arc;
            // save and restore keep the rotation from affecting later drawing.
            canvas.rotate((float)angle +90,xy[0],xy[1]);
            canvas.drawText(value+"",xy[0],xy[1] , mPaint);
            canvas.restore();

        }


    }

    /**
     * Picks the number scheme used by drawFigure: funnum selects the case, and maxvalue is read
     * only by case 1.
     */
    public void setScaleCanvas(int maxvalue,int funnum){
        this.maxvalue = maxvalue;
        this.funnum = funnum;

    }

    private void drawDial(int startAngle, int allAngle, int dialCount, int dialPer, int dialLongLength, int dialShortLength, int dialRadius, Canvas canvas) {

        // Draws dialCount + 1 ticks so both ends of the sweep get one; with 100 ticks over 240
        // degrees they are 2.4 degrees apart and every tenth is long.
        for (int i = 0 ; i <= dialCount ; i++){
            drawSingleDial(startAngle + (int) (allAngle / (dialCount * 1.0f) * i), i % 10 == 0 ? dialLongLength : dialShortLength, dialRadius + 80, canvas);
        }


    }

    /**
     * The first argument is the tick's angle in degrees; the tick runs inward from dialRadius by
     * the given length.
     */
    private void drawSingleDial(int i, int dialLongLength, int dialRadius, Canvas canvas) {

        int[] startPoint = getPointFromAngleAndRadius(i, dialRadius);
        int[] endPoint = getPointFromAngleAndRadius(i, dialRadius - dialLongLength);

        mPaint.setStrokeWidth(3f);
        mPaint.setColor(Color.parseColor("#ffffff"));

        canvas.drawLine(startPoint[0], startPoint[1], endPoint[0], endPoint[1], mPaint);

    }

    private void drawDynamic(Canvas canvas) {

        drawCurrentProgressTv(progress, canvas);

    }

    private void drawCurrentProgressTv(int progress, Canvas canvas) {
        textPaint.setTextSize(250 * viewScale);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStrokeWidth(3);
        textPaint.setStyle(Paint.Style.FILL);

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        textPaint.setColor(Color.parseColor("#ffffff"));
        float bottom = fontMetrics.bottom;
        int point = centerPoint[1];
        // Nothing is drawn while the value is null, empty or the initial "--", so the centre stays
        // blank until setBiaoValue supplies a reading.
        if(biaovalue != null && !biaovalue.equals("") && !biaovalue.equals("--")){
            textPaint.setTypeface(typeFace);
            // The baseline is 60 * viewScale below centre, which roughly centres text whose size
            // is 250 * viewScale.
            canvas.drawText(biaovalue, centerPoint[0] , centerPoint[1] + 60 * viewScale , textPaint);
        }
    }

    public void setName(String name){
        biaopanname = name;
    }


    public void setDanWei(String name){
        danwei = name;
    }

    public String getDanwei(){
        return danwei;
    }


    private void drawIndicator(int progress, Canvas canvas) {
        drawIndicatorBg(canvas);
        drawPointer(canvas);
    }

    private void drawPointer(Canvas canvas) {

        RectF oval = new RectF(centerPoint[0] - (int)(outCircleRadius / 3f / 2 / 2), centerPoint[1] - (int)(outCircleRadius / 3f / 2 / 2),
                centerPoint[0] + (int)(outCircleRadius / 3f / 2 / 2) -50, centerPoint[1] + (int)(outCircleRadius / 3f / 2 / 2));

        // Maps progress 0..100 onto the sweep: progress 50 gives 150 + 120 = 270, pointing
        // straight up.
        int currentAngle = startAngle + (int) (allAngle / 100f * progress);
        int[] mainPoint = getPointFromAngleAndRadius(currentAngle, dialRadius - 20);

        // The base corners sit 100 degrees either side of the pointer direction, on a small radius
        // of one thirty-sixth of outCircleRadius, giving a needle wide at the hub and thin at the
        // tip.
        int[] leftPoint = getPointFromAngleAndRadius(currentAngle - 100, (int)(outCircleRadius / 3f / 2 / 6));
        int[] rightPoint = getPointFromAngleAndRadius(currentAngle + 100, (int)(outCircleRadius / 3f / 2 / 6));

        // The needle is two triangles sharing the centre-to-tip edge, one for each base corner;
        // the path is reset between them so the second does not extend the first.
        Path path1 = new Path();
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setColor(Color.parseColor("#F15A24"));
        path1.moveTo(centerPoint[0], centerPoint[1]);
        path1.lineTo(mainPoint[0], mainPoint[1]);
        path1.lineTo(leftPoint[0], leftPoint[1]);
        path1.close();
        canvas.drawPath(path1, mPaint);

        mPaint.setColor(Color.parseColor("#F15A24"));
        path1.reset();
        path1.moveTo(centerPoint[0], centerPoint[1]);
        path1.lineTo(mainPoint[0], mainPoint[1]);
        path1.lineTo(rightPoint[0], rightPoint[1]);
        path1.close();
        canvas.drawPath(path1, mPaint);

    }

    private void drawIndicatorBg(Canvas canvas) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.img_pointer_1);
        canvas.drawBitmap(bitmap, centerPoint[0] -30, centerPoint[1] -30, mPaint);
    }

    private void drawProgress(int progress, Canvas canvas) {
        // Converts a 0..100 progress into an arc length in degrees; progress 25 gives 60.
        int val = (int) (allAngle * (progress / 100f));
        drawCircleWithRound(startAngle , val, inCircleWidth, inCircleRedius, color_progress, canvas);
    }

    public int getProgress(){
        return progress;
    }

    public void set_xiShu_Progress(String per){

        // Returns early on an empty string; a null argument throws, because equals is called on
        // it.
        if(per.equals("")||per.equals(null)){ return; }

        // Strips the leading zero of values below one, e.g. "0.85" becomes "85", which the
        // animation below halves to 42.
        if(per.contains("0.")){
            new_per = per.replaceAll("0.","");
        }
        if(per.contains("2.00")||per.contains("1.00")){
            new_per = per.replaceAll(".00","");
        }
        // Values from one upward lose their point, e.g. "1.50" becomes "150", giving progress 75.
        if(per.contains("1.")){
            new_per = per.replace(".","");
        }

        this.perOld = this.per;
        this.per = new_per;
        if(this.perOld != null && this.per != null && this.perOld != "" && this.per != "" && !this.perOld.equals("") && !this.per.equals("")){
            // Both strings must be plain integers by now, otherwise Integer.parseInt throws
            // NumberFormatException; halving maps a 0..200 reading onto progress 0..100.
            ValueAnimator va = ValueAnimator.ofInt(Integer.parseInt(this.perOld) / 2, Integer.parseInt(this.per) / 2);
            va.setDuration(1000);
            // OvershootInterpolator lets the value pass the target briefly before settling, so
            // progress can leave the 0..100 range mid-animation.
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
    public void set_eightShu_Progress(String per){

        if(per.equals("")||per.equals(null)){ return; }

        if(per.contains("0.")){
            new_per = per.replaceAll("0.","");
        }
        if(per.contains("2.00")||per.contains("1.00")||per.contains("3.00")||per.contains("4.00")
                ||per.contains("5.00")||per.contains("6.00")||per.contains("7.00")||per.contains("8.00")){
            new_per = per.replaceAll(".00","");
        }
        if(per.contains("1.")||per.contains("2.")||per.contains("3.")||per.contains("4.")||
                per.contains("5.")||per.contains("6.")||per.contains("7.")||per.contains("8.")){
            // Any value with a leading digit 1 to 8 loses its point, e.g. "4.50" becomes "450".
            new_per = per.replace(".","");
        }

        this.perOld = this.per;
        this.per = new_per;
        if(this.per != null && this.perOld != null && this.per != "" && this.perOld != "" && !this.perOld.equals("") && !this.per.equals("")){
            // Divides by 8 so a 0..800 reading maps onto progress 0..100; "4.50" ends at 450 / 8 =
            // 56.
            ValueAnimator va = ValueAnimator.ofInt(Integer.parseInt(this.perOld) / 8, Integer.parseInt(this.per) / 8);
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

    public void setProgress(String per) {
        // Unlike the two setters above, the string is used as given and must already be an
        // integer; the first non-empty call only stores it, and later calls animate from the
        // previous value.
        if(per != null && per != ""){
            this.perOld = this.per;
            this.per = per;
            if(this.perOld != null){
                ValueAnimator va = ValueAnimator.ofInt(Integer.parseInt(this.perOld) , Integer.parseInt( per  ) );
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

    public int getXAxis() {
        return mViewStateBean.getX_hor();
    }

    public int getYAxis() {
        return mViewStateBean.getY_ver();
    }

    public ViewStateBean getDragViewBean() {
        return this.mViewStateBean;
    }

    /**
     * Draws a full thin outline circle 5 px inside outRadius; the angle, width and color arguments
     * are not read.
     */
    private void drawCircleWithRound(int startAngle, int allAngle, int inCircleWidth, int outRadius, String color,
                                     Canvas canvas) {
        mPaint.setColor(Color.parseColor("#71C1FF"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2.0f);
        canvas.drawCircle(centerPoint[0] , centerPoint[1] , outRadius-5 , mPaint);
    }

    private void drawCircleinsideRoune(int startAngle, int allAngle, int inCircleWidth, int outRadius, String color,
                                       Canvas canvas) {
        mPaint.setColor(Color.parseColor("#71C1FF"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(10.0f);
        canvas.drawCircle(centerPoint[0] , centerPoint[1] , outRadius , mPaint);
    }


    /**
     * Carries the ViewStateBean through onSaveInstanceState so the view's stored position survives
     * being recreated.
     */
    static class SavedState extends BaseSavedState {

        ViewStateBean viewBean;

        /**
         * Constructor called from {@link View#onSaveInstanceState()}
         */
        SavedState(Parcelable superState) {
            super(superState);
        }
        /**
         * Reads back in the same order writeToParcel wrote: the superclass state first, then the
         * bean.
         */
        private SavedState(Parcel in) {
            super(in);
            this.viewBean = in.readParcelable(ViewStateBean.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeParcelable(this.viewBean, flags);
        }

        //required field that makes Parcelables from a Parcel
        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };

    }

    public void setCoordinate(int currentX, int currentY) {
        mViewStateBean.setX_hor(currentX);
        mViewStateBean.setY_ver(currentY);
    }


    /**
     * Converts polar to screen coordinates around centerPoint, truncating to whole pixels; because
     * y grows downward, 270 degrees with radius 100 gives the point 100 px straight above centre.
     */
    private int[] getPointFromAngleAndRadius(int angle, int radius) {
        return new int[] { (int) (centerPoint[0] + radius * Math.cos(angle * Math.PI / 180)),
                (int) (centerPoint[1] + radius * Math.sin(angle * Math.PI / 180)) };
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);

        // Stores the live bean object, so any change made through setCoordinate before saving is
        // included.
        ss.viewBean = this.mViewStateBean;

        return ss;
    }
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast expects the state produced by onSaveInstanceState above; any other Parcelable
        // throws ClassCastException.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        // Replaces the bean given to the constructor, so getXAxis, getYAxis and setCoordinate work
        // on the restored object from here on.
        this.mViewStateBean = ss.viewBean;
    }
}
