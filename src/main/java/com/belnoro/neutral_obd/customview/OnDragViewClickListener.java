/*
 * Listener with one method that receives the clicked View.
 */
package com.belnoro.neutral_obd.customview;

import android.view.View;

public interface OnDragViewClickListener {

	public void onreDragClick(View v);
}
