/*
 * Interface for a callback that receives an InstrumentView in execute.
 */
package com.belnoro.neutral_obd.module.dashboard.view.customview;

import com.belnoro.neutral_obd.module.dashboard.view.biaopan.InstrumentView;

public interface CallBackInterface {

    void execute(InstrumentView view);

}
