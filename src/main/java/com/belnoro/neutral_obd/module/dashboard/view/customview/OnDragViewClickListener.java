/*
 * Listener interface whose one method, onreDragClick, receives a View.
 */
package com.belnoro.neutral_obd.module.dashboard.view.customview;

import android.view.View;

public interface OnDragViewClickListener {

    void onreDragClick(View view);

}
