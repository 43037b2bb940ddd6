/*
 * Shows and edits one vehicle record kept in a local SQLite table, picking the record from the
 * "state" extra of the launching intent and writing the form back as a replacement row. onCreate
 * sets up the views, and initView then calls handleCarInfoData. For state "1" that method uses the
 * stored row whose VIN matches the VIN read from the OBD connection, or a blank bean, and overlays
 * that VIN and the protocol name. For "2" it uses the first stored row, and for "3" the row found
 * by the "vin" extra. Year, fuel type and manufacturer are chosen in separate screens whose
 * answers come back through onActivityResult under request codes 1, 2 and 3. The VIN in dataBean
 * is the key that both save and delete use, and the "more" menu can switch vehicles or delete, but
 * deletion is refused while MyApplication.isConnect is true.
 */
package com.belnoro.neutral_obd.module.carinfo.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.app.MyApplication;
import com.belnoro.neutral_obd.module.menu.activity.SetActivity;
import com.belnoro.neutral_obd.module.modenine.bean.ModeNineTool;
import com.belnoro.neutral_obd.sqlite.CarDataBean;
import com.belnoro.neutral_obd.sqlite.MySqlite;
import com.belnoro.neutral_obd.tool.ConnectTool;
import com.release.alert.Alert;

import java.util.List;

/**
 * Registers itself as the click listener for every clickable view, so all taps go through the
 * single onClick switch below.
 */
public class CarInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Form fields: a bean value that is null, empty or "0" is shown as an empty field, and an
     * empty field is stored as "0", so the two conversions mirror each other.
     */
    private EditText nameTv, vinTv,obdTv, yearTv, zhiZaoShangTv, xinHaoTv, paiLangTv, fuelTypeTv, carWeightTv;
    private LinearLayout yearLayout, zhiZaoShangLayout, fuelTypeLayout;
    private ImageButton imageButton;
    private TextView moreButton;
    private Button saveButton;
    private Alert mAlert;

    /**
     * Created in handleCarInfoData, which runs from onCreate, so it exists before any click
     * handler reads or writes the table.
     */
    MySqlite reMySqlite;
    /**
     * Starts as an empty bean so that a missing state or an unmatched VIN still leaves a usable
     * object; its VIN is the key for both delete and the delete-then-insert save.
     */
    private CarDataBean dataBean = new CarDataBean();
    /**
     * Set only on the state "3" path; when true, the more menu leaves out the switch-vehicle item
     * even if several rows exist.
     */
    private boolean isCarThreeDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset on every creation so a recreated activity does not keep an old value before the
        // intent is read again.
        isCarThreeDetail = false;
        // The layout must be set before initView, because every findViewById call there needs the
        // inflated views.
        setContentView(R.layout.activity_car_info);
        getSupportActionBar().hide();
        initView();
    }


    /**
     * Both the year field and its row open the year picker, and both the manufacturer field and
     * its row open the manufacturer picker; fuel type reacts only to its row.
     */
    private void initView() {
        nameTv = findViewById(R.id.car_info_detail_name);
        vinTv = findViewById(R.id.car_info_detail_vin);
        obdTv = findViewById(R.id.car_info_detail_obd);
        yearTv = findViewById(R.id.car_info_detail_year);
        zhiZaoShangTv = findViewById(R.id.car_info_detail_zhizaoshang);
        zhiZaoShangTv.setOnClickListener(this);
        yearTv.setOnClickListener(this);
        xinHaoTv = findViewById(R.id.car_info_detail_xinghao);
        paiLangTv = findViewById(R.id.car_info_detail_pailiang);
        fuelTypeTv = findViewById(R.id.car_info_detail_type);
        carWeightTv = findViewById(R.id.car_info_detail_chezhong);
        imageButton = findViewById(R.id.imageView_back_set);
        imageButton.setOnClickListener(this);
        moreButton = findViewById(R.id.car_info_more_button);
        moreButton.setOnClickListener(this);
        saveButton = findViewById(R.id.car_info_save_button);
        saveButton.setOnClickListener(this);
        yearLayout = findViewById(R.id.car_info_year_button);
        yearLayout.setOnClickListener(this);
        zhiZaoShangLayout = findViewById(R.id.car_info_zhizao_button);
        zhiZaoShangLayout.setOnClickListener(this);
        fuelTypeLayout = findViewById(R.id.car_info_type_button);
        fuelTypeLayout.setOnClickListener(this);


        // Runs last because it writes into every form field, which must all be assigned by this
        // point.
        handleCarInfoData();
    }

    private void handleCarInfoData() {
        reMySqlite = new MySqlite(this);
        List<CarDataBean> carListBeans = reMySqlite.queryAllCarData();
        // With an empty table the more button is hidden; saveCarInfoHandle makes it visible again
        // once a row exists.
        if(carListBeans.size() <=0 ) {
            moreButton.setVisibility(View.GONE);
        }

        //打开详情的时候，判断跳转方式，取不同的数据
        String state = getIntent().getStringExtra("state");
        // Without a state extra nothing is loaded, dataBean stays the empty bean and the fields
        // keep the text the layout gives them.
        if (state == null)
            return;

        if (state.equals("1")) { // 使用当前连接车辆的识别码和协议
            if (carListBeans.size() > 0) {
                for (int i = 0; i < carListBeans.size(); i++) {
                    // The VIN is read from the connection once per row compared; on a match the
                    // stored row, with all its fields, becomes the record shown.
                    if (carListBeans.get(i).getCar_shi_bie_ma().equals(ModeNineTool.readOBDVINCode(this))) {
                        // 如果列表中包含此条数据，
                        dataBean = carListBeans.get(i);
                        break;
                    }
                }
            }
            // These run whether or not a row matched, so with no match the form shows a new record
            // holding only the connected VIN and the protocol name in the OBD field.
            dataBean.setCar_shi_bie_ma(ModeNineTool.readOBDVINCode(this));
            dataBean.setCar_number(ConnectTool.readConnectedProtocolName(this));

        } else if (state.equals("2")) { // 取列表中的第一条数据
            if ( carListBeans.size() > 0) {
                dataBean = carListBeans.get(0);
            } else  {
                // finish() only asks the activity to close and has no return after it, so the
                // method goes on and fills the form from the empty bean.
                finish();
            }
        } else if (state.equals("3")) {
            String carVin = getIntent().getStringExtra("vin");
            if (carVin == null){
                finish();
                return;
            }

            // Looks the row up by the VIN passed in the "vin" extra; a missing extra or a missing
            // row closes the screen before any field is filled.
            dataBean = reMySqlite.findByCarName(carVin);

            if (dataBean == null) {
                finish();
                return;
            }

            isCarThreeDetail = true;
        }
        // Each field follows the same rule: null, "" or "0" shows as empty. For example, a year
        // saved blank is stored as "0" by insertOneData and shown blank again here.
        if (dataBean.getCar_name() == null) {
            nameTv.setText("");
        } else if (dataBean.getCar_name().equals("") || dataBean.getCar_name().equals("0")) {
            nameTv.setText("");
        } else {
            nameTv.setText(dataBean.getCar_name());
        }

        if (dataBean.getCar_shi_bie_ma() == null) {
            vinTv.setText("");
        } else if (dataBean.getCar_shi_bie_ma().equals("") || dataBean.getCar_shi_bie_ma().equals("0")) {
            vinTv.setText("");
        } else {
            vinTv.setText(dataBean.getCar_shi_bie_ma()); // 设置识别码
        }

        if (dataBean.getCar_number() == null) {
            obdTv.setText("");
        } else if (dataBean.getCar_number().equals("") || dataBean.getCar_number().equals("0")) {
            obdTv.setText("");
        } else {
           // The OBD field shows car_number, which the state "1" path fills with the connected
           // protocol name.
           obdTv.setText(dataBean.getCar_number());
        }


        if (dataBean.getCar_nian_fen() == null) {
            yearTv.setText("");
        } else if (dataBean.getCar_nian_fen().equals("") || dataBean.getCar_nian_fen().equals("0")) {
            yearTv.setText("");
        } else {
            yearTv.setText(dataBean.getCar_nian_fen());
        }

        if (dataBean.getCar_zhi_zao_shang() == null) {
            zhiZaoShangTv.setText("");
        } else if (dataBean.getCar_zhi_zao_shang().equals("") || dataBean.getCar_zhi_zao_shang().equals("0")) {
            zhiZaoShangTv.setText("");
        } else {
            zhiZaoShangTv.setText(dataBean.getCar_zhi_zao_shang());
        }

        if (dataBean.getCar_xing_hao() == null) {
            xinHaoTv.setText("");
        } else if (dataBean.getCar_xing_hao().equals("") || dataBean.getCar_xing_hao().equals("0")) {
            xinHaoTv.setText("");
        } else {
            xinHaoTv.setText(dataBean.getCar_xing_hao()); // 设置型号
        }

        if (dataBean.getCar_fa_dong_ji_pai_liang() == null) {
            paiLangTv.setText("");
        } else if (dataBean.getCar_fa_dong_ji_pai_liang().equals("") || dataBean.getCar_fa_dong_ji_pai_liang().equals("0")) {
            paiLangTv.setText("");
        } else {
            paiLangTv.setText(dataBean.getCar_fa_dong_ji_pai_liang()); // 设置排量
        }

        if (dataBean.getCar_ran_you_lei_xing() == null) {
            fuelTypeTv.setText("");
        } else if (dataBean.getCar_ran_you_lei_xing().equals("") || dataBean.getCar_ran_you_lei_xing().equals("0")) {
            fuelTypeTv.setText("");
        } else  if (dataBean.getCar_ran_you_lei_xing() != null) {
            fuelTypeTv.setText(dataBean.getCar_ran_you_lei_xing()); // 设置燃油类型
        }


        if (dataBean.getCar_che_zhong() == null) {
            carWeightTv.setText("");
        } else if (dataBean.getCar_che_zhong().equals("") || dataBean.getCar_che_zhong().equals("0")) {
            carWeightTv.setText("");
        } else  if (dataBean.getCar_che_zhong() != null) {
            carWeightTv.setText(dataBean.getCar_che_zhong()); // 设置车重
        }
    }

    /**
     * Trims each field and stores an empty result as "0"; for example " ABC " is stored as "ABC"
     * and "   " as "0". It only inserts, so the caller must remove the old row first or the table
     * gains a duplicate.
     */
    private void insertOneData() {
        // 保存一条数据到数据库，空值存为 "0"
        ContentValues values = new ContentValues();
        if (!nameTv.getText().toString().trim().equals("")) {
            values.put("car_name", nameTv.getText().toString().trim());
        } else {
            values.put("car_name", "0");
        }

        if (!vinTv.getText().toString().trim().equals("")) {
            // The VIN column is also the value that del_by_name matches when this row is later
            // replaced or deleted.
            values.put("car_shibiema", vinTv.getText().toString().trim());
        } else {
            values.put("car_shibiema", "0");
        }


        if (!yearTv.getText().toString().trim().equals("")) {
            values.put("car_nianfen", yearTv.getText().toString().trim());
        } else {
            values.put("car_nianfen", "0");
        }

        if (!zhiZaoShangTv.getText().toString().trim().equals("")) {
            values.put("car_zhizaoshang", zhiZaoShangTv.getText().toString().trim());
        } else {
            values.put("car_zhizaoshang", "0");
        }

        if (!xinHaoTv.getText().toString().trim().equals("")) {
            values.put("car_xinghao", xinHaoTv.getText().toString().trim());
        } else {
            values.put("car_xinghao", "0");
        }

        if (!paiLangTv.getText().toString().trim().equals("")) {
            values.put("car_fadongjipailiang", paiLangTv.getText().toString().trim());
        } else {
            values.put("car_fadongjipailiang", "0");
        }

        if (!fuelTypeTv.getText().toString().trim().equals("")) {
            values.put("car_ranyouleixing", fuelTypeTv.getText().toString().trim());
        } else {
            values.put("car_ranyouleixing", "0");
        }

        if (!carWeightTv.getText().toString().trim().equals("")) {
            values.put("car_zhong", carWeightTv.getText().toString().trim());
        } else {
            values.put("car_zhong", "0");
        }

        if (!obdTv.getText().toString().trim().equals("")) {
            // The protocol text shown in the OBD field goes into the car_number column, the same
            // column handleCarInfoData reads back into obdTv.
            values.put("car_number", obdTv.getText().toString().trim());
        } else {
            values.put("car_number", "0");
        }
        // The table is written only here and in the deletes; the pickers change nothing until the
        // user taps save.
        reMySqlite.insert(values);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.car_info_more_button:
                moreEventHandle(v);
                break;
            case R.id.car_info_save_button:
                saveCarInfoHandle();
                break;
            case R.id.car_info_detail_year:
            case R.id.car_info_year_button:
                // Sends picker type 1 with the current text so the picker can preselect it;
                // request code 1 is what onActivityResult maps back to the year field.
                Intent intent = new Intent(CarInfoActivity.this, SelectInfoActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("value", yearTv.getText().toString());
                startActivityForResult(intent, 1);
                break;
            case R.id.imageView_back_set:
                finish();
                break;
            case R.id.car_info_type_button:
                // Picker type 2 is used for fuel type, and its answer returns under request code
                // 2.
                Intent intent2 = new Intent(CarInfoActivity.this, SelectInfoActivity.class);
                intent2.putExtra("type", 2);
                intent2.putExtra("value", fuelTypeTv.getText().toString());
                startActivityForResult(intent2, 2);
                break;
            case R.id.car_info_detail_zhizaoshang:
            case R.id.car_info_zhizao_button:
                // The manufacturer picker is a separate screen, and its answer comes back in the
                // "second" extra under request code 3, not in "result".
                Intent intent3 = new Intent(CarInfoActivity.this, SelectManufacturerActivity.class);
                intent3.putExtra("value", zhiZaoShangTv.getText().toString());
                startActivityForResult(intent3, 3);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so any returned data intent overwrites the field, while
        // a back press that returns no intent leaves the field unchanged.
        if (requestCode == 1) {
            if (data != null) {
                String result = data.getStringExtra("result");
                yearTv.setText(result);
            }

        } else if (requestCode == 2) {
            if (data != null) {
                String result = data.getStringExtra("result");
                fuelTypeTv.setText(result);
            }
        } else if (requestCode == 3) {
            if (data != null) {
                zhiZaoShangTv.setText(data.getExtras().getString("second"));
            }
        }
    }

    /**
     * Queries the table again on each tap, so the menu reflects rows added or removed since the
     * screen opened.
     */
    private void moreEventHandle(View v) {
        List<CarDataBean> carListBeans = reMySqlite.queryAllCarData();
        Log.d("自定义打印TAG", "moreEventHandle: " + carListBeans.size());
        // Two items (0 switch vehicle, 1 delete) are offered only when more than one row exists
        // and the screen was not opened for a specific VIN; otherwise delete is the only item at
        // index 0, so the position checks differ between the branches.
        if (carListBeans.size() > 1 && !isCarThreeDetail) {
            // The Alert is created once and reused, but builder is called again on every tap, so
            // each tap builds its items afresh.
            if (mAlert == null) {
                mAlert = new Alert(this);
            }
            mAlert
                    .builder(Alert.Type.BOTTOM)
                    .addItem(getString(R.string.select_vehicle))
                    .addItem(getString(R.string.shanchuxinxi))
                    .setBottomCancelBtnColor(ContextCompat.getColor(this, R.color.black))
                    .setOnItemClickListener(new Alert.OnAlertItemClickListener() {
                        @Override
                        public void onItemClick(View v, int position) {
                            if (position == 0) {
                                // 列表切换页面
                                Intent intent = new Intent(CarInfoActivity.this, CarListActivity.class);
                                startActivity(intent);
                            } else {
                                // Deleting the record is refused while a connection is active, and
                                // a toast explains why.
                                if (MyApplication.isConnect) {
                                    Toast.makeText(CarInfoActivity.this, getString(R.string.deleted_car_tip), Toast.LENGTH_SHORT).show();
                                } else {
                                    //删除当前车辆数据，返回setActivity 并清除其上的activity
                                    reMySqlite.del_by_name(dataBean.getCar_shi_bie_ma());
                                    Intent intent = new Intent(CarInfoActivity.this, SetActivity.class);
                                    // CLEAR_TOP makes an existing SetActivity in the task come to
                                    // the front and closes the activities above it, this screen
                                    // included.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                }
                            }
                        }
                    })
                    .show();
        } else {
            if (mAlert == null) {
                mAlert = new Alert(this);
            }
            mAlert
                    .builder(Alert.Type.BOTTOM)
                    .addItem(getString(R.string.shanchuxinxi))
                    .setBottomCancelBtnColor(ContextCompat.getColor(this, R.color.black))
                    .setOnItemClickListener(new Alert.OnAlertItemClickListener() {
                        @Override
                        public void onItemClick(View v, int position) {
                            if (position == 0) {
                                if (MyApplication.isConnect) {
                                    Toast.makeText(CarInfoActivity.this, getString(R.string.deleted_car_tip), Toast.LENGTH_SHORT).show();
                                } else {
                                    //删除当前车辆数据，返回setActivity 并清除其上的activity
                                    reMySqlite.del_by_name(dataBean.getCar_shi_bie_ma());
                                    Intent intent = new Intent(CarInfoActivity.this, SetActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                }
                            }
                        }
                    })
                    .show();
        }
    }

    /**
     * Saving works as replace: the row keyed by the loaded or last saved VIN is removed first, then
     * the form is inserted as a new row, and its VIN becomes the key of the next save or delete. If
     * the VIN was edited, the old row is still removed and the new VIN takes its place. Without the
     * delete, each save would add a duplicate.
     */
    private void saveCarInfoHandle() {
        reMySqlite.del_by_name(dataBean.getCar_shi_bie_ma());
        insertOneData();
        String savedVin = vinTv.getText().toString().trim();
        // An empty VIN is mapped to "0" because insertOneData stored it that way, so the next save
        // or delete matches the row just written.
        dataBean.setCar_shi_bie_ma(savedVin.equals("") ? "0" : savedVin);
        Toast.makeText(this, getString(R.string.baocunchenggong), Toast.LENGTH_SHORT).show();

        // Queried again to set the more button; for example, a first save into an empty table
        // leaves one row, and the button becomes visible.
        List<CarDataBean> carListBeans = reMySqlite.queryAllCarData();
        if (carListBeans.size() > 0) {
            moreButton.setVisibility(View.VISIBLE);
        } else {
            moreButton.setVisibility(View.GONE);
        }
    }
}
