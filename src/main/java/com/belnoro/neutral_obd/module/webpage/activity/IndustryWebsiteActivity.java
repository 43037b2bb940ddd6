/*
 * Shows an external industry website in a WebView with a progress bar. initView registers a
 * WebChromeClient whose progress callback drives the bar, then calls loadWeb. loadWeb enables
 * JavaScript, reads the language setting and loads the page. The hardware back key walks back
 * through the page history before leaving the screen.
 */
package com.belnoro.neutral_obd.module.webpage.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.utils.SPUtils;

public class IndustryWebsiteActivity extends BaseActivity implements View.OnClickListener {

    private ImageView imageViewAgreementBack;
    private WebView webViewIndustry;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_industry_web);
        getSupportActionBar().hide();//去掉actionbar
        initView();
    }
    private void initView() {
        imageViewAgreementBack = (ImageView) findViewById(R.id.imageView_web_back);
        webViewIndustry = (WebView) findViewById(R.id.web_view_industry);
        imageViewAgreementBack.setOnClickListener(this);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        // Registered before loadWeb so that progress from the very first load already reaches the
        // bar.
        webViewIndustry.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar is removed with GONE. Any lower value shows it and sets its
                // progress, so a report of 40 shows the bar at 40, and a later navigation makes it
                // reappear.
                if (newProgress == 100){
                    progressBar.setVisibility(View.GONE);
                }else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });

        loadWeb();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imageView_web_back:
                finish();
                break;
            default:
                break;
        }
    }
    public void loadWeb(){

        // 通过设置WebSettings,  让WebView能够执行javascript
        WebSettings webSettings = webViewIndustry.getSettings();
        // Turned on before loadUrl so that scripts run on the first page as well.
        webSettings.setJavaScriptEnabled(true);
        String result = (String) SPUtils.getParam(this,"zhongyingwenqihuan","Chinese");
        // Every language loads the same page.
        if(result.equals("Chinese"))
        {
            // 让WebView加载网页
            webViewIndustry.loadUrl("http://www.industry.example/");
        }else{
            webViewIndustry.loadUrl("http://www.industry.example/");
        }

        // 通过上面配置,  在加载需要显示的网页时,  将显示自己的WebView,  而不是打用手机浏览器
        webViewIndustry.setWebViewClient(new WebViewClient());
    }

    // 重写该方法,  使手机的返回按钮可以实现网页后退的功能
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true consumes the back key while history exists; otherwise the default
        // handling closes the screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webViewIndustry.canGoBack()) {
            webViewIndustry.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }
}
