/*
 * Plain holder for a fragment name and a string state value, with getters and setters and no
 * logic.
 */
package com.belnoro.neutral_obd.module.dashboard.bean;

public class FragmentBean {

    String fragmentName;
    String stateO;

    public String getFragmentName() {
        return fragmentName;
    }

    public void setFragmentName(String fragmentName) {
        this.fragmentName = fragmentName;
    }

    public String getStateO() {
        return stateO;
    }

    public void setStateO(String stateO) {
        this.stateO = stateO;
    }

}
