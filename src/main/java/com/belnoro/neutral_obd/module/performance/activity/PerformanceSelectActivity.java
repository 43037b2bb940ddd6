/*
 * Shows the choices for one test category and sends the one the user taps back to
 * PerformanceActivity. The category (1, 2 or 3) and the current choice arrive as intent extras,
 * and the screen closes at once when no category is given. Tapping a different item returns its
 * index as car_message_edit_result with RESULT_OK. Tapping the current item keeps the screen open,
 * and pressing back returns no result.
 */
package com.belnoro.neutral_obd.module.performance.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.module.performance.bean.PerformanceTool;
import com.belnoro.neutral_obd.module.performance.bean.TestSelectListAdapter;

import java.util.ArrayList;
import java.util.List;

//性能测试选择新列表
public class PerformanceSelectActivity extends BaseActivity {
    private ImageButton backButton;         //返回按钮
    private RecyclerView recyclerView;      //选择列表
    private List<Integer> data = new ArrayList<>();
    private TestSelectListAdapter adapter;
    private int index = 0;                  //选中类型id： 加速 刹车 距离
    private int selectIndex = 0;            //选中第几项id
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_select);
        this.getSupportActionBar().hide();
        index = getIntent().getIntExtra("index",0);
        // Falls back to 6 when the caller passes no current choice.
        selectIndex = getIntent().getIntExtra("selectIndex",6);
        if (index == 0){
            finish();
            return;
        }
        initView();
    }

    private void initView(){
        //返回按钮
        backButton = (ImageButton) findViewById(R.id.imageView_back_set);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The list of choices depends on the category; the adapter also receives the current
        // choice and the category.
        data = PerformanceTool.getPerformanceSelectWithIndex(index);
        //选择列表
        recyclerView = (RecyclerView)findViewById(R.id.test_select_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new TestSelectListAdapter(this,data,selectIndex,index);
        //点击监听
        adapter.setCarListItemClickListener(new TestSelectListAdapter.OnCarListItemClickListener() {
            @Override
            public void onRecyclerItemClick(int index) {
                // The parameter shadows the category field, so this compares the tapped position
                // with the current choice.
                if (selectIndex == index)
                    return;
                Intent intent = new Intent();
                intent.putExtra("car_message_edit_result",index);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        recyclerView.setAdapter(adapter);
    }
}
