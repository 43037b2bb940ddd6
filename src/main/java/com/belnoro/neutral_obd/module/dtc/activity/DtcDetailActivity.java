/*
 * Shows the detail screen for one trouble code: onCreate reads the code and a numeric state from
 * the launching Intent, maps the state to a label, binds the views and fills them. The description
 * is the title of the first entry DtcResourceTool.getDtcList returns for the code, with the
 * manufacturer_defined string as fallback. The search button opens a web search for the code in
 * the engine named by the stored "exchange_search_key" setting, or copies the link to the
 * clipboard when it cannot be opened.
 */
package com.belnoro.neutral_obd.module.dtc.activity;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.module.dtcresource.bean.DtcResourceManager;
import com.belnoro.neutral_obd.module.dtcresource.bean.DtcResourceModel;
import com.belnoro.neutral_obd.module.dtcresource.bean.DtcResourceTool;
import com.belnoro.neutral_obd.utils.SPUtils;

import java.util.List;

public class DtcDetailActivity extends BaseActivity implements View.OnClickListener {

    private TextView navTitle, dtcName, dtcMessage, dtcStateTv;
    private RelativeLayout searchRelativeLayout;
    private ImageButton backButton;
    /**
     * Taken from the "code" extra; shown as both the title and the name, and appended to the
     * search query.
     */
    private String dtcCode;
    private String dtcState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dtc_detail);
        getSupportActionBar().hide();

        dtcCode = this.getIntent().getStringExtra("code");
        // A missing "state" extra counts as 1, so the code is labelled as stored.
        int state = this.getIntent().getIntExtra("state", 1);

        // Only 1, 2 and 3 are mapped; any other value leaves dtcState null, and that null is what
        // setUIValue puts in the state label.
        if (state == 1) {
            dtcState = getString(R.string.Stored);
        } else if (state == 2) {
            dtcState = getString(R.string.Pending);
        } else if(state == 3){
            dtcState = getString(R.string.Permanent);
        }

        // initView must run first, because setUIValue writes into the views it looks up.
        initView();
        setUIValue();
    }

    private void initView(){
        backButton = (ImageButton) findViewById(R.id.imageView_back_set);
        backButton.setOnClickListener(this);
        searchRelativeLayout = (RelativeLayout) findViewById(R.id.dtc_code_search_button);
        searchRelativeLayout.setOnClickListener(this);

        navTitle = (TextView) findViewById(R.id.dtc_code_detail_title);
        dtcName = (TextView) findViewById(R.id.dtc_code_name);
        dtcMessage = (TextView) findViewById(R.id.dtc_code_message);
        dtcStateTv = (TextView) findViewById(R.id.dtc_code_state_title);
    }

    private void setUIValue(){
        navTitle.setText(dtcCode);
        dtcName.setText(dtcCode);
        DtcResourceManager dtcResourceManager = new DtcResourceManager(this);
        List<DtcResourceModel> resourceModelList = DtcResourceTool.getDtcList(DtcDetailActivity.this, dtcCode, dtcResourceManager);
        if (resourceModelList != null) {
            try {
                // An empty list makes get(0) throw, and the catch below turns that into the same
                // manufacturer_defined text used for a null list.
                DtcResourceModel dtcResourceModel = resourceModelList.get(0);
                dtcMessage.setText(dtcResourceModel.getTitle());
            } catch (Exception e) {
                e.printStackTrace();
                dtcMessage.setText(R.string.manufacturer_defined);
            }
        } else {
            dtcMessage.setText(R.string.manufacturer_defined);
        }
        dtcStateTv.setText(dtcState);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView_back_set:
                finish();
                break;

            case R.id.dtc_code_search_button:
                //根据用户配置打开不同搜索引擎
                searchDtcToInternet();
                break;
        }
    }

    private void searchDtcToInternet(){
        // With no stored value the search goes to Google; a stored value other than "google" or
        // "baidu" makes the button do nothing.
        String type = (String) SPUtils.getParam(DtcDetailActivity.this, "exchange_search_key", "google");
        if(type.equals("google")){
            // The query is "DTC" and the code joined by a literal space, e.g. code P0420 gives
            // q=DTC P0420.
            String s = "https://www.google.com/search?q=DTC "+dtcCode;
            Uri uri;
            try {
                uri = Uri.parse(s);
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(it);
            }catch (Exception e){
                copyLink(s);
            }
        }else if(type.equals("baidu")){
            String s = "https://www.baidu.com/s?wd=DTC "+dtcCode;
            try {
                Uri uri = Uri.parse(s);
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(it);
            } catch (Exception e) {
                copyLink(s);
            }
        }
    }

    /**
     * Puts the search URL on the clipboard as plain text and shows a dialog whose single button
     * only closes it.
     */
    private void copyLink(String content){
        //get clipboard manager
        ClipboardManager cm = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        //setup clipboard text
        cm.setPrimaryClip(ClipData.newPlainText("label", content));
        AlertDialog.Builder builder = new AlertDialog.Builder(DtcDetailActivity.this);
        builder.setTitle(R.string.tishi).setMessage(R.string.pr_key_168)
                .setNegativeButton(R.string.queding, null);
        builder.create().show();
    }

}
