package com.belnoro.neutral_obd.module.smoke.bean;

import android.content.Context;

import com.belnoro.neutral_obd.module.allscan.bean.SmokeTestModel;

import java.util.ArrayList;
import java.util.List;

/**
 * I/M readiness from mode 01 PID 01 (monitors since the codes were cleared) and PID 41 (this
 * drive cycle), SAE J1979. Replies come as the screens filter them, e.g. "01014101 00076500"
 * without spaces: byte B bits 0-2 say misfire, fuel system and components are supported, bits
 * 4-6 that they are not complete; byte C says which of the other monitors are supported and byte
 * D which of them are not complete (bit 0 catalyst, 1 heated catalyst, 2 evaporative system,
 * 3 secondary air, 4 A/C, 5 oxygen sensor, 6 oxygen sensor heater, 7 EGR). When several ECUs
 * answer, a monitor is supported if one supports it and complete only if none reports it
 * incomplete. Each monitor's state is 0 not supported, 1 not complete, 2 complete.
 */
public class IMTool {

    public interface OnIMAnalysisResultListener {
        /**
         * Once per analysed reply: whether it held readiness data, the command, and the 11
         * monitors in the order of NAMES (all not supported when it held none).
         */
        void onAnalysisIMReceiveArr(boolean successBool, String rollingCode, List<IMShowModel> dataAry);

        /**
         * The two sections to show, "since DTCs cleared" (PID 01) and "this drive cycle"
         * (PID 41), after the 0141 reply or for a stored record.
         */
        void onAnalysisSmokeTestModel(boolean successBool, List<String> sectionTitles, List<List<IMShowModel>> showArray);
    }

    private static OnIMAnalysisResultListener listener;

    // 0101 的结果, 等 0141 到了一起显示
    private static List<IMShowModel> sinceClearedList = new ArrayList<>();
    private static boolean sinceClearedBool;

    private static final String[] NAMES = {"Misfire", "Fuel system", "Comprehensive components",
            "Catalyst", "Heated catalyst", "Evaporative system", "Secondary air system",
            "A/C refrigerant", "Oxygen sensor", "Oxygen sensor heater", "EGR/VVT system"};

    private static final String[] SECTION_TITLES = {"Since DTCs cleared", "This drive cycle"};

    public static void setIMAnalysisResultListener(OnIMAnalysisResultListener l) {
        listener = l;
    }

    /**
     * Decodes a reply to "0101" or "0141" and reports it to the listener; after "0141" it also
     * reports both sections.
     */
    public static void analysisIMReceiveArr(String result, String cmd, Context context) {
        String pid = cmd.substring(2);
        String body = result == null ? "" : result;
        int echo = body.indexOf(cmd);
        if (echo == 0 || echo == 1) {
            body = body.substring(echo + cmd.length());
        }
        body = body.replaceFirst("^.*\\.+(OK)?", "");

        // 每个 ECU 一条: 41 pid A B C D; 位 i 对应 NAMES[i] (B 的 0-2 位, 然后 C/D 的 0-7 位)
        int supported = 0;
        int incomplete = 0;
        boolean success = false;
        for (int pos = 0; body.startsWith("41" + pid, pos) && pos + 12 <= body.length(); pos += 12) {
            long value;
            try {
                value = Long.parseLong(body.substring(pos + 4, pos + 12), 16);
            } catch (NumberFormatException e) {
                break;
            }
            int b = (int) (value >> 16) & 0xFF;
            int c = (int) (value >> 8) & 0xFF;
            int d = (int) value & 0xFF;
            int sup = (b & 0x07) | (c << 3);
            supported |= sup;
            incomplete |= sup & (((b >> 4) & 0x07) | (d << 3));
            success = true;
        }
        List<IMShowModel> list = new ArrayList<>();
        for (int i = 0; i < NAMES.length; i++) {
            int state = (supported >> i & 1) == 0 ? 0 : (incomplete >> i & 1) == 1 ? 1 : 2;
            list.add(new IMShowModel(NAMES[i], state));
        }

        if (listener != null) {
            listener.onAnalysisIMReceiveArr(success, cmd, list);
        }
        if (cmd.equals("0101")) {
            sinceClearedList = list;
            sinceClearedBool = success;
        } else if (listener != null) {
            List<List<IMShowModel>> showArray = new ArrayList<>();
            showArray.add(sinceClearedList);
            showArray.add(list);
            listener.onAnalysisSmokeTestModel(sinceClearedBool || success, sectionTitles(), showArray);
        }
    }

    /**
     * The stored form: PID 01 monitors in the one* fields, PID 41 ones in the four* fields, each
     * "0", "1" or "2". A list without data (empty) gives "0" throughout.
     */
    public static SmokeTestModel decodeImDataWith(List<IMShowModel> oneList, List<IMShowModel> fourList, Context context) {
        String[] one = states(oneList);
        String[] four = states(fourList);
        return new SmokeTestModel(0, "", 0, "",
                one[1], one[0], one[10], one[2], one[9], one[8], one[6], one[5], one[4], one[3], one[7],
                four[2], four[1], four[0], four[10], four[9], four[8], four[6], four[5], four[4], four[3], four[7]);
    }

    /**
     * Reports a stored record to the listener as the two sections.
     */
    public static void decodeSmokeTestModel(SmokeTestModel model, Context context) {
        String[] one = {model.getOneMisFire(), model.getOneFuelSystem(), model.getOneComponents(),
                model.getOneCatalyst(), model.getOneHeatedCatalyst(), model.getOneEvaporativeSystem(),
                model.getOneAirSystem(), model.getOneAC(), model.getOneOxygen(), model.getOneOxygenHeater(),
                model.getOneEGR()};
        String[] four = {model.getFourMisFire(), model.getFourFuelSystem(), model.getFourComponents(),
                model.getFourCatalyst(), model.getFourHeatedCatalyst(), model.getFourEvaporativeSystem(),
                model.getFourAirSystem(), model.getFourAC(), model.getFourOxygen(), model.getFourOxygenHeater(),
                model.getFourEGR()};
        List<List<IMShowModel>> showArray = new ArrayList<>();
        showArray.add(showList(one));
        showArray.add(showList(four));
        if (listener != null) {
            listener.onAnalysisSmokeTestModel(true, sectionTitles(), showArray);
        }
    }

    private static List<IMShowModel> showList(String[] states) {
        List<IMShowModel> list = new ArrayList<>();
        for (int i = 0; i < NAMES.length; i++) {
            int state = 0;
            if ("1".equals(states[i]) || "2".equals(states[i])) {
                state = Integer.parseInt(states[i]);
            }
            list.add(new IMShowModel(NAMES[i], state));
        }
        return list;
    }

    private static String[] states(List<IMShowModel> list) {
        String[] states = new String[NAMES.length];
        for (int i = 0; i < NAMES.length; i++) {
            states[i] = list != null && i < list.size() ? "" + list.get(i).getState() : "0";
        }
        return states;
    }

    private static List<String> sectionTitles() {
        List<String> titles = new ArrayList<>();
        titles.add(SECTION_TITLES[0]);
        titles.add(SECTION_TITLES[1]);
        return titles;
    }
}
