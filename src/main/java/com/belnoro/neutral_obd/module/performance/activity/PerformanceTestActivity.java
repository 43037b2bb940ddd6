/*
 * Shows a speed gauge and three test tabs (accelerate, brake, distance), and keeps asking the
 * vehicle for its speed through ObdGatewayService while the screen is open. initData binds the
 * service over Wi-Fi or Bluetooth, depending on MyApplication.isWifiType, and posts a Runnable
 * that queues the first "010D" request one second later. After that, each reply that reaches the
 * listener queues the next request while MyApplication.XinNenTest is true, so polling is driven by
 * replies rather than by a timer. speedValueHandle decodes each reply and passes the speed to the
 * visible fragment and to the gauge. onDestroy removes pending runnables, clears the flag and the
 * job queue, and unbinds the service.
 */
package com.belnoro.neutral_obd.module.performance.activity;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.app.MyApplication;
import com.belnoro.neutral_obd.module.dashboard.view.biaopan.InstrumentThreeView;
import com.belnoro.neutral_obd.module.home.activity.MainActivity;
import com.belnoro.neutral_obd.module.menu.bean.UnitChange;
import com.belnoro.neutral_obd.module.performance.view.AccelerateFragment;
import com.belnoro.neutral_obd.module.performance.view.BreakFragment;
import com.belnoro.neutral_obd.module.performance.view.DistanceFragment;
import com.belnoro.neutral_obd.service.IPostListener;
import com.belnoro.neutral_obd.service.MyCommand;
import com.belnoro.neutral_obd.service.ObdCommandJob;
import com.belnoro.neutral_obd.service.ObdGatewayService;
import com.belnoro.neutral_obd.service.ObdGatewayServiceConnection;
import com.belnoro.neutral_obd.tool.StringHandleTool;
import com.belnoro.neutral_obd.wifiutils.WifiDataListener;

/**
 * 性能测试
 */
public class PerformanceTestActivity extends BaseActivity implements View.OnClickListener {

    /**
     * initData replaces this with a fresh Handler, and the runnables are posted to and removed
     * from that replacement.
     */
    private Handler mHandler = new Handler();

    private ObdGatewayServiceConnection mServiceConnection = null;
    /**
     * Set to false when the device has no Bluetooth adapter or it is switched off; in that case no
     * service is bound and polling never starts.
     */
    private boolean preRequisites = true;
    private IPostListener mListener = null;
    private Intent mServiceIntent = null;

    private ImageView imageViewBackPerformancetest;
    private InstrumentThreeView instrumentViewspeed;

    private LinearLayout idTabJiasu;
    private LinearLayout idTabShache;
    private LinearLayout idTabDistance;
    private ImageView idImageJiasu;
    private ImageView idImageShache;
    private ImageView idImageDistance;
    private TextView idTextJiasu;
    private TextView idTextShache;
    private TextView idTextDistance;

    /**
     * 0, 1 and 2 match the accelerate, brake and distance tabs, and decide which fragment receives
     * each speed value.
     */
    private int selectIndex;//选中的Tab编号
    AccelerateFragment fragmentaccelerate;
    BreakFragment fragmentbreak;
    DistanceFragment fragmentdistance;

    private MainActivity.OnClickActivityListener mOnClickActivityListener;

    //记录列表按钮
    private ImageButton recordButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_test);
        getSupportActionBar().hide();
        // Cleared for as long as this screen is open; onDestroy sets it back to true.
        MyApplication.isSendDefault = false;

        initView();
        initEvents();
        // After recreation the FragmentManager restores the fragments itself, so pointing the
        // fields back at them stops setSelect from adding a second copy of each one to the
        // container.
        if (savedInstanceState != null) {
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f instanceof AccelerateFragment) fragmentaccelerate = (AccelerateFragment) f;
                else if (f instanceof BreakFragment) fragmentbreak = (BreakFragment) f;
                else if (f instanceof DistanceFragment) fragmentdistance = (DistanceFragment) f;
            }
        }
        setSelect(0);
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the callbacks stops a first request that is still pending from running after
        // the activity is gone.
        mHandler.removeCallbacks(mQueueCommands);
        mHandler.removeCallbacks(mQueuewifiCommands);
        // Clearing this flag ends the polling loop, because both listeners check it before queuing
        // the next 010D.
        MyApplication.XinNenTest = false;
        MyApplication.isSendDefault = true;
        MyApplication.MainActivitykey = true;
        // Null when Wi-Fi was not connected or the Bluetooth prerequisites failed; in that case
        // nothing was bound.
        if(mServiceConnection!=null){
            mServiceConnection.clearQueue();
            unbindService(mServiceConnection);
            mServiceConnection = null;
        }
    }

    /**
     * Starts the Bluetooth loop by setting XinNenTest and queuing one request; the check that
     * follows is always true straight after the assignment.
     */
    private Runnable mQueueCommands = new Runnable() {
        @Override
        public void run() {
            MyApplication.XinNenTest = true;
            if (MyApplication.XinNenTest == true) {
                updateQueue();
            }
        }
    };

    /**
     * The Wi-Fi start also requires the connection to report isRunning. If it does not, no request
     * is queued and the loop never begins, since only replies queue further requests.
     */
    private Runnable mQueuewifiCommands = new Runnable() {
        @Override
        public void run() {
            MyApplication.XinNenTest = true;
            if (MyApplication.XinNenTest == true && mServiceConnection != null && mServiceConnection.isRunning()) {
                queuewifiCommands();
            }
        }
    };

    private void updateQueue() {
        if (mServiceConnection != null) {
            // "010D" is the OBD-II mode 01 request for vehicle speed; the reply carries "410D"
            // followed by one hex byte of km/h.
            MyCommand command = new MyCommand("010D");
            mServiceConnection.addJobToQueue(new ObdCommandJob(command));
        }
    }

    private void queuewifiCommands() {
        if (mServiceConnection != null) {
            mServiceConnection.addwifiDataToQueue("010D");// 添加wifi数据流任务
        }
    }

    private void initData() {

        mHandler = new Handler();

        // The Wi-Fi path binds only while Wi-Fi is connected or connecting; otherwise
        // mServiceConnection stays null and nothing is polled.
        if (MyApplication.isWifiType) {//wifi
            ConnectivityManager conn= (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiInfo=conn.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo.State wifi=wifiInfo.getState();
            if(wifi== NetworkInfo.State.CONNECTED||wifi== NetworkInfo.State.CONNECTING){
                mServiceIntent = new Intent(this, ObdGatewayService.class);
                mServiceConnection = new ObdGatewayServiceConnection();
                bindService(mServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
                if (mServiceConnection != null) {
                    // Set the WifiDataListener callback
                    mServiceConnection.setWifiServiceListener(new WifiDataListener() {
                        // A "NODATA" reply is skipped for display but still falls through to queue
                        // the next request, so the loop survives empty replies.
                        @Override
                        public void bluStateUpdate(String bluserviceString) {
                            if(!bluserviceString.equals("NODATA")) {
                                if(bluserviceString.contains("010D")){
                                    String resultstr= StringHandleTool.filterString(bluserviceString);
                                    Log.d("自定义打印TAG","性能测试 - bluStateUpdate: "+resultstr);
                                    speedValueHandle(resultstr);
                                }

                            }
                            if(MyApplication.XinNenTest == true){
                                queuewifiCommands();
                            }
                        }

                        // When the Wi-Fi link drops, the connection flags are updated and
                        // MainActivity is started with CLEAR_TOP, which closes the activities
                        // above an existing MainActivity in the task.
                        @Override
                        public void wificonnectstate() {
                            MyApplication.isConnect = false;
                            MyApplication.isConnectDuan = true;
                            Intent intent = new Intent(getApplicationContext(),MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                            PerformanceTestActivity.this.startActivity(intent);
                        }
                    });
                    if (mServiceConnection != null) {
                        if (mHandler != null) {
                            mHandler.postDelayed(mQueuewifiCommands, 1000);
                        }
                    }
                }
            }
        } else {
            // Set the IPostListener callback
            mListener = new IPostListener() {
                // The view update is posted with runOnUiThread so the gauge and fragments change
                // on the main thread, whatever thread delivers the job.
                public void stateUpdate(final ObdCommandJob job) {
                    String cmdName = StringHandleTool.filterString(job.getCommand().getName());
                    String cmdResult = job.getCommand().getFormattedResult();

                    // Every 010D reply, empty or not, queues the next request; any other reply
                    // ends the Bluetooth polling loop.
                    if (cmdResult != null && !cmdResult.equals("") && cmdName.equals("010D")) {
                        final String finalResulttext = StringHandleTool.filterString(cmdResult);
                        runOnUiThread(new Runnable() {//
                            @Override
                            public void run() {
                                speedValueHandle(finalResulttext);
                            }
                        });
                    }
                    if (cmdName.equals("010D") && MyApplication.XinNenTest == true) {
                        updateQueue();
                    }


                }

                @Override
                public void connectduan() {
                    runOnUiThread(new Runnable() {//
                        @Override
                        public void run() {
                            MyApplication.isConnect = false;
                            MyApplication.isConnectDuan = true;
                            Intent intent = new Intent(getApplicationContext(),MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            PerformanceTestActivity.this.startActivity(intent);
                            if (mOnClickActivityListener != null) {
                                mOnClickActivityListener.onClickActivity(2);
                                MyApplication.connectcoutcontral = true;
                            }

                            if (mServiceConnection != null) {
                                mServiceConnection.stopSocketziyuan();
                            }
                        }
                    });
                }
            };
            // getDefaultAdapter returns null on devices without Bluetooth.
            final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            // Is bluetooth turned on?
            if (adapter == null) {
                preRequisites = false;
            } else if (!adapter.isEnabled()) {
                preRequisites = false;
            }
            if (preRequisites) {
                mServiceIntent = new Intent(this, ObdGatewayService.class);
                mServiceConnection = new ObdGatewayServiceConnection();
                // The listener is attached before bindService, so it is already in place when the
                // service connects, which happens asynchronously.
                mServiceConnection.setServiceListener(mListener);
                bindService(mServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
            }
            // Non-null only when the bind was started; the one-second delay leaves time for that
            // asynchronous bind before the first request.
            if (mServiceConnection != null) {
                mHandler.postDelayed(mQueueCommands, 1000);
            }

        }
    }

    //根据数据流的内容，拆分出车速数据
    private void speedValueHandle(String cmdresult){
        // Worked example: "410D3C" gives index 0, the length is at least 6, and substring(4, 6) is
        // "3C", which parses as hex to 60 km/h. Input without "410D", or with fewer than two
        // characters after it, is ignored.
        int speedIndex = cmdresult.indexOf("410D");
        if(speedIndex != -1){//有车速指令的返回值
            String speedValueString = cmdresult.substring(speedIndex);
            if(speedValueString.length()>=6){
                // Characters that are not hex digits in those two places would make
                // Integer.valueOf throw NumberFormatException, which nothing here catches.
                int speedInt = Integer.valueOf(cmdresult.substring(speedIndex+4,speedIndex+6),16);
                // Only the fragment of the selected tab gets the value, so hidden tabs receive no
                // updates.
                if(selectIndex==0){
                    if(fragmentaccelerate!=null) {
                        fragmentaccelerate.setSpeedValue(speedInt);
                    }
                }else if(selectIndex==1) {
                    if(fragmentbreak!=null) {
                        fragmentbreak.setSpeedValue(speedInt);
                    }
                }else if(selectIndex==2) {
                    if(fragmentdistance!=null) {
                        fragmentdistance.setSpeedValue(speedInt);
                    }
                }
                //仪表盘
                if(!MyApplication.isInch){
                    instrumentViewspeed.setProgress(speedInt/2);
                    instrumentViewspeed.setBiaoValue(""+speedInt);
                }else{
                    int progressValue = Integer.parseInt(UnitChange.speedGongToEn(""+(speedInt/2)));

                    instrumentViewspeed.setProgress(progressValue);
                    instrumentViewspeed.setBiaoValue(UnitChange.speedGongToEn(""+speedInt));
                }

            }
        }
    }

    /**
     * All existing fragments are hidden in the same transaction, then the chosen one is added on
     * first use or shown again. Fragments are kept rather than replaced, so each tab keeps its
     * state across switches.
     */
    private void setSelect(int i) {
        selectIndex = i;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragment(transaction);
        switch (i) {
            case 0:
                if (fragmentaccelerate == null) {
                    fragmentaccelerate = new AccelerateFragment();
                    transaction.add(R.id.id_content_test, fragmentaccelerate);
                } else {
                    transaction.show(fragmentaccelerate);
                }
                idTextJiasu.setTextColor(Color.parseColor("#71C1FF"));
                break;
            case 1:
                if (fragmentbreak == null) {
                    fragmentbreak = new BreakFragment();
                    transaction.add(R.id.id_content_test, fragmentbreak);
                } else {
                    transaction.show(fragmentbreak);
                }
                idTextShache.setTextColor(Color.parseColor("#71C1FF"));
                break;
            case 2:
                if (fragmentdistance == null) {
                    fragmentdistance = new DistanceFragment();
                    transaction.add(R.id.id_content_test, fragmentdistance);
                } else {
                    transaction.show(fragmentdistance);
                }
                idTextDistance.setTextColor(Color.parseColor("#71C1FF"));
                break;

            default:
                break;
        }
        transaction.commit();
    }

    private void initEvents() {
        idTabJiasu.setOnClickListener(this);
        idTabShache.setOnClickListener(this);
        idTabDistance.setOnClickListener(this);
    }

    /**
     * Must run before initEvents and setSelect, which use the views it looks up.
     */
    private void initView() {
        instrumentViewspeed = (InstrumentThreeView) findViewById(R.id.instrumentViewspeed);
        imageViewBackPerformancetest = (ImageView) findViewById(R.id.imageView_back_performancetest);
        imageViewBackPerformancetest.setOnClickListener(this);

        idTabJiasu = (LinearLayout) findViewById(R.id.id_tab_jiasu);
        idTextJiasu = (TextView) findViewById(R.id.id_text_jiasu);
        idTabShache = (LinearLayout) findViewById(R.id.id_tab_shache);
        idTextShache = (TextView) findViewById(R.id.id_text_shache);
        idTabDistance = (LinearLayout) findViewById(R.id.id_tab_distance);
        idTextDistance = (TextView) findViewById(R.id.id_text_distance);
        idImageJiasu = (ImageView) findViewById(R.id.id_text_jiasu_img);
        idImageShache = (ImageView) findViewById(R.id.id_text_shache_img);
        idImageDistance = (ImageView) findViewById(R.id.id_text_distance_img);

        recordButton = (ImageButton) findViewById(R.id.imageView_history);
        recordButton.setOnClickListener(this);

        // The gauge starts at "0", with a unit label that follows MyApplication.isInch.
        instrumentViewspeed.setBiaoValue("0");
        if (!MyApplication.isInch) {
            instrumentViewspeed.setDanWei("km/h");
        } else {
            instrumentViewspeed.setDanWei("mph");
        }
        instrumentViewspeed.setName(getString(R.string.chesu));
        instrumentViewspeed.setScaleCanvas(200, 1);
    }

    @Override
    public void onClick(View v) {
        // Each tab click first resets all three labels to grey, so that setSelect leaves only the
        // chosen tab highlighted.
        switch (v.getId()) {
            case R.id.imageView_back_performancetest:
                resetText();
                finish();
                break;
            case R.id.id_tab_jiasu:
                resetText();
                setSelect(0);
                break;
            case R.id.id_tab_shache:
                resetText();
                setSelect(1);
                break;
            case R.id.id_tab_distance:
                resetText();
                setSelect(2);
                break;
            case R.id.imageView_history://点击记录按钮
                Intent intent = new Intent(this,TestRecordListActivity.class);
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    private void resetText() {
        idTextJiasu.setTextColor(Color.parseColor("#898989"));
        idTextShache.setTextColor(Color.parseColor("#898989"));
        idTextDistance.setTextColor(Color.parseColor("#898989"));

    }

    /**
     * A null field is a fragment that has not been created yet, so there is nothing to hide.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (fragmentaccelerate != null) {
            transaction.hide(fragmentaccelerate);
        }
        if (fragmentbreak != null) {
            transaction.hide(fragmentbreak);
        }
        if (fragmentdistance != null) {
            transaction.hide(fragmentdistance);
        }
    }
}
