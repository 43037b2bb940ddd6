/*
 * Stores connection settings as strings in the default SharedPreferences: the Wi-Fi IP and port,
 * the current ATPS value and the protocol name found after connecting. It also decides which
 * scanned BLE device to connect to. canConnectBleDevice accepts a nearby valid device while
 * MyApplication.curSaveBleMac is empty, and afterwards only the device with that remembered MAC.
 * It judges and names devices with isValidBleDevice, calcDistByRSSI and getValidBleName. Accepted
 * devices go through saveBleDevice, which adds each new MAC to both the database and
 * MyApplication.bleDeviceList. While the static isExit flag stays set, no further device is
 * accepted.
 */
package com.belnoro.neutral_obd.tool;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.belnoro.neutral_obd.app.MyApplication;
import com.belnoro.neutral_obd.sqlite.DBManager;
import com.belnoro.neutral_obd.sqlite.HistoryBean;
import com.clj.fastble.data.BleDevice;

public class ConnectTool {

    /**
     * 往本地记录写入wifiIp
     *
     * @param context
     */

    public static void writeWifiIP(Context context, String wifiIp) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor_psi = sharedPreferences.edit();
        editor_psi.putString("mini_obd_ii_wifi_ip", wifiIp);
        // commit writes to storage synchronously on the calling thread before returning.
        editor_psi.commit();
    }

    /**
     * 读取本地记录读取wifiIp
     *
     * @param context
     */

    public static String readWifiIP(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns the empty string when no IP has been written yet; the other read methods here do
        // the same for their keys.
        return sharedPreferences.getString("mini_obd_ii_wifi_ip", "");
    }

    /**
     * 往本地记录写入wifiPort
     *
     * @param context
     */

    public static void writeWifiPort(Context context, String wifiPort) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor_psi = sharedPreferences.edit();
        editor_psi.putString("mini_obd_ii_wifi_port", wifiPort);
        editor_psi.commit();
    }

    /**
     * 读取本地记录读取wifiPort
     *
     * @param context
     */

    public static String readWifiPort(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString("mini_obd_ii_wifi_port", "");
    }

    /**
     * 往本地记录写入CurATPS
     *
     * @param context
     */

    public static void writeCurATPS(Context context, String wifiPort) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor_psi = sharedPreferences.edit();
        editor_psi.putString("mini_obd_ii_current_atps", wifiPort);
        editor_psi.commit();
    }

    /**
     * 读取本地记录读取CurATPS
     *
     * @param context
     */

    public static String readCurATPS(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString("mini_obd_ii_current_atps", "");
    }

    /**
     * 往本地记录写入连接车辆后获取到的当前的协议名
     *
     * @param context
     */
    public static void writeConnectedProtocolName(Context context, String protocolName) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor_psi = sharedPreferences.edit();
        editor_psi.putString("mini_obd_ii_current_protocol_name", protocolName);
        editor_psi.commit();
    }

    /**
     * 读取本地记录中连接车辆后获取到的当前的协议名
     *
     * @param context
     */
    public static String readConnectedProtocolName(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getString("mini_obd_ii_current_protocol_name", "");
    }


    /**
     * Set once a device has been accepted; while true, canConnectBleDevice returns null for every
     * device. Nothing in this class sets it back to false.
     */
    public static boolean isExit;

    /**
     * 判断当前蓝牙是否可以正常连接
     * 1，是否为OBD设备
     * 2，是否为之前连接过的设备
     * 3，信号强度满足要求
     *
     * @param context
     * @param device
     */
    public static BleDevice canConnectBleDevice(Context context, BleDevice device) {
        if (device == null) {
            return null;
        }
        // With no remembered MAC, the device must pass the name/MAC filter and be estimated under
        // 30 by calcDistByRSSI. That holds for RSSI magnitudes up to 88: -88 gives 10^1.45 ≈ 28.2,
        // while -89 gives 10^1.5 ≈ 31.6.
        if (TextUtils.isEmpty(MyApplication.curSaveBleMac)) {
            //是否为OBD设备
            boolean isValidBleDevice = isValidBleDevice(device.getName(), device.getMac());
            //信号强度满足要求
            if (isValidBleDevice && calcDistByRSSI(device.getRssi()) < 30 && !isExit) {
                //记录
                saveBleDevice(device);
                // Remembering the MAC sends later calls to the else branch, so from now on only
                // this device is accepted. The name is stored with whitespace removed and
                // upper-cased, the same form saveBleDevice writes.
                MyApplication.curSaveBleMac = device.getMac();
                MyApplication.curSaveBleName = StringHandleTool.trimAllWhiteSpace(getValidBleName(device.getName(), device.getMac())).toUpperCase();
                isExit = true;
                return device;
            }
        } else {
            //只连接已记录的设备
            if (MyApplication.curSaveBleMac.equals(device.getMac())) {
                if (!isExit) {
                    saveBleDevice(device);
                    isExit = true;
                    return device;
                }
            }
        }
        return null;
    }

    /**
     * @description: 根据信号强度计算当前的距离
     */
    public static float calcDistByRSSI(int rssi) {
        // Computes distance = 10^((|rssi| - 59) / 20). Example: -79 gives (79 - 59) / 20 = 1.0, so
        // 10; -59 gives 1. Because of abs, a positive input acts like its negative.
        int iRssi = Math.abs(rssi);
        double power = (float) ((iRssi - 59) / (10 * 2.0));
        return (float) Math.pow(10, power);
    }

    /**
     * @description: 是否为OBD设备
     */
    public static boolean isValidBleDevice(String bleStrName, String bleMac) {
        try {
            if (!TextUtils.isEmpty(bleStrName)) {
                String newName = bleStrName.toUpperCase();
                // Matching ignores case because the name is upper-cased first; a name containing
                // any one of the four substrings is accepted.
                if (newName.contains("OBD") || newName.contains("CT1688") ||
                        newName.contains("V020") || newName.contains("VIECAR")) {
                    return true;
                }
            } else {
                //蓝牙名称为空，就取已记录的蓝牙表去做ID过滤
                if (MyApplication.bleDeviceList != null) {
                    if (!TextUtils.isEmpty(bleMac)) {
                        boolean isSaved = false;
                        for (int i = 0; i < MyApplication.bleDeviceList.size(); i++) {
                            if (MyApplication.bleDeviceList.get(i).getHistory_avg_speed().equals(bleMac)) {
                                isSaved = true;
                                break;
                            }
                        }
                        return isSaved;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @description: 获取有效的蓝牙名称
     */
    public static String getValidBleName(String bleStrName, String bleMac) {
        try {
            // A non-empty advertised name is returned unchanged; callers trim and upper-case it
            // themselves.
            if (!TextUtils.isEmpty(bleStrName)) {
                return bleStrName;
            } else {
                //蓝牙名称为空，就取已记录的蓝牙表中的名称
                if (MyApplication.bleDeviceList != null) {
                    if (!TextUtils.isEmpty(bleMac)) {
                        boolean isSaved = false;
                        HistoryBean bean = new HistoryBean();
                        // When the loop breaks, bean holds the matching record. The isSaved check
                        // stops the last record's name from being returned when nothing matched.
                        for (int i = 0; i < MyApplication.bleDeviceList.size(); i++) {
                            bean = MyApplication.bleDeviceList.get(i);
                            if (bean.getHistory_avg_speed().equals(bleMac)) {
                                isSaved = true;
                                break;
                            }
                        }
                        if (isSaved) {
                            return bean.getHistory_zong_li_cheng();
                        }
                    }
                }
                // Falls back to "OBD" when there is no name and the list is null, the MAC is empty
                // or the MAC is not remembered.
                return "OBD";
            }
        } catch (Exception e) {
            // Any exception during the lookup also yields "OBD".
            e.printStackTrace();
            return "OBD";
        }
    }

    /**
     * @description: 保存蓝牙设备
     */
    public static void saveBleDevice(BleDevice device) {
        //看看有没有保存了，没保存的话就保存
        boolean isSaved = false;
        // Requires MyApplication.bleDeviceList to be non-null. A MAC already listed is not stored
        // again, so accepting one device repeatedly leaves a single record.
        for (int i = 0; i < MyApplication.bleDeviceList.size(); i++) {
            if (MyApplication.bleDeviceList.get(i).getHistory_avg_speed().equals(device.getMac())) {
                isSaved = true;
                break;
            }
        }
        if (!isSaved) {
            //记录
            HistoryBean bean = new HistoryBean();
            bean.setHistory_zong_li_cheng(StringHandleTool.trimAllWhiteSpace(getValidBleName(device.getName(), device.getMac())).toUpperCase());
            bean.setHistory_avg_speed(device.getMac());
            // The record goes to the database and then to the in-memory list, so later MAC lookups
            // in this class find it at once.
            DBManager.insertItemToDeviceDataModel(bean);
            MyApplication.bleDeviceList.add(bean);
            Log.d("自定义打印TAG", "saveBleDevice - 保存成功: " + MyApplication.bleDeviceList.size());
        }
    }
}
