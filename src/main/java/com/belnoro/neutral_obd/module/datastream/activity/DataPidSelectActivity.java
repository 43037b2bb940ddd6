/*
 * Lets the user tick data streams from CommonConfig's supportStreamList and save them as a named
 * group in the database. The activity either creates a new group or, in edit mode, replaces an
 * existing one. onCreate loads the stored streams of the edited group before initView, which needs
 * them to preselect rows. Selection lives in the select flag of model objects shared with
 * supportStreamList, so onDestroy clears the flag on every entry. A successful save returns
 * RESULT_OK with "result" set to "true".
 */
package com.belnoro.neutral_obd.module.datastream.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.module.allscan.bean.AllScanTool;
import com.belnoro.neutral_obd.module.datastream.bean.DataStreamModel;
import com.belnoro.neutral_obd.module.datastream.bean.PidSelectListAdapter;
import com.belnoro.neutral_obd.module.datastream.bean.StreamListModel;
import com.belnoro.neutral_obd.sqlite.DBManager;
import com.belnoro.neutral_obd.tool.CommonConfig;

import java.util.ArrayList;
import java.util.List;

public class DataPidSelectActivity extends BaseActivity implements View.OnClickListener {
    private ImageButton backButton;
    private TextView confirmButton;
    private EditText nameEdit;
    private RecyclerView detailListView;
    private List<DataStreamModel> data;
    private PidSelectListAdapter adapter;
    private boolean isEdit;
    private Button allButton;
    private Button cancelAllButton;
    private String editListModelGroupUid;
    private String editListModelName;
    /**
     * Stays empty unless edit mode loads the group's stored streams.
     */
    private List<DataStreamModel> editData = new ArrayList<>(); //编辑的数据

    private void initView() {

        backButton = (ImageButton) findViewById(R.id.imageView_back_set);
        backButton.setOnClickListener(this);

        confirmButton = (TextView) findViewById(R.id.pid_select_confirm);
        confirmButton.setOnClickListener(this);

        allButton = (Button) findViewById(R.id.select_all_button);
        allButton.setOnClickListener(this);

        cancelAllButton = (Button) findViewById(R.id.cancel_select_all_button);
        cancelAllButton.setOnClickListener(this);

        // The copy is a new list holding the same model objects, so ticking rows here changes the
        // entries in supportStreamList too.
        data = new ArrayList<>(CommonConfig.getMInstance().supportStreamList);
        // In edit mode, each stored entry preselects the row with the same code and mark. When not
        // editing, editData is empty and nothing is preselected.
        if (editData.size() >= 0) {
            for (int i = 0; i < editData.size(); i++) {
                DataStreamModel editModel = editData.get(i);
                for (int j = 0; j < data.size(); j++) {
                    DataStreamModel streamModel = data.get(j);
                    // A stored entry selects the first row with the same code and mark, and then
                    // the scan for that entry stops.
                    if (editModel.code.equals(streamModel.code) && editModel.getMark().equals(streamModel.getMark())) {
                        Log.d("自定义打印TAG", "initView: " + editModel.code);
                        streamModel.setSelect(true);
                        break;
                    }
                }
            }
        }
        detailListView = (RecyclerView) findViewById(R.id.pid_select_recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        detailListView.setLayoutManager(manager);
        adapter = new PidSelectListAdapter(this, data);
        adapter.setRecyclerItemClickListener(new PidSelectListAdapter.OnPidSelectItemClickListener() {
            @Override
            public void onRecyclerItemClick(int position) {
                // A tap toggles the row, and the whole list is redrawn.
                DataStreamModel model = data.get(position);
                model.setSelect(!model.isSelect());
                adapter.notifyDataSetChanged();
            }
        });
        detailListView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_pid_select);
        getSupportActionBar().hide();
        nameEdit = (EditText) findViewById(R.id.pid_select_group_name);
        boolean isEdit = getIntent().getBooleanExtra("edit", false);
        this.isEdit = isEdit;
        // Edit mode needs the groupUid extra, which is used both to load the stored streams and
        // later to replace them.
        if (isEdit) {
            editListModelGroupUid = getIntent().getStringExtra("groupUid");
            editListModelName = getIntent().getStringExtra("name");
            nameEdit.setText(editListModelName);
            editData = DBManager.getDataStreamModelList(editListModelGroupUid);
        }
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        editData = null;
        editListModelGroupUid = null;
        adapter = null;

        //重置数据
        for (int i = 0; i < CommonConfig.getMInstance().supportStreamList.size(); i++) {
            CommonConfig.getMInstance().supportStreamList.get(i).setSelect(false);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageView_back_set:
                finish();
                break;
            case R.id.pid_select_confirm:
                handleDataStreamList();
                break;
            case R.id.select_all_button:
                selectAllButtonClick();
                break;
            case R.id.cancel_select_all_button:
                cancelSelectAllButtonClick();
                break;

        }
    }

    private void cancelSelectAllButtonClick() {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSelect(false);
        }
        adapter.notifyDataSetChanged();
    }

    private void selectAllButtonClick() {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSelect(true);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Saves the ticked rows as a group. An empty name shows a message and keeps the screen open.
     * If no row is ticked, the screen closes without saving and without setting a result, and in
     * edit mode the stored group is left as it was.
     */
    private void handleDataStreamList() {
        String groupName = nameEdit.getText().toString();
        if (groupName == null || groupName.equals("")) {
            Toast.makeText(this, getString(R.string.Enter_group_name), Toast.LENGTH_LONG).show();
            return;
        }
        List<DataStreamModel> selectStreamList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            DataStreamModel model = data.get(i);
            if (model.isSelect() == true) {
                selectStreamList.add(model);
            }
        }
        if (selectStreamList.size() <= 0) {
            finish();
            return;
        }
        if (isEdit) {
            // Both the group record and its stream records are deleted before reinserting, so the
            // group keeps its uid and the rows that were unticked disappear.
            DBManager.deleteItemFromStreamListModelByUid(editListModelGroupUid);
            DBManager.deleteItemFromDataStreamModelByUid(editListModelGroupUid);
            StreamListModel editListModel = new StreamListModel();
            editListModel.setName(groupName);
            // The count is the number of ticked rows, for example 5 ticked rows give a count of 5.
            editListModel.setCount(selectStreamList.size());
            editListModel.setGroupUid(editListModelGroupUid);
            DBManager.insertItemToStreamListModel(editListModel);
            for (int i = 0; i < selectStreamList.size(); i++) {
                DataStreamModel streamModel = selectStreamList.get(i);
                // setGroupUid writes to the shared model objects, so the matching
                // supportStreamList entries carry this group's uid afterwards.
                streamModel.setGroupUid(editListModel.getGroupUid());
                DBManager.insertItemToDataStreamModel(streamModel);
            }
            Toast.makeText(this, getString(R.string.baocunchenggong), Toast.LENGTH_LONG).show();

            Intent intent = new Intent();
            intent.putExtra("result", "true");
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            StreamListModel listModel = new StreamListModel();
            listModel.setName(groupName);
            listModel.setCount(selectStreamList.size());
            // A new group gets a fresh uid from AllScanTool, and that uid links its stream records
            // to it.
            listModel.setGroupUid(AllScanTool.getRandomUidHandle());
            DBManager.insertItemToStreamListModel(listModel);
            for (int i = 0; i < selectStreamList.size(); i++) {
                DataStreamModel streamModel = selectStreamList.get(i);
                streamModel.setGroupUid(listModel.getGroupUid());
                DBManager.insertItemToDataStreamModel(streamModel);
            }
            Toast.makeText(this, getString(R.string.baocunchenggong), Toast.LENGTH_LONG).show();
            Intent intent = new Intent();
            intent.putExtra("result", "true");
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
