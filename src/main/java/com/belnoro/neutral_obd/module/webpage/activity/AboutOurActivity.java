/*
 * Shows an about screen with a logo, the app version and three rows, each of which opens a
 * web-page screen for the agreement, the policy or an industry site. initView finds the views and
 * registers this activity as the click listener for the back icon and the three rows. It then
 * picks the logo and the row visibility from MyApplication.isJunsunOBD. When that flag is set the
 * rows are hidden, so their clicks never reach onClick. The version label is filled once, at
 * creation.
 */
package com.belnoro.neutral_obd.module.webpage.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.app.MyApplication;

public class AboutOurActivity extends BaseActivity implements View.OnClickListener {
    //Item数据
    private ConstraintLayout constraintLayoutAgreement;
    private ConstraintLayout constraintLayoutPolicy;
    private ConstraintLayout constraintLayoutHangYeWang;
    //Logo
    private ImageView imageView;
    //返回按钮
    private ImageView imageViewAboutBack;

    //版本号
    private TextView textViewVersion;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutour);
        getSupportActionBar().hide();//去掉actionbar
        initView();
    }

    private void initView() {
        //Item点击数据
        imageViewAboutBack = (ImageView) findViewById(R.id.imageView_about_back);
        imageViewAboutBack.setOnClickListener(this);
        imageView = (ImageView) findViewById(R.id.imageView9);
        constraintLayoutAgreement = (ConstraintLayout) findViewById(R.id.constraintLayout_agrement);
        constraintLayoutPolicy = (ConstraintLayout)findViewById(R.id.constraintLayout_policy);
        constraintLayoutHangYeWang = (ConstraintLayout) findViewById(R.id.constraintLayout_hangyewang);
        constraintLayoutAgreement.setOnClickListener(this);
        constraintLayoutPolicy.setOnClickListener(this);
        constraintLayoutHangYeWang.setOnClickListener(this);


        textViewVersion = (TextView) findViewById(R.id.textView_version);

        // The flag switches the logo and the three rows together. True shows the default logo and
        // removes the rows with GONE, so they take no space. False shows the other logo and makes
        // the rows visible.
        if (MyApplication.isJunsunOBD) {
            imageView.setImageDrawable(getResources().getDrawable(R.mipmap.default_logo));
            constraintLayoutAgreement.setVisibility(View.GONE);
            constraintLayoutPolicy.setVisibility(View.GONE);
            constraintLayoutHangYeWang.setVisibility(View.GONE);
        } else {
            imageView.setImageDrawable(getResources().getDrawable(R.mipmap.icon_logo_1024));
            constraintLayoutAgreement.setVisibility(View.VISIBLE);
            constraintLayoutPolicy.setVisibility(View.VISIBLE);
            constraintLayoutHangYeWang.setVisibility(View.VISIBLE);
        }
        //获取版本号
        String packageName = getPackageName();

        // Looks up this app's own package with no flags. For a versionName of 1.2.3 the label
        // reads V1.2.3. If the lookup throws, the stack trace is printed and the label keeps its
        // layout text.
        PackageInfo appInfo = null;
        try {
            appInfo = getPackageManager().getPackageInfo(packageName, 0);
            String versionName = appInfo.versionName;
            textViewVersion.setText("V" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id, so a view reaches a case only if initView registered this
        // listener on it. The back icon finishes the screen, and each row starts its own web-page
        // activity on top.
        switch (v.getId()){
            case R.id.imageView_about_back:
                finish();
                break;
            case R.id.constraintLayout_agrement:
                Intent intentAgreement=new Intent(AboutOurActivity.this, AgreementActivity.class);
                startActivity(intentAgreement);
                break;
            case R.id.constraintLayout_policy:
                Intent intentPolicy=new Intent(AboutOurActivity.this, PolicyActivity.class);
                startActivity(intentPolicy);
                break;
            case R.id.constraintLayout_hangyewang:
                Intent intentWeb=new Intent(AboutOurActivity.this, IndustryWebsiteActivity.class);
                startActivity(intentWeb);
            default:
                break;
        }
    }
}
