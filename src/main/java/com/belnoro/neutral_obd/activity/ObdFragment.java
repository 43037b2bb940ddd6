/*
 * Builds the home tab: a grid of six feature cells whose labels come from string resources and
 * whose icons come from the imageres array, and a tap on a cell starts the activity matching its
 * position. The host activity calls onClickActivity with type 1 or 2 to swap between two icon sets
 * and two help icons, handing the new array to the grid adapter and refreshing it. The help icon
 * opens HelpActivity, and a tap on the connect area records in preRequisites whether a default
 * Bluetooth adapter exists and is enabled. MyAdapter and ViewHolder render plain strings as list
 * rows, sharing the fragment's viewHolder field.
 */
package com.belnoro.neutral_obd.activity;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.adapter.GridAdapter;
import com.belnoro.neutral_obd.service.IPostListener;
import com.belnoro.neutral_obd.service.ObdGatewayServiceConnection;
import com.belnoro.neutral_obd.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class ObdFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener, MainActivity.OnClickActivityListener {
    private ListView mListView;
    /**
     * Icon resources in the same order as the labels in listname, so index n pairs the nth icon
     * with the nth label; onClickActivity replaces this array with another six-entry set.
     */
    private int [] imageres = new int[]{R.mipmap.home_icon_dia1, R.mipmap.home_icon_panel1,
            R.mipmap.home_icon_data1, R.mipmap.home_icon_obd1,
            R.mipmap.home_icon_trip, R.mipmap.home_icon_set1
    };
    private String selectBrand;
    private List<String> devicename = new ArrayList<>();
    private TextView textViewConnect;
    private ImageView imageViewHelp;
    private String cmdName;
    private String cmdResult;
    private ViewHolder viewHolder = null;
    private List<String> macstring = new ArrayList<>();
    private int selectPosition = -1;
    private GridAdapter gridAdapter;
    private List<String> listname;
    /**
     * Static, so a single connection object is shared by every instance of this fragment and
     * reachable from other classes without an instance.
     */
    public static ObdGatewayServiceConnection mServiceConnection;
    private String macAddress;
    private ConstraintLayout constraintLayoutConnect;
    /**
     * Starts true and is rewritten on each tap of the connect area: true only when a default
     * Bluetooth adapter exists and is enabled.
     */
    private boolean preRequisites = true;
    private IPostListener mListener = null;


    MyAdapter myAdapter;
    private AlertDialog dialogblue;


    //=====================扫描配对连接界面xml===============
    private ConstraintLayout saomiaopeidui;

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        //在此填充tab01的视图
        View view = inflater.inflate(R.layout.tab01, container, false);
        //grid
        GridView gridView = (GridView) view.findViewById(R.id.gridone);
        // The order of these six labels must match both imageres and the position switch in
        // onItemClick; for example position 3 shows the fourth label and fourth icon and opens
        // PerformanceTestActivity.
        listname = new ArrayList<>();
        listname.add(getString(R.string.zhenduan));
        listname.add(getString(R.string.yibiaopan));
        listname.add(getString(R.string.shishijiankong));
        listname.add(getString(R.string.xingnengceshi));
        listname.add(getString(R.string.xingchengfenxi));
        listname.add(getString(R.string.shezhi));
        gridAdapter = new GridAdapter(getContext(), listname);
        // The icons are handed over before setAdapter, so the first layout pass already draws
        // them.
        gridAdapter.setImageresres(imageres);
        gridView.setAdapter(gridAdapter);
        // GridView takes these spacing values in pixels, so the visual gap varies with screen
        // density.
        gridView.setHorizontalSpacing(50);
        gridView.setVerticalSpacing(40);
        myAdapter = new MyAdapter(getActivity());
        // initView binds imageViewHelp, which onClickActivity later changes, so the host must not
        // call onClickActivity before this view has been created.
        initView(view);
        gridView.setOnItemClickListener(this);
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    private void initView(View viewone) {
        textViewConnect = (TextView) viewone.findViewById(R.id.textView_connect);
        imageViewHelp = (ImageView) viewone.findViewById(R.id.imageView_help);
        imageViewHelp.setOnClickListener(this);
        constraintLayoutConnect = (ConstraintLayout) viewone.findViewById(R.id.constraintLayout_connect);
        constraintLayoutConnect.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageView_help:
                startActivity(new Intent(getActivity(), HelpActivity.class));
                break;
            case R.id.constraintLayout_connect:
                // getDefaultAdapter returns null on a device without Bluetooth, which counts the
                // same as Bluetooth being switched off.
                BluetoothAdapter mBtAdapter = BluetoothAdapter.getDefaultAdapter();
                if (mBtAdapter == null) {
                    preRequisites = false;
                } else if (!mBtAdapter.isEnabled()) {
                    preRequisites = false;
                } else {
                    preRequisites = true;
                }
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions outside 0 to 5 match no case and start nothing.
        switch (position) {
            case 0:
                startActivity(new Intent(getActivity(), DiagnosisAcitvity.class));
                break;
            case 1:
                startActivity(new Intent(getActivity(), DashboardActivity.class));
                break;
            case 2:
                startActivity(new Intent(getActivity(), RealtimeChart.class));
                break;
            case 3:
                startActivity(new Intent(getActivity(), PerformanceTestActivity.class));
                break;
            case 4:
                startActivity(new Intent(getActivity(), TravelAnalysisActivity.class));
                break;
            case 5:
                startActivity(new Intent(getActivity(), SetActivity.class));
                break;
        }
    }


    /**
     * Turns a list of strings into rows; setData must be called before the list asks for getCount,
     * because brandsList is not set in the constructor.
     */
    public class MyAdapter extends BaseAdapter {

        List<String> brandsList;
        Context context;
        LayoutInflater mInflater;

        public MyAdapter(Context mContext) {
            this.context = mContext;
            mInflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public void setData(List<String> mList) {
            this.brandsList = mList;

        }

        @Override
        public int getCount() {
            return brandsList.size();
        }

        @Override
        public Object getItem(int position) {

            // Returns the position boxed as an Integer, not the string shown at that position.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A null convertView means no recycled row is available, so a row is inflated and its
            // ViewHolder is stored as the tag; recycled rows reuse that tag and skip findViewById.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.adapter_item,
                        parent, false);
                // viewHolder is a field of the fragment, not a local, so each getView call
                // overwrites it before use.
                viewHolder = new ViewHolder();
                viewHolder.name = (TextView) convertView
                        .findViewById(R.id.id_name);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.name.setText(brandsList.get(position));
            String mac = (String) SPUtils.getParam(getActivity(), "mac", "");
            return convertView;
        }


    }


    public class ViewHolder {
        TextView name;
    }


    @Override
    public void onClickActivity(int type) {
        // Type 1 switches to the second icon set and the second help icon; type 2 restores the set
        // the fragment starts with, and any other value leaves both unchanged.
        if (type == 1) {
            imageViewHelp.setImageResource(R.mipmap.nav_icon_help2);
            imageres = new int[]{R.mipmap.home_icon_dia2, R.mipmap.home_icon_panel2,
                    R.mipmap.home_icon_data2, R.mipmap.home_icon_obd2,
                    R.mipmap.home_icon_trip2, R.mipmap.home_icon_set2};
            gridAdapter.setImageresres(imageres);
            // notifyDataSetChanged makes the grid rebind its visible cells, so the new icons
            // appear without recreating the adapter.
            gridAdapter.notifyDataSetChanged();
        }

        if (type == 2) {
            imageViewHelp.setImageResource(R.mipmap.nav_icon_help1);
            imageres = new int[]{R.mipmap.home_icon_dia1, R.mipmap.home_icon_panel1,
                    R.mipmap.home_icon_data1, R.mipmap.home_icon_obd1,
                    R.mipmap.home_icon_trip, R.mipmap.home_icon_set1};
            gridAdapter.setImageresres(imageres);
            gridAdapter.notifyDataSetChanged();
            Log.i("coandie", "zhid");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
