/*
 * Collects one car's details on a form whose tappable rows each open an input: a free-text dialog,
 * a year picker, a two-choice picker, a weight entry dialog, or a manufacturer-selection activity
 * whose reply comes back through onActivityResult. Each input writes its confirmed value into the
 * row's TextView, and those TextViews are the only store of the form's state until save. The
 * picker dialogs share the broth_year and ranYou_type fields with PickValueListener, which updates
 * them while the wheel scrolls; confirm handlers read them afterwards. Saving validates the
 * required rows, inserts one row through MySqlite, records the new car number under "save_number"
 * in SPUtils and closes the screen.
 */
package com.belnoro.neutral_obd.module.carinfo.activity;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.module.carinfo.bean.CalendarHelper;
import com.belnoro.neutral_obd.utils.TimeUtil;
import com.belnoro.neutral_obd.popupwindow.QNumberPicker;
import com.belnoro.neutral_obd.sqlite.MySqlite;
import com.belnoro.neutral_obd.utils.SPUtils;

import java.lang.reflect.Field;
import java.util.Timer;
import java.util.TimerTask;

/**
 * One OnClickListener, this activity itself, serves every row, the save button and the back arrow;
 * onClick tells them apart by view id.
 */
public class AddCarActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Tags the manufacturer-selection request so onActivityResult can recognise its reply.
     */
    private static final int REQUEST_CODE = 551;

    private ConstraintLayout layoutName;
    private ConstraintLayout layoutCheLangShiBieMa;
    private ConstraintLayout layoutYear;
    private ConstraintLayout layoutZhiZaoShang;
    private ConstraintLayout layoutXinHao;
    private ConstraintLayout layoutFaDongJiPai;
    private ConstraintLayout layoutRanYouLeiXin;
    private ConstraintLayout layoutCarWeight;

    private TextView textViewCheName;
    private TextView textViewCheLangShiBieMa;
    private TextView textViewYear;
    private TextView textViewZhiZaoShang;
    private TextView textViewXinHao;
    private TextView textViewFaDongJiPai;
    private TextView textViewRanYouType;
    private TextView textViewCarWeight;

    private TextView textViewSave;
    private ImageView imageViewAddCarBack;
    /**
     * Last manufacturer string returned by SelectManufacturerActivity; it is also shown in
     * textViewZhiZaoShang.
     */
    private String zhi_zao;
    private MySqlite mySqlite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run after setContentView, because every findViewById there needs the
        // inflated activity_addnewcar layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addnewcar);
        getSupportActionBar().hide();
        initView();
    }

    private void initView() {
        // One MySqlite instance per activity, used by saveHistoryData for both the row count and
        // the insert.
        mySqlite = new MySqlite(AddCarActivity.this);

        layoutName = (ConstraintLayout) findViewById(R.id.layout_name);
        layoutCheLangShiBieMa = (ConstraintLayout) findViewById(R.id.layout_cheliangshibiema);
        layoutYear = (ConstraintLayout) findViewById(R.id.layout_nianfen);
        layoutZhiZaoShang = (ConstraintLayout) findViewById(R.id.layout_zhizaoshang);
        layoutXinHao = (ConstraintLayout) findViewById(R.id.layout_xinghao);
        layoutFaDongJiPai = (ConstraintLayout) findViewById(R.id.layout_fadongjipailiang);
        layoutRanYouLeiXin = (ConstraintLayout) findViewById(R.id.layout_ranyouleixing);
        layoutCarWeight = (ConstraintLayout) findViewById(R.id.layout_chezhong);

        // Registering this activity on every row routes all taps to the single onClick switch
        // below.
        layoutName.setOnClickListener(this);
        layoutCheLangShiBieMa.setOnClickListener(this);
        layoutYear.setOnClickListener(this);
        layoutZhiZaoShang.setOnClickListener(this);
        layoutXinHao.setOnClickListener(this);
        layoutFaDongJiPai.setOnClickListener(this);
        layoutRanYouLeiXin.setOnClickListener(this);
        layoutCarWeight.setOnClickListener(this);

        textViewCheName = (TextView) findViewById(R.id.textView_cheName);
        textViewCheLangShiBieMa = (TextView) findViewById(R.id.textView_cheliangshibiema);
        textViewYear = (TextView) findViewById(R.id.textView_nianfen);
        textViewZhiZaoShang = (TextView) findViewById(R.id.textView_zhizaoshang);
        textViewXinHao = (TextView) findViewById(R.id.textView_xinghao);
        textViewFaDongJiPai = (TextView) findViewById(R.id.textView_fadongjipailiang);
        textViewRanYouType = (TextView) findViewById(R.id.textView_ranyouleixing);
        textViewCarWeight = (TextView) findViewById(R.id.textView_chezhong);

        textViewSave = (TextView) findViewById(R.id.textView_save);
        textViewSave.setOnClickListener(this);

        imageViewAddCarBack = (ImageView) findViewById(R.id.imageView_add_car_back);
        imageViewAddCarBack.setOnClickListener(this);
    }

    /**
     * Rows taking free text pass a type code to showChangeName (0 name, 1 identification row, 4
     * model, 5 engine row); that code later picks which TextView receives the entered text.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView_add_car_back:
                finish();
                break;
            case R.id.layout_name:
                showChangeName(0);
                break;
            case R.id.layout_cheliangshibiema:
                showChangeName(1);
                break;
            case R.id.layout_nianfen:
                showSelectYear();
                break;
            case R.id.layout_zhizaoshang:
                // The manufacturer comes from a separate screen rather than a dialog; its answer
                // arrives in onActivityResult under REQUEST_CODE.
                Intent intent_zhizao = new Intent(AddCarActivity.this, SelectManufacturerActivity.class);
                startActivityForResult(intent_zhizao, REQUEST_CODE);
                break;
            case R.id.layout_xinghao:
                showChangeName(4);
                break;
            case R.id.layout_fadongjipailiang:
                showChangeName(5);
                break;
            case R.id.layout_ranyouleixing:
                showRanYouType();
                break;
            case R.id.layout_chezhong:
                showChangeNameNumber();
                break;
            case R.id.textView_save:
                saveHistoryData();
                break;
        }
    }

    /**
     * Opens the weight entry dialog; the dialog and its view fields are reassigned on every call,
     * so the listeners below always act on the dialog just shown.
     */
    private void showChangeNameNumber() {
        dialog_car_weight = new AlertDialog.Builder(AddCarActivity.this).setView(LayoutInflater.from(AddCarActivity.this).inflate(R.layout.dialog_chezhong, null)).show();
        dialog_car_weight.getWindow().setBackgroundDrawableResource(R.drawable.dialogbg);
        layoutCancelCarWeight = (ConstraintLayout) dialog_car_weight.findViewById(R.id.layout_quxiao_chezhong);
        layoutConfirmCarWeight = (ConstraintLayout) dialog_car_weight.findViewById(R.id.layout_queding_chezhong);
        textViewDialogCarWeight = (EditText) dialog_car_weight.findViewById(R.id.textView_dialogchezhong);
        textViewDialogCarWeight.setVisibility(View.VISIBLE);
        textViewDialogCarWeight.setFocusable(true);
        textViewDialogCarWeight.setFocusableInTouchMode(true);
        textViewDialogCarWeight.requestFocus();
        textViewDialogCarWeight.setSingleLine(true);

        // The keyboard is requested after a delay because the EditText only holds focus once the
        // dialog window is showing.
        openInputMethod(textViewDialogCarWeight);

        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog_car_weight.getWindow().getAttributes();  //获取对话框当前的参数值
        // The dialog is sized to 80% of the screen width, e.g. a 1080 px wide display gives an 864
        // px dialog.
        p.width = (int) (d.getWidth() * 0.8);

        dialog_car_weight.getWindow().setAttributes(p);     //设置生效

        layoutConfirmCarWeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only input keeps the dialog open; otherwise the untrimmed
                // text is copied, and trimming happens later in saveHistoryData.
                if (!textViewDialogCarWeight.getText().toString().trim().equals("")) {
                    dialog_car_weight.dismiss();
                    textViewCarWeight.setText(textViewDialogCarWeight.getText().toString());
                }
            }
        });
        layoutCancelCarWeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_car_weight.dismiss();
            }
        });

    }

    /**
     * Shows the soft keyboard for edit 200 ms after scheduling, so the freshly shown dialog can
     * take focus first. The call runs on the Timer's own thread, not the main thread, and each
     * call creates a new Timer, cancelled once the keyboard is requested.
     */
    public void openInputMethod(final EditText edit) {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) edit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(edit, 0);
                timer.cancel();
            }
        }, 200);
    }

    /**
     * Required rows are name, identification row, year, manufacturer and model; the engine, fuel
     * and weight rows are optional.
     */
    private void saveHistoryData() {
        // A required row fails if its text equals the qingwanshang string or is empty after
        // trimming; for example a form with everything filled except the year only shows the
        // toast, inserts nothing and stays open.
        if (textViewCheName.getText().equals(getString(R.string.qingwanshang)) || textViewCheLangShiBieMa.getText().equals(getString(R.string.qingwanshang)) ||
                textViewYear.getText().equals(getString(R.string.qingwanshang)) || textViewZhiZaoShang.getText().equals(getString(R.string.qingwanshang)) ||
                textViewXinHao.getText().equals(getString(R.string.qingwanshang)) || textViewCheName.getText().toString().trim().equals("") ||
                textViewCheLangShiBieMa.getText().toString().trim().equals("") || textViewYear.getText().toString().trim().equals("") || textViewZhiZaoShang.getText().toString().trim().equals("") ||
                textViewXinHao.getText().toString().trim().equals("")) {
            Toast.makeText(AddCarActivity.this, getString(R.string.qingwanshang), Toast.LENGTH_SHORT).show();
        } else {
            ContentValues values = new ContentValues();
            values.put("car_name", textViewCheName.getText().toString().trim());
            values.put("car_shibiema", textViewCheLangShiBieMa.getText().toString().trim());
            values.put("car_nianfen", textViewYear.getText().toString().trim());
            values.put("car_zhizaoshang", textViewZhiZaoShang.getText().toString().trim());
            values.put("car_xinghao", textViewXinHao.getText().toString().trim());
            // Optional rows left empty or still showing the qingwanshang string are stored as that
            // same string, so each of these columns always gets a value.
            if (textViewFaDongJiPai.getText().toString().trim().equals("") || textViewFaDongJiPai.getText().toString().trim().equals(getString(R.string.qingwanshang))) {
                values.put("car_fadongjipailiang", getString(R.string.qingwanshang));
            } else {
                values.put("car_fadongjipailiang", textViewFaDongJiPai.getText().toString().trim());
            }
            if (textViewRanYouType.getText().toString().trim().equals("") || textViewRanYouType.getText().toString().trim().equals(getString(R.string.qingwanshang))) {
                values.put("car_ranyouleixing", getString(R.string.qingwanshang));
            } else {
                values.put("car_ranyouleixing", textViewRanYouType.getText().toString().trim());
            }
            if (textViewCarWeight.getText().toString().trim().equals("") || textViewCarWeight.getText().toString().trim().equals(getString(R.string.qingwanshang))) {
                values.put("car_zhong", getString(R.string.qingwanshang));
            } else {
                values.put("car_zhong", textViewCarWeight.getText().toString().trim());
            }
            // The new car number is one more than the current row count, e.g. three stored cars
            // give "4"; it is put into the values as a string.
            int carNumber = mySqlite.fintDataCount()+1;
            values.put("car_number", carNumber + "");
            mySqlite.insert(values);
            Toast.makeText(AddCarActivity.this, getString(R.string.baocunchenggong), Toast.LENGTH_SHORT).show();
            // The same number is saved as a string under "save_number" before the screen closes.
            SPUtils.setParam(AddCarActivity.this, "save_number", carNumber + "");
            finish();
        }
    }

    /**
     * Opens a two-entry picker whose values 0 and 1 are shown as the qiyou and chaiyou strings.
     */
    private void showRanYouType() {
        dialog_flue = new AlertDialog.Builder(AddCarActivity.this).setView(LayoutInflater.from(AddCarActivity.this).inflate(R.layout.dialog_ranyouleixing, null)).show();
        dialog_flue.getWindow().setBackgroundDrawableResource(R.drawable.dialogbg);
        layoutCancelRanYou = (ConstraintLayout) dialog_flue.findViewById(R.id.layout_quxiao_ranyou);
        layoutConfirmRanYou = (ConstraintLayout) dialog_flue.findViewById(R.id.layout_queding_ranyou);
        popupRanYouPick = (QNumberPicker) dialog_flue.findViewById(R.id.popup_ranyou_pick);
        final String[] numbers = new String[]{getString(R.string.qiyou), getString(R.string.chaiyou)};

        // The divider colour is applied through reflection before the values are set.
        setNumberPickerDividerColor(popupRanYouPick);
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so the
        // wheel can only be scrolled, not typed into.
        popupRanYouPick.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        popupRanYouPick.setMinValue(0);
        popupRanYouPick.setMaxValue(1);
        popupRanYouPick.setDisplayedValues(numbers);
        // ranYou_type is a field, so the picker reopens at the last choice, and at index 0 on
        // first use.
        popupRanYouPick.setValue(ranYou_type);
        popupRanYouPick.setOnValueChangedListener(new AddCarActivity.PickValueListener());

        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog_flue.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.8);

        dialog_flue.getWindow().setAttributes(p);     //设置生效

        layoutConfirmRanYou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_flue.dismiss();
                // The label is looked up from ranYou_type, which PickValueListener updates while
                // scrolling; confirming without scrolling keeps the previous choice.
                textViewRanYouType.setText(numbers[ranYou_type]);
            }
        });
        layoutCancelRanYou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_flue.dismiss();
            }
        });
    }

    /**
     * Opens a year wheel ranging from 1945 to the current year as given by CalendarHelper.
     */
    private void showSelectYear() {
        dialog_year = new AlertDialog.Builder(AddCarActivity.this).setView(LayoutInflater.from(AddCarActivity.this).inflate(R.layout.dialog_nainfen, null)).show();
        dialog_year.getWindow().setBackgroundDrawableResource(R.drawable.dialogbg);
        layoutCancelYear = (ConstraintLayout) dialog_year.findViewById(R.id.layout_quxiao_nianfen);
        layoutConfirmYear = (ConstraintLayout) dialog_year.findViewById(R.id.layout_queding_nianfen);
        popupMonthPick = (QNumberPicker) dialog_year.findViewById(R.id.popup_month_pick);
        String broth = TimeUtil.getYearMonthDay();

        // broth_year is reset on every opening: when the date string splits on "-" into at least
        // three parts, the first part is parsed as the year; otherwise CalendarHelper's current
        // year is used.
        String[] splitTime = broth.split("-");
        if (splitTime.length < 3) {
            broth_year = CalendarHelper.getYear();
        } else {
            broth_year = Integer.parseInt(splitTime[0]);
        }

        popupMonthPick.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        popupMonthPick.setMinValue(1945);
        popupMonthPick.setMaxValue(CalendarHelper.getYear());
        popupMonthPick.setValue(broth_year);
        popupMonthPick.setOnValueChangedListener(new AddCarActivity.PickValueListener());

        setNumberPickerDividerColor(popupMonthPick);
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog_year.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.8);

        dialog_year.getWindow().setAttributes(p);     //设置生效

        // Confirm writes broth_year as text; cancel leaves the row unchanged, and a year scrolled
        // before cancelling is overwritten at the next opening.
        layoutConfirmYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_year.dismiss();
                textViewYear.setText(broth_year + "");
            }
        });
        layoutCancelYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_year.dismiss();
            }
        });
    }

    // Recolours the picker's selection divider through reflection on the private field.
    public void setNumberPickerDividerColor(NumberPicker picker) {
        // Scans NumberPicker's declared fields for the first one named mSelectionDivider and
        // replaces it with a ColorDrawable of R.color.green; with no field of that name the picker
        // keeps its default divider.
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    ColorDrawable colorDrawable = new ColorDrawable(this.getResources().getColor(R.color.green));
                    pf.set(picker, colorDrawable);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    /**
     * Holds the text-entry dialog most recently opened by showChangeName; its confirm and cancel
     * listeners dismiss it.
     */
    AlertDialog dialog_delete;

    private EditText textViewChange;
    private ConstraintLayout layoutCancel;
    private ConstraintLayout layoutConfirm;

    private ConstraintLayout layoutCancelYear;
    private ConstraintLayout layoutConfirmYear;
    private QNumberPicker popupMonthPick;
    /**
     * Selected year: written by showSelectYear at opening and by PickValueListener while
     * scrolling, read by the year confirm handler.
     */
    private int broth_year;
    AlertDialog dialog_year;

    private QNumberPicker popupRanYouPick;
    /**
     * Selected fuel index, 0 or 1, indexing the numbers array in showRanYouType; it keeps its
     * value between openings.
     */
    private int ranYou_type;
    AlertDialog dialog_flue;
    private ConstraintLayout layoutCancelRanYou;
    private ConstraintLayout layoutConfirmRanYou;

    private ConstraintLayout layoutCancelCarWeight;
    private ConstraintLayout layoutConfirmCarWeight;
    AlertDialog dialog_car_weight;
    private EditText textViewDialogCarWeight;

    /**
     * A new instance is attached to each picker; it works out which field to update by comparing
     * the reporting picker with the current picker fields.
     */
    class PickValueListener implements NumberPicker.OnValueChangeListener {

        private int action;

        public PickValueListener() {
        }

        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            // Identity comparison works because popupMonthPick and popupRanYouPick are reassigned
            // each time their dialog opens, so they refer to the pickers currently shown.
            if (picker == popupMonthPick) {
                broth_year = newVal;
            } else if (picker == popupRanYouPick) {
                ranYou_type = newVal;
            }
        }
    }

    /**
     * Opens the shared free-text dialog; type decides which row the confirmed text goes to, and a
     * code matching none of the branches below only opens and dismisses the dialog.
     */
    private void showChangeName(final int type) {
        dialog_delete = new AlertDialog.Builder(AddCarActivity.this).setView(LayoutInflater.from(AddCarActivity.this).inflate(R.layout.dialog_alarm, null)).show();
        dialog_delete.getWindow().setBackgroundDrawableResource(R.drawable.dialogbg);
        layoutCancel = (ConstraintLayout) dialog_delete.findViewById(R.id.layout_quxiao);
        layoutConfirm = (ConstraintLayout) dialog_delete.findViewById(R.id.layout_queding);
        textViewChange = (EditText) dialog_delete.findViewById(R.id.textView_change);
        textViewChange.setVisibility(View.VISIBLE);
        textViewChange.setFocusable(true);
        textViewChange.setFocusableInTouchMode(true);
        textViewChange.requestFocus();
        textViewChange.setSingleLine(true);

        openInputMethod(textViewChange);

        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog_delete.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.8);

        dialog_delete.getWindow().setAttributes(p);     //设置生效

        // Each recognised code clears the input, so the dialog opens empty rather than prefilled
        // with the row's current text.
        if (type == 0) {
            textViewChange.setText("");
        }
        if (type == 1) {
            textViewChange.setText("");
        }
        if (type == 3) {
            textViewChange.setText("");
        }
        if (type == 4) {
            textViewChange.setText("");
        }
        if (type == 5) {
            textViewChange.setText("");
        }

        layoutConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only text is ignored and the dialog stays open until
                // cancelled.
                if (!textViewChange.getText().toString().trim().equals("")) {
                    dialog_delete.dismiss();

                    // Codes 0, 1, 3, 4 and 5 write to the name, identification, manufacturer,
                    // model and engine rows respectively.
                    if (type == 0) {
                        textViewCheName.setText(textViewChange.getText().toString());
                    }
                    if (type == 1) {
                        textViewCheLangShiBieMa.setText(textViewChange.getText().toString());
                    }
                    if (type == 3) {
                        textViewZhiZaoShang.setText(textViewChange.getText().toString());
                    }
                    if (type == 4) {
                        textViewXinHao.setText(textViewChange.getText().toString());
                    }
                    if (type == 5) {
                        textViewFaDongJiPai.setText(textViewChange.getText().toString());
                    }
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
     * Any result code is accepted; only the request code and a non-null reply Intent are checked
     * before reading the extras.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                // The manufacturer name is read from the extra keyed "second" and shown at once in
                // its row.
                zhi_zao = bundle.getString("second");
                textViewZhiZaoShang.setText(zhi_zao);
            }
        }
    }
}
