/*
 * Settings hub: it shows the saved language, search engine and unit choice, and sends each row tap
 * to its own screen. The language and search labels are read once in initView from SPUtils
 * preferences. The unit label is read from MyApplication.isInch on every resume. A static listener
 * registered with SearchSetActivity refreshes the search label while this screen is alive, and
 * onDestroy clears it. Reset to defaults runs only after a confirmation dialog. It rewrites the
 * stored unit, alarm thresholds and language, posts a language-refresh event on EventBus, then
 * starts SplashActivity and ends the process.
 */
package com.belnoro.neutral_obd.module.menu.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.app.MyApplication;
import com.belnoro.neutral_obd.app.SplashActivity;
import com.belnoro.neutral_obd.module.carinfo.activity.CarInfoActivity;
import com.belnoro.neutral_obd.module.carinfo.activity.CarListActivity;
import com.belnoro.neutral_obd.module.connect.activity.ConnectActivity;
import com.belnoro.neutral_obd.module.menu.bean.OnMenuChangeListener;
import com.belnoro.neutral_obd.module.menu.bean.Store;
import com.belnoro.neutral_obd.module.webpage.activity.AboutOurActivity;
import com.belnoro.neutral_obd.module.webpage.activity.CommonProblemActivity;
import com.belnoro.neutral_obd.sqlite.CarDataBean;
import com.belnoro.neutral_obd.sqlite.MySqlite;
import com.belnoro.neutral_obd.utils.SPUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Description: 设置中心页面
 */
public class SetActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Created in initView; used only by gotoCarInfoActivity to count the stored cars.
     */
    MySqlite reMySqlite; //声明数据库
    private ImageView imageViewBackSet; //返回按键
    private RelativeLayout layoutUnit; //单位
    private RelativeLayout layoutLanguage; //语言
    private RelativeLayout layoutAbout; //关于我们
    private RelativeLayout layoutAlarm; //报警设置
    private RelativeLayout layoutResetDefault; //恢复默认
    private TextView textViewLanguage; //语言Text

    /**
     * Written in two places: onResume from MyApplication.isInch, and setDefaultSet when the unit
     * is reset to metric.
     */
    private TextView textViewDanWeiZhi; //单位中英制

    private RelativeLayout layoutSearch;//调用本地应用搜索
    private TextView currentSearch;//当前选择的搜索
    private RelativeLayout layoutContact;//联系我们
    private RelativeLayout layoutProblem;//设备链接
    private RelativeLayout layoutProblem1;//常见问题
    private RelativeLayout constraintLayoutConnectSelect;//车辆信息


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        getSupportActionBar().hide();
        // initView calls findViewById, so it must run after setContentView has inflated the
        // layout.
        initView();
    }

    private void initView() {
        reMySqlite = new MySqlite(this);
        imageViewBackSet = findViewById(R.id.imageView_back_set);
        imageViewBackSet.setOnClickListener(this); //返回按键监听
        layoutUnit = findViewById(R.id.layout_unit);
        layoutLanguage = findViewById(R.id.layout_language);
        layoutAbout = findViewById(R.id.layout_about);
        layoutSearch=findViewById(R.id.layout_set_search);
        layoutContact = findViewById(R.id.layout_set_contact);
        layoutProblem=findViewById(R.id.constraintLayoutConnectselect1);
        layoutProblem1=findViewById(R.id.constraintLayout_connectselect2);
        layoutAlarm = findViewById(R.id.layout_alarm);
        layoutResetDefault = findViewById(R.id.layout_reset_default);
        textViewLanguage = findViewById(R.id.textView_language); //语言text
        layoutUnit.setOnClickListener(this);
        layoutLanguage.setOnClickListener(this);
        layoutAbout.setOnClickListener(this);
        layoutAlarm.setOnClickListener(this);
        layoutResetDefault.setOnClickListener(this);
        layoutSearch.setOnClickListener(this);
        layoutContact.setOnClickListener(this);
        layoutProblem.setOnClickListener(this);
        layoutProblem1.setOnClickListener(this);
        textViewDanWeiZhi = findViewById(R.id.textView_danWeiZhi);//中英制
        currentSearch=findViewById(R.id.textView_sousuo_name);
        constraintLayoutConnectSelect = findViewById(R.id.constraintLayout_connectselect);
        constraintLayoutConnectSelect.setOnClickListener(this);

        //加载本地保存的调用系统搜索
        String zhongyingwenqihuan = (String) SPUtils.getParam(SetActivity.this, "zhongyingwenqihuan", "Chinese");
        // Stays empty if the stored language matches none of the branches below. The empty value
        // is then saved, and neither search label branch sets the text.
        String exchange_search_key = "";
        if (zhongyingwenqihuan.equals("Chinese")) {
            textViewLanguage.setText(getString(R.string.jiantizhongwen));
            // The search default depends on language: "baidu" for Chinese, "google" for every
            // other listed language. The default is used only when no search key has been saved
            // yet.
            exchange_search_key = (String) SPUtils.getParam(SetActivity.this, "exchange_search_key", "baidu");
        } else if (zhongyingwenqihuan.equals("English")) {
            textViewLanguage.setText(getString(R.string.english));
            exchange_search_key = (String) SPUtils.getParam(SetActivity.this, "exchange_search_key", "google");
        }else if (zhongyingwenqihuan.equals("Japanese")) {
            textViewLanguage.setText(getString(R.string.japanese));
            exchange_search_key = (String) SPUtils.getParam(SetActivity.this, "exchange_search_key", "google");
        } else if (zhongyingwenqihuan.equals("Spanish")) {
            textViewLanguage.setText(getString(R.string.xibanya_yu));
            exchange_search_key = (String) SPUtils.getParam(SetActivity.this, "exchange_search_key", "google");
        }else if (zhongyingwenqihuan.equals("German")) {
            textViewLanguage.setText(getString(R.string.deguo_yu));
            exchange_search_key = (String) SPUtils.getParam(SetActivity.this, "exchange_search_key", "google");
        }else if (zhongyingwenqihuan.equals("French")) {
            textViewLanguage.setText(getString(R.string.fa_yu));
            exchange_search_key = (String) SPUtils.getParam(SetActivity.this, "exchange_search_key", "google");
        }else if (zhongyingwenqihuan.equals("Russian")) {
            textViewLanguage.setText(getString(R.string.eguo_yu));
            exchange_search_key = (String) SPUtils.getParam(SetActivity.this, "exchange_search_key", "google");
        }else if (zhongyingwenqihuan.equals("Uighur")) {
            textViewLanguage.setText("ئۇيغۇر");
            exchange_search_key = (String) SPUtils.getParam(SetActivity.this, "exchange_search_key", "google");
        }
        // Writes the key back so it exists from now on. Later readers, such as the listener below
        // whose own default is "google", then get the language-based default chosen here.
        SPUtils.setParam(SetActivity.this, "exchange_search_key", exchange_search_key);
        if(exchange_search_key.equals("baidu")){
            currentSearch.setText(getString(R.string.Baidu));
        }else if(exchange_search_key.equals("google")){
            currentSearch.setText(getString(R.string.Google));
        }
        // SearchSetActivity holds this listener statically. Only onSearchChangeListener does
        // anything: it re-reads the saved key and updates the label. Language and unit changes
        // show up instead through onResume or the restart.
        SearchSetActivity.setMenuChangeListener(new OnMenuChangeListener() {
            @Override
            public void onLanguageChangeListener() {

            }

            @Override
            public void onUnitChangeListener() {

            }

            @Override
            public void onSearchChangeListener() {
                // initView has already saved this key, so the "google" default applies only if the
                // key has been removed since then.
                String exchange_search_key = (String) SPUtils.getParam(SetActivity.this, "exchange_search_key", "google");
                if(exchange_search_key.equals("google")){
                    currentSearch.setText(getString(R.string.Google));
                }else if(exchange_search_key.equals("baidu")){
                    currentSearch.setText(getString(R.string.Baidu));
                }
            }
        });




    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared every time this screen comes back to the foreground.
        MyApplication.more_data_key = false;
        // Runs in onResume rather than in initView so the label picks up a change made in
        // UnitActivity once the user returns.
        if (!MyApplication.isInch) { //如果是公制
            textViewDanWeiZhi.setText(getString(R.string.gongzhi));
        } else {    //如果是英制
            textViewDanWeiZhi.setText(getString(R.string.yingzhi));
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the static listener so SearchSetActivity keeps no reference to this destroyed
        // activity and cannot call into its views.
        SearchSetActivity.setMenuChangeListener(null);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view's id. Most rows start an activity directly. The reset row
        // goes through a confirmation dialog first, and the vehicle row picks its target from the
        // connection state and the number of stored cars.
        switch (v.getId()) {
            case R.id.imageView_back_set:
                finish();
                break;
            case R.id.layout_unit:
                startActivity(new Intent(this, UnitActivity.class));

                break;
            case R.id.layout_language:
                startActivity(new Intent(this, LanguageActivity.class));
                break;
            case R.id.layout_about:
                startActivity(new Intent(this, AboutOurActivity.class));
                break;

            case R.id.layout_alarm:
                startActivity(new Intent(this, AlarmSetActivity.class));
                break;
            case R.id.layout_reset_default:
                showDeleteReconfirm();
                break;

            case R.id.layout_set_search:
                //跳转到系统搜索的配置页面
                startActivity(new Intent(this, SearchSetActivity.class));
                break;
            case R.id.layout_set_contact:
                startActivity(new Intent(this, ConnectActivity.class));
                break;
            case R.id.constraintLayout_connectselect:
                //车辆信息
                gotoCarInfoActivity();
                break;

            case R.id.constraintLayoutConnectselect1:
                //设备
                startActivity(new Intent(this, ConnectDeviceActivity.class));
                break;
            case R.id.constraintLayout_connectselect2:
                //常见问题
                startActivity(new Intent(this, CommonProblemActivity.class));
                break;
        }

    }

    /**
     * 跳转主页车辆信息管理页面
     */
    private void gotoCarInfoActivity() {

        // The query runs before the branch even though the connected case does not use the list.
        List<CarDataBean> carDateList = reMySqlite.queryAllCarData();

        // A connected device always wins, opening CarInfoActivity with state "1". Otherwise the
        // stored car count decides: 0 shows a toast, 1 opens CarInfoActivity with state "2", and
        // more than one opens CarListActivity. For example, not connected with 3 stored cars opens
        // the list.
        if (MyApplication.isConnect) { //已经连接设备
            Intent intent = new Intent(SetActivity.this, CarInfoActivity.class);
            intent.putExtra("state", "1");
            startActivity(intent);
        } else if (carDateList.size() == 0) { //数据库中无数据
            Toast.makeText(SetActivity.this, "暂无车辆，请连接设备", Toast.LENGTH_SHORT).show();
        } else if (carDateList.size() == 1) {
            Intent intent = new Intent(SetActivity.this, CarInfoActivity.class);
            intent.putExtra("state", "2");
            startActivity(intent);
        } else if (carDateList.size() > 1) {
            Intent intent = new Intent(SetActivity.this, CarListActivity.class);
            startActivity(intent);
        }
    }


    //恢复默认设置提示弹窗
    private void showDeleteReconfirm() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        // The cancel button has a null listener, so it only dismisses the dialog. Only the confirm
        // button reaches setDefaultSet.
        alertDialog
                .setTitle(R.string.tishi)
                .setMessage(R.string.huifuchushizhuangtai)
                .setNegativeButton(R.string.quxiao, null)
                .setPositiveButton(R.string.queding, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        //恢复默认设置
                        setDefaultSet();
                    }
                });
        alertDialog.create().show();
        
        
    }

    //恢复默认数值
    private void setDefaultSet() {

        // Guard flag: true means a reset has already run and no setting has changed since.
        // UnitActivity sets it back to false on a unit change. While it is true, confirming the
        // dialog does nothing at all, including no restart.
        if(MyApplication.resetAppBool == true){
            //已经恢复
            return;
        }else {
            MyApplication.resetAppBool = true;  //表示恢复完毕
        }

        // The unit is reset in three places that must agree: the stored preference, the static
        // flag read across the app, and this screen's label.
        SPUtils.setParam(this, "gong_en_zhi", "gong_zhi"); //恢复公制
        MyApplication.isInch = false;
        textViewDanWeiZhi.setText(getString(R.string.gongzhi));
        //清空报警数据history
        SPUtils.deleteString(SetActivity.this, "keyhistory");
        // All values below are stored as strings, including the numeric alarm thresholds and the
        // boolean switch.
        SPUtils.setParam(this, "save_command", "01 05"); //调试界面恢复
        //默认报警值
        SPUtils.setParam(SetActivity.this, "is_on_off_larm", "false"); //1、报警开关
        SPUtils.setParam(SetActivity.this, "pilaojiashi", "4"); //2、普通疲劳驾驶默认
        SPUtils.setParam(SetActivity.this, "speed_alarm", "120"); //3、超速行驶默认  
        SPUtils.setParam(SetActivity.this, "temperature_lengqueye", "110"); //4、冷却液温度默认 
        SPUtils.setParam(SetActivity.this, "jiasu_min", "0"); //5、急加速默认
        SPUtils.setParam(SetActivity.this, "jiasu_max", "60"); //5、急加速默认
        SPUtils.setParam(SetActivity.this, "jian_su", "60"); //6、急减速默认
        SPUtils.setParam(SetActivity.this, "distance_m", "100"); //7、最小跟车距离
        //恢复系统默认语言(根据系统语言跳转）
        String localLanguage222 = (String) SPUtils.getParam(this, "zhongyingwenqihuan222", "");
        Log.d("自定义打印TAG", "initLanguage: " + localLanguage222);

        // Each branch writes the same language name to both "selectlanguage" and
        // "zhongyingwenqihuan", and initView reads the second one. Store.setLanguageLocal gets a
        // short code for Chinese, Uighur and English, but the full name for the other languages.
        if (localLanguage222.contains("zh")) {
            SPUtils.setParam(this, "selectlanguage", "Chinese");
            Store.setLanguageLocal(this, "zh");
            EventBus.getDefault().post("EVENT_REFRESH_LANGUAGE");
            SPUtils.setParam(this, "zhongyingwenqihuan", "Chinese");
            
        }
        else if (localLanguage222.contains("ja")){
            SPUtils.setParam(this, "selectlanguage", "Japanese");
            Store.setLanguageLocal(this, "Japanese");
            EventBus.getDefault().post("EVENT_REFRESH_LANGUAGE");
            SPUtils.setParam(this, "zhongyingwenqihuan", "Japanese");

        } else if (localLanguage222.contains("es")){
            SPUtils.setParam(this, "selectlanguage", "Spanish");
            Store.setLanguageLocal(this, "Spanish");
            EventBus.getDefault().post("EVENT_REFRESH_LANGUAGE");
            SPUtils.setParam(this, "zhongyingwenqihuan", "Spanish");
        
        } else if (localLanguage222.contains("de")){
            SPUtils.setParam(this, "selectlanguage", "German");
            Store.setLanguageLocal(this, "German");
            EventBus.getDefault().post("EVENT_REFRESH_LANGUAGE");
            SPUtils.setParam(this, "zhongyingwenqihuan", "German");
            
        } else if (localLanguage222.contains("fr")){
            SPUtils.setParam(this, "selectlanguage", "French");
            Store.setLanguageLocal(this, "French");
            EventBus.getDefault().post("EVENT_REFRESH_LANGUAGE");
            SPUtils.setParam(this, "zhongyingwenqihuan", "French");
            
        } else if (localLanguage222.contains("ru")){
            SPUtils.setParam(this, "selectlanguage", "Russian");
            Store.setLanguageLocal(this, "Russian");
            EventBus.getDefault().post("EVENT_REFRESH_LANGUAGE");
            SPUtils.setParam(this, "zhongyingwenqihuan", "Russian");
        }
        else if (localLanguage222.contains("ug")){
            SPUtils.setParam(this, "selectlanguage", "Uighur");
            Store.setLanguageLocal(this, "ug");
            EventBus.getDefault().post("EVENT_REFRESH_LANGUAGE");
            SPUtils.setParam(this, "zhongyingwenqihuan", "Uighur");
        }else {
            SPUtils.setParam(this, "selectlanguage", "English");
            Store.setLanguageLocal(this, "en");
            EventBus.getDefault().post("EVENT_REFRESH_LANGUAGE");
            SPUtils.setParam(this, "zhongyingwenqihuan", "English");
        }
        SPUtils.setParam(SetActivity.this, "fragment_size", "true@true#true");
        
        //清空自定义数值
        Log.d("自定义打印TAG", "key_one处理节点5 -- 设置中心 --- 恢复默认设置");
        // Removes the three custom values outright rather than setting defaults, so later readers
        // fall back to their own defaults.
        SPUtils.deleteString(SetActivity.this, "key_one");
        SPUtils.deleteString(SetActivity.this, "key_two");
        SPUtils.deleteString(SetActivity.this, "key_three");
        SPUtils.setParam(SetActivity.this, "view_is_open_close", "true");
        // startActivity is issued before System.exit(0) ends the process. Static state such as the
        // MyApplication fields is dropped, and the next start reads the reset preferences.
        Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        //重启程序
        System.exit(0);
    }
}
