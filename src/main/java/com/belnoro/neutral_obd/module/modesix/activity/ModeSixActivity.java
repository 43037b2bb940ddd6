/*
 * Runs an OBD mode 06 scan over a Wi-Fi or Bluetooth link to ObdGatewayService, or, when started
 * with isAllScan set to 1, shows results loaded from DBManager instead. A live scan first sends
 * 0600 and, on CAN protocols, also 0620 through 06E0; each reply is turned by ModeSixTool into
 * command codes that collect in requestAry. Those codes are then sent one at a time, each matching
 * reply being parsed and advancing dataIndex through sendRequestAry. Parsed rows gather in
 * resultArr (CAN) or noCanResultArr (other protocols, grouped by name at the end), and
 * resultArrHandle flattens the groups into header, row and footer items for the RecyclerView
 * adapter.
 */
package com.belnoro.neutral_obd.module.modesix.activity;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.app.MyApplication;
import com.belnoro.neutral_obd.module.allscan.bean.ModeSixDataModel;
import com.belnoro.neutral_obd.module.allscan.bean.ModeSixModel;
import com.belnoro.neutral_obd.module.home.activity.MainActivity;
import com.belnoro.neutral_obd.module.modesix.bean.ModeSixTool;
import com.belnoro.neutral_obd.popupwindow.PfCustomDialog;
import com.belnoro.neutral_obd.service.IPostListener;
import com.belnoro.neutral_obd.service.MyCommand;
import com.belnoro.neutral_obd.service.ObdCommandJob;
import com.belnoro.neutral_obd.service.ObdGatewayService;
import com.belnoro.neutral_obd.service.ObdGatewayServiceConnection;
import com.belnoro.neutral_obd.sqlite.DBManager;
import com.belnoro.neutral_obd.tool.ConnectTool;
import com.belnoro.neutral_obd.tool.StringHandleTool;
import com.belnoro.neutral_obd.wifiutils.WifiDataListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener only for the back button; everything else is driven by replies
 * arriving from the gateway service connection.
 */
public class ModeSixActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Replaced by a fresh Handler in initData before the first request is posted, so the delayed
     * runnables run on the handler created there.
     */
    private Handler mHandler = new Handler();
    /**
     * Stays null until initData picks a transport and binds; every request goes through it, and
     * onDestroy unbinds only when it is non-null, so a screen that never bound skips unbinding.
     */
    private ObdGatewayServiceConnection mServiceConnection = null;
    /**
     * Cleared when the device has no Bluetooth adapter or Bluetooth is off; once false, no service
     * is bound and no request is queued.
     */
    private boolean preRequisites = true;
    private IPostListener mListener = null;
    private Intent mServiceIntent = null;
    /**
     * Command codes collected from the support replies, appended in reply order with no duplicate
     * check; the data phase sends them strictly in this order.
     */
    private List<String> requestAry = new ArrayList<>();
    /**
     * Index in requestAry of the data request currently outstanding; it starts at 0 because the
     * first code is sent by canProtocolResult or noCanProtocolResult without incrementing, and
     * each later reply bumps it in sendRequestAry.
     */
    private int dataIndex = 0;
    /**
     * Each inner list is one display group; resultArrHandle reads element 0 of every inner list
     * for the group title, so no inner list may be empty.
     */
    private List<List<ModeSixDataModel>> resultArr = new ArrayList<>();      //需要显示的车辆是否支持搜索结果
    private List<ModeSixDataModel> noCanResultArr = new ArrayList<>();      //不需要判断can协议的车型结果
    private ImageButton backButton;
    private RecyclerView recyclerView;
    private ModeSixListAdapter adapter;

    private MainActivity.OnClickActivityListener mOnClickActivityListener;


    AlertDialog dialog_unConnected;
    private TextView noDataTv;

    private PfCustomDialog pfCustomDialog;
    /**
     * Posted once after one second on the Bluetooth path; it does nothing unless the ModeSix flag,
     * set in onResume and cleared in onDestroy, is still true, so a post that fires after the
     * screen is destroyed sends nothing.
     */
    private Runnable mQueueCommands = new Runnable() {
        public void run() {
            if (MyApplication.ModeSix) {
                updateQueue();
            }
        }
    };

    /**
     * Wi-Fi counterpart of mQueueCommands; it also requires the bound connection to report
     * isRunning, otherwise the first request is simply never sent and the scan does not start.
     */
    private Runnable mQueuewifiCommands = new Runnable() {
        public void run() {
            if (MyApplication.ModeSix) {
                if (mServiceConnection != null) {
                    // check if the service is bound
                    if (mServiceConnection.isRunning()) {
                        queuewifiCommands();
                    }
                }
            }
        }
    };

    /**
     * Queues the first Bluetooth request; both protocol branches queue the same 0600 job, so the
     * protocol only matters later when the 0600 reply is handled.
     */
    private void updateQueue() {
        if (mServiceConnection != null) {
            // Cleared for the duration of the scan and set back to true when the scan ends, shows
            // no data, or the screen is destroyed.
            MyApplication.isSendDefault = false;

            // readCurATPS returns the stored protocol as a string; throughout this class the
            // values 6, 7, 8 and 9 are the ones handled as CAN.
            String protocol = ConnectTool.readCurATPS(this);
            if (protocol.equals("6") || protocol.equals("7") || protocol.equals("8") || protocol.equals("9")) {
                /*是否是can协议*/
                MyCommand accel = new MyCommand("0600");
                mServiceConnection.addJobToQueue(new ObdCommandJob(accel));
            } else { /*不是can协议*/
                /*读取数据流支持情况的命令*/
                MyCommand accel = new MyCommand("0600");
                mServiceConnection.addJobToQueue(new ObdCommandJob(accel));
            }
        }
    }

    /**
     * Queues the first Wi-Fi request; wifiCmdCode is set before sending because Wi-Fi replies
     * arrive as bare text and the listener uses this field to know which request they answer.
     */
    private void queuewifiCommands() {
        if (mServiceConnection != null) {
            MyApplication.isSendDefault = false;
            String protocol = ConnectTool.readCurATPS(this);
            if (protocol.equals("6") || protocol.equals("7") || protocol.equals("8") || protocol.equals("9")) {
                wifiCmdCode = "0600";
                mServiceConnection.addwifiDataToQueue("0600");
            } else {
                wifiCmdCode = "0600";
                mServiceConnection.addwifiDataToQueue("0600");
            }

        }
    }


    /**
     * Outstanding Wi-Fi request code; initView sets it to an empty string, which matches no branch
     * in the Wi-Fi listener and is not in requestAry, so replies arriving before the first send
     * are ignored.
     */
    private String wifiCmdCode;

    /**
     * Arbitrary distinct view-type ids shared by the Item subclasses, the view holders and
     * onCreateViewHolder; they only need to differ from one another.
     */
    private final int TYPE_GROUP = 0x0a01;
    private final int TYPE_CHILD = 0x0a02;
    private final int TYPE_FOOTER = 0x0a03;

    //是否是多合一数据
    private int isAllScan = 0;    //0:不是   1:是
    /**
     * Wires the back button and the list, then either rebuilds a saved scan from the database
     * (isAllScan == 1) or shows the progress dialog and starts a live scan.
     */
    private void initView() {
        wifiCmdCode = "";
        backButton = findViewById(R.id.imageView_back_set);
        backButton.setOnClickListener(this);
        recyclerView = findViewById(R.id.mode_six_recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ModeSixListAdapter(this);
        recyclerView.setAdapter(adapter);
        // Defaults to 0 when the extra is absent, so a plain launch always takes the live-scan
        // path.
        isAllScan = getIntent().getIntExtra("isAllScan", 0);
        if (isAllScan == 1) {
            String mode06Uid = getIntent().getStringExtra("mode06Uid");
            // Each ModeSixModel becomes one group; its data rows are fetched by getMode56Uid, so a
            // saved scan with two models and 3 and 1 rows yields resultArr of sizes [3, 1].
            List<ModeSixModel> modeSixModelList = DBManager.getModeSixModelList(mode06Uid);
            if (modeSixModelList.size() > 0) {
                for (int i = 0; i < modeSixModelList.size(); i++) {
                    ModeSixModel modeSixModel = modeSixModelList.get(i);
                    List<ModeSixDataModel> mutableAry = new ArrayList<>();
                    List<ModeSixDataModel> modeSixDataModelList = DBManager.getModeSixDataModelList(modeSixModel.getMode56Uid());
                    for (int j = 0; j < modeSixDataModelList.size(); j++) {
                        ModeSixDataModel modeSixDataModel = modeSixDataModelList.get(j);
                        // Rows are stamped with the parent model's group name because
                        // resultArrHandle takes the header title from the first row of each group.
                        modeSixDataModel.setGroupName(modeSixModel.getModeSixGroupName());
                        mutableAry.add(modeSixDataModel);
                    }
                    resultArr.add(mutableAry);
                }
                // The saved path fills the list immediately; no dialog is shown and no service is
                // bound, so onDestroy has nothing to unbind.
                resultArrHandle();
            } else {
                // With no saved groups there is nothing to display, so the screen closes at once.
                finish();
            }
        } else {
            // The dialog is shown before binding so it covers the whole scan; it is dismissed only
            // when the scan finishes, finds no codes, or the user cancels.
            showNewDialog();
            initData();
        }
    }

    /**
     * Chooses the transport from MyApplication.isWifiType, installs the matching reply listener,
     * binds ObdGatewayService and posts the first request one second later; all later requests are
     * sent from inside the listeners as replies arrive.
     */
    private void initData() {
        mHandler = new Handler();
        if (MyApplication.isWifiType) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // The Wi-Fi path binds only when Wi-Fi is connected or connecting; in any other state
            // nothing is bound, mServiceConnection stays null and the dialog remains open until
            // the user cancels.
            NetworkInfo.State wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
            if (wifi == NetworkInfo.State.CONNECTED || wifi == NetworkInfo.State.CONNECTING) {
                mServiceIntent = new Intent(this, ObdGatewayService.class);
                mServiceConnection = new ObdGatewayServiceConnection();
                // Wi-Fi replies carry no command name, so this listener dispatches on wifiCmdCode,
                // the code it last sent; each branch parses the reply, sets wifiCmdCode to the
                // next code and sends it, keeping exactly one request in flight. Unlike the
                // Bluetooth listener it calls the result helpers directly rather than through
                // runOnUiThread.
                mServiceConnection.setWifiServiceListener(new WifiDataListener() {
                    @Override
                    public void bluStateUpdate(final String data) {
                        // A NODATA reply is dropped without advancing, so the current request is
                        // left waiting and no next code is sent.
                        if (data.equals("NODATA")) {
                            return;
                        }
                        Log.i("自定义打印TAG", "*****" + data);
                        // Replies that start with 010D or 010C come from the home screen's speed and
                        // RPM polling and are ignored here.
                        final int index = data.indexOf("010D");
                        final int index1 = data.indexOf("010C");
                        if (index == 0) { /*车速不需要打印*/

                        } else if (index1 == 0) { /*转速不需要打印*/

                        } else {
                            // Replies are normalised with filterString before matching, and the
                            // filtered text is what every ModeSixTool parser receives.
                            String strdata = StringHandleTool.filterString(data);
                            // Only a null code closes the screen; initView sets an empty string,
                            // so this is reached only if the field was nulled elsewhere.
                            if (wifiCmdCode == null) {
                                finish();
                            } else {
                                // The support phase walks 0600, 0620, 0640, 0660, 0680, 06A0,
                                // 06C0, 06E0 in that fixed order; each step parses only a reply
                                // that echoes its own code, but moves to the next code either way.
                                if (wifiCmdCode.equals("0600")) {
                                    int sixIndex = strdata.indexOf("0600");
                                    // The echoed code is accepted at index 0 or 1 of the filtered
                                    // text; at any other position, or when absent, nothing is
                                    // added to requestAry for this step.
                                    if (sixIndex == 1 || sixIndex == 0) {
                                        //收集结果
                                        List<String> mutableAry = ModeSixTool.getModeSixSupportWithData(strdata, wifiCmdCode, ModeSixActivity.this);
                                        Log.d("自定义打印TAG", "mutableAry: " + mutableAry);
                                        requestAry.addAll(mutableAry);
                                    }

                                    //判断当前车辆是否是Can协议
                                    String protocol = ConnectTool.readCurATPS(ModeSixActivity.this);
                                    // Only CAN protocols continue to 0620; for the others the 0600
                                    // reply alone decides which codes are requested.
                                    if (protocol.equals("6") || protocol.equals("7") || protocol.equals("8") || protocol.equals("9")) {
                                        //获取数据
                                        wifiCmdCode = "0620";
                                        mServiceConnection.addwifiDataToQueue("0620");
                                    } else {
                                        // On a non-CAN protocol the data phase starts directly
                                        // after 0600, and the codes gathered so far are the whole
                                        // request list.
                                        noCanProtocolResult(requestAry);
                                    }

                                } else if (wifiCmdCode.equals("0620")) {
                                    int sixIndex = strdata.indexOf("0620");
                                    if (sixIndex == 1 || sixIndex == 0) {
                                        //收集结果
                                        List<String> mutableAry = ModeSixTool.getModeSixSupportWithData(strdata, wifiCmdCode, ModeSixActivity.this);
                                        Log.d("自定义打印TAG", "mutableAry: " + mutableAry);
                                        requestAry.addAll(mutableAry);
                                    }
                                    // The next support code is sent even when this reply did not
                                    // match, so one bad reply loses that block of codes but does
                                    // not stall the chain.
                                    wifiCmdCode = "0640";
                                    mServiceConnection.addwifiDataToQueue("0640");
                                } else if (wifiCmdCode.equals("0640")) {
                                    int sixIndex = strdata.indexOf("0640");
                                    if (sixIndex == 1 || sixIndex == 0) {

                                        //收集结果
                                        List<String> mutableAry = ModeSixTool.getModeSixSupportWithData(strdata, wifiCmdCode, ModeSixActivity.this);
                                        Log.d("自定义打印TAG", "mutableAry: " + mutableAry);

                                        requestAry.addAll(mutableAry);
                                    }

                                    //获取数据
                                    wifiCmdCode = "0660";
                                    mServiceConnection.addwifiDataToQueue("0660");
                                } else if (wifiCmdCode.equals("0660")) {
                                    int sixIndex = strdata.indexOf("0660");
                                    if (sixIndex == 1 || sixIndex == 0) {

                                        //收集结果
                                        List<String> mutableAry = ModeSixTool.getModeSixSupportWithData(strdata, wifiCmdCode, ModeSixActivity.this);
                                        Log.d("自定义打印TAG", "mutableAry: " + mutableAry);

                                        requestAry.addAll(mutableAry);
                                    }

                                    //获取数据
                                    wifiCmdCode = "0680";
                                    mServiceConnection.addwifiDataToQueue("0680");
                                } else if (wifiCmdCode.equals("0680")) {
                                    int sixIndex = strdata.indexOf("0680");
                                    if (sixIndex == 1 || sixIndex == 0) {

                                        //收集结果
                                        List<String> mutableAry = ModeSixTool.getModeSixSupportWithData(strdata, wifiCmdCode, ModeSixActivity.this);
                                        Log.d("自定义打印TAG", "mutableAry: " + mutableAry);

                                        requestAry.addAll(mutableAry);
                                    }

                                    //获取数据
                                    wifiCmdCode = "06A0";
                                    mServiceConnection.addwifiDataToQueue("06A0");
                                } else if (wifiCmdCode.equals("06A0")) {
                                    int sixIndex = strdata.indexOf("06A0");
                                    if (sixIndex == 1 || sixIndex == 0) {

                                        //收集结果
                                        List<String> mutableAry = ModeSixTool.getModeSixSupportWithData(strdata, wifiCmdCode, ModeSixActivity.this);
                                        Log.d("自定义打印TAG", "mutableAry: " + mutableAry);

                                        requestAry.addAll(mutableAry);
                                    }

                                    //获取数据
                                    wifiCmdCode = "06C0";
                                    mServiceConnection.addwifiDataToQueue("06C0");
                                } else if (wifiCmdCode.equals("06C0")) {
                                    int sixIndex = strdata.indexOf("06C0");
                                    if (sixIndex == 1 || sixIndex == 0) {

                                        //收集结果
                                        List<String> mutableAry = ModeSixTool.getModeSixSupportWithData(strdata, wifiCmdCode, ModeSixActivity.this);
                                        Log.d("自定义打印TAG", "mutableAry: " + mutableAry);

                                        requestAry.addAll(mutableAry);
                                    }

                                    //获取数据
                                    wifiCmdCode = "06E0";
                                    mServiceConnection.addwifiDataToQueue("06E0");
                                } else if (wifiCmdCode.equals("06E0")) {
                                    int sixIndex = strdata.indexOf("06E0");
                                    if (sixIndex == 1 || sixIndex == 0) {
                                        //收集结果
                                        List<String> mutableAry = ModeSixTool.getModeSixSupportWithData(strdata, wifiCmdCode, ModeSixActivity.this);
                                        Log.d("自定义打印TAG", "mutableAry: " + mutableAry);
                                        requestAry.addAll(mutableAry);
                                    }
                                    // 06E0 is the last support request; from here on wifiCmdCode
                                    // holds codes taken from requestAry.
                                    Log.d("自定义打印TAG", "requestAry: " + requestAry);
                                    //准备查询
                                    canProtocolResult(requestAry);
                                } else {
                                    // Any reply to a code not in requestAry is ignored without
                                    // advancing, which leaves the scan waiting for a matching
                                    // reply.
                                    if (requestAry.contains(wifiCmdCode)) {
                                        String protocol = ConnectTool.readCurATPS(ModeSixActivity.this);
                                        if (protocol.equals("6") || protocol.equals("7") || protocol.equals("8") || protocol.equals("9")) {
                                            // Guards the CAN parse with dataIndex still pointing
                                            // inside the list; since sendRequestAry stops sending
                                            // once dataIndex reaches the size, this holds for
                                            // every reply to a sent code.
                                            if (requestAry.size() > dataIndex) {
                                                // On CAN the parser may return several groups for
                                                // one reply, each appended as its own inner list of
                                                // resultArr; a null result adds nothing but the scan
                                                // still advances.
                                                List<List<ModeSixDataModel>> modeDic = ModeSixTool.analysisModeSixData(strdata, wifiCmdCode, "1", ModeSixActivity.this);
                                                if (modeDic != null) {
                                                    Log.d("自定义打印TAG", "modeDic: size:" + modeDic.size() + " -- " + modeDic);
                                                    resultArr.addAll(modeDic);
                                                }
                                            }

                                        } else {
                                            // On other protocols rows come back flat with group
                                            // names set; they are grouped by name only when the
                                            // scan ends.
                                            List<ModeSixDataModel> mutableAry = ModeSixTool.analysisModeSixTwoData(strdata, wifiCmdCode, ModeSixActivity.this);
                                            // A failing addAll, such as on a null parse result, is
                                            // caught and logged so the scan still moves on to the
                                            // next code.
                                            try {
                                                noCanResultArr.addAll(mutableAry);
                                            } catch (Exception error) {
                                                error.printStackTrace();
                                            }

                                        }
                                        // Advancing happens after every matching reply, parsed or
                                        // not, so each code in requestAry is requested exactly
                                        // once.
                                        sendRequestAry();
                                    }
                                }
                            }
                        }
                    }


                    // Called when the Wi-Fi link drops; it marks the app as disconnected and
                    // returns to MainActivity with CLEAR_TOP, which also finishes this screen if
                    // it sits above MainActivity in the task.
                    @Override
                    public void wificonnectstate() {
                        MyApplication.isConnect = false;
                        MyApplication.isConnectDuan = true;
                        Intent intent1 = new Intent(getApplicationContext(), MainActivity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent1);
                    }
                });

                // Binding and the delayed first request are both issued here; the one-second delay
                // gives the bind time to complete before mQueuewifiCommands checks isRunning.
                bindService(mServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
                if (mServiceConnection != null) {
                    mHandler.postDelayed(mQueuewifiCommands, 1000);
                }
            }
        } else {
            // Bluetooth replies arrive as completed ObdCommandJob objects, so this listener
            // dispatches on the job's command name rather than on a stored field, then does the
            // same chaining as the Wi-Fi listener on the UI thread.
            mListener = new IPostListener() {
                @Override
                public void stateUpdate(ObdCommandJob job) {
                    // The command name is filtered the same way as the reply so it compares
                    // cleanly against codes such as 0600 and against entries of requestAry.
                    final String cmdName = StringHandleTool.filterString(job.getCommand().getName());
                    String cmdResult = job.getCommand().getFormattedResult();
                    // An empty result is dropped without advancing, leaving the scan waiting just
                    // as a NODATA reply does on Wi-Fi.
                    if(cmdResult.equals(null) || cmdResult.equals("")){
                        return;
                    }
                    String strdata = StringHandleTool.filterString(cmdResult);
                    final String finalResultText = strdata;
                    // All parsing and the next send run on the UI thread, so requestAry, dataIndex
                    // and the result lists are only touched from that thread on this path.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Same fixed support sequence as on Wi-Fi, 0600 through 06E0, each
                            // step queuing the next code as a new ObdCommandJob.
                            if (cmdName.equals("0600")) {
                                int sixIndex = finalResultText.indexOf("0600");
                                if (sixIndex == 1 || sixIndex == 0) {

                                    //收集结果
                                    List<String> mutableAry = ModeSixTool.getModeSixSupportWithData(finalResultText, cmdName, ModeSixActivity.this);
                                    Log.d("自定义打印TAG", "mutableAry: " + mutableAry);

                                    requestAry.addAll(mutableAry);
                                }

                                //判断当前车辆是否是Can协议
                                String protocol = ConnectTool.readCurATPS(ModeSixActivity.this);
                                if (protocol.equals("6") || protocol.equals("7") || protocol.equals("8") || protocol.equals("9")) {
                                    //获取数据
                                    MyCommand accel = new MyCommand("0620");
                                    // For CAN the 0600 reply is followed by 0620; the chain ends
                                    // at 06E0 with canProtocolResult.
                                    mServiceConnection.addJobToQueue(new ObdCommandJob(accel));
                                } else {
                                    noCanProtocolResult(requestAry);
                                }

                            } else if (cmdName.equals("0620")) {
                                int sixIndex = finalResultText.indexOf("0620");
                                if (sixIndex == 1 || sixIndex == 0) {

                                    //收集结果
                                    List<String> mutableAry = ModeSixTool.getModeSixSupportWithData(finalResultText, cmdName, ModeSixActivity.this);
                                    Log.d("自定义打印TAG", "mutableAry: " + mutableAry);

                                    requestAry.addAll(mutableAry);
                                }

                                //获取数据
                                MyCommand accel = new MyCommand("0640");
                                mServiceConnection.addJobToQueue(new ObdCommandJob(accel));
                            } else if (cmdName.equals("0640")) {
                                int sixIndex = finalResultText.indexOf("0640");
                                if (sixIndex == 1 || sixIndex == 0) {

                                    //收集结果
                                    List<String> mutableAry = ModeSixTool.getModeSixSupportWithData(finalResultText, cmdName, ModeSixActivity.this);
                                    Log.d("自定义打印TAG", "mutableAry: " + mutableAry);

                                    requestAry.addAll(mutableAry);
                                }

                                //获取数据
                                MyCommand accel = new MyCommand("0660");
                                mServiceConnection.addJobToQueue(new ObdCommandJob(accel));
                            } else if (cmdName.equals("0660")) {
                                int sixIndex = finalResultText.indexOf("0660");
                                if (sixIndex == 1 || sixIndex == 0) {

                                    //收集结果
                                    List<String> mutableAry = ModeSixTool.getModeSixSupportWithData(finalResultText, cmdName, ModeSixActivity.this);
                                    Log.d("自定义打印TAG", "mutableAry: " + mutableAry);

                                    requestAry.addAll(mutableAry);
                                }

                                //获取数据
                                MyCommand accel = new MyCommand("0680");
                                mServiceConnection.addJobToQueue(new ObdCommandJob(accel));
                            } else if (cmdName.equals("0680")) {
                                int sixIndex = finalResultText.indexOf("0680");
                                if (sixIndex == 1 || sixIndex == 0) {

                                    //收集结果
                                    List<String> mutableAry = ModeSixTool.getModeSixSupportWithData(finalResultText, cmdName, ModeSixActivity.this);
                                    Log.d("自定义打印TAG", "mutableAry: " + mutableAry);

                                    requestAry.addAll(mutableAry);
                                }

                                //获取数据
                                MyCommand accel = new MyCommand("06A0");
                                mServiceConnection.addJobToQueue(new ObdCommandJob(accel));
                            } else if (cmdName.equals("06A0")) {
                                int sixIndex = finalResultText.indexOf("06A0");
                                if (sixIndex == 1 || sixIndex == 0) {

                                    //收集结果
                                    List<String> mutableAry = ModeSixTool.getModeSixSupportWithData(finalResultText, cmdName, ModeSixActivity.this);
                                    Log.d("自定义打印TAG", "mutableAry: " + mutableAry);

                                    requestAry.addAll(mutableAry);
                                }

                                //获取数据
                                MyCommand accel = new MyCommand("06C0");
                                mServiceConnection.addJobToQueue(new ObdCommandJob(accel));
                            } else if (cmdName.equals("06C0")) {
                                int sixIndex = finalResultText.indexOf("06C0");
                                if (sixIndex == 1 || sixIndex == 0) {

                                    //收集结果
                                    List<String> mutableAry = ModeSixTool.getModeSixSupportWithData(finalResultText, cmdName, ModeSixActivity.this);
                                    Log.d("自定义打印TAG", "mutableAry: " + mutableAry);

                                    requestAry.addAll(mutableAry);
                                }

                                //获取数据
                                MyCommand accel = new MyCommand("06E0");
                                mServiceConnection.addJobToQueue(new ObdCommandJob(accel));
                            } else if (cmdName.equals("06E0")) {
                                int sixIndex = finalResultText.indexOf("06E0");
                                if (sixIndex == 1 || sixIndex == 0) {
                                    //收集结果
                                    List<String> mutableAry = ModeSixTool.getModeSixSupportWithData(finalResultText, cmdName, ModeSixActivity.this);
                                    Log.d("自定义打印TAG", "mutableAry: " + mutableAry);
                                    requestAry.addAll(mutableAry);
                                }
                                Log.d("自定义打印TAG", "requestAry: " + requestAry);
                                //准备查询
                                canProtocolResult(requestAry);
                            } else {
                                // Replies to codes outside requestAry are ignored, so an unrelated
                                // job finishing on the shared connection does not advance the data
                                // phase.
                                if (requestAry.contains(cmdName)) {
                                    String protocol = ConnectTool.readCurATPS(ModeSixActivity.this);
                                    if (protocol.equals("6") || protocol.equals("7") || protocol.equals("8") || protocol.equals("9")) {
                                        if (requestAry.size() > dataIndex) {
                                            List<List<ModeSixDataModel>> modeDic = ModeSixTool.analysisModeSixData(finalResultText, cmdName, "1", ModeSixActivity.this);
                                            if (modeDic != null) {
                                                Log.d("自定义打印TAG", "modeDic: size:" + modeDic.size() + " -- " + modeDic);
                                                resultArr.addAll(modeDic);
                                            }
                                        }

                                    } else {
                                        List<ModeSixDataModel> mutableAry = ModeSixTool.analysisModeSixTwoData(finalResultText, cmdName, ModeSixActivity.this);
                                        try {
                                            noCanResultArr.addAll(mutableAry);
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                    }
                                    // Sends the next code or, after the last one, closes the
                                    // dialog and builds the list.
                                    sendRequestAry();
                                }
                            }
                        }
                    });
                }

                // Called when the Bluetooth link drops; it marks the app disconnected, returns to
                // MainActivity with CLEAR_TOP and then stops the connection's socket resources
                // through stopSocketziyuan.
                @Override
                public void connectduan() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //连接断开
                            MyApplication.isConnect = false;
                            MyApplication.isConnectDuan = true;
                            Intent intent1 = new Intent(getApplicationContext(), MainActivity.class);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent1);
                            if (mOnClickActivityListener != null) {
                                mOnClickActivityListener.onClickActivity(2);
                                MyApplication.connectcoutcontral = true;
                            }
                            mServiceConnection.stopSocketziyuan();
                        }
                    });
                }
            };

            // Get Bluetooth....
            BluetoothAdapter mBtAdapter = BluetoothAdapter.getDefaultAdapter();
            // With no Bluetooth adapter, or with Bluetooth off, nothing is bound and
            // mServiceConnection stays null, so the check below skips queuing the first request.
            if (mBtAdapter == null) {
                // This device does not support bluetooth
                preRequisites = false;
            } else {
                if (!mBtAdapter.isEnabled()) {
                    // Bluetooth is not turned on
                    preRequisites = false;
                }

                // The service listener is set before bindService so replies to the first job are
                // not missed.
                if (preRequisites) {
                    mServiceIntent = new Intent(this, ObdGatewayService.class);
                    mServiceConnection = new ObdGatewayServiceConnection();
                    mServiceConnection.setServiceListener(mListener);
                    // Bind service
                    bindService(mServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
                }
            }
            // The first Bluetooth request is posted only when a connection object exists; after
            // one second mQueueCommands sends 0600 through updateQueue.
            if (mServiceConnection != null) {
                // 往队列中加入需要扫描的命令
                mHandler.postDelayed(mQueueCommands, 1000);
            }
        }
    }


    /**
     * Starts the data phase after 06E0 on CAN protocols by sending requestAry[0]; the reply
     * handler then calls sendRequestAry, which moves dataIndex from 0 to 1 and so on.
     */
    private void canProtocolResult(List<String> requestAry) {
        // When no code was collected the scan ends here: dialogs close, isSendDefault is restored
        // and the no-data text is shown, and no further request is sent.
        if (requestAry.size() <= 0) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (null != dialog_unConnected) {
                        dialog_unConnected.dismiss();
                    }
                    if (null != pfCustomDialog) {
                        pfCustomDialog.dismiss();
                    }
                    MyApplication.isSendDefault = true;
                    noDataTv = findViewById(R.id.smoke_test_no_data);
                    noDataTv.setVisibility(View.VISIBLE);
                }
            });
            return;
        } else {
            // On Wi-Fi the code is stored in wifiCmdCode before sending so the listener can match
            // the reply to it; on Bluetooth the job itself carries the code.
            if (MyApplication.isWifiType) {
                String cmdCode = requestAry.get(0);
                wifiCmdCode = cmdCode;
                mServiceConnection.addwifiDataToQueue(cmdCode);
            } else {
                String cmdCode = requestAry.get(0);
                MyCommand accel = new MyCommand(cmdCode);
                mServiceConnection.addJobToQueue(new ObdCommandJob(accel));
            }
        }
    }


    /**
     * 不是can协议的结果
     *
     * @param requestAry
     */
    private void noCanProtocolResult(List<String> requestAry) {
        // Same start-or-stop logic as canProtocolResult, used right after the 0600 reply on
        // non-CAN protocols; with an empty list the no-data text is shown.
        if (requestAry.size() <= 0) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (null != dialog_unConnected) {
                        dialog_unConnected.dismiss();
                    }
                    if (null != pfCustomDialog) {
                        pfCustomDialog.dismiss();
                    }
                    MyApplication.isSendDefault = true;
                    noDataTv = findViewById(R.id.smoke_test_no_data);
                    noDataTv.setVisibility(View.VISIBLE);
                }
            });
            return;
        } else {
            if (MyApplication.isWifiType) {
                String cmdCode = requestAry.get(0);
                wifiCmdCode = cmdCode;
                mServiceConnection.addwifiDataToQueue(cmdCode);
            } else {
                String cmdCode = requestAry.get(0);
                MyCommand accel = new MyCommand(cmdCode);
                mServiceConnection.addJobToQueue(new ObdCommandJob(accel));
            }
        }
    }


    /**
     * 依次发送命令
     */
    private void sendRequestAry() {
        // Incremented before the bounds check, so with requestAry = [A, B, C] the replies to A, B
        // and C leave dataIndex at 1, 2 and 3, sending B, then C, then ending since 3 is not below
        // 3.
        dataIndex++;
        // While codes remain, exactly one next request is sent and this method returns; the result
        // lists are only rendered once the index passes the end.
        if (dataIndex < requestAry.size()) {
            if (MyApplication.isWifiType) {
                String cmdCode = requestAry.get(dataIndex);
                wifiCmdCode = cmdCode;
                mServiceConnection.addwifiDataToQueue(cmdCode);
            } else {
                String cmdCode = requestAry.get(dataIndex);
                MyCommand accel = new MyCommand(cmdCode);
                mServiceConnection.addJobToQueue(new ObdCommandJob(accel));
            }
        } else {
            //扫描结束
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (null != dialog_unConnected) {
                        dialog_unConnected.dismiss();
                    }
                    if (null != pfCustomDialog) {
                        pfCustomDialog.dismiss();
                    }
                    // Restored before rendering so the flag is set again even when the scan yields
                    // nothing to show.
                    MyApplication.isSendDefault = true;

                    /*读取是否是can协议*/
                    String protocol = ConnectTool.readCurATPS(ModeSixActivity.this);
                    // CAN results are already grouped by the parser, so they render directly; if
                    // no group was parsed, the no-data text is shown instead.
                    if (protocol.equals("6") || protocol.equals("7") || protocol.equals("8") || protocol.equals("9")) {
                        /*can协议*/
                        if (resultArr.size() > 0) {
                            resultArrHandle();
                        } else {
                            noDataTv = findViewById(R.id.smoke_test_no_data);
                            noDataTv.setVisibility(View.VISIBLE);
                        }
                    } else { /*不是can协议*/
                        // Groups flat rows by group name, keeping first-seen order: for rows A(x),
                        // B(y), C(x), index 0 collects [A, C] and removes C, index 1 collects [B],
                        // giving [[A, C], [B]].
                        for (int i = 0; i < noCanResultArr.size(); i++) {
                            ModeSixDataModel modeSixDataModel = noCanResultArr.get(i);
                            List<ModeSixDataModel> saveDic = new ArrayList<>();
                            saveDic.add(modeSixDataModel);
                            for (int j = i + 1; j < noCanResultArr.size(); j++) {
                                ModeSixDataModel modeSixDataModel1 = noCanResultArr.get(j);
                                if (modeSixDataModel.getGroupName().equals(modeSixDataModel1.getGroupName())) {
                                    saveDic.add(modeSixDataModel1);
                                    // Removing the matched row keeps it from starting its own
                                    // group later, and j-- makes the loop re-examine the row that
                                    // shifts into slot j.
                                    noCanResultArr.remove(j);
                                    j--;
                                }
                            }
                            resultArr.add(saveDic);
                        }
                        // Every appended group holds at least its first row, so resultArrHandle
                        // can read element 0 of each one.
                        if (resultArr.size() > 0) {
                            resultArrHandle();
                        } else {
                            noDataTv = findViewById(R.id.smoke_test_no_data);
                            noDataTv.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });

        }
    }


    /**
     * Flattens resultArr into adapter items: a header, one row per entry, then a footer for each
     * group, so groups of 3 and 1 rows give 8 items in the order G, C, C, C, F, G, C, F. Items are
     * only appended, so this is meant to run once per screen.
     */
    private void resultArrHandle() {
        for (int i = 0; i < resultArr.size(); i++) {
            List<ModeSixDataModel> modeSixDataModelList = resultArr.get(i);
            // Precondition: every group list holds at least one row, because the header title
            // comes from its first element.
            ModeSixDataModel modeSixDataModel = modeSixDataModelList.get(0);
            SectionGroup sectionGroup = new SectionGroup();
            sectionGroup.id = i;
            sectionGroup.title = modeSixDataModel.groupName;
            adapter.addItem(sectionGroup);

            for (int j = 0; j < modeSixDataModelList.size(); j++) {
                ChildRow childRow = new ChildRow();
                childRow.position = j;
                childRow.group = sectionGroup;
                childRow.sixDataModel = modeSixDataModelList.get(j);
                adapter.addItem(childRow);
            }

            FooterItem footerItem = new FooterItem();
            footerItem.id = i;
            adapter.addItem(footerItem);
        }
        // Items are added without per-item notifications, so one full refresh here makes the
        // RecyclerView show them.
        adapter.notifyDataSetChanged();
    }


    /**
     * The layout must be set before initView looks up its views, and isSendDefault is cleared
     * before either the saved or the live path begins.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mode_six);
        // Assumes the theme supplies an action bar; getSupportActionBar returns null when there is
        // none.
        getSupportActionBar().hide();
        MyApplication.isSendDefault = false;
        initView();
    }

    /**
     * Shows a progress dialog that cannot be dismissed by back press or by touching outside; its
     * only button dismisses it and closes the screen, which also unbinds the service in onDestroy.
     */
    private void showNewDialog() {
        pfCustomDialog = new PfCustomDialog(this, getString(R.string.tishi),
                getString(R.string.zhengzaisaomiao), getString(R.string.quxiao), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pfCustomDialog.dismiss();
                finish();
            }
        });
        pfCustomDialog.setCannotBackPress();
        pfCustomDialog.setCanceledOnTouchOutside(false);
        pfCustomDialog.show();
    }

    /**
     * Sets the flag the delayed runnables check; since they are posted one second after onCreate,
     * they find it set once the screen has resumed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MyApplication.ModeSix = true;
    }

    /**
     * Clears the ModeSix flag so any runnable still pending does nothing, closes the progress
     * dialog and restores isSendDefault before unbinding.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.ModeSix = false;

        dialog_unConnected = null;
        if (null != pfCustomDialog) {
            pfCustomDialog.dismiss();
        }
        pfCustomDialog = null;
        MyApplication.isSendDefault = true;
        if (mServiceConnection != null) {
            // Only unbinds when a connection object was created, which happens only when initData
            // reached a bindService call.
            unbindService(mServiceConnection);
        }
    }

    /**
     * The back button is the only view registered with this listener, and it just finishes the
     * screen.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.imageView_back_set) {
            finish();
        }
    }


    /**
     * Base holder for the three row kinds; getType mirrors the view type so a holder can be
     * checked against the item it displays.
     */
    protected abstract class ModeSixListHolder extends RecyclerView.ViewHolder {

        public ModeSixListHolder(View itemView) {
            super(itemView);
        }

        public abstract int getType();
    }

    /**
     * Holder for a group header; onBindViewHolder fills its text with the group title.
     */
    private class GroupVH extends ModeSixListHolder {

        public TextView text;

        public GroupVH(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.mode_six_head_title);
        }

        @Override
        public int getType() {
            return TYPE_GROUP;
        }
    }

    /**
     * Holder for one result row: name, unit, min, max, current value and a pass or fail state
     * line.
     */
    private class ChildVH extends ModeSixListHolder {

        private TextView nameTv, unitTv, minTv, maxTv, valueTv, stateTv;

        public ChildVH(View itemView) {
            super(itemView);

            nameTv = itemView.findViewById(R.id.mode_six_title);
            unitTv = itemView.findViewById(R.id.mode_six_unit);
            minTv = itemView.findViewById(R.id.mode_six_min);
            maxTv = itemView.findViewById(R.id.mode_six_max);
            valueTv = itemView.findViewById(R.id.mode_six_value);
            stateTv = itemView.findViewById(R.id.mode_six_state);
        }

        @Override
        public int getType() {
            return TYPE_CHILD;
        }
    }

    /**
     * Holder for the footer closing each group; it binds no data and only shows the footer layout.
     */
    private class FooterVH extends ModeSixListHolder {

        public FooterVH(View itemView) {
            super(itemView);
        }

        @Override
        public int getType() {
            return TYPE_FOOTER;
        }
    }

    /**
     * Adapter entry; getType returns one of the TYPE constants and decides which holder and layout
     * the row gets.
     */
    private abstract class Item {
        public int id;
        public int position;

        public abstract int getType();
    }


    /**
     * Header entry; id is the group's index in resultArr and title comes from its first row.
     */
    private class SectionGroup extends Item {

        public String title;

        @Override
        public int getType() {
            return TYPE_GROUP;
        }
    }

    /**
     * Result entry; position is its index within the group, and sixDataModel supplies the values
     * shown.
     */
    private class ChildRow extends Item {
        public SectionGroup group;
        public ModeSixDataModel sixDataModel;

        @Override
        public int getType() {
            return TYPE_CHILD;
        }
    }

    /**
     * Footer entry closing one group; its id matches the group index.
     */
    private class FooterItem extends Item {
        @Override
        public int getType() {
            return TYPE_FOOTER;
        }
    }


    /**
     * Flat list of headers, rows and footers built by resultArrHandle; each item's type drives
     * both view creation and binding.
     */
    public class ModeSixListAdapter extends RecyclerView.Adapter<ModeSixListHolder> {

        private List<Item> data = new ArrayList<>();
        private Context context;

        public ModeSixListAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public ModeSixListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Picks the layout for each of the three view types; each type is inflated into its
            // matching holder class.
            switch (viewType) {
                case TYPE_GROUP:
                    return new GroupVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.mode_six_header, parent, false));
                case TYPE_CHILD:
                    return new ChildVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.mode_six_item, parent, false));
                case TYPE_FOOTER:
                    return new FooterVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.mode_six_footer, parent, false));
            }
            return null;
        }

        @Override
        public void onBindViewHolder(@NonNull ModeSixListHolder holder, int position) {
            Item item = data.get(position);
            // Casts by view type, which getItemViewType reads from the same item, so the item and
            // holder casts always agree.
            switch (getItemViewType(position)) {
                case TYPE_GROUP:
                    SectionGroup sectionGroup = (SectionGroup) item;
                    ((GroupVH) holder).text.setText(sectionGroup.title);
                    break;
                case TYPE_CHILD:
                    ChildRow childRow = (ChildRow) item;
                    ChildVH childVH = (ChildVH) holder;

                    childVH.nameTv.setText(childRow.sixDataModel.getName());
                    childVH.unitTv.setText(getString(R.string.danwei) + ":" + childRow.sixDataModel.getUnit());
                    childVH.minTv.setText("Min:" + childRow.sixDataModel.getMinValue());
                    childVH.maxTv.setText("Max:" + childRow.sixDataModel.getMaxValue());
                    childVH.valueTv.setText("Value:" + childRow.sixDataModel.getCurrentValue());
                    // Values are parsed as doubles and the range is inclusive: with min 0 and max
                    // 10, a value of 10 shows green with pr_key_48, while 12 shows red with
                    // pr_key_47.
                    if (Double.valueOf(childRow.sixDataModel.getCurrentValue()) >= Double.valueOf(childRow.sixDataModel.getMinValue()) && Double.valueOf(childRow.sixDataModel.getCurrentValue()) <= Double.valueOf(childRow.sixDataModel.getMaxValue())) {
                        childVH.stateTv.setText("State:" + getString(R.string.pr_key_48));
                        childVH.stateTv.setTextColor(Color.parseColor("#2DB39C"));
                    } else {
                        childVH.stateTv.setText("State:" + getString(R.string.pr_key_47));
                        childVH.stateTv.setTextColor(Color.parseColor("#FF4D4D"));
                    }

                    break;
                case TYPE_FOOTER:
                    FooterItem item1 = (FooterItem) item;
                    FooterVH footerVH = (FooterVH) holder;
                    break;
                default:
                    break;
            }
        }

        @Override
        public int getItemCount() {
            // data is created at construction and never set to null in this class, so the count is
            // simply its size.
            return data == null ? 0 : data.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The view type comes straight from the item, letting RecyclerView recycle holders
            // separately for headers, rows and footers.
            return data.get(position).getType();
        }

        /**
         * Appends without notifying; callers must call notifyDataSetChanged afterwards, as
         * resultArrHandle does.
         */
        public void addItem(Item item) {
            data.add(item);
        }

        /**
         * Inserts at a given index, shifting later items; like addItem above it leaves notifying
         * to the caller.
         */
        public void addItem(int position, Item item) {
            data.add(position, item);
        }
    }


}
