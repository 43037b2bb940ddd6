/*
 * Unit picker for metric or imperial. On open, the check mark mirrors the static
 * MyApplication.isInch. Tapping a row moves the mark, sets isInch, stores "gong_en_zhi" and clears
 * MyApplication.resetAppBool, so a later reset in SetActivity is not skipped. It then notifies the
 * optional static menu listener.
 */
package com.belnoro.neutral_obd.module.menu.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.app.MyApplication;
import com.belnoro.neutral_obd.module.menu.bean.OnMenuChangeListener;
import com.belnoro.neutral_obd.utils.SPUtils;

/**
 * Description: 设置中心-单位管理页面
 */
public class UnitActivity extends BaseActivity implements View.OnClickListener {

    private ImageView imageViewUnitBack; //返回键
    private ConstraintLayout constraintLayoutGongZhi; //公制
    private ConstraintLayout constraintLayoutYinZhi; //英制
    private ImageView imageViewGongZhi;
    private ImageView imageViewYinZhi;

    /**
     * Static, so it can be set from outside without an instance. It is notified only on unit
     * changes, and a null value is skipped.
     */
    private static OnMenuChangeListener menuChangeListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_unit);
        getSupportActionBar().hide();
        initView();
    }

    private void initView() {
        imageViewUnitBack = findViewById(R.id.imageView_unit_back);
        imageViewUnitBack.setOnClickListener(this);
        constraintLayoutGongZhi = findViewById(R.id.constraintLayout_gongzhi);
        constraintLayoutYinZhi = findViewById(R.id.constraintLayout_yingzhi);
        constraintLayoutGongZhi.setOnClickListener(this);
        constraintLayoutYinZhi.setOnClickListener(this);
        imageViewGongZhi = findViewById(R.id.imageView_gongzhi);
        imageViewYinZhi = findViewById(R.id.imageView_yingzhi);

        // The initial mark comes from the static flag, not from the stored preference.
        if (!MyApplication.isInch) {
            imageViewGongZhi.setVisibility(View.VISIBLE);//公制
            imageViewYinZhi.setVisibility(View.GONE);
        } else {
            imageViewGongZhi.setVisibility(View.GONE);
            imageViewYinZhi.setVisibility(View.VISIBLE);//英制
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.constraintLayout_gongzhi:
                imageViewGongZhi.setVisibility(View.VISIBLE);
                imageViewYinZhi.setVisibility(View.GONE);
                MyApplication.isInch = false;
                // Clearing this lets the next "reset to defaults" pass its already-reset guard and
                // run again.
                MyApplication.resetAppBool = false;//有数据变动
                // Stores the same "gong_zhi" and "en_zhi" values that the reset in SetActivity
                // writes.
                SPUtils.setParam(this, "gong_en_zhi", "gong_zhi"); //不是英制
                if (menuChangeListener != null) {
                    menuChangeListener.onUnitChangeListener();
                }
                break;
            case R.id.constraintLayout_yingzhi:
                imageViewGongZhi.setVisibility(View.GONE);
                imageViewYinZhi.setVisibility(View.VISIBLE);
                MyApplication.isInch = true;
                MyApplication.resetAppBool = false;//有数据变动
                SPUtils.setParam(this, "gong_en_zhi", "en_zhi"); //是英制
                if (menuChangeListener != null) {
                    menuChangeListener.onUnitChangeListener();
                }
                break;
            case R.id.imageView_unit_back:
                finish();
                break;

        }
    }

    /**
     * Replaces any previously set listener. Pass null to stop notifications and release the
     * holder.
     */
    public static void setMenuChangeListener(OnMenuChangeListener listener) {
        menuChangeListener = listener;
    }
}
