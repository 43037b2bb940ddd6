package com.belnoro.neutral_obd.module.modefive.bean;

import android.content.Context;

import com.belnoro.neutral_obd.tool.StringHandleTool;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Mode 05 oxygen sensor monitoring test results, SAE J1979 (not used on CAN, where mode 06
 * carries them). Replies come as the screens filter them: the echoed request first, no spaces.
 * The sensors present come from PID 13 (2 banks of 4 sensors) or PID 1D (4 banks of 2), one bit
 * per sensor; the sensor number in the mode 05 requests is the bit position + 1.
 * Support ("05" + 00, 20 ... E0 + sensor): "45 TT sensor" and a 4 byte map of the next 32 TIDs.
 * Result ("05" + TID + sensor): "45 TID sensor value min max", one byte each; TIDs 01-04, 07
 * and 08 are voltages (0.005 V), 05 and 06 switch times (0.004 s), 09 and 0A times (0.04 s).
 */
public class ModeFiveTool {

    // 传感器编号按 PID 1D (4 组 x 2) 还是 PID 13 (2 组 x 4) 排列
    private static boolean fourBanks;

    /**
     * One OxSensorModel per sensor the reply to 0113 or 011D marks present; empty when none.
     */
    public static List<OxSensorModel> oxygensensorssupportWithData(Context context, String result) {
        List<OxSensorModel> list = new ArrayList<>();
        String body = result == null ? "" : result;
        String pid = null;
        for (String p : new String[]{"13", "1D"}) {
            if (body.startsWith("01" + p) || body.startsWith("01" + p, 1) || body.startsWith("41" + p)) {
                pid = p;
            }
        }
        if (pid == null) {
            return list;
        }
        body = StringHandleTool.stripEcho(body, "01" + pid);
        int bits = 0;
        for (int pos = 0; body.startsWith("41" + pid, pos) && pos + 6 <= body.length(); pos += 6) {
            int a = hex(body.substring(pos + 4, pos + 6));
            if (a < 0) {
                break;
            }
            bits |= a;
        }
        if (bits != 0) {
            fourBanks = pid.equals("1D");
        }
        for (int i = 0; i < 8; i++) {
            if ((bits >> i & 1) == 1) {
                list.add(new OxSensorModel(String.format(Locale.ENGLISH, "%02X", i + 1)));
            }
        }
        return list;
    }

    /**
     * The requests ("05" + TID + sensor) for the TIDs the support reply to requestCmd marks,
     * TIDs that are themselves support queries (multiples of 0x20) left out. Empty when none.
     */
    public static List<String> getSensorInstructWithData(String result, String requestCmd) {
        List<String> list = new ArrayList<>();
        String body = StringHandleTool.stripEcho(result, requestCmd);
        String head = "45" + requestCmd.substring(2);
        if (!body.startsWith(head) || body.length() < 14) {
            return list;
        }
        long bits;
        try {
            bits = Long.parseLong(body.substring(6, 14), 16);
        } catch (NumberFormatException e) {
            return list;
        }
        int base = Integer.parseInt(requestCmd.substring(2, 4), 16);
        String sensor = requestCmd.substring(4);
        for (int i = 0; i < 32; i++) {
            int tid = base + i + 1;
            if ((bits >> (31 - i) & 1) == 1 && tid % 0x20 != 0) {
                list.add(String.format(Locale.ENGLISH, "05%02X", tid) + sensor);
            }
        }
        return list;
    }

    /**
     * The result of one TID request, named after its sensor (one of getModeFiveNames). Without
     * limits in the reply (and for the constant TIDs 01-04) min is 0 and max the full scale.
     * Null when the reply holds no value.
     */
    public static ModeFiveDataModel getSensorsTidRequestResult(Context context, String result, String tidCmd) {
        String body = StringHandleTool.stripEcho(result, tidCmd);
        String head = "45" + tidCmd.substring(2);
        if (!body.startsWith(head)) {
            return null;
        }
        int tid = Integer.parseInt(tidCmd.substring(2, 4), 16);
        int sensor = Integer.parseInt(tidCmd.substring(4), 16);
        int value = body.length() >= 8 ? hex(body.substring(6, 8)) : -1;
        if (value < 0 || sensor < 1 || sensor > 8) {
            return null;
        }
        int min = body.length() >= 10 ? hex(body.substring(8, 10)) : -1;
        int max = body.length() >= 12 ? hex(body.substring(10, 12)) : -1;

        double factor = 1;
        String units = "";
        String title;
        String type = "calculated";
        switch (tid) {
            case 0x01: title = "Rich to lean sensor threshold voltage"; break;
            case 0x02: title = "Lean to rich sensor threshold voltage"; break;
            case 0x03: title = "Low sensor voltage for switch time calculation"; break;
            case 0x04: title = "High sensor voltage for switch time calculation"; break;
            case 0x05: title = "Rich to lean sensor switch time"; break;
            case 0x06: title = "Lean to rich sensor switch time"; break;
            case 0x07: title = "Minimum sensor voltage for test cycle"; break;
            case 0x08: title = "Maximum sensor voltage for test cycle"; break;
            case 0x09: title = "Time between sensor transitions"; break;
            case 0x0A: title = "Sensor period"; break;
            default: title = String.format(Locale.ENGLISH, "Test $%02X", tid); type = "manufacturer";
        }
        if (tid <= 0x04 || tid == 0x07 || tid == 0x08) {
            factor = 0.005;
            units = "V";
        } else if (tid == 0x05 || tid == 0x06) {
            factor = 0.004;
            units = "s";
        } else if (tid == 0x09 || tid == 0x0A) {
            factor = 0.04;
            units = "s";
        }
        boolean limits = min >= 0 && max >= 0 && tid > 0x04;
        if (tid <= 0x04) {
            type = "constant";
        }
        return new ModeFiveDataModel(0, "", 0, "", getModeFiveNames(context).get(sensor - 1), title,
                limits ? min * factor : 0, value * factor, (limits ? max : 0xFF) * factor, units, tidCmd,
                limits ? "1" : "0", type);
    }

    /**
     * The sensor names in sensor number order (01-08), for the layout the last support reply
     * used (PID 13 or PID 1D).
     */
    public static List<String> getModeFiveNames(Context context) {
        List<String> names = new ArrayList<>();
        int perBank = fourBanks ? 2 : 4;
        for (int i = 0; i < 8; i++) {
            names.add("O2 Sensor Bank " + (i / perBank + 1) + " - Sensor " + (i % perBank + 1));
        }
        return names;
    }

    private static int hex(String s) {
        try {
            return Integer.parseInt(s, 16);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
