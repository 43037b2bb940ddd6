/*
 * Callback for a click on a list item, giving the clicked View and its position.
 */
package com.belnoro.neutral_obd.swipelistlayout;

import android.view.View;

public interface OnItemClickListener {  
    void onItemClick(View v, int position);  
}
