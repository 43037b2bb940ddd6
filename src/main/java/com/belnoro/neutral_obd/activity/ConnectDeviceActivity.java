/*
 * Displays the device-connection guide from the app's assets in a WebView, picking the Chinese or
 * English page from the stored language value; the back image closes the screen.
 */
package com.belnoro.neutral_obd.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.utils.SPUtils;

public class ConnectDeviceActivity extends BaseActivity implements View.OnClickListener {

    private ImageView imageViewConnectBack;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_device);
        getSupportActionBar().hide();
        initView();
    }

    private void initView() {

        imageViewConnectBack=(ImageView)findViewById(R.id.imageView_connect_back);
        webView=(WebView)findViewById(R.id.web_view);
        // Turned on before loadUrl so scripts in the bundled page can run from the first load;
        // WebView keeps JavaScript off by default.
        webView.getSettings().setJavaScriptEnabled(true);
        // Same key and default as CommonProblemActivity. Values other than "Chinese" load the
        // English page.
        String vle = (String) SPUtils.getParam(this, "zhongyingwenqihuan", "Chinese");
        if (vle.equals("Chinese")) {
            webView.loadUrl("file:android_asset/content_obd_cn.html");
        } else {
            webView.loadUrl("file:android_asset/content_obd_en.html");
        }
        // Keeps pages opened from links inside this WebView rather than passing them to another
        // app.
        webView.setWebViewClient(new WebViewClient());

        imageViewConnectBack.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.imageView_connect_back:
                finish();
                break;
        }
    }
}
