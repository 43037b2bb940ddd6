/*
 * Shows stored trip history as a one-column list. On creation it asks MySqlite for the row count.
 * Only when that count is positive and the fetched list is non-null does it turn each record into
 * two adapter items: a header of type 0 holding just the record's date, and a detail item of type
 * 1 carrying the date and every trip field. That flat list, historyAdapterData, is both handed to
 * HistoryDataAdapter and read by the span lookup, so the two always see the same positions. With
 * no rows nothing is attached to the RecyclerView, and the back icon finishes the activity.
 */
package com.belnoro.neutral_obd.activity;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.historyadapter.HistoryDataAdapter;
import com.belnoro.neutral_obd.historyadapter.SpaceItemDecoration;
import com.belnoro.neutral_obd.sqlite.HistoryBean;
import com.belnoro.neutral_obd.sqlite.MySqlite;

import java.util.ArrayList;
import java.util.List;

public class HistoryDataActivity extends BaseActivity implements View.OnClickListener {

    private ImageView imageViewBack,imageViewShanchu;
    private RecyclerView historyRecyclerview;
    MySqlite mySqlite;
    Dialog dialog;
    HistoryDataAdapter historyDataAdapter;
    List<HistoryBean> datahistory;
    /**
     * Database row count; the list is built only when this is above zero.
     */
    int shuju_count = 0;
    //创建一个Handler
    private MyHistoryHandler myHandler = new MyHistoryHandler();
    /**
     * Flattened header and detail items in display order, so index i here is adapter position i.
     */
    List<HistoryBean> historyAdapterData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historydata);
        getSupportActionBar().hide();
        initView();
    }

    private void initView() {
        imageViewBack = (ImageView) findViewById(R.id.imageView_back_history);
        imageViewBack.setOnClickListener(this);
        historyRecyclerview = findViewById(R.id.history_recyclerview);
        mySqlite = new MySqlite(this);
        shuju_count = mySqlite.findhistoryDataCount();
        if (shuju_count > 0){
            datahistory = mySqlite.findbyhistorydata();
            if (datahistory != null){
                // Both branches add the same kind of pair, so every record gets its own header
                // even when records share a date. Example: dates A, A, B give header A, detail A,
                // header A, detail A, header B, detail B, which is six items from three records.
                for (int i=0;i<datahistory.size();i++){
                    if (!datahistory.get(0).getHistory_nian_yue_ri().equals(datahistory.get(i).getHistory_nian_yue_ri())){
                        // Header item: only the date is set, the other seven text fields are empty
                        // strings, and the last argument 0 tags it as a header.
                        HistoryBean historyBean = new HistoryBean(datahistory.get(i).getHistory_nian_yue_ri(),"","","","","","","",0);
                        // Detail item: copies all eight text fields of record i and is tagged type
                        // 1.
                        HistoryBean datahistoryBean = new HistoryBean(datahistory.get(i).getHistory_nian_yue_ri(),datahistory.get(i).getHistory_data_start(), datahistory.get(i).getHistory_over_time(), datahistory.get(i).getHistory_zong_li_cheng(),datahistory.get(i).getHistory_hao_shi(), datahistory.get(i).getHistory_avg_speed(),datahistory.get(i).getHistory_you_hao(),datahistory.get(i).getHistory_avg_you_hao(),1);
                        historyAdapterData.add(historyBean);
                        historyAdapterData.add(datahistoryBean);
                    }else if (datahistory.get(0).getHistory_nian_yue_ri().equals(datahistory.get(i).getHistory_nian_yue_ri())){
                        HistoryBean historyBean = new HistoryBean(datahistory.get(0).getHistory_nian_yue_ri(),"","","","","","","",0);
                        HistoryBean datahistoryBean = new HistoryBean(datahistory.get(i).getHistory_nian_yue_ri(),datahistory.get(i).getHistory_data_start(), datahistory.get(i).getHistory_over_time(), datahistory.get(i).getHistory_zong_li_cheng(),datahistory.get(i).getHistory_hao_shi(), datahistory.get(i).getHistory_avg_speed(),datahistory.get(i).getHistory_you_hao(),datahistory.get(i).getHistory_avg_you_hao(),1);
                        historyAdapterData.add(historyBean);
                        historyAdapterData.add(datahistoryBean);
                    }
                }
                historyDataAdapter = new HistoryDataAdapter(this);
                historyDataAdapter.setData(historyAdapterData);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this,1);
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Type 0 headers claim the whole span count and other items take one span.
                        // With the span count of 1 set above, both cases return 1, so every item
                        // fills its row.
                        if (historyAdapterData.get(position).mItemType == 0) {
                            return gridLayoutManager.getSpanCount();
                        }
                        return 1;
                    }
                });
                historyRecyclerview.setLayoutManager(gridLayoutManager);
                int spanCount = 8;
                int spacing = 20;
                historyRecyclerview.addItemDecoration(new SpaceItemDecoration(spanCount, spacing));
                historyRecyclerview.setAdapter(historyDataAdapter);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.imageView_back_history:
                finish();
                break;
        }

    }

    /**
     * Adds only a bottom gap below each item, equal to the relatiemdividerHeight dimension in
     * pixels.
     */
    class MyDecorationCar extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.set(0, 0, 0, getResources().getDimensionPixelOffset(R.dimen.relatiemdividerHeight));
        }
    }

    //创建一个Handler子类
    public class MyHistoryHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // super runs for every message; beyond that only what == 999 is acted on, and only by
            // writing a log line.
            if (msg.what == 999){
                Log.i("shuaxin","shuaxin");

            }
        }
    }
}
