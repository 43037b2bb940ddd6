/*
 * Runs an OBD inspection screen in two stages. First the user answers three questions in
 * expandable panels. Then a start button sends a fixed list of OBD request codes one at a time
 * through a bound ObdGatewayService, over Wi-Fi or Bluetooth. Each reply reaches a listener that
 * parses it into the shared CnCheckModel, advances dataIndex and calls sendDataStream, so the next
 * code is queued only after a reply arrives. When the index passes the end of the list, the model
 * is merged with the user's light answers, stored in CommonConfig, and CnCheckResultActivity
 * opens. MyApplication.CnCheck tells the listeners whether a run is active, and
 * MyApplication.isSendDefault is cleared for the run and set back to true at its end or on
 * destroy.
 */
package com.belnoro.neutral_obd.module.check.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.app.MyApplication;
import com.belnoro.neutral_obd.module.check.model.CnCheckModel;
import com.belnoro.neutral_obd.module.dtc.bean.DtcTool;
import com.belnoro.neutral_obd.module.home.activity.MainActivity;
import com.belnoro.neutral_obd.module.menu.activity.HelpActivity;
import com.belnoro.neutral_obd.module.modenine.bean.ModeNineTool;
import com.belnoro.neutral_obd.service.IPostListener;
import com.belnoro.neutral_obd.service.MyCommand;
import com.belnoro.neutral_obd.service.ObdCommandJob;
import com.belnoro.neutral_obd.service.ObdGatewayService;
import com.belnoro.neutral_obd.service.ObdGatewayServiceConnection;
import com.belnoro.neutral_obd.tool.CommonConfig;
import com.belnoro.neutral_obd.tool.StringHandleTool;
import com.belnoro.neutral_obd.wifiutils.WifiDataListener;

import java.util.ArrayList;
import java.util.List;

public class CnCheckActivity extends BaseActivity {
    private ImageButton backButton;
    private TextView oneTextView, twoTextView, threeTextView;
    private ImageView oneImageView, twoImageView, threeImageView;
    private TextView startButton;

    /**
     * Panel containers: each LinearLayout is a collapsible body and each RelativeLayout is the
     * header tapped to toggle it; initView starts every body as GONE.
     */
    private LinearLayout oneLinearLayout, twoLinearLayout, threeLinearLayout;
    private RelativeLayout oneRelativeLayout, twoRelativeLayout, threeRelativeLayout;

    /**
     * Option rows inside the panels; the setters paint the selected row with checkSelectColor and
     * the others white, and the matching TextViews are the tap targets.
     */
    private RelativeLayout oneOneRelativeLayout, oneTwoRelativeLayout, oneThreeRelativeLayout;
    private TextView oneOneTextView, oneTwoTextView, oneThreeTextView;
    private RelativeLayout twoOneRelativeLayout, twoTwoRelativeLayout;
    private TextView twoOneTextView, twoTwoTextView;
    private RelativeLayout threeOneRelativeLayout, threeTwoRelativeLayout;
    private TextView threeOneTextView, threeTwoTextView;

    /**
     * Created lazily by getCheckModel; onCreate reaches it through setObdCommunicationState(0), so
     * updateChart and initCheckModelValue, which use the field directly, find it non-null.
     */
    private CnCheckModel checkModel;

    private int obdCommunicationState;//obd通讯状态 0 正常 1 无通讯 2 无个识别
    private boolean obdDtcLightOpenOne;//指示灯状态1
    private boolean obdDtcLightOpenTwo;//指示灯状态2

    /**
     * Creates the model on first use; the same instance collects the parsed replies and is later
     * handed to the result screen through CommonConfig.
     */
    public CnCheckModel getCheckModel() {
        if (checkModel == null) {
            checkModel = new CnCheckModel();
        }
        return checkModel;
    }

    /**
     * Records the first light answer and mirrors it in the second panel: true shows cn_check_10
     * and highlights the first row, false shows cn_check_11 and highlights the second. The model
     * receives this value only in cnCheckEnd.
     */
    public void setObdDtcLightOpenOne(boolean obdDtcLightOpenOne) {
        this.obdDtcLightOpenOne = obdDtcLightOpenOne;
        if (obdDtcLightOpenOne) {
            twoTextView.setText(R.string.cn_check_10);
            twoOneRelativeLayout.setBackgroundColor(this.getResources().getColor(R.color.checkSelectColor));
            twoTwoRelativeLayout.setBackgroundColor(this.getResources().getColor(R.color.white));
        } else {
            twoTextView.setText(R.string.cn_check_11);
            twoOneRelativeLayout.setBackgroundColor(this.getResources().getColor(R.color.white));
            twoTwoRelativeLayout.setBackgroundColor(this.getResources().getColor(R.color.checkSelectColor));
        }
    }

    /**
     * Same pattern as setObdDtcLightOpenOne, for the third panel; the value becomes the second
     * light argument of obdDtcLightStateHandle.
     */
    public void setObdDtcLightOpenTwo(boolean obdDtcLightOpenTwo) {
        this.obdDtcLightOpenTwo = obdDtcLightOpenTwo;
        if (obdDtcLightOpenTwo) {
            threeTextView.setText(R.string.cn_check_10);
            threeOneRelativeLayout.setBackgroundColor(this.getResources().getColor(R.color.checkSelectColor));
            threeTwoRelativeLayout.setBackgroundColor(this.getResources().getColor(R.color.white));
        } else {
            threeTextView.setText(R.string.cn_check_11);
            threeOneRelativeLayout.setBackgroundColor(this.getResources().getColor(R.color.white));
            threeTwoRelativeLayout.setBackgroundColor(this.getResources().getColor(R.color.checkSelectColor));
        }
    }

    /**
     * Writes the state both to the field and to the model, because startButtonClick decides from
     * the model's copy. Values 0, 1 and 2 each select one of three rows; any other value updates
     * both copies but leaves the text and highlights unchanged.
     */
    public void setObdCommunicationState(int obdCommunicationState) {
        this.obdCommunicationState = obdCommunicationState;
        this.getCheckModel().setObdCommunicationState(obdCommunicationState);
        if (obdCommunicationState == 0) {
            oneTextView.setText(R.string.cn_check_5);
            oneOneRelativeLayout.setBackgroundColor(this.getResources().getColor(R.color.checkSelectColor));
            oneTwoRelativeLayout.setBackgroundColor(this.getResources().getColor(R.color.white));
            oneThreeRelativeLayout.setBackgroundColor(this.getResources().getColor(R.color.white));
        } else if (obdCommunicationState == 1) {
            oneTextView.setText(R.string.cn_check_6);
            oneOneRelativeLayout.setBackgroundColor(this.getResources().getColor(R.color.white));
            oneTwoRelativeLayout.setBackgroundColor(this.getResources().getColor(R.color.checkSelectColor));
            oneThreeRelativeLayout.setBackgroundColor(this.getResources().getColor(R.color.white));
        } else if(obdCommunicationState == 2) {
            oneTextView.setText(R.string.cn_check_7);
            oneOneRelativeLayout.setBackgroundColor(this.getResources().getColor(R.color.white));
            oneTwoRelativeLayout.setBackgroundColor(this.getResources().getColor(R.color.white));
            oneThreeRelativeLayout.setBackgroundColor(this.getResources().getColor(R.color.checkSelectColor));
        }
    }

    /**
     * Replaced in initData and nulled in onDestroy; sendDataStream posts every request through it.
     */
    private Handler mHandler = new Handler();
    /**
     * Stays null until a transport is chosen and bound; every scheduling path checks it before
     * queueing.
     */
    private ObdGatewayServiceConnection mServiceConnection = null;
    /**
     * Cleared when there is no Bluetooth adapter or the adapter is off, in which case no service
     * is bound.
     */
    private boolean preRequisites = true;
    private IPostListener mListener = null;
    private Intent mServiceIntent = null;

    /**
     * Bluetooth start step: sets CnCheck so the listener records replies, then queues the first
     * code.
     */
    private Runnable mQueueCommands = new Runnable() {
        public void run() {
            MyApplication.CnCheck = true;
            if (MyApplication.CnCheck) {
                updateQueue();
            }
        }
    };
    /**
     * Wi-Fi start step; unlike the Bluetooth one, it queues the first code only if the connection
     * also reports isRunning.
     */
    private Runnable mQueuewifiCommands = new Runnable() {
        public void run() {
            MyApplication.CnCheck = true;
            if (MyApplication.CnCheck) {
                if (mServiceConnection != null && mServiceConnection.isRunning()) {
                    queuewifiCommands();
                }
            }
        }
    };
    /**
     * Base delay in ms. The first request waits a full interval after the start tap, and each
     * later request goes out TIME_INTERVAL / 5 = 200 ms after the previous reply.
     */
    public static final long TIME_INTERVAL = 1000;
    /**
     * Index in commandArr of the code being processed; incremented once per accepted reply and
     * reset to 0 at each new check.
     */
    private int dataIndex = 0;
    private List<String> commandArr = new ArrayList<>();
    /**
     * Code most recently scheduled; updateChart reads each reply against it, so replies must
     * arrive in the order the codes were sent.
     */
    private String curCommand = "";
    private ProgressDialog progressDialog;
    /**
     * Read only in connectduan; when it is non-null there, it receives 2 and connectcoutcontral is
     * set.
     */
    private MainActivity.OnClickActivityListener mOnClickActivityListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cn_check);
        this.getSupportActionBar().hide();
        initView();
        // Default answers: communication normal, first light on, second light off; this first
        // setter call also creates checkModel.
        this.setObdCommunicationState(0);
        this.setObdDtcLightOpenOne(true);
        this.setObdDtcLightOpenTwo(false);
        // The list order is the request order; the 0121 reply stores only the DTCs counted from
        // replies that came before it.
        commandArr = CnCheckModel.getCnCheckCodeList();
        initData();
    }

    /**
     * Binds ObdGatewayService and installs a reply listener for the active transport. Both
     * listeners run the same loop: filter the reply, parse it in updateChart, advance dataIndex,
     * then call sendDataStream for the next code.
     */
    private void initData() {

        MyApplication.more_data_key = false;
        mHandler = new Handler();
        if (MyApplication.isWifiType) {
            ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // Binds only when Wi-Fi is connected or connecting; otherwise mServiceConnection stays
            // null and the start button schedules nothing.
            if (wifi.getState() == NetworkInfo.State.CONNECTED || wifi.getState() == NetworkInfo.State.CONNECTING) {
                mServiceIntent = new Intent(this, ObdGatewayService.class);
                mServiceConnection = new ObdGatewayServiceConnection();
                bindService(mServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
                if (mServiceConnection != null) {
                    mServiceConnection.setWifiServiceListener(new WifiDataListener() {
                        @Override
                        public void bluStateUpdate(String job) {
                            // Empty replies, and replies that arrive while no run is active, are
                            // dropped without advancing the index, so the sequence waits instead
                            // of skipping a code.
                            if (MyApplication.CnCheck && !TextUtils.isEmpty(job)) {
                                String result = StringHandleTool.filterString(job);
                                updateChart(result);
                                dataIndex++;
                                sendDataStream();
                            }
                        }

                        @Override
                        public void wificonnectstate() {
                            // On link loss, marks the app as disconnected and returns to
                            // MainActivity, clearing the activities above it.
                            MyApplication.isConnect = false;
                            MyApplication.isConnectDuan = true;
                            Intent mIntent = new Intent(getApplicationContext(), MainActivity.class);
                            mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            CnCheckActivity.this.startActivity(mIntent);
                        }
                    });
                }
            }
        } else {
            mListener = new IPostListener() {
                @Override
                public void stateUpdate(final ObdCommandJob job) {
                    job.getCommand().getName();
                    // An empty formatted result returns early and does not advance the sequence.
                    String rawResult = job.getCommand().getFormattedResult();
                    if (rawResult.equals(null) || rawResult.equals("")) {
                        return;
                    }
                    final String result = StringHandleTool.filterString(rawResult);
                    // Outside a run (CnCheck false), the reply is filtered but nothing is recorded
                    // and no further code is sent.
                    if (MyApplication.CnCheck) {
                        Log.d("自定义打印TAG", "stateUpdate: " + result);
                        updateChart(result);
                        dataIndex++;
                        sendDataStream();
                    }
                }

                @Override
                public void connectduan() {
                    // Runs on the UI thread because it starts an activity; after returning to
                    // MainActivity it releases the socket through stopSocketziyuan.
                    CnCheckActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MyApplication.isConnect = false;
                            MyApplication.isConnectDuan = true;
                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            CnCheckActivity.this.startActivity(intent);
                            if (mOnClickActivityListener != null) {
                                mOnClickActivityListener.onClickActivity(2);
                                MyApplication.connectcoutcontral = true;
                            }
                            mServiceConnection.stopSocketziyuan();

                        }
                    });

                }
            };
            // A missing or disabled adapter leaves preRequisites false, so no service is bound and
            // mServiceConnection stays null.
            final BluetoothAdapter mBtAdapter = BluetoothAdapter.getDefaultAdapter();
            if (mBtAdapter == null) {
                preRequisites = false;
            } else if (!mBtAdapter.isEnabled()) {
                preRequisites = false;
            }
            if (preRequisites) {
                mServiceIntent = new Intent(this, ObdGatewayService.class);
                mServiceConnection = new ObdGatewayServiceConnection();
                mServiceConnection.setServiceListener(mListener);
                bindService(mServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
            }
        }
    }

    /**
     * Sends the code at dataIndex, which startInitializeCheck has just reset to 0.
     */
    private void updateQueue() {
        if (mServiceConnection != null) {
            Log.d("自定义打印TAG", "updateQueue: 开始年检测试");
            sendDataStream();
        }
    }

    private void queuewifiCommands() {
        if (mServiceConnection != null) {
            sendDataStream();
        }
    }


    /**
     * Parses one reply according to curCommand. A reply that is empty, fails
     * judgeStringWithNoData, or arrives with no command set is skipped here, but the caller still
     * advances dataIndex.
     */
    private void updateChart(String cmdResID) {
        if (TextUtils.isEmpty(cmdResID) || !StringHandleTool.judgeStringWithNoData(cmdResID) || TextUtils.isEmpty(curCommand)) {
            return;
        }
        // For mode 03, 07 and 0A, the mode code must first appear at index 0 or 1 of the reply, as
        // in "03…" or one leading character before it; otherwise its DTCs are not counted.
        if (curCommand.equals("03")) {
            //计算dtc码个数
            int positionZero = cmdResID.indexOf("03");
            if (positionZero == 1 || positionZero == 0) {
                dtcThreeResultHandle(curCommand, cmdResID);
            }
        } else if (curCommand.equals("07")) {
            int positionZero = cmdResID.indexOf("07");
            if (positionZero == 1 || positionZero == 0) {
                dtcSevenResultHandle(curCommand, cmdResID);
            }
        } else if (curCommand.equals("0A")) {
            int positionZero = cmdResID.indexOf("0A");
            if (positionZero == 1 || positionZero == 0) {
                dtcAResultHandle(curCommand, cmdResID);
            }
        } else if (curCommand.equals("0101")) {
            //milUndoneNumber catalyzerState oxygenSensorState oxygenSensorHeatState egrState obdDtcLightOpen
            CnCheckModel modelOne = CnCheckModel.imWithMilLightStateDataHandle(cmdResID);
            // Fields are copied only when parsing succeeds; a null result leaves the zero values
            // set by initCheckModelValue.
            if (modelOne != null) {
                checkModel.setMilUndoneNumber(modelOne.getMilUndoneNumber());
                checkModel.setCatalyzerState(modelOne.getCatalyzerState());
                checkModel.setOxygenSensorState(modelOne.getOxygenSensorState());
                checkModel.setOxygenSensorHeatState(modelOne.getOxygenSensorHeatState());
                checkModel.setEgrState(modelOne.getEgrState());
                checkModel.setObdDtcLightOpen(modelOne.isObdDtcLightOpen());
            }
        } else if (curCommand.equals("0121")) {
            // dtcNumber milMileage
            checkModel.setDtcNumber(dtcNumber);
            // Stores the DTC total reached so far, so 03, 07 or 0A replies that arrive after this
            // one are left out; the mileage is parsed from this reply.
            checkModel.setMilMileage(CnCheckModel.engineLightOnMileDataHandle(cmdResID));
        } else if (curCommand.equals("0902")) {
            // vin
            ModeNineTool.analysisModeNineWithReceiveStr(cmdResID, "0902", CnCheckActivity.this);
        }
    }

    /**
     * Running total of DTCs found by modes 03, 07 and 0A during one check; zeroed in
     * startInitializeCheck.
     */
    private int dtcNumber;

    /**
     * Resets every value the run writes, so a repeated check does not keep the previous run's
     * results; the communication state is left as the user chose it.
     */
    private void initCheckModelValue() {
        checkModel.setMilUndoneNumber(0);
        checkModel.setCatalyzerState(0);
        checkModel.setOxygenSensorState(0);
        checkModel.setOxygenSensorHeatState(0);
        checkModel.setEgrState(0);
        checkModel.setObdDtcLightOpen(false);
        checkModel.setDtcNumber(0);
        checkModel.setMilMileage("");
    }


    /**
     * Looks up the views and wires the clicks. Each header toggles its panel, and each option row
     * records an answer and then toggles its panel.
     */
    private void initView() {
        backButton = (ImageButton) findViewById(R.id.imageView_back_set);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        oneTextView = (TextView) findViewById(R.id.cn_check_one);
        oneImageView = (ImageView) findViewById(R.id.list_arrow_one);
        oneLinearLayout = (LinearLayout) findViewById(R.id.bottom_view_one);
        oneRelativeLayout = (RelativeLayout) findViewById(R.id.top_view_one);
        oneLinearLayout.setVisibility(View.GONE);
        oneRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oneTextViewClick();
            }
        });
        twoTextView = (TextView) findViewById(R.id.cn_check_two);
        twoImageView = (ImageView) findViewById(R.id.list_arrow_two);
        twoLinearLayout = (LinearLayout) findViewById(R.id.bottom_view_two);
        twoRelativeLayout = (RelativeLayout) findViewById(R.id.top_view_two);
        twoLinearLayout.setVisibility(View.GONE);
        twoRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                twoTextViewClick();
            }
        });
        threeTextView = (TextView) findViewById(R.id.cn_check_three);
        threeImageView = (ImageView) findViewById(R.id.list_arrow_three);
        threeLinearLayout = (LinearLayout) findViewById(R.id.bottom_view_three);
        threeRelativeLayout = (RelativeLayout) findViewById(R.id.top_view_three);
        threeLinearLayout.setVisibility(View.GONE);
        threeRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                threeTextViewClick();
            }
        });

        oneOneRelativeLayout = (RelativeLayout) findViewById(R.id.bottom_view_one_one);
        oneTwoRelativeLayout = (RelativeLayout) findViewById(R.id.bottom_view_one_two);
        oneThreeRelativeLayout = (RelativeLayout) findViewById(R.id.bottom_view_one_three);
        twoOneRelativeLayout = (RelativeLayout) findViewById(R.id.bottom_view_two_one);
        twoTwoRelativeLayout = (RelativeLayout) findViewById(R.id.bottom_view_two_two);
        threeOneRelativeLayout = (RelativeLayout) findViewById(R.id.bottom_view_three_one);
        threeTwoRelativeLayout = (RelativeLayout) findViewById(R.id.bottom_view_three_two);

        oneOneTextView = (TextView) findViewById(R.id.bottom_view_one_one_title);
        oneOneTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An option row is visible only while its panel is open, so the toggle after
                // recording the answer closes that panel.
                setObdCommunicationState(0);
                oneTextViewClick();
            }
        });
        oneTwoTextView = (TextView) findViewById(R.id.bottom_view_one_two_title);
        oneTwoTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setObdCommunicationState(1);
                oneTextViewClick();
            }
        });
        oneThreeTextView = (TextView) findViewById(R.id.bottom_view_one_three_title);
        oneThreeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setObdCommunicationState(2);
                oneTextViewClick();
            }
        });
        twoOneTextView = (TextView) findViewById(R.id.bottom_view_two_one_title);
        twoOneTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setObdDtcLightOpenOne(true);
                twoTextViewClick();
            }
        });
        twoTwoTextView = (TextView) findViewById(R.id.bottom_view_two_two_title);
        twoTwoTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setObdDtcLightOpenOne(false);
                twoTextViewClick();
            }
        });
        threeOneTextView = (TextView) findViewById(R.id.bottom_view_three_one_title);
        threeOneTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setObdDtcLightOpenTwo(true);
                threeTextViewClick();
            }
        });
        threeTwoTextView = (TextView) findViewById(R.id.bottom_view_three_two_title);
        threeTwoTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setObdDtcLightOpenTwo(false);
                threeTextViewClick();
            }
        });

        startButton = (TextView) findViewById(R.id.cn_check_start_button);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startButtonClick();
            }
        });
    }

    /**
     * Time of the last accepted start tap, used for a 1000 ms debounce.
     */
    private long mLastClickTime = 0;

    private void startButtonClick() {
        // 开始检测，重新检测
        long nowTime = System.currentTimeMillis();
        // Example: taps at 5000 ms and 5600 ms differ by 600, so the second is ignored; a tap at
        // 6100 ms differs by 1100 and is accepted.
        if (nowTime - mLastClickTime > 1000) {
            mLastClickTime = nowTime;
            // If the user reported no communication (1) or not identified (2), no commands are
            // sent and the result screen opens with the model as it stands, without the light
            // merge done in cnCheckEnd.
            if (this.getCheckModel().getObdCommunicationState() == 1 || this.getCheckModel().getObdCommunicationState() == 2) {
                Intent intent = new Intent(this, CnCheckResultActivity.class);
                CommonConfig.getMInstance().checkModel = this.getCheckModel();
                this.startActivity(intent);
            } else {
                startInitializeCheck();
            }
        }
    }

    /**
     * Requires MyApplication.isConnect; otherwise it shows a hint dialog and returns before
     * changing any state.
     */
    private void startInitializeCheck() {
        if (!MyApplication.isConnect) {
            noConnectTip();
            return;
        }
        // Cleared for the whole run; sendDataStream's final step and onDestroy set it back to
        // true.
        MyApplication.isSendDefault = false;
        dataIndex = 0;
        dtcNumber = 0;
        // The spinner stays up until the final step dismisses it; its cancel button dismisses it
        // and finishes the activity.
        showNewDialog();
        initCheckModelValue();
        if (MyApplication.isWifiType) {
            if (mServiceConnection != null && mHandler != null) {
                // With no bound service nothing is posted, and the dialog stays until the user
                // cancels it.
                mHandler.postDelayed(mQueuewifiCommands, TIME_INTERVAL);
            }
        } else {
            if (mServiceConnection != null && mHandler != null) {
                mHandler.postDelayed(mQueueCommands, TIME_INTERVAL);
            }
        }
    }

    /**
     * Merges the two light answers into the model through obdDtcLightStateHandle, publishes the
     * result in CommonConfig for CnCheckResultActivity, then opens that screen.
     */
    private void cnCheckEnd() {
        Intent intent = new Intent(CnCheckActivity.this, CnCheckResultActivity.class);
        CommonConfig.getMInstance().checkModel = CnCheckModel.obdDtcLightStateHandle(this.obdDtcLightOpenOne, this.obdDtcLightOpenTwo, this.getCheckModel());
        this.startActivity(intent);
    }

    /**
     * Cancel just closes the dialog; the positive button opens HelpActivity.
     */
    private void noConnectTip() {
        AlertDialog.Builder builder = new AlertDialog.Builder(CnCheckActivity.this);
        builder.setTitle(R.string.tishi).setMessage(R.string.weilianjieqinglianjieshebei)
                .setNegativeButton(R.string.quxiao, null)
                .setPositiveButton(R.string.bangzhu, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(CnCheckActivity.this, HelpActivity.class);
                        startActivity(intent);
                    }
                });
        builder.create().show();
    }

    private void showNewDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(R.string.tishi);
        // A touch outside does not dismiss the dialog, but back does; back only hides it and does
        // not run the cancel button's finish, so the request sequence carries on.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                getString(R.string.quxiao), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        finish();
                    }
                });
        progressDialog.setMessage(getString(R.string.zhengzaisaomiao));
        progressDialog.show();
    }

    /**
     * Toggles the third panel and closes the other two, so at most one panel is open; the arrow
     * icon and border follow the open state.
     */
    private void threeTextViewClick() {
        if (threeLinearLayout.getVisibility() == View.GONE) {
            threeLinearLayout.setVisibility(View.VISIBLE);
            threeImageView.setImageDrawable(this.getResources().getDrawable(R.mipmap.list_arrow_lower));
            threeRelativeLayout.setBackground(this.getResources().getDrawable(R.drawable.check_rounded_corners_border));
        } else if (threeLinearLayout.getVisibility() == View.VISIBLE) {
            threeLinearLayout.setVisibility(View.GONE);
            threeImageView.setImageDrawable(this.getResources().getDrawable(R.mipmap.list_arrow_upper));
            threeRelativeLayout.setBackground(null);
        }
        if (oneLinearLayout.getVisibility() == View.VISIBLE) {
            oneLinearLayout.setVisibility(View.GONE);
            oneImageView.setImageDrawable(this.getResources().getDrawable(R.mipmap.list_arrow_upper));
            oneRelativeLayout.setBackground(null);
        }
        if (twoLinearLayout.getVisibility() == View.VISIBLE) {
            twoLinearLayout.setVisibility(View.GONE);
            twoImageView.setImageDrawable(this.getResources().getDrawable(R.mipmap.list_arrow_upper));
            twoRelativeLayout.setBackground(null);
        }
    }

    /**
     * Same accordion rule for the second panel: toggle it, close the first and third.
     */
    private void twoTextViewClick() {
        if (twoLinearLayout.getVisibility() == View.GONE) {
            twoLinearLayout.setVisibility(View.VISIBLE);
            twoImageView.setImageDrawable(this.getResources().getDrawable(R.mipmap.list_arrow_lower));
            twoRelativeLayout.setBackground(this.getResources().getDrawable(R.drawable.check_rounded_corners_border));
        } else if (twoLinearLayout.getVisibility() == View.VISIBLE) {
            twoLinearLayout.setVisibility(View.GONE);
            twoImageView.setImageDrawable(this.getResources().getDrawable(R.mipmap.list_arrow_upper));
            twoRelativeLayout.setBackground(null);
        }
        if (oneLinearLayout.getVisibility() == View.VISIBLE) {
            oneLinearLayout.setVisibility(View.GONE);
            oneImageView.setImageDrawable(this.getResources().getDrawable(R.mipmap.list_arrow_upper));
            oneRelativeLayout.setBackground(null);
        }
        if (threeLinearLayout.getVisibility() == View.VISIBLE) {
            threeLinearLayout.setVisibility(View.GONE);
            threeImageView.setImageDrawable(this.getResources().getDrawable(R.mipmap.list_arrow_upper));
            threeRelativeLayout.setBackground(null);
        }
    }

    /**
     * Same accordion rule for the first panel: toggle it, close the third and second.
     */
    private void oneTextViewClick() {
        if (oneLinearLayout.getVisibility() == View.GONE) {
            oneLinearLayout.setVisibility(View.VISIBLE);
            oneImageView.setImageDrawable(this.getResources().getDrawable(R.mipmap.list_arrow_lower));
            oneRelativeLayout.setBackground(this.getResources().getDrawable(R.drawable.check_rounded_corners_border));
        } else if (oneLinearLayout.getVisibility() == View.VISIBLE) {
            oneLinearLayout.setVisibility(View.GONE);
            oneImageView.setImageDrawable(this.getResources().getDrawable(R.mipmap.list_arrow_upper));
            oneRelativeLayout.setBackground(null);
        }
        if (threeLinearLayout.getVisibility() == View.VISIBLE) {
            threeLinearLayout.setVisibility(View.GONE);
            threeImageView.setImageDrawable(this.getResources().getDrawable(R.mipmap.list_arrow_upper));
            threeRelativeLayout.setBackground(null);
        }
        if (twoLinearLayout.getVisibility() == View.VISIBLE) {
            twoLinearLayout.setVisibility(View.GONE);
            twoImageView.setImageDrawable(this.getResources().getDrawable(R.mipmap.list_arrow_upper));
            twoRelativeLayout.setBackground(null);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing CnCheck first means any reply that still arrives is ignored by the listeners.
        MyApplication.CnCheck = false;
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        MyApplication.isSendDefault = true;//重新开启轮询
        if (mHandler != null) {
            // Drops pending request posts and the start runnables before the handler is released.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (mServiceConnection != null) {
            // Clears queued jobs before unbinding, so leftover check commands are not sent
            // afterwards.
            mServiceConnection.clearQueue();
            this.unbindService(mServiceConnection);
            mServiceConnection = null;
        }
    }

    /**
     * 发送整体数据流
     */
    private void sendDataStream() {
        // Either schedules the code at dataIndex or, once the list is exhausted, ends the run. Any
        // exception is printed and the activity closes.
        try {
            if (dataIndex < 0) {//错误处理
                dataIndex = 0;
            }
            if (dataIndex >= 0 && dataIndex < commandArr.size()) {
                // curCommand is set now, before the 200 ms delay, so the reply to this code is
                // parsed against it.
                curCommand = StringHandleTool.filterString(commandArr.get(dataIndex));
                // Wi-Fi sends the code as a plain string; Bluetooth wraps it in MyCommand and
                // ObdCommandJob. If the connection is null when the post runs, the activity has
                // been torn down and the request is dropped.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mServiceConnection == null) {
                            return;
                        }
                        if (MyApplication.isWifiType) {
                            mServiceConnection.addwifiDataToQueue(curCommand);
                        } else {
                            MyCommand cmd = new MyCommand(curCommand);
                            mServiceConnection.addJobToQueue(new ObdCommandJob(cmd));
                        }
                    }
                }, TIME_INTERVAL / 5);
            } else if (dataIndex >= commandArr.size()) {
                // Example: with six codes, the sixth reply raises dataIndex to 6 and this branch
                // ends the run. It is posted to the UI thread because it can be reached from a
                // listener callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MyApplication.isSendDefault = true;//重新开启轮询
                        MyApplication.CnCheck = false;
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        cnCheckEnd();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    /**
     * 03模式故障码结果处理
     */
    private void dtcThreeResultHandle(String command, String receiveData) {
        // Adds the size of the parsed mode 03 list to dtcNumber; a null or empty list adds
        // nothing.
        List<String> dtcList = DtcTool.getDtc03FaultList(this, receiveData, command);
        if (dtcList != null && dtcList.size() > 0) {
            dtcNumber += dtcList.size();
        }
    }


    /**
     * 07模式故障码结果处理
     */
    private void dtcSevenResultHandle(String command, String receiveData) {
        // Mode 07 list, counted the same way into dtcNumber.
        List<String> dtcList = DtcTool.getDtc07FaultList(this, receiveData, command);
        if (dtcList != null && dtcList.size() > 0) {
            dtcNumber += dtcList.size();
        }
    }


    /**
     * 0A模式故障码结果处理
     */
    private void dtcAResultHandle(String command, String receiveData) {
        // Mode 0A list, counted the same way; these three handlers share the one total stored by
        // the 0121 step.
        List<String> dtcList = DtcTool.getDtcA0FaultList(this, receiveData, command);
        if (dtcList != null && dtcList.size() > 0) {
            dtcNumber += dtcList.size();
        }
    }


}
