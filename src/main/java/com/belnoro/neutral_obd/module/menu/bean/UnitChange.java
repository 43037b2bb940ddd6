package com.belnoro.neutral_obd.module.menu.bean;

import java.util.List;
import java.util.Locale;

/**
 * Converts between metric and imperial units, and works out the route screen's trip figures.
 * String input must parse as a double. String results are truncated toward zero unless a method
 * says otherwise. Example: 100 km gives 62.
 */
public class UnitChange {

    /**
     * 功显示的速度转换成英显示（公里到英里）
     */
    public static String speedGongToEn(String speed) {
        int speedEn = (int)(Double.parseDouble(speed)*0.6214);
        return "" + speedEn;
    }

    /**
     * 英里每小时转换成公里每小时，结果为整数文本（报警设置用 Integer.parseInt 读取）
     */
    public static String speedEnToGong(String speed) {
        int speedGong = (int)(Double.parseDouble(speed)/0.6214);
        return "" + speedGong;
    }

    public static String zongLiChengToEn(String zonglicheng) {
        int zongliEn = (int)(Double.parseDouble(zonglicheng)*0.6214);
        return "" + zongliEn;
    }

    /**
     * 公里转英里（整数），同 zongLiChengToEn
     */
    public static String zonLiChengToEn(String zonglicheng) {
        return zongLiChengToEn(zonglicheng);
    }

    /**
     * 行程记录的里程转英里，保留一位小数
     */
    public static String zonLiChengToEn1(String zonglicheng) {
        return String.format(Locale.ENGLISH, "%.1f", Double.parseDouble(zonglicheng)*0.6214);
    }

    public static String youShengToGal(String youhao){
        // 0.2642 gallons per litre. Example: 10 gives 2.
        int zongliEn = (int)(Double.parseDouble(youhao)*0.2642);
        return "" + zongliEn;
    }

    /**
     * 升转加仑（整数），同 youShengToGal
     */
    public static String youShenToGal(String youhao) {
        return youShengToGal(youhao);
    }

    /**
     * 行程记录的油耗转加仑，保留一位小数
     */
    public static String youShenToGal1(String youhao) {
        return String.format(Locale.ENGLISH, "%.1f", Double.parseDouble(youhao)*0.2642);
    }

    /**
     * 平均油耗 L/100km 转 mpg（235.215 / L/100km），保留一位小数；0 油耗给 0
     */
    public static String averageVolumeMetricToInch(String avgYouHao) {
        return String.format(Locale.ENGLISH, "%.1f", MPG(Double.parseDouble(avgYouHao)));
    }

    /**
     * 距离转换成英尺（米到英尺）
     */
    public static String distanceToFt(String distance) {
        int distanceEn = (int)(Double.parseDouble(distance)*3.28);
        return "" + distanceEn;
    }

    /**
     * 流量转换成 lb/min
     */
    public static double liuLangToLBMin(String maf) {
        return Double.parseDouble(maf)*0.1323;
    }

    /**
     * 摄氏度转成华氏度
     */
    public static String TemperatureToF(String temperature) {
        // Example: 37 °C gives 98, since 98.6 is truncated.
        int  complishEn = (int)(Double.parseDouble(temperature) * 9 / 5 + 32);
        return "" + complishEn;
    }

    /**
     * 华氏度转成摄氏度，结果为整数文本（报警设置用 Integer.parseInt 读取）
     */
    public static String TemperatureToC(String temperature) {
        // Example: 230 °F gives 110.
        int complishGong = (int)((Double.parseDouble(temperature) - 32) * 5 / 9);
        return "" + complishGong;
    }

    /**
     * Kpa转Psi
     */
    public static double PressToPsi(String pressString) {
        return Double.parseDouble(pressString) * 0.145;
    }

    /**
     * 平均车速（km/h）：速度样本的平均值，没有样本时为 0
     */
    public static double aveSpeed(List<String> speedList) {
        if (speedList == null || speedList.size() == 0) {
            return 0;
        }
        double sum = 0;
        for (String speed : speedList) {
            sum += Double.parseDouble(speed);
        }
        return sum / speedList.size();
    }

    /**
     * 总里程（米）：平均车速（km/h）乘以经过的秒数。例：60 km/h 跑 60 s 为 1000 m
     */
    public static double Mileage(List<String> speedList, long time) {
        return aveSpeed(speedList) * time / 3.6;
    }

    /**
     * Mileage 给出的里程（米）转英里：先除以 1000 得公里，再乘 0.6214
     */
    public static double KmToMile(double distance) {
        return distance / 1000 * 0.6214;
    }

    /**
     * 计算L/s：进气流量（g/s）按空燃比 14.7 换成燃油 g/s，再按汽油密度 740 g/L 换成 L/s
     */
    public static double calculateFuelConstHaoliu(float maf) {
        return maf / 14.7 / 740;
    }

    /**
     * 升转加仑
     */
    public static double l2gal(double litre) {
        return litre * 0.2642;
    }

    /**
     * 百公里油耗（L/100km）：每小时耗油量除以车速乘 100；车速为 0 时给 0
     */
    public static double rateOilConsumption(double speed, double litrePerSecond) {
        if (speed <= 0) {
            return 0;
        }
        return litrePerSecond * 3600 / speed * 100;
    }

    /**
     * 百公里油耗（L/100km）转 mpg；0 油耗给 0
     */
    public static double MPG(double litrePer100Km) {
        if (litrePer100Km <= 0) {
            return 0;
        }
        return 235.215 / litrePer100Km;
    }

}
