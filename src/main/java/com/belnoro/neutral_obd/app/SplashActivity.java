package com.belnoro.neutral_obd.app;

import android.content.Intent;
import android.os.Bundle;

import com.belnoro.neutral_obd.module.home.activity.MainActivity;

/**
 * The launcher. SetActivity and LanguageActivity restart the app through it; as a BaseActivity it
 * applies the stored language, then opens the home screen and finishes.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
