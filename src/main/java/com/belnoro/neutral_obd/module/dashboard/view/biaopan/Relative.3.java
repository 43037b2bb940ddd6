package com.belnoro.neutral_obd.module.dashboard.view.biaopan;

import android.content.res.Configuration;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.customview.widget.ViewDragHelper;
import com.belnoro.neutral_obd.module.dashboard.bean.ViewStateBean;
import com.belnoro.neutral_obd.module.dashboard.view.customview.InstrumentTwoView;
import java.util.List;

/**
 * Dashboard container whose instrument views are placed at coordinates they store themselves and
 * moved by dragging through a ViewDragHelper.
 */
public class Relative extends RelativeLayout implements View.OnClickListener {

    private ViewDragHelper mViewDragHelper;
    View view;
    private List<ViewStateBean> viewStateBeanHistoryList;
    private List<ViewStateBean> viewStateBeanList;
    private ViewStateBean viewStateBeanNew;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //把事件交给ViewDragHelper处理
        return mViewDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //把触摸事件交给ViewDragHelper处理
        mViewDragHelper.processTouchEvent(event);
        // Returning true claims the gesture so the later MOVE and UP events keep arriving here;
        // returning false after DOWN would end the drag at once.
        return true;
    }

    @Override
    public void computeScroll() {
        //继续执行拖拽释放后的滑动动画
        if (mViewDragHelper.continueSettling(true)) {
            // While the released view is still settling, each redraw calls computeScroll again, so
            // the settle animation runs until continueSettling returns false.
            invalidate();
        }

    }



    /**
     * RelativeLayout rules are ignored: each instrument view is placed at its own stored x and y
     * at its measured size, so a moved view keeps its spot on the next layout pass.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // GONE children are skipped, and children of other types are not placed by this
            // method.
            if (child.getVisibility() != GONE) {
                if (child instanceof InstrumentView) {
                    int mxAxis = ((InstrumentView) child).getXAxis();
                    int myAxis = ((InstrumentView) child).getYAxis();
                    child.layout(mxAxis, myAxis, mxAxis + childWidth, myAxis + childHeight);
                } else if (child instanceof InstrumentTwoView) {
                    int mxAxis = ((InstrumentTwoView) child).getXAxis();
                    int myAxis = ((InstrumentTwoView) child).getYAxis();
                    child.layout(mxAxis, myAxis, mxAxis + childWidth, myAxis + childHeight);
                } else if (child instanceof InstrumentBigNewOneView) {
                    int mxAxis = ((InstrumentBigNewOneView) child).getXAxis();
                    int myAxis = ((InstrumentBigNewOneView) child).getYAxis();
                    child.layout(mxAxis, myAxis, mxAxis + childWidth, myAxis + childHeight);
                } else if (child instanceof InstrumentBigNewTwoView) {
                    int mxAxis = ((InstrumentBigNewTwoView) child).getXAxis();
                    int myAxis = ((InstrumentBigNewTwoView) child).getYAxis();
                    child.layout(mxAxis, myAxis, mxAxis + childWidth, myAxis + childHeight);
                } else if (child instanceof InstrumentBigNewThreeView) {
                    int mxAxis = ((InstrumentBigNewThreeView) child).getXAxis();
                    int myAxis = ((InstrumentBigNewThreeView) child).getYAxis();
                    child.layout(mxAxis, myAxis, mxAxis + childWidth, myAxis + childHeight);
                } else if (child instanceof InstrumentBigNewFourView) {
                    int mxAxis = ((InstrumentBigNewFourView) child).getXAxis();
                    int myAxis = ((InstrumentBigNewFourView) child).getYAxis();
                    child.layout(mxAxis, myAxis, mxAxis + childWidth, myAxis + childHeight);
                } else if (child instanceof InstrumentBigNewFiveView) {
                    int mxAxis = ((InstrumentBigNewFiveView) child).getXAxis();
                    int myAxis = ((InstrumentBigNewFiveView) child).getYAxis();
                    child.layout(mxAxis, myAxis, mxAxis + childWidth, myAxis + childHeight);
                }
            }
        }
    }

    /**
     * The list must hold at least two beans, because only items 0 and 1 are read. The measured
     * size is read, so this must run after measuring; before that every position comes out as 0.
     */
    public void addDefaultView(List<ViewStateBean> viewStateBeanList) {
        this.viewStateBeanList = viewStateBeanList;
        ViewStateBean viewStateBean = new ViewStateBean();
        ViewStateBean viewStateBean2 = new ViewStateBean();
        int viewHeight = getMeasuredHeight();
        int viewWidth = getMeasuredWidth();
        int currentOrientation = getResources().getConfiguration().orientation;
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            // The slot is the smaller of half the width and the full height. For example, at
            // 1920x1080: slot 960, first x 240, y 540-480=60, and the second x 240+960=1200.
            int addViewhalfWid = ((viewWidth/2)>viewHeight?viewHeight:(viewWidth/2));
            viewStateBean.setView_Unit(this.viewStateBeanList.get(0).getView_Unit());
            viewStateBean.setName_key(this.viewStateBeanList.get(0).getName_key());
            viewStateBean.setView_Value(this.viewStateBeanList.get(0).getView_Value());
            viewStateBean.setMaxvalue(this.viewStateBeanList.get(0).getMaxvalue());
            viewStateBean.setFunnum(this.viewStateBeanList.get(0).getFunnum());
            viewStateBean.setBiao_name(this.viewStateBeanList.get(0).getBiao_name());
            viewStateBean.setBoard_Type(this.viewStateBeanList.get(0).getBoard_Type());
            viewStateBean.setViewScale(this.viewStateBeanList.get(0).getViewScale());
            viewStateBean.setX_hor(addViewhalfWid/4);
            viewStateBean.setY_ver((viewHeight/2)-(addViewhalfWid/2));

            viewStateBean2.setView_Unit(this.viewStateBeanList.get(1).getView_Unit());
            viewStateBean2.setName_key(this.viewStateBeanList.get(1).getName_key());
            viewStateBean2.setView_Value(this.viewStateBeanList.get(1).getView_Value());
            viewStateBean2.setMaxvalue(this.viewStateBeanList.get(1).getMaxvalue());
            viewStateBean2.setFunnum(this.viewStateBeanList.get(1).getFunnum());
            viewStateBean2.setBiao_name(this.viewStateBeanList.get(1).getBiao_name());
            viewStateBean2.setBoard_Type(this.viewStateBeanList.get(1).getBoard_Type());
            viewStateBean2.setViewScale(this.viewStateBeanList.get(1).getViewScale());
            viewStateBean2.setX_hor((addViewhalfWid/4)+(viewWidth/2));
            viewStateBean2.setY_ver((viewHeight/2)-(addViewhalfWid/2));


        } else if (currentOrientation == Configuration.ORIENTATION_PORTRAIT){
            // The second view starts at the smaller of half the height and the width. At 1080x1920
            // that is min(960,1080)=960.
            int addViewhalfHeight = ((viewHeight/2)>viewWidth?viewWidth:(viewHeight/2));

            // The cast truncates and the +1 adds one pixel. At scale 0.5 on 1080x1920: 541 wide,
            // 961 high, so the slot is min(541,480)=480 and x is 540-240=300.
            int addViewWidth = (int)(viewWidth*this.viewStateBeanList.get(0).getViewScale())+1;
            int addViewHeight = (int)(viewHeight*this.viewStateBeanList.get(0).getViewScale())+1;
            int addView1halfWid = (addViewWidth>(addViewHeight/2)?(addViewHeight/2):addViewWidth);
            viewStateBean.setView_Unit(this.viewStateBeanList.get(0).getView_Unit());
            viewStateBean.setBiao_name(this.viewStateBeanList.get(0).getBiao_name());
            viewStateBean.setName_key(this.viewStateBeanList.get(0).getName_key());
            viewStateBean.setView_Value(this.viewStateBeanList.get(0).getView_Value());
            viewStateBean.setMaxvalue(this.viewStateBeanList.get(0).getMaxvalue());
            viewStateBean.setFunnum(this.viewStateBeanList.get(0).getFunnum());
            viewStateBean.setBoard_Type(this.viewStateBeanList.get(0).getBoard_Type());
            viewStateBean.setViewScale(this.viewStateBeanList.get(0).getViewScale());
            viewStateBean.setX_hor(viewWidth/2-(addView1halfWid/2));
            viewStateBean.setY_ver(0);

            int addView2Width = (int)(viewWidth*this.viewStateBeanList.get(1).getViewScale())+1;
            int addView2Height = (int)(viewHeight*this.viewStateBeanList.get(1).getViewScale())+1;
            int addView2halfWid = (addView2Width>(addView2Height/2)?(addView2Height/2):addView2Width);
            viewStateBean2.setView_Unit(this.viewStateBeanList.get(1).getView_Unit());
            viewStateBean2.setName_key(this.viewStateBeanList.get(1).getName_key());
            viewStateBean2.setBiao_name(this.viewStateBeanList.get(1).getBiao_name());
            viewStateBean2.setView_Value(this.viewStateBeanList.get(1).getView_Value());
            viewStateBean2.setMaxvalue(this.viewStateBeanList.get(1).getMaxvalue());
            viewStateBean2.setFunnum(this.viewStateBeanList.get(1).getFunnum());
            viewStateBean2.setBoard_Type(this.viewStateBeanList.get(1).getBoard_Type());
            viewStateBean2.setViewScale(this.viewStateBeanList.get(1).getViewScale());
            viewStateBean2.setX_hor((viewWidth/2)-(addView2halfWid/2));
            viewStateBean2.setY_ver(addViewhalfHeight);

        }

        // In any orientation other than landscape or portrait, both beans keep their unset fields
        // and are still passed on.
        selectInstrumentView(viewStateBean);
        selectInstrumentView(viewStateBean2);
    }

    /**
     * Only board types 1 to 5 add a view; any other value adds nothing and gives no error.
     */
    public void selectInstrumentView(ViewStateBean viewStateBean){
        Log.d("自定义打印TAG", "addInstrumentView: 000111111222222 bean:"+viewStateBean.getBoard_Type());
        if (viewStateBean.getBoard_Type() == 1){
            addInstrumentViewTypeOne(viewStateBean);
        }else if(viewStateBean.getBoard_Type() == 2){
            addInstrumentViewTypeTwo(viewStateBean);
        }else if(viewStateBean.getBoard_Type() == 3){
            addInstrumentViewTypeThree(viewStateBean);
        }else if(viewStateBean.getBoard_Type() == 4){
            addInstrumentViewTypeFour(viewStateBean);
        }else if(viewStateBean.getBoard_Type() == 5){
            addInstrumentViewTypeFive(viewStateBean);
        }
    }

    /**
     * Saved beans are added with their stored positions unchanged. Both orientation branches do
     * the same thing, and any other orientation adds nothing.
     */
    public void addHistoryView(List<ViewStateBean> viewStateBeanList) {
        this.viewStateBeanHistoryList = viewStateBeanList;
        Log.d("自定义打印TAG", "key_one不为空，加载的是key_one中的的数据，viewStateBeanHistoryList.size:"+viewStateBeanHistoryList.size());
        getMeasuredHeight();
        getMeasuredWidth();
        int currentOrientation = getResources().getConfiguration().orientation;
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            for (int i = 0;i<viewStateBeanHistoryList.size();i++){

                if (viewStateBeanHistoryList.get(i).getBoard_Type() == 1){
                    addInstrumentViewTypeOne(viewStateBeanHistoryList.get(i));
                }else if(viewStateBeanHistoryList.get(i).getBoard_Type() == 2){
                    addInstrumentViewTypeTwo(viewStateBeanHistoryList.get(i));

                }else if(viewStateBeanHistoryList.get(i).getBoard_Type() == 3){

                    addInstrumentViewTypeThree(viewStateBeanHistoryList.get(i));
                }else if(viewStateBeanHistoryList.get(i).getBoard_Type() == 4){

                    addInstrumentViewTypeFour(viewStateBeanHistoryList.get(i));
                }else if(viewStateBeanHistoryList.get(i).getBoard_Type() == 5){

                    addInstrumentViewTypeFive(viewStateBeanHistoryList.get(i));
                }
            }
        } else if (currentOrientation == Configuration.ORIENTATION_PORTRAIT){
            for (int i = 0;i<viewStateBeanHistoryList.size();i++){

                if (viewStateBeanHistoryList.get(i).getBoard_Type() == 1){
                    Log.d("自定义打印TAG", "key_one不为空，加载的是key_one中的的数据2，viewStateBeanHistoryList.size:"+viewStateBeanHistoryList.size());
                    addInstrumentViewTypeOne(viewStateBeanHistoryList.get(i));
                }else if(viewStateBeanHistoryList.get(i).getBoard_Type() == 2){
                    addInstrumentViewTypeTwo(viewStateBeanHistoryList.get(i));

                }else if(viewStateBeanHistoryList.get(i).getBoard_Type() == 3){

                    addInstrumentViewTypeThree(viewStateBeanHistoryList.get(i));
                }else if(viewStateBeanHistoryList.get(i).getBoard_Type() == 4){

                    addInstrumentViewTypeFour(viewStateBeanHistoryList.get(i));
                }else if(viewStateBeanHistoryList.get(i).getBoard_Type() == 5){

                    addInstrumentViewTypeFive(viewStateBeanHistoryList.get(i));
                }
            }
        }

    }

    /**
     * A new view always starts at the top-left corner (0,0). Unlike the default views, Biao_mark
     * is copied here too.
     */
    public void addNewView(ViewStateBean viewStateBeanNew) {
        this.viewStateBeanNew = viewStateBeanNew;
        ViewStateBean viewStateBean = new ViewStateBean();

        getMeasuredHeight();
        getMeasuredWidth();
        int currentOrientation = getResources().getConfiguration().orientation;
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {

            viewStateBean.setView_Unit(this.viewStateBeanNew.getView_Unit());
            viewStateBean.setName_key(this.viewStateBeanNew.getName_key());
            viewStateBean.setView_Value(this.viewStateBeanNew.getView_Value());
            viewStateBean.setMaxvalue(this.viewStateBeanNew.getMaxvalue());
            viewStateBean.setFunnum(this.viewStateBeanNew.getFunnum());
            viewStateBean.setBiao_name(this.viewStateBeanNew.getBiao_name());
            viewStateBean.setBoard_Type(this.viewStateBeanNew.getBoard_Type());
            viewStateBean.setViewScale(this.viewStateBeanNew.getViewScale());
            viewStateBean.setBiao_mark(this.viewStateBeanNew.getBiao_mark());
            viewStateBean.setX_hor(0);
            viewStateBean.setY_ver(0);

        } else if (currentOrientation == Configuration.ORIENTATION_PORTRAIT){

            viewStateBean.setView_Unit(this.viewStateBeanNew.getView_Unit());
            viewStateBean.setName_key(this.viewStateBeanNew.getName_key());
            viewStateBean.setView_Value(this.viewStateBeanNew.getView_Value());
            viewStateBean.setMaxvalue(this.viewStateBeanNew.getMaxvalue());
            viewStateBean.setFunnum(this.viewStateBeanNew.getFunnum());
            viewStateBean.setBiao_name(this.viewStateBeanNew.getBiao_name());
            viewStateBean.setBoard_Type(this.viewStateBeanNew.getBoard_Type());
            viewStateBean.setViewScale(this.viewStateBeanNew.getViewScale());
            viewStateBean.setBiao_mark(this.viewStateBeanNew.getBiao_mark());
            viewStateBean.setX_hor(0);
            viewStateBean.setY_ver(0);

        }
        // The copy is passed on, not the caller's bean, so later position changes do not reach the
        // stored viewStateBeanNew.
        selectInstrumentView(viewStateBean);
    }
}
