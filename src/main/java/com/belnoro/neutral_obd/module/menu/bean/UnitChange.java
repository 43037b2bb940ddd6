package com.belnoro.neutral_obd.module.menu.bean;

/**
 * Converts metric strings to imperial. Input must parse as a double, and results are truncated
 * toward zero. Example: 100 km gives 62.
 */
public class UnitChange {

    /**
     * 功显示的速度转换成英显示（公里到英里）
     */
    public static String speedGongToEn(String speed) {
        int speedEn = (int)(Double.parseDouble(speed)*0.6214);
        return "" + speedEn;
    }

    public static String zongLiChengToEn(String zonglicheng) {
        int zongliEn = (int)(Double.parseDouble(zonglicheng)*0.6214);
        return "" + zongliEn;
    }

    public static String youShengToGal(String youhao){
        // 0.2642 gallons per litre. Example: 10 gives 2.
        int zongliEn = (int)(Double.parseDouble(youhao)*0.2642);
        return "" + zongliEn;
    }

    /**
     * 距离转换成英尺（米到英尺）
     */
    public static String distanceToft(String distance) {
        int distanceEn = (int)(Double.parseDouble(distance)*3.28);
        return "" + distanceEn;
    }

    /**
     * 流量转换成 lb/min
     */
    public static String liuliangTolbmin(String maf) {
        int complishEn = (int)(Double.parseDouble(maf)*0.1323);
        return "" + complishEn;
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
     * Kpa转Psi
     */
    public static String PressToPsi(String pressString) {
        int  complishEn = (int)(Double.parseDouble(pressString) * 0.145);
        return "" + complishEn;
    }

}
