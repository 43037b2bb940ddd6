package com.belnoro.neutral_obd.module.dashboard.view.biaopan;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.customview.widget.ViewDragHelper;

import com.belnoro.neutral_obd.module.dashboard.bean.BiaoPanBean;
import com.belnoro.neutral_obd.module.dashboard.bean.ViewStateBean;
import com.belnoro.neutral_obd.module.dashboard.view.customview.InstrumentTwoView;
import com.belnoro.neutral_obd.module.dashboard.view.customview.OnDragViewClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Container whose instrument children can be dragged only while keyMove is on. Each drag's final
 * position is written back to the child.
 */
public class Relative extends RelativeLayout implements View.OnClickListener {

    public static final String SHARE_APP_TAG = "relative";


    List<BiaoPanBean> biaoPanBeanList = new ArrayList<>();
    //拖动效果 拖动精度
    private ViewDragHelper mViewDragHelper;
    private Point mPoint = new Point();
    View view;

    private Context context;
    String slingneirong;
    int with;

    int heiht;

    private List<ViewStateBean> viewStateBeanHistoryList;
    private ViewStateBean viewStateBeanHistroy;
    private List<ViewStateBean> viewStateBeanList;
    private ViewStateBean viewStateBeanNew;

    /**
     * Arms or disarms dragging. The release callback clears it again.
     */
    public void setKeyMove(boolean keyMove) {
        this.keyMove = keyMove;

    }

    //  拖动键控制
    public boolean keyMove = false;

    public boolean getKeyMove() {
        return this.keyMove;
    }

    private OnDragViewClickListener mOnDragViewClickListener;

    public void setOnDragViewClickListener(OnDragViewClickListener onDragViewClickListener) {
        mOnDragViewClickListener = onDragViewClickListener;
    }

    public Relative(@NonNull Context context) {
        this(context, null);
    }

    public Relative(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Relative(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //拖动效果
        init();
        this.context = context;
    }


    private void init() {
        initData();

        // A sensitivity of 1.0f keeps the default touch slop before a drag starts.
        mViewDragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                // Every child is capturable, but only while keyMove is set. Otherwise touches pass
                // through, so ordinary clicks still work.
                return keyMove;
            }

            @Override
            public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                // The child may overhang each padded edge by half its height. Example: no padding,
                // parent height 1000, child height 200 gives top in [-100, 900].
                int topBound = getPaddingTop() - child.getHeight() / 2;
                int bottomBound = getHeight() - getPaddingBottom() - child.getHeight() / 2;
                return Math.min(Math.max(top, topBound), bottomBound);
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                // Same half-size overhang horizontally. Example: no padding, parent width 800,
                // child width 300 gives left in [-150, 650].
                int leftBound = getPaddingLeft() - child.getWidth() / 2;
                int rightBound = getWidth() - getPaddingRight() - child.getWidth() / 2;
                return Math.min(Math.max(left, leftBound), rightBound);
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // 松手后结束拖动，清除背景并保存新坐标
                if (releasedChild instanceof InstrumentView) {

                    // Releasing ends move mode, so each later drag needs keyMove to be set again.
                    // Only the instrument types listed here reset it. Other children keep it on.
                    setKeyMove(false);
                    releasedChild.setBackgroundColor(Color.TRANSPARENT);

                    int Lpx, Ltp;

                    // The saved coordinate is the child's float x/y truncated to int pixels,
                    // relative to this layout.
                    Lpx = (int) releasedChild.getX();
                    Ltp = (int) releasedChild.getY();

                    ((InstrumentView) releasedChild).setCoordinate(Lpx, Ltp);

                } else if (releasedChild instanceof InstrumentTwoView) {

                    setKeyMove(false);
                    releasedChild.setBackgroundColor(Color.TRANSPARENT);

                    int Lpx, Ltp;

                    Lpx = (int) releasedChild.getX();
                    Ltp = (int) releasedChild.getY();

                    ((InstrumentTwoView) releasedChild).setCoordinate(Lpx, Ltp);
                } else if (releasedChild instanceof InstrumentBigNewOneView) {

                    setKeyMove(false);
                    releasedChild.setBackgroundColor(Color.TRANSPARENT);

                    int Lpx, Ltp;

                    Lpx = (int) releasedChild.getX();
                    Ltp = (int) releasedChild.getY();

                    ((InstrumentBigNewOneView) releasedChild).setCoordinate(Lpx, Ltp);
                } else if (releasedChild instanceof InstrumentBigNewTwoView) {

                    setKeyMove(false);
                    releasedChild.setBackgroundColor(Color.TRANSPARENT);

                    int Lpx, Ltp;

                    Lpx = (int) releasedChild.getX();
                    Ltp = (int) releasedChild.getY();

                    ((InstrumentBigNewTwoView) releasedChild).setCoordinate(Lpx, Ltp);
                } else if (releasedChild instanceof InstrumentBigNewThreeView) {

                    setKeyMove(false);
                    releasedChild.setBackgroundColor(Color.TRANSPARENT);

                    int Lpx, Ltp;

                    Lpx = (int) releasedChild.getX();
                    Ltp = (int) releasedChild.getY();

                    ((InstrumentBigNewThreeView) releasedChild).setCoordinate(Lpx, Ltp);
                } else if (releasedChild instanceof InstrumentBigNewFourView) {

                    setKeyMove(false);
                    releasedChild.setBackgroundColor(Color.TRANSPARENT);

                    int Lpx, Ltp;

                    Lpx = (int) releasedChild.getX();
                    Ltp = (int) releasedChild.getY();

                    ((InstrumentBigNewFourView) releasedChild).setCoordinate(Lpx, Ltp);
                } else if (releasedChild instanceof InstrumentBigNewFiveView) {

                    setKeyMove(false);
                    releasedChild.setBackgroundColor(Color.TRANSPARENT);

                    int Lpx, Ltp;

                    Lpx = (int) releasedChild.getX();
                    Ltp = (int) releasedChild.getY();

                    ((InstrumentBigNewFiveView) releasedChild).setCoordinate(Lpx, Ltp);
                }

            }

            @Override
            public int getViewVerticalDragRange(View child) {
                // ViewDragHelper only starts a drag on a clickable child when a range is above
                // zero. A child at least as tall as this layout gives zero or less, so it cannot
                // be dragged vertically.
                return getMeasuredHeight() - child.getMeasuredHeight();
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // The same rule applies horizontally for children at least as wide as this layout.
                return getMeasuredWidth() - child.getMeasuredWidth();
            }
        });
    }


}
