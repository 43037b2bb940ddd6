/*
 * Shows the list of recorded trips. onCreate inflates the layout, hides the action bar and calls
 * initView. initView wires the back icon to finish the screen and attaches a RouteRecordAdapter to
 * a vertical RecyclerView. The adapter receives only this activity; nothing here passes it rows,
 * so it supplies its own data.
 */
package com.belnoro.neutral_obd.module.route.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.module.route.bean.RouteRecordAdapter;

public class RouteRecordActivity extends BaseActivity {
    private ImageView imageViewBack;
    private RecyclerView historyRecyclerview;
    private RouteRecordAdapter historyDataAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_record);
        getSupportActionBar().hide();
        initView();
    }

    private void initView() {
        imageViewBack = findViewById(R.id.imageView_back_history);
        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouteRecordActivity.this.finish();
            }
        });

        historyRecyclerview = findViewById(R.id.history_recyclerview);
        // With no orientation given, LinearLayoutManager stacks the records vertically from top to
        // bottom.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        historyRecyclerview.setLayoutManager(manager);
        historyDataAdapter = new RouteRecordAdapter(RouteRecordActivity.this);
        historyRecyclerview.setAdapter(historyDataAdapter);
    }
}
