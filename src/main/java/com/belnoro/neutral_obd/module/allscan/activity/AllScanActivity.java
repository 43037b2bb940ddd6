/*
 * Runs a full vehicle scan over an OBD adapter reached by Wi-Fi or Bluetooth. The scan has six
 * sections, taken in order by curScanIndex: trouble codes and MIL data, freeze frame, IM
 * readiness, mode 05, mode 06 and mode 09. Pressing start resets the shared state, binds
 * ObdGatewayService and, a second later, sends the first command of the first section.
 * curScanIndex routes each reply to an analysis method, which fills the shared models and then
 * either sends its own follow-up request or calls indexHandle to send the next command. After the
 * last section, the models are saved through AllScanTool and the detail screen opens.
 */
package com.belnoro.neutral_obd.module.allscan.activity;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.BaseActivity;
import com.belnoro.neutral_obd.app.MyApplication;
import com.belnoro.neutral_obd.module.allscan.bean.AllScanModel;
import com.belnoro.neutral_obd.module.allscan.bean.AllScanTitleModel;
import com.belnoro.neutral_obd.module.allscan.bean.AllScanTool;
import com.belnoro.neutral_obd.module.allscan.bean.DTCModel;
import com.belnoro.neutral_obd.module.allscan.bean.FreezeDBModel;
import com.belnoro.neutral_obd.module.allscan.bean.ModeNineModel;
import com.belnoro.neutral_obd.module.allscan.bean.ModeSixDataModel;
import com.belnoro.neutral_obd.module.allscan.bean.SmokeTestModel;
import com.belnoro.neutral_obd.module.dashboard.bean.DashBoardTool;
import com.belnoro.neutral_obd.module.datastream.bean.DataStreamModel;
import com.belnoro.neutral_obd.module.dtc.bean.DtcTool;
import com.belnoro.neutral_obd.module.dtc.bean.PullParseXml;
import com.belnoro.neutral_obd.module.home.activity.MainActivity;
import com.belnoro.neutral_obd.module.modefive.bean.ModeFiveDataModel;
import com.belnoro.neutral_obd.module.modefive.bean.ModeFiveModel;
import com.belnoro.neutral_obd.module.modefive.bean.ModeFiveTool;
import com.belnoro.neutral_obd.module.modefive.bean.OxSensorModel;
import com.belnoro.neutral_obd.module.modenine.bean.ModeNineTool;
import com.belnoro.neutral_obd.module.modesix.bean.ModeSixTool;
import com.belnoro.neutral_obd.module.smoke.bean.IMShowModel;
import com.belnoro.neutral_obd.module.smoke.bean.IMTool;
import com.belnoro.neutral_obd.service.IPostListener;
import com.belnoro.neutral_obd.service.MyCommand;
import com.belnoro.neutral_obd.service.ObdCommandJob;
import com.belnoro.neutral_obd.service.ObdGatewayService;
import com.belnoro.neutral_obd.service.ObdGatewayServiceConnection;
import com.belnoro.neutral_obd.tool.CommonConfig;
import com.belnoro.neutral_obd.tool.ConnectTool;
import com.belnoro.neutral_obd.tool.DataStreamTool;
import com.belnoro.neutral_obd.tool.HexWithASCIITool;
import com.belnoro.neutral_obd.tool.StringHandleTool;
import com.belnoro.neutral_obd.wifiutils.WifiDataListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen state and scan state live in one object. The service callbacks, the analysis methods and
 * indexHandle read and write the same fields in turn: the section and command cursors, the
 * per-section result lists and the models saved at the end.
 */
public class AllScanActivity extends BaseActivity implements View.OnClickListener {

    private ImageButton backButton;
    private ImageButton rightNavButton;
    private ImageView markImage1;
    private ImageView markImage2;
    private ImageView markImage3;
    private ImageView markImage4;
    private ImageView markImage5;
    private ImageView markImage7;
    private ImageView markImage11;
    private ImageView markImage22;
    private ImageView markImage33;
    private ImageView markImage44;
    private ImageView markImage55;
    private ImageView markImage77;

    private Button startButton;
    private ImageView pngImage;
    private ImageView animationImage;
    private TextView progressTv;

    /**
     * Progress as a fraction from 0 to 1, shown in progressTv by setScanPercentage. Several steps
     * add 0.0003 to it directly instead of recomputing it from didScanIndex.
     */
    private double scanPercentage;
    /**
     * Cursor into the command array of the current section title. sendCommand reloads curCommands
     * from scanTitles on every call, so the array always belongs to curScanIndex.
     */
    private int curCommandIndex;
    private String[] curCommands;

    /**
     * Description of the freeze-frame fault code, looked up with PullParseXml, or the
     * manufacturer-defined text when the lookup returns null. It is copied into freezeDBModel when
     * the data items finish.
     */
    private String freezeCodeMessage;
    private String codeStr;

    /**
     * Freeze-frame sub-step: 1 while the 020200 reply is still awaited, 2 once replies are data
     * items. Both start and cancel set it back to 1.
     */
    private int stepIndex;

    /**
     * Section being scanned, 0 to 5, in the order DTC, freeze frame, IM, mode 05, mode 06, mode
     * 09. It picks the analysis method for every reply and the marker to animate.
     */
    private int curScanIndex;
    /**
     * Holds AllScanTitleModel entries from AllScanTool.getAllScanTitles, one per section, each
     * carrying its command strings. The raw type forces the cast in sendCommand.
     */
    private ArrayList scanTitles = new ArrayList<>();
    /**
     * Count of sent commands; the progress formula divides it by supportCommandArr.size() + 17.
     */
    private int didScanIndex;

    private MainActivity.OnClickActivityListener mOnClickActivityListener;

    //当前协议类型
    private String curATPS;

    PullParseXml pullParseXmlnew;

    /**
     * Models filled during the scan and handed together to AllScanTool.saveAllScanModelWith at the
     * end. scanModel carries the per-section scanned flags, result flags and uids; the others
     * carry each section's details.
     */
    private AllScanModel scanModel = new AllScanModel();
    private ModeNineModel nineModel = new ModeNineModel();
    private SmokeTestModel imModel = new SmokeTestModel();
    private DTCModel dtcModel = new DTCModel();
    private FreezeDBModel freezeDBModel = new FreezeDBModel();

   /**
    * True from start until the last section ends or the scan is cancelled. While true, back
    * navigation and the record screen are refused; once false, indexHandle ignores late replies.
    */
   private boolean isTesting = false;
   /**
    * True for the first two seconds after a start. During that time scanEventHandle ignores
    * presses, so a quick second tap cannot turn into a cancel.
    */
   private boolean isLengQueTime = false;

    /**
     * Counts IM listener callbacks. Decoding happens on the second call only, after both IM
     * commands have answered. Each start sets it back to 0.
     */
    private   int imCount = 0;
    /**
     * Result of the first IM callback, kept until the second callback arrives so both can be
     * decoded together.
     */
    private   List<IMShowModel> imResultsArr = new ArrayList<>();

    /**
     * Command string last sent by any of the send methods.
     */
    private String sendStr;
    /**
     * Set by the data-item sender on both links, and by the mode 06 and oxygen senders only on
     * Wi-Fi. analysisFreezeData passes a data-item reply to updateChart only when this command's
     * name contains the reply's command name.
     */
    private MyCommand currentCommand;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_scan);
        getSupportActionBar().hide();
        // Gives the Wi-Fi command code a non-null value before any reply handler compares it.
        wifiCmdCode = "";

        initView();
    }

    @Override
    protected void onResume() {
        // MyApplication.AllScan gates the delayed first-command runnables: while it is false,
        // mQueueCommands and mQueuewifiCommands send nothing.
        super.onResume();
        //全扫
        MyApplication.AllScan = true;
    }

    @Override
    protected void onDestroy() {
        // AllScan is cleared here so a first-command runnable still pending does not send after
        // the screen is gone.
        super.onDestroy();
        //全扫
        MyApplication.AllScan = false;
        // isSendDefault is false only while a scan runs. It is restored here, on cancel and on
        // completion, so leaving in the middle of a scan does not leave it off.
        MyApplication.isSendDefault = true;
    }


    /**
     * Returning false while a scan runs swallows the back key, so the screen cannot close
     * mid-scan; otherwise the default handling applies.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监控/拦截/屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isTesting){
                Toast.makeText(this,getString(R.string.ceshizhong), Toast.LENGTH_LONG).show();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        // The back and record buttons are refused with a toast while a scan runs. The start button
        // toggles between starting and cancelling through scanEventHandle.
        switch (v.getId()) {
            case R.id.imageView_back_set:
                if (isTesting){
                    Toast.makeText(this,getString(R.string.ceshizhong), Toast.LENGTH_LONG).show();
                }else {
                    finish();
                }
                break;
            case R.id.imageView_ble_refresh:
                if (isTesting){
                    Toast.makeText(this,getString(R.string.ceshizhong), Toast.LENGTH_LONG).show();
                }else {
                    Intent intentAll = new Intent(AllScanActivity.this, AllRecordActivity.class);
                    startActivity(intentAll);
                }
                break;
            case R.id.all_scan_sure_button:
                scanEventHandle();
                break;

            default:
                break;
        }
    }

    //结果图标隐藏，显示转圈图标
    private void hiddenMarkImageView() {
        // Each section has a pair of views: a spinner (markImage1 to 5 and 7) and a result icon
        // (markImage11 to 55 and 77). This hides every result icon and shows every spinner.
        markImage11.setVisibility(View.GONE);
        markImage22.setVisibility(View.GONE);
        markImage33.setVisibility(View.GONE);
        markImage44.setVisibility(View.GONE);
        markImage55.setVisibility(View.GONE);
        markImage77.setVisibility(View.GONE);
        markImage1.setVisibility(View.VISIBLE);
        markImage2.setVisibility(View.VISIBLE);
        markImage3.setVisibility(View.VISIBLE);
        markImage4.setVisibility(View.VISIBLE);
        markImage5.setVisibility(View.VISIBLE);
        markImage7.setVisibility(View.VISIBLE);
    }

    /**
     * Must run before any scan. It reads the protocol number, wires the views, loads the section
     * titles and supported data items, fills the eight TID values and registers the IM listener.
     */
    private void initView() {

        // Stored protocol number. The mode 05 and mode 06 code compares it with "6" to "9", which
        // that code treats as CAN.
        curATPS = ConnectTool.readCurATPS(this);

        backButton = (ImageButton) findViewById(R.id.imageView_back_set);
        rightNavButton = (ImageButton) findViewById(R.id.imageView_ble_refresh);
        startButton = (Button) findViewById(R.id.all_scan_sure_button);
        pngImage = (ImageView) findViewById(R.id.all_scan_load_img_0);
        animationImage = (ImageView) findViewById(R.id.all_scan_load_img);
        progressTv = (TextView) findViewById(R.id.all_scan_progress);

        markImage1 = (ImageView) findViewById(R.id.all_scan_section_img_1);
        markImage2 = (ImageView) findViewById(R.id.all_scan_section_img_2);
        markImage3 = (ImageView) findViewById(R.id.all_scan_section_img_3);
        markImage4 = (ImageView) findViewById(R.id.all_scan_section_img_4);
        markImage5 = (ImageView) findViewById(R.id.all_scan_section_img_5);
        markImage7 = (ImageView) findViewById(R.id.all_scan_section_img_7);

        markImage11 = (ImageView) findViewById(R.id.all_scan_section_img_1_1);
        markImage22 = (ImageView) findViewById(R.id.all_scan_section_img_2_2);
        markImage33 = (ImageView) findViewById(R.id.all_scan_section_img_3_3);
        markImage44 = (ImageView) findViewById(R.id.all_scan_section_img_4_4);
        markImage55 = (ImageView) findViewById(R.id.all_scan_section_img_5_5);
        markImage77 = (ImageView) findViewById(R.id.all_scan_section_img_7_7);

        hiddenMarkImageView();

        backButton.setOnClickListener(this);
        rightNavButton.setOnClickListener(this);
        startButton.setOnClickListener(this);

        // Shows the idle text before any scan.
        setScanPercentage(0);
        scanTitles = AllScanTool.getAllScanTitles(this);
        initAllScanModel();
        // The freeze-frame data items to request come from the shared supported-stream list. If
        // the list is empty, the freeze section ends right after its fault code.
        supportCommandArr = CommonConfig.getMInstance().supportStreamList;

        // analysisModeFiveData joins each of these eight values with every reported sensor. For a
        // sensor whose getSensor() is "01", that gives "050001", "052001" and so on up to
        // "05E001".
        oxSupportTidAry.add("00");
        oxSupportTidAry.add("20");
        oxSupportTidAry.add("40");
        oxSupportTidAry.add("60");
        oxSupportTidAry.add("80");
        oxSupportTidAry.add("A0");
        oxSupportTidAry.add("C0");
        oxSupportTidAry.add("E0");

        // The IM section's replies come back through this listener, and imCount counts the
        // callbacks. onAnalysisSmokeTestModel is not used by the scan.
        IMTool.setIMAnalysisResultListener(new IMTool.OnIMAnalysisResultListener() {
            @Override
            public void onAnalysisIMReceiveArr(boolean successBool, String rollingCode, List<IMShowModel> dataAry) {
                // If the first answer failed, imResultsArr stays the empty list cleared at start,
                // and the decode still runs on the second call.
                imCount += 1;
                if (successBool && 1 == imCount) {
                    imResultsArr = dataAry;
                }
                if (2 == imCount) {
                    // The first answer is whatever imResultsArr holds; the second is the dataAry
                    // of this call.
                    imModel = IMTool.decodeImDataWith(imResultsArr,dataAry,AllScanActivity.this);
                    scanModel.setMonitoredScanBool(1);
                    scanModel.setMonitoredUid(AllScanTool.getRandomUidHandle());
                    imModel.setCreateTime("" + AllScanTool.getNowTimeTimestamp());
                    imModel.setIsAllScan(1);
                    imModel.setMonitoredUid(scanModel.getMonitoredUid());

                    // The section is flagged as having findings unless both misfire fields read
                    // "0". For example, "0" and "2" set MonitoredBool to 1.
                    if (imModel.getOneMisFire().equals("0") && imModel.getFourMisFire().equals("0")) {
                        scanModel.setMonitoredBool(0);
                    } else {
                        scanModel.setMonitoredBool(1);
                    }
                }
            }

            @Override
            public void onAnalysisSmokeTestModel(boolean successBool,List<String> sectionTitles, List<List<IMShowModel>> showArray) {

            }
        });
    }

    private void initAllScanModel() {
        scanModel.setMode09ScanBool(0);
        scanModel.setDtcScanBool(0);
        scanModel.setFreezeScanBool(0);
        scanModel.setMode05ScanBool(0);
        scanModel.setMode06ScanBool(0);
        scanModel.setMonitoredScanBool(0);

    }

    /**
     * Stores the fraction and posts the label update to the UI thread, so callers on other threads
     * can use it. At 0 or below the idle text shows, at 1 or above the done text, otherwise a
     * percentage. For example, 0.1351 becomes "13.5%"; a decimal comma produced by the locale is
     * replaced by a dot.
     */
    public void setScanPercentage(double scanPer) {
        scanPercentage = scanPer;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (scanPer <= 0) {
                    progressTv.setText(R.string.all_key_1);
                } else if (scanPer >= 1) {
                    progressTv.setText(R.string.all_key_2);
                } else {
                    progressTv.setText(getString(R.string.zhengzaisaomiao) + " " + String.format("%.1f", scanPer * 100).replace(",", ".") + "%");
                }
            }
        });
    }


    /**
     * Opens the detail screen with the finished scanModel under the "model" extra and type 1.
     */
    private void gotoAllScanDetail() {
        //跳转到扫描详情
        Intent intent = new Intent(AllScanActivity.this, AllScanDetailActivity.class);
        intent.putExtra("model", scanModel);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    private final int count = 1000;


    /**
     * A press while a scan runs asks for confirmation before cancelling. A press while idle resets
     * every cursor and result list, locks the button for one second and the whole handler for two,
     * starts the animations and calls initData, which binds the service and schedules the first
     * command.
     */
    private void scanEventHandle(){
        if (isLengQueTime){
            return;
        }

        if (isTesting){  //取消扫描
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.tishi)).setMessage(getString(R.string.all_scan_cancel_tips))
                    .setNegativeButton(getString(R.string.quxiao), null)
                    .setPositiveButton(getString(R.string.queding), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelScanEvent();
                        }
                    });
            builder.create().show();

        }else {  //开始扫描
            isTesting = true;
            isLengQueTime = true;
            MyApplication.isSendDefault = false;
            stepIndex = 1;
            curScanIndex = 0;
            curCommandIndex = 0;
            didScanIndex = 0;
            //reset resources

            dtcModel = new DTCModel();

            // removeAll with the list itself empties it. resultArr, requestAry and the two mode 06
            // lists are emptied here and not on cancel, so each scan starts from empty lists.
            resultArr.removeAll(resultArr);
            requestAry.removeAll(requestAry);
            imResultsArr.removeAll(imResultsArr);
            imCount = 0;
            sixResultArr.removeAll(sixResultArr);
            noCanResultArr.removeAll(noCanResultArr);
            oxRequestAry.clear();
            oxDataSource.clear();
            oxHeadTitleArr.clear();
            oxModeTwoAry.clear();
            oxTidAry.clear();
            oxDataIndex = 0;
            oxSupportIndex = 0;

            startButton.setText(R.string.zhunbeifsong);
            startButton.setEnabled(false);
            // After one second the button is enabled again and turns into a cancel button.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startButton.setEnabled(true);
                    startButton.setText(R.string.quxiao);
                    startButton.setTextColor(getResources().getColor(R.color.appColor));
                    startButton.setBackground(getResources().getDrawable(R.drawable.all_scan_button));
                }
            }, 1000);

            // The handler lock lifts a second after the button unlocks. Between those two moments
            // the button looks ready, but presses are ignored.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isLengQueTime = false;
                }
            }, 2000);


            // The frame animation runs only on API 28 and above; below that the static image
            // stays.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                pngImage.setVisibility(View.GONE);
                animationImage.setVisibility(View.VISIBLE);
                AnimationDrawable drawable = (AnimationDrawable) animationImage.getBackground();
                if (!drawable.isRunning()){
                    drawable.start();
                }
            }

             // animationMarkViewHandle spins marker one because curScanIndex is 0. initData comes
             // last because it schedules the first command.
             hiddenMarkImageView();
             animationMarkViewHandle();
             initData();

        }
    }

    /**
     * Stops the scan in place. Clearing isTesting makes indexHandle ignore later replies, the
     * cursors return to the first command, and the markers and progress go back to idle. The IM,
     * freeze and mode 06 lists stay until the next start clears them.
     */
    public void cancelScanEvent(){
        MyApplication.isSendDefault = true;
        stepIndex = 1;
        startButton.setText(R.string.kaishisaomiao);
        isTesting = false;
        pngImage.setVisibility(View.VISIBLE);
        animationImage.setVisibility(View.GONE);
        curScanIndex = 0;
        curCommandIndex = 0;
        didScanIndex = 0;

        //reset data
        dtcModel = new DTCModel();
        oxRequestAry.clear();
        oxDataSource.clear();
        oxHeadTitleArr.clear();
        oxModeTwoAry.clear();
        oxTidAry.clear();
        oxDataIndex = 0;
        oxSupportIndex = 0;
        //reset data end
        markImageAnimationCancel();
        hiddenMarkImageView();
        startButton.setTextColor(getResources().getColor(R.color.white));
        startButton.setBackground(getResources().getDrawable(R.drawable.wifi_button_background));
        setScanPercentage(0);
    }

    public void sendCommand() {
        // Sends command curCommandIndex of section curScanIndex. The Wi-Fi reply handler gets only
        // the reply text, so the filtered command is kept in wifiCmdCode for routing. On Bluetooth
        // the command travels inside an ObdCommandJob whose name comes back with the reply.
        AllScanTitleModel scanTitle = (AllScanTitleModel)scanTitles.get(curScanIndex);
        curCommands = scanTitle.getCommand();
        sendStr = curCommands[curCommandIndex];
        Log.d("自定义打印TAG", "sendCommand: " + sendStr+" curScanIndex: "+curScanIndex+" curCommandIndex: "+curCommandIndex);
        if (MyApplication.isWifiType) {
            wifiCmdCode = StringHandleTool.filterString(sendStr);
            mServiceConnection.addwifiDataToQueue(sendStr);
        } else {
            MyCommand command = new MyCommand(sendStr);
            final ObdCommandJob job = new ObdCommandJob(command);
            mServiceConnection.addJobToQueue(job);
        }
    }

    private String wifiCmdCode;//wifi请求的命令码

    //动态数据
    private      String           curMark = "";
    /**
     * Supported data items from CommonConfig. The freeze section requests each item's freeze code,
     * and the list size sets the progress denominator.
     */
    private List<DataStreamModel> supportCommandArr = new ArrayList<>();

    /**
     * Decoded freeze-frame data items, one per code and mark, saved with the scan.
     */
    private List<DataStreamModel> resultArr = new ArrayList<>();

    /**
     * Requests data item supportIndex by its freeze code and records its mark. Progress is
     * didScanIndex over size + 17; with 20 items and didScanIndex at 8 after the increment, 8/37
     * shows "21.6%".
     */
    public void sendSupportCommandStr() {
        DataStreamModel model = supportCommandArr.get(supportIndex);
        String requestCommandStr = model.getFreezeCode();
        sendStr = requestCommandStr;
        curMark = model.getMark();

        if (MyApplication.isWifiType) {
            wifiCmdCode = sendStr;
            currentCommand = new MyCommand(sendStr);
            mServiceConnection.addwifiDataToQueue(sendStr);
        } else {
            currentCommand = new MyCommand(sendStr);
            final ObdCommandJob job = new ObdCommandJob(currentCommand);
            mServiceConnection.addJobToQueue(job);
        }
        didScanIndex += 1;
        setScanPercentage(didScanIndex / (supportCommandArr.size() + 17.0F));
        if (scanPercentage > 100) {
            cancelScanEvent();
            finish();
        }
    }

    //mode06 请求指令
    private List<String> requestAry = new ArrayList<>();

    //请求
    public void sendRequestCommandStr() {
        // Sends mode 06 request supportIndex. Progress only creeps here, by 0.0003 per request; a
        // value at or below 0, or at 100 and above, cancels the scan and closes the screen
        // instead.
        String requestCommandStr = requestAry.get(supportIndex);

        if (scanPercentage > 0 && scanPercentage < 100) {
            scanPercentage += 0.0003;
            setScanPercentage(scanPercentage);
        } else {
            cancelScanEvent();
            finish();
        }

        if (MyApplication.isWifiType) {
            wifiCmdCode = requestCommandStr;
            currentCommand = new MyCommand(requestCommandStr);
            mServiceConnection.addwifiDataToQueue(requestCommandStr);
        } else {
            MyCommand command = new MyCommand(requestCommandStr);
            final ObdCommandJob job = new ObdCommandJob(command);
            mServiceConnection.addJobToQueue(job);
        }
    }

   //can协议请求汇总
    private List<List<ModeSixDataModel>> sixResultArr = new ArrayList<>();
    /**
     * Flat mode 06 results for non-CAN protocols; sendRequestAry groups them by group name into
     * sixResultArr.
     */
    private List<ModeSixDataModel> noCanResultArr = new ArrayList<>();
    //氧传感器

    private List<String> oxRequestAry = new ArrayList<>();//包含tid

    /**
     * Sends oxygen request oxDataIndex from the list built in stage 1 of analysisModeFiveData.
     * Progress creeps the same way as in the mode 06 sender.
     */
    private void sendOxCommandStr() {
        String requestCommandStr = oxRequestAry.get(oxDataIndex);
        Log.d("自定义打印TAG", "requestStr: " + requestCommandStr);
        if (scanPercentage > 0 && scanPercentage < 100) {
            scanPercentage += 0.0003;
            setScanPercentage(scanPercentage);
        } else {
            cancelScanEvent();
            finish();
        }

        if (MyApplication.isWifiType) {
            wifiCmdCode = requestCommandStr;
            currentCommand = new MyCommand(requestCommandStr);
            mServiceConnection.addwifiDataToQueue(requestCommandStr);
        } else {
            MyCommand command = new MyCommand(requestCommandStr);
            final ObdCommandJob job = new ObdCommandJob(command);
            mServiceConnection.addJobToQueue(job);
        }
    }

    /**
     * oxModeTwoAry holds the sensors reported by the first two mode 05 replies, and oxTidAry the
     * request strings gathered in stage 2. oxDataIndex is the position in whichever list the
     * current stage walks.
     */
    private List<OxSensorModel> oxModeTwoAry = new ArrayList<>();
    private List<String> oxTidAry = new ArrayList<>();
    private int oxDataIndex = 0;

    /**
     * Sends request oxDataIndex of the deduplicated oxTidAry for stage 3.
     */
    private void sendOxTidStr() {
        String requestCommandStr = oxTidAry.get(oxDataIndex);
        if (scanPercentage > 0 && scanPercentage < 100) {
            scanPercentage += 0.0003;
            setScanPercentage(scanPercentage);
        } else {
            cancelScanEvent();
            finish();
        }

        if (MyApplication.isWifiType) {
            wifiCmdCode = requestCommandStr;
            currentCommand = new MyCommand(requestCommandStr);
            mServiceConnection.addwifiDataToQueue(requestCommandStr);
        } else {
            MyCommand command = new MyCommand(requestCommandStr);
            final ObdCommandJob job = new ObdCommandJob(command);
            mServiceConnection.addJobToQueue(job);
        }
    }


    /**
     * Shared cursor for two lists: the freeze data items in supportCommandArr and the mode 06
     * requests in requestAry. Each section sets it to 0 before its first send.
     */
    private int supportIndex;

    /**
     * The scan ends when the last section reaches its fourth command (index 3). The last title
     * therefore needs at least four commands, and any after the fourth are never sent. Otherwise
     * the command index moves on, or wraps into the next section, and the next command is sent at
     * once. Once the scan has ended or been cancelled, a late reply does nothing here.
     */
    public void indexHandle() {
        if (!isTesting) {
            return;
        }
        // With six titles, the end comes when the reply to command index 3 of title 5 arrives;
        // earlier commands of that title still go through the else branch.
        if ((curScanIndex == scanTitles.size()-1) && curCommandIndex == 3) {
            // Ending runs on the UI thread: the markers stop, the button returns to start, the
            // models are saved and the detail screen opens.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    markImageAnimationCancel();
                    MyApplication.isSendDefault = true;
                    startButton.setText(R.string.kaishisaomiao);
                    startButton.setTextColor(getResources().getColor(R.color.white));
                    startButton.setBackground(getResources().getDrawable(R.drawable.wifi_button_background));
                    isTesting = false;
                    setScanPercentage(1);
                    AllScanTool.saveAllScanModelWith(scanModel,dtcModel,imModel,freezeDBModel,resultArr,oxHeadTitleArr,sixResultArr,nineModel);
                    gotoAllScanDetail();
                }
            });
      } else {
            // Example: in a section with three commands, index 2 wraps to index 0 of the next
            // section, and that section's marker starts spinning.
            if (curCommandIndex < curCommands.length-1) {
                curCommandIndex++;
            } else {
                curCommandIndex = 0;
                curScanIndex++;
                animationMarkViewHandle();
            }
            sendCommand();
            // Sections 3 and 4 do not count toward didScanIndex. Each step only adds 0.0003, and a
            // value at or below 0, or at 100 and above, cancels the scan and closes the screen.
            if (curScanIndex == 3 || curScanIndex == 4) {
                if (scanPercentage > 0 && scanPercentage < 100) {
                    scanPercentage += 0.0003;
                    setScanPercentage(scanPercentage);
                } else {
                    cancelScanEvent();
                    finish();
                }
            } else {
                // In section 5 the counted value is used only if it is not below what the creeping
                // steps already reached, so the label never goes backwards.
                if (curScanIndex == 5){
                    didScanIndex += 1;
                    double newPer = didScanIndex / (supportCommandArr.size() + 17.0F);
                    if (newPer < scanPercentage) {
                        if (scanPercentage > 0 && scanPercentage < 100) {
                            scanPercentage += 0.0003;
                            setScanPercentage(scanPercentage);
                        }
                    }else {
                        setScanPercentage(newPer);
                    }

                }else {
                    // Other sections count the command. With 20 items, didScanIndex 3 gives 3/37,
                    // shown as "8.1%".
                    didScanIndex += 1;
                    setScanPercentage(didScanIndex / (supportCommandArr.size() + 17.0F));
                    if (scanPercentage > 100) {
                        cancelScanEvent();
                        finish();
                    }
                }
            }
        }
    }

    //animation handle
    public void animationMarkViewHandle(){
        // Starts the spinner for curScanIndex. Each starter for sections 1 to 5 also stops the
        // previous spinner and shows that section's result, so call it only after curScanIndex has
        // moved.
        if (curScanIndex == 0) {
            //dtc
            markImageOneAnimation();
        }else if (curScanIndex == 1){
            //freeze
            markImageTwoAnimation();
        }else if (curScanIndex == 2){
            //IM
            markImageThreeAnimation();
        }else if (curScanIndex == 3){
            //mode 05
            markImageSevenAnimation();
        }else if (curScanIndex == 4){
            //mode 06
            markImageFourAnimation();
        }else if (curScanIndex == 5){
            //mode 09
            markImageFiveAnimation();
        }
    }

    public void sectionScanResultHandle(int section){
        // Shows a section's outcome on its marker pair, using the state from
        // AllScanTool.scanIndexWith given isTesting and scanModel. Section 3 uses markImage7 and
        // section 4 uses markImage4, in the order mode 05 then mode 06.
        int sectionState = AllScanTool.scanIndexWith(isTesting,section,scanModel);
        if (section == 0){
            markImageHandle(sectionState,markImage1,markImage11);
            //curScanIndex = 0
        }else if (section == 1){
            markImageHandle(sectionState,markImage2,markImage22);
           //curScanIndex = 1
        }else if (section == 2){
            markImageHandle(sectionState,markImage3,markImage33);
            //curScanIndex = 2
        }else if (section == 3){
            markImageHandle(sectionState,markImage7,markImage77);
            //curScanIndex = 3
        }else if (section == 4){
            markImageHandle(sectionState,markImage4,markImage44);
             //curScanIndex = 4
        }else if (section == 5){
            markImageHandle(sectionState,markImage5,markImage55);
        }
    }

    //动画标识图片改为显示true false失败或成功的图标
    public void markImageHandle(int index, ImageView gifMarkImage, ImageView markImage){
        // State 2 shows the completed icon and 3 the failed icon; 1 and any other value keep the
        // spinner.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (index == 1) {
                    gifMarkImage.setVisibility(View.VISIBLE);
                    markImage.setVisibility(View.GONE);
                }else if (index == 2){
                    gifMarkImage.setVisibility(View.GONE);
                    markImage.setVisibility(View.VISIBLE);
                    markImage.setImageDrawable(getResources().getDrawable(R.mipmap.icon_loadingcompleted_kssm));
                }else if (index == 3){
                    gifMarkImage.setVisibility(View.GONE);
                    markImage.setVisibility(View.VISIBLE);
                    markImage.setImageDrawable(getResources().getDrawable(R.mipmap.icon_loadfailed_jkcs));
                }else {
                    gifMarkImage.setVisibility(View.VISIBLE);
                    markImage.setVisibility(View.GONE);
                }
            }
        });

    }

    public void markImageOneAnimation(){
        // 360 * 1000 degrees over 1,000,000 ms is a thousand turns at one second each: a steady
        // spin until cancelled.
        markImage1.animate()
                .rotation(360 * 1000).setDuration(1000000)
                .setInterpolator(new LinearInterpolator());
    }

    public void markImageTwoAnimation(){
        // Stops marker one and shows the DTC result before marker two starts spinning.
        markImage1.animate().cancel();
        sectionScanResultHandle(0);
        markImage2.animate()
                .rotation(360 * 1000).setDuration(1000000)
                .setInterpolator(new LinearInterpolator());
    }

    public void markImageThreeAnimation(){
        // Stops marker two and shows the freeze-frame result before marker three starts spinning.
        markImage2.animate().cancel();
        sectionScanResultHandle(1);
        markImage3.animate()
                .rotation(360 * 1000).setDuration(1000000)
                .setInterpolator(new LinearInterpolator());
    }

    public void markImageFourAnimation(){
        // Stops the mode 05 marker (markImage7) and shows its result before the mode 06 marker
        // starts spinning.
        markImage7.animate().cancel();
        sectionScanResultHandle(3);
        markImage4.animate()
                .rotation(360 * 1000).setDuration(1000000)
                .setInterpolator(new LinearInterpolator());
    }

    public void markImageFiveAnimation(){
        // Stops the mode 06 marker and shows its result before the mode 09 marker starts spinning.
        markImage4.animate().cancel();
        sectionScanResultHandle(4);
        markImage5.animate()
                .rotation(360 * 1000).setDuration(1000000)
                .setInterpolator(new LinearInterpolator());
    }

    public void markImageSevenAnimation(){
        // Stops the IM marker and shows its result before the mode 05 marker, markImage7, starts
        // spinning.
        markImage3.animate().cancel();
        sectionScanResultHandle(2);
        markImage7.animate()
                .rotation(360 * 1000).setDuration(1000000)
                .setInterpolator(new LinearInterpolator());
    }

    /**
     * Used at the end of a scan and on cancel. It stops every spinner, restores the static image
     * and shows the mode 09 result, the only section no later starter reports.
     */
    public void markImageAnimationCancel(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                markImage1.animate().cancel();
                markImage2.animate().cancel();
                markImage3.animate().cancel();
                markImage4.animate().cancel();
                markImage5.animate().cancel();
                markImage7.animate().cancel();
                pngImage.setVisibility(View.VISIBLE);
                animationImage.setVisibility(View.GONE);
                sectionScanResultHandle(5);
            }
        });
    }

    /**
     * Replaced by initData on every start; it posts the first-command runnable one second after
     * binding.
     */
    private Handler mHandler = new Handler();
    private       IPostListener         mListener        = null;
    private       ObdGatewayServiceConnection mServiceConnection = null;
    private boolean preRequisites = true;
    private Intent mServiceIntent = null;

    /**
     * Binds ObdGatewayService through a fresh connection on every start, and unbinds the previous
     * start's connection after the new bind. On Wi-Fi, binding needs the Wi-Fi network to be
     * connected or connecting; otherwise nothing is bound and no command is scheduled.
     */
    private void initData() {
        MyApplication.isSendDefault = false;
        //建立连接
        mHandler = new Handler();
        if (MyApplication.isWifiType) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo.State wifiState = wifiNetworkInfo.getState();

            if (wifiState == NetworkInfo.State.CONNECTED || wifiState == NetworkInfo.State.CONNECTING) {
                mServiceIntent = new Intent(this, ObdGatewayService.class);
                ObdGatewayServiceConnection previousConnection = mServiceConnection;
                mServiceConnection = new ObdGatewayServiceConnection();
                bindService(mServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
                if (previousConnection != null) {
                    unbindService(previousConnection);
                }

                if (mServiceConnection != null) {
                    // Replies arrive here as text only. Each is routed by curScanIndex and matched
                    // against wifiCmdCode, the code of the command last sent.
                    mServiceConnection.setWifiServiceListener(new WifiDataListener() {
                        @Override
                        public void bluStateUpdate(String receivestr) {
                            // NODATA replies and replies that begin with 010D or 010C are dropped
                            // without advancing any step. Those codes are the always-sent
                            // readings, not scan steps.
                            if (!receivestr.equals("NODATA")) {
                                int mCode0101 = receivestr.indexOf("010D");
                                int mCode0105 = receivestr.indexOf("010C");
                                if (mCode0101 != 0 && mCode0105 != 0) {
                                    String result = StringHandleTool.filterString(receivestr);
                                    if (curScanIndex == 0) {//普通协议
                                         analysisDTCAndMILData(wifiCmdCode, result);
                                    } else if (curScanIndex == 1){//普通协议
                                        analysisFreezeData(wifiCmdCode,result);
                                    }else if (curScanIndex == 2){//普通协议
                                        analysisIMData(wifiCmdCode,result);
                                    }else if (curScanIndex == 3){//普通协议01、02、05
                                        // In section 3, only the 011D and 0113 replies and replies
                                        // to the oxygen requests the section built itself are
                                        // analysed. Any other reply is dropped and does not
                                        // advance the scan.
                                        if (wifiCmdCode.equals("011D") || wifiCmdCode.equals("0113")|| oxRequestAry.contains(wifiCmdCode)|| oxTidAry.contains(wifiCmdCode)){  //05氧传感器
                                            analysisModeFiveData(wifiCmdCode,result);
                                        }

                                    }else if (curScanIndex == 4){
                                        analysisModeSixData(wifiCmdCode,result);
                                    }else if (curScanIndex == 5){//普通协议
                                        analysisModeNineData(wifiCmdCode,result);
                                    }
                                }
                            }
                        }
                        @Override
                        public void wificonnectstate() {
                            // On a lost Wi-Fi link, the oxygen state is reset and MainActivity is
                            // brought forward with CLEAR_TOP, which closes this screen if it sits
                            // above MainActivity. Unlike the Bluetooth disconnect, this path does
                            // not call cancelScanEvent.
                            oxRequestAry.clear();
                            oxDataSource.clear();
                            oxHeadTitleArr.clear();
                            oxModeTwoAry.clear();
                            oxTidAry.clear();
                            oxDataIndex = 0;
                            oxSupportIndex = 0;
                            MyApplication.isConnect = false;
                            MyApplication.isConnectDuan = true;
                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);

                        }
                    });
                    if (mServiceConnection != null) {
                        mHandler.postDelayed(mQueuewifiCommands, 1000);
                    }
                }
            }
        } else {
            //建立连接
            mListener = new IPostListener() {
                //蓝牙服务返回到
                @Override
                public void stateUpdate(final ObdCommandJob job) {
                    // The reply carries the command's own name, so routing uses it instead of a
                    // stored code.
                    final String cmdName = StringHandleTool.filterString(job.getCommand().getName());
                    final String cmdResult = job.getCommand().getFormattedResult();
                    // Empty results are dropped. The rest are analysed on the UI thread, so the
                    // analysis methods and the sends they trigger run there.
                    if (!cmdResult.equals(null) && !cmdResult.equals("")) {
                        final String finalResulttext = StringHandleTool.filterString(cmdResult);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //必发数据不解析
                                if (!cmdName.equals("010C") && !cmdName.equals("010D") && !cmdName.equals("ATRV")) {
                                        //解析数据
                                    if (curScanIndex == 0) {//普通协议
                                        analysisDTCAndMILData(cmdName, finalResulttext);
                                    } else if (curScanIndex == 1){//普通协议
                                        analysisFreezeData(cmdName,finalResulttext);
                                    }else if (curScanIndex == 2){//普通协议
                                  analysisIMData(cmdName,finalResulttext);
                                    }else if (curScanIndex == 3){//普通协议01、02、05
                                        if (cmdName.equals("011D") || cmdName.equals("0113")|| oxRequestAry.contains(cmdName)|| oxTidAry.contains(cmdName)){  //05氧传感器
                                            analysisModeFiveData(cmdName,finalResulttext);
                                        }

                                    }else if (curScanIndex == 4){
                                        analysisModeSixData(cmdName,finalResulttext);
                                    }else if (curScanIndex == 5){//普通协议
                                        analysisModeNineData(cmdName,finalResulttext);
                                    }
                                }
                            }
                        });
                    }
                }

                @Override
                public void connectduan() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A Bluetooth disconnect cancels the scan, resets the oxygen state,
                            // returns to MainActivity and releases the socket through the
                            // connection.
                            cancelScanEvent();
                            oxRequestAry.clear();
                            oxDataSource.clear();
                            oxHeadTitleArr.clear();
                            oxModeTwoAry.clear();
                            oxTidAry.clear();
                            oxDataIndex = 0;
                            oxSupportIndex = 0;
                            MyApplication.isConnect = false;
                            MyApplication.isConnectDuan = true;
                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);  //就再次跳回了主页
                            if (mOnClickActivityListener != null){
                                mOnClickActivityListener.onClickActivity(2);
                                MyApplication.connectcoutcontral = true;
                            }
                            //蓝牙连接断开后释放资源
                            mServiceConnection.stopSocketziyuan();
                        }
                    });
                }
            };

            final BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // With no adapter, or with Bluetooth off, nothing is bound and mQueueCommands is never
            // posted. The check is made again on every start.
            preRequisites = true;
            if (mBluetoothAdapter == null) {// 没有蓝牙功能,则不进行初始化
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
            }

            if (mServiceConnection != null) {
                mHandler.postDelayed(mQueueCommands, 1000);
            }
        }
    }

    /**
     * Stage of the mode 05 flow: stages 0 and 1 gather sensors from two replies, stage 2 walks
     * oxRequestAry for request strings, stage 3 walks oxTidAry for values.
     */
    private int oxSupportIndex = 0;
    private List<String> oxSupportTidAry = new ArrayList<>();
    /**
     * oxDataSource holds the stage 3 values that have a usable name; oxHeadTitleArr holds the same
     * values grouped by name for saving.
     */
    private List<ModeFiveDataModel> oxDataSource = new ArrayList<>();
    private List<ModeFiveModel> oxHeadTitleArr = new ArrayList<>();

    /**
     * Each stage either sends its own next request or calls indexHandle. Every path that ends the
     * section sets Mode05ScanBool to 1 and a new mode 05 uid. Mode05Bool is 1 only when at least
     * one grouped value exists.
     */
    private void analysisModeFiveData(String cmdName, String finalResulttext) {
        // Stage 0: sensors from the first reply are kept, and indexHandle sends the section's next
        // command.
        if (oxSupportIndex == 0) {
            List<OxSensorModel> supportAry = ModeFiveTool.oxygensensorssupportWithData(this,finalResulttext);
            if (supportAry.size() > 0) {
                oxModeTwoAry.addAll(supportAry);
            }
            oxSupportIndex = 1;
            indexHandle();
        }else if (oxSupportIndex == 1){ //有效的tid进行拼接
            List<OxSensorModel> supportAry = ModeFiveTool.oxygensensorssupportWithData(this,finalResulttext);
            if (supportAry.size() > 0) {
                oxModeTwoAry.addAll(supportAry);
            }

            // On protocols 6 to 9, treated as CAN, the sensor list is dropped, so the section ends
            // with Mode05Bool 0.
            if (curATPS.equals("6") || curATPS.equals("7") || curATPS.equals("8") || curATPS.equals("9")) {
                oxModeTwoAry.clear();
            }

            if (oxModeTwoAry.size() > 0) {

                // Duplicates are skipped: two replies naming the same sensor still give one
                // request per TID value.
                for (int i = 0; i < oxModeTwoAry.size(); i++) {
                    OxSensorModel sensorModel = oxModeTwoAry.get(i);
                    for (int j = 0; j < oxSupportTidAry.size(); j++) {

                        String result = "05" + oxSupportTidAry.get(j) + sensorModel.getSensor();
                        if (!oxRequestAry.contains(result)) {
                            oxRequestAry.add(result);
                        }
                    }
                }
                Log.d("自定义打印TAG", "拼接后的氧传感器tid集合111: "+oxRequestAry);

                if (oxRequestAry.size() > 0) {
                    Log.d("自定义打印TAG", "拼接后的氧传感器tid集合: "+oxRequestAry);
                    oxSupportIndex = 2;
                    oxDataIndex = 0;
                    sendOxCommandStr();
                }else {
                    scanModel.setMode05Bool(0);
                    scanModel.setMode05ScanBool(1);
                    scanModel.setMode05(AllScanTool.getRandomUidHandle());
                    indexHandle();
                }
            }else {
                scanModel.setMode05Bool(0);
                scanModel.setMode05ScanBool(1);
                scanModel.setMode05(AllScanTool.getRandomUidHandle());
                indexHandle();
            }
        }else if (oxSupportIndex == 2){
            // Stage 2: the reply to oxRequestAry[oxDataIndex] yields request strings, which are
            // collected in oxTidAry.
            List instructAry = ModeFiveTool.getSensorInstructWithData(finalResulttext,oxRequestAry.get(oxDataIndex));
            Log.d("自定义打印TAG", "解析氧传感器支持的指令集合: " + instructAry);
            oxTidAry.addAll(instructAry);

            oxDataIndex += 1;
            if (oxDataIndex >= oxRequestAry.size()) {
                // Order-preserving dedup: ["A", "B", "A"] becomes ["A", "B"].
                List tidAry = new ArrayList();
                for (int i = 0; i < oxTidAry.size(); i++) {
                    String tidStr = oxTidAry.get(i);
                    if (!tidAry.contains(tidStr)) {
                        tidAry.add(tidStr);
                    }
                }
                oxTidAry = tidAry;
                Log.d("自定义打印TAG", "analysisModeFiveData: " + oxTidAry);
                if (oxTidAry.size() > 0) {
                    oxSupportIndex = 3;
                    oxDataIndex = 0;
                    sendOxTidStr();
                }else {
                    scanModel.setMode05Bool(0);
                    scanModel.setMode05ScanBool(1);
                    scanModel.setMode05(AllScanTool.getRandomUidHandle());
                    indexHandle();
                }
            }else {
                sendOxCommandStr();
            }

        }else if (oxSupportIndex == 3){
            //拼接
            ModeFiveDataModel fiveModel = ModeFiveTool.getSensorsTidRequestResult(this,finalResulttext,oxTidAry.get(oxDataIndex));
            // Stage 3: a value whose name is null or one character long is discarded and only
            // counted in oxDataIndex.
            if (fiveModel != null && fiveModel.name != null && fiveModel.name.length() > 1) {
                Log.d("自定义打印TAG", "氧传感器名称: "+fiveModel.name);
                  oxDataSource.add(fiveModel);
            }

            oxDataIndex += 1;

            // Equality is enough because oxDataIndex starts at 0 and grows by one per reply.
            if (oxDataIndex == oxTidAry.size()) {

                if (oxDataSource.size() > 0) {
                    // Groups follow the name order from getModeFiveNames. A value whose name is
                    // not in that list is left out of every group. A group's count is stored as
                    // text, so 3 values give "3".
                    List NameAry = ModeFiveTool.getModeFiveNames(this);
                    for (int i = 0; i < NameAry.size(); i++) {
                        List optDataAry = new ArrayList();
                        String name = (String) NameAry.get(i);
                        for (int j = 0; j < oxDataSource.size(); j++) {
                            ModeFiveDataModel fModel = oxDataSource.get(j);
                            String nameStr = fModel.getName();
                            if (nameStr.equals(name)) {
                                optDataAry.add(fModel);
                            }
                        }

                        if (optDataAry.size() > 0) {
                            ModeFiveModel headModel = new ModeFiveModel();
                            headModel.setModeFiveGroupCount(optDataAry.size() + "");
                            headModel.setModeFiveGroupName(name);
                            headModel.modeFiveDataModels = optDataAry;
                            oxHeadTitleArr.add(headModel);
                        }
                    }

                    if (oxHeadTitleArr.size() > 0) {
                        scanModel.setMode05Bool(1);
                    }else {
                        scanModel.setMode05Bool(0);
                    }
                    scanModel.setMode05ScanBool(1);
                    scanModel.setMode05(AllScanTool.getRandomUidHandle());
                    indexHandle();

                }else {
                    scanModel.setMode05Bool(0);
                    scanModel.setMode05ScanBool(1);
                    scanModel.setMode05(AllScanTool.getRandomUidHandle());
                    indexHandle();
                }


            }else {
                sendOxTidStr();
            }
        }
    }

    /**
     * Every mode 09 reply is handed to ModeNineTool, a NODATA reply as an empty string. On the
     * section's last command, the accumulated message is decoded into nineModel, which shares the
     * new mode 09 uid with scanModel.
     */
    private void analysisModeNineData(String cmdName, String finalResulttext) {
        if (finalResulttext.contains("NODATA")) {
            ModeNineTool.analysisModeNineWithReceiveStr("",cmdName,AllScanActivity.this);
        }else {
            ModeNineTool.analysisModeNineWithReceiveStr(finalResulttext,cmdName,AllScanActivity.this);
        }


        if (curCommandIndex == curCommands.length-1) {
            nineModel = ModeNineTool.decodeModeNineMessage(this);
            nineModel.setCreateTime("" + AllScanTool.getNowTimeTimestamp());
            nineModel.setIsAllScan(1);
            //扫描模型更新
            scanModel.setMode09ScanBool(1);
            scanModel.setMode09Uid(AllScanTool.getRandomUidHandle());
            scanModel.setCreateTime("" + AllScanTool.getNowTimeTimestamp());

            //九模 uid 处理
             nineModel.setMode09Uid(scanModel.getMode09Uid());

            // Mode09Bool is 0 only when VIN, CID, ECU name and CVN all decode empty.
            if (nineModel.getMode09VIN().equals("") && nineModel.getMode09CID().equals("") && nineModel.getMode09ECUName().equals("") && nineModel.getMode09CVN().equals("")) {
                scanModel.setMode09Bool(0);
            }else {
                scanModel.setMode09Bool(1);
            }

        }

        // indexHandle runs for every reply, so each mode 09 command advances the scan.
        indexHandle();
    }

    /**
     * Support commands 0600 to 06E0 collect request strings into requestAry; any other reply
     * counts only if it is one of those requests. A support reply is accepted when its command
     * appears at index 0 or 1, so "0600..." passes, and so does the same text after one leading
     * character.
     */
    private void analysisModeSixData(String cmdName, String finalResulttext) {
        if (cmdName.equals("0600")) {
            int  bfind = finalResulttext.indexOf("0600");
            if (bfind == 1 || bfind == 0) {
                List mutableAry = ModeSixTool.getModeSixSupportWithData(finalResulttext,cmdName,this);
                Log.d("自定义打印TAG", "mutableAry: " + mutableAry);
                requestAry.addAll(mutableAry);
            }

            // CAN protocols go on to the next support command through indexHandle. Other protocols
            // start requesting what the 0600 reply listed straight away.
            if ((curATPS.equals("6") || curATPS.equals("7") || curATPS.equals("8") || curATPS.equals("9"))) {

                indexHandle();

            }else {
                //非CAN协议
                noCanProtocolResult(requestAry);
            }

        }else if (cmdName.equals("0620")) {
            int  bfind = finalResulttext.indexOf("0620");
            if (bfind == 1 || bfind == 0) {
                List mutableAry = ModeSixTool.getModeSixSupportWithData(finalResulttext,cmdName,this);
                Log.d("自定义打印TAG", "mutableAry: " + mutableAry);
                requestAry.addAll(mutableAry);
            }

            indexHandle();
        }else if (cmdName.equals("0640")) {
            int  bfind = finalResulttext.indexOf("0640");
            if (bfind == 1 || bfind == 0) {
                List mutableAry = ModeSixTool.getModeSixSupportWithData(finalResulttext,cmdName,this);
                Log.d("自定义打印TAG", "mutableAry: " + mutableAry);
                requestAry.addAll(mutableAry);
            }

            indexHandle();

        }else if (cmdName.equals("0660")) {
            int  bfind = finalResulttext.indexOf("0660");
            if (bfind == 1 || bfind == 0) {
                List mutableAry = ModeSixTool.getModeSixSupportWithData(finalResulttext,cmdName,this);
                Log.d("自定义打印TAG", "mutableAry: " + mutableAry);
                requestAry.addAll(mutableAry);
            }

            indexHandle();

        }else if (cmdName.equals("0680")) {
            int  bfind = finalResulttext.indexOf("0680");
            if (bfind == 1 || bfind == 0) {
                List mutableAry = ModeSixTool.getModeSixSupportWithData(finalResulttext,cmdName,this);
                Log.d("自定义打印TAG", "mutableAry: " + mutableAry);
                requestAry.addAll(mutableAry);
            }

            indexHandle();
        }else if (cmdName.equals("06A0")) {
            int  bfind = finalResulttext.indexOf("06A0");
            if (bfind == 1 || bfind == 0) {
                List mutableAry = ModeSixTool.getModeSixSupportWithData(finalResulttext,cmdName,this);
                Log.d("自定义打印TAG", "mutableAry: " + mutableAry);
                requestAry.addAll(mutableAry);
            }

            indexHandle();
        }else if (cmdName.equals("06C0")) {
            int  bfind = finalResulttext.indexOf("06C0");
            if (bfind == 1 || bfind == 0) {
                List mutableAry = ModeSixTool.getModeSixSupportWithData(finalResulttext,cmdName,this);
                Log.d("自定义打印TAG", "mutableAry: " + mutableAry);
                requestAry.addAll(mutableAry);
            }

            indexHandle();

        }else if (cmdName.equals("06E0")) {
            int  bfind = finalResulttext.indexOf("06E0");
            if (bfind == 1 || bfind == 0) {
                List mutableAry = ModeSixTool.getModeSixSupportWithData(finalResulttext,cmdName,this);
                Log.d("自定义打印TAG", "mutableAry: " + mutableAry);
                requestAry.addAll(mutableAry);
            }
            //结束   can协议
            Log.d("自定义打印TAG", "requestAry: " + requestAry);
            // 06E0 ends the support queries. Requesting starts from the gathered list, or the
            // section closes if the list is empty.
            canProtocolResult(requestAry);

        }else {  //数据处理
            // Replies to commands outside requestAry are ignored and do not advance the scan.
            if (requestAry.contains(cmdName)) {
                //  解析的数据是Can协议情况的
                if ((curATPS.equals("6") || curATPS.equals("7") || curATPS.equals("8") || curATPS.equals("9"))) {

                    if (requestAry.size() > supportIndex) {
                        // The CAN decoder returns ready groups, so they go straight into
                        // sixResultArr.
                        List modeDic = ModeSixTool.analysisModeSixData(finalResulttext,cmdName,"1",this);
                        if (modeDic != null) {
                            Log.d("自定义打印TAG", "modeDic: size:"+modeDic.size()+" -- " +modeDic);
                            sixResultArr.addAll(modeDic);
                        }
                    }
                    //发送命令
                    sendRequestAry();
                }else {
                    // Non-CAN results are flat and are grouped later in sendRequestAry. The try
                    // keeps a failing addAll, such as one given a null list, from stopping the
                    // next request.
                    List modeDic = ModeSixTool.analysisModeSixTwoData(finalResulttext,cmdName,this);
                    try {
                        noCanResultArr.addAll(modeDic);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    sendRequestAry();
                }
            }
        }
    }

    /**
     * Only 0101 and 0141 replies are used. Each goes to IMTool, whose listener decodes after the
     * second, and indexHandle then moves on. Other replies in this section do not advance the
     * scan.
     */
    private void analysisIMData(String cmdName, String finalResulttext) {

        if (cmdName.equals("0101") || cmdName.equals("0141")) {
            IMTool.analysisIMReceiveArr(finalResulttext,cmdName,this);

            indexHandle();
        }
    }

    /**
     * The first reply of the section must be 020200; its fault code decides whether data items are
     * requested. Any other reply in this section counts as one data item, whether or not it
     * decodes.
     */
    private void analysisFreezeData(String cmdName, String finalResulttext) {
        Log.d("自定义打印TAG", "analysisFreezeData: " + cmdName + " finalResulttext" + finalResulttext);
        //获取静帧
        if (cmdName.equals("020200") && stepIndex == 1) { //获取静帧
            // A reply without "420200" gives -1, which ends the section without a fault code.
            int position = finalResulttext.indexOf("420200");
            freezeFrameCodeHandle(position, finalResulttext);
            // Set after the handler, so every later reply, including replies to the data items,
            // takes the data-item path.
            stepIndex = 2;
        }else { //获取数据项
            //实时数据处理
            if (currentCommand != null) {
                if (currentCommand.getName().contains(cmdName)) {
                    Log.i("自定义打印TAG", "currentCommand.getName()*****"+ currentCommand.getName());
                    updateChart(cmdName,finalResulttext,curMark);
                }
            }

            // Advances to the next data item. When supportIndex reaches size, every item has
            // answered: the freeze model is filled and the scan moves on.
            supportIndex++;
            // Equality works because supportIndex starts at 0 and grows by one per reply; with 20
            // items, the 20th reply completes the section.
            if (supportIndex == supportCommandArr.size()) {
                //扫描模型更新
                scanModel.setFreezeBool(1);
                scanModel.setFreezeScanBool(1);
                scanModel.setFreezeUid(AllScanTool.getRandomUidHandle());
                //静帧
                freezeDBModel.setIsAllScan(1);
                freezeDBModel.setFreezeUid(scanModel.getFreezeUid());
                freezeDBModel.setCreateTime("" + AllScanTool.getNowTimeTimestamp());
                freezeDBModel.setFreezeCode(codeStr);
                freezeDBModel.setFreezeDataCount(resultArr.size());
                freezeDBModel.setFreezeCodeDescribe(freezeCodeMessage);
                indexHandle();
            } else {
                sendSupportCommandStr();
            }
        }
    }

    /**
     * Merges decoded items with the name, unit and range of the supported item that has the same
     * code and mark. Each merged item is added to resultArr unless one with that code and mark is
     * already there. Decoded items with no supported match are dropped.
     */
    private  void updateChart(String receivestr, String mCmdResult , String  mark){
        List<DataStreamModel> models = DataStreamTool.calculationFreezePidResult(mCmdResult);
        for (DataStreamModel temp : models) {
            for (DataStreamModel pid : supportCommandArr) {
                if (temp.getCode().equals(pid.getCode()) && temp.getMark().equals(pid.getMark())) {
                    temp.setMin(pid.getMin());
                    temp.setMax(pid.getMax());
                    temp.setUnit(pid.getUnit());
                    temp.setName(pid.getName());
                    temp.setEname(pid.getEname());
                    temp.setUgname(pid.getUgname());
                    boolean isHadPid = false;
                    for (DataStreamModel model : resultArr) {
                        if (temp.getCode().equals(model.getCode()) && temp.getMark().equals(model.getMark())) {
                            isHadPid = true;
                        }
                    }
                    if (!isHadPid) {
                        resultArr.add(temp);
                    }
                    // Only the first matching supported item is used.
                    break;
                }
            }
        }
    }

    /**
     * Each recognised command is decoded only when its echo and response sit at index 0 or 1 of
     * the reply, but indexHandle runs either way, so a bad reply still advances the scan. An
     * unrecognised command name does nothing. 011F is the last step: it marks the DTC section
     * scanned with DtcBool 1 and gives dtcModel the section uid.
     */
    private void analysisDTCAndMILData(String cmdName,String finalResulttext) {
        //故障码处理
        if (cmdName.equals("03")) {
                 int findPosition = finalResulttext.indexOf("03");
                 if (findPosition == 1 || findPosition == 0) {
                     dtcThreeResultHandle(cmdName,finalResulttext);
                 }

                 indexHandle();
        } else if (cmdName.equals("07")) {
             int findPosition = finalResulttext.indexOf("07");
             if (findPosition == 1 || findPosition == 0) {
                 dtcSevenResultHandle(cmdName,finalResulttext);
             }
             indexHandle();
        } else if (cmdName.equals("0A")) {
            int findPosition = finalResulttext.indexOf("0A");
            if (findPosition == 1 || findPosition == 0) {
                dtcAResultHandle(cmdName,finalResulttext);
            }
               indexHandle();
        } else if (cmdName.equals("0101")) {
            // For example, "01014101..." matches at 0. A 0101 reply in section 2 goes to
            // analysisIMData instead, because routing is by curScanIndex.
            int findPosition = finalResulttext.indexOf("01014101");
            if (findPosition == 1 || findPosition == 0) {
                zeroOneResultHandle(cmdName,finalResulttext);
            }
            indexHandle();
        } else if (cmdName.equals("014D")) {
            int findPosition = finalResulttext.indexOf("014D414D");
            if (findPosition == 1 || findPosition == 0) {
                fourDResultHandle(cmdName,finalResulttext);
            }

            indexHandle();
        } else if (cmdName.equals("0121")) {
            int findPosition = finalResulttext.indexOf("01214121");
            if (findPosition == 1 || findPosition == 0) {
                twoOneResultHandle(cmdName,finalResulttext);
            }
            indexHandle();
        } else if (cmdName.equals("014E")) {
            int findPosition = finalResulttext.indexOf("014E414E");
            if (findPosition == 1 || findPosition == 0) {
                fourEResultHandle(cmdName,finalResulttext);
            }
            indexHandle();

        } else if (cmdName.equals("0131")) {
            int findPosition = finalResulttext.indexOf("01314131");
            if (findPosition == 1 || findPosition == 0) {
                threeOneResultHandle(cmdName,finalResulttext);
            }
            indexHandle();
        } else if (cmdName.equals("011F")) {
            int findPosition = finalResulttext.indexOf("011F411F");
            if (findPosition == 1 || findPosition == 0) {
                oneFResultHandle(cmdName,finalResulttext);
            }
            //扫描模型更新
            scanModel.setDtcScanBool(1);
            scanModel.setDtcUid(AllScanTool.getRandomUidHandle());
             //DTC 处理
            dtcModel.setDtcUid(scanModel.getDtcUid());
            dtcModel.setCreateTime("" + AllScanTool.getNowTimeTimestamp());
            dtcModel.setIsAllScan(1);
            scanModel.setDtcBool(1);

            indexHandle();
        }
    }



    /**
     * Starts the CAN requests from supportIndex 0, or closes the section with Mode06Bool 0 when
     * the support replies listed nothing.
     */
    private void canProtocolResult(List<String> mutableAry){
        //没有支持项，发送SixModel
        if (mutableAry.size() <= 0 ) {
            scanModel.setMode06Bool(0);
            scanModel.setMode06ScanBool(1);
            scanModel.setMode06(AllScanTool.getRandomUidHandle());
            //CAN 协议 参数为空 则开始下一扫描
            indexHandle();
        }else{
            //开始请求
             supportIndex = 0;
             sendRequestCommandStr();
        }
    }

    /**
     * Works like the CAN version, but is reached directly from the 0600 reply.
     */
    private void noCanProtocolResult(List<String> mutableAry){
        //没有支持项，发送SixModel
        if (mutableAry.size() <= 0 ) {
            scanModel.setMode06Bool(0);
            scanModel.setMode06ScanBool(1);
            scanModel.setMode06(AllScanTool.getRandomUidHandle());
            //非CAN 协议 参数为空 则开始下一扫描
            indexHandle();
        }else{
            //开始请求
            supportIndex = 0;
            sendRequestCommandStr();
        }
    }

    //mode06 请求
    private void sendRequestAry() {
        // Called after each request's reply: it sends the next request or, once all are answered,
        // sets the mode 06 flags and moves on. With three requests, the third reply raises
        // supportIndex to 3 and ends the section.
        supportIndex += 1;
        //当前索引 小于requestAry.size就继续请求
        if (supportIndex < requestAry.size()) {
            sendRequestCommandStr();
        }else {
            //六模 uid 处理
            scanModel.setMode06(AllScanTool.getRandomUidHandle());
            scanModel.setMode06ScanBool(1);

            //处理分组
                if ((curATPS.equals("6") || curATPS.equals("7") || curATPS.equals("8") || curATPS.equals("9"))) {
                    if (sixResultArr.size() > 0) {
                        scanModel.setMode06Bool(1);
                    }else {
                        scanModel.setMode06Bool(0);
                    }

                }else {
                    // Non-CAN grouping: each item collects every later item with the same group
                    // name and removes them, so none is grouped twice. A1, B1, A2 gives [A1, A2]
                    // and [B1].
                    for (int i = 0; i < noCanResultArr.size(); i++) {
                        //分组处理解析出数据
                        ModeSixDataModel dataModel = noCanResultArr.get(i);

                        List modeSixAry = new ArrayList();
                        modeSixAry.add(dataModel);
                          int newIndex = i + 1;
                        for (int j = newIndex; j < noCanResultArr.size(); j++) {
                            ModeSixDataModel temModel = noCanResultArr.get(j);
                            if (dataModel.getGroupName().equals(temModel.getGroupName())) {
                                modeSixAry.add(temModel);
                                noCanResultArr.remove(j);
                                // Stepping back after a removal checks the item that shifted into
                                // slot j.
                                j--;
                            }
                        }
                        sixResultArr.add(modeSixAry);
                    }

                    if (sixResultArr.size() > 0) {
                        scanModel.setMode06Bool(1);
                    }else {
                        scanModel.setMode06Bool(0);
                    }
                }

                //结束 调用下一扫描流程
                indexHandle();
        }
    }


    /**
     * Runs one second after binding and sends the first command, but only while
     * MyApplication.AllScan is true; onResume sets it and onDestroy clears it.
     */
    private Runnable mQueueCommands = new Runnable() {
        public void run() {
            if (MyApplication.AllScan) {
                updateQueue();
            }
        }
    };

    private void updateQueue() {
        if (mServiceConnection != null) {
            sendCommand();
        }
    }

    /**
     * The Wi-Fi variant also needs the connection to report that it is running; if it is not, this
     * single post sends nothing and nothing posts it again.
     */
    private Runnable mQueuewifiCommands = new Runnable() {
        public void run() {
            if (MyApplication.AllScan) {
                if (mServiceConnection != null) {
                    if (mServiceConnection.isRunning()) {
                        queuewifiCommands();
                    }
                }
            }
        }
    };

    private void queuewifiCommands() {
        if (mServiceConnection != null) {
            sendCommand();
        }
    }


    /**
     * Ends the section early with FreezeBool 0 in four cases: no "420200" in the reply, an
     * extracted string under four characters, the fault code P0000, or no supported data items.
     * The early paths add size - 1 to didScanIndex and indexHandle adds one more, so progress
     * jumps as if every item had been sent: with 20 items, didScanIndex goes from 4 to 23, then
     * 24.
     */
    private void freezeFrameCodeHandle(int bfind ,String freezeStr) {
        if (bfind == -1) {
            codeStr = "";
            scanModel.setFreezeBool(0);
            scanModel.setFreezeScanBool(1);
            scanModel.setFreezeUid(AllScanTool.getRandomUidHandle());
            didScanIndex = didScanIndex + supportCommandArr.size()-1;
            indexHandle();
        } else {
            String faultCode = "";
            String resultStr = DtcTool.getFreezeFrameStr(freezeStr);
            if (resultStr.length() < 4) {
                faultCode = "";
                codeStr = faultCode;
                scanModel.setFreezeBool(0);
                scanModel.setFreezeScanBool(1);
                scanModel.setFreezeUid(AllScanTool.getRandomUidHandle());
                didScanIndex = didScanIndex + supportCommandArr.size()-1;
                indexHandle();
            } else {
                String mutableStr = DtcTool.faultCode(resultStr);
                if (mutableStr.equals("P0000")) {
                    faultCode = "";
                    codeStr = faultCode;
                    scanModel.setFreezeBool(0);
                    scanModel.setFreezeScanBool(1);
                    scanModel.setFreezeUid(AllScanTool.getRandomUidHandle());
                    didScanIndex = didScanIndex + supportCommandArr.size()-1;
                    indexHandle();
                } else {
                    faultCode = mutableStr;
                    codeStr = faultCode;
                    // The description comes from PullParseXml for this code; a null result falls
                    // back to the manufacturer-defined text.
                    String rFaultCodeStr = PullParseXml.parseXml(AllScanActivity.this,codeStr);
                    if (rFaultCodeStr != null) {
                        freezeCodeMessage = rFaultCodeStr;
                    }else {
                        freezeCodeMessage = getString(R.string.manufacturer_defined);
                    }

                    // With data items supported, requesting starts at item 0, and codeStr stays
                    // set for freezeDBModel.
                    if (supportCommandArr != null && supportCommandArr.size() != 0) {
                        supportIndex = 0;
                        sendSupportCommandStr();
                    }else {
                        faultCode = "";
                        codeStr = faultCode;
                        scanModel.setFreezeBool(0);
                        scanModel.setFreezeScanBool(1);
                        scanModel.setFreezeUid(AllScanTool.getRandomUidHandle());
                        didScanIndex = didScanIndex + supportCommandArr.size()-1;
                        indexHandle();
                    }

                }

            }

        }

    }

    /**
     * Stores the codes joined by "&obd&": ["P0300", "P0420"] becomes "P0300&obd&P0420". A null or
     * empty list stores "". The 07 and 0A handlers below work the same way.
     */
    private void dtcThreeResultHandle(String cmdName, String finalResulttext){
         List dtcThreeAry = DtcTool.getDtc03FaultList(this,finalResulttext,cmdName);
         if (dtcThreeAry == null) {
             dtcModel.setDtc03("");
         }else {
             if (dtcThreeAry.size() > 0) {
                 dtcModel.setDtc03(String.join("&obd&", dtcThreeAry));
             }else {
                 dtcModel.setDtc03("");
             }
         }
    }

    private void dtcSevenResultHandle(String cmdName, String finalResulttext){
        List dtcSevenAry = DtcTool.getDtc07FaultList(this,finalResulttext,cmdName);
        if (dtcSevenAry == null) {
            dtcModel.setDtc07("");
        }else {
            if (dtcSevenAry.size() > 0) {
                dtcModel.setDtc07(String.join("&obd&", dtcSevenAry));
            }else {
                dtcModel.setDtc07("");
            }
        }
    }

    private void dtcAResultHandle(String cmdName, String finalResulttext){
        List dtcAAry = DtcTool.getDtcA0FaultList(this,finalResulttext,cmdName);
        if (dtcAAry == null) {
            dtcModel.setDtc0A("");
        }else {
            if (dtcAAry.size() > 0) {
                dtcModel.setDtc0A(String.join("&obd&", dtcAAry));
            }else {
                dtcModel.setDtc0A("");
            }
        }
    }

    /**
     * Reads the eight hex digits after "4101" and sets EngineLightOn from the first bit of the
     * binary form. For example, "4101" followed by "8107..." starts with binary 1 and gives 1. A
     * missing "4101", or fewer than eight digits after it, gives 0.
     */
    private void zeroOneResultHandle(String cmdName, String finalResulttext){
        int dtcBool = 0;
        int bTongResult = 0;
        //故障灯
        boolean bFault = false;
        String resultStr = "";

        int position = finalResulttext.indexOf("4101");
        if (position == -1) {
            dtcModel.setEngineLightOn(0);
        } else {
            resultStr = finalResulttext.substring(position + 4);
            if (resultStr.length() < 8) {
                dtcModel.setEngineLightOn(0);
            } else {
                String tstStr = "";
                if (resultStr.length() > 8) {
                    tstStr = resultStr.substring(0, 8);
                } else {
                    tstStr = resultStr;
                }

                String binaryStr = HexWithASCIITool.getBinaryByHex(tstStr);
                // A binary string shorter than eight bits leaves the light at 0.
                String temStr = binaryStr.length() >= 8 ? binaryStr.substring(0,8) : "" ;
                if (temStr.length() > 0) {
                    String firstStr = temStr.substring(0, 1);
                    if (firstStr.equals("1")) {
                        bFault = true;
                    } else {
                        bFault = false;
                    }
                    if (bFault) {
                        bTongResult += 1;
                    }
                }

                if (bTongResult > 0) {
                    dtcBool = 1;
                }
                dtcModel.setEngineLightOn(dtcBool);
            }
        }
    }

    // 014D, 0121, 014E, 0131 and 011F as MilActivity.milDataResultHandle stores them: the
    // decoded value, "--" when it has none, nothing (null) when the reply decodes to no model.
    private String milDataValue(String finalResulttext){
        DataStreamModel subModel = DashBoardTool.calculationDashBoardPidResult(finalResulttext);
        if (subModel == null) {
            return null;
        }
        return !TextUtils.isEmpty(subModel.getValue()) && !subModel.getValue().equals("--") ? subModel.getValue() : "--";
    }

    private void fourDResultHandle(String cmdName, String finalResulttext){
        dtcModel.setRunTime(milDataValue(finalResulttext));
    }

    private void twoOneResultHandle(String cmdName, String finalResulttext){
        dtcModel.setEngineLightOnMile(milDataValue(finalResulttext));
    }

    private void fourEResultHandle(String cmdName, String finalResulttext){
        dtcModel.setDtcClearTime(milDataValue(finalResulttext));
    }

    private void threeOneResultHandle(String cmdName, String finalResulttext){
        dtcModel.setDtcClearMile(milDataValue(finalResulttext));
    }

    private void oneFResultHandle(String cmdName, String finalResulttext){
        dtcModel.setEngineStartTime(milDataValue(finalResulttext));
    }

}
