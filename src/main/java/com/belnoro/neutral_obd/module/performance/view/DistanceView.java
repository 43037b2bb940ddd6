/*
 * Shows a timer for a distance run. It adds up incoming vehicle speed samples over time into a
 * distance travelled, and times how long the car takes to reach the chosen target. The host arms
 * it with setStartTest(true), then feeds the clock through setCurTime and the speed through
 * setSpeedValue. The start and lap times are copied from whatever curTime was set last, so the
 * clock should be updated before the speed on each tick. When the distance reaches testValue, the
 * test disarms itself, resets its counters and saves the shown time and distance label as a
 * history record. setSelectIndex picks the target and resets the display.
 */
package com.belnoro.neutral_obd.module.performance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.MyApplication;
import com.belnoro.neutral_obd.module.performance.bean.PerformanceTool;

public class DistanceView extends LinearLayout {

    private Context mContext;
    private View mView;
    private TextView distanceTitle1;
    private TextView distanceTitle2;
    private LinearLayout editButton;
    private OnTestEditClickListener mOnEditListener;

    /**
     * Index of the chosen distance option; it is passed back unchanged to the edit listener.
     */
    private int selectIndex;
    /**
     * Target distance in metres, compared against totalMile.
     */
    private int testValue;
    private int speedValue;

    private boolean isStartTest = false;//是否已经开始测试
    private boolean startSpeed = false;//车速是否已开始

    private boolean editHidden = false;//是否隐藏编辑按钮

    private int startTime;
    private int curTime;
    private int showTime;

    /**
     * Previous speed sample and its timestamp, used to average each pair of samples; totalMile
     * holds the distance added up so far, in metres.
     */
    private int lastSpeed;
    private int lastTime;
    private double totalMile;

    /**
     * Set by the first positive speed after arming; timing only starts on the sample after it.
     */
    private boolean first = false;

    public DistanceView(Context context) {
        super(context);
        mContext = context;
        initView(mContext);
    }

    public DistanceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(mContext);
    }

    public DistanceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(mContext);
    }

    private void initView(Context context) {
        if (context != null) {
            mView = LayoutInflater.from(context).inflate(R.layout.distance_view, this, false);
            distanceTitle1 = mView.findViewById(R.id.distance_title_1);
            distanceTitle2 = mView.findViewById(R.id.distance_title_2);
            editButton = mView.findViewById(R.id.distance_edit);

            editButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnEditListener != null) {
                        mOnEditListener.onTestEditClick(selectIndex);
                    }
                }
            });

            addView(mView);
        }
    }

    //设置车速
    public void setSpeedValue(int speedValue) {
        this.speedValue = speedValue;
        // The speed is always stored, but nothing is measured until the test is armed.
        if (!isStartTest){
            return;
        }
        Log.d("自定义打印TAG", "距离测试speedValue: " + speedValue);
        // The first positive reading only seeds lastSpeed; zero or negative readings before it are
        // ignored, so a standing car never starts the clock.
        if (speedValue > 0 && !first){
            first = true;
            lastSpeed = speedValue;
        } else {
            if (speedValue >= 0 && first){
                //判断车辆是否开始动了
                if (first && !startSpeed && totalMile < testValue) {
                    startSpeed = true;
                    startTime = curTime;
                    lastTime = curTime;
                } else if (startSpeed && totalMile < testValue) {
                    //开始计算，需要传车速和当前时间
                    calculationMileWithSpeed(speedValue);
                } else if (totalMile >= testValue) {
                    //达到测试距离，测试就算完毕
                    Log.d("自定义打印TAG", "距离测试完成");
                    // Disarming stops later samples from being processed until the host arms the
                    // test again.
                    isStartTest = false;
                    endTest();
                }
            }
        }
    }

    //设置当前时间
    public void setCurTime(int curTime) {
        this.curTime = curTime;
        //正在测试中，显示时间
        if (isStartTest && startSpeed){
            showTime(curTime);
        }
    }

    /**
     * Formats the milliseconds since startTime as minutes:seconds:hundredths, with no cap on
     * minutes; for example 75430 ms gives 75 s and 430 ms, so "01:15:43".
     */
    public void showTime(int curTime) {
        int elapsed = curTime-startTime;
        int haomiao = elapsed%1000;
        int nowNumSecond = elapsed/1000;
        int minute = nowNumSecond/60;
        int second = nowNumSecond%60;
        String allTime = String.format("%02d:%02d:%02d", minute, second, haomiao / 10);
        distanceTitle2.setText(allTime);
    }

    //设置类型
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        // The target comes from option list 3 of PerformanceTool at this index, cast to Integer;
        // the display and counters are then reset.
        setTestValue((Integer) PerformanceTool.getPerformanceSelectWithIndex(3).get(selectIndex));
        noStartState();
    }

    public void setTestValue(int value) {
        this.testValue = value;
        if (value != 0) {
            // In inch mode only 402, 804, 1207 and 1609 get a mile label, and any other value
            // keeps the previous title; a value of 0 changes no label.
            if (MyApplication.isInch) {
                if (value == 402) distanceTitle1.setText("1/4 miles");
                 else if (value == 804) distanceTitle1.setText("1/2 miles");
                 else if (value == 1207) distanceTitle1.setText("3/4 miles");
                 else if (value == 1609) distanceTitle1.setText("1 miles");
            } else {
                distanceTitle1.setText(value + "m");
            }
        }
    }

    //设置编辑按钮是否隐藏
    public void setEditHidden(boolean editHidden) {
        this.editHidden = editHidden;
        editButton.setVisibility(editHidden ? GONE : VISIBLE);
    }

    public void noStartState() {
        distanceTitle2.setText("00:00:00");
        // The time text is reset here because endTest's setCurTime(0) does not redraw it:
        // startSpeed is already cleared by then.
        endTest();
    }

    /**
     * Clears the measurement state but leaves isStartTest and the label texts alone, so the last
     * shown time is still there for saving.
     */
    private void endTest() {
        first = false;
        startSpeed = false;
        showTime = 0;
        lastTime = 0;
        lastSpeed = 0;
        totalMile = 0;
        startTime= 0 ;
        setCurTime(0);
    }

    public void setStartTest(boolean startTest) {
        isStartTest = startTest;
    }

    public boolean isStartTest() {
        return isStartTest;
    }

    /**
     * Adds the distance since the previous sample as the mean of the two speeds (km/h) times the
     * elapsed time (ms).
     */
    private void calculationMileWithSpeed(int currentSpeed) {
        double speedSum = lastSpeed + currentSpeed;
        int tsTime = curTime - lastTime;
        lastTime = curTime;
        lastSpeed = currentSpeed;

        //根据速度计算timer时间内走了多少路程
        double nowMile = speedSum/2.0*(0.001*tsTime)/3.6;

        //计算总路程
        totalMile = totalMile + nowMile;

        if (totalMile >= testValue) {
            //达到测试距离，测试就算完毕
            Log.d("自定义打印TAG", "距离测试完成 1");
            isStartTest = false;
            endTest();
            // Saved after the reset, which does not change the labels; the distance label fills
            // two of the fields.
            PerformanceTool.saveTestHistoryDataHandle("3",distanceTitle2.getText().toString(),distanceTitle1.getText().toString(),distanceTitle1.getText().toString());
        }
    }

    public void setTestEditClickListener(OnTestEditClickListener onEditListener) {
        mOnEditListener = onEditListener;
    }
}
