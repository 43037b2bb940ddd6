/*
 * Shows a braking test: three text fields hold the test label, the elapsed time and the stopping
 * distance, and an edit button reports the selected preset index to a listener. While
 * setStartTest(true) is in effect, the host feeds speed samples through setSpeedValue and a
 * running clock through setCurTime. A run arms when speed reaches maxBeginSpeed and starts timing
 * when speed first falls back below it. It then adds distance on each sample and ends at zero
 * speed, saving the shown texts as a history entry.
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
import com.belnoro.neutral_obd.module.menu.bean.UnitChange;
import com.belnoro.neutral_obd.module.performance.bean.PerformanceTool;

public class BreakView extends LinearLayout {

    private Context mContext;
    private View mView;

    private TextView breakTitle1 , breakTitle2, breakTitle3;

    private LinearLayout editButton;

    // 计算相关
    // 是否开始测试
    private boolean isStartTest = false;
    // 当前选中下标
    private int selectIndex;
    // 测试数值
    private int testValue;
    // 最大启速度
    private int maxBeginSpeed;
    // 测试开始时间
    private int startTime;
    // 当前车速
    private int speedValue;
    // 是否开始
    private boolean startSpeed = false;
    // 计算所需内容
    private int lastSpeed, lastTime, curTime, showTime;
    // 里程 累计
    private double totalMile;
    // 进行判断标识
    private boolean first = false, reSet = false;

    // 是否可以编辑
    private boolean editHidden = false;

    public BreakView(Context context) {
        super(context);
        mContext = context;
        initView(context);
    }

    public BreakView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context);
    }

    public BreakView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context);
    }


    /**
     * The layout is inflated without attaching and then added by hand; with a null context the
     * title fields and edit button stay null.
     */
    private void initView(Context mContext) {
        if (null != mContext) {
            mView = LayoutInflater.from(mContext).inflate(R.layout.break_view, this, false);
            breakTitle1 = mView.findViewById(R.id.break_title_1);
            breakTitle2 = mView.findViewById(R.id.break_title_2);
            breakTitle3 = mView.findViewById(R.id.break_title_3);
            editButton = mView.findViewById(R.id.break_edit);
            editButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnEditListener != null) {
                        // Passes the index last given to setSelectIndex, or 0 before any call.
                        mOnEditListener.onTestEditClick(selectIndex);
                    }
                }
            });

            addView(mView);
        }
    }

    /**
     * Example with maxBeginSpeed 100: 105 sets first, 98 sets reSet and starts the clock without
     * adding distance, 60 adds distance, and 0 adds the last stretch, stops and saves. Samples are
     * only stored while no test runs.
     */
    public void setSpeedValue(int speedValue) {
        this.speedValue = speedValue;
        if (!isStartTest) {
            return;
        } else {
            if (speedValue >= maxBeginSpeed && !first) {
                first = true;
                lastSpeed = maxBeginSpeed;
            } else {
                if (speedValue < maxBeginSpeed && first) {
                    reSet = true;
                    if ((first && !startSpeed) && (speedValue < maxBeginSpeed)) {
                        startSpeed = true;
                        // The start time is the last value passed to setCurTime, so the clock must
                        // already be running when the speed drops.
                        startTime = curTime;
                        lastTime = startTime;
                    } else if (speedValue <= 0 && startSpeed) {
                        //  停止
                        Log.d("自定义打印TAG", "刹车测试完成");
                        calculationMileWithSpeed(speedValue);
                        // isStartTest is cleared before endTest so its setCurTime(0) cannot redraw
                        // the time; both result texts keep their final values for the save below.
                        isStartTest = false;
                        endTest();
                        // 添加数据

                        PerformanceTool.saveTestHistoryDataHandle("2", breakTitle2.getText().toString()
                                ,breakTitle1.getText().toString(), breakTitle3.getText().toString());

                    } else if (speedValue > 0 && startSpeed) {
                        // 计算
                        calculationMileWithSpeed(speedValue);
                    }
                } else if (speedValue >= maxBeginSpeed && (first && reSet)){

                    // Speed climbed back to the threshold after braking began, so the partial run
                    // is discarded and the next sample re-arms it.
                    noStartState();
                }

            }
        }
    }

    public void setCurTime(int curTime) {
        this.curTime = curTime;
        if (isStartTest) {
            if (startSpeed) {
                showTime(curTime);
            }
        }
    }

    public void showTime(int time) {
        // Elapsed ms becomes mm:ss:cc, for example 65430 ms gives 01:05:43; the variable named
        // hour holds whole minutes.
        int msTime = time - startTime;
        int secondTime = msTime / 1000;
        int hour = secondTime / 60;
        int second = secondTime % 60;
        int ms = msTime % 1000;
        String value = String.format("%02d:%02d:%02d", hour, second, ms / 10);
        breakTitle2.setText(value);
    }

    public void setSelectIndex(int index) {
        this.selectIndex = index;
        // The preset list is read as Integer values; choosing a preset also clears any run in
        // progress.
        int value = (Integer) PerformanceTool.getPerformanceSelectWithIndex(2).get(index);
        setTestValue(value);
        noStartState();
    }

    public void setTestValue(int testValue) {
        this.testValue = testValue;
        // Zero keeps the previous label and maxBeginSpeed.
        if (testValue != 0) {
            if (MyApplication.isInch) {
                breakTitle1.setText(testValue + " - 0MPH");
                // The label shows the entered MPH value, while maxBeginSpeed holds the
                // UnitChange.speedEnToGong result parsed as an integer.
                maxBeginSpeed = Integer.valueOf(UnitChange.speedEnToGong(testValue + ""));
            } else {
                breakTitle1.setText(testValue + " - 0km/h");
                maxBeginSpeed = testValue;
            }
        }
    }

    public void setEditHidden(boolean editHidden) {
        this.editHidden = editHidden;
        editButton.setVisibility(editHidden ? GONE : VISIBLE);
    }
    public void setStartTest(boolean startTest) {
        this.isStartTest = startTest;
    }
    public boolean isStartTest() {
        return this.isStartTest;
    }

    /**
     * Clears the display and run state but leaves isStartTest unchanged, so an active test re-arms
     * on the next sample at threshold speed.
     */
    public void noStartState() {
        breakTitle2.setText("00:00:00");
        breakTitle3.setText("--");
        endTest();
    }

    private void endTest() {
        first = false;
        startSpeed = false;
        reSet = false;
        showTime = 0;
        lastTime = 0;
        lastSpeed = 0;
        totalMile = 0;
        startTime = 0;
        // 重置
        setCurTime(0);
    }

    // 计算里程
    private void calculationMileWithSpeed(int speed) {
        // Trapezoid step: mean of the previous and current speed times elapsed seconds, divided by
        // 3.6 to give metres; 100 then 80 over 500 ms adds 90 × 0.5 / 3.6 = 12.5 m.
        double sumSpeed = (double)(lastSpeed + speed);
        int time = curTime - lastTime;
        lastTime = curTime;
        lastSpeed = speed;
        // 速度转m/s
        totalMile += sumSpeed / 2 * (time * 0.001) / 3.6;
        if (MyApplication.isInch) {
            // Imperial mode converts the metre total with UnitChange.distanceToFt; decimal commas
            // from some locales become points.
            breakTitle3.setText(String.format("%.1fft", Double.valueOf(UnitChange.distanceToFt(totalMile+""))).replace(",", "."));
        } else {
            breakTitle3.setText(String.format("%.1fm", totalMile).replace(",", "."));
        }
    }

    private OnTestEditClickListener mOnEditListener;

    public void setTestEditClickListener(OnTestEditClickListener listener) {
        this.mOnEditListener = listener;
    }
}
