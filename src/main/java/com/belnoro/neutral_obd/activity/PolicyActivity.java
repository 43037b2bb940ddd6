/*
 * Shows the privacy policy page in a WebView with JavaScript enabled, picking the Chinese or
 * English page from the language preference stored under "zhongyingwenqihuan". The page is loaded
 * once in onCreate. The back icon closes the activity, while the hardware back key walks back
 * through the page history first.
 */
package com.belnoro.neutral_obd.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.utils.SPUtils;

public class PolicyActivity extends BaseActivity implements View.OnClickListener {

    private ImageView imageViewPolicyBack;
    private WebView webViewPolicy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        getSupportActionBar().hide();
        // initView loads the page during creation, so the page is not reloaded when the activity
        // returns to the foreground.
        initView();

    }

    private void initView() {
        imageViewPolicyBack = (ImageView) findViewById(R.id.imageView_policy_back);
        webViewPolicy = (WebView) findViewById(R.id.web_view_policy);
        imageViewPolicyBack.setOnClickListener(this);
        // loadWeb reads settings from webViewPolicy, so it must run after that view is bound
        // above.
        loadWeb();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView_policy_back:
                finish();
                break;
        }
    }

    /**
     * 加载web
     */
    public void loadWeb() {
        //获取webSettings
        WebSettings webSettings = webViewPolicy.getSettings();
        //对webSettings进行设置
        webSettings.setJavaScriptEnabled(true);
        //获取语言参数
        String langString = (String) SPUtils.getParam(this, "zhongyingwenqihuan", "Chinese");
        //针对语言参数加载不同的url
        //中文
        if (langString.equals("Chinese")){
            // "Chinese" is also the default when no language has been stored. Any value other than
            // "Chinese" loads the English page.
            webViewPolicy.loadUrl("http://www.obdhost.example:6789/apk/neturalobd/obd_home_privacy_policy_cn.html");
          //英文
        }else {
            webViewPolicy.loadUrl("http://www.obdhost.example:6789/apk/neturalobd/obd_home_privacy_policy_enen.html");
        }
        //设置不用系统浏览器打开,直接显示在当前Webview
        webViewPolicy.setWebViewClient(new WebViewClient());
    }

    /**
     * WebView 是否可以返回
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //在webview中返回 按钮的逻辑
        if (keyCode == KeyEvent.KEYCODE_BACK && webViewPolicy.canGoBack()) {
            //返回上一页面
            webViewPolicy.goBack();
            // Returning true consumes the back key, so the activity stays open while earlier pages
            // remain in the history.
            return true;
        }
        // With no page to go back to, the default handling runs, which normally closes the
        // activity.
        return super.onKeyDown(keyCode, event);
    }
}
