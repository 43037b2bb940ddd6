/*
 * Shows a back button and a RecyclerView holding a PidSelectListAdapter built with null data. Row
 * taps go to an empty listener, so choosing a row has no effect, and the back button only closes
 * the screen.
 */
package com.belnoro.neutral_obd.module.dashboard.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.module.datastream.bean.PidSelectListAdapter;

public class PidSelectActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView dataListView;
    private PidSelectListAdapter adapter;
    private ImageButton backButton;

    private void initView(){
        backButton = (ImageButton) findViewById(R.id.imageView_back_set);
        backButton.setOnClickListener(this);

        dataListView = (RecyclerView)findViewById(R.id.add_board_stream_recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        dataListView.setLayoutManager(manager);

        // The adapter receives no list here, and nothing in this activity supplies one later.
        adapter = new PidSelectListAdapter(this,null);
        adapter.setRecyclerItemClickListener(new PidSelectListAdapter.OnPidSelectItemClickListener() {
            @Override
            public void onRecyclerItemClick(int position) {

            }
        });
        dataListView.setAdapter(adapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pid_select);
        getSupportActionBar().hide();
        initView();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId== R.id.imageView_back_set){
            finish();
        }
    }
}
