/*
 * Runs a Mode 05 oxygen-sensor test scan over the OBD gateway service and shows the results as a
 * grouped list, or replays a saved scan from the local database. A live scan first binds the
 * service over Wi-Fi or Bluetooth and, after a one-second delay, sends 0113. Each later reply is
 * fed to analysisModeFiveData, which moves a stage counter from sensor discovery (0113, then 011D)
 * to per-sensor TID support queries and then to the TID value reads. Each reply sends the next
 * command, so only one request is in flight at a time. The finished models are grouped by name
 * into headTitleArr and then flattened into group, child and footer rows for the RecyclerView
 * adapter.
 */
package com.belnoro.neutral_obd.module.modefive.activity;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.app.MyApplication;
import com.belnoro.neutral_obd.module.home.activity.MainActivity;
import com.belnoro.neutral_obd.module.modefive.bean.ModeFiveDataModel;
import com.belnoro.neutral_obd.module.modefive.bean.ModeFiveModel;
import com.belnoro.neutral_obd.module.modefive.bean.ModeFiveTool;
import com.belnoro.neutral_obd.module.modefive.bean.OxSensorModel;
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
import java.util.Locale;

/**
 * The activity also handles clicks on its own back button; onClick only reacts to that button's
 * id.
 */
public class ModeFiveActivity extends BaseActivity implements View.OnClickListener {
    private PfCustomDialog pfCustomDialog;
    private ImageButton backButton;
    private MainActivity.OnClickActivityListener mOnClickActivityListener;
    /**
     * Reassigned in initData before any runnable is posted, so the delayed first command goes to
     * that newer handler.
     */
    private Handler mHandler = new Handler();
    private ObdGatewayServiceConnection mServiceConnection = null;
    /**
     * Set to false only when no Bluetooth adapter exists or it is disabled; in that case no
     * service is bound and the Bluetooth scan never starts.
     */
    private boolean preRequisites = true;
    private IPostListener mListener = null;
    private Intent mServiceIntent = null;
    private RecyclerView recyclerView;
    private ModeFiveListAdapter adapter;
    /**
     * The three type values only need to be distinct. Each Item subclass and its holder return one
     * of them, and the adapter switches on them to choose a layout and a binding.
     */
    private final int  TYPE_GROUP = 2561;
    private final int TYPE_CHILD = 2562;
    private final int TYPE_FOOTER = 2563;

    /**
     * Any other value, including the default 0 when the extra is absent, runs a live scan.
     */
    private int isAllScan = 0;//1 表示读取本地保存的数据
    /**
     * Built in incorporateRequestParameters as "05" + TID group + sensor, with duplicates dropped.
     * For example, 2 sensors times 8 groups gives up to 16 requests.
     */
    private List<String> requestAry = new ArrayList<>();//所有支持的TID请求组合集合
    private List<ModeFiveDataModel> dataSource = new ArrayList<>();//最终展示数据
    private List<OxSensorModel> modeTwoAry = new ArrayList<>();//氧传感器集合
    private List<String> tidAry = new ArrayList<>();//所有传感器支持指令集合
    /**
     * One cursor shared by two stages: it first indexes requestAry in stage 2, then is reset to 0
     * and indexes tidAry in stage 3.
     */
    private int dataIndex = 0;//数据索引
    /**
     * Stage counter read by analysisModeFiveData: 0 waits for the 0113 reply, 1 for the 011D
     * reply, 2 for the TID-support replies and 3 for the TID value replies.
     */
    private int supportIndex = 0;
    /**
     * Filled in onCreate with eight group values; each one is combined with every discovered
     * sensor to build a request.
     */
    private List<String> supportTidAry = new ArrayList<>();
    AlertDialog dialog_unConnected;
    /**
     * One entry per group with at least one row, filled by a live scan or loaded from the
     * database, and read by resultArrHandle.
     */
    private List<ModeFiveModel> headTitleArr = new ArrayList<>();
    /**
     * Checks ModeFive when it runs, so a post that fires after onDestroy has cleared the flag
     * sends nothing.
     */
    private Runnable mQueueCommands = new Runnable() {
        public void run() {
            if (MyApplication.ModeFive) {
                updateQueue();
            }
        }
    };

    /**
     * Also requires a running service connection, because the Wi-Fi path sends through the
     * connection rather than through a command job.
     */
    private Runnable mQueuewifiCommands = new Runnable() {
        public void run() {
            if (MyApplication.ModeFive && mServiceConnection != null && mServiceConnection.isRunning()) {
                queuewifiCommands();
            }
        }
    };
    /**
     * Wi-Fi replies are matched to a request through this field, so it must be set before each
     * send. sendCommandStr and sendTidStr set it in Bluetooth mode too, and stage 2 parsing reads
     * it in both modes.
     */
    private String wifiCmdCode;//发送的指令
    /**
     * Starts the Bluetooth scan by queueing 0113 as a command job; its reply reaches the listener
     * set up in initData.
     */
    private void updateQueue() {
        if (mServiceConnection != null) {
            MyApplication.isSendDefault = false;

            String returnDeta = ConnectTool.readCurATPS(ModeFiveActivity.this);
            // When readCurATPS returns "6", "7", "8" or "9", nothing is queued and the scan does
            // not start.
            if (returnDeta.equals("6") || returnDeta.equals("7") || returnDeta.equals("8") || returnDeta.equals("9")) {
            } else {
                MyCommand mFaultCodesCommand = new MyCommand("0113");
                mServiceConnection.addJobToQueue(new ObdCommandJob(mFaultCodesCommand));
            }

        }
    }

    /**
     * The Wi-Fi start of the scan: it records 0113 in wifiCmdCode so the Wi-Fi listener knows what
     * the next reply answers.
     */
    private void queuewifiCommands() {
        if (mServiceConnection != null) {
            MyApplication.isSendDefault = false;

            String returnDeta = ConnectTool.readCurATPS(ModeFiveActivity.this);
            if (returnDeta.equals("6") || returnDeta.equals("7") || returnDeta.equals("8") || returnDeta.equals("9")) {
            } else {
                String mFaultCodesCommand = "0113";
                wifiCmdCode = mFaultCodesCommand;
                mServiceConnection.addwifiDataToQueue(mFaultCodesCommand);
            }

        }
    }


    /**
     * Clears isSendDefault before anything is queued; onDestroy and the two final views set it
     * back to true.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mode_five);
        getSupportActionBar().hide();
        MyApplication.isSendDefault = false;


        backButton = findViewById(R.id.imageView_back_set);
        backButton.setOnClickListener(this);
        // Replay mode reads saved groups from the database and never binds the service.
        isAllScan = getIntent().getIntExtra("isAllScan", 0);
        initView();
        if (isAllScan == 1){
            getLocalModeFiveData();
        }else {
            String returnDeta = ConnectTool.readCurATPS(ModeFiveActivity.this);
            if (returnDeta.equals("6") || returnDeta.equals("7") || returnDeta.equals("8") || returnDeta.equals("9")) {
                initNoDataView();
            } else {
                showNewDialog();

                // These eight values are the TID group prefixes that incorporateRequestParameters
                // puts after "05" in each request.
                supportTidAry.add("00");//支持的tid value
                supportTidAry.add("20");//支持的tid value
                supportTidAry.add("40");//支持的tid value
                supportTidAry.add("60");//支持的tid value
                supportTidAry.add("80");//支持的tid value
                supportTidAry.add("A0");//支持的tid value
                supportTidAry.add("C0");//支持的tid value
                supportTidAry.add("E0");//支持的tid value
                initData();
            }
        }
    }

    /**
     * ModeFive gates both queue runnables. onResume sets it before the one-second delayed post
     * from onCreate can fire.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MyApplication.ModeFive = true;
    }

    /**
     * Clearing ModeFive stops runnables still waiting in the handler. The service is unbound only
     * if a connection object was created in initData.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.ModeFive = false;
        dialog_unConnected = null;
        if (null != pfCustomDialog) {
            pfCustomDialog.dismiss();
        }
        pfCustomDialog = null;
        MyApplication.isSendDefault = true;
        if (mServiceConnection != null) {
            unbindService(mServiceConnection);
        }
    }

    /**
     * The adapter starts empty; rows are added only by resultArrHandle.
     */
    private void initView() {
        wifiCmdCode = "";

        recyclerView = findViewById(R.id.mode_five_recycler_view);
        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(verticalLayoutManager);
        adapter = new ModeFiveListAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    private TextView noDataTv;
    /**
     * A modal progress dialog shown during a live scan. It cannot be dismissed by the back key or
     * an outside touch, only by its cancel button, which also finishes the activity.
     */
    private void showNewDialog() {
        pfCustomDialog = new PfCustomDialog(ModeFiveActivity.this, getString(R.string.tishi), getString(R.string.zhengzaisaomiao), getString(R.string.quxiao), new View.OnClickListener() {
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
     * Both transports end the same way: a listener hands filtered replies to analysisModeFiveData,
     * and a one-second delayed runnable sends the first command.
     */
    private void initData(){
        mHandler = new Handler();

        if(MyApplication.isWifiType){
            //wifi链接部分
            ConnectivityManager manager = (ConnectivityManager)  this.getSystemService(CONNECTIVITY_SERVICE);
            // If Wi-Fi is neither connected nor connecting, nothing is bound or posted, and the
            // progress dialog stays up until the user cancels it.
            NetworkInfo.State wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
            if (!(wifi == NetworkInfo.State.CONNECTED || wifi == NetworkInfo.State.CONNECTING)) {
            } else {
                mServiceIntent = new Intent(this, ObdGatewayService.class);
                mServiceConnection = new ObdGatewayServiceConnection();
                // The listener is set right after bindService; bindService connects
                // asynchronously, so the listener is in place before the delayed first command is
                // sent.
                bindService(mServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);

                if (mServiceConnection != null) {
                    mServiceConnection.setWifiServiceListener(new WifiDataListener() {

                        @Override
                        public void bluStateUpdate(final String results) {
                            // A NODATA reply is ignored and sends nothing further, so the scan
                            // waits at its current stage.
                            if(!results.equals("NODATA")){

                                final String cmdResultEdit =  results;

                                int index0D = results.indexOf("010D");
                                int index05 = results.indexOf("010C");

                                // Replies that start with 010D or 010C are skipped here. Over
                                // Bluetooth such text is skipped wherever it appears.
                                if(!(index0D == 0 || index05 == 0)){
                                    String forwardStr = StringHandleTool.filterString(cmdResultEdit);
                                    String code = null;

                                    // The reply is routed by the last command sent. A 0113 reply
                                    // is parsed in stage 0 and then triggers 011D; return stops it
                                    // from falling into the later branches.
                                    if (wifiCmdCode.equals("0113")) {
                                        int fromIndex = forwardStr.indexOf("0113");

                                        code = wifiCmdCode;

                                        analysisModeFiveData(code, forwardStr);

                                        wifiCmdCode = "011D";
                                        mServiceConnection.addwifiDataToQueue(wifiCmdCode);
                                        return;
                                    } else if (wifiCmdCode.equals("011D")){
                                        int fromIndex = forwardStr.indexOf("011D");
                                        code = wifiCmdCode;
                                        analysisModeFiveData(code, forwardStr);
                                    } else if (requestAry.contains(wifiCmdCode) || tidAry.contains(wifiCmdCode)){
                                        code = wifiCmdCode;
                                        analysisModeFiveData(code, forwardStr);
                                    }


                                }
                            }
                        }

                        // On a Wi-Fi disconnect, marks the app as not connected and returns to
                        // MainActivity, clearing any activities above it.
                        @Override
                        public void wificonnectstate() {
                            MyApplication.isConnect = false;
                            MyApplication.isConnectDuan = true;
                            Intent intent = new Intent(getApplicationContext(),MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    });
                    if (mServiceConnection != null) {
                        if (mHandler != null) {
                            mHandler.postDelayed(mQueuewifiCommands, 1000);
                        }

                    }
                }
            }
        }else{
            // Bluetooth replies carry their command name, so routing uses cmdName here rather than
            // wifiCmdCode.
            mListener = new IPostListener() {
                public void stateUpdate(final ObdCommandJob job) {
                    final String cmdName = StringHandleTool.filterString(job.getCommand().getName());
                    final String cmdResult = job.getCommand().getFormattedResult();

                    // An empty formatted result is ignored, so the scan does not advance.
                    if (!cmdResult.equals(null) && !cmdResult.equals("")) {
                        final String cmdResultEdit = StringHandleTool.filterString(cmdResult);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Drops any reply whose name is 010D or 010C, or whose text
                                // contains either anywhere.
                                if(!(cmdResultEdit.contains("010D") || cmdResultEdit.contains("010C") || cmdName.equals("010D") || cmdName.equals("010C"))) {

                                    String forwardStr = cmdResultEdit;
                                    String code = null;

                                    // The same stage chain as the Wi-Fi listener: the 0113 reply
                                    // is parsed and then triggers 011D as a new command job.
                                    if (cmdName.equals("0113")) {
                                        int fromIndex = forwardStr.indexOf("0113");

                                        code = cmdName;

                                        analysisModeFiveData(code, forwardStr);

                                        MyCommand mFaultCodesCommand = new MyCommand("011D");
                                        mServiceConnection.addJobToQueue(new ObdCommandJob(mFaultCodesCommand));
                                        return;
                                    } else if (cmdName.equals("011D")){
                                        int fromIndex = forwardStr.indexOf("011D");
                                        code = cmdName;
                                        analysisModeFiveData(code, forwardStr);
                                    } else if (!cmdName.equals("011D") && !cmdName.equals("0113") && ( requestAry.contains(cmdName) || tidAry.contains(cmdName) )){
                                        analysisModeFiveData(cmdName, cmdResultEdit);
                                    }
                                }
                            }
                        });
                    }
                }

                // On a Bluetooth disconnect, returns to MainActivity, notifies the click listener
                // with 2 if one is set, and stops the service socket.
                public void connectduan() {
                    runOnUiThread(new Runnable() {
                        public void run() {

                            MyApplication.isConnect = false;
                            MyApplication.isConnectDuan = true;
                            Intent intent = new Intent(getApplicationContext(),MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);

                            if (mOnClickActivityListener != null) {
                                mOnClickActivityListener.onClickActivity(2);
                                MyApplication.connectcoutcontral = true;
                            }
                            mServiceConnection.stopSocketziyuan();
                        }
                    });
                }
            };
            // getDefaultAdapter returns null on a device without Bluetooth.
            final BluetoothAdapter mBtAdapter = BluetoothAdapter.getDefaultAdapter();
            if (mBtAdapter == null) {
                preRequisites = false;
            }else if (!mBtAdapter.isEnabled()) {
                preRequisites = false;
            }
            if(preRequisites){

                mServiceIntent = new Intent(this, ObdGatewayService.class);
                mServiceConnection = new ObdGatewayServiceConnection();
                mServiceConnection.setServiceListener(mListener);

                bindService(mServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
            }
            // mServiceConnection is only non-null when binding happened above, so without
            // Bluetooth no first command is posted.
            if (mServiceConnection != null) {
                mHandler.postDelayed(mQueueCommands, 1000);
            }
        }
    }


    /**
     * Sends requestAry[dataIndex] over the current transport. The caller must keep dataIndex
     * within requestAry's range.
     */
    private void sendCommandStr() {
        String command = requestAry.get(dataIndex);
        wifiCmdCode = command;
        if(MyApplication.isWifiType){
            mServiceConnection.addwifiDataToQueue(command);
        }else{
            MyCommand mFaultCodesCommand = new MyCommand(command);
            mServiceConnection.addJobToQueue(new ObdCommandJob(mFaultCodesCommand));
        }
    }

    /**
     * Sends tidAry[dataIndex]; called only in stage 3, after dataIndex has been reset and checked
     * against tidAry's size.
     */
    private void sendTidStr() {
        String command = tidAry.get(dataIndex);
        wifiCmdCode = command;
        if(MyApplication.isWifiType){
            mServiceConnection.addwifiDataToQueue(command);
        }else{
            MyCommand mFaultCodesCommand = new MyCommand(command);
            mServiceConnection.addJobToQueue(new ObdCommandJob(mFaultCodesCommand));
        }
    }

    /**
     * Drives the scan as a state machine on supportIndex. Each call parses one reply and then
     * either sends the next command or ends the scan with the table or the no-data view.
     */
    private void analysisModeFiveData(String cmdCode, String data){
        // Stage 0 (the 0113 reply): sensors found here are kept, and the stage always advances,
        // even when none are found.
        if ( supportIndex == 0 ){
            List<OxSensorModel> oxSensorModels = ModeFiveTool.oxygensensorssupportWithData(this, data);
            if (oxSensorModels.size() > 0){
                modeTwoAry.addAll(oxSensorModels);
            }
            supportIndex = 1;
        }else if (supportIndex == 1) {
            List<OxSensorModel> oxSensorModels = ModeFiveTool.oxygensensorssupportWithData(this, data);
            if (oxSensorModels.size() > 0){
                modeTwoAry.addAll(oxSensorModels);
            }
            incorporateRequestParameters();
        }else if (supportIndex == 2){
            // Parses the reply to the 05 request last sent, as recorded in wifiCmdCode.
            List<String> instructAry = ModeFiveTool.getSensorInstructWithData(data, wifiCmdCode);
            Log.d("自定义打印TAG", "解析氧传感器支持的指令集合: " + instructAry);
            tidAry.addAll(instructAry);
            // For example, with 16 requests, the reply that brings dataIndex to 16 ends stage 2;
            // smaller values send the next request.
            dataIndex++;
            if (dataIndex >= requestAry.size()) {
                // Removes duplicates and keeps the first occurrence in order, so A, B, A becomes
                // A, B. Each TID is then read once even if several requests reported it.
                List<String> newTidAry = new ArrayList<>();
                for (int i = 0; i < tidAry.size(); i++) {
                    String tid = tidAry.get(i);
                    if (!newTidAry.contains(tid)){
                        newTidAry.add(tid);
                    }
                }
                tidAry = newTidAry;
                Log.d("自定义打印TAG", "analysisModeFiveData: " + tidAry);
                if (tidAry.size() > 0){
                    supportIndex = 3;
                    dataIndex = 0;
                    sendTidStr();
                }else {
                    initNoDataView();
                }
            }else {
                sendCommandStr();
            }
        }else if (supportIndex == 3 ){
            // Stage 3: the reply is parsed against the TID at dataIndex. The index is advanced
            // only afterwards, so that TID matches the reply.
            ModeFiveDataModel model = ModeFiveTool.getSensorsTidRequestResult(this, data, tidAry.get(dataIndex));
            // Models with a null or empty name, or a one-character name, are left out; the list
            // still advances.
            if (model != null && !TextUtils.isEmpty(model.getName()) && model.getName().length() > 1){
            Log.d("自定义打印TAG", "氧传感器名称: " + model.getTidTitle());
                dataSource.add(model);
            }
            dataIndex++;
            // Uses == because dataIndex grows by exactly one per reply from 0. With 5 TIDs, the
            // fifth reply brings it to 5 and grouping starts.
            if (dataIndex == tidAry.size()){
                if (dataSource.size() > 0) {
                    // Groups follow the order of these names. Rows whose name matches none of them
                    // are dropped, and names with no rows get no group.
                    List<String> headTitleNames = ModeFiveTool.getModeFiveNames(this);
                    for (int i = 0; i < headTitleNames.size(); i++) {
                        List<ModeFiveDataModel> modelAry = new ArrayList<>();
                        String headTitleStr = headTitleNames.get(i);
                        for (int j = 0; j < dataSource.size(); j++) {
                            ModeFiveDataModel modeFiveDataModel = dataSource.get(j);
                            Log.d("自定义打印TAG", "fiveDataModel.tidTitle: " + modeFiveDataModel.getTidTitle());
                            if (modeFiveDataModel.getName().equals(headTitleStr)){
                                modelAry.add(modeFiveDataModel);
                            }
                        }
                        if (modelAry.size() > 0){
                            ModeFiveModel modeFiveModel = new ModeFiveModel();
                            modeFiveModel.setModeFiveGroupCount("" + modelAry.size());
                            modeFiveModel.setModeFiveGroupName(headTitleStr);
                            modeFiveModel.modeFiveDataModels = modelAry;
                            headTitleArr.add(modeFiveModel);
                        }
                    }

                    // Can be empty even when dataSource has rows, if none of their names matched;
                    // that case shows the no-data view.
                    if (headTitleArr.size() > 0) {
                        initTableView();
                        resultArrHandle();
                    }else {
                        initNoDataView();
                    }
                }else {
                    initNoDataView();
                }
            }else {
                sendTidStr();
            }
        }
    }

    /**
     * runOnUiThread runs the block at once when already on the UI thread and posts it otherwise,
     * so this can be called from either listener path.
     */
    private void initNoDataView(){
        MyApplication.isSendDefault = true;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(dialog_unConnected != null){
                    dialog_unConnected.dismiss();
                }
                if(pfCustomDialog != null){
                    pfCustomDialog.dismiss();
                }

                if (recyclerView != null){
                    recyclerView.setVisibility(View.GONE);
                }
                noDataTv = findViewById(R.id.smoke_test_no_data);
                noDataTv.setVisibility(View.VISIBLE);
            }
        });
    }
    /**
     * The mirror of initNoDataView: closes the dialogs and shows the list instead of the empty
     * text. Both views restore isSendDefault.
     */
    private void initTableView(){
        MyApplication.isSendDefault = true;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(dialog_unConnected != null){
                    dialog_unConnected.dismiss();
                }
                if(pfCustomDialog != null){
                    pfCustomDialog.dismiss();
                }

                if (recyclerView != null){
                    recyclerView.setVisibility(View.VISIBLE);
                }
                noDataTv = findViewById(R.id.smoke_test_no_data);
                noDataTv.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Flattens each group into a header row, its child rows and a footer row. For example, groups
     * of 3 and 1 rows give 5 + 3 = 8 adapter items.
     */
    private void resultArrHandle(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Rows are appended and never cleared, so running this twice would duplicate the
                // list.
                for (int j = 0; j < headTitleArr.size(); j++){
                    ModeFiveModel modeFiveModel = headTitleArr.get(j);
                    SectionGroup sectionGroup = new SectionGroup();
                    sectionGroup.id = j;
                    sectionGroup.title = modeFiveModel.getModeFiveGroupName();
                    adapter.addItem(sectionGroup);
                    for (int c = 0; c < modeFiveModel.modeFiveDataModels.size();c++){
                        ChildRow childRow = new ChildRow();
                        childRow.position = c;
                        childRow.group = sectionGroup;
                        childRow.fiveDataModel = modeFiveModel.modeFiveDataModels.get(c);
                        adapter.addItem(childRow);
                    }
                    FooterItem footerItem = new FooterItem();
                    footerItem.id = j;
                    adapter.addItem(footerItem);
                }
                // A single full refresh after all rows are added, since addItem itself does not
                // notify the adapter.
                if (adapter != null){
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Crosses every discovered sensor with all eight TID groups. If getSensor returned 01, group
     * 20 would give 052001. The scan then enters stage 2 from index 0.
     */
    private void incorporateRequestParameters(){
        if (modeTwoAry.size() > 0){
            for (int i = 0; i<modeTwoAry.size();i++){
                OxSensorModel model = modeTwoAry.get(i);
                for (int j = 0; j < supportTidAry.size(); j++){
                    String tid = supportTidAry.get(j);
                    // A sensor value repeated across the 0113 and 011D replies yields the same
                    // strings, so contains keeps each request once.
                    String commandStr = "05" + tid + model.getSensor();
                    if (!requestAry.contains(commandStr)){
                        requestAry.add(commandStr);
                    }
                }
            }
            if (requestAry.size() > 0){
                Log.d("自定义打印TAG", "拼接后的氧传感器tid集合: " + requestAry);
                supportIndex = 2;
                dataIndex = 0;
                sendCommandStr();
            }else {
                initNoDataView();
            }
        }else {
            initNoDataView();
        }
    }

    /**
     * Replay path: loads the groups saved under the modeFiveUid extra, then each group's rows by
     * that group's own uid. It finishes the activity when the extra is missing.
     */
    private void getLocalModeFiveData(){
        String modeFiveUid = getIntent().getStringExtra("modeFiveUid");
        if (modeFiveUid == null){
            finish();
        }else {
            List<ModeFiveModel> modes = DBManager.getModeFiveModelList(modeFiveUid);
            if (modes.size() > 0){
                for (int i = 0; i < modes.size(); i++){
                    ModeFiveModel modeFiveModel = modes.get(i);
                    modeFiveModel.modeFiveDataModels = DBManager.getModeFiveDataModelList(modeFiveModel.getModeFiveUid());
                    headTitleArr.add(modeFiveModel);
                }

                resultArrHandle();
            }else {
                initNoDataView();
            }
        }
    }


    /**
     * The back button is the only view registered with this listener.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imageView_back_set ){
            finish();
        }
    }

    /**
     * A flat list of Item rows whose types are mixed. Positions follow the order in which addItem
     * was called.
     */
    public class ModeFiveListAdapter extends RecyclerView.Adapter<ModeFiveListHolder> {

        private Context context;
        private List<Item> data = new ArrayList<>();

        public ModeFiveListAdapter(Context context) {
            this.context = context;

        }

        /**
         * Each view type gets its own layout; the three types come from the Item subclasses.
         */
        @Override
        public ModeFiveListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ModeFiveListHolder holder = null;
            switch (viewType) {
                case TYPE_GROUP:
                    holder = new GroupVH(LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.mode_six_header, parent, false));
                    break;
                case TYPE_CHILD:
                    holder = new ChildVH(LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.mode_six_item, parent, false));
                    break;
                case TYPE_FOOTER:
                    holder = new FooterVH(LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.mode_six_footer, parent, false));
                    break;
            }
            return holder;
        }

        /**
         * The casts hold because each type value belongs to exactly one Item subclass and one
         * holder subclass.
         */
        @Override
        public void onBindViewHolder(ModeFiveListHolder holder, int position) {
            Item item = this.data.get(position);

            switch (getItemViewType(position)) {

                case TYPE_GROUP:
                    SectionGroup sectionGroup = (SectionGroup) item;
                    GroupVH groupVH = (GroupVH) holder;
                    groupVH.text.setText(sectionGroup.title);
                    break;
                case TYPE_CHILD:
                    ChildRow childRow = (ChildRow) item;
                    ChildVH childRowVH = (ChildVH) holder;
                    childRowVH.nameTv.setText(childRow.fiveDataModel.getTidTitle());
                    childRowVH.unitTv.setText(getString(R.string.danwei) + ":" + childRow.fiveDataModel.getUnits());
                    // Locale.ENGLISH keeps a dot as the decimal separator whatever the device
                    // locale; three decimals give, for example, 0.450.
                    childRowVH.minTv.setText("Min:" + String.format(Locale.ENGLISH, "%.3f", childRow.fiveDataModel.getMinResult()));
                    childRowVH.maxTv.setText("Max:" + String.format(Locale.ENGLISH, "%.3f", childRow.fiveDataModel.getMaxResult()));
                    childRowVH.valueTv.setText("Value:" + String.format(Locale.ENGLISH, "%.3f", childRow.fiveDataModel.getValueResult()));
                    // In range includes both bounds: value 0.45 with min 0.10 and max 0.45 shows
                    // the green state, while 0.46 shows red.
                    if (childRow.fiveDataModel.getValueResult() >= childRow.fiveDataModel.getMinResult() && childRow.fiveDataModel.getValueResult() <= childRow.fiveDataModel.getMaxResult()){
                        childRowVH.stateTv.setText("State:" + getString(R.string.pr_key_48));
                        childRowVH.stateTv.setTextColor(Color.parseColor("#2DB39C"));
                    }else {
                        childRowVH.stateTv.setText("State:" + getString(R.string.pr_key_47));
                        childRowVH.stateTv.setTextColor(Color.parseColor("#FF4D4D"));
                    }

                    break;
                case TYPE_FOOTER:
                    FooterItem footerItem = (FooterItem) item;
                    FooterVH footerVH = (FooterVH) holder;
                    break;
            }
        }


        /**
         * The list is created at construction and never set to null, so the count is simply its
         * size.
         */
        @Override
        public int getItemCount() {
            return data == null ? 0 : data.size();
        }

        /**
         * Delegating to each row's getType lets onCreateViewHolder and onBindViewHolder agree on
         * the layout per position.
         */
        @Override
        public int getItemViewType(int position) {
            return this.data.get(position).getType();
        }


        /**
         * Appends at the end without notifying; callers must refresh the adapter afterwards, as
         * resultArrHandle does.
         */
        public void addItem(Item item) {
            data.add(item);
        }


        /**
         * Inserts at the given index, shifting later rows; the index must lie between 0 and the
         * current size.
         */
        public void addItem(int position, Item item) {
            data.add(position, item);
        }
    }


    /**
     * Holder base whose getType matches the row type it binds.
     */
    protected abstract class ModeFiveListHolder extends RecyclerView.ViewHolder {
        public ModeFiveListHolder(View itemView) {
            super(itemView);
        }

        public abstract int getType();
    }


    /**
     * The header row of a group; title is the group name shown above its rows.
     */
    private class SectionGroup extends Item {
        public String title;

        @Override
        public int getType() {
            return TYPE_GROUP;
        }
    }

    private class GroupVH extends ModeFiveListHolder {
        public TextView text;

        public GroupVH(View v) {
            super(v);
            text = v.findViewById(R.id.mode_six_head_title);
        }

        @Override
        public int getType() {
            return TYPE_GROUP;
        }
    }

    /**
     * One result row; group points back to its header and fiveDataModel holds the values that are
     * bound.
     */
    private class ChildRow extends Item {
        public SectionGroup group;
        public ModeFiveDataModel fiveDataModel;

        @Override
        public int getType() {
            return TYPE_CHILD;
        }
    }

    private class ChildVH extends ModeFiveListHolder {
        private TextView nameTv,unitTv,minTv,maxTv,valueTv,stateTv;

        public ChildVH(View v) {
            super(v);
            nameTv = v.findViewById(R.id.mode_six_title);
            unitTv = v.findViewById(R.id.mode_six_unit);
            minTv = v.findViewById(R.id.mode_six_min);
            maxTv = v.findViewById(R.id.mode_six_max);
            valueTv = v.findViewById(R.id.mode_six_value);
            stateTv = v.findViewById(R.id.mode_six_state);
        }

        @Override
        public int getType() {
            return TYPE_CHILD;
        }
    }

    /**
     * Closes a group; it carries no data beyond the id of its group.
     */
    private class FooterItem extends Item {

        @Override
        public int getType() {
            return TYPE_FOOTER;
        }
    }

    private class FooterVH extends ModeFiveListHolder {

        public FooterVH(View v) {
            super(v);
        }

        @Override
        public int getType() {
            return TYPE_FOOTER;
        }
    }

    /**
     * Common row base; position and id are set by resultArrHandle as the index within a group and
     * the group index.
     */
    private abstract class Item {
        public int position;
        public int id;

        abstract public int getType();
    }
}
