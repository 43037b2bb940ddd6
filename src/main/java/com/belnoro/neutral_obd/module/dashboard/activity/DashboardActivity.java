/*
 * Shows up to three swipeable dashboard pages of gauges and keeps them fed with live readings
 * polled from a vehicle adapter over Wi‑Fi or Bluetooth. The stored "fragment_size" flag string
 * decides which pages exist: initView reads it and saveLocation writes it back on destroy.
 * mFragmentList (keyed 1 to 3) and fragmentBeanSize must stay in the same order, because a page
 * position indexes both. onResume binds ObdGatewayService and starts polling: over Wi‑Fi a handler
 * loop queues the whole command set every second, and over Bluetooth one job is queued and each
 * reply queues the next. Every reply goes through analysisData, which decodes it and posts an
 * UpDataBean on EventBus for the gauges, while commands picked on the gauge-type screen are added
 * to the stored "Ble_String" or to the default list.
 */
package com.belnoro.neutral_obd.module.dashboard.activity;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.app.MyApplication;
import com.belnoro.neutral_obd.eventbus.CommandString;
import com.belnoro.neutral_obd.module.dashboard.bean.DashBoardTool;
import com.belnoro.neutral_obd.module.dashboard.bean.DashboardFragmentPagerAdapter;
import com.belnoro.neutral_obd.module.dashboard.bean.FragmentBean;
import com.belnoro.neutral_obd.module.dashboard.bean.UpDataBean;
import com.belnoro.neutral_obd.module.dashboard.view.OneDashBoardFragment;
import com.belnoro.neutral_obd.module.dashboard.view.ThreeDashBoardFragment;
import com.belnoro.neutral_obd.module.dashboard.view.TwoDashBoardFragment;
import com.belnoro.neutral_obd.module.datastream.bean.DataStreamModel;
import com.belnoro.neutral_obd.module.home.activity.MainActivity;
import com.belnoro.neutral_obd.module.menu.activity.HelpActivity;
import com.belnoro.neutral_obd.popupwindow.AddDeleteListener;
import com.belnoro.neutral_obd.popupwindow.MyPopup;
import com.belnoro.neutral_obd.service.IPostListener;
import com.belnoro.neutral_obd.service.MyCommand;
import com.belnoro.neutral_obd.service.ObdCommandJob;
import com.belnoro.neutral_obd.service.ObdGatewayService;
import com.belnoro.neutral_obd.service.ObdGatewayServiceConnection;
import com.belnoro.neutral_obd.tool.DataStreamTool;
import com.belnoro.neutral_obd.tool.StringHandleTool;
import com.belnoro.neutral_obd.utils.SPUtils;
import com.belnoro.neutral_obd.wifiutils.WifiDataListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements OnClickListener only for the back button; the add button, popup and dialogs use their
 * own anonymous listeners.
 */
public class DashboardActivity extends BaseActivity implements View.OnClickListener {

    private ConstraintLayout constraintLayoutTitle;
    private ImageButton imageViewBackDashboard;
    private ImageButton imageViewAdd;
    /**
     * Page-visibility flags in the form "one@two#three", each part "true" or "false"; read from
     * storage in initView and rebuilt by saveLocation before being stored again.
     */
    private String keyViewString;

    private MyPopup myPopup;
    /**
     * Created during activity construction on the main thread, so every runnable posted here,
     * including both command-queue runnables, runs on the UI thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Cleared when Bluetooth is missing or switched off; nothing in this class sets it back to
     * true, so once cleared, later resumes skip binding over Bluetooth.
     */
    private boolean preRequisites = true;

    private LinearLayout llContainer;
    ViewPager viewPager;

    /**
     * Names of the visible pages ("one_view", "two_view", "three_view") in page order, kept in
     * step with mFragmentList so one index means the same page in both; saveLocation turns it back
     * into the flag string.
     */
    private List<FragmentBean> fragmentBeanSize = new ArrayList<>();
    /**
     * Visible pages keyed 1, 2 or 3 by dashboard; SparseArray keeps keys sorted, so pager position
     * i is keyAt(i). Example: with pages two and three the keys are {2, 3}, and position 0 maps to
     * key 2.
     */
    private SparseArray<Fragment> mFragmentList = new SparseArray<Fragment>();
    /**
     * One inflated layout per visible page; the adapter is fed from mFragmentList, and this list
     * is only rebuilt or cleared here.
     */
    private List<View> views;
    /**
     * Position of the selected page and of the enabled dot; also the index used to delete a page
     * and to pick which fragment receives a new gauge.
     */
    private int mCurrentIndex = 0;  //初始页

    OneDashBoardFragment oneDashBoardFragment;
    TwoDashBoardFragment twoDashBoardFragment;
    ThreeDashBoardFragment threeDashBoardFragment;
    DashboardFragmentPagerAdapter adapter;
    /**
     * Current binding to ObdGatewayService; replaced on each resume that binds and unbound in
     * onDestroy.
     */
    private ObdGatewayServiceConnection mServiceConnection = null;
    private Intent mServiceIntent = null;
    /**
     * Bluetooth reply listener, recreated on every Bluetooth resume and attached to the new
     * connection.
     */
    private IPostListener mListener = null;

    /**
     * Default mode 01 command codes, used whenever the stored "Ble_String" is empty; filled by
     * initCommand and extended by onActivityResult.
     */
    private List<String> commandString_Ble = new ArrayList<>();
    /**
     * Wi‑Fi polling loop: while the dashboard flag is set and a connection exists, it queues the
     * commands if the service is running and re-posts itself after 1000 ms, so it keeps ticking
     * while the service is still starting.
     */
    private Runnable mQueueWifiCommands = new Runnable() {
        @Override
        public void run() {
            if (MyApplication.YiBIaoPanOne) {
                if (mServiceConnection != null) {
                    if (mServiceConnection.isRunning()) {
                        queueWifiCommands();
                    }
                    if (mHandler != null) {
                        mHandler.postDelayed(mQueueWifiCommands, 1000);
                    }
                }
            }
        }
    };

    /**
     * Queues every command at once, each followed by a carriage return. The stored "Ble_String" is
     * cut into 4-character codes and only those starting with "01" are sent: "010D010C2101" gives
     * "010D" and "010C", and a trailing piece shorter than 4 characters is dropped by the integer
     * division. With nothing stored, the default list is sent.
     */
    private void queueWifiCommands() {
        if (mServiceConnection != null) {
            String bleString_HePin1 = StringHandleTool.filterString((String) SPUtils.getParam(DashboardActivity.this, "Ble_String", ""));
            if (!"".equals(bleString_HePin1)) {
                for (int i = 0; i < bleString_HePin1.length() / 4; i++) {
                    String substring1 = bleString_HePin1.substring(i * 4, (i + 1) * 4);
                    if (substring1 != null) {
                        if (substring1.substring(0, 2).equals("01")) {
                            mServiceConnection.addwifiDataToQueue(substring1 + "\r");
                        }
                    }
                }
            } else {
                for (int j = 0; j < commandString_Ble.size(); j++) {
                    mServiceConnection.addwifiDataToQueue(commandString_Ble.get(j) + "\r");
                }
            }
        }
    }


    /**
     * One-shot starter for the Bluetooth chain: unlike the Wi‑Fi runnable it does not re-post
     * itself, because later commands are queued from the listener's stateUpdate after each reply.
     */
    private Runnable mQueueBleCommands = new Runnable() {
        @Override
        public void run() {
            if (MyApplication.YiBIaoPanOne) {
                if (mServiceConnection != null) {
                    if (mServiceConnection.isRunning()) {
                        queueBleCommands();
                    }
                }
            }
        }
    };
    /**
     * Position in commandStr of the next Bluetooth command; stateUpdate advances it and wraps it
     * to 0.
     */
    int commandIndex = 0;
    /**
     * Command codes the Bluetooth chain picks from by commandIndex; queueBleCommands appends to it
     * on every call.
     */
    List<String> commandStr = new ArrayList<>();

    /**
     * Collects codes the same way as queueWifiCommands (4-character chunks starting with "01",
     * else the default list) and appends them to commandStr. It then queues only the single entry
     * at commandIndex as an ObdCommandJob, so the next command waits for the reply to this one.
     */
    private void queueBleCommands() {

        if (mServiceConnection != null) {
            String bleString_HePin = StringHandleTool.filterString((String) SPUtils.getParam(DashboardActivity.this, "Ble_String", ""));
            if (!"".equals(bleString_HePin)) {
                for (int i = 0; i < bleString_HePin.length() / 4; i++) {
                    String substring = bleString_HePin.substring(i * 4, (i + 1) * 4);
                    if (substring != null) {
                        if (substring.substring(0, 2).equals("01")) {
                            commandStr.add(substring);
                        }
                    }
                }
            } else {
                for (int j = 0; j < commandString_Ble.size(); j++) {
                    commandStr.add(commandString_Ble.get(j));
                }
            }
            // An empty list or an index outside the list queues nothing in this call.
            if (commandIndex < 0 || commandIndex >= commandStr.size()) {

            } else {
                String zhiling = commandStr.get(commandIndex);
                final MyCommand myCommand = new MyCommand(zhiling);
                mServiceConnection.addJobToQueue(new ObdCommandJob(myCommand));
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        getSupportActionBar().hide();  //去掉actionBar
        // Set back to true in onDestroy, so it stays false while this screen is alive unless other
        // code changes it.
        MyApplication.isSendDefault = false;
        initView();
        // Default commands must be in place before onResume starts any polling.
        initCommand();

        // Warns when the active link (Wi‑Fi or Bluetooth, chosen by isWifiType) is not connected;
        // the dashboard still opens behind the dialog.
        if (MyApplication.isWifiType) {
            if (!MyApplication.keywifitongxin) {
                showDisDialog();
            }
        } else {
            if (!MyApplication.connectedkey) {
                showDisDialog();
            }
        }


    }

    /**
     * Default command list in the order the Bluetooth chain sends it; getRemoveList drops any
     * duplicates before the list is stored.
     */
    private void initCommand() {
        commandString_Ble.add("010D");
        commandString_Ble.add("010C");
        commandString_Ble.add("0105");
        commandString_Ble.add("0110");
        commandString_Ble.add("0104");
        commandString_Ble.add("0106");
        commandString_Ble.add("0111");
        commandString_Ble.add("015C");
        commandString_Ble.add("0155");
        commandString_Ble.add("0156");
        commandString_Ble.add("0114");
    }


    /**
     * Wires the title buttons and the add/delete/reset popup, then builds the pager from the
     * stored "fragment_size" flags: all three pages, or only the pages flagged "true", each with a
     * matching dot.
     */
    private void initView() {
        constraintLayoutTitle = (ConstraintLayout) findViewById(R.id.constraintLayout_title);
        imageViewBackDashboard = (ImageButton) findViewById(R.id.imageView_back_dashboard);
        imageViewBackDashboard.setOnClickListener(this);
        imageViewAdd = (ImageButton) findViewById(R.id.imageView_add);
        llContainer = (LinearLayout) findViewById(R.id.ll_container);
        // A new popup is created on each tap; its key picks the action: 0 opens the gauge-type
        // picker, 1 asks to delete the current page, 2 resets the dashboard.
        imageViewAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myPopup = new MyPopup(DashboardActivity.this, v);
                myPopup.setOnAddDeleteListener(new AddDeleteListener() {
                    @Override
                    public void AddDeleteChange(int key) {
                        switch (key) {
                            case 0:
                                // Adding a gauge needs a live link; without one the not-connected
                                // dialog is shown and the popup stays open.
                                if (MyApplication.isWifiType) {
                                    if (!MyApplication.keywifitongxin) {
                                        showDisDialog();
                                    } else {
                                        Intent intent = new Intent(DashboardActivity.this, DashboardTypeActivity.class);
                                        // Request code 2 is handled in onActivityResult, which
                                        // adds the chosen gauge to the current page and restarts
                                        // Wi‑Fi polling.
                                        startActivityForResult(intent, 2);
                                        if (myPopup != null) {
                                            myPopup.dismiss();
                                        }
                                    }
                                } else {
                                    if (!MyApplication.connectedkey) {
                                        showDisDialog();
                                    } else {
                                        Intent intent = new Intent(DashboardActivity.this, DashboardTypeActivity.class);
                                        startActivityForResult(intent, 2);
                                        if (myPopup != null) {
                                            myPopup.dismiss();
                                        }
                                    }
                                }
                                break;
                            case 1:
                                // Dismissed before asking; with only one page left,
                                // showDeleteReconfirm returns without a dialog.
                                myPopup.dismiss();
                                showDeleteReconfirm();
                                break;
                            case 2:
                                // Reset: stores all three pages as visible, removes the per-page
                                // entries key_one to key_three, rebuilds the three pages and dots,
                                // and clears the stored "Ble_String" so polling falls back to the
                                // default list.
                                myPopup.dismiss();
                                // key_can_save is cleared here and set back to true by the back
                                // button or any key press.
                                MyApplication.key_can_save = false;
                                SPUtils.setParam(DashboardActivity.this, "view_is_open_close", "true");
                                SPUtils.setParam(DashboardActivity.this, "fragment_size", "true@true#true");
                                if (views != null) {
                                    views.clear();
                                }
                                Log.d("自定义打印TAG", "key_one处理节点4 -- 重置仪表盘模块");
                                SPUtils.deleteString(DashboardActivity.this, "key_one");
                                SPUtils.deleteString(DashboardActivity.this, "key_two");
                                SPUtils.deleteString(DashboardActivity.this, "key_three");
                                //重置仪表盘后需要进行ui刷新
                                initFragment();
                                // Selection and dots restart at page 0 to match setCurrentItem(0)
                                // below; initFragment has just cleared and refilled both page
                                // lists.
                                mCurrentIndex = 0;
                                adapter = new DashboardFragmentPagerAdapter(DashboardActivity.this, getSupportFragmentManager());
                                if (mFragmentList != null) {
                                    adapter.setData(mFragmentList);
                                }
                                viewPager.setAdapter(adapter);
                                viewPager.setCurrentItem(0);
                                viewPager.setOffscreenPageLimit(3);
                                views = new ArrayList<>();
                                views.add(LayoutInflater.from(DashboardActivity.this).inflate(R.layout.fragment_one, null));
                                views.add(LayoutInflater.from(DashboardActivity.this).inflate(R.layout.fragment_two, null));
                                views.add(LayoutInflater.from(DashboardActivity.this).inflate(R.layout.fragment_three, null));
                                initDots();
                                // An empty "Ble_String" makes both queue methods use
                                // commandString_Ble.
                                SPUtils.setParam(DashboardActivity.this, "Ble_String", "");
                                break;
                        }
                    }
                });
            }
        });
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // With nothing stored, the default shows all three pages.
        keyViewString = (String) SPUtils.getParam(DashboardActivity.this, "fragment_size", "true@true#true");
        // The string must contain "@" before "#", or substring throws; "true@false#true" splits
        // into "true", "false", "true".
        String viewKey_One = keyViewString.substring(0, keyViewString.indexOf("@"));
        String viewKey_Two = keyViewString.substring(keyViewString.indexOf("@") + 1, keyViewString.indexOf("#"));
        String viewKey_Three = keyViewString.substring(keyViewString.indexOf("#") + 1, keyViewString.length());
        Log.i("自定义打印TAG", viewKey_One + "::" + viewKey_Two + "::" + viewKey_Three);

        //最多显示三个 根据存储值来判断显示几张
        if (viewKey_One.equals("true") && viewKey_Two.equals("true") && viewKey_Three.equals("true")) {
            // All three pages; an offscreen limit of 3 keeps every page retained while swiping.
            initFragment();
            adapter = new DashboardFragmentPagerAdapter(DashboardActivity.this, getSupportFragmentManager());
            adapter.setData(mFragmentList);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(0);
            viewPager.setOffscreenPageLimit(3);
            views = new ArrayList<>();
            views.add(LayoutInflater.from(this).inflate(R.layout.fragment_one, null));
            views.add(LayoutInflater.from(this).inflate(R.layout.fragment_two, null));
            views.add(LayoutInflater.from(this).inflate(R.layout.fragment_three, null));
            initDots();
        } else {

            // Each remaining branch handles one two-page or one-page combination, with the
            // offscreen limit equal to the page count. Fragments and names are added in ascending
            // key order so fragmentBeanSize lines up with the sorted SparseArray. If all three
            // flags are "false", no branch matches and the pager gets no adapter or dots.
            if (viewKey_One.equals("true") && viewKey_Two.equals("true") && viewKey_Three.equals("false")) {
                oneDashBoardFragment = new OneDashBoardFragment();
                twoDashBoardFragment = new TwoDashBoardFragment();
                mFragmentList.put(1, oneDashBoardFragment);
                mFragmentList.put(2, twoDashBoardFragment);
                FragmentBean fragmentBean1 = new FragmentBean();
                fragmentBean1.setFragmentName("one_view");
                FragmentBean fragmentBean2 = new FragmentBean();
                fragmentBean2.setFragmentName("two_view");
                fragmentBeanSize.add(fragmentBean1);
                fragmentBeanSize.add(fragmentBean2);

                adapter = new DashboardFragmentPagerAdapter(DashboardActivity.this, getSupportFragmentManager());
                adapter.setData(mFragmentList);
                viewPager.setAdapter(adapter);
                viewPager.setCurrentItem(0);
                viewPager.setOffscreenPageLimit(2);
                views = new ArrayList<>();
                views.add(LayoutInflater.from(this).inflate(R.layout.fragment_one, null));
                views.add(LayoutInflater.from(this).inflate(R.layout.fragment_two, null));
                initDots();
            }


            if (viewKey_One.equals("true") && viewKey_Two.equals("false") && viewKey_Three.equals("true")) {
                oneDashBoardFragment = new OneDashBoardFragment();
                threeDashBoardFragment = new ThreeDashBoardFragment();
                mFragmentList.put(1, oneDashBoardFragment);
                mFragmentList.put(3, threeDashBoardFragment);
                FragmentBean fragmentBean1 = new FragmentBean();
                fragmentBean1.setFragmentName("one_view");
                FragmentBean fragmentBean3 = new FragmentBean();
                fragmentBean3.setFragmentName("three_view");
                fragmentBeanSize.add(fragmentBean1);
                fragmentBeanSize.add(fragmentBean3);

                adapter = new DashboardFragmentPagerAdapter(DashboardActivity.this, getSupportFragmentManager());
                adapter.setData(mFragmentList);
                viewPager.setAdapter(adapter);
                viewPager.setCurrentItem(0);
                viewPager.setOffscreenPageLimit(2);
                views = new ArrayList<>();
                views.add(LayoutInflater.from(this).inflate(R.layout.fragment_one, null));
                views.add(LayoutInflater.from(this).inflate(R.layout.fragment_three, null));
                initDots();
            }


            if (viewKey_One.equals("false") && viewKey_Two.equals("true") && viewKey_Three.equals("true")) {
                twoDashBoardFragment = new TwoDashBoardFragment();
                threeDashBoardFragment = new ThreeDashBoardFragment();
                mFragmentList.put(2, twoDashBoardFragment);
                mFragmentList.put(3, threeDashBoardFragment);
                FragmentBean fragmentBean2 = new FragmentBean();
                fragmentBean2.setFragmentName("two_view");
                FragmentBean fragmentBean3 = new FragmentBean();
                fragmentBean3.setFragmentName("three_view");
                fragmentBeanSize.add(fragmentBean2);
                fragmentBeanSize.add(fragmentBean3);

                adapter = new DashboardFragmentPagerAdapter(DashboardActivity.this, getSupportFragmentManager());
                adapter.setData(mFragmentList);
                viewPager.setAdapter(adapter);
                viewPager.setCurrentItem(0);
                viewPager.setOffscreenPageLimit(2);
                views = new ArrayList<>();
                views.add(LayoutInflater.from(this).inflate(R.layout.fragment_two, null));
                views.add(LayoutInflater.from(this).inflate(R.layout.fragment_three, null));
                initDots();
            }


            if (viewKey_One.equals("true") && viewKey_Two.equals("false") && viewKey_Three.equals("false")) {
                oneDashBoardFragment = new OneDashBoardFragment();
                mFragmentList.put(1, oneDashBoardFragment);
                FragmentBean fragmentBean1 = new FragmentBean();
                fragmentBean1.setFragmentName("one_view");
                fragmentBeanSize.add(fragmentBean1);

                adapter = new DashboardFragmentPagerAdapter(DashboardActivity.this, getSupportFragmentManager());
                adapter.setData(mFragmentList);
                viewPager.setAdapter(adapter);
                viewPager.setCurrentItem(0);
                viewPager.setOffscreenPageLimit(1);
                views = new ArrayList<>();
                views.add(LayoutInflater.from(this).inflate(R.layout.fragment_one, null));
                initDots();
            }


            if (viewKey_One.equals("false") && viewKey_Two.equals("true") && viewKey_Three.equals("false")) {
                twoDashBoardFragment = new TwoDashBoardFragment();
                mFragmentList.put(2, twoDashBoardFragment);
                FragmentBean fragmentBean2 = new FragmentBean();
                fragmentBean2.setFragmentName("two_view");
                fragmentBeanSize.add(fragmentBean2);

                adapter = new DashboardFragmentPagerAdapter(DashboardActivity.this, getSupportFragmentManager());
                adapter.setData(mFragmentList);
                viewPager.setAdapter(adapter);
                viewPager.setCurrentItem(0);
                viewPager.setOffscreenPageLimit(1);
                views = new ArrayList<>();
                views.add(LayoutInflater.from(this).inflate(R.layout.fragment_two, null));
                initDots();
            }


            if (viewKey_One.equals("false") && viewKey_Two.equals("false") && viewKey_Three.equals("true")) {
                threeDashBoardFragment = new ThreeDashBoardFragment();
                mFragmentList.put(3, threeDashBoardFragment);
                FragmentBean fragmentBean3 = new FragmentBean();
                fragmentBean3.setFragmentName("three_view");
                fragmentBeanSize.add(fragmentBean3);

                adapter = new DashboardFragmentPagerAdapter(DashboardActivity.this, getSupportFragmentManager());
                adapter.setData(mFragmentList);
                viewPager.setAdapter(adapter);
                viewPager.setCurrentItem(0);
                viewPager.setOffscreenPageLimit(1);
                views = new ArrayList<>();
                views.add(LayoutInflater.from(this).inflate(R.layout.fragment_three, null));
                initDots();
            }

        }

    }

    /**
     * Rebuilds the full three-page set: both lists are cleared first, then fragments go in under
     * keys 1 to 3 and names in the same order, so a later index-based removal hits matching
     * entries.
     */
    private void initFragment() {
        if (mFragmentList != null) {
            mFragmentList.clear();
        }
        if (fragmentBeanSize != null) {
            fragmentBeanSize.clear();
        }
        oneDashBoardFragment = new OneDashBoardFragment();
        twoDashBoardFragment = new TwoDashBoardFragment();
        threeDashBoardFragment = new ThreeDashBoardFragment();

        mFragmentList.put(1, oneDashBoardFragment);
        mFragmentList.put(2, twoDashBoardFragment);
        mFragmentList.put(3, threeDashBoardFragment);

        FragmentBean fragmentBean1 = new FragmentBean();
        fragmentBean1.setFragmentName("one_view");
        FragmentBean fragmentBean2 = new FragmentBean();
        fragmentBean2.setFragmentName("two_view");
        FragmentBean fragmentBean3 = new FragmentBean();
        fragmentBean3.setFragmentName("three_view");

        fragmentBeanSize.add(fragmentBean1);
        fragmentBeanSize.add(fragmentBean2);
        fragmentBeanSize.add(fragmentBean3);
    }

    /**
     * 确定删除当前仪表盘页面
     */
    private void showDeleteReconfirm() {
        // A single remaining page cannot be deleted, and no dialog appears.
        if (mFragmentList.size() == 1) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(DashboardActivity.this.getString(R.string.tishi))
                .setMessage(R.string.quedingshanbiaopan)
                .setNegativeButton(DashboardActivity.this.getString(R.string.quxiao), null)
                .setPositiveButton(DashboardActivity.this.getString(R.string.queding), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Removes the current position from both lists at the same index: pages
                        // {1, 2, 3} with mCurrentIndex 1 leave keys {1, 3} and names one_view,
                        // three_view. The dots are rebuilt and the first one is enabled;
                        // mCurrentIndex itself is not changed here.
                        if (mFragmentList.size() > 1) {
                            mFragmentList.removeAt(mCurrentIndex);
                            fragmentBeanSize.remove(mCurrentIndex);
                            Log.i("自定义打印TAG", mFragmentList.size() + "");
                            adapter.setData(mFragmentList);
                            adapter.notifyDataSetChanged();
                            getData();  //初始化点数量并改变点
                            llContainer.getChildAt(0).setEnabled(true);
                        }
                    }
                });
        builder.create().show();
    }

    // 初始化小点
    private void initDots() {
        //1、根据共有多少个游标来动态生成小点
        getData();   //初始化
        //2、给当前的viewPager设置滑动监听事件
        llContainer.getChildAt(0).setEnabled(true);
        // The listener moves the enabled dot as pages change; getData has to run first so that a
        // dot exists at index 0.
        viewPager.setOnPageChangeListener(mOnPageChangeListener);
    }

    //生成游标小点，默认全部不可用
    private void getData() {
        // Starts from an empty container, so after each rebuild the dot count equals
        // mFragmentList.size(), which matters after a delete.
        llContainer.removeAllViews();
        for (int i = 0; i < mFragmentList.size(); i++) {
            View view = new View(this);
            view.setBackgroundResource(R.drawable.background);
            //将默认所有游标设置成不可点击的
            view.setEnabled(false);
            //设置游标的宽和高
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, 20);
            //设置第一个游标不设置左外边距，其余的游标全部设置左外边距
            if (i != 0) {
                // Sizes are raw pixels: 20×20 dots spaced 20 px apart, so three pages give a row
                // 100 px wide.
                params.leftMargin = 20;
            }
            llContainer.addView(view, params);
        }
    }

    /**
     * Moves the enabled state from the old dot to the newly selected one and records the position;
     * it relies on a dot existing at both indexes.
     */
    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        //获取当前页面位置
        //JustSelectedPageIndex: 当前页面位置索引值
        @Override
        public void onPageSelected(int justSelectedPageIndex) {
            //将当前索引的mCurrentIndex更改为原来的状态，从true改为false
            llContainer.getChildAt(mCurrentIndex).setEnabled(false);
            //将当前选中的索引改为在使用时候的状态
            llContainer.getChildAt(justSelectedPageIndex).setEnabled(true);
            //将索引更新
            mCurrentIndex = justSelectedPageIndex;
        }

        //经过，arg0   当前页面，及你点击滑动的页面  arg1   当前页面偏移的百分比   arg2  当前页面的偏移像素
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        //滑动状态改变的时候调用，其中arg0这个参数有三个状态（0，1，2）
        //arg0==1表示正在滑动   arg0==2表示滑动完毕了   arg0==0表示什么都没有做，就是停在那里
        public void onPageScrollStateChanged(int arg0) {
        }

    };

    /**
     * Back button: sets key_can_save before finishing, and onDestroy then saves the page layout
     * and the commands.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView_back_dashboard:
                MyApplication.key_can_save = true;
                finish();
                break;

        }
    }

    /**
     * Kept as a field so the button listeners in showDisDialog can dismiss it.
     */
    AlertDialog dialog_unConnected;

    /**
     * Shows the not-connected dialog at 80% of the display width: a 1080 px wide display gives 864
     * px. The first show() builds the window so that findViewById and getWindow work, and show()
     * is called again after the width is applied.
     */
    private void showDisDialog() {
        dialog_unConnected = new AlertDialog.Builder(this)
                .setView(LayoutInflater.from(this).inflate(R.layout.dialog_unconnect, null))
                .show();
        dialog_unConnected.getWindow().setBackgroundDrawableResource(R.drawable.dialogbg);
        layout_confirm_connect = (ConstraintLayout) dialog_unConnected.findViewById(R.id.layout_queding);
        layout_cancel_connect = (ConstraintLayout) dialog_unConnected.findViewById(R.id.layout_quxiao);
        //设置AlertDialog宽度
        Display d = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog_unConnected.getWindow().getAttributes();
        p.width = (int) (d.getWidth() * 0.8);
        dialog_unConnected.getWindow().setAttributes(p);
        dialog_unConnected.show();

        // Confirm only closes the dialog; the other button cancels it and opens HelpActivity.
        layout_confirm_connect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_unConnected.dismiss();
            }
        });
        layout_cancel_connect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_unConnected.cancel();
                Intent intent = new Intent(DashboardActivity.this, HelpActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Buttons of the current not-connected dialog, replaced each time the dialog is shown.
     */
    private ConstraintLayout layout_confirm_connect, layout_cancel_connect;

    /**
     * Receives the chosen gauge as a serialized CommandString under "result". Both request codes
     * add the gauge to the current page and then record its command, either in the stored string
     * or once in the default list. Code 1 restarts the Bluetooth chain; code 2 restarts the Wi‑Fi
     * loop only when isWifiType is set.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && data != null) {
            CommandString commandString = (CommandString) data.getSerializableExtra("result");
            addYiBiaoPian(commandString);

            String bleString = (String) SPUtils.getParam(DashboardActivity.this, "Ble_String", "");
            if (bleString != "") {
                SPUtils.setParam(DashboardActivity.this, "Ble_String", bleString + commandString.getZhiLingValue());

            } else {
                if (!commandString_Ble.contains(commandString.getZhiLingValue())) {
                    commandString_Ble.add(commandString.getZhiLingValue());
                }
            }
            // removeCallbacks first, so only one pending starter remains however often results
            // arrive.
            mHandler.removeCallbacks(mQueueBleCommands);
            mHandler.post(mQueueBleCommands);
        }

        if (requestCode == 2 && data != null) {
            CommandString commandString = (CommandString) data.getSerializableExtra("result");
            Log.i("自定义打印TAG", commandString.getZhiLingValue());
            addYiBiaoPian(commandString);

            String bleString = (String) SPUtils.getParam(DashboardActivity.this, "Ble_String", "");
            if (!"".equals(bleString)) {
                SPUtils.setParam(DashboardActivity.this, "Ble_String", bleString + commandString.getZhiLingValue());

            } else {
                if (!commandString_Ble.contains(commandString.getZhiLingValue())) {
                    commandString_Ble.add(commandString.getZhiLingValue());
                }
            }
            // The Wi‑Fi loop reads the command set again on every tick, so posting it now sends
            // the new code without waiting a full second.
            if (MyApplication.isWifiType) {
                mHandler.removeCallbacks(mQueueWifiCommands);
                mHandler.post(mQueueWifiCommands);
            }
        }
    }

    /**
     * Routes the gauge to the fragment of the selected page by mapping the position to its key:
     * pages {1, 3} with mCurrentIndex 1 give key 3 and threeDashBoardFragment. The fragment field
     * for that key must already have been created by initView or initFragment.
     */
    private void addYiBiaoPian(CommandString commandString) {
        //根据key 添加到哪个页面
        //显示
        Log.d("自定义打印TAG", commandString.getZhiLingValue());
        Log.d("自定义打印TAG", commandString.getBoardType() + "");
        if (mFragmentList.keyAt(mCurrentIndex) == 1) {
            oneDashBoardFragment.addBiao(commandString);
        }
        if (mFragmentList.keyAt(mCurrentIndex) == 2) {
            twoDashBoardFragment.addBiao(commandString);
        }
        if (mFragmentList.keyAt(mCurrentIndex) == 3) {
            threeDashBoardFragment.addBiao(commandString);
        }
    }

    /**
     * Marks this dashboard as the active screen in the shared MyApplication flags and clears the
     * others; both queue runnables check YiBIaoPanOne before doing anything. It then binds
     * ObdGatewayService over Wi‑Fi or Bluetooth and starts polling.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //蓝牙
        MyApplication.YiBIaoPanOne = true;
        MyApplication.TripAnalysisKey = false;
        MyApplication.PerformanceTestJiaSu = false;
        MyApplication.RealTiemChart = false;
        MyApplication.RealtimeDatakey = false;
        MyApplication.CarSoninformationkey = false;
        MyApplication.CarShiShiDatakey = false;
        MyApplication.PerformanceTestShache = false;
        MyApplication.DataSelect = false;
        MyApplication.Zhongduankey = false;
        MyApplication.XingChengFenxi = false;
        MyApplication.YiBIaoPanTWO = false;
        MyApplication.YiBIaoPanTHREE = false;
        MyApplication.TripAnalysisKey = false;
        MyApplication.more_data_key = false;

        //wifi

        if (MyApplication.isWifiType) {

            // Binds only when the Wi‑Fi network is connected or connecting; otherwise no new
            // connection is made and polling is not restarted.
            ConnectivityManager conManager = (ConnectivityManager) DashboardActivity.this.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = conManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo.State wifi = networkInfo.getState();
            if (wifi == NetworkInfo.State.CONNECTED || wifi == NetworkInfo.State.CONNECTING) {
                mServiceIntent = new Intent(DashboardActivity.this, ObdGatewayService.class);
                // The new connection is bound before the old one is unbound, so the service keeps
                // at least one binding during the swap.
                ObdGatewayServiceConnection previousConnection = mServiceConnection;
                mServiceConnection = new ObdGatewayServiceConnection();
                bindService(mServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
                if (previousConnection != null) {
                    unbindService(previousConnection);
                }
                if (mServiceConnection != null) {
                    mServiceConnection.setWifiServiceListener(new WifiDataListener() {
                        @Override
                        public void bluStateUpdate(String result) {

                            // Replies containing "NODATA" are dropped; the rest are trimmed and
                            // decoded.
                            if (!result.contains("NODATA")) {
                                analysisData(result.trim());
                            }
                        }

                        @Override
                        public void wificonnectstate() {
                            // Link lost: marks the app disconnected and returns to MainActivity,
                            // clearing the activities above it.
                            MyApplication.isConnect = false;
                            MyApplication.isConnectDuan = true;

                            Intent tem = new Intent(getApplicationContext(), MainActivity.class);
                            tem.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(tem);
                        }
                    });
                    // The command queue is emptied before the loop restarts, so polling begins
                    // from an empty queue.
                    mServiceConnection.clearwifiqueue();//删除命令
                    mHandler.removeCallbacks(mQueueWifiCommands);
                    mHandler.post(mQueueWifiCommands);
                }
            }
        } else {
            mListener = new IPostListener() {
                @Override
                public void stateUpdate(final ObdCommandJob job) {
                    final String cmdName = job.getCommand().getName();
                    String cmdResult = job.getCommand().getFormattedResult();
                    String command_result = StringHandleTool.filterString(cmdResult);
                    String card_value = StringHandleTool.filterString(cmdName);
                    analysisData(card_value + command_result);

                    commandIndex++;
                    if (commandIndex >= commandStr.size()) {
                        commandIndex = 0;
                    }
                    queueBleCommands();
                }

                @Override
                public void connectduan() {
                    // Hops to the UI thread before changing the shared flags and starting
                    // MainActivity.
                    DashboardActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MyApplication.isConnect = false;
                            MyApplication.isConnectDuan = true;

                            Intent tem = new Intent(getApplicationContext(), MainActivity.class);
                            tem.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(tem);
                            if (MainActivity.mOnClickActivityListener != null) {
                                MainActivity.mOnClickActivityListener.onClickActivity(2);
                                MyApplication.connectcoutcontral = true;
                            }
                            // mServiceConnection is read when the runnable runs, so it is
                            // whichever connection is current at that moment.
                            mServiceConnection.stopSocketziyuan();
                        }
                    });
                }
            };

            // Bluetooth is required: a missing or disabled adapter clears preRequisites and skips
            // binding.
            final BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (mBluetoothAdapter == null) {
                preRequisites = false;
            } else {
                if (!mBluetoothAdapter.isEnabled()) {
                    preRequisites = false;
                }

                if (preRequisites) {
                    mServiceIntent = new Intent(this, ObdGatewayService.class);
                    ObdGatewayServiceConnection previousConnection = mServiceConnection;
                    mServiceConnection = new ObdGatewayServiceConnection();
                    mServiceConnection.setServiceListener(mListener);
                    bindService(mServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
                    if (previousConnection != null) {
                        unbindService(previousConnection);
                    }
                }
                // The first job is queued 500 ms later whenever any connection exists, new or from
                // an earlier resume; later jobs come from stateUpdate.
                if (mServiceConnection != null) {
                    mHandler.removeCallbacks(mQueueBleCommands);
                    mHandler.postDelayed(mQueueBleCommands, 500);
                }
            }
        }


    }

    /**
     * Decodes one reply and posts gauge updates; strings of 4 characters or fewer are ignored. The
     * dashboard decoder is tried first, and if it returns null the live-data decoder may yield
     * several readings. A value of "--" gives an empty UpDataBean. A bean with a pointer value has
     * it truncated toward zero, so "37.8" becomes "37" and "-2.5" becomes "-2", and is then posted
     * on EventBus; beans without one are not posted.
     */
    private void analysisData(String content) {
        String recivedstr = StringHandleTool.filterString(content);
        if (recivedstr.length() > 4) {
            String mode = recivedstr.substring(0, 4);
            DataStreamModel model = DashBoardTool.calculationDashBoardPidResult(recivedstr);
            // PIDs the dashboard's own decoder doesn't know go through the live data decoder
            List<DataStreamModel> models = model != null ? Collections.singletonList(model) : DataStreamTool.calculationPidResult(recivedstr);
            for (DataStreamModel m : models) {
                UpDataBean bean = m.getValue().equals("--") ? new UpDataBean()
                        : DashBoardTool.dataShowOnDashBoardHandle(this, m.getCode(), Double.parseDouble(m.getValue()), m.getMark());
                // the pointer may come as decimal text; the gauges animate whole steps
                if (bean.getUp_Press() != null) {
                    bean.setUp_Press(String.valueOf((int) Double.parseDouble(bean.getUp_Press())));
                    EventBus.getDefault().post(bean);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Restores the flag cleared in onCreate, then saves the page set and the default commands
        // before the service is unbound.
        MyApplication.isSendDefault = true;
        saveLocation();
        saveCommandString();
        EventBus.getDefault().unregister(this);

        if (mServiceConnection != null) {
            unbindService(mServiceConnection);
        }
        // Adds an entry with value "%" and the history_kong label to listCommand before storing it
        // under "more_yi_bia_history"; within this class that is the only entry ever added.
        CommandString commandString = new CommandString();
        commandString.setZhiLingName(getString(R.string.history_kong));
        commandString.setZhiLingValue("%");
        listCommand.add(commandString);

        SPUtils.putCommandHistory("more_yi_bia_history", DashboardActivity.this, listCommand);

    }

    /**
     * Collects the deduplicated default codes in saveCommandString; starts empty.
     */
    String CommandStringConnect = new String();

    /**
     * Stores the default list only when nothing is stored yet, joining codes without separators:
     * [010D, 010C, 010D] is stored as "010D010C", which the queue methods split back into
     * 4-character codes.
     */
    private void saveCommandString() {
        String bleString = (String) SPUtils.getParam(DashboardActivity.this, "Ble_String", "");
        if ("".equals(bleString)) {
            for (int i = 0; i < getRemoveList(commandString_Ble).size(); i++) {
                CommandStringConnect = CommandStringConnect + getRemoveList(commandString_Ble).get(i);
            }
            SPUtils.setParam(DashboardActivity.this, "Ble_String", CommandStringConnect);
        }
    }

    /**
     * Removes duplicates while keeping first-occurrence order; returns a new list and leaves the
     * input unchanged.
     */
    private static List<String> getRemoveList(List<String> list) {
        List<String> result = new ArrayList<>();
        for (Object str : list) {
            if (!result.contains(str)) {
                result.add((String) str);
            }
        }
        return result;
    }


    /**
     * Maps the remaining page names back to the "one@two#three" flag string, whatever their order:
     * names [three_view, one_view] give "true@false#true". With no pages or unrecognised names,
     * the string read in initView is stored unchanged.
     */
    private void saveLocation() {
        if (fragmentBeanSize.size() == 3) {
            keyViewString = "true@true#true";
        }
        if (fragmentBeanSize.size() == 2) {
            if (fragmentBeanSize.get(0).getFragmentName().equals("one_view") && fragmentBeanSize.get(1).getFragmentName().equals("two_view")) {
                keyViewString = "true@true#false";
            }
            if (fragmentBeanSize.get(0).getFragmentName().equals("one_view") && fragmentBeanSize.get(1).getFragmentName().equals("three_view")) {
                keyViewString = "true@false#true";
            }

            if (fragmentBeanSize.get(0).getFragmentName().equals("two_view") && fragmentBeanSize.get(1).getFragmentName().equals("one_view")) {
                keyViewString = "true@true#false";
            }
            if (fragmentBeanSize.get(0).getFragmentName().equals("two_view") && fragmentBeanSize.get(1).getFragmentName().equals("three_view")) {
                keyViewString = "false@true#true";
            }

            if (fragmentBeanSize.get(0).getFragmentName().equals("three_view") && fragmentBeanSize.get(1).getFragmentName().equals("one_view")) {
                keyViewString = "true@false#true";
            }
            if (fragmentBeanSize.get(0).getFragmentName().equals("three_view") && fragmentBeanSize.get(1).getFragmentName().equals("two_view")) {
                keyViewString = "false@true#true";
            }
        }
        if (fragmentBeanSize.size() == 1) {
            if (fragmentBeanSize.get(0).getFragmentName().equals("one_view")) {
                keyViewString = "true@false#false";
            }
            if (fragmentBeanSize.get(0).getFragmentName().equals("two_view")) {
                keyViewString = "false@true#false";
            }
            if (fragmentBeanSize.get(0).getFragmentName().equals("three_view")) {
                keyViewString = "false@false#true";
            }
        }
        Log.i("自定义打印TAG", keyViewString);
        SPUtils.setParam(DashboardActivity.this, "fragment_size", keyViewString);
    }


    /**
     * Any key, not only back, sets key_can_save before the normal key handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MyApplication.key_can_save = true;
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Filled only in onDestroy, just before it is stored.
     */
    List<CommandString> listCommand = new ArrayList<>();


}
