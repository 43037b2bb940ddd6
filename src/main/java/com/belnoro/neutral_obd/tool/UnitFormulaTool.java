/*
 * Picks imperial display units and converts values for PID codes found by substring in the pid
 * text. inchUnit and inchUnitValue test the same groups of codes: speed, temperature, flow, two
 * pressure groups, distance, 015E and 014F. This keeps each returned unit label paired with its
 * converted number. The numeric work is delegated to UnitChange. A null pid or an unmatched code
 * keeps the caller's unit or value.
 */
package com.belnoro.neutral_obd.tool;

import com.belnoro.neutral_obd.module.menu.bean.UnitChange;

import java.util.Locale;

public class UnitFormulaTool {

    /**
     * 英制单位
     *
     * @param pid
     * @param sUnit
     * @param cUnit
     * @return
     */
    public static String inchUnit(String pid, String sUnit, String cUnit) {
        // Matching uses contains, so a pid string holding several codes takes the first group
        // tested. The order here is speed, flow, temperature, pressure, distance, second pressure
        // group, 015E, then 014F.
        if (pid != null) {
            //车速
            if (pid.contains("010D")) {
                return "MPH";
            }

            //流量
            if (pid.contains("0110") || pid.contains("0150")) {
                return "lb/min";
            }
            //温度
            if (pid.contains("0105")
                    || pid.contains("010F")
                    || pid.contains("013C")
                    || pid.contains("013D")
                    || pid.contains("013E")
                    || pid.contains("013F")
                    || pid.contains("0146")
                    || pid.contains("015C")
                    || pid.contains("017C")) {
                return "F";
            }

            //压力
            if (pid.contains("010A")
                    || pid.contains("010B")
                    || pid.contains("0122")
                    || pid.contains("0123")
                    || pid.contains("0133")
                    || pid.contains("0153")
                    || pid.contains("0159")) {
                return "psi";
            }

            //里程
            if (pid.contains("0121")
                    || pid.contains("0131")) {
                return "mile";
            }

            //压力
            if (pid.contains("0132")
                    || pid.contains("0154")) {
                return "psi";
            }

            if (pid.contains("015E")) {
                return "gal";
            }

            //单位为kpa时转换为psi
            if (pid.contains("014F")) {
                // 014F switches unit only when cUnit is exactly "kpa" (case-sensitive); otherwise
                // it falls through to sUnit. cUnit must be non-null whenever pid contains 014F.
                if (cUnit.equals("kpa")) {
                    return "psi";
                }
            }


        }
        // A null pid also ends here and returns sUnit unchanged.
        return sUnit;
    }

    /**
     * 英制单位数据
     *
     * @param pid
     * @param value
     * @param cUnit
     * @return
     */
    public static String inchUnitValue(String pid, String value, String cUnit) {
        // value must be non-null whenever pid is. Text containing "--" passes through unchanged,
        // as does the value for any unmatched PID. For 014F, cUnit must be non-null, and only
        // exactly "kpa" is converted to psi, as inchUnit switches the unit.
        if (pid != null) {
            if (value.contains("--")) {
                return value;
            }

            //车速
            if (pid.contains("010D")) {
                return UnitChange.speedGongToEn(value);
            }

            //温度
            if (pid.contains("0105")
                    || pid.contains("010F")
                    || pid.contains("013C")
                    || pid.contains("013D")
                    || pid.contains("013E")
                    || pid.contains("013F")
                    || pid.contains("0146")
                    || pid.contains("015C")
                    || pid.contains("017C")) {
                return UnitChange.TemperatureToF(value);
            }
            //流量
            if (pid.contains("0110") || pid.contains("0150")) {
                double data = UnitChange.liuLangToLBMin(value);
                // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale.
                // Flow is shown with two decimals and pressure with three.
                return String.format(Locale.ENGLISH, "%.2f", data);
            }
            //压力
            if (pid.contains("010A")
                    || pid.contains("010B")
                    || pid.contains("0122")
                    || pid.contains("0123")
                    || pid.contains("0133")
                    || pid.contains("0153")
                    || pid.contains("0159")) {
                double data = UnitChange.PressToPsi(value);
                return String.format(Locale.ENGLISH, "%.3f", data);
            }
            //里程
            if (pid.contains("0121")
                    || pid.contains("0131")) {

                return UnitChange.zonLiChengToEn(value);
            }
            //压力，数值先乘以0.001再转换
            if (pid.contains("0132")
                    || pid.contains("0154")) {
                // These two codes scale the value by 0.001 before the same psi conversion as the
                // first pressure group, so "2500" reaches PressToPsi as "2.5". value must parse as
                // a double, or Double.valueOf throws NumberFormatException.
                double data = UnitChange.PressToPsi("" + (Double.valueOf(value) * 0.001));
                return String.format(Locale.ENGLISH, "%.3f", data);
            }
            if (pid.contains("015E")) {
                return UnitChange.youShenToGal(value);
            }

            //单位为kpa时转换为psi
            if (pid.contains("014F")) {
                if (cUnit.equals("kpa")) {
                    double data = UnitChange.PressToPsi(value);
                    return String.format(Locale.ENGLISH, "%.3f", data);
                }
            }
        }
        return value;
    }

}
