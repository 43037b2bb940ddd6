/*
 * Application subclass that runs once per process start. It keeps the application context for
 * static access, seeds default preferences on the very first launch, prepares the local databases,
 * sets up crash reporting and loads saved Bluetooth devices into a static list. Most of the class
 * is public static flags and values that screens read and write as shared process-wide state, and
 * they return to their initial values whenever the process restarts. The unit system and the link
 * type are read from preferences on every start. The command, language and Wi-Fi defaults are
 * written only while the first-launch flag is still true.
 */
package com.belnoro.neutral_obd.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.belnoro.neutral_obd.module.dtcresource.bean.DatabaseUtil;
import com.belnoro.neutral_obd.module.home.bean.DensityUtil;
import com.belnoro.neutral_obd.module.modenine.bean.ModeNineTool;
import com.belnoro.neutral_obd.sqlite.DBManager;
import com.belnoro.neutral_obd.sqlite.HistoryBean;
import com.belnoro.neutral_obd.sqlite.MySqlite;
import com.belnoro.neutral_obd.utils.SPUtils;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MyApplication extends Application {

    MySqlite mySqlite;
    public static boolean youxinxikey;
    public static boolean keywifitongxin;
    public static boolean wifi_firstInit;
    public static boolean initializeCompleted = false;
    public static boolean InitKey;


    private static final String SHARE_APP_TAG = "init_firs";
    /**
     * Set at the start of onCreate; getContext returns null before that point.
     */
    private static Context mContext;
    public static boolean key_service_blu = false;
    public static boolean key_service_wifi = false;

    public static boolean isWifiType = false;

    /**
     * true Inch
     */
    public static boolean isInch = false;


    public static boolean isSendDefault = true;

    public static boolean ShouyeTwoXinxi = false;

    /**
     * Five dp converted to pixels once at startup, so views can use it without a context.
     */
    public static int heightFiveDp = 0;


    /**
     * 速度
     */
    public static int maxSpeed = 0;


    public static boolean autoConnect;
    public static boolean key_can_save = true;

    public static boolean bleconnectstate = true;
    public static boolean CnCheck;
    public static boolean canCnCheck;
    public static boolean bleConnectSuccess;
    public static boolean connectcoutcontral = true;


    public static boolean languagekey = true;
    public static boolean resetAppBool = false;

    public static String curSaveBleName = "";
    public static String curSaveBleMac = "";
    /**
     * Replaced at startup with the device rows read from the database.
     */
    public static List<HistoryBean> bleDeviceList = new ArrayList<>();
    public static boolean connectstate = false;
    public static boolean Diagnosiskey = false;

    public static boolean XingChengFenxi = false;

    public static boolean connectedkey = false;
    public static boolean Baigonglijiasukey = false;
    public static boolean ModeFive = false;
    public static boolean ModeSix = false;
    public static boolean ModeNine = false;
    public static boolean SmokeTest = false;
    public static boolean FreezeFrame = false;
    public static boolean MIL = false;
    public static boolean XinNenTest = false;
    public static boolean FaultMonitorkey = false;
    public static boolean PressConturekey = false;
    public static boolean EngineMonitorkey = false;
    public static boolean movekey = false;
    public static boolean isJunsunOBD = false;
    public static boolean Zhongduankey = false;
    public static boolean isConnect = false;
    public static boolean isConnectAgain = false;
    public static boolean isConnectDuan = false;
    public static boolean DataStream = false;
    public static boolean FalutDtc = false;

    public static int homeDataIndex = 0;
    public static boolean homeDataBool = false;


    public static boolean MainActivitykey = false;
    public static boolean RealtimeDatakey = false;
    public static boolean DongliContorlkey = false;
    public static boolean TripAnalysisKey = false;
    public static boolean CarShiShiDatakey = false;
    public static boolean CarSoninformationkey = false;
    public static boolean Temperaturekey = false;
    public static boolean more_data_key = false;
    public static boolean RealTiemChart;
    public static boolean YiBIaoPanOne = false;
    public static boolean YiBIaoPanTWO = false;
    public static boolean YiBIaoPanTHREE = false;
    public static String dianYa;
    public static boolean DataSelect=false;
    public static boolean WifiInitKey = false;
    public static boolean PerformanceTestShache = false;
    public static boolean PerformanceTestJiaSu = false;
    public static boolean PerformanceTestDistance = false;

    public static boolean AllScan = false;
    public static boolean connectstate_ble_voice;


    @Override
    public void onCreate() {

        super.onCreate();

        // Assigned first so that code run from initData and the database setup can already use
        // getContext.
        mContext = getApplicationContext();
        initData();
        DBManager.initDB(getApplicationContext());
        DatabaseUtil.packDataBase(getApplicationContext());


        heightFiveDp = DensityUtil.dpToPx(this.getApplicationContext(), 5);

        // Runs after DBManager.initDB, because it deletes and queries device rows.
        bleDeviceSaveToSqliteHandle();


    }


    public static Context getContext() {

        return mContext;

    }

    private void initData() {
        mySqlite = new MySqlite(this);

        //第一次打开应用，预存的文件
        SharedPreferences sp = getSharedPreferences(SHARE_APP_TAG, MODE_PRIVATE);
        // The key reads as true when it is missing, so seeding happens only on a first launch. It
        // is written false with commit, a synchronous write, before the defaults are stored.
        if (Boolean.valueOf(sp.getBoolean("FFIIRRST", true))) {

            sp.edit().putBoolean("FFIIRRST", false).commit();

            // 第一次打开命令的预存
            initLanguage();

            initCommand();

            initFirstAppData();

        }


        /**
         * 腾讯 bugly
         */
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext());
        // Adds a "vin" entry to every crash report. A null or empty VIN both give "no_vin", so the
        // key is always present.
        strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
                    @Override
                    public Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
                        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();


                        String vin = ModeNineTool.readOBDVINCode(MyApplication.this.getApplicationContext());

                        if (vin != null) {
                            if (vin.length() > 0) {
                                map.put("vin", vin);
                            } else {
                                map.put("vin", "no_vin");
                            }
                        } else {
                            map.put("vin", "no_vin");
                        }


                        return map;

                    }
                });


        strategy.setBuglyLogUpload(true);
        //自定义上报的设备信息
        strategy.setDeviceModel(getDeviceBrand() + " - " + getSystemModel() + " - " + getSystemVersion()); //设置设备信息

        strategy.setAppVersion("3.1.2");   // App的版本
        strategy.setAppChannel("google_play");       // 设置渠道


        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);

        isJunsunOBD = false;

        autoConnect = true;

        String gongence = (String) SPUtils.getParam(getApplicationContext(), "gong_en_zhi", "gong_zhi");
        // A missing value defaults to "gong_zhi" (metric); any other stored string selects inch
        // units.
        if (gongence.equals("gong_zhi")) {
            isInch = false;
        } else {
            isInch = true;
        }


        String iswifi = (String) SPUtils.getParam(getApplicationContext(), "isexist", "ble");//默认是蓝牙
        // Only the exact string "wifi" selects the Wi-Fi link; a missing value defaults to "ble".
        if (iswifi.equals("wifi")) {
            isWifiType = true;
        } else {
            isWifiType = false;
        }




    }

    /**
     * On the first start after install, the empty marker causes the device table to be cleared
     * once, then the marker is written so later starts skip the clear. Every start blanks the
     * saved mac and name preferences before reloading the device list from the database.
     */
    private void bleDeviceSaveToSqliteHandle() {
        //保存蓝牙处理到SQL
        String bleDeviceSaveToSqliteString = (String) SPUtils.getParam(getApplicationContext(), "save_ble_device_handle", "");
        if (TextUtils.isEmpty(bleDeviceSaveToSqliteString)) {
            DBManager.deleteAllItemFromDeviceDataModel();
            SPUtils.setParam(getApplicationContext(), "save_ble_device_handle", "save_ble_device_handle_result");
        }


        SPUtils.setParam(getApplicationContext(), "mac", "");
        SPUtils.setParam(getApplicationContext(), "save_ble_name", "");


        //查询所有的蓝牙设备
        bleDeviceList = DBManager.getDeviceDataModelList();
        if (bleDeviceList != null && bleDeviceList.size() > 0) {
            for (HistoryBean historyBean : bleDeviceList) {
                // Logs two stored fields of each saved device entry.
                Log.d("自定义打印TAG", "数据库中保存的蓝牙: " + historyBean.getHistory_zong_li_cheng() + " - " + historyBean.getHistory_avg_speed());
            }
        }
    }

    /**
     * Stores one flag per AT or OBD command text, as the strings "true" or "false" rather than
     * booleans, so readers must compare text. Only ATZ starts enabled.
     */
    private void initCommand() {
        SPUtils.setParam(this, "ATZ", "true");
        SPUtils.setParam(this, "ATL0", "false");
        SPUtils.setParam(this, "ATE1", "false");
        SPUtils.setParam(this, "ATRV", "false");
        SPUtils.setParam(this, "ATH0", "false");
        SPUtils.setParam(this, "ATTP", "false");
        SPUtils.setParam(this, "0100", "false");

        SPUtils.setParam(this, "0100", "false");
        SPUtils.setParam(this, "0120", "false");
        SPUtils.setParam(this, "0140", "false");
        SPUtils.setParam(this, "0160", "false");
        SPUtils.setParam(this, "0146", "false"); //环境温度
        SPUtils.setParam(this, "010D", "false"); //车速
        SPUtils.setParam(this, "010C", "false"); //发动机转速

    }

    private void initLanguage() {
        // The system language code is checked with contains in the order below, and the first
        // match wins. For example, "ru" stores "Russian", and a code matching none of the checks
        // falls back to "English".
        String language = getResources().getConfiguration().locale.getLanguage();


        Log.d("自定义打印TAG", "initLanguage: " + language);
        if (language.contains("zh")) {
            SPUtils.setParam(this, "zhongyingwenqihuan", "Chinese");//语言更改

        } else if (language.contains("ja")) {
            SPUtils.setParam(this, "zhongyingwenqihuan", "Japanese");//语言更改

        } else if (language.contains("es")) {
            SPUtils.setParam(this, "zhongyingwenqihuan", "Spanish");//语言更改

        } else if (language.contains("de")) {
            SPUtils.setParam(this, "zhongyingwenqihuan", "German");//语言更改

        } else if (language.contains("fr")) {
            SPUtils.setParam(this, "zhongyingwenqihuan", "French");//语言更改

        } else if (language.contains("ru")) {
            SPUtils.setParam(this, "zhongyingwenqihuan", "Russian");//语言更改

        } else if (language.contains("ug")) {
            SPUtils.setParam(this, "zhongyingwenqihuan", "Uighur");//语言更改

        } else {
            SPUtils.setParam(this, "zhongyingwenqihuan", "English");//语言更改


        }


        if (language != null) {
            // The raw system language code is kept under a second key, beside the display name
            // stored above.
            SPUtils.setParam(this, "zhongyingwenqihuan222", language);//语言更改
        }


        // Default command selection and metric units for a fresh install.
        SPUtils.setParam(this, "select_command", "01 05"); //初始指令


        SPUtils.setParam(this, "gong_en_zhi", "gong_zhi");//公英制开关


    }

    private void initFirstAppData() {
        // Default Wi-Fi adapter address and port, both stored as strings.
        SPUtils.setParam(this, "wifi_ip_address", "192.168.0.10");
        SPUtils.setParam(this, "wifi_port_address", "35000");
    }

    /**
     * 获取手机系统版本号
     *
     * @return 手机系统版本号
     */
    public static String getSystemVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * 获取手机型号
     *
     * @return 手机型号
     */
    public static String getSystemModel() {
        return android.os.Build.MODEL;
    }


    /**
     * 获取手机厂商
     *
     * @return 手机厂商
     */
    public static String getDeviceBrand() {
        return android.os.Build.BRAND;
    }


}
