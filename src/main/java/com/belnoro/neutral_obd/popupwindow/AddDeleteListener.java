package com.belnoro.neutral_obd.popupwindow;

/** Choice made in MyPopup: 0 add a gauge, 1 delete the current page, 2 reset the dashboard. */
public interface AddDeleteListener {
    void AddDeleteChange(int key);
}
