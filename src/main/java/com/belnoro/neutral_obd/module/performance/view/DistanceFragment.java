/*
 * Runs a timed distance test: the user enters a target in metres or feet, taps start, and incoming
 * speed samples are integrated until the distance exceeds it. A MyThread worker posts elapsed
 * milliseconds every 50 ms to myHandler, whose showTime updates the timer and curTime.
 * setSpeedValue hands each sample to analysisData, which on the UI thread tracks peak speed and,
 * while keyanxia is set, advances distance and peak acceleration using curTime. On reaching the
 * target it stops the worker, shows results and stores a TestRecordModel through DBManager.
 */
package com.belnoro.neutral_obd.module.performance.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.MyApplication;
import com.belnoro.neutral_obd.module.menu.activity.HelpActivity;
import com.belnoro.neutral_obd.module.menu.bean.UnitChange;
import com.belnoro.neutral_obd.module.performance.bean.TestRecordModel;
import com.belnoro.neutral_obd.sqlite.DBManager;
import com.belnoro.neutral_obd.utils.SPUtils;

import java.util.Date;

public class DistanceFragment extends Fragment implements View.OnClickListener {
    /**
     * Set by the first sample of a run once the hint text has switched; the completion branch uses
     * it so the worker is stopped once.
     */
    Boolean started = false;
    private TextView textViewZuidachesu;
    private TextView textViewZuidajiasudu;
    private TextView textViewSecond;
    private ConstraintLayout resuleDistance;
    private TextView textViewDistance;
    private TextView textViewKaishidistance;
    private LinearLayout buttonStartdistance;
    private TextView textViewDistancetishi;
    private EditText editTextEndxie;
    /**
     * True while a run is measuring; analysisData integrates only while it is set, and completion
     * or a stop tap clears it.
     */
    private boolean keyanxia = false;
    private ConstraintLayout layoutQuding;
    private ConstraintLayout layoutQuxiao;

    // 当前车速
    private int speedValue;
    // 设置的距离
    private int setDistanceValue = 0;
    // 显示耗时
    private TextView textViewHaoshi;
    // 最高速度
    private int maxValue = 0;
    // 点击提示框
    AlertDialog dialog_unConnected;
    /**
     * Swapped between start and stop icons as the run state changes.
     */
    ImageView icon;
    // 距离测试用到的
    // 速度
    private double lastSpeed = 0;
    // 时间
    private double lastTime = 0, curTime = 0;
    // 累计
    private double totalMile = 0;
    // 最大加速度
    private double maxAcceleration = 0;
    // 计时线程
    MyThread myTask = new MyThread();
    // 测试记录数据
    private TestRecordModel testRecordModel = new TestRecordModel();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated without attaching; initView must run before anything else touches
        // the widgets.
        View view = inflater.inflate(R.layout.fragment_distance, container, false);
        initView(view);
        return view;
    }

    public void setSpeedValue(int speed) {
        // The sample is stored in speedValue before analysisData posts its work;
        // calculationMileWithSpeed reads this field, not the argument, when that work runs.
        this.speedValue = speed;
        Log.d("自定义打印TAG", "setSpeedValue: 距离性能 - " + speed);
        analysisData(speed);
    }

    // 初始化View
    private void initView(View view) {
        icon = view.findViewById(R.id.textView_button_image);
        resuleDistance = view.findViewById(R.id.resule_distance);
        buttonStartdistance = view.findViewById(R.id.button_startdistance);
        buttonStartdistance.setOnClickListener(this);
        textViewKaishidistance = view.findViewById(R.id.textView_kaishidistance);
        textViewDistancetishi = view.findViewById(R.id.textView_distancetishi);
        editTextEndxie = view.findViewById(R.id.editText_endxie);
        textViewHaoshi = view.findViewById(R.id.textView_haoshi);
        textViewZuidachesu = view.findViewById(R.id.textView_zuidachesu);
        textViewZuidajiasudu = view.findViewById(R.id.textView_zuidajiasudu);
        textViewSecond = view.findViewById(R.id.textView_Second);
        textViewDistance = view.findViewById(R.id.textView_distance);
        // Only imperial mode relabels the distance unit; the metric label comes from the layout.
        if (MyApplication.isInch) {
            textViewDistance.setText("ft");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The entered distance is restored from preferences, with a default of 100. An empty
        // stored field leaves setDistanceValue as it is; the start tap reads the field again.
        String mm = (String) SPUtils.getParam(getActivity(), "distance_m", "100");
        editTextEndxie.setText(mm);
        try {
            setDistanceValue = Integer.valueOf(mm);
        } catch (NumberFormatException e) {
        }
        // Wi-Fi mode checks only its link flag; otherwise the application-wide mode flags are
        // switched so that PerformanceTestDistance is the only one of them set, and then the
        // connection flag is checked.
        if (MyApplication.isWifiType) {

            if (!MyApplication.keywifitongxin) {
                showDisDialog();
            }
        } else {
            MyApplication.PerformanceTestJiaSu = false;
            MyApplication.RealTiemChart = false;
            MyApplication.RealtimeDatakey = false;
            MyApplication.CarSoninformationkey = false;
            MyApplication.CarShiShiDatakey = false;
            MyApplication.PerformanceTestShache = false;
            MyApplication.PerformanceTestDistance = true;
            MyApplication.TripAnalysisKey = false;
            MyApplication.Zhongduankey = false;
            MyApplication.XingChengFenxi = false;
            if (!MyApplication.connectedkey) {
                showDisDialog();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        keyanxia = false;
        // Stopping the worker and clearing queued timer messages keeps showTime from running after
        // destruction; the field text is saved for the next onResume.
        if (myTask != null) {
            myTask.doStop();
        }
        myHandler.removeCallbacksAndMessages(null);
        SPUtils.setParam(getActivity(), "distance_m", editTextEndxie.getText().toString().trim());
    }

    @Override
    public void onClick(View view) {
        // The button label is the run state: the kaishi text means idle and a tap starts a run,
        // the tingzhi text means running and a tap stops it. The field text is saved first, even
        // when it does not parse.
        if (view.getId() == R.id.button_startdistance) {
            SPUtils.setParam(getActivity(), "distance_m", editTextEndxie.getText().toString().trim());
            if (MyApplication.isWifiType) {
                if (!MyApplication.keywifitongxin) {
                    showDisDialog();
                } else {
                    if (textViewKaishidistance.getText().equals(getString(R.string.kaishi))) {

                        try {
                            // An empty or non-numeric target ends the tap and nothing starts.
                            setDistanceValue = Integer.valueOf(editTextEndxie.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        SPUtils.setParam(getActivity(), "distance_m", editTextEndxie.getText().toString().trim());
                        // Every accumulator is reset so a new run inherits no distance, peak speed
                        // or acceleration from the last one.
                        lastSpeed = 0;
                        lastTime = 0;
                        curTime = 0;
                        totalMile = 0;
                        maxValue = 0;
                        maxAcceleration = 0;
                        started = false;
                        resuleDistance.setVisibility(View.GONE);
                        // A new MyThread is made each run because a Thread can be started only
                        // once.
                        myTask = new MyThread();
                        myTask.doStart();
                        textViewKaishidistance.setText(getString(R.string.tingzhi));
                        buttonStartdistance.setBackground(getResources().getDrawable(R.mipmap.pre_but_red));
                        icon.setImageDrawable(getResources().getDrawable(R.mipmap.btn_iocn_start));
                        textViewDistancetishi.setVisibility(View.VISIBLE);
                        textViewDistancetishi.setText(getString(R.string.qingxingshi) + " " + editTextEndxie.getText() + (MyApplication.isInch ? " ft" : " m"));
                        // Shows 00:00:00 and sets curTime to 0, so the first distance step
                        // measures from the start of the run.
                        showTime(0);
                        keyanxia = true;
                        // The epoch-ms start goes into preferences and the record; speed, RPM,
                        // acceleration and duration are set to 0 and the type to 3, and completion
                        // later overwrites speed, acceleration and duration.
                        long time = new Date().getTime();
                        SPUtils.setParam(getContext(), "start_distance", time);
                        testRecordModel.setMaxAcceleration("0");
                        testRecordModel.setMaxRPM("0");
                        testRecordModel.setStartTime("" + time);
                        testRecordModel.setMaxSpeed("0");
                        testRecordModel.setTestType("3");
                        testRecordModel.setTimeConsuming("0");
                    } else if (textViewKaishidistance.getText().equals(getString(R.string.tingzhi))) {
                        textViewKaishidistance.setText(getString(R.string.kaishi));
                        buttonStartdistance.setBackground(getResources().getDrawable(R.drawable.wifi_button_background));
                        icon.setImageDrawable(getResources().getDrawable(R.mipmap.btn_icon_stop));
                        textViewDistancetishi.setText(getString(R.string.tingzhiceshi));
                        // A manual stop only clears keyanxia and stops the worker; no record is
                        // saved for such a run.
                        keyanxia = false;
                        if (myTask != null) {
                            myTask.doStop();
                        }

                    }
                }
            } else {
                if (!MyApplication.connectedkey) {
                    showDisDialog();
                } else {
                    // Same start sequence as the Wi-Fi branch, gated on MyApplication.connectedkey
                    // instead.
                    if (textViewKaishidistance.getText().equals(getString(R.string.kaishi))) {
                        try {
                            setDistanceValue = Integer.valueOf(editTextEndxie.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        SPUtils.setParam(getActivity(), "distance_m", editTextEndxie.getText().toString().trim());
                        lastSpeed = 0;
                        lastTime = 0;
                        curTime = 0;
                        totalMile = 0;
                        maxValue = 0;
                        maxAcceleration = 0;
                        showTime(0);
                        myTask = new MyThread();
                        myTask.doStart();
                        started = false;
                        resuleDistance.setVisibility(View.GONE);
                        textViewKaishidistance.setText(getString(R.string.tingzhi));
                        buttonStartdistance.setBackground(getResources().getDrawable(R.mipmap.pre_but_red));
                        icon.setImageDrawable(getResources().getDrawable(R.mipmap.btn_iocn_start));
                        textViewDistancetishi.setVisibility(View.VISIBLE);
                        textViewDistancetishi.setText(getString(R.string.qingxingshi) + " " + editTextEndxie.getText() + (MyApplication.isInch ? " ft" : " m"));
                        keyanxia = true;
                        long time = new Date().getTime();
                        SPUtils.setParam(getContext(), "start_distance", time);
                        testRecordModel.setMaxAcceleration("0");
                        testRecordModel.setMaxRPM("0");
                        testRecordModel.setStartTime("" + time);
                        testRecordModel.setMaxSpeed("0");
                        testRecordModel.setTestType("3");
                        testRecordModel.setTimeConsuming("0");

                    } else if (textViewKaishidistance.getText().equals(getString(R.string.tingzhi))) {
                        textViewKaishidistance.setText(getString(R.string.kaishi));
                        started = true;
                        buttonStartdistance.setBackground(getResources().getDrawable(R.drawable.wifi_button_background));
                        icon.setImageDrawable(getResources().getDrawable(R.mipmap.btn_icon_stop));
                        textViewDistancetishi.setText(getString(R.string.tingzhiceshi));
                        keyanxia = false;
                        if (myTask != null) {
                            myTask.doStop();
                        }

                    }
                }
            }

        }
    }

    /**
     * Builds the not-connected dialog; the confirm area only closes it, the other area closes it
     * and opens HelpActivity.
     */
    private void showDisDialog() {
        dialog_unConnected = new AlertDialog.Builder(getActivity()).setView(LayoutInflater.from(getActivity()).inflate(R.layout.dialog_unconnect, null)).show();
        dialog_unConnected.getWindow().setBackgroundDrawableResource(R.drawable.dialogbg);
        layoutQuding = dialog_unConnected.findViewById(R.id.layout_queding);
        layoutQuxiao = dialog_unConnected.findViewById(R.id.layout_quxiao);
        //获取屏幕宽高
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog_unConnected.getWindow().getAttributes();
        // The dialog is sized to 80% of the display width, e.g. 864 px on a 1080 px screen.
        lp.width = (int) (display.getWidth() * 0.8);
        //设置宽度
        dialog_unConnected.getWindow().setAttributes(lp);
        layoutQuding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_unConnected.dismiss();
                dialog_unConnected.dismiss();
            }
        });
        layoutQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_unConnected.dismiss();
                Intent intent = new Intent(getActivity(), HelpActivity.class);
                startActivity(intent);
            }
        });
    }

//    每隔50毫秒刷新计时
    class MyThread extends Thread {
        /**
         * Set by doStop; the interrupt also wakes the thread from sleep, and the
         * InterruptedException ends the loop at once.
         */
        boolean quitflag = false;

        public void doStart( ) {
            start();
        }

        public void doStop( ) {
            quitflag = true;
            this.interrupt();
        }

        @Override
        public void run( ) {
            // 开始时间
            long startime = System.currentTimeMillis();

            while (!quitflag) {
                // Elapsed ms since the thread began, sent as arg1 with what 2, the only code
                // MyHandler acts on; the int cast covers about 24 days.
                int timeStamp = (int)(System.currentTimeMillis() - startime);
                Message message = new Message();
                message.what = 2;
                message.arg1 = timeStamp;
                myHandler.sendMessage(message);
                try {
                    // Ticks about every 50 ms, so curTime, and with it each distance step,
                    // advances in steps of roughly that size.
                    sleep(50);
                } catch (InterruptedException e) {
                    break;
                }
            }
        }
    }

    /**
     * Formats elapsed ms as mm:ss:cc: 75430 ms gives min 1, sec 15, cc 43, shown as 01:15:43;
     * minutes are not capped at 59. curTime is set only here, so distance and acceleration see
     * time advance only as timer messages are handled.
     */
    public void showTime(int time) {
        int date = time;
        int sec = ( date % ( 1000 * 60) ) / 1000;
        date = date / 1000;
        int min = date / 60;
        String value = String.format("%02d:%02d:%02d", min, sec, (time % 1000) / 10);
        String timeText = value.replace(":", "").toString().trim();
        String hourStr = timeText.substring(0, 2);
        String minStr = timeText.substring(2, 4);
        String secStr = timeText.substring(4, 6);
        textViewSecond.setText(value);
        curTime = time;
    }

    MyHandler myHandler = new MyHandler( );

    /**
     * Runs showTime for each timer message; onDestroy removes any still queued.
     */
    public class MyHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            switch (what) {
                case 2:
                    int arg1 = msg.arg1;
                    showTime(arg1);
                    break;
            }
        }

    }

    private void analysisData(int speed) {
        // Does nothing once the activity is gone or finishing; otherwise the work is posted to the
        // UI thread, where the views and run fields are changed.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run( ) {
                    {
                        // Peak speed is tracked even between runs; the start tap resets it.
                        if (speed > maxValue) {
                            maxValue = speed;
                        }
                        //测试进行中
                        if (keyanxia) {
                            calculationMileWithSpeed();
                            // The first sample of a run switches the hint to the in-progress text.
                            if (!started) {
                                started = true;
                                textViewDistancetishi.setText(getString(R.string.ceshizhong));
                            }
                            //设置测试加速度
                            if (!MyApplication.isInch) {
                                // Peak acceleration is shown with two decimals and a point
                                // separator; imperial mode passes that text through
                                // UnitChange.distanceToFt.
                                textViewZuidajiasudu.setText(String.format("%.2f", maxAcceleration).
                                                                   replace(",", ".") + "m/s2");
                            } else {
                                textViewZuidajiasudu.setText(UnitChange.distanceToFt(String.format("%.2f", maxAcceleration).
                                        replace(",", ".")) + "ft/s2");
                            }


                            //如果设置的值达到的时候,则停止动态图,显示测试结果
                            if (!MyApplication.isInch) {
                                // The run ends only when distance strictly exceeds the target:
                                // with 100 m, 100.0 m keeps running and 100.1 m finishes.
                                if (totalMile > setDistanceValue) {
                                    if (started) {
                                        // Stopping the timer freezes textViewSecond, whose text
                                        // becomes the recorded duration and the shown result.
                                        myTask.doStop();
                                        started = false;
                                    }
                                    textViewDistancetishi.setVisibility(View.GONE);
                                    resuleDistance.setVisibility(View.VISIBLE);
                                    testRecordModel.setMaxSpeed(maxValue + "km/h");
                                    testRecordModel.setMaxAcceleration(String.format("%.2f", maxAcceleration).replace(",", ".") + "m/s2");
                                    testRecordModel.setTimeConsuming(textViewSecond.getText().toString());
                                    DBManager.insertItemToTestRecordModel(testRecordModel);
                                    textViewKaishidistance.setText(getString(R.string.kaishi));
                                    buttonStartdistance.setBackground(getResources().getDrawable(R.drawable.wifi_button_background));
                                    icon.setImageDrawable(getResources().getDrawable(R.mipmap.btn_icon_stop));
                                    textViewKaishidistance.setTextColor(Color.parseColor("#ffffff"));
                                    textViewHaoshi.setText(textViewSecond.getText().toString());
                                    textViewZuidachesu.setText(maxValue + "km/h");
                                    // Cleared last, so later samples only update peak speed until
                                    // the next start.
                                    keyanxia = false;
                                }
                            } else {
                                // The metre total is converted with UnitChange.distanceToFt and
                                // parsed as an integer before comparing with the target in feet.
                                int totalFt = Integer.parseInt(UnitChange.distanceToFt(totalMile + ""));
                                //英制单位
                                if (totalFt > setDistanceValue) {
                                    if (started) {
                                        myTask.doStop();
                                        started = false;
                                    }
                                    textViewDistancetishi.setVisibility(View.GONE);
                                    resuleDistance.setVisibility(View.VISIBLE);
                                    // Imperial results convert peak speed with
                                    // UnitChange.speedGongToEn and acceleration with distanceToFt.
                                    testRecordModel.setMaxSpeed(UnitChange.speedGongToEn(maxValue + "") + "mph");
                                    testRecordModel.setMaxAcceleration(UnitChange.distanceToFt(String.format("%.2f", maxAcceleration).replace(",", ".")) + "ft/s2");
                                    testRecordModel.setTimeConsuming(textViewSecond.getText().toString());
                                    DBManager.insertItemToTestRecordModel(testRecordModel);
                                    textViewKaishidistance.setText(getString(R.string.kaishi));
                                    buttonStartdistance.setBackground(getResources().getDrawable(R.drawable.wifi_button_background));
                                    icon.setImageDrawable(getResources().getDrawable(R.mipmap.btn_icon_stop));
                                    textViewKaishidistance.setTextColor(Color.parseColor("#ffffff"));
                                    textViewHaoshi.setText(textViewSecond.getText().toString());
                                    textViewZuidachesu.setText(UnitChange.speedGongToEn(maxValue + "") + "mph");
                                    keyanxia = false;
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    // 计算里程
    private void calculationMileWithSpeed() {
        // Trapezoid step since the last call: 0 to 18 km/h over 1000 ms adds (0 + 18) / 2 × 1 /
        // 3.6 = 2.5 m. The first step of a run measures from curTime 0 with lastSpeed 0.
        double previousSpeed = lastSpeed;
        double sumSpeed = (double)(previousSpeed + (double)speedValue);
        double time = curTime - lastTime;
        lastTime = curTime;
        lastSpeed = speedValue;
        // 速度转m/s(速度 / 3.6)
        totalMile += (sumSpeed / 2 * (time * 0.001) / 3.6);
        // Skipped when no timer tick arrived between two samples, which would divide by zero; the
        // same example gives (18 / 3.6) / 1 = 5 m/s².
        if (time > 0) {
            double tempAcceleration = ((speedValue - previousSpeed) / 3.6) / (time * 0.001);
            maxAcceleration = maxAcceleration > tempAcceleration ? maxAcceleration : tempAcceleration;
        }
    }

}
