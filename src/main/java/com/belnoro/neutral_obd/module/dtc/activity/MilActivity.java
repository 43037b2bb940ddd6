/*
 * Reads a fixed chain of OBD requests from the vehicle adapter and shows the results as an
 * engine-light status plus run time, distances and times. initData shows a cancellable progress
 * dialog, binds ObdGatewayService over Wi-Fi or Bluetooth depending on MyApplication.isWifiType,
 * and posts a runnable that sends 0101 one second later. Each reply, handled on the UI thread, is
 * parsed into dtcModel and queues the next request in the order 0101, 014D, 0121, 014E, 0131,
 * 011F; the 011F reply ends the chain, closes the dialog and calls showMILResult. The shared flags
 * MyApplication.MIL and isSendDefault are set while the screen is active and reset in onDestroy,
 * which also clears the queue and unbinds the service.
 */
package com.belnoro.neutral_obd.module.dtc.activity;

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
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.app.MyApplication;
import com.belnoro.neutral_obd.module.dashboard.bean.DashBoardTool;
import com.belnoro.neutral_obd.module.datastream.bean.DataStreamModel;
import com.belnoro.neutral_obd.module.dtc.bean.MilModel;
import com.belnoro.neutral_obd.module.home.activity.MainActivity;
import com.belnoro.neutral_obd.module.menu.bean.UnitChange;
import com.belnoro.neutral_obd.service.IPostListener;
import com.belnoro.neutral_obd.service.MyCommand;
import com.belnoro.neutral_obd.service.ObdCommandJob;
import com.belnoro.neutral_obd.service.ObdGatewayService;
import com.belnoro.neutral_obd.service.ObdGatewayServiceConnection;
import com.belnoro.neutral_obd.tool.HexWithASCIITool;
import com.belnoro.neutral_obd.tool.StringHandleTool;
import com.belnoro.neutral_obd.wifiutils.WifiDataListener;

public class MilActivity extends BaseActivity {

    /**
     * Reassigned in initData and set to null in onDestroy; it only schedules the first request of
     * the chain.
     */
    private Handler mHandler = new Handler();
    private ObdGatewayServiceConnection mServiceConnection = null;
    /**
     * False when the device has no Bluetooth adapter or it is switched off; then no service is
     * bound and the first request is never posted, so the progress dialog spins until cancelled.
     */
    private boolean preRequisites = true;
    private IPostListener mListener = null;
    private Intent mServiceIntent = null;
    private ImageButton backButton;
    private LinearLayout mainLinearLayout;
    private TextView lightTextView, oneTextView, twoTextView, threeTextView,
            fourTextView, fiveTextView;
    /**
     * Collects the parsed values as the reply chain advances; showMILResult reads it once the 011F
     * reply has been handled.
     */
    private MilModel dtcModel;
    private MainActivity.OnClickActivityListener mOnClickActivityListener;
    private ProgressDialog progressDialog;

    /**
     * Wi-Fi replies arrive as raw text without the request they answer, so this holds the code
     * last sent and decides which branch handles the next reply.
     */
    private String wifiCmdCode;

    /**
     * Runs once, one second after binding, in Bluetooth mode; MyApplication.MIL is true only
     * between onResume and onDestroy, so a run after the screen is gone sends nothing.
     */
    private Runnable mQueueCommands = new Runnable() {
        public void run() {
            if (MyApplication.MIL) {
                updateQueue();
            }
        }
    };

    /**
     * Starts the Bluetooth chain; every later request is queued from the stateUpdate listener
     * built in initData.
     */
    private void updateQueue() {
        if (mServiceConnection != null) {
            MyCommand command = new MyCommand("0101");
            ObdCommandJob job = new ObdCommandJob(command);
            mServiceConnection.addJobToQueue(job);
        }
    }

    /**
     * Wi-Fi counterpart of mQueueCommands; it also requires the connection to report isRunning,
     * otherwise nothing is sent and the chain never starts.
     */
    private Runnable mQueuewifiCommands = new Runnable() {
        public void run() {
            if (MyApplication.MIL && mServiceConnection != null && mServiceConnection.isRunning()) {
                queuewifiCommands();
            }
        }
    };

    private void queuewifiCommands() {
        if (mServiceConnection != null) {
            // Set before sending so the reply to 0101 lands in the first branch of the Wi-Fi
            // listener.
            wifiCmdCode = "0101";
            mServiceConnection.addwifiDataToQueue("0101");
        }
    }

    public MilActivity() {
        dtcModel = new MilModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mil);
        getSupportActionBar().hide();

        // Empty until the first request is sent, so Wi-Fi replies that arrive earlier match no
        // branch and are ignored.
        wifiCmdCode = "";

        // initData runs before initView, which is fine because the views are only written in
        // showMILResult, after a reply chain that starts one second after onCreate.
        initData();
        initView();
    }

    /**
     * Shown before any service is bound, so it spins for the whole scan; it is dismissed when the
     * 011F reply is handled or in onDestroy.
     */
    private void showNewDialog() {
        progressDialog = new ProgressDialog(MilActivity.this);
        progressDialog.setTitle(R.string.tishi);
        progressDialog.setCanceledOnTouchOutside(false);
        // Back dismisses only the dialog, while the negative button below also finishes the
        // activity; touches outside are ignored.
        progressDialog.setCancelable(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Finishing the screen leads to onDestroy, which clears the queue and unbinds the service.
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.quxiao), new DialogInterface.OnClickListener() {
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

    @Override
    protected void onResume() {
        super.onResume();
        // Both queue runnables check this flag, so it must be true by the time they run one second
        // after initData posts them.
        MyApplication.MIL = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.MIL = false;

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = null;

        // Undoes the isSendDefault = false from initData, also covering a scan that never reached
        // 011F.
        MyApplication.isSendDefault = true;

        if (mHandler != null)
            mHandler = null;

        // Clearing the queue before unbinding drops requests still pending; nulling the field
        // makes any reply handled afterwards return early in the UI runnables.
        if (mServiceConnection != null) {
            mServiceConnection.clearQueue();
            unbindService(mServiceConnection);
            mServiceConnection = null;
        }
    }

    private void initView() {
        backButton = (ImageButton) findViewById(R.id.imageView_back_set);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        lightTextView = (TextView) findViewById(R.id.mil_light_title);
        oneTextView = (TextView) findViewById(R.id.mil_value_one);
        twoTextView = (TextView) findViewById(R.id.mil_value_two);
        threeTextView = (TextView) findViewById(R.id.mil_value_three);
        fourTextView = (TextView) findViewById(R.id.mil_value_four);
        fiveTextView = (TextView) findViewById(R.id.mil_value_five);

        mainLinearLayout = (LinearLayout) findViewById(R.id.mil_main_view);
        // Kept hidden until showMILResult has filled every row, and showMILResult is the only
        // place that shows it.
        mainLinearLayout.setVisibility(View.GONE);
    }

    private void initData() {
        // Cleared for the duration of the scan and set back to true when the 011F reply is handled
        // or in onDestroy.
        MyApplication.isSendDefault = false;
        showNewDialog();

        mHandler = new Handler();

        if (MyApplication.isWifiType) {
            ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            // If Wi-Fi is neither connected nor connecting, no service is bound and nothing is
            // sent; the dialog keeps spinning until cancelled.
            NetworkInfo.State wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
            if (wifi == NetworkInfo.State.CONNECTED || wifi == NetworkInfo.State.CONNECTING) {
                mServiceIntent = new Intent(this, ObdGatewayService.class);
                // Create a new Service object
                mServiceConnection = new ObdGatewayServiceConnection();
                // Bind the service
                bindService(mServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);

                if (mServiceConnection != null) {
                    mServiceConnection.setWifiServiceListener(new WifiDataListener() {
                        @Override
                        public void bluStateUpdate(String cmdResult) {
                            // A NODATA reply is skipped without queuing anything, so the chain
                            // does not advance from it.
                            if (!cmdResult.equals("NODATA")) {
                                int findResultIndex = cmdResult.indexOf("010D");
                                int findResultIndex_Temp = cmdResult.indexOf("010C");
                                // indexOf is 0 only when the reply begins with that code, so
                                // replies starting with 010D or 010C are dropped. A reply holding
                                // them later on, or not at all, passes.
                                if (findResultIndex != 0 && findResultIndex_Temp != 0) {
                                    final String finalResultText = StringHandleTool.filterString(cmdResult);

                                    MilActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (mServiceConnection == null) {
                                                return;
                                            }
                                            // The 0101 reply only updates the engine-light flag
                                            // when "01014101" sits at index 0 or 1 of the filtered
                                            // text, allowing one leading character; either way the
                                            // chain moves on to 014D.
                                            if (wifiCmdCode.equals("0101")) {
                                                int findPosition = finalResultText.indexOf("01014101");
                                                if (findPosition == 1 || findPosition == 0) {
                                                    zeroOneResultHandle(wifiCmdCode, finalResultText);
                                                }

                                                // The next code is queued and then recorded in
                                                // wifiCmdCode, both inside this UI-thread runnable,
                                                // which is also where the following reply is
                                                // matched.
                                                mServiceConnection.addwifiDataToQueue("014D");
                                                wifiCmdCode = "014D";

                                            } else if (wifiCmdCode.equals("014D")) {
                                                milDataResultHandle(finalResultText);

                                                mServiceConnection.addwifiDataToQueue("0121");
                                                wifiCmdCode = "0121";

                                            } else if (wifiCmdCode.equals("0121")) {
                                                milDataResultHandle(finalResultText);

                                                mServiceConnection.addwifiDataToQueue("014E");
                                                wifiCmdCode = "014E";

                                            } else if (wifiCmdCode.equals("014E")) {
                                                milDataResultHandle(finalResultText);

                                                mServiceConnection.addwifiDataToQueue("0131");
                                                wifiCmdCode = "0131";

                                            } else if (wifiCmdCode.equals("0131")) {
                                                milDataResultHandle(finalResultText);

                                                mServiceConnection.addwifiDataToQueue("011F");
                                                wifiCmdCode = "011F";

                                            } else if (wifiCmdCode.equals("011F")) {
                                                milDataResultHandle(finalResultText);
                                                // 011F ends the chain: no further request is queued
                                                // and the flag cleared in initData is restored.
                                                MyApplication.isSendDefault = true;

                                                if (progressDialog != null) {
                                                    progressDialog.dismiss();
                                                }
                                                showMILResult();
                                            }
                                        }
                                    });
                                }
                            }
                        }

                        @Override
                        public void wificonnectstate() {
                            // Marks the link as dropped and returns to MainActivity;
                            // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing
                            // MainActivity in the task, this one included.
                            MyApplication.isConnect = false;
                            MyApplication.isConnectDuan = true;
                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    });

                    if (mServiceConnection != null) {
                        mHandler.postDelayed(mQueuewifiCommands, 1000L);
                    }
                }
            }
        } else {
            mListener = new IPostListener() {
                @Override
                public void stateUpdate(final ObdCommandJob job) {
                    // Bluetooth replies carry their request, so the filtered command name, not a
                    // stored code, chooses the branch.
                    String cmdName = StringHandleTool.filterString(job.getCommand().getName());
                    String cmdResult = job.getCommand().getFormattedResult();

                    // An empty formatted result returns without queuing the next job, which halts
                    // the chain at that step.
                    if (cmdResult.equals(null) || cmdResult.equals("")) {
                        return;
                    }
                    final String finalResultText = StringHandleTool.filterString(cmdResult);
                    final String finalCmdName = cmdName;

                    MilActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mServiceConnection == null) {
                                return;
                            }
                            if (finalCmdName.equals("0101")) {
                                int findPosition = finalResultText.indexOf("01014101");
                                if (findPosition == 1 || findPosition == 0) {
                                    zeroOneResultHandle(finalCmdName, finalResultText);
                                }

                                // Each branch stores its reply and queues exactly one follow-up
                                // job, so the requests go out one after another in the fixed
                                // order.
                                MyCommand command = new MyCommand("014D");
                                ObdCommandJob newJob = new ObdCommandJob(command);
                                mServiceConnection.addJobToQueue(newJob);
                            } else if (finalCmdName.equals("014D")) {
                                milDataResultHandle(finalResultText);

                                MyCommand command = new MyCommand("0121");
                                ObdCommandJob newJob = new ObdCommandJob(command);
                                mServiceConnection.addJobToQueue(newJob);
                            } else if (finalCmdName.equals("0121")) {
                                milDataResultHandle(finalResultText);

                                MyCommand command = new MyCommand("014E");
                                ObdCommandJob newJob = new ObdCommandJob(command);
                                mServiceConnection.addJobToQueue(newJob);
                            } else if (finalCmdName.equals("014E")) {
                                milDataResultHandle(finalResultText);

                                MyCommand command = new MyCommand("0131");
                                ObdCommandJob newJob = new ObdCommandJob(command);
                                mServiceConnection.addJobToQueue(newJob);
                            } else if (finalCmdName.equals("0131")) {
                                milDataResultHandle(finalResultText);

                                MyCommand command = new MyCommand("011F");
                                ObdCommandJob newJob = new ObdCommandJob(command);
                                mServiceConnection.addJobToQueue(newJob);
                            } else if (finalCmdName.equals("011F")) {
                                milDataResultHandle(finalResultText);

                                MyApplication.isSendDefault = true;
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                                showMILResult();
                            }
                        }
                    });
                }

                @Override
                public void connectduan() {
                    MilActivity.this.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            MyApplication.isConnect = false;
                            MyApplication.isConnectDuan = true;
                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            // Runs only when a listener has been set, and then also sets
                            // MyApplication.connectcoutcontral.
                            if (mOnClickActivityListener != null) {
                                mOnClickActivityListener.onClickActivity(2);
                                MyApplication.connectcoutcontral = true;
                            }
                            // Skipped once onDestroy has cleared the connection.
                            if (mServiceConnection != null)
                                mServiceConnection.stopSocketziyuan();
                        }
                    });
                }
            };


            // get Bluetooth device
            BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();

            // getDefaultAdapter returns null on devices without Bluetooth, which this check covers
            // together with a disabled adapter.
            preRequisites = btAdapter != null && btAdapter.isEnabled();
            if (preRequisites) {
                mServiceIntent = new Intent(this, ObdGatewayService.class);
                // Create a new Service object
                mServiceConnection = new ObdGatewayServiceConnection();
                mServiceConnection.setServiceListener(mListener);
                // Bind the service
                bindService(mServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
            }

            // Non-null only when the service was bound just above.
            if (mServiceConnection != null) {
                mHandler.postDelayed(mQueueCommands, 1000L);
            }
        }
    }

    /**
     * Fills the five value rows from dtcModel and makes the panel visible; a field holding null or
     * "--" is shown as "--".
     */
    private void showMILResult() {
        if (dtcModel.getEngineLightOn() == 1) {
            lightTextView.setText(R.string.pr_key_50);
        } else {
            lightTextView.setText(R.string.pr_key_51);
        }

        if (dtcModel.getRunTime() != null && !dtcModel.getRunTime().equals("--")) {
            // The value is whole minutes (014D), taken to seconds, and must parse as an int; any
            // text other than "--" that is not a number throws. Example: 1501 minutes give 90060
            // s, hour 25, day 1, hour 1, min 1, shown as "1 d 1 h 1 m".
            int time = Integer.valueOf(dtcModel.getRunTime()) * 60;
            int hour = time / 3600;
            int day = hour / 24;
            hour = hour - (24 * day);
            int min = (time - ((24 * 3600 * day) + (3600 * hour))) / 60;
            oneTextView.setText(day + " d " + hour + " h " + min + " m");
        } else {
            oneTextView.setText("--");
        }

        // Distance is shown as stored with km, or converted with UnitChange.zonLiChengToEn and
        // labelled mile when MyApplication.isInch is set.
        if (dtcModel.getEngineLightOnMile() != null && !dtcModel.getEngineLightOnMile().equals("--")) {
            if (!MyApplication.isInch) {
                twoTextView.setText(dtcModel.getEngineLightOnMile() + "km");
            } else {
                twoTextView.setText(UnitChange.zonLiChengToEn(dtcModel.getEngineLightOnMile()) + "mile");
            }
        } else {
            twoTextView.setText("--");
        }

        if (dtcModel.getDtcClearTime() != null && !dtcModel.getDtcClearTime().equals("--")) {
            // Same minutes-to-days formula as the run time; e.g. 59 gives 3540 s, day 0, hour 0,
            // min 59, shown as "0 d 0 h 59 m".
            int time = Integer.valueOf(dtcModel.getDtcClearTime()) * 60;
            int hour = time / 3600;
            int day = hour / 24;
            hour = hour - (24 * day);
            int min = (time - ((24 * 3600 * day) + (3600 * hour))) / 60;
            threeTextView.setText(day + " d " + hour + " h " + min + " m");
        } else {
            threeTextView.setText("--");
        }

        if (dtcModel.getDtcClearMile() != null && !dtcModel.getDtcClearMile().equals("--")) {
            if (!MyApplication.isInch) {
                fourTextView.setText(dtcModel.getDtcClearMile() + "km");
            } else {
                fourTextView.setText(UnitChange.zonLiChengToEn(dtcModel.getDtcClearMile()) + "mile");
            }
        } else {
            fourTextView.setText("--");
        }

        if (dtcModel.getEngineStartTime() != null && !dtcModel.getEngineStartTime().equals("--")) {
            // Read as seconds, not minutes: 3725 gives minute 62, hour 1, second 5, then minute 2,
            // shown as "1 h 2 m 5 s"; hours are not split into days.
            int time = Integer.valueOf(dtcModel.getEngineStartTime());
            int minute = time / 60;
            int hour = minute / 60;
            int second = time % 60;
            minute = minute % 60;
            fiveTextView.setText(hour + " h " + minute + " m " + second + " s");
        } else {
            fiveTextView.setText("--");
        }

        mainLinearLayout.setVisibility(View.VISIBLE);
    }

    //处理01 01 4101 00 00 00 00 -> 00 00 00 00
    private void zeroOneResultHandle(String cmd, String result) {
        // Finds the marker 4101 and reads the eight characters after it; a missing marker or fewer
        // than eight characters sets the light flag to 0. Example: "0101410183076500AB" finds 4101
        // at 4, takes "83076500AB" and trims it to "83076500", while "01014101830765" leaves only
        // six characters and gives 0.
        int findPosition = result.indexOf("4101");
        if (findPosition == -1) {
            dtcModel.setEngineLightOn(0);
        } else {
            findPosition = findPosition + 4;
            String subResultStr = result.substring(findPosition);
            if (subResultStr.length() < 8) {
                dtcModel.setEngineLightOn(0);
            } else {
                if (subResultStr.length() > 8) {
                    subResultStr = subResultStr.substring(0, 8);
                }
                // Only the first character of the first eight returned by getBinaryByHex counts:
                // "1" sets the light flag to 1, anything else 0, and a result shorter than eight
                // also gives 0.
                String binaryResult = HexWithASCIITool.getBinaryByHex(subResultStr);

                String temp = "";
                if (binaryResult.length() >= 8) {
                    temp = binaryResult.substring(0, 8);
                }

                if (temp.length() > 0) {
                    if (temp.substring(0, 1).equals("1")) {
                        dtcModel.setEngineLightOn(1);
                    } else {
                        dtcModel.setEngineLightOn(0);
                    }
                } else {
                    dtcModel.setEngineLightOn(0);
                }
            }
        }
    }

    /**
     * Parses one reply with DashBoardTool.calculationDashBoardPidResult and stores its value in
     * the dtcModel field matching the returned code; an empty value or "--" is stored as "--", and
     * a null model, an empty code or any other code changes nothing.
     */
    private void milDataResultHandle(String resultText) {
        DataStreamModel subModel = DashBoardTool.calculationDashBoardPidResult(resultText);

        if (subModel != null) {
            if (!TextUtils.isEmpty(subModel.getCode())) {
                // 011F feeds the engine start time, 0131 the clear distance, 014E the clear time,
                // 0121 the light-on distance and 014D the run time, each formatted by
                // showMILResult.
                if (subModel.getCode().equals("011F")) {
                    if (!TextUtils.isEmpty(subModel.getValue()) && !subModel.getValue().equals("--")) {
                        dtcModel.setEngineStartTime(subModel.getValue());
                    } else {
                        dtcModel.setEngineStartTime("--");
                    }
                }

                if (subModel.getCode().equals("0131")) {
                    if (!TextUtils.isEmpty(subModel.getValue()) && !subModel.getValue().equals("--")) {
                        dtcModel.setDtcClearMile(subModel.getValue());
                    } else {
                        dtcModel.setDtcClearMile("--");
                    }
                }

                if (subModel.getCode().equals("014E")) {
                    if (!TextUtils.isEmpty(subModel.getValue()) && !subModel.getValue().equals("--")) {
                        dtcModel.setDtcClearTime(subModel.getValue());
                    } else {
                        dtcModel.setDtcClearTime("--");
                    }
                }

                if (subModel.getCode().equals("0121")) {
                    if (!TextUtils.isEmpty(subModel.getValue()) && !subModel.getValue().equals("--")) {
                        dtcModel.setEngineLightOnMile(subModel.getValue());
                    } else {
                        dtcModel.setEngineLightOnMile("--");
                    }
                }

                if (subModel.getCode().equals("014D")) {
                    if (!TextUtils.isEmpty(subModel.getValue()) && !subModel.getValue().equals("--")) {
                        dtcModel.setRunTime(subModel.getValue());
                    } else {
                        dtcModel.setRunTime("--");
                    }
                }
            }
        }
    }
}
