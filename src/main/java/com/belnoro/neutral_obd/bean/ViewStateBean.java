/*
 * Stores one gauge's state: a screen position, a maximum, a function number, unit and value text,
 * a name key, a board type and a name. Only the position is written to a Parcel. Identity depends
 * only on name_key, view_Unit and view_Value, so two beans with the same three strings are equal
 * even at different positions. That matters for list lookups and hash-based collections, where
 * such beans count as duplicates.
 */
package com.belnoro.neutral_obd.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/*
* obd
* view的坐标信息
* */
public class ViewStateBean implements Parcelable {

    /**
     * x_hor and y_ver are the only fields that survive a round trip through a Parcel.
     */
    private int x_hor;
    private int y_ver;
    private int maxvalue;
    private int funnum;
    private String view_Unit;
    private String view_Value;
    private String name_key;
    private int Board_Type;
    private String biao_name;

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor: x_hor first, then y_ver.
        // No other field is written, so a bean rebuilt from a Parcel has null strings and zero for
        // maxvalue, funnum and Board_Type.
        dest.writeInt(this.x_hor);
        dest.writeInt(this.y_ver);
    }

    public ViewStateBean() {
    }

    protected ViewStateBean(Parcel in) {
        this.x_hor = in.readInt();
        this.y_ver = in.readInt();
    }

    @Override
    public boolean equals(Object obj) {
        // Position, maxvalue, funnum, Board_Type and biao_name are ignored here, which keeps
        // equals consistent with hashCode below.
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a plain ViewStateBean.
        if (getClass() != obj.getClass())
            return false;
        ViewStateBean other = (ViewStateBean) obj;
        // TextUtils.equals treats two nulls as equal, so two beans whose three strings are all
        // unset compare equal.
        if (!TextUtils.equals(this.name_key, other.name_key)) {
            return false;
        }
        if (!TextUtils.equals(this.view_Unit, other.view_Unit)) {
            return false;
        }
        if (!TextUtils.equals(this.view_Value, other.view_Value)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the three strings that equals compares into the result, with a null string counting
     * as 0. Overflow simply wraps.
     */
    @Override
    public int hashCode() {
        // Worked example with all three strings null: 31, then 36*31 = 1116, then 37*1116 = 41292,
        // then 38*41292 = 1569096.
        int result = 31;
        result = 36 * result + (name_key == null ? 0 : name_key.hashCode());
        result = 37 * result + (view_Unit == null ? 0 : view_Unit.hashCode());
        result = 38 * result + (view_Value == null ? 0 : view_Value.hashCode());
        return result;
    }

    /**
     * Parcelable needs this CREATOR to rebuild instances; newArray returns an array whose slots
     * are all null.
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
