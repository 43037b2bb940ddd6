/*
 * Runs a brake test on live vehicle speeds. setSpeedValue feeds each sample to analysisData, which
 * works on the UI thread: it tracks a capped peak speed, waits until speed has gone above the
 * target, starts a stopwatch once speed is at or below the target, and ends the run when speed
 * reaches 0. Deceleration comes from the last two recorded speeds and the time stored under the
 * "start_break" preference. At the end it shows the elapsed time, the peak speed and the strongest
 * deceleration, and saves them as a TestRecordModel of type "2". The stopwatch is a MyThread that
 * posts elapsed milliseconds to MyHandler, which formats them through showTime. A run is armed
 * only from onClick, and the target is kept under "jian_su".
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

/**
 * A simple {@link Fragment} subclass.
 */
public class BreakFragment extends Fragment implements View.OnClickListener {
    private LinearLayout buttonStartsha;
    private TextView textViewKaishibreak;
    private TextView textViewShachetishi;
    private EditText editTextShaxie;
    private TextView textViewSecond;
    private TextView textViewHaoshi;
    private TextView textViewZuidachesu;
    private TextView textViewZuidajiasudu;
    private TextView textViewSpeedunit;
    private ConstraintLayout reslultBreak;
    private ConstraintLayout layoutQuding;
    private ConstraintLayout layoutQuxiao;
    ImageView icon;
    /**
     * True while a run is armed. analysisData ignores samples while it is false. It is cleared by
     * the stop branch of onClick or when a run finishes at speed 0.
     */
    private boolean keyanxia = false;
    private TestRecordModel testRecordModel = new TestRecordModel();
    /**
     * Set once a sample exceeds the target and kept until the run ends. Only after that are speeds
     * recorded and the stopwatch allowed to start.
     */
    private boolean firstkey = false;
    /**
     * Set on every sample after firstkey. A 0 speed ends the run only when this is true, so
     * standing still before passing the target does not finish the test.
     */
    private boolean secondkey = false;
    AlertDialog dialog_unConnected;
    /**
     * Whether the stopwatch thread is running for this run; it keeps a second thread from being
     * started.
     */
    Boolean started = false;
    /**
     * Replaced by a new instance for each run, because a Thread can be started only once. Calling
     * doStop on an instance that was never started only sets its flag.
     */
    MyThread myTask = new MyThread();
    /**
     * Built with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that constructs the fragment.
     */
    MyHandler myHandler = new MyHandler();
    /**
     * Highest speed seen since the last start, in the display unit, never above the target saved
     * under "jian_su".
     */
    private int maxValue = 0;

    /**
     * Decelerations in m/s², stored as strings, one per sample from the third recorded speed
     * onward.
     */
    List<String> listAcceleration = new ArrayList<>();
    /**
     * Speeds recorded after firstkey, stored as strings as received; the last two give each
     * deceleration.
     */
    List<String> listSpeed = new ArrayList<>();

    private int speedValue;

    /**
     * The value is kept as received; analysisData converts it with UnitChange.speedGongToEn when
     * MyApplication.isInch is set.
     */
    public void setSpeedValue(int value) {
        speedValue = value;
        analysisData(speedValue);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_break, container, false);
        initView(view);
        return view;
    }

    private void initView(View v) {
        icon = (ImageView) v.findViewById(R.id.textView_button_image);
        reslultBreak = (ConstraintLayout) v.findViewById(R.id.reslult_break);
        textViewShachetishi = (TextView) v.findViewById(R.id.textView_shachetishi);
        buttonStartsha = (LinearLayout) v.findViewById(R.id.button_startsha);
        buttonStartsha.setOnClickListener(this);
        textViewKaishibreak = (TextView) v.findViewById(R.id.textView_kaishibreak);
        editTextShaxie = (EditText) v.findViewById(R.id.editText_shaxie);
        textViewSecond = (TextView) v.findViewById(R.id.textView_second);
        textViewHaoshi = (TextView) v.findViewById(R.id.textView_haoshi);
        textViewZuidachesu = (TextView) v.findViewById(R.id.textView_zuidachesu);
        textViewZuidajiasudu = (TextView) v.findViewById(R.id.textView_zuidajiasudu);
        textViewSpeedunit = (TextView) v.findViewById(R.id.textView_speedunit);

        // Only the unit label changes here; the numbers are converted per sample in analysisData.
        if (MyApplication.isInch) {
            textViewSpeedunit.setText("mph");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the last saved target speed, or "60" when none was saved.
        String value = (String) SPUtils.getParam(getActivity(), "jian_su", "60");
        editTextShaxie.setText(value);

        // Resets these shared global flags so that, among them, only PerformanceTestShache is true
        // while this screen is showing in the non-WiFi mode.
        if (!MyApplication.isWifiType) {
            MyApplication.PerformanceTestJiaSu = false;
            MyApplication.RealTiemChart = false;
            MyApplication.RealtimeDatakey = false;
            MyApplication.CarSoninformationkey = false;
            MyApplication.CarShiShiDatakey = false;
            MyApplication.PerformanceTestShache = true;
            MyApplication.TripAnalysisKey = false;
            MyApplication.Temperaturekey = false;
            MyApplication.PressConturekey = false;
            MyApplication.FaultMonitorkey = false;
            MyApplication.EngineMonitorkey = false;
            MyApplication.DongliContorlkey = false;
            MyApplication.Baigonglijiasukey = false;
            MyApplication.Zhongduankey = false;
            MyApplication.XingChengFenxi = false;
            MyApplication.ShouyeTwoXinxi = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the thread and removing pending messages keeps queued ticks from reaching
        // showTime after destruction.
        if (myTask != null) {
            myTask.doStop();
        }
        started = false;
        myHandler.removeCallbacksAndMessages(null);
        // Saves whatever is in the field, even a non-number; analysisData then treats that saved
        // value as no cap.
        SPUtils.setParam(getActivity(), "jian_su", editTextShaxie.getText().toString().trim());
    }

    public void analysisData(final int speed) {
        // Samples that arrive while the fragment is detached or its activity is finishing are
        // dropped.
        if (getActivity() == null || getActivity().isFinishing()) return;

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 刹车过程中，记录最大值
                final int unitSpeed = MyApplication.isInch ? Integer.parseInt(UnitChange.speedGongToEn(speed + "")) : speed;
                // This runs for every sample, armed or not; onClick resets maxValue to 0 on start
                // so that only the current run counts.
                if (unitSpeed > maxValue) {
                    // The cap comes from the saved preference, which onClick writes on start, not
                    // from the live field. For example, with a target of 60 and samples of 55 then
                    // 72, maxValue becomes 55 and then 60.
                    String jian = (String) SPUtils.getParam(getActivity(), "jian_su", "60");
                    int cap;
                    try {
                        cap = Integer.parseInt(jian.trim());
                    } catch (NumberFormatException e) {
                        // An unparsable saved target removes the cap, so maxValue just follows the
                        // highest speed.
                        cap = Integer.MAX_VALUE;
                    }
                    if (unitSpeed >= cap) {
                        maxValue = cap;
                    } else {
                        maxValue = unitSpeed;
                    }
                }

                if (keyanxia) {
                    // Samples are ignored while the target field is empty or non-numeric.
                    int target;
                    try {
                        target = Integer.parseInt(editTextShaxie.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // The comparison is made in the field's unit. Going above the target replaces
                    // the prompt with the same resource text followed by 0, and sets firstkey.
                    if (!MyApplication.isInch) {
                        if (speed > target) {
                            textViewShachetishi.setText(getString(R.string.qingjiangchesutiaozheng) + " " + 0);
                            firstkey = true;
                        }
                    } else if (Integer.parseInt(UnitChange.speedGongToEn(speed + "")) > target) {
                        textViewShachetishi.setText(getString(R.string.qingjiangchesutiaozheng) + " " + 0);
                        firstkey = true;
                    }

                    if (firstkey) {
                        // 速度体现后再计时
                        long nowTime = new Date().getTime();
                        // This is the time of the previous recorded sample or, for the first one,
                        // of the start press, as written below or in onClick.
                        long lastTime = (long) SPUtils.getParam(getContext(), "start_break", (long) 0);
                        long deltaTime = nowTime - lastTime;

                        listSpeed.add(speed + "");
                        // Because of size > 2, the first pair of speeds gives no value. For
                        // example, with 80, 70 and 50 km/h one second apart, the sample at 70
                        // gives nothing; at 50 the result is (50 − 70) / 3.6 / 1.0 ≈ −5.56.
                        if (listSpeed.size() > 2) {
                            float deltaSpeed = Integer.parseInt(listSpeed.get(listSpeed.size() - 1)) - Integer.parseInt(listSpeed.get(listSpeed.size() - 2));
                            // 通过和上个速度计算加速度
                            double acceleration = deltaSpeed / (3.6) / (float) (deltaTime / 1000f);
                            listAcceleration.add(acceleration + "");
                        }

                        // Stamps this sample so that the next one measures its interval from here.
                        SPUtils.setParam(getActivity(), "start_break", nowTime);

                        // The stopwatch starts on the first recorded sample at or below the
                        // target; started keeps later samples from starting another thread.
                        if (!MyApplication.isInch) {
                            if (speed >= 0 && speed <= target && !started) {
                                myTask = new MyThread();
                                myTask.doStart();
                                started = true;
                                textViewShachetishi.setText(getString(R.string.ceshizhong));
                            }
                        } else if (Integer.parseInt(UnitChange.speedGongToEn(speed + "")) >= 0 && Integer.parseInt(UnitChange.speedGongToEn(speed + "")) <= target && !started) {
                            myTask = new MyThread();
                            myTask.doStart();
                            started = true;
                            textViewShachetishi.setText(getString(R.string.ceshizhong));
                        }

                        // Set on every recorded sample, so the first 0 speed after passing the
                        // target ends the run, even when that same sample has just started the
                        // stopwatch.
                        secondkey = true;
                    }

                    // Compares the unconverted speed with 0, which means standstill in either
                    // unit.
                    if (secondkey && speed == 0) {
                        textViewShachetishi.setVisibility(View.GONE);
                        reslultBreak.setVisibility(View.VISIBLE);
                        if (started) {
                            myTask.doStop();
                            started = false;
                        }
                        firstkey = false;
                        secondkey = false;
                        // Puts the button label back to the start text, so the next onClick takes
                        // the start branch.
                        textViewKaishibreak.setText(getString(R.string.kaishi));
                        buttonStartsha.setBackground(getResources().getDrawable(R.drawable.wifi_button_background));
                        icon.setImageDrawable(getResources().getDrawable(R.mipmap.btn_icon_stop));
                        textViewKaishibreak.setTextColor(Color.parseColor("#ffffff"));
                        keyanxia = false;

                        // The elapsed time is copied from the stopwatch text, so its resolution is
                        // the 100 ms tick interval.
                        textViewHaoshi.setText(textViewSecond.getText().toString());
                        if (!MyApplication.isInch) {
                            textViewZuidachesu.setText(maxValue + "km/h");
                        } else {
                            textViewZuidachesu.setText(maxValue + "mph");
                        }

                        // The smallest value is the most negative one, which is the strongest
                        // deceleration; for example, −3.10, −5.56 and −4.00 give −5.56. With fewer
                        // than three recorded speeds the list is empty and nothing is saved to the
                        // database.
                        if (listAcceleration.size() > 0) {
                            // 取最小值
                            double value = Double.parseDouble(listAcceleration.get(0));
                            for (int i = 0; i < listAcceleration.size(); i++) {
                                if (value > Double.parseDouble(listAcceleration.get(i))) {
                                    value = Double.parseDouble(listAcceleration.get(i));
                                }
                            }

                            testRecordModel.setTimeConsuming(textViewSecond.getText().toString());

                            if (!MyApplication.isInch) {
                                // String.format uses the default locale, which may write a comma
                                // as the decimal separator; the replace keeps a dot in the stored
                                // and shown text.
                                testRecordModel.setMaxAcceleration((String.format("%.2f", value)).replace(",", ".") + "m/s2");
                                testRecordModel.setMaxSpeed(maxValue + "km/h");
                                textViewZuidajiasudu.setText((String.format("%.2f", value)).replace(",", ".") + "m/s2");
                            } else {
                                // In mph mode the m/s² figure is passed through
                                // UnitChange.distanceToFt before the ft/s² suffix is added.
                                testRecordModel.setMaxAcceleration(UnitChange.distanceToFt(String.format("%.2f", value).replace(",", ".")) + "ft/s2");
                                testRecordModel.setMaxSpeed(maxValue + "mph");
                                textViewZuidajiasudu.setText(UnitChange.distanceToFt(String.format("%.2f", value).replace(",", ".")) + "ft/s2");
                            }

                            // One TestRecordModel instance is reused for every run, and onClick
                            // resets its fields on each start.
                            DBManager.insertItemToTestRecordModel(testRecordModel);
                        }
                    }
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_startsha:
                // The target is saved first, so the cap in analysisData uses the value entered for
                // this run.
                SPUtils.setParam(getActivity(), "jian_su", editTextShaxie.getText().toString().trim());
                // WiFi mode checks keywifitongxin; without a link, only the dialog is shown and
                // the run state is left unchanged.
                if (MyApplication.isWifiType) {
                    if (!MyApplication.keywifitongxin) {
                        showDisDialog();
                    } else if (textViewKaishibreak.getText().equals(getString(R.string.kaishi))) {
                        reslultBreak.setVisibility(View.GONE);
                        textViewKaishibreak.setText(getString(R.string.tingzhi));
                        buttonStartsha.setBackground(getResources().getDrawable(R.mipmap.pre_but_red));
                        icon.setImageDrawable(getResources().getDrawable(R.mipmap.btn_iocn_start));
                        textViewShachetishi.setVisibility(View.VISIBLE);
                        textViewShachetishi.setText(getString(R.string.qingjiangchesutiaozheng) + " " + editTextShaxie.getText() + (MyApplication.isInch ? " MPH" : " KM/H"));

                        // Lists and flags are reset so that no sample from an earlier run feeds
                        // this one.
                        if (listSpeed != null) {
                            listSpeed.clear();
                        }
                        if (listAcceleration != null) {
                            listAcceleration.clear();
                        }
                        firstkey = false;
                        secondkey = false;

                        // The stopwatch display shows 00:00:00 until the first tick of the new
                        // run.
                        showTime(0);
                        maxValue = 0;
                        keyanxia = true;
                        long time = new Date().getTime();
                        // Seeds the previous-sample time so that the first recorded interval runs
                        // from this press.
                        SPUtils.setParam(getContext(), "start_break", time);

                        testRecordModel.setMaxAcceleration("0");
                        testRecordModel.setMaxRPM("0");
                        testRecordModel.setStartTime(time + "");
                        testRecordModel.setMaxSpeed("0");
                        testRecordModel.setTestType("2");
                        testRecordModel.setTimeConsuming("0");
                    } else if (textViewKaishibreak.getText().equals(getString(R.string.tingzhi))) {
                        textViewKaishibreak.setText(getString(R.string.kaishi));
                        buttonStartsha.setBackground(getResources().getDrawable(R.drawable.wifi_button_background));
                        icon.setImageDrawable(getResources().getDrawable(R.mipmap.btn_icon_stop));
                        textViewKaishibreak.setTextColor(Color.parseColor("#ffffff"));
                        textViewShachetishi.setText(getString(R.string.tingzhiceshi));
                        keyanxia = false;
                        if (myTask != null) {
                            myTask.doStop();
                        }
                        started = false;
                    }
                } else {
                    // Other modes do the same as the WiFi branch, but check connectedkey for the
                    // link.
                    if (!MyApplication.connectedkey) {
                        showDisDialog();
                    } else if (textViewKaishibreak.getText().equals(getString(R.string.kaishi))) {
                        reslultBreak.setVisibility(View.GONE);
                        textViewKaishibreak.setText(getString(R.string.tingzhi));
                        buttonStartsha.setBackground(getResources().getDrawable(R.mipmap.pre_but_red));
                        icon.setImageDrawable(getResources().getDrawable(R.mipmap.btn_iocn_start));
                        textViewShachetishi.setVisibility(View.VISIBLE);
                        if (!MyApplication.isInch) {
                            textViewShachetishi.setText(getString(R.string.qingjiangchesutiaozheng) + " " + editTextShaxie.getText() + " KM/H");
                        } else {
                            textViewShachetishi.setText(getString(R.string.qingjiangchesutiaozheng) + " " + editTextShaxie.getText() + " MPH");
                        }

                        if (listSpeed != null) {
                            listSpeed.clear();
                        }
                        if (listAcceleration != null) {
                            listAcceleration.clear();
                        }
                        firstkey = false;
                        secondkey = false;

                        showTime(0);
                        maxValue = 0;
                        keyanxia = true;
                        long time = new Date().getTime();
                        SPUtils.setParam(getContext(), "start_break", time);

                        testRecordModel.setMaxAcceleration("0");
                        testRecordModel.setMaxRPM("0");
                        testRecordModel.setStartTime(time + "");
                        testRecordModel.setMaxSpeed("0");
                        testRecordModel.setTestType("2");
                        testRecordModel.setTimeConsuming("0");
                    } else if (textViewKaishibreak.getText().equals(getString(R.string.tingzhi))) {
                        textViewKaishibreak.setText(getString(R.string.kaishi));
                        buttonStartsha.setBackground(getResources().getDrawable(R.drawable.wifi_button_background));
                        icon.setImageDrawable(getResources().getDrawable(R.mipmap.btn_icon_stop));
                        textViewKaishibreak.setTextColor(Color.parseColor("#ffffff"));
                        textViewShachetishi.setText(getString(R.string.tingzhiceshi));
                        keyanxia = false;
                        if (myTask != null) {
                            myTask.doStop();
                        }
                        started = false;
                    }
                }

                break;
        }
    }

    public class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only messages with what == 2 are handled; these come from MyThread, and arg1 carries
            // the milliseconds since that thread started.
            if (msg.what == 2) {
                int value = msg.arg1;
                showTime(value);
            }
        }
    }

    class MyThread extends Thread {

        /**
         * doStop sets this flag and also interrupts the thread, and the interrupt breaks the loop
         * out of its sleep.
         */
        boolean quitflag = false;

        public void doStart() {
            start();
        }

        public void doStop() {
            quitflag = true;
            interrupt();
        }

        @Override
        public void run() {
            // Timing counts from when the thread starts, which is the first sample at or below the
            // target, not the start press.
            final long startTime = System.currentTimeMillis();
            while (!quitflag) {

                int ts = (int) (System.currentTimeMillis() - startTime);
                Message message = new Message();
                message.what = 2;
                message.arg1 = ts;
                // Sent through myHandler, so showTime runs on the handler's thread rather than
                // this one.
                myHandler.sendMessage(message);

                try {
                    Thread.sleep(100);// 100毫秒
                } catch (InterruptedException e) {
                    break;
                }
            }
        }
    }

    /**
     * Formats milliseconds as minutes:seconds:hundredths; for example, 75,430 ms becomes 01:15:43.
     */
    public void showTime(int millisecond) {
        int s = (int) (millisecond / 1000);
        millisecond = millisecond % 1000;
        int minute = (int) (s / 60);
        s = s % 60;

        //mm:ss:hundredths
        String strHour = String.format("%02d", minute);
        String strMinute = String.format("%02d", s);
        String strSecond = String.format("%02d", (int) (millisecond / 10));

        String strTime = strHour + ":" + strMinute + ":" + strSecond;

        String currentTime = strTime.replace(":", "").toString().trim();
        String s1 = currentTime.substring(0, 2);
        String s2 = currentTime.substring(2, 4);
        String s3 = currentTime.substring(4, 6);

        textViewSecond.setText(strTime);

    }

    /**
     * 蓝牙未连接，
     */
    private void showDisDialog() {
        // Shown when there is no connection; the dialog's content view comes from the
        // dialog_unconnect layout.
        dialog_unConnected = new AlertDialog.Builder(getActivity())
                .setView(LayoutInflater.from(getActivity()).inflate(R.layout.dialog_unconnect, null))
                .show();
        dialog_unConnected.getWindow().setBackgroundDrawableResource(R.drawable.dialogbg);
        layoutQuding = (ConstraintLayout) dialog_unConnected.findViewById(R.id.layout_queding);
        layoutQuxiao = (ConstraintLayout) dialog_unConnected.findViewById(R.id.layout_quxiao);

        WindowManager m = getActivity().getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialog_unConnected.getWindow().getAttributes();  //获取对话框当前的参数值
        // Sets the dialog width to 80% of the default display's width, using the value read when
        // the dialog opens.
        p.width = (int) (d.getWidth() * 0.8);    //宽度设置为屏幕的0.8
        dialog_unConnected.getWindow().setAttributes(p);     //设置生效

        // This button only closes the dialog.
        layoutQuding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_unConnected.dismiss();
                dialog_unConnected.dismiss();
            }
        });

        // This button closes the dialog and opens HelpActivity.
        layoutQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_unConnected.dismiss();
                Intent intent = new Intent(getActivity(), HelpActivity.class);
                startActivity(intent);
            }
        });
    }

}
