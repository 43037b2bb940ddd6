/*
 * Shows saved cars through one mutable list that the activity owns and hands to the adapter once;
 * later loads refill that list in place and notify the adapter rather than replacing it. Row
 * clicks and deletes both look up the car by position in that list and use its identification code
 * as the key, for opening details and for deleting the database row.
 */
package com.belnoro.neutral_obd.module.carinfo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.app.MyApplication;
import com.belnoro.neutral_obd.module.home.bean.AiCheLinearAdapter;
import com.belnoro.neutral_obd.sqlite.CarDataBean;
import com.belnoro.neutral_obd.sqlite.MySqlite;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved cars. A row opens that car in CarInfoActivity (state "3" with its VIN); swiping a row
 * open offers delete, which is refused while a vehicle is connected, as in CarInfoActivity.
 */
public class CarListActivity extends BaseActivity {

    private ImageButton backButton;
    private RecyclerView recyclerView;
    private AiCheLinearAdapter adapter;
    /**
     * The same list object is given to the adapter in initView, so it must be cleared and
     * refilled, never reassigned, or the adapter would keep showing the old list.
     */
    private List<CarDataBean> data = new ArrayList<>();
    private MySqlite reMySqlite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_list);
        getSupportActionBar().hide();
        // The list is still empty here; the first load happens in onResume, which the platform
        // always runs after onCreate.
        initView();
    }

    private void initView() {
        reMySqlite = new MySqlite(this);
        backButton = findViewById(R.id.imageView_back_set);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        recyclerView = findViewById(R.id.car_list_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AiCheLinearAdapter(this, new AiCheLinearAdapter.OnItemClickListener() {
            @Override
            public void OnClick(int position) {
                Intent intent = new Intent(CarListActivity.this, CarInfoActivity.class);
                intent.putExtra("state", "3");
                intent.putExtra("vin", data.get(position).getCar_shi_bie_ma());
                startActivity(intent);
            }
        }, new AiCheLinearAdapter.OnDeleteClickListener() {
            @Override
            public void OnDeleteClick(int position, String car_namber) {
                // While the shared connection flag is set, only a tip is shown and nothing is
                // deleted.
                if (MyApplication.isConnect) {
                    Toast.makeText(CarListActivity.this, getString(R.string.deleted_car_tip), Toast.LENGTH_SHORT).show();
                } else {
                    // 按识别码删除，与车辆详情页相同
                    reMySqlite.del_by_name(data.get(position).getCar_shi_bie_ma());
                    // Reload after deleting so the row disappears and list positions line up with
                    // the adapter again before the next click.
                    refreshList();
                }
            }
        });
        adapter.setData(data);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every return, so edits saved in CarInfoActivity show here.
        refreshList();
    }

    /**
     * Clearing first means repeated resumes never stack duplicate rows; when the database has no
     * cars the list simply shows empty.
     */
    private void refreshList() {
        data.clear();
        data.addAll(reMySqlite.queryAllCarData());
        adapter.notifyDataSetChanged();
    }
}
