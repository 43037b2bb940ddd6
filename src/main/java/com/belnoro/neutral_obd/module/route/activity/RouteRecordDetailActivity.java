/*
 * Shows a trip history detail screen: it only inflates its layout and hides the action bar, with
 * no data or listeners set here.
 */
package com.belnoro.neutral_obd.module.route.activity;

import android.os.Bundle;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;

/**
 * @function 历史详情
 */
public class RouteRecordDetailActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_record_detail);
        getSupportActionBar().hide();
    }
}
