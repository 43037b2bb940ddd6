/*
 * Scans for BLE adapters, lists those that ConnectTool accepts and lets the user pick one to
 * connect to. initView sets up BleManager and the adapter and then calls bleLoadData. bleLoadData
 * checks permissions and the Bluetooth adapter, shows a spinner and scans for up to 10 seconds,
 * appending names and MACs to the two lists the adapter reads. Picking a row saves the MAC and
 * name into MyApplication, stops the scan, drops every BLE connection and, one second later,
 * brings MainActivity back with isConnectAgain set. ConnectActivity sends refresh and type-change
 * events through OnClickActivityListener.
 */
package com.belnoro.neutral_obd.module.connect.view;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.MyApplication;
import com.belnoro.neutral_obd.module.connect.activity.ConnectActivity;
import com.belnoro.neutral_obd.module.connect.bean.BleListAdapter;
import com.belnoro.neutral_obd.module.connect.bean.OnReConnectListener;
import com.belnoro.neutral_obd.module.home.activity.MainActivity;
import com.belnoro.neutral_obd.tool.ConnectTool;
import com.belnoro.neutral_obd.tool.StringHandleTool;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.List;

public class BlueListFragment extends Fragment implements ConnectActivity.OnClickActivityListener {
    /**
     * deviceName and macString are parallel, so one index means one device. BleListAdapter reads
     * the same list objects, so clearing them here empties the screen once the adapter is
     * notified.
     */
    List<String> deviceName = new ArrayList<>();
    private View rootView;
    private RecyclerView bleListView;
    private List<String> macString = new ArrayList<>();
    private List<BluetoothDevice> data = new ArrayList<>();
    private BleListAdapter myAdapter;
    /**
     * Set when a scan starts. Only onRefreshBlueListActivity clears it; the end of a scan by
     * timeout does not.
     */
    private boolean isScaning = false;
    /**
     * Static, so all instances share the one listener set through setReConnectChangeListener, and
     * it stays until it is replaced.
     */
    private static OnReConnectListener connectListener;
    private ProgressDialog progressDialog;
    /**
     * Valid between onAttach and onDetach. The delayed launch in selectBleWithName checks it so it
     * does not start MainActivity after the fragment has detached.
     */
    private Activity mActivity;

    public static BlueListFragment newInstance(String param1, String param2) {
        BlueListFragment fragment = new BlueListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root view is reused when the view is recreated. initView still runs each time, so
        // every onCreateView sets BleManager up again and starts a fresh scan.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_blue_list, container, false);
        }
        initView(rootView);
        return rootView;
    }


    //显示指示器
    private void initNewDialog(){
        // Created once, on first use. The cancel button only dismisses the spinner; the scan keeps
        // running.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setTitle(R.string.tishi);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.quxiao), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });
        progressDialog.setMessage(getString(R.string.zhengzaisaomiao));
    }

    private void showNewDialog(){
        if (progressDialog == null){
            initNewDialog();
        }
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    private  void dismissNewDialog(){
        if (progressDialog != null){
            progressDialog.dismiss();
        }
    }
    public void initView(View view) {
        // mActivity is set in onAttach, which runs before onCreateView, so it is non-null here.
        // Logging is enabled, the reconnect count is 1 with a 5000 ms interval, and operations
        // time out after 5000 ms.
        BleManager.getInstance().init(mActivity.getApplication());
        BleManager.getInstance()
                .enableLog(true)
                .setReConnectCount(1, 5000)
                .setOperateTimeout(5000);
        bleListView = (RecyclerView) view.findViewById(R.id.connect_blue_list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        bleListView.setLayoutManager(mLayoutManager);
        myAdapter = new BleListAdapter(getContext(), deviceName, macString);
        myAdapter.setRecyclerItemClickListener(new BleListAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onRecyclerItemClick(int position) {
                // Rejects NO_POSITION (-1) and any position past the lists, for example a tap that
                // arrives just after a refresh cleared them.
                if (position < 0 || position >= deviceName.size()) {
                    return;
                }
                String selectName = deviceName.get(position);
                String selectMac = macString.get(position);
                // Tapping the device that is already saved and connected does nothing.
                if (selectMac.equals(MyApplication.curSaveBleMac) && MyApplication.isConnect == true){
                    return;
                }
               selectBleWithName(selectName, selectMac);
            }

            @Override
            public void onRecyclerItemLongClick(int position) {

            }
        });
        bleListView.setAdapter(myAdapter);
        bleLoadData();
    }

    public void bleLoadData() {
        deviceName.clear();
        macString.clear();
        data.clear();
        // From API 31, both BLUETOOTH_SCAN and BLUETOOTH_CONNECT must be granted. This code only
        // checks them and does not request them. If either is missing, it shows a toast and
        // returns with the lists already cleared and no scan started.
        if (Build.VERSION.SDK_INT >= 31) {
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED ||  ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getContext(), R.string.other_permission, Toast.LENGTH_LONG).show();
                return;
            }
        }
        BluetoothAdapter mBlueadapter = BluetoothAdapter.getDefaultAdapter();
        if (mBlueadapter == null) {
            Toast.makeText(getContext(), "This device does not support Bluetooth.", Toast.LENGTH_LONG).show();
            return;
        }
        // autoConnect is off and the scan stops after 10000 ms, at which point onScanFinished
        // dismisses the spinner.
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setAutoConnect(false)
                .setScanTimeOut(10000)
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
        isScaning = true;
        showNewDialog();
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                dismissNewDialog();
            }

            @Override
            public void onScanStarted(boolean success) {

            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                // Each device that passes ConnectTool.isValidBleDevice gets its display name
                // through getValidBleName and trimAllWhiteSpace and is then uppercased. The first
                // match hides the spinner, so the list is visible while the scan continues.
                if (bleDevice != null) {
                    boolean check = ConnectTool.isValidBleDevice(bleDevice.getName(), bleDevice.getMac());
                    if (check) {
                        dismissNewDialog();
                        String validBleName = ConnectTool.getValidBleName(bleDevice.getName(), bleDevice.getMac());
                        String noSpaceName = StringHandleTool.trimAllWhiteSpace(validBleName);
                        String showName = noSpaceName.toUpperCase();
                        deviceName.add(showName);
                        // The name and MAC are added in the same step, so the two lists stay
                        // aligned for BleListAdapter.
                        macString.add(bleDevice.getMac());
                        myAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * After OK, the steps run in order: save the MAC and name, notify the listener, mark the link
     * as not connected, cancel the scan, disconnect every device and set isConnectAgain. After
     * 1000 ms, MainActivity is brought forward with FLAG_ACTIVITY_CLEAR_TOP.
     */
    private void selectBleWithName(String selectName, final String selectMac) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        alertDialog.setTitle(getString(R.string.tishi))
                .setMessage(getString(R.string.home_key_7) + " " + selectName + " " + getString(R.string.shipeiqi))
                .setNegativeButton(getString(R.string.quxiao), null)
                .setPositiveButton(getString(R.string.queding), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        MyApplication.curSaveBleMac = selectMac;//保存mac地址
                        MyApplication.curSaveBleName = selectName;//保存蓝牙名称
                        if (connectListener != null) {
                            connectListener.onReConnectHandleListener();
                        }
                        MyApplication.isConnect = false;
                        BleManager.getInstance().cancelScan();
                        BleManager.getInstance().disconnectAllDevice();
                        MyApplication.isConnectAgain = true;
                        // The Handler binds to the looper of the thread running the dialog click,
                        // the main thread, so the launch also runs there.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mActivity != null) {
                                    MyApplication.isConnectAgain = true;
                                    Intent it = new Intent(mActivity, MainActivity.class);
                                    it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(it);
                                }
                            }
                        }, 1000);
                    }
                });
        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    /**
     * Replaces the listener shared by every BlueListFragment instance.
     */
    public static void setReConnectChangeListener(OnReConnectListener listener) {
        connectListener = listener;
    }

    @Override
    public void onClickActivity(int sign) {
        if (connectListener != null) {
            connectListener.onReConnectHandleListener();
        }
    }

    @Override
    public void onRefreshBlueListActivity() {
        // Clears the lists and notifies the adapter so the screen empties at once. It must be
        // called while the fragment is attached, because mActivity is used without a null check.
        deviceName.clear();
        macString.clear();
        data.clear();
        if (myAdapter != null){
            myAdapter.notifyDataSetChanged();
        }
        // When Bluetooth is off, it only shows a toast and returns, leaving the list empty and
        // starting no scan.
        if (!BleManager.getInstance().isBlueEnable()){
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getContext(), R.string.ble_is_off, Toast.LENGTH_LONG).show();
                }
            });
            return;
        }
        // Cancels a scan flagged as running before bleLoadData starts a new one.
        if (BleManager.getInstance().isBlueEnable() && isScaning){
            isScaning = false;
            BleManager.getInstance().cancelScan();
        }
        bleLoadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops scanning when the fragment is destroyed. Any exception from cancelScan is printed
        // and swallowed so teardown continues.
        try{
            BleManager.getInstance().cancelScan();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
