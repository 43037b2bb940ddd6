/*
 * Shows the user agreement in an embedded WebView with JavaScript on, picking a Chinese or English
 * remote page from the stored language setting under key zhongyingwenqihuan. onCreate calls
 * initView, which wires the back icon and then calls loadWeb, so the page starts loading while the
 * screen is created. The hardware back key steps back through the WebView's history before it
 * leaves the screen.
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

public class AgreementActivity extends BaseActivity implements View.OnClickListener {

    private ImageView imageViewAgreementBack;
    private WebView webViewAgreement;
    String url;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        getSupportActionBar().hide();//去掉actionbar
        initView();
    }
    private void initView() {
        imageViewAgreementBack = (ImageView) findViewById(R.id.imageView_agreement_back);
        webViewAgreement = (WebView) findViewById(R.id.web_view_agreement);
        imageViewAgreementBack.setOnClickListener(this);
        loadWeb();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imageView_agreement_back:
                finish();
                break;
            default:
                break;
        }
    }

     public void loadWeb(){

        // 通过设置WebSettings,  让WebView能够执行javascript
        WebSettings webSettings = webViewAgreement.getSettings();
        webSettings.setJavaScriptEnabled(true);
         // The setting is read on each load with "Chinese" passed as the default, and the result
         // is cast to String before the comparison.
         String result = (String) SPUtils.getParam(this,"zhongyingwenqihuan","Chinese");
         // "Chinese" loads the Chinese page; any other stored value loads the English one.
         if(result.equals("Chinese"))
         {
        // 让WebView加载网页
             webViewAgreement.loadUrl("http://www.appserver.example:6789/apk/neturalobd/obd_home_agreement_cncn.html");
         }else{
             webViewAgreement.loadUrl("http://www.appserver.example:6789/apk/neturalobd/obd_home_agreement_enen.html");
         }

        // 通过上面配置,  在加载需要显示的网页时,  将显示自己的WebView,  而不是打用手机浏览器
        webViewAgreement.setWebViewClient(new WebViewClient());
    }

    // 重写该方法,  使手机的返回按钮可以实现网页后退的功能
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true consumes the key while the WebView has history. On the first page the
        // call falls through to the default handling, which closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webViewAgreement.canGoBack()) {
            webViewAgreement.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }
}
