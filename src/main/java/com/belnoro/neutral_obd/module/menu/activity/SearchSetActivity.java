/*
 * Lets the user choose between two search options, "google" and "baidu", saved under
 * "exchange_search_key". Each row tap saves its value, redraws the check marks from the saved
 * value through showSelectUI, and tells the static listener at once, with no confirm step.
 */
package com.belnoro.neutral_obd.module.menu.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.module.menu.bean.OnMenuChangeListener;
import com.belnoro.neutral_obd.utils.SPUtils;

public class SearchSetActivity extends BaseActivity implements View.OnClickListener {
    private ImageButton backButton;
    private ConstraintLayout baiduLayout, googleLayout;
    private ImageView baiduSelectImg, googleSelectImg;

    /**
     * Static and set through a static method, so one listener serves every instance and can be
     * registered before this screen opens.
     */
    private static OnMenuChangeListener menuChangeListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_set);
        getSupportActionBar().hide();

        initView();
    }

    private void initView() {
        googleLayout = findViewById(R.id.constraintLayout_google);
        baiduLayout = findViewById(R.id.constraintLayout_baidu);
        backButton = findViewById(R.id.imageView_unit_back);
        googleSelectImg = findViewById(R.id.imageView_gongzhi);
        baiduSelectImg = findViewById(R.id.imageView_yingzhi);


        // Marks are drawn from the saved value before click listeners attach, so the screen opens
        // showing the current choice.
        showSelectUI();

        googleLayout.setOnClickListener(this);
        baiduLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView_unit_back:
                finish();
                break;
            case R.id.constraintLayout_google:
                // Saved first so the showSelectUI call next reads the new value. The listener
                // fires on every tap, even when the tapped row was already the choice.
                SPUtils.setParam(SearchSetActivity.this, "exchange_search_key", "google");
                showSelectUI();
                if (menuChangeListener != null) {
                    menuChangeListener.onSearchChangeListener();
                }
                break;
            case R.id.constraintLayout_baidu:
                SPUtils.setParam(SearchSetActivity.this, "exchange_search_key", "baidu");
                showSelectUI();
                if (menuChangeListener != null) {
                    menuChangeListener.onSearchChangeListener();
                }
                break;
            default:
                break;
        }
    }

    private void showSelectUI() {
        // Defaults to "google" when nothing is saved. A stored value other than the two known ones
        // changes neither mark, so both keep their layout visibility.
        String temperatureKey = (String) SPUtils.getParam(SearchSetActivity.this, "exchange_search_key", "google");
        if (temperatureKey.equals("google")) {
            googleSelectImg.setVisibility(View.VISIBLE);
            baiduSelectImg.setVisibility(View.GONE);
        } else if (temperatureKey.equals("baidu")) {
            baiduSelectImg.setVisibility(View.VISIBLE);
            googleSelectImg.setVisibility(View.GONE);
        }
    }

    public static void setMenuChangeListener(OnMenuChangeListener onMenuChangeListener) {
        menuChangeListener = onMenuChangeListener;
    }

}
