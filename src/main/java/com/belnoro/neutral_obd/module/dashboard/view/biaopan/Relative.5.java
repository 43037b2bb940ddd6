package com.belnoro.neutral_obd.module.dashboard.view.biaopan;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.belnoro.neutral_obd.module.dashboard.bean.BiaoPanBean;
import com.belnoro.neutral_obd.module.dashboard.bean.ViewStateBean;
import com.belnoro.neutral_obd.module.dashboard.view.customview.OnDragViewClickListener;
import com.belnoro.neutral_obd.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Container for dashboard gauges. Each add method builds one gauge from a ViewStateBean and fills
 * its unit and name from biaoPanBeanList. It positions the gauge at the bean's coordinates and
 * routes its clicks through this class.
 */
public class Relative extends RelativeLayout implements View.OnClickListener {

    /**
     * Lookup table keyed by key_name that supplies the unit and the localized names. While it is
     * empty, the add methods set no unit and no name.
     */
    List<BiaoPanBean> biaoPanBeanList = new ArrayList<>();

    private OnDragViewClickListener mOnDragViewClickListener;

    /**
     * 表盘 RelativeLayout 设计3
     */
    public void addInstrumentViewTypeThree(ViewStateBean mAttrsBean) {
        // Steps for designs 3, 4, 5 and 1 are the same apart from the view class: id, click,
        // scale, value, unit, name, scale canvas, position, then add.
        Log.d("自定义打印TAG", "addInstrumentViewTypeOne: " + 111111);
        InstrumentBigNewThreeView instrumentBigNewThreeView = new InstrumentBigNewThreeView(getContext(), mAttrsBean);
        // generateViewId gives each gauge an id that does not clash with resource-generated ids,
        // even when the same bean is added twice.
        instrumentBigNewThreeView.setId(generateViewId());
        // Every gauge shares this container as its click listener, and onClick forwards the
        // clicked view.
        instrumentBigNewThreeView.setOnClickListener(this);
        instrumentBigNewThreeView.setViewScale(mAttrsBean.getViewScale());

        instrumentBigNewThreeView.setBiaoValue(mAttrsBean.getView_Value());

        // Only the exact value "gong_zhi" selects gong_unit, and the setting counts as "gong_zhi"
        // when it has never been written. Any other stored string falls through to en_unit. The
        // cast requires the stored value to be a String.
        if (((String) SPUtils.getParam(getContext(), "gong_en_zhi", "gong_zhi")).equals("gong_zhi")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                // Units match on the name key with spaces removed, but the name lookups below use
                // the key as is, so a key containing spaces can get a unit and still keep no name.
                // The loop does not stop at a hit: if several entries share a key, the last one
                // sets the unit. With no match the view keeps whatever unit it had.
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key().replace(" ", ""))) {
                    instrumentBigNewThreeView.setDanWei(biaoPanBeanList.get(i).gong_unit);
                }
            }
        } else {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key().replace(" ", ""))) {
                    instrumentBigNewThreeView.setDanWei(biaoPanBeanList.get(i).en_unit);
                }
            }
        }

        // The language preference counts as "Chinese" when it has never been written. A value
        // outside the seven names checked below matches no branch, so no name is set on the view.
        String aa = (String) SPUtils.getParam(getContext(), "zhongyingwenqihuan", "Chinese");

        if (aa.equals("Chinese")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                // Unlike the unit lookup, this compares the raw key, spaces included.
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentBigNewThreeView.setName(biaoPanBeanList.get(i).cn_name);
                }
            }
        } else if (aa.equals("English")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentBigNewThreeView.setName(biaoPanBeanList.get(i).en_name);
                }
            }
        } else if (aa.equals("Japanese")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentBigNewThreeView.setName(biaoPanBeanList.get(i).japanese_name);
                }
            }
        } else if (aa.equals("Spanish")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentBigNewThreeView.setName(biaoPanBeanList.get(i).spanish_name);
                }
            }
        } else if (aa.equals("German")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentBigNewThreeView.setName(biaoPanBeanList.get(i).german_name);
                }
            }
        } else if (aa.equals("French")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentBigNewThreeView.setName(biaoPanBeanList.get(i).french_name);
                }
            }
        } else if (aa.equals("Russian")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentBigNewThreeView.setName(biaoPanBeanList.get(i).russian_name);
                }
            }
        }

        // The maximum value and getFunnum from the bean are passed together to set up the dial
        // scale.
        instrumentBigNewThreeView.setScaleCanvas(mAttrsBean.getMaxvalue(), mAttrsBean.getFunnum());


        // Position is taken straight from the bean's x and y values in pixels, relative to this
        // layout.
        instrumentBigNewThreeView.setLeft(mAttrsBean.getX_hor());
        instrumentBigNewThreeView.setTop(mAttrsBean.getY_ver());

        // The gauge is added last, so it is already fully configured when it joins the layout.
        this.addView(instrumentBigNewThreeView);
    }

    /**
     * 表盘 RelativeLayout 设计4
     */
    public void addInstrumentViewTypeFour(ViewStateBean mAttrsBean) {
        // Same steps as design 3, using InstrumentBigNewFourView.
        Log.d("自定义打印TAG", "addInstrumentViewTypeOne: " + 111111);
        InstrumentBigNewFourView instrumentBigNewFourView = new InstrumentBigNewFourView(getContext(), mAttrsBean);
        instrumentBigNewFourView.setId(generateViewId());
        instrumentBigNewFourView.setOnClickListener(this);
        instrumentBigNewFourView.setViewScale(mAttrsBean.getViewScale());

        instrumentBigNewFourView.setBiaoValue(mAttrsBean.getView_Value());

        if (((String) SPUtils.getParam(getContext(), "gong_en_zhi", "gong_zhi")).equals("gong_zhi")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                // Same space-stripped matching as design 3; the last matching entry wins.
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key().replace(" ", ""))) {
                    instrumentBigNewFourView.setDanWei(biaoPanBeanList.get(i).gong_unit);
                }
            }
        } else {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key().replace(" ", ""))) {
                    instrumentBigNewFourView.setDanWei(biaoPanBeanList.get(i).en_unit);
                }
            }
        }

        // Same language rules as design 3: defaults to "Chinese", and an unlisted value leaves the
        // name unset.
        String aa = (String) SPUtils.getParam(getContext(), "zhongyingwenqihuan", "Chinese");

        if (aa.equals("Chinese")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentBigNewFourView.setName(biaoPanBeanList.get(i).cn_name);
                }
            }
        } else if (aa.equals("English")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentBigNewFourView.setName(biaoPanBeanList.get(i).en_name);
                }
            }
        } else if (aa.equals("Japanese")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentBigNewFourView.setName(biaoPanBeanList.get(i).japanese_name);
                }
            }
        } else if (aa.equals("Spanish")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentBigNewFourView.setName(biaoPanBeanList.get(i).spanish_name);
                }
            }
        } else if (aa.equals("German")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentBigNewFourView.setName(biaoPanBeanList.get(i).german_name);
                }
            }
        } else if (aa.equals("French")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentBigNewFourView.setName(biaoPanBeanList.get(i).french_name);
                }
            }
        } else if (aa.equals("Russian")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentBigNewFourView.setName(biaoPanBeanList.get(i).russian_name);
                }
            }
        }

        instrumentBigNewFourView.setScaleCanvas(mAttrsBean.getMaxvalue(), mAttrsBean.getFunnum());


        instrumentBigNewFourView.setLeft(mAttrsBean.getX_hor());
        instrumentBigNewFourView.setTop(mAttrsBean.getY_ver());

        this.addView(instrumentBigNewFourView);
    }

    /**
     * 表盘 RelativeLayout 设计5
     */
    public void addInstrumentViewTypeFive(ViewStateBean mAttrsBean) {
        // Same steps as design 3, using InstrumentBigNewFiveView.
        Log.d("自定义打印TAG", "addInstrumentViewTypeOne: " + 111111);
        InstrumentBigNewFiveView instrumentBigNewFiveView = new InstrumentBigNewFiveView(getContext(), mAttrsBean);
        instrumentBigNewFiveView.setId(generateViewId());
        instrumentBigNewFiveView.setOnClickListener(this);
        instrumentBigNewFiveView.setViewScale(mAttrsBean.getViewScale());

        instrumentBigNewFiveView.setBiaoValue(mAttrsBean.getView_Value());

        if (((String) SPUtils.getParam(getContext(), "gong_en_zhi", "gong_zhi")).equals("gong_zhi")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                // Same space-stripped matching as design 3; the last matching entry wins.
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key().replace(" ", ""))) {
                    instrumentBigNewFiveView.setDanWei(biaoPanBeanList.get(i).gong_unit);
                }
            }
        } else {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key().replace(" ", ""))) {
                    instrumentBigNewFiveView.setDanWei(biaoPanBeanList.get(i).en_unit);
                }
            }
        }

        // Same language rules as design 3: defaults to "Chinese", and an unlisted value leaves the
        // name unset.
        String aa = (String) SPUtils.getParam(getContext(), "zhongyingwenqihuan", "Chinese");

        if (aa.equals("Chinese")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentBigNewFiveView.setName(biaoPanBeanList.get(i).cn_name);
                }
            }
        } else if (aa.equals("English")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentBigNewFiveView.setName(biaoPanBeanList.get(i).en_name);
                }
            }
        } else if (aa.equals("Japanese")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentBigNewFiveView.setName(biaoPanBeanList.get(i).japanese_name);
                }
            }
        } else if (aa.equals("Spanish")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentBigNewFiveView.setName(biaoPanBeanList.get(i).spanish_name);
                }
            }
        } else if (aa.equals("German")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentBigNewFiveView.setName(biaoPanBeanList.get(i).german_name);
                }
            }
        } else if (aa.equals("French")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentBigNewFiveView.setName(biaoPanBeanList.get(i).french_name);
                }
            }
        } else if (aa.equals("Russian")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentBigNewFiveView.setName(biaoPanBeanList.get(i).russian_name);
                }
            }
        }

        instrumentBigNewFiveView.setScaleCanvas(mAttrsBean.getMaxvalue(), mAttrsBean.getFunnum());


        instrumentBigNewFiveView.setLeft(mAttrsBean.getX_hor());
        instrumentBigNewFiveView.setTop(mAttrsBean.getY_ver());

        this.addView(instrumentBigNewFiveView);
    }


    /**
     * 表盘 RelativeLayout 设计1
     */
    public void addInstrumentView(ViewStateBean mAttrsBean) {
        // Unlike designs 3 to 5, this design never calls setViewScale, so the bean's view scale is
        // not applied here.
        Log.d("自定义打印TAG", "addInstrumentView: " + 111111);
        InstrumentView instrumentView = new InstrumentView(getContext(), mAttrsBean);
        instrumentView.setId(generateViewId());
        instrumentView.setOnClickListener(this);

        instrumentView.setBiaoValue(mAttrsBean.getView_Value());

        if (((String) SPUtils.getParam(getContext(), "gong_en_zhi", "gong_zhi")).equals("gong_zhi")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                // Same space-stripped matching as design 3; the last matching entry wins.
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key().replace(" ", ""))) {
                    instrumentView.setDanWei(biaoPanBeanList.get(i).gong_unit);
                }
            }
        } else {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key().replace(" ", ""))) {
                    instrumentView.setDanWei(biaoPanBeanList.get(i).en_unit);
                }
            }
        }

        // Same language rules as design 3: defaults to "Chinese", and an unlisted value leaves the
        // name unset.
        String aa = (String) SPUtils.getParam(getContext(), "zhongyingwenqihuan", "Chinese");

        if (aa.equals("Chinese")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentView.setName(biaoPanBeanList.get(i).cn_name);
                }
            }
        } else if (aa.equals("English")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentView.setName(biaoPanBeanList.get(i).en_name);
                }
            }
        } else if (aa.equals("Japanese")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentView.setName(biaoPanBeanList.get(i).japanese_name);
                }
            }
        } else if (aa.equals("Spanish")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentView.setName(biaoPanBeanList.get(i).spanish_name);
                }
            }
        } else if (aa.equals("German")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentView.setName(biaoPanBeanList.get(i).german_name);
                }
            }
        } else if (aa.equals("French")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentView.setName(biaoPanBeanList.get(i).french_name);
                }
            }
        } else if (aa.equals("Russian")) {
            for (int i = 0; i < biaoPanBeanList.size(); i++) {
                if (biaoPanBeanList.get(i).key_name.equals(mAttrsBean.getName_key())) {
                    instrumentView.setName(biaoPanBeanList.get(i).russian_name);
                }
            }
        }

        instrumentView.setScaleCanvas(mAttrsBean.getMaxvalue(), mAttrsBean.getFunnum());


        instrumentView.setLeft(mAttrsBean.getX_hor());
        instrumentView.setTop(mAttrsBean.getY_ver());

        this.addView(instrumentView);
    }

    @Override
    public void onClick(View view) {
        // The clicked gauge itself is passed on, so the listener can identify which one was tapped
        // by its generated id.
        mOnDragViewClickListener.onreDragClick(view);
    }
}
