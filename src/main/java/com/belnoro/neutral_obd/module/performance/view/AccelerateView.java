/*
 * Drives one acceleration run from two streams of calls: setCurTime with a clock in milliseconds
 * and setSpeedValue with speed samples. A run counts only after setStartTest(true) and a
 * zero-speed sample. The first moving sample then starts the clock, and later ones add distance
 * until the target is met. The result is then saved as test type "1" and testing switches itself
 * off.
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

/**
 * Acceleration test panel: times and measures the run from standstill until speed reaches the
 * chosen end speed. Speed samples are compared in km/h, so in inch mode the end speed is converted
 * from MPH first.
 */
public class AccelerateView extends LinearLayout {

    private Context mContext;
    private View mView;

    private TextView accelerateTitle1, accelerateTitle2, accelerateTitle3;

    private LinearLayout editButton;

    // 计算相关
    // 是否开始测试
    private boolean isStartTest = false;
    // 当前选中下标
    private int selectIndex;
    // 测试数值
    private int testValue;
    // 目标车速 km/h
    private int maxEndSpeed;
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
    // 静止过一次才开始
    private boolean first = false;

    // 是否可以编辑
    private boolean editHidden = false;

    public AccelerateView(Context context) {
        super(context);
        mContext = context;
        initView(context);
    }

    public AccelerateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context);
    }

    public AccelerateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context);
    }

    /**
     * The layout is inflated without attaching and then added, so its views become children of
     * this LinearLayout; the edit button reports selectIndex as it is at tap time.
     */
    private void initView(Context mContext) {
        if (null != mContext) {
            mView = LayoutInflater.from(mContext).inflate(R.layout.accelerate_view, this, false);
            accelerateTitle1 = mView.findViewById(R.id.accelerate_title_1);
            accelerateTitle2 = mView.findViewById(R.id.accelerate_title_2);
            accelerateTitle3 = mView.findViewById(R.id.accelerate_title_3);
            editButton = mView.findViewById(R.id.accelerate_edit);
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

    /**
     * Each sample is stored even while idle but drives the run only when isStartTest is true.
     * Start time and distance use whatever curTime was set last, so the clock should be updated
     * before each speed sample.
     */
    public void setSpeedValue(int speedValue) {
        this.speedValue = speedValue;
        if (!isStartTest) {
            return;
        }
        if (speedValue <= 0) {
            // Arming step: the run starts from standstill. Stopping again before the end speed
            // throws the run away and re-arms it.
            if (startSpeed) {
                noStartState();
            }
            first = true;
        } else if (first && !startSpeed) {
            // The first moving sample starts the clock.
            startSpeed = true;
            // The starting sample adds no distance: with lastSpeed 0 and lastTime at the start,
            // the next step averages up from zero.
            startTime = curTime;
            lastTime = startTime;
            lastSpeed = 0;
        } else if (startSpeed) {
            // 计算
            calculationMileWithSpeed(speedValue);
            // The target is checked only from the second moving sample on.
            if (speedValue >= maxEndSpeed) {
                //  完成
                Log.d("自定义打印TAG", "加速测试完成");
                // isStartTest goes false before saving, so later samples are ignored until the
                // caller starts a new test.
                isStartTest = false;
                endTest();
                // 添加数据
                PerformanceTool.saveTestHistoryDataHandle("1", accelerateTitle2.getText().toString()
                        , accelerateTitle1.getText().toString(), accelerateTitle3.getText().toString());
            }
        }
    }

    /**
     * The timer label moves only while a run is active and has started moving.
     */
    public void setCurTime(int curTime) {
        this.curTime = curTime;
        if (isStartTest) {
            if (startSpeed) {
                showTime(curTime);
            }
        }
    }

    /**
     * Formats milliseconds since startTime as mm:ss:cc, e.g. 65430 ms gives "01:05:43".
     */
    public void showTime(int time) {
        int msTime = time - startTime;
        int secondTime = msTime / 1000;
        int minute = secondTime / 60;
        int second = secondTime % 60;
        int ms = msTime % 1000;
        String value = String.format("%02d:%02d:%02d", minute, second, ms / 10);
        accelerateTitle2.setText(value);
    }

    /**
     * The index points into PerformanceTool's option list for type 1; changing the target also
     * wipes the shown result and the run state.
     */
    public void setSelectIndex(int index) {
        this.selectIndex = index;
        int value = (Integer) PerformanceTool.getPerformanceSelectWithIndex(1).get(index);
        setTestValue(value);
        noStartState();
    }

    public void setTestValue(int testValue) {
        this.testValue = testValue;
        // A value of 0 leaves the label and maxEndSpeed as they were.
        if (testValue != 0) {
            if (MyApplication.isInch) {
                accelerateTitle1.setText("0 - " + testValue + "MPH");
                // speedEnToGong must return integer text, since Integer.valueOf throws on a
                // decimal string.
                maxEndSpeed = Integer.valueOf(UnitChange.speedEnToGong(testValue + ""));
            } else {
                accelerateTitle1.setText("0 - " + testValue + "km/h");
                maxEndSpeed = testValue;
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
     * Clears the shown time and distance and the run state but leaves isStartTest as it is, so an
     * active test re-arms and waits for standstill.
     */
    public void noStartState() {
        accelerateTitle2.setText("00:00:00");
        accelerateTitle3.setText("--");
        endTest();
    }

    /**
     * Resets run state but not the labels, so a finished run can still be read and saved.
     */
    private void endTest() {
        // first is cleared too, so the next run needs a fresh zero-speed sample.
        first = false;
        startSpeed = false;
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
        // Trapezoid step: mean km/h times elapsed seconds divided by 3.6 gives metres.
        double sumSpeed = (double) (lastSpeed + speed);
        // Example: lastSpeed 0, speed 36 km/h and 1000 ms since the last sample add 36 / 2 × 1 /
        // 3.6 = 5 m.
        int time = curTime - lastTime;
        // lastTime and lastSpeed move to this sample, so the next step covers only the following
        // interval.
        lastTime = curTime;
        lastSpeed = speed;
        totalMile += sumSpeed / 2 * (time * 0.001) / 3.6;
        if (MyApplication.isInch) {
            // String.format uses the default locale, so replace turns a decimal comma into a
            // point.
            accelerateTitle3.setText(String.format("%.1fft", Double.valueOf(UnitChange.distanceToFt(totalMile + ""))).replace(",", "."));
        } else {
            accelerateTitle3.setText(String.format("%.1fm", totalMile).replace(",", "."));
        }
    }

    /**
     * Only one edit listener is kept; setting another replaces it.
     */
    private OnTestEditClickListener mOnEditListener;

    public void setTestEditClickListener(OnTestEditClickListener listener) {
        this.mOnEditListener = listener;
    }
}
