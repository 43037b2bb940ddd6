/*
 * Shows a vehicle's trouble codes in three sections (stored, pending, permanent), either loaded
 * from a saved record or read live from an adapter over Wi-Fi or Bluetooth through
 * ObdGatewayService. A live scan binds the service, waits one second, sends AT DPN, then chains
 * 03, 07 and 0A, with each reply's branch queueing the next request. The codes parsed from each
 * reply are joined with "&obd&" into the matching field of dtcModel. After the 0A reply,
 * showDtcAndMILResult splits those fields back into adapter rows and dismisses the progress
 * dialog. Clearing sends 04, empties the three fields and restarts the chain at 03 three seconds
 * later.
 */
package com.belnoro.neutral_obd.module.allscan.activity;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.app.MyApplication;
import com.belnoro.neutral_obd.module.allscan.bean.DTCModel;
import com.belnoro.neutral_obd.module.dtc.activity.DtcDetailActivity;
import com.belnoro.neutral_obd.module.dtc.bean.DtcTool;
import com.belnoro.neutral_obd.module.home.activity.MainActivity;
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
import java.util.Arrays;
import java.util.List;

/**
 * 故障码全系统页面
 */
public class DtcAllScanActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Three distinct view type ids. getItemViewType returns an item's getType(), and
     * onCreateViewHolder switches on these values to pick the layout and holder class.
     */
    private final int TYPE_GROUP = 0x0A01;
    private final int TYPE_CHILD = 0x0A02;
    private final int TYPE_CHILD_MIL = 0x0A03;
    private ImageButton backButton;
    private RecyclerView recyclerView;
    private DtcListAdapter adapter;
    /**
     * buttonView1 is made visible when any code was found and buttonView2 when none was. Both are
     * hidden while a scan or clear is running and for saved records.
     */
    private LinearLayout refreshButton, refreshButton2, clearButton, buttonView1, buttonView2;
    /**
     * Posts the one-second delayed start of the command chain. initData recreates it each run
     * because onDestroy sets it to null.
     */
    private Handler mHandler = new Handler();
    /**
     * The current binding to ObdGatewayService. Every initData run that passes its checks replaces
     * it, and onDestroy unbinds and nulls it, which is why the delayed callbacks check it for null
     * before queueing.
     */
    private ObdGatewayServiceConnection mServiceConnection = null;
    /**
     * Bluetooth path only. It is recomputed on each initData run from the default adapter's
     * presence and enabled state.
     */
    private boolean preRequisites = true;
    /**
     * Bluetooth reply callback, attached to each new service connection before binding.
     */
    private IPostListener mListener = null;
    private Intent mServiceIntent = null;
    private ProgressDialog progressDialog;
    /**
     * Holds the three "&obd&"-joined code strings. It is created empty for a live scan or taken
     * from DBManager for a saved record.
     */
    private DTCModel dtcModel;
    /**
     * Any value other than 1 in the intent extra starts a live scan instead.
     */
    private int isAllScan = 0; //1：显示已保存的诊断记录
    /**
     * Wi-Fi only. This is the request last sent, set just before each send, so the reply listener
     * knows which request a raw reply answers. It is empty until the first request.
     */
    private String wifiCmdCode;
    /**
     * Set by setDtcRecyclerItemClickListener and called only from ChildVH clicks.
     */
    private OnDtcRecyclerItemClickListener mOnItemClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dtc_all_scan);
        getSupportActionBar().hide();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The queueing runnables send nothing unless this static flag is true. It is cleared in
        // onDestroy, so a delayed start that fires after the screen is gone queues nothing.
        MyApplication.FalutDtc = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isSendDefault is also unlocked here, so closing the screen before results arrive does
        // not leave it locked from initData or clearDtcResult.
        MyApplication.FalutDtc = false;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = null;
        //解锁发送锁
        MyApplication.isSendDefault = true;
        if (mHandler != null) {
            mHandler = null;
        }
        if (mServiceConnection != null) {
            // The queue is cleared while the connection is still held, then the service is
            // unbound.
            mServiceConnection.clearQueue();
        }
        // Unbind service
        if (mServiceConnection != null) {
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
     * Wires the buttons and the list, then picks a mode from the isAllScan extra. A value of 1
     * loads the record named by the dtcUid extra and shows it at once, or closes the screen if no
     * record matches. Any other value starts a live scan with a progress dialog.
     */
    private void initView() {
        wifiCmdCode = "";
        backButton = findViewById(R.id.imageView_back_set);
        backButton.setOnClickListener(this);
        refreshButton = findViewById(R.id.refresh_dtc_code_button);
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshDtcScan();
            }
        });
        refreshButton2 = findViewById(R.id.refresh_dtc_code_button_2);
        refreshButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshDtcScan();
            }
        });
        clearButton = findViewById(R.id.clear_dtc_code_button);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearDtcResult();
            }
        });
        buttonView1 = findViewById(R.id.dtc_bottom_button_view);
        buttonView2 = findViewById(R.id.dtc_bottom_button_view_2);
        recyclerView = findViewById(R.id.all_scan_dtc_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new DtcListAdapter(this);
        recyclerView.setAdapter(adapter);
        // Only ChildVH holders forward clicks. A row opens the detail screen only when its type
        // field is 2 and canClick is true. Rows built with the no-codes message have canClick
        // false and do nothing.
        setDtcRecyclerItemClickListener(new OnDtcRecyclerItemClickListener() {
            @Override
            public void onRecyclerItemClick(int position) {
                Item item = adapter.data.get(position);
                //故障码点击
                if (item.type == 2) {
                    ChildRow row = (ChildRow) item;
                    if (row.canClick) {
                        Intent detailIntent = new Intent(DtcAllScanActivity.this, DtcDetailActivity.class);
                        detailIntent.putExtra("code", row.message);
                        // row.position carries the section number 1, 2 or 3 that
                        // showDtcAndMILResult assigned.
                        detailIntent.putExtra("state", row.position); //1：已存储，2：待定，3：永久
                        startActivity(detailIntent);
                    }
                }
            }
        });
        isAllScan = getIntent().getIntExtra("isAllScan", 0);
        if (isAllScan == 1) {
            String dtcUid = getIntent().getStringExtra("dtcUid");
            // Only the first model returned for the uid is shown.
            List<DTCModel> allModels = DBManager.getDTCModelList(dtcUid);
            if (allModels.size() > 0) {
                dtcModel = allModels.get(0);
                showDtcAndMILResult();
                buttonView1.setVisibility(View.GONE);
                buttonView2.setVisibility(View.GONE);
                // The button bars are set to gone, so the list's bottom margin is set to 0.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
                params.bottomMargin = 0;
                recyclerView.setLayoutParams(params);
            } else {
                finish();
            }
        } else {
            // A fresh model starts with no codes. The dialog stays up until showDtcAndMILResult
            // dismisses it or the user cancels.
            dtcModel = new DTCModel();
            showNewDialog();
            initData();
        }
    }

    /**
     * Each call builds a new dialog and overwrites progressDialog. The cancel button dismisses it
     * and closes the screen. Since the dialog is cancelable, the back key only dismisses the
     * dialog and the screen stays open.
     */
    private void showNewDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(R.string.tishi);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.quxiao),
                new DialogInterface.OnClickListener() {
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
     * Locks isSendDefault for the scan, then starts either the Wi-Fi chain or the Bluetooth chain
     * depending on MyApplication.isWifiType.
     */
    private void initData() {
        MyApplication.isSendDefault = false;
        mHandler = new Handler();
        if (MyApplication.isWifiType == true) {
            //判断WIFI是否连接
            ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            NetworkInfo.State wifistate = mWifi.getState();

            // Only a connected or connecting Wi-Fi network leads to a bind. Otherwise nothing is
            // queued and the progress dialog stays until cancelled.
            if ((wifistate == NetworkInfo.State.CONNECTED) || (wifistate == NetworkInfo.State.CONNECTING)) {
                //注册实时刷新的服务
                if (mServiceConnection != null) {
                    // A binding left from an earlier scan or refresh is unbound before the new
                    // connection replaces it.
                    unbindService(mServiceConnection);
                }
                mServiceIntent = new Intent(this, ObdGatewayService.class);
                mServiceConnection = new ObdGatewayServiceConnection();
                bindService(mServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
                if (mServiceConnection != null) {
                    mServiceConnection.setWifiServiceListener(new WifiDataListener() {
                        @Override
                        public void bluStateUpdate(String dataBuffer) {
                            if (!dataBuffer.equals("NODATA")) {
                                int selected = dataBuffer.indexOf("010D");
                                int selected2 = dataBuffer.indexOf("010C");

                                // Only replies that begin with "010D" or "010C" are dropped here.
                                // The same text later in the buffer does not filter the reply,
                                // because only index 0 is tested.
                                if (selected != 0 && selected2 != 0) {
                                    //过滤字符串包含的空格，回车，换行，tab键
                                    String result_8 = StringHandleTool.filterString(dataBuffer);

                                    // A null wifiCmdCode closes the screen. It starts as "" and is
                                    // only assigned literal codes in this class.
                                    if (wifiCmdCode == null) {
                                        finish();
                                    } else {
                                        // A reply is parsed only if "03" starts at index 0 or 1.
                                        // For example, "03AB…" gives 0 and is parsed, while a
                                        // reply whose first "03" is at index 5 is skipped.
                                        if (wifiCmdCode.equals("03")) {
                                            int three = result_8.indexOf("03");

                                            if (three == 1 || three == 0) {
                                                //03处理
                                                dtcThreeResultHandle(wifiCmdCode, result_8);
                                            }

                                            // 07 is queued whether or not the 03 reply was parsed,
                                            // so one unparsed reply does not stop the chain.
                                            mServiceConnection.addwifiDataToQueue("07");
                                            wifiCmdCode = "07";

                                        } else if (wifiCmdCode.equals("07")) {
                                            int three = result_8.indexOf("07");

                                            if (three == 1 || three == 0) {
                                                //07处理
                                                dtcSevenResultHandle(wifiCmdCode, result_8);
                                            }

                                            // The same pattern continues: 0A follows 07 regardless
                                            // of whether the 07 reply was parsed.
                                            mServiceConnection.addwifiDataToQueue("0A");
                                            wifiCmdCode = "0A";

                                        } else if (wifiCmdCode.equals("0A")) {
                                            // 0A ends the chain. No further request is queued, and
                                            // the list is built through runOnUiThread because it
                                            // changes views.
                                            int three = result_8.indexOf("0A");

                                            if (three == 1 || three == 0) {
                                                //0A处理
                                                dtcAResultHandle(wifiCmdCode, result_8);
                                            }

                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    showDtcAndMILResult();
                                                }
                                            });


                                        } else if (wifiCmdCode.equals(("AT DPN")) || wifiCmdCode.contains("ATDPN")) {
                                            //读取协议号
                                            if (result_8.equals("-1")) {
                                                // A protocol reply of "-1" triggers
                                                // ConnectTool.readCurATPS before 03 is sent. The
                                                // chain then continues to 03 in every case.
                                                ConnectTool.readCurATPS(DtcAllScanActivity.this);
                                            }
                                            mServiceConnection.addwifiDataToQueue("03");
                                            wifiCmdCode = "03";
                                        } else if (wifiCmdCode.equals("04")) {
                                            //重置之后，清空本地数据
                                            dtcModel.setDtc03("");
                                            dtcModel.setDtc07("");
                                            dtcModel.setDtc0A("");
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // The Handler is created inside runOnUiThread so it
                                                    // is bound to the main looper. The 3000 ms delay
                                                    // then re-reads from 03.
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // The screen may have been destroyed during the
                                                            // delay, and onDestroy nulls the connection.
                                                            if (mServiceConnection == null) {
                                                                return;
                                                            }
                                                            mServiceConnection.addwifiDataToQueue("03");
                                                            wifiCmdCode = "03";
                                                        }
                                                    }, 3000);
                                                }
                                            });
                                        }
                                    }

                                }
                            }
                        }

                        @Override
                        public void wificonnectstate() {
                            MyApplication.isConnect = false;
                            MyApplication.isConnectDuan = true;
                            Intent camIntent = new Intent(getApplicationContext(), MainActivity.class);
                            camIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(camIntent);
                        }
                    });
                    //1秒后发送
                    if (mServiceConnection != null) {
                        // mQueuewifiCommands checks FalutDtc and the service's running state again
                        // when it fires.
                        if (mHandler != null) {
                            mHandler.postDelayed(mQueuewifiCommands, 1000);
                        }
                    }
                }
            }
        } else {        //蓝牙流程
            // Unlike Wi-Fi, each Bluetooth job carries its command name. After filtering, the name
            // picks the branch; for example, "AT DPN" sent by updateQueue arrives here as "ATDPN".
            mListener = new IPostListener() {
                @Override
                public void stateUpdate(final ObdCommandJob job) {
                    final String cmdName = StringHandleTool.filterString(job.getCommand().getName());
                    String cmdResult = job.getCommand().getFormattedResult();
                    // A job with an empty formatted result is dropped, so no next request is
                    // queued from it.
                    if (!cmdResult.equals(null) && !cmdResult.equals("")) {
                        //过滤字符串包含的空格，回车，换行，tab键
                        final String result_8 = StringHandleTool.filterString(cmdResult);

                        // Every branch runs on the UI thread. The null check covers replies that
                        // arrive after onDestroy.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mServiceConnection == null) {
                                    return;
                                }
                                if (cmdName.equals("03")) {
                                    int three = result_8.indexOf("03");

                                    if (three == 1 || three == 0) {
                                        //03处理
                                        dtcThreeResultHandle(cmdName, result_8);
                                    }

                                    MyCommand command = new MyCommand("07");
                                    mServiceConnection.addJobToQueue(new ObdCommandJob(command));

                                } else if (cmdName.equals("07")) {
                                    int three = result_8.indexOf("07");

                                    if (three == 1 || three == 0) {
                                        //07处理
                                        dtcSevenResultHandle(cmdName, result_8);
                                    }

                                    MyCommand command = new MyCommand("0A");
                                    mServiceConnection.addJobToQueue(new ObdCommandJob(command));

                                } else if (cmdName.equals("0A")) {
                                    int three = result_8.indexOf("0A");

                                    if (three == 1 || three == 0) {
                                        //0A处理
                                        dtcAResultHandle(cmdName, result_8);
                                    }

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            showDtcAndMILResult();
                                        }
                                    });
                                } else if (cmdName.equals(("ATDPN"))) {
                                    // Unlike the Wi-Fi path, the Bluetooth protocol reply is not
                                    // inspected before 03 is sent.
                                    MyCommand command = new MyCommand("03");
                                    mServiceConnection.addJobToQueue(new ObdCommandJob(command));

                                } else if (cmdName.equals("04")) {
                                    //重置之后，清空本地数据，等待3s后再次读取
                                    dtcModel.setDtc03("");
                                    dtcModel.setDtc07("");
                                    dtcModel.setDtc0A("");
                                    // This runs inside runOnUiThread, so the new Handler uses the
                                    // main looper. After 3000 ms the chain is re-read from 03.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (mServiceConnection == null) {
                                                return;
                                            }
                                            MyCommand command = new MyCommand("03");
                                            mServiceConnection.addJobToQueue(new ObdCommandJob(command));
                                        }
                                    }, 3000);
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
                            Intent camIntent = new Intent(getApplicationContext(), MainActivity.class);
                            camIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(camIntent);
                        }
                    });
                }
            };
            // getDefaultAdapter returns null on devices without Bluetooth. Either that case or a
            // disabled adapter skips binding.
            BluetoothAdapter mBtAdapter = BluetoothAdapter.getDefaultAdapter();
            preRequisites = true;
            // Check if bluetooth is available on device.
            if (mBtAdapter == null) {
                preRequisites = false;
            } else if (!mBtAdapter.isEnabled()) {
                preRequisites = false;
            }
            // preRequisites is checked again on every run, so a later refresh binds once
            // Bluetooth is available and on.
            if (preRequisites) {
                //注册实时刷新的服务
                if (mServiceConnection != null) {
                    // The old connection's queue is cleared and the old service unbound before a
                    // new connection is created.
                    mServiceConnection.clearQueue();
                    unbindService(mServiceConnection);
                }
                mServiceIntent = new Intent(this, ObdGatewayService.class);
                mServiceConnection = new ObdGatewayServiceConnection();
                mServiceConnection.setServiceListener(mListener);
                bindService(mServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
            }
            //1秒后发送
            if (mServiceConnection != null) {
                mHandler.postDelayed(mQueueCommands, 1000);
            }
        }
    }

    /**
     * DtcTool parses the 0A reply into code strings, which are joined with "&obd&"; for example,
     * ["X1","X2"] becomes "X1&obd&X2". A null or empty list stores "". showDtcAndMILResult splits
     * on the same separator, so the two must match.
     */
    private void dtcAResultHandle(String commandCode, String data) {
        List<String> obdValueList = DtcTool.getDtcA0FaultList(DtcAllScanActivity.this, data, commandCode);
        if (obdValueList == null) {
            dtcModel.setDtc0A("");
        } else {
            if (obdValueList.size() > 0) {
                String backString = String.join("&obd&", obdValueList);
                dtcModel.setDtc0A(backString);
            } else {
                dtcModel.setDtc0A("");
            }
        }
    }

    /**
     * Same handling as the 0A handler, but for the 07 reply, stored in dtc07 and later shown in
     * the second section.
     */
    private void dtcSevenResultHandle(String commandCode, String data) {
        List<String> obdValueList = DtcTool.getDtc07FaultList(DtcAllScanActivity.this, data, commandCode);
        if (obdValueList == null) {
            dtcModel.setDtc07("");
        } else {
            if (obdValueList.size() > 0) {
                String backString = String.join("&obd&", obdValueList);
                dtcModel.setDtc07(backString);
            } else {
                dtcModel.setDtc07("");
            }
        }
    }

    /**
     * Same handling for the 03 reply, stored in dtc03 and shown in the first section.
     */
    private void dtcThreeResultHandle(String commandCode, String data) {
        List<String> obdValueList = DtcTool.getDtc03FaultList(DtcAllScanActivity.this, data, commandCode);
        if (obdValueList == null) {
            dtcModel.setDtc03("");
        } else {
            if (obdValueList.size() > 0) {
                String backString = String.join("&obd&", obdValueList);
                dtcModel.setDtc03(backString);
            } else {
                dtcModel.setDtc03("");
            }
        }
    }

    private void twoOneResultHandle(final String commandCode, final String val) {
    }

    private void oneFResultHandle(String commandCode, String val) {
    }

    private void threeOneResultHandle(String commandCode, String val) {
    }

    private void fourDResultHandle(String commandCode, String val) {
    }

    private void fourEResultHandle(String commandCode, String val) {
    }

    /**
     * For each of the three sections, appends one header and then its rows. It only adds to
     * adapter.data, so callers must empty the list first or rows are duplicated. It ends by
     * unlocking isSendDefault, dismissing the dialog and notifying the adapter once.
     */
    private void showDtcAndMILResult() {
        String[] titles = new String[]{getString(R.string.Stored), getString(R.string.Pending), getString(R.string.Permanent)};
        boolean hasFalut = false;
        // i selects the section: 0 uses dtc03 with position 1, 1 uses dtc07 with position 2, and 2
        // uses dtc0A with position 3. The same value is used as the header's id.
        for (int i = 0; i < 3; i++) {
            SectionGroup group = new SectionGroup();
            group.id = i;
            group.title = titles[i];
            group.type = 1;
            group.canClick = false;
            adapter.addItem(group);
            if (i == 0) {
                // null, "", "0" and strings of length 2 or less each give one non-clickable
                // no-codes row. For example, dtc03 "X1&obd&X2" has length 9 and yields two
                // clickable rows.
                if (dtcModel.dtc03 == null || dtcModel.dtc03.equals("") || dtcModel.dtc03.equals("0")) {
                    ChildRow row = new ChildRow();
                    row.position = 1;
                    row.group = group;
                    row.message = getString(R.string.no_trouble_codes_are_detected);
                    row.type = 2;
                    row.canClick = false;
                    adapter.addItem(row);
                } else {
                    if (dtcModel.dtc03.length() > 2) {
                        List<String> obdValueList = Arrays.asList(dtcModel.dtc03.split("&obd&"));
                        for (int j = 0; j < obdValueList.size(); j++) {
                            ChildRow row = new ChildRow();
                            row.position = 1;
                            row.group = group;
                            row.message = obdValueList.get(j);
                            row.type = 2;
                            row.canClick = true;
                            adapter.addItem(row);
                            // Any clickable row in any section makes hasFalut true.
                            hasFalut = true;
                        }
                    } else {
                        ChildRow row = new ChildRow();
                        row.position = 1;
                        row.group = group;
                        row.message = getString(R.string.no_trouble_codes_are_detected);
                        row.type = 2;
                        row.canClick = false;
                        adapter.addItem(row);
                    }
                }
            } else if (i == 1) {
                if (dtcModel.dtc07 == null || dtcModel.dtc07.equals("") || dtcModel.dtc07.equals("0")) {
                    ChildRow row = new ChildRow();
                    row.position = 2;
                    row.group = group;
                    row.message = getString(R.string.no_trouble_codes_are_detected);
                    row.type = 2;
                    row.canClick = false;
                    adapter.addItem(row);
                } else {
                    if (dtcModel.dtc07.length() > 2) {
                        List<String> obdValueList = Arrays.asList(dtcModel.dtc07.split("&obd&"));
                        for (int j = 0; j < obdValueList.size(); j++) {
                            ChildRow row = new ChildRow();
                            row.position = 2;
                            row.group = group;
                            row.message = obdValueList.get(j);
                            row.type = 2;
                            row.canClick = true;
                            adapter.addItem(row);
                            hasFalut = true;
                        }
                    } else {
                        ChildRow row = new ChildRow();
                        row.position = 2;
                        row.group = group;
                        row.message = getString(R.string.no_trouble_codes_are_detected);
                        row.type = 2;
                        row.canClick = false;
                        adapter.addItem(row);
                    }
                }
            } else if (i == 2) {
                if (dtcModel.dtc0A == null || dtcModel.dtc0A.equals("") || dtcModel.dtc0A.equals("0")) {
                    ChildRow row = new ChildRow();
                    row.position = 3;
                    row.group = group;
                    row.message = getString(R.string.no_trouble_codes_are_detected);
                    row.type = 2;
                    row.canClick = false;
                    adapter.addItem(row);
                } else {
                    if (dtcModel.dtc0A.length() > 2) {
                        List<String> obdValueList = Arrays.asList(dtcModel.dtc0A.split("&obd&"));
                        for (int j = 0; j < obdValueList.size(); j++) {
                            ChildRow row = new ChildRow();
                            row.position = 3;
                            row.group = group;
                            row.message = obdValueList.get(j);
                            row.type = 2;
                            row.canClick = true;
                            adapter.addItem(row);
                            hasFalut = true;
                        }
                    } else {
                        ChildRow row = new ChildRow();
                        row.position = 3;
                        row.group = group;
                        row.message = getString(R.string.no_trouble_codes_are_detected);
                        row.type = 2;
                        row.canClick = false;
                        adapter.addItem(row);
                    }
                }
            }
        }
        // When codes were found, buttonView1 is shown; otherwise only buttonView2 is visible.
        if (hasFalut) {
            buttonView1.setVisibility(View.VISIBLE);
            buttonView2.setVisibility(View.GONE);
        } else {
            buttonView1.setVisibility(View.GONE);
            buttonView2.setVisibility(View.VISIBLE);
        }
        //解锁发送锁
        MyApplication.isSendDefault = true;
        // Dismisses the dialog most recently built by showNewDialog. For saved records
        // progressDialog is null and this is skipped.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Bluetooth start, posted one second after binding. It queues AT DPN only while FalutDtc is
     * true.
     */
    private Runnable mQueueCommands = new Runnable() {
        public void run() {
            if (MyApplication.FalutDtc == true) {
                updateQueue();
            }
        }
    };
    /**
     * The Wi-Fi start also requires the service to report isRunning. If either check fails when it
     * fires, nothing is sent and the runnable is not posted again.
     */
    private Runnable mQueuewifiCommands = new Runnable() {
        public void run() {
            if (MyApplication.FalutDtc == true) {
                if (mServiceConnection != null && mServiceConnection.isRunning()) {
                    queuewifiCommands();
                }
            }
        }
    };

    /**
     * 초기화 읽기 명령을 시작하여 서비스에 전달합니다.
     */
    private void updateQueue() {
        if (mServiceConnection != null) {
            // Sent with a space; the listener filters the name to "ATDPN" before matching.
            MyCommand command = new MyCommand("AT DPN");
            mServiceConnection.addJobToQueue(new ObdCommandJob(command));
        }
    }

    private void queuewifiCommands() {
        if (mServiceConnection != null) {
            // wifiCmdCode is set before the send so the reply takes the protocol branch, which
            // accepts "AT DPN" or any code containing "ATDPN".
            wifiCmdCode = "ATDPN";
            mServiceConnection.addwifiDataToQueue("AT DPN");
        }
    }

    /**
     * 清空故障码重置
     */
    private void clearDtcResult() {
        //先判断设备是否连接
        if (!MyApplication.isConnect) {
            Toast.makeText(this, getString(R.string.weilianjieqinglianjieshebei), Toast.LENGTH_LONG).show();
            return;
        }

        buttonView1.setVisibility(View.GONE);
        buttonView2.setVisibility(View.GONE);
        // Removing the list from itself empties it, and the notify below then redraws the empty
        // list.
        adapter.data.removeAll(adapter.data);
        showNewDialog();
        adapter.notifyDataSetChanged();


        //清除故障码
        //加锁发送锁,延迟发送指令
        MyApplication.isSendDefault = false;
        // Created in a click callback on the UI thread. The null check covers a screen destroyed
        // during the 500 ms wait.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mServiceConnection == null) {
                    return;
                }
                if (MyApplication.isWifiType == true) {
                    // Set before queueing so the Wi-Fi reply is handled by the 04 branch.
                    wifiCmdCode = "04";
                    mServiceConnection.addwifiDataToQueue("04");
                } else {
                    MyCommand command = new MyCommand("04");
                    mServiceConnection.addJobToQueue(new ObdCommandJob(command));
                }
            }
        }, 500);
    }

    private void refreshDtcScan() {
        // A refresh needs a connected device. It empties the list and then runs initData again,
        // which unbinds the old service connection and binds a new one.
        if (!MyApplication.isConnect) {
            Toast.makeText(this, getString(R.string.weilianjieqinglianjieshebei), Toast.LENGTH_LONG).show();
            return;
        }
        buttonView1.setVisibility(View.GONE);
        buttonView2.setVisibility(View.GONE);
        // The list must be empty before initData runs, because showDtcAndMILResult only appends.
        adapter.data.removeAll(adapter.data);
        adapter.notifyDataSetChanged();
        showNewDialog();
        initData();
    }

    //故障码列表点击事件
    public void setDtcRecyclerItemClickListener(OnDtcRecyclerItemClickListener listener) {
        mOnItemClickListener = listener;
    }


    /**
     * A flat list in which headers and code rows share one List. The activity adds to data and
     * clears it directly, and calls notifyDataSetChanged itself.
     */
    public class DtcListAdapter extends RecyclerView.Adapter<ItemVH> {
        public List<Item> data = new ArrayList<>();
        private Context context;

        public DtcListAdapter(Context context) {
            this.context = context;
        }

        /**
         * Headers use the platform's simple_list_item_1 layout, code rows use dtc_code_main_item,
         * and MIL rows use mil_state_message. A viewType outside the three constants leaves vh
         * null.
         */
        @Override
        public ItemVH onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemVH vh = null;
            switch (viewType) {
                case TYPE_GROUP:
                    vh = new GroupVH(LayoutInflater.from(parent.getContext())
                            .inflate(android.R.layout.simple_list_item_1, parent, false));
                    break;
                case TYPE_CHILD:
                    vh = new ChildVH(LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.dtc_code_main_item, parent, false));
                    break;
                case TYPE_CHILD_MIL:
                    vh = new MILStateVH(LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.mil_state_message, parent, false));
                    break;
            }
            return vh;
        }


        /**
         * Casts each item and holder by view type, so a data item's getType() must match the
         * holder class that onCreateViewHolder built for that type.
         */
        @Override
        public void onBindViewHolder(ItemVH holder, int position) {
            Item item = data.get(position);
            switch (getItemViewType(position)) {
                case TYPE_GROUP:
                    SectionGroup group = (SectionGroup) item;
                    ((GroupVH) holder).text.setText(group.title);
                    break;
                case TYPE_CHILD:
                    ChildRow row = (ChildRow) item;
                    ChildVH vh = (ChildVH) holder;
                    vh.nameTv.setText(row.message);
                    // Both branches set the mark visibility and the state icon, because
                    // RecyclerView reuses holders and a reused view would otherwise keep the
                    // previous row's images.
                    if (row.canClick) {
                        vh.markImg.setVisibility(View.VISIBLE);
                        vh.stateImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_gzm_tips));
                    } else {
                        vh.markImg.setVisibility(View.GONE);
                        vh.stateImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pass_jkcs));
                    }

                    break;
                case TYPE_CHILD_MIL:
                    MILRow milRow = (MILRow) item;
                    MILStateVH milVh = (MILStateVH) holder;
                    milVh.nameTv.setText(milRow.title);
                    milVh.messageTv.setText(milRow.message);
                    break;
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero items.
            return data == null ? 0 : data.size();
        }

        @Override
        public int getItemViewType(int position) {
            return data.get(position).getType();
        }

        /**
         * Neither overload notifies the adapter. Callers add a batch and then call
         * notifyDataSetChanged.
         */
        public void addItem(Item item) {
            data.add(item);
        }

        public void addItem(int position, Item item) {
            data.add(position, item);
        }
    }

    /**
     * The type field is separate from getType(). Rows set it to 1 for headers and 2 for codes, and
     * the click handler reads it, while the adapter uses getType(). For ChildRow, position holds
     * the section number 1 to 3, which is sent as the "state" extra.
     */
    private abstract class Item {
        public int type;
        public int id;
        public boolean canClick;
        public int position;

        /**
         * 返回列表项的视图类型
         */
        public abstract int getType();
    }

    /**
     * getType() on a holder reports the same constant as the items it is built for.
     */
    protected abstract class ItemVH extends RecyclerView.ViewHolder {
        public ItemVH(View itemView) {
            super(itemView);
        }

        public abstract int getType();
    }

    /**
     * Header holder over the platform text1 view, recolored with text3Color when created.
     */
    private class GroupVH extends ItemVH {
        public TextView text;

        public GroupVH(View itemView) {
            super(itemView);
            text = itemView.findViewById(android.R.id.text1);
            text.setTextColor(getResources().getColor(R.color.text3Color));
        }

        @Override
        public int getType() {
            return TYPE_GROUP;
        }
    }

    private class MILStateVH extends ItemVH {
        private TextView nameTv, messageTv;

        public MILStateVH(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.mil_state_title);
            messageTv = itemView.findViewById(R.id.mil_state_value);
        }

        @Override
        public int getType() {
            return TYPE_CHILD_MIL;
        }
    }

    /**
     * The only holder that sets a click listener, so only code rows reach mOnItemClickListener.
     */
    private class ChildVH extends ItemVH {
        private TextView nameTv;
        private ImageView stateImg, markImg;

        public ChildVH(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.dtc_code_title);
            stateImg = itemView.findViewById(R.id.dtc_code_state_image);
            markImg = itemView.findViewById(R.id.dtc_code_mark_image);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onRecyclerItemClick(getAdapterPosition());
                    }
                }
            });
        }

        @Override
        public int getType() {
            return TYPE_CHILD;
        }
    }

    /**
     * Section header: title comes from the Stored, Pending and Permanent strings, and id is the
     * section index 0 to 2.
     */
    private class SectionGroup extends Item {
        public String title;

        @Override
        public int getType() {
            return TYPE_GROUP;
        }
    }

    /**
     * message is either a code string split from dtcModel or the no-codes text. group points to
     * the header it was added under.
     */
    private class ChildRow extends Item {
        public SectionGroup group;
        public String message;

        @Override
        public int getType() {
            return TYPE_CHILD;
        }
    }

    /**
     * Bound by the TYPE_CHILD_MIL case, which shows title and message in the mil_state_message
     * layout.
     */
    private class MILRow extends Item {
        public SectionGroup group;
        public String title;
        public String message;

        @Override
        public int getType() {
            return TYPE_CHILD_MIL;
        }
    }

    /**
     * The position it receives is an index into DtcListAdapter.data.
     */
    public interface OnDtcRecyclerItemClickListener {
        void onRecyclerItemClick(int position);
    }
}
