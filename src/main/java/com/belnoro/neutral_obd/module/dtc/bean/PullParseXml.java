/*
 * Looks up the text for a trouble code in an XML resource. It picks p0_cn when the stored language
 * setting is "Chinese" or "中文", and p0_en otherwise. parseXml is static and takes its Context as
 * an argument, so no instance is needed to call it.
 */
package com.belnoro.neutral_obd.module.dtc.bean;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.utils.SPUtils;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParserException;

public class PullParseXml {
    private static final String LOG_TAG = "PullParseXml";
    private static ArrayList<String> sAll = new ArrayList<String>();
    Context context;
    private static final String sTag1 = "troubcodeitem";

    public PullParseXml(Context mainActivity) {
        this.context = mainActivity;
    }

    public static String parseXml(Context context, String troubleCode) {
        //读取xml文件
        String zhongyingwen = (String) SPUtils.getParam(context, "zhongyingwenqihuan", "");
        XmlResourceParser parser;
        if (zhongyingwen == "" || zhongyingwen == null) {
            parser = context.getResources().getXml(R.xml.p0_en);
        } else if (zhongyingwen.equals("Chinese") || zhongyingwen.equals("中文")) {
            parser = context.getResources().getXml(R.xml.p0_cn);
        } else {
            parser = context.getResources().getXml(R.xml.p0_en);
        }
        String strData = null;
        try {
            // Walks every event up to END_DOCUMENT without stopping at a match, so when several
            // troubcodeitem elements carry the code the last one wins; with no match the result is
            // null.
            while (parser.getEventType() != XmlResourceParser.END_DOCUMENT) {  //解析到文档末尾
                if ((parser.getEventType() == XmlResourceParser.START_TAG) && (sTag1.equals(parser.getName()))) {

                    // Only the first attribute of each troubcodeitem is compared, by exact string
                    // equality with troubleCode.
                    if (parser.getAttributeValue(null, parser.getAttributeName(0)).equals(troubleCode)) {
                        strData = parser.nextText();
                    }
                }
                parser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            parser.close();
        }
        return strData;
    }
}
