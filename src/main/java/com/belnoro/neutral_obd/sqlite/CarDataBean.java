/*
 * Holds the nine text fields of a saved car. The fields are package-private, so MySqlite in the
 * same package assigns them directly when it reads a row; code elsewhere can read every field but
 * can set only the identification code and the number.
 */
package com.belnoro.neutral_obd.sqlite;

/**
 * One row of the cardata table: a saved car. Fields stay null until MySqlite fills them from the
 * row or a setter runs.
 */
public class CarDataBean {
    /**
     * Field and column names differ: MySqlite.carFromCursor maps car_shi_bie_ma to column
     * car_shibiema and car_che_zhong to car_zhong, so a renamed column must be changed there.
     */
    String car_name;
    String car_shi_bie_ma;
    String car_nian_fen;
    String car_zhi_zao_shang;
    String car_xing_hao;
    String car_fa_dong_ji_pai_liang;
    String car_ran_you_lei_xing;
    String car_che_zhong;
    String car_number;

    public CarDataBean() {

    }

    public String getCar_name() {
        return car_name;
    }

    public String getCar_shi_bie_ma() {
        return car_shi_bie_ma;
    }

    public void setCar_shi_bie_ma(String car_shi_bie_ma) {
        this.car_shi_bie_ma = car_shi_bie_ma;
    }

    public String getCar_nian_fen() {
        return car_nian_fen;
    }

    public String getCar_zhi_zao_shang() {
        return car_zhi_zao_shang;
    }

    public String getCar_xing_hao() {
        return car_xing_hao;
    }

    public String getCar_fa_dong_ji_pai_liang() {
        return car_fa_dong_ji_pai_liang;
    }

    public String getCar_ran_you_lei_xing() {
        return car_ran_you_lei_xing;
    }

    public String getCar_che_zhong() {
        return car_che_zhong;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }
}
