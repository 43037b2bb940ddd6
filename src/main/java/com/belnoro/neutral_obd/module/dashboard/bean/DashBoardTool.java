/*
 * Turns OBD-style hex responses and numeric readings into dashboard display data through four
 * independent static methods. The first builds a fixed list of five dashboard types. The second
 * finds one of ten known PID markers in a hex response and decodes the bytes after it into a
 * DataStreamModel. The third maps a PID plus a sub-field label to an int from 1 to 4. The fourth
 * converts an already numeric reading into an UpDataBean holding a gauge position string, a
 * display string and, for multi-field PIDs, a localized label. None of the methods calls another
 * and there are no fields, so there is no shared state and no required call order. Every lookup is
 * an if/else chain of exact, case-sensitive string matches where the first match wins. Unmatched
 * input yields null, the default 1, or a bean with nothing set.
 */
package com.belnoro.neutral_obd.module.dashboard.bean;

import android.content.Context;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.module.datastream.bean.DataStreamModel;
import com.belnoro.neutral_obd.tool.StringHandleTool;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Stateless holder of static helpers; every result is built fresh from the arguments on each call.
 */
public class DashBoardTool {

    /**
     * 获得所有仪表盘类型
     */
    public static ArrayList<DashBoardType> getAllDashBoardTypes(){
        // A new list is built on every call, so a caller that sorts or edits it does not affect
        // later calls.
        ArrayList<DashBoardType> dashBoardTypes = new ArrayList<DashBoardType>();

        // For the first three entries all three constructor arguments are the same digit, while
        // the fourth and fifth pass a second argument one higher than the other two ("5" and "6").
        // Code reading that second argument therefore sees the values 1, 2, 3, 5, 6.
        DashBoardType dashBoardType1 = new DashBoardType("1","1", "1");
        DashBoardType dashBoardType2 = new DashBoardType("2","2", "2");
        DashBoardType dashBoardType3 = new DashBoardType("3","3", "3");
        DashBoardType dashBoardType4 = new DashBoardType("4","5", "4");
        DashBoardType dashBoardType5 = new DashBoardType("5","6", "5");


        // Insertion order fixes list order: index 0 holds type "1" and index 4 holds type "5".
        dashBoardTypes.add(dashBoardType1);
        dashBoardTypes.add(dashBoardType2);
        dashBoardTypes.add(dashBoardType3);
        dashBoardTypes.add(dashBoardType4);
        dashBoardTypes.add(dashBoardType5);

        return dashBoardTypes;
    }

    /**
     * 数据计算 用于仪表盘界面 直接用hex计算
     */
    public static DataStreamModel calculationDashBoardPidResult(String datarResult){

        // Returns null at once when StringHandleTool.judgeStringWithNoData reports false for the
        // input, before any marker search. Callers must handle null both for this case and for a
        // response carrying none of the known markers.
        if (!StringHandleTool.judgeStringWithNoData(datarResult)){
            return null;
        }


        // The markers are tested in a fixed order (010D, 0110, 0105, 010C, 015E, 011F, 0131, 014E,
        // 0121, 014D) and only the first one found is decoded, even if another marker occurs
        // earlier in the string, so a response holding two answers yields one model. Each marker
        // is a four-character code followed by the same code with its first byte changed to 41,
        // and the data bytes start right after its eight characters.
        if (datarResult.contains("010D410D")){
            DataStreamModel dataStreamModel;
            int index;
            try {
                // indexOf returns the first occurrence, so if the marker repeats, the bytes after
                // the first copy are used. It cannot be -1 here because contains just succeeded.
                index = datarResult.indexOf("010D410D");

                dataStreamModel = new DataStreamModel();
                // The code is set before any parsing, so every return from this branch, whether a
                // success or "--", carries the PID code.
                dataStreamModel.setCode("010D");

                // Skipping the eight marker characters leaves everything after it. This substring
                // cannot throw because the marker was found, but it is empty when the marker ends
                // the string.
                String value = datarResult.substring(index+8);//保留两位
                // Fewer than two characters means the data byte is missing or cut short, so the
                // value becomes the placeholder "--" instead of failing in the next substring.
                if (value.length() < 2){
                        dataStreamModel.setValue("--");
                        return dataStreamModel;
                }
                // Extra characters after the first byte are ignored; for example, "010D410D3C0A"
                // keeps only "3C".
                value = value.substring(0,2);
                // Parses the byte as base 16, so "3C" gives 60 and the value string "60". Non-hex
                // characters throw NumberFormatException, which the catch below turns into "--".
                int Value = Integer.valueOf(value, 16);


                dataStreamModel.setValue(""+Value);

                return dataStreamModel;
            }catch (Exception e){
                dataStreamModel = new DataStreamModel();
                dataStreamModel.setCode("010D");
                dataStreamModel.setValue("--");
                return dataStreamModel;
            }
        }
        else if (datarResult.contains("01104110")){
            DataStreamModel dataStreamModel;
            int index;
            try {
                index = datarResult.indexOf("01104110");

                dataStreamModel = new DataStreamModel();
                dataStreamModel.setCode("0110");

                // This PID needs two data bytes, A then B, which is four hex characters; anything
                // shorter yields "--".
                String value = datarResult.substring(index+8);//保留四位
                if (value.length() < 4){
                    dataStreamModel.setValue("--");
                    return dataStreamModel;
                }
                // A is the high byte and B the low byte; each is parsed separately, so a non-hex
                // character in either throws and ends in "--".
                String A = value.substring(0,2);
                String B = value.substring(2,4);

                int Value = Integer.valueOf(A, 16);
                int Value2 = Integer.valueOf(B, 16);
                // Combines the bytes big-endian and divides by 100 in float. For example, A=0x01
                // and B=0x90 give (1*256+144)/100 = 4.00, and the whole range is 0 to 655.35.
                float value3 = (Value*256 + Value2)/ 100.0f;

                // Locale.ENGLISH forces a dot as the decimal separator whatever the device locale,
                // and "%.2f" always prints exactly two decimals, so 4 prints as "4.00".
                dataStreamModel.setValue(String.format(Locale.ENGLISH,"%.2f",value3));
                return dataStreamModel;
            }catch (Exception e){
                dataStreamModel = new DataStreamModel();
                dataStreamModel.setCode("0110");
                dataStreamModel.setValue("--");
                return dataStreamModel;
            }
        }
        else if (datarResult.contains("01054105")){
            DataStreamModel dataStreamModel;
            int index;
            try {
                index = datarResult.indexOf("01054105");

                dataStreamModel = new DataStreamModel();
                dataStreamModel.setCode("0105");

                String value = datarResult.substring(index+8);//保留两位
                if (value.length() < 2){
                    dataStreamModel.setValue("--");
                    return dataStreamModel;
                }
                // Only the first byte is kept, as in the 010D branch.
                value = value.substring(0,2);
                int Value = Integer.valueOf(value, 16);

                // Subtracts an offset of 40 from the raw byte, so the result ranges from -40 to
                // 215 and can be negative. For example, "7B" = 123 gives "83", and "00" gives
                // "-40".
                int value3 = Value - 40;

                dataStreamModel.setValue(""+value3);
                return dataStreamModel;
            }catch (Exception e){
                dataStreamModel = new DataStreamModel();
                dataStreamModel.setCode("0105");
                dataStreamModel.setValue("--");
                return dataStreamModel;
            }
        }
        else if (datarResult.contains("010C410C")){
            DataStreamModel dataStreamModel;
            int index;
            try {
                index = datarResult.indexOf("010C410C");

                dataStreamModel = new DataStreamModel();
                dataStreamModel.setCode("010C");

                String value = datarResult.substring(index+8);//保留四位
                // Same four-character requirement as 0110; a single trailing byte yields "--".
                if (value.length() < 4){
                    dataStreamModel.setValue("--");
                    return dataStreamModel;
                }
                String A = value.substring(0,2);
                String B = value.substring(2,4);

                int Value = Integer.valueOf(A, 16);
                int Value2 = Integer.valueOf(B, 16);
                // Integer division by 4 truncates the fraction. For example, A=0x1A and B=0xF8
                // give (26*256+248)/4 = 6904/4 = 1726, and 0x1AF9 also gives 6905/4 = 1726.
                int value3 = (Value*256+Value2)/4;

                dataStreamModel.setValue(""+value3);
                return dataStreamModel;
            }catch (Exception e){
                dataStreamModel = new DataStreamModel();
                dataStreamModel.setCode("010C");
                dataStreamModel.setValue("--");
                return dataStreamModel;
            }
        }
        else if (datarResult.contains("015E415E")){
            DataStreamModel dataStreamModel;
            int index;
            try {
                index = datarResult.indexOf("015E415E");

                dataStreamModel = new DataStreamModel();
                dataStreamModel.setCode("015E");

                String value = datarResult.substring(index+8);//保留四位
                if (value.length() < 4){
                    dataStreamModel.setValue("--");
                    return dataStreamModel;
                }
                String A = value.substring(0,2);
                String B = value.substring(2,4);
                int Value = Integer.valueOf(A, 16);
                int Value2 = Integer.valueOf(B, 16);
                // Divides the 16-bit value by 20 in float, and the format keeps one decimal. For
                // example, A=0x01 and B=0x2C give 300/20, printed as "15.0".
                float value3 = (Value*256+Value2)/ 20f;

                dataStreamModel.setValue(String.format(Locale.ENGLISH,"%.1f",value3));
                return dataStreamModel;
            }catch (Exception e){
                dataStreamModel = new DataStreamModel();
                dataStreamModel.setCode("015E");
                dataStreamModel.setValue("--");
                return dataStreamModel;
            }
        }
        else if (datarResult.contains("011F411F")){
            DataStreamModel dataStreamModel;
            int index;
            try {
                index = datarResult.indexOf("011F411F");

                dataStreamModel = new DataStreamModel();
                dataStreamModel.setCode("011F");

                String value = datarResult.substring(index+8);//保留四位
                if (value.length() < 4){
                    dataStreamModel.setValue("--");
                    return dataStreamModel;
                }
                String A = value.substring(0,2);
                String B = value.substring(2,4);

                int Value = Integer.valueOf(A, 16);
                int Value2 = Integer.valueOf(B, 16);

                // No scaling is applied: the value is the plain unsigned 16-bit number, 0 to
                // 65535. For example, A=0x01 and B=0xF4 give "500". The 0131, 014E, 0121 and 014D
                // branches below repeat this exact decoding and differ only in marker and code.
                int value3 = Value*256+Value2;

                dataStreamModel.setValue(""+value3);
                return dataStreamModel;
            }catch (Exception e){
                dataStreamModel = new DataStreamModel();
                dataStreamModel.setCode("011F");
                dataStreamModel.setValue("--");
                return dataStreamModel;
            }
        }
        else if (datarResult.contains("01314131")){
            DataStreamModel dataStreamModel;
            int index;
            try {
                index = datarResult.indexOf("01314131");

                dataStreamModel = new DataStreamModel();
                dataStreamModel.setCode("0131");

                String value = datarResult.substring(index+8);//保留四位
                if (value.length() < 4){
                    dataStreamModel.setValue("--");
                    return dataStreamModel;
                }
                String A = value.substring(0,2);
                String B = value.substring(2,4);

                int Value = Integer.valueOf(A, 16);
                int Value2 = Integer.valueOf(B, 16);

                int value3 = Value*256+Value2;

                dataStreamModel.setValue(""+value3);
                return dataStreamModel;
            }catch (Exception e){
                dataStreamModel = new DataStreamModel();
                dataStreamModel.setCode("0131");
                dataStreamModel.setValue("--");
                return dataStreamModel;
            }
        }
        else if (datarResult.contains("014E414E")){
            DataStreamModel dataStreamModel;
            int index;
            try {
                index = datarResult.indexOf("014E414E");

                dataStreamModel = new DataStreamModel();
                dataStreamModel.setCode("014E");

                String value = datarResult.substring(index+8);//保留四位
                if (value.length() < 4){
                    dataStreamModel.setValue("--");
                    return dataStreamModel;
                }
                String A = value.substring(0,2);
                String B = value.substring(2,4);

                int Value = Integer.valueOf(A, 16);
                int Value2 = Integer.valueOf(B, 16);

                int value3 = Value*256+Value2;

                dataStreamModel.setValue(""+value3);
                return dataStreamModel;
            }catch (Exception e){
                dataStreamModel = new DataStreamModel();
                dataStreamModel.setCode("014E");
                dataStreamModel.setValue("--");
                return dataStreamModel;
            }
        }
        else if (datarResult.contains("01214121")){
            DataStreamModel dataStreamModel;
            int index;
            try {
                index = datarResult.indexOf("01214121");

                dataStreamModel = new DataStreamModel();
                dataStreamModel.setCode("0121");

                String value = datarResult.substring(index+8);//保留四位
                if (value.length() < 4){
                    dataStreamModel.setValue("--");
                    return dataStreamModel;
                }
                String A = value.substring(0,2);
                String B = value.substring(2,4);

                int Value = Integer.valueOf(A, 16);
                int Value2 = Integer.valueOf(B, 16);

                int value3 = Value*256+Value2;

                dataStreamModel.setValue(""+value3);
                return dataStreamModel;
            }catch (Exception e){
                dataStreamModel = new DataStreamModel();
                dataStreamModel.setCode("0121");
                dataStreamModel.setValue("--");
                return dataStreamModel;
            }
        }
        else if (datarResult.contains("014D414D")){
            DataStreamModel dataStreamModel;
            int index;
            try {
                index = datarResult.indexOf("014D414D");

                dataStreamModel = new DataStreamModel();
                dataStreamModel.setCode("014D");

                String value = datarResult.substring(index+8);//保留四位
                if (value.length() < 4){
                    dataStreamModel.setValue("--");
                    return dataStreamModel;
                }
                String A = value.substring(0,2);
                String B = value.substring(2,4);

                int Value = Integer.valueOf(A, 16);
                int Value2 = Integer.valueOf(B, 16);

                int value3 = Value*256+Value2;

                dataStreamModel.setValue(""+value3);
                return dataStreamModel;
            }catch (Exception e){
                dataStreamModel = new DataStreamModel();
                dataStreamModel.setCode("014D");
                dataStreamModel.setValue("--");
                return dataStreamModel;
            }
        }
        else {
            // A response containing none of the ten markers returns null rather than a placeholder
            // model. This includes PIDs such as 0104 that dataShowOnDashBoardHandle does handle.
            return null;
        }
    }

    // 根据PID和数据段返回仪表盘样式类型
    public static int getUpDataType(String pid, String pid_dash_type){

        // Returns a number from 1 to 4. pid is dereferenced first, so a null pid throws
        // NullPointerException, while pid_dash_type is only read inside the three grouped PID
        // families. 0144 always maps to 3 whatever the label.
        if (pid.equals("0144")){
            return 3;
        }
        else if (pid.equals("0134") || pid.equals("0135") || pid.equals("0136") ||
                pid.equals("0137") || pid.equals("0138") || pid.equals("0139") ||
                pid.equals("013A") || pid.equals("013B") ){
            // Within this family "AB" gives 3 and "CD" gives 2. Any other non-null label skips
            // both returns and reaches the default 1, and a null label throws here.
            if (pid_dash_type.equals("AB")){
                return 3;
            }
            else if (pid_dash_type.equals("CD")){
                return 2;
            }
        }
        else if (pid.equals("0114") || pid.equals("0115") || pid.equals("0116") ||
                pid.equals("0117") || pid.equals("0118") || pid.equals("0119") ||
                pid.equals("011A") || pid.equals("011B") ){
            // This family uses single-letter labels: "A" gives 3, "B" gives 2, and anything else
            // gives the default 1, so passing "AB" here yields 1.
            if (pid_dash_type.equals("A")){
                return 3;
            }
            else if (pid_dash_type.equals("B")){
                return 2;
            }
        }
        else if (pid.equals("0124") || pid.equals("0125") || pid.equals("0126") ||
                pid.equals("0127") || pid.equals("0128") || pid.equals("0129") ||
                pid.equals("012A") || pid.equals("012B") ){
            if (pid_dash_type.equals("AB")){
                return 3;
            }
            else if (pid_dash_type.equals("CD")){
                // Unlike the 0134 family, which also takes "AB" and "CD", "CD" here yields 4; this
                // is the only path that returns 4.
                return 4;
            }
        }
        else if (pid.equals("014F")){
            // 014F returns 2 for every label, even though dataShowOnDashBoardHandle distinguishes
            // four labels, A to D, for it.
            return 2;
        }

        // Default for every other PID and for unrecognised labels in the families above. For
        // example, ("0134", "A") and ("010D", any label) both give 1.
        return 1;
    }


    // 根据PID计算仪表盘指针位置和显示值
    public static UpDataBean dataShowOnDashBoardHandle(Context context, String pid , double datarResult, String pid_dash_type){
        // A fresh bean is returned even when no branch matches. In that case none of its setters
        // has been called, and only the missing Up_Name_key tells a caller that the pid was
        // unknown.
        UpDataBean upDataBean = new UpDataBean();

        if (pid.equals("010D")){
            upDataBean.setUp_Name_key(pid);
            int speed = (int)datarResult;
            // Clamps the int value at 200 before halving with integer division: 250 becomes 200/2
            // = 100, and 131 becomes 65. There is no lower clamp, so a negative reading gives a
            // negative position, while Up_Value always shows the unclamped number.
            upDataBean.setUp_Press((speed < 200 ? speed : 200)/2 + "");
            upDataBean.setUp_Value(speed+"");
        }
        else if (pid.equals("010C")){
            upDataBean.setUp_Name_key(pid);
            int rpm = (int)datarResult;
            // The clamp test uses the double while the fallback uses the truncated rpm. For
            // example, 12000.0 gives 10000/100 = 100, and 3456.7 gives 3456/100 = 34, with integer
            // division dropping the remainder.
            upDataBean.setUp_Press((datarResult >= 10000 ? 10000 : rpm)/100 + "");
            upDataBean.setUp_Value(rpm+"");
        }
        else if (pid.equals("0105")){
            upDataBean.setUp_Name_key(pid);
            // Offset 40, then scale 2.55: -40 gives 0, 215 gives about 100, and 10 gives 50/2.55 =
            // 19.6, which the int cast truncates to 19.
            upDataBean.setUp_Press(((int)((datarResult+40)/2.55))+"");
            upDataBean.setUp_Value(((int)datarResult)+"");
        }
        else if (pid.equals("0110")){
            upDataBean.setUp_Name_key(pid);
            // Truncates first, then integer-divides by 7, so 655.35 becomes 655/7 = 93.
            upDataBean.setUp_Press(((int)datarResult)/7+"");
            upDataBean.setUp_Value(((int)datarResult)+"");
        }
        else if (pid.equals("0104")||pid.equals("0111")||pid.equals("012F")||
                pid.equals("0147")||pid.equals("0152")||pid.equals("012C")||
                pid.equals("0149")||pid.equals("014A")||pid.equals("014B")||
                pid.equals("0142")||pid.equals("0145")||pid.equals("012E")||
                pid.equals("0144")||pid.equals("0148")||pid.equals("014C")||
                pid.equals("015A")||pid.equals("015B")){
            // For this list of PIDs the position is simply the truncated reading itself, so 42.9
            // gives "42" for both strings. The reading must already sit in the gauge's range,
            // because nothing here scales or clamps it.
            upDataBean.setUp_Name_key(pid);
            upDataBean.setUp_Press(((int)datarResult)+"");
            upDataBean.setUp_Value(((int)datarResult)+"");
        }
        else if (pid.equals("0106")){
            upDataBean.setUp_Name_key(pid);
            // Truncation happens before the +100 and the integer halving. So -100 gives 0, 99.9
            // gives (99+100)/2 = 99, and -3.7 truncates toward zero to -3, giving 97/2 = 48.
            upDataBean.setUp_Press((((int)datarResult+100)/2)+"");
            upDataBean.setUp_Value(((int)datarResult)+"");
        }
        else if (pid.equals("015C")){
            upDataBean.setUp_Name_key(pid);
            // The scale here is 2.5, not 2.55, so 210 gives 250/2.5 = 100.
            upDataBean.setUp_Press(((int)((datarResult+40)/2.5))+"");
            upDataBean.setUp_Value(((int)datarResult)+"");
        }
        else if (pid.equals("0155")){
            upDataBean.setUp_Name_key(pid);
            upDataBean.setUp_Press((((int)datarResult+100)/2)+"");
            upDataBean.setUp_Value(((int)datarResult)+"");
        }
        else if (pid.equals("0156")){
            upDataBean.setUp_Name_key(pid);
            // Unlike 0155 just above, the halving is done in double and not truncated, so -99
            // gives "0.5" and 100 gives "100.0".
            upDataBean.setUp_Press(((datarResult+100.0)/2.0)+"");
            upDataBean.setUp_Value(((int)datarResult)+"");
        }
        else if (pid.equals("010F")){
            upDataBean.setUp_Name_key(pid);
            // Double division by 3 with no truncation: 215 gives "85.0", and 0 gives a long
            // fraction, "13.333333333333334".
            upDataBean.setUp_Press(((datarResult+40)/3) + "");
            upDataBean.setUp_Value(((int)datarResult)+"");
        }
        else if (pid.equals("010A")){
            upDataBean.setUp_Name_key(pid);
            // Double division by 8 without truncation, so 765 gives "95.625".
            upDataBean.setUp_Press(datarResult/8+"");
            upDataBean.setUp_Value(((int)datarResult)+"");
        }
        else if (pid.equals("010B")){
            upDataBean.setUp_Name_key(pid);
            // Same 2.55 scale as 0105 but with no offset, so 0 maps to 0 and 51 to about 20; 0133
            // below repeats it.
            upDataBean.setUp_Press(((int)(datarResult/2.55))+"");
            upDataBean.setUp_Value(((int)datarResult)+"");
        }
        else if (pid.equals("0133")){
            upDataBean.setUp_Name_key(pid);
            upDataBean.setUp_Press(((int)(datarResult/2.55))+"");
            upDataBean.setUp_Value(((int)datarResult)+"");
        }
        else if (pid.equals("0123")){
            upDataBean.setUp_Name_key(pid);
            // The raw double is divided by 6600 and printed untruncated, so 66000 gives "10.0".
            upDataBean.setUp_Press(datarResult/6600+"");
            upDataBean.setUp_Value(((int)datarResult)+"");
        }
        else if (pid.equals("0134")){
            // For "AB" both strings keep the full double text with no scaling, so 0.998 stays
            // "0.998". The label comes from the string resources, which is why context is only
            // dereferenced in sub-field branches like this one.
            if (pid_dash_type.equals("AB")){
                // Here the name key is set inside each label branch, so a label other than "AB" or
                // "CD" leaves the bean with no field set. By contrast, 0114 to 011B set the key
                // before testing the label.
                upDataBean.setUp_Name_key(pid);
                upDataBean.setUp_Press(datarResult+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yanchuanganqionedangliangbi34));
            }
            else if (pid_dash_type.equals("CD")){
                upDataBean.setUp_Name_key(pid);
                // Offset 128, then scale 2.56 with truncation: -128 gives 0 and 128 gives about
                // 100. Up_Value keeps the untruncated double.
                upDataBean.setUp_Press(((int)((datarResult + 128)/2.56))+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yanchuanganqionedianliu34));
            }

        }
        else if (pid.equals("0146")){
            upDataBean.setUp_Name_key(pid);
            // Same offset and scale as 0105: -40 gives 0.
            upDataBean.setUp_Press(((int)((datarResult+40)/2.55))+"");
            upDataBean.setUp_Value(((int)datarResult)+"");
        }
        else if (pid.equals("013C")){
            upDataBean.setUp_Name_key(pid);
            // Offset 40 with scale 65.53: -40 gives 0, and each 65.53 above that adds one step,
            // with the int cast dropping the fraction.
            upDataBean.setUp_Press(((int)((datarResult+40)/65.53))+"");
            upDataBean.setUp_Value(((int)datarResult)+"");
        }
        else if (pid.equals("013E")){
            upDataBean.setUp_Name_key(pid);
            // 013E, 013D and 013F share this formula, dividing by 66.0 and printing the double
            // untruncated, so -40 gives "0.0".
            upDataBean.setUp_Press(((datarResult+40)/66.0)+"");
            upDataBean.setUp_Value(((int)datarResult)+"");
        }
        else if (pid.equals("013D")){
            upDataBean.setUp_Name_key(pid);
            upDataBean.setUp_Press(((datarResult+40)/66.0)+"");
            upDataBean.setUp_Value(((int)datarResult)+"");
        }
        else if (pid.equals("013F")){
            upDataBean.setUp_Name_key(pid);
            upDataBean.setUp_Press(((datarResult+40)/66.0)+"");
            upDataBean.setUp_Value(((int)datarResult)+"");
        }
        else if (pid.equals("0143")){
            upDataBean.setUp_Name_key(pid);
            // Divides by 257.0 in double without truncation, so 25700 gives "100.0".
            upDataBean.setUp_Press((datarResult/257.0)+"");
            upDataBean.setUp_Value(((int)datarResult)+"");
        }
        else if (pid.equals("014D")){
            upDataBean.setUp_Name_key(pid);
            // Integer-cast division by 655, so 65535 gives 100 (100.05 truncated). 014E and 0163
            // use the same formula.
            upDataBean.setUp_Press(((int)(datarResult/655))+"");
            upDataBean.setUp_Value(((int)datarResult)+"");
        }
        else if (pid.equals("0131")){
            upDataBean.setUp_Name_key(pid);
            // Divisor 660 with truncation, shared with 011F and 0121, so 66000 gives 100.
            upDataBean.setUp_Press(((int)(datarResult/660))+"");
            upDataBean.setUp_Value(((int)datarResult)+"");
        }
        else if (pid.equals("0122")){
            upDataBean.setUp_Name_key(pid);
            // Divisor 52 with truncation, so 5177 gives 99 (99.56 truncated).
            upDataBean.setUp_Press(((int)(datarResult/52))+"");
            upDataBean.setUp_Value(((int)datarResult)+"");
        }
        else if (pid.equals("0114")){
            // The name key is set before the label test, so an unrecognised label still marks the
            // bean with the PID but leaves position, value and label unset. 0115 to 011B repeat
            // this pattern, each with its own resources.
            upDataBean.setUp_Name_key(pid);
            if (pid_dash_type.equals("A")){
                // For "A" both strings are the raw double text with no scaling, so 0.45 gives
                // "0.45".
                upDataBean.setUp_Press(datarResult+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yangchuanganqionedianya));
            }
            else if (pid_dash_type.equals("B")){
                // For "B" the reading is shifted by 100 and halved in double: -100 gives "0.0", 0
                // gives "50.0" and 100 gives "100.0".
                upDataBean.setUp_Press(((datarResult+100)/2.0)+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yangchuanganqioneduantiranyoutiaozheng));
            }
        }
        else if (pid.equals("0115")){
            upDataBean.setUp_Name_key(pid);
            if (pid_dash_type.equals("A")){
                upDataBean.setUp_Press(datarResult+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yangchuanganqitwodianya));
            }
            else if (pid_dash_type.equals("B")){
                upDataBean.setUp_Press(((datarResult+100)/2.0)+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yangchuanganqitwoduantiranyoutiaozheng));
            }
        }
        else if (pid.equals("0116")){
            upDataBean.setUp_Name_key(pid);
            if (pid_dash_type.equals("A")){
                upDataBean.setUp_Press(datarResult+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yangchuanganqithreedianya));
            }
            else if (pid_dash_type.equals("B")){
                upDataBean.setUp_Press(((datarResult+100)/2.0)+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yangchuanganqithreeduantiranyoutiaozheng));
            }
        }
        else if (pid.equals("0117")){
            upDataBean.setUp_Name_key(pid);
            if (pid_dash_type.equals("A")){
                upDataBean.setUp_Press(datarResult+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yangchuanganqifourdianya));
            }
            else if (pid_dash_type.equals("B")){
                upDataBean.setUp_Press(((datarResult+100)/2.0)+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yangchuanganqifourduantiranyoutiaozheng));
            }
        }
        else if (pid.equals("0118")){
            upDataBean.setUp_Name_key(pid);
            if (pid_dash_type.equals("A")){
                upDataBean.setUp_Press(datarResult+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yangchuanganqifivedianya));
            }
            else if (pid_dash_type.equals("B")){
                upDataBean.setUp_Press(((datarResult+100)/2.0)+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yangchuanganqifiveduantiranyoutiaozheng));
            }
        }
        else if (pid.equals("0119")){
            upDataBean.setUp_Name_key(pid);
            if (pid_dash_type.equals("A")){
                upDataBean.setUp_Press(datarResult+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yangchuanganqisixdianya));
            }
            else if (pid_dash_type.equals("B")){
                upDataBean.setUp_Press(((datarResult+100)/2.0)+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yangchuanganqisixduantiranyoutiaozheng));
            }
        }
        else if (pid.equals("011A")){
            upDataBean.setUp_Name_key(pid);
            if (pid_dash_type.equals("A")){
                upDataBean.setUp_Press(datarResult+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yangchuanganqisevendianya));
            }
            else if (pid_dash_type.equals("B")){
                upDataBean.setUp_Press(((datarResult+100)/2.0)+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yangchuanganqisevenduantiranyoutiaozheng));
            }
        }
        else if (pid.equals("011B")){
            upDataBean.setUp_Name_key(pid);
            if (pid_dash_type.equals("A")){
                upDataBean.setUp_Press(datarResult+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yangchuanganqieightdianya));
            }
            else if (pid_dash_type.equals("B")){
                upDataBean.setUp_Press(((datarResult+100)/2.0)+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yangchuanganqieightduantiranyoutiaozheng));
            }
        }
        else if (pid.equals("015E")){
            upDataBean.setUp_Name_key(pid);
            // Divides by 330 in double without truncation, so 3300 gives "10.0".
            upDataBean.setUp_Press((datarResult/330)+"");
            upDataBean.setUp_Value(((int)datarResult)+"");
        }
        else if (pid.equals("0107")||pid.equals("0108")||pid.equals("0109")){
            upDataBean.setUp_Name_key(pid);
            // 0107, 0108 and 0109 share the shift-by-100 halving. The position stays a double
            // string, so -25 gives "37.5", while Up_Value is truncated.
            upDataBean.setUp_Press(((datarResult+100)/2.0)+"");
            upDataBean.setUp_Value(((int)datarResult)+"");
        }
        else if (pid.equals("010E")){
            upDataBean.setUp_Name_key(pid);
            // Offset 64 and scale 1.28 with truncation: -64 gives 0 and 64 gives about 100.
            upDataBean.setUp_Press(((int)((datarResult+64)/1.28))+"");
            upDataBean.setUp_Value(((int)datarResult)+"");
        }
        else if (pid.equals("011F")){
            upDataBean.setUp_Name_key(pid);
            // Same divisor, 660, as 0131; 0121 below repeats it.
            upDataBean.setUp_Press(((int)(datarResult/660))+"");
            upDataBean.setUp_Value(((int)datarResult)+"");
        }
        else if (pid.equals("0121")){
            upDataBean.setUp_Name_key(pid);
            upDataBean.setUp_Press(((int)(datarResult/660))+"");
            upDataBean.setUp_Value(((int)datarResult)+"");
        }
        else if (pid.equals("0124")){
            upDataBean.setUp_Name_key(pid);
            // For every PID from 0124 to 012B both labels show the raw double unscaled and differ
            // only in the label resource. Any label other than "AB", not only "CD", takes the else
            // path.
            if (pid_dash_type.equals("AB")){
                upDataBean.setUp_Press(datarResult+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yanqichuanganqioneab));
            }
            else {//CD
                upDataBean.setUp_Press(datarResult+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yanqichuanganqionecd));
            }
        }
        else if (pid.equals("0125")){
            upDataBean.setUp_Name_key(pid);
            if (pid_dash_type.equals("AB")){
                upDataBean.setUp_Press(datarResult+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yanqichuanganqitwoab));
            }
            else {//CD
                upDataBean.setUp_Press(datarResult+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yanqichuanganqitwocd));
            }
        }
        else if (pid.equals("0126")){
            upDataBean.setUp_Name_key(pid);
            if (pid_dash_type.equals("AB")){
                upDataBean.setUp_Press(datarResult+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yanqichuanganqithreeab));
            }
            else {//CD
                upDataBean.setUp_Press(datarResult+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yanqichuanganqithreecd));
            }
        }
        else if (pid.equals("0127")){
            upDataBean.setUp_Name_key(pid);
            if (pid_dash_type.equals("AB")){
                upDataBean.setUp_Press(datarResult+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yanqichuanganqifourab));
            }
            else {//CD
                upDataBean.setUp_Press(datarResult+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yanqichuanganqifourcd));
            }
        }
        else if (pid.equals("0128")){
            upDataBean.setUp_Name_key(pid);
            if (pid_dash_type.equals("AB")){
                upDataBean.setUp_Press(datarResult+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yanqichuanganqifiveab));
            }
            else {//CD
                upDataBean.setUp_Press(datarResult+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yanqichuanganqifivecd));
            }
        }
        else if (pid.equals("0129")){
            upDataBean.setUp_Name_key(pid);
            if (pid_dash_type.equals("AB")){
                upDataBean.setUp_Press(datarResult+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yanqichuanganqisixab));
            }
            else {//CD
                upDataBean.setUp_Press(datarResult+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yanqichuanganqisixcd));
            }
        }
        else if (pid.equals("012A")){
            upDataBean.setUp_Name_key(pid);
            if (pid_dash_type.equals("AB")){
                upDataBean.setUp_Press(datarResult+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yanqichuanganqisevenab));
            }
            else {//CD
                upDataBean.setUp_Press(datarResult+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yanqichuanganqisevencd));
            }
        }
        else if (pid.equals("012B")){
            upDataBean.setUp_Name_key(pid);
            if (pid_dash_type.equals("AB")){
                upDataBean.setUp_Press(datarResult+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yanqichuanganqieightab));
            }
            else {//CD
                upDataBean.setUp_Press(datarResult+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yanqichuanganqieightcd));
            }
        }
        else if (pid.equals("012D")){
            upDataBean.setUp_Name_key(pid);
            // Shift-by-100 halving in double, as for 0107, so -100 gives "0.0".
            upDataBean.setUp_Press(((datarResult+100)/2.0)+"");
            upDataBean.setUp_Value(((int)datarResult)+"");
        }
        else if (pid.equals("0130")){
            upDataBean.setUp_Name_key(pid);
            // Divisor 2.6, not 2.55, with truncation, so 130 gives about 50.
            upDataBean.setUp_Press(((int)(datarResult/2.6))+"");
            upDataBean.setUp_Value(((int)datarResult)+"");
        }
        else if (pid.equals("0132")){
            upDataBean.setUp_Name_key(pid);
            // Offset 8200 and divisor 164 in double: -8200 gives "0.0" and 8200 gives 16400/164 =
            // "100.0".
            upDataBean.setUp_Press(((datarResult+8200.0)/164.0)+"");
            upDataBean.setUp_Value(((int)datarResult)+"");
        }
        else if (pid.equals("0135")){
            upDataBean.setUp_Name_key(pid);
            if (pid_dash_type.equals("AB")){
                upDataBean.setUp_Press(datarResult+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yanchuanganqitwodangliangbi35));
            }
            else {//CD
                // 0135 to 013B mirror 0134's formulas, but any label other than "AB" takes this
                // offset-128 path, and the name key is set before the label test.
                upDataBean.setUp_Press(((int)((datarResult + 128)/2.56))+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yanchuanganqitwodianliu35));
            }
        }
        else if (pid.equals("0136")){
            upDataBean.setUp_Name_key(pid);
            if (pid_dash_type.equals("AB")){
                upDataBean.setUp_Press(datarResult+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yanchuanganqithreedangliangbi36));
            }
            else {//CD
                upDataBean.setUp_Press(((int)((datarResult + 128)/2.56))+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yanchuanganqithreedianliu36));
            }
        }
        else if (pid.equals("0137")){
            upDataBean.setUp_Name_key(pid);
            if (pid_dash_type.equals("AB")){
                upDataBean.setUp_Press(datarResult+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yanchuanganqifourdangliangbi37));
            }
            else {//CD
                upDataBean.setUp_Press(((int)((datarResult + 128)/2.56))+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yanchuanganqifourdianliu37));
            }
        }
        else if (pid.equals("0138")){
            upDataBean.setUp_Name_key(pid);
            if (pid_dash_type.equals("AB")){
                upDataBean.setUp_Press(datarResult+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yanchuanganqifivedangliangbi38));
            }
            else {//CD
                upDataBean.setUp_Press(((int)((datarResult + 128)/2.56))+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yanchuanganqifivedianliu38));
            }
        }
        else if (pid.equals("0139")){
            upDataBean.setUp_Name_key(pid);
            if (pid_dash_type.equals("AB")){
                upDataBean.setUp_Press(datarResult+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yanchuanganqisixdangliangbi39));
            }
            else {//CD
                upDataBean.setUp_Press(((int)((datarResult + 128)/2.56))+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yanchuanganqisixdianliu39));
            }
        }
        else if (pid.equals("013A")){
            upDataBean.setUp_Name_key(pid);
            if (pid_dash_type.equals("AB")){
                upDataBean.setUp_Press(datarResult+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yanchuanganqisevendangliangbi3A));
            }
            else {//CD
                upDataBean.setUp_Press(((int)((datarResult + 128)/2.56))+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yanchuanganqisevendianliu3A));
            }
        }
        else if (pid.equals("013B")){
            upDataBean.setUp_Name_key(pid);
            if (pid_dash_type.equals("AB")){
                upDataBean.setUp_Press(datarResult+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yanchuanganqieightdangliangbi3B));
            }
            else {//CD
                upDataBean.setUp_Press(((int)((datarResult + 128)/2.56))+"");
                upDataBean.setUp_Value(datarResult+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yanchuanganqieightdianliu3B));
            }
        }
        else if (pid.equals("014E")){
            upDataBean.setUp_Name_key(pid);
            upDataBean.setUp_Press(((int)(datarResult/655))+"");
            upDataBean.setUp_Value(((int)datarResult)+"");
        }
        else if (pid.equals("014F")){
            upDataBean.setUp_Name_key(pid);
            // All four labels compute the same truncated position and value and differ only in the
            // resource label. A label outside A to D leaves just the name key set.
            if (pid_dash_type.equals("A")){
                upDataBean.setUp_Press(((int)datarResult)+"");
                upDataBean.setUp_Value(((int)datarResult)+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.ranyoukongqidangliangbi));
            }
            else if (pid_dash_type.equals("B")){
                upDataBean.setUp_Press(((int)datarResult)+"");
                upDataBean.setUp_Value(((int)datarResult)+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yangqichuanganqidianya));
            }
            else if (pid_dash_type.equals("C")){
                upDataBean.setUp_Press(((int)datarResult)+"");
                upDataBean.setUp_Value(((int)datarResult)+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.yangqichuanganqidianliu));
            }
            else if (pid_dash_type.equals("D")){
                upDataBean.setUp_Press(((int)datarResult)+"");
                upDataBean.setUp_Value(((int)datarResult)+"");
                upDataBean.setUp_biao_name_fen(context.getString(R.string.jinqiqiguanjueduiyalizuidazhi));
            }
        }
        else if (pid.equals("0150")){
            upDataBean.setUp_Name_key(pid);
            // Divisor 25.5 with truncation, so 2550 gives about 100.
            upDataBean.setUp_Press(((int)(datarResult/25.5))+"");
            upDataBean.setUp_Value(((int)datarResult)+"");
        }
        else if (pid.equals("0153")){
            upDataBean.setUp_Name_key(pid);
            upDataBean.setUp_Press(((int)(datarResult/3.3))+"");
            upDataBean.setUp_Value(((int)datarResult)+"");
        }
        else if (pid.equals("0154")){
            upDataBean.setUp_Name_key(pid);
            // Offset 32768 and divisor 655.36 with truncation: -32768 gives 0, and each 655.36
            // above that adds one step.
            upDataBean.setUp_Press(((int)((datarResult+32768)/655.36))+"");
            upDataBean.setUp_Value(((int)datarResult)+"");
        }
        else if (pid.equals("0157")){
            upDataBean.setUp_Name_key(pid);
            // 0157 and 0158 repeat the untruncated shift-by-100 halving used for 0156.
            upDataBean.setUp_Press(((datarResult+100.0)/2.0)+"");
            upDataBean.setUp_Value(((int)datarResult)+"");
        }
        else if (pid.equals("0158")){
            upDataBean.setUp_Name_key(pid);
            upDataBean.setUp_Press(((datarResult+100.0)/2.0)+"");
            upDataBean.setUp_Value(((int)datarResult)+"");
        }
        else if (pid.equals("0159")){
            upDataBean.setUp_Name_key(pid);
            // Divisor 6553 with truncation, so 65530 gives 10.
            upDataBean.setUp_Press(((int)(datarResult/6553))+"");
            upDataBean.setUp_Value(((int)datarResult)+"");
        }
        else if (pid.equals("015D")){
            upDataBean.setUp_Name_key(pid);
            // Offset 210 and divisor 5.1 with truncation, so -210 gives 0.
            upDataBean.setUp_Press(((int)((datarResult+210)/5.1))+"");
            upDataBean.setUp_Value(((int)datarResult)+"");
        }
        else if (pid.equals("0161")){
            upDataBean.setUp_Name_key(pid);
            // 0161, 0162, 0164 and 018E share offset 125 and scale 2.55, so -125 gives 0.
            upDataBean.setUp_Press(((int)((datarResult+125.0)/2.55))+"");
            upDataBean.setUp_Value(((int)datarResult)+"");
        }
        else if (pid.equals("0162")){
            upDataBean.setUp_Name_key(pid);
            upDataBean.setUp_Press(((int)((datarResult+125.0)/2.55))+"");
            upDataBean.setUp_Value(((int)datarResult)+"");
        }
        else if (pid.equals("0163")){
            upDataBean.setUp_Name_key(pid);
            upDataBean.setUp_Press(((int)(datarResult/655))+"");
            upDataBean.setUp_Value(((int)datarResult)+"");
        }
        else if (pid.equals("0164")){
            upDataBean.setUp_Name_key(pid);
            upDataBean.setUp_Press(((int)((datarResult+125.0)/2.55))+"");
            upDataBean.setUp_Value(((int)datarResult)+"");
        }
        else if (pid.equals("018E")){
            upDataBean.setUp_Name_key(pid);
            upDataBean.setUp_Press(((int)((datarResult+125.0)/2.55))+"");
            upDataBean.setUp_Value(((int)datarResult)+"");
        }
        else if (pid.equals("01A6")){
            upDataBean.setUp_Name_key(pid);
            // Truncated division by 5263851, so any reading from 0 up to just below that divisor
            // gives position 0.
            upDataBean.setUp_Press(((int)(datarResult/5263851))+"");
            upDataBean.setUp_Value(((int)datarResult)+"");
        }


        // Returned unconditionally. Fields the matched branch did not set, or all fields when no
        // pid matched, stay as they were right after construction.
        return upDataBean;
    }



}
