/*
 * Runs the home screen of an OBD-II reader that reaches its adapter over Bluetooth or over Wi-Fi,
 * as chosen by MyApplication.isWifiType. Startup checks permissions, GPS and the Bluetooth
 * adapter. beginConnectStep then binds ObdGatewayService through a fresh
 * ObdGatewayServiceConnection (initBlu or initWifi), and startConnectOBD opens the link and arms a
 * 15 s timeout. Replies arrive through an IPostListener (Bluetooth) or a WifiDataListener (Wi-Fi);
 * the Wi-Fi one walks an ELM327 AT handshake and a supported-PID scan as a chain of stage flags.
 * Two self-reposting Runnables on mHandler keep queueing commands, and results reach the UI
 * through the static OnClickActivityListener and EventBus FirstEvent posts.
 */
package com.belnoro.neutral_obd.module.home.activity;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.app.MyApplication;
import com.belnoro.neutral_obd.eventbus.CommandString;
import com.belnoro.neutral_obd.eventbus.FirstEvent;
import com.belnoro.neutral_obd.module.connect.activity.ConnectActivity;
import com.belnoro.neutral_obd.module.connect.bean.OnReConnectListener;
import com.belnoro.neutral_obd.module.connect.view.BlueListFragment;
import com.belnoro.neutral_obd.module.connect.view.WifiFragment;
import com.belnoro.neutral_obd.module.home.bean.HomeTool;
import com.belnoro.neutral_obd.module.home.bean.LightTool;
import com.belnoro.neutral_obd.module.home.bean.Permission;
import com.belnoro.neutral_obd.module.home.view.ObdFragment;
import com.belnoro.neutral_obd.module.modenine.bean.ModeNineTool;
import com.belnoro.neutral_obd.service.IPostListener;
import com.belnoro.neutral_obd.service.MyCommand;
import com.belnoro.neutral_obd.service.ObdCommandJob;
import com.belnoro.neutral_obd.service.ObdGatewayService;
import com.belnoro.neutral_obd.service.ObdGatewayServiceConnection;
import com.belnoro.neutral_obd.tool.ConnectTool;
import com.belnoro.neutral_obd.tool.PidTool;
import com.belnoro.neutral_obd.tool.StringHandleTool;
import com.belnoro.neutral_obd.utils.SPUtils;
import com.belnoro.neutral_obd.wifiutils.WifiDataListener;
import com.clj.fastble.BleManager;
import com.tencent.bugly.crashreport.BuglyLog;

import de.greenrobot.event.EventBus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Many fields below are static or package-visible, so the anonymous listeners, other instances of
 * this screen and the shared MyApplication flags all act on the same connection state.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    private static final int REQUEST_ENABLE_BT = 0;
    /**
     * Name of the SharedPreferences file opened in onCreate with mode 0, which is MODE_PRIVATE.
     */
    private static final String SHARE_APP_TAG = "101010";
    /**
     * Set by the first back press and cleared in onResume; a back press while it is set ends the
     * process.
     */
    private static boolean isExit;
    /**
     * Static, so it outlives any one instance: onAttachFragment sets it to the last attached
     * fragment that implements the interface, and every UI update in this class goes through it.
     */
    public static OnClickActivityListener mOnClickActivityListener;
    /**
     * Static and shared; initBlu and initWifi each replace it with a newly created connection, so
     * the loops and listeners always act on the latest one.
     */
    public static ObdGatewayServiceConnection mServiceConnection;
    private LocationManager alm;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothManager bluetoothManager;
    private String cmdName;
    /**
     * Last formatted result seen by the Bluetooth job listener; runnableChaoShi judges the
     * Bluetooth connection from it and does nothing while it is still null.
     */
    private String cmdResult;
    AlertDialog dialog_progress;
    private Intent enableBtIntent;
    /**
     * Last Wi-Fi reply with spaces removed, written only while not connected. runnableChaoShi
     * treats null, empty or "-1" as a failed Wi-Fi connection, and updateState treats any non-null
     * value as success.
     */
    String getDataString;
    /**
     * Set once a 0100 probe is answered with 4100; from then on stage two no longer sends ATSP.
     * startConnectOBD clears it for each new attempt.
     */
    private boolean keyatt;
    private int scanIndex;
    SharedPreferences setting;
    private ObdFragment tab01;
    private TimerTask task;
    private Timer timer;
    private WifiDataListener wifiDataListener;
    /**
     * Recomputed by every initBlu call: true only when a default adapter exists and is enabled.
     */
    private boolean preRequisites = true;
    /**
     * Bluetooth job listener, created on the first initBlu that finds an enabled adapter and
     * handed to every connection created after it.
     */
    private IPostListener mListener = null;
    /**
     * The connection initBlu or initWifi last bound from this screen; the next one they bind
     * replaces it, and it is unbound.
     */
    private ObdGatewayServiceConnection boundServiceConnection;
    /**
     * Marks that 0100 was already sent once at the current protocol; the next reply that is not
     * 4100 decides whether to move on to the next protocol.
     */
    boolean wifiReSendZeroZero = false;
    /**
     * Counts ATZ echoes once the adapter has answered; the fourth one sends ATE1 and resets the
     * count to 0.
     */
    private int atzCount = 0;
    /**
     * Set together with keyatt when 0100 is answered with 4100; it stops the retry path in stage
     * four from sending ATSP again.
     */
    private boolean keyatttwo = false;
    int number_xie_yi = 6;
    private Intent mServiceIntent = null;
    private Handler mHandler = new Handler();
    /**
     * Stage flags of the Wi-Fi handshake, each set by the stage before it in bluStateUpdate:
     * second reacts to the ATH OK reply, three to the ATSP reply, four to 0100, five to nine to
     * the 0100, 0120, 0140, 0160 and 0180 bitmap replies, ten to ATRV and tenone to 0902.
     * startConnectOBD clears all of them.
     */
    boolean command_wifi_secondInit = false;
    boolean command_wifi_threeInit = false;
    boolean command_wifi_four_Init = false;
    boolean command_wifi_five_Init = false;
    boolean command_wifi_six_Init = false;
    boolean command_wifi_seven_Init = false;
    boolean command_wifi_eight_Init = false;
    boolean command_wifi_nine_Init = false;
    boolean command_wifi_ten_Init = false;
    boolean command_wifi_tenone_Init = false;
    /**
     * Protocol number sent as "ATSP" plus this value; it starts from the saved protocol or 6 and,
     * on repeated failures, cycles 6, 7, 8, 9, 1, 2 and onwards.
     */
    int wifiXieYiNumber = 6;
    /**
     * Arms runnableChaoShi: startConnectOBD sets it right after posting the timeout, and the
     * timeout clears it when it reports a failure, so each attempt reports at most once.
     */
    private boolean showCan = false;
    /**
     * Posted on handler 15 s after each startConnectOBD and removed on success. In Wi-Fi mode it
     * fails when no usable reply has arrived; in Bluetooth mode when the service has stopped or
     * the last result holds "null" or "CANERROR". Once armed, it only acts if showCan is still
     * set.
     */
    Runnable runnableChaoShi = new Runnable() {
        @Override
        public void run() {
            if (MyApplication.isWifiType) {
                if ((getDataString == null || getDataString.equals("") ||
                        getDataString.equals("-1"))&&showCan) {
                    MainActivity.this.runOnUiThread(new Runnable() {
                        public void run() {
                            if (dialog_progress != null) {
                                dialog_progress.dismiss();
                            }
                            if (mServiceConnection != null) {
                                mServiceConnection.connectWifistop();
                                mServiceConnection.stopWifiVoice();
                            }
                            if (mOnClickActivityListener != null) {
                                mOnClickActivityListener.onClickActivity(2);
                                mOnClickActivityListener.onHeadTitleActivity(5);
                                mOnClickActivityListener.onAnimationActivity(4);
                            }
                            Toast.makeText(MainActivity.this,
                                    getString(R.string
                                            .check_if_wifi_is_enabled), Toast.LENGTH_LONG).show();
                        }
                    });
                    showCan=false;
                }
            } else if (mServiceConnection != null){
               if (cmdResult != null) {
                   if ((!mServiceConnection.isRunning() || cmdResult.contains("null") || cmdResult
                           .contains("CANERROR")) &&showCan) {
                       MainActivity.this.runOnUiThread(new Runnable() {
                           @Override
                           public void run() {
                               MyApplication.InitKey = false;
                               if (dialog_progress != null) {
                                   dialog_progress.dismiss();
                               }
                               if (mServiceConnection != null) {
                                   mServiceConnection.stopSocketziyuan();//断开实例
                               }
                               if (mOnClickActivityListener != null) {
                                   mOnClickActivityListener.onClickActivity(2);
                                   mOnClickActivityListener.onHeadTitleActivity(6);
                                   mOnClickActivityListener.onAnimationActivity(4);
                               }
                               Toast.makeText(MainActivity.this, getString(R.string
                                       .check_if_bluetooth_is_enabled), Toast.LENGTH_LONG).show();
                           }
                       });
                       showCan=false;
                   }
               }

           }
        }
    };
    private boolean isOne = false;
    /**
     * Bluetooth command loop: it reposts itself every 250 ms. When MainActivitykey is cleared or
     * the connection is null it returns without reposting, and the loop stays stopped until
     * something posts it again.
     */
    private Runnable mQueueCommands = new Runnable() {
        @Override
        public void run() {
            if (!MyApplication.MainActivitykey || mServiceConnection == null) {
                return;
            }
            if (mServiceConnection.isRunning()) {
                if (!MyApplication.initializeCompleted) {
                    // isOne limits the first-connect command to one send. startBleConnectOne,
                    // the reconnect listeners and Bluetooth turning on clear it again.
                    if (MyApplication.isConnectAgain && !isOne) {
                        if(MyApplication.bleConnectSuccess ){
                            isOne = true;
                            connectBle = true;
                            HomeTool.sendFirstConnectCommand(mServiceConnection);
                        }
                    }
                }
                if (MyApplication.initializeCompleted) {
                    if (MyApplication.isConnect) {
                        if (MyApplication.isSendDefault) {
                            //初始化完成之后 ，默认发送一个命令
                            queueCommandsTwo();
                        }else {
                            mServiceConnection.clearQueue();
                        }
                    }
                }
            }
            // Removing the pending copy before posting keeps a single copy queued even when the
            // loop was also posted from outside.
            if (mHandler != null) {
                mHandler.removeCallbacks(mQueueCommands);
                mHandler.postDelayed(mQueueCommands, 250);
            }
        }
    };
    /**
     * Main-thread Handler that schedules runnableChaoShi and updateState; the field initializer
     * runs while the activity is constructed on the main thread.
     */
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
        }
    };
    /**
     * Set when the ATH command is answered with OK. It ends the ATZ/ATE/ATL/ATS/ATH phase and,
     * once no stage flag is set, lets mQueueWifiCommands send the default commands.
     */
    private boolean keyZhiOne = false;
    /**
     * Wi-Fi command loop, reposted every 1000 ms. It keeps sending ATZ until the adapter answers,
     * then, once the handshake is done and every stage flag is clear, queues speed and RPM or
     * clears the queue. It does not remove itself before reposting, so callers remove any pending
     * copy before they post it.
     */
    private Runnable mQueueWifiCommands = new Runnable() {
        @Override
        public void run() {
            if (!MyApplication.MainActivitykey || mServiceConnection == null) {
                return;
            }
            if (mServiceConnection.isRunning()) {
                if (!MyApplication.wifi_firstInit) {
                    queueWifiCommands(); //第一条命令
                }
                boolean keywifitongxin = MyApplication.keywifitongxin;
                if (MyApplication.wifi_firstInit && keyZhiOne&&!command_wifi_secondInit&&!command_wifi_threeInit&&!command_wifi_four_Init&&!command_wifi_five_Init&&!command_wifi_six_Init&&!command_wifi_seven_Init&&!command_wifi_eight_Init&&!command_wifi_nine_Init&&!command_wifi_ten_Init&&!command_wifi_tenone_Init) {
                    if (MyApplication.isSendDefault) {
                        //初始化完成之后 ，默认发送一个命令
                        queueWifiCommandsTwo();
                    } else {
                        mServiceConnection.clearwifiqueue();
                    }
                }
            }

            if (mHandler != null) {
                mHandler.postDelayed(mQueueWifiCommands, 1000);
            }
        }
    };
    /**
     * Posted on handler 1 s after the Wi-Fi handshake reaches its last stage. A non-null
     * getDataString counts as success, handled once per connect through connectcoutcontral: it
     * stores the time under "time_get_connect_wifi" and cancels the timeout. A null value marks
     * Wi-Fi init as failed.
     */
    private Runnable updateState = new Runnable() {

        @Override
        public void run() {

            MainActivity.this.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    if(getDataString!=null) {
                        if (dialog_progress != null) {
                            dialog_progress.dismiss();
                        }
                        if (MyApplication.connectcoutcontral) {
                            MyApplication.WifiInitKey = true;
                            MyApplication.keywifitongxin = true;
                            MyApplication.connectstate = true;
                            long curTime = new Date().getTime();
                            SPUtils.setParam(MainActivity.this, "time_get_connect_wifi", curTime);
                            if (mOnClickActivityListener != null) {
                                mOnClickActivityListener.onAnimationActivity(2);
                                mOnClickActivityListener.onHeadTitleActivity(8);
                                mOnClickActivityListener.onClickActivity(1);
                            }
                            if (handler != null && runnableChaoShi != null) {
                                handler.removeCallbacks(runnableChaoShi);
                            }
                            MyApplication.connectcoutcontral = false;
                        }
                    }else {
                        MyApplication.WifiInitKey = false;
                        if (dialog_progress != null) {
                            dialog_progress.dismiss();
                        }
                        if (mOnClickActivityListener != null) {
                            mOnClickActivityListener.onClickActivity(2);
                            mOnClickActivityListener.onAnimationActivity(4);
                            mOnClickActivityListener.onHeadTitleActivity(0);
                        }
                        MyApplication.connectstate = false;
                    }
                }

            });
        }
    };
    /**
     * One-entry list built in onCreate and stored as the starting command history.
     */
    List<CommandString> listCommand = new ArrayList<>();
    /**
     * Lets onDestroy unregister bleReceiver only when it was registered, since unregistering a
     * receiver that is not registered throws IllegalArgumentException.
     */
    private boolean isReceiverRegistered = false;
    Handler mHandlerTwo = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * Holds per-permission flags: startBleConnectOne fills its permissionList through
     * checkPermissions, and onRequestPermissionsResult sets permission1 to permission7.
     */
    private Permission permissionObject = new Permission();
    /**
     * Gate for allPermissionChenGongZero. It is set when no permission is missing or when
     * getAllPermissionResult reports all granted, and the Bluetooth reconnect paths clear it.
     */
    private boolean allPermission = false;
    /**
     * Each counter records how often its tip was asked for; the toast shows only on the first two
     * calls, and startBleConnectOne resets all three to 0.
     */
    private int ble_off_tip = 0;
    private int gps_off_tip = 0;
    private int address_off_tip = 0;
    private BroadcastReceiver bleReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // STATE_ON clears bleConnectSuccess and isOne as the reconnect listeners do, reruns the
            // connect step and, 1 s later, the BleManager setup and connect start. STATE_OFF shows
            // the tip only in Bluetooth mode.
            if (intent != null && intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {

                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);

                switch (blueState) {

                    case BluetoothAdapter.STATE_TURNING_ON:
                        break;

                    case BluetoothAdapter.STATE_ON:
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                MyApplication.bleConnectSuccess = false;
                                isOne = false;
                                beginConnectStep();
                                new Timer().schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        checkPermissions();
                                        allPermissionChenGong();
                                    }
                                }, 1000);
                            }
                        });

                        break;

                    case BluetoothAdapter.STATE_TURNING_OFF:
                        break;

                    case BluetoothAdapter.STATE_OFF:
                        if (!MyApplication.isWifiType && (bluetoothAdapter == null || !bluetoothAdapter.isEnabled())) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showBleOffTip();
                                }
                            });
                        }
                        break;

                }

            }

        }

    };
    /**
     * Registered by allPermissionChenGongZero while GPS is off. When the location setting changes
     * and GPS is now enabled, it runs that method again to continue the connect.
     */
    private final ContentObserver mGpsMonitor = new ContentObserver(null) {
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            if (alm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                allPermissionChenGongZero();
            }
        }
    };
    /**
     * Set when the first-connect command is sent; the scan watchdog gives up at tick 80 while it
     * is still false.
     */
    private boolean connectBle = false;
    /**
     * Set by the one-time Bluetooth success path; the scan watchdog gives up from tick 80 onwards
     * while it is still false. releaseTimer clears it and connectBle.
     */
    private boolean initSuccess = false;


    private void queueWifiCommandsTwo() {   //发送车速和转速命令
        mServiceConnection.addwifiDataToQueue("010D\r");
        mServiceConnection.addwifiDataToQueue("010C\r");
    }

    //第一步命令初始化
    private void queueWifiCommands() {    //发送第一个命令
        mServiceConnection.addwifiDataToQueue("ATZ");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getSupportActionBar().hide();
        initView();
        setSelect(0);
        // Stores a one-item list, holding a placeholder name and the value "%", under both history
        // keys each time the screen is created.
        CommandString commandString = new CommandString();
        commandString.setZhiLingName(getString(R.string.history_kong));
        commandString.setZhiLingValue("%");
        listCommand.add(commandString);
        SPUtils.putCommandHistory("save_command_history", this, listCommand);
        SPUtils.putCommandHistory("more_yi_bia_history", this, listCommand);
        setting = getSharedPreferences(SHARE_APP_TAG, 0);
        // Reconnect from the Bluetooth list. In Wi-Fi mode it only disconnects or resets the
        // animation. In Bluetooth mode it also resets the session flags, clears allPermission and
        // isOne, and after 1 s restarts the permission and connect chain.
        BlueListFragment.setReConnectChangeListener(new OnReConnectListener() {
            @Override
            public void onReConnectHandleListener() {
                if (MyApplication.isWifiType) {
                    if (MyApplication.isConnect) {
                        disconnectWifi();
                    } else {
                        if (mOnClickActivityListener != null) {
                            mOnClickActivityListener.onAnimationActivity(4);
                        }
                    }
                } else {
                    if (MyApplication.isConnect) {
                        disconnectBle();
                    } else {
                        if (mOnClickActivityListener != null) {
                            mOnClickActivityListener.onAnimationActivity(4);
                        }

                    }
                    MyApplication.key_service_wifi = false;
                    MyApplication.YiBIaoPanOne = false;
                    MyApplication.MainActivitykey = true;
                    MyApplication.Diagnosiskey = false;
                    MyApplication.RealTiemChart = false;
                    MyApplication.RealtimeDatakey = false;
                    MyApplication.TripAnalysisKey = false;
                    MyApplication.Zhongduankey = false;
                    MyApplication.SmokeTest = false;
                    MyApplication.InitKey = false;
                    MyApplication.connectedkey = false;
                    MyApplication.bleconnectstate = false;
                    MyApplication.youxinxikey = false;
                    MyApplication.keywifitongxin = false;
                    MyApplication.bleConnectSuccess = false;
                    allPermission=false;
                    isOne = false;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startBleConnectOne();
                        }
                    }, 1000);
                }
            }
        });
        // Reconnect from the Wi-Fi screen. In Wi-Fi mode it disconnects and reruns
        // beginConnectStep after 1 s. In Bluetooth mode it disconnects and resets the same flags
        // as the Bluetooth listener, but starts nothing.
        WifiFragment.setReConnectChangeListener(new OnReConnectListener() {
            @Override
            public void onReConnectHandleListener() {
                if (MyApplication.isWifiType) {
                    if (MyApplication.isConnect) {
                        disconnectWifi();
                    } else {
                        if (mOnClickActivityListener != null) {
                            mOnClickActivityListener.onAnimationActivity(4);
                        }

                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            beginConnectStep();
                        }
                    }, 1000);

                } else {
                    if (MyApplication.isConnect) {
                        disconnectBle();
                    } else {
                        if (mOnClickActivityListener != null) {
                            mOnClickActivityListener.onAnimationActivity(4);
                        }

                    }
                    MyApplication.key_service_wifi = false;
                    MyApplication.YiBIaoPanOne = false;
                    MyApplication.MainActivitykey = true;
                    MyApplication.Diagnosiskey = false;
                    MyApplication.RealTiemChart = false;
                    MyApplication.RealtimeDatakey = false;
                    MyApplication.TripAnalysisKey = false;
                    MyApplication.Zhongduankey = false;
                    MyApplication.SmokeTest = false;
                    MyApplication.InitKey = false;
                    MyApplication.connectedkey = false;
                    MyApplication.bleconnectstate = false;
                    MyApplication.youxinxikey = false;
                    MyApplication.keywifitongxin = false;
                    MyApplication.bleConnectSuccess = false;
                    Log.d("自定义打印TAG", "onReConnectHandleListener: 22222222222");

                    allPermission=false;
                    isOne=false;
                }
            }
        });
        // Set before the first attempt: the command loops are posted from initBlu, initWifi and
        // startConnectOBD only while it is true.
        MyApplication.isConnectAgain = true;
        startBleConnectOne();

        //初始化灯状态的监听
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On Android 6.0 and later, each light-state change refreshes the light button of the
            // home fragment, once that fragment exists.
            LightTool.getMInstance(this).setLightListener(new LightTool.LightStateListener() {
                @Override
                public void getLightState(boolean isOpen) {
                    if (tab01 != null) {
                        tab01.homeLightButtonState();
                    }
                }
            });
        }
    }

    /**
     * Bluetooth mode only. It resets the tip counters and isOne, then 1 s later, on a Timer
     * thread, checks permissions. When none is missing it sets allPermission and continues in
     * allPermissionChenGongZero; otherwise it does nothing more here.
     */
    private void startBleConnectOne() {
        if (!MyApplication.isWifiType) {
            ble_off_tip = 0;
            gps_off_tip = 0;
            address_off_tip = 0;
            isOne = false;
            int sdkLevel = android.os.Build.VERSION.SDK_INT;
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    permissionObject.checkPermissions(MainActivity.this);
                    if (permissionObject.permissionList.size() == 0) {
                        allPermission = true;
                        allPermissionChenGongZero();
                    }
                }
            }, 1000);
        }

    }

    /**
     * Returns the text of the named asset, or null when the asset cannot be opened.
     */
    private String initAssets(String s) {
        String mCse = null;
        try {
            InputStream is = getAssets().open(s);
            mCse = getString(is);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return mCse;
    }

    /**
     * Reads the stream as UTF-8 line by line and ends each line with "\n", so "a\r\nb" comes back
     * as "a\nb\n". A read error returns whatever was read up to that point.
     */
    private String getString(InputStream inputStream) {
        InputStreamReader inputStreamReader = null;
        try {
            inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        BufferedReader reader = new BufferedReader(inputStreamReader);
        StringBuffer sb = new StringBuffer("");
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Only arms connectcoutcontral, so the first successful connection runs its one-time success
     * handling.
     */
    private void initView() {
        MyApplication.connectcoutcontral = true;
    }

    //坚听用户点击Button事件
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_tab_connect_device:
                startConnectOBD();
                break;


        }
    }

    /**
     * 开始连接OBD设备
     */
    private void startConnectOBD() {
        // Wi-Fi restart: clears every handshake stage flag along with keyZhiOne and keyatt, stops
        // the old loop and the voice prompt, empties the queue, reconnects and reposts the ATZ
        // loop.
        if (MyApplication.isWifiType && !MyApplication.isConnect) {
            if (mServiceConnection != null) {
                MyApplication.wifi_firstInit = false;
                command_wifi_secondInit = false;
                command_wifi_threeInit = false;
                command_wifi_four_Init = false;
                command_wifi_five_Init = false;
                command_wifi_six_Init = false;
                command_wifi_seven_Init = false;
                command_wifi_eight_Init = false;
                command_wifi_nine_Init = false;
                command_wifi_ten_Init = false;
                command_wifi_tenone_Init = false;
                keyZhiOne = false;
                keyatt = false;
                if (mHandler != null) {
                    mHandler.removeCallbacks(mQueueWifiCommands);
                }
                mServiceConnection.stopWifiVoice();
                mServiceConnection.clearwifiqueue();    //清空队列
                mServiceConnection.connectWifiDevice();   //连接WIFI
                if (mHandler != null&&MyApplication.isConnectAgain) {
                    mHandler.post(mQueueWifiCommands);    //启动发送第一条命令
                }
                if (!MyApplication.isConnect) {
                    if(MyApplication.isConnectAgain){
                        if (mOnClickActivityListener != null) {
                            mOnClickActivityListener.onAnimationActivity(5);
                        }
                    }else{
                        if (mOnClickActivityListener != null) {
                            mOnClickActivityListener.onAnimationActivity(1);
                        }
                    }

                }

            }
            MyApplication.connectcoutcontral = true;
            // The protocol search starts from the saved protocol number, or from 6 when none is
            // saved; a saved "8" makes the first probe "ATSP8".
            String preferredProtocol = ConnectTool.readCurATPS(MainActivity.this);
            if (preferredProtocol.equals("")) {
                //不存在从xieyi依次调
                wifiXieYiNumber = 6;
            } else {
                wifiXieYiNumber = Integer.valueOf(preferredProtocol);
            }
        }
        // Auto-connect also starts the 40 s scan watchdog. Manual connect runs only when a device
        // MAC is saved. number_xie_yi follows the same saved-or-6 rule as the Wi-Fi protocol.
        if (!MyApplication.isWifiType && !MyApplication.isConnect) {
            if (MyApplication.autoConnect) {  //自动连接
                startScanBle();
                connectdevice();  //开始连接蓝牙设备
                MyApplication.connectcoutcontral = true;
                String saveATPS = ConnectTool.readCurATPS(MainActivity.this);
                Log.d("自定义打印TAG", "saveATPS: " + saveATPS);
                if (saveATPS.equals("")) {
                    //不存在从xieyi依次调
                    number_xie_yi = 6;
                } else {
                    number_xie_yi = Integer.valueOf(saveATPS);
                }
            } else {    //手动连接
                if (!MyApplication.curSaveBleMac.equals("")) {
                    connectdevice();
                    MyApplication.connectcoutcontral = true;
                    String saveATPS = ConnectTool.readCurATPS(MainActivity.this);
                    Log.d("自定义打印TAG", "saveATPS: " + saveATPS);
                    if (saveATPS.equals("")) {
                        number_xie_yi = 6;
                    } else {
                        number_xie_yi = Integer.valueOf(saveATPS);
                    }

                }


            }

        }
        // Removing before posting keeps one pending timeout, 15000 ms after the latest start.
        // showCan is set afterwards, so the timeout acts on this attempt.
        handler.removeCallbacks(runnableChaoShi);
        handler.postDelayed(runnableChaoShi, 15000);
        showCan=true;
    }

    /**
     * Stops the Wi-Fi loop, the queue and the link, clears the Wi-Fi init flags and resets
     * key_service_wifi, so the next initWifi binds a fresh connection.
     */
    private void disconnectWifi() {

        if (mServiceConnection != null) {
            MyApplication.keywifitongxin = false;
            mHandler.removeCallbacks(mQueueWifiCommands);

            mHandler.removeCallbacksAndMessages(updateState);
            mServiceConnection.clearwifiqueue(); //清除指令队列
            mServiceConnection.connectWifistop(); //断开实例
            mServiceConnection.stopSocketziyuan();    //释放资源
            MyApplication.WifiInitKey = false;
            MyApplication.keywifitongxin = false;
            if (mOnClickActivityListener != null) {
                mOnClickActivityListener.onClickActivity(2);
                mOnClickActivityListener.onAnimationActivity(4);
                mOnClickActivityListener.onHeadTitleActivity(0);
            }
        }
        mServiceConnection.stopWifiVoice();
        MyApplication.key_service_wifi = false;
    }

    /**
     * Clears the queue and stops the link. stopLiveData then stops the service and drops every
     * pending callback on mHandler, including the Wi-Fi loop.
     */
    private void disconnectBle() {
        if (mServiceConnection != null) {
            mServiceConnection.clearQueue();
            mServiceConnection.connectBlustop();
            mServiceConnection.stopSocketziyuan();
            if (mOnClickActivityListener != null) {
                mOnClickActivityListener.onClickActivity(2);
                mOnClickActivityListener.onHeadTitleActivity(0);
                mOnClickActivityListener.onAnimationActivity(4);
            }
            if (mHandler != null) {
                mHandler.removeCallbacks(mQueueCommands);
            }
            stopLiveData();
        }
        MyApplication.InitKey = false;
        MyApplication.youxinxikey = false;
        mServiceConnection.stopBleVoice();

    }

    private void hideFragment(FragmentTransaction fragmentTransaction) {

        if (tab01 != null) {
            fragmentTransaction.hide(tab01);
        }
    }

    /**
     * Only index 0 is handled. ObdFragment is added once and shown again on later calls; a copy
     * restored with a recreated screen is replaced by the new one.
     */
    private void setSelect(int i) {

        // 重置选项+隐藏所有Fragment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (i) {
            case 0:
                hideFragment(transaction);
                if (tab01 == null && getSupportFragmentManager().findFragmentById(R.id.id_content) != null) {
                    transaction.remove(getSupportFragmentManager().findFragmentById(R.id.id_content));
                }
                if (tab01 == null) {
                    tab01 = new ObdFragment();
                    transaction.add(R.id.id_content, tab01);
                    tab01.setMainClearDtcItemClickListener(new ObdFragment.
                            OnMainHomeClearDtcItemClickListener() {

                        @Override
                        public void onHomeClearDtcClick(int cmd) {
                            // Sends OBD-II mode 04, which clears trouble codes: as the raw string
                            // "04\r" over Wi-Fi, or wrapped in a MyCommand job over Bluetooth.
                            if (MyApplication.isWifiType) {
                                mServiceConnection.addwifiDataToQueue("04" + "\r");
                            }
                            if (!MyApplication.isWifiType) {
                                MyCommand command = new MyCommand("04");
                                mServiceConnection.addJobToQueue(new ObdCommandJob(command));
                            }
                        }
                    });

                } else {
                    transaction.show(tab01);
                }
                // Stored as the string "true", not as a boolean.
                SPUtils.setParam(this, "onclick_save", "true");
                break;


            default:
                break;
        }
        transaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyApplication.key_service_wifi = false;
        MyApplication.YiBIaoPanOne = false;
        MyApplication.MainActivitykey = true;
        MyApplication.Diagnosiskey = false;
        MyApplication.RealTiemChart = false;
        MyApplication.RealtimeDatakey = false;
        MyApplication.TripAnalysisKey = false;
        MyApplication.Zhongduankey = false;
        MyApplication.SmokeTest = false;
        MyApplication.XinNenTest = false;
        MyApplication.isSendDefault = true;
        isExit = false;
        // While connected, beginConnectStep rebinds and refreshes the shown state. A pending
        // disconnect is shown once and its flag is cleared.
        if (MyApplication.isConnect) {  //判断是否连接着蓝牙设备
            beginConnectStep();
        } else if (MyApplication.isConnectDuan) { //是否断开
            MyApplication.isConnectDuan = false;
            if (mOnClickActivityListener != null) {
                mOnClickActivityListener.onClickActivity(2);
                mOnClickActivityListener.onHeadTitleActivity(0);
                mOnClickActivityListener.onAnimationActivity(4);
                MyApplication.connectcoutcontral = true;
                MyApplication.connectstate_ble_voice = false;
                if (mServiceConnection != null) {
                    mServiceConnection.stopBleVoice();
                }
            }
        }

    }

    /**
     * Bluetooth: reports the state from InitKey and youxinxikey, then calls initBlu. Wi-Fi: with
     * no Wi-Fi link and youxinxikey unset, or with the handshake unfinished, it stops the Wi-Fi
     * link and loop; in every Wi-Fi case it then calls initWifi.
     */
    public void beginConnectStep() {
        if (!MyApplication.isWifiType) {
            if (MyApplication.InitKey && MyApplication.youxinxikey) {
                if (mOnClickActivityListener != null) {
                    mOnClickActivityListener.onClickActivity(1);
                }
            } else {
                if (mOnClickActivityListener != null) {
                    mOnClickActivityListener.onClickActivity(2);
                }
            }
            initBlu();

        } else {
            ConnectivityManager conMgr = (ConnectivityManager)
                    getSystemService(Context.CONNECTIVITY_SERVICE);
            // Uses the per-type NetworkInfo API; a Wi-Fi link that is still CONNECTING counts the
            // same as CONNECTED.
            NetworkInfo.State wifiState = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();

            if (!(wifiState == NetworkInfo.State.CONNECTED || wifiState == NetworkInfo.State.CONNECTING)) {
                if (!MyApplication.youxinxikey) {
                    if (mOnClickActivityListener != null) {
                        mOnClickActivityListener.onClickActivity(2);
                    }
                    if (mServiceConnection != null) {
                        mServiceConnection.connectWifistop();//取消网络连接
                        mServiceConnection.stopWifiVoice();
                        if (mHandler != null) {
                            mHandler.removeCallbacks(mQueueWifiCommands);
                        }
                    }
                }
            } else if (MyApplication.WifiInitKey && MyApplication.keywifitongxin) {
                if (mOnClickActivityListener != null) {
                    mOnClickActivityListener.onClickActivity(1);
                }
            } else {
                if (mOnClickActivityListener != null) {
                    mOnClickActivityListener.onClickActivity(2);
                }
                if (mServiceConnection != null) {
                    mServiceConnection.connectWifistop();//取消网络连接
                    mServiceConnection.stopWifiVoice();
                    if (mHandler != null) {
                        mHandler.removeCallbacks(mQueueWifiCommands);
                    }
                }
            }
            initWifi();

        }
    }

    /**
     * Runs the rest only with an enabled adapter. The job listener is created once and reused,
     * while each call replaces the static ObdGatewayServiceConnection with a new one and unbinds
     * the one this screen bound before.
     */
    private void initBlu() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            preRequisites = false;
        } else if (!mBluetoothAdapter.isEnabled()) {
            preRequisites = false;
        } else {
            preRequisites = true;
        }


        if (preRequisites) {
            // Built only once; later initBlu calls hand the same listener to each new connection.
            if (mListener == null) {
                // Create a PostListener to listen for CommandJob Updates
                mListener = new IPostListener() {
                    // Handles every completed job on the UI thread; a job with an empty formatted
                    // result is ignored entirely, with no event posted.
                    public void stateUpdate(final ObdCommandJob job) {
                        MainActivity.this.runOnUiThread(new Runnable() { //更新UI界面
                            public void run() {
                                if (job != null) {
                                    String cmdName = StringHandleTool.filterString(job.getCommand().getName());
                                    // Kept in a field so runnableChaoShi can judge the connection
                                    // from the latest result.
                                    cmdResult = job.getCommand().getFormattedResult();
                                    if (!TextUtils.isEmpty(cmdResult)) {
                                        String rawData = StringHandleTool.filterString(cmdResult);
                                        //连接OBD蓝牙设备后先发送特定指令
                                        if (!MyApplication.initializeCompleted && !MyApplication
                                                .isConnect) {
                                            HomeTool.obdConnectCommandHandle(MainActivity.this,
                                                    mServiceConnection, rawData);
                                        }
                                        if (MyApplication.initializeCompleted) {  //连接成功之后第一次回刷数据
                                            MyApplication.InitKey = true;
                                            MyApplication.connectedkey = true;
                                            MyApplication.bleconnectstate = true;

                                            // connectcoutcontral makes this block run once per
                                            // connect. It is armed again by initView,
                                            // startConnectOBD, connectduan and the disconnect
                                            // branch of onResume.
                                            if (MyApplication.connectcoutcontral) {  //只运行第一次
                                                if (mOnClickActivityListener != null) {//蓝牙链接成功后 刷新数据
                                                    initSuccess = true;
                                                    long curTime = new Date().getTime();
                                                    SPUtils.setParam(MainActivity.this,
                                                            "time_get_connect", curTime);
                                                    MyApplication.connectstate_ble_voice = true;
                                                    // Already on the UI thread, so runOnUiThread runs
                                                    // this at once. The UI switches to connected and the
                                                    // scan watchdog is released only when youxinxikey is
                                                    // also set.
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            if (MyApplication.InitKey && MyApplication
                                                                    .youxinxikey) {
                                                                releaseTimer();
                                                                mOnClickActivityListener
                                                                        .onAnimationActivity(2);
                                                                mOnClickActivityListener
                                                                        .onHeadTitleActivity(8);
                                                                mOnClickActivityListener
                                                                        .onClickActivity(1);
                                                            }
                                                        }
                                                    });
                                                    if (handler != null && runnableChaoShi != null) {
                                                        handler.removeCallbacks(runnableChaoShi);
                                                    }

                                                }

                                                MyApplication.connectcoutcontral = false;
                                            }
                                            if (dialog_progress != null) {
                                                dialog_progress.dismiss();
                                            }


                                        }
                                        //进行协议解析
                                        EventBus.getDefault().post(new FirstEvent(cmdName,
                                                cmdResult));

                                        // Replies to 010C or 010D go to the home stream display,
                                        // with their first four characters as the command name.
                                        if (MyApplication.initializeCompleted && MyApplication
                                                .isConnect && rawData.length() > 4) {//数据流数据显示
                                            if ((rawData.contains("010C") || rawData
                                                    .contains("010D"))
                                                    && MyApplication.InitKey && MyApplication
                                                    .youxinxikey) {
                                                mOnClickActivityListener.onHomeStreamActivity(rawData, rawData
                                                        .substring(0, 4));
                                            }
                                            // A reply holding "V" is treated as voltage: the last
                                            // character is dropped, and an ATRV echo also loses
                                            // its first four characters, so "ATRV12.6V" becomes
                                            // "12.6".
                                            if (rawData.contains("V")) {
                                                String dianYa = rawData;
                                                dianYa = dianYa.substring(0, dianYa.length() - 1);
                                                if (rawData.contains("ATRV") && rawData.length() > 5) {
                                                    dianYa = rawData.substring(4, rawData.length() - 1);
                                                }
                                                MyApplication.dianYa = dianYa;
                                                if (rawData.contains(":")) {
                                                    MyApplication.dianYa = "--";
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        });
                    }

                    // Resets the UI, the voice state and the one-time success gate. When the top
                    // activity is one of the listed data screens, it returns to this activity with
                    // FLAG_ACTIVITY_CLEAR_TOP, which finishes the screens above it.
                    public void connectduan() {//点击了就去判断是否不能形成消息传递
                        MainActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mOnClickActivityListener != null) {//蓝牙链接断开去刷新界面
                                    mOnClickActivityListener.onClickActivity(2);
                                    mOnClickActivityListener.onHeadTitleActivity(0);
                                    mOnClickActivityListener.onAnimationActivity(4);
                                    MyApplication.connectcoutcontral = true;
                                    MyApplication.connectstate_ble_voice = false;

                                    mServiceConnection.stopBleVoice();
                                }
                                try {
                                    final ActivityManager activityManager = (ActivityManager)
                                            getSystemService(ACTIVITY_SERVICE);
                                    // getRunningTasks is deprecated and, on newer Android, returns
                                    // only this app's own tasks; any exception in this lookup is
                                    // swallowed.
                                    final List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager
                                            .getRunningTasks(1);
                                    String className = runningTaskInfos.get(0).topActivity
                                            .getClassName();
                                    if (className.contains("AllScanActivity") || className
                                            .contains("DashboardActivity") || className
                                            .contains("DashboardTypeActivity") || className
                                            .contains("DataStreamMainActivity") || className
                                            .contains("DataDetailActivity") || className.contains
                                            ("DataPidSelectActivity") || className.contains
                                            ("DtcAllScanActivity") || className.contains
                                            ("FreezeFrameActivity") || className.contains
                                            ("ModeNineActivity") || className.contains
                                            ("ModeSixActivity") || className.contains("RouteActivity")
                                            || className.contains("SmokeActivity") || className.contains
                                            ("ZhongDuanActivity")) {
                                        Intent intent = new Intent(getApplicationContext(),
                                                MainActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                    }
                                } catch (Exception e) {
                                }
                            }
                        });
                    }
                };
            }

            // Each call creates a fresh connection that carries the shared listener and binds it
            // with BIND_AUTO_CREATE.
            mServiceIntent = new Intent(this, ObdGatewayService.class);
            mServiceConnection = new ObdGatewayServiceConnection();
            mServiceConnection.setServiceListener(mListener);
            bindService(mServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
            bindService(mServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
            // The earlier binding goes only after the new one holds the service, so the service
            // is not left without a binding in between.
            if (boundServiceConnection != null) {
                unbindService(boundServiceConnection);
            }
            boundServiceConnection = mServiceConnection;
            // Restarts the Bluetooth command loop on the new connection, but only while
            // isConnectAgain is set.
            if (mServiceConnection != null && mHandler != null&&MyApplication.isConnectAgain) {
                mHandler.removeCallbacks(mQueueCommands);
                mHandler.post(mQueueCommands);
            }
        }
        // Runs even when the adapter check failed; startLiveData then acts on whatever connection
        // already exists.
        startLiveData();
    }

    /**
     * Starts the service only when the current connection reports that it is not running and an
     * intent has been built. A failing startService is logged through BuglyLog and does not
     * propagate.
     */
    private void startLiveData() {
        if (mServiceConnection != null) {
            if (!mServiceConnection.isRunning()) {
                if (mServiceIntent != null) {
                    try {
                        startService(mServiceIntent);
                    } catch (Exception e) {
                        BuglyLog.w("开启服务闪退", e.getMessage());
                        BuglyLog.w("开启服务闪退", e.getLocalizedMessage());
                    }
                }
            }
        }

    }

    /**
     * Default Bluetooth polling after initialization, handed to HomeTool.sendRouteCommand.
     */
    private void queueCommandsTwo() {
        HomeTool.sendRouteCommand(mServiceConnection);
    }

    /**
     * Restarts the Bluetooth link on the current connection and posts the command loop. It then
     * clears initializeCompleted, so the first-connect handling in the loop and in the listener
     * runs again.
     */
    private void connectdevice() { //连接蓝牙设备
        if (mServiceConnection != null) {
            mServiceConnection.clearQueue(); //先清空队列
            mServiceConnection.connectBlustop();   //停止实例

            mServiceConnection.connectDevice();   //连接蓝牙设备
            mServiceConnection.stopBleVoice();
            if (mHandler != null) {
                mHandler.post(mQueueCommands);
            }
        }
        MyApplication.initializeCompleted = false;
        SPUtils.setParam(MainActivity.this, "language_change", false);
    }

    @Override
    protected void onStop() {
        // Drops the Wi-Fi listener so the next initWifi builds a new one.
        super.onStop();
        if (wifiDataListener != null) {
            wifiDataListener = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters bleReceiver only when isReceiverRegistered says it was registered, removes
        // the GPS observer and then releases the BleManager singleton.
        super.onDestroy();

        if (bleReceiver != null && isReceiverRegistered) {
            unregisterReceiver(bleReceiver);
            isReceiverRegistered = false;
        }
        if (mGpsMonitor != null) {
            getContentResolver().unregisterContentObserver(mGpsMonitor);
        }

        BleManager.getInstance().destroy();
    }

    /**
     * The back key never reaches the superclass handler; exit() decides between showing the toast
     * and leaving.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        //按下键盘上返回按钮
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    /**
     * The first press arms isExit and shows a toast. A press while it is armed finishes the
     * activity and ends the process with System.exit(0). onResume disarms it.
     */
    private void exit() {
        if (!isExit) {
            isExit = true;
            Toast.makeText(getApplicationContext(), getString(R.string.zaianyicituichu),
                    Toast.LENGTH_SHORT).show();
            // 利用handler延迟发送更改状态信息
            if (mHandlerTwo != null) {
                mHandlerTwo.sendEmptyMessageDelayed(0, 2000);
            }
        } else {
            finish();
            System.exit(0);
        }

    }

    /**
     * Stops the service and, through removeCallbacksAndMessages(null), drops every pending
     * runnable and message on mHandler, which ends both command loops.
     */
    private void stopLiveData() {
        if (mServiceConnection != null) {
            stopService(mServiceIntent);
            if (mHandler != null) {
                mHandler.removeCallbacks(mQueueCommands);
                mHandler.removeCallbacksAndMessages(null);
            }

        }
    }

    /**
     * Each attached fragment that implements OnClickActivityListener becomes the static listener.
     * A fragment that does not is skipped through the swallowed ClassCastException, which leaves
     * the previous listener in place.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        try {
            mOnClickActivityListener = (OnClickActivityListener) fragment;
        } catch (Exception e) {
        }
        super.onAttachFragment(fragment);
    }

    /**
     * Callbacks from this activity to the home fragment. The int arguments are literal codes
     * passed by this class, and nothing is read back. onHomeStreamActivity receives the filtered
     * reply and its four-character command, such as "010C".
     */
    public interface OnClickActivityListener {
		void onClickActivity(int i);

        void onHomeStreamActivity(String rawData, String cmdName);

        void onHeadTitleActivity(int i);

        void onAnimationActivity(int i);
    }

    /**
     * Binds a new connection and unbinds the previous one only while key_service_wifi is false. It
     * then attaches the Wi-Fi listener, restarts the Wi-Fi loop, starts the service, sets
     * key_service_wifi and, 1 s later on a Timer thread, calls startConnectOBD. With the flag
     * already set, a missing listener is rebuilt but not attached.
     */
    private void initWifi() {
        //判断如果WIFI已经连接OBD，并且已经开启过服务了这里就不再重复运行WIFI制单
        if (!MyApplication.key_service_wifi) {//MyApplication.key_service_wifi false则运行里面的逻辑
            mServiceIntent = new Intent(this, ObdGatewayService.class);
            mServiceConnection = new ObdGatewayServiceConnection();
            bindService(mServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);//建立
            if (boundServiceConnection != null) {
                unbindService(boundServiceConnection);
            }
            boundServiceConnection = mServiceConnection;
        }
        if (wifiDataListener == null) {
            wifiDataListener = new WifiDataListener() {
                // Handles each raw Wi-Fi reply, running the handshake until
                // MyApplication.isConnect is set. The stage checks run in order within one call,
                // so a flag set by an earlier block is tested again by later blocks against the
                // same reply. Early returns in stage four and later skip the EventBus post at the
                // end.
                public void bluStateUpdate(String data) {
                    String commandResult = null;
                    if (data != null) {
                        commandResult = StringHandleTool.filterString(data);//过滤数据
                    }
                    //判断一开始wifi连接OBD握手通信
                    if (!MyApplication.isConnect) {//wifi链接状态下
                        // Spaces are removed before comparing, so a reply such as "ATZ ELM327
                        // v1.5" matches "ATZELM327v1.5" below.
                        getDataString = commandResult.replaceAll(" ", "").trim();
                        // Both "-1" and STOPPED make the code stop and reopen the link while
                        // keywifitongxin is unset. Any other reply marks the adapter as answering
                        // through wifi_firstInit.
                        if (getDataString.equals("-1") || getDataString
                                .contains("STOPPED")) {//STOPPED报文表示wifi中断
                            if (!MyApplication.keywifitongxin) {//关闭连接
                                mServiceConnection.connectWifistop(); //断开实例
                                mServiceConnection.connectWifiDevice();
                                mServiceConnection.stopWifiVoice();//关闭提示音
                            }
                        } else {
                            MyApplication.wifi_firstInit = true;
                        }

                        if (!MyApplication.wifi_firstInit && !MyApplication.keywifitongxin && (
                                commandResult.contains("ATZ")
                                        || commandResult.contains("ATZELM327")
                                        || getDataString.trim().equals("ATZELM327v1.5")
                        )) {
                            MyApplication.wifi_firstInit = true;   //校验通过
                        }
                        // Phase one, which lasts until keyZhiOne is set. Each reply carries the
                        // echo of its command, so the code matches on command names: four ATZ
                        // echoes lead to ATE1, then an ATE echo to ATL0, ATL to ATS0, ATS to ATH0,
                        // and an ATH reply with OK ends the phase.
                        if (!keyZhiOne) {
                            if (MyApplication.wifi_firstInit) {//MyApplication.wifi_firstInit true  表示下位机正常可以用的
                                if (commandResult.contains("ATZ")
                                        || commandResult.contains("ATZELM327")
                                        || getDataString.trim().equals("ATZELM327v1.5"))
                                {
                                    // Example: the first three ATZ echoes each send ATZ again; the
                                    // fourth sends ATE1 and resets the count.
                                    atzCount++;
                                    if (atzCount >= 4) { //收到4次ATZ后 发送ATE1
                                        mServiceConnection.addwifiDataToQueue("ATE1");
                                        MyApplication.wifi_firstInit = true;

                                        atzCount = 0;
                                    } else {
                                        mServiceConnection.addwifiDataToQueue("ATZ");

                                    }
                                }
                                // Each test excludes the later command names, so a single reply
                                // moves the chain on by exactly one step.
                                if (commandResult.contains("ATE")

                                        && !commandResult.contains("ATL")
                                        && !commandResult.contains("ATS")
                                        && !commandResult.contains("ATH")
                                        ) {
                                    mServiceConnection.addwifiDataToQueue("ATL0"); //取消连续回车打印
                                }
                                if (!commandResult.contains("ATE")
                                        && commandResult.contains("ATL")
                                        && !commandResult.contains("ATS")
                                        && !commandResult.contains("ATH")
                                        ) {
                                    mServiceConnection.addwifiDataToQueue("ATS0"); //命令之间没有空格
                                }
                                if (!commandResult.contains("ATE")
                                        && !commandResult.contains("ATL")
                                        && commandResult.contains("ATS")
                                        && !commandResult.contains("ATH")
                                        ) {
                                    mServiceConnection.addwifiDataToQueue("ATH0");
                                }
                                if ((
                                        commandResult.contains("ATH")
                                                && commandResult.contains("OK")
                                )) {//发送ATZ OK后 发送关控制键
                                    command_wifi_secondInit = true;

                                    keyZhiOne=true;
                                }
                            }

                        }

                        // Stage two reacts to the same ATH OK reply within the same call and asks
                        // for protocol wifiXieYiNumber. Once a protocol has answered (keyatt), it
                        // skips the ATSP.
                        if (command_wifi_secondInit) {  //关控制键命令，收到OK
                            //关闭控制字符和关闭打印信息
                            if (!commandResult.contains("ATE1")&&
                                    !commandResult.contains("ATSP")&&
                                    commandResult.contains("ATH")&&
                                    commandResult.contains("OK")) {

                                command_wifi_threeInit=true;
                                command_wifi_secondInit = false;
                                if(!keyatt) {
                                    mServiceConnection.addwifiDataToQueue("ATSP" + wifiXieYiNumber); //找到通信方式，返回OK  第四步骤开始
                                }
                            }

                        }

                        // Any reply containing OK that is not an ATL0 or ATE echo counts as the
                        // ATSP answer and sends the 0100 probe.
                        if(command_wifi_threeInit){ //  开始发送协议
                            if(commandResult.contains("ATSP"+wifiXieYiNumber+"OK")||commandResult.contains("OK") )
                            {
                                if(!commandResult.contains("ATL0")  &&
                                        !commandResult.contains("ATE")){

                                    command_wifi_four_Init=true;
                                    command_wifi_threeInit=false;
                                    //发送后，返回OK或者SEARCHING...后
                                    mServiceConnection.addwifiDataToQueue("0100");
                                }
                            }
                        }


                        //wifi初始化校验通过后才开始执行具体指令
                        if (MyApplication.keywifitongxin) {

                            if (command_wifi_four_Init) {
                                //有些协议不用两帧数据即可通信成功，协议内容不是固定灵感的，通过0100返回是否匹配
                                if (commandResult.contains("ATE1")
                                        || commandResult.contains("ATL")
                                        || commandResult.contains("ATSP")
                                        )
                                {
                                    return;
                                }
                                // 4100 is the positive answer to 0100. The working protocol is
                                // saved so the next start begins with it, and 0100 is sent again
                                // to read the first supported-PID bitmap.
                                if (commandResult.contains("4100")) {//4100
                                    Log.d("自定义打印TAG", "0100通过 wifi连接OBD成功: "+wifiXieYiNumber);
                                    ConnectTool.writeCurATPS(MainActivity.this, wifiXieYiNumber + "");
                                    command_wifi_four_Init = false;
                                    command_wifi_five_Init = true;  //读取支持的PID
                                    wifiReSendZeroZero = false;
                                    keyatt=true;
                                    keyatttwo=true;
                                    //发送读取支持PID命令
                                    mServiceConnection.addwifiDataToQueue("0100");

                                } else {
                                    // Each protocol gets two 0100 tries. On the second failure
                                    // with an error reply the number moves on, for example 6 to 7
                                    // or 9 to 1, and the chain returns to stage three. The Wi-Fi
                                    // loop is restarted on the second try whether or not the
                                    // protocol changed.
                                    if (wifiReSendZeroZero) {  //发了两次0100
                                        wifiReSendZeroZero = false;
                                        if (commandResult.contains("ERROR") || commandResult
                                                .contains("0100CANERROR") || commandResult
                                                .contains("NODATA") ||commandResult
                                                .contains("0100BUSINIT:...ERROR")||commandResult
                                                .contains("0100FBERROR")||commandResult
                                                .contains("0100BUSINIT:ERROR") ||commandResult
                                                .contains("STOPPED")) {

                                            //切换到下一个协议

                                            if(wifiXieYiNumber<9) {
                                                wifiXieYiNumber = wifiXieYiNumber + 1;
                                            }

                                            else {
                                                wifiXieYiNumber = 1;
                                            }

                                            command_wifi_four_Init=false;
                                            command_wifi_threeInit=true;

                                        }
                                        if(!keyatttwo) {
                                            mServiceConnection.addwifiDataToQueue("ATSP" + wifiXieYiNumber); //找到通信方式，返回OK  第四步骤开始
                                        }
                                        if (mHandler != null) {
                                            mHandler.removeCallbacks(mQueueWifiCommands);
                                        }
                                        if (handler != null) {
                                            handler.removeCallbacks(updateState);
                                        }
                                        if (mHandler != null&&MyApplication.isConnectAgain) {
                                            mHandler.post(mQueueWifiCommands);    //启动发送第一条命令
                                        }

                                    } else {
                                        wifiReSendZeroZero = true;
                                        mServiceConnection.addwifiDataToQueue("0100");


                                    }
                                }
                            }

                            // Stages five to nine read the supported-PID bitmaps in blocks of 32
                            // PIDs (0100, 0120, 0140, 0160, 0180) and pass each answer to PidTool
                            // with its request. Each call sends the next request even when the
                            // stage did not advance, so an unanswered request is asked again.
                            if (command_wifi_five_Init) {   //通过混合位图获取相应的PID模式1
                                if (commandResult.contains("4100")//4100通过wifi获取支持的PID
                                        ) {
                                    command_wifi_five_Init = false;
                                    command_wifi_six_Init = true;

                                    PidTool.getSupportedPIDsWithDataArr(commandResult, "0100");
                                }
                                mServiceConnection.addwifiDataToQueue("0120");
                            }

                            if (command_wifi_six_Init) {   //通过混合位图获取相应的PID模式1
                                // A reply still holding the previous request and its answer, such
                                // as "01004100", is a late answer to the last stage; it is skipped
                                // without sending anything.
                                if (commandResult.contains("01004100")) {
                                    return;
                                } else
                                if (commandResult.contains("4120")
                                        || commandResult.contains("0120")
                                        || commandResult.contains("NODATA")
                                        || commandResult.contains("STOPPED")
                                        ) {


                                    command_wifi_six_Init = false;
                                    command_wifi_seven_Init = true;
                                    PidTool.getSupportedPIDsWithDataArr(commandResult, "0120");
                                }
                                mServiceConnection.addwifiDataToQueue("0140");
                            }

                            if (command_wifi_seven_Init) {   //通过混合位图获取相应的PID模式1
                                if (commandResult.contains("01204120")) {
                                    return;
                                } else
                                if (commandResult.contains("4140")
                                        || commandResult.contains("0140")
                                        || commandResult.contains("NODATA")
                                        || commandResult.contains("STOPPED")
                                        ) {


                                    // Like stage six, this stage also advances on NODATA,
                                    // STOPPED or a bare 0140 echo, so a vehicle with no PIDs in
                                    // this range does not stall the chain.
                                    command_wifi_seven_Init = false;
                                    command_wifi_eight_Init = true;
                                    PidTool.getSupportedPIDsWithDataArr(commandResult, "0140");
                                }
                                mServiceConnection.addwifiDataToQueue("0160");
                            }
                            if (command_wifi_eight_Init) {   //通过混合位图获取相应的PID模式1
                                if (commandResult.contains("01404140")) {
                                    return;
                                } else
                                if (commandResult.contains("4160")
                                        || commandResult.contains("0160")
                                        || commandResult.contains("NODATA")
                                        || commandResult.contains("STOPPED")
                                        ) {


                                    command_wifi_eight_Init = false;
                                    command_wifi_nine_Init = true;
                                    PidTool.getSupportedPIDsWithDataArr(commandResult, "0160");
                                }
                                mServiceConnection.addwifiDataToQueue("0180");
                            }

                            if (command_wifi_nine_Init) {   //通过混合位图获取相应的PID模式1
                                if (commandResult.contains("4180")
                                        || commandResult.contains("0180")
                                        || commandResult.contains("NODATA")
                                        ) {


                                    command_wifi_nine_Init = false;
                                    command_wifi_ten_Init = true;
                                    PidTool.getSupportedPIDsWithDataArr(commandResult, "0180");
                                }
                                mServiceConnection.addwifiDataToQueue("ATRV");
                            }


                            // Stage ten only waits, while stage nine keeps sending ATRV. The
                            // voltage is the reply without its four-character ATRV echo and its
                            // last character, so "ATRV12.4V" gives "12.4".
                            if (command_wifi_ten_Init) {//ATRV
                                if (commandResult.contains("ATRV")) {
                                    command_wifi_ten_Init = false;
                                    command_wifi_tenone_Init = true;
                                    //获取车辆电压的
                                    if (commandResult.length() > 5) {
                                        MyApplication.dianYa = commandResult.substring(4, commandResult.length() - 1);
                                    }
                                }
                            }


                            // Asks for the VIN with 0902 on every call. A reply holding 0902 ends
                            // the stage, and if it also holds the 4902 answer, ModeNineTool parses
                            // it. Each call here also empties the queue and posts updateState 1 s
                            // later.
                            if (command_wifi_tenone_Init) {
                                mServiceConnection.addwifiDataToQueue("0902");
                                if (commandResult.contains("0902")) {
                                    command_wifi_tenone_Init=false;
                                    if (commandResult.contains("4902")) {
                                        ModeNineTool
                                                .analysisModeNineWithReceiveStr(StringHandleTool.filterString(commandResult), "0902", MainActivity.this);   //解析车架号
                                    }
                                }
                                mServiceConnection.clearwifiqueue();    //清空队列
                                if (handler != null) {
                                    handler.postDelayed(updateState, 1000);
                                }
                            }


                        }
                    }


                    // Published for every non-null reply, during or after the handshake, unless an
                    // earlier return skipped it.
                    if (commandResult != null) {
                        EventBus.getDefault().post(new FirstEvent("wifi", commandResult));
                        final String finalResult = commandResult;
                        MainActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (MyApplication.isConnect) {
                                    // Live display needs a reply of at least 10 characters that
                                    // starts with 010C or 010D, plus a finished Wi-Fi handshake.
                                    if (finalResult.length() >= 10 && (finalResult.substring(0, 4)
                                            .equals("010C") || finalResult
                                            .substring(0, 4).equals("010D"))) {
                                        if (MyApplication.WifiInitKey && MyApplication
                                                .keywifitongxin) {
                                            mOnClickActivityListener.onHomeStreamActivity(finalResult,
                                                    finalResult.substring(0, 4));
                                        }
                                    }
                                }

                            }
                        });
                    }

                }


                // Handles a lost Wi-Fi link: resets the UI and the communication flags, stops the
                // link and, from any of the listed data screens, returns to this activity with
                // FLAG_ACTIVITY_CLEAR_TOP.
                public void wificonnectstate() {
                    MainActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mOnClickActivityListener != null) {
                                mOnClickActivityListener.onClickActivity(2);
                                mOnClickActivityListener.onHeadTitleActivity(0);
                                mOnClickActivityListener.onAnimationActivity(4);
                            }
                            mServiceConnection.connectWifistop(); //断开实例
                            mServiceConnection.stopWifiVoice();
                            MyApplication.keywifitongxin = false;
                            MyApplication.connectstate = false;
                            final ActivityManager activityManager = (ActivityManager)
                                    getSystemService(ACTIVITY_SERVICE);
                            final List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager
                                    .getRunningTasks(1);
                            String className = runningTaskInfos.get(0).topActivity.getClassName();
                            if (className.contains("AllScanActivity") || className.contains
                                    ("DashboardActivity") || className.contains
                                    ("DashboardTypeActivity") || className.contains
                                    ("DataStreamMainActivity") || className.contains
                                    ("DataDetailActivity") || className.contains
                                    ("DataPidSelectActivity") || className.contains
                                    ("DtcAllScanActivity") || className.contains
                                    ("FreezeFrameActivity") || className.contains("ModeNineActivity") || className
                                    .contains("ModeSixActivity") || className.contains("RouteActivity") || className
                                    .contains("SmokeActivity") || className.contains("ZhongDuanActivity")) {

                                Intent intent = new Intent(getApplicationContext(),
                                        MainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                        }
                    });
                }
            };
        }


        // Runs once per key_service_wifi cycle, so entering again through beginConnectStep does
        // not reattach the listener, restart the loop or call startConnectOBD a second time.
        if (!MyApplication.key_service_wifi) {//false起到回收性能，避免多次重复
            if (mServiceConnection != null) {
                mServiceConnection.setWifiServiceListener(wifiDataListener);
                if (mHandler != null&&MyApplication.isConnectAgain) {
                    mHandler.removeCallbacks(mQueueWifiCommands);
                    mHandler.post(mQueueWifiCommands);    //启动发送第一条命令
                }
            }
            startLiveData();
            MyApplication.key_service_wifi = true;//重复进入不再初始化
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    startConnectOBD();
                }
            }, 1000);
        }
    }

    /**
     * In Bluetooth mode with the adapter on, it prepares BleManager: init on the application,
     * logging on, one reconnect after 5000 ms and a 5000 ms operation timeout. With Bluetooth off
     * it only shows a toast.
     */
    private void checkPermissions() {
        if (!MyApplication.isWifiType) {
            BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (mBluetoothAdapter.isEnabled()) {
                BleManager bleManager = BleManager.getInstance();
                bleManager.init(getApplication());
                bleManager.enableLog(true)
                        .setReConnectCount(1, 5000)
                        .setOperateTimeout(5000);
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(MainActivity.this, R.string.ble_is_off, Toast.LENGTH_LONG).show();
                    }
                });
                return;
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("自定义打印TAG", "onRequestPermissionsResult: " + requestCode);
        if (requestCode == 100) {
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                int grantResult = -1;
                try {
                    grantResult = grantResults[i];
                } catch (Exception exc) {
                    exc.printStackTrace();
                }
                if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission) || Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission)) {
                    if (grantResults.length > 0 && grantResult == PackageManager.PERMISSION_GRANTED) {
                        permissionObject.permission1 = true;
                        permissionObject.permission2 = true;
                        allPermission = permissionObject.getAllPermissionResult();
                        allPermissionChenGongZero();
                    } else {
                        showAddressOffTip();
                    }
                } else if (Manifest.permission.ACCESS_BACKGROUND_LOCATION.equals(permission)) {
                    if (grantResults.length > 0 && grantResult == PackageManager.PERMISSION_GRANTED) {
                        permissionObject.permission3 = true;
                        allPermission = permissionObject.getAllPermissionResult();
                        allPermissionChenGongZero();
                    } else {
                        showAddressOffTip();
                    }
                } else if (Manifest.permission.BLUETOOTH_ADMIN.equals(permission)) {
                    if (grantResults.length > 0 && grantResult == PackageManager.PERMISSION_GRANTED) {
                        permissionObject.permission4 = true;
                        allPermission = permissionObject.getAllPermissionResult();
                        allPermissionChenGongZero();
                    }
                } else if (Manifest.permission.BLUETOOTH_CONNECT.equals(permission)) {
                    if (grantResults.length > 0 && grantResult == PackageManager.PERMISSION_GRANTED) {
                        permissionObject.permission5 = true;
                        allPermission = permissionObject.getAllPermissionResult();
                        allPermissionChenGongZero();
                    }
                } else if (Manifest.permission.BLUETOOTH.equals(permission)) {
                    if (grantResults.length > 0 && grantResult == PackageManager.PERMISSION_GRANTED) {
                        permissionObject.permission6 = true;
                        allPermission = permissionObject.getAllPermissionResult();
                        allPermissionChenGongZero();
                    }
                } else if (Manifest.permission.BLUETOOTH_SCAN.equals(permission)) {
                    if (grantResults.length > 0 && grantResult == PackageManager.PERMISSION_GRANTED) {
                        permissionObject.permission7 = true;
                        allPermission = permissionObject.getAllPermissionResult();
                        allPermissionChenGongZero();
                    }
                }
            }
        }
    }

    /**
     * Continues the Bluetooth connect once permitted and not yet connected. On Android 6.0 and
     * later GPS must be on; otherwise it registers mGpsMonitor, shows the tip and stops. With
     * Bluetooth off it registers bleReceiver to resume on STATE_ON. With Bluetooth on it begins
     * the connect step and, 1 s later, sets up BleManager and starts the connection.
     */
    private void allPermissionChenGongZero() {
        if (allPermission) {
            if (!MyApplication.isConnect) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    this.alm = (LocationManager) getSystemService(LOCATION_SERVICE);
                    if (!this.alm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        getContentResolver().registerContentObserver(Settings.Secure.getUriFor(Settings.Secure.LOCATION_PROVIDERS_ALLOWED), false, mGpsMonitor);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showGpsOffTip();
                            }
                        });
                        return;
                    }
                }
                this.bluetoothManager = (BluetoothManager) getSystemService(BLUETOOTH_SERVICE);
                this.bluetoothAdapter = bluetoothManager.getAdapter();
                if (this.bluetoothAdapter != null) {
                    if (!this.bluetoothAdapter.isEnabled()) {
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
                        registerReceiver(bleReceiver, intentFilter);
                        isReceiverRegistered = true;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showBleOffTip();
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                beginConnectStep();
                                new Timer().schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        checkPermissions();
                                        allPermissionChenGong();
                                    }
                                }, 1000);
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Example: the first and second calls show the toast; the third raises the count to 3 and
     * stays silent until startBleConnectOne resets it.
     */
    private void showBleOffTip() {
        ble_off_tip++;
        if (ble_off_tip <= 2) {
            Toast.makeText(this, R.string.ble_is_off, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same two-toast limit as the Bluetooth tip, counted separately.
     */
    private void showGpsOffTip() {
        gps_off_tip++;
        if (gps_off_tip <= 2) {
            Toast.makeText(this, R.string.qing_kai_location, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same two-toast limit, counted separately for location-permission denials.
     */
    private void showAddressOffTip() {
        address_off_tip++;
        if (address_off_tip <= 2) {
            Toast.makeText(this, R.string.location_authority, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Auto-connect starts at once. Manual connect opens ConnectActivity when no device MAC is
     * saved, and otherwise connects to the saved device. The animation code passed depends on
     * isConnectAgain.
     */
    public void allPermissionChenGong() {
        this.allPermission = true;
        if (MyApplication.autoConnect) {
            startConnectOBD();
            if (!MyApplication.isConnect) {
                if(MyApplication.isConnectAgain){
                    if (mOnClickActivityListener != null) {
                        mOnClickActivityListener.onAnimationActivity(5);
                    }
                }else{
                    if (mOnClickActivityListener != null) {
                        mOnClickActivityListener.onAnimationActivity(1);
                    }
                }
            }
        } else {  //手动连接
            if (MyApplication.curSaveBleMac.equals("")) {
                startActivity(new Intent(this, ConnectActivity.class));
            } else {

                startConnectOBD();
                if (!MyApplication.isConnect) {
                    if(MyApplication.isConnectAgain){
                        if (mOnClickActivityListener != null) {
                            mOnClickActivityListener.onAnimationActivity(5);
                        }
                    }else{
                        if (mOnClickActivityListener != null) {
                            mOnClickActivityListener.onAnimationActivity(1);
                        }
                    }
                }
            }
        }
    }

    /**
     * Watchdog that ticks every 500 ms from now, so 80 ticks is 40 s. At tick 80 without
     * connectBle it gives up, and releaseTimer sets scanIndex to 0, so the second test does not
     * repeat this in the same run. From tick 80 onwards, an unset initSuccess also makes it give
     * up.
     */
    public void startScanBle() {
        releaseTimer();
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                scanIndex++;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mOnClickActivityListener != null) {
                            if (scanIndex == 80 && !connectBle) {
                                mOnClickActivityListener.onClickActivity(2);
                                mOnClickActivityListener.onHeadTitleActivity(0);
                                mOnClickActivityListener.onAnimationActivity(3);
                                releaseTimer();
                                BleManager.getInstance().disconnectAllDevice();
                            }
                            if (scanIndex >= 80 && !initSuccess) {
                                mOnClickActivityListener.onClickActivity(2);
                                mOnClickActivityListener.onHeadTitleActivity(0);
                                mOnClickActivityListener.onAnimationActivity(3);
                                releaseTimer();
                                BleManager.getInstance().disconnectAllDevice();
                            }
                        }
                    }
                });
            }
        };
        timer.schedule(task, 0, 500);
    }

    /**
     * Cancels the watchdog when one exists and always resets scanIndex, connectBle and
     * initSuccess, so the next startScanBle counts from tick 0.
     */
    private void releaseTimer() {
        if (task != null) {
            task.cancel();
            task = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        scanIndex = 0;
        connectBle = false;
        initSuccess = false;
    }

}
