package com.belnoro.neutral_obd.module.modenine.bean;

import android.content.Context;
import android.text.TextUtils;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.module.allscan.bean.AllScanTitleModel;
import com.belnoro.neutral_obd.module.allscan.bean.ModeNineModel;
import com.belnoro.neutral_obd.tool.ConnectTool;
import com.belnoro.neutral_obd.tool.HexWithASCIITool;
import com.belnoro.neutral_obd.tool.StringHandleTool;
import com.belnoro.neutral_obd.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Mode 09 vehicle information, SAE J1979: 0902 VIN (17 characters), 0904 calibration IDs (16
 * characters each), 0906 calibration verification numbers (4 bytes each, shown as hex), 090A ECU
 * name (20 characters). Replies come as the screens filter them: the echoed request first, no
 * spaces. CAN: "49 PID count" and the items, as frames labelled "0:", "1:" ... after a byte count
 * line. Other protocols: "49 PID n" and 4 bytes per line, n counting the lines from 1 (the VIN's
 * first line starts with 3 padding bytes). Each reply replaces what the last one of the same
 * request gave; decodeModeNineMessage reads them all. The last VIN read is also kept in the
 * settings, so other screens find it with readOBDVINCode.
 */
public class ModeNineTool {

    private static final String VIN_KEY = "obd_vin_code";
    // 多个 CALID / CVN / ECU 名称存在一个字段里的分隔符
    private static final String SEPARATOR = "&obd&";

    private static String vinCode = "";
    private static List<String> calIdList = new ArrayList<>();
    private static List<String> cvnList = new ArrayList<>();
    private static List<String> ecuNameList = new ArrayList<>();

    /**
     * Decodes the reply to cmd ("0902", "0904", "0906" or "090A"); "" stands for no answer.
     */
    public static void analysisModeNineWithReceiveStr(String result, String cmd, Context context) {
        List<String> messages = messages(result, cmd);
        if (cmd.equals("0902")) {
            vinCode = "";
            for (String message : messages) {
                StringBuilder vin = new StringBuilder();
                for (int i = 0; i + 2 <= message.length(); i += 2) {
                    vin.append(HexWithASCIITool.HexASCIIToChar(message.substring(i, i + 2)));
                }
                if (vin.length() >= 17) {
                    vinCode = vin.substring(0, 17);
                    SPUtils.setParam(context, VIN_KEY, vinCode);
                    break;
                }
            }
        } else if (cmd.equals("0904")) {
            calIdList = items(messages, 16, true);
        } else if (cmd.equals("0906")) {
            cvnList = items(messages, 4, false);
        } else if (cmd.equals("090A")) {
            ecuNameList = items(messages, 20, true);
        }
    }

    /**
     * The replies decoded so far; each field "" when there was none, several calibration IDs,
     * CVNs or ECU names joined with "&obd&".
     */
    public static ModeNineModel decodeModeNineMessage(Context context) {
        return new ModeNineModel(0, "", 0, "", vinCode, TextUtils.join(SEPARATOR, calIdList),
                TextUtils.join(SEPARATOR, cvnList), TextUtils.join(SEPARATOR, ecuNameList));
    }

    /**
     * One group per kind of information, its lines as the group's commands and an icon saying
     * whether the vehicle gave any. A model read from the database (fromDb) and a live one are
     * shown the same way.
     */
    public static List<AllScanTitleModel> showModeNineMessageWith(ModeNineModel model, Context context, boolean fromDb) {
        List<AllScanTitleModel> list = new ArrayList<>();
        list.add(group(context, "VIN", model.getMode09VIN()));
        list.add(group(context, "Calibration ID", model.getMode09CID()));
        list.add(group(context, "Calibration verification number (CVN)", model.getMode09CVN()));
        list.add(group(context, "ECU name", model.getMode09ECUName()));
        return list;
    }

    /**
     * The last VIN read from a vehicle, or "".
     */
    public static String readOBDVINCode(Context context) {
        return (String) SPUtils.getParam(context, VIN_KEY, "");
    }

    /**
     * Names the protocol the adapter connected with (ConnectTool.readCurATPS, ELM327 protocol
     * numbers 1-9) and stores the name for ConnectTool.readConnectedProtocolName.
     */
    public static String getCurrentProtocol(Context context) {
        String name;
        switch (ConnectTool.readCurATPS(context)) {
            case "1": name = "SAE J1850 PWM"; break;
            case "2": name = "SAE J1850 VPW"; break;
            case "3": name = "ISO 9141-2"; break;
            case "4": name = "ISO 14230-4 KWP (5 baud init)"; break;
            case "5": name = "ISO 14230-4 KWP (fast init)"; break;
            case "6": name = "ISO 15765-4 CAN (11 bit ID, 500 kbaud)"; break;
            case "7": name = "ISO 15765-4 CAN (29 bit ID, 500 kbaud)"; break;
            case "8": name = "ISO 15765-4 CAN (11 bit ID, 250 kbaud)"; break;
            case "9": name = "ISO 15765-4 CAN (29 bit ID, 250 kbaud)"; break;
            default: name = "";
        }
        ConnectTool.writeConnectedProtocolName(context, name);
        return name;
    }

    private static AllScanTitleModel group(Context context, String title, String value) {
        String[] lines = TextUtils.isEmpty(value) ? new String[]{context.getString(R.string.no_data)} : value.split(SEPARATOR);
        AllScanTitleModel model = new AllScanTitleModel(title, lines);
        model.setImageInt(TextUtils.isEmpty(value) ? R.mipmap.icon_unsupported_jkcs : R.mipmap.icon_pass_jkcs);
        return model;
    }

    // 按固定长度切分; 文字项去掉填充的 00 和不可见字符
    private static List<String> items(List<String> messages, int size, boolean text) {
        List<String> list = new ArrayList<>();
        for (String message : messages) {
            for (int i = 0; i + size * 2 <= message.length(); i += size * 2) {
                String item = message.substring(i, i + size * 2);
                if (text) {
                    item = HexWithASCIITool.convertHexStrToString(item).replaceAll("[^\\x20-\\x7E]", "").trim();
                }
                if (item.length() > 0) {
                    list.add(item);
                }
            }
        }
        return list;
    }

    /**
     * The data bytes (hex) of each ECU's answer, after "49 PID" and the count or line number.
     */
    private static List<String> messages(String result, String cmd) {
        List<String> list = new ArrayList<>();
        String body = StringHandleTool.stripEcho(result, cmd);
        String head = "49" + cmd.substring(2);
        int size = cmd.equals("0902") ? 17 : cmd.equals("0904") ? 16 : cmd.equals("0906") ? 4 : 20;
        for (String part : StringHandleTool.joinFrames(body)) {
            if (!part.startsWith(head) || !part.matches("[0-9A-F]{6,}")) {
                continue;
            }
            int count = Integer.parseInt(part.substring(4, 6), 16);
            if (part.length() - 6 == count * size * 2) {
                // CAN: 49 PID 个数 + 各项
                list.add(part.substring(6));
                continue;
            }
            // 其他协议: 每行 49 PID 行号 + 4 字节, 行号 01 开始一个新的 ECU
            StringBuilder message = null;
            for (int pos = 0; part.startsWith(head, pos) && pos + 14 <= part.length(); pos += 14) {
                if (message == null || part.startsWith("01", pos + 4)) {
                    if (message != null) {
                        list.add(message.toString());
                    }
                    message = new StringBuilder();
                }
                message.append(part, pos + 6, pos + 14);
            }
            if (message != null) {
                list.add(message.toString());
            }
        }
        return list;
    }
}
