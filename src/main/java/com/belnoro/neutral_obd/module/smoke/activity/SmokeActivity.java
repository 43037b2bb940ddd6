/*
 * Fills the I/M readiness list by one of three paths chosen at start: a stored record, or a live
 * read over a Wi-Fi or a Bluetooth link to ObdGatewayService. When its link is available, each
 * live path binds the service, waits a second, queues the first request and chains the second from
 * the first reply. Each reply goes to IMTool, whose listener callback fills the sectioned
 * SmokeAdapter. SmokeTest and isSendDefault, static flags in MyApplication, are set for the read
 * and restored in onDestroy, which also drops the IMTool listener and unbinds any bound service.
 */
package com.belnoro.neutral_obd.module.smoke.activity;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.app.MyApplication;
import com.belnoro.neutral_obd.databinding.ActivitySmokeBinding;
import com.belnoro.neutral_obd.databinding.SmokeTestItemBinding;
import com.belnoro.neutral_obd.module.allscan.bean.SmokeTestModel;
import com.belnoro.neutral_obd.module.home.activity.MainActivity;
import com.belnoro.neutral_obd.module.smoke.bean.IMShowModel;
import com.belnoro.neutral_obd.module.smoke.bean.IMTool;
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

/**
 * I/M readiness: whether each emission monitor is supported and complete, since the trouble codes
 * were cleared (0101) and in this drive cycle (0141). Read live by sending 0101, then 0141 once
 * its reply is in, over Wi-Fi or Bluetooth; or, opened with isAllScan 1 and a monitoredUid, shown
 * from the record a full scan stored.
 */
public class SmokeActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySmokeBinding binding;
    private SmokeAdapter adapter;
    private ProgressDialog progressDialog;

    /**
     * Re-created in initData and set to null in onDestroy; its delayed posts are guarded by the
     * flags inside the runnables rather than removed.
     */
    private Handler mHandler = new Handler();
    private ObdGatewayServiceConnection mServiceConnection = null;
    /**
     * Only the Bluetooth path sets this: false when the device has no adapter or Bluetooth is off.
     */
    private boolean preRequisites = true;
    /**
     * Bluetooth-path callback; each reply arrives as the finished job, carrying its command name
     * and result.
     */
    private IPostListener mListener = null;
    /**
     * Holds "", "0101" or "0141"; each reply is matched against this value, not against the reply
     * text.
     */
    private String wifiCmdCode; // wifi 当前发送的指令
    private Intent mServiceIntent = null;

    /**
     * Runs only while SmokeTest is true (from onResume to onDestroy), so a post that fires after
     * the screen is gone sends nothing.
     */
    private Runnable mQueueCommands = new Runnable() {
        public void run() {
            if (MyApplication.SmokeTest) {
                updateQueue();
            }
        }
    };

    /**
     * Also needs the bound service to be running; if it is not running when this fires, no request
     * is sent and nothing posts it again.
     */
    private Runnable mQueuewifiCommands = new Runnable() {
        public void run() {
            if (MyApplication.SmokeTest && mServiceConnection != null && mServiceConnection.isRunning()) {
                queuewifiCommands();
            }
        }
    };

    /**
     * Queues 0101 as a job; the answer comes back through mListener.stateUpdate with the job's
     * command name.
     */
    private void updateQueue() {
        if (mServiceConnection != null) {
            mServiceConnection.addJobToQueue(new ObdCommandJob(new MyCommand("0101")));
        }
    }

    /**
     * wifiCmdCode is set before the request is queued, so the reply cannot be matched to an older
     * step.
     */
    private void queuewifiCommands() {
        if (mServiceConnection != null) {
            wifiCmdCode = "0101";
            mServiceConnection.addwifiDataToQueue("0101");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySmokeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().hide();
        // Empty, so a reply that comes before the first request matches no step.
        wifiCmdCode = "";
        initView();
    }

    /**
     * The adapter is created before the IMTool listener is registered, and the listener before any
     * decode or request, so a result callback finds the adapter ready.
     */
    private void initView() {
        binding.imageViewBackSet.setOnClickListener(this);
        binding.smokeTestRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SmokeAdapter();
        binding.smokeTestRecyclerView.setAdapter(adapter);

        IMTool.setIMAnalysisResultListener(new IMTool.OnIMAnalysisResultListener() {
            // Per-reply results are ignored here; rows are drawn only from the sectioned callback
            // below.
            @Override
            public void onAnalysisIMReceiveArr(boolean successBool, String rollingCode, List<IMShowModel> dataAry) {
            }

            @Override
            public void onAnalysisSmokeTestModel(boolean successBool, List<String> sectionTitles, List<List<IMShowModel>> showArray) {
                // A failed decode shows the no-data view but leaves any earlier rows in the
                // adapter.
                if (successBool) {
                    adapter.setData(sectionTitles, showArray);
                    binding.smokeTestNoData.setVisibility(View.GONE);
                } else {
                    binding.smokeTestNoData.setVisibility(View.VISIBLE);
                }
            }
        });

        // isAllScan == 1 shows the record stored for monitoredUid without talking to the device;
        // without a record the screen closes.
        if (getIntent().getIntExtra("isAllScan", 0) == 1) {
            // Only the first stored record for the uid is shown.
            List<SmokeTestModel> list = DBManager.getSmokeTestModelList(getIntent().getStringExtra("monitoredUid"));
            if (list.size() > 0) {
                IMTool.decodeSmokeTestModel(list.get(0), this);
            } else {
                finish();
            }
        } else {
            initData();
        }
    }

    /**
     * Called only for a live read; if no reply comes, the dialog's Cancel button is the way out.
     */
    private void initData() {
        // Back to true after the 0141 reply, and in onDestroy.
        MyApplication.isSendDefault = false;
        showNewDialog();

        mHandler = new Handler();
        if (MyApplication.isWifiType) {
            ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo.State wifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
            // Without Wi-Fi nothing is bound or sent; the dialog's Cancel ends the screen.
            if (wifi == NetworkInfo.State.CONNECTED || wifi == NetworkInfo.State.CONNECTING) {
                mServiceIntent = new Intent(this, ObdGatewayService.class);
                mServiceConnection = new ObdGatewayServiceConnection();
                bindService(mServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
                mServiceConnection.setWifiServiceListener(new WifiDataListener() {
                    @Override
                    public void bluStateUpdate(String wifiData) {
                        // NODATA and the background 010D / 010C polls are not answers to this
                        // screen's requests.
                        if (!wifiData.equals("NODATA") && wifiData.indexOf("010D") != 0 && wifiData.indexOf("010C") != 0) {
                            // Filtering happens before the handoff; only the filtered text goes to
                            // the UI thread.
                            final String result = StringHandleTool.filterString(wifiData);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Each reply answers the request in wifiCmdCode: 0101 then 0141.
                                    // The 0101 reply is decoded before 0141 goes out, as IMTool
                                    // shows both once the 0141 reply is in.
                                    if (wifiCmdCode.equals("0101")) {
                                        IMTool.analysisIMReceiveArr(result, "0101", SmokeActivity.this);
                                        // The step moves to 0141 before that request goes out, so
                                        // its reply takes the second branch.
                                        wifiCmdCode = "0141";
                                        if (mServiceConnection != null) {
                                            mServiceConnection.addwifiDataToQueue("0141");
                                        }
                                    } else if (wifiCmdCode.equals("0141")) {
                                        // Cleared first, so any further reply matches neither
                                        // branch and is dropped.
                                        wifiCmdCode = "";
                                        // scanEnd runs before the decode, so the dialog is gone
                                        // and isSendDefault is true again before the rows are
                                        // drawn.
                                        scanEnd();
                                        IMTool.analysisIMReceiveArr(result, "0141", SmokeActivity.this);
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void wificonnectstate() {
                        // On a lost link the app is marked disconnected and MainActivity is
                        // started; with FLAG_ACTIVITY_CLEAR_TOP, if MainActivity is already in the
                        // task, the activities above it are closed.
                        MyApplication.isConnect = false;
                        MyApplication.isConnectDuan = true;
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });
                // bindService connects asynchronously, so the first request waits 1 s.
                mHandler.postDelayed(mQueuewifiCommands, 1000);
            }
        } else {
            mListener = new IPostListener() {
                @Override
                public void stateUpdate(ObdCommandJob job) {
                    // The command name is filtered the same way as the results before it is
                    // compared with 0101 and 0141.
                    final String cmdName = StringHandleTool.filterString(job.getCommand().getName());
                    String cmdResult = job.getCommand().getFormattedResult();
                    // An empty result stops the chain; the dialog stays until cancelled.
                    if (cmdResult == null || cmdResult.equals("")) {
                        return;
                    }
                    final String result = StringHandleTool.filterString(cmdResult);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Unlike the Wi-Fi path, the step comes from the job's command name,
                            // so no step variable is kept.
                            if (cmdName.equals("0101")) {
                                IMTool.analysisIMReceiveArr(result, "0101", SmokeActivity.this);
                                if (mServiceConnection != null) {
                                    mServiceConnection.addJobToQueue(new ObdCommandJob(new MyCommand("0141")));
                                }
                            } else if (cmdName.equals("0141")) {
                                // Same order as the Wi-Fi path: the dialog is closed and sending
                                // restored before the 0141 decode.
                                scanEnd();
                                IMTool.analysisIMReceiveArr(result, "0141", SmokeActivity.this);
                            }
                        }
                    });
                }

                @Override
                public void connectduan() {
                    // Switches to the UI thread before starting MainActivity and calling
                    // stopSocketziyuan on the connection.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MyApplication.isConnect = false;
                            MyApplication.isConnectDuan = true;
                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            if (mServiceConnection != null) {
                                mServiceConnection.stopSocketziyuan();
                            }
                        }
                    });
                }
            };

            // Without an adapter, or with Bluetooth off, nothing is bound or sent.
            BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
            // getDefaultAdapter returns null on a device without Bluetooth, so the null check
            // comes first.
            preRequisites = btAdapter != null && btAdapter.isEnabled();
            if (preRequisites) {
                mServiceIntent = new Intent(this, ObdGatewayService.class);
                mServiceConnection = new ObdGatewayServiceConnection();
                mServiceConnection.setServiceListener(mListener);
                bindService(mServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
                // Posted only after bindService, with the same 1 s wait as the Wi-Fi path.
                mHandler.postDelayed(mQueueCommands, 1000);
            }
        }
    }

    /**
     * Both live paths call this on the 0141 reply; a null dialog is skipped.
     */
    private void scanEnd() {
        MyApplication.isSendDefault = true;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * The dialog is kept in progressDialog so that scanEnd, Cancel and onDestroy can each dismiss
     * it.
     */
    private void showNewDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(R.string.tishi);
        // Back closes only the dialog; Cancel also closes the screen.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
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
        // The queued runnables send only while this is true; onDestroy sets it back to false.
        MyApplication.SmokeTest = true;
    }

    @Override
    protected void onDestroy() {
        // Teardown order: the flag goes off so stray posts send nothing, the IMTool listener is
        // dropped so late results no longer reach this adapter, the dialog is dismissed, and
        // isSendDefault is restored even if no 0141 reply came.
        super.onDestroy();
        MyApplication.SmokeTest = false;
        IMTool.setIMAnalysisResultListener(null);
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        MyApplication.isSendDefault = true;
        mHandler = null;
        // Pending jobs are cleared before unbinding, so none of this screen's requests stay queued.
        if (mServiceConnection != null) {
            mServiceConnection.clearQueue();
            unbindService(mServiceConnection);
            mServiceConnection = null;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imageView_back_set) {
            finish();
        }
    }

    /**
     * Each section title followed by its monitors: whether supported, and if so whether complete.
     */
    private class SmokeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * A String in data is a section title; anything else is a monitor row.
         */
        private static final int TYPE_GROUP = 0x0A01;
        private static final int TYPE_CHILD = 0x0A02;

        /**
         * One flat list of titles and IMShowModel rows in display order, so each position maps
         * straight to one item.
         */
        private final List<Object> data = new ArrayList<>();

        /**
         * Example: titles [A, B] and sections [[x, y], [z]] give A, x, y, B, z. Pairing stops at
         * the shorter list, so an unmatched title or section is dropped.
         */
        void setData(List<String> titles, List<List<IMShowModel>> sections) {
            data.clear();
            for (int i = 0; i < titles.size() && i < sections.size(); i++) {
                data.add(titles.get(i));
                data.addAll(sections.get(i));
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            return data.get(position) instanceof String ? TYPE_GROUP : TYPE_CHILD;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == TYPE_GROUP) {
                // Titles use the platform simple_list_item_1 layout, whose text view has the id
                // android.R.id.text1.
                return new RecyclerView.ViewHolder(inflater.inflate(android.R.layout.simple_list_item_1, parent, false)) {
                };
            }
            SmokeTestItemBinding item = SmokeTestItemBinding.inflate(inflater, parent, false);
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(item.getRoot()) {
            };
            // The row binding is stored as the view's tag, so onBindViewHolder reuses it without a
            // ViewHolder subclass.
            item.getRoot().setTag(item);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object item = data.get(position);
            if (item instanceof String) {
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText((String) item);
                return;
            }
            IMShowModel model = (IMShowModel) item;
            SmokeTestItemBinding row = (SmokeTestItemBinding) holder.itemView.getTag();
            row.smokeTestResultName.setText(model.getName());
            // State 0 means not supported; a supported monitor counts as complete only at state 2,
            // and any other value shows not complete.
            if (model.getState() == 0) {
                row.smokeTestResultAva.setText("Not supported");
                row.smokeTestResultAvaImg.setImageResource(R.mipmap.icon_unsupported_jkcs);
                row.smokeTestResultCom.setText("--");
                // INVISIBLE rather than GONE keeps the icon's space in the row.
                row.smokeTestResultComImg.setVisibility(View.INVISIBLE);
            } else {
                row.smokeTestResultAva.setText("Supported");
                row.smokeTestResultAvaImg.setImageResource(R.mipmap.icon_pass_jkcs);
                row.smokeTestResultCom.setText(model.getState() == 2 ? "Complete" : "Not complete");
                row.smokeTestResultComImg.setImageResource(model.getState() == 2 ? R.mipmap.icon_pass_jkcs : R.mipmap.icon_fail_jkcs);
                // Shown again here because a recycled row may have had it hidden.
                row.smokeTestResultComImg.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
