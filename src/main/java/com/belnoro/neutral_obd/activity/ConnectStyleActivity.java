/*
 * Declares view and switch-button fields, but onCreate only calls the superclass, so no layout is
 * set and none of the fields is assigned.
 */
package com.belnoro.neutral_obd.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.utils.SmartSwitchButton;

public class ConnectStyleActivity extends BaseActivity {

    private ImageView imageViewConnectBack;
    private TextView textViewConnectstyle;
    private ConstraintLayout constraintLayoutConnectselect;
    private SmartSwitchButton buttonSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
