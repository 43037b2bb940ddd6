/*
 * Pairs a fragment name with a stateO string. Both fields are package-private, so code in the same
 * package can bypass the accessors, and stateO is compared as text rather than as a number.
 */
package com.belnoro.neutral_obd.bean;

/*
* obd
* Fragment处理一级菜单的状态值
* */
public class FragmentBean {
    String fragmentName;
    //状态1/0 close1 open/0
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
