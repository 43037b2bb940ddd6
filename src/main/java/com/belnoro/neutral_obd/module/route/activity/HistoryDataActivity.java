/*
 * Shows the saved history records from the local database in a vertical list, and the back button
 * closes the screen. The data is read once, in onCreate, through MySqlite. If the row count is
 * zero or the query returns null, no layout manager or adapter is attached, so the list stays
 * empty. The nested handler only logs message code 999. The nested decoration adds space below
 * each item.
 */
package com.belnoro.neutral_obd.module.route.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.module.route.bean.HistoryDataAdapter;
import com.belnoro.neutral_obd.sqlite.HistoryBean;
import com.belnoro.neutral_obd.sqlite.MySqlite;

import java.util.List;

public class HistoryDataActivity extends BaseActivity  implements View.OnClickListener{
    private ImageView imageViewBack;
    private RecyclerView historyRecyclerview;
    HistoryDataAdapter historyDataAdapter;
    MySqlite mySqlite;
    /**
     * Number of history rows in the database, read when the screen is set up.
     */
    int shu_ju_count=0;
    List<HistoryBean> dataHistory;
    private MyHistoryHandler myHandler = new MyHistoryHandler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historydata);
        getSupportActionBar().hide();
        initView();
    }

    private void initView() {
        imageViewBack=(ImageView)findViewById(R.id.imageView_back_history);
        imageViewBack.setOnClickListener(this);
        historyRecyclerview=(RecyclerView)findViewById(R.id.history_recyclerview);
        mySqlite = new MySqlite(this);
        //判断是否有数据
        shu_ju_count=mySqlite.findhistoryDataCount();
        boolean zhanshiView=false;
        if(shu_ju_count>0){
            dataHistory = mySqlite.findbyhistorydata();
            if(dataHistory!=null){
                zhanshiView=true;
            }
        }
        // The list is only wired up when there is data; otherwise the RecyclerView has no adapter
        // and shows nothing.
        if(zhanshiView){
            //LinearLayoutManager可改变为其他样式效果
            LinearLayoutManager layout = new LinearLayoutManager(this);
            historyRecyclerview.setLayoutManager(layout);
            historyDataAdapter = new HistoryDataAdapter(this);
            historyDataAdapter.setData(dataHistory);
            historyRecyclerview.setAdapter(historyDataAdapter);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imageView_back_history:
                finish();
                break;
        }
    }
    public class MyHistoryHandler extends Handler {
        @Override
        public void handleMessage(Message msg){
            super.handleMessage(msg);
            // Only code 999 is handled, and it is just logged; other codes fall through to the
            // base handler.
            if(msg.what==999){
                Log.i("自定义打印TAG", "shuaxin 999");

            }
        }
    }
    class MyDecorationCar extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Only the bottom offset is set, to the divider dimension, which leaves a gap below
            // each item.
            outRect.set(0, 0, 0, getResources().getDimensionPixelOffset(R.dimen.relatiemdividerHeight));
        }
    }


}
