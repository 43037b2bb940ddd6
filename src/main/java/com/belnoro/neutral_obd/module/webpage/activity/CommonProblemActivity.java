/*
 * Shows a common-problems help page in a WebView, choosing between two local HTML pages by the
 * stored language setting; the back icon closes the screen.
 */
package com.belnoro.neutral_obd.module.webpage.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.utils.SPUtils;

public class CommonProblemActivity extends BaseActivity implements View.OnClickListener {

    private ImageView imageViewCommonBack;

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_problem);
        getSupportActionBar().hide();//去掉actionbar
        initView();
    }
    private void initView() {
        imageViewCommonBack = (ImageView) findViewById(R.id.imageView_common_back);
        webView = (WebView) findViewById(R.id.web_view);
        imageViewCommonBack.setOnClickListener(this);

        // The key and the "Chinese" default match those used by the other web-page screens, so all
        // of them follow the same language choice.
        String result = (String) SPUtils.getParam(this,"zhongyingwenqihuan","Chinese");
        // A value other than "Chinese" loads the English page.
        if(result.equals("Chinese"))
        {
            webView.loadUrl("file:android_asset/obd_problem_cn.html");
        }else{
            webView.loadUrl("file:android_asset/obd_problem_en.html");
        }
        // Unlike the other web-page screens, this one enables no JavaScript and does not override
        // the back key. The hardware back key therefore leaves the screen instead of going back in
        // page history.
        webView.setWebViewClient(new WebViewClient());
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imageView_common_back:
                finish();
                break;
            default:
                break;
        }
    }
}
