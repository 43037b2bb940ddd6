/*
 * Serves as a help menu: four tappable views share one click handler that either closes the screen
 * or starts another activity. The message row opens ZhongDuanActivity, the connect row opens
 * ConnectDeviceActivity, which shows a bundled asset page, and the third row opens
 * CommonProblemActivity.
 */
package com.belnoro.neutral_obd.module.menu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.module.terminal.activity.ZhongDuanActivity;
import com.belnoro.neutral_obd.module.webpage.activity.CommonProblemActivity;

public class HelpActivity extends BaseActivity implements View.OnClickListener{

    private ImageView imageViewBack;
    private ConstraintLayout layoutMessage;
    private ConstraintLayout constraintLayoutConnect;
    private ConstraintLayout constraintLayoutChangProblem;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        getSupportActionBar().hide();
        initView();
    }

    /**
     * Each view found here gets this activity as its listener. A view added to the layout without
     * setOnClickListener would never reach onClick.
     */
    private void initView() {
        imageViewBack = findViewById(R.id.imageView_back);
        imageViewBack.setOnClickListener(this);
        layoutMessage = findViewById(R.id.layout_message);
        layoutMessage.setOnClickListener(this);
        constraintLayoutConnect = findViewById(R.id.constraintLayout_connect);
        constraintLayoutChangProblem = findViewById(R.id.constraintLayout_changjainproblem);
        constraintLayoutConnect.setOnClickListener(this);
        constraintLayoutChangProblem.setOnClickListener(this);
    }

    /**
     * Dispatches by view id. The back icon finishes this screen and returns to whatever launched
     * it, while the other rows push a new activity on top, so pressing back there returns here.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView_back :
                finish();
                break;
            case R.id.layout_message :
                startActivity(new Intent(this, ZhongDuanActivity.class));
                break;
            case R.id.constraintLayout_connect :
                startActivity(new Intent(this, ConnectDeviceActivity.class));
                break;
            case R.id.constraintLayout_changjainproblem :
                startActivity(new Intent(this, CommonProblemActivity.class));
                break;
        }
    }
}
