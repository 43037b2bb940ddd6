/*
 * Shows a help page from the app's bundled assets in a WebView, choosing the Chinese or English
 * page from the stored language preference. A back icon closes the screen.
 */
package com.belnoro.neutral_obd.module.menu.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.utils.SPUtils;

public class ConnectDeviceActivity extends BaseActivity implements View.OnClickListener{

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
        imageViewConnectBack = findViewById(R.id.imageView_connect_back);
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // The language preference defaults to "Chinese". Any value other than "Chinese" loads
        // the English page.
        String languageChange = (String) SPUtils.getParam(this, "zhongyingwenqihuan", "Chinese");
        if (languageChange.equals("Chinese")) {
            webView.loadUrl("file:android_asset/content_obd_cn.html");
        }else {
            webView.loadUrl("file:android_asset/content_obd_en.html");
        }
        // Setting a WebViewClient makes links followed from the page load inside this WebView
        // instead of being handed to an external browser.
        webView.setWebViewClient(new WebViewClient());  //网页加载事件处理
        imageViewConnectBack.setOnClickListener(this);
    }

    /**
     * Only the back icon is registered as a click source, so finish() is the only action here.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView_connect_back :
                finish();
                break;
        }
    }
}
