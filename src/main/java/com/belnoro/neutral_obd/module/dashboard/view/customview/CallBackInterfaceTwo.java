/*
 * Second callback interface, which receives an InstrumentView in executeTwo.
 */
package com.belnoro.neutral_obd.module.dashboard.view.customview;

import com.belnoro.neutral_obd.module.dashboard.view.biaopan.InstrumentView;

public interface CallBackInterfaceTwo {

    void executeTwo(InstrumentView view);

}
