/*
 * Second callback that receives an InstrumentView to act on when executed.
 */
package com.belnoro.neutral_obd.customview;

import com.belnoro.neutral_obd.biaopan.InstrumentView;

public interface CallBackInterfaceTwo {
	public void executeTwo(InstrumentView instumentView);
}
