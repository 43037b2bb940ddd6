/*
 * Lists the phone's paired Bluetooth devices as "name:address" rows and lets the user pick one.
 * initView fills two parallel lists, devicename for display and macstring for addresses, restores
 * a saved row index from SPUtils, then binds MyAdapter. A row taking focus becomes selectPosition,
 * the list redraws, and its address is stored under "mac" with "isexist" set to "ble". Both
 * buttons only close the screen, so those stored values are what this screen produces.
 */
package com.belnoro.neutral_obd.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class DeviceActivity extends BaseActivity implements View.OnClickListener {

    private ImageView imageViewBack;
    private ListView mListView;
    /**
     * Display strings; index i here matches index i in macstring because both are appended in the
     * same step.
     */
    List<String> devicename = new ArrayList<>();
    private MyAdapter myAdapter;
    private String selectBrand;
    private String macAddress;
    private List<String> macstring = new ArrayList<>();
    /**
     * Shared by every getView call; it holds only the row currently being bound.
     */
    ViewHolder viewHolder = null;
    private TextView textViewQueding;
    /**
     * Index of the row showing the check mark; -1 means no row.
     */
    private int selectPosition=-1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status and navigation bars translucent for this window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        setContentView(R.layout.activity_device);
        getSupportActionBar().hide();
        initView();
    }


    private void initView() {
        imageViewBack = (ImageView) findViewById(R.id.imageView_back);
        mListView = (ListView) findViewById(R.id.id_listdevice);
        textViewQueding=(TextView)findViewById(R.id.textView_queding);
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            //如果返回值为null,则该设备不支持蓝牙
            Toast.makeText(this, "This device does not support Bluetooth.", Toast.LENGTH_LONG).show();
        } else {
            // Only already-bonded devices are read; no discovery is started.
            Set<BluetoothDevice> devices = mBluetoothAdapter.getBondedDevices();
            if (devices.size() > 0) {
                for (BluetoothDevice device : devices) {

                    if (!devicename.contains(device.getName())) {
                        devicename.add(device.getName() + ":" + device.getAddress());
                        macstring.add(device.getAddress());

                    }
                    // Logs every bonded device, including any skipped by the check above.
                    Log.i("devicestring", device.getName() + ":" + device.getAddress());
                }

            }
        }

        // A stored "position" other than -1 becomes selectPosition, so that row shows the check
        // mark on first draw.
        int position = (Integer) SPUtils.getParam(this, "position", -1);
        if (position!=-1){
            selectPosition=position;
        }




        myAdapter = new MyAdapter(this, devicename);
        mListView.setAdapter(myAdapter);

        imageViewBack.setOnClickListener(this);
        textViewQueding.setOnClickListener(this);
    }



    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageView_back:
                finish();
                break;

            // Confirming writes nothing more; the address was saved when a row took focus.
            case R.id.textView_queding:
                finish();
                break;
        }
    }

    public class MyAdapter extends BaseAdapter {

        Context context;
        List<String> brandsList;
        LayoutInflater mInflater;

        public MyAdapter(Context context, List<String> mList) {
            this.context = context;
            this.brandsList = mList;
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return brandsList.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {


            // Child views are looked up only when a row is first inflated; a recycled row reuses
            // the holder kept in its tag.
            if (view == null) {

                view = mInflater.inflate(R.layout.layout_realtimedata_item, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.name = (TextView) view.findViewById(R.id.id_name_mac);
                viewHolder.select = (ImageView) view.findViewById(R.id.id_select_device);
                viewHolder.deviceSelect = (RelativeLayout) view.findViewById(R.id.device_select);
                view.setTag(viewHolder);

            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            viewHolder.name.setText(brandsList.get(position));

            // Whether the check mark shows depends on selectPosition alone.
            if (selectPosition==position){
                viewHolder.select.setVisibility(View.VISIBLE);
                viewHolder.select.setImageResource(R.mipmap.panel_icon_sel);
            }else {
                viewHolder.select.setVisibility(View.GONE);
            }



            // Read on every bind, so it reflects the latest address stored by the focus listener;
            // a match only swaps in the selected icon, and visibility stays as set above.
            final String mac = (String) SPUtils.getParam(DeviceActivity.this, "mac", "");
            if (macstring.get(position).equals(mac.trim())){
                viewHolder.select.setImageResource(R.mipmap.panel_icon_sel);

            }
            // Runs on both gaining and losing focus, since hasFocus is not read; each call selects
            // this row, redraws every row through notifyDataSetChanged and stores its address.
            viewHolder.deviceSelect.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    selectPosition=position;
                    myAdapter.notifyDataSetChanged();
                    selectBrand = devicename.get(position);
                    macAddress = macstring.get(position);
                    SPUtils.setParam(DeviceActivity.this, "mac", macAddress);
                    SPUtils.setParam(DeviceActivity.this, "isexist", "ble");
                }


            });
            return view;
        }
    }


    /**
     * Cache of one row's child views, stored in that row's tag.
     */
    public class ViewHolder {

        RelativeLayout deviceSelect;
        TextView name;
        ImageView select;
    }
}
