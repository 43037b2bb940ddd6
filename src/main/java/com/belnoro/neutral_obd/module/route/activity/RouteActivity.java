/*
 * Runs a live trip analysis over an OBD link. It polls speed, engine speed and intake PIDs, keeps
 * running samples and totals, and shows distance, average speed, fuel used and average
 * consumption. Over Wi-Fi, a handler loop queues five requests every second and the replies come
 * back through a listener. Over Bluetooth, one first request starts a chain in which each reply
 * queues the next PID. routeDataHandle parses each reply on the UI thread, updates the shared
 * fields and calls publish to refresh the views. The start button toggles a trip; either that
 * button or a zero-speed reply ends it, saving a history row through MySqlite once more than ten
 * full sample rounds were counted.
 */
package com.belnoro.neutral_obd.module.route.activity;

import android.bluetooth.BluetoothAdapter;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.app.MyApplication;
import com.belnoro.neutral_obd.module.allscan.bean.ModeSixDataModel;
import com.belnoro.neutral_obd.module.home.activity.MainActivity;
import com.belnoro.neutral_obd.module.menu.bean.UnitChange;
import com.belnoro.neutral_obd.service.IPostListener;
import com.belnoro.neutral_obd.service.MyCommand;
import com.belnoro.neutral_obd.service.ObdCommandJob;
import com.belnoro.neutral_obd.service.ObdGatewayService;
import com.belnoro.neutral_obd.service.ObdGatewayServiceConnection;
import com.belnoro.neutral_obd.sqlite.MySqlite;
import com.belnoro.neutral_obd.tool.StringHandleTool;
import com.belnoro.neutral_obd.utils.SPUtils;
import com.belnoro.neutral_obd.wifiutils.WifiDataListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @function 行程分析
 */
public class RouteActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Posts the polling runnables. initData replaces it with a new Handler before either runnable
     * is first posted.
     */
    private Handler mHandler = new Handler();
    /**
     * Bound in initData in Wi-Fi mode, or when the Bluetooth adapter is present and enabled.
     * Otherwise it stays null, and neither polling path queues anything.
     */
    private ObdGatewayServiceConnection mServiceConnection = null;
    /**
     * Set to false when there is no Bluetooth adapter or it is off; the service is then never
     * bound.
     */
    private boolean preRequisites = true;
    private IPostListener mListener = null;
    private Intent mServiceIntent = null;
    private List<String> requestAry = new ArrayList<>();
    private int dataIndex = 0;
    private List<List<ModeSixDataModel>> resultArr = new ArrayList<>();
    private ImageButton backButton, recordButton;
    private TextView routeValue1, routeValue2, routeValue3, routeValue5, routeValue6, routeValue7, routeValue8;
    private Chronometer routeValue4;
    private TextView routeTitle1, routeTitle2, routeTitle3, routeTitle4, routeTitle5, routeTitle6, routeTitle7, routeTitle8;
    private LinearLayout startButton;
    private TextView tipTextView, buttonTitle;
    private ImageView buttonImage;
    MySqlite reMySqlite;
    /**
     * Bluetooth path, posted once from initData. It queues only the first 010D request; every
     * later request is chained from the listener's replies. It queues nothing if XingChengFenxi is
     * false when it fires.
     */
    private Runnable mQueueCommands = new Runnable() {
        @Override
        public void run() {
            if (MyApplication.XingChengFenxi) {
                updateQueue();
            }
        }
    };

    /**
     * Wi-Fi path. It reschedules itself every 1000 ms while XingChengFenxi is true and a
     * connection exists, so clearing the flag in onDestroy ends the loop. The five requests go out
     * only on ticks when the connection reports it is running.
     */
    private Runnable mQueuewifiCommands = new Runnable() {
        @Override
        public void run() {
            if (MyApplication.XingChengFenxi && null != mServiceConnection) {
                if (mServiceConnection.isRunning()) {
                    queuewifiCommands();
                }
                if (mHandler != null)
                    mHandler.postDelayed(mQueuewifiCommands, 1000);
            }
        }
    };

    /**
     * True from a start press until the next stop press or zero-speed reply. While it is set, back
     * navigation and the history screen are refused.
     */
    private boolean isTesting = false;
    private MainActivity.OnClickActivityListener mOnClickActivityListener;

    /**
     * Sends the first speed request in Bluetooth mode. Each reply handled by mListener then queues
     * the next PID.
     */
    private void updateQueue() {
        if (mServiceConnection != null) {
            MyCommand mCommand01 = new MyCommand("010D");
            mServiceConnection.addJobToQueue(new ObdCommandJob(mCommand01));
        }
    }

    /**
     * Queues five PIDs per tick.
     */
    private void queuewifiCommands() {
        // The order does not matter to the reader: the Wi-Fi listener matches each reply by the
        // PID at its start, not by position.
        if (null != mServiceConnection) {
            mServiceConnection.addwifiDataToQueue("010D");
            mServiceConnection.addwifiDataToQueue("010C");
            mServiceConnection.addwifiDataToQueue("010B");
            mServiceConnection.addwifiDataToQueue("010F");
            mServiceConnection.addwifiDataToQueue("0110");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route);
        // Set back to true in onDestroy, so it is false while this screen exists.
        MyApplication.isSendDefault = false;
        getSupportActionBar().hide();
        initView();
        initData();
    }

    private void initView() {
        // Database helper used only to insert the history row when a trip ends.
        reMySqlite = new MySqlite(this);
        backButton = (ImageButton) findViewById(R.id.imageView_back_travelanalysis);
        recordButton = (ImageButton) findViewById(R.id.imageView_history);
        startButton = (LinearLayout) findViewById(R.id.button_start_end);
        tipTextView = (TextView) findViewById(R.id.textView_tishi);
        buttonTitle = (TextView) findViewById(R.id.textView_button_title);
        buttonImage = (ImageView) findViewById(R.id.textView_button_image);
        routeValue1 = (TextView) findViewById(R.id.route_main_value_1);
        routeTitle1 = (TextView) findViewById(R.id.route_main_title_1);
        routeValue2 = (TextView) findViewById(R.id.route_main_value_2);
        routeTitle2 = (TextView) findViewById(R.id.route_main_title_2);
        routeValue3 = (TextView) findViewById(R.id.route_main_value_3);
        routeTitle3 = (TextView) findViewById(R.id.route_main_title_3);
        routeValue4 = (Chronometer) findViewById(R.id.route_main_value_4);
        routeTitle4 = (TextView) findViewById(R.id.route_main_title_4);
        routeValue5 = (TextView) findViewById(R.id.route_main_value_5);
        routeTitle5 = (TextView) findViewById(R.id.route_main_title_5);
        routeValue6 = (TextView) findViewById(R.id.route_main_value_6);
        routeTitle6 = (TextView) findViewById(R.id.route_main_title_6);
        routeValue7 = (TextView) findViewById(R.id.route_main_value_7);
        routeTitle7 = (TextView) findViewById(R.id.route_main_title_7);
        routeValue8 = (TextView) findViewById(R.id.route_main_value_8);
        routeTitle8 = (TextView) findViewById(R.id.route_main_title_8);

        routeTitle2.setText(getString(R.string.zhuansu) + "(rpm)");
        routeTitle4.setText(R.string.haoshi);
        routeTitle6.setText(R.string.ceshishijian);
        // The unit mode is read once here, so the titles follow MyApplication.isInch as it was at
        // creation.
        if (!MyApplication.isInch) {
            routeTitle1.setText(getString(R.string.chesu) + "(km/h)");
            routeTitle3.setText(getString(R.string.zonglicheng) + "km");
            routeTitle5.setText(getString(R.string.pingjunsudu) + "(km/h)");
            routeTitle7.setText(getString(R.string.youhao) + "L");
            routeTitle8.setText(getString(R.string.pingjunyouhao) + "(L/100km)");
        } else {
            routeTitle1.setText(getString(R.string.chesu) + "(MPH)");
            routeTitle3.setText(getString(R.string.zonglicheng) + "(mile)");
            routeTitle5.setText(getString(R.string.pingjunsudu) + "(MPH)");
            routeTitle7.setText(getString(R.string.youhao) + "(gal)");
            routeTitle8.setText(getString(R.string.pingjunyouhao) + "(mpg)");
        }
        backButton.setOnClickListener(this);
        recordButton.setOnClickListener(this);
        startButton.setOnClickListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While recording, super is skipped and false is returned after the toast, so the default
        // back handling never runs and the screen stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isTesting) {
                Toast.makeText(this, getString(R.string.ceshizhong), Toast.LENGTH_LONG).show();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageView_back_travelanalysis:
                // Same refusal as the hardware back key, so a running trip cannot be left by the
                // toolbar arrow either.
                if (isTesting) {
                    Toast.makeText(this, getString(R.string.ceshizhong), Toast.LENGTH_LONG).show();
                    return;
                }
                finish();
                break;
            case R.id.imageView_history:
                gotoTestRecord();
                break;
            case R.id.button_start_end:
                startRouteAnalysis();
                break;
        }
    }


    /**
     * Gates accumulation. 010B, 010F and 0110 replies and the total recalculation in
     * routeDataHandle are processed only while it is true. It is set on start, cleared on stop or
     * zero speed, and restored from isTesting by a non-zero speed reply.
     */
    private boolean keyStart = false;

    private void startRouteAnalysis() {
        // One button both starts and stops a trip; the flipped flag picks the branch.
        isTesting = !isTesting;
        if (isTesting) {
            buttonTitle.setText(R.string.tingzhi);
            buttonImage.setImageDrawable(getResources().getDrawable(R.mipmap.btn_iocn_start));
            startButton.setBackground(getResources().getDrawable(R.drawable.route_button_select_backgrpund));
            tipTextView.setText(R.string.xingshizhongzhuyianquan);
            // routeDataHandle reads start_time_trip back to get the elapsed seconds used for
            // distance and fuel.
            long time = new Date().getTime();
            SPUtils.setParam(this, "start_time_trip", time);
            SPUtils.setParam(this, "start_time_haoshi", time);
            Date dates = new Date();// 获取当前时间
            SimpleDateFormat timeformat = new SimpleDateFormat("HH:mm");
            routeValue6.setText(timeformat.format(dates));
            SPUtils.setParam(this, "start_save_history", timeformat.format(dates));
            // Per-trip state is reset here so totals, flags, samples and the ten-round count all
            // start from zero.
            totalFlue = 0;
            count = 0;
            DataFlag[0] = false;
            DataFlag[1] = false;
            DataFlag[2] = false;
            keyStart = true;
            if (listSpeed != null) {
                listSpeed.clear();
            }
            if (listDistance != null) {
                listDistance.clear();
            }
            if (oilList != null) {
                oilList.clear();
            }
            if (foilList != null) {
                foilList.clear();
            }
            routeValue4.setBase(SystemClock.elapsedRealtime());// 计时器清零
            // Right after setBase the difference is about zero, so hour is 0 and the format
            // becomes "00:%s". For example, once the chronometer's own text reaches 05:12 it shows
            // 00:05:12.
            int hour = (int) ((SystemClock.elapsedRealtime() - routeValue4.getBase()) / 1000 / 60);
            routeValue4.setFormat("0" + String.valueOf(hour) + ":%s");
            routeValue4.start();
        } else {
            //暂停
            buttonTitle.setText(R.string.kaishi);
            buttonImage.setImageDrawable(getResources().getDrawable(R.mipmap.btn_icon_stop));
            startButton.setBackground(getResources().getDrawable(R.drawable.wifi_button_background));
            tipTextView.setText(R.string.tishidianji);
            keyStart = false;
            routeValue4.stop();
            // count rises by one per full round of 010D, 010C and 010F replies. More than ten
            // rounds are needed to save; otherwise only a toast is shown.
            if (count > 10) {
                Date dates = new Date();// 获取当前时间
                SimpleDateFormat timeformat = new SimpleDateFormat("HH:mm");
                Date date = new Date();// 获取当前时间
                SimpleDateFormat formats = new SimpleDateFormat("yyyy-MM-dd");
                ContentValues values = new ContentValues();
                Log.d("自定义打印TAG", "startRouteAnalysis: " + routeValue4.getText().toString());
                values.put("data_nian_yue_ri", formats.format(date));
                values.put("data_stat", routeValue6.getText().toString());
                values.put("ce_shi_over_time", timeformat.format(dates));
                // Stores the chronometer text in its displayed form, e.g. 00:05:12.
                values.put("hao_shi", routeValue4.getText().toString());
                // Stored in metric units, which the trip list converts in inch mode (MPG also turns
                // mpg back into L/100 km); avg_speed is in MPH then and speedEnToGong converts it.
                values.put("zong_li_cheng", (MyApplication.isInch ? zo_LiChe / 0.6214 : zo_LiChe / 1000) + "");
                if (!MyApplication.isInch) {
                    values.put("avg_speed", aveSpeed + "");
                } else {
                    values.put("avg_speed", UnitChange.speedEnToGong(aveSpeed + ""));
                }
                values.put("you_hao", (MyApplication.isInch ? oil_hao / 0.2642 : oil_hao) + "");
                values.put("avg_you_hao", (MyApplication.isInch ? UnitChange.MPG(ave_oil_hao) : ave_oil_hao) + "");
                reMySqlite.history_insert(values);
            } else {
                Toast.makeText(this, getString(R.string.weijilu), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void gotoTestRecord() {
        if (isTesting) {
            Toast.makeText(this, getString(R.string.ceshizhong), Toast.LENGTH_LONG).show();
            return;
        }
        Intent intent = new Intent(this, HistoryDataActivity.class);
        startActivity(intent);
    }

    private void initData() {
        // Created on the thread running onCreate, so both runnables execute on the main thread
        // alongside the UI listeners.
        mHandler = new Handler();
        if (MyApplication.isWifiType) {
            ConnectivityManager manager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
            // The service is bound only when Wi-Fi is connected or connecting. Otherwise
            // mServiceConnection stays null and nothing is polled.
            NetworkInfo.State wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
            if (wifi == NetworkInfo.State.CONNECTED || wifi == NetworkInfo.State.CONNECTING) {
                mServiceIntent = new Intent(this, ObdGatewayService.class);
                mServiceConnection = new ObdGatewayServiceConnection();
                bindService(mServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
                if (null != mServiceConnection) {
                    mServiceConnection.setWifiServiceListener(new WifiDataListener() {
                        @Override
                        public void bluStateUpdate(final String result) {
                            runOnUiThread(new Runnable() {
                            public void run() {
                            // Drops NODATA and any reply that begins with 0105. Filtered replies
                            // of four characters or fewer are also dropped before routing.
                            if (!result.equals("NODATA") && result.indexOf("0105") != 0) {
                                String resultStr = StringHandleTool.filterString(result);
                                if (resultStr.length() > 4) {
                                    // The first four characters are the echoed request, e.g.
                                    // "010D410D3C" routes to 010D, and routeDataHandle then
                                    // locates "410D" inside it to read the data byte.
                                    String resultCmd = resultStr.substring(0, 4);
                                    if (resultCmd.equals("010D")) {
                                        routeDataHandle("010D", resultStr);
                                    } else if (resultCmd.equals("010C")) {
                                        routeDataHandle("010C", resultStr);
                                    } else if (resultCmd.equals("010B")) {
                                        if (keyStart) {
                                            routeDataHandle("010B", resultStr);
                                        }
                                    } else if (resultCmd.equals("010F")) {
                                        if (keyStart) {
                                            routeDataHandle("010F", resultStr);
                                        }
                                    } else if (resultCmd.equals("0110")) {
                                        if (keyStart) {
                                            routeDataHandle("0110", resultStr);
                                        }
                                    }
                                }
                            }
                            }
                            });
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
                    if (null != mServiceConnection) {
                        if (mHandler != null)
                            mHandler.postDelayed(mQueuewifiCommands, 1000);
                    }
                }
            }
        } else {
            //--Blue check
            mListener = new IPostListener() {
                @Override
                public void stateUpdate(final ObdCommandJob job) {
                    final String cmdName = StringHandleTool.filterString(job.getCommand().getName());
                    String cmdResult = job.getCommand().getFormattedResult();
                    // An empty result queues nothing, so the request chain started by
                    // mQueueCommands stops at that point.
                    if (!cmdResult.equals(null) && !cmdResult.equals("")) {
                        final String result = StringHandleTool.filterString(cmdResult);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (cmdName.equals("010D")) {
                                    routeDataHandle(cmdName, result);
                                    MyCommand mCommand1 = new MyCommand("010C");
                                    mServiceConnection.addJobToQueue(new ObdCommandJob(mCommand1));
                                } else if (cmdName.equals("010C")) {
                                    routeDataHandle(cmdName, result);
                                    // Outside a trip, only speed and engine speed alternate; the
                                    // intake PIDs are requested only while keyStart is set.
                                    if (keyStart) {
                                        MyCommand mCommand1 = new MyCommand("010B");
                                        mServiceConnection.addJobToQueue(new ObdCommandJob(mCommand1));
                                    } else {
                                        MyCommand mCommand = new MyCommand("010D");
                                        mServiceConnection.addJobToQueue(new ObdCommandJob(mCommand));
                                    }
                                } else if (cmdName.equals("010B")) {
                                    // the next request goes out after a stop too, so polling goes on
                                    if (keyStart) {
                                        routeDataHandle(cmdName, result);
                                    }
                                    MyCommand mCommand = new MyCommand("010F");
                                    mServiceConnection.addJobToQueue(new ObdCommandJob(mCommand));
                                } else if (cmdName.equals("010F")) {
                                    if (keyStart) {
                                        routeDataHandle(cmdName, result);
                                    }
                                    MyCommand mCommand1 = new MyCommand("0110");
                                    mServiceConnection.addJobToQueue(new ObdCommandJob(mCommand1));
                                } else if (cmdName.equals("0110")) {
                                    if (keyStart) {
                                        routeDataHandle(cmdName, result);
                                    }
                                    MyCommand mCommand1 = new MyCommand("010D");
                                    mServiceConnection.addJobToQueue(new ObdCommandJob(mCommand1));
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
                            if (mOnClickActivityListener != null) {
                                mOnClickActivityListener.onClickActivity(2);
                                MyApplication.connectcoutcontral = true;
                            }
                            mServiceConnection.stopSocketziyuan();
                        }
                    });
                }
            };
            BluetoothAdapter mBtAdapter = BluetoothAdapter.getDefaultAdapter();
            if (mBtAdapter == null) {
                // Blutooth adapter not found
                preRequisites = false;
            } else {
                if (!mBtAdapter.isEnabled()) {
                    // Blutooth adapter isn't enable
                    preRequisites = false;
                }
            }
            //connect bluetooth device
            if (preRequisites) {
                mServiceIntent = new Intent(this, ObdGatewayService.class);
                mServiceConnection = new ObdGatewayServiceConnection();
                mServiceConnection.setServiceListener(mListener);
                bindService(mServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
            }
            // Polling starts only if the service was bound; with preRequisites false the
            // connection stays null and the runnable is never posted.
            if (null != mServiceConnection) {
                mHandler.postDelayed(mQueueCommands, 1000);
            }
        }
    }

    /**
     * Speed samples in km/h, stored as strings, one per 010D reply. UnitChange.Mileage and
     * aveSpeed read them; they are cleared on start and at zero speed.
     */
    private List<String> listSpeed = new ArrayList<String>();
    private List<String> listDistance = new ArrayList<String>();
    /**
     * Set by 010D, 010C and 010F replies in that order of index. Once all three are set during a
     * trip they are cleared and count goes up by one.
     */
    private boolean[] DataFlag = {false, false, false};

    List<String> oilList = new ArrayList<>();
    List<Double> foilList = new ArrayList<>();
    int rpm = 0;
    int aveSpeed;
    int mailbox_air_temperature = 0;
    int Absolute_value_of_tank_pressure = 0;
    /**
     * Metres from UnitChange.Mileage in metric mode, converted by KmToMile in inch mode. Both stop
     * paths read it when saving.
     */
    double zo_LiChe;//总里程
    double oil_hao;//油耗
    double ave_oil_hao;//平均油耗
    /**
     * Running sum: each accepted 0110 reply adds ((A*256+B)/100)/60.
     */
    float totalFlue = 0;//厘米缸内进气流量
    /**
     * Full sampling rounds since the trip started; a trip is saved only when this exceeds 10.
     */
    int count = 0;

    /**
     * Precondition: result holds the reply "41" + the PID followed by its data bytes. The two
     * characters after it are byte A and the next two byte B (00 when the reply has one byte).
     */
    private void routeDataHandle(final String cmd, final String result) {
        //010D车速
        //010C转速
        //010B空气温度
        //010F进气腔内绝对压力
        if (cmd.equals("010D")) {
            DataFlag[0] = true;
        } else if (cmd.equals("010C")) {
            DataFlag[1] = true;
        } else if (cmd.equals("010F")) {
            DataFlag[2] = true;
        }


        // Worked example: cmd "010C" and result "410C1AF8" give index 0, skip 4, and "1AF800", so
        // A is 1A and B is F8. A one-byte reply "410D3C" gives "3C00", so B is 00.
        String _result = (result + "00").substring(result.indexOf("41" + cmd.substring(2)) + 4);
        String[] ary1 = {_result.substring(0, 2), _result.substring(2, 4)};
        int intAry[] = {Integer.parseInt(ary1[0], 16), Integer.parseInt(ary1[1], 16)};
        if (cmd.equals("010D")) {
            // 车速 km/h
            int resultSpeedInt = intAry[0];
            if (listSpeed != null) {
                // Appended on every speed reply, trip or not; a zero reading clears the list
                // below.
                listSpeed.add(resultSpeedInt + "");
            }
            // A speed of 0 ends recording the same way as the stop button. It saves the row if
            // count > 10, clears all lists, and resets isTesting, keyStart and count.
            if (resultSpeedInt == 0) {
                //暂停
                isTesting = false;
                buttonTitle.setText(R.string.kaishi);
                buttonImage.setImageDrawable(getResources().getDrawable(R.mipmap.btn_icon_stop));
                startButton.setBackground(getResources().getDrawable(R.drawable.wifi_button_background));
                tipTextView.setText(R.string.tishidianji);
                routeValue4.stop();
                if (count > 10) {
                    Date dates = new Date();// 获取当前时间
                    SimpleDateFormat timeformat = new SimpleDateFormat("HH:mm");
                    Date date = new Date();// 获取当前时间
                    SimpleDateFormat formats = new SimpleDateFormat("yyyy-MM-dd");
                    ContentValues values = new ContentValues();
                    Log.d("自定义打印TAG", "startRouteAnalysis: " + routeValue4.getText().toString());
                    values.put("data_nian_yue_ri", formats.format(date));
                    values.put("data_stat", routeValue6.getText().toString());
                    values.put("ce_shi_over_time", timeformat.format(dates));
                    values.put("hao_shi", routeValue4.getText().toString());
                    // Stored in metric units, as on the stop button.
                    values.put("zong_li_cheng", (MyApplication.isInch ? zo_LiChe / 0.6214 : zo_LiChe / 1000) + "");
                    if (!MyApplication.isInch) {
                        values.put("avg_speed", aveSpeed + "");
                    } else {
                        values.put("avg_speed", UnitChange.speedEnToGong(aveSpeed + ""));
                    }
                    values.put("you_hao", (MyApplication.isInch ? oil_hao / 0.2642 : oil_hao) + "");
                    values.put("avg_you_hao", (MyApplication.isInch ? UnitChange.MPG(ave_oil_hao) : ave_oil_hao) + "");
                    reMySqlite.history_insert(values);
                } else if (keyStart) {
                    Toast.makeText(this, getString(R.string.weijilu), Toast.LENGTH_SHORT).show();
                }
                if (listSpeed != null) {
                    listSpeed.clear();
                }
                if (listDistance != null) {
                    listDistance.clear();
                }
                if (oilList != null) {
                    oilList.clear();
                }
                if (foilList != null) {
                    foilList.clear();
                }
                keyStart = false;
                count = 0;
            } else {
                // A non-zero speed reading turns accumulation on again while a trip runs (start
                // pressed and not ended since).
                keyStart = isTesting;
            }
        } else if (cmd.equals("010C")) {
            // ((A*256)+B)/4   结果单位是转 rpm
            int resultRPMInt = (intAry[0] * 256 + intAry[1]) / 4;
            // Example: A=0x1A (26) and B=0xF8 (248) give (26*256+248)/4 = 6904/4 = 1726 rpm.
            rpm = resultRPMInt;
        } else if (cmd.equals("010B")) {
            //气腔内空气温度
            int resultCEGInt = (intAry[0]);
            mailbox_air_temperature = resultCEGInt;
        } else if (cmd.equals("010F")) {
            //进气腔内绝对压力。  kPa
            int resultCEGInt = (intAry[0]) - 100;
            // Example: A=0x8C (140) stores 40.
            Absolute_value_of_tank_pressure = resultCEGInt;
        } else if (cmd.equals("0110")) {
            //厘米缸内进气流量  CEM5
            if (!_result.substring(2, 4).equals("60")) {
                // Integer division drops the fraction. For example, A=0x01 and B=0xF4 give 500/100
                // = 5, and 5/60 ≈ 0.083 is added. A reply whose byte B text is "60" adds nothing.
                int resultCEGInt = (intAry[0] * 256 + intAry[1]) / 100;
                totalFlue = totalFlue + ((float) resultCEGInt / 60);
            }
        }
        // Totals are recomputed and shown after every processed reply once a speed reply has
        // arrived in this trip.
        if (DataFlag[0] && keyStart) {
            Date dates = new Date();// 获取当前时间
            SimpleDateFormat timeformat = new SimpleDateFormat("HH:mm");
            Date date = new Date();// 获取当前时间
            SimpleDateFormat formats = new SimpleDateFormat("yyyy-MM-dd");
            ContentValues values_data = new ContentValues();
            // Elapsed seconds since the start press, e.g. 600 after ten minutes; the 0l default is
            // used only if no start time was ever stored.
            long time = (System.currentTimeMillis() - (Long) SPUtils.getParam(MyApplication.getContext(), "start_time_trip", 0l)) / 1000;//秒为单位
            zo_LiChe = UnitChange.Mileage(listSpeed, time);//总里程
            // Mileage gives metres: publish and the saved trip show km (divided by 1000); in inch
            // mode it is converted to miles first.
            if (MyApplication.isInch) {
                zo_LiChe = UnitChange.KmToMile(zo_LiChe);
            }
            // intSpeed stays in km/h for the consumption rate. Only the displayed aveSpeed is
            // scaled and truncated, e.g. 50 km/h gives (int)31.07 = 31 in inch mode.
            double intSpeed = UnitChange.aveSpeed(listSpeed);//平均速度
            aveSpeed = (int) (MyApplication.isInch ? intSpeed * 0.6214 : intSpeed);
            double fuelResult = UnitChange.calculateFuelConstHaoliu(totalFlue);//计算L/s
            // Rate times elapsed time, e.g. 0.001 L/s over 600 s gives 0.6 L.
            oil_hao = (fuelResult * time);//计算L
            if (MyApplication.isInch) {
                oil_hao = UnitChange.l2gal(oil_hao);
            }
            ave_oil_hao = UnitChange.rateOilConsumption(intSpeed, fuelResult);
            if (MyApplication.isInch) {
                // Inch mode converts the L/100 km rate to MPG, capped at 99.9 for display.
                ave_oil_hao = UnitChange.MPG(ave_oil_hao);
                if (ave_oil_hao >= 99.9) {
                    ave_oil_hao = 99.9;
                }
            }
            values_data.put("zong_li_cheng", zo_LiChe + "");
            values_data.put("avg_speed", aveSpeed + "");
            values_data.put("you_hao", oil_hao + "");
            values_data.put("avg_you_hao", ave_oil_hao + "");
            values_data.put("data_nian_yue_ri", formats.format(date));
            values_data.put("data_stat", routeValue6.getText().toString());
            values_data.put("ce_shi_over_time", timeformat.format(dates));
            values_data.put("hao_shi", routeValue4.getText().toString());
            Log.d("自定义打印TAG", "data_nian_yue_ri: " + formats.format(date));
            Log.d("自定义打印TAG", "data_stat: " + routeValue6.getText().toString());
            Log.d("自定义打印TAG", "ce_shi_over_time: " + timeformat.format(dates));
            Log.d("自定义打印TAG", "hao_shi: " + routeValue4.getText().toString());
            Log.d("自定义打印TAG", "zong_li_cheng: " + zo_LiChe + "");
            Log.d("自定义打印TAG", "avg_speed: " + aveSpeed + "");
            Log.d("自定义打印TAG", "you_hao: " + oil_hao + "");
            publish(zo_LiChe + "", aveSpeed + "", oil_hao + "", ave_oil_hao + "");
        }
        // 反馈
        if (DataFlag[0] && DataFlag[1] && DataFlag[2] && keyStart) {
            DataFlag[0] = false;
            DataFlag[1] = false;
            DataFlag[2] = false;
            // One full round of speed, engine speed and intake pressure has been seen; 010B and
            // 0110 replies are not needed for a round.
            count++;
        }
    }

    /**
     * Called from routeDataHandle, which already runs on the UI thread, so runOnUiThread runs the
     * body at once.
     */
    private void publish(final String aveDistance, final String aveSpeedValue, final String oilValue, final String aveOilValue) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // live speed and engine speed of the latest replies
                String speed = listSpeed.get(listSpeed.size() - 1);
                routeValue1.setText(MyApplication.isInch ? UnitChange.speedGongToEn(speed) : speed);
                routeValue2.setText(rpm + "");
                if (!MyApplication.isInch) {
                    // Metric distance arrives in metres and is shown in km with one decimal, e.g.
                    // 1530 shows as 1.5. Consumption gets two decimals in metric mode and one in
                    // inch mode.
                    routeValue3.setText(String.format("%.1f", (Double.parseDouble(aveDistance)) / 1000));
                    routeValue5.setText(aveSpeedValue);
                    routeValue7.setText(String.format("%.1f", Double.parseDouble(oilValue)));
                    routeValue8.setText(String.format("%.2f", Double.parseDouble(aveOilValue)));
                } else {
                    routeValue3.setText(String.format("%.1f", Double.parseDouble(aveDistance)));
                    routeValue5.setText(aveSpeedValue);
                    routeValue7.setText(String.format("%.1f", Double.parseDouble(oilValue)));
                    routeValue8.setText(String.format("%.1f", Double.parseDouble(aveOilValue)));
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Enables both polling runnables. onDestroy clears it, which also stops the Wi-Fi loop
        // from posting itself again.
        MyApplication.XingChengFenxi = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.XingChengFenxi = false;
        MyApplication.isSendDefault = true;
    }
}
