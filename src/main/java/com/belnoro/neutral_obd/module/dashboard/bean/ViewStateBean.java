/*
 * Carries the state of one dashboard view: its key, value and unit, integer settings, title, data
 * mark, top-left position and scale. As a Parcelable it can travel in a Bundle or an Intent:
 * writeToParcel flattens the fields, and CREATOR rebuilds a bean through the protected Parcel
 * constructor. equals and hashCode look only at name_key, view_Unit and view_Value.
 */
package com.belnoro.neutral_obd.module.dashboard.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ViewStateBean implements Parcelable {

    private String name_key; //name_key关键字 ；
    private String view_Value;
    private String view_Unit;
    private int funnum;
    private int Board_Type;

    private int maxvalue;

    private String biao_name;    //存储仪表盘的title名字

    private int x_hor; //记录item的起点 x轴。
    private int y_ver; // 记录item的起点y轴

    private String biao_mark;  //存储 要读取数据的特征标识

    /**
     * A bean made with the no-argument constructor has viewScale 0, not 1, until setViewScale
     * runs.
     */
    private float viewScale; // 记录改变后的view缩放后的scale倍数


    public String getBiao_mark() {
        return biao_mark;
    }

    public void setBiao_mark(String biao_mark) {
        this.biao_mark = biao_mark;
    }

    public float getViewScale() {
        return viewScale;
    }

    public void setViewScale(float viewScale) {
        this.viewScale = viewScale;
    }

    public String getBiao_name() {
        return biao_name;
    }

    public void setBiao_name(String biao_name) {
        this.biao_name = biao_name;
    }

    public String getName_key() {
        return name_key;
    }

    public void setName_key(String name_key) {
        this.name_key = name_key;
    }

    public int getBoard_Type() {
        return Board_Type;
    }

    public void setBoard_Type(int board_Type) {
        Board_Type = board_Type;
    }

    public int getMaxvalue() {
        return maxvalue;
    }

    public void setMaxvalue(int maxvalue) {
        this.maxvalue = maxvalue;
    }

    public int getFunnum() {
        return funnum;
    }

    public void setFunnum(int funnum) {
        this.funnum = funnum;
    }

    public String getView_Unit() {
        return view_Unit;
    }

    public void setView_Unit(String view_Unit) {
        this.view_Unit = view_Unit;
    }

    public String getView_Value() {
        return view_Value;
    }

    public void setView_Value(String view_Value) {
        this.view_Value = view_Value;
    }

    public int getX_hor() {
        return x_hor;
    }

    public void setX_hor(int x_hor) {
        this.x_hor = x_hor;
    }

    public int getY_ver() {
        return y_ver;
    }

    public void setY_ver(int y_ver) {
        this.y_ver = y_ver;
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Every field goes into the Parcel, x_hor and y_ver first, and the Parcel constructor reads
     * them back in the same order.
     * Any new field must be written and read at the same position.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.x_hor);
        parcel.writeInt(this.y_ver);
        // writeString and readString both accept null, so a null string comes back as null.
        parcel.writeString(this.name_key);
        parcel.writeString(this.view_Value);
        parcel.writeString(this.view_Unit);
        parcel.writeInt(this.funnum);
        parcel.writeInt(this.Board_Type);
        parcel.writeInt(this.maxvalue);
        parcel.writeString(this.biao_name);
        parcel.writeString(this.biao_mark);
        parcel.writeFloat(this.viewScale);
    }

    /**
     * Leaves the ints at 0, the strings null and viewScale at 0; callers fill the fields through
     * the setters.
     */
    public ViewStateBean() {
    }

    /**
     * Called by CREATOR. Reads must follow writeToParcel's order exactly, or values shift into the
     * wrong fields.
     */
    protected ViewStateBean(Parcel in) {
        this.x_hor = in.readInt();
        this.y_ver = in.readInt();
        this.name_key = in.readString();
        this.view_Value = in.readString();
        this.view_Unit = in.readString();
        this.funnum = in.readInt();
        this.Board_Type = in.readInt();
        this.maxvalue = in.readInt();
        this.biao_name = in.readString();
        this.biao_mark = in.readString();
        this.viewScale = in.readFloat();
    }

    /**
     * Only name_key, view_Unit and view_Value are compared. Position, scale, title, mark and the
     * integer fields play no part, so beans that differ only in those fields compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Requires an exact class match, so a subclass instance never equals a plain
        // ViewStateBean.
        if (getClass() != o.getClass()) {
            return false;
        }
        ViewStateBean old = (ViewStateBean) o;
        if (this.name_key!=old.name_key){
            return false;
        }
        if (this.view_Unit !=old.view_Unit ){
            return  false;
        }
        if (this.view_Value!=old.view_Value){
            return false;
        }

        return true;
    }

    /**
     * int arithmetic wraps on overflow. With all strings null: 31*32=992,
     * *33=32736, *34=1113024, *35=38955840, *36=1402410240, *37 wraps to 349571328, *38 wraps to
     * 398808576.
     */
    @Override
    public int hashCode() {
        // Mixes the same three fields that equals checks, so beans that are equal get the same
        // hash. Example with name_key "A" (hash 65) and the other two null: (1402410240+65)*37
        // wraps to 349573733, times 38 wraps to 398899966, and adding 0 gives 398899966.
        int result = 31 * 32 * 33 * 34 * 35 * 36;

        result = (result + ((name_key == null) ? 0 : name_key.hashCode())) * 37;
        result = (result + ((view_Unit == null) ? 0 : view_Unit.hashCode())) * 38;
        result = result + ((view_Value == null) ? 0 : view_Value.hashCode());
        return result;
    }

    /**
     * Android looks up a static field named CREATOR to rebuild the bean; newArray returns an array
     * filled with nulls.
     */
    public static final Creator<ViewStateBean> CREATOR = new Creator<ViewStateBean>() {
        @Override
        public ViewStateBean createFromParcel(Parcel in) {
            return new ViewStateBean(in);
        }

        @Override
        public ViewStateBean[] newArray(int size) {
            return new ViewStateBean[size];
        }
    };
}
