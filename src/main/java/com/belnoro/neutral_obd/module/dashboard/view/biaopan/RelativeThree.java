package com.belnoro.neutral_obd.module.dashboard.view.biaopan;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;

import com.belnoro.neutral_obd.module.dashboard.bean.ViewStateBean;

import java.util.List;

/**
 * Free-form dashboard of page three. Dials are placed from their own coordinates instead of
 * RelativeLayout rules, and can be dragged with ViewDragHelper while keyMove is true; all of that,
 * the five gauge styles and the live updates come from Relative. Only the default layout differs:
 * six dials instead of two.
 */
public class RelativeThree extends Relative {
    public RelativeThree(Context context) {
        this(context, null);
    }


    public RelativeThree(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public RelativeThree(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Adds six dials. They take their data from the first six list entries and sit in two columns
     * of three rows in portrait, three columns of two rows in landscape. Positions come from the
     * measured size, so call this after measurement. Before that, width and height are 0, and in
     * portrait every dial lands at x 0, y 80. The list needs at least six entries, or get throws
     * IndexOutOfBoundsException.
     */
    @Override
    public void addDefaultView(List<ViewStateBean> viewStateBeanList) {
        ViewStateBean viewStateBeanone = new ViewStateBean();
        ViewStateBean viewStateBeantwo = new ViewStateBean();
        ViewStateBean viewStateBeanthree = new ViewStateBean();
        ViewStateBean viewStateBeanfour = new ViewStateBean();
        ViewStateBean viewStateBeanfive = new ViewStateBean();
        ViewStateBean viewStateBeansix = new ViewStateBean();
        int heiht = getMeasuredHeight();
        int with = getMeasuredWidth();
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape cell size fits two rows by three columns. With height 1080 and width 1920,
            // w is min(540, 640) = 540 and x is 50, centring the dial in its column. The first
            // dial sits at (50, 0) and the second at (50, 540).
            int w = Math.min(heiht / 2, with / 3);
            int x = (with / 3 - w) / 2;
            viewStateBeanone.setX_hor(x);
            viewStateBeanone.setY_ver(0);
            viewStateBeantwo.setX_hor(x);
            viewStateBeantwo.setY_ver(heiht - w);
            // The other two columns start a third and two thirds across, with the same offset.
            viewStateBeanthree.setX_hor(with / 3 + x);
            viewStateBeanthree.setY_ver(0);
            viewStateBeanfour.setX_hor(with / 3 + x);
            viewStateBeanfour.setY_ver(heiht - w);
            viewStateBeanfive.setX_hor(with * 2 / 3 + x);
            viewStateBeanfive.setY_ver(0);
            viewStateBeansix.setX_hor(with * 2 / 3 + x);
            viewStateBeansix.setY_ver(heiht - w);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait cell size fits two columns by three rows. With width 1080 and height 1920,
            // h is min(540, 640) = 540.
            int h = Math.min(with / 2, heiht / 3);
            // The left column ends exactly at the horizontal centre: x + h = with / 2. In the
            // example x is 0. With height 1200 instead, h is 400, x is 140 and the right column
            // starts at 680.
            int x = with / 2 - h;
            viewStateBeanone.setX_hor(x);
            // Rows start 80 px down and step by h. In the example they fall at 80, 620 and 1160.
            viewStateBeanone.setY_ver(80);
            // The right column ends flush with the right edge of the layout.
            int xfalus = with - h;
            viewStateBeantwo.setX_hor(xfalus);
            viewStateBeantwo.setY_ver(80);
            viewStateBeanthree.setX_hor(x);
            viewStateBeanthree.setY_ver(h + 80);
            viewStateBeanfour.setX_hor(xfalus);
            viewStateBeanfour.setY_ver(h + 80);

            viewStateBeanfive.setX_hor(x);
            viewStateBeanfive.setY_ver(h + h + 80);

            viewStateBeansix.setX_hor(xfalus);
            viewStateBeansix.setY_ver(h + h + 80);
        }

        // Dials are added in order one to six. Child order is drawing order, so later dials draw
        // over earlier ones where they overlap.
        // Each dial takes its data, gauge style (board type 1 to 5) and scale from the list entry
        // at its place, and is built by the inherited selectInstrumentView as on pages one and two.
        ViewStateBean[] dials = {viewStateBeanone, viewStateBeantwo, viewStateBeanthree,
                viewStateBeanfour, viewStateBeanfive, viewStateBeansix};
        for (int i = 0; i < dials.length; i++) {
            ViewStateBean bean = viewStateBeanList.get(i);
            dials[i].setView_Unit(bean.getView_Unit());
            dials[i].setName_key(bean.getName_key());
            dials[i].setView_Value(bean.getView_Value());
            dials[i].setMaxvalue(bean.getMaxvalue());
            dials[i].setFunnum(bean.getFunnum());
            dials[i].setBiao_name(bean.getBiao_name());
            dials[i].setBoard_Type(bean.getBoard_Type());
            dials[i].setViewScale(bean.getViewScale());
            selectInstrumentView(dials[i]);
        }
    }

}
