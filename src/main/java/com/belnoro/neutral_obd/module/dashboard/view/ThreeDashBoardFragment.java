/*
 * Runs one dashboard page of draggable gauges held in a RelativeThree layout. On view creation it
 * registers with EventBus, builds six default gauge beans, and then has the layout add either
 * those defaults or a list saved under "key_three", posted so it runs once the view is ready. Each
 * UpDataBean event is sorted by DashBoardTool.getUpDataType and passed to one of four update
 * methods on the layout. A click reported by the layout opens a move, bring-to-front or delete
 * dialog. On destroy the page may save each gauge's settings and position through SPUtils, or a
 * "#" placeholder when no gauges remain, and then it unregisters from EventBus.
 */
package com.belnoro.neutral_obd.module.dashboard.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.MyApplication;
import com.belnoro.neutral_obd.eventbus.CommandString;
import com.belnoro.neutral_obd.module.dashboard.bean.DashBoardTool;
import com.belnoro.neutral_obd.module.dashboard.bean.UpDataBean;
import com.belnoro.neutral_obd.module.dashboard.bean.ViewStateBean;
import com.belnoro.neutral_obd.module.dashboard.view.biaopan.InstrumentBigNewFiveView;
import com.belnoro.neutral_obd.module.dashboard.view.biaopan.InstrumentBigNewFourView;
import com.belnoro.neutral_obd.module.dashboard.view.biaopan.InstrumentBigNewOneView;
import com.belnoro.neutral_obd.module.dashboard.view.biaopan.InstrumentBigNewThreeView;
import com.belnoro.neutral_obd.module.dashboard.view.biaopan.InstrumentBigNewTwoView;
import com.belnoro.neutral_obd.module.dashboard.view.biaopan.InstrumentView;
import com.belnoro.neutral_obd.module.dashboard.view.biaopan.RelativeThree;
import com.belnoro.neutral_obd.module.dashboard.view.customview.InstrumentTwoView;
import com.belnoro.neutral_obd.module.dashboard.view.customview.OnDragViewClickListener;
import com.belnoro.neutral_obd.utils.SPUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ThreeDashBoardFragment extends Fragment {

    /**
     * Root view inflated in onCreateView. addBiao posts work onto it, so addBiao may only be
     * called after onCreateView has run.
     */
    private View view;
    /**
     * Layout whose children are the gauges. Events, dialogs, adding and saving all act on this
     * layout.
     */
    private RelativeThree waiLayoutThree;
    /**
     * Default gauge beans filled by setData. addDefaultView reads them only when nothing has been
     * saved.
     */
    private List<ViewStateBean> viewStateBeanList = new ArrayList<>();
    /**
     * List loaded from SPUtils in initView, which replaces this initial empty list. null means
     * nothing was saved under "key_three".
     */
    List<ViewStateBean> dashBoardBeanList = new ArrayList<>();
    /**
     * Scratch bean used by saveLocation. It is reassigned to a new object for each child it
     * copies.
     */
    ViewStateBean dashBoardBean;
    /**
     * Snapshot built by saveLocation or setDismissBoard before it is stored. Both methods clear it
     * first, so it never carries entries over from an earlier save.
     */
    List<ViewStateBean> dashBoardBeanListThree = new ArrayList<>();
    /**
     * Kept as a field so that each option's click listener can dismiss it. A new dialog replaces
     * it every time showDialogAddDeleteMove runs.
     */
    private AlertDialog dialog_add_delete_moveThree;
    /**
     * Option rows found inside the current dialog. They are looked up again for each new dialog.
     */
    private ConstraintLayout constraintLayoutMove;
    private ConstraintLayout constraintLayoutZhiDing;
    private ConstraintLayout layoutDelete;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with unregister in onDestroy. Greenrobot EventBus 2 finds the handler by its
        // name, so onEventMainThread must keep that name and its single parameter.
        EventBus.getDefault().register(this);
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_three, container, false);
        initView(view);
        return view;
    }


    private void initView(View view) {
        waiLayoutThree = view.findViewById(R.id.waiLayoutThree);
        // The layout reports which gauge was clicked. That gauge becomes the target of the
        // dialog's move, bring-to-front or delete action.
        waiLayoutThree.setOnDragViewClickListener(new OnDragViewClickListener() {
            @Override
            public void onreDragClick(View viewInstrument) {
                showDialogAddDeleteMove(viewInstrument);
            }
        });
        // setData refills viewStateBeanList with the six default beans. It must run before the
        // posted addDefaultView reads the list.
        setData();
        //添加自定义View
        dashBoardBeanList = SPUtils.getObjectThree("key_three", getActivity(), ViewStateBean.class);
        // A null result means no layout was ever saved for this page, so the six defaults are
        // shown.
        if (dashBoardBeanList == null) {
            //没有保存记录，使用默认表盘
            view.post(new Runnable() {
                @Override
                public void run() {
                    waiLayoutThree.addDefaultView(viewStateBeanList);
                }
            });
            Log.i("自定义打印TAG", "kong");

        } else {
            //有历史记录
            String is_open = (String) SPUtils.getParam(getActivity(), "view_is_open_close", "true");

            // History is restored only when the "view_is_open_close" setting is "true" and the
            // first saved entry is not the "#" placeholder. Example: the user deleted every gauge,
            // so setDismissBoard saved [#]. Neither branch runs, and the page stays empty instead
            // of getting the defaults back.
            if (is_open.equals("true") && !dashBoardBeanList.get(0).getName_key().equals("#")) {
                //有历史记录,正常打开
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        waiLayoutThree.addHistoryView(dashBoardBeanList);
                    }
                });
            }
        }

    }

    /**
     * Builds the six default gauges for keys 0104, 0111, 0106, 015C, 0155 and 0156, with board
     * types 1, 2, 3, 2, 5 and 4. Each starts at value "0" and scale 0.5. Max value and funnum vary
     * by gauge; for example, 015C uses 260 and -40.
     */
    private void setData() {
        ViewStateBean viewStateBean1 = new ViewStateBean();
        viewStateBean1.setView_Unit("%");
        viewStateBean1.setView_Value("0");
        viewStateBean1.setBiao_name(getString(R.string.fadongjifuzai));
        viewStateBean1.setBoard_Type(1);
        viewStateBean1.setMaxvalue(100);
        viewStateBean1.setFunnum(0);
        viewStateBean1.setName_key("0104");
        viewStateBean1.setViewScale(0.5f);

        ViewStateBean viewStateBean2 = new ViewStateBean();
        viewStateBean2.setView_Unit("%");
        viewStateBean2.setView_Value("0");
        viewStateBean2.setBiao_name(getString(R.string.jieqimenweizhi));
        viewStateBean2.setMaxvalue(100);
        viewStateBean2.setBoard_Type(2);
        viewStateBean2.setFunnum(0);
        viewStateBean2.setName_key("0111");
        viewStateBean2.setViewScale(0.5f);

        ViewStateBean viewStateBean3 = new ViewStateBean();
        viewStateBean3.setView_Unit("%");
        viewStateBean3.setView_Value("0");
        viewStateBean3.setBiao_name(getString(R.string.duanqiranyoujiaozhengone));
        viewStateBean3.setBoard_Type(3);
        viewStateBean3.setMaxvalue(100);
        viewStateBean3.setFunnum(-100);
        viewStateBean3.setName_key("0106");
        viewStateBean3.setViewScale(0.5f);

        ViewStateBean viewStateBean4 = new ViewStateBean();
        viewStateBean4.setView_Unit("°C");
        viewStateBean4.setView_Value("0");
        viewStateBean4.setBiao_name(getString(R.string.jiyouwendu));
        viewStateBean4.setBoard_Type(2);
        viewStateBean4.setMaxvalue(260);
        viewStateBean4.setFunnum(-40);
        viewStateBean4.setName_key("015C");
        viewStateBean4.setViewScale(0.5f);

        ViewStateBean viewStateBean5 = new ViewStateBean();
        viewStateBean5.setView_Unit("%");
        viewStateBean5.setView_Value("0");
        viewStateBean5.setBiao_name(getString(R.string.duanqizhuangshi13));
        viewStateBean5.setBoard_Type(5);
        viewStateBean5.setMaxvalue(100);
        viewStateBean5.setFunnum(0);
        viewStateBean5.setName_key("0155");
        viewStateBean5.setViewScale(0.5f);

        ViewStateBean viewStateBean6 = new ViewStateBean();
        viewStateBean6.setView_Unit("%");
        viewStateBean6.setView_Value("0");
        viewStateBean6.setBiao_name(getString(R.string.changqierciyangchuanganqizhuangshi13));
        viewStateBean6.setBoard_Type(4);
        viewStateBean6.setMaxvalue(100);
        viewStateBean6.setFunnum(-100);
        viewStateBean6.setName_key("0156");
        viewStateBean6.setViewScale(0.5f);
        // The list is cleared before it is filled, so repeated calls leave exactly six entries
        // instead of appending more.
        viewStateBeanList.clear();
        viewStateBeanList.add(viewStateBean1);
        viewStateBeanList.add(viewStateBean2);
        viewStateBeanList.add(viewStateBean3);
        viewStateBeanList.add(viewStateBean4);
        viewStateBeanList.add(viewStateBean5);
        viewStateBeanList.add(viewStateBean6);

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * EventBus 2 calls this on the main thread. The early returns skip events that arrive while no
     * activity is attached or while it is finishing.
     */
    public void onEventMainThread(final UpDataBean updataBean) {
        if (updataBean != null) {
            if (getActivity() == null) return;
            if (getActivity().isFinishing()) return;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // runOnUiThread runs the code at once when it is already on the UI thread. The
                    // isAdded check still keeps updates away from a fragment that is no longer
                    // attached.
                    if (ThreeDashBoardFragment.this.isAdded()) {
                        // 按数据类型分发给对应的表盘更新
                        int result = DashBoardTool.getUpDataType(updataBean.getUp_Name_key(), "");
                        if (result == 1) {
                            waiLayoutThree.updateDragScaleView(updataBean);
                        } else if (result == 2) {
                            waiLayoutThree.upDuo_Zh_Zhi(updataBean);
                        } else if (result == 3) {
                            waiLayoutThree.upDuo_Zh_Zhi_Xiao(updataBean);
                        } else if (result == 4) {
                            waiLayoutThree.upDuo_Zh_Zhi_eight(updataBean);
                        }
                    }

                }
            });

        }


    }


    /**
     * Opens a small action dialog for one gauge. Every option dismisses the dialog first and then
     * acts on viewInstrument.
     */
    private void showDialogAddDeleteMove(final View viewInstrument) {
        // show() comes first because the dialog's content view exists only after show() has
        // created it. The findViewById calls below depend on that.
        dialog_add_delete_moveThree = new AlertDialog.Builder(getActivity()).setView(LayoutInflater.from(getActivity()).inflate(R.layout.add_delete_move_dialog, null)).show();
        dialog_add_delete_moveThree.getWindow().setBackgroundDrawableResource(R.drawable.dialogbgfour);
        constraintLayoutMove = dialog_add_delete_moveThree.findViewById(R.id.constraintLayout_move);
        constraintLayoutZhiDing = dialog_add_delete_moveThree.findViewById(R.id.constraintLayout_zhiding);
        layoutDelete = dialog_add_delete_moveThree.findViewById(R.id.laout_delete);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        //拿到window对象的LayoutParams对象，LayoutParams宽和高决定了dailog的大小
        WindowManager.LayoutParams lp = dialog_add_delete_moveThree.getWindow().getAttributes();
        // Only the width is set, to 40% of the display width. For example, a 1920-pixel-wide
        // display gives a 768-pixel dialog, and the height keeps its default.
        lp.width = (int) (display.getWidth() * 0.4);
        //设置好后，重新将LayoutParams设置进去
        dialog_add_delete_moveThree.getWindow().setAttributes(lp);

        // Move turns on the layout's move mode and tints the chosen gauge #393939 so the user can
        // see which gauge is being dragged.
        constraintLayoutMove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_add_delete_moveThree.dismiss();
                waiLayoutThree.setKeyMove(true);
                viewInstrument.setBackgroundColor(Color.parseColor("#393939"));
            }
        });
        // bringToFront moves the gauge to the end of the layout's child list. It then draws on top
        // of the others, and saveLocation also stores it last.
        constraintLayoutZhiDing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_add_delete_moveThree.dismiss();
                viewInstrument.bringToFront();
            }
        });
        // Delete does not remove the gauge at once. It goes through a second confirmation dialog.
        layoutDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_add_delete_moveThree.dismiss();
                showDeleteReconfirm(viewInstrument);
            }
        });

    }

    /**
     * The negative button has no listener and only closes the dialog. The positive button removes
     * the gauge.
     */
    private void showDeleteReconfirm(final View viewInstrument) {


        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getString(R.string.tishi))
                .setMessage(R.string.querenshanchugaiyibiaopan)
                .setNegativeButton(getString(R.string.quxiao), null)
                .setPositiveButton(getString(R.string.queding), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The instanceof chain picks the cast for each of the seven gauge types. A
                        // view of any other type is left in the layout.
                        if (viewInstrument instanceof InstrumentView) {
                            waiLayoutThree.removeView((InstrumentView) viewInstrument);
                        } else if (viewInstrument instanceof InstrumentTwoView) {
                            waiLayoutThree.removeView((InstrumentTwoView) viewInstrument);
                        } else if (viewInstrument instanceof InstrumentBigNewOneView) {
                            waiLayoutThree.removeView((InstrumentBigNewOneView) viewInstrument);
                        } else if (viewInstrument instanceof InstrumentBigNewTwoView) {
                            waiLayoutThree.removeView((InstrumentBigNewTwoView) viewInstrument);
                        } else if (viewInstrument instanceof InstrumentBigNewThreeView) {
                            waiLayoutThree.removeView((InstrumentBigNewThreeView) viewInstrument);
                        } else if (viewInstrument instanceof InstrumentBigNewFourView) {
                            waiLayoutThree.removeView((InstrumentBigNewFourView) viewInstrument);
                        } else if (viewInstrument instanceof InstrumentBigNewFiveView) {
                            waiLayoutThree.removeView((InstrumentBigNewFiveView) viewInstrument);
                        }

                    }
                });
        builder.create().show();


    }


    /**
     * Turns an added command into a new gauge. The unit, key, max value, funnum, name and board
     * type come from the command, while value "0" and scale 0.5 match the defaults.
     */
    public void addBiao(CommandString commandString) {
        final ViewStateBean viewStateBeanNew = new ViewStateBean();
        viewStateBeanNew.setView_Unit(commandString.getZhiLingUnit());
        viewStateBeanNew.setView_Value("0");
        viewStateBeanNew.setName_key(commandString.getZhiLingValue());
        viewStateBeanNew.setMaxvalue(commandString.getMaxValue());
        viewStateBeanNew.setFunnum(commandString.getFunNmber());
        viewStateBeanNew.setBiao_name(commandString.getZhiLingName());
        viewStateBeanNew.setViewScale(0.5f);
        viewStateBeanNew.setBoard_Type(commandString.getBoardType());
        // Posted through the root view, so addBiao must not be called before onCreateView has set
        // view.
        view.post(new Runnable() {
            @Override
            public void run() {
                waiLayoutThree.addNewView(viewStateBeanNew);
            }
        });
    }


    /**
     * The layout is saved only while MyApplication.key_can_save is true. Saving happens before
     * unregistering, so events can still arrive during the save.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (MyApplication.key_can_save) {
            saveLocation();
        }
        EventBus.getDefault().unregister(this);
    }


    /**
     * Walks the layout's children in index order and copies the bean of each InstrumentTwoView and
     * InstrumentBigNewOne to Five view into dashBoardBeanListThree. Children of any other type add
     * nothing. The snapshot replaces whatever was stored under "key_three".
     */
    public void saveLocation() {
        // At this point the list still holds the previous save, so the log shows the old count.
        Log.i("自定义打印TAG", dashBoardBeanListThree.size() + "III");
        int len = waiLayoutThree.getChildCount();
        // With no children, the page is saved as the "#" placeholder instead of an empty list.
        if (len > 0) {
            dashBoardBeanListThree.clear();
            // The old stored entry is deleted before the rebuild, so removed gauges do not survive
            // in storage.
            SPUtils.deleteString(getActivity(), "key_three");
            for (int i = 0; i < len; i++) {

                if (waiLayoutThree.getChildAt(i) instanceof InstrumentTwoView) {
                    InstrumentTwoView instrumentView = (InstrumentTwoView) waiLayoutThree.getChildAt(i);
                    // A new bean for each child keeps the snapshot's entries as separate objects,
                    // not references to the live view beans.
                    dashBoardBean = new ViewStateBean();
                    dashBoardBean.setName_key(instrumentView.getDragViewBean().getName_key());
                    dashBoardBean.setBoard_Type(instrumentView.getDragViewBean().getBoard_Type());
                    dashBoardBean.setViewScale(instrumentView.getDragViewBean().getViewScale());
                    // The value is reset to "0" so that a restored gauge starts at zero instead of
                    // showing its last reading.
                    dashBoardBean.setView_Value("0");
                    dashBoardBean.setBiao_name(instrumentView.getDragViewBean().getBiao_name());
                    dashBoardBean.setView_Unit(instrumentView.getDragViewBean().getView_Unit());
                    dashBoardBean.setFunnum(instrumentView.getDragViewBean().getFunnum());
                    dashBoardBean.setMaxvalue(instrumentView.getDragViewBean().getMaxvalue());
                    // Position is saved along with the settings, so addHistoryView can put each
                    // gauge back where it was.
                    dashBoardBean.setX_hor(instrumentView.getDragViewBean().getX_hor());
                    dashBoardBean.setY_ver(instrumentView.getDragViewBean().getY_ver());

                    if (dashBoardBeanListThree.size() == 0) {
                        dashBoardBeanListThree.add(dashBoardBean);
                    } else if (dashBoardBeanListThree.size() > 0) {
                        // The bean is added on the first pass. The contains check then stops the
                        // loop, which reads the growing size(), from adding the same bean again.
                        // Example: the list holds keys 0104 and 0111 and a new 0104 bean arrives.
                        // Entry 0 does not hold it yet, so the bean is added once.
                        for (int j = 0; j < dashBoardBeanListThree.size(); j++) {
                            if (!dashBoardBeanListThree.contains(dashBoardBean)) {
                                dashBoardBeanListThree.add(dashBoardBean);
                            }
                        }
                    }
                } else if (waiLayoutThree.getChildAt(i) instanceof InstrumentBigNewOneView) {
                    // Same field-by-field copy as the InstrumentTwoView branch, for this view
                    // type.
                    InstrumentBigNewOneView instrumentView = (InstrumentBigNewOneView) waiLayoutThree.getChildAt(i);
                    dashBoardBean = new ViewStateBean();
                    dashBoardBean.setName_key(instrumentView.getDragViewBean().getName_key());
                    dashBoardBean.setBoard_Type(instrumentView.getDragViewBean().getBoard_Type());
                    dashBoardBean.setViewScale(instrumentView.getDragViewBean().getViewScale());
                    dashBoardBean.setView_Value("0");
                    dashBoardBean.setBiao_name(instrumentView.getDragViewBean().getBiao_name());
                    dashBoardBean.setView_Unit(instrumentView.getDragViewBean().getView_Unit());
                    dashBoardBean.setFunnum(instrumentView.getDragViewBean().getFunnum());
                    dashBoardBean.setMaxvalue(instrumentView.getDragViewBean().getMaxvalue());
                    dashBoardBean.setX_hor(instrumentView.getDragViewBean().getX_hor());
                    dashBoardBean.setY_ver(instrumentView.getDragViewBean().getY_ver());

                    if (dashBoardBeanListThree.size() == 0) {
                        dashBoardBeanListThree.add(dashBoardBean);
                    } else if (dashBoardBeanListThree.size() > 0) {
                        for (int j = 0; j < dashBoardBeanListThree.size(); j++) {
                            if (!dashBoardBeanListThree.contains(dashBoardBean)) {
                                dashBoardBeanListThree.add(dashBoardBean);
                            }
                        }
                    }
                } else if (waiLayoutThree.getChildAt(i) instanceof InstrumentBigNewTwoView) {
                    // Same copy and append pattern, for InstrumentBigNewTwoView children.
                    InstrumentBigNewTwoView instrumentView = (InstrumentBigNewTwoView) waiLayoutThree.getChildAt(i);
                    dashBoardBean = new ViewStateBean();
                    dashBoardBean.setName_key(instrumentView.getDragViewBean().getName_key());
                    dashBoardBean.setBoard_Type(instrumentView.getDragViewBean().getBoard_Type());
                    dashBoardBean.setViewScale(instrumentView.getDragViewBean().getViewScale());
                    dashBoardBean.setView_Value("0");
                    dashBoardBean.setBiao_name(instrumentView.getDragViewBean().getBiao_name());
                    dashBoardBean.setView_Unit(instrumentView.getDragViewBean().getView_Unit());
                    dashBoardBean.setFunnum(instrumentView.getDragViewBean().getFunnum());
                    dashBoardBean.setMaxvalue(instrumentView.getDragViewBean().getMaxvalue());
                    dashBoardBean.setX_hor(instrumentView.getDragViewBean().getX_hor());
                    dashBoardBean.setY_ver(instrumentView.getDragViewBean().getY_ver());

                    if (dashBoardBeanListThree.size() == 0) {
                        dashBoardBeanListThree.add(dashBoardBean);
                    } else if (dashBoardBeanListThree.size() > 0) {
                        for (int j = 0; j < dashBoardBeanListThree.size(); j++) {
                            if (!dashBoardBeanListThree.contains(dashBoardBean)) {
                                dashBoardBeanListThree.add(dashBoardBean);
                            }
                        }
                    }

                } else if (waiLayoutThree.getChildAt(i) instanceof InstrumentBigNewThreeView) {
                    // Same copy and append pattern, for InstrumentBigNewThreeView children.
                    InstrumentBigNewThreeView instrumentView = (InstrumentBigNewThreeView) waiLayoutThree.getChildAt(i);
                    dashBoardBean = new ViewStateBean();
                    dashBoardBean.setName_key(instrumentView.getDragViewBean().getName_key());
                    dashBoardBean.setBoard_Type(instrumentView.getDragViewBean().getBoard_Type());
                    dashBoardBean.setViewScale(instrumentView.getDragViewBean().getViewScale());
                    dashBoardBean.setView_Value("0");
                    dashBoardBean.setBiao_name(instrumentView.getDragViewBean().getBiao_name());
                    dashBoardBean.setView_Unit(instrumentView.getDragViewBean().getView_Unit());
                    dashBoardBean.setFunnum(instrumentView.getDragViewBean().getFunnum());
                    dashBoardBean.setMaxvalue(instrumentView.getDragViewBean().getMaxvalue());
                    dashBoardBean.setX_hor(instrumentView.getDragViewBean().getX_hor());
                    dashBoardBean.setY_ver(instrumentView.getDragViewBean().getY_ver());

                    if (dashBoardBeanListThree.size() == 0) {
                        dashBoardBeanListThree.add(dashBoardBean);
                    } else if (dashBoardBeanListThree.size() > 0) {
                        for (int j = 0; j < dashBoardBeanListThree.size(); j++) {
                            if (!dashBoardBeanListThree.contains(dashBoardBean)) {
                                dashBoardBeanListThree.add(dashBoardBean);
                            }
                        }
                    }
                } else if (waiLayoutThree.getChildAt(i) instanceof InstrumentBigNewFourView) {
                    // Same copy and append pattern, for InstrumentBigNewFourView children.
                    InstrumentBigNewFourView instrumentView = (InstrumentBigNewFourView) waiLayoutThree.getChildAt(i);
                    dashBoardBean = new ViewStateBean();
                    dashBoardBean.setName_key(instrumentView.getDragViewBean().getName_key());
                    dashBoardBean.setBoard_Type(instrumentView.getDragViewBean().getBoard_Type());
                    dashBoardBean.setViewScale(instrumentView.getDragViewBean().getViewScale());
                    dashBoardBean.setView_Value("0");
                    dashBoardBean.setBiao_name(instrumentView.getDragViewBean().getBiao_name());
                    dashBoardBean.setView_Unit(instrumentView.getDragViewBean().getView_Unit());
                    dashBoardBean.setFunnum(instrumentView.getDragViewBean().getFunnum());
                    dashBoardBean.setMaxvalue(instrumentView.getDragViewBean().getMaxvalue());
                    dashBoardBean.setX_hor(instrumentView.getDragViewBean().getX_hor());
                    dashBoardBean.setY_ver(instrumentView.getDragViewBean().getY_ver());

                    if (dashBoardBeanListThree.size() == 0) {
                        dashBoardBeanListThree.add(dashBoardBean);
                    } else if (dashBoardBeanListThree.size() > 0) {
                        for (int j = 0; j < dashBoardBeanListThree.size(); j++) {
                            if (!dashBoardBeanListThree.contains(dashBoardBean)) {
                                dashBoardBeanListThree.add(dashBoardBean);
                            }
                        }
                    }
                } else if (waiLayoutThree.getChildAt(i) instanceof InstrumentBigNewFiveView) {
                    // Same copy and append pattern, for InstrumentBigNewFiveView children.
                    InstrumentBigNewFiveView instrumentView = (InstrumentBigNewFiveView) waiLayoutThree.getChildAt(i);
                    dashBoardBean = new ViewStateBean();
                    dashBoardBean.setName_key(instrumentView.getDragViewBean().getName_key());
                    dashBoardBean.setBoard_Type(instrumentView.getDragViewBean().getBoard_Type());
                    dashBoardBean.setViewScale(instrumentView.getDragViewBean().getViewScale());
                    dashBoardBean.setView_Value("0");
                    dashBoardBean.setBiao_name(instrumentView.getDragViewBean().getBiao_name());
                    dashBoardBean.setView_Unit(instrumentView.getDragViewBean().getView_Unit());
                    dashBoardBean.setFunnum(instrumentView.getDragViewBean().getFunnum());
                    dashBoardBean.setMaxvalue(instrumentView.getDragViewBean().getMaxvalue());
                    dashBoardBean.setX_hor(instrumentView.getDragViewBean().getX_hor());
                    dashBoardBean.setY_ver(instrumentView.getDragViewBean().getY_ver());

                    if (dashBoardBeanListThree.size() == 0) {
                        dashBoardBeanListThree.add(dashBoardBean);
                    } else if (dashBoardBeanListThree.size() > 0) {
                        for (int j = 0; j < dashBoardBeanListThree.size(); j++) {
                            if (!dashBoardBeanListThree.contains(dashBoardBean)) {
                                dashBoardBeanListThree.add(dashBoardBean);
                            }
                        }
                    }
                }

            }
            // getRemoveList filters the snapshot once more before it is stored, keeping the first
            // occurrence of each entry.
            SPUtils.putObjectThree("key_three", getActivity(), getRemoveList(dashBoardBeanListThree));
        } else {
            // Reached only when the layout has no children at all.
            setDismissBoard();
        }


    }

    //没有表盘时保存一个"#"占位记录
    public void setDismissBoard() {
        // The placeholder is stored as a one-element list, so initView's get(0) reads its "#" key
        // and skips the restore. Its other fields are filler.
        dashBoardBeanListThree.clear();
        SPUtils.deleteString(getActivity(), "key_three");
        ViewStateBean dashBoardBeanClose = new ViewStateBean();
        dashBoardBeanClose.setName_key("#");
        dashBoardBeanClose.setBiao_name("qq");
        dashBoardBeanClose.setBoard_Type(2);
        dashBoardBeanClose.setView_Value("0");
        dashBoardBeanClose.setView_Unit("3");
        dashBoardBeanClose.setFunnum(1);
        dashBoardBeanClose.setMaxvalue(10);
        dashBoardBeanClose.setX_hor(0);
        dashBoardBeanClose.setY_ver(0);
        dashBoardBeanListThree.add(dashBoardBeanClose);
        SPUtils.putObjectThree("key_three", getActivity(), getRemoveList(dashBoardBeanListThree));
    }


    /**
     * 计算某个字符串出现的次数（允许重叠）
     *
     * @param str         整个字符串
     * @param countString 需要查询的字符串
     */
    public int countStr(String str, String countString) {
        // Searching resumes one character after each match instead of after the whole match, so
        // overlapping matches count. Example: str "aaa", countString "aa". A match at 0 gives
        // count 1, then a match at 1 gives count 2, then the search from 2 finds nothing, so the
        // result is 2.
        int count = 0;
        int num = str.indexOf(countString);
        while (num != -1) {
            count++;
            num++;
            num = str.indexOf(countString, num);
        }
        return count;
    }

    /**
     * Returns a new list in the original order, keeping each element only if contains finds no
     * equal one already added. The input list is not changed.
     */
    private static List<ViewStateBean> getRemoveList(List<ViewStateBean> list) {
        List<ViewStateBean> newList = new ArrayList<>();
        for (ViewStateBean string : list) {
            if (!newList.contains(string)) {
                newList.add(string);
            }
        }
        return newList;
    }


}
