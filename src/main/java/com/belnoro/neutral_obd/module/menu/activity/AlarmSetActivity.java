/*
 * Lets the user view and edit stored alarm settings: an on/off switch, a speed limit, a
 * temperature limit and an hours value, all kept through SPUtils as strings. initView reads the
 * stored values once and writes them into the summary text views, converting speed and temperature
 * for display when MyApplication.isInch is set. Tapping a row opens a dialog whose field is
 * prefilled by stripping the unit suffix back off that summary text. Confirming saves the trimmed
 * input and rewrites the summary. In inch mode the confirm handlers convert back before saving, so
 * stored speed and temperature stay in the units the non-inch display shows.
 */
package com.belnoro.neutral_obd.module.menu.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.app.MyApplication;
import com.belnoro.neutral_obd.module.menu.bean.UnitChange;
import com.belnoro.neutral_obd.utils.SPUtils;
import com.belnoro.neutral_obd.utils.SmartSwitchButton;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The dialog view fields below are reassigned each time a dialog opens, so the confirm and cancel
 * listeners act on the most recently shown dialog.
 */
public class AlarmSetActivity extends BaseActivity implements View.OnClickListener{

    private ImageView imageViewAlarmBack;
    private ConstraintLayout constraintLayoutCarSpeedWarn;
    private ConstraintLayout constraintLayoutLenQueYe;
    private ConstraintLayout constraintLayoutPiLaoJiaShi;
    private SmartSwitchButton imageViewSmart;
    private TextView textViewSpeed;
    private TextView textViewLenQueYe;
    private TextView textViewPiLaoShi;
    private ConstraintLayout layoutCancel;
    private ConstraintLayout layoutConfirm;
    private EditText textViewChange;
    private ConstraintLayout layoutCancelPiLao;
    private ConstraintLayout layoutConfirmPiLao;
    private EditText edittextPiLao;
    private ConstraintLayout layoutCancelTemperature;
    private ConstraintLayout layoutConfirmTemperature;
    private EditText edittextLenQueYe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_set);
        // The action bar is hidden, and the layout's own back icon takes its place; onClick
        // handles it.
        getSupportActionBar().hide();
        initView();
    }

    private void initView() {
        imageViewAlarmBack = findViewById(R.id.imageView_alarm_back);
        imageViewAlarmBack.setOnClickListener(this);
        constraintLayoutCarSpeedWarn = findViewById(R.id.constraintLayout_chesubaojing);
        constraintLayoutCarSpeedWarn.setOnClickListener(this);
        constraintLayoutLenQueYe = findViewById(R.id.constraintLayout_lengqueye);
        constraintLayoutLenQueYe.setOnClickListener(this);
        constraintLayoutPiLaoJiaShi = findViewById(R.id.constraintLayout_pilaojiashi);
        constraintLayoutPiLaoJiaShi.setOnClickListener(this);
        imageViewSmart = findViewById(R.id.imageView_smart);
        // The switch state is stored as the string "true" or "false", defaulting to "false". Any
        // other stored string leaves the switch in its initial state.
        String is_on_off_larm = (String) SPUtils.getParam(this, "is_on_off_larm", "false");
        if (is_on_off_larm.equals("true")){
            imageViewSmart.setChecked(true);
        }else if (is_on_off_larm.equals("false")){
            imageViewSmart.setChecked(false);
        }
        imageViewSmart.setCheckedColor(Color.parseColor("#71C1FF"));
        // Each toggle writes the new state straight to preferences, so the switch needs no
        // separate save step.
        imageViewSmart.setOnCheckedChangeListener(new SmartSwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmartSwitchButton button, boolean isChecked) {
                if (isChecked){
                    SPUtils.setParam(AlarmSetActivity.this,"is_on_off_larm","true");
                }else {
                    SPUtils.setParam(AlarmSetActivity.this,"is_on_off_larm","false");
                }
            }
        });
        textViewLenQueYe = findViewById(R.id.textView_lengqueye);
        textViewSpeed = findViewById(R.id.textView_speed);
        textViewPiLaoShi = findViewById(R.id.textView_pilaoshijian);
        // With no stored hours value (the empty default), the label keeps whatever text the layout
        // gives it, and the hours dialog then prefills from that text.
        String pilaojiashi = (String) SPUtils.getParam(this, "pilaojiashi", "");
        if (!pilaojiashi.equals("")) {
            textViewPiLaoShi.setText( pilaojiashi + " h");
        }
        // Defaults of 120 and 110 are shown when nothing is stored. The empty checks below only
        // skip a value stored as an empty string.
        String speed_alarm = (String) SPUtils.getParam(this, "speed_alarm", "120");
        String temperature_lengqueye = (String) SPUtils.getParam(this, "temperature_lengqueye", "110");
        if (!MyApplication.isInch) {
            if (!speed_alarm.equals("")) {
                textViewSpeed.setText(speed_alarm +  " km/h");
            }
            if (!temperature_lengqueye.equals("")) {
                textViewLenQueYe.setText(temperature_lengqueye + " °C");
            }
        }else {
            // In inch mode the stored values are converted by UnitChange for display only; the
            // preferences are not rewritten here.
            if (!speed_alarm.equals("")) {
                textViewSpeed.setText(UnitChange.speedGongToEn(speed_alarm) + " MPH");
            }
            if (!temperature_lengqueye.equals("")) {
                textViewLenQueYe.setText(UnitChange.TemperatureToF(temperature_lengqueye) + " F");
            }
        }
    }

    /**
     * Routes clicks by view id: the back icon closes the screen, and each row opens its own edit
     * dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView_alarm_back :
                finish();
                break;
            case R.id.constraintLayout_chesubaojing :
                showFanWeiDialog();
                break;
            case R.id.constraintLayout_lengqueye :
                showFanWeiDialogLenQueYe();
                break;
            case R.id.constraintLayout_pilaojiashi :
                showFanWeiDialogPiLaoJiaShi();
                break;
        }
    }

    AlertDialog dialog_pi_lao_jia_shi;

    /**
     * Opens the hours dialog. Its views are looked up only after show(), because the dialog builds
     * its content view when it is shown. The field is then focused and made single-line, and the
     * keyboard is requested after a delay.
     */
    private void showFanWeiDialogPiLaoJiaShi() {
        dialog_pi_lao_jia_shi = new AlertDialog.Builder(this).setView(LayoutInflater.from(AlarmSetActivity.this).inflate(R.layout.dialog_alarm_pilaojiashi, null))
                .show();
        //去掉白色外边框
        dialog_pi_lao_jia_shi.getWindow().setBackgroundDrawableResource(
                R.drawable.dialogbg);
        layoutCancelPiLao = dialog_pi_lao_jia_shi.findViewById(R.id.layout_quxiao_pilao);
        layoutConfirmPiLao = dialog_pi_lao_jia_shi.findViewById(R.id.layout_queding_pilao);
        edittextPiLao = dialog_pi_lao_jia_shi.findViewById(R.id.edittext_pilao);
        edittextPiLao.setVisibility(View.VISIBLE);
        //设置可获得焦点
        edittextPiLao.setFocusable(true);
        edittextPiLao.setFocusableInTouchMode(true);
        //请求获得焦点
        edittextPiLao.requestFocus();
        // 是否单行
        edittextPiLao.setSingleLine(true);
        openInputMethod(edittextPiLao);
        Display d = getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = dialog_pi_lao_jia_shi.getWindow().getAttributes(); //获取对话框当前的参数值
        // For a 1080 px wide display this gives 864 px; the int cast drops any fraction.
        p.width = (int) (d.getWidth() * .8);    //宽度设置为屏幕的0.8
        dialog_pi_lao_jia_shi.getWindow().setAttributes(p);     //设置生效
        // The prefill strips the suffix: "8 h" becomes "8 " after replace and "8" after trim, and
        // setSelection(1) puts the cursor after it.
        edittextPiLao.setText(textViewPiLaoShi.getText().toString().replace("h","").trim());
        edittextPiLao.setSelection(textViewPiLaoShi.getText().toString().replace("h","").trim().length());
        layoutConfirmPiLao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确定  刷写
                if (!edittextPiLao.getText().toString().trim().equals("")){
                    SPUtils.setParam(AlarmSetActivity.this,"pilaojiashi", edittextPiLao.getText().toString().trim());
                    dialog_pi_lao_jia_shi.dismiss();
                    textViewPiLaoShi.setText(edittextPiLao.getText().toString().trim() + " h");
                }else {
                    Toast.makeText(AlarmSetActivity.this,getString(R.string.bunengweikong),Toast.LENGTH_SHORT).show();
                }
            }
        });
        layoutCancelPiLao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_pi_lao_jia_shi.dismiss();
            }
        });
    }

    AlertDialog dialog_len_que_ye;

    /**
     * Follows the same flow as the hours dialog, but the temperature field is prefilled and saved
     * according to MyApplication.isInch.
     */
    private void showFanWeiDialogLenQueYe() {
        dialog_len_que_ye = new AlertDialog.Builder(this).setView(LayoutInflater.from(AlarmSetActivity.this).inflate(R.layout.dialog_alarm_temperature, null))
                .show();
        //去掉白色外边框
        dialog_len_que_ye.getWindow().setBackgroundDrawableResource(
                R.drawable.dialogbg);
        layoutCancelTemperature = dialog_len_que_ye.findViewById(R.id.layout_quxiao_temperature);
        layoutConfirmTemperature = dialog_len_que_ye.findViewById(R.id.layout_queding_temperature);
        edittextLenQueYe = dialog_len_que_ye.findViewById(R.id.edittext_lengqueye);
        edittextLenQueYe.setVisibility(View.VISIBLE);
        //设置可获得焦点
        edittextLenQueYe.setFocusable(true);
        edittextLenQueYe.setFocusableInTouchMode(true);
        //请求获得焦点
        edittextLenQueYe.requestFocus();
        // 是否单行
        edittextLenQueYe.setSingleLine(true);
        openInputMethod(edittextLenQueYe);
        Display d = getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = dialog_len_que_ye.getWindow().getAttributes(); //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * .8);    //宽度设置为屏幕的0.8
        dialog_len_que_ye.getWindow().setAttributes(p);     //设置生效
        // The suffix removed must match what initView or the confirm handler appended: "110 °C"
        // gives "110", and in inch mode the " F" suffix is stripped instead.
        if (!MyApplication.isInch) {
            edittextLenQueYe.setText(textViewLenQueYe.getText().toString().replace("°C","").trim());
            edittextLenQueYe.setSelection(textViewLenQueYe.getText().toString().replace("°C","").trim().length());
        }else {
            edittextLenQueYe.setText(textViewLenQueYe.getText().toString().replace("F","").trim());
            edittextLenQueYe.setSelection(textViewLenQueYe.getText().toString().replace("F","").trim().length());
        }
        layoutConfirmTemperature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确定  刷写
                if (!edittextLenQueYe.getText().toString().trim().equals("")){
                    dialog_len_que_ye.dismiss();
                    // In inch mode the typed value is converted with TemperatureToC before it is
                    // stored, while the label keeps the typed value with " F". The stored value
                    // therefore stays in the unit that non-inch mode displays.
                    if (!MyApplication.isInch) {
                        SPUtils.setParam(AlarmSetActivity.this,"temperature_lengqueye", edittextLenQueYe.getText().toString().trim());
                        textViewLenQueYe.setText(edittextLenQueYe.getText().toString().trim() + " °C");
                    } else {
                        SPUtils.setParam(AlarmSetActivity.this,"temperature_lengqueye", UnitChange.TemperatureToC(edittextLenQueYe.getText().toString().trim()));
                        textViewLenQueYe.setText(edittextLenQueYe.getText().toString().trim() + " F");
                    }
                }else {
                    Toast.makeText(AlarmSetActivity.this,AlarmSetActivity.this.getString(R.string.bunengweikong),Toast.LENGTH_SHORT).show();
                }
            }
        });
        layoutCancelTemperature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_len_que_ye.dismiss();
            }
        });
    }

    AlertDialog dialog_delete;
    /**
     * Opens the speed dialog. Prefill and save follow the same unit handling as the temperature
     * dialog, using km/h or MPH.
     */
    private void showFanWeiDialog() {
        dialog_delete = new AlertDialog.Builder(this).setView(LayoutInflater.from(AlarmSetActivity.this).inflate(R.layout.dialog_alarm_chesu, null))
                .show();
        //去掉白色外边框
        dialog_delete.getWindow().setBackgroundDrawableResource(
                R.drawable.dialogbg);
        layoutCancel = dialog_delete.findViewById(R.id.layout_quxiao);
        layoutConfirm = dialog_delete.findViewById(R.id.layout_queding);
        //设置可获得焦点
        textViewChange = dialog_delete.findViewById(R.id.textView_change);
        textViewChange.setVisibility(View.VISIBLE);
        textViewChange.setFocusable(true);
        textViewChange.setFocusableInTouchMode(true);
        //请求获得焦点
        textViewChange.requestFocus();
        // 是否单行
        textViewChange.setSingleLine(true);
        openInputMethod(textViewChange);
        Display d = getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = dialog_delete.getWindow().getAttributes(); //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * .8);    //宽度设置为屏幕的0.8
        dialog_delete.getWindow().setAttributes(p);     //设置生效
        // For example, "120 km/h" becomes "120", with the cursor placed at index 3.
        if (!MyApplication.isInch) {
            textViewChange.setText(textViewSpeed.getText().toString().replace("km/h","").trim());
            textViewChange.setSelection(textViewSpeed.getText().toString().replace("km/h","").trim().length());
        }else {
            textViewChange.setText(textViewSpeed.getText().toString().replace("MPH","").trim());
            textViewChange.setSelection(textViewSpeed.getText().toString().replace("MPH","").trim().length());
        }
        layoutConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确定  保存
                if (!textViewChange.getText().toString().trim().equals("")){
                    dialog_delete.dismiss();
                    textViewSpeed.setText(textViewChange.getText().toString().trim() + " km/h");
                    // In inch mode the typed MPH value is converted with speedEnToGong before it
                    // is stored, and the label shows the typed value with " MPH".
                    if (!MyApplication.isInch) {
                        SPUtils.setParam(AlarmSetActivity.this,"speed_alarm", textViewChange.getText().toString().trim());
                        textViewSpeed.setText(textViewChange.getText().toString().trim() + " km/h");
                    } else {
                        SPUtils.setParam(AlarmSetActivity.this,"speed_alarm", UnitChange.speedEnToGong(textViewChange.getText().toString().trim()));
                        textViewSpeed.setText(textViewChange.getText().toString().trim() + " MPH");
                    }
                }else {
                    Toast.makeText(AlarmSetActivity.this,getString(R.string.bunengweikong),Toast.LENGTH_SHORT).show();
                }
            }
        });
        layoutCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_delete.dismiss();
            }
        });
    }

    /**
     * Requests the soft keyboard for the given field 200 ms later, giving the just-shown dialog
     * time to lay out and focus the field. The task cancels its own Timer so the Timer's
     * background thread ends after the single run.
     */
    public void openInputMethod(EditText editText) {
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) editText
                        .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
                timer.cancel();
            }
        }, 200);
    }

}
