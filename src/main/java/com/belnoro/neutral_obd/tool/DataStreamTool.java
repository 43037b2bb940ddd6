package com.belnoro.neutral_obd.tool;

import com.belnoro.neutral_obd.module.datastream.bean.DataStreamModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Decodes mode 01 (live data) and mode 02 (freeze frame) replies into metric values, SAE J1979
 * scaling, for the PIDs of PidTool's table. The input is the reply as the screens filter it: the
 * echoed request first (ATE1), no spaces, e.g. "010C410C1AF8" or "020C00420C001AF8". A PID that
 * holds several values gives one model per value, told apart by the table's mark ("A"/"B" for
 * 0114-011B, "AB"/"CD" for 0124-012B and 0134-013B, "A".."D" for 014F, "" otherwise).
 */
public class DataStreamTool {

    // 回显的请求: 可能前面多一个字符
    private static final Pattern LIVE_ECHO = Pattern.compile("^.?01([0-9A-F]{2})");
    private static final Pattern FREEZE_ECHO = Pattern.compile("^.?02([0-9A-F]{2})([0-9A-F]{2})");

    /**
     * Reply to one "01xx" request. Models carry code "01xx", the mark and the value. When the
     * echoed PID is known but its data is missing or short (NO DATA, STOPPED ...), each model's
     * value is "--", so the live screen can count the failure. Returns an empty list when the
     * reply names no PID of the table.
     */
    public static List<DataStreamModel> calculationPidResult(String datarResult) {
        List<DataStreamModel> list = new ArrayList<>();
        if (datarResult == null) {
            return list;
        }
        String pid;
        int from = 0;
        Matcher echo = LIVE_ECHO.matcher(datarResult);
        if (echo.find()) {
            pid = echo.group(1);
            from = echo.end();
        } else if (datarResult.startsWith("41") && datarResult.length() >= 4) {
            pid = datarResult.substring(2, 4);
        } else {
            return list;
        }
        int index = datarResult.indexOf("41" + pid, from);
        String data = index < 0 ? "" : datarResult.substring(index + 4);
        addModels(list, pid, data, false);
        return list;
    }

    /**
     * Reply to one "02xx00" request (response "42 xx 00" then the data). Models carry code "01xx"
     * (the live code, which the supported lists use), freezeCode "02xx00", the mark and the value.
     * Returns an empty list when the reply holds no "42xx" answer for a PID of the table.
     */
    public static List<DataStreamModel> calculationFreezePidResult(String datarResult) {
        List<DataStreamModel> list = new ArrayList<>();
        if (datarResult == null) {
            return list;
        }
        String pid;
        String frame;
        int from = 0;
        Matcher echo = FREEZE_ECHO.matcher(datarResult);
        if (echo.find()) {
            pid = echo.group(1);
            frame = echo.group(2);
            from = echo.end();
        } else if (datarResult.startsWith("42") && datarResult.length() >= 6) {
            pid = datarResult.substring(2, 4);
            frame = datarResult.substring(4, 6);
        } else {
            return list;
        }
        int index = datarResult.indexOf("42" + pid + frame, from);
        if (index < 0) {
            return list;
        }
        addModels(list, pid, datarResult.substring(index + 6), true);
        return list;
    }

    private static void addModels(List<DataStreamModel> list, String pid, String data, boolean freeze) {
        int p = Integer.parseInt(pid, 16);
        String[] marks = marks(p);
        if (marks == null) {
            return;
        }
        // 数据字节: 遇到非十六进制字符(下一帧的标签等)为止
        int count = 0;
        while (count * 2 + 2 <= data.length() && isHexByte(data, count * 2)) {
            count++;
        }
        int[] b = new int[count];
        for (int i = 0; i < count; i++) {
            b[i] = Integer.parseInt(data.substring(i * 2, i * 2 + 2), 16);
        }
        String[] values = values(p, b);
        for (int i = 0; i < marks.length; i++) {
            DataStreamModel model = new DataStreamModel();
            model.setCode("01" + pid);
            model.setMark(marks[i]);
            model.setValue(values == null ? "--" : values[i]);
            if (freeze) {
                model.setFreezeCode("02" + pid + "00");
            }
            list.add(model);
        }
    }

    private static boolean isHexByte(String s, int i) {
        return Character.digit(s.charAt(i), 16) >= 0 && Character.digit(s.charAt(i + 1), 16) >= 0;
    }

    // PidTool 表中各 PID 的子值标识; null 表示表中没有该 PID
    private static String[] marks(int p) {
        if (p >= 0x14 && p <= 0x1B) {
            return new String[]{"A", "B"};
        }
        if ((p >= 0x24 && p <= 0x2B) || (p >= 0x34 && p <= 0x3B)) {
            return new String[]{"AB", "CD"};
        }
        if (p == 0x4F) {
            return new String[]{"A", "B", "C", "D"};
        }
        if ((p >= 0x04 && p <= 0x11) || p == 0x1F || (p >= 0x21 && p <= 0x23) || (p >= 0x2C && p <= 0x33)
                || (p >= 0x3C && p <= 0x3F) || (p >= 0x42 && p <= 0x4E) || p == 0x50 || (p >= 0x52 && p <= 0x5E)
                || (p >= 0x61 && p <= 0x63) || p == 0x67 || p == 0x8E || p == 0xA6) {
            return new String[]{""};
        }
        return null;
    }

    /**
     * The values in mark order, or null when b holds fewer bytes than the PID needs.
     */
    private static String[] values(int p, int[] b) {
        int n = b.length;
        int ab = n >= 2 ? b[0] * 256 + b[1] : 0;
        int cd = n >= 4 ? b[2] * 256 + b[3] : 0;
        if (p >= 0x14 && p <= 0x1B) {   // 电压 V, 短期燃油修正 %
            return n < 2 ? null : new String[]{format(b[0] / 200.0, 3), format((b[1] - 128) * 100 / 128.0, 1)};
        }
        if (p >= 0x24 && p <= 0x2B) {   // 当量比, 电压 V
            return n < 4 ? null : new String[]{format(ab * 2 / 65536.0, 3), format(cd * 8 / 65536.0, 3)};
        }
        if (p >= 0x34 && p <= 0x3B) {   // 当量比, 电流 mA
            return n < 4 ? null : new String[]{format(ab * 2 / 65536.0, 3), format(cd / 256.0 - 128, 2)};
        }
        if (p == 0x4F) {                // 最大值: 当量比, V, mA, kPa
            return n < 4 ? null : new String[]{"" + b[0], "" + b[1], "" + b[2], "" + b[3] * 10};
        }
        if (p == 0xA6) {                // 里程 hm (0.1 km)
            return n < 4 ? null : new String[]{"" + (((long) b[0] << 24) | (b[1] << 16) | (b[2] << 8) | b[3])};
        }
        int need;
        switch (p) {
            case 0x0C: case 0x10: case 0x1F: case 0x21: case 0x22: case 0x23: case 0x31: case 0x32:
            case 0x3C: case 0x3D: case 0x3E: case 0x3F: case 0x42: case 0x43: case 0x44: case 0x4D:
            case 0x4E: case 0x53: case 0x54: case 0x59: case 0x5D: case 0x5E: case 0x63: case 0x67:
                need = 2;
                break;
            default:
                need = 1;
        }
        if (n < need) {
            return null;
        }
        int a = b[0];
        String v;
        switch (p) {
            case 0x05: case 0x0F: case 0x46: case 0x5C:
                v = "" + (a - 40);                          // °C
                break;
            case 0x06: case 0x07: case 0x08: case 0x09: case 0x2D:
            case 0x55: case 0x56: case 0x57: case 0x58:
                v = format((a - 128) * 100 / 128.0, 1);     // %
                break;
            case 0x0A:
                v = "" + a * 3;                             // kPa
                break;
            case 0x0B: case 0x0D: case 0x30: case 0x33:
                v = "" + a;                                 // kPa, km/h, 次数
                break;
            case 0x0C:
                v = "" + ab / 4;                            // rpm
                break;
            case 0x0E:
                v = format(a / 2.0 - 64, 1);                // ° 上止点前
                break;
            case 0x10:
                v = format(ab / 100.0, 2);                  // g/s
                break;
            case 0x1F: case 0x21: case 0x31: case 0x4D: case 0x4E: case 0x63:
                v = "" + ab;                                // s, km, min, Nm
                break;
            case 0x22:
                v = format(ab * 0.079, 2);                  // kPa
                break;
            case 0x23: case 0x59:
                v = "" + ab * 10;                           // kPa
                break;
            case 0x32:
                v = format((short) ab / 4.0, 2);            // Pa, 有符号
                break;
            case 0x3C: case 0x3D: case 0x3E: case 0x3F:
                v = format(ab / 10.0 - 40, 1);              // °C
                break;
            case 0x42:
                v = format(ab / 1000.0, 3);                 // V
                break;
            case 0x43:
                v = format(ab * 100 / 255.0, 1);            // %
                break;
            case 0x44:
                v = format(ab * 2 / 65536.0, 3);            // 当量比
                break;
            case 0x50:
                v = "" + a * 10;                            // g/s
                break;
            case 0x53:
                v = format(ab / 200.0, 3);                  // kPa
                break;
            case 0x54:
                v = "" + (short) ab;                        // Pa, 有符号
                break;
            case 0x5D:
                v = format(ab / 128.0 - 210, 2);            // °
                break;
            case 0x5E:
                v = format(ab / 20.0, 1);                   // L/h
                break;
            case 0x61: case 0x62: case 0x8E:
                v = "" + (a - 125);                         // %
                break;
            case 0x67:
                v = "" + (b[1] - 40);                       // °C, 传感器 1
                break;
            default:
                v = format(a * 100 / 255.0, 1);             // % (0104, 0111, 012C, 012E, 012F, 0145, 0147-014C, 0152, 015A, 015B)
        }
        return new String[]{v};
    }

    private static String format(double value, int digits) {
        return String.format(Locale.ENGLISH, "%." + digits + "f", value);
    }
}
