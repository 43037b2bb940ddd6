/*
 * Runs the home screen of an OBD adapter client. It holds two tab fragments and a
 * connect/disconnect button, and it drives the handshake that takes a Bluetooth or Wi-Fi adapter
 * from ATZ to repeated readings. The saved "isexist" preference picks the transport: onResume
 * binds ObdGatewayService through initBlu or initWifi, and a Handler loop (mQueueCommands or
 * mQueueWifiCommands) keeps queuing commands. Replies reach IPostListener.stateUpdate or
 * WifiDataListener.bluStateUpdate, which advance chains of boolean stage flags; each stage resends
 * its command until the expected reply shows up, and error replies rotate the protocol number.
 * State is shared through static MyApplication flags, the static mServiceConnection and the static
 * fragment listener, and every reply is re-posted as a FirstEvent on EventBus.
 */
package com.belnoro.neutral_obd.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.MyApplication;
import com.belnoro.neutral_obd.bean.CommandString;
import com.belnoro.neutral_obd.eventbus.FirstEvent;
import com.belnoro.neutral_obd.service.IPostListener;
import com.belnoro.neutral_obd.service.MyCommand;
import com.belnoro.neutral_obd.service.ObdCommandJob;
import com.belnoro.neutral_obd.service.ObdGatewayService;
import com.belnoro.neutral_obd.service.ObdGatewayServiceConnection;
import com.belnoro.neutral_obd.utils.SPUtils;
import com.belnoro.neutral_obd.wifiutils.WifiDataListener;

import de.greenrobot.event.EventBus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One onClick serves the two tabs, the middle connect button and both buttons of the first-run
 * dialog, dispatching on the clicked view's id.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout mTabWeixin, mTabFrd;
    private ImageButton mImgWeixin, mImgFrd;
    private LinearLayout idTabZhongjian;

    private Fragment tab01;
    private Fragment tab02;
    private TextView textViewConnect;
    /**
     * Names the SharedPreferences file that, in this class, holds only the first-run flag read in
     * onCreate and cleared by button_right; every other setting goes through SPUtils.
     */
    private static final String SHARE_APP_TAG = "101010";
    /**
     * Recomputed on every initBlu call: false when the device has no Bluetooth adapter or it is
     * switched off, and then nothing is bound in that call.
     */
    private boolean preRequisites = true;
    /**
     * Built once in initBlu and handed to every new connection object, so the same stage flags
     * keep being used across resumes; exit sets it back to null.
     */
    private IPostListener mListener = null;
    /**
     * The connection initBlu or initWifi last bound from this screen; the next one they bind
     * replaces it, and it is unbound.
     */
    private ObdGatewayServiceConnection boundServiceConnection;
    /**
     * Stage flags of the Bluetooth handshake in stateUpdate. connectdevice clears them all;
     * stateUpdate sets threedInit once the reset reply is recognised, and each stage clears its
     * own flag and sets the next when its reply matches. The handshake counts as finished when
     * every flag is false and the language_change preference is true; stateUpdate and
     * mQueueCommands both test this.
     */
    boolean secondInit = false,
            threedInit = false,
            fouthInit = false,
            fifthInit = false,
            sixth = false,
            seventh = false,
            eightth = false,
            nineth = false,
            tenth = false,
            eleventh = false,
            twelveth = false,
            thirtythInit = false,
            Twenty_one = false,
            Twenty_two = false,
            Twenty_three = false,
            Twenty_four = false,
            Twenty_five = false,
            Twenty_six = false;
    /**
     * Protocol number sent as "ATTP" + numberxieyi in the seventh stage. It starts at 6 and on
     * each error reply steps 6, 7, 8, 9, then wraps to 1, 2 and so on. connectdevice does not
     * reset it, so a later attempt starts from the last number tried.
     */
    int numberxieyi = 6;
    Dialog dialog_wenxin;
    SharedPreferences setting;
    private Button buttonLeft, buttonRight;
    Dialog dialogtwo;
    private LinearLayout nextLayout;
    private Intent mServiceIntent = null;
    /**
     * Created while the activity is constructed on the main thread, so the polling runnables
     * posted here run on the main looper. exit sets it to null, after which neither poll reposts
     * itself, because each checks it before posting.
     */
    private Handler mHandler = new Handler();
    private List<Integer> list_voice = new ArrayList<>();
    private boolean isVoiceOn = false;

    /**
     * Wifi相关定义
     */
    private WifiDataListener wifiDataListener;
    /**
     * Stage flags of the Wi-Fi handshake run by bluStateUpdate and polled by mQueueWifiCommands;
     * the connect button clears the second to fourth stages before each attempt.
     */
    boolean wifisecondInit = false,
            wifithreedInit = false,
            wififouthInit = false,
            wifififthInit = false,
            wifisixth = false,
            wifiseventh = false,
            wifieightth = false,
            wifinineth = false,
            wifitenth = false,
            wifieleventh = false,
            wifitwelveth = false,
            wifithirtythInit = false;

    /**
     * Wi-Fi protocol number with the same 1 to 9 rotation as numberxieyi; each Wi-Fi connect press
     * puts it back to 6.
     */
    int wifixieyinumber = 6;
    /**
     * keyatt stops the third stage from resending ATTP, and keyatttwo stops the error path from
     * resending it. Both are set once a 410D or 4105 reply arrives; the connect button clears only
     * keyatt.
     */
    private boolean keyatt = false;
    private boolean keyatttwo = false;
    /**
     * Static, so the back-press arm is shared by every instance of this screen until exit clears
     * it after finishing.
     */
    private static boolean isExit;
    private List<Integer> newlist_voice = new ArrayList<>();
    private MediaPlayer mPlayer = null;
    private boolean isRelease = true;
    private boolean[] errTyre = {false, false, false}; // 胎压报警
    private boolean isPilao = false; // 疲劳报警
    /**
     * Set by the connect button and cleared once the timeout dialog has been built, so each
     * connect attempt shows that dialog at most once.
     */
    private boolean showcan = false;

    /**
     * Posted on handler 15 s after a connect press and removed again when a handshake succeeds. It
     * judges failure by the saved transport and, if showcan is still set, stops the link and shows
     * a retry dialog.
     */
    Runnable runnableChaoshi = new Runnable() {
        @Override
        public void run() {
            String state = (String) SPUtils.getParam(MainActivity.this, "isexist", "");
            if (state.equals("wifi")) {
                // For Wi-Fi, a failure means no reply has been stored yet (null), or the last
                // reply was empty or "-1".
                if (getdatastring == null || getdatastring.equals("") || getdatastring.equals("-1")) {
                    if (showcan) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (dialog_progress != null) {
                                    dialog_progress.dismiss();
                                }
                                if (mServiceConnection != null) {
                                    mServiceConnection.connectWifistop();
                                    mServiceConnection.stopWifiVoice();
                                }
                                // The dialog is 80% of the display width (a 1080 px screen gives
                                // 864 px) and cannot be cancelled, so the user must pick help,
                                // which opens HelpActivity, or retry, which only closes the dialog
                                // and leaves reconnecting to the connect button.
                                AlertDialog show = new AlertDialog.Builder(MainActivity.this).setView(LayoutInflater.from(MainActivity.this).inflate(R.layout.dialog_chonglian, null)).show();
                                show.getWindow().setBackgroundDrawableResource(R.drawable.dialogbg);
                                Display d = getWindowManager().getDefaultDisplay();
                                WindowManager.LayoutParams p = show.getWindow().getAttributes();
                                p.width = (int) (d.getWidth() * 0.8);
                                show.getWindow().setAttributes(p);
                                show.setCanceledOnTouchOutside(false);
                                show.setCancelable(false);
                                layoutBangzhu = (ConstraintLayout) show.findViewById(R.id.layout_bangzhu);
                                layoutChongshi = (ConstraintLayout) show.findViewById(R.id.layout_chongshi);
                                layoutBangzhu.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        show.dismiss();
                                        MyApplication.WifiInitKey = false;
                                        Intent intent = new Intent(MainActivity.this, HelpActivity.class);
                                        startActivity(intent);
                                    }
                                });
                                layoutChongshi.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        show.dismiss();
                                        MyApplication.WifiInitKey = false;
                                    }
                                });
                            }
                        });
                        showcan = false;
                    }
                }
            } else {
                Log.i("jianting", "00000");
                if (mServiceConnection != null) {
                    // For Bluetooth, a dialog needs at least one result. It appears when the
                    // service is no longer running or the last result contains "null" or
                    // "CANERROR"; if no reply has come yet, cmdResult is null and nothing is
                    // shown.
                    if ((mServiceConnection != null && cmdResult != null) && (!mServiceConnection.isRunning() || cmdResult.contains("null") || cmdResult.contains("CANERROR"))) {
                        if (showcan) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    MyApplication.InitKey = false;
                                    if (dialog_progress != null) {
                                        dialog_progress.dismiss();
                                    }
                                    if (mServiceConnection != null) {
                                        mServiceConnection.stopSocketziyuan();
                                    }
                                    AlertDialog show = new AlertDialog.Builder(MainActivity.this).setView(LayoutInflater.from(MainActivity.this).inflate(R.layout.dialog_chonglian, null)).show();
                                    show.getWindow().setBackgroundDrawableResource(R.drawable.dialogbg);
                                    Display d = getWindowManager().getDefaultDisplay();
                                    WindowManager.LayoutParams p = show.getWindow().getAttributes();
                                    p.width = (int) (d.getWidth() * 0.8);
                                    show.getWindow().setAttributes(p);
                                    show.setCanceledOnTouchOutside(false);
                                    show.setCancelable(false);
                                    layoutBangzhu = (ConstraintLayout) show.findViewById(R.id.layout_bangzhu);
                                    layoutChongshi = (ConstraintLayout) show.findViewById(R.id.layout_chongshi);
                                    layoutBangzhu.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            show.dismiss();
                                            Intent intent = new Intent(MainActivity.this, HelpActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                                    layoutChongshi.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            show.dismiss();
                                        }
                                    });
                                }
                            });
                            showcan = false;
                        }
                    }
                }
            }
        }
    };

    /**
     * Bluetooth poll that reposts itself every 800 ms while MyApplication.MainActivitykey is true
     * (onResume sets it) and a connection exists. If either check fails on a tick, the loop ends
     * until something posts it again.
     */
    private Runnable mQueueCommands = new Runnable() {
        public void run() {
            if (MyApplication.MainActivitykey == true) {
                if (mServiceConnection != null) {
                    boolean language_change = (boolean) SPUtils.getParam(MainActivity.this, "language_change", false);
                    if (mServiceConnection.isRunning()) {
                        // Until the adapter is recognised, each tick runs queueCommands, which
                        // clears the queue and adds ATZ; any job stateUpdate queued since the last
                        // tick is dropped.
                        if (!language_change) {
                            queueCommands();
                        }
                        // After the handshake has finished with every stage flag false, each tick
                        // requests the two readings 01 0D and 01 05.
                        if (language_change) {
                            if (!secondInit && !threedInit && !fouthInit && !fifthInit && !sixth && !seventh && !eightth && !nineth
                                    && !tenth && !eleventh && !twelveth && !thirtythInit && !Twenty_one && !Twenty_two && !Twenty_three && !Twenty_four
                                    && !Twenty_five && !Twenty_six) {
                                queueCommandsTwo();
                            }
                        }
                    }
                    // The repost also happens while the service is not yet running, so the poll
                    // picks up as soon as isRunning turns true.
                    if (mHandler != null) {
                        mHandler.postDelayed(mQueueCommands, 800);
                    }
                }
            }
        }
    };
    /**
     * Used only to post runnableChaoshi and updatestate; its handleMessage does nothing beyond the
     * default.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    //新增加wifi查询命令
    public static long TIME_GET_BORAD;
    private static final int HANDLER_LENG_QUE_YE = 18;
    private static final int HANDLER_VOICE = 3;
    private static final int HANDLER_VOICE_ROUND = 4;
    private int voicePlayedId;
    private boolean keyzhione = false;
    /**
     * Wi-Fi poll that reposts itself every 1000 ms under the same MainActivitykey and connection
     * checks as mQueueCommands.
     */
    private Runnable mQueueWifiCommands = new Runnable() {
        public void run() {
            Log.i("chonfu", "chong" + MyApplication.MainActivitykey);
            if (MyApplication.MainActivitykey == true) {
                if (mServiceConnection != null) {
                    if (mServiceConnection.isRunning()) {
                        // Before the first reset reply has been seen, each tick queues ATZ three
                        // times.
                        if (!MyApplication.wifi_firstInit) {
                            queueWifiCommands();
                        }
                        // Once MyApplication.keywifitongxin is set, the stage is forced to the
                        // fourth, so the reading request below can run on each tick.
                        if (MyApplication.keywifitongxin) {
                            wifithreedInit = false;
                            wififouthInit = true;
                        }
                        // Readings are requested only after ATE1 was acknowledged (keyzhione) and
                        // the handshake sits in the fourth stage with stages two and three
                        // cleared.
                        if (MyApplication.wifi_firstInit) {
                            if (keyzhione) {
                                if (!wifisecondInit && !wifithreedInit && wififouthInit) {
                                    queueWifiCommandsTwo();
                                    Log.i("huisiie", "llel");
                                }
                            }
                        }
                    }
                    if (mHandler != null) {
                        mHandler.postDelayed(mQueueWifiCommands, 1000);
                    }
                }
            }
        }
    };

    /**
     * Posted one second after a Wi-Fi reading reply. It always does its work through
     * runOnUiThread, so the view changes run on the main thread whichever handler posted it.
     */
    private Runnable updatestate = new Runnable() {
        @Override
        public void run() {
            MainActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (getdatastring != null) {
                        if (dialog_progress != null) {
                            dialog_progress.dismiss();
                        }
                        // connectcoutcontral is set for each attempt (initView, the connect
                        // button) and cleared here, so the connected state, the start time in
                        // milliseconds and the fragment notice are recorded once per attempt.
                        // Cancelling runnableChaoshi keeps the retry dialog from following a
                        // success.
                        if (MyApplication.connectcoutcontral) {
                            textViewConnect.setBackground(getResources().getDrawable(R.mipmap.home_butt_a));
                            textViewConnect.setText(getString(R.string.duankailianjie));
                            MyApplication.WifiInitKey = true;
                            MyApplication.keywifitongxin = true;
                            MyApplication.connectstate = true;
                            long connectstart = new Date().getTime();
                            SPUtils.setParam(MainActivity.this, "time_get_connect_wifi", connectstart);
                            if (mOnClickActivityListener != null) {
                                mOnClickActivityListener.onClickActivity(1);
                            }
                            if (handler != null) {
                                if (runnableChaoshi != null) {
                                    handler.removeCallbacks(runnableChaoshi);
                                }
                            }
                            MyApplication.connectcoutcontral = false;
                        }
                    } else {
                        textViewConnect.setBackground(getResources().getDrawable(R.mipmap.home_butt_b));
                        textViewConnect.setText(getString(R.string.lianjieshebei));
                        MyApplication.WifiInitKey = false;
                        if (dialog_progress != null) {
                            dialog_progress.dismiss();
                        }
                        if (mOnClickActivityListener != null) {
                            mOnClickActivityListener.onClickActivity(2);
                        }
                        MyApplication.connectstate = false;
                    }
                }
            });
        }
    };

    String getdatastring;

    /**
     * Removes later repeats in place, keeping each first occurrence and returning the same list.
     * For [a, b, a, c, b], i = 0 deletes index 2, i = 1 deletes the last b, giving [a, b, c]. An
     * empty or one-item list is returned untouched because the outer bound is size - 1. It relies
     * on equals and takes quadratic time.
     */
    public static List removeDuplicate(List list) {
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).equals(list.get(i))) {
                    list.remove(j);
                }
            }
        }
        return list;
    }

    private String cmdName;
    private String cmdResult;
    AlertDialog dialog_progress;
    AlertDialog dialog_disconnect;
    private ConstraintLayout layoutBangzhu;
    private ConstraintLayout layoutChongshi;
    private TextView textViewDetail;
    private ConstraintLayout layoutCancle;
    /**
     * Seeded in onCreate with one placeholder entry that is written to both command history keys.
     */
    List<CommandString> listComand = new ArrayList<>();
    private ConstraintLayout layoutQuding;
    private ConstraintLayout layoutQuxiao;
    public static OnClickActivityListener mOnClickActivityListener;
    public static ObdGatewayServiceConnection mServiceConnection;
    /**
     * Receives only the delayed message sent by exit; its handleMessage adds nothing to the
     * default handling.
     */
    Handler mHandlerTwo = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    };

    /**
     * Reading requests for the Wi-Fi link; these two strings end with a carriage return.
     */
    private void queueWifiCommandsTwo() {
        mServiceConnection.addwifiDataToQueue("010D\r"); //速度
        mServiceConnection.addwifiDataToQueue("0105\r"); //水温
    }

    /**
     * Queues ATZ three times per poll tick until bluStateUpdate sees the reset reply.
     */
    private void queueWifiCommands() {
        mServiceConnection.addwifiDataToQueue("ATZ");
        mServiceConnection.addwifiDataToQueue("ATZ");
        mServiceConnection.addwifiDataToQueue("ATZ");
        Log.i("chonfu", "chongATZ");
    }

    /**
     * Each stage block in stateUpdate overwrites its field with a new command every time it queues
     * one, so a field holds only the latest command of that stage.
     */
    MyCommand atz;
    MyCommand atelo;
    MyCommand ateone;
    MyCommand atrv;
    MyCommand athone;
    MyCommand atspsix;
    MyCommand atso;
    MyCommand ato1o1;
    MyCommand ato1four;
    MyCommand atolfoursix;
    MyCommand ato1twof;
    MyCommand ato1od;
    MyCommand atoijiuo;
    MyCommand atolfourfour;
    MyCommand atollo;
    MyCommand ato9otwo;
    MyCommand atoloo;
    MyCommand atoloc;
    MyCommand ateo;
    MyCommand atfiveo;
    MyCommand pidfix;
    MyCommand pidfixtwo;
    MyCommand pidfixthree;
    MyCommand pidfixfour;

    /**
     * initView must run before initEvents and setSelect, because both use the views it looks up;
     * setSelect(0) then opens the first tab.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getSupportActionBar().hide();
        initView();
        initEvents();
        setSelect(0);

        //设置保存CommandString对象
        CommandString bean = new CommandString();
        bean.setZhiLingName(getString(R.string.history_kong));
        bean.setZhiLingValue("%");
        listComand.add(bean);
        SPUtils.putCommandHistory("save_command_history", this, listComand);
        SPUtils.putCommandHistory("more_yi_bia_history", this, listComand);

        // The first-run flag defaults to true, so the policy dialog is considered until
        // button_right commits false.
        setting = getSharedPreferences(SHARE_APP_TAG, Context.MODE_PRIVATE);
        //默认true，显示首次安装使用对话框
        Boolean whetherFirstMsg = setting.getBoolean("FFIIRRSTZHEN", true);
        if (whetherFirstMsg == true) {
            shiyongxieyizhengce();
        }
    }

    /**
     * Shows the dialog only when the saved language is "Chinese". With any other value or none,
     * nothing is shown and the flag stays true, so the check repeats on the next create.
     */
    private void shiyongxieyizhengce() {
        String language = (String) SPUtils.getParam(this, "zhongyingwenqihuan", "");
        if (language != "" && language != null) {
            if (language.equals("Chinese")) {
                showzhengcedialog();
            }
        }
    }

    /**
     * Builds the non-cancellable policy dialog at a fixed 800 by 1000 px. Its two buttons go to
     * onClick, and its body text comes from the asset file ysxy.txt.
     */
    private void showzhengcedialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_xieyi_yinsi_style, null);
        buttonLeft = (Button) view.findViewById(R.id.button_left);
        buttonRight = (Button) view.findViewById(R.id.button_right);
        buttonLeft.setOnClickListener(this);
        buttonRight.setOnClickListener(this);
        String str = initAssets("ysxy.txt");
        TextView textTitle = (TextView) view.findViewById(R.id.tv_title);
        textTitle.setText("温馨提示");
        TextView textView = (TextView) view.findViewById(R.id.tv_content);
        dialog_wenxin = new AlertDialog.Builder(this)
                .setView(view)
                .show();
        WindowManager.LayoutParams p = dialog_wenxin.getWindow().getAttributes();
        p.width = 800;
        p.height = 1000;
        dialog_wenxin.getWindow().setAttributes(p);
        dialog_wenxin.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog_wenxin.setCancelable(false);
        SpannableString spannedString = new SpannableString(str);
        URLSpan urlSpan = new URLSpan("http://www.vendor.example:6789/apk/neturalobd/obd_home_agreement_cncn.html");
        URLSpan urlSpttwo = new URLSpan("http://www.vendor.example:6789/apk/neturalobd/obd_home_privacy_policy_cn.html");
        // The spans cover characters 65 to 86 and 88 to 107, since the end index is exclusive (22
        // and 20 characters). The asset text must therefore be at least 108 characters long, or
        // setSpan throws IndexOutOfBoundsException.
        spannedString.setSpan(urlSpan, 65, 87, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        spannedString.setSpan(new ForegroundColorSpan(Color.parseColor("#1E90FF")), 65, 87,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedString.setSpan(urlSpttwo, 88, 108, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        spannedString.setSpan(new ForegroundColorSpan(Color.parseColor("#1E90FF")), 88, 108,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod makes the URL spans clickable. Setting the auto-link mask to 0 stops
        // automatic link detection from overriding the hand-placed spans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setAutoLinkMask(0);
        // The second setText replaces this one, so the spanned text is what the dialog shows.
        textView.setText(str);
        textView.setText(spannedString);
    }

    /**
     * Returns null when the asset cannot be opened, because the IOException is only printed.
     */
    private String initAssets(String filename) {
        String result = null;
        try {
            InputStream inputStream = MainActivity.this.getAssets().open(filename);
            result = getString(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Reads the stream as UTF-8 line by line and appends "\n" after every line, so "a\r\nb"
     * becomes "a\nb\n" and an empty stream gives "".
     */
    private String getString(InputStream inputStream) {
        InputStreamReader inputStreamReader = null;
        try {
            inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        BufferedReader reader = new BufferedReader(inputStreamReader);
        StringBuffer sb = new StringBuffer("");
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    private void initEvents() {
        mTabWeixin.setOnClickListener(this);
        mTabFrd.setOnClickListener(this);
        idTabZhongjian.setOnClickListener(this);
    }

    /**
     * Setting connectcoutcontral here lets the first successful handshake after creation record
     * its connection time and notify the fragment.
     */
    private void initView() {
        mTabWeixin = (LinearLayout) findViewById(R.id.id_tab_weixin);
        mTabFrd = (LinearLayout) findViewById(R.id.id_tab_frd);
        mImgWeixin = (ImageButton) findViewById(R.id.id_tab_weixin_img);
        mImgFrd = (ImageButton) findViewById(R.id.id_tab_frd_img);
        idTabZhongjian = (LinearLayout) findViewById(R.id.id_tab_zhongjian);
        textViewConnect = (TextView) findViewById(R.id.textView_connect);
        MyApplication.connectcoutcontral = true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Committing false means the policy dialog is not offered on later creates.
            case R.id.button_right:
                //第一次安装使用
                setting.edit().putBoolean("FFIIRRSTZHEN", false).commit();
                dialog_wenxin.dismiss();
                break;
            // Refusing swaps in an 800 by 700 px notice whose next area reopens the policy dialog,
            // so the user is returned to it until agreeing.
            case R.id.button_left:
                //第一次安装不同意使用
                dialog_wenxin.dismiss();
                View view = LayoutInflater.from(this).inflate(R.layout.dialog_xieyi_no, null);
                nextLayout = (LinearLayout) view.findViewById(R.id.next_layout);
                dialogtwo = new AlertDialog.Builder(this)
                        .setView(view)
                        .show();
                WindowManager.LayoutParams p = dialogtwo.getWindow().getAttributes();
                p.width = 800;
                p.height = 700;
                dialogtwo.getWindow().setAttributes(p);
                dialogtwo.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                nextLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogtwo.dismiss();
                        showzhengcedialog();
                    }
                });
                break;
            // resetImg first sets both icons to unselected, then setSelect marks the chosen one.
            case R.id.id_tab_weixin:
                resetImg();
                setSelect(0);
                break;
            case R.id.id_tab_frd:
                resetImg();
                setSelect(1);
                break;
            // Whether the press connects or disconnects depends only on the button's current text,
            // compared with the lianjieshebei and duankailianjie strings; with no saved transport,
            // a toast asks the user to choose one.
            case R.id.id_tab_zhongjian:
                String isexist = (String) SPUtils.getParam(this, "isexist", "");
                if (!isexist.equals("")) {
                    if (isexist.equals("wifi")) {
                        if (textViewConnect.getText().toString().trim().equals(getString(R.string.lianjieshebei))) {
                            if (mServiceConnection != null) {
                                // Before a new Wi-Fi attempt, the first-reset flag, stages two to
                                // four, keyzhione and keyatt are cleared and the poll is stopped.
                                // The queue is emptied and the device reconnected before the poll
                                // is restarted, so no stale command goes out first.
                                MyApplication.wifi_firstInit = false;
                                wifisecondInit = false;
                                wifithreedInit = false;
                                wififouthInit = false;
                                keyzhione = false;
                                keyatt = false;
                                if (mHandler != null) {
                                    mHandler.removeCallbacks(mQueueWifiCommands);
                                }
                                mServiceConnection.stopWifiVoice();
                                mServiceConnection.clearwifiqueue();
                                mServiceConnection.connectWifiDevice();
                                if (mHandler != null) {
                                    mHandler.post(mQueueWifiCommands);
                                }
                            }
                            MyApplication.connectcoutcontral = true;
                            showconnectdialog();
                            wifixieyinumber = 6;
                        } else if (textViewConnect.getText().toString().trim().equals(getString(R.string.duankailianjie))) {
                            showwifidisconnect();
                        }
                        // Runs on both connect and disconnect presses, but it rebinds only while
                        // MyApplication.key_service_wifi is false.
                        initWifi();
                    }
                    if (isexist.equals("ble")) {//蓝牙
                        if (textViewConnect.getText().toString().trim().equals(getString(R.string.lianjieshebei))) {
                            String mac = (String) SPUtils.getParam(this, "mac", "");
                            // A Bluetooth connect needs a saved mac; without one, no connect or
                            // progress dialog happens, though the timeout below is still armed.
                            if (!mac.equals("")) {
                                connectdevice();
                                MyApplication.connectcoutcontral = true;
                                showconnectdialog();
                            }
                        } else if (textViewConnect.getText().toString().trim().equals(getString(R.string.duankailianjie))) {
                            showbledisconnect();
                        }
                    }
                    // Removing before posting keeps only one 15000 ms timeout pending, and showcan
                    // allows that timeout to show its dialog once.
                    handler.removeCallbacks(runnableChaoshi);
                    handler.postDelayed(runnableChaoshi, 15000);
                    showcan = true;
                } else {
                    Toast.makeText(this, getString(R.string.qingxianxuanzelianjiefangshi), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Confirming stops the Wi-Fi poll, empties the queue, stops the link and frees the socket. It
     * then resets the button and tells the fragment 2; cancelling only closes the dialog.
     */
    private void showwifidisconnect() {
        dialog_disconnect = new AlertDialog.Builder(this).setView(LayoutInflater.from(this).inflate(R.layout.dialog_disconnect, null)).show();
        dialog_disconnect.getWindow().setBackgroundDrawableResource(R.drawable.dialogbg);
        layoutQuding = (ConstraintLayout) dialog_disconnect.findViewById(R.id.layout_queding);
        layoutQuxiao = (ConstraintLayout) dialog_disconnect.findViewById(R.id.layout_quxiao);
        textViewDetail = (TextView) dialog_disconnect.findViewById(R.id.textView_detail);
        textViewDetail.setText(getString(R.string.duankailianjie) + "?");
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog_disconnect.getWindow().getAttributes();
        p.width = (int) (d.getWidth() * 0.8);
        dialog_disconnect.getWindow().setAttributes(p);
        layoutQuding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mServiceConnection != null) {
                    MyApplication.keywifitongxin = false;
                    mHandler.removeCallbacks(mQueueWifiCommands);
                    mHandler.removeCallbacksAndMessages(updatestate);
                    mServiceConnection.clearwifiqueue();
                    mServiceConnection.connectWifistop();
                    mServiceConnection.stopSocketziyuan();
                    MyApplication.WifiInitKey = false;
                    MyApplication.keywifitongxin = false;
                    if (mOnClickActivityListener != null) {
                        mOnClickActivityListener.onClickActivity(2);
                    }
                    textViewConnect.setText(getString(R.string.lianjieshebei));
                    textViewConnect.setBackground(getResources().getDrawable(R.mipmap.home_butt_b));
                }
                mServiceConnection.stopWifiVoice();
                // Clearing this flag lets the next initWifi bind a fresh connection and register
                // the listener again.
                MyApplication.key_service_wifi = false;
                dialog_disconnect.dismiss();
            }
        });
        layoutQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_disconnect.dismiss();
            }
        });
    }

    /**
     * Confirming empties the Bluetooth queue, stops the link and frees the socket. It also clears
     * InitKey and youxinxikey, so the next onResume shows the not-connected button.
     */
    private void showbledisconnect() {
        dialog_disconnect = new AlertDialog.Builder(this).setView(LayoutInflater.from(this).inflate(R.layout.dialog_disconnect, null)).show();
        dialog_disconnect.getWindow().setBackgroundDrawableResource(R.drawable.dialogbg);
        layoutQuding = (ConstraintLayout) dialog_disconnect.findViewById(R.id.layout_queding);
        layoutQuxiao = (ConstraintLayout) dialog_disconnect.findViewById(R.id.layout_quxiao);
        textViewDetail = (TextView) dialog_disconnect.findViewById(R.id.textView_detail);
        textViewDetail.setText(getString(R.string.duankailianjie) + "?");
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog_disconnect.getWindow().getAttributes();
        p.width = (int) (d.getWidth() * 0.8);
        dialog_disconnect.getWindow().setAttributes(p);
        layoutQuding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mServiceConnection != null) {
                    mServiceConnection.clearQueue();
                    mServiceConnection.connectBlustop();
                    mServiceConnection.stopSocketziyuan();
                    if (mOnClickActivityListener != null) {
                        mOnClickActivityListener.onClickActivity(2);
                    }
                    textViewConnect.setText(getString(R.string.lianjieshebei));
                    textViewConnect.setBackground(getResources().getDrawable(R.mipmap.home_butt_b));
                }
                MyApplication.InitKey = false;
                MyApplication.youxinxikey = false;
                mServiceConnection.stopBleVoice();
                dialog_disconnect.dismiss();
            }
        });
        layoutQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_disconnect.dismiss();
            }
        });
    }

    /**
     * Creates each tab fragment lazily on first selection and afterwards only shows or hides it,
     * all in one committed transaction. The "onclick_save" preference records "true" for the first
     * tab and "false" for the second.
     */
    private void setSelect(int i) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        switch (i) {
            case 0:
                hideFragment(transaction);
                if (tab01 == null) {
                    tab01 = new ObdFragment();
                    transaction.add(R.id.id_content, tab01);
                } else {
                    transaction.show(tab01);
                    if (tab02 != null) {
                        transaction.hide(tab02);
                    }
                }
                mImgWeixin.setImageResource(R.mipmap.tab_icon_home2);
                SPUtils.setParam(this, "onclick_save", "true");
                break;
            case 1:
                hideFragment(transaction);
                if (tab02 == null) {
                    tab02 = new CarInformationFragment();
                    transaction.add(R.id.id_content, tab02);
                } else {
                    transaction.show(tab02);
                    if (tab01 != null) {
                        transaction.hide(tab01);
                    }
                }
                mImgFrd.setImageResource(R.mipmap.tab_icon_car2);
                SPUtils.setParam(this, "onclick_save", "false");
                break;
            default:
                break;
        }
        transaction.commit();
    }

    /**
     * Hides whichever tab fragments already exist, so the one shown next is the only visible one.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (tab01 != null) {
            transaction.hide(tab01);
        }
        if (tab02 != null) {
            transaction.hide(tab02);
        }
    }

    private void resetImg() {
        mImgWeixin.setImageResource(R.mipmap.tab_icon_home1);
        mImgFrd.setImageResource(R.mipmap.tab_icon_car1);
    }

    /**
     * Marks this screen active (MainActivitykey true, which lets both polls run) and clears the
     * other screens' flags. It then sets the button from the saved transport's flags and binds
     * through initBlu or initWifi.
     */
    protected void onResume() {
        super.onResume();
        MyApplication.key_service_wifi = false;
        MyApplication.YiBIaoPanOne = false;
        MyApplication.MainActivitykey = true;
        MyApplication.Diagnosiskey = false;
        MyApplication.RealTiemChart = false;
        MyApplication.RealtimeDatakey = false;
        MyApplication.TripAnalysisKey = false;
        MyApplication.Zhongduankey = false;
        String state = (String) SPUtils.getParam(this, "isexist", "");
        // Bluetooth counts as connected only when both InitKey and youxinxikey are set; the
        // fragment is told 1 for connected and 2 otherwise.
        if (state.equals("ble")) {
            if (MyApplication.InitKey && MyApplication.youxinxikey) {
                textViewConnect.setText(getString(R.string.duankailianjie));
                textViewConnect.setBackground(getResources().getDrawable(R.mipmap.home_butt_a));
                if (mOnClickActivityListener != null) {
                    mOnClickActivityListener.onClickActivity(1);
                }
            } else {
                textViewConnect.setText(getString(R.string.lianjieshebei));
                textViewConnect.setBackground(getResources().getDrawable(R.mipmap.home_butt_b));
                if (mOnClickActivityListener != null) {
                    mOnClickActivityListener.onClickActivity(2);
                }
            }
            initBlu();
        } else if (state.equals("wifi")) {
            // Reads the system Wi-Fi state: CONNECTED or CONNECTING counts as up. When it is down
            // and youxinxikey is false, the link and the Wi-Fi poll are stopped.
            ConnectivityManager manager = (ConnectivityManager) MainActivity.this.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo.State wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
            if (!(wifi == NetworkInfo.State.CONNECTED || wifi == NetworkInfo.State.CONNECTING)) {
                if (MyApplication.youxinxikey == false) {
                    textViewConnect.setBackground(getResources().getDrawable(R.mipmap.home_butt_b));
                    if (mOnClickActivityListener != null) {
                        mOnClickActivityListener.onClickActivity(2);
                    }
                    if (mServiceConnection != null) {
                        mServiceConnection.connectWifistop();
                        mServiceConnection.stopWifiVoice();
                        if (mHandler != null) {
                            mHandler.removeCallbacks(mQueueWifiCommands);
                        }
                    }
                }
            } else {
                // With Wi-Fi up, the screen shows connected only when both WifiInitKey and
                // keywifitongxin are set; otherwise it stops the link and the poll.
                if (MyApplication.WifiInitKey && MyApplication.keywifitongxin) {
                    textViewConnect.setText(getString(R.string.duankailianjie));
                    textViewConnect.setBackground(getResources().getDrawable(R.mipmap.home_butt_a));
                    if (mOnClickActivityListener != null) {
                        mOnClickActivityListener.onClickActivity(1);
                    }
                } else {
                    textViewConnect.setText(getString(R.string.lianjieshebei));
                    textViewConnect.setBackground(getResources().getDrawable(R.mipmap.home_butt_b));
                    if (mOnClickActivityListener != null) {
                        mOnClickActivityListener.onClickActivity(2);
                    }
                    if (mServiceConnection != null) {
                        mServiceConnection.connectWifistop();
                        mServiceConnection.stopWifiVoice();
                        if (mHandler != null) {
                            mHandler.removeCallbacks(mQueueWifiCommands);
                        }
                    }
                }
            }
            initWifi();
        }
    }

    /**
     * Binds the service for Bluetooth when an enabled adapter exists, attaching the shared reply
     * listener and restarting the 800 ms poll. startLiveData then starts the service if it is not
     * yet running.
     */
    private void initBlu() {
        BluetoothAdapter mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBtAdapter == null) {
            preRequisites = false;
        } else if (!mBtAdapter.isEnabled()) {
            preRequisites = false;
        } else {
            preRequisites = true;
        }
        if (preRequisites) {
            if (mListener == null) {
                mListener = new IPostListener() {
                    // Called for every finished command job. All processing is moved onto the main
                    // thread, and the job's name and formatted result are kept for the timeout
                    // check.
                    public void stateUpdate(final ObdCommandJob job) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (job != null) {
                                    cmdName = job.getCommand().getName();
                                    cmdResult = job.getCommand().getFormattedResult();
                                    if (cmdResult != null && cmdResult.length() > 0) {
                                        // The offset 15 is the length of "command result:". The
                                        // remainder is stripped of every space and whitespace
                                        // character, so a result ending "ATL0 OK" becomes
                                        // "ATL0OK".
                                        String str = cmdResult.substring(cmdResult.indexOf("command result:") + 15).toString().trim().replaceAll(" ", "").replaceAll("\\s*", "").trim();//去掉命令中的空格等字符
                                        if (str.length() > 0) {
                                            boolean language_change = (boolean) SPUtils.getParam(MainActivity.this, "language_change", false);
                                            // Until the adapter is recognised, a reply naming it
                                            // sets language_change true and starts the chain at
                                            // threedInit; any other reply empties the queue,
                                            // leaving the poll to resend ATZ.
                                            if (!language_change) {
                                                if (str.equals("ATZELM327") || str.contains("ELM327") || str.contains("ELM327v2.2")) {
                                                    SPUtils.setParam(MainActivity.this, "language_change", true);
                                                    threedInit = true;
                                                } else {
                                                    mServiceConnection.clearQueue();

                                                }
                                            }
                                        }
                                        // The stage blocks run in order on the same reply, and
                                        // each resends its command while active. A stage that
                                        // advances therefore lets the next one run at once:
                                        // "ATL0OK" passes both the ATL0 and the ATE1 checks,
                                        // leaving fifthInit set with ATL0, ATE1 and ATRV queued.
                                        if (threedInit) {
                                            atelo = new MyCommand("ATL0");
                                            mServiceConnection.addJobToQueue(new ObdCommandJob(atelo));
                                            if (str.equals("ATL0OK") || str.contains("OK")) {
                                                threedInit = false;
                                                fouthInit = true;
                                            }
                                        }
                                        if (fouthInit) {
                                            ateone = new MyCommand("ATE1");
                                            mServiceConnection.addJobToQueue(new ObdCommandJob(ateone));
                                            if (str.equals("ATE1OK") || str.contains("OK")) {
                                                fouthInit = false;
                                                fifthInit = true;
                                            }
                                        }
                                        if (fifthInit) {
                                            atrv = new MyCommand("ATRV");
                                            mServiceConnection.addJobToQueue(new ObdCommandJob(atrv));
                                            if (str.contains("ATRV")) {
                                                fifthInit = false;
                                                sixth = true;
                                            }
                                        }
                                        if (sixth) {
                                            athone = new MyCommand("ATH0");
                                            mServiceConnection.addJobToQueue(new ObdCommandJob(athone));
                                            if (str.equals("ATH0OK")) {
                                                sixth = false;
                                                seventh = true;
                                            }
                                        }
                                        if (seventh) {
                                            // The protocol number is part of both the command and
                                            // the expected reply, so with numberxieyi 7 the stage
                                            // waits for "ATTP7OK".
                                            atspsix = new MyCommand("ATTP" + numberxieyi);
                                            mServiceConnection.addJobToQueue(new ObdCommandJob(atspsix));
                                            if (str.equals("ATTP" + numberxieyi + "OK")) {
                                                seventh = false;
                                                eightth = true;
                                            }
                                        }
                                        if (eightth) {
                                            pidfix = new MyCommand("01 00");
                                            mServiceConnection.addJobToQueue(new ObdCommandJob(pidfix));
                                            if (str.contains("4100")) {
                                                eightth = false;
                                                tenth = true;
                                            } else if (str.contains("ERROR") || str.contains("0100CANERROR") || str.contains("NODATA") || str.contains("0100BUSINIT:...ERROR") || str.contains("0100FBERROR") || str.contains("0100BUSINIT:ERROR")) {//协议不对，切换协议
                                                if (numberxieyi < 9) {
                                                    numberxieyi++;
                                                } else {
                                                    numberxieyi = 1;
                                                }
                                                secondInit = false;
                                                threedInit = false;
                                                fouthInit = false;
                                                fifthInit = false;
                                                sixth = false;
                                                seventh = true;
                                                eightth = false;
                                            } else if (str.contains("STOPPED")) {
                                                pidfix = new MyCommand("01 00");
                                                mServiceConnection.addJobToQueue(new ObdCommandJob(pidfix));
                                            }
                                        }
                                        // A second 4100 reply is needed before the 01 20 stage, so
                                        // 01 00 is answered twice in a row.
                                        if (tenth) {
                                            pidfix = new MyCommand("01 00");
                                            mServiceConnection.addJobToQueue(new ObdCommandJob(pidfix));
                                            if (str.contains("4100")) {
                                                tenth = false;
                                                eleventh = true;
                                                Log.i("jinlaichufa", "jinlaichufa11");
                                            }
                                        }
                                        if (eleventh) {
                                            pidfixtwo = new MyCommand("01 20");
                                            mServiceConnection.addJobToQueue(new ObdCommandJob(pidfixtwo));
                                            if (str.contains("4120")) {
                                                eleventh = false;
                                                twelveth = true;
                                            }
                                        }
                                        if (twelveth) {
                                            pidfixthree = new MyCommand("01 40");
                                            mServiceConnection.addJobToQueue(new ObdCommandJob(pidfixthree));
                                            // Accepting the echoed request, NODATA or STOPPED as
                                            // well as the 41 reply lets an unanswered request move
                                            // on instead of stalling the chain.
                                            if (str.contains("4140") || str.contains("0140") || str.contains("NODATA") || str.contains("STOPPED")) {
                                                twelveth = false;
                                                thirtythInit = true;
                                            }
                                        }
                                        if (thirtythInit) {
                                            pidfixfour = new MyCommand("01 60");
                                            mServiceConnection.addJobToQueue(new ObdCommandJob(pidfixfour));
                                            if (str.contains("4160") || str.contains("0160") || str.contains("NODATA") || str.contains("STOPPED")) {
                                                thirtythInit = false;
                                                Twenty_one = true;
                                            }
                                        }
                                        if (Twenty_one) {
                                            atolfoursix = new MyCommand("0146");
                                            mServiceConnection.addJobToQueue(new ObdCommandJob(atolfoursix));
                                            if (str.contains("4146") || str.contains("0146") || str.contains("NODATA")) {
                                                Twenty_one = false;
                                                Twenty_three = true;
                                            }
                                        }
                                        if (Twenty_three) {
                                            ato1od = new MyCommand("010D");
                                            mServiceConnection.addJobToQueue(new ObdCommandJob(ato1od));
                                            if (str.contains("410D") || str.contains("NODATA") || str.contains("BUSINIT:ERROR")) {
                                                Twenty_three = false;
                                                Twenty_six = true;
                                            }
                                        }
                                        // 010C is queued once and the stage clears at once,
                                        // without waiting for its reply, which completes the
                                        // chain.
                                        if (Twenty_six) {
                                            atoloc = new MyCommand("010C");
                                            mServiceConnection.addJobToQueue(new ObdCommandJob(atoloc));
                                            Twenty_six = false;
                                        }
                                        // Completion sets InitKey, connectedkey and
                                        // bleconnectstate on every qualifying reply. The time,
                                        // fragment notice, button change and timeout cancel happen
                                        // only while connectcoutcontral is set, and it is cleared
                                        // after the first time.
                                        boolean language_change = (boolean) SPUtils.getParam(MainActivity.this, "language_change", false);
                                        if (language_change) {
                                            if (!secondInit && !threedInit && !fouthInit && !fifthInit && !sixth && !seventh && !eightth && !nineth
                                                    && !tenth && !eleventh && !twelveth && !thirtythInit && !Twenty_one && !Twenty_two && !Twenty_three && !Twenty_four
                                                    && !Twenty_five && !Twenty_six) {
                                                MyApplication.InitKey = true;
                                                MyApplication.connectedkey = true;
                                                MyApplication.bleconnectstate = true;
                                                if (MyApplication.connectcoutcontral) {
                                                    if (mOnClickActivityListener != null) {
                                                        long connectstart = new Date().getTime();
                                                        SPUtils.setParam(MainActivity.this, "time_get_connect", connectstart);
                                                        Log.i("zhixingjici", "oeooe");
                                                        mOnClickActivityListener.onClickActivity(1);
                                                        MyApplication.connectstate_ble_voice = true;
                                                        MainActivity.this.runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                textViewConnect.setBackground(getResources().getDrawable(R.mipmap.home_butt_a));
                                                                textViewConnect.setText(getString(R.string.duankailianjie));
                                                            }
                                                        });
                                                        if (handler != null) {
                                                            if (runnableChaoshi != null) {
                                                                handler.removeCallbacks(runnableChaoshi);
                                                            }
                                                        }
                                                    }
                                                    MyApplication.connectcoutcontral = false;
                                                }
                                                if (dialog_progress != null) {
                                                    dialog_progress.dismiss();
                                                }
                                            }
                                        }
                                        // Every reply, handshake or reading, is posted with its
                                        // command name and raw result for any EventBus subscriber.
                                        EventBus.getDefault().post(new FirstEvent(cmdName, cmdResult));
                                    }
                                }
                            }
                        });
                    }

                    // Called when the Bluetooth link drops. With a fragment listener present, the
                    // button returns to the connect state and connectcoutcontral is set again, so
                    // the next success is recorded.
                    public void connectduan() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mOnClickActivityListener != null) {
                                    mOnClickActivityListener.onClickActivity(2);
                                    textViewConnect.setBackground(getResources().getDrawable(R.mipmap.home_butt_b));
                                    textViewConnect.setText(getString(R.string.lianjieshebei));
                                    MyApplication.connectcoutcontral = true;
                                    MyApplication.connectstate_ble_voice = false;
                                    mServiceConnection.stopBleVoice();
                                }
                            }
                        });
                    }
                };
            }
            // Each call creates a new connection object and replaces the static one the rest of
            // the class uses. The earlier binding goes only after the new one holds the service,
            // so the service is not left without a binding in between.
            mServiceIntent = new Intent(this, ObdGatewayService.class);
            mServiceConnection = new ObdGatewayServiceConnection();
            mServiceConnection.setServiceListener(mListener);
            bindService(mServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
            if (boundServiceConnection != null) {
                unbindService(boundServiceConnection);
            }
            boundServiceConnection = mServiceConnection;
            if (mServiceConnection != null) {
                if (mHandler != null) {
                    // Removing first keeps one poll running over repeated resumes.
                    mHandler.removeCallbacks(mQueueCommands);
                    mHandler.post(mQueueCommands);
                }
            }
        }
        startLiveData();
    }

    /**
     * Starts the service only when the current connection reports it is not running and an intent
     * exists. Binding alone creates it; a started service can outlive the binding.
     */
    private void startLiveData() {
        if (mServiceConnection != null) {
            if (!mServiceConnection.isRunning()) {
                if (mServiceIntent != null) {
                    startService(mServiceIntent);
                }
            }
        }
    }

    /**
     * Reading requests queued on each Bluetooth poll tick once the handshake is done.
     */
    private void queueCommandsTwo() {
        MyCommand c = new MyCommand("01 0D");
        mServiceConnection.addJobToQueue(new ObdCommandJob(c));
        MyCommand atzt = new MyCommand("01 05");
        mServiceConnection.addJobToQueue(new ObdCommandJob(atzt));
    }

    /**
     * Clearing first means each tick leaves ATZ as the only job in the queue.
     */
    private void queueCommands() {
        mServiceConnection.clearQueue();
        atz = new MyCommand("ATZ");
        mServiceConnection.addJobToQueue(new ObdCommandJob(atz));
    }

    /**
     * Reconnects the Bluetooth link and restarts the poll, then puts language_change back to false
     * and clears every stage flag. The next replies must again name the adapter before the chain
     * starts.
     */
    private void connectdevice() {
        if (mServiceConnection != null) {
            mServiceConnection.clearQueue();
            mServiceConnection.connectDevice();
            mServiceConnection.stopBleVoice();
            if (mHandler != null) {
                mHandler.removeCallbacks(mQueueCommands);
                mHandler.post(mQueueCommands);
            }
        }
        SPUtils.setParam(this, "language_change", false);
        secondInit = false;
        threedInit = false;
        fouthInit = false;
        fifthInit = false;
        sixth = false;
        seventh = false;
        eightth = false;
        nineth = false;
        tenth = false;
        eleventh = false;
        twelveth = false;
        thirtythInit = false;
        Twenty_one = false;
        Twenty_two = false;
        Twenty_three = false;
        Twenty_four = false;
        Twenty_five = false;
        Twenty_six = false;
    }

    /**
     * Progress dialog at 80% of the display width. Cancel stops the Bluetooth poll, the link and
     * its socket and sets connectcoutcontral again for the next attempt.
     */
    private void showconnectdialog() {
        dialog_progress = new AlertDialog.Builder(this).setView(LayoutInflater.from(this).inflate(R.layout.dialog_progress_connect, null)).show();
        layoutCancle = (ConstraintLayout) dialog_progress.findViewById(R.id.layout_cancle);
        dialog_progress.getWindow().setBackgroundDrawableResource(R.drawable.dialogbg);
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog_progress.getWindow().getAttributes();
        p.width = (int) (d.getWidth() * 0.8);
        dialog_progress.getWindow().setAttributes(p);
        layoutCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_progress.dismiss();
                if (mHandler != null) {
                    mHandler.removeCallbacks(mQueueCommands);
                }
                if (mServiceConnection != null) {
                    mServiceConnection.connectBlustop();
                    mServiceConnection.stopSocketziyuan();
                    mServiceConnection.stopBleVoice();
                    mServiceConnection.stopBleVoice();
                    MyApplication.connectcoutcontral = true;
                }
            }
        });
    }

    /**
     * Dropping the listener makes the next initWifi build a new one; it is registered only when
     * that call also rebinds.
     */
    protected void onStop() {
        super.onStop();
        if (wifiDataListener != null) {
            wifiDataListener = null;
        }
    }

    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Back is fully taken over by exit and never reaches the default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The first back press only sets isExit and shows a toast. A later press finishes the screen
     * and tears down the link of the saved transport, then unbinds the service and clears the
     * shared connection, the listener and mHandler.
     */
    private void exit() {
        if (!isExit) {
            isExit = true;
            Toast.makeText(getApplicationContext(), getString(R.string.zaianyicituichu), Toast.LENGTH_SHORT).show();
            if (mHandlerTwo != null) {
                mHandlerTwo.sendEmptyMessageDelayed(0, 2000);
            }
        } else {
            finish();
            String state = (String) SPUtils.getParam(this, "isexist", "");
            if (state.equals("wifi")) {
                if (mServiceConnection != null) {
                    MyApplication.keywifitongxin = false;
                    mHandler.removeCallbacks(mQueueWifiCommands);
                    mHandler.removeCallbacksAndMessages(updatestate);
                    mServiceConnection.clearwifiqueue();
                    mServiceConnection.connectWifistop();
                    mServiceConnection.stopSocketziyuan();
                    mServiceConnection.stopWifiVoice();
                    MyApplication.WifiInitKey = false;
                    if (mOnClickActivityListener != null) {
                        mOnClickActivityListener.onClickActivity(2);
                    }
                    textViewConnect.setText(getString(R.string.lianjieshebei));
                    textViewConnect.setBackground(getResources().getDrawable(R.mipmap.home_butt_b));
                }
                MyApplication.key_service_wifi = false;
            } else {
                if (mServiceConnection != null) {
                    mServiceConnection.clearQueue();
                    mServiceConnection.connectBlustop();
                    mServiceConnection.stopBleVoice();
                    mServiceConnection.stopSocketziyuan();
                    if (mOnClickActivityListener != null) {
                        mOnClickActivityListener.onClickActivity(2);
                    }
                    textViewConnect.setText(getString(R.string.lianjieshebei));
                    textViewConnect.setBackground(getResources().getDrawable(R.mipmap.home_butt_b));
                }
                if (dialog_disconnect != null) {
                    dialog_disconnect.dismiss();
                }
            }
            EventBus.getDefault().unregister(this);
            if (mServiceConnection != null) {
                Log.i("nadaoshi", "qingsock");
                mServiceConnection.connectBlustop();
                // After these fields are nulled, the null checks in the polls and other callbacks
                // keep them from touching the released connection.
                unbindService(mServiceConnection);
                mServiceIntent = null;
                mServiceConnection = null;
                mListener = null;
                if (mHandler != null) {
                    mHandler = null;
                }
            }
            stopLiveData();
            isExit = false;
        }
    }

    /**
     * With a connection and handler present, removes the Bluetooth poll and then every pending
     * callback and message on mHandler, including the Wi-Fi poll.
     */
    private void stopLiveData() {
        if (mServiceConnection != null) {
            mServiceConnection.isRunning();
            if (mHandler != null) {
                mHandler.removeCallbacks(mQueueCommands);
                //移除PostDelay的消息
                mHandler.removeCallbacksAndMessages(null);
            }
        }
    }

    /**
     * Each attached fragment that implements OnClickActivityListener becomes the shared listener,
     * so the latest such fragment wins. A fragment that does not implement it throws
     * ClassCastException, which is swallowed, leaving the previous listener in place.
     */
    public void onAttachFragment(Fragment fragment) {
        try {
            mOnClickActivityListener = (OnClickActivityListener) fragment;
        } catch (Exception e) {
        }
        super.onAttachFragment(fragment);
    }

    /**
     * In this class, 1 is passed when a connection is confirmed and 2 when it is shown as lost or
     * stopped.
     */
    public interface OnClickActivityListener {
        void onClickActivity(int num);
    }

    /**
     * 以下为WIFI设置
     */
    private void initWifi() {
        // Binds a fresh connection only while MyApplication.key_service_wifi is false, releasing
        // the previous binding afterwards. The flag is set at the end, so repeated calls bind once
        // until onResume or a disconnect clears it.
        if (!MyApplication.key_service_wifi) {
            mServiceIntent = new Intent(this, ObdGatewayService.class);
            mServiceConnection = new ObdGatewayServiceConnection();
            bindService(mServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
            if (boundServiceConnection != null) {
                unbindService(boundServiceConnection);
            }
            boundServiceConnection = mServiceConnection;
        }
        if (wifiDataListener == null) {
            wifiDataListener = new WifiDataListener() {
                // Handles raw Wi-Fi replies, but runs the handshake only while the button still
                // shows the connect text. getdatastring keeps the reply with spaces removed, for
                // the timeout check and updatestate.
                public void bluStateUpdate(final String datastring) {
                    if (textViewConnect.getText().equals(getString(R.string.lianjieshebei))) {//为连接前设置
                        Log.i("jinlaiiei", datastring);
                        getdatastring = datastring.replaceAll(" ", "").trim();
                        // A "-1" or STOPPED reply restarts the connection and stops the voice
                        // output unless communication is already established; any other reply
                        // counts as the first reset having been answered.
                        if (getdatastring.equals("-1") || getdatastring.contains("STOPPED")) {
                            if (MyApplication.keywifitongxin == false) {
                                mServiceConnection.connectWifistop();
                                mServiceConnection.connectWifiDevice();
                                mServiceConnection.stopWifiVoice();
                            }
                        } else {
                            MyApplication.wifi_firstInit = true;
                        }
                        // Until a reply naming ATZ arrives, ATZ is queued again on each reply.
                        if (MyApplication.wifi_firstInit == false && MyApplication.keywifitongxin == false) {
                            mServiceConnection.addwifiDataToQueue("ATZ"); //初始化命令集
                            if (datastring.contains("ATZ") || datastring.contains("ATZELM327") || getdatastring.trim().equals("ATZELM327v1.5")) {
                                MyApplication.wifi_firstInit = true;
                            }
                        }
                        // The ATE1, ATL0 and ATTP stages follow the same pattern as the Bluetooth
                        // chain: resend on each reply, and advance when the reply matches. Any
                        // reply containing OK is enough to pass each of them.
                        if (!keyzhione && MyApplication.wifi_firstInit) {
                            mServiceConnection.addwifiDataToQueue("ATE1");  //打开回显
                            if (datastring.contains("ATE1OK") || datastring.contains("OK")) {
                                keyzhione = true;
                                wifisecondInit = true;
                            }
                        }
                        if (wifisecondInit) {
                            mServiceConnection.addwifiDataToQueue("ATL0"); //关闭分割多余数据
                            if (datastring.contains("ATL0OK") || datastring.contains("OK")) {
                                wifithreedInit = true;
                                wifisecondInit = false;
                            }
                        }
                        if (wifithreedInit) { //增加跳转协议
                            if (keyatt == false) {
                                mServiceConnection.addwifiDataToQueue("ATTP" + wifixieyinumber);
                            }
                            if (datastring.contains("ATTP" + wifixieyinumber + "OK") || datastring.contains("OK")) { //切换协议
                                wififouthInit = true;
                                wifithreedInit = false;
                            }
                        }
                        // Once communication is flagged and the fourth stage is reached, the Wi-Fi
                        // poll is moved to fire again in 1000 ms.
                        if (MyApplication.keywifitongxin == true && wififouthInit == true) {
                            if (mHandler != null) {
                                mHandler.removeCallbacks(mQueueWifiCommands);
                                mHandler.postDelayed(mQueueWifiCommands, 1000);
                            }
                            //判断为正确数据做出的处理
                            if (datastring.contains("410D") || datastring.contains("4105")) {
                                keyatt = true;
                                keyatttwo = true;
                                mServiceConnection.clearwifiqueue();
                                if (handler != null) {
                                    handler.postDelayed(updatestate, 1000);
                                }
                            } else {//在切换协议一遍
                                Log.i("daozhelile", getdatastring);
                                // Any error or NODATA reply rotates wifixieyinumber (9 wraps to 1)
                                // and returns to the third stage. A pending updatestate is
                                // cancelled and the poll restarts at once.
                                if (getdatastring.contains("010DNODATA") || getdatastring.contains("010DBUSINIT:BUSERROR") || getdatastring.contains("010DBUSINIT:ERROR") || getdatastring.contains("010DBUSINIT:...ERROR") || getdatastring.contains("ERROR") || getdatastring.contains("010DBUSINIT:") || getdatastring.contains("010DCANERROR") || getdatastring.contains("NODATA") || getdatastring.contains("010DFBERROR")
                                        || getdatastring.contains("0105NODATA") || getdatastring.contains("0105BUSINIT:BUSERROR") || getdatastring.contains("0105BUSINIT:ERROR") || getdatastring.contains("0105BUSINIT:...ERROR") || getdatastring.contains("0105BUSINIT:") || getdatastring.contains("0105CANERROR") || getdatastring.contains("NODATA") || getdatastring.contains("0105FBERROR")) {
                                    if (wifixieyinumber < 9) {
                                        wifixieyinumber++;
                                    } else {
                                        wifixieyinumber = 1;
                                    }
                                    wififouthInit = false;
                                    wifithreedInit = true;
                                }
                                if (keyatttwo == false) {
                                    mServiceConnection.addwifiDataToQueue("ATTP" + wifixieyinumber);
                                }
                                if (mHandler != null) {
                                    mHandler.removeCallbacks(mQueueWifiCommands);
                                }
                                if (handler != null) {
                                    handler.removeCallbacks(updatestate);
                                }
                                if (mHandler != null) {
                                    mHandler.post(mQueueWifiCommands);
                                }
                            }
                        }
                    }
                    Log.i("daozhelile", wififouthInit + "::" + MyApplication.keywifitongxin + "**" + getdatastring);
                    // Every non-null reply is posted under the name "wifi", whether or not the
                    // handshake used it.
                    if (datastring != null) {
                        EventBus.getDefault().post(new FirstEvent("wifi", datastring));
                    }
                }

                // Called when the Wi-Fi link is lost. On the main thread it shows the connect
                // button, tells the fragment 2, stops the link and voice, and clears the
                // communication and connected flags.
                public void wificonnectstate() {
                    MainActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            textViewConnect.setText(getString(R.string.lianjieshebei));
                            textViewConnect.setBackground(getResources().getDrawable(R.mipmap.home_butt_b));
                            if (mOnClickActivityListener != null) {
                                mOnClickActivityListener.onClickActivity(2);
                            }
                            mServiceConnection.connectWifistop();
                            mServiceConnection.stopWifiVoice();
                            MyApplication.keywifitongxin = false;
                            MyApplication.connectstate = false;
                        }
                    });
                }
            };
        }
        // The listener is attached and the Wi-Fi poll restarted only in the same call that bound a
        // new connection.
        if (!MyApplication.key_service_wifi) {
            if (mServiceConnection != null) {
                mServiceConnection.setWifiServiceListener(wifiDataListener);
                if (mHandler != null) {
                    mHandler.removeCallbacks(mQueueWifiCommands);
                    mHandler.post(mQueueWifiCommands);
                }
            }
            startLiveData();
            MyApplication.key_service_wifi = true;
        }
    }

}
