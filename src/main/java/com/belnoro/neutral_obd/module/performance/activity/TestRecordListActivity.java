/*
 * Lists saved performance-test records in the reverse of the order DBManager returns them, using a
 * RecyclerView with spacing decoration. The screen closes immediately when there are no records.
 */
package com.belnoro.neutral_obd.module.performance.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.module.datastream.bean.ListDisplayUtils;
import com.belnoro.neutral_obd.module.performance.bean.TestRecordListAdapter;
import com.belnoro.neutral_obd.module.performance.bean.TestRecordModel;
import com.belnoro.neutral_obd.sqlite.DBManager;

import java.util.ArrayList;
import java.util.List;

//性能测试记录列表
public class TestRecordListActivity extends BaseActivity implements View.OnClickListener {
    private ImageButton backButton;
    private List<TestRecordModel> data = new ArrayList<>();
    private RecyclerView recyclerView;
    private TestRecordListAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_record_list);
        getSupportActionBar().hide();
        initView();
    }

    private void initView(){
        backButton = findViewById(R.id.imageView_back_set);
        backButton.setOnClickListener(this);

        List<TestRecordModel>  modelList = DBManager.getTestRecordModelList();
        //反转
        for(int i = modelList.size()-1;i>=0;i--){
            data.add(modelList.get(i));
        }
        // With no records the activity finishes and returns early, so the RecyclerView is never
        // set up.
        if(data.size() == 0){
            finish();
            return;
        }


        recyclerView = findViewById(R.id.test_info_recycler_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);


        // Records are loaded only in onCreate, so the list does not refresh when the user comes
        // back to this screen.
        adapter = new TestRecordListAdapter(this,data);
        recyclerView.setAdapter(adapter);

        recyclerView.addItemDecoration(new ListDisplayUtils.SpacesItemDecoration());

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imageView_back_set:
                finish();
                break;

            default:
        }
    }
}
