/*
 * Shows a live list of data-stream rows and polls the OBD gateway service for their values one row
 * at a time. onCreate builds the rows from a saved group, from CommonConfig's supported list or
 * from every stream PidTool supports, then calls initData after one second to bind the service
 * over Wi-Fi or Bluetooth. Each reply is parsed into the matching rows and the shared dataIndex
 * moves on inside the window minIndex..maxIndex, which the scroll listener keeps in step with the
 * screen. The next row's code is then queued, so each request is triggered by the reply to the
 * previous one. The MyApplication flags DataStream and isSendDefault are set on create and
 * restored on destroy.
 */
package com.belnoro.neutral_obd.module.datastream.activity;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.app.MyApplication;
import com.belnoro.neutral_obd.module.datastream.bean.DataStreamDetailAdapter;
import com.belnoro.neutral_obd.module.datastream.bean.DataStreamModel;
import com.belnoro.neutral_obd.module.datastream.bean.ListDisplayUtils;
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
import com.belnoro.neutral_obd.wifiutils.WifiDataListener;

import java.util.ArrayList;
import java.util.List;

public class DataDetailActivity extends BaseActivity implements View.OnClickListener {
    private ImageButton backButton;
    private Handler mHandler = new Handler();
    private ObdGatewayServiceConnection mServiceConnection = null;
    private TextView navTitle;
    private RecyclerView detailListView;
    private String editListModelName;
    LinearLayoutManager manager;
    private String editListModelGroupUid;
    private DataStreamDetailAdapter adapter;
    private int minIndex;
    private int maxIndex;
    private MainActivity.OnClickActivityListener mOnClickActivityListener;
    private boolean preRequisites = true;
    private IPostListener mListener = null;
    private Intent mServiceIntent = null;
    /**
     * Posted once from initData on the Bluetooth path to send the first request, and only while
     * MyApplication.DataStream is still true. Every later request is sent by the listener when a
     * reply arrives.
     */
    private Runnable mQueueCommands = new Runnable() {
        @Override
        public void run() {
            if (MyApplication.DataStream) {
                DataDetailActivity.this.updateQueue();
            }
        }
    };
    /**
     * The Wi-Fi version of the starter above. It also needs the connection to report isRunning, or
     * no first request is sent.
     */
    private Runnable mQueuewifiCommands = new Runnable() {
        @Override
        public void run() {
            if (MyApplication.DataStream) {
                if (mServiceConnection != null && mServiceConnection.isRunning()) {
                    queuewifiCommands();
                }
            }
        }
    };
    /**
     * Both senders check for null because onDestroy sets mServiceConnection to null while a posted
     * starter may still run.
     */
    private void updateQueue() {
        if(mServiceConnection != null){
        sendDataStream();}
    }
    private void queuewifiCommands() {
        if(mServiceConnection != null){
            sendDataStream();}
    }
    /**
     * Holds fresh copies of the source models, so values and errorCount written during polling
     * stay on these rows and leave the source objects alone.
     */
    private List<DataStreamModel> data = new ArrayList<>();

    private void initView() {

        backButton = (ImageButton) findViewById(R.id.imageView_back_set);
        backButton.setOnClickListener(this);
        navTitle = (TextView) findViewById(R.id.data_stream_detail_title);
        List<DataStreamModel> supportList;
        editListModelGroupUid = getIntent().getStringExtra("groupUid");
        editListModelName = getIntent().getStringExtra("name");
        // A group opened from DataStreamMainActivity shows its own streams under its name.
        // Otherwise, if the configured list is null or empty, every stream from PidTool is shown.
        if (editListModelGroupUid != null) {
            navTitle.setText(editListModelName);
            supportList = DBManager.getDataStreamModelList(editListModelGroupUid);
        } else if (CommonConfig.getMInstance().supportStreamList == null || CommonConfig.getMInstance().supportStreamList.size() <= 0) {
            supportList = new ArrayList<>(PidTool.getAllSupportStream());
        } else {
            supportList = new ArrayList<>(CommonConfig.getMInstance().supportStreamList);
        }
        // Copies only the listed fields, so no value is carried over and every row starts without
        // a reading.
        for (int i = 0; i < supportList.size(); i++) {
            DataStreamModel streamModel =supportList.get(i);
            DataStreamModel detailModel = new DataStreamModel();
            detailModel.setName(streamModel.getName());
            detailModel.setEname(streamModel.getEname());
            detailModel.setUgname(streamModel.getUgname());
            detailModel.setMin(streamModel.getMin());
            detailModel.setMax(streamModel.getMax());
            detailModel.setCode(streamModel.getCode());
            detailModel.setUnit(streamModel.getUnit());
            detailModel.setMark(streamModel.getMark());

            detailModel.setFreezeCode(streamModel.getFreezeCode());
            data.add(detailModel);
        }
        detailListView = (RecyclerView) findViewById(R.id.data_stream_detail_recycler_view);
        manager = new LinearLayoutManager(this);
        detailListView.setLayoutManager(manager);
        adapter = new DataStreamDetailAdapter(data, this);
        detailListView.setAdapter(adapter);
        // Recomputes the polling window on every scroll state change and every scroll step, so
        // requests follow the rows on screen.
        detailListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                handleShowCellEvent();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                handleShowCellEvent();
            }
        });
        detailListView.addItemDecoration(new ListDisplayUtils.SpacesItemDecoration());
        handleShowCellEvent();
    }

    /**
     * Picks the rows to poll. With more than 10 rows it takes the visible range widened by one row
     * on each side, clamped to the list. For example, with 30 rows and rows 5..12 visible it gives
     * 4..13, and row 0 or row 29 is never widened past the ends. With 10 or fewer rows it polls
     * the whole list: 8 rows give 0..7, and an empty list gives 0..-1.
     */
    private void handleShowCellEvent() {
        if (data.size() > 10) {
            int one = manager.findFirstVisibleItemPosition();
            int two = manager.findLastVisibleItemPosition();

            if (one > 0) {
                one = one - 1;
            }
            if (two < data.size() - 1) {
                two = two + 1;
            }
            minIndex = one;
            maxIndex = two;

        } else {
            minIndex = 0;
            maxIndex = data.size() - 1;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Restores the default sending mode and clears DataStream, so a starter that is still
        // pending sends nothing.
        MyApplication.isSendDefault = true;
        MyApplication.DataStream = false;

        if (mHandler != null) {
            mHandler = null;
        }
        // Removing mainHandler's callbacks stops a pending initData from binding the service after
        // the activity is gone.
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler = null;
        }
        if (mServiceConnection != null) {
            // The queue is cleared before unbinding, so requests still waiting for this screen are
            // dropped.
            mServiceConnection.clearQueue();
            unbindService(mServiceConnection);
            mServiceConnection = null;

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_detail);
        MyApplication.isSendDefault = false;
        getSupportActionBar().hide();
        MyApplication.DataStream = true;
        initView();
        // Polling starts at the first row.
        dataIndex = 0;

        if (mainHandler == null) {
            mainHandler = new Handler();
        }

        if (mainHandler != null) {
            // The service is bound one second after create, and the first request is posted one
            // more second later, so polling starts about two seconds after opening.
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            }, 1000);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageView_back_set:
                finish();
                break;
        }
    }

    /**
     * Used only to delay initData; onDestroy removes its callbacks.
     */
    private Handler mainHandler = new Handler();

    /**
     * Binds the gateway service for the current transport and registers a listener whose replies
     * drive the next request. An empty reply skips the chart update but still requests the next
     * row.
     */
    private void initData() {
        MyApplication.more_data_key = false;
        mHandler = new Handler();//用于重新建立hander
        if (MyApplication.isWifiType) {//wifi
            // On Wi-Fi the service is bound only while the Wi-Fi network is CONNECTED or
            // CONNECTING. In any other state nothing binds and no request is sent.
            NetworkInfo wifiNet = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo.State wifi = wifiNet.getState();
            if (wifi == NetworkInfo.State.CONNECTED || wifi == NetworkInfo.State.CONNECTING) {
                mServiceIntent = new Intent(this, ObdGatewayService.class);
                mServiceConnection = new ObdGatewayServiceConnection();
                bindService(mServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
                if (mServiceConnection != null) {
                    // bindService returns before the service connects, so the listener is attached
                    // to the connection object ahead of time.
                    mServiceConnection.setWifiServiceListener(new WifiDataListener() {
                        @Override
                        public void bluStateUpdate(String result) {
                            // An empty reply skips the chart update but still advances the index,
                            // so one silent row doesn't stall the chain.
                            if (!TextUtils.isEmpty(result)) {
                                final String finalResultText = StringHandleTool.filterString(result);
                                Log.d("自定义打印TAG", "bluStateUpdate: "+finalResultText);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        updateChart(finalResultText);
                                    }
                                });
                            }
                            // Unlike the chart update, the index advance and the next send run on
                            // the thread that delivers the callback. For example, with the window
                            // at 4..13, index 13 becomes 14, which is past the window, so it wraps
                            // to 4. If the window has scrolled to 20..28 while the index is 10,
                            // then 11 is below the window and it jumps to 20.
                            dataIndex++;
                            if (dataIndex > maxIndex || dataIndex < minIndex) {
                                dataIndex = minIndex;
                            }
                            // Guards against a window that reaches past the list. With an empty
                            // list the index falls to 0, and sendDataStream then queues nothing,
                            // so polling stops.
                            if (dataIndex >= data.size()) {
                                dataIndex = minIndex;
                            }
                            sendDataStream();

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
                        if (mHandler != null) {
                            mHandler.postDelayed(mQueuewifiCommands, 1000);
                        }
                    }
                }
            }
        } else {//蓝牙
            mListener = new IPostListener() {
                @Override
                public void stateUpdate(final ObdCommandJob job) {
                    job.getCommand().getName();
                    String cmdResult = job.getCommand().getFormattedResult();
                    // hasData is false for an empty reply, so no filtered text is produced and the
                    // chart is left untouched.
                    final boolean hasData = !cmdResult.equals(null) && !cmdResult.equals("");
                    final String finalResultText = hasData ? StringHandleTool.filterString(cmdResult) : null;
                    // In the Bluetooth path, the chart update (for a reply with data), index
                    // advance and next send all run on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (hasData) {
                                updateChart(finalResultText);
                            }
                            dataIndex++;
                            if (dataIndex > maxIndex || dataIndex < minIndex) {
                                dataIndex = minIndex;
                            }
                            if (dataIndex >= data.size()) {
                                dataIndex = minIndex;
                            }
                            sendDataStream();
                        }
                    });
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

                            if (mOnClickActivityListener != null) {
                                mOnClickActivityListener.onClickActivity(2);
                                MyApplication.connectcoutcontral = true;
                            }
                            //关闭服务接口
                            mServiceConnection.stopSocketziyuan();

                        }
                    });


                }
            };

            // Bluetooth needs a default adapter that is switched on. Otherwise preRequisites is
            // false, mServiceConnection stays null and no request is ever queued.
            BluetoothAdapter myBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (myBluetoothAdapter == null) {
                preRequisites = false;
            } else if (!myBluetoothAdapter.isEnabled()) {
                preRequisites = false;
            }
            if (preRequisites) {
                mServiceIntent = new Intent(this, ObdGatewayService.class);
                mServiceConnection = new ObdGatewayServiceConnection();
                mServiceConnection.setServiceListener(mListener);
                bindService(mServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
            }
            if (mServiceConnection != null) {
                mHandler.postDelayed(mQueueCommands, 1000);
            }
        }
    }

    private String currentMark = "";
    private int dataIndex = 0;

    /**
     * Queues the code of the row at dataIndex. A negative index is raised to 0, and an index at or
     * past the end queues nothing. Because later sends come only from replies, a skipped send ends
     * the polling. Any exception, such as a connection that has already been cleared, is printed
     * and also ends the chain.
     */
    private void sendDataStream() {
        try {
            if (dataIndex < 0) {
                dataIndex = 0;
            }
            if (dataIndex >= 0 && dataIndex < data.size()) {
                DataStreamModel streamModel = data.get(dataIndex);
                currentMark = streamModel.getMark();
                String cmd = StringHandleTool.filterString(streamModel.getCode());
                // Wi-Fi queues the filtered command string directly, while Bluetooth wraps it in a
                // MyCommand inside an ObdCommandJob.
                if (MyApplication.isWifiType) {
                    mServiceConnection.addwifiDataToQueue(cmd);
                } else {
                    MyCommand command = new MyCommand(cmd);
                    ObdCommandJob job = new ObdCommandJob(command);
                    mServiceConnection.addJobToQueue(job);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private List<String> commandArr = new ArrayList<>();

    /**
     * One reply can hold several parsed models, and each one is applied to the rows. A null or
     * empty parse leaves every row as it was.
     */
    private void updateChart(String result) {

        List<DataStreamModel> resultList = DataStreamTool.calculationPidResult(result);


        if (resultList == null || resultList.size() == 0) {
            return;
        }
        for (int i = 0; i < resultList.size(); i++) {
            DataStreamModel streamModel = resultList.get(i);
            setCurValueModel(streamModel);
        }
    }

    /**
     * Updates only the first row whose code matches, and whose mark also matches when the model
     * has a mark. A real value resets errorCount and is shown. An empty value or "--" raises
     * errorCount, and "--" is shown only from the third failure in a row: after good, bad, bad the
     * old value stays, and a third bad shows "--".
     */
    private void setCurValueModel(DataStreamModel model) {
        if (model == null) {
            return;
        }
        for (int i = 0; i < adapter.data.size(); i++) {
            if (TextUtils.isEmpty(model.getMark())) {
                if (adapter.data.get(i).getCode().equals(model.getCode())) {
                    if (!TextUtils.isEmpty(model.getValue()) && !model.getValue().equals("--")) {
                        adapter.data.get(i).errorCount = 0;
                        adapter.data.get(i).setValue(model.getValue());
                    } else {
                        adapter.data.get(i).errorCount++;
                        if (adapter.data.get(i).errorCount >= 3) {
                            adapter.data.get(i).setValue("--");
                        }
                    }
                    // Redraws the whole list once for each matched model.
                    adapter.notifyDataSetChanged();
                    break;
                }
            } else {
                if (adapter.data.get(i).getCode().equals(model.getCode())) {
                    if (adapter.data.get(i).getMark().equals(model.getMark())) {
                        if (!TextUtils.isEmpty(model.getValue()) && !model.getValue().equals("--")) {
                            adapter.data.get(i).errorCount = 0;
                            adapter.data.get(i).setValue(model.getValue());
                        } else {
                            adapter.data.get(i).errorCount++;
                            if (adapter.data.get(i).errorCount >= 3) {
                                adapter.data.get(i).setValue("--");
                            }
                        }
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }
}
