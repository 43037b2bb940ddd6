/*
 * Lists the stored all-scan records and opens the detail screen for the one tapped. initView reads
 * every AllScanModel from DBManager and copies them into data in reverse order. It then hands data
 * to AllRecordListAdapter inside a vertical RecyclerView. A row click looks up the same list by
 * position and starts AllScanDetailActivity with type 2 and the model. onCreate must call
 * setContentView before initView because initView finds its views in that layout.
 */
package com.belnoro.neutral_obd.module.allscan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.module.allscan.bean.AllRecordListAdapter;
import com.belnoro.neutral_obd.module.allscan.bean.AllScanModel;
import com.belnoro.neutral_obd.sqlite.DBManager;

import java.util.ArrayList;
import java.util.List;

public class AllRecordActivity extends BaseActivity implements View.OnClickListener{

    private ImageButton backButton;

    private RecyclerView recyclerView;
    /**
     * This list is the adapter's backing list and the source for click lookups, so both always see
     * the same reversed order.
     */
    private List<AllScanModel> data = new ArrayList<AllScanModel>();

    private AllRecordListAdapter adapter;

    private void initView(){
        backButton = findViewById(R.id.imageView_back_set);
        backButton.setOnClickListener(this);
        List<AllScanModel> all = DBManager.getAllScanModelList();
        // With no stored records the activity closes at once; the return skips the RecyclerView
        // setup, which would otherwise show an empty list.
        if (all.size() == 0){
            finish();
            return;
        }

        // Walking from the last index down reverses the order; three records at indexes 0, 1 and 2
        // end up in data as 2, 1, 0.
        for (int i = all.size() - 1; i >= 0; i--){
            AllScanModel model = all.get(i);
            data.add(model);
        }

        recyclerView = findViewById(R.id.all_scan_record_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AllRecordListAdapter(AllRecordActivity.this, data);
        adapter.setRecyclerItemClickListener(new AllRecordListAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onRecyclerItemClick(int position) {
                // position indexes data rather than the database list, so it matches the row as
                // displayed.
                AllScanModel model = data.get(position);
                Intent intent = new Intent(AllRecordActivity.this, AllScanDetailActivity.class);
                // Type 2 makes the detail screen simply finish on back, returning here. The model
                // travels as a Serializable extra under the key model.
                intent.putExtra("type", 2);
                intent.putExtra("model", model);
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_record);
        getSupportActionBar().hide();

        initView();
    }

    @Override
    public void onClick(View v) {
        // Only the back button registers this listener, so every other id is ignored.
        int id = v.getId();
        if (id == R.id.imageView_back_set){
            finish();
        }
    }
}
