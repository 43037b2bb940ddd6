/*
 * Shows an external website in an in-app WebView with a back icon. initView binds the views and
 * then calls loadWeb, which enables JavaScript, picks the page by the stored language setting and
 * loads it. The hardware back key walks the WebView's history before leaving the screen.
 */
package com.belnoro.neutral_obd.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.utils.SPUtils;

public class IndustryWebsiteActivity extends BaseActivity implements View.OnClickListener {

    private ImageView imageViewAgreementBack;
    private WebView webViewIndustry;
    String url;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_industry_web);
        getSupportActionBar().hide();
        initView();

    }

    private void initView() {

        imageViewAgreementBack= (ImageView) findViewById(R.id.imageView_web_back);
        webViewIndustry = (WebView) findViewById(R.id.web_view_industry);
        imageViewAgreementBack.setOnClickListener(this);
        loadWeb();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageView_web_back:
                finish();
                break;
        }
    }
    /**
     * JavaScript is enabled before loading so the first page can run scripts. The stored language
     * defaults to "Chinese"; any value other than "Chinese" loads the same page as "English".
     */
    public void loadWeb() {
        webViewIndustry.getSettings().setJavaScriptEnabled(true);
        String languagekey = (String) SPUtils.getParam(this, "zhongyingwenqihuan", "Chinese");
        if (languagekey.equals("Chinese")){
            webViewIndustry.loadUrl("http://www.obd-industry.example/");
        }else {
            webViewIndustry.loadUrl("http://www.obd-industry.example/");
        }
        // A plain WebViewClient keeps links the page follows inside this WebView rather than
        // handing them to another app.
        webViewIndustry.setWebViewClient(new WebViewClient());
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through pages visited inside the WebView. Only when there is no earlier
        // page does the inherited key handling run.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webViewIndustry.canGoBack()) {
            webViewIndustry.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
