/*
 * Picks the language table for a code lookup from the saved preference, defaulting to Chinese when
 * none is stored.
 */
package com.belnoro.neutral_obd.module.dtcresource.bean;

import android.content.Context;

import com.belnoro.neutral_obd.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class DtcResourceTool {
    public static List<DtcResourceModel> getDtcList(Context context, String DTC, DtcResourceManager manager){
        List<DtcResourceModel> list = new ArrayList<>();
        String initialization_language = (String) SPUtils.getParam(context,"zhongyingwenqihuan","Chinese");
        //判断语言
        if (initialization_language.equals("Chinese")){
            list = manager.queryCNData(DTC);
        }else if (initialization_language.equals("Uighur")){
            list = manager.queryUGData(DTC);
        }else {
            // Any stored value other than the two exact strings above falls through to the English
            // table.
            list = manager.queryENData(DTC);
        }
        return list;
    }
}
