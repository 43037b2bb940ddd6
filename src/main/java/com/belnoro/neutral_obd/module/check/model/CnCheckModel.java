/*
 * Holds the emissions-check state of one vehicle and parses raw OBD-II replies into it for the
 * Chinese-mode check. The adapter is asked for its requests through getCnCheckCodeList. The 0101
 * reply goes through imWithMilLightStateDataHandle, which picks one payload and hands it to
 * checkIMReadinessResult. That method fills the MIL flag, the four monitor states and their
 * not-finished count. The caller then sets communication state, DTC light and DTC count, and
 * getCnCheckFinalResultWith reduces all of it to pass or fail. Every helper is static: results
 * pass between them as strings or CnCheckModel instances, with no shared static state.
 */
package com.belnoro.neutral_obd.module.check.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.belnoro.neutral_obd.app.MyApplication;
import com.belnoro.neutral_obd.tool.HexWithASCIITool;
import com.belnoro.neutral_obd.tool.StringHandleTool;
import com.belnoro.neutral_obd.utils.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * des:  中文检测通用检测自定义model
 */
public class CnCheckModel {

    /**
     *  OBD 通信状态
     *  1、2--异常
     */
    private int obdCommunicationState;

    /**
     *  OBD DTC灯 判断结果
     *  true--正常（故障码指示灯未亮）
     *  false--异常
     */
    private boolean obdDtcLight;

    /**
     *  OBD 故障码数量
     */
    private int dtcNumber;

    /**
     *  中国注入车检测 -- 本次故障里程
     */
    private String milMileage;

    /**
     *  中国注入车检测 -- MIL
     *  false--不亮
     *  true--亮
     */
    private boolean obdDtcLightOpen;

    /**
     *  中国注入车检测 -- MIL未完成项目个数
     */
    private int milUndoneNumber;

    /**
     *  中国注入车检测 --  催化剂 检测状态
     *  0--未检测/不支持
     *  1--未通过；
     *  2--通过；
     */
    private int catalyzerState;


    /**
     *  中国注入车检测 --  氧传感器 检测状态
     *  0--未检测/不支持
     *  1--未通过；
     *  2--通过；
     */
    private int oxygenSensorState;

    /**
     *  中国注入车检测 --  氧传感器加热器 检测状态
     *  0--未检测/不支持
     *  1--未通过；
     *  2--通过；
     */
    private int oxygenSensorHeatState;

    /**
     *  中国注入车检测 --  Egr和/或VVT系统（排气再循环） 检测状态
     *  0--未检测/不支持
     *  1--未通过；
     *  2--通过；
     */
    private int egrState;

    public int getObdCommunicationState() {
        return obdCommunicationState;
    }

    public void setObdCommunicationState(int obdCommunicationState) {
        this.obdCommunicationState = obdCommunicationState;
    }

    public boolean isObdDtcLight() {
        return obdDtcLight;
    }

    public void setObdDtcLight(boolean obdDtcLight) {
        this.obdDtcLight = obdDtcLight;
    }

    public boolean isObdDtcLightOpen() {
        return obdDtcLightOpen;
    }

    public void setObdDtcLightOpen(boolean obdDtcLightOpen) {
        this.obdDtcLightOpen = obdDtcLightOpen;
    }

    public int getDtcNumber() {
        return dtcNumber;
    }

    public void setDtcNumber(int dtcNumber) {
        this.dtcNumber = dtcNumber;
    }

    public String getMilMileage() {
        return milMileage;
    }

    public void setMilMileage(String milMileage) {
        this.milMileage = milMileage;
    }

    public int getMilUndoneNumber() {
        return milUndoneNumber;
    }

    public void setMilUndoneNumber(int milUndoneNumber) {
        this.milUndoneNumber = milUndoneNumber;
    }

    public int getCatalyzerState() {
        return catalyzerState;
    }

    public void setCatalyzerState(int catalyzerState) {
        this.catalyzerState = catalyzerState;
    }

    public int getOxygenSensorState() {
        return oxygenSensorState;
    }

    public void setOxygenSensorState(int oxygenSensorState) {
        this.oxygenSensorState = oxygenSensorState;
    }

    public int getOxygenSensorHeatState() {
        return oxygenSensorHeatState;
    }

    public void setOxygenSensorHeatState(int oxygenSensorHeatState) {
        this.oxygenSensorHeatState = oxygenSensorHeatState;
    }

    public int getEgrState() {
        return egrState;
    }

    public void setEgrState(int egrState) {
        this.egrState = egrState;
    }

    /**
     * 判断是否可以进行中文车系车检测
     */
    public static boolean canCnCheckHandle(Context mcontext) {
        // The language setting defaults to "Chinese" when nothing is stored, and the stored value
        // is cast straight to String. The check runs only if that setting is "Chinese", a
        // Bluetooth device name is saved and the Wi-Fi connection type is off.
        String id = (String) SPUtils.getParam(mcontext, "zhongyingwenqihuan", "Chinese");
        if (id.equals("Chinese") && !TextUtils.isEmpty(MyApplication.curSaveBleName) && !MyApplication.isWifiType) {
            String handleResult = StringHandleTool.filterString(MyApplication.curSaveBleName);
            // The saved device name must match after filtering and upper-casing, so a stored
            // lower-case name still passes.
            if (!TextUtils.isEmpty(handleResult) && handleResult.toUpperCase().equals("MINIOBDII")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取中文检测需要请求的aiCode
     */
    public static List<String> getCnCheckCodeList() {
        // The requests are returned in the order they are added. The 0101 and 0121 replies are the
        // ones parsed by methods of this class.
        List<String> aiCodeList = new ArrayList<>();
        aiCodeList.add("0100");
        aiCodeList.add("0902");
        aiCodeList.add("010D");
        aiCodeList.add("010C");
        aiCodeList.add("0101");
        aiCodeList.add("03");
        aiCodeList.add("07");
        aiCodeList.add("0A");
        aiCodeList.add("010D");
        aiCodeList.add("0121");
        return aiCodeList;
    }

    /**
     *  中文检测，获取最终检测结果
     */
    public static boolean getCnCheckFinalResultWith(CnCheckModel cnCheckModel) {
        // 处理异常结果 -- OBD 通信状态
        if (cnCheckModel.getObdCommunicationState() == 1 || cnCheckModel.getObdCommunicationState() == 2 ) {
            // Checks run in a fixed order and stop at the first failing rule, so the result is
            // true only when all five rules hold.
            return false;
        }
        // 处理异常结果 -- OBD DTC灯
        if (!cnCheckModel.isObdDtcLight()) {
            return false;
        }
        // 处理异常结果 -- MIL 故障指示灯为开
        if (cnCheckModel.isObdDtcLightOpen()) {
            return false;
        }
        // 处理异常结果 -- OBD 故障码数量
        if (cnCheckModel.getDtcNumber() > 0) {
            return false;
        }
        // 处理异常结果 -- MIL未完成项目个数
        if (cnCheckModel.getMilUndoneNumber() > 2) {
            // Up to two monitors may still be unfinished. checkIMReadinessResult counts at most
            // four, so a count of 2 passes and 3 fails.
            return false;
        }

        return true;
    }


    /**
     * 处理 OBD DTC灯(故障码指示灯)状态, 返回 handle 后的 CnCheckModel
     *
     * @param isImHandle 是否通用处理
     * @param dtcLightOpen 故障码指示灯是否亮(true为亮)
     */
    public static CnCheckModel obdDtcLightStateHandle(boolean isImHandle, boolean dtcLightOpen, CnCheckModel cnCheckModel) {
        // 判断 OBD DTC 灯(故障码指示灯)
        if (!isImHandle) {
            // obdDtcLight ends up true only when isImHandle is true and the light is off. The same
            // instance is changed and returned, so the caller's object is updated as well.
            cnCheckModel.setObdDtcLight(false);
        } else {
            if (dtcLightOpen) {
                cnCheckModel.setObdDtcLight(false);
            } else {
                cnCheckModel.setObdDtcLight(true);
            }
        }
        return cnCheckModel;
    }

    /**
     *  解析处理 故障里程
     */
    public static String engineLightOnMileDataHandle(String dataStr) {
        String milMileage = "";
        // The marker is the echoed 0121 request followed by its 4121 reply header. The two hex
        // bytes after it form the value A*256+B.
        if (dataStr.contains("01214121")) {
            int startIndexHL = dataStr.indexOf("01214121");
            String canuseStringHL = "";
            try {
                canuseStringHL = dataStr.substring(startIndexHL + 8);
                if (canuseStringHL.length() >= 4) {
                    int heightData = Integer.valueOf(canuseStringHL.substring(0, 2), 16);        // 高位
                    int lowData = Integer.valueOf(canuseStringHL.substring(2, 4), 16);           // 低位
                    // Example: "0121412101F4" gives 0x01 and 0xF4, so 1*256+244 = "500". Without
                    // the marker, or with fewer than four hex characters after it, the result
                    // stays the empty string.
                    milMileage = milMileage + (heightData * 256 + lowData);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return milMileage;
    }

    /**
     *  处理 中国注入车检测 -- MIL 等状态结果
     *
     * @param cnMilLightStateStr --- 0101 的读取结果
     */
    public static CnCheckModel imWithMilLightStateDataHandle(String cnMilLightStateStr) {
        String dataStr = StringHandleTool.filterString(cnMilLightStateStr);
        CnCheckModel cnCheckModel;
        String hexStr;
        // Replies that contain the adapter's NODATA, STOPPED or ERROR text, or that are empty
        // after filtering, give null rather than a default model.
        if (!dataStr.contains("NODATA") && !dataStr.contains("STOPPED") && !dataStr.contains("ERROR") && !dataStr.equals("")) {
            int startIndex = dataStr.indexOf("01014101");
            // The echoed request plus reply header "01014101" must be present. The payload is read
            // from just after it, so the leading echo is skipped.
            if (startIndex == -1) return null;
            if (dataStr.length() > 12) {
                try {
                    dataStr = dataStr.substring(startIndex + 8);
                    Log.d("自定义打印TAG", "dataStr: "+dataStr);
                    // At least 8 hex characters, i.e. the four data bytes A–D, must follow the
                    // header, or null is returned.
                    if (dataStr.length() >= 8) {
                        // 判断处理是否有第二个 4101头部,如果有，进行第二个数据的处理，并进行两个数据对比，取包含信息最多的作为最终结果参考
                        int startIndex2 = dataStr.indexOf("4101");
                        // A second "4101" found at index 7 or less lies inside the first four data
                        // bytes. It is then treated as data rather than as another ECU's reply,
                        // and only one payload is parsed.
                        if (startIndex2 == -1 || startIndex2 <= 7) {
                            // 处理只有一个 PID 数据的情况
                            cnCheckModel = checkIMReadinessResult(dataStr);
                        } else {
                            // Example: "000765004101800765E1" splits into "00076500" and
                            // "800765E1". pidListHandle keeps the one with more set bits.
                            String[] array = dataStr.split("4101");
                            List<String> dataList = Arrays.asList(array);
                            hexStr = pidListHandle(dataList);
                            // pidListHandle can return a short or empty string when no segment is
                            // usable, so anything under four bytes is rejected.
                            if (hexStr.length() < 8) return null;
                            cnCheckModel = checkIMReadinessResult(hexStr);
                        }
                    } else {
                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any parsing exception also gives null, so callers must treat null as "no
                    // usable 0101 data".
                    return null;
                }
            } else {
                return null;
            }
        } else {
            return null;
        }

        return cnCheckModel;
    }

    /**
     *  解析pid准备件数据整合集合结果， 获得检测结果model
     *
     * @return 准备件数据状态结果字段
     */
    public static CnCheckModel checkIMReadinessResult(String canuseHexStr) {
        Log.d("自定义打印TAG", "checkIMReadinessResult: "+canuseHexStr);
        CnCheckModel cnCheckModel = new CnCheckModel();
        // Every state starts at 0 (not tested or not supported). A field stays 0 when its bits are
        // missing or the engine is not spark-ignition.
        cnCheckModel.setMilUndoneNumber(0);
        cnCheckModel.setCatalyzerState(0);
        cnCheckModel.setOxygenSensorState(0);
        cnCheckModel.setOxygenSensorHeatState(0);
        cnCheckModel.setEgrState(0);
        cnCheckModel.setObdDtcLightOpen(false);

        // Only the first four bytes A–D are kept. The slices below assume each hex byte yields 8
        // binary characters, first character most significant. Shorter input leaves the later
        // groups empty.
        canuseHexStr = canuseHexStr.length() >= 8 ? canuseHexStr.substring(0, 8) : canuseHexStr ;
        // 将十六进制字符串转为二进制字符串
        String resultIMStateString = HexWithASCIITool.getBinaryByHex(canuseHexStr);
        String canUseStringAllA = "";
        if (resultIMStateString.length() >= 8) canUseStringAllA = resultIMStateString.substring(0, 8);
        String canUseStringAll = "";
        if (resultIMStateString.length() >= 16) canUseStringAll = resultIMStateString.substring(8, 16);
        String canUseStringAllC = "";
        if (resultIMStateString.length() >= 24) canUseStringAllC = resultIMStateString.substring(16, 24);
        String canUseStringAllD = "";
        if (resultIMStateString.length() >= 32) canUseStringAllD = resultIMStateString.substring(24, 32);


        // 判断第0位等于1，MIL亮
        String canUseStringA1 = "";
        if (canUseStringAllA.length() > 0) {
            // The first character of byte A is its top bit, which sets the MIL flag.
            canUseStringA1 = canUseStringAllA.substring(0, 1);
        }

        // 判断是否为压缩点火与否
        // Byte：B ，位：4，0--火花点火，1--压缩点火
        String ccc1 = "";
        if (canUseStringAll.length() >= 5) {
            // Index 4 of byte B is bit 3. ccc1 stays empty when B is missing, and then none of the
            // spark-ignition checks below run.
            ccc1 = canUseStringAll.substring(4, 5);
        }

        // 判断A0位 -- 1：故障指示灯(MIL)为开
        if (canUseStringA1.equals("1")) {
            Log.d("自定义打印TAG", "故障指示灯(MIL)状态 - 开");
            cnCheckModel.setObdDtcLightOpen(true);
        } else {
            Log.d("自定义打印TAG", "故障指示灯(MIL)状态 - 关");
            cnCheckModel.setObdDtcLightOpen(false);
        }


        //  C,D集合
        String canUseStringC = "";
        if (canUseStringAllC.length() > 0) {
            // The top bits of C and D are the EGR/VVT pair: C says supported, D says not complete.
            // This pair is read for either ignition type.
            canUseStringC = canUseStringAllC.substring(0, 1);
        }
        String canUseStringD = "";
        if (canUseStringAllD.length() > 0) {
            canUseStringD = canUseStringAllD.substring(0, 1);
        }

        // 如果C位==1，D位==1，Egr和/或VVT系统 -- 结果：检测未完成
        // 如果C位==1，D位==0，Egr和/或VVT系统 -- 结果：检测完成
        if (canUseStringC.equals("1") && canUseStringD.equals("1")) {
            Log.d("自定义打印TAG", "Egr和/或VVT系统: 未通过");
            cnCheckModel.setEgrState(1);
        } else if (canUseStringC.equals("1") && canUseStringD.equals("0")) {
            Log.d("自定义打印TAG", "Egr和/或VVT系统: 通过");
            cnCheckModel.setEgrState(2);
        } else {
            Log.d("自定义打印TAG", "Egr和/或VVT系统: 不支持");
            cnCheckModel.setEgrState(0);
        }


        // 1index == 0; 不是压缩点火才进行下面的判断
        if (ccc1.equals("0")) {
            canUseStringC = "";
            String ccc2 = "";
            if (canUseStringAllC.length() >= 8) {
                // Index 7 is bit 0, the catalyst pair. ccc2 keeps the C bit because canUseStringC
                // is reused below.
                canUseStringC = canUseStringAllC.substring(7, 8);
                ccc2 = canUseStringC;
            }
            canUseStringD = "";
            if (canUseStringAllD.length() >= 8) {
                canUseStringD = canUseStringAllD.substring(7, 8);
            }
            // 如果C位=1，D位=0，催化剂 -- 结果：检测完成
            // 如果C位=1，D位=1，催化剂 -- 结果：检测未完成
            if (canUseStringD.equals("0") && ccc2.equals("1")) {
                // Example "81076561": A=0x81 sets MIL on and B=0x07 has index 4 '0', so spark
                // ignition. C=0x65 (01100101) has top bit 0, so EGR is 0. C and D=0x61 (01100001)
                // both have bit 0 set, so catalyst is 1.
                Log.d("自定义打印TAG", "催化剂: 通过");
                cnCheckModel.setCatalyzerState(2);
            } else if (canUseStringD.equals("1") && ccc2.equals("1")) {
                Log.d("自定义打印TAG", "催化剂: 未通过");
                cnCheckModel.setCatalyzerState(1);
            } else {
                Log.d("自定义打印TAG", "催化剂: 不支持");
                cnCheckModel.setCatalyzerState(0);
            }
        }

        // canuseHexStr now holds the byte C bit at index 2 (bit 5, oxygen sensor); its hex payload
        // is no longer needed.
        canuseHexStr = "";
        canUseStringC = "";
        if (canUseStringAllC.length() >= 3) {
            canUseStringC = canUseStringAllC.substring(2, 3);
            canuseHexStr = canUseStringC;
        }
        canUseStringD = "";
        if (canUseStringAllD.length() >= 3) {
            canUseStringD = canUseStringAllD.substring(2, 3);
        }
        // 1index == 0; 不是压缩点火才进行下面的判断
        if (ccc1.equals("0")) {
            // 如果C位 == 1，D位 == 0，氧传感器 -- 结果：检测完成
            //如果C位 == 1，D位 == 1，氧传感器  -- 结果：检测未完成
            if (canUseStringD.equals("0") && canuseHexStr.equals("1")) {
                Log.d("自定义打印TAG", "氧传感器: 通过");
                cnCheckModel.setOxygenSensorState(2);
            } else if (canUseStringD.equals("1") && canuseHexStr.equals("1")) {
                Log.d("自定义打印TAG", "氧传感器: 未通过");
                cnCheckModel.setOxygenSensorState(1);
            } else {
                Log.d("自定义打印TAG", "氧传感器: 不支持");
                cnCheckModel.setOxygenSensorState(0);
            }
        }


        if (canUseStringAllC.length() >= 2) {
            // Index 1 is bit 6, the oxygen-sensor-heater pair. canuseHexStr is cleared when C is
            // too short, so the comparison below falls through to 0.
            canuseHexStr = canUseStringAllC.substring(1, 2);
            canUseStringC = canuseHexStr;
        } else {
            canuseHexStr = "";
        }

        if (canUseStringAllD.length() >= 2) {
            canUseStringD = canUseStringAllD.substring(1, 2);
        }

        // 1index == 0; 不是压缩点火才进行下面的判断
        if (ccc1.equals("0")) {
            /// d位 0 是通过
            //如果C位 == 1，D位 == 0，氧传感器加热器 -- 结果：检测完成
            //如果C位 == 1，D位 == 1，氧传感器加热器  -- 结果：检测未完成
            if (canUseStringD.equals("0") && canuseHexStr.equals("1")) {
                Log.d("自定义打印TAG", "氧传感器加热器: 通过");
                cnCheckModel.setOxygenSensorHeatState(2);
            } else if (canUseStringD.equals("1") && canuseHexStr.equals("1")) {
                Log.d("自定义打印TAG", "氧传感器加热器: 未通过");
                cnCheckModel.setOxygenSensorHeatState(1);
            } else {
                Log.d("自定义打印TAG", "氧传感器加热器: 不支持");
                cnCheckModel.setOxygenSensorHeatState(0);
            }
        }

        // Only state 1 (not finished) is counted, across four monitors, so the result is 0 to 4.
        // The "81076561" example gives 3, which then fails the final check.
        int milUndoneNumber = 0;
        if(cnCheckModel.getCatalyzerState() == 1) {
            milUndoneNumber ++;
        }
        if(cnCheckModel.getOxygenSensorState() == 1) {
            milUndoneNumber ++;
        }
        if(cnCheckModel.getOxygenSensorHeatState() == 1) {
            milUndoneNumber ++;
        }
        if(cnCheckModel.getEgrState() == 1) {
            milUndoneNumber ++;
        }
        cnCheckModel.setMilUndoneNumber(milUndoneNumber);
         Log.d("自定义打印TAG", "mil未完成项目个数 - "+cnCheckModel.getMilUndoneNumber());
        return cnCheckModel;
    }

    /**
     *  有多个 pid 数据时，筛选结果的算法 --- 优先取二进制中 1 的个数较多的数据结果
     */
    private static String pidListHandle(List<String> originList) {
        String finalStr = "";
        // Null or empty input gives "". A single element is returned untouched.
        if (originList == null || originList.size() == 0) {
            return finalStr;
        }
        if (originList == null || originList.size() == 0) {
        } else if (originList.size() == 1) {
            return originList.get(0);
        } else {
            // The first element is the running winner. Each later element replaces it only with
            // strictly more 1 bits, so ties keep the earlier reply.
            finalStr = originList.get(0);
            for (int i = 1; i < originList.size(); i++) {
                String dataStr = originList.get(i);
                int countFinal = 0;
                int count = 0;
                if (!TextUtils.isEmpty(finalStr) && finalStr.length() >= 8) {
                    // The count covers only the first four bytes, and the winner is trimmed to
                    // them. Elements shorter than 8 characters count 0 bits.
                    if(finalStr.length() > 8) finalStr = finalStr.substring(0,8);
                    String result = HexWithASCIITool.getBinaryByHex(finalStr);
                    for (int j = 0; j < result.length(); j++) {
                        String s = result.substring(j, j + 1);
                        try {
                            if (Integer.valueOf(s) == 1) {
                                countFinal++;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (!TextUtils.isEmpty(dataStr) && dataStr.length() >= 8) {
                    if(dataStr.length() > 8) dataStr = dataStr.substring(0,8);
                    String result = HexWithASCIITool.getBinaryByHex(dataStr);
                    for (int j = 0; j < result.length(); j++) {
                        String s = result.substring(j, j + 1);
                        try {
                            if (Integer.valueOf(s) == 1) {
                                count++;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Example: "00076500" has 0+3+4+0 = 7 set bits and "800765E1" has 1+3+4+4 = 12, so
                // the second is kept.
                if (count > countFinal) {
                   finalStr = dataStr;
                }
            }
        }
        return finalStr;
    }
}
