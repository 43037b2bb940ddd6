package com.belnoro.neutral_obd.activity;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.app.MyApplication;
import com.belnoro.neutral_obd.checkbean.CheckItemBean;
import com.belnoro.neutral_obd.eventbus.FirstEvent;
import com.belnoro.neutral_obd.module.home.activity.MainActivity;
import com.belnoro.neutral_obd.module.menu.activity.HelpActivity;
import com.belnoro.neutral_obd.service.IPostListener;
import com.belnoro.neutral_obd.service.MyCommand;
import com.belnoro.neutral_obd.service.ObdCommandJob;
import com.belnoro.neutral_obd.service.ObdGatewayService;
import com.belnoro.neutral_obd.service.ObdGatewayServiceConnection;
import com.belnoro.neutral_obd.utils.SPUtils;
import com.belnoro.neutral_obd.wifiutils.WifiDataListener;
import com.wang.avi.AVLoadingIndicatorView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 故障诊断界面
 */
public class DiagnosisAcitvity extends BaseActivity implements View.OnClickListener {

    private ImageView imageViewBackDiagnosis;
    private TextView textViewScan;
    private TextView textViewPCode;
    private TextView textViewCCode;
    private TextView textViewBCode;
    private TextView textViewUCode;
    /**
     * Each system row has an icon and a loading indicator in the same place. A scan or rescan
     * hides the five icons and shows the five indicators; a summary shows the icons again with a
     * result image and hides the indicators.
     */
    private ImageView imageViewDongli;
    private ImageView imageViewDipan;
    private ImageView imageViewCheshen;
    private ImageView imageViewXinhao;
    private ImageView imageViewQita;
    private AVLoadingIndicatorView avi;
    private AVLoadingIndicatorView aviDipan;
    private AVLoadingIndicatorView aviCheshen;
    private AVLoadingIndicatorView aviXinhaoxitong;
    private AVLoadingIndicatorView aviQita;
    /**
     * Score text. The score animation writes random values here until a summary or a clear result
     * writes the final number.
     */
    private TextView textViewFenshu;
    private TextView textViewScanning;
    private ConstraintLayout layoutQingchuguzhangma;
    /**
     * scanning and layoutScan take turns: scan and clear show scanning with a status text, and
     * every result path hides it and shows layoutScan again. The five row layouts open the code
     * list for their letter.
     */
    private ConstraintLayout donglixitongLayout, dipanxitongLayout, cheshenxitongLayout, xinhaoxitongLayout, qitaxitongLayout, scanning;
    /**
     * Five star images. TWOThread moves a single starsy star along them while busy, and the
     * summary sets them from the score.
     */
    private ImageView imageViewStarone;
    private ImageView imageViewStartwo;
    private ImageView imageViewStarthree;
    private ImageView imageViewStarfour;
    private ImageView imageViewStarfive;

    private ConstraintLayout layoutScan;

    /**
     * Per-scan completion flags, static, so every instance and any other class share them. Indexes
     * 0, 1 and 2 turn true when the 03, 07 and 0A step of the current scan is answered, and the
     * summary draws only when all three are true; the scan button sets them back to false.
     */
    public static boolean[] dataGet = {false, false, false, false};
    /**
     * Completion flags for the clear flow. The clear button resets them, the 03, 07 and 0A
     * handlers set them, and the clean result is shown once indexes 0 to 2 are all true.
     */
    public static boolean[] dataQingchu = {false, false, false, false};
    /**
     * Channel read from the "isexist" preference: the exact value "wifi" selects the Wi-Fi path
     * and any other value the Bluetooth path. onCreate, onResume and the scan button re-read it,
     * while the system-row clicks use the last value read.
     */
    String qudao;

    /*判断连接预连接蓝牙*/
    private boolean preRequisites = true;
    /*数据*/
    private IPostListener mListener = null;
    //服务连接
    private ObdGatewayServiceConnection mServiceConnection = null;
    //服务和连接的意图
    private Intent mServiceIntent = null;
    //蓝牙命令
    MyCommand commanddangqian, commanddongjiezhen;
    //ATDPN 返回的协议号
    private String troubleresulttext = null;
    /**
     * Number of non-empty 03 codes counted for the current scan. It is added to the 07 and 0A
     * counts to make guzhangzongshu and is zeroed by the scan button.
     */
    private int guzhanmageshu = 0;
    /**
     * Bluetooth chain flags. firstInit makes each event queue a 07 job, secondInit makes each
     * event queue a 0A job, and threedInit makes each event try to draw the summary. Each is
     * raised when the step before it finishes and dropped when its own step does.
     */
    boolean firstInit = false;
    boolean secondInit = false;
    boolean threedInit = false;
    /*07 故障码条数*/
    private int guzhangmashuzeroseven = 0;
    /*0A 故障码条数*/
    private int guzhangmashuzeroaa = 0;
    /*控制是否清除*/
    private boolean keyqingchu = false;
    /**
     * Run flags for the score animation (ScoreThread) and the star animation (TWOThread); both are cleared
     * when results are shown and when the screen is destroyed.
     */
    private volatile boolean keychangtext = true;
    private volatile boolean keychangtexttwo = true;
    /**
     * Star frame that TWOThread sends next, 1 to 5. mh advances it after drawing each frame and
     * wraps 5 back to 1, so the thread only reads it.
     */
    private int msg_int = 1;


    /**
     * checkItemBeanList gathers every item of a scan. The first, second and three lists hold the
     * 03, 07 and 0A items of the current pass and are emptied by both scan and clear. An empty
     * pass list is what lets a handler mark its step as answered with no codes.
     */
    private List<CheckItemBean> checkItemBeanList = new ArrayList<>();
    private List<CheckItemBean> checkItemBeanListfirst = new ArrayList<>();
    private List<CheckItemBean> checkItemBeanListsecond = new ArrayList<>();
    private List<CheckItemBean> checkItemBeanListthree = new ArrayList<>();
    /**
     * Per-mode lists that the counters and the summary read. Items from the pass lists are added
     * only when contains() does not already find them, and the scan button empties them.
     */
    ArrayList<CheckItemBean> newList = new ArrayList<CheckItemBean>();
    ArrayList<CheckItemBean> newListsecond = new ArrayList<CheckItemBean>();
    ArrayList<CheckItemBean> newListthree = new ArrayList<CheckItemBean>();
    /**
     * Code strings of every item with mItemType 1, gathered when the summary is drawn and then
     * split by first letter into the four lists below. The P, C, B and U lists feed the row counts
     * and are handed to the detail screens as "infoList".
     */
    ArrayList<String> zongzhuangList = new ArrayList<String>();
    ArrayList<String> PList = new ArrayList<String>();
    ArrayList<String> BList = new ArrayList<String>();
    ArrayList<String> CList = new ArrayList<String>();
    ArrayList<String> UList = new ArrayList<String>();


    /*wifi链接代码逻辑*/
    /**
     * 03 已处理，发送 07
     */
    boolean wififirstInit = false;
    /**
     * 07 已处理，发送 0A
     */
    boolean wifisecondInit = false;
    /**
     * 0A 已处理，汇总结果
     */
    boolean wifithreedInit = false;
    boolean wififouthInit = false;
    boolean wifififthInit = false;
    boolean wifisixth = false;
    boolean wifiseventh = false;

    /**
     * 允许处理03数据
     */
    private boolean keychange = false;
    /**
     * 允许处理07数据
     */
    private boolean keyzeroseven = false;
    /**
     * 允许处理0A数据
     */
    private boolean keyzeroaa = false;
    /**
     * 允许汇总结果
     */
    private boolean keyzouzhuang = false;
    /**
     * 判断是否是第一次接受03的数据
     */
    private boolean keychangetitle = false;
    /**
     * 判断是否是第一次接受07的数据
     */
    private boolean keyzeroseventitle = false;
    /**
     * 判断是否是第一次接受0A的数据
     */
    private boolean keyzeroaatitle = false;
    private boolean keyothertitle = false;
    /*wifi相关的数据*/
    /**
     * 允许处理03数据
     */
    private boolean wifikeychange = false;
    /**
     * 允许处理07数据
     */
    private boolean wifikeyzeroseven = false;
    /**
     * 允许处理0A数据
     */
    private boolean wifikeyzeroaa = false;
    private boolean wifikeyother = false;
    /**
     * 判断是否是第一次接受03的数据
     */
    private boolean wifikeychangetitle = false;
    /**
     * 判断是否是第一次接受07的数据
     */
    private boolean wifikeyzeroseventitle = false;
    /**
     * 判断是否是第一次接受0A的数据
     */
    private boolean wifikeyzeroaatitle = false;
    private boolean wifikeyothertitle = false;

    private int guzhangzongshu;//获取故障码总数

    /**
     * Set from the last attached fragment that implements MainActivity.OnClickActivityListener;
     * the Bluetooth disconnect callback notifies it with 2.
     */
    private MainActivity.OnClickActivityListener mOnClickActivityListener;
    /**
     * 扫描开始后延时打开各项解析开关
     */
    private Runnable runnablekai = new Runnable() {
        // Runs 8.5 s after a scan starts. Until then the 03, 07 and 0A parsers skip their codes
        // and the summary with codes stays closed, so only replies without codes can complete a
        // step early. The title flags make the first reply of each mode add one empty DTC header
        // item, and keyzouzhuang lets the summary with codes be drawn once.
        @Override
        public void run() {
            //这里全部置为真
            keyzouzhuang = true;
            wifikeyzeroseven = true;
            keychangetitle = true;
            keyzeroseventitle = true;
            keyzeroaatitle = true;
            keyothertitle = true;
            keychange = true;
            keyzeroseven = true;
            keyzeroaa = true;
            wifikeychangetitle = true;
            wifikeychange = true;
            wifikeyzeroseventitle = true;
            wifikeyzeroaatitle = true;
            wifikeyzeroaa = true;

        }
    };


    /**
     * Built in a field initializer, so it uses the looper of the thread that creates the activity,
     * the main one. Its callback handles no message; it serves only to post and cancel the
     * runnables of this class.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
            }
            return false;
        }
    });


    private Runnable mQueueCommands = new Runnable() {
        @Override
        public void run() {
            // Each tick queues one round of Bluetooth jobs and reposts itself one second later,
            // but only while MyApplication.Diagnosiskey is true. The first tick that finds it
            // false ends the loop until onResume or the scan button posts it again.
            if (MyApplication.Diagnosiskey) {
                updateQueue();
                mHandler.postDelayed(mQueueCommands, 1000);
            }
        }
    };
    /*wifi获取数据用*/
    private Runnable mQueuewifiCommands = new Runnable() {
        @Override
        public void run() {
            // Wi-Fi loop. It queues a round of raw commands only while the connection reports
            // isRunning, yet keeps rescheduling every second as long as a connection object exists
            // and Diagnosiskey is true, so sending starts as soon as the service runs.
            if (MyApplication.Diagnosiskey) {
                if (mServiceConnection != null) {
                    if (mServiceConnection.isRunning()) {
                        queuewifiCommands();
                    }
                    if (mHandler != null)
                        mHandler.postDelayed(mQueuewifiCommands, 1000);
                }
            }
        }
    };

    /**
     * Queues five jobs in this order: protocol query atdpn, 01 01, fault read 03, 01 0D and 01 05.
     * Asking atdpn on every round refreshes troubleresulttext ahead of the 03 reply that the
     * parsers read with it. Nothing is queued without a connection.
     */
    private void updateQueue() {
        /*添加到蓝牙命令*/
        if (mServiceConnection != null) {
            MyCommand atdpn = new MyCommand("atdpn");
            MyCommand status = new MyCommand("01 01");
            //故障码
            MyCommand gzm = new MyCommand("03");
            MyCommand CURRENT_SPEED = new MyCommand("01 0D");
            MyCommand COOLANT_TEMP = new MyCommand("01 05");
            mServiceConnection.addJobToQueue(new ObdCommandJob(atdpn));
            mServiceConnection.addJobToQueue(new ObdCommandJob(status));
            mServiceConnection.addJobToQueue(new ObdCommandJob(gzm));
            mServiceConnection.addJobToQueue(new ObdCommandJob(CURRENT_SPEED));
            mServiceConnection.addJobToQueue(new ObdCommandJob(COOLANT_TEMP));
        }
    }

    /**
     * 添加wifi命令集
     */
    private void queuewifiCommands() {
        // Wi-Fi counterpart of updateQueue with the same five requests as raw text, each ended by
        // a carriage return so the adapter treats it as one command line.
        final String atdpn = "atdpn\r";
        final String current_go = "01 01\r";
        final String TROUBLE_CODES = "03\r";
        final String CURRENT_SPEED = "01 0D\r";
        final String CURRENT_TEMPERATURE_COOLING = "01 05\r";
        if (mServiceConnection != null) {
            mServiceConnection.addwifiDataToQueue(atdpn);
            mServiceConnection.addwifiDataToQueue(current_go);
            mServiceConnection.addwifiDataToQueue(TROUBLE_CODES);
            mServiceConnection.addwifiDataToQueue(CURRENT_SPEED);
            mServiceConnection.addwifiDataToQueue(CURRENT_TEMPERATURE_COOLING);
        }

    }

    private final Random mGenerator = new Random();


    /**
     * Inflates the screen and, when the flag for the saved channel (keywifitongxin for Wi-Fi,
     * connectedkey otherwise) is false, shows the not-connected dialog at once. Binding and
     * polling wait for onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnosis);
        getSupportActionBar().hide();
        initView();
        // getParam returns an Object, cast to String here; the default for a missing key is passed
        // as the third argument.
        qudao = (String) SPUtils.getParam(DiagnosisAcitvity.this, "isexist", "");
        if (qudao.equals("wifi")) {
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
     * Binds ObdGatewayService for the stored channel and starts that channel's polling loop. A new
     * connection object is created and bound on every resume, and the one bound before it is
     * unbound.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Kept so that, once a new connection is made below, the one bound on an earlier resume
        // can be unbound. If no new one is made, this equals the current field and stays bound.
        ObdGatewayServiceConnection oldConnection = mServiceConnection;
        //判断渠道
        qudao = (String) SPUtils.getParam(DiagnosisAcitvity.this, "isexist", "");
        if (qudao.equals("wifi")) {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo.State wifiState = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
            // Binding happens only when the Wi-Fi network is connected or connecting. Otherwise
            // mServiceConnection keeps whatever an earlier resume stored, and no Wi-Fi loop is
            // started.
            if (wifiState == NetworkInfo.State.CONNECTED || wifiState == NetworkInfo.State.CONNECTING) {
                mServiceIntent = new Intent(DiagnosisAcitvity.this, ObdGatewayService.class);
                mServiceConnection = new ObdGatewayServiceConnection();
                bindService(mServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
                if (null != mServiceConnection) {

                    // Wi-Fi replies arrive as text through this listener instead of through
                    // EventBus. analysisData then picks the chain step by the content of the text.
                    mServiceConnection.setWifiServiceListener(new WifiDataListener() {
                        @Override
                        public void wificonnectstate() {

                        }

                        @Override
                        public void bluStateUpdate(String wifidatastring) {
                            // replaceAll with \\s* removes every run of whitespace, so a reply
                            // such as "43 01 33" reaches analysisData as "430133". The parsers
                            // count characters in fours and need the text packed.
                            final String datastring = wifidatastring.replaceAll("\\s*", "");
                            analysisData(datastring.trim());
                            Log.i("wififif", wifidatastring);
                        }
                    });
                    // Stale queued commands are dropped and any pending tick is removed before
                    // posting, so only one Wi-Fi loop runs even after repeated resumes.
                    mServiceConnection.clearwifiqueue();
                    mHandler.removeCallbacks(mQueuewifiCommands);
                    mHandler.post(mQueuewifiCommands);

                }
            }
        } else {
            // Bluetooth results are re-sent on EventBus as FirstEvent(command name, formatted
            // result). onEventMainThread picks them up, so parsing happens on the main thread.
            mListener = new IPostListener() {
                @Override
                public void stateUpdate(ObdCommandJob job) {
                    // The command name becomes the event key that onEventMainThread compares with
                    // "atdpn", "03", "07" and "0A".
                    String key = job.getCommand().getName();
                    String msg = job.getCommand().getFormattedResult();
                    EventBus.getDefault().post(new FirstEvent(key, msg));

                }

                @Override
                public void connectduan() {
                    // On a lost connection the attached fragment, if any, is told with 2 and
                    // MyApplication.connectcoutcontral is set; then stopSocketziyuan is called on
                    // the connection. That call runs whether or not a fragment listener exists.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mOnClickActivityListener != null) {
                                mOnClickActivityListener.onClickActivity(2);
                                MyApplication.connectcoutcontral = true;
                            }
                            mServiceConnection.stopSocketziyuan();
                        }
                    });
                }

            };
            /*判断蓝牙连接基本状态*/
            final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            // With no adapter, or with Bluetooth off, nothing is bound or polled. The check is made
            // again on every resume.
            preRequisites = true;
            if (adapter == null) {
                preRequisites = false;
            } else if (!adapter.isEnabled()) {
                preRequisites = false;
            }
            if (preRequisites) {
                mServiceIntent = new Intent(DiagnosisAcitvity.this, ObdGatewayService.class);
                mServiceConnection = new ObdGatewayServiceConnection();
                mServiceConnection.setServiceListener(mListener);
                bindService(mServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
            }

            // When Bluetooth was off, no new connection is made above, but a connection kept from
            // an earlier resume still gets its polling loop restarted here.
            if (null != mServiceConnection) {
                mHandler.removeCallbacks(mQueueCommands);
                mHandler.post(mQueueCommands);
            }
        }
        // Unbinding the replaced connection only after the new bind keeps a single binding per
        // resume. The identity check leaves a kept connection bound.
        if (oldConnection != null && oldConnection != mServiceConnection) {
            unbindService(oldConnection);
        }
        // Diagnosiskey must be true for both polling runnables to reschedule. The other
        // MyApplication screen flags listed here are cleared at the same time.
        MyApplication.MainActivitykey = false;
        MyApplication.Diagnosiskey = true;
        MyApplication.PerformanceTestJiaSu = false;
        MyApplication.RealTiemChart = false;
        MyApplication.RealtimeDatakey = false;
        MyApplication.ShouyeTwoXinxi = false;
        MyApplication.TripAnalysisKey = false;
        MyApplication.more_data_key = false;
    }

    AlertDialog dialog_unConnected;
    private ConstraintLayout layoutQuding;
    private ConstraintLayout layoutQuxiao;

    /**
     * 未链接ECU
     */
    private void showDisDialog() {
        // Builds a new dialog from dialog_unconnect on every call. The layout_queding area only
        // closes it; layout_quxiao closes it and opens HelpActivity.
        dialog_unConnected = new AlertDialog.Builder(DiagnosisAcitvity.this).setView(LayoutInflater.from
                (DiagnosisAcitvity.this).inflate(R.layout.dialog_unconnect, null)).show();
        dialog_unConnected.getWindow().setBackgroundDrawableResource(R.drawable.dialogbg);
        layoutQuding = (ConstraintLayout) dialog_unConnected.findViewById(R.id.layout_queding);
        layoutQuxiao = (ConstraintLayout) dialog_unConnected.findViewById(R.id.layout_quxiao);

        Display d = DiagnosisAcitvity.this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog_unConnected.getWindow().getAttributes();
        // Width is 80 % of the display width, e.g. a 1080 px display gives (int) 864.0 = 864 px;
        // the cast drops any fraction.
        p.width = (int) (d.getWidth() * 0.8);
        dialog_unConnected.getWindow().setAttributes(p);
        layoutQuding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_unConnected.dismiss();
            }
        });
        layoutQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_unConnected.dismiss();
                Intent intent = new Intent(DiagnosisAcitvity.this, HelpActivity.class);
                startActivity(intent);

            }
        });
    }

    /**
     * A fragment that does not implement OnClickActivityListener throws ClassCastException, which
     * is swallowed, so the field keeps the last fragment that did implement it.
     */
    @Override
    public void onAttachFragment(Fragment childFragment) {
        try {
            mOnClickActivityListener = (MainActivity.OnClickActivityListener) childFragment;
        } catch (Exception e) {
        }
        super.onAttachFragment(childFragment);
    }

    /**
     * Looks up every view and routes the five rows, the clear area, the back arrow and the scan
     * area to onClick.
     */
    private void initView() {
        textViewFenshu = (TextView) findViewById(R.id.textView_fenshu);
        imageViewBackDiagnosis = (ImageView) findViewById(R.id.imageView_back_diagnosis);
        textViewScan = (TextView) findViewById(R.id.textView_scan);
        layoutQingchuguzhangma = (ConstraintLayout) findViewById(R.id.layout_qingchuguzhangma);
        donglixitongLayout = (ConstraintLayout) findViewById(R.id.donglixitong_layout);
        dipanxitongLayout = (ConstraintLayout) findViewById(R.id.dipanxitong_layout);
        cheshenxitongLayout = (ConstraintLayout) findViewById(R.id.cheshenxitong_layout);
        xinhaoxitongLayout = (ConstraintLayout) findViewById(R.id.xinhaoxitong_layout);
        qitaxitongLayout = (ConstraintLayout) findViewById(R.id.qitaxitong_layout);
        textViewPCode = (TextView) findViewById(R.id.textView_p_code);
        textViewCCode = (TextView) findViewById(R.id.textView_c_code);
        textViewBCode = (TextView) findViewById(R.id.textView_b_code);
        textViewUCode = (TextView) findViewById(R.id.textView_u_code);
        imageViewDongli = (ImageView) findViewById(R.id.imageView_dongli);
        avi = (AVLoadingIndicatorView) findViewById(R.id.avi);
        imageViewDipan = (ImageView) findViewById(R.id.imageView_dipan);
        aviDipan = (AVLoadingIndicatorView) findViewById(R.id.avi_dipan);
        imageViewCheshen = (ImageView) findViewById(R.id.imageView_cheshen);
        aviCheshen = (AVLoadingIndicatorView) findViewById(R.id.avi_cheshen);
        imageViewXinhao = (ImageView) findViewById(R.id.imageView_xinhao);
        aviXinhaoxitong = (AVLoadingIndicatorView) findViewById(R.id.avi_xinhaoxitong);
        imageViewQita = (ImageView) findViewById(R.id.imageView_qita);
        aviQita = (AVLoadingIndicatorView) findViewById(R.id.avi_qita);
        textViewScanning = (TextView) findViewById(R.id.textView_scanning);
        imageViewStarone = (ImageView) findViewById(R.id.imageView_Starone);
        imageViewStartwo = (ImageView) findViewById(R.id.imageView_Startwo);
        imageViewStarthree = (ImageView) findViewById(R.id.imageView_Starthree);
        imageViewStarfour = (ImageView) findViewById(R.id.imageView_Starfour);
        imageViewStarfive = (ImageView) findViewById(R.id.imageView_Starfive);
        donglixitongLayout.setOnClickListener(this);
        dipanxitongLayout.setOnClickListener(this);
        cheshenxitongLayout.setOnClickListener(this);
        xinhaoxitongLayout.setOnClickListener(this);
        qitaxitongLayout.setOnClickListener(this);
        layoutQingchuguzhangma.setOnClickListener(this);
        imageViewBackDiagnosis.setOnClickListener(this);
        layoutScan = (ConstraintLayout) findViewById(R.id.layout_scan);
        scanning = (ConstraintLayout) findViewById(R.id.scanning);
        layoutScan.setOnClickListener(this);
    }

    /**
     * Dispatches on the clicked view id. The scan area starts or repeats a scan, the clear area
     * sends the clear command, the five rows open the code list for their letter, and the back
     * arrow finishes the screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //点击开始扫描
            case R.id.layout_scan:
                // The channel is re-read on each scan click, so a change to the preference takes
                // effect without reopening the screen. Scanning needs the matching connected flag;
                // otherwise only the dialog is shown and no state is reset.
                qudao = (String) SPUtils.getParam(DiagnosisAcitvity.this, "isexist", "");
                if (qudao.equals("wifi")) {
                    if (MyApplication.keywifitongxin) {
                        // The button text picks the case. kaishisaomiao means the first scan,
                        // where both animation flags still hold their initial true. Any other text
                        // skips the view changes, but the reset below still runs.
                        if (textViewScan.getText().equals(getString(R.string.kaishisaomiao))) {
                            layoutScan.setVisibility(View.GONE);
                            scanning.setVisibility(View.VISIBLE);
                            textViewScanning.setText(getString(R.string.zhengzaisaomiao));
                            imageViewDongli.setVisibility(View.GONE);
                            imageViewDipan.setVisibility(View.GONE);
                            imageViewCheshen.setVisibility(View.GONE);
                            imageViewXinhao.setVisibility(View.GONE);
                            imageViewQita.setVisibility(View.GONE);
                            avi.setVisibility(View.VISIBLE);
                            aviDipan.setVisibility(View.VISIBLE);
                            aviCheshen.setVisibility(View.VISIBLE);
                            aviXinhaoxitong.setVisibility(View.VISIBLE);
                            aviQita.setVisibility(View.VISIBLE);
                            new ScoreThread().start();
                            new TWOThread().start();

                        } else if (textViewScan.getText().equals(getString(R.string.chongxinsaomiao))) {
                            // chongxinsaomiao means a repeat: the last counts and the clear area
                            // are hidden as well, and both animation flags are set back to true
                            // before the threads start, since the last result cleared them.
                            avi.setVisibility(View.VISIBLE);
                            aviDipan.setVisibility(View.VISIBLE);
                            aviCheshen.setVisibility(View.VISIBLE);
                            aviXinhaoxitong.setVisibility(View.VISIBLE);
                            aviQita.setVisibility(View.VISIBLE);
                            textViewPCode.setVisibility(View.GONE);
                            textViewBCode.setVisibility(View.GONE);
                            textViewCCode.setVisibility(View.GONE);
                            textViewUCode.setVisibility(View.GONE);
                            imageViewDongli.setVisibility(View.GONE);
                            imageViewDipan.setVisibility(View.GONE);
                            imageViewCheshen.setVisibility(View.GONE);
                            imageViewXinhao.setVisibility(View.GONE);
                            imageViewQita.setVisibility(View.GONE);
                            layoutScan.setVisibility(View.GONE);
                            scanning.setVisibility(View.VISIBLE);
                            textViewScanning.setText(getString(R.string.zhengzaisaomiao));
                            keychangtext = true;
                            keychangtexttwo = true;
                            new ScoreThread().start();
                            new TWOThread().start();
                            layoutQingchuguzhangma.setVisibility(View.GONE);

                        }
                        // From here the reset is the same for both cases: queued commands are
                        // dropped, all per-scan lists and counters are emptied and the completion
                        // flags are set back, so results from an earlier scan cannot complete this
                        // one.
                        if (mServiceConnection != null) {
                            mServiceConnection.clearwifiqueue();
                        }
                        keyzouzhuang = false;
                        keyqingchu = false;
                        dataGet[0] = false;
                        dataGet[1] = false;
                        dataGet[2] = false;
                        dataGet[3] = false;
                        checkItemBeanList.clear();
                        checkItemBeanListfirst.clear();
                        checkItemBeanListsecond.clear();
                        checkItemBeanListthree.clear();
                        newList.clear();
                        newListsecond.clear();
                        newListthree.clear();
                        zongzhuangList.clear();
                        PList.clear();
                        BList.clear();
                        CList.clear();
                        UList.clear();
                        guzhanmageshu = 0;
                        guzhangmashuzeroseven = 0;
                        guzhangmashuzeroaa = 0;
                        guzhangzongshu = 0;
                        // runnablekai is rescheduled, not stacked: a second click within 8.5 s
                        // moves the opening of the parse gates to 8.5 s after the latest click.
                        mHandler.removeCallbacks(runnablekai);
                        mHandler.postDelayed(runnablekai, 8500);
                        mHandler.removeCallbacks(mQueuewifiCommands);
                        // One round is queued at once through updateQueue, and the Wi-Fi loop
                        // restarts 500 ms later, after which it keeps its one-second period.
                        updateQueue();
                        mHandler.postDelayed(mQueuewifiCommands, 500);

                    } else {
                        showDisDialog();
                    }
                } else {
                    // Bluetooth scan: the same view changes and reset as the Wi-Fi case, but the
                    // queue is cleared with clearQueue and polling restarts only when a device
                    // address is saved under "mac".
                    if (MyApplication.connectedkey) {
                        if (textViewScan.getText().equals(getString(R.string.kaishisaomiao))) {
                            layoutScan.setVisibility(View.GONE);
                            scanning.setVisibility(View.VISIBLE);
                            textViewScanning.setText(getString(R.string.zhengzaisaomiao));
                            imageViewDongli.setVisibility(View.GONE);
                            imageViewDipan.setVisibility(View.GONE);
                            imageViewCheshen.setVisibility(View.GONE);
                            imageViewXinhao.setVisibility(View.GONE);
                            imageViewQita.setVisibility(View.GONE);
                            avi.setVisibility(View.VISIBLE);
                            aviDipan.setVisibility(View.VISIBLE);
                            aviCheshen.setVisibility(View.VISIBLE);
                            aviXinhaoxitong.setVisibility(View.VISIBLE);
                            aviQita.setVisibility(View.VISIBLE);
                            new ScoreThread().start();
                            new TWOThread().start();

                        } else if (textViewScan.getText().equals(getString(R.string.chongxinsaomiao))) {
                            avi.setVisibility(View.VISIBLE);
                            aviDipan.setVisibility(View.VISIBLE);
                            aviCheshen.setVisibility(View.VISIBLE);
                            aviXinhaoxitong.setVisibility(View.VISIBLE);
                            aviQita.setVisibility(View.VISIBLE);
                            textViewPCode.setVisibility(View.GONE);
                            textViewBCode.setVisibility(View.GONE);
                            textViewCCode.setVisibility(View.GONE);
                            textViewUCode.setVisibility(View.GONE);
                            imageViewDongli.setVisibility(View.GONE);
                            imageViewDipan.setVisibility(View.GONE);
                            imageViewCheshen.setVisibility(View.GONE);
                            imageViewXinhao.setVisibility(View.GONE);
                            imageViewQita.setVisibility(View.GONE);
                            layoutScan.setVisibility(View.GONE);
                            scanning.setVisibility(View.VISIBLE);
                            textViewScanning.setText(getString(R.string.zhengzaisaomiao));
                            keychangtext = true;
                            keychangtexttwo = true;
                            new ScoreThread().start();
                            new TWOThread().start();
                            layoutQingchuguzhangma.setVisibility(View.GONE);

                        }
                        if (mServiceConnection != null) {
                            mServiceConnection.clearQueue();

                        }
                        keyzouzhuang = false;
                        keyqingchu = false;
                        dataGet[0] = false;
                        dataGet[1] = false;
                        dataGet[2] = false;
                        dataGet[3] = false;
                        checkItemBeanList.clear();
                        checkItemBeanListfirst.clear();
                        checkItemBeanListsecond.clear();
                        checkItemBeanListthree.clear();
                        newList.clear();
                        newListsecond.clear();
                        newListthree.clear();
                        zongzhuangList.clear();
                        PList.clear();
                        BList.clear();
                        CList.clear();
                        UList.clear();
                        guzhanmageshu = 0;
                        guzhangmashuzeroseven = 0;
                        guzhangmashuzeroaa = 0;
                        guzhangzongshu = 0;
                        mHandler.removeCallbacks(runnablekai);
                        mHandler.postDelayed(runnablekai, 8500);
                        // With no saved address the state is still reset, but nothing is queued
                        // and the removeCallbacks below is skipped, so a loop already started by
                        // onResume keeps running unchanged.
                        String mac = (String) SPUtils.getParam(DiagnosisAcitvity.this, "mac", "");
                        if (mac != null && !mac.equals("")) {
                            /*发送所有的命令集*/
                            mHandler.removeCallbacks(mQueueCommands);
                            updateQueue();
                            mHandler.postDelayed(mQueueCommands, 500);
                        }
                    } else {
                        showDisDialog();
                    }
                }
                break;
            case R.id.imageView_back_diagnosis:
                finish();
                break;
            //清除故障码
            case R.id.layout_qingchuguzhangma:
                // Opens the 03 gates at once, unlike a scan, so the 03 reply that follows the
                // clear command is parsed without waiting for runnablekai. The clear completion
                // flags start false.
                keychange = true;
                wifikeychange = true;
                wifikeyzeroseven = true;
                wifikeyzeroaa = true;
                dataQingchu[0] = false;
                dataQingchu[1] = false;
                dataQingchu[2] = false;
                dataQingchu[3] = false;
                // The queue is emptied first so the clear command 04 is followed directly by a
                // fresh 03 read. The 03 handling then drives the same 03, 07, 0A chain as a scan,
                // which sets the dataQingchu flags.
                String CLEAR = "04";
                String current_error = "03";
                if (((String) SPUtils.getParam(DiagnosisAcitvity.this, "isexist", "")).equals("wifi")) {
                    if (mServiceConnection != null) {
                        mServiceConnection.clearwifiqueue();
                        mServiceConnection.addwifiDataToQueue(CLEAR + "\r");
                        mServiceConnection.addwifiDataToQueue(current_error + "\r");
                    }
                } else {
                    if (mServiceConnection != null) {
                        mServiceConnection.clearQueue();
                    }
                    MyCommand CLEARcommand = new MyCommand(CLEAR);
                    MyCommand Current_ERROR = new MyCommand(current_error);
                    if (mServiceConnection != null) {
                        mServiceConnection.addJobToQueue(new ObdCommandJob(CLEARcommand));
                        mServiceConnection.addJobToQueue(new ObdCommandJob(Current_ERROR));
                    }
                }
                // Only the pass lists and the letter lists are emptied here; newList,
                // newListsecond, newListthree and zongzhuangList keep their entries until the next
                // scan.
                checkItemBeanListfirst.clear();
                checkItemBeanListsecond.clear();
                checkItemBeanListthree.clear();
                // keyqingchu makes every later result check the dataQingchu flags and show the
                // clean screen once all three are true; it stays true until the next scan resets
                // it.
                keyqingchu = true;
                layoutQingchuguzhangma.setVisibility(View.GONE);
                scanning.setVisibility(View.VISIBLE);
                layoutScan.setVisibility(View.GONE);
                textViewScanning.setText(getString(R.string.zhengzaiqingchu));
                keychangtext = true;
                keychangtexttwo = true;
                new ScoreThread().start();
                new TWOThread().start();
                PList.clear();
                BList.clear();
                CList.clear();
                UList.clear();

                break;

            // Each letter row opens its list only when it holds codes and the channel is
            // connected: P codes go to DiagnosisDynamicActivity, C, B and U codes to
            // ChassisSystemActivity. qudao here is the last value read, not re-read.
            case R.id.donglixitong_layout:
                if (qudao.equals("wifi")) {
                    if (MyApplication.keywifitongxin) {
                        if (PList.size() != 0) {
                            Intent intentP = new Intent(DiagnosisAcitvity.this, DiagnosisDynamicActivity.class);
                            intentP.putStringArrayListExtra("infoList", PList);
                            startActivity(intentP);
                        }
                    } else {
                        showDisDialog();
                    }
                } else {
                    //未连接ECU
                    if (MyApplication.connectedkey) {
                        if (PList.size() != 0) {
                            Intent intentP = new Intent(DiagnosisAcitvity.this, DiagnosisDynamicActivity.class);
                            intentP.putStringArrayListExtra("infoList", PList);
                            startActivity(intentP);
                        }
                    } else {
                        showDisDialog();
                    }
                }

                break;
            case R.id.dipanxitong_layout:
                if (qudao.equals("wifi")) {
                    if (MyApplication.keywifitongxin) {
                        if (CList.size() != 0) {
                            Intent intentC = new Intent(DiagnosisAcitvity.this, ChassisSystemActivity.class);
                            intentC.putStringArrayListExtra("infoList", CList);
                            startActivity(intentC);
                        }
                    } else {
                        showDisDialog();
                    }
                } else {
                    if (MyApplication.connectedkey) {
                        if (CList.size() != 0) {
                            Intent intentC = new Intent(DiagnosisAcitvity.this, ChassisSystemActivity.class);
                            intentC.putStringArrayListExtra("infoList", CList);
                            startActivity(intentC);
                        }
                    } else {
                        showDisDialog();
                    }
                }
                break;
            case R.id.cheshenxitong_layout:
                if (qudao.equals("wifi")) {
                    if (MyApplication.keywifitongxin) {
                        if (BList.size() != 0) {
                            Intent intentB = new Intent(DiagnosisAcitvity.this, ChassisSystemActivity.class);
                            intentB.putStringArrayListExtra("infoList", BList);
                            startActivity(intentB);
                        }
                    } else {
                        showDisDialog();
                    }
                } else {
                    if (MyApplication.connectedkey) {
                        if (BList.size() != 0) {
                            Intent intentB = new Intent(DiagnosisAcitvity.this, ChassisSystemActivity.class);
                            intentB.putStringArrayListExtra("infoList", BList);
                            startActivity(intentB);
                        }
                    } else {
                        showDisDialog();
                    }
                }
                break;
            case R.id.xinhaoxitong_layout:
                if (qudao.equals("wifi")) {
                    if (MyApplication.keywifitongxin) {
                        if (UList.size() != 0) {
                            Intent intentU = new Intent(DiagnosisAcitvity.this, ChassisSystemActivity.class);

                            intentU.putStringArrayListExtra("infoList", UList);
                            startActivity(intentU);
                        }
                    } else {
                        showDisDialog();
                    }
                } else {
                    if (MyApplication.connectedkey) {
                        if (UList.size() != 0) {
                            Intent intentU = new Intent(DiagnosisAcitvity.this, ChassisSystemActivity.class);
                            intentU.putStringArrayListExtra("infoList", UList);
                            startActivity(intentU);
                        }
                    } else {
                        showDisDialog();
                    }
                }
                break;
            // The qitaxitong row opens nothing; it only shows the dialog when the channel is not
            // connected.
            case R.id.qitaxitong_layout:
                if (qudao.equals("wifi")) {
                    if (!MyApplication.keywifitongxin) {
                        showDisDialog();
                    }
                } else {
                    if (!MyApplication.connectedkey) {
                        showDisDialog();
                    }
                }

                break;
            default:
                break;
        }
    }

    /*使用EventBus,写一个方法*/

    public void onEventMainThread(FirstEvent event) {
        // Handles every Bluetooth result posted by the IPostListener. EventBus calls it on the
        // main thread, so each runOnUiThread block below runs right away, before the next step
        // check; that is how a parsed 03 reply sets firstInit in time for the 07 job to be queued
        // in the same event.
        String key = event.getKey();
        String msg = event.getMsg();
        /*故障码命令*/
        String gzmsg = new String();
        Log.i("guzhnnnnn", "故障码返回0::" + key + "LLLL" + msg);
        // Protocol replies: any event from the atdpn job, or any event whose message is exactly
        // one digit 1 to 9 whatever its key, updates troubleresulttext. A bare digit becomes A
        // plus the digit, e.g. "6" gives "A6".
        if (key.equals("atdpn") || msg.equals("1") || msg.equals("2") || msg.equals("3") || msg.equals("4") || msg.equals("5") || msg.equals("6") || msg.equals("7") || msg.equals("8") || msg.equals("9")) {
            if (msg.equals("1")) {
                troubleresulttext = "A1";
            }
            if (msg.equals("2")) {
                troubleresulttext = "A2";
            }
            if (msg.equals("3")) {
                troubleresulttext = "A3";
            }
            if (msg.equals("4")) {
                troubleresulttext = "A4";
            }
            if (msg.equals("5")) {
                troubleresulttext = "A5";
            }
            if (msg.equals("6")) {
                troubleresulttext = "A6";
            }
            if (msg.equals("7")) {
                troubleresulttext = "A7";
            }
            if (msg.equals("8")) {
                troubleresulttext = "A8";
            }
            if (msg.equals("9")) {
                troubleresulttext = "A9";
            }
            // When "command result:" is absent, indexOf returns -1 and the cut starts at index 14
            // (-1 + 15). A two-character result such as "A6" is kept as the protocol. Anything
            // else falls back to the text after the echoed "atdpn". Either way this overwrites the
            // A1–A9 mapping made just above; a reply shorter than the cut keeps that mapping.
            if (msg.length() >= msg.indexOf("command result:") + 15) {
                int result = msg.substring(msg.indexOf("command result:") + 15).toString().trim().length();
                if (result == 2) {
                    troubleresulttext = msg.substring(msg.indexOf("command result:") + 15).toString().trim();
                } else {
                    troubleresulttext = msg.substring(msg.indexOf("atdpn") + 5).trim();
                }
            }
        }
        /*故障码命令*/
        gzmsg = msg.substring(Math.min(msg.indexOf("command result:") + 15, msg.length())).toString().trim().replaceAll("\\s*", "").trim();
        if (key.equals("03") && gzmsg.contains("43")) {
            Log.i("guzhnnnnn", "anim::" + key + "LLLL" + msg);
            String resulttext = new String();
            int fourthreecount = getFourThreeCount(gzmsg, "43");
            // Exactly three "43" markers and no "0:" line labels are read as three replies glued
            // together, with the first two characters after each marker read as a hex count.
            // Example: "4301013343000043000000" splits into "", "010133", "0000", "000000"; the
            // counts 1, 0, 0 keep only the first body, giving "43010133".
            if (fourthreecount == 3 && !gzmsg.contains("0:")) {
                String[] splitmsg = gzmsg.split("43");
                int i1 = Integer.valueOf(splitmsg[1].substring(0, 2), 16);//返回故障码数量
                int i2 = Integer.valueOf(splitmsg[2].substring(0, 2), 16);//返回故障码数量
                int i3 = Integer.valueOf(splitmsg[3].substring(0, 2), 16);//返回故障码数量
                // The 03 count is left to the main-thread task in displaycode, which adds one for
                // each non-empty entry of newList.
                // The eight tests cover every zero/non-zero mix of i1, i2 and i3, so resulttext is
                // always set. Bodies with a count of 0 are dropped, and the rest are joined behind
                // a single "43" so displaycode can cut after the first marker. If all three counts
                // are 0, the reply goes on unchanged.
                if (i1 == 0 && i2 != 0 && i3 != 0) {
                    resulttext = "43" + splitmsg[2] + splitmsg[3];
                }
                if (i1 != 0 && i2 == 0 && i3 != 0) {
                    resulttext = "43" + splitmsg[1] + splitmsg[3];
                }
                if (i1 != 0 && i2 != 0 && i3 == 0) {
                    resulttext = "43" + splitmsg[1] + splitmsg[2];
                }
                if (i1 == 0 && i2 == 0 && i3 != 0) {
                    resulttext = "43" + splitmsg[3];
                }
                if (i1 != 0 && i2 == 0 && i3 == 0) {
                    resulttext = "43" + splitmsg[1];
                }
                if (i1 == 0 && i2 != 0 && i3 == 0) {
                    resulttext = "43" + splitmsg[2];
                }
                if (i1 == 0 && i2 == 0 && i3 == 0) {
                    resulttext = gzmsg;
                }
                if (i1 != 0 && i2 != 0 && i3 != 0) {
                    resulttext = "43" + splitmsg[1] + splitmsg[2] + splitmsg[3];
                }
                displaycode(resulttext);
            } else {
                Log.i("guzhnnnnn", "guolai::" + key + "LLLL" + msg);
                displaycode(gzmsg);
            }

        } else if (gzmsg.contains("NODATA") && key.equals("03")) {
            // A 03 reply with NODATA completes the 03 step for both scan and clear and starts the
            // 07 request, without going through the parsers or their gates.
            firstInit = true;
            dataGet[0] = true;
            dataQingchu[0] = true;
            Log.i("qingchu", "故障码返回1::" + gzmsg + "LLLL");
        }
        // While firstInit is true, every event that reaches this point queues one more 07 job, not
        // only the 03 one. The flag drops when a 07 reply is handled.
        if (firstInit) {
            Log.i("guzhnnnnn", "故障码返回2::" + gzmsg + "LLLL");
            commanddangqian = new MyCommand("07");
            mServiceConnection.addJobToQueue(new ObdCommandJob(commanddangqian));
        }
        // A 07 reply is parsed only when its body starts with the echo "07". NODATA completes the
        // 07 step and moves the chain from 07 to 0A.
        if (key.equals("07") && gzmsg.substring(0, 2).equals("07")) {
            displaycodezeroseven(gzmsg);
        } else if (gzmsg.contains("NODATA") && key.equals("07")) {
            firstInit = false;
            secondInit = true;
            dataGet[1] = true;
            dataQingchu[1] = true;
            Log.i("qingchu", gzmsg + "LLLL");
        }
        // Same repeat rule as for 07: each event queues a 0A job while secondInit is true, until a
        // 0A reply is handled.
        if (secondInit) {
            Log.i("guzhnnnnn", "故障码返回3::" + gzmsg + "LLLL");
            commanddongjiezhen = new MyCommand("0A");
            mServiceConnection.addJobToQueue(new ObdCommandJob(commanddongjiezhen));
        }
        // A 0A reply containing "4A" is parsed. NODATA, or a reply containing "0A7F0A11",
        // completes the 0A step the same way as a reply with no codes.
        if (key.equals("0A") && gzmsg.contains("4A")) {
            displaycodezeroaa(gzmsg);
        } else if ((gzmsg.contains("NODATA") || gzmsg.contains("0A7F0A11")) && key.equals("0A")) {
            Log.i("qingchu", "故障码返回4::" + gzmsg + "LLLL");
            secondInit = false;
            threedInit = true;
            dataGet[2] = true;
            dataQingchu[2] = true;
        }

        // Summary, tried on every event while threedInit is true. It acts only when dataGet[0],
        // [1] and [2] are all true and then clears threedInit; until then it does nothing and is
        // tried again on the next event.
        if (threedInit) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The total is recomputed from the three counters each time, e.g. two 03
                    // codes, one 07 code and no 0A code give 3.
                    guzhangzongshu = guzhanmageshu + guzhangmashuzeroaa + guzhangmashuzeroseven;
                    Log.i("nimei", "bbbb" + threedInit + "::" + dataGet[0] + "::" + dataGet[1] + "::" + dataGet[2] + "##" + guzhangzongshu);
                    if (dataGet[0] && dataGet[1] && dataGet[2]) {
                        // With no codes the clean result is drawn at once, even before runnablekai
                        // has run: every row gets diagnose_icon_yes, the score is 100, every star
                        // is diagnose_icon_starsy and the clear area stays hidden.
                        if (guzhangzongshu == 0) {
                            layoutQingchuguzhangma.setVisibility(View.GONE);
                            imageViewDongli.setImageResource(R.mipmap.diagnose_icon_yes);
                            imageViewDipan.setImageResource(R.mipmap.diagnose_icon_yes);
                            imageViewCheshen.setImageResource(R.mipmap.diagnose_icon_yes);
                            imageViewXinhao.setImageResource(R.mipmap.diagnose_icon_yes);
                            imageViewQita.setImageResource(R.mipmap.diagnose_icon_yes);
                            imageViewDongli.setVisibility(View.VISIBLE);
                            imageViewDipan.setVisibility(View.VISIBLE);
                            imageViewCheshen.setVisibility(View.VISIBLE);
                            imageViewXinhao.setVisibility(View.VISIBLE);
                            imageViewQita.setVisibility(View.VISIBLE);
                            avi.hide();
                            aviCheshen.hide();
                            aviDipan.hide();
                            aviQita.hide();
                            aviXinhaoxitong.hide();
                            textViewFenshu.setText("100");
                            scanning.setVisibility(View.GONE);
                            layoutScan.setVisibility(View.VISIBLE);
                            textViewScan.setText(R.string.chongxinsaomiao);
                            keychangtext = false;
                            keychangtexttwo = false;
                            imageViewStarone.setImageResource(R.mipmap.diagnose_icon_starsy);
                            imageViewStartwo.setImageResource(R.mipmap.diagnose_icon_starsy);
                            imageViewStarthree.setImageResource(R.mipmap.diagnose_icon_starsy);
                            imageViewStarfour.setImageResource(R.mipmap.diagnose_icon_starsy);
                            imageViewStarfive.setImageResource(R.mipmap.diagnose_icon_starsy);
                        } else {
                            // With codes the summary also needs keyzouzhuang, which only
                            // runnablekai sets. If the steps finish before that, threedInit is
                            // still cleared below and this pass draws nothing. keyzouzhuang drops
                            // after drawing, so the result is drawn once per scan.
                            if (keyzouzhuang) {
                                // Five points are taken off per code and the shown score stops at
                                // 0: 3 codes give 85, while 21 codes give -5, shown as "0".
                                int fenShu = 100 - guzhangzongshu * 5;
                                if (fenShu >= 0) {
                                    textViewFenshu.setText(fenShu + "");
                                } else {
                                    textViewFenshu.setText("0");
                                }
                                scanning.setVisibility(View.GONE);
                                layoutScan.setVisibility(View.VISIBLE);
                                textViewScan.setText(R.string.chongxinsaomiao);
                                layoutQingchuguzhangma.setVisibility(View.VISIBLE);
                                //剩下的就是患有故障码的总数，结果
                                for (int i = 0; i < newList.size(); i++) {
                                    // Only items with mItemType 1 are gathered, from the three
                                    // per-mode lists in the order 03, 07, 0A.
                                    if (newList.get(i).mItemType == 1) {
                                        zongzhuangList.add(newList.get(i).mContent);
                                    }
                                }
                                for (int i = 0; i < newListsecond.size(); i++) {
                                    if (newListsecond.get(i).mItemType == 1) {
                                        zongzhuangList.add(newListsecond.get(i).mContent);
                                    }
                                }
                                for (int i = 0; i < newListthree.size(); i++) {
                                    if (newListthree.get(i).mItemType == 1) {
                                        zongzhuangList.add(newListthree.get(i).mContent);
                                    }
                                }
                                // Each code goes to the list of its first letter; a code that
                                // starts with any other letter goes to none, and the four list
                                // sizes become the row counts.
                                for (int i = 0; i < zongzhuangList.size(); i++) {
                                    if (zongzhuangList.get(i).substring(0, 1).equals("P")) {
                                        PList.add(zongzhuangList.get(i));
                                    }
                                    if (zongzhuangList.get(i).substring(0, 1).equals("B")) {
                                        BList.add(zongzhuangList.get(i));
                                    }
                                    if (zongzhuangList.get(i).substring(0, 1).equals("C")) {
                                        CList.add(zongzhuangList.get(i));
                                    }
                                    if (zongzhuangList.get(i).substring(0, 1).equals("U")) {
                                        UList.add(zongzhuangList.get(i));
                                    }
                                }
                                textViewPCode.setVisibility(View.VISIBLE);
                                textViewBCode.setVisibility(View.VISIBLE);
                                textViewCCode.setVisibility(View.VISIBLE);
                                textViewUCode.setVisibility(View.VISIBLE);
                                textViewPCode.setText(PList.size() + "");
                                textViewBCode.setText(BList.size() + "");
                                textViewCCode.setText(CList.size() + "");
                                textViewUCode.setText(UList.size() + "");
                                imageViewDongli.setVisibility(View.VISIBLE);
                                imageViewDipan.setVisibility(View.VISIBLE);
                                imageViewCheshen.setVisibility(View.VISIBLE);
                                imageViewXinhao.setVisibility(View.VISIBLE);
                                imageViewQita.setVisibility(View.VISIBLE);
                                imageViewDongli.setImageResource(R.mipmap.help_icon_rc);
                                imageViewDipan.setImageResource(R.mipmap.help_icon_rc);
                                imageViewCheshen.setImageResource(R.mipmap.help_icon_rc);
                                imageViewXinhao.setImageResource(R.mipmap.help_icon_rc);
                                imageViewQita.setImageResource(R.mipmap.help_icon_rc);
                                avi.hide();
                                aviCheshen.hide();
                                aviDipan.hide();
                                aviQita.hide();
                                aviXinhaoxitong.hide();
                                keyzouzhuang = false;

                                // Stars use the unclamped value: above 80 up to 100 gives five
                                // starsy stars, and each lower band of 20 has one starsy star
                                // fewer, the rest starsg; any negative value gives five starsg
                                // stars. Exactly 0 (20 codes) fits no band, so the stars keep the
                                // last frame the animation drew. Example: 7 codes give 65 and four
                                // starsy stars.
                                int guzhangStar = 100 - guzhangzongshu * 5;
                                if (guzhangStar < 0) {
                                    imageViewStarone.setImageResource(R.mipmap.diagnose_icon_starsg);
                                    imageViewStartwo.setImageResource(R.mipmap.diagnose_icon_starsg);
                                    imageViewStarthree.setImageResource(R.mipmap.diagnose_icon_starsg);
                                    imageViewStarfour.setImageResource(R.mipmap.diagnose_icon_starsg);
                                    imageViewStarfive.setImageResource(R.mipmap.diagnose_icon_starsg);
                                }
                                if (0 < guzhangStar && guzhangStar <= 20) {
                                    imageViewStarone.setImageResource(R.mipmap.diagnose_icon_starsy);
                                    imageViewStartwo.setImageResource(R.mipmap.diagnose_icon_starsg);
                                    imageViewStarthree.setImageResource(R.mipmap.diagnose_icon_starsg);
                                    imageViewStarfour.setImageResource(R.mipmap.diagnose_icon_starsg);
                                    imageViewStarfive.setImageResource(R.mipmap.diagnose_icon_starsg);
                                }
                                if (20 < guzhangStar && guzhangStar <= 40) {
                                    imageViewStarone.setImageResource(R.mipmap.diagnose_icon_starsy);
                                    imageViewStartwo.setImageResource(R.mipmap.diagnose_icon_starsy);
                                    imageViewStarthree.setImageResource(R.mipmap.diagnose_icon_starsg);
                                    imageViewStarfour.setImageResource(R.mipmap.diagnose_icon_starsg);
                                    imageViewStarfive.setImageResource(R.mipmap.diagnose_icon_starsg);
                                }
                                if (40 < guzhangStar && guzhangStar <= 60) {
                                    imageViewStarone.setImageResource(R.mipmap.diagnose_icon_starsy);
                                    imageViewStartwo.setImageResource(R.mipmap.diagnose_icon_starsy);
                                    imageViewStarthree.setImageResource(R.mipmap.diagnose_icon_starsy);
                                    imageViewStarfour.setImageResource(R.mipmap.diagnose_icon_starsg);
                                    imageViewStarfive.setImageResource(R.mipmap.diagnose_icon_starsg);
                                }
                                if (60 < guzhangStar && guzhangStar <= 80) {
                                    imageViewStarone.setImageResource(R.mipmap.diagnose_icon_starsy);
                                    imageViewStartwo.setImageResource(R.mipmap.diagnose_icon_starsy);
                                    imageViewStarthree.setImageResource(R.mipmap.diagnose_icon_starsy);
                                    imageViewStarfour.setImageResource(R.mipmap.diagnose_icon_starsy);
                                    imageViewStarfive.setImageResource(R.mipmap.diagnose_icon_starsg);
                                }
                                if (80 < guzhangStar && guzhangStar <= 100) {
                                    imageViewStarone.setImageResource(R.mipmap.diagnose_icon_starsy);
                                    imageViewStartwo.setImageResource(R.mipmap.diagnose_icon_starsy);
                                    imageViewStarthree.setImageResource(R.mipmap.diagnose_icon_starsy);
                                    imageViewStarfour.setImageResource(R.mipmap.diagnose_icon_starsy);
                                    imageViewStarfive.setImageResource(R.mipmap.diagnose_icon_starsy);
                                }
                                keychangtext = false;
                                keychangtexttwo = false;

                            }
                        }
                        threedInit = false;

                    }


                }
            });

        }
        //清除故障码
        if (keyqingchu) {
            // Clear result, checked after every event while keyqingchu is true. Once
            // dataQingchu[0], [1] and [2] are all true the letter counts are hidden, every row
            // shows diagnose_icon_yes, the score reads 100 with five starsy stars and the
            // animations stop. The button text is left as it was.
            Log.i("fcepp", "bbbb" + keyqingchu + "::" + dataQingchu[0] + "::" + dataQingchu[1] + "::" + dataQingchu[2]);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (dataQingchu[0] && dataQingchu[1] && dataQingchu[2]) {
                        textViewPCode.setVisibility(View.GONE);
                        textViewBCode.setVisibility(View.GONE);
                        textViewCCode.setVisibility(View.GONE);
                        textViewUCode.setVisibility(View.GONE);
                        imageViewDongli.setImageResource(R.mipmap.diagnose_icon_yes);
                        imageViewDipan.setImageResource(R.mipmap.diagnose_icon_yes);
                        imageViewCheshen.setImageResource(R.mipmap.diagnose_icon_yes);
                        imageViewXinhao.setImageResource(R.mipmap.diagnose_icon_yes);
                        imageViewQita.setImageResource(R.mipmap.diagnose_icon_yes);
                        textViewFenshu.setText("100");
                        scanning.setVisibility(View.GONE);
                        layoutScan.setVisibility(View.VISIBLE);
                        keychangtext = false;
                        keychangtexttwo = false;
                        imageViewStarone.setImageResource(R.mipmap.diagnose_icon_starsy);
                        imageViewStartwo.setImageResource(R.mipmap.diagnose_icon_starsy);
                        imageViewStarthree.setImageResource(R.mipmap.diagnose_icon_starsy);
                        imageViewStarfour.setImageResource(R.mipmap.diagnose_icon_starsy);
                        imageViewStarfive.setImageResource(R.mipmap.diagnose_icon_starsy);
                    }

                }
            });
        }
    }


    /**
     * Parses a 0A reply for the stored protocol and records its codes. Protocols 1 to 5 and 6 to
     * 9, each with or without a leading A, use two text layouts; any other troubleresulttext
     * matches neither branch, and the reply is dropped without completing the step.
     */
    private void displaycodezeroaa(String resulttextzeroaa) {
        if (troubleresulttext.equals("A1") || troubleresulttext.equals("A2") || troubleresulttext.equals("A3") || troubleresulttext.equals("A4") || troubleresulttext.equals("A5") || troubleresulttext.equals("1") || troubleresulttext.equals("2") || troubleresulttext.equals("3") || troubleresulttext.equals("4") || troubleresulttext.equals("5")) {
            // Layout for protocols 1 to 5: the text after the first "0A" with every "4A" removed.
            // Example: "0A4A01330000" gives "01330000", the groups "0133" and "0000", and one
            // code, P0133, since "0000" groups are skipped.
            String resulttext = resulttextzeroaa.substring(resulttextzeroaa.indexOf("0A") + 2).replaceAll("4A", "");
            int lengthresulttext = resulttext.length();
            // The first reply after runnablekai adds one empty DTC0A header item when it holds at
            // least one group. The flag drops either way, so later replies add none.
            if (keyzeroaatitle) {
                if (lengthresulttext >= 4) {
                    CheckItemBean itemBean = new CheckItemBean("DTC0A", "", 0);
                    checkItemBeanListthree.add(itemBean);
                    checkItemBeanList.add(itemBean);
                }
                keyzeroaatitle = false;
            }
            //待处理的故障码条数
            int yaochuliguzhangma = lengthresulttext / 4;
            // Codes are taken only while keyzeroaa is open. Both branches of the length test run
            // the same loop with groups = length / 4, so a remainder is ignored: length 10 gives
            // two groups and the last two characters are dropped.
            if (keyzeroaa) {
                if (lengthresulttext % 4 == 0) {
                    Log.i("yaochulide", "::" + yaochuliguzhangma);
                    for (int i = 0; i < yaochuliguzhangma; i++) {
                        String singlequeue = resulttext.substring(i * 4, i * 4 + 4);
                        if (!singlequeue.equals("0000")) {
                            CheckItemBean itemBean = new CheckItemBean("DTC0A", changestringgeshi(singlequeue), 1);
                            checkItemBeanListthree.add(itemBean);
                            checkItemBeanList.add(itemBean);
                        }
                    }
                } else {
                    for (int i = 0; i < yaochuliguzhangma; i++) {
                        String singlequeue = resulttext.substring(i * 4, i * 4 + 4);
                        if (!singlequeue.equals("0000")) {
                            CheckItemBean itemBean = new CheckItemBean("DTC0A", changestringgeshi(singlequeue), 1);
                            checkItemBeanListthree.add(itemBean);
                            checkItemBeanList.add(itemBean);
                        }
                    }
                }
            }
            // The bookkeeping runs once per scan because keyzeroaa closes at its end. New items
            // join newListthree, the non-empty codes of the whole of newListthree are added to
            // guzhangmashuzeroaa, and dataGet[2] with threedInit lets the summary draw.
            // dataQingchu[2] is set only when no 0A item was collected.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (keyzeroaa) {
                        if (checkItemBeanListthree.size() == 0) {
                            dataGet[2] = true;
                            dataQingchu[2] = true;
                            secondInit = false;
                            threedInit = true;
                            keyzeroaa = false;
                        }
                        for (CheckItemBean checkb : checkItemBeanListthree) {
                            if (!newListthree.contains(checkb)) {
                                newListthree.add(checkb);
                            }
                        }
                        for (int i = 0; i < newListthree.size(); i++) {
                            if (!newListthree.get(i).mContent.equals("")) {
                                guzhangmashuzeroaa++;
                            }
                        }
                        dataGet[2] = true;
                        keyzeroaa = false;
                        secondInit = false;
                        threedInit = true;

                    }
                }
            });

        }
        if (troubleresulttext.equals("A6") || troubleresulttext.equals("A7") || troubleresulttext.equals("A8") || troubleresulttext.equals("A9") || troubleresulttext.equals("6") || troubleresulttext.equals("7") || troubleresulttext.equals("8") || troubleresulttext.equals("9")) {
            String resulttext = new String();
            int lengthresulttext = new Integer(0);
            // Layout for protocols 6 to 9. With "0:" line labels the cut starts six characters
            // after "0:4A" and the labels "0:" to "4:" are removed, joining the lines into one
            // body.
            if (resulttextzeroaa.contains("0:")) {
                resulttext = resulttextzeroaa.substring(resulttextzeroaa.indexOf("0:4A") + 6).replace("0:", "").trim().replace("1:", "").trim().replace("2:", "").toString().trim().replace("3:", "").toString().trim().replace("4:", "").toString().trim().replaceAll("\\s*", "");
                lengthresulttext = resulttext.length();
            } else {
                // Without labels the cut skips "4A" and the two characters after it, and every
                // "4A00" is removed. Example: "4A0201330144" gives "01330144" and the codes P0133
                // and P0144.
                resulttext = resulttextzeroaa.substring(resulttextzeroaa.indexOf("4A") + 4).replaceAll("4A00", "").replaceAll("\\s*", "");
                lengthresulttext = resulttext.length();
            }

            if (keyzeroaatitle) {
                if (lengthresulttext >= 4) {
                    CheckItemBean itemBean = new CheckItemBean("DTC0A", "", 0);
                    checkItemBeanListthree.add(itemBean);
                    checkItemBeanList.add(itemBean);
                }
                keyzeroaatitle = false;

            }
            //待处理的故障码条数
            int yaochuliguzhangma = lengthresulttext / 4;
            if (keyzeroaa) {
                if (lengthresulttext % 4 == 0) {
                    Log.i("yaochulide", "::" + yaochuliguzhangma);
                    for (int i = 0; i < yaochuliguzhangma; i++) {
                        String singlequeue = resulttext.substring(i * 4, i * 4 + 4);
                        if (!singlequeue.equals("0000")) {
                            CheckItemBean itemBean = new CheckItemBean("DTC0A", changestringgeshi(singlequeue), 1);
                            checkItemBeanListthree.add(itemBean);
                            checkItemBeanList.add(itemBean);
                        }
                    }
                } else {
                    for (int i = 0; i < yaochuliguzhangma; i++) {
                        String singlequeue = resulttext.substring(i * 4, i * 4 + 4);
                        if (!singlequeue.equals("0000")) {
                            CheckItemBean itemBean = new CheckItemBean("DTC0A", changestringgeshi(singlequeue), 1);
                            checkItemBeanListthree.add(itemBean);
                            checkItemBeanList.add(itemBean);
                        }
                    }
                }
            }
            // In this layout the empty check runs before posting: with no items the step completes
            // and keyzeroaa closes at once, so the posted block then does nothing.
            if (checkItemBeanListthree.size() == 0) {
                dataGet[2] = true;
                dataQingchu[2] = true;
                secondInit = false;
                threedInit = true;
                keyzeroaa = false;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (keyzeroaa) {
                        for (CheckItemBean checkb : checkItemBeanListthree) {
                            if (!newListthree.contains(checkb)) {
                                newListthree.add(checkb);
                            }
                        }
                        for (int i = 0; i < newListthree.size(); i++) {
                            if (!newListthree.get(i).mContent.equals("")) {
                                guzhangmashuzeroaa++;
                            }
                        }

                        dataGet[2] = true;
                        keyzeroaa = false;
                        secondInit = false;
                        threedInit = true;

                    }

                }
            });

        }

    }

    /**
     * Parses a 07 reply the same way displaycodezeroaa parses 0A, with "07" and "47" as markers,
     * DTC07 items, newListsecond and guzhangmashuzeroseven. Finishing moves the chain from 07 to
     * 0A by clearing firstInit and setting secondInit.
     */
    private void displaycodezeroseven(String resulttextzeroseven) {
        if (troubleresulttext.equals("A1") || troubleresulttext.equals("A2") || troubleresulttext.equals("A3") || troubleresulttext.equals("A4") || troubleresulttext.equals("A5") || troubleresulttext.equals("1") || troubleresulttext.equals("2") || troubleresulttext.equals("3") || troubleresulttext.equals("4") || troubleresulttext.equals("5")) {


            // Example for protocols 1 to 5: "0747013300000000" is cut after "07" to
            // "47013300000000" and loses every "47", leaving "013300000000": three groups and one
            // code, P0133.
            String resulttext = resulttextzeroseven.substring(resulttextzeroseven.indexOf("07") + 2).replaceAll("47", "");
            int lengthresulttext = resulttext.length();

            if (keyzeroseventitle) {
                if (lengthresulttext >= 4) {
                    CheckItemBean itemBean = new CheckItemBean("DTC07", "", 0);
                    checkItemBeanListsecond.add(itemBean);
                    checkItemBeanList.add(itemBean);
                }
                keyzeroseventitle = false;
            }
            //待处理的故障码条数
            int yaochuliguzhangma = lengthresulttext / 4;
            if (keyzeroseven) {
                if (lengthresulttext % 4 == 0) {
                    Log.i("yaochulide", "::" + yaochuliguzhangma);
                    for (int i = 0; i < yaochuliguzhangma; i++) {
                        String singlequeue = resulttext.substring(i * 4, i * 4 + 4);
                        if (!singlequeue.equals("0000")) {
                            CheckItemBean itemBean = new CheckItemBean("DTC07", changestringgeshi(singlequeue), 1);
                            checkItemBeanListsecond.add(itemBean);
                            checkItemBeanList.add(itemBean);
                        }
                    }
                } else {
                    for (int i = 0; i < yaochuliguzhangma; i++) {
                        String singlequeue = resulttext.substring(i * 4, i * 4 + 4);
                        if (!singlequeue.equals("0000")) {
                            CheckItemBean itemBean = new CheckItemBean("DTC07", changestringgeshi(singlequeue), 1);
                            checkItemBeanListsecond.add(itemBean);
                            checkItemBeanList.add(itemBean);
                        }
                    }
                }
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (keyzeroseven) {
                        if (checkItemBeanListsecond.size() == 0) {
                            dataGet[1] = true;
                            dataQingchu[1] = true;
                            keyzeroseven = false;
                            firstInit = false;
                            secondInit = true;
                        }
                        for (CheckItemBean checkb : checkItemBeanListsecond) {
                            if (!newListsecond.contains(checkb)) {
                                newListsecond.add(checkb);
                            }
                        }
                        for (int i = 0; i < newListsecond.size(); i++) {
                            if (!newListsecond.get(i).mContent.equals("")) {
                                guzhangmashuzeroseven++;
                            }
                        }
                        dataGet[1] = true;
                        keyzeroseven = false;
                        firstInit = false;
                        secondInit = true;

                    }

                }
            });

        }
        if (troubleresulttext.equals("A6") || troubleresulttext.equals("A7") || troubleresulttext.equals("A8") || troubleresulttext.equals("A9") || troubleresulttext.equals("6") || troubleresulttext.equals("7") || troubleresulttext.equals("8") || troubleresulttext.equals("9")) {
            String resulttext = new String();
            int lengthresulttext = new Integer(0);
            if (resulttextzeroseven.contains("0:")) {
                // Example with line labels: "0:470301330144 1:0155", packed to
                // "0:4703013301441:0155", is cut six after "0:47" to "013301441:0155"; removing
                // "1:" leaves "013301440155" and the codes P0133, P0144 and P0155.
                resulttext = resulttextzeroseven.substring(resulttextzeroseven.indexOf("0:47") + 6).replace("0:", "").trim().replace("1:", "").trim().replace("2:", "").toString().trim().replace("3:", "").toString().trim().replace("4:", "").toString().trim().replaceAll("\\s*", "");
                lengthresulttext = resulttext.length();
            } else {
                // Without labels the cut skips "47" and the two characters after it, and every
                // "4700" is removed, e.g. "470201330144" gives "01330144" and the codes P0133 and
                // P0144.
                resulttext = resulttextzeroseven.substring(resulttextzeroseven.indexOf("47") + 4).replaceAll("4700", "").replaceAll("\\s*", "");
                lengthresulttext = resulttext.length();
            }

            if (keyzeroseventitle) {
                if (lengthresulttext >= 4) {
                    CheckItemBean itemBean = new CheckItemBean("DTC07", "", 0);
                    checkItemBeanListsecond.add(itemBean);
                    checkItemBeanList.add(itemBean);
                }
                keyzeroseventitle = false;
            }
            //待处理的故障码条数
            int yaochuliguzhangma = lengthresulttext / 4;
            if (keyzeroseven) {
                if (lengthresulttext % 4 == 0) {
                    for (int i = 0; i < yaochuliguzhangma; i++) {
                        String singlequeue = resulttext.substring(i * 4, i * 4 + 4);
                        if (!singlequeue.equals("0000")) {
                            CheckItemBean itemBean = new CheckItemBean("DTC07", changestringgeshi(singlequeue), 1);
                            checkItemBeanListsecond.add(itemBean);
                            checkItemBeanList.add(itemBean);
                        }
                    }
                } else {
                    for (int i = 0; i < yaochuliguzhangma; i++) {
                        String singlequeue = resulttext.substring(i * 4, i * 4 + 4);
                        if (!singlequeue.equals("0000")) {
                            CheckItemBean itemBean = new CheckItemBean("DTC07", changestringgeshi(singlequeue), 1);
                            checkItemBeanListsecond.add(itemBean);
                            checkItemBeanList.add(itemBean);
                        }
                    }
                }
            }
            // As in the 0A parser, the empty check runs before posting, so a reply with no items
            // completes the 07 step and closes keyzeroseven at once.
            if (checkItemBeanListsecond.size() == 0) {
                dataGet[1] = true;
                dataQingchu[1] = true;
                keyzeroseven = false;
                firstInit = false;
                secondInit = true;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (keyzeroseven) {
                        for (CheckItemBean checkb : checkItemBeanListsecond) {
                            if (!newListsecond.contains(checkb)) {
                                newListsecond.add(checkb);
                            }
                        }
                        for (int i = 0; i < newListsecond.size(); i++) {
                            if (!newListsecond.get(i).mContent.equals("")) {
                                guzhangmashuzeroseven++;
                            }
                        }
                        dataGet[1] = true;
                        keyzeroseven = false;
                        firstInit = false;
                        secondInit = true;
                    }

                }
            });
        }

    }

    /**
     * Parses a 03 body, as trimmed by onEventMainThread, into DTC03 items and, once per scan, adds
     * its codes to guzhanmageshu. Finishing sets dataGet[0] and firstInit, which the caller sees
     * in the same event and answers with a 07 job.
     */
    private void displaycode(String resulttext) {
        Log.i("iefgeinfoi", "::" + troubleresulttext);
        if (troubleresulttext.equals("A1") || troubleresulttext.equals("A2") || troubleresulttext.equals("A3") || troubleresulttext.equals("A4") || troubleresulttext.equals("A5") || troubleresulttext.equals("1") || troubleresulttext.equals("2") || troubleresulttext.equals("3") || troubleresulttext.equals("4") || troubleresulttext.equals("5")) {
            // Layout for protocols 1 to 5: the body after the first "43", e.g. "43013300000000"
            // gives "013300000000" and one code, P0133. Here the header item needs more than four
            // characters, so a body of exactly one group adds its code but no header.
            String resulttextsubstring = resulttext.substring(resulttext.indexOf("43") + 2);
            int lengthresulttext = resulttextsubstring.length();
            if (lengthresulttext > 4) {
                if (keychangetitle) {
                    //标题项，内容为空
                    CheckItemBean itemBeann = new CheckItemBean("DTC03", "", 0);
                    checkItemBeanList.add(itemBeann);
                    checkItemBeanListfirst.add(itemBeann);
                    keychangetitle = false;
                }
            }
            int yaochuliguzhangma = lengthresulttext / 4;
            if (keychange) {
                // Both branches of the length test run the same loop; a remainder of one to three
                // characters is ignored.
                if (lengthresulttext % 4 == 0) {
                    Log.i("yaochulide", "::" + yaochuliguzhangma);
                    for (int i = 0; i < yaochuliguzhangma; i++) {
                        String singlequeue = resulttextsubstring.substring(i * 4, i * 4 + 4);
                        if (!singlequeue.equals("0000")) {
                            //将故障码改格式
                            String codegeshi = changestringgeshi(singlequeue);
                            CheckItemBean itemBeanformat = new CheckItemBean("DTC03", codegeshi, 1);
                            checkItemBeanList.add(itemBeanformat);
                            checkItemBeanListfirst.add(itemBeanformat);
                        }
                    }
                } else {
                    for (int i = 0; i < yaochuliguzhangma; i++) {
                        String singlequeue = resulttextsubstring.substring(i * 4, i * 4 + 4);
                        if (!singlequeue.equals("0000")) {
                            //将故障码改格式
                            String codegeshi = changestringgeshi(singlequeue);
                            CheckItemBean itemBeanformat = new CheckItemBean("DTC03", codegeshi, 1);
                            checkItemBeanList.add(itemBeanformat);
                            checkItemBeanListfirst.add(itemBeanformat);
                        }
                    }
                }
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Runs inline on the main thread. With no items the clear step is also marked
                    // through dataQingchu[0]; the merge into newList and the count follow either
                    // way, and closing keychange keeps later 03 replies of this scan from counting
                    // again.
                    if (keychange) {
                        if (checkItemBeanListfirst.size() == 0) {
                            dataGet[0] = true;
                            dataQingchu[0] = true;
                            firstInit = true;
                            keychange = false;

                        }
                        for (CheckItemBean checkb : checkItemBeanListfirst) {
                            if (!newList.contains(checkb)) {
                                newList.add(checkb);
                            }

                        }
                        for (int i = 0; i < newList.size(); i++) {
                            if (!newList.get(i).mContent.equals("")) {
                                guzhanmageshu++;
                            }

                        }

                        keychange = false;
                        dataGet[0] = true;
                        firstInit = true;
                    }
                }
            });

        }
        // Layout for protocols 6 to 9, with or without "0:" line labels; the cut and clean-up
        // rules match those of displaycodezeroseven, with "0:43", "43" and "4300" as markers.
        if (troubleresulttext.equals("A6") || troubleresulttext.equals("A7") || troubleresulttext.equals("A8") || troubleresulttext.equals("A9") || troubleresulttext.equals("6") || troubleresulttext.equals("7") || troubleresulttext.equals("8") || troubleresulttext.equals("9")) {
            Log.i("eeeeee", "故障码返回" + resulttext);
            String resulttextsubstring = new String();
            int lengthresulttext = new Integer(0);
            if (resulttext.contains("0:")) {
                // The labels are removed only after the cut, so the text before "0:43" never
                // reaches the groups.
                resulttextsubstring = resulttext.substring(resulttext.indexOf("0:43") + 6).replace("0:", "").trim().replace("1:", "").trim().replace("2:", "").toString().trim().replace("3:", "").toString().trim().replace("4:", "").toString().trim().replaceAll("\\s*", "");
                lengthresulttext = resulttextsubstring.length();
            } else {
                resulttextsubstring = resulttext.substring(resulttext.indexOf("43") + 4).replaceAll("4300", "").replaceAll("\\s*", "");
                lengthresulttext = resulttextsubstring.length();
            }


            Log.i("changdu", "" + resulttextsubstring.length() + keychangetitle + "::" + keychange);
            // In this layout the header needs at least one full group, a length of 4 or more.
            if (lengthresulttext >= 4) {
                if (keychangetitle) {
                    //标题项，内容为空
                    CheckItemBean itemBeann = new CheckItemBean("DTC03", "", 0);
                    checkItemBeanList.add(itemBeann);
                    checkItemBeanListfirst.add(itemBeann);
                    keychangetitle = false;
                }
            }
            int yaochuliguzhangma = lengthresulttext / 4;
            if (keychange) {
                if (lengthresulttext % 4 == 0) {
                    for (int i = 0; i < yaochuliguzhangma; i++) {
                        String singlequeue = resulttextsubstring.substring(i * 4, i * 4 + 4);
                        if (!singlequeue.equals("0000")) {
                            String codegeshi = changestringgeshi(singlequeue);


                            if (keychange) {
                                CheckItemBean itemBeanformat = new CheckItemBean("DTC03", codegeshi, 1);

                                checkItemBeanList.add(itemBeanformat);
                                checkItemBeanListfirst.add(itemBeanformat);
                            }
                        }
                    }

                } else {
                    //将故障码改格式
                    for (int i = 0; i < yaochuliguzhangma; i++) {
                        String singlequeue = resulttextsubstring.substring(i * 4, i * 4 + 4);
                        if (!singlequeue.equals("0000")) {
                            String codegeshi = changestringgeshi(singlequeue);
                            if (keychange) {
                                CheckItemBean itemBeanformat = new CheckItemBean("DTC03", codegeshi, 1);
                                checkItemBeanList.add(itemBeanformat);
                                checkItemBeanListfirst.add(itemBeanformat);
                            }
                        }

                    }

                }
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // With items, the merge and count run only in the else branch; either way the
                    // 03 step completes and keychange closes, so this runs once per scan.
                    if (keychange) {
                        if (checkItemBeanListfirst.size() == 0) {
                            dataGet[0] = true;
                            dataQingchu[0] = true;
                            firstInit = true;
                            keychange = false;

                        } else {
                            for (CheckItemBean checkb : checkItemBeanListfirst) {
                                if (!newList.contains(checkb)) {
                                    newList.add(checkb);
                                }
                            }

                            for (int i = 0; i < newList.size(); i++) {
                                if (!newList.get(i).mContent.equals("")) {
                                    guzhanmageshu++;
                                }
                            }

                        }
                        dataGet[0] = true;
                        firstInit = true;
                        keychange = false;

                    }

                }
            });

        }

    }

    /**
     * Counts non-overlapping occurrences of the marker, scanning left to right and resuming after
     * each match: "43AB43CD43EF" gives 3, and "434343" also gives 3. The parsers read a count of
     * exactly 3 as three glued replies.
     */
    private int getFourThreeCount(String gzmsg, String four) {
        int num = 0;
        int index;
        while ((index = gzmsg.indexOf(four)) >= 0) {
            gzmsg = gzmsg.substring(index + four.length());
            num++;
        }
        return num;
    }

    /**
     * Turns a four-character hex group into a five-character code: the first character picks a
     * letter and digit, and the other three are kept. 0–3 give P0–P3, 4–7 give C0–C3, 8–B give
     * B0–B3, C–F give U0–U3; e.g. "0133" gives "P0133" and "C073" gives "U0073".
     */
    private String changestringgeshi(String s) {
        String ss = new String();
        // Every line tests the same first character, so at most one assignment changes ss; a
        // lowercase or non-hex first character leaves it at its empty start value, which the
        // counting loops skip. Callers always pass exactly four characters.
        ss = s.substring(0, 1).equals("0") ? s.substring(0, 4).replaceFirst("0", "P0") : ss;
        ss = s.substring(0, 1).equals("1") ? s.substring(0, 4).replaceFirst("1", "P1") : ss;
        ss = s.substring(0, 1).equals("2") ? s.substring(0, 4).replaceFirst("2", "P2") : ss;
        ss = s.substring(0, 1).equals("3") ? s.substring(0, 4).replaceFirst("3", "P3") : ss;
        ss = s.substring(0, 1).equals("4") ? s.substring(0, 4).replaceFirst("4", "C0") : ss;
        ss = s.substring(0, 1).equals("5") ? s.substring(0, 4).replaceFirst("5", "C1") : ss;
        ss = s.substring(0, 1).equals("6") ? s.substring(0, 4).replaceFirst("6", "C2") : ss;
        ss = s.substring(0, 1).equals("7") ? s.substring(0, 4).replaceFirst("7", "C3") : ss;
        ss = s.substring(0, 1).equals("8") ? s.substring(0, 4).replaceFirst("8", "B0") : ss;
        ss = s.substring(0, 1).equals("9") ? s.substring(0, 4).replaceFirst("9", "B1") : ss;
        ss = s.substring(0, 1).equals("A") ? s.substring(0, 4).replaceFirst("A", "B2") : ss;
        ss = s.substring(0, 1).equals("B") ? s.substring(0, 4).replaceFirst("B", "B3") : ss;
        ss = s.substring(0, 1).equals("C") ? s.substring(0, 4).replaceFirst("C", "U0") : ss;
        ss = s.substring(0, 1).equals("D") ? s.substring(0, 4).replaceFirst("D", "U1") : ss;
        ss = s.substring(0, 1).equals("E") ? s.substring(0, 4).replaceFirst("E", "U2") : ss;
        ss = s.substring(0, 1).equals("F") ? s.substring(0, 4).replaceFirst("F", "U3") : ss;
        return ss;
    }

    /**
     * Stops event delivery, lets both animation threads leave their loops at their next check, and
     * unbinds the last connection made in onResume. The polling runnables are not removed here;
     * each ends on the first tick that finds MyApplication.Diagnosiskey false.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        keychangtext = false;
        keychangtexttwo = false;
        if (mServiceConnection != null) {
            unbindService(mServiceConnection);
        }
    }


    /**
     * Parses one packed Wi-Fi reply. Replies carry the echoed command, so the step is chosen by
     * content: atdpn text sets the protocol, 03 text goes to displaywificode, 07 text and 0A text
     * go to their parsers, and the NODATA forms complete steps. Each flag raised here makes this
     * method queue the next raw command, so the chain 03, 07, 0A advances one reply at a time.
     */
    private void analysisData(final String datastring) {
        if (datastring != null) {
            // Protocol from the atdpn echo: the text after "atdpn", e.g. "atdpnA6" gives "A6". A
            // reply that is only a digit 1 to 9 is mapped to A plus the digit.
            if (datastring.contains("atdpn")) {
                troubleresulttext = datastring.substring(datastring.indexOf("atdpn") + 5).trim();
            }
            if (datastring.equals("1")) troubleresulttext = "A1";
            if (datastring.equals("2")) troubleresulttext = "A2";
            if (datastring.equals("3")) troubleresulttext = "A3";
            if (datastring.equals("4")) troubleresulttext = "A4";
            if (datastring.equals("5")) troubleresulttext = "A5";
            if (datastring.equals("6")) troubleresulttext = "A6";
            if (datastring.equals("7")) troubleresulttext = "A7";
            if (datastring.equals("8")) troubleresulttext = "A8";
            if (datastring.equals("9")) troubleresulttext = "A9";
            Log.i("dddd", datastring);
        }
        // A reply holding both "03" and "43" is read as a 03 answer unless it contains "0700E0".
        // It is parsed only once a protocol has been stored; otherwise it is dropped without
        // completing the step.
        if (datastring.contains("03") && datastring.contains("43") && !datastring.contains("0700E0")) {
            if (troubleresulttext != null && !troubleresulttext.equals("")) {
                String resulttext = new String();
                int fourthreecount = getFourThreeWifiCount(datastring, "43");
                // Same three-body rule as the Bluetooth 03 parse: three "43" markers without line
                // labels are split, bodies whose first two characters read as 0 are dropped, and
                // the rest are joined behind one "43".
                if (fourthreecount == 3 && !datastring.contains("0:")) {
                    String[] splitmsg = datastring.split("43");
                    int i1 = Integer.valueOf(splitmsg[1].substring(0, 2), 16);//返回故障码数量
                    int i2 = Integer.valueOf(splitmsg[2].substring(0, 2), 16);//返回故障码数量
                    int i3 = Integer.valueOf(splitmsg[3].substring(0, 2), 16);//返回故障码数量
                    Log.i("fenfenge", splitmsg[1] + "::" + splitmsg[2] + "::" + splitmsg[3]);
                    if (i1 == 0 && i2 != 0 && i3 != 0) {
                        resulttext = "43" + splitmsg[2] + splitmsg[3];
                    }
                    if (i1 != 0 && i2 == 0 && i3 != 0) {
                        resulttext = "43" + splitmsg[1] + splitmsg[3];
                    }
                    if (i1 != 0 && i2 != 0 && i3 == 0) {
                        resulttext = "43" + splitmsg[1] + splitmsg[2];
                    }
                    if (i1 == 0 && i2 == 0 && i3 != 0) {
                        resulttext = "43" + splitmsg[3];
                    }
                    if (i1 != 0 && i2 == 0 && i3 == 0) {
                        resulttext = "43" + splitmsg[1];
                    }
                    if (i1 == 0 && i2 != 0 && i3 == 0) {
                        resulttext = "43" + splitmsg[2];
                    }
                    if (i1 == 0 && i2 == 0 && i3 == 0) {
                        resulttext = datastring;
                    }
                    if (i1 != 0 && i2 != 0 && i3 != 0) {
                        resulttext = "43" + splitmsg[1] + splitmsg[2] + splitmsg[3];
                    }
                    displaywificode(resulttext);
                } else {
                    displaywificode(datastring);
                }
            }

        } else if (datastring.contains("03NODATA")) {
            // "03NODATA" completes the 03 step for both scan and clear and turns on the 07
            // request.
            dataGet[0] = true;
            wififirstInit = true;
            dataQingchu[0] = true;
        }

        // While wififirstInit is true, every reply processed here queues "07\r", whatever that
        // reply was. displaywificode raises the flag, and a handled 07 reply lowers it.
        if (wififirstInit) {
            Log.i("wifigetguzhan", "fa07");
            String cmd = "07\r";
            if (mServiceConnection != null) {
                mServiceConnection.addwifiDataToQueue(cmd);
            }
        }


        // Any reply containing both "07" and "47" goes to the 07 parser; this test is made
        // independently of the 03 branch above.
        if (datastring.contains("07") && datastring.contains("47")) {
            displaycodewifizeroseven(datastring);
        } else if (datastring.contains("07NODATA")) {
            dataQingchu[1] = true;
            dataGet[1] = true;
            wififirstInit = false;
            wifisecondInit = true;
        }
        Log.i("kuini", "llieeoo" + wifisecondInit);
        // Same repeat rule for 0A: "0A\r" is queued for every reply while wifisecondInit is true.
        if (wifisecondInit) {
            Log.i("kuini", "llieeoo");
            String cmd = "0A\r";
            if (mServiceConnection != null) {
                mServiceConnection.addwifiDataToQueue(cmd);
            }
        }
        // A 0A reply is one holding "0A" and "4A" but not "0700A0:". "0ANODATA" or "0A7F0A11"
        // completes the 0A step as a reply with no codes.
        if (datastring.contains("0A") && datastring.contains("4A") && !datastring.contains("0700A0:")) {
            if (datastring.contains("4A")) {
                displaycodewifizeroaa(datastring);
            }
        } else if (datastring.contains("0ANODATA") || datastring.contains("0A7F0A11")) {
            dataGet[2] = true;
            dataQingchu[2] = true;
            wifisecondInit = false;
            wifithreedInit = true;
        }
        // Wi-Fi summary, posted for every reply while wifithreedInit is true and drawn once
        // dataGet[0], [1] and [2] are all true. Totals, score, star bands and the keyzouzhuang
        // gate are the same as in the Bluetooth summary.
        if (wifithreedInit) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    guzhangzongshu = guzhanmageshu + guzhangmashuzeroaa + guzhangmashuzeroseven;
                    if (dataGet[0] && dataGet[1] && dataGet[2]) {
                        if (guzhangzongshu == 0) {
                            layoutQingchuguzhangma.setVisibility(View.GONE);
                            imageViewDongli.setImageResource(R.mipmap.diagnose_icon_yes);
                            imageViewDipan.setImageResource(R.mipmap.diagnose_icon_yes);
                            imageViewCheshen.setImageResource(R.mipmap.diagnose_icon_yes);
                            imageViewXinhao.setImageResource(R.mipmap.diagnose_icon_yes);
                            imageViewQita.setImageResource(R.mipmap.diagnose_icon_yes);
                            imageViewDongli.setVisibility(View.VISIBLE);
                            imageViewDipan.setVisibility(View.VISIBLE);
                            imageViewCheshen.setVisibility(View.VISIBLE);
                            imageViewXinhao.setVisibility(View.VISIBLE);
                            imageViewQita.setVisibility(View.VISIBLE);
                            avi.hide();
                            aviCheshen.hide();
                            aviDipan.hide();
                            aviQita.hide();
                            aviXinhaoxitong.hide();
                            textViewFenshu.setText("100");
                            scanning.setVisibility(View.GONE);
                            layoutScan.setVisibility(View.VISIBLE);
                            textViewScan.setText(R.string.chongxinsaomiao);
                            keychangtext = false;
                            keychangtexttwo = false;
                            imageViewStarone.setImageResource(R.mipmap.diagnose_icon_starsy);
                            imageViewStartwo.setImageResource(R.mipmap.diagnose_icon_starsy);
                            imageViewStarthree.setImageResource(R.mipmap.diagnose_icon_starsy);
                            imageViewStarfour.setImageResource(R.mipmap.diagnose_icon_starsy);
                            imageViewStarfive.setImageResource(R.mipmap.diagnose_icon_starsy);
                        } else {
                            Log.i("nirnie", wifithreedInit + ":::" + guzhangzongshu + keyzouzhuang);
                            if (keyzouzhuang) {
                                // Same rule as the Bluetooth summary: 100 minus 5 per code, shown
                                // no lower than 0.
                                int fenShu = 100 - guzhangzongshu * 5;
                                if (fenShu >= 0) {
                                    textViewFenshu.setText(fenShu + "");
                                } else {
                                    textViewFenshu.setText("0");
                                }
                                scanning.setVisibility(View.GONE);
                                layoutScan.setVisibility(View.VISIBLE);
                                textViewScan.setText(R.string.chongxinsaomiao);
                                layoutQingchuguzhangma.setVisibility(View.VISIBLE);
                                //剩下的就是患有故障码的总数，结果
                                for (int i = 0; i < newList.size(); i++) {
                                    if (newList.get(i).mItemType == 1) {
                                        zongzhuangList.add(newList.get(i).mContent);
                                    }
                                }
                                for (int i = 0; i < newListsecond.size(); i++) {
                                    if (newListsecond.get(i).mItemType == 1) {
                                        zongzhuangList.add(newListsecond.get(i).mContent);
                                    }
                                }
                                for (int i = 0; i < newListthree.size(); i++) {
                                    if (newListthree.get(i).mItemType == 1) {
                                        zongzhuangList.add(newListthree.get(i).mContent);
                                    }
                                }
                                for (int i = 0; i < zongzhuangList.size(); i++) {
                                    if (zongzhuangList.get(i).substring(0, 1).equals("P")) {
                                        PList.add(zongzhuangList.get(i));
                                    }
                                    if (zongzhuangList.get(i).substring(0, 1).equals("B")) {
                                        BList.add(zongzhuangList.get(i));
                                    }
                                    if (zongzhuangList.get(i).substring(0, 1).equals("C")) {
                                        CList.add(zongzhuangList.get(i));
                                    }
                                    if (zongzhuangList.get(i).substring(0, 1).equals("U")) {
                                        UList.add(zongzhuangList.get(i));
                                    }
                                }
                                textViewPCode.setVisibility(View.VISIBLE);
                                textViewBCode.setVisibility(View.VISIBLE);
                                textViewCCode.setVisibility(View.VISIBLE);
                                textViewUCode.setVisibility(View.VISIBLE);
                                textViewPCode.setText(PList.size() + "");
                                textViewBCode.setText(BList.size() + "");
                                textViewCCode.setText(CList.size() + "");
                                textViewUCode.setText(UList.size() + "");
                                imageViewDongli.setVisibility(View.VISIBLE);
                                imageViewDipan.setVisibility(View.VISIBLE);
                                imageViewCheshen.setVisibility(View.VISIBLE);
                                imageViewXinhao.setVisibility(View.VISIBLE);
                                imageViewQita.setVisibility(View.VISIBLE);
                                imageViewDongli.setImageResource(R.mipmap.help_icon_rc);
                                imageViewDipan.setImageResource(R.mipmap.help_icon_rc);
                                imageViewCheshen.setImageResource(R.mipmap.help_icon_rc);
                                imageViewXinhao.setImageResource(R.mipmap.help_icon_rc);
                                imageViewQita.setImageResource(R.mipmap.help_icon_rc);
                                avi.hide();
                                aviCheshen.hide();
                                aviDipan.hide();
                                aviQita.hide();
                                aviXinhaoxitong.hide();
                                keyzouzhuang = false;

                                int guzhangStar = 100 - guzhangzongshu * 5;
                                if (guzhangStar < 0) {
                                    imageViewStarone.setImageResource(R.mipmap.diagnose_icon_starsg);
                                    imageViewStartwo.setImageResource(R.mipmap.diagnose_icon_starsg);
                                    imageViewStarthree.setImageResource(R.mipmap.diagnose_icon_starsg);
                                    imageViewStarfour.setImageResource(R.mipmap.diagnose_icon_starsg);
                                    imageViewStarfive.setImageResource(R.mipmap.diagnose_icon_starsg);
                                }
                                if (0 < guzhangStar && guzhangStar <= 20) {
                                    imageViewStarone.setImageResource(R.mipmap.diagnose_icon_starsy);
                                    imageViewStartwo.setImageResource(R.mipmap.diagnose_icon_starsg);
                                    imageViewStarthree.setImageResource(R.mipmap.diagnose_icon_starsg);
                                    imageViewStarfour.setImageResource(R.mipmap.diagnose_icon_starsg);
                                    imageViewStarfive.setImageResource(R.mipmap.diagnose_icon_starsg);
                                }
                                if (20 < guzhangStar && guzhangStar <= 40) {
                                    imageViewStarone.setImageResource(R.mipmap.diagnose_icon_starsy);
                                    imageViewStartwo.setImageResource(R.mipmap.diagnose_icon_starsy);
                                    imageViewStarthree.setImageResource(R.mipmap.diagnose_icon_starsg);
                                    imageViewStarfour.setImageResource(R.mipmap.diagnose_icon_starsg);
                                    imageViewStarfive.setImageResource(R.mipmap.diagnose_icon_starsg);
                                }
                                if (40 < guzhangStar && guzhangStar <= 60) {
                                    imageViewStarone.setImageResource(R.mipmap.diagnose_icon_starsy);
                                    imageViewStartwo.setImageResource(R.mipmap.diagnose_icon_starsy);
                                    imageViewStarthree.setImageResource(R.mipmap.diagnose_icon_starsy);
                                    imageViewStarfour.setImageResource(R.mipmap.diagnose_icon_starsg);
                                    imageViewStarfive.setImageResource(R.mipmap.diagnose_icon_starsg);
                                }
                                if (60 < guzhangStar && guzhangStar <= 80) {
                                    imageViewStarone.setImageResource(R.mipmap.diagnose_icon_starsy);
                                    imageViewStartwo.setImageResource(R.mipmap.diagnose_icon_starsy);
                                    imageViewStarthree.setImageResource(R.mipmap.diagnose_icon_starsy);
                                    imageViewStarfour.setImageResource(R.mipmap.diagnose_icon_starsy);
                                    imageViewStarfive.setImageResource(R.mipmap.diagnose_icon_starsg);
                                }
                                if (80 < guzhangStar && guzhangStar <= 100) {
                                    imageViewStarone.setImageResource(R.mipmap.diagnose_icon_starsy);
                                    imageViewStartwo.setImageResource(R.mipmap.diagnose_icon_starsy);
                                    imageViewStarthree.setImageResource(R.mipmap.diagnose_icon_starsy);
                                    imageViewStarfour.setImageResource(R.mipmap.diagnose_icon_starsy);
                                    imageViewStarfive.setImageResource(R.mipmap.diagnose_icon_starsy);
                                }
                                keychangtext = false;
                                keychangtexttwo = false;

                            }
                        }
                        // After drawing, wifithreedInit drops but wififirstInit goes back to true,
                        // so the next reply processed by analysisData queues another 07 request.
                        wifithreedInit = false;
                        wififirstInit = true;

                    }
                }
            });


        }


        // Same clear check as the Bluetooth path, run after every Wi-Fi reply while keyqingchu is
        // true.
        if (keyqingchu) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (dataQingchu[0] && dataQingchu[1] && dataQingchu[2]) {
                        textViewPCode.setVisibility(View.GONE);
                        textViewBCode.setVisibility(View.GONE);
                        textViewCCode.setVisibility(View.GONE);
                        textViewUCode.setVisibility(View.GONE);
                        imageViewDongli.setImageResource(R.mipmap.diagnose_icon_yes);
                        imageViewDipan.setImageResource(R.mipmap.diagnose_icon_yes);
                        imageViewCheshen.setImageResource(R.mipmap.diagnose_icon_yes);
                        imageViewXinhao.setImageResource(R.mipmap.diagnose_icon_yes);
                        imageViewQita.setImageResource(R.mipmap.diagnose_icon_yes);
                        textViewFenshu.setText("100");
                        scanning.setVisibility(View.GONE);
                        layoutScan.setVisibility(View.VISIBLE);
                        keychangtext = false;
                        keychangtexttwo = false;
                        imageViewStarone.setImageResource(R.mipmap.diagnose_icon_starsy);
                        imageViewStartwo.setImageResource(R.mipmap.diagnose_icon_starsy);
                        imageViewStarthree.setImageResource(R.mipmap.diagnose_icon_starsy);
                        imageViewStarfour.setImageResource(R.mipmap.diagnose_icon_starsy);
                        imageViewStarfive.setImageResource(R.mipmap.diagnose_icon_starsy);
                    }
                }
            });

        }
    }

    /**
     * Identical counter to getFourThreeCount; analysisData uses this copy.
     */
    private int getFourThreeWifiCount(String gzmsg, String four) {
        int num = 0;
        int index;
        while ((index = gzmsg.indexOf(four)) >= 0) {
            gzmsg = gzmsg.substring(index + four.length());
            num++;
        }
        return num;
    }

    /**
     * Parses a Wi-Fi 03 reply into DTC03 items, with the wifi gates in place of the Bluetooth
     * ones.
     */
    private void displaywificode(final String datastring) {
        // Raised on the calling thread before any parsing, so analysisData queues the 07 request
        // right after this returns, even if the posted block has not run yet or the protocol
        // matches neither layout.
        wififirstInit = true;

        Log.i("haoien", guzhanmageshu + "LLL" + datastring + "::" + troubleresulttext);
        // Protocols 1 to 5: cut after the first "43" and grouped by four as in displaycode. Codes
        // are taken only while wifikeychange is open, and the posted block merges them into
        // newList and counts them once.
        if (troubleresulttext.equals("A1") || troubleresulttext.equals("A2") || troubleresulttext.equals("A3") || troubleresulttext.equals("A4") || troubleresulttext.equals("A5") || troubleresulttext.equals("1") || troubleresulttext.equals("2") || troubleresulttext.equals("3") || troubleresulttext.equals("4") || troubleresulttext.equals("5")) {
            String resulttextsubstring = datastring.substring(datastring.indexOf("43") + 2);

            int lengthresulttext = resulttextsubstring.length();
            if (lengthresulttext > 4) {
                if (wifikeychangetitle) {
                    //标题项，内容为空
                    CheckItemBean itemBeann = new CheckItemBean("DTC03", "", 0);
                    checkItemBeanListfirst.add(itemBeann);
                    checkItemBeanList.add(itemBeann);
                    wifikeychangetitle = false;

                }
            }
            int yaochuliguzhangma = lengthresulttext / 4;
            if (wifikeychange) {
                if (lengthresulttext % 4 == 0) {
                    Log.i("yaochulide", "::" + yaochuliguzhangma);
                    for (int i = 0; i < yaochuliguzhangma; i++) {
                        String singlequeue = resulttextsubstring.substring(i * 4, i * 4 + 4);
                        if (!singlequeue.equals("0000")) {
                            //将故障码改格式
                            String codegeshi = changestringgeshi(singlequeue);
                            CheckItemBean itemBeanformat = new CheckItemBean("DTC03", codegeshi, 1);
                            checkItemBeanList.add(itemBeanformat);
                            checkItemBeanListfirst.add(itemBeanformat);
                        }
                    }
                } else {
                    for (int i = 0; i < yaochuliguzhangma; i++) {
                        String singlequeue = resulttextsubstring.substring(i * 4, i * 4 + 4);
                        if (!singlequeue.equals("0000")) {
                            //将故障码改格式
                            String codegeshi = changestringgeshi(singlequeue);
                            CheckItemBean itemBeanformat = new CheckItemBean("DTC03", codegeshi, 1);
                            checkItemBeanList.add(itemBeanformat);
                            checkItemBeanListfirst.add(itemBeanformat);
                        }
                    }
                }
            }
            // dataQingchu[0] is set only when no 03 item was collected in this pass.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (wifikeychange) {

                        if (checkItemBeanListfirst.size() == 0) {
                            wifikeychange = false;
                            dataGet[0] = true;
                            wififirstInit = true;
                            dataQingchu[0] = true;

                        }
                        for (CheckItemBean checkb : checkItemBeanListfirst) {
                            if (!newList.contains(checkb)) {
                                newList.add(checkb);
                            }

                        }


                        for (int i = 0; i < newList.size(); i++) {
                            if (!newList.get(i).mContent.equals("")) {
                                guzhanmageshu++;
                            }

                        }

                        wifikeychange = false;
                        dataGet[0] = true;
                        wififirstInit = true;
                    }
                }
            });

        }
        Log.i("lchangdu", troubleresulttext + "");
        // Protocols 6 to 9: the body is cleaned as in displaycode, but the codes are parsed,
        // merged into newList and counted only for the first reply after runnablekai
        // (wifikeychangetitle) that holds at least one group, all on the calling thread;
        // wifikeychange is not checked for that part.
        if (troubleresulttext.equals("A6") || troubleresulttext.equals("A7") || troubleresulttext.equals("A8") || troubleresulttext.equals("A9") || troubleresulttext.equals("6") || troubleresulttext.equals("7") || troubleresulttext.equals("8") || troubleresulttext.equals("9")) {
            String resulttext = new String();
            int lengthresulttext = new Integer(0);
            if (datastring.contains("0:")) {
                resulttext = datastring.substring(datastring.indexOf("0:43") + 6).replace("0:", "").trim().replace("1:", "").trim().replace("2:", "").toString().trim().replace("3:", "").toString().trim().replace("4:", "").toString().trim().replaceAll("\\s*", "");
                lengthresulttext = resulttext.length();
            } else {
                resulttext = datastring.substring(datastring.indexOf("43") + 4).replaceAll("4300", "").replaceAll("\\s*", "");
                lengthresulttext = resulttext.length();
            }
            Log.i("zheliyou", datastring + "****" + resulttext);
            Log.i("changdu", "" + resulttext.length());
            if (lengthresulttext >= 4) {
                if (wifikeychangetitle) {
                    //标题项，内容为空
                    CheckItemBean itemBeann = new CheckItemBean("DTC03", "", 0);
                    checkItemBeanListfirst.add(itemBeann);
                    checkItemBeanList.add(itemBeann);
                    int yaochuliguzhangma = lengthresulttext / 4;
                    if (lengthresulttext % 4 == 0) {
                        for (int i = 0; i < yaochuliguzhangma; i++) {
                            String singlequeue = resulttext.substring(i * 4, i * 4 + 4);
                            if (!singlequeue.equals("0000")) {
                                //将故障码改格式
                                String codegeshi = changestringgeshi(singlequeue);
                                CheckItemBean itemBeanformat = new CheckItemBean("DTC03", codegeshi, 1);
                                checkItemBeanList.add(itemBeanformat);
                                checkItemBeanListfirst.add(itemBeanformat);
                            }
                        }
                    } else {
                        for (int i = 0; i < yaochuliguzhangma; i++) {
                            String singlequeue = resulttext.substring(i * 4, i * 4 + 4);
                            if (!singlequeue.equals("0000")) {
                                //将故障码改格式
                                String codegeshi = changestringgeshi(singlequeue);
                                CheckItemBean itemBeanformat = new CheckItemBean("DTC03", codegeshi, 1);
                                checkItemBeanList.add(itemBeanformat);
                                checkItemBeanListfirst.add(itemBeanformat);
                            }
                        }
                    }
                    for (CheckItemBean checkb : checkItemBeanListfirst) {
                        if (!newList.contains(checkb)) {
                            newList.add(checkb);
                        }

                    }
                    for (int i = 0; i < newList.size(); i++) {
                        if (!newList.get(i).mContent.equals("")) {
                            guzhanmageshu++;
                        }
                    }
                    wifikeychangetitle = false;
                }
            }
            // In this layout the posted block only marks the 03 step done and closes
            // wifikeychange.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (wifikeychange) {
                        Log.i("yudao", checkItemBeanListfirst.size() + "++");
                        if (checkItemBeanListfirst.size() == 0) {
                            wifikeychange = false;
                            dataGet[0] = true;
                            wififirstInit = true;
                            dataQingchu[0] = true;

                        }
                        dataGet[0] = true;
                        wififirstInit = true;
                        wifikeychange = false;
                    }
                }
            });

        }

    }

    /**
     * Parses a Wi-Fi 07 reply; a null protocol skips it entirely.
     */
    private void displaycodewifizeroseven(final String wifidatastring) {
        //跟有线部分逻辑一样
        if (troubleresulttext != null) {
            // Protocols 1 to 5: cut after the first "07", every "47" removed, grouped by four. The
            // codes and the posted bookkeeping run only while wifikeyzeroseven is open, and the
            // bookkeeping moves the chain to 0A.
            if (troubleresulttext.equals("A1") || troubleresulttext.equals("A2") || troubleresulttext.equals("A3") || troubleresulttext.equals("A4") || troubleresulttext.equals("A5") || troubleresulttext.equals("1") || troubleresulttext.equals("2") || troubleresulttext.equals("3") || troubleresulttext.equals("4") || troubleresulttext.equals("5")) {

                String resulttextzeroseven = wifidatastring.substring(wifidatastring.indexOf("07") + 2).replaceAll("47", "");
                int lengthresulttext = resulttextzeroseven.length();
                if (wifikeyzeroseventitle) {

                    if (lengthresulttext >= 4) {
                        CheckItemBean itemBean = new CheckItemBean("DTC07", "", 0);
                        checkItemBeanListsecond.add(itemBean);
                        checkItemBeanList.add(itemBean);
                    }
                    wifikeyzeroseventitle = false;


                }
                //待处理的故障码条数
                int yaochuliguzhangma = lengthresulttext / 4;
                if (wifikeyzeroseven) {

                    if (lengthresulttext % 4 == 0) {
                        Log.i("yaochulide", "::" + yaochuliguzhangma);
                        for (int i = 0; i < yaochuliguzhangma; i++) {
                            String singlequeue = resulttextzeroseven.substring(i * 4, i * 4 + 4);
                            if (!singlequeue.equals("0000")) {
                                CheckItemBean itemBean = new CheckItemBean("DTC07", changestringgeshi(singlequeue), 1);
                                checkItemBeanListsecond.add(itemBean);
                                checkItemBeanList.add(itemBean);
                            }
                        }
                    } else {
                        for (int i = 0; i < yaochuliguzhangma; i++) {
                            String singlequeue = resulttextzeroseven.substring(i * 4, i * 4 + 4);
                            if (!singlequeue.equals("0000")) {
                                CheckItemBean itemBean = new CheckItemBean("DTC07", changestringgeshi(singlequeue), 1);
                                checkItemBeanListsecond.add(itemBean);
                                checkItemBeanList.add(itemBean);
                            }
                        }
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i("nandaomei", "jiiii" + wifidatastring);
                            if (checkItemBeanListsecond.size() == 0) {
                                dataQingchu[1] = true;
                                dataGet[1] = true;
                                wifikeyzeroseven = false;
                                wififirstInit = false;
                                wifisecondInit = true;
                            }
                            for (CheckItemBean checkb : checkItemBeanListsecond) {
                                if (!newListsecond.contains(checkb)) {
                                    newListsecond.add(checkb);
                                }
                            }
                            for (int i = 0; i < newListsecond.size(); i++) {
                                if (!newListsecond.get(i).mContent.equals("")) {
                                    guzhangmashuzeroseven++;
                                }
                            }
                            dataGet[1] = true;
                            wifikeyzeroseven = false;
                            wififirstInit = false;
                            wifisecondInit = true;
                        }
                    });

                }
            }
            // Protocols 6 to 9: parsing, merging into newListsecond and counting all happen on the
            // calling thread, and only while wifikeyzeroseventitle is set; the header item still
            // needs at least one group.
            if (troubleresulttext.equals("A6") || troubleresulttext.equals("A7") || troubleresulttext.equals("A8") || troubleresulttext.equals("A9") || troubleresulttext.equals("6") || troubleresulttext.equals("7") || troubleresulttext.equals("8") || troubleresulttext.equals("9")) {
                int lengthresulttext = new Integer(0);
                String resulttextzeroseven = new String();
                if (wifidatastring.contains("0:")) {
                    resulttextzeroseven = wifidatastring.substring(wifidatastring.indexOf("0:47") + 6).replace("0:", "").trim().replace("1:", "").trim().replace("2:", "").toString().trim().replace("3:", "").toString().trim().replace("4:", "").toString().trim().replaceAll("\\s*", "");
                    lengthresulttext = resulttextzeroseven.length();
                } else {
                    resulttextzeroseven = wifidatastring.substring(wifidatastring.indexOf("47") + 4).replaceAll("4700", "").replaceAll("\\s*", "");
                    lengthresulttext = resulttextzeroseven.length();
                }

                if (wifikeyzeroseventitle) {

                    if (lengthresulttext >= 4) {
                        CheckItemBean itemBean = new CheckItemBean("DTC07", "", 0);
                        checkItemBeanListsecond.add(itemBean);
                        checkItemBeanList.add(itemBean);
                    }
                    //待处理的故障码条数
                    int yaochuliguzhangma = lengthresulttext / 4;
                    if (lengthresulttext % 4 == 0) {
                        for (int i = 0; i < yaochuliguzhangma; i++) {
                            String singlequeue = resulttextzeroseven.substring(i * 4, i * 4 + 4);
                            if (!singlequeue.equals("0000")) {
                                CheckItemBean itemBean = new CheckItemBean("DTC07", changestringgeshi(singlequeue), 1);
                                checkItemBeanListsecond.add(itemBean);
                                checkItemBeanList.add(itemBean);
                            }
                        }
                    } else {
                        for (int i = 0; i < yaochuliguzhangma; i++) {
                            String singlequeue = resulttextzeroseven.substring(i * 4, i * 4 + 4);
                            if (!singlequeue.equals("0000")) {
                                CheckItemBean itemBean = new CheckItemBean("DTC07", changestringgeshi(singlequeue), 1);
                                checkItemBeanListsecond.add(itemBean);
                                checkItemBeanList.add(itemBean);
                            }
                        }
                    }
                    wifikeyzeroseventitle = false;
                    for (CheckItemBean checkb : checkItemBeanListsecond) {

                        if (!newListsecond.contains(checkb)) {

                            newListsecond.add(checkb);

                        }
                    }
                    for (int i = 0; i < newListsecond.size(); i++) {
                        if (!newListsecond.get(i).mContent.equals("")) {
                            guzhangmashuzeroseven++;
                        }
                    }
                }
                Log.i("yaochulide", "::jdjfkd" + resulttextzeroseven + wifikeyzeroseven);
                // Completes the 07 step, clears wififirstInit and raises wifisecondInit, but only
                // while wifikeyzeroseven is open.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (wifikeyzeroseven) {
                            if (checkItemBeanListsecond.size() == 0) {
                                dataGet[1] = true;
                                dataQingchu[1] = true;
                                wifikeyzeroseven = false;
                                wififirstInit = false;
                                wifisecondInit = true;
                            }
                            dataGet[1] = true;
                            wififirstInit = false;
                            wifisecondInit = true;
                            wifikeyzeroseven = false;


                        }
                    }
                });

            }
        }

    }

    /**
     * Parses a Wi-Fi 0A reply with the same structure as displaycodewifizeroseven, using "0A",
     * "4A" and "4A00", DTC0A items and newListthree. Finishing sets wifithreedInit so analysisData
     * draws the summary.
     */
    private void displaycodewifizeroaa(final String wifidatastring) {
        //跟有线部分逻辑一样
        if (troubleresulttext.equals("A1") || troubleresulttext.equals("A2") || troubleresulttext.equals("A3") || troubleresulttext.equals("A4") || troubleresulttext.equals("A5") || troubleresulttext.equals("1") || troubleresulttext.equals("2") || troubleresulttext.equals("3") || troubleresulttext.equals("4") || troubleresulttext.equals("5")) {


            // Example: "0A4A01330000" gives "01330000" and the single code P0133.
            String resulttextzeroaa = wifidatastring.substring(wifidatastring.indexOf("0A") + 2).replaceAll("4A", "");
            int lengthresulttext = resulttextzeroaa.length();
            if (wifikeyzeroaatitle) {

                if (lengthresulttext >= 4) {
                    CheckItemBean itemBean = new CheckItemBean("DTC0A", "", 0);
                    checkItemBeanListthree.add(itemBean);
                    checkItemBeanList.add(itemBean);
                }
                wifikeyzeroaatitle = false;

            }
            //待处理的故障码条数
            int yaochuliguzhangma = lengthresulttext / 4;
            if (wifikeyzeroaa) {
                if (lengthresulttext % 4 == 0) {
                    Log.i("yaochulide", "::" + yaochuliguzhangma);
                    for (int i = 0; i < yaochuliguzhangma; i++) {
                        String singlequeue = resulttextzeroaa.substring(i * 4, i * 4 + 4);
                        if (!singlequeue.equals("0000")) {
                            CheckItemBean itemBean = new CheckItemBean("DTC0A", changestringgeshi(singlequeue), 1);
                            checkItemBeanListthree.add(itemBean);
                            checkItemBeanList.add(itemBean);
                        }
                    }
                } else {
                    for (int i = 0; i < yaochuliguzhangma; i++) {
                        String singlequeue = resulttextzeroaa.substring(i * 4, i * 4 + 4);
                        if (!singlequeue.equals("0000")) {
                            CheckItemBean itemBean = new CheckItemBean("DTC0A", changestringgeshi(singlequeue), 1);
                            checkItemBeanListthree.add(itemBean);
                            checkItemBeanList.add(itemBean);
                        }
                    }
                }
            }

            // Posted bookkeeping for protocols 1 to 5: merge into newListthree, count the whole
            // list into guzhangmashuzeroaa and complete the 0A step once, closing wifikeyzeroaa.
            // dataQingchu[2] is set only when no item was collected.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (wifikeyzeroaa) {
                        if (checkItemBeanListthree.size() == 0) {
                            dataQingchu[2] = true;
                            dataGet[2] = true;
                            wifikeyzeroaa = false;
                            wifisecondInit = false;
                            wifithreedInit = true;
                        }
                        for (CheckItemBean checkb : checkItemBeanListthree) {
                            if (!newListthree.contains(checkb)) {
                                newListthree.add(checkb);
                            }
                        }
                        for (int i = 0; i < newListthree.size(); i++) {
                            if (!newListthree.get(i).mContent.equals("")) {
                                guzhangmashuzeroaa++;
                            }
                        }
                        dataGet[2] = true;
                        wifikeyzeroaa = false;
                        wifisecondInit = false;
                        wifithreedInit = true;

                    }

                }
            });


        }
        // Protocols 6 to 9: codes are parsed, merged and counted on the calling thread only while
        // wifikeyzeroaatitle is set, as in the 07 parser.
        if (troubleresulttext.equals("A6") || troubleresulttext.equals("A7") || troubleresulttext.equals("A8") || troubleresulttext.equals("A9") || troubleresulttext.equals("6") || troubleresulttext.equals("7") || troubleresulttext.equals("8") || troubleresulttext.equals("9")) {
            String resulttext = new String();
            int lengthresulttext = new Integer(0);
            if (wifidatastring.contains("0:")) {
                resulttext = wifidatastring.substring(wifidatastring.indexOf("0:4A") + 6).replace("0:", "").trim().replace("1:", "").trim().replace("2:", "").toString().trim().replace("3:", "").toString().trim().replace("4:", "").toString().trim().replaceAll("\\s*", "");
                lengthresulttext = resulttext.length();
            } else {
                resulttext = wifidatastring.substring(wifidatastring.indexOf("4A") + 4).replaceAll("4A00", "").replaceAll("\\s*", "");
                lengthresulttext = resulttext.length();
            }

            if (wifikeyzeroaatitle) {
                if (lengthresulttext >= 4) {
                    CheckItemBean itemBean = new CheckItemBean("DTC0A", "", 0);
                    checkItemBeanListthree.add(itemBean);
                    checkItemBeanList.add(itemBean);
                }
                wifikeyzeroaatitle = false;
                //待处理的故障码条数
                int yaochuliguzhangma = lengthresulttext / 4;
                if (lengthresulttext % 4 == 0) {
                    for (int i = 0; i < yaochuliguzhangma; i++) {
                        String singlequeue = resulttext.substring(i * 4, i * 4 + 4);
                        if (!singlequeue.equals("0000")) {
                            CheckItemBean itemBean = new CheckItemBean("DTC0A", changestringgeshi(singlequeue), 1);
                            checkItemBeanListthree.add(itemBean);
                            checkItemBeanList.add(itemBean);
                        }
                    }
                } else {
                    for (int i = 0; i < yaochuliguzhangma; i++) {
                        String singlequeue = resulttext.substring(i * 4, i * 4 + 4);
                        if (!singlequeue.equals("0000")) {
                            CheckItemBean itemBean = new CheckItemBean("DTC0A", changestringgeshi(singlequeue), 1);
                            checkItemBeanListthree.add(itemBean);
                            checkItemBeanList.add(itemBean);
                        }
                    }
                }

                for (CheckItemBean checkb : checkItemBeanListthree) {

                    if (!newListthree.contains(checkb)) {

                        newListthree.add(checkb);

                    }
                }
                for (int i = 0; i < newListthree.size(); i++) {
                    if (!newListthree.get(i).mContent.equals("")) {
                        guzhangmashuzeroaa++;
                    }
                }

            }
            Log.i("oooooaaa", "::" + wifikeyzeroaa);
            // Only completes the 0A step and closes wifikeyzeroaa; the counting for this layout
            // has already happened above.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (wifikeyzeroaa) {
                        if (checkItemBeanListthree.size() == 0) {
                            dataQingchu[2] = true;
                            dataGet[2] = true;
                            wifikeyzeroaa = false;
                            wifisecondInit = false;
                            wifithreedInit = true;
                        }
                        dataGet[2] = true;
                        wifisecondInit = false;
                        wifithreedInit = true;
                        wifikeyzeroaa = false;

                    }

                }
            });
        }
    }

    /**
     * Score animation. While keychangtext is true, it asks mh every 200 ms to show a random score.
     * Each scan or clear starts a new one, and it ends once the results or onDestroy clear
     * keychangtext.
     */
    public class ScoreThread extends Thread {

        @Override
        public void run() {

            while (keychangtext) {
                Message message = new Message();
                message.what = 0;
                // sendMessage hands the value to the main thread; the score text itself is set in
                // mh.
                DiagnosisAcitvity.this.mh.sendMessage(message);// 每隔200毫秒刷新一次分数
                try {
                    // InterruptedException is only printed; the loop goes on until keychangtext is
                    // cleared.
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Star animation: while keychangtexttwo is true, sends the current msg_int (1 to 5) to mh
     * every 250 ms. mh draws that frame and advances msg_int, so consecutive messages walk the
     * frames in order.
     */
    public class TWOThread extends Thread {

        @Override
        public void run() {

            while (keychangtexttwo) {
                Message message = new Message();
                message.what = msg_int;
                mh.sendMessage(message);// 每隔250毫秒切换一次星星
                try {
                    Thread.sleep(250);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Created on the main thread as the activity is built, so its messages are handled there and
     * may touch views. ScoreThread always sends 0 and TWOThread sends 1–5, so the two streams never clash.
     * Both flags are checked again here because messages already queued can arrive after the
     * results are shown.
     */
    private Handler mh = new Handler() {
        // 重写消息处理函数
        public void handleMessage(Message msg) {

            // Random score: Math.random() * 40 + 60 cast to int gives 60 to 99, e.g. a draw of 0.5
            // gives 80.
            if (keychangtext) {
                if (msg.what == 0) {
                    textViewFenshu.setText((int) (Math.random() * 40 + 60) + "");

                }
            }
            if (keychangtexttwo) {
                // Frame n shows star n as diagnose_icon_starsy and sets the stars before it to
                // starsg; frame 1 instead sets star five to starsg. Frame 5 resets msg_int to 1,
                // so the cycle repeats.
                if (msg.what == 1) {
                    msg_int = msg_int + 1;
                    imageViewStarfive.setImageResource(R.mipmap.diagnose_icon_starsg);
                    imageViewStarone.setImageResource(R.mipmap.diagnose_icon_starsy);
                }
                if (msg.what == 2) {
                    imageViewStarone.setImageResource(R.mipmap.diagnose_icon_starsg);
                    imageViewStartwo.setImageResource(R.mipmap.diagnose_icon_starsy);
                    msg_int = msg_int + 1;
                }
                if (msg.what == 3) {
                    imageViewStarone.setImageResource(R.mipmap.diagnose_icon_starsg);
                    imageViewStartwo.setImageResource(R.mipmap.diagnose_icon_starsg);
                    imageViewStarthree.setImageResource(R.mipmap.diagnose_icon_starsy);
                    msg_int = msg_int + 1;
                }
                if (msg.what == 4) {
                    imageViewStarone.setImageResource(R.mipmap.diagnose_icon_starsg);
                    imageViewStartwo.setImageResource(R.mipmap.diagnose_icon_starsg);
                    imageViewStarthree.setImageResource(R.mipmap.diagnose_icon_starsg);
                    imageViewStarfour.setImageResource(R.mipmap.diagnose_icon_starsy);
                    msg_int = msg_int + 1;
                }
                if (msg.what == 5) {
                    imageViewStarone.setImageResource(R.mipmap.diagnose_icon_starsg);
                    imageViewStartwo.setImageResource(R.mipmap.diagnose_icon_starsg);
                    imageViewStarthree.setImageResource(R.mipmap.diagnose_icon_starsg);
                    imageViewStarfour.setImageResource(R.mipmap.diagnose_icon_starsg);
                    imageViewStarfive.setImageResource(R.mipmap.diagnose_icon_starsy);
                    msg_int = 1;
                }
            }
            super.handleMessage(msg);
        }
    };


}
