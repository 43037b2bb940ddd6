/*
 * Lists the saved data-stream groups and lets the user open, edit, add or delete them. initView
 * reads every group from DBManager, attaches to each the Chinese or English names of its stored
 * data streams, and hands the shared data list to DataStreamMainAdapter. Opening a group starts
 * DataDetailActivity. Adding and editing both go to DataPidSelectActivity with request code 1, and
 * onActivityResult rebuilds the same list instance so the adapter keeps showing it. Deletion
 * removes the group from both tables and then from the list.
 */
package com.belnoro.neutral_obd.module.datastream.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.module.datastream.bean.DataStreamMainAdapter;
import com.belnoro.neutral_obd.module.datastream.bean.DataStreamModel;
import com.belnoro.neutral_obd.module.datastream.bean.StreamListModel;
import com.belnoro.neutral_obd.sqlite.DBManager;
import com.belnoro.neutral_obd.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class DataStreamMainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Shared with the adapter by reference, so every change here must be followed by a notify
     * call; positions from click callbacks index into this list.
     */
    private List<StreamListModel> data = new ArrayList<>();
    private ImageButton backButton;
    private ImageButton addButton;
    private RecyclerView mainListView;
    private DataStreamMainAdapter adapter;

    /**
     * True means the language preference is anything other than "Chinese", and English names are
     * shown; it is set only in initView and reused when the list is rebuilt.
     */
    boolean isLanguage = false;

    /**
     * 加载视图
     */
    private void initView() {
        backButton = (ImageButton) findViewById(R.id.imageView_back_set);
        backButton.setOnClickListener(this);
        addButton = (ImageButton) findViewById(R.id.data_stream_add);
        addButton.setOnClickListener(this);
        // Each group row holds only its groupUid and name; the readable stream names are joined in
        // below with one query per group.
        List<StreamListModel> modelList = DBManager.getStreamListModelList();
        isLanguage = false;
        String language = (String) SPUtils.getParam(DataStreamMainActivity.this, "zhongyingwenqihuan", "Chinese");
        if (language.equals("Chinese")) {
            isLanguage = false;
        } else {
            isLanguage = true;
        }
        // For a group whose streams have the names "A" and "B" (English "a" and "b"), the content
        // list becomes [a, b] in English mode or [A, B] otherwise, in stored order.
        for (int i = 0; i < modelList.size(); i++) {
            StreamListModel streamListModel = modelList.get(i);
            List<DataStreamModel> dataStreamModels = DBManager.getDataStreamModelList(streamListModel.getGroupUid());
            List<String> contentList = new ArrayList<>();
            for (int j = 0; j < dataStreamModels.size(); j++) {
                DataStreamModel dataStreamModel = dataStreamModels.get(j);
                if (isLanguage) {
                    contentList.add(dataStreamModel.getEname());
                } else {
                    contentList.add(dataStreamModel.getName());
                }
            }
            streamListModel.setContentList(contentList);
            data.add(streamListModel);
        }
        mainListView = (RecyclerView) findViewById(R.id.data_stream_main_recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mainListView.setLayoutManager(linearLayoutManager);
        adapter = new DataStreamMainAdapter(this, data);
        // Position-based callbacks read from data at click time, so they must match the adapter's
        // current contents.
        adapter.setDataStreamMainItemClickListener(new DataStreamMainAdapter.OnDataStreamMainItemClickListener() {
            @Override
            public void onRecyclerItemClick(int position) {
                StreamListModel streamListModel = data.get(position);
                Intent intent = new Intent(DataStreamMainActivity.this, DataDetailActivity.class);
                intent.putExtra("groupUid", streamListModel.getGroupUid());
                intent.putExtra("name", streamListModel.getName());
                startActivity(intent);
            }

            @Override
            public void onRecyclerItemEditClick(int position) {
                Intent intent = new Intent(DataStreamMainActivity.this, DataPidSelectActivity.class);
                StreamListModel streamListModel = data.get(position);
                // The "edit" flag tells the selector whether to load the given groupUid for
                // changes or start a new group.
                intent.putExtra("edit", true);
                intent.putExtra("groupUid", streamListModel.getGroupUid());
                intent.putExtra("name", streamListModel.getName());
                startActivityForResult(intent, 1);
            }

            @Override
            public void onRecyclerItemDeleteClick(int position) {
                AlertDialog.Builder builder = new AlertDialog.Builder(DataStreamMainActivity.this);
                builder.setTitle(getString(R.string.tishi)).setMessage(R.string.Confirm_to_delete_the_group).setNegativeButton(getString(R.string.quxiao), null)
                        .setPositiveButton(getString(R.string.queding), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The position was captured when the dialog opened, so
                                // deleteDataStreamList checks it again against the list size.
                                deleteDataStreamList(position);
                            }
                        });
                builder.create().show();
            }
        });
        mainListView.setAdapter(adapter);
    }

    private void deleteDataStreamList(int index) {
        // Guards a position that no longer exists, for example after the list shrank while the
        // dialog was open.
        if (index >= data.size()) {
            return;
        }
        StreamListModel streamListModel = data.get(index);
        // Both the group row and its stream rows are removed by the same groupUid, so no stream
        // rows are left pointing at a deleted group.
        DBManager.deleteItemFromStreamListModelByUid(streamListModel.getGroupUid());
        DBManager.deleteItemFromDataStreamModelByUid(streamListModel.getGroupUid());
        data.remove(index);
        // A full refresh is used, so every visible row is rebound after the removal.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_stream_main);
        getSupportActionBar().hide();
        initView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView_back_set:
                finish();
                break;
            case R.id.data_stream_add:
                Intent intent = new Intent(DataStreamMainActivity.this, DataPidSelectActivity.class);
                intent.putExtra("edit", false);
                // Shares request code 1 with the edit path, so one result handler covers both.
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; a returned Intent whose "result" extra is "true" is enough to
        // trigger a reload.
        if (requestCode == 1 && data != null) {
            if (data.getStringExtra("result").equals("true")) {
                // Empties the list in place rather than replacing it, because the adapter holds
                // this same instance.
                this.data.removeAll(this.data);
                List<StreamListModel> modelList = DBManager.getStreamListModelList();
                for (int i = 0; i < modelList.size(); i++) {
                    StreamListModel streamListModel = modelList.get(i);
                    List<DataStreamModel> dataStreamModels = DBManager.getDataStreamModelList(streamListModel.getGroupUid());
                    List<String> contentList = new ArrayList<>();
                    for (int j = 0; j < dataStreamModels.size(); j++) {
                        DataStreamModel dataStreamModel = dataStreamModels.get(j);
                        if (isLanguage) {
                            contentList.add(dataStreamModel.getEname());
                        } else {
                            contentList.add(dataStreamModel.getName());
                        }
                    }
                    streamListModel.setContentList(contentList);
                    this.data.add(streamListModel);
                }
                // Reuses the isLanguage value from initView, so a language change made elsewhere
                // shows here only after the activity is recreated.
                adapter.notifyDataSetChanged();
            }
        }
    }
}
