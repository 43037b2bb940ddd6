/*
 * Shows the privacy policy in a WebView with JavaScript on, loading a Chinese or English remote
 * page chosen by the stored language setting under key zhongyingwenqihuan. onCreate calls
 * initView, which wires the back icon and calls loadWeb, so loading starts during creation. The
 * hardware back key goes back through page history first and leaves the screen only when there is
 * none.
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

public class PolicyActivity extends BaseActivity implements View.OnClickListener {

    private ImageView imageViewPolicyBack;
    private WebView webViewPolicy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        getSupportActionBar().hide();//去掉actionbar
        initView();
    }
    private void initView() {
        imageViewPolicyBack = (ImageView) findViewById(R.id.imageView_policy_back);
        webViewPolicy = (WebView) findViewById(R.id.web_view_policy);
        imageViewPolicyBack.setOnClickListener(this);
        loadWeb();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imageView_policy_back:
                finish();
                break;
            default:
                break;
        }
    }
    public void loadWeb(){

        // 通过设置WebSettings,  让WebView能够执行javascript
        WebSettings webSettings = webViewPolicy.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Read on every call with "Chinese" as the default value, then cast to String for the
        // comparison.
        String result = (String) SPUtils.getParam(this,"zhongyingwenqihuan","Chinese");
        // "Chinese" loads the Chinese page; anything else loads the English one.
        if(result.equals("Chinese"))
        {
            // 让WebView加载网页
            webViewPolicy.loadUrl("http://www.appserver.example:6789/apk/neturalobd/obd_home_privacy_policy_cn.html");
        }else{
            webViewPolicy.loadUrl("http://www.appserver.example:6789/apk/neturalobd/obd_home_privacy_policy_enen.html");
        }

        // 通过上面配置,  在加载需要显示的网页时,  将显示自己的WebView,  而不是打用手机浏览器
        webViewPolicy.setWebViewClient(new WebViewClient());
    }

    // 重写该方法,  使手机的返回按钮可以实现网页后退的功能
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Both conditions must hold. A back press on the first page skips this branch and reaches
        // the default handling, which closes the activity, and any other key also goes to the
        // default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webViewPolicy.canGoBack()) {
            webViewPolicy.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }
}
