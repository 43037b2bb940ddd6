package com.belnoro.neutral_obd.tool;

import android.text.TextUtils;
import android.util.Log;

import com.belnoro.neutral_obd.module.dashboard.bean.BiaoPanBean;
import com.belnoro.neutral_obd.module.datastream.bean.DataStreamModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PidTool {
    // 从各段中选出前8位二进制里1最多的一段
    private static String pidListHandle(List<String> pidStrList) {
        if (pidStrList == null || pidStrList.size() == 0) {
            return "";
        }

        // 跳过第一段
        List<String> handledList = new ArrayList<String>();
        // Index 0 is whatever came before the first response marker, so it is never a candidate.
        for (int i = 1; i < pidStrList.size(); i++) {
            handledList.add(pidStrList.get(i));
        }

        if (handledList.size() == 0) {
            return "";
        }

        if (handledList.size() == 1) {
            return handledList.get(0);
        }

        // From here on, the earlier segment wins a tie, and only the first 8 hex chars (32 bits)
        // of each segment are counted.
        String resultStr = handledList.get(0);
        int maxSign;
        int tempMaxSign;
        for (int i = 1; i < handledList.size(); i++) {
            maxSign = 0;
            tempMaxSign = 0;
            String tempOneStr = "";
            String tempStrOne = handledList.get(i);
            if (!TextUtils.isEmpty(resultStr)) {
                // A current result shorter than 8 chars scores 0, so any later 8+ char segment
                // with a set bit replaces it.
                if (resultStr.length() >= 8) {
                    if (resultStr.length() > 8) {
                        resultStr = resultStr.substring(0, 8);
                    }
                    String binaryStr = HexWithASCIITool.getBinaryByHex(resultStr);
                    for (int j = 0; j < binaryStr.length(); j++) {
                        String bij = binaryStr.substring(j, j + 1);

                        try {
                            // A char that is not a digit throws inside the try and is simply not
                            // counted.
                            if (Integer.valueOf(bij) == 1) {// 根据bij中1的数量，判断resultStr最多
                                maxSign++;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
            // A segment shorter than 8 chars scores 0 and can never win. If every segment is
            // short, the first one is returned unchanged, and callers reject it by length.
            if (!TextUtils.isEmpty(tempStrOne) && tempStrOne.length() >= 8) {
                if (tempStrOne.length() > 8) {
                    tempOneStr = tempStrOne.substring(0, 8);
                } else {
                    tempOneStr = tempStrOne;
                }

                String binaryStr = HexWithASCIITool.getBinaryByHex(tempOneStr);

                for (int j = 0; j < binaryStr.length(); j++) {
                    String bij = binaryStr.substring(j, j + 1);

                    try {
                        if (Integer.valueOf(bij) == 1) {// 根据bij中1的数量，判断resultStr最多
                            tempMaxSign++;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            }

            if (tempMaxSign > maxSign) {
                resultStr = tempOneStr;
            }

        }


        return resultStr;
    }


    // 解析支持的PID列表，结果加入 supportStreamList
    public static void getSupportedPIDsWithDataArr(String receiveStr, String headerStr) {
        // Any reply containing "ROR" or "DATA" anywhere is dropped before filtering.
        if (receiveStr == null || receiveStr.equals("") || receiveStr.contains("ERROR") || receiveStr.contains("RROR") || receiveStr.contains("ROR")
                || receiveStr.contains("NODATA") || receiveStr.contains("DATA")) {
            return;
        }

        String resultStr = StringHandleTool.filterString(receiveStr);
        String headeString = StringHandleTool.filterString(headerStr);
        analysisReceiveStr(resultStr, headeString);
    }

    // 按 "4" 开头的响应头切分，再按位图得出支持的PID
    private static void analysisReceiveStr(String hex, String headStr) {
        if (hex == null || hex.equals("")) {
            return;
        }
        String sonStr = "4" + headStr.substring(1);
        if (hex.indexOf(sonStr) == -1) {
            return;
        }
        List<String> hexArray = Arrays.asList(hex.split(sonStr));
        if (hexArray != null && hexArray.size() > 1) {
            String hexStr = pidListHandle(hexArray);

            List<String> supportPids = new ArrayList<>();
            if (hexStr.length() >= 8) {
                hexStr = hexStr.substring(0, 8);
                String binary = HexWithASCIITool.getBinaryByHex(hexStr);
                String header = headStr.substring(2, 3);
                for (int i = 0; i < binary.length(); i++) {
                    String bij = binary.substring(i, i + 1);
                    if (bij.equals("1")) {
                        // The header digit is parsed as decimal and used as the high nibble, plus
                        // the bit position. For example, header "0120" gives digit 2, and bit 0
                        // gives 2*16+0+1 = 33 = 0x21, or "0121". A hex letter in that position
                        // throws NumberFormatException.
                        int pidInt = Integer.parseInt(header) * 16 + i + 1;
                        String pid = HexWithASCIITool.ToHex(pidInt);
                        // Given a single decimal digit, pidInt is at most 9*16+32 = 176, so ToHex
                        // yields one or two chars. Both cases are padded to a four-char "01xx"
                        // code.
                        if (pid.length() == 1) {
                            pid = "010" + pid;
                        } else if (pid.length() == 2) {
                            pid = "01" + pid;
                        }
                        // Any code containing "4F" (that is, "014F") is never added.
                        if (!pid.contains("4F")) {
                            supportPids.add(pid);

                            // One PID can map to several entries with different marks, and each is
                            // kept.
                            List<DataStreamModel> supportDataList = getSupportStream(pid);
                            for (int j = 0; j < supportDataList.size(); j++) {
                                DataStreamModel data = supportDataList.get(j);
                                boolean isNotHas = true;
                                // supportStreamList accumulates across calls and is never cleared
                                // here. Entries are unique by code plus mark, so repeated replies
                                // add nothing new.
                                for (int k = 0; k < CommonConfig.getMInstance().supportStreamList.size(); k++) {
                                    DataStreamModel data1 = CommonConfig.getMInstance().supportStreamList.get(k);
                                    if (data1.getCode().equals(data.getCode()) && data1.getMark().equals(data.getMark())) {
                                        isNotHas = false;
                                        break;
                                    }
                                }
                                if (isNotHas) {
                                    CommonConfig.getMInstance().supportStreamList.add(data);
                                }
                            }
                        }
                    }
                }
                Log.d("自定义打印TAG", "支持的数据流: " + CommonConfig.getMInstance().supportStreamList.size());
            }
        }

    }

    /**
     * This returns every table entry whose key_name equals pid. It returns an empty list when none
     * match.
     */
    private static List<DataStreamModel> getSupportStream(String pid) {
        List<DataStreamModel> dataList = new ArrayList<>();
        List<BiaoPanBean> shizidongming = initDataName();
        for (int i = 0; i < shizidongming.size(); i++) {
            BiaoPanBean bean = shizidongming.get(i);
            if (bean.key_name.equals(pid)) {
                DataStreamModel data = new DataStreamModel();
                data.setCode(pid);
                data.setName(bean.cn_name);
                data.setEname(bean.en_name);
                data.setUgname(bean.ug_name);
                data.setUnit(bean.gong_unit);
                data.setMin(String.valueOf(bean.minValue));
                data.setMax(String.valueOf(bean.maxValue));
                data.setMark(bean.mark);

                // The freeze-frame code replaces the "01" prefix with "02" and appends frame "00".
                // For example, "0105" becomes "020500". pid needs at least 2 chars.
                String freezePid = "02" + pid.substring(2) + "00";
                data.setFreezeCode(freezePid);

                dataList.add(data);
            }
        }
        return dataList;
    }

    /**
     * This lists every table entry without checking vehicle support. Each key_name needs at least
     * 2 chars for the freeze code.
     */
    public static List<DataStreamModel> getAllSupportStream() {
        List<DataStreamModel> dataList = new ArrayList<>();
        List<BiaoPanBean> shizidongming = initDataName();
        for (int i = 0; i < shizidongming.size(); i++) {
            BiaoPanBean bean = shizidongming.get(i);
            DataStreamModel data = new DataStreamModel();
            data.setCode(bean.key_name);
            data.setName(bean.cn_name);
            data.setEname(bean.en_name);
            data.setUgname(bean.ug_name);
            data.setUnit(bean.gong_unit);
            data.setMin(String.valueOf(bean.minValue));
            data.setMax(String.valueOf(bean.maxValue));
            data.setMark(bean.mark);

            String freezePid = "02" + bean.key_name.substring(2) + "00";
            data.setFreezeCode(freezePid);
            dataList.add(data);
        }
        return dataList;
    }


    //※获取冻结帧PID支持列表
    public static void getSupportedFreezePIDsWithDataArr(String receiveStr, String headerStr) {
        if (receiveStr == null || receiveStr.equals("") || receiveStr.contains("ERROR") || receiveStr.contains("RROR") || receiveStr.contains("ROR")
                || receiveStr.contains("NODATA") || receiveStr.contains("DATA")) {
            return;
        }

        String resultStr = StringHandleTool.filterString(receiveStr);
        String headeString = StringHandleTool.filterString(headerStr);
        analysisFreezeReceiveStr(resultStr, headeString);
    }

    // 同 analysisReceiveStr，结果加入 supportFreezePidList
    private static void analysisFreezeReceiveStr(String hex, String headStr) {
        if (hex == null || hex.equals("")) {
            return;
        }
        String sonStr = "4" + headStr.substring(1);
        if (hex.indexOf(sonStr) == -1) {
            return;
        }
        List<String> hexArray = Arrays.asList(hex.split(sonStr));
        if (hexArray != null && hexArray.size() > 1) {
            String hexStr = pidListHandle(hexArray);

            List<String> supportPids = new ArrayList<>();
            if (hexStr.length() >= 8) {
                hexStr = hexStr.substring(0, 8);
                String binary = HexWithASCIITool.getBinaryByHex(hexStr);
                String header = headStr.substring(2, 3);
                for (int i = 0; i < binary.length(); i++) {
                    String bij = binary.substring(i, i + 1);
                    if (bij.equals("1")) {
                        int pidInt = Integer.parseInt(header) * 16 + i + 1;
                        String pid = HexWithASCIITool.ToHex(pidInt);
                        if (pid.length() == 1) {
                            pid = "010" + pid;
                        } else if (pid.length() == 2) {
                            pid = "01" + pid;
                        }
                        if (!pid.contains("4F")) {
                            supportPids.add(pid);

                            List<DataStreamModel> supportDataList = getSupportStream(pid);
                            for (int j = 0; j < supportDataList.size(); j++) {
                                DataStreamModel data = supportDataList.get(j);
                                boolean isNotHas = true;
                                // Dedup is the same as for supportStreamList, but against
                                // supportFreezePidList, which also persists between calls.
                                for (int k = 0; k < CommonConfig.getMInstance().supportFreezePidList.size(); k++) {
                                    DataStreamModel data1 = CommonConfig.getMInstance().supportFreezePidList.get(k);
                                    if (data1.getCode().equals(data.getCode()) && data1.getMark().equals(data.getMark())) {
                                        isNotHas = false;
                                        break;
                                    }
                                }
                                if (isNotHas) {
                                    CommonConfig.getMInstance().supportFreezePidList.add(data);
                                }
                            }
                        }
                    }
                }
                Log.d("自定义打印TAG", "冻结帧支持的数据流: " + CommonConfig.getMInstance().supportFreezePidList.size());
            }
        }

    }
}
