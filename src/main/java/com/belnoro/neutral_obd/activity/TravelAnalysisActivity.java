/*
 * Runs a trip-measurement screen that polls a vehicle's OBD-II port about once a second over Wi-Fi
 * or Bluetooth, chosen by the "isexist" preference, and turns the replies into live speed, elapsed
 * time, distance, average speed, fuel used and average consumption. onResume binds
 * ObdGatewayService and starts a Handler loop that queues six mode 01 requests on each tick while
 * MyApplication.TripAnalysisKey stays true. Wi-Fi replies arrive as raw text in analysisData, and
 * Bluetooth replies come back as FirstEvent posts handled by onEventMainThread. Both parsers share
 * the speed, distance and fuel lists and the DataFlag triple, and they add to the lists only while
 * keyStart is set by the start button. Stopping a trip after more than ten speed updates writes
 * the displayed figures to the history table through MySqlite.
 */
package com.belnoro.neutral_obd.activity;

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
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.app.MyApplication;
import com.belnoro.neutral_obd.biaopan.InstrumentViewTrip;
import com.belnoro.neutral_obd.eventbus.FirstEvent;
import com.belnoro.neutral_obd.module.home.activity.MainActivity;
import com.belnoro.neutral_obd.module.menu.activity.HelpActivity;
import com.belnoro.neutral_obd.module.route.activity.HistoryDataActivity;
import com.belnoro.neutral_obd.service.IPostListener;
import com.belnoro.neutral_obd.service.MyCommand;
import com.belnoro.neutral_obd.service.ObdCommandJob;
import com.belnoro.neutral_obd.service.ObdGatewayService;
import com.belnoro.neutral_obd.service.ObdGatewayServiceConnection;
import com.belnoro.neutral_obd.sqlite.MySqlite;
import com.belnoro.neutral_obd.utils.SPUtils;
import com.belnoro.neutral_obd.module.menu.bean.UnitChange;
import com.belnoro.neutral_obd.wifiutils.WifiDataListener;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Handles clicks from three views: the start/stop button, the back arrow and the history icon.
 * Between onResume and onDestroy it holds one service binding at a time.
 */
public class TravelAnalysisActivity extends BaseActivity implements View.OnClickListener {
    private ImageView imageViewBackAnalysis;
    private InstrumentViewTrip instrumentViewspeed;
    private LinearLayout buttonStartEnd;
    private TextView textViewTishi, textViewZonglicheng, textViewPingjunsudu, textViewCeshishijian, textViewYouhao, textViewPingjunyouhao, textViewYouhaoUnit, textViewZonglichengUnit, textViewPingjunsuduUnit, textViewPingjunyouhaoUnit;
    /**
     * Shows elapsed trip time; its text is copied into the hao_shi column when a trip is saved.
     */
    private Chronometer textViewHaoshi;
    private ImageView imageViewState, imageViewHistory;
    /**
     * Replaced by a new connection on each resume that can bind. The replaced one is unbound at
     * the end of onResume, and the current one is unbound in onDestroy.
     */
    private ObdGatewayServiceConnection mServiceConnection = null;
    private Intent mServiceIntent = null;

    /**
     * Bluetooth-only callback that forwards each finished command job to EventBus.
     */
    private IPostListener mListener = null;
    /**
     * Main-thread Handler that runs the one-second polling loops.
     */
    private Handler mHandler = new Handler();
    /**
     * Set to false when there is no Bluetooth adapter or Bluetooth is off, which skips creating a
     * new binding on that resume.
     */
    private boolean preRequisites = true;
    /**
     * True while a trip is running; it picks the button icon and decides whether the next click
     * starts or stops a trip.
     */
    private boolean keyImage = false;
    /**
     * Gates sample collection. The gauge updates on every speed reply, but the lists and trip
     * figures change only while this is true.
     */
    private boolean keyStart = false;
    /**
     * Every speed sample of the current trip as a decimal km/h string. It is cleared at trip start
     * and averaged on each update.
     */
    private List<String> listSpeed = new ArrayList<>();
    /**
     * Length in metres of each segment between two consecutive speed samples, as strings; their
     * sum is the total distance.
     */
    private List<String> listDistance = new ArrayList<>();
    /**
     * One value per mass-air-flow reply, as strings. getOilData sums them.
     */
    List<String> oillist = new ArrayList<>();
    /**
     * Records which of intake air temperature (index 0), manifold pressure (index 1) and RPM
     * (index 2) have arrived since the last estimate. All three are cleared when an estimate is
     * added to foillist.
     */
    private boolean[] DataFlag = {false, false, false};
    /**
     * Intake air temperature, manifold pressure and RPM from the latest replies, kept until all
     * three DataFlag entries are set; each usually comes in a reply of its own.
     */
    private int jinqiwendu, jinqiyali, shizhijinqi;

    /**
     * Writes finished trips through history_insert.
     */
    MySqlite reMySqlite;
    /**
     * Connection type read from preferences: "wifi" takes the Wi-Fi path, and any other value
     * takes the Bluetooth path.
     */
    String qudao;

    /**
     * Speed-density fuel estimates built from temperature, pressure and RPM. getOilData uses them
     * only when oillist is empty.
     */
    List<Double> foillist = new ArrayList<>();

    /**
     * Reposts itself every 1000 ms while TripAnalysisKey is true and a connection exists, but
     * queues requests only on ticks where the service is running. Once another screen clears the
     * key, the next tick neither queues nor reposts, which ends the loop.
     */
    private Runnable mQueuewifiCommands = new Runnable() {
        @Override
        public void run() {
            if (MyApplication.TripAnalysisKey) {

                if (mServiceConnection != null) {
                    if (mServiceConnection.isRunning()) {
                        queuewifiCommands();
                    }
                    if (mHandler != null) {
                        mHandler.postDelayed(mQueuewifiCommands, 1000);
                    }
                }

            }
        }
    };
    /**
     * Bluetooth counterpart of the Wi-Fi loop, with the same key check and one-second repost.
     */
    private Runnable mQueueBleCommands = new Runnable() {
        @Override
        public void run() {
            if (MyApplication.TripAnalysisKey) {
                if (mServiceConnection != null) {
                    if (mServiceConnection.isRunning()) {
                        queueBleCommands();
                    }
                    if (mHandler != null) {
                        mHandler.postDelayed(mQueueBleCommands, 1000);
                    }
                }
            }
        }
    };
    private ConstraintLayout layoutQuding, layoutQuxiao;
    /**
     * Kept in a field so the dialog's button handlers can dismiss it.
     */
    android.app.AlertDialog dialog_unConnected;

    /**
     * Sends six OBD-II mode 01 requests as raw text, each ending in a carriage return: 0D speed,
     * 10 mass air flow, 0B intake manifold pressure, 0F intake air temperature, 0C engine RPM and
     * 05 coolant temperature. analysisData has no branch for the 05 reply.
     */
    private void queuewifiCommands() {
        if (mServiceConnection != null) {
            mServiceConnection.addwifiDataToQueue("01 0D\r");
            mServiceConnection.addwifiDataToQueue("01 10\r");
            mServiceConnection.addwifiDataToQueue("01 0B\r");
            mServiceConnection.addwifiDataToQueue("01 0F\r");
            mServiceConnection.addwifiDataToQueue("01 0C\r");
            mServiceConnection.addwifiDataToQueue("01 05\r");
        }
    }

    /**
     * Sends the same six requests wrapped as ObdCommandJob. The first and last go to this screen's
     * connection and the middle four go to MainActivity's static mServiceConnection. Results
     * return through mListener, keyed by the command string such as "01 0D".
     */
    private void queueBleCommands() {
        if (mServiceConnection != null) {
            ObdCommandJob speedCommand = new ObdCommandJob(new MyCommand("01 0D"));
            mServiceConnection.addJobToQueue(speedCommand);

            ObdCommandJob jinqiyali = new ObdCommandJob(new MyCommand("01 10"));
            MainActivity.mServiceConnection.addJobToQueue(jinqiyali);
            ObdCommandJob jinqiwendu = new ObdCommandJob(new MyCommand("01 0B"));
            MainActivity.mServiceConnection.addJobToQueue(jinqiwendu);
            ObdCommandJob jinqiya = new ObdCommandJob(new MyCommand("01 0F"));
            MainActivity.mServiceConnection.addJobToQueue(jinqiya);
            ObdCommandJob zhuansu = new ObdCommandJob(new MyCommand("01 0C"));
            MainActivity.mServiceConnection.addJobToQueue(zhuansu);
            ObdCommandJob leiji = new ObdCommandJob(new MyCommand("01 05"));
            mServiceConnection.addJobToQueue(leiji);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travelanalysis);
        getSupportActionBar().hide();
        initView();
        qudao = (String) SPUtils.getParam(this, "isexist", "");
        if (qudao.equals("wifi")) {
            if ((MyApplication.keywifitongxin) == false) {
                showDisDialog();
            }
        } else {
            if (MyApplication.connectedkey == false) {
                showDisDialog();
            }
        }


    }

    /**
     * Looks up the views and applies the "gong_en_zhi" unit preference. "gong_zhi" keeps km/h and
     * the layout's own unit labels; any other value switches the gauge to mph and the labels to
     * mile, mph, gal and mpg. Only labels change here, and each value is converted where it is
     * displayed.
     */
    private void initView() {
        textViewZonglichengUnit = (TextView) findViewById(R.id.textView_zonglicheng_unit);
        textViewPingjunsuduUnit = (TextView) findViewById(R.id.textView_pingjunsudu_unit);
        textViewYouhaoUnit = (TextView) findViewById(R.id.textView_youhao_unit);
        textViewPingjunyouhaoUnit = (TextView) findViewById(R.id.textView_pingjunyouhao_unit);
        textViewTishi = (TextView) findViewById(R.id.textView_tishi);
        reMySqlite = new MySqlite(this);
        imageViewBackAnalysis = (ImageView) findViewById(R.id.imageView_back_travelanalysis);
        imageViewBackAnalysis.setOnClickListener(this);

        instrumentViewspeed = (InstrumentViewTrip) findViewById(R.id.instrumentViewspeed);
        instrumentViewspeed.setBiaoValue("0");

        String str1 = (String) SPUtils.getParam(TravelAnalysisActivity.this, "gong_en_zhi", "gong_zhi");
        if (str1.equals("gong_zhi")) {
            instrumentViewspeed.setDanWei("km/h");
        } else {
            instrumentViewspeed.setDanWei("mph");
            textViewZonglichengUnit.setText("(mile)");
            textViewPingjunsuduUnit.setText("(mph)");
            textViewYouhaoUnit.setText("(gal)");
            textViewPingjunyouhaoUnit.setText("(mpg)");
        }
        instrumentViewspeed.setName(getString(R.string.chesu));
        instrumentViewspeed.setScaleCanvas(200, 1);
        buttonStartEnd = (LinearLayout) findViewById(R.id.button_start_end);
        imageViewState = (ImageView) findViewById(R.id.imageView_state);
        buttonStartEnd.setOnClickListener(this);
        textViewZonglicheng = (TextView) findViewById(R.id.textView_zonglicheng);
        textViewHaoshi = (Chronometer) findViewById(R.id.textView_haoshi);
        textViewPingjunsudu = (TextView) findViewById(R.id.textView_pingjunsudu);
        textViewCeshishijian = (TextView) findViewById(R.id.textView_ceshishijian);
        textViewYouhao = (TextView) findViewById(R.id.textView_youhao);
        textViewPingjunyouhao = (TextView) findViewById(R.id.textView_pingjunyouhao);
        imageViewHistory = (ImageView) findViewById(R.id.imageView_history);
        imageViewHistory.setOnClickListener(this);
    }

    /**
     * Speed replies since the last trip start, reset when a trip starts. A stop with ten or fewer
     * discards the trip.
     */
    int count = 0;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_start_end:
                if (qudao.equals("wifi")) {
                    if ((MyApplication.keywifitongxin) == false) {
                        showDisDialog();
                    } else {
                        // Starting a trip: swaps the icon and hint, records the start times,
                        // clears all samples and restarts the chronometer.
                        if (keyImage == false) {
                            count = 0;
                            imageViewState.setImageResource(R.mipmap.trip_ico_end);
                            textViewTishi.setText(getString(R.string.xingshizhongzhuyianquan));
                            keyImage = true;
                            long nowtime = new Date().getTime();
                            // start_time_trip is the moving end of the last distance segment and
                            // is overwritten on each segment; start_time_haoshi stays the fixed
                            // trip start.
                            SPUtils.setParam(TravelAnalysisActivity.this, "start_time_trip", nowtime);
                            SPUtils.setParam(TravelAnalysisActivity.this, "start_time_haoshi", nowtime);
                            Date data = new Date();
                            // hh:mm is a 12-hour clock, so 14:05 shows as 02:05. The same text is
                            // stored as the trip's start for the history record.
                            SimpleDateFormat format = new SimpleDateFormat("hh:mm");
                            textViewCeshishijian.setText(format.format(data));
                            SPUtils.setParam(TravelAnalysisActivity.this, "start_save_history", format.format(data));

                            keyStart = true;
                            // Clearing all four lists makes averages and totals begin from zero
                            // for the new trip.
                            if (listSpeed != null) {
                                listSpeed.clear();
                            }
                            if (listDistance != null) {
                                listDistance.clear();
                            }
                            if (oillist != null) {
                                oillist.clear();
                            }
                            if (foillist != null) {
                                foillist.clear();
                            }
                            textViewHaoshi.setBase(SystemClock.elapsedRealtime());//开始计时时间
                            // HH is read right after setBase, so elapsed time is under a minute
                            // and HH is 0. The format becomes "00:%s", and with the Chronometer's
                            // default MM:SS text the display reads like 00:03:27 during the first
                            // hour.
                            int HH = (int) ((SystemClock.elapsedRealtime() - textViewHaoshi.getBase()) / 1000 / 60);


                            textViewHaoshi.setFormat("0" + String.valueOf(HH) + ":%s");//显示的格式 例如：要显示的是 00：00 则设置 "0"即可
                            textViewHaoshi.start();
                        } else {
                            // Stopping a trip: restores the icon and hint, stops collection and
                            // freezes the chronometer.
                            imageViewState.setImageResource(R.mipmap.trip_ico_sta);
                            textViewTishi.setText(getString(R.string.tishidianji));
                            keyImage = false;
                            keyStart = false;
                            textViewHaoshi.stop();
                            // Saves only if more than ten speed replies arrived since the start,
                            // so at one request per tick a trip needs roughly eleven seconds of
                            // replies. Otherwise a toast reports that nothing was recorded.
                            if (count > 10) {
                                long endtime = new Date().getTime();
                                Long startime = (Long) SPUtils.getParam(TravelAnalysisActivity.this, "start_time_haoshi", 0l);
                                Date data2 = new Date();
                                SimpleDateFormat format2 = new SimpleDateFormat("hh:mm");

                                //插入数据库
                                Date data = new Date();
                                SimpleDateFormat timeformat = new SimpleDateFormat("yyyy-MM-dd");
                                // Values are copied from the on-screen text, so in imperial mode
                                // the row holds miles, mph and gallons rather than metric figures.
                                ContentValues values = new ContentValues();
                                values.put("data_nian_yue_ri", timeformat.format(data));
                                values.put("data_stat", textViewCeshishijian.getText().toString());
                                values.put("ce_shi_over_time", format2.format(data2));
                                values.put("zong_li_cheng", textViewZonglicheng.getText().toString());
                                values.put("hao_shi", textViewHaoshi.getText().toString());
                                values.put("avg_speed", textViewPingjunsudu.getText().toString());
                                values.put("you_hao", textViewYouhao.getText().toString());
                                values.put("avg_you_hao", textViewPingjunyouhao.getText().toString());
                                reMySqlite.history_insert(values);
                                Log.i("charu", textViewCeshishijian.getText().toString());
                            } else {
                                Toast.makeText(TravelAnalysisActivity.this, getString(R.string.weijilu), Toast.LENGTH_SHORT).show();
                            }
                            //计时结束
                        }
                    }

                } else {

                    // Bluetooth branch: the same start and stop steps, gated on
                    // MyApplication.connectedkey.
                    if (MyApplication.connectedkey == false) {
                        showDisDialog();
                    } else {
                        if (keyImage == false) {
                            count = 0;
                            imageViewState.setImageResource(R.mipmap.trip_ico_end);
                            textViewTishi.setText(getString(R.string.xingshizhongzhuyianquan));
                            keyImage = true;
                            long nowtime = new Date().getTime();
                            SPUtils.setParam(TravelAnalysisActivity.this, "start_time_trip", nowtime);
                            SPUtils.setParam(TravelAnalysisActivity.this, "start_time_haoshi", nowtime);
                            Date data = new Date();
                            SimpleDateFormat format = new SimpleDateFormat("hh:mm");
                            textViewCeshishijian.setText(format.format(data));
                            SPUtils.setParam(TravelAnalysisActivity.this, "start_save_history", format.format(data));

                            keyStart = true;
                            if (listSpeed != null) {
                                listSpeed.clear();
                            }
                            if (listDistance != null) {
                                listDistance.clear();
                            }
                            if (oillist != null) {
                                oillist.clear();
                            }
                            if (foillist != null) {
                                foillist.clear();
                            }
                            textViewHaoshi.setBase(SystemClock.elapsedRealtime());//开始计时时间
                            int HH = (int) ((SystemClock.elapsedRealtime() - textViewHaoshi.getBase()) / 1000 / 60);


                            textViewHaoshi.setFormat("0" + String.valueOf(HH) + ":%s");//显示的格式 例如：要显示的是 00：00 则设置 "0"即可
                            textViewHaoshi.start();
                        } else {
                            imageViewState.setImageResource(R.mipmap.trip_ico_sta);
                            textViewTishi.setText(getString(R.string.tishidianji));
                            keyImage = false;
                            keyStart = false;
                            textViewHaoshi.stop();
                            // The same more-than-ten-updates threshold decides whether the
                            // Bluetooth trip is saved.
                            if (count > 10) {
                                long endtime = new Date().getTime();
                                Long startime = (Long) SPUtils.getParam(TravelAnalysisActivity.this, "start_time_haoshi", 0l);
                                Date data2 = new Date();
                                SimpleDateFormat format2 = new SimpleDateFormat("hh:mm");

                                //插入数据库
                                Date data = new Date();
                                SimpleDateFormat timeformat = new SimpleDateFormat("yyyy-MM-dd");
                                ContentValues values = new ContentValues();
                                values.put("data_nian_yue_ri", timeformat.format(data));
                                values.put("data_stat", textViewCeshishijian.getText().toString());
                                values.put("ce_shi_over_time", format2.format(data2));
                                values.put("zong_li_cheng", textViewZonglicheng.getText().toString());
                                values.put("hao_shi", textViewHaoshi.getText().toString());
                                values.put("avg_speed", textViewPingjunsudu.getText().toString());
                                values.put("you_hao", textViewYouhao.getText().toString());
                                values.put("avg_you_hao", textViewPingjunyouhao.getText().toString());
                                reMySqlite.history_insert(values);
                                Log.i("charu", textViewCeshishijian.getText().toString());
                            } else {
                                Toast.makeText(TravelAnalysisActivity.this, getString(R.string.weijilu), Toast.LENGTH_SHORT).show();
                            }
                            //计时结束
                        }
                    }

                }


                break;
            case R.id.imageView_back_travelanalysis:
                finish();
                break;
            case R.id.imageView_history:
                // On Wi-Fi the history screen needs a live link; on Bluetooth it opens without
                // that check.
                if (qudao.equals("wifi")) {
                    if ((MyApplication.keywifitongxin) == false) {
                        showDisDialog();
                    } else {
                        Intent intent = new Intent(TravelAnalysisActivity.this, HistoryDataActivity.class);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(TravelAnalysisActivity.this, HistoryDataActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Kept so the previous binding can be released once a new connection replaces it.
        ObdGatewayServiceConnection oldConnection = mServiceConnection;
        MyApplication.MainActivitykey = false;
        MyApplication.PerformanceTestJiaSu = false;
        MyApplication.RealTiemChart = false;
        MyApplication.RealtimeDatakey = false;
        MyApplication.ShouyeTwoXinxi = false;
        MyApplication.TripAnalysisKey = true;
        MyApplication.more_data_key = false;
        qudao = (String) SPUtils.getParam(TravelAnalysisActivity.this, "isexist", "");
        if (qudao.equals("wifi")) {
            ConnectivityManager conMan = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // Binds only while Wi-Fi is connected or connecting. Otherwise no new connection is
            // made, mServiceConnection keeps its previous value and no loop is started here.
            NetworkInfo.State wifi = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
            if (wifi == NetworkInfo.State.CONNECTED || wifi == NetworkInfo.State.CONNECTING) {
                mServiceIntent = new Intent(this, ObdGatewayService.class);
                mServiceConnection = new ObdGatewayServiceConnection();
                bindService(mServiceIntent, mServiceConnection, BIND_AUTO_CREATE);
                if (mServiceConnection != null) {
                    // Replies containing NODATA are dropped; the others are trimmed and parsed.
                    mServiceConnection.setWifiServiceListener(new WifiDataListener() {
                        @Override
                        public void bluStateUpdate(String str) {
                            Log.i("wifidata", str + "::acce");
                            if (!str.contains("NODATA")) {
                                analysisData(str.trim());
                            }
                        }

                        @Override
                        public void wificonnectstate() {

                        }
                    });

                    // Clearing the queue drops requests left from an earlier session. Removing
                    // pending callbacks before posting keeps a single polling loop after repeated
                    // resumes.
                    mServiceConnection.clearwifiqueue();
                    mHandler.removeCallbacks(mQueuewifiCommands);
                    mHandler.post(mQueuewifiCommands);
                }
            }

        } else {
            // Called as jobs complete. Posting a FirstEvent hands the command name and formatted
            // result to onEventMainThread on the main thread.
            mListener = new IPostListener() {
                @Override
                public void stateUpdate(ObdCommandJob job) {
                    String cmdName = job.getCommand().getName();
                    String cmdResult = job.getCommand().getFormattedResult();
                    EventBus.getDefault().post(new FirstEvent(cmdName, cmdResult));
                }

                @Override
                public void connectduan() {
                    // On disconnect, moves to the UI thread. It notifies MainActivity's listener
                    // with 2 and sets connectcoutcontral only when that listener exists, and it
                    // always stops the socket of this screen's connection.
                    TravelAnalysisActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (MainActivity.mOnClickActivityListener != null) {
                                MainActivity.mOnClickActivityListener.onClickActivity(2);
                                MyApplication.connectcoutcontral = true;
                            }
                            mServiceConnection.stopSocketziyuan();
                        }
                    });
                }
            };

            // preRequisites is checked again on every resume, so a later resume binds once
            // Bluetooth is available and on.
            BluetoothAdapter mBtAdapter = BluetoothAdapter.getDefaultAdapter();
            preRequisites = true;
            if (mBtAdapter == null) {
                preRequisites = false;
            } else {
                if (!mBtAdapter.isEnabled()) {
                    preRequisites = false;
                }

                if (preRequisites) {
                    mServiceIntent = new Intent(this, ObdGatewayService.class);
                    mServiceConnection = new ObdGatewayServiceConnection();
                    mServiceConnection.setServiceListener(mListener);
                    bindService(mServiceIntent, mServiceConnection, BIND_AUTO_CREATE);
                }

                // The loop starts whenever a connection object exists, including one kept from an
                // earlier resume when Bluetooth is now off.
                if (mServiceConnection != null) {
                    mHandler.removeCallbacks(mQueueBleCommands);
                    mHandler.post(mQueueBleCommands);
                }
            }
        }
        // Unbinding the replaced connection after the new bind avoids holding two bindings. When
        // nothing new was bound, both references match and the current binding stays.
        if (oldConnection != null && oldConnection != mServiceConnection) {
            unbindService(oldConnection);
        }

    }

    /**
     * Shows the not-connected dialog at 80% of the display width, for example 864 px on a 1080 px
     * display. The first button just closes it; the second closes it and opens HelpActivity. Each
     * call builds a new dialog and overwrites dialog_unConnected.
     */
    private void showDisDialog() {

        dialog_unConnected = new android.app.AlertDialog.Builder(this).setView(LayoutInflater.from(this).inflate(R.layout.dialog_unconnect, null)).show();
        dialog_unConnected.getWindow().setBackgroundDrawableResource(R.drawable.dialogbg);
        layoutQuding = (ConstraintLayout) dialog_unConnected.findViewById(R.id.layout_queding);
        layoutQuxiao = (ConstraintLayout) dialog_unConnected.findViewById(R.id.layout_quxiao);
        Display d = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog_unConnected.getWindow().getAttributes();
        p.width = (int) (d.getWidth() * 0.8);
        dialog_unConnected.getWindow().setAttributes(p);
        layoutQuding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_unConnected.dismiss();
                dialog_unConnected.dismiss();
            }
        });
        layoutQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_unConnected.dismiss();
                Intent intent = new Intent(TravelAnalysisActivity.this, HelpActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Parses one raw Wi-Fi reply by searching for each mode 01 response header ("41" plus the PID)
     * and reading the hex bytes after it. One reply may hold several headers, and each one found
     * is handled. Speed updates views on the UI thread; the other PIDs update the fuel fields on
     * the calling thread.
     */
    private void analysisData(String recval) {

        if (recval != null && recval.contains("410D")) {
            int indexOf = recval.indexOf("410D");
            // Speed is one byte in km/h: "410D3C" gives 0x3C, which is 60.
            int speed = Integer.valueOf(recval.substring(indexOf + 4, indexOf + 6), 16);
            // Runs on the UI thread because it updates views. The nested runOnUiThread call
            // executes immediately, since it is already on that thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String str1 = (String) SPUtils.getParam(TravelAnalysisActivity.this, "gong_en_zhi", "gong_zhi");
                    if (str1.equals("gong_zhi")) {
                        // Gauge progress is half the speed (120 km/h sets 60), while the printed
                        // value is the full speed. In mph mode both pass through
                        // UnitChange.speedGongToEn, and the halved value is parsed back to an int.
                        instrumentViewspeed.setProgress(speed / 2);
                        instrumentViewspeed.setBiaoValue(speed + "");
                    } else {
                        int change = Integer.valueOf(UnitChange.speedGongToEn(speed / 2 + ""));
                        instrumentViewspeed.setProgress(change);
                        instrumentViewspeed.setBiaoValue(UnitChange.speedGongToEn(speed + ""));
                    }
                    // Counts every speed reply, whether or not a trip is running; a trip start
                    // resets it.
                    count++;
                    Log.i("gengxin", "gengxin" + speed);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (keyStart) {
                                listSpeed.add(speed + "");
                                // A segment needs two samples, so from the second sample on each
                                // new speed closes a segment that ends now.
                                if (listSpeed.size() >= 2) {
                                    long untiltime = new Date().getTime();
                                    long sjjg = untiltime - (Long) SPUtils.getParam(TravelAnalysisActivity.this, "start_time_trip", 0l);
                                    // 相邻两次车速(km/h)的平均值乘以时间间隔(ms)，得到这段距离(米)
                                    int juli = (int) ((Integer.parseInt(listSpeed.get(listSpeed.size() - 1)) + Integer.parseInt(listSpeed.get(listSpeed.size() - 2))) * (sjjg) * 10 / 72000);
                                    // Example: 60 and 40 km/h over 1000 ms give 100*1000*10/72000
                                    // = 13 metres after int truncation (the exact value is 13.9).
                                    // The product is a long because sjjg is a long, and it is
                                    // narrowed to int afterwards.
                                    listDistance.add(juli + "");
                                    // Moving the stored time forward makes the next segment's
                                    // interval start here.
                                    SPUtils.setParam(TravelAnalysisActivity.this, "start_time_trip", untiltime);
                                }
                                int sum = 0;

                                for (int i = 0; i < listSpeed.size(); i++) {
                                    sum += Integer.parseInt(listSpeed.get(i));
                                }
                                // Integer average of all samples: 60, 40 and 50 give 150 / 3 = 50.
                                // listSpeed cannot be empty here because a sample was just added.
                                int avgSpeed = sum / listSpeed.size();


                                if (str1.equals("gong_zhi")) {
                                    textViewPingjunsudu.setText(avgSpeed + "");
                                } else {
                                    textViewPingjunsudu.setText(UnitChange.speedGongToEn(avgSpeed + ""));
                                }
                                int sum2 = 0;
                                for (int i = 0; i < listDistance.size(); i++) {
                                    sum2 += Integer.parseInt(listDistance.get(i));
                                }
                                // Converts metres to kilometres, rounded half-up to three
                                // decimals: 1234 m gives 1.234.
                                double zongliCheng = (new BigDecimal(0.001 * sum2)).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
                                // Re-reads the unit preference into a new local that shadows the
                                // outer str1 for the rest of this block.
                                String str1 = (String) SPUtils.getParam(TravelAnalysisActivity.this, "gong_en_zhi", "gong_zhi");
                                Log.i("zongliche", zongliCheng + "***1");
                                if (str1.equals("gong_zhi")) {
                                    Log.i("zongliche", zongliCheng + "***2");
                                    textViewZonglicheng.setText(zongliCheng + "");
                                } else {
                                    String changzonggli = UnitChange.zongLiChengToEn(zongliCheng + "");
                                    textViewZonglicheng.setText(changzonggli + "");
                                }


                                // getOilData sums the MAF-based list, or foillist when that list
                                // is empty. The displayed fuel used is a tenth of that sum,
                                // rounded to three decimals.
                                float oli2 = getOilData(oillist);
                                double oil1 = (new BigDecimal(0.1 * oli2)).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
                                textViewYouhao.setText(oil1 + "");
                                if (str1.equals("gong_zhi")) {
                                    textViewYouhao.setText(oil1 + "");
                                } else {
                                    String chanyou = UnitChange.youShengToGal(oil1 + "");
                                    textViewYouhao.setText(chanyou);
                                }


                                Log.i("pingjuyouhao", oli2 + "****" + sum2);
                                // Average consumption is computed only once both fuel and distance
                                // are positive; until then the field keeps its last text. oli2 *
                                // 10000000 / (sum2 * 1000) equals oli2 * 10000 / sum2, so oli2 =
                                // 0.5 over 2000 m gives 2.5.
                                if (oli2 > 0 && sum2 > 0) {
                                    double averageOil = (new BigDecimal(oli2 * 10000000 / (sum2 * 1000))).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                    if (str1.equals("gong_zhi")) {
                                        textViewPingjunyouhao.setText(averageOil + "");
                                    } else {
                                        String changpingjun = UnitChange.youShengToGal(averageOil + "");
                                        textViewPingjunyouhao.setText(changpingjun + "");
                                    }

                                }

                            }
                        }
                    });
                }
            });

        }
        // Skips replies that are empty or carry NODATA, ERROR or STOPPED before the fuel-related
        // PIDs. The speed branch above runs without this check.
        if (!recval.contains("NODATA") && recval.length() > 0 && !recval.contains("ERROR") && !recval.contains("STOPPED")) {

            if (recval != null && recval.contains("4110")) {
                int indexOf1 = recval.indexOf("4110");
                // Mass air flow is two bytes, (256A + B) / 100 g/s, and integer division drops the
                // fraction. For example, 0x01F4 = 500 gives 5, and 5 / 14.7 / 725 ≈ 0.000469 is
                // appended.
                int maf110 = Integer.valueOf(recval.substring(indexOf1 + 4, indexOf1 + 6), 16) * 256 + Integer.valueOf(recval.substring(indexOf1 + 6, indexOf1 + 8), 16);
                int MafRet = maf110 / 100;
                float MPSMET = (float) (MafRet / 14.7 / 725);
                oillist.add(MPSMET + "");
            }
            if (recval != null && recval.contains("410F")) {
                int indexOf2 = recval.indexOf("410F");
                // Intake air temperature is A - 40 °C: 0x3C gives 20.
                jinqiwendu = Integer.valueOf(recval.substring(indexOf2 + 4, indexOf2 + 6), 16) - 40;
                Log.i("youyouyou", jinqiwendu + "**410F");
                DataFlag[0] = true;

            }
            if (recval != null && recval.contains("410B")) {
                int indexOf3 = recval.indexOf("410B");
                // Manifold absolute pressure is one byte in kPa.
                jinqiyali = Integer.valueOf(recval.substring(indexOf3 + 4, indexOf3 + 6), 16);
                Log.i("youyouyou", jinqiyali + "**410B");
                DataFlag[1] = true;
            }
            if (recval != null && recval.contains("410C")) {
                int indexOf4 = recval.indexOf("410C");
                // RPM is (256A + B) / 4: bytes 0x0C 0x80 give 3200 / 4 = 800.
                shizhijinqi = (Integer.valueOf(recval.substring(indexOf4 + 4, indexOf4 + 6), 16) * 256 + Integer.valueOf(recval.substring(indexOf4 + 6, indexOf4 + 8), 16)) / 4;
                Log.i("youyouyou", shizhijinqi + "**410C");
                DataFlag[2] = true;
            }
            // 都有数据的时候拿数据
            if (DataFlag[0] == true && DataFlag[1] == true && DataFlag[2] == true) {
                // Example: 800 rpm, 30 kPa and 20 °C give 3.31*800*30/293.5 ≈ 270.66, then
                // /14.64/725 ≈ 0.0255, which is appended to foillist. The flags are cleared
                // afterwards, so the next estimate waits for three fresh values.
                double aVAF3 = 0.0;
                if (jinqiwendu > 0) {
                    aVAF3 = 3.31 * shizhijinqi * jinqiyali / (jinqiwendu + 273.5) / 14.64 / 725;
                    foillist.add(aVAF3);
                    DataFlag[0] = false;
                    DataFlag[1] = false;
                    DataFlag[2] = false;
                } else {
                    // At 0 °C or below, the 40 offset is added back to jinqiwendu itself, so the
                    // field holds the raw byte until the next 410F reply overwrites it.
                    jinqiwendu = jinqiwendu + 40;
                    aVAF3 = 3.31 * shizhijinqi * jinqiyali / (jinqiwendu + 273.5) / 14.64 / 725;
                    foillist.add(aVAF3);
                    DataFlag[0] = false;
                    DataFlag[1] = false;
                    DataFlag[2] = false;
                }
            }
        }
    }

    /**
     * Receives each Bluetooth job result posted by mListener; EventBus delivers it on the main
     * thread because of this method's name. The key is the queued command string, so each branch
     * is chosen by request rather than by searching the reply.
     */
    public void onEventMainThread(FirstEvent event) {
        String key = event.getKey();
        String msg = event.getMsg();
        if (msg != null) {
            int index = msg.indexOf("command result:");
            // The marker "command result:" is 15 characters long, so index + 15 is the first
            // character after it. "command result: 41 0D 3C" becomes "410D3C" once all whitespace
            // is removed.
            String substring = msg.substring(index + 15);
            String recval = substring.replaceAll("\\s*", "").trim();
            if (key.equals("01 0D")) {
                int indexOf = recval.indexOf("410D");
                // Same one-byte km/h decoding as the Wi-Fi path, located by the header inside the
                // reply.
                int speed = Integer.valueOf(recval.substring(indexOf + 4, indexOf + 6), 16);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        String str1 = (String) SPUtils.getParam(TravelAnalysisActivity.this, "gong_en_zhi", "gong_zhi");
                        if (str1.equals("gong_zhi")) {
                            // Gauge progress is half the speed and the label shows the full speed,
                            // converted in mph mode as in the Wi-Fi path.
                            instrumentViewspeed.setProgress(speed / 2);
                            instrumentViewspeed.setBiaoValue(speed + "");

                        } else {
                            int change = Integer.valueOf(UnitChange.speedGongToEn(speed / 2 + ""));
                            instrumentViewspeed.setProgress(change);
                            instrumentViewspeed.setBiaoValue(UnitChange.speedGongToEn(speed + ""));
                        }

                        count++;

                        if (keyStart) {
                            listSpeed.add(speed + "");
                            // Here a segment is added only from the third sample on. Until the
                            // first segment is written, start_time_trip still holds the trip
                            // start, so that first interval spans from the start to now.
                            if (listSpeed.size() > 2) {
                                long untiltime = new Date().getTime();
                                long sjjg = untiltime - (Long) SPUtils.getParam(TravelAnalysisActivity.this, "start_time_trip", 0l);
                                int juli = (int) ((Integer.parseInt(listSpeed.get(listSpeed.size() - 1)) + Integer.parseInt(listSpeed.get(listSpeed.size() - 2))) * (sjjg) * 10 / 72000);
                                Log.i("jiangejuli", juli + "::" + listSpeed.get(listSpeed.size() - 1) + "::" + listSpeed.get(listSpeed.size() - 2));

                                listDistance.add(juli + "");
                                SPUtils.setParam(TravelAnalysisActivity.this, "start_time_trip", untiltime);
                            }
                            int sum = 0;

                            for (int i = 0; i < listSpeed.size(); i++) {
                                sum += Integer.parseInt(listSpeed.get(i));
                            }
                            // Integer average over all samples of the trip, shown converted in mph
                            // mode.
                            int avgSpeed = sum / listSpeed.size();
                            if (str1.equals("gong_zhi")) {
                                textViewPingjunsudu.setText(avgSpeed + "");
                            } else {
                                textViewPingjunsudu.setText(UnitChange.speedGongToEn(avgSpeed + ""));
                            }

                            int sum2 = 0;
                            for (int i = 0; i < listDistance.size(); i++) {
                                Log.i("licheng", listDistance.get(i));
                                sum2 += Integer.parseInt(listDistance.get(i));
                            }

                            // Metres to kilometres at three decimals, converted by
                            // UnitChange.zongLiChengToEn in imperial mode.
                            double zongliCheng = (new BigDecimal(0.001 * sum2)).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
                            if (str1.equals("gong_zhi")) {
                                textViewZonglicheng.setText(zongliCheng + "");
                            } else {
                                String changzonggli = UnitChange.zongLiChengToEn(zongliCheng + "");
                                textViewZonglicheng.setText(changzonggli);
                            }


                            float oli2 = getOilData(oillist);
                            // A tenth of the summed fuel values, rounded half-up to three
                            // decimals.
                            double oli1 = (new BigDecimal(0.1 * oli2)).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();

                            if (str1.equals("gong_zhi")) {
                                textViewYouhao.setText(oli1 + "");
                            } else {
                                String chanyou = UnitChange.youShengToGal(oli1 + "");
                                textViewYouhao.setText(chanyou);
                            }


                            Log.i("pingjuyouhao", oli2 + "****" + sum2);
                            // Shown only once fuel and distance are both positive, with the same
                            // oli2 * 10000 / sum2 scaling as the Wi-Fi path.
                            if (oli2 > 0 && sum2 > 0) {
                                double averageOil = (new BigDecimal(oli2 * 10000000 / (sum2 * 1000))).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                if (str1.equals("gong_zhi")) {
                                    textViewPingjunyouhao.setText(averageOil + "");
                                } else {
                                    String changpingjun = UnitChange.youShengToGal(averageOil + "");
                                    textViewPingjunyouhao.setText(changpingjun);
                                }
                            }
                        }
                    }
                });
            }
            // Fuel-related replies are used only when the text is non-empty and has no NODATA,
            // ERROR or STOPPED marker.
            if (!recval.contains("NODATA") && recval.length() > 0 && !recval.contains("ERROR") && !recval.contains("STOPPED")) {

                if (key.equals("01 10")) {
                    int indexOf1 = recval.indexOf("4110");
                    // Two-byte mass air flow, truncated to whole g/s before the constant division,
                    // as in analysisData.
                    int maf110 = Integer.valueOf(recval.substring(indexOf1 + 4, indexOf1 + 6), 16) * 256 + Integer.valueOf(recval.substring(indexOf1 + 6, indexOf1 + 8), 16);
                    int MafRet = maf110 / 100;
                    float MPSMET = (float) (MafRet / 14.7 / 725);
                    oillist.add(MPSMET + "");
                }
                if (key.equals("01 0F")) {
                    int indexOf2 = recval.indexOf("410F");
                    jinqiwendu = Integer.valueOf(recval.substring(indexOf2 + 4, indexOf2 + 6), 16) - 40;
                    Log.i("youyouyou", jinqiwendu + "**0F");
                    DataFlag[0] = true;

                }
                if (key.equals("01 0B")) {
                    int indexOf3 = recval.indexOf("410B");
                    jinqiyali = Integer.valueOf(recval.substring(indexOf3 + 4, indexOf3 + 6), 16);
                    Log.i("youyouyou", jinqiyali + "**0B");
                    DataFlag[1] = true;
                }
                if (key.equals("01 0C")) {
                    int indexOf4 = recval.indexOf("410C");
                    shizhijinqi = (Integer.valueOf(recval.substring(indexOf4 + 4, indexOf4 + 6), 16) * 256 + Integer.valueOf(recval.substring(indexOf4 + 6, indexOf4 + 8), 16)) / 4;
                    Log.i("youyouyou", shizhijinqi + "**0C");
                    DataFlag[2] = true;
                }
                // Same estimate as in analysisData, except that at 0 °C or below the 40 offset is
                // applied inside the formula and jinqiwendu is left unchanged.
                if (DataFlag[0] == true && DataFlag[1] == true && DataFlag[2] == true) {
                    double aVAF3 = 0.0;
                    if (jinqiwendu > 0) {
                        aVAF3 = 3.31 * shizhijinqi * jinqiyali / (jinqiwendu + 273.5);
                        double RangeAndGas = aVAF3 / 14.64 / 725;
                        Log.i("ranyou", "du" + RangeAndGas + "##" + aVAF3);
                        foillist.add(RangeAndGas);
                        DataFlag[0] = false;
                        DataFlag[1] = false;
                        DataFlag[2] = false;
                    } else {
                        aVAF3 = 3.31 * shizhijinqi * jinqiyali / (jinqiwendu + 40 + 273.5);
                        double RangeAndGas = aVAF3 / 14.64 / 725;
                        Log.i("ranyou", "du" + RangeAndGas + "**" + aVAF3 + "#" + shizhijinqi + "@" + jinqiyali + "#" + jinqiwendu);
                        foillist.add(RangeAndGas);
                        DataFlag[0] = false;
                        DataFlag[1] = false;
                        DataFlag[2] = false;
                    }
                }
            }

        }
    }

    /**
     * Sums the given list when it has entries, otherwise foillist. In both loops the index stops
     * one short of the end, so [a] gives 0 and [a, b, c] gives a + b. With both lists null or
     * empty the result is 0.
     */
    private float getOilData(List<String> list) {
        float result = 0;
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size() - 1; i++) {
                result += Float.parseFloat(list.get(i));
            }
        } else if (foillist != null && foillist.size() != 0) {
            for (int i = 0; i < foillist.size() - 1; i++) {
                result += foillist.get(i);
            }
        }
        return result;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mServiceConnection != null) {
            unbindService(mServiceConnection);
        }
        EventBus.getDefault().unregister(this);
    }

}
