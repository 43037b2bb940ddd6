/*
 * A square Android gauge view that draws a background bitmap, a tick ring on a 240° arc, eleven
 * numeric labels, name and unit text, a needle and the current value text. onMeasure fixes the
 * size and then initValues derives every radius and length from that size, so the drawing code
 * depends on measurement having run first. onDraw paints the static layer first and the needle and
 * value over it. The three progress setters parse a string, store it in the shared per field and
 * animate the int progress field from the previous value with a ValueAnimator, redrawing on each
 * frame. The view's position lives in a ViewStateBean, which is also the only state carried
 * through instance-state saving.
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

public class InstrumentBigNewOneView extends View {

    private String color_outcircle = "#DEDEDE";
    private String color_bg_outcircle = "#2690F8";
    private String color_bg_incircle = "#58ADE4";
    private String color_progress = "#87CEEB";
    private String color_smart_circle = "#C2B9B0";
    private String color_indicator_left = "#E1DCD6";
    private String color_indicator_right = "#F4EFE9";
    /**
     * funnum is the lowest and maxvalue the highest scale label; both are set through
     * setScaleCanvas.
     */
    private int viewWidth, viewHeight,funnum;
    private int maxvalue;
    /**
     * per holds the last string accepted by any of the three progress setters; perOld keeps the
     * value it replaced, and an animation runs from perOld to per.
     */
    private String per,perOld;
    Typeface typeFace;
    Context context;

    private Paint mPaint;
    private Paint textPaint;
    /**
     * Needle position on a 0–100 scale across the arc; the overshoot interpolator can briefly
     * carry it past the target value.
     */
    private int progress = 0;

    //外圆环宽度
    private int outCircleWidth = 1;
    //外圆环半径
    private int outCircleRadius = 0;
    //内圆环半径
    private int inCircleRedius = 0;
    //内、外圆环间隙
    private int outAndInDistance = 0;
    //内圆环宽度
    private int inCircleWidth = 0;
    //内圆环与表盘间隙
    private int dialOutCircleDistance = 0;
    //表盘中心点坐标
    private int[] centerPoint = new int[2];
    //表盘刻度数
    private int dialCount = 0;
    private int dialPer = 0;
    //刻度长线
    private int dialLongLength = 0;
    //刻度短线
    private int dialShortLength = 0;
    //表盘半径
    private int dialRadius = 0;
    //刻度开始角度
    private int startAngle = 0;
    //刻度覆盖角度
    private int allAngle = 0;

    /**
     * The smaller of the measured width and height; onMeasure always sets both equal, so in
     * practice this is the side of the square.
     */
    private int contentWidth;

    //刻度数字个数
    private int figureCount = 11;
    private String biaopanname = "--"; //主题
    private String danwei = "--";//单位
    private boolean selectkey = false; //是否可以用
    private boolean moveAble = false; //是否可以移动
    /**
     * Multiplies the text offsets and the value text size, and the available space when measuring
     * in portrait.
     */
    private float viewScale = 1.0f;
    /**
     * Text drawn below the centre; null, empty or "--" hides it.
     */
    private String biaovalue = "--";

    public String getBiaopanname(){return biaopanname;}

    public boolean getSelectkey(){return selectkey;}
    public void setSelectkey(boolean selectkey){this.selectkey = selectkey;}

    public boolean getMoveAble(){return moveAble;}

    public void setMoveAble(boolean moveAble){ this.moveAble = moveAble;}

    private ViewStateBean mViewStateBean;

    /**
     * Kept between calls, so a string that matches none of the substitutions in the progress
     * setters reuses the value left by an earlier call.
     */
    String new_per = new String();

    /**
     * init runs before the context is stored because it only creates paints; the typeface is
     * loaded from the app assets and is used only for the value text.
     */
    public InstrumentBigNewOneView(Context context, ViewStateBean viewBean) {
        super(context);
        init();
        this.context = context;
        mViewStateBean = viewBean;
        typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/xiaozhaofont.ttf");
    }

    private void init(){
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setAntiAlias(true);
    }

    public void setViewScale(float viewScale) {
        this.viewScale = viewScale;
    }

    public float getViewScale() {
        return viewScale;
    }

    /**
     * EXACTLY takes the given width. Otherwise, landscape uses min(height, width/2) and portrait
     * min(scale·width+1, (scale·height+1)/2). Example, portrait 1080×1920 at scale 0.5: min(541,
     * 961/2=480) gives 480. Height is set equal to width, and initValues must run after
     * setMeasuredDimension because it reads the measured size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec,int heightMeasureSpec){
        int width;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        if(widthMode == MeasureSpec.EXACTLY){
            width = widthSize;
        } else {
            int orientation = getResources().getConfiguration().orientation;
            if(orientation == Configuration.ORIENTATION_LANDSCAPE){
                width = Math.min(MeasureSpec.getSize(heightMeasureSpec),widthSize / 2);
            } else if (orientation == Configuration.ORIENTATION_PORTRAIT){
                width = Math.min((int)(viewScale * widthSize)+1,((int)(viewScale * MeasureSpec.getSize(heightMeasureSpec))+1) / 2);
            } else {
                width = 100;
            }
        }
        setMeasuredDimension(width,width);
        initValues();
    }

    /**
     * Example for a 480 px view: outCircleRadius 239, outAndInDistance 18, inCircleWidth 25,
     * inCircleRedius 239−18−12=209, dialLongLength 20, dialShortLength 11, dialRadius 209−25=184.
     */
    private void initValues(){
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        contentWidth = viewWidth > viewHeight ? viewHeight : viewWidth;
        outCircleRadius = contentWidth / 2 - outCircleWidth;
        outAndInDistance = (int)(contentWidth / 26.5);
        inCircleWidth = (int)(contentWidth / 18.7);
        centerPoint[0] = viewWidth / 2;
        centerPoint[1] = viewHeight / 2;
        inCircleRedius = outCircleRadius - outAndInDistance - inCircleWidth / 2;
        // Screen y grows downward, so angles run clockwise: 150° is lower left, and 150+240=390°
        // is 30° at lower right, leaving the gap at the bottom.
        startAngle = 150;
        allAngle = 240;
        dialOutCircleDistance = inCircleWidth;
        dialCount = 100;
        dialPer = 5;
        dialLongLength = (int)(inCircleWidth / 1.2);
        dialShortLength = (int)(dialLongLength / 1.8);
        dialRadius = inCircleRedius - inCircleWidth;
        Log.d("自定义打印TAG", "drawBackImage: 1  " + viewWidth);
    }
    /**
     * Static parts are drawn first so the needle and value text end up on top.
     */
    @Override
    protected void onDraw(Canvas canvas){
        super.onDraw(canvas);
        drawStatic(canvas);
        drawDynamic(canvas);

    }

    private void drawStatic(Canvas canvas){
        drawBackImage(canvas);
        // A short length of 0 gives every tick that is not a tenth one zero length. The radius
        // passed is dialRadius−50 and drawDial adds 80, so ticks start at dialRadius+30 (214 px
        // for a 480 px view).
        drawDial(startAngle,allAngle,dialCount,dialPer,dialLongLength,0,dialRadius-50,canvas);
        drawFigure(canvas, figureCount);

        drawUnit(canvas);
        drawDanWei(canvas);
    }

    /**
     * The resource is decoded on every draw and stretched into a viewWidth square anchored at the
     * top-left corner.
     */
    private void drawBackImage(Canvas canvas) {
        Bitmap bitmap = BitmapFactory.decodeResource(
                getResources(),
                R.mipmap.bg_ybp_circular_01);
        // Take a 600 px wide bitmap on a 480 px view: the source is the whole bitmap, and the
        // destination is 480 × 480.
        Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Rect dst = new Rect(0, 0, viewWidth, viewWidth);
        canvas.drawBitmap(bitmap, src, dst, mPaint);
    }

    /**
     * Only radius is read: a dark disc of radius−5 is filled at the view centre, and cx, cy, width
     * and color are ignored.
     */
    private void drawCircleWithBackGround(int cx,int cy,int width,int radius,String color,Canvas canvas){
        mPaint.setColor(Color.parseColor("#292929"));
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerPoint[0],centerPoint[1],radius - 5,mPaint);

    }

    /**
     * Unit text at a fixed 45 px size, 160·viewScale above the centre. danwei must not be null,
     * because equals is called on it.
     */
    private void drawDanWei(Canvas canvas){
        mPaint.setTextSize(45);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.parseColor("#ffffff"));
        mPaint.setStyle(Paint.Style.FILL);
        if(!danwei.equals(""))
           canvas.drawText(danwei,centerPoint[0],centerPoint[1] - viewScale * 160,mPaint);

    }

    /**
     * Name text, 320·viewScale below the centre; a null name is skipped.
     */
    private void drawUnit(Canvas canvas){
        mPaint.setTextSize(45);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.parseColor("#ffffff"));
        mPaint.setStyle(Paint.Style.FILL);
        if(biaopanname!= null)
           canvas.drawText(biaopanname,centerPoint[0],centerPoint[1] + viewScale * 320,mPaint);
    }

    /**
     * Does not invalidate, so the new text appears on the next redraw.
     */
    public void setBiaoValue(String str){
        this.biaovalue = str;
    }

    /**
     * Label i is funnum + (maxvalue−funnum)·i/10 in integer arithmetic, with index 10 forced to
     * maxvalue. Example: 0 to 8000 gives 2400 at i=3, at angle 240/10·3+150=222° and radius
     * dialRadius−2·dialLongLength+10 (154 px at 480). Rotating by angle+90 turns each label's top
     * to face away from the centre, so the label at 270° stands upright.
     */
    private void drawFigure(Canvas canvas,int number){
        for(int i=0;i<number;i++){
            int value;
            if(i == 0)
               value = funnum;
            else if(i == 10)
                value = maxvalue;
            else
                value = funnum + (maxvalue-funnum) * i / 10;

            int angle = (int)((allAngle / ((number - 1) * 1.0f)) * i) + startAngle;
            int[] temp = getPointFromAngleAndRadius(angle,dialRadius - dialLongLength * 2 + 10);
            mPaint.setTextSize(36);
            mPaint.setColor(Color.parseColor("#ffffff"));
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setStrokeWidth(0.8f);
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.save();
            canvas.rotate(angle+90,temp[0],temp[1]);
            canvas.drawText(value+"",temp[0],temp[1],mPaint);
            canvas.restore();
        }
    }

    /**
     * Sets the label range only; the labels change on the next redraw.
     */
    public void setScaleCanvas(int max,int min){
        maxvalue = max;
        funnum = min;
    }

    /**
     * Draws dialCount+1 ticks (101 for 0..100), so both arc ends get one; the angle is truncated
     * to whole degrees, e.g. i=1 gives 152°. Every tenth tick is long, lining up with the eleven
     * labels.
     */
    private void drawDial(int startAngle,int allAngle,int dialCount,int dialPer,int dialLongLength,int dialShortLength,int dialRadius,Canvas canvas){
        int angle;
        int dialLength;
        for(int i=0;i<=dialCount;i++){
            angle = (int)(((allAngle / ((dialCount) * 1.0f)) * i)) + startAngle;
            if(i%10 == 0){
                dialLength = dialLongLength;
            } else {
                dialLength = dialShortLength;
            }
            drawSingleDial(angle,dialLength,dialRadius+80,canvas);
        }
    }

    /**
     * Each tick runs inward from the given radius by dialLength along the same angle.
     */
    private void drawSingleDial(int angle,int dialLength,int dialRadius,Canvas canvas){
        int[] startPoint = getPointFromAngleAndRadius(angle,dialRadius);
        int[] endPoint = getPointFromAngleAndRadius(angle,dialRadius - dialLength);
        mPaint.setStrokeWidth(3);
        mPaint.setColor(Color.parseColor("#ffffff"));
        canvas.drawLine(startPoint[0],startPoint[1], endPoint[0],endPoint[1],mPaint);
    }

    private void drawDynamic(Canvas canvas){
        drawIndicator(progress,canvas);
        drawCurrentProgressTv(progress,canvas);
    }

    /**
     * Drawn 200·viewScale below the centre at a size of 100·viewScale in the asset typeface, only
     * when biaovalue holds a real value.
     */
    private void drawCurrentProgressTv(int progress,Canvas canvas){
        textPaint.setTextSize(100*viewScale);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStrokeWidth(3);
        textPaint.setStyle(Paint.Style.FILL);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        textPaint.setColor(Color.parseColor("#ffffff"));
        float offsetX = fm.bottom;
        int centerY = centerPoint[1] ;

        if(biaovalue!= null && !biaovalue.equals("") && !biaovalue.equals("--")){
            textPaint.setTypeface(typeFace);
            canvas.drawText(biaovalue, centerPoint[0], centerPoint[1] + 200*viewScale, textPaint);
        }
    }

    public void setName(String str){
        this.biaopanname = str;
    }

    public void setDanWei(String dw){
        this.danwei = dw;
    }
    public String getDanwei(){
        return this.danwei;
    }

    /**
     * The progress argument is not read here; drawPointer reads the progress field.
     */
    private void drawIndicator(int progress,Canvas canvas){
        drawIndicatorBg(canvas);
        drawPointer(canvas);
    }

    /**
     * Tip angle = 150 + 2.4·progress, so progress 50 points straight up at 270°. The tip sits at
     * dialRadius−20, and the two base points lie 100° to either side at radius outCircleRadius/36
     * (6 px at 480). Two filled triangles from the centre to the tip share one edge and together
     * form a thin needle.
     */
    private void drawPointer(Canvas canvas) {
        int radius2 = dialRadius - 20;
        RectF r2 = new RectF(centerPoint[0] - (int)(outCircleRadius / 3f / 2f / 2f), centerPoint[1] - (int)(outCircleRadius / 3f / 2f / 2f), centerPoint[0] + (int)(outCircleRadius / 3f / 2f / 2f) - 50, centerPoint[1] + (int)(outCircleRadius / 3f / 2f / 2f));
        int angle2 = (int)(allAngle / 100f * progress) + startAngle;
        int[] temp2 = getPointFromAngleAndRadius(angle2,radius2);
        int[] temp3 = getPointFromAngleAndRadius(angle2 - 100,(int)(outCircleRadius / 3f / 2f / 6f));
        int[] temp4 = getPointFromAngleAndRadius(angle2 + 100,(int)(outCircleRadius / 3f / 2f / 6f));
        Path mPath = new Path();
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setColor(Color.parseColor("#F15A24"));
        mPath.moveTo(centerPoint[0], centerPoint[1]);
        mPath.lineTo(temp2[0],temp2[1]);
        mPath.lineTo(temp3[0],temp3[1]);
        mPath.close();
        canvas.drawPath(mPath,mPaint);
        mPaint.setColor(Color.parseColor("#F15A24"));
        mPath.reset();
        mPath.moveTo(centerPoint[0], centerPoint[1]);
        mPath.lineTo(temp2[0],temp2[1]);
        mPath.lineTo(temp4[0],temp4[1]);
        mPath.close();
        canvas.drawPath(mPath,mPaint);

    }

    /**
     * The pointer bitmap is not scaled; its top-left corner goes 30 px left of and above the
     * centre.
     */
    private void drawIndicatorBg(Canvas canvas) {
        Bitmap bitmap = BitmapFactory.decodeResource(
                getResources(),
                R.mipmap.img_pointer_1);
        canvas.drawBitmap(bitmap, centerPoint[0]  - 30, centerPoint[1] - 30, mPaint);
    }


    /**
     * Sweep = 240·progress/100, e.g. 60° at progress 25. drawCircleWithRound does not read the
     * sweep or colour and strokes a full circle.
     */
    private void drawProgress(int progress,Canvas canvas){
        int sweepAngle = (int)(allAngle * (progress / 100f));
        drawCircleWithRound(startAngle,sweepAngle,inCircleWidth,inCircleRedius,color_progress,canvas);
    }

    public int getProgress(){
        return progress;
    }

    /**
     * per must not be null, since equals is called on it. Examples: "0.75" becomes "75" and "1.50"
     * becomes "150"; the animation runs over half of each, so 1.50 gives progress 75. The first
     * call only stores the value. A string that does not parse as an int throws
     * NumberFormatException.
     */
    public void set_xiShu_Progress(String per){
        if(per.equals("") || per.equals(null))
            return;
        else {
            if (per.contains("0."))
                new_per = per.replaceAll("0.", "");
            if (per.contains("2.00")||per.contains("1.00"))
                new_per = per.replaceAll(".00", "");
            if (per.contains("1."))
                new_per = per.replace(".", "");

            perOld = this.per;
            this.per = new_per;

            if (perOld == null || new_per == null || perOld == "" || new_per == "" || perOld.equals("")||new_per.equals(""));
            else {
                ValueAnimator animator = ValueAnimator.ofInt((int) Integer.parseInt(perOld) / 2, (int) Integer.parseInt(new_per) / 2);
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
     * Same flow as set_xiShu_Progress, but values are divided by 8. "4.00" becomes "400" after the
     * later replace overrides the ".00" step, giving progress 50, and "8.00" gives 100. per must
     * not be null.
     */
    public void set_eightShu_Progress(String per){
        if(per.equals("") || per.equals(null))
            return;
        else {
            if (per.contains("0."))
                new_per = per.replaceAll("0.", "");
            if (per.contains("2.00")||per.contains("1.00")||per.contains("3.00")||per.contains("4.00")||per.contains("5.00")||
                    per.contains("6.00")||per.contains("7.00")||per.contains("8.00"))
                new_per = per.replaceAll(".00", "");
            if (per.contains("1.")||per.contains("2.")||per.contains("3.")||per.contains("4.")||per.contains("5.")||
                    per.contains("6.")||per.contains("7.")||per.contains("8."))
                new_per = per.replace(".", "");

            perOld = this.per;
            this.per = new_per;

            if (new_per == null || perOld == null || new_per == "" || perOld == "" || perOld.equals("") ||new_per.equals(""));
            else {
                ValueAnimator animator = ValueAnimator.ofInt((int) Integer.parseInt(perOld) / 8, (int) Integer.parseInt(new_per) / 8);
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
     * Expects a plain integer string. The first call only stores it; later calls animate from the
     * previous value over one second. Because per is shared with the other two setters, the start
     * value is whatever any of them stored last.
     */
    public void setProgress(String per){
        if (per == null || per.isEmpty()) return;
        perOld = this.per;
        this.per = per;

        if (perOld != null)
        {
            ValueAnimator animator = ValueAnimator.ofInt((int)Integer.parseInt(perOld), (int) Integer.parseInt(per));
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

    /**
     * Position is read from the bean, not from the layout.
     */
    public int getXAxis(){
        return mViewStateBean.getX_hor();
    }

    public int getYAxis(){
        return mViewStateBean.getY_ver();
    }

    public ViewStateBean getDragViewBean(){
        return mViewStateBean;
    }
    //绘制圆环
    private void drawCircleWithRound(int startAngle,int allAngle,int circleWidth,int radius,String circleColor,Canvas canvas){

        mPaint.setColor(Color.parseColor("#71C1FF"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2);
        canvas.drawCircle(centerPoint[0], centerPoint[1], radius - 5, mPaint);
    }
    /**
     * Strokes a full 10 px ring at radius; the angle, width and colour arguments are not read.
     */
    private void drawCircleinsideRoune(int startAngle,int allAngle,int circleWidth,int radius,String circleColor,Canvas canvas){

        mPaint.setColor(Color.parseColor("#71C1FF"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(10);
        canvas.drawCircle(centerPoint[0], centerPoint[1],radius,mPaint);
    }
    //设置坐标
    public void setCoordinate(int leftMargin,int topMargin){
        mViewStateBean.setX_hor(leftMargin);
        mViewStateBean.setY_ver(topMargin);
    }
    //根据角度、半径获取坐标
    private int[] getPointFromAngleAndRadius(int angle,int radius){
        int[] result = new int[2];
        result[0] = (int)(radius * Math.cos(Math.PI * angle / 180) + centerPoint[0]);
        result[1] = (int)(radius * Math.sin(Math.PI * angle / 180) + centerPoint[1]);
        return result;
    }

    /**
     * Only the position bean is saved; progress, labels and texts are not restored.
     */
    @Override
    public Parcelable onSaveInstanceState(){
        Parcelable superState = super.onSaveInstanceState();
        SavedState temp = new SavedState(superState);
        temp.viewBean = this.mViewStateBean;
        return temp;
    }

    /**
     * The state must be the SavedState produced above, or the cast throws.
     */
    @Override
    public void onRestoreInstanceState(Parcelable state){
        SavedState temp = (SavedState)state;
        super.onRestoreInstanceState(temp.getSuperState());
        mViewStateBean = temp.viewBean;
    }

    /**
     * The bean is written after the superclass state and read back in the same order.
     */
    static class SavedState extends BaseSavedState {
        ViewStateBean viewBean;

        SavedState(Parcelable superState){
            super(superState);
        }

        private SavedState(Parcel in){
            super(in);
            this.viewBean = in.readParcelable(ViewStateBean.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest,int flags){
            super.writeToParcel(dest,flags);
            dest.writeParcelable(this.viewBean,flags);
        }

        /**
         * Parcel reconstruction goes through this CREATOR, which calls the Parcel constructor.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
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
