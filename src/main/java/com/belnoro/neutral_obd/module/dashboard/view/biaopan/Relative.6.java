package com.belnoro.neutral_obd.module.dashboard.view.biaopan;

import android.view.View;
import android.widget.RelativeLayout;

import com.belnoro.neutral_obd.module.dashboard.bean.BiaoPanBean;
import com.belnoro.neutral_obd.module.dashboard.bean.UpDataBean;
import com.belnoro.neutral_obd.module.dashboard.view.customview.InstrumentTwoView;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout that holds the dashboard gauges and routes each incoming UpDataBean to its children.
 * Children are matched by name key, and in the upDuo_* methods also by dial name.
 */
public class Relative extends RelativeLayout implements View.OnClickListener {
    View view;

    /**
     * Starts empty. The upDuo_* methods read only its size, never its elements, so it must be
     * filled before those methods change anything.
     */
    List<BiaoPanBean> biaoPanBeanList = new ArrayList<>();

    /**
     * Pushes one reading to every gauge whose name key matches, whichever dial it belongs to. Use
     * the upDuo_* methods to restrict the update to one dial.
     */
    public void updateDragScaleView(UpDataBean upDataBean) {
        // The child count is read once before the loop, so children must not be added or removed
        // while values are pushed. As with any Android view, call this from the thread that owns
        // the view hierarchy.
        int viewCount = getChildCount();
        for (int i = 0; i < viewCount; i++) {
            View view = getChildAt(i);
            // Branch order decides which cast and setters run, so a view that passes several
            // instanceof tests takes only the first matching branch. InstrumentView children are
            // handled only here and never in the dial-scoped upDuo_* methods.
            if (view instanceof InstrumentView) {
                InstrumentView drag = (InstrumentView) view;
                // Keys match after every space character is removed on both sides, so "Engine RPM"
                // and "EngineRPM" reach the same gauge. Tabs and other whitespace are not removed.
                // Every child whose key matches is updated, not only the first. A null bean leaves
                // all children untouched.
                if (drag != null && upDataBean != null &&
                        drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ",""))) {
                    // Progress is set before the displayed value, and every branch in this class
                    // keeps that order.
                    drag.setProgress(upDataBean.getUp_Press());
                    drag.setBiaoValue(upDataBean.getUp_Value());
                }
            }
            else if (view instanceof InstrumentTwoView) {
                InstrumentTwoView drag = (InstrumentTwoView) view;
                if (drag != null && upDataBean != null &&
                        drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                    drag.setProgress(upDataBean.getUp_Press());
                    drag.setBiaoValue(upDataBean.getUp_Value());
                }
            }
            else if (view instanceof InstrumentBigNewOneView) {
                InstrumentBigNewOneView drag = (InstrumentBigNewOneView) view;
                if (drag != null && upDataBean != null &&
                        drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                    drag.setProgress(upDataBean.getUp_Press());
                    drag.setBiaoValue(upDataBean.getUp_Value());
                }
            }
            else if (view instanceof InstrumentBigNewTwoView) {
                InstrumentBigNewTwoView drag = (InstrumentBigNewTwoView) view;
                if (drag != null && upDataBean != null &&
                        drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                    drag.setProgress(upDataBean.getUp_Press());
                    drag.setBiaoValue(upDataBean.getUp_Value());
                }
            }
            else if (view instanceof InstrumentBigNewThreeView) {
                InstrumentBigNewThreeView drag = (InstrumentBigNewThreeView) view;
                if (drag != null && upDataBean != null &&
                        drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                    drag.setProgress(upDataBean.getUp_Press());
                    drag.setBiaoValue(upDataBean.getUp_Value());
                }
            }
            else if (view instanceof InstrumentBigNewFourView) {
                InstrumentBigNewFourView drag = (InstrumentBigNewFourView) view;
                if (drag != null && upDataBean != null &&
                        drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                    drag.setProgress(upDataBean.getUp_Press());
                    drag.setBiaoValue(upDataBean.getUp_Value());
                }
            }
            else if (view instanceof InstrumentBigNewFiveView) {
                InstrumentBigNewFiveView drag = (InstrumentBigNewFiveView) view;
                if (drag != null && upDataBean != null &&
                        drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                    drag.setProgress(upDataBean.getUp_Press());
                    drag.setBiaoValue(upDataBean.getUp_Value());
                }
            }
        }
    }

    /**
     * Updates only gauges that sit on the dial named by getUp_biao_name_fen and whose name key
     * matches, using setProgress. InstrumentView children are skipped even when both names match.
     */
    public void upDuo_Zh_Zhi(UpDataBean upDataBean) {
        // Nothing is updated while biaoPanBeanList is empty. The loop index is never used inside
        // the loop. With three entries, every matching view gets the same progress and value three
        // times.
        for (int p = 0; p < biaoPanBeanList.size(); p++) {
            int viewCount = getChildCount();
            for (int i = 0; i < viewCount; i++) {
                View view = getChildAt(i);
                if (view instanceof InstrumentTwoView) {
                    InstrumentTwoView drag = (InstrumentTwoView) view;
                    // The dial name is compared exactly, spaces included, unlike the name key
                    // below. There is no null check on upDataBean here, so a null bean throws
                    // instead of being ignored as it is in updateDragScaleView.
                    if (drag.getBiaopanname().equals(upDataBean.getUp_biao_name_fen())) {
                        // A null name key on either side throws, because replace is called on it.
                        if (drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                            drag.setProgress(upDataBean.getUp_Press());
                            drag.setBiaoValue(upDataBean.getUp_Value());
                        }
                    }
                }
                else if (view instanceof InstrumentBigNewOneView) {
                    InstrumentBigNewOneView drag = (InstrumentBigNewOneView) view;
                    if (drag.getBiaopanname().equals(upDataBean.getUp_biao_name_fen())) {
                        if (drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                            drag.setProgress(upDataBean.getUp_Press());
                            drag.setBiaoValue(upDataBean.getUp_Value());
                        }
                    }
                }
                else if (view instanceof InstrumentBigNewTwoView) {
                    InstrumentBigNewTwoView drag = (InstrumentBigNewTwoView) view;
                    if (drag.getBiaopanname().equals(upDataBean.getUp_biao_name_fen())) {
                        if (drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                            drag.setProgress(upDataBean.getUp_Press());
                            drag.setBiaoValue(upDataBean.getUp_Value());
                        }
                    }
                }
                else if (view instanceof InstrumentBigNewThreeView) {
                    InstrumentBigNewThreeView drag = (InstrumentBigNewThreeView) view;
                    if (drag.getBiaopanname().equals(upDataBean.getUp_biao_name_fen())) {
                        if (drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                            drag.setProgress(upDataBean.getUp_Press());
                            drag.setBiaoValue(upDataBean.getUp_Value());
                        }
                    }
                }
                else if (view instanceof InstrumentBigNewFourView) {
                    InstrumentBigNewFourView drag = (InstrumentBigNewFourView) view;
                    if (drag.getBiaopanname().equals(upDataBean.getUp_biao_name_fen())) {
                        if (drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                            drag.setProgress(upDataBean.getUp_Press());
                            drag.setBiaoValue(upDataBean.getUp_Value());
                        }
                    }
                }
                else if (view instanceof InstrumentBigNewFiveView) {
                    InstrumentBigNewFiveView drag = (InstrumentBigNewFiveView) view;
                    if (drag.getBiaopanname().equals(upDataBean.getUp_biao_name_fen())) {
                        if (drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                            drag.setProgress(upDataBean.getUp_Press());
                            drag.setBiaoValue(upDataBean.getUp_Value());
                        }
                    }
                }
            }
        }
    }

    /**
     * Matching is the same as in upDuo_Zh_Zhi, including the outer pass over biaoPanBeanList. Only
     * the progress setter differs: set_xiShu_Progress instead of setProgress.
     */
    public void upDuo_Zh_Zhi_Xiao(UpDataBean upDataBean) {
        for (int p = 0; p < biaoPanBeanList.size(); p++) {
            int viewCount = getChildCount();
            for (int i = 0; i < viewCount; i++) {
                View view = getChildAt(i);
                if (view instanceof InstrumentTwoView) {
                    InstrumentTwoView drag = (InstrumentTwoView) view;
                    if (drag.getBiaopanname().equals(upDataBean.getUp_biao_name_fen())) {
                        if (drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                            // This setter replaces setProgress for this variant; the displayed
                            // value is still set the same way afterwards.
                            drag.set_xiShu_Progress(upDataBean.getUp_Press());
                            drag.setBiaoValue(upDataBean.getUp_Value());
                        }
                    }
                }
                else if (view instanceof InstrumentBigNewOneView) {
                    InstrumentBigNewOneView drag = (InstrumentBigNewOneView) view;
                    if (drag.getBiaopanname().equals(upDataBean.getUp_biao_name_fen())) {
                        if (drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                            drag.set_xiShu_Progress(upDataBean.getUp_Press());
                            drag.setBiaoValue(upDataBean.getUp_Value());
                        }
                    }
                }
                else if (view instanceof InstrumentBigNewTwoView) {
                    InstrumentBigNewTwoView drag = (InstrumentBigNewTwoView) view;
                    if (drag.getBiaopanname().equals(upDataBean.getUp_biao_name_fen())) {
                        if (drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                            drag.set_xiShu_Progress(upDataBean.getUp_Press());
                            drag.setBiaoValue(upDataBean.getUp_Value());
                        }
                    }
                }
                else if (view instanceof InstrumentBigNewThreeView) {
                    InstrumentBigNewThreeView drag = (InstrumentBigNewThreeView) view;
                    if (drag.getBiaopanname().equals(upDataBean.getUp_biao_name_fen())) {
                        if (drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                            drag.set_xiShu_Progress(upDataBean.getUp_Press());
                            drag.setBiaoValue(upDataBean.getUp_Value());
                        }
                    }
                }
                else if (view instanceof InstrumentBigNewFourView) {
                    InstrumentBigNewFourView drag = (InstrumentBigNewFourView) view;
                    if (drag.getBiaopanname().equals(upDataBean.getUp_biao_name_fen())) {
                        if (drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                            drag.set_xiShu_Progress(upDataBean.getUp_Press());
                            drag.setBiaoValue(upDataBean.getUp_Value());
                        }
                    }
                }
                else if (view instanceof InstrumentBigNewFiveView) {
                    InstrumentBigNewFiveView drag = (InstrumentBigNewFiveView) view;
                    if (drag.getBiaopanname().equals(upDataBean.getUp_biao_name_fen())) {
                        if (drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                            drag.set_xiShu_Progress(upDataBean.getUp_Press());
                            drag.setBiaoValue(upDataBean.getUp_Value());
                        }
                    }
                }
            }
        }
    }

    /**
     * Matching is the same as in upDuo_Zh_Zhi, including the outer pass over biaoPanBeanList. Only
     * the progress setter differs: set_eightShu_Progress instead of setProgress.
     */
    public void upDuo_Zh_Zhi_eight(UpDataBean upDataBean) {
        for (int p = 0; p < biaoPanBeanList.size(); p++) {
            int viewCount = getChildCount();
            for (int i = 0; i < viewCount; i++) {
                View view = getChildAt(i);
                if (view instanceof InstrumentTwoView) {
                    InstrumentTwoView drag = (InstrumentTwoView) view;
                    if (drag.getBiaopanname().equals(upDataBean.getUp_biao_name_fen())) {
                        if (drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                            // This setter replaces setProgress for this variant; the displayed
                            // value is still set the same way afterwards.
                            drag.set_eightShu_Progress(upDataBean.getUp_Press());
                            drag.setBiaoValue(upDataBean.getUp_Value());
                        }
                    }
                }
                else if (view instanceof InstrumentBigNewOneView) {
                    InstrumentBigNewOneView drag = (InstrumentBigNewOneView) view;
                    if (drag.getBiaopanname().equals(upDataBean.getUp_biao_name_fen())) {
                        if (drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                            drag.set_eightShu_Progress(upDataBean.getUp_Press());
                            drag.setBiaoValue(upDataBean.getUp_Value());
                        }
                    }
                }
                else if (view instanceof InstrumentBigNewTwoView) {
                    InstrumentBigNewTwoView drag = (InstrumentBigNewTwoView) view;
                    if (drag.getBiaopanname().equals(upDataBean.getUp_biao_name_fen())) {
                        if (drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                            drag.set_eightShu_Progress(upDataBean.getUp_Press());
                            drag.setBiaoValue(upDataBean.getUp_Value());
                        }
                    }
                }
                else if (view instanceof InstrumentBigNewThreeView) {
                    InstrumentBigNewThreeView drag = (InstrumentBigNewThreeView) view;
                    if (drag.getBiaopanname().equals(upDataBean.getUp_biao_name_fen())) {
                        if (drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                            drag.set_eightShu_Progress(upDataBean.getUp_Press());
                            drag.setBiaoValue(upDataBean.getUp_Value());
                        }
                    }
                }
                else if (view instanceof InstrumentBigNewFourView) {
                    InstrumentBigNewFourView drag = (InstrumentBigNewFourView) view;
                    if (drag.getBiaopanname().equals(upDataBean.getUp_biao_name_fen())) {
                        if (drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                            drag.set_eightShu_Progress(upDataBean.getUp_Press());
                            drag.setBiaoValue(upDataBean.getUp_Value());
                        }
                    }
                }
                else if (view instanceof InstrumentBigNewFiveView) {
                    InstrumentBigNewFiveView drag = (InstrumentBigNewFiveView) view;
                    if (drag.getBiaopanname().equals(upDataBean.getUp_biao_name_fen())) {
                        if (drag.getDragViewBean().getName_key().replace(" ","")
                                .equals(upDataBean.getUp_Name_key().replace(" ", ""))) {
                            drag.set_eightShu_Progress(upDataBean.getUp_Press());
                            drag.setBiaoValue(upDataBean.getUp_Value());
                        }
                    }
                }
            }
        }
    }

    public void removeChild(InstrumentView drageView) {
    }
}
