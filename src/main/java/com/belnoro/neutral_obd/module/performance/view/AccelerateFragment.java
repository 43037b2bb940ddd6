/*
 * Runs a timed acceleration test on a stream of vehicle speed readings. An outside caller pushes
 * each reading into setSpeedValue, and analysisData then runs on the UI thread to track the capped
 * maximum speed, wait for the start condition, sample accelerations and launch a MyThread timer.
 * MyThread posts the elapsed milliseconds every 100 ms to MyHandler, which formats them through
 * showTime into textView_second. When the speed reaches the end value, the timer stops and the
 * results are shown; if any acceleration was sampled, a TestRecordModel is stored through
 * DBManager. Readings change the test state only after the start button sets keyanxia.
 */
package com.belnoro.neutral_obd.module.performance.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AccelerateFragment extends Fragment implements View.OnClickListener {

    //编辑框控件
    private EditText editText_startxie, editText_endxie;
    //文本框控件
    private TextView textView_second, textView_haoshi, textView_zuidachesu, textView_zuidajiasudu,textView_speed_unit,textViewStart,textView_tishi;
    //布局对象
    private ConstraintLayout resultAccelerate,layoutQuxiao,layoutQuding;
    //按钮控件
    private LinearLayout buttonStart;
    //当前车速
    private int speedValue;
    //最大车速
    private int maxValue = 0;
    //历史记录model
    private TestRecordModel testRecordModel = new TestRecordModel();
    //图片控件
    ImageView icon;
    //到达起始车速的标志
    private boolean resetkey = false;
    /**
     * Set together with resetkey once the start condition is met; while it is true, every reading
     * is appended to listSpeed and timed against the stored "start_accelerate" timestamp.
     */
    private boolean firstkey = false;
    //是否是开始数据的标志
    private boolean secondkey = false;
    //是否是测试加速性能的标志
    private boolean keyanxia = false;
    //存放加速度和速度的list
    List<String> listAcceleration = new ArrayList<>();
    /**
     * Holds raw readings as strings in the units the caller supplies, with no isInch conversion;
     * it is cleared on every start press.
     */
    List<String> listSpeed = new ArrayList<>();


    //提示框
    AlertDialog dialog_unConnected;
    /**
     * True while a MyThread timer is running; it stops analysisData from launching a second timer
     * and keeps the end branch from stopping a timer that never started.
     */
    Boolean started = false;
    /**
     * A placeholder thread that is never started, so doStop in onDestroy and onClick always has an
     * object; a fresh MyThread is created for each run because a Thread can be started only once.
     */
    MyThread myTask = new MyThread();
    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * creates the fragment, and MyThread's messages are handled there.
     */
    MyHandler myHandler = new MyHandler();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_accelerate, container, false);
        this.initView(view);
        // The connection flag checked depends on the transport in use; when disconnected, the
        // dialog is shown but the view is still returned and usable.
        if(MyApplication.isWifiType){
            if(!MyApplication.keywifitongxin){
                showDisDialog();
            }
        }else {
            if(!MyApplication.connectedkey){
                showDisDialog();
            }
        }
        return view;
    }

    private void initView(View view) {
        resultAccelerate = (ConstraintLayout) view.findViewById(R.id.result_accelerate);
        textView_tishi = (TextView) view.findViewById(R.id.textView_tishi);
        buttonStart = (LinearLayout) view.findViewById(R.id.button_start);
        textViewStart = (TextView) view.findViewById(R.id.textView_start);
        buttonStart.setOnClickListener(this);
        icon = (ImageView) view.findViewById(R.id.textView_button_image);
        editText_startxie = (EditText) view.findViewById(R.id.editText_startxie);
        editText_endxie = (EditText) view.findViewById(R.id.editText_endxie);
        textView_second = (TextView) view.findViewById(R.id.textView_second);
        textView_haoshi = (TextView) view.findViewById(R.id.textView_haoshi);
        textView_zuidachesu = (TextView) view.findViewById(R.id.textView_zuidachesu);
        textView_zuidajiasudu = (TextView) view.findViewById(R.id.textView_zuidajiasudu);
        textView_speed_unit = (TextView) view.findViewById(R.id.textView_speed_unit);
        // Only the unit label changes here; the stored and typed speed values are not converted.
        if (MyApplication.isInch){
            textView_speed_unit.setText("mph");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fields are refilled from SPUtils on every resume, falling back to "0" and "60" when
        // nothing has been saved, so the values written in onDestroy or onClick reappear.
        String result_jiansu = (String) SPUtils.getParam(getActivity(), "jiasu_min", "0");
        editText_startxie.setText(result_jiansu);
        String result_jiasu =(String) SPUtils.getParam(getActivity(),"jiasu_max","60");
        editText_endxie.setText(result_jiasu);
        // Sets several application-wide flags, raising this one and clearing the others, each time
        // the fragment resumes.
        MyApplication.PerformanceTestJiaSu = true;
        MyApplication.RealTiemChart = false;
        MyApplication.RealtimeDatakey=false;
        MyApplication.ShouyeTwoXinxi = false;
        MyApplication.TripAnalysisKey = false;
        MyApplication.more_data_key = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any running timer thread before the view goes away.
        if(myTask != null){
            myTask.doStop();
        }
        started = false;
        // Drops queued ticks so showTime is not called with stale elapsed times after destruction.
        myHandler.removeCallbacksAndMessages(null);
        // Persists whatever is in the fields, even if it is empty or not a number; onResume
        // restores it as-is.
        SPUtils.setParam(getActivity(), "jiasu_min",  editText_startxie.getText().toString().trim());
        SPUtils.setParam(getActivity(),"jiasu_max",  editText_endxie.getText().toString().trim());
    }

    /**
     * Stores the reading and hands it to analysisData, which posts its work to the UI thread, so
     * callers off the UI thread still get their view updates on the UI thread.
     */
    public void setSpeedValue(int car_speed) {
        this.speedValue = car_speed;
        analysisData(car_speed);
    }

    @Override
    public void onClick(View view) {
        // The button's mode is kept only in its label text: kaishi means start is next, tingzhi
        // means stop is next.
        switch (view.getId()){
            case R.id.button_start:
                // Both fields are saved before any check, because analysisData reads the end speed
                // used to cap maxValue from the "jiasu_max" key rather than from the field.
                SPUtils.setParam(getActivity(), "jiasu_min",  editText_startxie.getText().toString().trim());
                SPUtils.setParam(getActivity(),"jiasu_max",  editText_endxie.getText().toString().trim());
                if(MyApplication.isWifiType){
                    if(!MyApplication.keywifitongxin){
                        showDisDialog();
                    }else {
                        // The start branch resets the lists, maxValue and flags, and shows
                        // 00:00:00. It stores the press time as "start_accelerate", which
                        // analysisData uses as the timestamp of the previous sample, and zeroes
                        // the record with test type "1".
                        if(textViewStart.getText().equals(getString(R.string.kaishi))){
                            resultAccelerate.setVisibility(View.GONE);
                            textViewStart.setText(getString(R.string.tingzhi));
                            buttonStart.setBackground(getResources().getDrawable(R.mipmap.pre_but_red));
                            icon.setImageDrawable(getResources().getDrawable(R.mipmap.btn_iocn_start));
                            textView_tishi.setVisibility(View.VISIBLE);
                            if(MyApplication.isInch){
                                textView_tishi.setText(getString(R.string.qingjiangchesutiaozheng)+" "+editText_startxie.getText()+" MPH");
                            }else {
                                textView_tishi.setText(getString(R.string.qingjiangchesutiaozheng)+" "+editText_startxie.getText()+" KM/H");
                            }
                            if(listSpeed != null){
                                listSpeed.clear();
                            }
                            if(listAcceleration != null){
                                listAcceleration.clear();
                            }
                            maxValue = 0;
                            resetkey = false;
                            firstkey = false;
                            secondkey = false;
                            showTime(0);
                            keyanxia = true;
                            long p = new Date().getTime();
                            SPUtils.setParam(getContext(),"start_accelerate",p);
                            testRecordModel.setMaxAcceleration("0");
                            testRecordModel.setMaxRPM("0");
                            testRecordModel.setStartTime(p+"");
                            testRecordModel.setMaxSpeed("0");
                            testRecordModel.setTestType("1");
                            testRecordModel.setTimeConsuming("0");
                        }else if(textViewStart.getText().equals(getString(R.string.tingzhi))){
                            textViewStart.setText(getString(R.string.kaishi));
                            buttonStart.setBackground(getResources().getDrawable(R.drawable.wifi_button_background));
                            icon.setImageDrawable(getResources().getDrawable(R.mipmap.btn_icon_stop));
                            textView_tishi.setText(getString(R.string.tingzhiceshi));
                            keyanxia = false;
                            if(myTask != null){
                                myTask.doStop();
                            }
                            started = false;
                        }
                    }
                }else {
                    // Mirrors the Wi-Fi branch exactly, except that connectedkey decides whether
                    // the link is up.
                    if(!MyApplication.connectedkey){
                        showDisDialog();
                    }else {
                        if(textViewStart.getText().equals(getString(R.string.kaishi))){
                            resultAccelerate.setVisibility(View.GONE);
                            textViewStart.setText(getString(R.string.tingzhi));
                            buttonStart.setBackground(getResources().getDrawable(R.mipmap.pre_but_red));
                            icon.setImageDrawable(getResources().getDrawable(R.mipmap.btn_iocn_start));
                            textView_tishi.setVisibility(View.VISIBLE);
                            if(MyApplication.isInch){
                                textView_tishi.setText(getString(R.string.qingjiangchesutiaozheng)+" "+editText_startxie.getText()+" MPH");
                            }else {
                                textView_tishi.setText(getString(R.string.qingjiangchesutiaozheng)+" "+editText_startxie.getText()+" KM/H");
                            }
                            if(listSpeed != null){
                                listSpeed.clear();
                            }
                            if(listAcceleration != null){
                                listAcceleration.clear();
                            }
                            maxValue = 0;
                            resetkey = false;
                            firstkey = false;
                            secondkey = false;
                            showTime(0);
                            keyanxia = true;
                            long p = new Date().getTime();
                            SPUtils.setParam(getContext(),"start_accelerate",p);
                            testRecordModel.setMaxAcceleration("0");
                            testRecordModel.setMaxRPM("0");
                            testRecordModel.setStartTime(p+"");
                            testRecordModel.setMaxSpeed("0");
                            testRecordModel.setTestType("1");
                            testRecordModel.setTimeConsuming("0");
                        }else if(textViewStart.getText().equals(getString(R.string.tingzhi))){
                            textViewStart.setText(getString(R.string.kaishi));
                            buttonStart.setBackground(getResources().getDrawable(R.drawable.wifi_button_background));
                            icon.setImageDrawable(getResources().getDrawable(R.mipmap.btn_icon_stop));
                            textView_tishi.setText(getString(R.string.tingzhiceshi));
                            keyanxia = false;
                            if(myTask != null){
                                myTask.doStop();
                            }
                            started = false;
                        }
                    }
                }


                break;
        }
    }

    /**
     * Handles only what == 1, whose arg1 holds the elapsed milliseconds sent by MyThread.
     */
    public class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                int ts = msg.arg1;
                showTime(ts);
            }
        }
    }
    /**
     * Splits milliseconds into minutes, seconds and hundredths; for example, 65432 becomes ms 432,
     * then 65 s, which gives ss 5 and mm 1, displayed as "01:05:43". Minutes are not wrapped, so
     * 6000000 ms shows "100:00:00".
     */
    public void showTime(int time) {
        int ms = time % 1000; time /= 1000;
        int ss = time % 60;  time /= 60;
        int mm = time;
        String showtimer = String.format("%02d:%02d:%02d", mm, ss, ms / 10);
        String tt = showtimer;
        tt = tt.replace(":", "").toString().trim();
        tt.substring(0, 2);
        tt.substring(2, 4);
        tt.substring(4, 6);
        textView_second.setText(showtimer);

    }

    //开启线程用于更新时间
    class MyThread extends Thread {
        /**
         * Checked before each tick; doStop also interrupts, so a thread sleeping in the loop
         * leaves through the catch without waiting out the 100 ms.
         */
        boolean quitflag = false;

        MyThread() {

        }

        /**
         * Thread.start may be called only once per object, which is why analysisData builds a new
         * MyThread for each run.
         */
        public void doStart() {
            this.start();
        }

        public void doStop() {
            this.quitflag = true;
            this.interrupt();

        }

        @Override
        public void run() {
            // The clock starts when the thread begins running, that is, when the first moving
            // reading arrives, not when the start button is pressed.
            long begintime = System.currentTimeMillis();

            while (!quitflag) {
                // Elapsed time is cast to int milliseconds and sent in arg1.
                int ts = (int) (System.currentTimeMillis() - begintime);
                Message msg = new Message();
                msg.what = 1;
                msg.arg1 = ts;
                // A new Message is sent about every 100 ms, so the hundredths digit advances in
                // steps of roughly ten.
                myHandler.sendMessage(msg);
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    break;
                }
            }

        }

    }
    /**
     * Builds a new dialog on each call, sized relative to the screen width. layout_queding only
     * dismisses it, while layout_quxiao dismisses it and opens HelpActivity.
     */
    private void showDisDialog() {
        dialog_unConnected = new AlertDialog.Builder(getActivity())
                .setView(LayoutInflater.from(getActivity())
                        .inflate(R.layout.dialog_unconnect, null)).show();
        Window dialogWindow = dialog_unConnected.getWindow();
        dialogWindow.setBackgroundDrawableResource(R.drawable.dialogbg);
        layoutQuding = (ConstraintLayout) dialog_unConnected.findViewById(R.id.layout_queding);
        layoutQuxiao = (ConstraintLayout) dialog_unConnected.findViewById(R.id.layout_quxiao);
        Display d = getActivity().getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        dialogWindow.setAttributes(p);
        layoutQuding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    //分析数据
    private void analysisData(final int speed){
        // Readings that arrive while the fragment is detached or its activity is finishing are
        // dropped without changing any state.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
// 判断车速是否为最大值
                    final int unitSpeed = MyApplication.isInch ? Integer.parseInt(UnitChange.speedGongToEn(speed+"")) : speed;
                    // maxValue is capped at the saved end speed even while no test runs. For
                    // example, with an end speed of 60, a reading of 72 sets 60, and a reading of
                    // 45 over a maximum of 30 sets 45.
                    if (unitSpeed > maxValue) {
                        String result_jiasu = (String) SPUtils.getParam(getActivity(), "jiasu_max", "60");
                        if(unitSpeed >= Integer.valueOf(result_jiasu)){
                            maxValue = Integer.valueOf(result_jiasu);
                        }else {
                            maxValue = unitSpeed;
                        }
                    }
                    // Everything below runs only between a start press and either the stop press
                    // or the end speed being reached.
                    if (keyanxia) {
// 判断起始车速是否为0km/h
                        String startText = editText_startxie.getText().toString();
                        // An empty start field is treated as 0.
                        int startSpeed = startText.isEmpty() ? 0 : Integer.parseInt(startText);
                        // A start of 0 arms the test only on a reading of exactly 0; a positive
                        // start arms it once unitSpeed is at or below that value. For example,
                        // with a start of 20, a reading of 25 waits and 18 arms. Once armed, the
                        // flags stay set until the end branch clears them.
                        if (startSpeed == 0) {
                            if (speed == 0) {
                                if (!MyApplication.isInch) {
                                    textView_tishi.setText(getString(R.string.caiyoumen) + " " + editText_endxie.getText() + " KM/H");
                                } else {
                                    textView_tishi.setText(getString(R.string.caiyoumen) + " " + editText_endxie.getText() + " MPH");
                                }
                                resetkey = true;
                                firstkey = true;
                            }
                        } else if (startSpeed > 0) {
                            if (unitSpeed > startSpeed) {
                                // 车速还高于起始车速，继续等待
                            } else {
                                if (!MyApplication.isInch) {
                                    textView_tishi.setText(getString(R.string.caiyoumen) + " " + editText_endxie.getText() + " KM/H");
                                } else {
                                    textView_tishi.setText(getString(R.string.caiyoumen) + " " + editText_endxie.getText() + " MPH");
                                }
                                resetkey = true;
                                firstkey = true;
                            }
                        }
                        // t is the gap since the previous stored timestamp, which is the button
                        // press for the first sample. Rewriting the timestamp at the end of this
                        // block makes each later t the interval between consecutive readings.
                        if (firstkey) {
                            long p = new Date().getTime();
                            long t = p - (long) SPUtils.getParam(getContext(), "start_accelerate", 0L);
                            listSpeed.add(speed+"");

                            // Accelerations are computed only once more than three speeds are
                            // stored, from the last two speeds over t. For example, 30 then 40
                            // km/h with t = 500 gives 10 / 3.6 / 0.5 ≈ 5.56.
                            if(listSpeed.size()>3){
                                //速度转为m/s乘以（1000/3600），m/s2用两个速度差除以时间
                                float speeed = Integer.parseInt(listSpeed.get(listSpeed.size()-1))-Integer.parseInt(listSpeed.get(listSpeed.size()-2));
                                double v = speeed/3.6/(t/1000f);
                                listAcceleration.add(""+v);

                            }
                            SPUtils.setParam(getActivity(),"start_accelerate",p);
                            // secondkey marks the first positive reading after arming, so the
                            // timer starts when the car begins to move rather than while it waits
                            // at the start speed.
                            if (speed > 0) {
                                secondkey = true;
                            }
                        }
                        // The started flag ensures that only one timer thread is launched per run,
                        // even though this check repeats for every reading.
                        if (firstkey && secondkey) {
                            if (!started) {
                                myTask = new MyThread();
                                myTask.doStart();
                                started = true;
                                textView_tishi.setText(getString(R.string.ceshizhong));
                            }
                        }

                        // Reaching the end speed finishes the run. Integer.parseInt throws if the
                        // end field is empty or not a number.
                        if (resetkey) {
                            if (!MyApplication.isInch) {
                                if (speed >= Integer.parseInt(editText_endxie.getText().toString())) {
                                    textView_tishi.setVisibility(View.GONE);
                                    resultAccelerate.setVisibility(View.VISIBLE);
                                    // The last tick left in textView_second is copied into
                                    // textView_haoshi as the measured time.
                                    if(started){
                                        myTask.doStop();
                                        started = false;
                                    }
                                    firstkey = false;
                                    secondkey = false;
                                    textViewStart.setText(getString(R.string.kaishi));
                                    buttonStart.setBackground(getResources().getDrawable(R.drawable.wifi_button_background));
                                    icon.setImageDrawable(getResources().getDrawable(R.mipmap.btn_icon_stop));
                                    textViewStart.setTextColor(Color.parseColor("#ffffff"));
                                    keyanxia = false;
                                    textView_haoshi.setText(textView_second.getText().toString());
                                    textView_zuidachesu.setText(maxValue + "km/h");
                                    // A record is stored only if at least one acceleration was
                                    // sampled; otherwise the results are shown but nothing is
                                    // saved. The maximum is found by a linear scan.
                                    if(listAcceleration != null && listAcceleration.size()>0){
                                        double max = Double.parseDouble(listAcceleration.get(0));
                                        for (int i = 0; i < listAcceleration.size(); i++) {
                                            if(max < Double.parseDouble(listAcceleration.get(i))){
                                                max = Double.parseDouble(listAcceleration.get(i));
                                            }
                                        }
                                        testRecordModel.setMaxSpeed(maxValue + "km/h");
                                        // "%.2f" follows the default locale, which can print a
                                        // comma decimal separator; the replace turns it into a dot
                                        // before the unit suffix is added.
                                        testRecordModel.setMaxAcceleration(String.format("%.2f", max).replace(",", ".")+"m/s2");
                                        testRecordModel.setTimeConsuming(textView_second.getText().toString());
                                        textView_zuidajiasudu.setText(String.format("%.2f", max).replace(",", ".") + "m/s2");
                                        // The stored record keeps the start time from the button
                                        // press, type "1" and MaxRPM "0", along with the results
                                        // set just above.
                                        DBManager.insertItemToTestRecordModel(testRecordModel);
                                    }
                                }
                            } else {
                                // The mph branch converts the raw speed with speedGongToEn before
                                // comparing it with the end field. The acceleration maximum,
                                // computed from km/h differences, is passed through
                                // UnitChange.distanceToFt and labelled "ft/s2".
                                if (Integer.parseInt(UnitChange.speedGongToEn(speed+"")) >= Integer.parseInt(editText_endxie.getText().toString())) {
                                    textView_tishi.setVisibility(View.GONE);
                                    resultAccelerate.setVisibility(View.VISIBLE);
                                    if(started){
                                        myTask.doStop();
                                        started = false;
                                    }
                                    firstkey = false;
                                    secondkey = false;
                                    textViewStart.setText(getString(R.string.kaishi));
                                    buttonStart.setBackground(getResources().getDrawable(R.drawable.wifi_button_background));
                                    icon.setImageDrawable(getResources().getDrawable(R.mipmap.btn_icon_stop));
                                    textViewStart.setTextColor(Color.parseColor("#ffffff"));
                                    keyanxia = false;
                                    textView_haoshi.setText(textView_second.getText().toString());
                                    textView_zuidachesu.setText(maxValue + "mph");
                                    if(listAcceleration != null && listAcceleration.size()>0){
                                        double max = Double.parseDouble(listAcceleration.get(0));
                                        for (int i = 0; i < listAcceleration.size(); i++) {
                                            if(max < Double.parseDouble(listAcceleration.get(i))){
                                                max = Double.parseDouble(listAcceleration.get(i));
                                            }
                                        }
                                        testRecordModel.setMaxSpeed(maxValue + "mph");
                                        testRecordModel.setMaxAcceleration(UnitChange.distanceToFt(String.format("%.2f", max).replace(",", "."))+"ft/s2");
                                        testRecordModel.setTimeConsuming(textView_second.getText().toString());
                                        textView_zuidajiasudu.setText(UnitChange.distanceToFt(String.format("%.2f", max).replace(",", ".") )+ "ft/s2");
                                        DBManager.insertItemToTestRecordModel(testRecordModel);
                                    }
                                }
                            }


                        }
                    }


                }
            });

        }
    }
}
