/*
 * Shows a help page bundled in the app's assets inside a WebView, choosing the Chinese or English
 * HTML file from the language value read through SPUtils; the back image finishes the activity.
 */
package com.belnoro.neutral_obd.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.utils.SPUtils;

public class CommonProblemActivity extends BaseActivity implements View.OnClickListener {

    private ImageView imageViewCommonBack;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_problem);
        getSupportActionBar().hide();
        initView();
    }

    private void initView() {
        imageViewCommonBack=(ImageView)findViewById(R.id.imageView_common_back);
        // JavaScript is left at the WebView default, which is off, so scripts in this page do not
        // run.
        webView=(WebView)findViewById(R.id.web_view);
        imageViewCommonBack.setOnClickListener(this);
        // Language preference, read as "Chinese" when unset. Any value other than "Chinese" loads
        // the English page.
        String vle = (String) SPUtils.getParam(this, "zhongyingwenqihuan", "Chinese");
        if (vle.equals("Chinese")) {
            webView.loadUrl("file:android_asset/obd_problem_cn.html");
        } else {
            webView.loadUrl("file:android_asset/obd_problem_en.html");
        }
        // With a WebViewClient set, links tapped in the page load inside this WebView instead of
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient());

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.imageView_common_back:
                finish();
                break;
        }
    }
}
