package com.belnoro.neutral_obd.module.dashboard.view.biaopan;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.belnoro.neutral_obd.module.dashboard.bean.BiaoPanBean;
import com.belnoro.neutral_obd.module.dashboard.bean.ViewStateBean;
import com.belnoro.neutral_obd.module.dashboard.view.customview.InstrumentTwoView;
import com.belnoro.neutral_obd.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

// Adds instrument views to the layout, sets their units and localized names from stored
// settings, and places them on screen.
public class Relative extends RelativeLayout implements View.OnClickListener {

    /**
     * Lookup table for every gauge below, matched by key_name. While it is empty, no unit or name
     * lookup finds anything, and each view keeps whatever unit and name it had at construction.
     */
    List<BiaoPanBean> biaoPanBeanList = new ArrayList<>();

    /**
     * Builds an InstrumentTwoView from viewStateBean, sets its unit and display name from
     * biaoPanBeanList, positions it at (x_hor, y_ver) and appends it as the last child. Unlike the
     * two public builders, an entry must match both the key and the stored gauge name.
     */
    private void addInstrumentViewTwo(ViewStateBean viewStateBean) {
        Log.d("自定义打印TAG", "addInstrumentViewTwo: 22222");
        InstrumentTwoView instrumentTwoView = new InstrumentTwoView(getContext(), viewStateBean);
        // View.generateViewId gives each gauge an id distinct from other generated ids and from
        // resource ids. Every gauge shares this layout as its click listener.
        instrumentTwoView.setId(generateViewId());
        instrumentTwoView.setOnClickListener(this);

        instrumentTwoView.setScaleCanvas(viewStateBean.getMaxvalue(), viewStateBean.getFunnum());
        instrumentTwoView.setBiaoValue(viewStateBean.getView_Value());

        // Any stored value other than "gong_zhi" takes the else branch and shows en_unit. Only the
        // exact string "gong_zhi" selects gong_unit. A missing setting falls back to "gong_zhi".
        String gong_en_zhi =(String) SPUtils.getParam(getContext(), "gong_en_zhi", "gong_zhi");
        // A missing setting falls back to "Chinese". A stored value outside the seven languages
        // checked below leaves the name unset.
        String systemLanguage = (String) SPUtils.getParam(getContext(), "zhongyingwenqihuan", "Chinese");
        if (gong_en_zhi.equals("gong_zhi")){
            // There is no break, so every matching entry calls setDanWei and the last match in
            // list order wins. With no match, the unit is never set.
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                // Spaces are stripped from name_key before comparing. For example, "Engine Speed"
                // is compared as "EngineSpeed", so key_name entries must be stored without spaces.
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key().replace(" ", ""))){
                    // biao_name may be saved in any of the seven languages. Comparing against all
                    // of them lets a gauge saved under one language still find its entry after a
                    // switch. It also tells apart entries that share a key_name.
                    if (biaoPanBeanList.get(j).cn_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).en_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).japanese_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).spanish_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).german_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).french_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).russian_name.equals(viewStateBean.getBiao_name())
                    ) {
                        instrumentTwoView.setDanWei(biaoPanBeanList.get(j).gong_unit);
                    }
                }
            }
        }else{ //公制英制切换
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key().replace(" ", ""))){
                    if (biaoPanBeanList.get(j).cn_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).en_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).japanese_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).spanish_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).german_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).french_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).russian_name.equals(viewStateBean.getBiao_name())
                    ) {
                        instrumentTwoView.setDanWei(biaoPanBeanList.get(j).en_unit);
                    }
                }
            }
        }

        // Runs independently of the unit branch above. Each language branch repeats the same
        // two-step match and only changes which name field is shown. The last matching entry wins
        // here too.
        if (systemLanguage.equals("Chinese")) { // 切换系统默认中文
            Log.i("自定义打印TAG", viewStateBean.getName_key() + "::" + viewStateBean.getBiao_name());
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key().replace(" ", ""))) {
                    if (biaoPanBeanList.get(j).cn_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).en_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).japanese_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).spanish_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).german_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).french_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).russian_name.equals(viewStateBean.getBiao_name())
                    ) {
                        instrumentTwoView.setName(biaoPanBeanList.get(j).cn_name);
                    }
                }
            }
        } else if (systemLanguage.equals("English")) { // 切换系统默认英文
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key().replace(" ", ""))) {
                    if (biaoPanBeanList.get(j).cn_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).en_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).japanese_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).spanish_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).german_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).french_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).russian_name.equals(viewStateBean.getBiao_name())
                    ) {
                        instrumentTwoView.setName(biaoPanBeanList.get(j).en_name);
                    }
                }
            }
        } else if (systemLanguage.equals("Japanese")) { // 切换系统默认日语
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key().replace(" ", ""))) {
                    if (biaoPanBeanList.get(j).cn_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).en_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).japanese_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).spanish_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).german_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).french_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).russian_name.equals(viewStateBean.getBiao_name())
                    ) {
                        instrumentTwoView.setName(biaoPanBeanList.get(j).japanese_name);
                    }
                }
            }
        } else if (systemLanguage.equals("Spanish")) { // 切换系统默认西班牙
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key().replace(" ", ""))) {
                    if (biaoPanBeanList.get(j).cn_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).en_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).japanese_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).spanish_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).german_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).french_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).russian_name.equals(viewStateBean.getBiao_name())
                    ) {
                        instrumentTwoView.setName(biaoPanBeanList.get(j).spanish_name);
                    }
                }
            }
        } else if (systemLanguage.equals("German")) { // 切换系统默认德语
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key().replace(" ", ""))) {
                    if (biaoPanBeanList.get(j).cn_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).en_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).japanese_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).spanish_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).german_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).french_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).russian_name.equals(viewStateBean.getBiao_name())
                    ) {
                        instrumentTwoView.setName(biaoPanBeanList.get(j).german_name);
                    }
                }
            }
        } else if (systemLanguage.equals("French")) { // 切换系统默认法语
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key().replace(" ", ""))) {
                    if (biaoPanBeanList.get(j).cn_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).en_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).japanese_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).spanish_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).german_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).french_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).russian_name.equals(viewStateBean.getBiao_name())
                    ) {
                        instrumentTwoView.setName(biaoPanBeanList.get(j).french_name);
                    }
                }
            }
        }else if (systemLanguage.equals("Russian")) { // 切换系统默认俄语
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key().replace(" ", ""))) {
                    if (biaoPanBeanList.get(j).cn_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).en_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).japanese_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).spanish_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).german_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).french_name.equals(viewStateBean.getBiao_name())
                            || biaoPanBeanList.get(j).russian_name.equals(viewStateBean.getBiao_name())
                    ) {
                        instrumentTwoView.setName(biaoPanBeanList.get(j).russian_name);
                    }
                }
            }
        }
        // Position comes from the saved state, not from RelativeLayout rules. No layout params are
        // passed to addView, so the layout's defaults apply.
        instrumentTwoView.setLeft(viewStateBean.getX_hor());
        instrumentTwoView.setTop(viewStateBean.getY_ver());
        // The view is added only after its value, unit and name are set. Children are drawn in add
        // order, so later gauges paint over earlier ones where they overlap.
        this.addView(instrumentTwoView);
    }

    /**
     * 仪表盘  通用仪表盘
     */
    public void addInstrumentViewTypeOne(ViewStateBean viewStateBean) {
        // Same flow as addInstrumentViewTwo, but with InstrumentBigNewOneView. Entries match on
        // key_name alone, and biao_name is not consulted, so the last entry with a matching key
        // decides both unit and name.
        InstrumentBigNewOneView instrumentBigNewTwoView = new InstrumentBigNewOneView(getContext(), viewStateBean);
        instrumentBigNewTwoView.setId(generateViewId());
        instrumentBigNewTwoView.setOnClickListener(this);

        // Scale is applied before the value, unit and name, then setScaleCanvas runs last, after
        // the name.
        instrumentBigNewTwoView.setViewScale(viewStateBean.getViewScale());
        instrumentBigNewTwoView.setBiaoValue(viewStateBean.getView_Value());

        String gong_en_zhi =(String) SPUtils.getParam(getContext(), "gong_en_zhi", "gong_zhi");
        // Only "gong_zhi" picks gong_unit. Any other stored value picks en_unit.
        if (gong_en_zhi.equals("gong_zhi")){
            // Unit lookup strips spaces from name_key. For example, "Engine Speed" matches
            // key_name "EngineSpeed".
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key().replace(" ", "")))
                    instrumentBigNewTwoView.setDanWei(biaoPanBeanList.get(j).gong_unit);
            }
        }else{
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key().replace(" ", "")))
                    instrumentBigNewTwoView.setDanWei(biaoPanBeanList.get(j).en_unit);
            }
        }

        // Read after the unit is set, with "Chinese" as the fallback. An unlisted language leaves
        // the name unset.
        String systemLanguage = (String) SPUtils.getParam(getContext(), "zhongyingwenqihuan", "Chinese");
        if (systemLanguage.equals("Chinese")) { // 切换系统默认中文
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                // The name lookup compares name_key unchanged, unlike the unit lookup above. A
                // name_key containing spaces therefore matches only a key_name with the same
                // spaces.
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key()))
                    instrumentBigNewTwoView.setName(biaoPanBeanList.get(j).cn_name);
            }
        } else if (systemLanguage.equals("English")) { // 切换系统默认英文
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key()))
                    instrumentBigNewTwoView.setName(biaoPanBeanList.get(j).en_name);
            }
        } else if (systemLanguage.equals("Japanese")) { // 切换系统默认日语
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key()))
                    instrumentBigNewTwoView.setName(biaoPanBeanList.get(j).japanese_name);
            }
        } else if (systemLanguage.equals("Spanish")) { // 切换系统默认西班牙
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key()))
                    instrumentBigNewTwoView.setName(biaoPanBeanList.get(j).spanish_name);
            }
        } else if (systemLanguage.equals("German")) { // 切换系统默认德语
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key()))
                    instrumentBigNewTwoView.setName(biaoPanBeanList.get(j).german_name);
            }
        } else if (systemLanguage.equals("French")) { // 切换系统默认法语
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key()))
                    instrumentBigNewTwoView.setName(biaoPanBeanList.get(j).french_name);
            }
        } else if (systemLanguage.equals("Russian")) { // 切换系统默认俄语
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key()))
                    instrumentBigNewTwoView.setName(biaoPanBeanList.get(j).russian_name);
            }
        }

        // Called after the name and unit are set. In addInstrumentViewTwo, setScaleCanvas is
        // called before them.
        instrumentBigNewTwoView.setScaleCanvas(viewStateBean.getMaxvalue(), viewStateBean.getFunnum());

        // Position is taken directly from the saved state, the same as in addInstrumentViewTwo.
        instrumentBigNewTwoView.setLeft(viewStateBean.getX_hor());
        instrumentBigNewTwoView.setTop(viewStateBean.getY_ver());
        this.addView(instrumentBigNewTwoView);
    }

    /**
     * 仪表盘  通用仪表盘
     */
    public void addInstrumentViewTypeTwo(ViewStateBean viewStateBean) {
        Log.d("自定义打印TAG", "addInstrumentViewTypeOne: 111111");
        // Same steps and order as addInstrumentViewTypeOne, only building InstrumentBigNewTwoView.
        // Matching is by key_name alone, and the last matching entry wins.
        InstrumentBigNewTwoView instrumentBigNewTwoView = new InstrumentBigNewTwoView(getContext(), viewStateBean);
        instrumentBigNewTwoView.setId(generateViewId());
        instrumentBigNewTwoView.setOnClickListener(this);

        instrumentBigNewTwoView.setViewScale(viewStateBean.getViewScale());
        instrumentBigNewTwoView.setBiaoValue(viewStateBean.getView_Value());

        String gong_en_zhi =(String) SPUtils.getParam(getContext(), "gong_en_zhi", "gong_zhi");
        // Only "gong_zhi" picks gong_unit. Any other stored value, including one not written by
        // this class, picks en_unit.
        if (gong_en_zhi.equals("gong_zhi")){
            // Spaces are stripped from name_key for the unit match only.
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key().replace(" ", "")))
                    instrumentBigNewTwoView.setDanWei(biaoPanBeanList.get(j).gong_unit);
            }
        }else{
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key().replace(" ", "")))
                    instrumentBigNewTwoView.setDanWei(biaoPanBeanList.get(j).en_unit);
            }
        }

        // Falls back to "Chinese" when unset. Values outside the seven checked strings leave the
        // name unset.
        String systemLanguage = (String) SPUtils.getParam(getContext(), "zhongyingwenqihuan", "Chinese");
        if (systemLanguage.equals("Chinese")) { // 切换系统默认中文
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                // name_key is compared without stripping spaces. This differs from the unit lookup
                // above, so the two lookups can match different entries.
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key()))
                    instrumentBigNewTwoView.setName(biaoPanBeanList.get(j).cn_name);
            }
        } else if (systemLanguage.equals("English")) { // 切换系统默认英文
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key()))
                    instrumentBigNewTwoView.setName(biaoPanBeanList.get(j).en_name);
            }
        } else if (systemLanguage.equals("Japanese")) { // 切换系统默认日语
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key()))
                    instrumentBigNewTwoView.setName(biaoPanBeanList.get(j).japanese_name);
            }
        } else if (systemLanguage.equals("Spanish")) { // 切换系统默认西班牙
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key()))
                    instrumentBigNewTwoView.setName(biaoPanBeanList.get(j).spanish_name);
            }
        } else if (systemLanguage.equals("German")) { // 切换系统默认德语
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key()))
                    instrumentBigNewTwoView.setName(biaoPanBeanList.get(j).german_name);
            }
        } else if (systemLanguage.equals("French")) { // 切换系统默认法语
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key()))
                    instrumentBigNewTwoView.setName(biaoPanBeanList.get(j).french_name);
            }
        } else if (systemLanguage.equals("Russian")) { // 切换系统默认俄语
            for (int j = 0; j < biaoPanBeanList.size(); j++) {
                if (biaoPanBeanList.get(j).key_name.equals(viewStateBean.getName_key()))
                    instrumentBigNewTwoView.setName(biaoPanBeanList.get(j).russian_name);
            }
        }

        // Runs after the unit and name are set, matching the order in addInstrumentViewTypeOne.
        instrumentBigNewTwoView.setScaleCanvas(viewStateBean.getMaxvalue(), viewStateBean.getFunnum());

        // Position is set from x_hor and y_ver before the view is appended as the last child.
        instrumentBigNewTwoView.setLeft(viewStateBean.getX_hor());
        instrumentBigNewTwoView.setTop(viewStateBean.getY_ver());
        this.addView(instrumentBigNewTwoView);
    }

}
