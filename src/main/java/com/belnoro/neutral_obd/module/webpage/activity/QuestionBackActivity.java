/*
 * Shows a contact page in a WebView with JavaScript on and a back icon that closes the screen.
 * initView finds the views, wires the click listener and calls loadWeb during onCreate. loadWeb
 * reads the stored language setting before loading the page. The hardware back key moves back
 * through page history before leaving.
 */
package com.belnoro.neutral_obd.module.webpage.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.utils.SPUtils;

public class QuestionBackActivity extends BaseActivity implements View.OnClickListener {

    private ImageView imageViewQuestionBack;
    private WebView webViewQuestionBack;
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_back);
        getSupportActionBar().hide();//去掉actionbar
        initView();
    }
    private void initView() {
        imageViewQuestionBack = (ImageView) findViewById(R.id.imageView_question_back);
        webViewQuestionBack = (WebView) findViewById(R.id.web_view_question_back);
        imageViewQuestionBack.setOnClickListener(this);
        loadWeb();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imageView_question_back:
                finish();
                break;
            default:
                break;
        }
    }
    public void loadWeb(){

        // 通过设置WebSettings,  让WebView能够执行javascript
        WebSettings webSettings = webViewQuestionBack.getSettings();
        // Enabled before loadUrl so the page's scripts run from the first load.
        webSettings.setJavaScriptEnabled(true);
        String result = (String) SPUtils.getParam(this,"zhongyingwenqihuan","Chinese");
        // Both branches load the same page.
        if(result.equals("Chinese"))
        {
            // 让WebView加载网页
            webViewQuestionBack.loadUrl("http://www.vendor.example/lianxiwomen/");
        }else{
            webViewQuestionBack.loadUrl("http://www.vendor.example/lianxiwomen/");
        }

        // 通过上面配置,  在加载需要显示的网页时,  将显示自己的WebView,  而不是打用手机浏览器
        webViewQuestionBack.setWebViewClient(new WebViewClient());
    }

    // 重写该方法,  使手机的返回按钮可以实现网页后退的功能
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // While the WebView has history, the key is consumed by returning true. On the first page,
        // or for any other key, the default handling runs, which for back closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webViewQuestionBack.canGoBack()) {
            webViewQuestionBack.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }
}
