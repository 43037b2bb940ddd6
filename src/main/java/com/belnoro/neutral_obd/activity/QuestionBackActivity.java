/*
 * Shows a help and contact web page in a WebView with JavaScript enabled, loaded once when the
 * activity is created. The stored language preference under "zhongyingwenqihuan" is read before
 * loading. The back icon closes the activity, and the hardware back key steps back through the
 * page history first, closing the activity only when there is no earlier page.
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

public class QuestionBackActivity extends BaseActivity implements View.OnClickListener {

    private ImageView imageViewQuestionBack;
    private WebView webViewQuestionBack;
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_back);
        getSupportActionBar().hide();
        // initView loads the page during creation, so it is not reloaded when the activity is
        // resumed.
        initView();
    }

    private void initView() {
        imageViewQuestionBack = (ImageView) findViewById(R.id.imageView_question_back);
        webViewQuestionBack = (WebView) findViewById(R.id.web_view_question_back);
        imageViewQuestionBack.setOnClickListener(this);
        // loadWeb uses webViewQuestionBack, so it must run after the view is bound above.
        loadWeb();
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is registered with this listener, so this is the only case.
        switch (v.getId()) {
            case R.id.imageView_question_back:
                finish();
                break;
        }
    }

    /**
     * 加载web
     */
    public void loadWeb() {
        //获取webSettings
        WebSettings webSettings = webViewQuestionBack.getSettings();
        //对webSettings进行设置
        webSettings.setJavaScriptEnabled(true);
        //获取语言参数
        String langString = (String) SPUtils.getParam(this, "zhongyingwenqihuan", "Chinese");
        //加载不同的url
        //中文
        if (langString.equals("Chinese")){
            // Every language loads the same address, and "Chinese" is the default.
            webViewQuestionBack.loadUrl("http://www.carhelp.example/lianxiwomen/");
            //英文
        }else {
            webViewQuestionBack.loadUrl("http://www.carhelp.example/lianxiwomen/");
        }
        //设置不用系统浏览器打开,直接显示在当前Webview
        webViewQuestionBack.setWebViewClient(new WebViewClient());
    }

    /**
     * WebView 是否可以返回
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //在webview中返回 按钮的逻辑
        if (keyCode == KeyEvent.KEYCODE_BACK && webViewQuestionBack.canGoBack()) {
            //返回上一页面
            webViewQuestionBack.goBack();
            // Consuming the key keeps the activity open while the WebView still has earlier pages
            // to go back to.
            return true;
        }
        // With no page history left, the default back handling runs, which normally finishes the
        // activity.
        return super.onKeyDown(keyCode, event);
    }
}
