/*
 * Hosts a set of draggable gauge views inside waiLayoutTwo, restores their layout from stored
 * preferences when the view is created, and can save it again when the fragment is destroyed.
 * onCreateView registers with EventBus and calls initView. initView either adds the two default
 * gauges built by setData or replays the list stored under "key_two", depending on whether a list
 * was stored, the "view_is_open_close" flag and the "#" placeholder entry. Incoming UpDataBean
 * events are sent to one of four update methods on waiLayoutTwo, and a drag-view click on a gauge
 * opens a move, bring-to-front or delete dialog. On destroy, saveLocation turns each child gauge
 * back into a ViewStateBean, drops repeats and stores the list, or stores a single "#" placeholder
 * when no gauges remain.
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
import com.belnoro.neutral_obd.module.dashboard.view.biaopan.Relative;
import com.belnoro.neutral_obd.module.dashboard.view.customview.InstrumentTwoView;
import com.belnoro.neutral_obd.module.dashboard.view.customview.OnDragViewClickListener;
import com.belnoro.neutral_obd.utils.SPUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class TwoDashBoardFragment extends Fragment {
    /**
     * Container for the gauge views; restoring, updating, removing and saving all go through its
     * children, so initView must assign it before events arrive or saveLocation runs.
     */
    private Relative waiLayoutTwo;
    /**
     * Scratch bean that saveLocation reassigns for each child it converts; within this class it is
     * only used there.
     */
    ViewStateBean dashBoardBean;
    /**
     * Root view inflated in onCreateView, kept so initView and addBiao can post work to its queue;
     * addBiao needs it non-null, so it only works after onCreateView.
     */
    View view;
    /**
     * Default gauges filled by setData; they are added only when nothing was stored under
     * "key_two".
     */
    private List<ViewStateBean> viewStateBeanList = new ArrayList<>();
    /**
     * Working list that saveLocation and setDismissBoard fill before storing; both clear it first,
     * so repeated saves do not pile up entries from earlier calls.
     */
    List<ViewStateBean> dashBoardBeanList = new ArrayList<>();
    /**
     * List read back from storage under "key_two"; a null result selects the default gauges in
     * initView.
     */
    List<ViewStateBean> dashBoardBeanListTwo = new ArrayList<>();
    /**
     * Kept as a field so the option listeners can dismiss it; each call to showDialogAddDeleteMove
     * replaces it with a new dialog.
     */
    private AlertDialog dialog_add_delete_move_two;
    /**
     * These three rows are looked up in the dialog layout after the dialog is shown, and each gets
     * its click listener there.
     */
    private ConstraintLayout constraintLayoutMove;
    private ConstraintLayout constraintLayoutZhiDing;
    private ConstraintLayout layoutDelete;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them; all setup
     * happens in onCreateView instead.
     */
    public TwoDashBoardFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registering lets greenrobot EventBus deliver posted UpDataBean events to
        // onEventMainThread on the main thread; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_two, container, false);
        // initView runs before the view is returned, so waiLayoutTwo is set before any event
        // handler or saveLocation can use it.
        initView(view);
        return view;
    }

    private void initView(View view) {
        waiLayoutTwo = view.findViewById(R.id.waiLayoutTwo);
        // The layout reports the gauge view that was clicked; it is passed on so the dialog's
        // actions act on that exact child.
        waiLayoutTwo.setOnDragViewClickListener(new OnDragViewClickListener() {
            @Override
            public void onreDragClick(View view) {
                showDialogAddDeleteMove(view);
            }
        });
        // setData must fill viewStateBeanList before the lookup below, because the null branch
        // posts a task that reads that list.
        setData();
        // A null result is treated as "nothing stored", which is the first-run path that shows the
        // two default gauges.
        dashBoardBeanListTwo = SPUtils.getObjectTwo("key_two", getActivity(), ViewStateBean.class);
        if (dashBoardBeanListTwo == null) {
            // The add is posted to the view's message queue, so it runs on the UI thread after
            // onCreateView has returned instead of during inflation.
            view.post(new Runnable() {
                @Override
                public void run() {
                    waiLayoutTwo.addDefaultView(viewStateBeanList);
                }
            });
        } else {
            // The flag is compared with the string "true" and defaults to "true", so an unset
            // preference still restores the stored gauges; any other value leaves the layout
            // empty.
            String key = (String) SPUtils.getParam(getActivity(), "view_is_open_close", "true");
            if (key.equals("true")) {
                // A first entry named "#" is the placeholder written by setDismissBoard after
                // every gauge was removed; then nothing is added, and the defaults are not brought
                // back either.
                if (dashBoardBeanListTwo != null && !dashBoardBeanListTwo.get(0).getName_key().equals("#")) {
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            waiLayoutTwo.addHistoryView(dashBoardBeanListTwo);
                        }
                    });

                }
            }
        }

    }

    /**
     * Rebuilds viewStateBeanList with two default gauges keyed "0105" and "0110", with board types
     * 3 and 5 and scale 0.9; getString needs the fragment attached, which holds when initView
     * calls it.
     */
    private void setData() {
        ViewStateBean stsbean = new ViewStateBean();
        stsbean.setView_Unit("°C");
        stsbean.setView_Value("0");
        stsbean.setBoard_Type(3);
        stsbean.setName_key("0105");
        stsbean.setBiao_name(getString(R.string.lengqueyewendu));
        stsbean.setMaxvalue(215);
        stsbean.setFunnum(-40);
        stsbean.setViewScale(0.9f);
        // The clear runs before the first add, so calling setData again still leaves exactly two
        // entries instead of appending copies.
        viewStateBeanList.clear();
        viewStateBeanList.add(stsbean);

        ViewStateBean kqlm = new ViewStateBean();
        kqlm.setView_Unit("grams/sec");
        kqlm.setView_Value("0");
        kqlm.setBoard_Type(5);
        kqlm.setBiao_name(getString(R.string.kongqiliuliang));
        kqlm.setName_key("0110");
        kqlm.setMaxvalue(700);
        kqlm.setFunnum(0);
        kqlm.setViewScale(0.9f);
        viewStateBeanList.add(kqlm);

    }


    @Override
    public void onResume() {

        super.onResume();
    }

    /**
     * 接收数据更新
     *
     * @param upDataBean
     */
    public void onEventMainThread(final UpDataBean upDataBean) {
        // A null event is dropped before any view work.
        if (upDataBean == null) {
            return;

        }

        // Events can still arrive while the activity is finishing; returning here avoids touching
        // a view that is being torn down.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Activity.runOnUiThread runs the task at once when already on the UI thread, which is
        // where EventBus delivers onEventMainThread, so this adds no delay in that case.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // isAdded guards against an event that arrives after the fragment was detached,
                // when its layout should no longer be updated.
                if (isAdded()) {
                    Log.d("自定义打印TAG","upDataBean.getUp_Name_key(): "+upDataBean.getUp_Name_key()+" getUp_Value："+upDataBean.getUp_Value());
                    // The returned type picks the update method; a value other than 1 to 4 matches
                    // no branch below, so the event is ignored.
                    int dataType = DashBoardTool.getUpDataType(upDataBean.getUp_Name_key(),"");
                    // 按数据类型分发给对应的仪表更新方法
                    if (dataType == 1) {
                        waiLayoutTwo.updateDragScaleView(upDataBean);
                    } else if (dataType == 2) {
                        waiLayoutTwo.upDuo_Zh_Zhi(upDataBean);
                    }else if (dataType == 3) {
                        waiLayoutTwo.upDuo_Zh_Zhi_Xiao(upDataBean);
                    }
                    else if (dataType == 4){
                        waiLayoutTwo.upDuo_Zh_Zhi_eight(upDataBean);
                    }
                }
            }
        });

    }


    /**
     * 移动，置顶，删除
     */
    private void showDialogAddDeleteMove(final View viewInstrument) {
        // show() is called before the lookups below because a dialog's content, and so its
        // findViewById, is only set up once the dialog has been created.
        dialog_add_delete_move_two = new AlertDialog.Builder(getActivity())
                .setView(LayoutInflater.from(getActivity()).inflate(R.layout.add_delete_move_dialog, null))
                .show();


        dialog_add_delete_move_two.getWindow().setBackgroundDrawableResource(R.drawable.dialogbgfour);
        constraintLayoutMove = dialog_add_delete_move_two.findViewById(R.id.constraintLayout_move);
        constraintLayoutZhiDing = dialog_add_delete_move_two.findViewById(R.id.constraintLayout_zhiding);
        layoutDelete = dialog_add_delete_move_two.findViewById(R.id.laout_delete);

        //设置宽度
        Display d = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog_add_delete_move_two.getWindow().getAttributes();
        // The dialog width is 40% of the display width, truncated to an int: for example a
        // 1080-pixel-wide display gives 1080 × 0.4 = 432 pixels.
        lp.width = (int) (d.getWidth() * 0.4);
        // The attributes are applied after show() so this width replaces the one the window got
        // when it was displayed.
        dialog_add_delete_move_two.getWindow().setAttributes(lp);


        // Move closes the dialog, turns on move mode in the layout with setKeyMove(true) and gives
        // the chosen gauge a dark grey background.
        constraintLayoutMove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_add_delete_move_two.dismiss();
                waiLayoutTwo.setKeyMove(true);
                viewInstrument.setBackgroundColor(Color.parseColor("#393939"));
            }
        });

        // bringToFront moves the child to the end of its parent's child list, which also changes
        // the order saveLocation walks the children, so that gauge is saved after the others.
        constraintLayoutZhiDing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_add_delete_move_two.dismiss();
                viewInstrument.bringToFront();
            }
        });


        // Delete does not remove anything directly; it closes this dialog and asks for
        // confirmation first.
        layoutDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_add_delete_move_two.dismiss();
                showDeleteReconfirm(viewInstrument);
            }
        });


    }

    /**
     * delete
     * 删除AlertDialog
     */
    private void showDeleteReconfirm(final View viewInstrument) {

        //创建一个AlertDialog建造者
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        //设置标题
        builder.setTitle(getString(R.string.tishi))
                //设置正文
                .setMessage(R.string.querenshanchugaiyibiaopan)
                //设置取消按钮
                .setNegativeButton(getString(R.string.quxiao), null)
                .setPositiveButton(getString(R.string.queding), new DialogInterface.OnClickListener() {
                    // Only the positive button removes the gauge; the negative button has no
                    // listener, so it just closes the dialog.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //删除视图
                        if (viewInstrument instanceof InstrumentView) {
                            // The view is removed only when it is one of the seven gauge classes
                            // tested here; any other view class stays in the layout.
                            waiLayoutTwo.removeView((InstrumentView) viewInstrument);
                        } else if (viewInstrument instanceof InstrumentTwoView) {
                            waiLayoutTwo.removeView((InstrumentTwoView) viewInstrument);
                        } else if (viewInstrument instanceof InstrumentBigNewOneView) {
                            waiLayoutTwo.removeView((InstrumentBigNewOneView) viewInstrument);
                        } else if (viewInstrument instanceof InstrumentBigNewTwoView) {
                            waiLayoutTwo.removeView((InstrumentBigNewTwoView) viewInstrument);
                        } else if (viewInstrument instanceof InstrumentBigNewThreeView) {
                            waiLayoutTwo.removeView((InstrumentBigNewThreeView) viewInstrument);
                        } else if (viewInstrument instanceof InstrumentBigNewFourView) {
                            waiLayoutTwo.removeView((InstrumentBigNewFourView) viewInstrument);
                        } else if (viewInstrument instanceof InstrumentBigNewFiveView) {
                            waiLayoutTwo.removeView((InstrumentBigNewFiveView) viewInstrument);
                        }
                    }
                });
        //创建并显示对话框
        builder.create().show();
    }

    //添加一个新的表盘
    public void addBiao(CommandString biaoBean) {
        // Builds a bean from the CommandString with value "0" and scale 0.5, and sets no position;
        // the board type comes from the command, so any type the layout accepts can be added.
        ViewStateBean viewStateBeanNew = new ViewStateBean();
        viewStateBeanNew.setView_Unit(biaoBean.getZhiLingUnit());
        viewStateBeanNew.setView_Value("0");
        viewStateBeanNew.setName_key(biaoBean.getZhiLingValue());
        viewStateBeanNew.setMaxvalue(biaoBean.getMaxValue());
        viewStateBeanNew.setFunnum(biaoBean.getFunNmber());
        viewStateBeanNew.setBiao_name(biaoBean.getZhiLingName());
        viewStateBeanNew.setViewScale(0.5f);
        viewStateBeanNew.setBoard_Type(biaoBean.getBoardType());
        // The add is posted to the view's queue so it runs on the UI thread; view is null before
        // onCreateView, so this method must not be called earlier.
        view.post(new Runnable() {
            @Override
            public void run() {
                waiLayoutTwo.addNewView(viewStateBeanNew);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The layout is saved only when MyApplication.key_can_save is true; otherwise the stored
        // list stays as it was last written.
        if (MyApplication.key_can_save) {
            saveLocation();
        }
        // Unregistering happens after the save, so no further updates reach this fragment once it
        // is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 保存表盘
     */
    public void saveLocation() {
        // Saving walks the children in their current order and converts each known gauge class
        // into a bean; when there are no children, the placeholder is written instead.
        if (waiLayoutTwo.getChildCount() > 0) {
            dashBoardBeanList.clear();
            // The stored entry is deleted first, so the value written at the end holds only the
            // gauges that are present now.
            SPUtils.deleteString(getActivity(), "key_two");
            for (int i = 0; i < waiLayoutTwo.getChildCount(); i++) {
                if (waiLayoutTwo.getChildAt(i) instanceof InstrumentView) {
                    InstrumentView instrument = (InstrumentView) waiLayoutTwo.getChildAt(i);
                    Log.i("自定义打印TAG", instrument.getDragViewBean().getName_key() + "::" + instrument.getDragViewBean().getView_Unit());
                    dashBoardBean = new ViewStateBean();
                    dashBoardBean.setName_key(instrument.getDragViewBean().getName_key());
                    // InstrumentView entries are always stored with board type 1 and without a
                    // view scale, unlike the other gauge classes, which copy both from their own
                    // bean.
                    dashBoardBean.setBoard_Type(1);
                    dashBoardBean.setView_Value("0");
                    dashBoardBean.setBiao_name(instrument.getDragViewBean().getBiao_name());
                    dashBoardBean.setView_Unit(instrument.getDragViewBean().getView_Unit());
                    dashBoardBean.setFunnum(instrument.getDragViewBean().getFunnum());
                    dashBoardBean.setMaxvalue(instrument.getDragViewBean().getMaxvalue());
                    dashBoardBean.setX_hor(instrument.getDragViewBean().getX_hor());
                    // The current position is copied so the gauge returns to the same place; the
                    // value is always reset to "0".
                    dashBoardBean.setY_ver(instrument.getDragViewBean().getY_ver());
                    // The first bean is always added. A later bean is skipped when any stored
                    // entry has the same name key and board type, and added once otherwise.
                    if (dashBoardBeanList.size() == 0) {
                        dashBoardBeanList.add(dashBoardBean);
                    } else if (dashBoardBeanList.size() > 0) {
                        boolean exists = false;
                        for (int j = 0; j < dashBoardBeanList.size(); j++) {
                            if (dashBoardBeanList.get(j).getName_key().equals(dashBoardBean.getName_key())
                                    && dashBoardBeanList.get(j).getBoard_Type() == dashBoardBean.getBoard_Type()) {
                                exists = true;
                            }
                        }
                        if (!exists) {
                            dashBoardBeanList.add(dashBoardBean);
                        }
                    }

                } else if (waiLayoutTwo.getChildAt(i) instanceof InstrumentTwoView) {
                    InstrumentTwoView instrument2 = (InstrumentTwoView) waiLayoutTwo.getChildAt(i);
                    dashBoardBean = new ViewStateBean();
                    dashBoardBean.setName_key(instrument2.getDragViewBean().getName_key());
                    // From here on the board type and view scale come from the view's own bean, so
                    // a gauge keeps its style and size when it is restored.
                    dashBoardBean.setBoard_Type(instrument2.getDragViewBean().getBoard_Type());
                    dashBoardBean.setViewScale(instrument2.getDragViewBean().getViewScale());
                    dashBoardBean.setView_Value("0");
                    dashBoardBean.setBiao_name(instrument2.getDragViewBean().getBiao_name());
                    dashBoardBean.setView_Unit(instrument2.getDragViewBean().getView_Unit());
                    dashBoardBean.setFunnum(instrument2.getDragViewBean().getFunnum());
                    dashBoardBean.setMaxvalue(instrument2.getDragViewBean().getMaxvalue());
                    dashBoardBean.setX_hor(instrument2.getDragViewBean().getX_hor());
                    dashBoardBean.setY_ver(instrument2.getDragViewBean().getY_ver());
                    // Same rule as for InstrumentView: for example, two children both keyed "A"
                    // with board type 2 give one entry, and the first one in child order is kept.
                    if (dashBoardBeanList.size() == 0) {
                        dashBoardBeanList.add(dashBoardBean);
                    } else if (dashBoardBeanList.size() > 0) {
                        boolean exists = false;
                        for (int j = 0; j < dashBoardBeanList.size(); j++) {
                            if (dashBoardBeanList.get(j).getName_key().equals(dashBoardBean.getName_key())
                                    && dashBoardBeanList.get(j).getBoard_Type() == dashBoardBean.getBoard_Type()) {
                                exists = true;
                            }
                        }
                        if (!exists) {
                            dashBoardBeanList.add(dashBoardBean);
                        }
                    }
                } else if (waiLayoutTwo.getChildAt(i) instanceof InstrumentBigNewOneView) {
                    InstrumentBigNewOneView instrumentone = (InstrumentBigNewOneView) waiLayoutTwo.getChildAt(i);
                    dashBoardBean = new ViewStateBean();
                    dashBoardBean.setName_key(instrumentone.getDragViewBean().getName_key());
                    dashBoardBean.setBoard_Type(instrumentone.getDragViewBean().getBoard_Type());
                    dashBoardBean.setViewScale(instrumentone.getDragViewBean().getViewScale());
                    dashBoardBean.setView_Value("0");
                    dashBoardBean.setBiao_name(instrumentone.getDragViewBean().getBiao_name());
                    dashBoardBean.setView_Unit(instrumentone.getDragViewBean().getView_Unit());
                    dashBoardBean.setFunnum(instrumentone.getDragViewBean().getFunnum());
                    dashBoardBean.setMaxvalue(instrumentone.getDragViewBean().getMaxvalue());
                    dashBoardBean.setX_hor(instrumentone.getDragViewBean().getX_hor());
                    dashBoardBean.setY_ver(instrumentone.getDragViewBean().getY_ver());
                    if (dashBoardBeanList.size() == 0) {
                        dashBoardBeanList.add(dashBoardBean);
                    } else if (dashBoardBeanList.size() > 0) {
                        boolean exists = false;
                        for (int j = 0; j < dashBoardBeanList.size(); j++) {
                            if (dashBoardBeanList.get(j).getName_key().equals(dashBoardBean.getName_key())
                                    && dashBoardBeanList.get(j).getBoard_Type() == dashBoardBean.getBoard_Type()) {
                                exists = true;
                            }
                        }
                        if (!exists) {
                            dashBoardBeanList.add(dashBoardBean);
                        }
                    }
                } else if (waiLayoutTwo.getChildAt(i) instanceof InstrumentBigNewTwoView) {
                    InstrumentBigNewTwoView instrumenttwo = (InstrumentBigNewTwoView) waiLayoutTwo.getChildAt(i);
                    dashBoardBean = new ViewStateBean();
                    dashBoardBean.setName_key(instrumenttwo.getDragViewBean().getName_key());
                    dashBoardBean.setBoard_Type(instrumenttwo.getDragViewBean().getBoard_Type());
                    dashBoardBean.setViewScale(instrumenttwo.getDragViewBean().getViewScale());
                    dashBoardBean.setView_Value("0");
                    dashBoardBean.setBiao_name(instrumenttwo.getDragViewBean().getBiao_name());
                    dashBoardBean.setView_Unit(instrumenttwo.getDragViewBean().getView_Unit());
                    dashBoardBean.setFunnum(instrumenttwo.getDragViewBean().getFunnum());
                    dashBoardBean.setMaxvalue(instrumenttwo.getDragViewBean().getMaxvalue());
                    dashBoardBean.setX_hor(instrumenttwo.getDragViewBean().getX_hor());
                    dashBoardBean.setY_ver(instrumenttwo.getDragViewBean().getY_ver());
                    if (dashBoardBeanList.size() == 0) {
                        dashBoardBeanList.add(dashBoardBean);
                    } else if (dashBoardBeanList.size() > 0) {
                        boolean exists = false;
                        for (int j = 0; j < dashBoardBeanList.size(); j++) {
                            if (dashBoardBeanList.get(j).getName_key().equals(dashBoardBean.getName_key())
                                    && dashBoardBeanList.get(j).getBoard_Type() == dashBoardBean.getBoard_Type()) {
                                exists = true;
                            }
                        }
                        if (!exists) {
                            dashBoardBeanList.add(dashBoardBean);
                        }
                    }
                } else if (waiLayoutTwo.getChildAt(i) instanceof InstrumentBigNewThreeView) {
                    InstrumentBigNewThreeView instrumentThree = (InstrumentBigNewThreeView) waiLayoutTwo.getChildAt(i);
                    dashBoardBean = new ViewStateBean();
                    dashBoardBean.setName_key(instrumentThree.getDragViewBean().getName_key());
                    dashBoardBean.setBoard_Type(instrumentThree.getDragViewBean().getBoard_Type());
                    dashBoardBean.setViewScale(instrumentThree.getDragViewBean().getViewScale());
                    dashBoardBean.setView_Value("0");
                    dashBoardBean.setBiao_name(instrumentThree.getDragViewBean().getBiao_name());
                    dashBoardBean.setView_Unit(instrumentThree.getDragViewBean().getView_Unit());
                    dashBoardBean.setFunnum(instrumentThree.getDragViewBean().getFunnum());
                    dashBoardBean.setMaxvalue(instrumentThree.getDragViewBean().getMaxvalue());
                    dashBoardBean.setX_hor(instrumentThree.getDragViewBean().getX_hor());
                    dashBoardBean.setY_ver(instrumentThree.getDragViewBean().getY_ver());
                    if (dashBoardBeanList.size() == 0) {
                        dashBoardBeanList.add(dashBoardBean);
                    } else if (dashBoardBeanList.size() > 0) {
                        boolean exists = false;
                        for (int j = 0; j < dashBoardBeanList.size(); j++) {
                            if (dashBoardBeanList.get(j).getName_key().equals(dashBoardBean.getName_key())
                                    && dashBoardBeanList.get(j).getBoard_Type() == dashBoardBean.getBoard_Type()) {
                                exists = true;
                            }
                        }
                        if (!exists) {
                            dashBoardBeanList.add(dashBoardBean);
                        }
                    }
                } else if (waiLayoutTwo.getChildAt(i) instanceof InstrumentBigNewFourView) {
                    InstrumentBigNewFourView instrumentFour = (InstrumentBigNewFourView) waiLayoutTwo.getChildAt(i);
                    dashBoardBean = new ViewStateBean();
                    dashBoardBean.setName_key(instrumentFour.getDragViewBean().getName_key());
                    dashBoardBean.setBoard_Type(instrumentFour.getDragViewBean().getBoard_Type());
                    dashBoardBean.setViewScale(instrumentFour.getDragViewBean().getViewScale());
                    dashBoardBean.setView_Value("0");
                    dashBoardBean.setBiao_name(instrumentFour.getDragViewBean().getBiao_name());
                    dashBoardBean.setView_Unit(instrumentFour.getDragViewBean().getView_Unit());
                    dashBoardBean.setFunnum(instrumentFour.getDragViewBean().getFunnum());
                    dashBoardBean.setMaxvalue(instrumentFour.getDragViewBean().getMaxvalue());
                    dashBoardBean.setX_hor(instrumentFour.getDragViewBean().getX_hor());
                    dashBoardBean.setY_ver(instrumentFour.getDragViewBean().getY_ver());
                    if (dashBoardBeanList.size() == 0) {
                        dashBoardBeanList.add(dashBoardBean);
                    } else if (dashBoardBeanList.size() > 0) {
                        boolean exists = false;
                        for (int j = 0; j < dashBoardBeanList.size(); j++) {
                            if (dashBoardBeanList.get(j).getName_key().equals(dashBoardBean.getName_key())
                                    && dashBoardBeanList.get(j).getBoard_Type() == dashBoardBean.getBoard_Type()) {
                                exists = true;
                            }
                        }
                        if (!exists) {
                            dashBoardBeanList.add(dashBoardBean);
                        }
                    }
                } else if (waiLayoutTwo.getChildAt(i) instanceof InstrumentBigNewFiveView) {
                    InstrumentBigNewFiveView instrumentBigNewFiveView = (InstrumentBigNewFiveView) waiLayoutTwo.getChildAt(i);
                    dashBoardBean = new ViewStateBean();
                    dashBoardBean.setName_key(instrumentBigNewFiveView.getDragViewBean().getName_key());
                    dashBoardBean.setBoard_Type(instrumentBigNewFiveView.getDragViewBean().getBoard_Type());
                    dashBoardBean.setViewScale(instrumentBigNewFiveView.getDragViewBean().getViewScale());
                    dashBoardBean.setView_Value("0");
                    dashBoardBean.setBiao_name(instrumentBigNewFiveView.getDragViewBean().getBiao_name());
                    dashBoardBean.setView_Unit(instrumentBigNewFiveView.getDragViewBean().getView_Unit());
                    dashBoardBean.setFunnum(instrumentBigNewFiveView.getDragViewBean().getFunnum());
                    dashBoardBean.setMaxvalue(instrumentBigNewFiveView.getDragViewBean().getMaxvalue());
                    dashBoardBean.setX_hor(instrumentBigNewFiveView.getDragViewBean().getX_hor());
                    dashBoardBean.setY_ver(instrumentBigNewFiveView.getDragViewBean().getY_ver());
                    if (dashBoardBeanList.size() == 0) {
                        dashBoardBeanList.add(dashBoardBean);
                    } else if (dashBoardBeanList.size() > 0) {
                        boolean exists = false;
                        for (int j = 0; j < dashBoardBeanList.size(); j++) {
                            if (dashBoardBeanList.get(j).getName_key().equals(dashBoardBean.getName_key())
                                    && dashBoardBeanList.get(j).getBoard_Type() == dashBoardBean.getBoard_Type()) {
                                exists = true;
                            }
                        }
                        if (!exists) {
                            dashBoardBeanList.add(dashBoardBean);
                        }
                    }
                }
            }
            // The list goes through getRemoveList before it is stored; the result replaces
            // whatever was under "key_two".
            SPUtils.putObjectTwo("key_two", getActivity(), getRemoveList(dashBoardBeanList));
        } else {
            // No children left, so a placeholder list is stored instead of an empty one; initView
            // tests for that placeholder.
            setDismissBoard();
        }
    }

    /**
     * Replaces the stored list with one entry whose name key is "#"; when loading, initView only
     * checks that key, and the other fields just hold fixed values.
     */
    public void setDismissBoard(){
        dashBoardBeanList.clear();
        // The old entry is deleted before the one-entry list is written, so no gauges from earlier
        // saves stay behind.
        SPUtils.deleteString(getActivity(), "key_two");
        // 占位项，表示当前没有表盘
        ViewStateBean dashBoardBeanTwo = new ViewStateBean();
        dashBoardBeanTwo.setName_key("#");
        dashBoardBeanTwo.setBiao_name("qq");
        dashBoardBeanTwo.setBoard_Type(2);
        dashBoardBeanTwo.setView_Value("0");
        dashBoardBeanTwo.setView_Unit("3");
        dashBoardBeanTwo.setFunnum(1);
        dashBoardBeanTwo.setMaxvalue(10);
        dashBoardBeanTwo.setX_hor(0);
        dashBoardBeanTwo.setY_ver(0);
        dashBoardBeanList.add(dashBoardBeanTwo);
        Log.i("自定义打印TAG", dashBoardBeanList.size() + "***2");
        SPUtils.putObjectTwo("key_two", getActivity(), getRemoveList(dashBoardBeanList));
    }

    //去除重复元素
    private static List<ViewStateBean> getRemoveList(List<ViewStateBean> list) {
        // Keeps the first occurrence of each element as judged by List.contains, which uses
        // equals, and preserves the order: for example [a, b, a] gives [a, b]; the input list is
        // not changed.
        List<ViewStateBean> newList = new ArrayList<ViewStateBean>();
        // Every element is already a ViewStateBean, so the cast back from Object always succeeds.
        for (Object o : list) {
            if (!newList.contains(o)) {
                newList.add((ViewStateBean) o);
            }
        }
        return newList;
    }

    //统计子串出现次数
    public int countStr(String str, String key) {
        // Counts matches of key in str, including overlapping ones, because the search restarts
        // one character after the start of each match.
        int count = 0;
        int index = 0;
        // Trace for str "aaaa" and key "aa": matches are found at 0, 1 and 2, and the search from
        // 3 returns -1, so the count is 3.
        while ((index = str.indexOf(key, index)) != -1) {
            ++index;
            ++count;
        }
        return count;
    }


}
