package com.belnoro.neutral_obd.module.dtcresource.activity;

import android.os.Bundle;
import android.util.Log;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.module.dtcresource.bean.DtcResourceManager;
import com.belnoro.neutral_obd.module.dtcresource.bean.DtcResourceModel;

import java.util.List;

public class DtcResourceActivity extends BaseActivity {

    /**
     * Built with this activity in onCreate; the helper only opens the database when a
     * query method is called.
     */
    private DtcResourceManager manager;

    private List<DtcResourceModel> modelList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manager = new DtcResourceManager(this);
        setContentView(R.layout.activity_dtc_resource);
        getSupportActionBar().hide();

        // Runs after setContentView so the layout's views can be found.
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView(){

    }

    /**
     * 确定
     */
    private void confirmButtonClick(){
        Log.d("自定义打印TAG","故障码输入错误");
    }
}
