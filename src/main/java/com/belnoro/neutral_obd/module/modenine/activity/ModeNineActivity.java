/*
 * Shows a vehicle's OBD mode 09 information as a grouped list, loaded either from a stored
 * full-scan record or fetched live from the adapter. Live fetching binds ObdGatewayService over
 * Wi-Fi or Bluetooth and queues 0902 after a one-second delay. Each accepted reply then queues the
 * next request in the fixed chain 0902, 0904, 0906, 090A and hands the filtered reply to
 * ModeNineTool. After 090A the tool is asked for a ModeNineModel, the progress dialog closes, and
 * showModeNineData flattens the model's titled sections into group and child rows for the inner
 * adapter. MyApplication flags ModeNine and isSendDefault are changed while the screen runs and
 * restored in onDestroy.
 */
package com.belnoro.neutral_obd.module.modenine.activity;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.app.MyApplication;
import com.belnoro.neutral_obd.module.allscan.bean.AllScanTitleModel;
import com.belnoro.neutral_obd.module.allscan.bean.ModeNineModel;
import com.belnoro.neutral_obd.module.home.activity.MainActivity;
import com.belnoro.neutral_obd.module.modenine.bean.ModeNineTool;
import com.belnoro.neutral_obd.service.IPostListener;
import com.belnoro.neutral_obd.service.MyCommand;
import com.belnoro.neutral_obd.service.ObdCommandJob;
import com.belnoro.neutral_obd.service.ObdGatewayService;
import com.belnoro.neutral_obd.service.ObdGatewayServiceConnection;
import com.belnoro.neutral_obd.sqlite.DBManager;
import com.belnoro.neutral_obd.tool.StringHandleTool;
import com.belnoro.neutral_obd.wifiutils.WifiDataListener;

import java.util.ArrayList;
import java.util.List;

public class ModeNineActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView recyclerView;
    private ModeNineAdapter adapter;
    private MainActivity.OnClickActivityListener mOnClickActivityListener;

    private ImageButton backButton;//返回按钮
    private ProgressDialog progressDialog;//模态窗口


    private Handler mHandler = new Handler();
    private ObdGatewayServiceConnection mServiceConnection = null;
    /**
     * Starts true and is cleared only when the device has no Bluetooth adapter or the adapter is
     * disabled; then no service is bound, mServiceConnection stays null and nothing is ever
     * queued.
     */
    private boolean preRequisites = true;
    private IPostListener mListener = null;
    /**
     * The Wi-Fi listener uses this to decide which PID an incoming reply answers and which PID to
     * send next, because the Wi-Fi callback carries only the raw reply text.
     */
    private String wifiCmdCode;//wifi当前发送的指令
    private Intent mServiceIntent = null;   // 后台service 通信intent

    /**
     * When the intent carries 1, rows come from the database record named by mode09Uid and no
     * device traffic happens at all.
     */
    private int isAllScan = 0; //0表示不是 1表示isAllScan 是全扫描最后传的数据

    /**
     * Posted once, one second after binding; the ModeNine check makes it do nothing if onDestroy
     * has already cleared the flag before the delay ran out.
     */
    private Runnable mQueueCommands = new Runnable() {
        public void run() { //发送蓝牙 指令
            if (MyApplication.ModeNine) {
                updateQueue();
            }
        }
    };

    /**
     * Besides ModeNine, this also requires the bound connection to report running; if binding has
     * not finished within the delay, the first 0902 is skipped and nothing posts the runnable
     * again.
     */
    private Runnable mQueuewifiCommands = new Runnable() {
        public void run() { //发送wifi 指令
            if (MyApplication.ModeNine) {
                if (mServiceConnection != null && (mServiceConnection.isRunning())) {
                    queuewifiCommands();
                }
            }
        }
    };

    /**
     * Queues only the first request of the chain; 0904, 0906 and 090A are queued later from the
     * Bluetooth listener as each reply arrives.
     */
    private void updateQueue() { //添加蓝牙指令到队列
        if (mServiceConnection != null) {
            MyCommand myCommand = new MyCommand("0902");
            ObdCommandJob obdCommandJob = new ObdCommandJob(myCommand);
            mServiceConnection.addJobToQueue(obdCommandJob);
        }
    }

    /**
     * wifiCmdCode is set before queueing so that the reply to this request is matched by the 0902
     * branch of the Wi-Fi listener.
     */
    private void queuewifiCommands() {//添加wifi指令到队列
        if (mServiceConnection != null) {
            wifiCmdCode = "0902";
            mServiceConnection.addwifiDataToQueue("0902");
        }
    }

    private void initView() {
        //返回键
        backButton = findViewById(R.id.imageView_back_set);
        backButton.setOnClickListener(this);

        recyclerView = (RecyclerView) findViewById(R.id.mode_nine_recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ModeNineAdapter(ModeNineActivity.this);

        recyclerView.setAdapter(adapter);
        // A stored full-scan result is shown with isAllScanData true; if no record matches the
        // UID, the screen closes at once instead of showing an empty list.
        isAllScan = getIntent().getIntExtra("isAllScan", 0);
        if (isAllScan == 1) {
            String mode09Uid = getIntent().getStringExtra("mode09Uid"); //获取该条就扫描结果的UID
            List<ModeNineModel> list = DBManager.getModeNineModelList(mode09Uid);
            if (list.size() > 0) { //有
                showModeNineData(list.get(0), true);
            } else {
                finish();
            }
        } else {
            initData();
        }
    }

    /**
     * Clears isSendDefault for as long as the 0902 to 090A chain runs and shows the cancelable
     * spinner; both are reset when 090A is handled or when the activity is destroyed.
     */
    private void initData() {
        MyApplication.isSendDefault = false; //置为false 苏扫描 底部正在扫描显示
        showNewDialog();

        // Replaces the Handler created with the field, so the queue runnables below are posted on
        // this new instance.
        mHandler = new Handler();
        if (MyApplication.isWifiType) { //连接wifi 模式 准备前期指令
            //先建立连接
            //wifi连接
            ConnectivityManager connManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
            // The service is bound only when Wi-Fi is CONNECTED or CONNECTING; otherwise nothing
            // is bound and the spinner stays until the user cancels it.
            NetworkInfo.State wifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
            if (wifi == NetworkInfo.State.CONNECTED || wifi == NetworkInfo.State.CONNECTING) {
                mServiceIntent = new Intent(this, ObdGatewayService.class);
                // Create a new connection to OBD2 gateway
                mServiceConnection = new ObdGatewayServiceConnection();
                // Bind service
                bindService(mServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
                if (mServiceConnection != null) {
                    mServiceConnection.setWifiServiceListener(new WifiDataListener() {
                        @Override
                        public void bluStateUpdate(final String wifiData) {

                            // "NODATA" and replies starting with 010D or 010C (indexOf == 0) are
                            // skipped, so they never advance the chain or get parsed as mode 09
                            // data.
                            if (!wifiData.equals("NODATA")) {
                                int noData010D = wifiData.indexOf("010D");
                                int noData0105 = wifiData.indexOf("010C");
                                if (noData010D != 0 && noData0105 != 0) {
                                    final String filterCmdCod = StringHandleTool.filterString(wifiData); //实际应该根据指令点 具体分析
                                    // Trace: queuewifiCommands sets "0902"; its reply queues 0904,
                                    // sets the code to "0904" and is parsed as 0902 data; the next
                                    // reply is parsed as 0904 and queues 0906, and so on. The next
                                    // request is always queued before the current reply is
                                    // analysed.
                                    if (wifiCmdCode.equals("0902")) {
                                        //发Cmd 0904
                                        mServiceConnection.addwifiDataToQueue("0904");
                                        wifiCmdCode = "0904";

                                        ModeNineTool.analysisModeNineWithReceiveStr(filterCmdCod, "0902", ModeNineActivity.this);//显示给界面
                                    } else if (wifiCmdCode.equals("0904")) {
                                        //发Cmd 0906
                                        mServiceConnection.addwifiDataToQueue("0906");
                                        wifiCmdCode = "0906";

                                        ModeNineTool.analysisModeNineWithReceiveStr(filterCmdCod, "0904", ModeNineActivity.this);//显示给界面

                                    } else if (wifiCmdCode.equals("0906")) {
                                        //发Cmd 090A
                                        mServiceConnection.addwifiDataToQueue("090A");
                                        wifiCmdCode = "090A";

                                        ModeNineTool.analysisModeNineWithReceiveStr(filterCmdCod, "0906", ModeNineActivity.this);//显示给界面
                                    } else if (wifiCmdCode.equals("090A")) {
                                        ModeNineTool.analysisModeNineWithReceiveStr(filterCmdCod, "090A", ModeNineActivity.this);//显示给界面
                                        // Reached only after all four analysis calls; the decoded
                                        // model is built inside ModeNineTool from this activity,
                                        // not from filterCmdCod directly.
                                        final ModeNineModel nineModel = ModeNineTool.decodeModeNineMessage(ModeNineActivity.this);
                                        if (progressDialog != null)
                                            progressDialog.dismiss();//结束模态窗口
                                        MyApplication.isSendDefault = true;//前期指令执行完毕，置为true

                                        // The Wi-Fi callback is not assumed to run on the main
                                        // thread, so the adapter update is posted to the UI
                                        // thread; nineModel is final so the Runnable can capture
                                        // it.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                showModeNineData(nineModel,false);
                                            }
                                        });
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
                    if (mServiceConnection != null) {
                        mHandler.postDelayed(mQueuewifiCommands, 1000);
                    }
                }
            }
        } else { //创建蓝牙chanel 模式连接
            // Unlike the Wi-Fi path, the current PID is taken from the finished job's command
            // name, so no shared code variable is needed. A null or empty formatted result is
            // ignored, which stops the chain with the spinner still showing.
            mListener = new IPostListener() {
                @Override
                public void stateUpdate(final ObdCommandJob job) {

                    final String cmdName = job.getCommand().getName();
                    String cmdResult = job.getCommand().getFormattedResult();

                    if (cmdResult != null && !cmdResult.equals("")) {
                        final String filterCmdCod = StringHandleTool.filterString(cmdResult); //实际应该根据指令点 具体分析
                        // The chain and list update run on the UI thread; the null check covers a
                        // reply that arrives after onDestroy has unbound and cleared
                        // mServiceConnection.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mServiceConnection == null) {
                                    return;
                                }
                                // The command name goes through the same filterString as the reply
                                // before being compared with the bare PID codes.
                                if (StringHandleTool.filterString(cmdName).equals("0902")) {
                                    MyCommand myCommand = new MyCommand("0904");
                                    ObdCommandJob obdCommandJob = new ObdCommandJob(myCommand);
                                    mServiceConnection.addJobToQueue(obdCommandJob);

                                    ModeNineTool.analysisModeNineWithReceiveStr(filterCmdCod, "0902", ModeNineActivity.this);//显示给界面

                                } else if (StringHandleTool.filterString(cmdName).equals("0904")) {
                                    MyCommand myCommand = new MyCommand("0906");
                                    ObdCommandJob obdCommandJob = new ObdCommandJob(myCommand);
                                    mServiceConnection.addJobToQueue(obdCommandJob);

                                    ModeNineTool.analysisModeNineWithReceiveStr(filterCmdCod, "0904", ModeNineActivity.this);//显示给界面
                                } else if (StringHandleTool.filterString(cmdName).equals("0906")) {
                                    MyCommand myCommand = new MyCommand("090A");
                                    ObdCommandJob obdCommandJob = new ObdCommandJob(myCommand);
                                    mServiceConnection.addJobToQueue(obdCommandJob);

                                    ModeNineTool.analysisModeNineWithReceiveStr(filterCmdCod, "0906", ModeNineActivity.this);//显示给界面
                                } else if (StringHandleTool.filterString(cmdName).equals("090A")) {

                                    ModeNineTool.analysisModeNineWithReceiveStr(filterCmdCod, "090A", ModeNineActivity.this);//显示给界面
                                    ModeNineModel nineModel = ModeNineTool.decodeModeNineMessage(ModeNineActivity.this);
                                    if (progressDialog != null)
                                        progressDialog.dismiss();//结束模态窗口
                                    MyApplication.isSendDefault = true;//前期指令执行完毕，置为true

                                    showModeNineData(nineModel,false);//显示给界面
                                }
                            }
                        });
                    }
                }

                @Override
                public void connectduan() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MyApplication.isConnect = false;
                            MyApplication.isConnectDuan = true;
                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            if (null != mOnClickActivityListener) {

                                mOnClickActivityListener.onClickActivity(2);
                                MyApplication.connectcoutcontral = true;

                            }

                            mServiceConnection.stopSocketziyuan();
                        }
                    });
                }
            };

            //链接蓝牙
            final BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
            // Either a missing adapter or a disabled one blocks the connection; no prompt to
            // enable Bluetooth is shown here.
            if (btAdapter == null) {
                preRequisites = false;
            } else if (!btAdapter.isEnabled()) {
                preRequisites = false;
            }

            if (preRequisites) {
                mServiceIntent = new Intent(this, ObdGatewayService.class);
                // Create a new connection to OBD2 gateway
                mServiceConnection = new ObdGatewayServiceConnection();
                //listener
                mServiceConnection.setServiceListener(mListener);
                // Bind service
                bindService(mServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
            }
            // Only posts the first request when a connection was created, so a blocked Bluetooth
            // setup leaves the spinner showing with nothing queued.
            if (mServiceConnection != null) {
                mHandler.postDelayed(mQueueCommands, 1000);
            }
        }
    }

    /**
     * Each section becomes a group row with id i followed by one child row per string from
     * getCommand(). Example: sections of 3 and 2 strings give 7 rows: G0, C0, C1, C2, G1, C0, C1.
     * Rows are appended to whatever the adapter already holds, and one notifyDataSetChanged covers
     * the whole batch.
     */
    private void showModeNineData(ModeNineModel model,boolean isAllScanData) {
        List<AllScanTitleModel> allList = ModeNineTool.showModeNineMessageWith(model, this,isAllScanData);
        for (int i = 0; i < allList.size(); i++) {
            AllScanTitleModel obdAllScanTitleModel = allList.get(i);
            SectionGroup group = new SectionGroup();
            group.id = i;
            group.title = obdAllScanTitleModel.getTitle();
            group.imageInt = obdAllScanTitleModel.getImageInt();
            adapter.addItem(group);
            for (int j = 0; j < obdAllScanTitleModel.getCommand().length; j++) {
                ChildRow child = new ChildRow();
                child.position = j;
                child.group = group;
                child.message = obdAllScanTitleModel.getCommand()[j];
                adapter.addItem(child);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mode_nine);
        //去除顶部的title
        getSupportActionBar().hide();
        // Starting from "" rather than null keeps the equals calls in the Wi-Fi listener safe; a
        // reply that arrives before 0902 is queued matches no branch and is ignored.
        this.wifiCmdCode = ""; // 点火后 请求第一次 是0902 空 在 执行请求 0904 0906

        // initView may call initData, so the layout must be set and wifiCmdCode initialised before
        // this call.
        initView();
    }

    //模态窗口
    private void showNewDialog() {
        // The Cancel button dismisses the dialog and finishes the activity; the back key also
        // cancels it because setCancelable is true, but that only closes the dialog and leaves the
        // screen open.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(R.string.tishi);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.quxiao), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (progressDialog != null)
                    progressDialog.dismiss();

                finish();
            }
        });
        progressDialog.setMessage(getString(R.string.zhengzaisaomiao));
        progressDialog.show();
    }

    /**
     * Items and view holders both report these values; getItemViewType passes the item's value to
     * onCreateViewHolder, which picks the layout, and onBindViewHolder relies on the two matching
     * for its casts.
     */
    private final int TYPE_GROUP = 0x0A01;
    private final int TYPE_CHILD = 0x0A02;

    /**
     * Row model for the flattened list; groups fill id with their section index and children fill
     * position with their index inside the section.
     */
    private abstract class Item {
        public abstract int getType();

        public int id;
        public int position;
    }

    private class SectionGroup extends Item {
        public int imageInt;
        public String title;

        @Override
        public int getType() {
            return TYPE_GROUP;
        }
    }

    private class ChildRow extends Item {
        public String message;
        public SectionGroup group;

        @Override
        public int getType() {
            return TYPE_CHILD;
        }
    }

    /**
     * Common holder type so the adapter can return either layout from one generic parameter.
     */
    private abstract class ModeNineHolder extends RecyclerView.ViewHolder {

        public ModeNineHolder(View v) {
            super(v);
        }

        public abstract int getType();
    }

    private class GroupVH extends ModeNineHolder {
        public TextView text;
        public ImageView imageView;

        public GroupVH(View v) {
            super(v);
            text = (TextView) v.findViewById(R.id.mode_nine_section_title);
            imageView = (ImageView) v.findViewById(R.id.mode_nine_section_image);
        }

        @Override
        public int getType() {
            return TYPE_GROUP;
        }
    }

    private class ChildVH extends ModeNineHolder {
        private TextView nameTv;

        public ChildVH(View v) {
            super(v);
            nameTv = (TextView) v.findViewById(R.id.mode_nine_message);
        }

        @Override
        public int getType() {
            return TYPE_CHILD;
        }
    }


    /**
     * Holds a flat list in display order; a group row is always followed directly by its own
     * children because showModeNineData appends them in that order.
     */
    public class ModeNineAdapter extends RecyclerView.Adapter<ModeNineHolder> {
        private List<Item> data = new ArrayList<>();
        private Context context;

        public ModeNineAdapter(Context context) {
            this.context = context;
        }

        @Override
        public ModeNineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Stays null only for a view type other than the two constants, which the items never
            // return.
            ModeNineHolder holder = null;
            switch (viewType) {
                case TYPE_CHILD:
                    View childType = LayoutInflater.from(parent.getContext()).inflate(R.layout.mode_nine_item, parent, false);
                    holder = new ChildVH(childType);
                    break;
                case TYPE_GROUP:
                    View groupType = LayoutInflater.from(parent.getContext()).inflate(R.layout.mode_nine_section_item, parent, false);
                    holder = new GroupVH(groupType);
                    break;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(ModeNineHolder holder, int position) {
            Item item = data.get(position);
            switch (getItemViewType(position)) {
                case TYPE_GROUP:
                    final SectionGroup groupItem = (SectionGroup) item;
                    final GroupVH groupVH = (GroupVH) holder;
                    groupVH.text.setText(groupItem.title);
                    // A failing drawable lookup for imageInt is caught and logged, so the section
                    // title is still shown without an icon.
                    try {
                        groupVH.imageView.setImageDrawable(context.getResources().getDrawable(groupItem.imageInt));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case TYPE_CHILD:
                    ChildRow childRow = (ChildRow) item;
                    final ChildVH childVH = (ChildVH) holder;
                    childVH.nameTv.setText(childRow.message);
                    break;
            }
        }

        @Override
        public int getItemCount() {
            // Reports the item count from the data list, or zero when the list is null.
            return data == null ? 0 : data.size();
        }

        @Override
        public int getItemViewType(int position) {
            return data.get(position).getType();
        }

        /**
         * Appends without notifying; callers must call notifyDataSetChanged afterwards, as
         * showModeNineData does.
         */
        public void addItem(Item item) {
            data.add(item);
        }

        /**
         * Inserts at index, shifting later rows down; as with addItem, no change notification is
         * sent.
         */
        public void addItem(int index, Item item) {
            data.add(index, item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Enables the two queue runnables, which check this flag before sending anything.
        MyApplication.ModeNine = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ModeNine is cleared first so that a queue runnable still pending on the handler does
        // nothing.
        MyApplication.ModeNine = false;
        // Dismissing a showing dialog before the activity goes away keeps its window from
        // outliving the activity.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        progressDialog = null;
        // Restores isSendDefault even if the chain never reached 090A, for example after Cancel.
        MyApplication.isSendDefault = true;
        if (mHandler != null) {
            // Only drops the reference; callbacks already posted are not removed, which is why the
            // runnables check ModeNine.
            mHandler = null;
        }
        if (mServiceConnection != null) {
            // The queue is cleared before unbinding, and the field is set to null so UI-thread
            // work from late replies returns early.
            mServiceConnection.clearQueue();
            unbindService(mServiceConnection);
            mServiceConnection = null;

        }
    }

    @Override
    public void onClick(View v) { //左上角返回
        // Only the top-left back button is registered with this listener, in initView.
        if (v.getId() == R.id.imageView_back_set) {
            finish();
        }
    }
}
