/*
 * Shows a dashboard of draggable gauge views inside one Relative container, restores their layout
 * through SPUtils under "key_one", and can write it back when the fragment is destroyed.
 * onCreateView registers with EventBus and connects gauge clicks to a move/pin/delete dialog. It
 * then shows the two default gauges, the stored layout, or nothing. Live readings arrive as
 * UpDataBean events, and DashBoardTool's type code routes each one to one of four update methods
 * on the container. saveLocation turns the container's gauge children back into beans, removes
 * duplicates and stores them. An empty container is stored as a single "#" marker entry that the
 * next onCreateView treats as "show nothing".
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

/**
 * Fragment that owns the dashboard container. The EventBus registration made in onCreateView is
 * paired with the unregister in onDestroy, so UpDataBean events reach this instance between those
 * two calls.
 */
public class OneDashBoardFragment extends Fragment {


    /**
     * Root inflated from fragment_one. It is kept so that addBiao and the restore steps can post
     * work to its message queue.
     */
    View view;

    /**
     * Container that holds every gauge view. saveLocation reads only its children, so a gauge that
     * is not a child here is not saved.
     */
    private Relative waiRelative;

    /**
     * Scratch bean that saveLocation reassigns for each child. It carries no state between calls.
     */
    ViewStateBean dashBoardBean;

    /**
     * The dialog and its three option rows are rebuilt on every showDialogAddDeleteMove call, so
     * these fields always point at the latest dialog.
     */
    private AlertDialog dialog_add_delete_move;
    private ConstraintLayout constraintLayoutMove;
    private ConstraintLayout constraintLayoutZhiDing;
    private ConstraintLayout layoutDelete;
    /**
     * Default layout of two gauges, filled by setData. It is used only when nothing is stored
     * under "key_one".
     */
    private List<ViewStateBean> viewStateBeanListOne = new ArrayList<>();
    /**
     * Beans collected by saveLocation or setDismissBoard before they are written. Both methods
     * clear it first, so entries from an earlier save do not carry over.
     */
    List<ViewStateBean> dashBoardBeanList = new ArrayList<ViewStateBean>();
    /**
     * Layout read from storage in onCreateView. A null value sends onCreateView to the default
     * two-gauge layout.
     */
    List<ViewStateBean> dashBoardBeanListTwo = new ArrayList<ViewStateBean>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_one, container, false);
        // Registered here and unregistered in onDestroy, not in onDestroyView. Events can
        // therefore arrive while the view is being rebuilt, and onEventMainThread guards for that
        // with its activity and isAdded checks.
        EventBus.getDefault().register(this);
        waiRelative = view.findViewById(R.id.wairelative);
        // When the container reports a click on one of its gauge views, that view is passed
        // straight to the options dialog. The dialog acts on that exact instance.
        waiRelative.setOnDragViewClickListener(new OnDragViewClickListener() {
            @Override
            public void onreDragClick(View viewInstrument) {
                showDialogAddDeleteMove(viewInstrument);
            }
        });
        // The default list is built on every call, even when a stored layout is used instead.
        setData();
        dashBoardBeanListTwo = SPUtils.getObject("key_one", getActivity(), ViewStateBean.class);
        if (dashBoardBeanListTwo == null) {
            // View.post queues the Runnable until the root is attached, so the default gauges are
            // added after onCreateView has returned the root and not into a detached container.
            view.post(new Runnable() {
                @Override
                public void run() {
                    waiRelative.addDefaultView(viewStateBeanListOne);
                }
            });

        } else if (((String) SPUtils.getParam(getActivity(), "view_is_open_close", "true")).equals("true") && !dashBoardBeanListTwo.get(0).getName_key().equals("#")) {
            // The stored layout is restored only when the "view_is_open_close" parameter reads
            // "true" and the first entry is not the "#" marker; otherwise the container stays
            // empty. For example, after every gauge was deleted, saveLocation stored [{name_key
            // "#"}], so this branch is skipped and no gauge appears.
            view.post(new Runnable() {
                @Override
                public void run() {
                    waiRelative.addHistoryView(dashBoardBeanListTwo);
                }
            });
        }

        return view;
    }

    /**
     * 方法描述：设置默认显示两个仪表盘的数值
     **/
    private void setData() {
        // The two defaults use different board types, 1 for the "010D" gauge and 4 for the "010C"
        // gauge, so they are drawn by different gauge views. Both start at scale 0.9 with value
        // "0" until readings arrive.
        ViewStateBean viewOne = new ViewStateBean();
        viewOne.setView_Unit("km/h");
        viewOne.setView_Value("0");
        viewOne.setName_key("010D");
        viewOne.setBoard_Type(1);
        viewOne.setMaxvalue(200);
        viewOne.setFunnum(0);
        viewOne.setViewScale(0.9f);
        viewOne.setBiao_name(getString(R.string.chesu));
        ViewStateBean viewTwo = new ViewStateBean();
        viewTwo.setView_Unit("x1000/rpm");
        viewTwo.setView_Value("0");
        viewTwo.setName_key("010C");
        viewTwo.setBiao_name(getString(R.string.zhuansu));
        viewTwo.setBoard_Type(4);
        viewTwo.setMaxvalue(10);
        viewTwo.setFunnum(0);
        viewTwo.setViewScale(0.9f);
        // Clearing first keeps the list at exactly these two entries, even if setData runs again
        // on the same instance.
        viewStateBeanListOne.clear();
        viewStateBeanListOne.add(viewOne);
        viewStateBeanListOne.add(viewTwo);
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    /**
     * 方法描述：弹出仪表盘属性选择框的方法
     **/
    private void showDialogAddDeleteMove(View viewInstrument) {
        // show() is called before the findViewById lookups because the dialog's content view is
        // installed when it is shown; looking up the rows earlier would find nothing.
        dialog_add_delete_move = new AlertDialog.Builder(getActivity())
                .setView(LayoutInflater.from(getActivity()).inflate(R.layout.add_delete_move_dialog, null))
                .show();
        dialog_add_delete_move.getWindow().setBackgroundDrawableResource(R.drawable.dialogbgfour);
        constraintLayoutMove = dialog_add_delete_move.findViewById(R.id.constraintLayout_move);
        constraintLayoutZhiDing = dialog_add_delete_move.findViewById(R.id.constraintLayout_zhiding);
        layoutDelete = dialog_add_delete_move.findViewById(R.id.laout_delete);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog_add_delete_move.getWindow().getAttributes();
        // Width is 40% of the display width in pixels, truncated to an int. On a display 1920
        // pixels wide the dialog is 768 pixels wide. It is set after show() so it replaces the
        // size the window got when shown.
        lp.width = (int) (display.getWidth() * 0.4);
        dialog_add_delete_move.getWindow().setAttributes(lp);
        // Move closes the dialog, puts the container into move mode via setKeyMove(true), and
        // gives the chosen gauge a dark grey background as a marker.
        constraintLayoutMove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_add_delete_move.dismiss();
                waiRelative.setKeyMove(true);
                viewInstrument.setBackgroundColor(Color.parseColor("#393939"));
            }
        });
        // Pin calls bringToFront, which moves the gauge to the end of the container's child list.
        // It then draws above overlapping gauges and is visited last by saveLocation's loop, which
        // changes which of two duplicate gauges is kept.
        constraintLayoutZhiDing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_add_delete_move.dismiss();
                viewInstrument.bringToFront();
            }
        });
        // Delete does not remove the gauge at once. It closes this dialog and asks for
        // confirmation first.
        layoutDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_add_delete_move.dismiss();
                showDeleteReconfirm(viewInstrument);
            }
        });
    }

    private void showDeleteReconfirm(View viewInstrument) {
        // The negative button has no listener, so it only closes the dialog. The positive button
        // removes the gauge from the container.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getContext());
        builder.setTitle(getString(R.string.tishi)).setMessage(R.string.querenshanchugaiyibiaopan).setNegativeButton(getString(R.string.quxiao), null);
        builder.setPositiveButton(getString(R.string.queding), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Removal happens only for the seven gauge classes checked here. A view of any
                // other class stays in the container.
                if (viewInstrument instanceof InstrumentView) {
                    waiRelative.removeView((InstrumentView) viewInstrument);
                } else if (viewInstrument instanceof InstrumentTwoView) {
                    waiRelative.removeView((InstrumentTwoView) viewInstrument);
                } else if (viewInstrument instanceof InstrumentBigNewOneView) {
                    waiRelative.removeView((InstrumentBigNewOneView) viewInstrument);
                } else if (viewInstrument instanceof InstrumentBigNewTwoView) {
                    waiRelative.removeView((InstrumentBigNewTwoView) viewInstrument);
                } else if (viewInstrument instanceof InstrumentBigNewThreeView) {
                    waiRelative.removeView((InstrumentBigNewThreeView) viewInstrument);
                } else if (viewInstrument instanceof InstrumentBigNewFourView) {
                    waiRelative.removeView((InstrumentBigNewFourView) viewInstrument);
                } else if (viewInstrument instanceof InstrumentBigNewFiveView) {
                    waiRelative.removeView((InstrumentBigNewFiveView) viewInstrument);
                }
            }
        });
        // create() followed by show() builds a new confirmation dialog each time. No reference is
        // kept, so nothing else can dismiss it.
        builder.create().show();
    }

    /**
     * 方法描述：接收订阅实现仪表盘的数值的改变
     **/
    public void onEventMainThread(UpDataBean upDataBean) {
        // Events are dropped when the bean is null or the host activity is gone or finishing, as
        // it is after the fragment detaches.
        if (upDataBean == null || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // EventBus delivers onEventMainThread on the main thread, and runOnUiThread runs the
        // Runnable immediately when called on that thread, so this wrap does not delay the update.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // isAdded is checked inside the Runnable so that a fragment no longer attached to
                // its activity does not touch the container.
                if (!isAdded()) {
                    return;
                }
                // DashBoardTool maps the event's name key to an update kind. Kind 1 goes to
                // updateDragScaleView, and kinds 2 to 4 go to the container's three upDuo_Zh_Zhi
                // methods. Any other value is ignored without error.
                int upDataType = DashBoardTool.getUpDataType(upDataBean.getUp_Name_key(), "");
                switch (upDataType) {
                    case 1:
                        waiRelative.updateDragScaleView(upDataBean);
                        break;
                    case 2:
                        waiRelative.upDuo_Zh_Zhi(upDataBean);
                        break;
                    case 3:
                        waiRelative.upDuo_Zh_Zhi_Xiao(upDataBean);
                        break;
                    case 4:
                        waiRelative.upDuo_Zh_Zhi_eight(upDataBean);
                        break;
                }
            }
        });
    }

    /**
     * 方法描述：添加仪表盘的方法
     **/
    public void addBiao(CommandString commandString) {
        // A new gauge starts at scale 0.5, smaller than the 0.9 of the defaults, and shows value
        // "0" until a reading for its key arrives. Precondition: onCreateView has already run;
        // before that, view is null and the post below fails.
        final ViewStateBean viewStateBeanNew = new ViewStateBean();
        viewStateBeanNew.setView_Unit(commandString.getZhiLingUnit());
        viewStateBeanNew.setView_Value("0");
        viewStateBeanNew.setName_key(commandString.getZhiLingValue());
        viewStateBeanNew.setMaxvalue(commandString.getMaxValue());
        viewStateBeanNew.setFunnum(commandString.getFunNmber());
        viewStateBeanNew.setBiao_name(commandString.getZhiLingName());
        viewStateBeanNew.setViewScale(0.5f);
        viewStateBeanNew.setBoard_Type(commandString.getBoardType());
        viewStateBeanNew.setBiao_mark(commandString.getZhiLingMark());
        Log.i("自定义打印TAG", "" + commandString.getZhiLingValue());
        // Posting to the root queues the add, so a gauge requested before the root is attached is
        // added once it attaches.
        view.post(new Runnable() {
            @Override
            public void run() {
                waiRelative.addNewView(viewStateBeanNew);
            }
        });


    }

    @Override
    public void onDestroy() {
        // The layout is saved only when MyApplication.key_can_save is set; otherwise the stored
        // "key_one" entry stays unchanged. Saving happens before unregistering, while waiRelative
        // still holds its children.
        super.onDestroy();
        if (MyApplication.key_can_save) {
            saveLocation();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * 方法描述：保存仪表盘的布局
     **/
    public void saveLocation() {
        // Rebuilds the stored list from the container's current children, in child order,
        // resetting every value to "0". The old "key_one" entry is deleted before the loop and
        // rewritten after it.
        int childCount = waiRelative.getChildCount();
        // An empty container is saved as the "#" marker through setDismissBoard instead of an
        // empty list. The next onCreateView then shows no gauges rather than the defaults.
        if (childCount > 0) {
            dashBoardBeanList.clear();
            SPUtils.deleteString(getActivity(), "key_one");
            for (int i = 0; i < childCount; i++) {
                // InstrumentView entries are always saved with board type 1 and without viewScale.
                // The other gauge classes copy both values from their own bean.
                if (waiRelative.getChildAt(i) instanceof InstrumentView) {
                    InstrumentView dragView = (InstrumentView) waiRelative.getChildAt(i);
                    Log.i("自定义打印TAG", dragView.getDragViewBean().getName_key() + "::" + dragView.getDragViewBean().getView_Unit());
                    dashBoardBean = new ViewStateBean();
                    dashBoardBean.setName_key(dragView.getDragViewBean().getName_key());
                    dashBoardBean.setBoard_Type(1);
                    dashBoardBean.setView_Value("0");
                    dashBoardBean.setView_Unit(dragView.getDragViewBean().getView_Unit());
                    dashBoardBean.setFunnum(dragView.getDragViewBean().getFunnum());
                    dashBoardBean.setBiao_name(dragView.getDragViewBean().getBiao_name());
                    dashBoardBean.setMaxvalue(dragView.getDragViewBean().getMaxvalue());
                    dashBoardBean.setX_hor(dragView.getDragViewBean().getX_hor());
                    dashBoardBean.setY_ver(dragView.getDragViewBean().getY_ver());
                    // A bean is kept only if no earlier entry has the same name_key and board
                    // type, so the first child in order wins. For children 010D/type 1, 010D/type
                    // 4, 010D/type 4, two entries are saved. The second type-4 child is dropped
                    // along with its x_hor and y_ver.
                    if (dashBoardBeanList.size() == 0) {
                        dashBoardBeanList.add(dashBoardBean);
                    } else if (dashBoardBeanList.size() > 0) {
                        boolean exists = false;
                        for (int k = 0; k < dashBoardBeanList.size(); k++) {
                            // The new bean is skipped when any existing entry has the same
                            // name_key and board type, and added once otherwise.
                            if ((dashBoardBeanList.get(k).getName_key().equals(dashBoardBean.getName_key())
                                    && dashBoardBeanList.get(k).getBoard_Type() == dashBoardBean.getBoard_Type())) {
                                exists = true;
                            }
                        }
                        if (!exists) {
                            dashBoardBeanList.add(dashBoardBean);
                        }

                    }

                } else if (waiRelative.getChildAt(i) instanceof InstrumentTwoView) {
                    // Same copy and duplicate check as the InstrumentView branch, except that
                    // board type and view scale come from the gauge's own bean.
                    InstrumentTwoView dragViewTwo = (InstrumentTwoView) waiRelative.getChildAt(i);
                    dashBoardBean = new ViewStateBean();
                    dashBoardBean.setName_key(dragViewTwo.getDragViewBean().getName_key());
                    dashBoardBean.setBoard_Type(dragViewTwo.getDragViewBean().getBoard_Type());
                    dashBoardBean.setViewScale(dragViewTwo.getDragViewBean().getViewScale());
                    dashBoardBean.setView_Value("0");
                    dashBoardBean.setBiao_name(dragViewTwo.getDragViewBean().getBiao_name());
                    dashBoardBean.setView_Unit(dragViewTwo.getDragViewBean().getView_Unit());
                    dashBoardBean.setFunnum(dragViewTwo.getDragViewBean().getFunnum());
                    dashBoardBean.setMaxvalue(dragViewTwo.getDragViewBean().getMaxvalue());
                    dashBoardBean.setX_hor(dragViewTwo.getDragViewBean().getX_hor());
                    dashBoardBean.setY_ver(dragViewTwo.getDragViewBean().getY_ver());
                    if (dashBoardBeanList.size() == 0) {
                        dashBoardBeanList.add(dashBoardBean);
                    } else if (dashBoardBeanList.size() > 0) {
                        boolean exists = false;
                        for (int k = 0; k < dashBoardBeanList.size(); k++) {
                            if ((dashBoardBeanList.get(k).getName_key().equals(dashBoardBean.getName_key())
                                    && dashBoardBeanList.get(k).getBoard_Type() == dashBoardBean.getBoard_Type())) {
                                exists = true;
                            }
                        }
                        if (!exists) {
                            dashBoardBeanList.add(dashBoardBean);
                        }

                    }
                } else if (waiRelative.getChildAt(i) instanceof InstrumentBigNewOneView) {
                    // The five InstrumentBigNew branches repeat this copy and duplicate check,
                    // each for its own class. A child that matches none of the seven classes is
                    // skipped and not saved.
                    InstrumentBigNewOneView dragViewTwo = (InstrumentBigNewOneView) waiRelative.getChildAt(i);
                    dashBoardBean = new ViewStateBean();
                    dashBoardBean.setName_key(dragViewTwo.getDragViewBean().getName_key());
                    dashBoardBean.setBoard_Type(dragViewTwo.getDragViewBean().getBoard_Type());
                    dashBoardBean.setViewScale(dragViewTwo.getDragViewBean().getViewScale());
                    dashBoardBean.setView_Value("0");
                    dashBoardBean.setBiao_name(dragViewTwo.getDragViewBean().getBiao_name());
                    dashBoardBean.setView_Unit(dragViewTwo.getDragViewBean().getView_Unit());
                    dashBoardBean.setFunnum(dragViewTwo.getDragViewBean().getFunnum());
                    dashBoardBean.setMaxvalue(dragViewTwo.getDragViewBean().getMaxvalue());
                    dashBoardBean.setX_hor(dragViewTwo.getDragViewBean().getX_hor());
                    dashBoardBean.setY_ver(dragViewTwo.getDragViewBean().getY_ver());
                    if (dashBoardBeanList.size() == 0) {
                        dashBoardBeanList.add(dashBoardBean);
                    } else if (dashBoardBeanList.size() > 0) {
                        boolean exists = false;
                        for (int k = 0; k < dashBoardBeanList.size(); k++) {
                            if ((dashBoardBeanList.get(k).getName_key().equals(dashBoardBean.getName_key())
                                    && dashBoardBeanList.get(k).getBoard_Type() == dashBoardBean.getBoard_Type())) {
                                exists = true;
                            }
                        }
                        if (!exists) {
                            dashBoardBeanList.add(dashBoardBean);
                        }

                    }
                } else if (waiRelative.getChildAt(i) instanceof InstrumentBigNewTwoView) {
                    InstrumentBigNewTwoView dragViewTwo = (InstrumentBigNewTwoView) waiRelative.getChildAt(i);
                    dashBoardBean = new ViewStateBean();
                    dashBoardBean.setName_key(dragViewTwo.getDragViewBean().getName_key());
                    dashBoardBean.setBoard_Type(dragViewTwo.getDragViewBean().getBoard_Type());
                    dashBoardBean.setViewScale(dragViewTwo.getDragViewBean().getViewScale());
                    dashBoardBean.setView_Value("0");
                    dashBoardBean.setBiao_name(dragViewTwo.getDragViewBean().getBiao_name());
                    dashBoardBean.setView_Unit(dragViewTwo.getDragViewBean().getView_Unit());
                    dashBoardBean.setFunnum(dragViewTwo.getDragViewBean().getFunnum());
                    dashBoardBean.setMaxvalue(dragViewTwo.getDragViewBean().getMaxvalue());
                    dashBoardBean.setX_hor(dragViewTwo.getDragViewBean().getX_hor());
                    dashBoardBean.setY_ver(dragViewTwo.getDragViewBean().getY_ver());
                    if (dashBoardBeanList.size() == 0) {
                        dashBoardBeanList.add(dashBoardBean);
                    } else if (dashBoardBeanList.size() > 0) {
                        boolean exists = false;
                        for (int k = 0; k < dashBoardBeanList.size(); k++) {
                            if ((dashBoardBeanList.get(k).getName_key().equals(dashBoardBean.getName_key())
                                    && dashBoardBeanList.get(k).getBoard_Type() == dashBoardBean.getBoard_Type())) {
                                exists = true;
                            }
                        }
                        if (!exists) {
                            dashBoardBeanList.add(dashBoardBean);
                        }

                    }
                } else if (waiRelative.getChildAt(i) instanceof InstrumentBigNewThreeView) {
                    InstrumentBigNewThreeView dragViewTwo = (InstrumentBigNewThreeView) waiRelative.getChildAt(i);
                    dashBoardBean = new ViewStateBean();
                    dashBoardBean.setName_key(dragViewTwo.getDragViewBean().getName_key());
                    dashBoardBean.setBoard_Type(dragViewTwo.getDragViewBean().getBoard_Type());
                    dashBoardBean.setViewScale(dragViewTwo.getDragViewBean().getViewScale());
                    dashBoardBean.setView_Value("0");
                    dashBoardBean.setBiao_name(dragViewTwo.getDragViewBean().getBiao_name());
                    dashBoardBean.setView_Unit(dragViewTwo.getDragViewBean().getView_Unit());
                    dashBoardBean.setFunnum(dragViewTwo.getDragViewBean().getFunnum());
                    dashBoardBean.setMaxvalue(dragViewTwo.getDragViewBean().getMaxvalue());
                    dashBoardBean.setX_hor(dragViewTwo.getDragViewBean().getX_hor());
                    dashBoardBean.setY_ver(dragViewTwo.getDragViewBean().getY_ver());
                    if (dashBoardBeanList.size() == 0) {
                        dashBoardBeanList.add(dashBoardBean);
                    } else if (dashBoardBeanList.size() > 0) {
                        boolean exists = false;
                        for (int k = 0; k < dashBoardBeanList.size(); k++) {
                            if ((dashBoardBeanList.get(k).getName_key().equals(dashBoardBean.getName_key())
                                    && dashBoardBeanList.get(k).getBoard_Type() == dashBoardBean.getBoard_Type())) {
                                exists = true;
                            }
                        }
                        if (!exists) {
                            dashBoardBeanList.add(dashBoardBean);
                        }

                    }
                } else if (waiRelative.getChildAt(i) instanceof InstrumentBigNewFourView) {
                    InstrumentBigNewFourView dragViewTwo = (InstrumentBigNewFourView) waiRelative.getChildAt(i);
                    dashBoardBean = new ViewStateBean();
                    dashBoardBean.setName_key(dragViewTwo.getDragViewBean().getName_key());
                    dashBoardBean.setBoard_Type(dragViewTwo.getDragViewBean().getBoard_Type());
                    dashBoardBean.setViewScale(dragViewTwo.getDragViewBean().getViewScale());
                    dashBoardBean.setView_Value("0");
                    dashBoardBean.setBiao_name(dragViewTwo.getDragViewBean().getBiao_name());
                    dashBoardBean.setView_Unit(dragViewTwo.getDragViewBean().getView_Unit());
                    dashBoardBean.setFunnum(dragViewTwo.getDragViewBean().getFunnum());
                    dashBoardBean.setMaxvalue(dragViewTwo.getDragViewBean().getMaxvalue());
                    dashBoardBean.setX_hor(dragViewTwo.getDragViewBean().getX_hor());
                    dashBoardBean.setY_ver(dragViewTwo.getDragViewBean().getY_ver());
                    if (dashBoardBeanList.size() == 0) {
                        dashBoardBeanList.add(dashBoardBean);
                    } else if (dashBoardBeanList.size() > 0) {
                        boolean exists = false;
                        for (int k = 0; k < dashBoardBeanList.size(); k++) {
                            if ((dashBoardBeanList.get(k).getName_key().equals(dashBoardBean.getName_key())
                                    && dashBoardBeanList.get(k).getBoard_Type() == dashBoardBean.getBoard_Type())) {
                                exists = true;
                            }
                        }
                        if (!exists) {
                            dashBoardBeanList.add(dashBoardBean);
                        }

                    }
                } else if (waiRelative.getChildAt(i) instanceof InstrumentBigNewFiveView) {
                    InstrumentBigNewFiveView dragViewTwo = (InstrumentBigNewFiveView) waiRelative.getChildAt(i);
                    dashBoardBean = new ViewStateBean();
                    dashBoardBean.setName_key(dragViewTwo.getDragViewBean().getName_key());
                    dashBoardBean.setBoard_Type(dragViewTwo.getDragViewBean().getBoard_Type());
                    dashBoardBean.setViewScale(dragViewTwo.getDragViewBean().getViewScale());
                    dashBoardBean.setView_Value("0");
                    dashBoardBean.setBiao_name(dragViewTwo.getDragViewBean().getBiao_name());
                    dashBoardBean.setView_Unit(dragViewTwo.getDragViewBean().getView_Unit());
                    dashBoardBean.setFunnum(dragViewTwo.getDragViewBean().getFunnum());
                    dashBoardBean.setMaxvalue(dragViewTwo.getDragViewBean().getMaxvalue());
                    dashBoardBean.setX_hor(dragViewTwo.getDragViewBean().getX_hor());
                    dashBoardBean.setY_ver(dragViewTwo.getDragViewBean().getY_ver());
                    if (dashBoardBeanList.size() == 0) {
                        dashBoardBeanList.add(dashBoardBean);
                    } else if (dashBoardBeanList.size() > 0) {
                        boolean exists = false;
                        for (int k = 0; k < dashBoardBeanList.size(); k++) {
                            if ((dashBoardBeanList.get(k).getName_key().equals(dashBoardBean.getName_key())
                                    && dashBoardBeanList.get(k).getBoard_Type() == dashBoardBean.getBoard_Type())) {
                                exists = true;
                            }
                        }
                        if (!exists) {
                            dashBoardBeanList.add(dashBoardBean);
                        }

                    }
                }

            }
            // getRemoveList runs a second duplicate pass using equals-based contains. The
            // name_key/board-type check above has already removed those pairs.
            SPUtils.putObject("key_one", getActivity(), getRemoveList(dashBoardBeanList));
        } else {
            setDismissBoard();
        }

    }

    /**
     * 方法描述：保存设置默认消失
     **/
    public void setDismissBoard() {
        // Replaces the stored layout with a single marker bean whose name_key is "#". onCreateView
        // reads only that key from the first entry, so the marker's other field values are not
        // used there.
        dashBoardBeanList.clear();
        // Clearing and deleting before adding makes the stored list contain exactly the marker.
        SPUtils.deleteString(getActivity(), "key_one");

        ViewStateBean viewdmss = new ViewStateBean();
        viewdmss.setName_key("#");
        viewdmss.setBoard_Type(2);
        viewdmss.setBiao_name("qq");
        viewdmss.setView_Value("0");
        viewdmss.setView_Unit("3");
        viewdmss.setFunnum(1);
        viewdmss.setMaxvalue(10);
        viewdmss.setX_hor(0);
        viewdmss.setY_ver(0);
        dashBoardBeanList.add(viewdmss);
        Log.d("自定义打印TAG", "key_one处理节点3");
        SPUtils.putObject("key_one", getActivity(), getRemoveList(dashBoardBeanList));
    }

    //去掉list集合中的重复项
    private static List<ViewStateBean> getRemoveList(List<ViewStateBean> list) {
        // Keeps the first occurrence of each element in original order and always returns a new
        // list; an empty input gives an empty list. contains relies on ViewStateBean's equals, so
        // duplicates are found by whatever equality that class defines.
        List<ViewStateBean> newList = new ArrayList<ViewStateBean>();
        for (Object it : list) {
            if (!newList.contains(it)) {
                newList.add((ViewStateBean) it);
            }
        }
        return newList;
    }

    /**
     * str:指定的字符串,key:需要判断的字符串（重叠出现也计数）
     **/
    public int countStr(String str, String key) {
        // Counts overlapping matches, because each search restarts one character after the last
        // hit rather than after the whole match. countStr("aaaa", "aa") finds indices 0, 1 and 2
        // and returns 3. It returns 0 when key does not occur.
        int count = 0;
        int index = str.indexOf(key);
        while (index != -1) {
            count++;
            index = str.indexOf(key, index + 1);
        }
        return count;
    }

}
