/*
 * Runs a two-step picker in one RecyclerView: first a dashboard style, then a data stream, and
 * returns both to the caller as a CommandString result. addTypeIndex tracks the step. On step 1
 * the Next button swaps the list's adapter and moves to step 2; on step 2 it ends the activity.
 * The chosen style lives in selectBean and the DashBoardTypeBean select flags, and the chosen
 * stream lives in selectStreamModel and the DataStreamModel flags. The stream list is read from
 * the shared CommonConfig.getMInstance().supportStreamList, and its flags are reset there.
 */
package com.belnoro.neutral_obd.module.dashboard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.eventbus.CommandString;
import com.belnoro.neutral_obd.module.dashboard.bean.DashBoardTypeAdapter;
import com.belnoro.neutral_obd.module.dashboard.bean.DashBoardTypeBean;
import com.belnoro.neutral_obd.module.datastream.bean.DataStreamModel;
import com.belnoro.neutral_obd.module.datastream.bean.PidSelectListAdapter;
import com.belnoro.neutral_obd.tool.CommonConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc 选择仪表盘类型
 */

public class DashboardTypeActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView typeListView;
    private DashBoardTypeAdapter adapter;
    private DashBoardTypeBean selectBean;
    private DataStreamModel selectStreamModel;
    private ImageButton backButton;
    private TextView nextTv;

    private List<DashBoardTypeBean> data = new ArrayList<>();
    private PidSelectListAdapter pidSelectListAdapter;
    /**
     * 1 while the style list is shown, 2 after Next has swapped in the stream list; no other value
     * is ever set.
     */
    private int addTypeIndex = 1;

    private void initView(){
        backButton = (ImageButton) findViewById(R.id.imageView_back_set);
        nextTv = findViewById(R.id.add_board_type_next);
        backButton.setOnClickListener(this);
        nextTv.setOnClickListener(this);

        // Must run before the adapter is built, so that data holds the five styles and selectBean
        // is set when the list first draws.
        initTypeData();
        typeListView = (RecyclerView)findViewById(R.id.add_board_type_recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        typeListView.setLayoutManager(manager);
        // addTypeIndex is still 1 at this point, so the style adapter is always the one installed
        // first.
        if (addTypeIndex==1){
            adapter = new DashBoardTypeAdapter(this,data);
            adapter.setRecyclerItemClickListener(new DashBoardTypeAdapter.OnRecyclerItemClickListener() {
                @Override
                public void onRecyclerItemClick(int position) {
                    // Selection is single. Tapping the row that is already marked returns without
                    // a redraw. Otherwise every flag is cleared, the tapped row is marked and
                    // stored, and the whole list is redrawn.
                    DashBoardTypeBean bean = data.get(position);
                    if (bean.isSelect()){
                        return;
                    }
                    for (int i=0;i<data.size();i++){
                        data.get(i).setSelect(false);
                    }
                    selectBean = bean;
                    bean.setSelect(true);
                    adapter.notifyDataSetChanged();
                }
            });
            typeListView.setAdapter(adapter);
        }
    }

    /**
     * Builds five styles whose uids "1" to "5" later become the board type passed back; the fourth
     * and fifth use the speed_05 and speed_06 images. Style 1 starts selected and is stored in
     * selectBean, so pressing Next without a tap keeps board type 1.
     */
    private void initTypeData(){
        DashBoardTypeBean typeBean = new DashBoardTypeBean(getString(R.string.Style)+"1",
                R.mipmap.speed_01,"1");
        DashBoardTypeBean typeBean2 = new DashBoardTypeBean(getString(R.string.Style)+"2",
                R.mipmap.speed_02,"2");
        DashBoardTypeBean typeBean3 = new DashBoardTypeBean(getString(R.string.Style)+"3",
                R.mipmap.speed_03,"3");
        DashBoardTypeBean typeBean5 = new DashBoardTypeBean(getString(R.string.Style)+"4",
                R.mipmap.speed_05,"4");
        DashBoardTypeBean typeBean6 = new DashBoardTypeBean(getString(R.string.Style)+"5",
                R.mipmap.speed_06,"5");

        typeBean.setSelect(true);
        typeBean2.setSelect(false);
        typeBean3.setSelect(false);
        typeBean5.setSelect(false);
        typeBean6.setSelect(false);

        data.add(typeBean);
        data.add(typeBean2);
        data.add(typeBean3);

        data.add(typeBean5);
        data.add(typeBean6);

        selectBean = typeBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_type);
        getSupportActionBar().hide();
        initView();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Next advances the step. Back closes the screen at either step without setting a result.
        if (viewId == R.id.add_board_type_next){
            gotoPidSelectActivity();
        } else if (viewId == R.id.imageView_back_set){
            finish();
        }
    }

    /**
     * Copies every supported stream whose code is not one of the 25 hidden codes below, keeping
     * the shared list's order; the shared list itself is not changed. Each model is checked
     * against the whole hidden list, so the cost is the number of streams times 25 string
     * comparisons.
     */
    private List<DataStreamModel> filterShowStream(){
        List<String> notShowList = new ArrayList<>();
        notShowList.add("014F");
        notShowList.add("0124");
        notShowList.add("0125");
        notShowList.add("0126");
        notShowList.add("0127");

        notShowList.add("0128");
        notShowList.add("0129");
        notShowList.add("012A");
        notShowList.add("012B");
        notShowList.add("0114");

        notShowList.add("0115");
        notShowList.add("0116");
        notShowList.add("0117");
        notShowList.add("0118");
        notShowList.add("0119");

        notShowList.add("011A");
        notShowList.add("011B");
        notShowList.add("0134");
        notShowList.add("0135");
        notShowList.add("0136");

        notShowList.add("0137");
        notShowList.add("0138");
        notShowList.add("0139");
        notShowList.add("013A");
        notShowList.add("013B");

        List<DataStreamModel> showList = new ArrayList<>();
        for (int i=0;i<CommonConfig.getMInstance().supportStreamList.size();i++){
            boolean isNotShow = false;
            DataStreamModel model = CommonConfig.getMInstance().supportStreamList.get(i);
            for (int j=0;j<notShowList.size();j++){
                if (notShowList.get(j).equals(model.getCode())){
                    isNotShow = true;
                    break;
                }
            }
            if (!isNotShow){
                showList.add(model);
            }
        }
        return showList;

    }

    private void gotoPidSelectActivity(){
        // First press: switch to step 2 and relabel the button. The select flags on every
        // supported stream are cleared first, so no stream starts out marked.
        if (addTypeIndex==1){
            addTypeIndex = 2;
            nextTv.setText(R.string.queding);
            for (int i=0;i<CommonConfig.getMInstance().supportStreamList.size();i++){
                CommonConfig.getMInstance().supportStreamList.get(i).setSelect(false);
            }
            List<DataStreamModel> showList = filterShowStream();
            pidSelectListAdapter = new PidSelectListAdapter(this,showList);
            pidSelectListAdapter.setRecyclerItemClickListener(new PidSelectListAdapter.OnPidSelectItemClickListener() {
                @Override
                public void onRecyclerItemClick(int position) {
                    // Any row reacts. NO_POSITION (-1) is ignored.
                    if (position>=0){
                        DataStreamModel model = pidSelectListAdapter.bleNameList.get(position);
                        if (model.isSelect()){
                            return;
                        }
                        for (int i=0;i<pidSelectListAdapter.bleNameList.size();i++){
                            pidSelectListAdapter.bleNameList.get(i).setSelect(false);
                        }
                        model.setSelect(true);
                        selectStreamModel = model;
                        pidSelectListAdapter.notifyDataSetChanged();
                    }
                }
            });
            // The same RecyclerView is reused, so the style list disappears from view, but
            // selectBean keeps the chosen style for the second press.
            typeListView.setAdapter(pidSelectListAdapter);
        }else if (addTypeIndex==2){
            if (selectStreamModel!=null){
                CommandString commandString = new CommandString();
                commandString.setZhiLingName(selectStreamModel.getName());
                commandString.setZhiLingUnit(selectStreamModel.getUnit());
                commandString.setZhiLingValue(selectStreamModel.getCode());
                // selectBean is not null here, because initTypeData sets it and the click handler
                // only replaces it with an item from data.
                commandString.setBoardType(Integer.valueOf(selectBean.getTypeUid()));
                commandString.setMaxValue(Integer.valueOf(selectStreamModel.getMax()));
                commandString.setFunNmber(Integer.valueOf(selectStreamModel.getMin()));
                commandString.setZhiLingMark(selectStreamModel.getMark());

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("result",commandString);
                intent.putExtras(bundle);
                setResult(RESULT_OK,intent);
                finish();
            }else {
                finish();
            }
        }
    }
}
