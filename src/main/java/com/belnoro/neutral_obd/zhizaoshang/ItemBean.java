/*
 * Pairs two public strings: the first constructor argument becomes mContent, the second
 * engliststring.
 */
package com.belnoro.neutral_obd.zhizaoshang;

public class ItemBean {

    public String mContent;
    public String engliststring;

    public ItemBean(String chinesecontent,String enlishstring) {
        this.mContent = chinesecontent;
        this.engliststring = enlishstring;
    }
}
