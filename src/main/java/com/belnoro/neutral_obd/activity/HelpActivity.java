/*
 * Help menu: a back image and three tappable sections, each opening another screen. onClick routes
 * by view id. The message section starts ZhongDuanActivity, the connection section starts
 * ConnectDeviceActivity and the problem section starts CommonProblemActivity. This activity is not
 * finished when it starts another, so backing out of the opened page returns here.
 */
package com.belnoro.neutral_obd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belnoro.neutral_obd.R;

public class HelpActivity extends BaseActivity implements View.OnClickListener {

    private ImageView imageViewBack;
    private ConstraintLayout layoutMessage;
    private ConstraintLayout constraintLayoutConnect;
    private ConstraintLayout constraintLayoutChangjainproblem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        getSupportActionBar().hide();
        initView();
    }

    private void initView() {
        imageViewBack = (ImageView) findViewById(R.id.imageView_back);
        layoutMessage = (ConstraintLayout) findViewById(R.id.layout_message);
        constraintLayoutConnect = (ConstraintLayout) findViewById(R.id.constraintLayout_connect);
        constraintLayoutChangjainproblem = (ConstraintLayout) findViewById(R.id.constraintLayout_changjainproblem);
        // All four views share this activity as their listener, and onClick tells them apart by
        // id.
        imageViewBack.setOnClickListener(this);
        layoutMessage.setOnClickListener(this);
        constraintLayoutConnect.setOnClickListener(this);
        constraintLayoutChangjainproblem.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageView_back:
                // Only the back image finishes this screen; the other sections leave it on the
                // back stack.
                finish();
                break;
            case R.id.layout_message:
                startActivity(new Intent(this, ZhongDuanActivity.class));
                break;

            case R.id.constraintLayout_connect:
                Intent intent = new Intent(HelpActivity.this, ConnectDeviceActivity.class);
                startActivity(intent);

                break;
            case R.id.constraintLayout_changjainproblem:
                Intent intent1 = new Intent(HelpActivity.this, CommonProblemActivity.class);
                startActivity(intent1);

                break;

        }
    }
}
