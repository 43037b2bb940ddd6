/*
 * Pairs a title string with a content string. The fields are public and also have getters and
 * setters, so callers may read or write them either way, with no checks.
 */
package com.belnoro.neutral_obd.bean;

/*
* obd
* 故障码实体
* */
public class FaultCodeBean {
    public String faultcodetitle;
    public String faultcodecontent;

    public String getFaultcodetitle() {
        return faultcodetitle;
    }

    public void setFaultcodetitle(String faultcodetitle) {
        this.faultcodetitle = faultcodetitle;
    }

    public String getFaultcodecontent() {
        return faultcodecontent;
    }

    public void setFaultcodecontent(String faultcodecontent) {
        this.faultcodecontent = faultcodecontent;
    }
}
