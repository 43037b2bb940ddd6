/*
 * Shows the result sections of one AllScanModel and opens the screen for a tapped section.
 * initView reads type and model from the launching Intent and builds section titles with
 * AllScanTool.getAllScanDetailTitles from the model's mode 05 flag. It passes the titles and the
 * model to AllRecordDetailAdapter. gotoScanResult maps a row position to a target activity and
 * passes isAllScan=1 and that section's uid, but only when the model's flag for the section equals
 * 1. type also controls back navigation: 1 goes to MainActivity with FLAG_ACTIVITY_CLEAR_TOP, and
 * any other value just finishes.
 */
package com.belnoro.neutral_obd.module.allscan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.module.allscan.bean.AllRecordDetailAdapter;
import com.belnoro.neutral_obd.module.allscan.bean.AllScanModel;
import com.belnoro.neutral_obd.module.allscan.bean.AllScanTitleModel;
import com.belnoro.neutral_obd.module.allscan.bean.AllScanTool;
import com.belnoro.neutral_obd.module.freeze.activity.FreezeFrameActivity;
import com.belnoro.neutral_obd.module.home.activity.MainActivity;
import com.belnoro.neutral_obd.module.modefive.activity.ModeFiveActivity;
import com.belnoro.neutral_obd.module.modenine.activity.ModeNineActivity;
import com.belnoro.neutral_obd.module.modesix.activity.ModeSixActivity;
import com.belnoro.neutral_obd.module.smoke.activity.SmokeActivity;

import java.util.ArrayList;
import java.util.List;

public class AllScanDetailActivity extends BaseActivity implements View.OnClickListener {

    private ImageButton backButton;

    private RecyclerView recyclerView;
    /**
     * initView replaces this empty list with the titles from AllScanTool; its size later tells
     * gotoScanResult which row layout is shown.
     */
    private List<AllScanTitleModel> data = new ArrayList<AllScanTitleModel>();

    private AllRecordDetailAdapter adapter;
    private AllScanModel scanModel;
    /**
     * Read from the type extra: 1 and 2 are accepted, while 0, the default when the extra is
     * absent, or any other value closes the screen at once.
     */
    int type;

    private void initView() {
        backButton = findViewById(R.id.imageView_back_set);
        backButton.setOnClickListener(this);
        type = getIntent().getIntExtra("type", 0);
        // Both accepted types load the model the same way and differ only in how onClick and
        // onKeyDown leave the screen; a missing model finishes before any view is set up.
        if (type == 1){
            scanModel = (AllScanModel) getIntent().getSerializableExtra("model");
            if (scanModel == null) {
                finish();
                return;
            }
        }else if (type == 2){
            scanModel = (AllScanModel) getIntent().getSerializableExtra("model");
            if (scanModel == null) {
                finish();
                return;
            }
        }else {
            finish();
            return;
        }

        // The mode 05 flag shapes the title list, and gotoScanResult reads its size: six rows put
        // mode 05 at position 3, five rows move 06 and 09 up by one.
        data = AllScanTool.getAllScanDetailTitles(AllScanDetailActivity.this, scanModel.getMode05ScanBool());

        recyclerView = findViewById(R.id.all_scan_detail_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AllRecordDetailAdapter(AllScanDetailActivity.this, data, scanModel);
        adapter.setRecyclerItemClickListener(new AllRecordDetailAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onRecyclerItemClick(int position) {
                gotoScanResult(position);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Positions follow the order DTC, freeze, monitored, then mode 05 (only with six rows), 06 and
     * 09. Each branch returns without feedback when the model's flag for that section is not 1, so
     * tapping an unrecorded section does nothing. Any other list size or position also does
     * nothing. For example, position 3 opens ModeFiveActivity with six rows but ModeSixActivity
     * with five.
     */
    private void gotoScanResult(int position){
        if (data.size() == 6){ //从数据量的多少判断是否支持MODE 5项目测试
            if (position == 0){ //DTC
                if (scanModel.dtcBool != 1){
                    return;
                }
                Intent intent = new Intent(AllScanDetailActivity.this, DtcAllScanActivity.class);
                // Each target gets isAllScan=1 and a uid under its own key (dtcUid, freezeUid,
                // monitoredUid, modeFiveUid, mode06Uid, mode09Uid). These keys are the only link
                // to the receiving screen, so any rename must be made on both sides.
                intent.putExtra("isAllScan", 1);
                intent.putExtra("dtcUid", scanModel.getDtcUid());
                startActivity(intent);
            }else if (position == 1){ //Freeze
                if (scanModel.freezeBool != 1){
                    return;
                }
                Intent intent = new Intent(AllScanDetailActivity.this, FreezeFrameActivity.class);
                intent.putExtra("isAllScan", 1);
                intent.putExtra("freezeUid", scanModel.getFreezeUid());
                startActivity(intent);
            }else if (position == 2){ //Monitored
                if (scanModel.monitoredBool != 1){
                    return;
                }
                Intent intent = new Intent(AllScanDetailActivity.this, SmokeActivity.class);
                intent.putExtra("isAllScan", 1);
                intent.putExtra("monitoredUid", scanModel.getMonitoredUid());
                startActivity(intent);
            }else if (position == 3){ // 05
                if (scanModel.mode05Bool != 1){
                    return;
                }
                Intent intent = new Intent(AllScanDetailActivity.this, ModeFiveActivity.class);
                intent.putExtra("isAllScan", 1);
                // The value for mode 05 comes from getMode05 rather than a getter ending in Uid,
                // but it is still sent under modeFiveUid.
                intent.putExtra("modeFiveUid", scanModel.getMode05());
                startActivity(intent);
            }else if (position == 4){ // 06
                if (scanModel.mode06Bool != 1){
                    return;
                }
                Intent intent = new Intent(AllScanDetailActivity.this, ModeSixActivity.class);
                intent.putExtra("isAllScan", 1);
                intent.putExtra("mode06Uid", scanModel.getMode06());
                startActivity(intent);
            }else if (position == 5){ // 09
                if (scanModel.mode09Bool != 1){
                    return;
                }
                Intent intent = new Intent(AllScanDetailActivity.this, ModeNineActivity.class);
                intent.putExtra("isAllScan", 1);
                intent.putExtra("mode09Uid", scanModel.getMode09Uid());
                startActivity(intent);
            }

        }else if (data.size() == 5){
            if (position == 0){ //DTC
                if (scanModel.dtcBool != 1){
                    return;
                }
                Intent intent = new Intent(AllScanDetailActivity.this, DtcAllScanActivity.class);
                intent.putExtra("isAllScan", 1);
                intent.putExtra("dtcUid", scanModel.getDtcUid());
                startActivity(intent);
            }else if (position == 1){ //Freeze
                if (scanModel.freezeBool != 1){
                    return;
                }
                Intent intent = new Intent(AllScanDetailActivity.this, FreezeFrameActivity.class);
                intent.putExtra("isAllScan", 1);
                intent.putExtra("freezeUid", scanModel.getFreezeUid());
                startActivity(intent);
            }else if (position == 2){ //Monitored
                if (scanModel.monitoredBool != 1){
                    return;
                }
                Intent intent = new Intent(AllScanDetailActivity.this, SmokeActivity.class);
                intent.putExtra("isAllScan", 1);
                intent.putExtra("monitoredUid", scanModel.getMonitoredUid());
                startActivity(intent);
            }else if (position == 3){ // 06
                if (scanModel.mode06Bool != 1){
                    return;
                }
                Intent intent = new Intent(AllScanDetailActivity.this, ModeSixActivity.class);
                intent.putExtra("isAllScan", 1);
                intent.putExtra("mode06Uid", scanModel.getMode06());
                startActivity(intent);
            }else if (position == 4){ // 09
                if (scanModel.mode09Bool != 1){
                    return;
                }
                Intent intent = new Intent(AllScanDetailActivity.this, ModeNineActivity.class);
                intent.putExtra("isAllScan", 1);
                intent.putExtra("mode09Uid", scanModel.getMode09Uid());
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_scan_detail);
        getSupportActionBar().hide();

        initView();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imageView_back_set) {
            // Type 1 returns to MainActivity with FLAG_ACTIVITY_CLEAR_TOP. If MainActivity is
            // already in the task, the activities above it, this one included, are removed; this
            // method does not call finish itself.
            if (type == 1){
                Intent intent = new Intent(AllScanDetailActivity.this, MainActivity.class);
                //清除活动栈
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }else {
                // For type 2, which AllRecordActivity sends, finishing returns to the record list.
                finish();
            }

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key follows the same rule as the on-screen back button and skips super for that
        // key; all other keys fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK){ //监控/拦截/屏蔽返回键
            if (type == 1){
                Intent intent = new Intent(AllScanDetailActivity.this, MainActivity.class);
                //清除活动栈
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }else {
                finish();
            }
            return false;
        }else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
