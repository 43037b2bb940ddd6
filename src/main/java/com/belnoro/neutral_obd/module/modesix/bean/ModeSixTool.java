package com.belnoro.neutral_obd.module.modesix.bean;

import android.content.Context;

import com.belnoro.neutral_obd.module.allscan.bean.ModeSixDataModel;
import com.belnoro.neutral_obd.tool.StringHandleTool;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Mode 06 on-board monitoring test results, SAE J1979. Replies come as the screens filter them:
 * the echoed request first, no spaces, the answers of every ECU one after another.
 * Support ("06" + 00, 20 ... E0): "46 XX" and a 4 byte map of the next 32 ids.
 * CAN (ISO 15765-4) results, one request per monitor id (OBDMID): "46", then per test
 * "MID TID UASID value(2) min(2) max(2)", sent as frames labelled "0:", "1:" ... after a byte
 * count line; the unit and scaling id (UASID) gives the unit and the scaling.
 * Other protocols, one request per test id (TID): "46 TID CID value(2) limit(2)" per component;
 * CID bit 7 set means the limit is a minimum, otherwise a maximum.
 * Values are decimal text (the screens compare them with Double.valueOf); pass is 1 when the
 * value lies within the limits.
 */
public class ModeSixTool {

    /**
     * The requests ("06" + id) for the ids the support reply marks, ids that are themselves
     * support queries (multiples of 0x20) left out. Empty when the reply holds no map.
     */
    public static List<String> getModeSixSupportWithData(String result, String cmd, Context context) {
        List<String> list = new ArrayList<>();
        String body = StringHandleTool.stripEcho(result, cmd);
        String head = "46" + cmd.substring(2);
        // CAN: 46 XX + 4 字节; 非 CAN 可能多一个 CID 字节; 取每条的最后 4 字节
        int rec = 12;
        if (!sameLength(body, head, 12) && sameLength(body, head, 14)) {
            rec = 14;
        }
        long bits = 0;
        for (int pos = 0; body.startsWith(head, pos) && pos + rec <= body.length(); pos += rec) {
            Long map = hex(body.substring(pos + rec - 8, pos + rec));
            if (map == null) {
                break;
            }
            bits |= map;
        }
        int base = Integer.parseInt(cmd.substring(2), 16);
        for (int i = 0; i < 32; i++) {
            int id = base + i + 1;
            if ((bits >> (31 - i) & 1) == 1 && id % 0x20 != 0) {
                list.add(String.format(Locale.ENGLISH, "06%02X", id));
            }
        }
        return list;
    }

    /**
     * CAN reply to "06" + MID: one group per answering ECU, each test a row named after its TID
     * with groupName the monitor's name. Empty when the reply holds no test.
     */
    public static List<List<ModeSixDataModel>> analysisModeSixData(String result, String cmd, String flag, Context context) {
        List<List<ModeSixDataModel>> groups = new ArrayList<>();
        String mid = cmd.substring(2);
        for (String part : StringHandleTool.joinFrames(StringHandleTool.stripEcho(result, cmd))) {
            if (!part.startsWith("46" + mid)) {
                continue;
            }
            List<ModeSixDataModel> group = new ArrayList<>();
            for (int pos = 2; part.startsWith(mid, pos) && pos + 18 <= part.length(); pos += 18) {
                Long tid = hex(part.substring(pos + 2, pos + 4));
                Long uas = hex(part.substring(pos + 4, pos + 6));
                Long value = hex(part.substring(pos + 6, pos + 10));
                Long min = hex(part.substring(pos + 10, pos + 14));
                Long max = hex(part.substring(pos + 14, pos + 18));
                if (tid == null || uas == null || value == null || min == null || max == null) {
                    break;
                }
                String[] scaling = scaling(uas.intValue());
                ModeSixDataModel model = model(testName(tid.intValue()), scaling[1],
                        scale(value, uas.intValue(), scaling[0]), scale(min, uas.intValue(), scaling[0]),
                        scale(max, uas.intValue(), scaling[0]));
                model.setGroupName(monitorName(Integer.parseInt(mid, 16)));
                group.add(model);
            }
            if (group.size() > 0) {
                groups.add(group);
            }
        }
        return groups;
    }

    /**
     * Non-CAN reply to "06" + TID: one row per component, grouped by the callers on groupName
     * (the component). The limit the reply lacks is the widest value (0, or 65535 counts).
     */
    public static List<ModeSixDataModel> analysisModeSixTwoData(String result, String cmd, Context context) {
        List<ModeSixDataModel> list = new ArrayList<>();
        String body = StringHandleTool.stripEcho(result, cmd);
        String head = "46" + cmd.substring(2);
        int tid = Integer.parseInt(cmd.substring(2), 16);
        // 标准 TID 01-0A: 氧传感器 (0.005 V, 0.004 s, 0.04 s)
        String factor = "1";
        String unit = "";
        if ((tid >= 0x01 && tid <= 0x04) || tid == 0x07 || tid == 0x08) {
            factor = "0.005";
            unit = "V";
        } else if (tid == 0x05 || tid == 0x06) {
            factor = "0.004";
            unit = "s";
        } else if (tid == 0x09 || tid == 0x0A) {
            factor = "0.04";
            unit = "s";
        }
        for (int pos = 0; body.startsWith(head, pos) && pos + 14 <= body.length(); pos += 14) {
            Long cid = hex(body.substring(pos + 4, pos + 6));
            Long value = hex(body.substring(pos + 6, pos + 10));
            Long limit = hex(body.substring(pos + 10, pos + 14));
            if (cid == null || value == null || limit == null) {
                break;
            }
            boolean isMin = (cid & 0x80) != 0;
            String limitStr = scale(limit, 1, factor);
            ModeSixDataModel model = model(testName(tid), unit, scale(value, 1, factor),
                    isMin ? limitStr : "0", isMin ? scale(0xFFFFL, 1, factor) : limitStr);
            model.setGroupName(String.format(Locale.ENGLISH, "Component $%02X", cid & 0x7F));
            list.add(model);
        }
        return list;
    }

    private static ModeSixDataModel model(String name, String unit, String value, String min, String max) {
        BigDecimal v = new BigDecimal(value);
        int pass = v.compareTo(new BigDecimal(min)) >= 0 && v.compareTo(new BigDecimal(max)) <= 0 ? 1 : 0;
        return new ModeSixDataModel(0, "", 0, "", max, min, value, name, unit, pass);
    }

    private static boolean sameLength(String body, String head, int rec) {
        if (body.length() == 0 || body.length() % rec != 0) {
            return false;
        }
        for (int pos = 0; pos < body.length(); pos += rec) {
            if (!body.startsWith(head, pos)) {
                return false;
            }
        }
        return true;
    }

    private static Long hex(String s) {
        try {
            return Long.parseLong(s, 16);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * raw x factor (+ offset), signed for UASIDs 0x80 and above, as plain decimal text.
     */
    private static String scale(long raw, int uas, String factor) {
        if (uas >= 0x80) {
            raw = (short) raw;
        }
        BigDecimal value = new BigDecimal(raw).multiply(new BigDecimal(factor));
        if (uas == 0x16) {
            value = value.subtract(new BigDecimal(40));
        } else if (uas == 0x39) {
            value = value.subtract(new BigDecimal("327.68"));
        }
        String text = value.stripTrailingZeros().toPlainString();
        return text.equals("-0") ? "0" : text;
    }

    /**
     * Unit and scaling id (J1979 appendix E): factor per count and unit. Ids not listed are
     * shown as counts.
     */
    private static String[] scaling(int uas) {
        switch (uas) {
            case 0x02: case 0x82: return new String[]{"0.1", ""};
            case 0x03: case 0x83: return new String[]{"0.01", ""};
            case 0x04: case 0x84: return new String[]{"0.001", ""};
            case 0x05: case 0x85: case 0x1E: return new String[]{"0.0000305", ""};
            case 0x06: case 0x86: return new String[]{"0.000305", ""};
            case 0x07: return new String[]{"0.25", "rpm"};
            case 0x08: return new String[]{"0.01", "km/h"};
            case 0x09: return new String[]{"1", "km/h"};
            case 0x0A: case 0x8A: return new String[]{"0.122", "mV"};
            case 0x0B: case 0x8B: return new String[]{"0.001", "V"};
            case 0x0C: case 0x8C: return new String[]{"0.01", "V"};
            case 0x0D: case 0x8D: return new String[]{"0.00390625", "mA"};
            case 0x0E: case 0x8E: return new String[]{"0.001", "A"};
            case 0x0F: return new String[]{"0.01", "A"};
            case 0x10: case 0x90: return new String[]{"1", "ms"};
            case 0x11: return new String[]{"100", "ms"};
            case 0x12: return new String[]{"1", "s"};
            case 0x13: return new String[]{"1", "mΩ"};
            case 0x14: return new String[]{"1", "Ω"};
            case 0x15: return new String[]{"1", "kΩ"};
            case 0x16: case 0x96: return new String[]{"0.1", "°C"};
            case 0x17: case 0xFC: return new String[]{"0.01", "kPa"};
            case 0x18: return new String[]{"0.0117", "kPa"};
            case 0x19: return new String[]{"0.079", "kPa"};
            case 0x1A: return new String[]{"1", "kPa"};
            case 0x1B: return new String[]{"10", "kPa"};
            case 0x1C: case 0x9C: return new String[]{"0.01", "°"};
            case 0x1D: case 0x9D: return new String[]{"0.5", "°"};
            case 0x1F: return new String[]{"0.05", ""};
            case 0x20: return new String[]{"0.0039062", ""};
            case 0x21: return new String[]{"1", "mHz"};
            case 0x22: return new String[]{"1", "Hz"};
            case 0x23: return new String[]{"1", "kHz"};
            case 0x25: return new String[]{"1", "km"};
            case 0x27: return new String[]{"0.01", "g/s"};
            case 0x28: case 0xA8: return new String[]{"1", "g/s"};
            case 0x29: case 0xA9: return new String[]{"0.25", "Pa/s"};
            case 0x2F: case 0xAF: return new String[]{"0.01", "%"};
            case 0x30: return new String[]{"0.001526", "%"};
            case 0x31: return new String[]{"0.001", "L"};
            case 0x34: return new String[]{"1", "min"};
            case 0x35: return new String[]{"10", "ms"};
            case 0x39: return new String[]{"0.01", "%"};
            case 0xFD: return new String[]{"0.001", "kPa"};
            case 0xFE: return new String[]{"0.25", "Pa"};
            default: return new String[]{"1", ""};
        }
    }

    // OBDMID 名称 (J1979 附录 D)
    private static String monitorName(int mid) {
        String[] bankSensor = {"Bank 1 - Sensor 1", "Bank 1 - Sensor 2", "Bank 1 - Sensor 3", "Bank 1 - Sensor 4",
                "Bank 2 - Sensor 1", "Bank 2 - Sensor 2", "Bank 2 - Sensor 3", "Bank 2 - Sensor 4",
                "Bank 3 - Sensor 1", "Bank 3 - Sensor 2", "Bank 3 - Sensor 3", "Bank 3 - Sensor 4",
                "Bank 4 - Sensor 1", "Bank 4 - Sensor 2", "Bank 4 - Sensor 3", "Bank 4 - Sensor 4"};
        if (mid >= 0x01 && mid <= 0x10) {
            return "Oxygen Sensor Monitor " + bankSensor[mid - 0x01];
        } else if (mid >= 0x21 && mid <= 0x24) {
            return "Catalyst Monitor Bank " + (mid - 0x20);
        } else if (mid >= 0x31 && mid <= 0x34) {
            return "EGR Monitor Bank " + (mid - 0x30);
        } else if (mid >= 0x35 && mid <= 0x38) {
            return "VVT Monitor Bank " + (mid - 0x34);
        } else if (mid == 0x39) {
            return "EVAP Monitor (Cap Off / 0.150\")";
        } else if (mid == 0x3A) {
            return "EVAP Monitor (0.090\")";
        } else if (mid == 0x3B) {
            return "EVAP Monitor (0.040\")";
        } else if (mid == 0x3C) {
            return "EVAP Monitor (0.020\")";
        } else if (mid == 0x3D) {
            return "Purge Flow Monitor";
        } else if (mid >= 0x41 && mid <= 0x50) {
            return "Oxygen Sensor Heater Monitor " + bankSensor[mid - 0x41];
        } else if (mid >= 0x61 && mid <= 0x64) {
            return "Heated Catalyst Monitor Bank " + (mid - 0x60);
        } else if (mid >= 0x71 && mid <= 0x74) {
            return "Secondary Air Monitor " + (mid - 0x70);
        } else if (mid >= 0x81 && mid <= 0x84) {
            return "Fuel System Monitor Bank " + (mid - 0x80);
        } else if (mid >= 0x85 && mid <= 0x86) {
            return "Boost Pressure Control Monitor Bank " + (mid - 0x84);
        } else if (mid >= 0x90 && mid <= 0x91) {
            return "NOx Adsorber Monitor Bank " + (mid - 0x8F);
        } else if (mid >= 0x98 && mid <= 0x99) {
            return "NOx Catalyst Monitor Bank " + (mid - 0x97);
        } else if (mid == 0xA1) {
            return "Misfire Monitor General Data";
        } else if (mid >= 0xA2 && mid <= 0xAD) {
            return "Misfire Cylinder " + (mid - 0xA1);
        } else if (mid >= 0xB0 && mid <= 0xB1) {
            return "PM Filter Monitor Bank " + (mid - 0xAF);
        }
        return String.format(Locale.ENGLISH, "OBD Monitor $%02X", mid);
    }

    // 标准 TID (01-0A 氧传感器, 0B/0C 失火), 其余为厂家定义
    private static String testName(int tid) {
        String[] names = {"Rich to lean sensor threshold voltage", "Lean to rich sensor threshold voltage",
                "Low sensor voltage for switch time calculation", "High sensor voltage for switch time calculation",
                "Rich to lean sensor switch time", "Lean to rich sensor switch time",
                "Minimum sensor voltage for test cycle", "Maximum sensor voltage for test cycle",
                "Time between sensor transitions", "Sensor period",
                "EWMA misfire counts for last ten driving cycles", "Misfire counts for last/current driving cycle"};
        if (tid >= 0x01 && tid <= 0x0C) {
            return names[tid - 1];
        }
        return String.format(Locale.ENGLISH, "Test $%02X", tid);
    }
}
