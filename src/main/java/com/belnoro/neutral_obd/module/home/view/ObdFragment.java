/*
 * Drives the home tab of an OBD app. It inflates the home layout once, wires its tiles and header
 * buttons, and turns connection and data callbacks from MainActivity into screen updates. Taps
 * pass through one shared one-second debounce, and most tiles first require
 * MyApplication.isConnect, otherwise showing a help dialog. Connection progress arrives on two
 * paths: onAnimationActivity swaps the header between loading, connected, failed and disconnected
 * looks on the UI thread, while onHeadTitleActivity sets the name and message texts from a numeric
 * code. onHomeStreamActivity parses each response to refresh the speed gauge and readouts, and
 * clearing trouble codes is handed to whoever registered through setMainClearDtcItemClickListener.
 */
package com.belnoro.neutral_obd.module.home.view;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.MyApplication;
import com.belnoro.neutral_obd.module.allscan.activity.DtcAllScanActivity;
import com.belnoro.neutral_obd.module.check.activity.CnCheckActivity;
import com.belnoro.neutral_obd.module.check.model.CnCheckModel;
import com.belnoro.neutral_obd.module.connect.activity.ConnectActivity;
import com.belnoro.neutral_obd.module.datastream.activity.DataDetailActivity;
import com.belnoro.neutral_obd.module.dtc.activity.MilActivity;
import com.belnoro.neutral_obd.module.freeze.activity.FreezeFrameActivity;
import com.belnoro.neutral_obd.module.home.activity.MainActivity;
import com.belnoro.neutral_obd.module.home.bean.HomeTool;
import com.belnoro.neutral_obd.module.home.bean.LightTool;
import com.belnoro.neutral_obd.module.menu.activity.HelpActivity;
import com.belnoro.neutral_obd.module.menu.activity.SetActivity;
import com.belnoro.neutral_obd.module.menu.activity.UnitActivity;
import com.belnoro.neutral_obd.module.menu.bean.OnMenuChangeListener;
import com.belnoro.neutral_obd.module.menu.bean.UnitChange;
import com.belnoro.neutral_obd.module.modenine.activity.ModeNineActivity;
import com.belnoro.neutral_obd.module.modenine.bean.ModeNineTool;
import com.belnoro.neutral_obd.module.performance.activity.PerformanceActivity;
import com.belnoro.neutral_obd.module.smoke.activity.SmokeActivity;
import com.belnoro.neutral_obd.popupwindow.PFRippleView.WaterRippleView;
import com.belnoro.neutral_obd.service.ObdGatewayServiceConnection;
import com.belnoro.neutral_obd.tool.ConnectTool;

public class ObdFragment extends Fragment implements View.OnClickListener, MainActivity.OnClickActivityListener {
    /**
     * Minimum gap in milliseconds between two accepted taps. The check is a strict greater-than,
     * so a tap exactly 1000 ms after the last accepted one is still ignored.
     */
    public static final long TIME_INTERVAL = 1000;
    /**
     * Host activity captured in onAttach and cleared in onDetach. onAnimationActivity uses it as a
     * guard, so animation callbacks that arrive while the fragment is detached are dropped.
     */
    private Activity mActivity;
    /**
     * Time of the last accepted tap. All navigation handlers share it, so a tap on one tile also
     * blocks a tap on any other tile for the next second.
     */
    private long mLastClickTime = 0;
    /**
     * Root view cached across onCreateView calls, so the layout is inflated only the first time.
     */
    private View viewOne;
    private RelativeLayout topView;
    private LinearLayout stateView, loadView;
    private TextView homeHeadMessage, homeHeadName;
    private RelativeLayout speedView;
    private TextView speedViewUnitTv, speedViewValueTv;
    private ImageView topMarkView;
    private WaterRippleView rippleView;
    private TextView stateTextView;
    private ImageView stateImageView;
    private LinearLayout dataLinearLayout, clearDtcLinearLayout, dtcLinearLayout, freezeLinearLayout,
            testLinearLayout, carInfoLinearLayout, smokeLinearLayout, milLinearLayout, checkLinearLayout;
    private TextView dataTextView;
    private TextView dianYaTv, lenQueYeTv, speedTv, lenQueYeUnitTv, speedUnitTv;
    private TextView connectTitle;
    private ImageView imageViewHelp, imageViewMenu;

    private boolean isConnect = false;
    public static ObdGatewayServiceConnection mServiceConnection;
    /**
     * Last code passed to onHeadTitleActivity. It is stored even when the code matches none of its
     * branches.
     */
    private int connectState;

    /**
     * Receives the confirmed clear-codes action from the dialog in clearTroubleCodes. It may be
     * null, in which case confirming only shows the toast.
     */
    private OnMainHomeClearDtcItemClickListener mOnItemClickListener;
    private CircleProgress circleProgress;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the earlier inflated view when the fragment's view is recreated. initView still
        // runs on every call, so views are looked up again and listeners re-registered each time.
        if (viewOne == null)
            this.viewOne = inflater.inflate(R.layout.tab01, container, false);

        initView(viewOne);

        return viewOne;
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Takes the host from getActivity() rather than from the context argument. After
        // super.onAttach the host is already set, so this is non-null here.
        mActivity = getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Binds every widget, attaches the click handlers and sets the starting state. It must run
     * before any MainActivity callback touches the views, because those callbacks dereference the
     * fields filled in here without null checks.
     */
    private void initView(View view) {
        topView = view.findViewById(R.id.home_head_top_view);
        // The header bar opens the connection screen without checking MyApplication.isConnect,
        // since connecting is how the user leaves the disconnected state.
        topView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoConnectActivity();
            }
        });
        stateTextView = view.findViewById(R.id.home_head_top_view_title);
        stateImageView = view.findViewById(R.id.home_head_top_view_left_image);
        topMarkView = view.findViewById(R.id.home_head_top_view_right_image);
        rippleView = view.findViewById(R.id.gif_load_view);
        stateView = view.findViewById(R.id.home_head_state_view);
        loadView = view.findViewById(R.id.home_head_dong_hua_view);
        speedView = view.findViewById(R.id.home_head_speed_view);
        speedViewUnitTv = view.findViewById(R.id.home_head_speed_view_unit);
        speedViewValueTv = view.findViewById(R.id.home_head_speed_view_value);

        circleProgress = view.findViewById(R.id.main_speed_circle_progress);

        dataTextView = view.findViewById(R.id.home_data_stream_title);

        carInfoLinearLayout = view.findViewById(R.id.home_car_info_view);
        dataLinearLayout = view.findViewById(R.id.home_data_stream_view);
        clearDtcLinearLayout = view.findViewById(R.id.home_clear_dtc_view);
        dtcLinearLayout = view.findViewById(R.id.home_dtc_view);
        freezeLinearLayout = view.findViewById(R.id.home_freeze_view);
        testLinearLayout = view.findViewById(R.id.home_test_view);
        smokeLinearLayout = view.findViewById(R.id.home_smoke_view);
        milLinearLayout = view.findViewById(R.id.home_mil_view);
        checkLinearLayout = view.findViewById(R.id.home_cn_check_view);

        // The check tile starts hidden and the data tile starts with its plain label.
        // cnCheckViewHandle may later show the tile and relabel the data tile once a connection
        // callback arrives.
        checkLinearLayout.setVisibility(View.GONE);
        dataTextView.setText(R.string.Data_Stream1);
        // This tile uses its own listener instead of the fragment's onClick, so it never reaches
        // the switch below.
        checkLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoCnCheckActivity();
            }
        });
        // These eight tiles all route through onClick, which applies the debounce and the
        // connection check before switching on the view id.
        carInfoLinearLayout.setOnClickListener(this);
        dataLinearLayout.setOnClickListener(this);
        clearDtcLinearLayout.setOnClickListener(this);
        dtcLinearLayout.setOnClickListener(this);
        freezeLinearLayout.setOnClickListener(this);
        testLinearLayout.setOnClickListener(this);
        smokeLinearLayout.setOnClickListener(this);
        milLinearLayout.setOnClickListener(this);
        imageViewHelp = view.findViewById(R.id.imageView_help);
        imageViewHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lightButtonHandle();
            }
        });
        // The help icon doubles as a flashlight toggle. It is shown only on API 23 and above and
        // only when LightTool reports support; on older devices it is always hidden.
        if (Build.VERSION.SDK_INT >= 23) {
            if (LightTool.getMInstance(getContext()).isSupportLight) {
                imageViewHelp.setVisibility(View.VISIBLE);
            } else {
                imageViewHelp.setVisibility(View.GONE);
            }
        } else {
            imageViewHelp.setVisibility(View.GONE);
        }

        imageViewMenu = view.findViewById(R.id.imageView_menu);
        imageViewMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoSetActivity();
            }
        });
        homeHeadMessage = view.findViewById(R.id.home_head_name_vin);
        homeHeadMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoConnectActivity();
            }
        });
        homeHeadName = view.findViewById(R.id.home_head_name_title);
        dianYaTv = view.findViewById(R.id.home_head_dianya_value);
        lenQueYeTv = view.findViewById(R.id.home_head_lqy_value);
        speedTv = view.findViewById(R.id.home_head_speed_value);
        lenQueYeUnitTv = view.findViewById(R.id.home_head_lqy_unit);
        speedUnitTv = view.findViewById(R.id.home_head_speed_unit);
        connectTitle = view.findViewById(R.id.connect_title_tip);

        connectTitle.setVisibility(View.GONE);
        // Preloads the "initializing..." text while the title stays hidden;
        // startLowConnectAnimationHandle later sets the same text and makes it visible.
        connectTitle.setText(getString(R.string.initializing1116 )+ "...");

        // Applies the current unit setting immediately, then registers through UnitActivity's
        // static setter so that a unit change made on that screen relabels both speed unit views
        // here.
        exchangeUnit(MyApplication.isInch);//设置单位切换
        UnitActivity.setMenuChangeListener(new OnMenuChangeListener() {
            @Override
            public void onUnitChangeListener() {
                exchangeUnit(MyApplication.isInch);
            }

            @Override
            public void onLanguageChangeListener() {

            }

            @Override
            public void onSearchChangeListener() {

            }
        });
    }

    /**
     * Handler for the check tile. After the debounce and the connection check it opens
     * DataDetailActivity.
     */
    private void gotoCnCheckActivity() {
        long mNowTimeMillis = System.currentTimeMillis();
        // Worked example of the debounce: an accepted tap at 5000 ms sets mLastClickTime, a tap at
        // 5800 gives 800 and is ignored, and a tap at 6001 gives 1001 and is accepted.
        if ((mNowTimeMillis - mLastClickTime) > TIME_INTERVAL) {
            mLastClickTime = mNowTimeMillis;
            if (!MyApplication.isConnect) {
                noConnectTip();
                return;
            }
            startActivity(new Intent(getActivity(), DataDetailActivity.class));
        }
    }

    /**
     * Debounced only, with no connection check, so the connection screen is always reachable.
     */
    private void gotoConnectActivity() {
        long mNowTimeMillis = System.currentTimeMillis();
        if ((mNowTimeMillis - mLastClickTime) > TIME_INTERVAL) {
            mLastClickTime = mNowTimeMillis;
            startActivity(new Intent(getActivity(), ConnectActivity.class));
        }
    }
    private void gotoSetActivity() {
        long mNowTimeMillis = System.currentTimeMillis();
        if ((mNowTimeMillis - mLastClickTime) > TIME_INTERVAL) {
            mLastClickTime = mNowTimeMillis;
            startActivity(new Intent(getActivity(), SetActivity.class));
        }
    }

    /**
     * Shared handler for the eight tiles registered with this fragment.
     */
    @Override
    public void onClick(View view) {
        long mNowTimeMillis = System.currentTimeMillis();
        if ((mNowTimeMillis - mLastClickTime) > TIME_INTERVAL) {
            mLastClickTime = mNowTimeMillis;
            // The flag is reset on every accepted tap, before the connection check, so it is
            // cleared even when the tap ends at the not-connected dialog.
            MyApplication.isConnectAgain = false;
            // Every tile in the switch needs a live link. Without one the user gets the help
            // dialog and nothing opens.
            if (!MyApplication.isConnect) {
                noConnectTip();
                return;
            }
            switch (view.getId()) {
                case R.id.home_car_info_view:
                    startActivity(new Intent(getActivity(), DtcAllScanActivity.class));
                    break;
                // The view with id home_clear_dtc_view opens the check or data-detail screen via
                // dataStreamViewClick, and the view with id home_data_stream_view opens the
                // clear-codes confirmation.
                case R.id.home_clear_dtc_view:
                    dataStreamViewClick();
                    break;
                case R.id.home_data_stream_view:
                    clearTroubleCodes();
                    break;
                case R.id.home_dtc_view:
                    startActivity(new Intent(getActivity(), ModeNineActivity.class));
                    break;
                case R.id.home_freeze_view:
                    startActivity(new Intent(getActivity(), FreezeFrameActivity.class));
                    break;
                case R.id.home_test_view:
                    startActivity(new Intent(getActivity(), PerformanceActivity.class));
                    break;
                case R.id.home_mil_view:
                    startActivity(new Intent(getActivity(), MilActivity.class));
                    break;
                case R.id.home_smoke_view:
                    startActivity(new Intent(getActivity(), SmokeActivity.class));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Chooses the destination at tap time. CnCheckModel decides whether the check screen applies;
     * otherwise the plain data detail screen opens.
     */
    private void dataStreamViewClick() {
        if (CnCheckModel.canCnCheckHandle(getContext())) {
            startActivity(new Intent(getActivity(), CnCheckActivity.class));
        } else {
            startActivity(new Intent(getActivity(), DataDetailActivity.class));
        }
    }

    /**
     * Toggles the flashlight on API 23 and above, behind the shared debounce. If the toggle throws
     * and CAMERA is not granted, it asks for that permission with request code 11003. The toggle
     * is not retried here, so the user must tap again after granting.
     */
    private void lightButtonHandle() {
        long mNowTimeMillis = System.currentTimeMillis();
        if ((mNowTimeMillis - mLastClickTime) > TIME_INTERVAL) {
            mLastClickTime = mNowTimeMillis;
            if (Build.VERSION.SDK_INT >= 23) {
                try {
                    LightTool.getMInstance(getContext()).toggleFlashlight();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 11003);
                    }
                }
            }
        }
    }

    /**
     * Syncs the help icon with the flashlight state: an open-lamp icon when the flashlight is on,
     * otherwise the default icon. Below API 23 the icon is left as it is.
     */
    public void homeLightButtonState() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (LightTool.getMInstance(getContext()).getFlashlightState()) {
                imageViewHelp.setImageDrawable(getResources().getDrawable(R.mipmap.head_icon_lamp_open));
            } else {
                imageViewHelp.setImageDrawable(getResources().getDrawable(R.mipmap.head_icon_more));
            }
        }
    }

    /**
     * Shows a confirmation dialog. Cancel does nothing, and confirm forwards the request to the
     * registered listener with the value 4.
     */
    private void clearTroubleCodes() {
        AlertDialog.Builder clearDtcBuilder = new AlertDialog.Builder(
                getContext());
        clearDtcBuilder
                .setTitle(R.string.qingchuguzhangma)
                .setMessage(R.string.pr_key_161)
                .setNegativeButton(R.string.quxiao, null)
                .setPositiveButton(R.string.queding,
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog,
                                                int which) {
                                if (mOnItemClickListener != null) {
                                    mOnItemClickListener.onHomeClearDtcClick(4);
                                }

                                // The toast appears right after the listener call returns, whether
                                // or not a listener is set and regardless of what the listener
                                // did.
                                Toast.makeText(
                                        getContext(),
                                        getString(R.string.DTC_clearing_completed), Toast.LENGTH_LONG)
                                        .show();
                            }
                        });
        AlertDialog ad = clearDtcBuilder.create();
        ad.show();
    }

    /**
     * Dialog shown when a tile needs a connection that is not there. Its positive button opens
     * HelpActivity, and cancel just closes it.
     */
    private void noConnectTip() {
        AlertDialog.Builder searchDialogBuilder = new AlertDialog.Builder(
                getContext());
        searchDialogBuilder
                .setTitle(R.string.tishi)
                .setMessage(R.string.weilianjieqinglianjieshebei)
                .setNegativeButton(R.string.quxiao, null)
                .setPositiveButton(R.string.bangzhu,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                Intent goHelpIntent = new Intent(
                                        getActivity(), HelpActivity.class);
                                startActivity(goHelpIntent);
                            }
                        });
        AlertDialog ad = searchDialogBuilder.create();
        ad.show();
    }

    /**
     * Connection status from MainActivity: 1 means connected and 2 means disconnected. Any other
     * value only refreshes the check tile.
     */
    @Override
    public void onClickActivity(int state) {
        if (state == 1) {
            isConnect = true;
            // Handler() binds to the calling thread's Looper, so this callback must arrive on a
            // thread that has one, such as the main thread.
            Handler mHandler = new Handler();
            // The shared MyApplication.isConnect flag is raised only one second after the
            // connected callback, so tiles keep showing the not-connected dialog during that
            // second.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MyApplication.isConnect = true; //延迟1秒才能使用指令
                }
            }, 1000);
        }
        if (state == 2) {
            isConnect = false;
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MyApplication.isConnect = false; //延迟1秒才使用指令
                }
            }, 1000);
            // The readouts are cleared at once on disconnect, even though the shared flag drops
            // only one second later.
            HomeTool.homeStreamNoData(dianYaTv, lenQueYeTv, speedTv);
        }
        // Runs on every status call, so the check tile's visibility and the data tile's label
        // follow whatever CnCheckModel reports after each change.
        cnCheckViewHandle();
    }

    /**
     * Shows the check tile and gives the data tile the check label when CnCheckModel allows it;
     * otherwise it hides the tile and restores the data-stream label.
     */
    private void cnCheckViewHandle() {
        if (CnCheckModel.canCnCheckHandle(getContext())) {
            checkLinearLayout.setVisibility(View.VISIBLE);
            dataTextView.setText(R.string.cn_check_1);
        } else {
            checkLinearLayout.setVisibility(View.GONE);
            dataTextView.setText(R.string.Data_Stream1);
        }
    }

    /**
     * Header animation codes: 1 and 5 start the loading look, 2 shows success, 3 shows failure and
     * 4 shows disconnected. Other codes change nothing. The work is posted to the UI thread
     * because the caller's thread is not assumed.
     */
    @Override
    public void onAnimationActivity(final int state) {
        if (mActivity != null) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (state == 1) {
                        startLowConnectAnimationHandle();
                    } else if (state == 2) {
                        // The success text is set even if finishLowConnectAnimationHandle then
                        // returns early because MyApplication.isConnect is already true.
                        connectTitle.setText(R.string.connection_succeeded);
                        finishLowConnectAnimationHandle();
                    } else if (state == 3) {
                        connectFailAnimationHandle();
                    } else if (state == 4) {
                        disconnectLowAnimationHandle();
                    } else if (state == 5) {
                        startLowConnectAnimationHandle();
                    }
                }
            });
        }
    }

    /**
     * Hides the status and speed panels, shows the loading panel with its ripple, and paints the
     * header white with the initializing label. The isMoving check prevents a second start when
     * codes 1 and 5 both arrive.
     */
    private void startLowConnectAnimationHandle() {
        stateView.setVisibility(View.GONE);
        speedView.setVisibility(View.GONE);
        loadView.setVisibility(View.VISIBLE);
        if (!rippleView.isMoving()) {
            rippleView.startMoving();
        }
        connectTitle.setText(getString(R.string.initializing1116) + "...");//连接中
        connectTitle.setVisibility(View.VISIBLE);
        stateImageView.setImageDrawable(getResources().getDrawable(R.mipmap.icon_connect_obd));
        topMarkView.setVisibility(View.GONE);
        stateTextView.setText(R.string.initializing1116);
        stateTextView.setTextColor(getResources().getColor(R.color.appColor));
        topView.setBackgroundColor(getResources().getColor(R.color.white));
    }

    /**
     * Switches the header to the connected look, but only while MyApplication.isConnect is still
     * false. If the delayed flag from onClickActivity(1) has already landed, the whole method does
     * nothing.
     */
    public void finishLowConnectAnimationHandle() {
        if (!MyApplication.isConnect) {
            String content = getString(R.string.connection_succeeded);
            // The saved adapter name is appended only for Bluetooth connections that have one, for
            // example "Connected:NAME". Wi-Fi connections show the bare success text.
            if (!MyApplication.isWifiType && !TextUtils.isEmpty(MyApplication.curSaveBleName)) {
                content += ":" + MyApplication.curSaveBleName;
            }

            if (rippleView.isMoving()) {
                rippleView.stopMoving();
            }
            stateView.setVisibility(View.GONE);
            speedView.setVisibility(View.VISIBLE);
            loadView.setVisibility(View.GONE);
            stateImageView.setImageDrawable(getResources().getDrawable(R.mipmap.icon_connect_obd));
            topMarkView.setVisibility(View.VISIBLE);
            stateTextView.setText(content);
            stateTextView.setTextColor(getResources().getColor(R.color.appColor));
            topView.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Restores the disconnected look and resets MyApplication.maxSpeed to 0. Because
     * speedValueHandle shows "--" for a maxSpeed that is not above 0, the stored top speed
     * disappears after this.
     */
    public void disconnectLowAnimationHandle() {
        if (rippleView.isMoving()) {
            rippleView.stopMoving();
        }
        MyApplication.maxSpeed = 0;
        stateView.setVisibility(View.VISIBLE);
        speedView.setVisibility(View.GONE);
        loadView.setVisibility(View.GONE);
        stateImageView.setImageDrawable(getResources().getDrawable(R.mipmap.iicon_not_connect_obd));
        topMarkView.setVisibility(View.GONE);
        stateTextView.setText(R.string.weilianjie);
        stateTextView.setTextColor(getResources().getColor(R.color.text3Color));
        // Color.parseColor reads #AARRGGBB, so the first byte is alpha and the header gets a
        // translucent grey tint instead of solid white.
        topView.setBackgroundColor(Color.parseColor("#4C8F8F8F"));
    }

    /**
     * Same panel layout as the disconnected look, with the failure icon, red text and a
     * translucent red header. It also resets maxSpeed to 0.
     */
    public void connectFailAnimationHandle() {
        if (rippleView.isMoving()) {
            rippleView.stopMoving();
        }
        MyApplication.maxSpeed = 0;
        stateView.setVisibility(View.VISIBLE);
        speedView.setVisibility(View.GONE);
        loadView.setVisibility(View.GONE);
        stateImageView.setImageDrawable(getResources().getDrawable(R.mipmap.iicon_connect_failed_obd));
        topMarkView.setVisibility(View.GONE);
        stateTextView.setText(R.string.connection_failed);
        stateTextView.setTextColor(Color.parseColor("#FF0000"));
        topView.setBackgroundColor(Color.parseColor("#19FF0000"));
    }

    /**
     * Sets the header name and message from a code between 0 and 8; any other code leaves both
     * texts unchanged. Codes 0 to 7 also clear the readouts through HomeTool, while code 8
     * (success) leaves them for onHomeStreamActivity to fill.
     */
    @Override
    public void onHeadTitleActivity(final int connectState) {
        this.connectState = connectState;
        if (connectState == 0)//Not connected
        {
            homeHeadName.setText(R.string.weilianjie);
            homeHeadMessage.setText(R.string.weilianjie);
            HomeTool.homeStreamNoData(dianYaTv, lenQueYeTv, speedTv);
        } else if (connectState == 1) //Connection failed
        {
            homeHeadName.setText(R.string.connection_failed);
            homeHeadMessage.setText(R.string.check_dapter_compatibility);
            HomeTool.homeStreamNoData(dianYaTv, lenQueYeTv, speedTv);
        } else if (connectState == 2) //WIFI Not connected
        {
            homeHeadName.setText(R.string.weilianjie);
            homeHeadMessage.setText(R.string.check_wifi_is_connected_correctly);
            HomeTool.homeStreamNoData(dianYaTv, lenQueYeTv, speedTv);
        } else if (connectState == 3) //WIFI is off.
        {
            homeHeadName.setText(R.string.weilianjie);
            homeHeadMessage.setText(R.string.wifi_is_off);
            HomeTool.homeStreamNoData(dianYaTv, lenQueYeTv, speedTv);
        } else if (connectState == 4) //bluetooth is off.
        {
            homeHeadName.setText(R.string.ble_is_off);
            homeHeadMessage.setText(R.string.check_if_bluetooth_is_enabled);
            HomeTool.homeStreamNoData(dianYaTv, lenQueYeTv, speedTv);
        } else if (connectState == 5) //wifi connection failed
        {
            homeHeadName.setText(R.string.connection_failed);
            homeHeadMessage.setText(R.string.check_if_wifi_is_enabled);
            HomeTool.homeStreamNoData(dianYaTv, lenQueYeTv, speedTv);
        }  else if (connectState == 6) //ble connection failed
        {
            homeHeadName.setText(R.string.home_key_9);
            homeHeadMessage.setText(R.string.check_if_bluetooth_is_enabled);
            HomeTool.homeStreamNoData(dianYaTv, lenQueYeTv, speedTv);
        }  else if (connectState == 7) //Connection failed
        {
            homeHeadName.setText(R.string.connection_failed);
            // For Bluetooth with a saved adapter name, the name line is replaced by a composed "…
            // NAME failed" text and the message line keeps its previous text. In every other case
            // of this branch the message reads connection failed.
            if (!MyApplication.isWifiType) {
                if (TextUtils.isEmpty(MyApplication.curSaveBleName)) {
                    homeHeadMessage.setText(R.string.connection_failed);
                } else {
                    homeHeadName.setText(getString(R.string.home_key_7) + " " + MyApplication.curSaveBleName+" "+getString(R.string.failed));
                }
            } else {
                homeHeadMessage.setText(R.string.connection_failed);
            }

            HomeTool.homeStreamNoData(dianYaTv, lenQueYeTv, speedTv);
        } else if (connectState == 8) { //connection succeeded
            // On success the name line shows the saved Bluetooth name, the fixed "Mini OBDII" when
            // no name is saved, or the success text for Wi-Fi. The message line shows the protocol
            // name that ConnectTool reads back, after ModeNineTool.getCurrentProtocol has been
            // called.
            if (!MyApplication.isWifiType) {
                if (TextUtils.isEmpty(MyApplication.curSaveBleName)) {
                    homeHeadName.setText("Mini OBDII");
                } else {
                    homeHeadName.setText(MyApplication.curSaveBleName);
                }
            } else {
                homeHeadName.setText(R.string.connection_succeeded);
            }
            ModeNineTool.getCurrentProtocol(getActivity());
            homeHeadMessage.setText(ConnectTool.readConnectedProtocolName(getActivity()));
        }
    }

    /**
     * Called for each command/response pair. HomeTool updates the lenQueYe readout and its unit,
     * speedValueHandle updates the speed views, and then the dianYa value is refreshed.
     */
    @Override
    public void onHomeStreamActivity(String command, String result) {
        HomeTool.homeDataHandle(command, result, lenQueYeTv, lenQueYeUnitTv);

        speedValueHandle(command);

        try {
            // The dianYa text is shown only if it parses to a number from 9 to 16 inclusive and is
            // at most five characters long. "12.63" is shown, "12.634" (six characters) and "8.9"
            // (out of range) are skipped, and a null or non-numeric value throws, which is caught
            // and leaves the old text.
            if (Double.valueOf(MyApplication.dianYa) <= 16 && Double.valueOf(MyApplication.dianYa) >= 9) {
                if (MyApplication.dianYa.length() <= 5) {
                    dianYaTv.setText(MyApplication.dianYa);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Number of speed updates that have failed in a row. It is reset to 0 by each good speed
     * parse.
     */
    private int speedError = 0;
    /**
     * Handles only commands containing "010D", the OBD-II mode 01 vehicle speed request. Other
     * commands leave the speed views and the error count untouched.
     */
    private void speedValueHandle(String command) {
        if (command.contains("010D")) {
            // Unit labels are refreshed on every speed reply, so they follow MyApplication.isInch
            // even if no unit-change callback fired.
            if (!MyApplication.isInch) {
                speedUnitTv.setText("km/h");
                speedViewUnitTv.setText("km/h");
            } else {
                speedViewUnitTv.setText("MPH");
                speedUnitTv.setText("MPH");
            }
            // A valid reply must contain the request echo followed by the "410D" response header.
            // The two hex characters after that are the speed in km/h.
            if (command.contains("010D410D")) {

                try {
                    String cmdString = command.substring(command.indexOf("010D410D") + 8);
                    if (cmdString.length() >= 2) {
                        String curSpeed = cmdString.substring(0, 2);
                        // Example: "010D410D3C" yields "3C", which parses as 60. Radix 16 also
                        // accepts lowercase, and a non-hex pair throws, which is counted by the
                        // catch below.
                        int speed = Integer.valueOf(curSpeed, 16);
                        // The gauge is driven by the raw km/h value, before any MPH conversion.
                        setCircleProgressSpeedValue(speed);
                        if (MyApplication.isInch) {
                            // UnitChange must return an integer string here, or Integer.valueOf
                            // throws and the catch counts an error.
                            speed = Integer.valueOf(UnitChange.speedGongToEn(speed + ""));
                        }
                        // The stored top speed is shown only when it is between 1 and 299
                        // exclusive of the ends; 0 (for example after a disconnect reset) and
                        // larger values show "--".
                        if(MyApplication.maxSpeed>0&&MyApplication.maxSpeed<300){
                            if (MyApplication.isInch) {
                                speedTv.setText(Integer.valueOf(UnitChange.speedGongToEn(MyApplication.maxSpeed + ""))+"");
                            } else {
                                speedTv.setText(MyApplication.maxSpeed + "");
                            }
                        }else{
                            speedTv.setText("--");
                        }
                        speedViewValueTv.setText(speed + "");

                        speedError = 0;
                    } else {
                        // Fewer than two characters after the response header counts as a failed
                        // read.
                        speedErrorShow();
                    }
                } catch (Exception e) {
                    speedErrorShow();
                }

            } else {
                speedErrorShow();
            }
        }
    }

    /**
     * Maps km/h onto the 0–100 gauge at half scale, clamping at 200. Integer division truncates,
     * so 75 gives 37 and 199 gives 99.
     */
    private void setCircleProgressSpeedValue(int speed) {
        if (speed >= 200) {
            circleProgress.setProgress(100);
        } else {
            circleProgress.setProgress(speed/2);
        }
    }

    /**
     * Pre-increments, so dashes appear only on the sixth consecutive failure (counter 6 > 5). The
     * first five failures keep the last good values on screen.
     */
    private void speedErrorShow() {
        if (++speedError > 5) {
            speedTv.setText("--");
            speedViewValueTv.setText("--");
        }
    }

    /**
     * true selects MPH labels and false selects km/h for both the header and the speed panel. Only
     * the labels change here; values are converted when the next speed reply arrives.
     */
    public void exchangeUnit(boolean unit) {
        if (unit) {
            speedUnitTv.setText("MPH");
            speedViewUnitTv.setText("MPH");
        } else {
            speedUnitTv.setText("km/h");
            speedViewUnitTv.setText("km/h");
        }
    }

    /**
     * Callback that performs the actual trouble-code clear. The position argument comes from
     * clearTroubleCodes, which passes 4.
     */
    public interface OnMainHomeClearDtcItemClickListener {
        void onHomeClearDtcClick(int position);
    }

    /**
     * Replaces any previous listener. Passing null makes the confirm button only show the toast.
     */
    public void setMainClearDtcItemClickListener(OnMainHomeClearDtcItemClickListener clearDtcListener) {
        this.mOnItemClickListener = clearDtcListener;

    }
}
