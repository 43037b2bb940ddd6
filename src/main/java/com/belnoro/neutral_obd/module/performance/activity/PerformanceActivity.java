/*
 * Runs the vehicle performance test screen: it binds to ObdGatewayService over Wi-Fi or Bluetooth,
 * keeps requesting the OBD speed command 010D, and parses each reply into a gauge, a text readout
 * and the acceleration, braking and distance views. One delayed post sends the first request.
 * After that, the reply callbacks queue the next request while MyApplication.XinNenTest is set, so
 * polling keeps itself going. Pressing start launches MyThread, which sends elapsed milliseconds
 * through MyHandler to the three views about every 100 ms. The run ends when the user presses stop
 * or when none of the views still reports testing. Test choices are picked in
 * PerformanceSelectActivity and persisted through PerformanceTool.
 */
package com.belnoro.neutral_obd.module.performance.activity;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.app.MyApplication;
import com.belnoro.neutral_obd.module.home.activity.MainActivity;
import com.belnoro.neutral_obd.module.home.view.CircleProgress;
import com.belnoro.neutral_obd.module.menu.bean.UnitChange;
import com.belnoro.neutral_obd.module.performance.bean.PerformanceTool;
import com.belnoro.neutral_obd.module.performance.view.AccelerateView;
import com.belnoro.neutral_obd.module.performance.view.BreakView;
import com.belnoro.neutral_obd.module.performance.view.DistanceView;
import com.belnoro.neutral_obd.module.performance.view.OnTestEditClickListener;
import com.belnoro.neutral_obd.service.IPostListener;
import com.belnoro.neutral_obd.service.MyCommand;
import com.belnoro.neutral_obd.service.ObdCommandJob;
import com.belnoro.neutral_obd.service.ObdGatewayService;
import com.belnoro.neutral_obd.service.ObdGatewayServiceConnection;
import com.belnoro.neutral_obd.tool.StringHandleTool;
import com.belnoro.neutral_obd.wifiutils.WifiDataListener;

//性能测试
public class PerformanceActivity extends BaseActivity {
    /**
     * Compared in onActivityResult; gotoPerformanceSelect starts the selection screen with the
     * literal 1, which equals this value.
     */
    private final int REQUEST_CODE = 0x01;
    private ImageButton backButton;         //返回按钮
    private ImageButton recordButton;       //档案记录按钮
    private LinearLayout startButton;       //开始按钮
    private TextView startTitle;            //开始标题
    private ImageView icon;                 //按钮图标
    //视图
    private CircleProgress circleProgress;
    private TextView unitTextView;
    private TextView speedTextView;
    private AccelerateView accelerateView;
    private BreakView breakView;
    private DistanceView distanceView;
    /**
     * Which view opened the selection screen (1 acceleration, 2 braking, 3 distance), set in
     * gotoPerformanceSelect and used by onActivityResult to route the result.
     */
    private int clickIndex;
    private MainActivity.OnClickActivityListener mOnClickActivityListener;
    /**
     * Main-thread handler that carries the delayed first request; initData replaces it, and
     * onDestroy removes its callbacks before nulling it.
     */
    private Handler mHandler = new Handler();
    /**
     * Stays null when Wi-Fi is neither connected nor connecting, or when the Bluetooth checks
     * fail; every request path checks it for null first.
     */
    private ObdGatewayServiceConnection mServiceConnection = null;
    /**
     * Cleared when the device has no Bluetooth adapter or the adapter is switched off, and then no
     * service is bound.
     */
    private boolean preRequisites = true;
    private IPostListener mListener = null;
    private Intent mServiceIntent = null;

    /**
     * Only started by startTestHandle, which first replaces it with a new thread because a Thread
     * can be started only once.
     */
    MyThread myTask = new MyThread();                   //线程对象
    /**
     * Created on the main thread, so its messages run there; onDestroy nulls it so that ticks from
     * a thread still running are dropped.
     */
    MyHandler myHandler = new MyHandler();              //处理线程消息

    /**
     * Posted once, one second after binding, to send the first Bluetooth speed request; the
     * listener's reply callback queues the rest.
     */
    private Runnable mQueueCommands = new Runnable() {   //定时器 定时发送OBD命令与处理返回结果
        public void run() {
            MyApplication.XinNenTest = true;
            if (MyApplication.XinNenTest) {
                updateQueue();
            }
        }
    };
    private void updateQueue() {
        if(mServiceConnection != null) {
            // Each call queues exactly one 010D job, so the number in flight depends on callers
            // not calling twice per reply.
            MyCommand command = new MyCommand("010D");
            mServiceConnection.addJobToQueue(new ObdCommandJob(command));
        }
    }
    /**
     * Wi-Fi counterpart of mQueueCommands; it sends the first request only when the connection
     * reports that it is running.
     */
    private Runnable mQueuewifiCommands = new Runnable() {   //定时器 定时发送OBD命令与处理返回结果
        public void run() {
            MyApplication.XinNenTest = true;
            if (MyApplication.XinNenTest) {
                if (mServiceConnection != null && mServiceConnection.isRunning()) {
                    queuewifiCommands();
                }
            }
        }
    };
    /**
     * The Wi-Fi path queues the raw command string rather than an ObdCommandJob.
     */
    private void queuewifiCommands() {
        if(mServiceConnection != null) {
            mServiceConnection.addwifiDataToQueue("010D");
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance);
        this.getSupportActionBar().hide();

        MyApplication.isSendDefault = false;
        // initView must come first, because the callbacks set up in initData call
        // speedValueHandle, which writes to the views found in initView.
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing XinNenTest stops both listeners from queuing another 010D when a late reply
        // arrives.
        MyApplication.XinNenTest = false;
        MyApplication.isSendDefault = true;
        MyApplication.MainActivitykey = true;
        if (mServiceConnection != null) {
            // The queue is cleared before unbinding, so speed requests from this screen do not
            // stay pending in the service.
            mServiceConnection.clearQueue();
            unbindService(mServiceConnection);
            mServiceConnection = null;
        }
        if (myTask != null) {
            // doStop also interrupts the thread's sleep, so the timer ends without waiting out the
            // 100 ms.
            myTask.doStop();
            myTask = null;
        }
        if (myHandler != null) {
            myHandler = null;
        }
        if(mHandler != null){
            // Removes the first-request posts in case the screen closes within their one-second
            // delay.
            mHandler.removeCallbacks(mQueueCommands);
            mHandler.removeCallbacks(mQueuewifiCommands);
            mHandler = null;
        }
    }

    private void initData(){
        mHandler = new Handler();
        // In Wi-Fi mode the service is bound only if the Wi-Fi network is connected or connecting;
        // otherwise nothing polls and the speed never updates.
        if (MyApplication.isWifiType) {
            ConnectivityManager connec =  (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo.State wifi = connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
            if(wifi == NetworkInfo.State.CONNECTED || wifi == NetworkInfo.State.CONNECTING){
                mServiceIntent = new Intent(this, ObdGatewayService.class);
                mServiceConnection =  new  ObdGatewayServiceConnection();
                bindService(mServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
                if  (mServiceConnection!= null)  {
                    //获取服务的命令返回值
                    mServiceConnection.setWifiServiceListener(new WifiDataListener(){
                        // Receives every reply string. Only replies that are not NODATA and
                        // contain 010D are parsed, but every callback queues the next request
                        // while XinNenTest is set.
                        public void bluStateUpdate(String result) {
                            if (!result.equals("NODATA") && result.contains("010D")) {
                                final String resultspeed = StringHandleTool.filterString(result);
                                // Parsing runs on the UI thread because speedValueHandle writes to
                                // views.
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        speedValueHandle(resultspeed);
                                    }
                                });
                            }
                            if (MyApplication.XinNenTest) {
                                queuewifiCommands();
                            }
                        }

                        @Override
                        public void wificonnectstate() {
                            // On a Wi-Fi disconnect, flags the link as down and returns to
                            // MainActivity.
                            MyApplication.isConnect = false;
                            MyApplication.isConnectDuan = true;
                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                            // CLEAR_TOP finishes the activities above an existing MainActivity,
                            // this screen included.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    });
                    if(mServiceConnection != null) {
                        if (mHandler != null) {
                            // Sends the first request after one second; the listener above keeps
                            // polling after that.
                            mHandler.postDelayed(mQueuewifiCommands, 1000);
                        }
                    }
                }
            }
        }else {
            //蓝牙方式
            mListener = new IPostListener() {
                // Runs for every finished command job. The name is filtered before it is compared
                // with 010D, so the comparison works on the cleaned form.
                public void stateUpdate(final ObdCommandJob job) {
                    //发送命令
                    final String cmdName = StringHandleTool.filterString(job.getCommand().getName());
                    //处理结果
                    final String cmdResult = job.getCommand().getFormattedResult();
                    // Only speed replies are shown. The next request is queued after every 010D
                    // reply, which keeps one 010D in flight at a time.
                    if((!(cmdResult == null||cmdResult.equals("")))&&(cmdName.equals("010D"))) {
                        final String resultspeed = StringHandleTool.filterString(cmdResult);
                        runOnUiThread(new Runnable() {
                            public void run() {
                                speedValueHandle(resultspeed);
                            }
                        });
                    }
                    if (cmdName.equals("010D") && MyApplication.XinNenTest) {
                        updateQueue();
                    }
                }

                @Override
                public void connectduan() {
                    // On the UI thread, flags the Bluetooth link as down, returns to MainActivity
                    // and calls stopSocketziyuan on the connection.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            MyApplication.isConnect = false;
                            MyApplication.isConnectDuan = true;
                            // 在主线程里面处理消息并更新UI界面
                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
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

            // Get the local Bluetooth adapter
            final BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();

            // Check that the phone supports Bluetooth and it is turned on
            if (btAdapter == null) {
                preRequisites = false;
            } else {
                if (!btAdapter.isEnabled()) {
                    preRequisites = false;
                }
            }

            // When this is false, no connection is created, so the null check below skips the
            // first request.
            if (preRequisites) {
                mServiceIntent = new Intent(this, ObdGatewayService.class);
                mServiceConnection = new ObdGatewayServiceConnection();
                mServiceConnection.setServiceListener(mListener);

                bindService(mServiceIntent, mServiceConnection, BIND_AUTO_CREATE);


            }
            // Starts polling one second later; updateQueue itself also skips the request if the
            // connection is gone.
            if(mServiceConnection != null) {
                mHandler.postDelayed(mQueueCommands, 1000);
            }
        }
    }

    /**
     * Finds the 410D reply header and reads the next two hex characters as the speed. For example,
     * "410D3C" gives 60 km/h and a gauge value of 30. The text shows the number as is, or
     * converted by UnitChange when imperial units are on.
     */
    private void speedValueHandle(String speedValue){
        int index = speedValue.indexOf("410D");
        if(index == -1){
            return ;
        }
        // At least six characters from the header are needed, 410D plus one byte; shorter replies
        // are ignored.
        int length = speedValue.substring(index).length();
        if(length < 6){
            return ;
        }
        String substring = speedValue.substring(index+4, index +6);
        // A non-hex pair makes Integer.valueOf throw before any view is touched, so the views keep
        // their previous values.
        try {
            int speedInt = Integer.valueOf(substring, 16);
            distanceView.setSpeedValue(speedInt);
            accelerateView.setSpeedValue(speedInt);
            breakView.setSpeedValue(speedInt);

            // The gauge shows half the speed, so from 200 upward it is pinned at 100; one byte can
            // reach at most 255.
            if (speedInt >= 200){
                circleProgress.setProgress(100);
            }else{
                circleProgress.setProgress(speedInt/2);
            }
            if (!MyApplication.isInch){
                speedTextView.setText("" +speedInt);
            }
            else{
                // Only the text is converted; the gauge and the test views always receive the raw
                // km/h value.
                speedTextView.setText(UnitChange.speedGongToEn(""+speedInt));
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 检查是否有按钮还在测试中
     */
    private void confirmButtonHandle(){
        // The run stops only when none of the three views still reports testing; stopTestHandle
        // also ends the timer thread.
        boolean distanceTest = distanceView.isStartTest();
        boolean accelerateTest = accelerateView.isStartTest();
        boolean breakTest = breakView.isStartTest();
        if (distanceTest || accelerateTest || breakTest){
            return;
        }
        stopTestHandle();
    }

    /**
     * Called on the main thread for each tick with the milliseconds since start. The views get the
     * time before the finished check runs.
     */
    public void showTime(int curTime){
        distanceView.setCurTime(curTime);
        accelerateView.setCurTime(curTime);
        breakView.setCurTime(curTime);
        confirmButtonHandle();
    }

    /**
     * 按钮点击
     */
    private void startButtonClick(){

        // With no active link (keywifitongxin false for Wi-Fi, connectedkey false for Bluetooth),
        // the button closes the screen instead of toggling the test.
        if (MyApplication.isWifiType) {
            if (!MyApplication.keywifitongxin){
                finish();
            }else {
                if (isStartTest){
                    stopTestHandle();

                }else {
                    startTestHandle();
                }
            }
        }else {
            if (!MyApplication.connectedkey){
                finish();
            }else {
                if (isStartTest){
                    stopTestHandle();
                }else {
                    startTestHandle();
                }
            }
        }


    }
    /**
     * True between startTestHandle and stopTestHandle; while set, the record list and selection
     * screens refuse to open.
     */
    private boolean isStartTest = false;
    /**
     * 进入开始测试
     */
    private void startTestHandle(){
        // Each view is armed and has its edit control hidden, so its choice cannot change during a
        // run.
        isStartTest = true;

        //给view开始命令
        distanceView.setStartTest(true);
        distanceView.setEditHidden(true);
        distanceView.noStartState();
        accelerateView.setStartTest(true);
        accelerateView.setEditHidden(true);
        accelerateView.noStartState();
        breakView.setStartTest(true);
        breakView.setEditHidden(true);
        breakView.noStartState();

        //改变按钮状态
        startButton.setBackground(getResources().getDrawable(R.drawable.wifi_button_red_background));
        icon.setImageDrawable(getResources().getDrawable(R.mipmap.btn_iocn_start));
        startTitle.setText(R.string.tingzhi);

        // Any earlier thread is stopped first, so only one timer sends ticks.
        if (myTask != null) {
            myTask.doStop();
            myTask = null;
        }
        myTask = new MyThread();                   //新建线程
        myTask.doStart();
    }

    /**
     * 进入结束测试
     */
    private void stopTestHandle(){
        // Disarms the views and shows their edit controls again; the button returns to its start
        // look.
        isStartTest = false;
        //给view结束命令
        distanceView.setStartTest(false);
        distanceView.setEditHidden(false);
        accelerateView.setStartTest(false);
        accelerateView.setEditHidden(false);
        breakView.setStartTest(false);
        breakView.setEditHidden(false);

        //改变按钮状态
        startButton.setBackground(getResources().getDrawable(R.drawable.wifi_button_background));
        icon.setImageDrawable(getResources().getDrawable(R.mipmap.btn_icon_stop));
        startTitle.setText(R.string.kaishi);

        // Nulling the reference lets the next startTestHandle create a fresh thread.
        if (myTask != null) {
            myTask.doStop();
            myTask = null;
        }
    }

    private void initView(){
        //返回按钮
        backButton = (ImageButton) findViewById(R.id.imageView_back_performancetest);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //历史记录按钮
        recordButton = (ImageButton) findViewById(R.id.imageView_history);
        recordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoRecordActivity();
            }
        });

        //开始按钮
        startButton = (LinearLayout)findViewById(R.id.button_start);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startButtonClick();
            }
        });
        startTitle = (TextView)findViewById(R.id.textView_start);
        icon = (ImageView)findViewById(R.id.textView_button_image);

        //速度view
        circleProgress = (CircleProgress)findViewById(R.id.test_speed_circle_progress);
        unitTextView = (TextView)findViewById(R.id.test_head_speed_view_unit);
        speedTextView = (TextView)findViewById(R.id.test_head_speed_view_value);
        // The unit label is chosen once here; speedValueHandle converts the number to match it.
        if (!MyApplication.isInch)
            unitTextView.setText("km/h");
        else
            unitTextView.setText("MPH");
        //加速view
        accelerateView = (AccelerateView) findViewById(R.id.accelerate_view);
        accelerateView.setTestEditClickListener(new OnTestEditClickListener() {
            @Override
            public void onTestEditClick(int index) {
                // Category ids for the selection screen: 1 acceleration, 2 braking, 3 distance;
                // onActivityResult uses the same mapping.
                gotoPerformanceSelect(1,index);
            }
        });

        //测距view
        distanceView = (DistanceView) findViewById(R.id.distance_view);
        distanceView.setTestEditClickListener(new OnTestEditClickListener() {
            @Override
            public void onTestEditClick(int index) {
                gotoPerformanceSelect(3,index);
            }
        });

        //刹车view
        breakView = (BreakView) findViewById(R.id.break_view);
        breakView.setTestEditClickListener(new OnTestEditClickListener() {
            @Override
            public void onTestEditClick(int index) {
                gotoPerformanceSelect(2,index);
            }
        });

        // Stored indices are in PerformanceTool's local form and are converted before display;
        // onActivityResult converts back before writing.
        int accelerateSelectIndex = PerformanceTool.readSpeedUpIndex(this);
        int breakSelectIndex = PerformanceTool.readSpeedDownIndex(this);
        int distanceSelectIndex = PerformanceTool.readDistanceIndex(this);

        accelerateView.setSelectIndex(PerformanceTool.localSpeedIndex(accelerateSelectIndex));

        breakView.setSelectIndex(PerformanceTool.localSpeedIndex(breakSelectIndex));
        distanceView.setSelectIndex(PerformanceTool.localDistanceIndex(distanceSelectIndex));
    }

    private void gotoRecordActivity(){
        if (isStartTest){
            Toast.makeText(this,getString(R.string.ceshizhong),Toast.LENGTH_LONG).show();
            return;
        }
        startActivity(new Intent(this,TestRecordListActivity.class));
    }

    private void gotoPerformanceSelect(int index,int selectIndex){
        if (isStartTest){
            Toast.makeText(this,getString(R.string.ceshizhong),Toast.LENGTH_LONG).show();
            return;
        }
        // Stored because the result intent does not say which category it belongs to.
        clickIndex = index;
        Intent intent = new Intent(this,PerformanceSelectActivity.class);
        intent.putExtra("index",index);
        intent.putExtra("selectIndex",selectIndex);
        startActivityForResult(intent,1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out gives no RESULT_OK and no data, so the current choices stay as they are; a
        // missing extra reads as 0.
        if (requestCode == REQUEST_CODE && data != null && resultCode == RESULT_OK){
            if (clickIndex == 1){
                int index = data.getIntExtra("car_message_edit_result",0);
                accelerateView.setSelectIndex(index);
                // The view keeps the list index, while the stored value is the local form
                // converted from it.
                int localIndex = PerformanceTool.changeSpeedIndexToLocal(index);
                PerformanceTool.writeSpeedUpIndex(this,localIndex);
            }else if (clickIndex == 2){
                int index = data.getIntExtra("car_message_edit_result",0);
                breakView.setSelectIndex(index);
                int localIndex = PerformanceTool.changeSpeedIndexToLocal(index);
                PerformanceTool.writeSpeedDownIndex(this,localIndex);
            }else if (clickIndex == 3){
                int index = data.getIntExtra("car_message_edit_result",0);
                distanceView.setSelectIndex(index);
                int localIndex = PerformanceTool.changeDistanceIndexToLocal(index);
                PerformanceTool.writeDistanceIndex(this,localIndex);
            }
        }
    }


    //更新数据
    public class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 0x01 is the only message MyThread sends, and arg1 carries the elapsed milliseconds.
            if (msg.what == 0x01) {
                int curTime = msg.arg1;
                showTime(curTime);
            }
        }
    }


    /**
     * 定时任务
     */
    class MyThread extends Thread {
        /**
         * Set by doStop and checked on each pass; the interrupt breaks the sleep, so the loop
         * exits at once.
         */
        boolean quitFlag = false;
        public void doStart() {
            start();
        }

        public void doStop() {
            quitFlag = true;
            interrupt();
        }

        @Override
        public void run() {
            int curTime = 0;
            long startTimeStamp = System.currentTimeMillis();
            while (!quitFlag) {
                // Elapsed wall-clock time, so 1.5 s after start arg1 is 1500; ticks come about 100
                // ms apart plus the time to send.
                curTime = (int)(System.currentTimeMillis() - startTimeStamp);
                Message msg = new Message();
                msg.what = 0x01;
                msg.arg1 = curTime;
                // Read into a local once, because onDestroy may null the field between the check
                // and the send.
                MyHandler handler = myHandler;
                if (handler != null) {
                    handler.sendMessage(msg);       //发送当前计时到主线程去处理
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    break;
                }
            }
        }
    }
}
