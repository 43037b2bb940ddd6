/*
 * Callback that receives the selected distance index when the edit button is clicked.
 */
package com.belnoro.neutral_obd.module.performance.view;

public interface OnTestEditClickListener {

    void onTestEditClick(int selectIndex);

}
