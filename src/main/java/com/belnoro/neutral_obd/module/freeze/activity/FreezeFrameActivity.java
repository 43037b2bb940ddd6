/*
 * Shows one vehicle freeze frame as a sectioned RecyclerView list: the trouble code that triggered
 * it and the PID values captured with it. When started with the "isAllScan" extra set to 1, it
 * reads a stored frame from DBManager by the "freezeUid" extra. Otherwise it binds
 * ObdGatewayService over WiFi or Bluetooth and requests the frame's code with "020200", retrying
 * up to five times, then requests each supported PID's freeze command one at a time, with each
 * reply triggering the next request. The steps share data, supportDataList, dataIndex and
 * wifiCmdCode, plus the static MyApplication flags FreezeFrame and isSendDefault that gate and
 * mark the command flow. showFreezeMessage fills the adapter once all values are in.
 */
package com.belnoro.neutral_obd.module.freeze.activity;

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
import com.belnoro.neutral_obd.module.allscan.bean.FreezeDBModel;
import com.belnoro.neutral_obd.module.allscan.bean.FreezeDataModel;
import com.belnoro.neutral_obd.module.datastream.bean.DataStreamModel;
import com.belnoro.neutral_obd.module.dtc.bean.DtcTool;
import com.belnoro.neutral_obd.module.dtcresource.bean.DtcResourceManager;
import com.belnoro.neutral_obd.module.dtcresource.bean.DtcResourceModel;
import com.belnoro.neutral_obd.module.dtcresource.bean.DtcResourceTool;
import com.belnoro.neutral_obd.module.home.activity.MainActivity;
import com.belnoro.neutral_obd.service.IPostListener;
import com.belnoro.neutral_obd.service.MyCommand;
import com.belnoro.neutral_obd.service.ObdCommandJob;
import com.belnoro.neutral_obd.service.ObdGatewayService;
import com.belnoro.neutral_obd.service.ObdGatewayServiceConnection;
import com.belnoro.neutral_obd.sqlite.DBManager;
import com.belnoro.neutral_obd.tool.CommonConfig;
import com.belnoro.neutral_obd.tool.DataStreamTool;
import com.belnoro.neutral_obd.tool.PidTool;
import com.belnoro.neutral_obd.tool.StringHandleTool;
import com.belnoro.neutral_obd.tool.UnitFormulaTool;
import com.belnoro.neutral_obd.utils.SPUtils;
import com.belnoro.neutral_obd.wifiutils.WifiDataListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity hosting the freeze-frame list; it is also the click listener for the back button, whose
 * click finishes the activity.
 */
public class FreezeFrameActivity extends BaseActivity implements View.OnClickListener {

    private ImageButton backButton;
    private TextView noDataTv;
    private RecyclerView freezeListView;

    private FreezeListAdapter adapter;

    private int isAllScan;// 是否是一键诊断进入该页面  1: 一键诊断 0: 点击进入;

    /**
     * Distinct view-type codes; each Item and view holder reports one, and the adapter uses it
     * both to pick a layout and to cast items and holders when binding.
     */
    private final int TYPE_GROUP = 0x0A01;
    private final int TYPE_CHILD = 0x0A02;
    private final int TYPE_CODE = 0x0A03;
    private ProgressDialog progressDialog;
    /**
     * Created only in initData when the link checks pass; null means no service is bound, and
     * every send method checks it before queuing anything.
     */
    private ObdGatewayServiceConnection mServiceConnection = null;
    private MainActivity.OnClickActivityListener mOnClickActivityListener;

    /**
     * Clears isSendDefault before the layout is built; initView then either shows the stored frame
     * or starts the live request sequence.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_freeze_frame);

        // Set back to true when the live scan finishes, when the code request gives up, or in
        // onDestroy.
        MyApplication.isSendDefault = false;
        getSupportActionBar().hide();
        initView();

    }
    /**
     * FreezeFrame is set here, and the delayed runnables mQueueCommands and mQueuewifiCommands
     * queue their first request only while it is true; onDestroy clears it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MyApplication.FreezeFrame = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared first so that a runnable still pending from initData queues nothing once the
        // screen is gone.
        MyApplication.FreezeFrame = false;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog=null;
        MyApplication.isSendDefault = true;
        if (mHandler != null) {
            mHandler = null;
        }
        // Unbind from the service
        if (mServiceConnection != null) {
            // Queued jobs are cleared before unbinding, and the field is nulled so that
            // sendFreezeFramePid returns early for any late reply.
            mServiceConnection.clearQueue();
            unbindService(mServiceConnection);
            mServiceConnection=null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView_back_set:
                finish();
                break;
        }
    }

    /**
     * Common base for the three row holders, so the adapter can be typed on one holder class;
     * getType mirrors the type of the Item it binds.
     */
    protected abstract class FreezeListHolder extends RecyclerView.ViewHolder {

        public FreezeListHolder(View itemView) {
            super(itemView);
        }

        public abstract int getType();
    }

    /**
     * One row of the flattened list: group headers and their rows sit in a single sequence in the
     * adapter, and getType decides which holder and layout the row gets.
     */
    private abstract class Item {
        public int id;
        public int position;

        public abstract int getType();
    }

    private class SectionGroup extends Item {
        public String title;

        @Override
        public int getType() {
            return TYPE_GROUP;
        }
    }

    /**
     * Row holding one PID value; streamModel supplies the name in each language, the value and
     * unit, and the code used for imperial conversion.
     */
    private class ChildRow extends Item {
        public SectionGroup group;
        public DataStreamModel streamModel;

        @Override
        public int getType() {
            return TYPE_CHILD;
        }
    }

    /**
     * Row holding the freeze frame's trouble code and its description text.
     */
    private class CodeRow extends Item {
        public SectionGroup group;
        public String code;
        public String codeMessage;

        @Override
        public int getType() {
            return TYPE_CODE;
        }
    }

    /**
     * Header holder built on the platform simple_list_item_1 layout, whose single TextView is
     * android.R.id.text1.
     */
    private class GroupVH extends FreezeListHolder {
        public TextView text;

        public GroupVH(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(android.R.id.text1);
            text.setTextColor(getResources().getColor(R.color.text3Color));
        }

        @Override
        public int getType() {
            return TYPE_GROUP;
        }
    }

    private class ChildVH extends FreezeListHolder {
        private TextView pidNameTv;
        private TextView pidValueTv;

        public ChildVH(View itemView) {
            super(itemView);
            pidNameTv = (TextView) itemView.findViewById(R.id.freeze_frame_pid_name);
            pidValueTv = (TextView) itemView.findViewById(R.id.freeze_frame_pid_value);
        }

        @Override
        public int getType() {
            return TYPE_CHILD;
        }
    }

    private class CodeVH extends FreezeListHolder {
        private TextView codeNameTv;
        private TextView codeMessageTv;

        public CodeVH(View itemView) {
            super(itemView);
            codeNameTv = (TextView) itemView.findViewById(R.id.freeze_frame_code_name);
            codeMessageTv = (TextView) itemView.findViewById(R.id.freeze_frame_code_message);
        }

        @Override
        public int getType() {
            return TYPE_CODE;
        }
    }

    /**
     * Adapter over a flat list of Item rows. Rows are only ever appended by addItem, never
     * removed, so each call of showFreezeMessage appends a full set of rows.
     */
    public class FreezeListAdapter extends RecyclerView.Adapter<FreezeListHolder> {
        private List<Item> data = new ArrayList<>();
        private Context context;
        public FreezeListAdapter(Context context) {
            this.context = context;
        }

        /**
         * Inflates the layout matching the view type. Each Item subclass returns one of the three
         * TYPE_ codes, so getItemViewType only yields these and the switch always sets a holder.
         */
        @Override
        public FreezeListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FreezeListHolder viewHolder = null;
            View item = null;
            switch (viewType) {
                case TYPE_GROUP: {
                    item = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
                    viewHolder = new GroupVH(item);
                    break;
                }
                case TYPE_CHILD: {
                    item = LayoutInflater.from(parent.getContext()).inflate(R.layout.freeze_frame_pid_item, parent, false);
                    viewHolder = new ChildVH(item);
                    break;
                }
                case TYPE_CODE: {
                    item = LayoutInflater.from(parent.getContext()).inflate(R.layout.freeze_frame_code_item, parent, false);
                    viewHolder = new CodeVH(item);
                    break;
                }
            }
            return viewHolder;
        }

        /**
         * Casts item and holder by the row's view type; the casts hold because onCreateViewHolder
         * built the holder for that same type.
         */
        @Override
        public void onBindViewHolder(FreezeListHolder holder, int position) {
            Item item = data.get(position);
            switch (getItemViewType(position)) {
                case TYPE_GROUP: {
                    SectionGroup section = (SectionGroup) item;
                    GroupVH groupVH = (GroupVH) holder;
                    groupVH.text.setText(section.title);
                    break;
                }
                case TYPE_CHILD: {
                    ChildRow childRow = (ChildRow) item;
                    ChildVH childVH = (ChildVH) holder;
                    // Reads the language preference on every bind, defaulting to "Chinese".
                    // "Chinese" shows getName, "Uighur" shows getUgname, and any other value shows
                    // getEname. Rows built from the database in initView never get an Uighur name
                    // set.
                    String word = (String)  SPUtils.getParam(context,"zhongyingwenqihuan","Chinese");

                    if (word.equals("Chinese")){
                        childVH.pidNameTv.setText(childRow.streamModel.getName());

                    }else if (word.equals("Uighur")){
                        childVH.pidNameTv.setText(childRow.streamModel.getUgname());

                    }else {
                        childVH.pidNameTv.setText(childRow.streamModel.getEname());
                    }


                    // With MyApplication.isInch false, the stored value is shown followed by a
                    // space and the unit. Otherwise UnitFormulaTool converts both value and unit,
                    // keyed by the PID code.
                    if (!MyApplication.isInch) { // 公制
                        childVH.pidValueTv.setText(childRow.streamModel.getValue() + " " + childRow.streamModel.getUnit());
                    } else { // 英制
                        childVH.pidValueTv.setText(
                                UnitFormulaTool.inchUnitValue(childRow.streamModel.getCode(),
                                        childRow.streamModel.getValue(), childRow.streamModel.getUnit())
                                        + " " + UnitFormulaTool.inchUnit(childRow.streamModel.getCode(),
                                        childRow.streamModel.getUnit(),
                                        childRow.streamModel.getUnit()));
                    }
                    break;
                }
                case TYPE_CODE: {
                    CodeRow codeRow = (CodeRow) item;
                    CodeVH codeVH = (CodeVH) holder;
                    codeVH.codeNameTv.setText(codeRow.code);
                    codeVH.codeMessageTv.setText(codeRow.codeMessage);
                    break;
                }
            }
        }

        @Override
        public int getItemCount() {
            return data == null ? 0 : data.size();
        }

        @Override
        public int getItemViewType(int position) {
            return data.get(position).getType();
        }

        /**
         * Appends without notifying, so the caller must call notifyDataSetChanged afterwards, as
         * showFreezeMessage does.
         */
        public void addItem(Item item) {
            data.add(item);
        }

        public void addItem(int position, Item item) {
            data.add(position, item);
        }
    }

    /**
     * Counts failed attempts to read the frame's trouble code. freezeFrameCodeHandle resends while
     * the count is below 5, so at most five code requests go out: the first, plus four resends
     * after failures 1 to 4. The fifth failure shows the no-data text.
     */
    private int getFreezeIndex = 0;
    /**
     * 更新队列
     */
    private void updateQueue() {
        // Bluetooth path: queues the code request as an ObdCommandJob. mListener recognizes its
        // reply by the command name "020200".
        if (mServiceConnection != null) {
            MyCommand testCommand = new MyCommand("020200");
            mServiceConnection.addJobToQueue(new ObdCommandJob(testCommand));
        }
    }

    /**
     * 向队列发送请求
     */
    private void queuewifiCommands() {
        // WiFi path: stores "020200" in wifiCmdCode before queuing, because the WiFi listener
        // receives only the raw reply and uses wifiCmdCode to decide how to handle it.
        if (mServiceConnection != null) {
            wifiCmdCode="020200";
            mServiceConnection.addwifiDataToQueue(wifiCmdCode);
        }
    }

    /**
     * Wires the back button and the empty adapter, then branches on the "isAllScan" extra, which
     * defaults to 0. wifiCmdCode is reset first so the WiFi listener ignores replies until a
     * request is queued.
     */
    private void initView() {
        wifiCmdCode = "";
        backButton = (ImageButton) findViewById(R.id.imageView_back_set);
        backButton.setOnClickListener(this);
        freezeListView = (RecyclerView) findViewById(R.id.freeze_recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        freezeListView.setLayoutManager(linearLayoutManager);
        adapter = new FreezeListAdapter(this);
        freezeListView.setAdapter(adapter);

        isAllScan = getIntent().getIntExtra("isAllScan",0);
        if(isAllScan == 1) {
            String freezeUid = getIntent().getStringExtra("freezeUid");
            List<FreezeDBModel> freezeModelList = DBManager.getFreezeDBModelList(freezeUid);
            // An empty result means no stored frame exists for this uid, so the activity closes
            // without showing anything.
            if (freezeModelList.size() <= 0) {
                finish();
                return;
            }
            // Only the first stored record supplies the code and its description. Every stored
            // data row is converted into a DataStreamModel and appended to data in the stored
            // order, for showFreezeMessage.
            FreezeDBModel freezeDBModel = freezeModelList.get(0);
            freezeCode = freezeDBModel.getFreezeCode();
            freezeCodeMessage = freezeDBModel.getFreezeCodeDescribe();
            List<FreezeDataModel> freezeDataModelList = DBManager.getFreezeDataModelList(freezeUid);
            for(int i = 0; i < freezeDataModelList.size(); i++) {
                FreezeDataModel freezeDataModel = freezeDataModelList.get(i);
                DataStreamModel dataStreamModel = new DataStreamModel();
                dataStreamModel.setValue(freezeDataModel.getFreezePidValue());
                dataStreamModel.setUnit(freezeDataModel.getFreezePidUnit());
                dataStreamModel.setName(freezeDataModel.getFreezePidName());
                dataStreamModel.setEname(freezeDataModel.getFreezePidEnName());
                dataStreamModel.setCode(freezeDataModel.getFreezePidCode());
                data.add(dataStreamModel);
            }
            showFreezeMessage();
        } else {
            // Live path: the progress dialog stays up until the PID sequence finishes or the code
            // request gives up.
            showNewDialog();
            // Uses the freeze PID list from CommonConfig when it is non-empty, otherwise every
            // supported stream. Either list is copied into a new ArrayList, which fixes the order
            // dataIndex walks through.
            if (CommonConfig.getMInstance().supportFreezePidList != null && CommonConfig.getMInstance()
                    .supportFreezePidList.size() > 0) {
                supportDataList = new ArrayList<>(CommonConfig.getMInstance().supportFreezePidList);
            } else {
                supportDataList = new ArrayList<>(PidTool.getAllSupportStream());// 获取所有支持的pid
            }
            Log.d("自定义打印TAG","冻结帧pid指令: "+supportDataList.size());
            initData();
        }
    }

    /**
     * Mark of the PID most recently requested; sendFreezeFramePid sets it and the listeners pass
     * it to updateChart.
     */
    private String curMark = "";
    /**
     * Collected PID values shown in the second section. It is filled from the database in initView
     * or by updateChart from live replies, and updateChart never adds a second entry with the same
     * code and mark.
     */
    List<DataStreamModel> data = new ArrayList<>();
    /**
     * PIDs to request, in order, indexed by dataIndex; updateChart also looks up names, units and
     * ranges here.
     */
    List<DataStreamModel> supportDataList = new ArrayList<>();
    /**
     * Builds both sections in one pass: section 0 gets the single code row and section 1 gets one
     * row per entry of data. For example, with 3 values the adapter holds 6 rows: header, code,
     * header, value, value, value.
     */
    private void showFreezeMessage() {
        String[] titleStr = new String[] { getString(R.string.FREEZE_FRAME), getString(R.string.FREEZE_FRAME_DTC) };
        // The counts are kept as strings and parsed back in the loop. The first entry is never
        // read, since section 0 always takes the code-row branch.
        String[] contStr = new String[] { "1", "" + data.size() };

        for (int i = 0; i < titleStr.length; i++) {
            SectionGroup group = new SectionGroup();
            group.id = i;
            group.title = titleStr[i];
            adapter.addItem(group);

            if (i == 0) {
                CodeRow codeRow = new CodeRow();
                codeRow.position = 0;
                codeRow.group = group;
                codeRow.code = freezeCode;
                codeRow.codeMessage = freezeCodeMessage;
                adapter.addItem(codeRow);
            } else {
                for (int j = 0; j < Integer.parseInt(contStr[i]); j++) {
                    ChildRow childRow = new ChildRow();
                    childRow.position = j;
                    childRow.group = group;
                    childRow.streamModel = data.get(j);
                    adapter.addItem(childRow);
                }
            }
        }

        // One full refresh after all rows are appended, since addItem does not notify.
        adapter.notifyDataSetChanged();
    }

    /**
     * Creates a fresh Handler. It then binds the service over WiFi when MyApplication.isWifiType
     * is set, otherwise over Bluetooth, and posts the first code request one second later. If the
     * link check fails, nothing is bound and no request is sent, and the progress dialog stays up
     * until the user cancels it.
     */
    private void initData() {
        mHandler = new Handler();
        if (MyApplication.isWifiType){
            NetworkInfo mWiFiNetworkInfo = ((ConnectivityManager)
                    getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // The service is bound only when the WiFi network is connected or connecting.
            NetworkInfo.State state = mWiFiNetworkInfo.getState();

            if ((state == NetworkInfo.State.CONNECTED) || (state == NetworkInfo.State.CONNECTING)) {
                /**
                 * 新建Service
                 */
                mServiceIntent = new Intent(this, ObdGatewayService.class);
                /**
                 * 绑定Service
                 */
                mServiceConnection = new ObdGatewayServiceConnection();
                bindService(mServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
                /**
                 * 设置wifi服务监听器
                 */
                if (mServiceConnection != null){
                    // Every raw WiFi reply passes through bluStateUpdate; "NODATA" replies are
                    // ignored outright.
                    mServiceConnection.setWifiServiceListener(new WifiDataListener() {
                        @Override
                        public void bluStateUpdate(final String job) {
                            if (!job.equals("NODATA")){
                                int intIndex = job.indexOf("010D");
                                int intIndexImperial = job.indexOf("010C");
                                boolean wifiType = false;
                                // indexOf returns 0 only when the reply starts with that text. So
                                // replies beginning with "010D" or "010C" are dropped, and
                                // everything else passes, including replies that contain neither
                                // (-1).
                                if (intIndex !=0 && intIndexImperial !=0 ){
                                    wifiType = true;
                                }
                                if (wifiType){
                                    final String finalResultText = StringHandleTool.filterString(job);
                                    // wifiCmdCode tells which request is outstanding. Empty means
                                    // none, so the reply is dropped. "020200" sends the reply to
                                    // freezeFrameCodeHandle on the UI thread, with the position of
                                    // "420200", or -1 when absent. Any other value marks a PID
                                    // reply, which updateChart merges before the next PID is
                                    // requested.
                                    if (wifiCmdCode !=null && !wifiCmdCode.equals("")){
                                        if(wifiCmdCode.equals("020200")){
                                            final int index = finalResultText.indexOf("420200");
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    freezeFrameCodeHandle(index, finalResultText);
                                                }
                                            });
                                        }else{
                                            updateChart(wifiCmdCode, finalResultText,curMark);
                                            sendFreezeFramePid();
                                        }
                                    }
                                }
                            }
                        }
                        @Override
                        public void wificonnectstate() {
                            MyApplication.isConnect = false;
                            MyApplication.isConnectDuan = true;
                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);

                        }
                    });
                    /**
                     * 往handler添加任务
                     */
                    if (mServiceConnection != null) {
                        if (mHandler!=null){
                            // The first request is posted one second after bindService; whether it
                            // is actually sent is decided by mQueuewifiCommands when it runs.
                            mHandler.postDelayed(mQueuewifiCommands, 1000);//启动命令
                        }
                    }
                }
            }
        }else {
            // Bluetooth listener: each finished job reports its command name and formatted result.
            // Null or empty results are ignored; the rest are filtered and handled on the UI
            // thread.
            mListener = new IPostListener() {
                @Override
                public void stateUpdate(final ObdCommandJob job) {
                    final String cmdName = StringHandleTool.filterString(job.getCommand().getName());
                    String cmdResult = job.getCommand().getFormattedResult();
                    if ((cmdResult != null) && !cmdResult.equals("") && !cmdResult.equals(null)) {
                        final String finalResultText = StringHandleTool.filterString(cmdResult);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Code replies go to freezeFrameCodeHandle with the position of
                                // "420200". Any other reply counts only when currentCommand's name
                                // contains the reply's command name, so a reply that does not
                                // match the PID now outstanding neither updates data nor advances
                                // the sequence.
                                if(cmdName.equals("020200")) {
                                    int index = finalResultText.indexOf("420200");
                                    freezeFrameCodeHandle(index, finalResultText);
                                } else {
                                    if(currentCommand!= null && currentCommand.getName().contains(cmdName)) {
                                        updateChart(cmdName, finalResultText,curMark);
                                        sendFreezeFramePid();
                                    }
                                }

                            }
                        });
                    }
                }

                @Override
                public void connectduan() {
                    FreezeFrameActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MyApplication.isConnect=false;
                            MyApplication.isConnectDuan=true;
                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            if (mOnClickActivityListener !=null  ){
                                mOnClickActivityListener.onClickActivity(2);
                                MyApplication.connectcoutcontral=true;
                            }
                            mServiceConnection.stopSocketziyuan();
                        }
                    });
                }
            };
            // A missing Bluetooth adapter, or one that is switched off, clears preRequisites, so
            // no service is bound and no request is ever queued.
            final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter == null) {
                /**
                 * 蓝牙设备不可用
                 */
                preRequisites = false;
            } else {
                if (!bluetoothAdapter.isEnabled()) {
                    /**
                     * 蓝牙未开启
                     */
                    preRequisites = false;
                }
                if (preRequisites) {
                    /**
                     * 新建Service
                     */
                    mServiceIntent = new Intent(this, ObdGatewayService.class);
                    /**
                     * 绑定Service
                     */
                    mServiceConnection = new ObdGatewayServiceConnection();
                    mServiceConnection.setServiceListener(mListener);
                    bindService(mServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
                }
            }
            if (mServiceConnection != null) {
                // Same one-second delay as the WiFi path; mQueueCommands queues the code request
                // only while FreezeFrame is set.
                mHandler.postDelayed(mQueueCommands, 1000);
            }
        }
    }


    /**
     * The request the WiFi listener is waiting on: "" for none, "020200" while reading the code,
     * otherwise the current PID's freeze command.
     */
    private String wifiCmdCode;
    /**
     * Replaced by initData and nulled in onDestroy; it is used only to post the delayed first
     * request.
     */
    private Handler mHandler = new Handler();
    /**
     * Starts true and is set false only by the Bluetooth check in initData, so it matters only for
     * that one check.
     */
    private boolean preRequisites = true;
    private IPostListener mListener = null;
    private Intent mServiceIntent = null;
    /**
     * Last PID command queued over Bluetooth; mListener compares reply names against it.
     */
    private MyCommand currentCommand;
    /**
     * Posted once by initData on the Bluetooth path. It queues the code request only if the screen
     * has passed onResume and not yet reached onDestroy.
     */
    private Runnable mQueueCommands = new Runnable() {
        @Override
        public void run() {
            if (MyApplication.FreezeFrame){
                updateQueue();
            }
        }
    };
    private Runnable mQueuewifiCommands = new Runnable() {
        @Override
        public void run() {
            if (MyApplication.FreezeFrame){
                // The WiFi variant also requires the connection to report it is running. If not,
                // the first request is skipped and nothing posts it again.
                if (mServiceConnection != null && mServiceConnection.isRunning()) {
                    queuewifiCommands();
                }
            }
        }
    };
    /**
     * Code and description shown in the first section. They come from the database, or on the live
     * path from freezeFrameCodeHandle, which sets freezeCode to "" when it gives up.
     */
    private String freezeCode, freezeCodeMessage;
    /**
     * Handles the reply to the code request. Three outcomes count as a failed try: no "420200" in
     * the reply (index -1), an extracted message shorter than 4 characters, or a decoded code of
     * "P0000". Each failure resends the request over the active link until getFreezeIndex reaches
     * 5. Otherwise the code's title is looked up and the PID sequence starts.
     */
    private void freezeFrameCodeHandle(int index, String finalResultText) {
        if(index == -1) {
            getFreezeIndex++;
            if(getFreezeIndex < 5) {
                if (MyApplication.isWifiType) {
                    queuewifiCommands();
                } else {
                    updateQueue();
                }
            } else {
                // Giving up restores isSendDefault and closes the dialog, but the activity stays
                // open with the no-data text visible.
                freezeCode = "";
                MyApplication.isSendDefault = true;
                noDataTv=(TextView)findViewById(R.id.smoke_test_no_data);
                noDataTv.setVisibility(View.VISIBLE);
                if (progressDialog!=null){
                    progressDialog.dismiss();
                }
            }
        } else {
            // index is used only to detect absence; DtcTool extracts the message from the whole
            // filtered reply.
            String freezeFrameMessage = DtcTool.getFreezeFrameStr(finalResultText);

            if(freezeFrameMessage.length() < 4) {
                getFreezeIndex++;
                if(getFreezeIndex < 5) {
                    if (MyApplication.isWifiType) {
                        queuewifiCommands();
                    } else {
                        updateQueue();
                    }
                } else {
                    if (progressDialog!=null) {
                        progressDialog.dismiss();
                    }

                    freezeCode = "";
                    MyApplication.isSendDefault = true;
                    noDataTv=(TextView)findViewById(R.id.smoke_test_no_data);
                    noDataTv.setVisibility(View.VISIBLE);
                }
                return;
            }
            freezeCode = DtcTool.faultCode(freezeFrameMessage);
            if(freezeCode.equals("P0000")) {
                getFreezeIndex++;
                if(getFreezeIndex < 5) {
                    if (MyApplication.isWifiType) {
                        queuewifiCommands();
                    } else {
                        updateQueue();
                    }
                } else {
                    freezeCode = "";
                    if (progressDialog!=null) {
                        progressDialog.dismiss();
                    }
                    MyApplication.isSendDefault = true;
                    noDataTv=(TextView)findViewById(R.id.smoke_test_no_data);
                    noDataTv.setVisibility(View.VISIBLE);
                }
                return;
            }
            // The description is the title of the first matching resource. A null list, or any
            // exception from reading the first entry (such as an empty list), falls back to the
            // manufacturer-defined text.
            DtcResourceManager dtcResourceManager = new DtcResourceManager(this);
            List<DtcResourceModel> freezeDtcList = DtcResourceTool.getDtcList(this,
                    freezeCode,dtcResourceManager);
            if(freezeDtcList != null) {
                try {
                    freezeCodeMessage = freezeDtcList.get(0).getTitle();//获取title属性
                } catch (Exception e) {
                    e.printStackTrace();
                    freezeCodeMessage = getString(R.string.manufacturer_defined);
                }
            } else {
                freezeCodeMessage = getString(R.string.manufacturer_defined);
            }




            // Set to -1 because sendFreezeFramePid increments before reading, so the first PID
            // sent is at index 0.
            dataIndex = -1;
            sendFreezeFramePid();
        }
    }

    private int dataIndex = 0;
    /**
     * Sends the next PID in supportDataList, or finishes once the list is used up. It is called
     * once after the code is found and once after each accepted PID reply, so requests go out one
     * at a time, each after the previous reply. For example, with 3 PIDs, dataIndex goes 0, 1 and
     * 2 with one request each; the fourth call reaches 3 and shows the list.
     */
    private void sendFreezeFramePid() {
        // After onDestroy nulls the connection, a late reply ends the sequence here without
        // sending or showing anything.
        if (mServiceConnection == null) {
            return;
        }
        dataIndex++;
        if(dataIndex < supportDataList.size()) {
            DataStreamModel dataStreamModel = supportDataList.get(dataIndex);
            // The mark is recorded before sending, so the listeners pass updateChart the mark of
            // the PID whose reply comes next.
            curMark = dataStreamModel.getMark();
            if (MyApplication.isWifiType) {
                wifiCmdCode = dataStreamModel.getFreezeCode();
                mServiceConnection.addwifiDataToQueue(wifiCmdCode);
            } else {
                // Kept in currentCommand so mListener can match the Bluetooth reply against this
                // PID's command name.
                currentCommand = new MyCommand(dataStreamModel.freezeCode);
                mServiceConnection.addJobToQueue(new ObdCommandJob(currentCommand));
            }

        } else {
            // Clearing wifiCmdCode makes the WiFi listener drop any further replies. The dialog
            // and list work is posted with runOnUiThread because this point can be reached from a
            // listener thread.
            wifiCmdCode = "";
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    MyApplication.isSendDefault = true;
                    showFreezeMessage();
                }
            });

        }
    }
    /**
     * Spinner dialog shown during the live scan. Back dismisses only the dialog, while the
     * negative button also finishes the activity.
     */
    private void showNewDialog(){
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(R.string.tishi);
        progressDialog.setCanceledOnTouchOutside(false);//点击屏幕时是否退出
        progressDialog.setCancelable(true);//点击返回时是否退出
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);//设置进度条的样式为圆形（旋转的）
        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick (DialogInterface dialog,int which){
                if (progressDialog!=null){
                    progressDialog.dismiss();
                }
                finish();
            }
        };
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.quxiao), clickListener);
        progressDialog.setMessage(getString(R.string.zhengzaisaomiao));
        progressDialog.show();
    }

    /**
     * Merges one PID reply into data. The reply is parsed into models, and each model is matched
     * against supportDataList by code, and also by mark when the parsed model has one. The matched
     * entry's non-empty min, max, unit and names then overwrite the parsed values. A failed or
     * empty parse returns without changing anything.
     */
    private void updateChart(String cmdID, String cmdResult,String cmdmark) {
        List<DataStreamModel> models = DataStreamTool.calculationFreezePidResult(cmdResult);
        if (models == null || models.size() == 0) {// 获取pid解析失败
            return;
        }
        for (int i = 0; i < models.size(); i++) {
            DataStreamModel temp = models.get(i);// 获取实时返回的Pid
            if (temp != null) {
                // Stays this new model when no supported entry matches, so the copy steps below
                // read its fields instead.
                DataStreamModel pid = new DataStreamModel();// 专门用来获取对应命令的pid，原始pid（未解析）
                for (int j = 0; j < supportDataList.size(); j++) {
                    DataStreamModel temp1 = supportDataList.get(j);
                    if(temp1 != null) {
                        if (!TextUtils.isEmpty(temp.getMark())) {//带有mode标识符时，需要用code和mode同时做对比
                            if (temp.getCode().equals(temp1.getCode())) {
                                if (temp.getMark().equals(temp1.getMark())) {
                                    pid = temp1;
                                    break;
                                }
                            }
                        } else {
                            if (temp.getCode().equals(temp1.getCode())) {
                                pid = temp1;
                                break;
                            }
                        }
                    }
                }

                if(!TextUtils.isEmpty(pid.min))
                    temp.setMin(pid.min);// 设置最小值
                if(!TextUtils.isEmpty(pid.max))
                    temp.setMax(pid.max);// 设置最大值
                if(!TextUtils.isEmpty(pid.unit))
                    temp.setUnit(pid.unit);
                if(!TextUtils.isEmpty(pid.name))
                    temp.setName(pid.name);
                if(!TextUtils.isEmpty(pid.ename))
                    temp.setEname(pid.ename);
                if(!TextUtils.isEmpty(pid.ugname))
                    temp.setUgname(pid.ugname);   //维文名字
                // A parsed value is added only if data has no entry with the same code, and the
                // same mark when the value has one. So the first reply for a PID is kept and later
                // duplicates are dropped.
                boolean isHadPid = false;
                for(int k = 0; k < data.size(); k++) {
                    DataStreamModel model = data.get(k);
                    if(!TextUtils.isEmpty(temp.getMark())){
                        if(temp.code.equals(model.code)){
                            if(temp.getMark().equals(model.getMark())){
                                isHadPid = true;
                                break;
                            }
                        }
                    }else {
                        if(temp.code.equals(model.code)){
                            isHadPid = true;
                            break;
                        }
                    }
                }
                if(!isHadPid) {
                    data.add(temp);
                }
            }
        }
    }

}
