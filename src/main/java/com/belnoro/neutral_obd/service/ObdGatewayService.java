/*
 * Runs an Android bound service that links the app to an OBD adapter over BLE or over a Wi‑Fi TCP
 * socket, sends command strings and gathers each answer up to the '>' prompt. On the BLE path,
 * startService schedules a scan that connects and subscribes to a notify characteristic. queueJob
 * then writes commands directly, and answers arriving in onCharacteristicChanged are passed to
 * _callback. On the Wi‑Fi path, ConnectThread opens the socket and addJobToWifiQueue queues
 * strings; message 2 on the handlerThread writes each one, reads its answer and hands it to
 * wifiDataListener. Both paths update MyApplication.maxSpeed and feed speed, coolant and
 * driving‑time checks into list_voice, which handlerVoice plays in turn. Clients bind through
 * LocalBinder and should set their listener before connecting; onStartCommand loads the warning
 * sounds.
 */
package com.belnoro.neutral_obd.service;

import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.util.SparseIntArray;
import android.widget.Toast;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.MyApplication;
import com.belnoro.neutral_obd.tool.ConnectTool;
import com.belnoro.neutral_obd.tool.StringHandleTool;
import com.belnoro.neutral_obd.utils.SPUtils;
import com.belnoro.neutral_obd.wifiutils.WifiDataListener;
import com.belnoro.neutral_obd.wifiutils.WifiDataMonitor;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.tencent.bugly.crashreport.BuglyLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 该类中进行蓝牙的连接（蓝牙的查询）
 */
public class ObdGatewayService extends Service {

    /**
     * Receives BLE answers wrapped as ObdCommandJob through stateUpdate, and disconnects through
     * connectduan. It is set by setListener and cleared by stopService, so answers that arrive
     * while it is null are dropped.
     */
    private IPostListener _callback = null;//监听接口
    /**
     * Returned from onBind; clients reach the service and its control methods through this
     * LocalBinder.
     */
    private final Binder _binder = new LocalBinder();
    /**
     * Set true once a link can carry commands (BLE 500 ms after the notify setup, Wi‑Fi after the
     * socket opens) and false in stopService; exposed through isRunning().
     */
    private AtomicBoolean _isRunning = new AtomicBoolean(false);

    /**
     * Receives each Wi‑Fi answer, "NODATA" after a read error, and link loss. While it is null,
     * message 2 still sends and reads but forwards nothing, and ConnectThread does not start the
     * send loop.
     */
    private WifiDataListener wifiDataListener = null;
    /**
     * BLE job queue drained one item per message 1. consume() blocks on take(), which is why
     * message 1 checks isEmpty first.
     */
    private UniqueLinkedBlockingQueue<ObdCommandJob> _queue = new UniqueLinkedBlockingQueue<>();
    /**
     * Wi‑Fi command strings waiting to be sent; addJobToWifiQueue adds one and posts one message
     * 2, and each message 2 takes exactly one.
     */
    private UniqueLinkedBlockingQueue<String> wifi_queue = new UniqueLinkedBlockingQueue<>();

    private AtomicBoolean _isQueueRunning = new AtomicBoolean(false);
    private Long _queueCounter = 0L;

    private BluetoothDevice _dev = null; // bluetooth device
    /**
     * Classic Bluetooth socket. It is closed by clearBleConnect, connectBlustop, connectWifistop
     * and stopService.
     */
    private BluetoothSocket _sock = null; // bluetooth   socket

    private static final UUID MY_UUID = UUID
            .fromString("00001101-0000-1000-8000-00805F9B34FB");


    /**
     * Collects BLE notification chunks until one contains '>', then is replaced by an empty
     * builder.
     */
    StringBuilder res = new StringBuilder();
    /**
     * Last command written by queueJob, without the trailing "\r". Because only the latest is
     * kept, each BLE answer is labelled with the most recent write.
     */
    String sendCode = "";
    String wifiCode = "";

    //wifi连接的socket
    Socket socket = null;

    /**
     * Scan filter: only devices advertising this service are reported by the BLE scan.
     */
    private static final String SERVICE_EIGENVALUE="0000fff0-0000-1000-8000-00805f9b34fb";
    /**
     * Characteristic subscribed for notifications; the adapter's answers arrive through it.
     */
    private static final String SERVICE_EIGENVALUE_READ="0000fff1-0000-1000-8000-00805f9b34fb";
    /**
     * Characteristic that commands are written to; its match sets myCharacteristic after
     * connecting.
     */
    private static final String SERVICE_EIGENVALUE_SEND="0000fff2-0000-1000-8000-00805f9b34fb";
    /**
     * Write characteristic found in onConnectSuccess. Together with connectBleDevice, it gates
     * queueJob: while either is null, commands are silently skipped.
     */
    BluetoothGattCharacteristic myCharacteristic;
    private BleDevice connectBleDevice;



    //播放警告的声音播放器
    private SoundPool soundPool;

    //定时器
    private TimerTask task;
    /**
     * One‑shot timer that delays the first BLE scan. It is cancelled and rebuilt on each
     * bleConnectHandle and cancelled in onDestroy.
     */
    private Timer timer;
    //蓝牙的地址
    String remoteDevice;
    /**
     * Short‑lived thread that only sets up the scan timer; connectBlustop interrupts and drops it.
     */
    private Thread thread;
    /**
     * Most recent Wi‑Fi connect attempt. A ConnectThread compares itself with this field before
     * reporting failure.
     */
    ConnectThread threadWifi;

    //是否超速警告
    boolean isSpeedHigh = false;
    //冷却液温度过高警告
    boolean isLenHigh = false;
    //语音警告id
    private int voicePlayedId;

    /**
     * Warning ids waiting to be played in turn: 1 coolant, 2 speed, 3 fatigue, matching the keys
     * of voiceId. Every add checks contains first, so each id appears at most once; the head is
     * the next sound to play.
     */
    private List<Integer> list_voice = new ArrayList<>();
    /**
     * Set once the driving time passes the limit and cleared only by stopWifiVoice or
     * stopBleVoice, so the fatigue warning keeps playing until one of those runs.
     */
    private boolean isPiLao  = false;
    /**
     * All three entries are always written together. All false means no playback loop is running,
     * so HANDLER_VOICE is sent only when a warning first appears, not on every answer.
     */
    private boolean[] errTyre = new boolean[]{false,false,false};
    /**
     * Maps warning id (1–3) to the SoundPool sample id returned by load; it is filled by loadWarm.
     * A missing key gives 0.
     */
    private SparseIntArray voiceId = new SparseIntArray();

    //播放警告语音
    private static final int HANDLER_VOICE = 7;
    //轮换下一条警告语音
    private static final int HANDLER_VOICE_ROUND = 8;
    /**
     * Drives the warning loop on the thread that built the service. HANDLER_VOICE plays the head
     * of list_voice and schedules HANDLER_VOICE_ROUND 5 s later, which rotates the list and plays
     * again. Example: [2,1] plays 2, then 5 s later the list is [1,2] and 1 plays, and so on. The
     * loop ends when the list is empty or neither link flag is set.
     */
    public  Handler handlerVoice = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case HANDLER_VOICE:
                    // Either link flag keeps the loop turning. With the alarm switch off, the list
                    // still rotates every 5 s but nothing is heard.
                    if (list_voice.size()>0&& MyApplication.connectstate) {
                        //循环播放

                        //按钮状态（来自wifi）
                        String is_on_off_larm = (String) SPUtils.getParam(getApplication(), "is_on_off_larm", "false");

                        if (is_on_off_larm.equals("true")){  //是否打开警报
                            // Volume 1 on both channels, priority 0, loop 0 (play once), rate 1.0.
                            // If the samples are not loaded yet, the lookup gives 0 and nothing
                            // plays.
                            voicePlayedId=soundPool.play(voiceId.get(list_voice.get(0)), 1, 1, 0, 0, 1.0f);

                        }
                        Message message = handlerVoice.obtainMessage();
                        message.what = HANDLER_VOICE_ROUND;
                        handlerVoice.sendMessageDelayed(message,5000);

                    }else if (list_voice.size()>0&& MyApplication.connectstate_ble_voice){
                        //循环播放
                        //按钮状态（来自BLE）
                        String is_on_off_larm = (String) SPUtils.getParam(getApplication(), "is_on_off_larm", "false");

                        if (is_on_off_larm.equals("true")){  //是否打开警报
                            voicePlayedId=soundPool.play(voiceId.get(list_voice.get(0)), 1, 1, 0, 0, 1.0f);

                        }
                        Message message = handlerVoice.obtainMessage();
                        message.what = HANDLER_VOICE_ROUND;
                        handlerVoice.sendMessageDelayed(message,5000);
                    }
                    break;
                case HANDLER_VOICE_ROUND:
                    if (list_voice.size()>0){
                        int id = list_voice.get(0);
                        // Moves the head to the tail so each active warning gets a turn; since ids
                        // are unique, the contains check normally finds none left.
                        list_voice.remove(0);
                        if (!list_voice.contains(id)){
                            list_voice.add(id);
                        }
                        // Sent at once, so the cadence is one sound every 5 s.
                        handlerVoice.sendEmptyMessage(HANDLER_VOICE);
                    }
                    break;
            }
        }
    };

    /**
     * Control surface given to bound clients; it serves both the BLE interface (IPostMonitor) and
     * the Wi‑Fi one (WifiDataMonitor), all acting on this service's fields.
     */
    public class LocalBinder extends Binder implements IPostMonitor,WifiDataMonitor {
        public ObdGatewayService getService() {
            return ObdGatewayService.this;
        }

        @Override
        public void stopWifiVoice() {
            //将警告条件(声音集合)置空
            list_voice.clear();
            // With the list already empty, this message ends the loop; a ROUND already pending
            // also finds the list empty and does nothing. Resetting errTyre lets the next warning
            // restart playback.
            handlerVoice.sendEmptyMessage(HANDLER_VOICE);
            errTyre[0] = false;
            errTyre[1] = false;
            errTyre[2] = false;
            isSpeedHigh = false;
            isLenHigh = false;
            isPiLao = false;
            // While this is false, control_wifi_voice does nothing and HANDLER_VOICE no longer
            // plays Wi‑Fi warnings.
            MyApplication.connectstate = false;
        }

        @Override
        public void stopBleVoice() {
            //将警告条件(声音集合)置空
            list_voice.clear();
            handlerVoice.sendEmptyMessage(HANDLER_VOICE);
            errTyre[0] = false;
            errTyre[1] = false;
            errTyre[2] = false;
            isSpeedHigh = false;
            isLenHigh = false;
            isPiLao = false;
            // While this is false, control_ble_voice does nothing.
            MyApplication.connectstate_ble_voice = false;
        }


        @Override
        public void stopsocker() {
        }

        @Override
        public void setListener(IPostListener callback) {
            _callback = callback;

        }

        @Override
        public boolean isRunning() {
            return _isRunning.get();
        }


        @Override
        public void addJobToQueue(ObdCommandJob job) {
            try {
                // queueJob writes the command over BLE immediately rather than adding it to
                // _queue; an interrupt is only printed.
                queueJob(job);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void removeJobToQueue() {
            _queue.clear();
        }

        @Override
        public void connectdevice() {
            startService();

        }

        @Override
        public void setWifiListener(WifiDataListener wifiDataListener) {

            Log.i("自定义打印TAG",""+String.valueOf(wifiDataListener));
            ObdGatewayService.this.wifiDataListener = wifiDataListener;

        }

        @Override
        public void addJobToWifiQueue(String wifi_code) {
            // handler is null until onCreate has run, and then the string is dropped.
            if(wifi_code != null && handler != null) {
                try {
                    // In the normal mode, a backlog above 15 is discarded before adding. Example:
                    // with 16 waiting, the next call clears them and leaves only the new string.
                    // With more_data_key set, the queue grows without limit.
                    if(!MyApplication.more_data_key) {
                        if (wifi_queue.size() > 15) {
                            wifi_queue.clear();
                        }
                        wifi_queue.add(wifi_code);
                    }else{
                        wifi_queue.add(wifi_code);
                    }
                    // One message 2 per added string, so each string gets one send‑and‑read on the
                    // worker thread.
                    handler.sendEmptyMessage(2);
                }catch (Exception e){e.printStackTrace();}
            }
        }

        @Override
        public void clearJobToQueue() {
            if(_queue != null) {
                for (int i = 0; i < _queue.size(); i++) {
                    _queue.remove(i);
                }
                // The clear() after the loop empties the queue whatever the loop removed.
                _queue.clear();
            }

        }

        @Override
        public void clearwifiJobQueue() {
            if(wifi_queue != null) {

                for (int i = 0; i < wifi_queue.size(); i++) {
                    wifi_queue.remove(i);
                }

            }
        }

        @Override
        public void clearresourse() {
            // Only closes the classic Bluetooth socket; the BLE link and Wi‑Fi socket are left
            // alone.
            clearBleConnect();
        }

        @Override
        public void stopwifisocket() {
        }

        @Override
        public void connectwifidevice() {
            startWifiThread();
        }

        @Override
        public void connectBlustop() {

            try {
                if (_sock != null && _sock.getOutputStream()!=null) {
                    try {
                        // The output stream is closed before the socket.
                        _sock.getOutputStream().close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (thread != null) {
                if (!thread.isInterrupted()) {
                    thread.interrupt();
                }
                thread = null;
            }
            if (socket != null) {
                try {
                    // The Wi‑Fi socket is closed here too. A read blocked in message 2 then fails
                    // with an IOException and takes the error path.
                    socket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                socket = null;
            }
            if (_sock != null) {
                try {
                    _sock.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                _sock = null;
            }
            //关闭对应的队列
            handler.removeCallbacksAndMessages(null);

        }


        @Override
        public void connectWifistop() {
            if (threadWifi != null && !threadWifi.isInterrupted()) {
                // Interrupting does not end a socket read, but closing the socket below does.
                threadWifi.interrupt();
            }
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // After this, pending message 2s still take their string but skip sending because
                // socket is null. A later connectwifidevice opens a new socket only because this
                // field is null.
                socket = null;
            }
            if (_sock != null) {
                try {
                    _sock.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                _sock = null;
            }
        }
    }

    /**
     * Single background looper for sending and reading. Commands are therefore sent and answered
     * one at a time, and a blocking take() or read holds up every later message.
     */
    private HandlerThread handlerThread = new HandlerThread("");
    /**
     * Worker‑thread handler. Message 1 drains the BLE queue, 2 sends one Wi‑Fi command and reads
     * its answer, and 3 reports a BLE disconnect.
     */
    Handler handler;
    /**
     * Fatigue limit in milliseconds, recomputed from the hours setting on each speed answer.
     * Example: 4 h gives 4·60·60·1000 = 14,400,000 ms.
     */
    public static  long TIME_GET_BORAD = 0L;

    @Override
    public void onCreate() {
        // Starts the worker thread before any client can bind, so handler exists for the binder
        // methods.
        executeQueue_thread();
    }

    /**
     * 发送命令,并等待回执
     */
    private void executeQueue_thread() {
        // Must start before getLooper(), which waits for the thread's looper.
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper()){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what){
                    case 1:
                        // Bluetooth jobs are written at once by queueJob and never reach _queue, so
                        // an empty queue is not waited on: a blocked take() would hold this thread
                        // and the Wi-Fi messages behind it for good.
                        if (!MyApplication.isWifiType && !_queue.isEmpty()){
                            try {
                                // One job is taken per message, and only a failure reposts
                                // message 1.
                                ObdCommandJob job = consume();//消费者获取list中的指令
                                // getCommand() on the taken job is logged; nothing else is done
                                // with it here.
                                Log.d("自定义打印TAG", "ObdCommandJob: "+job.getCommand().getCommand());
                            }catch (Exception e){
                                e.printStackTrace();
                                handler.sendEmptyMessage(1);
                                // A failed take also clears the app's "waiting for data" flag.
                                MyApplication.youxinxikey = false;
                            }
                    }

                             break;
                    case 2:
                        if (MyApplication.isWifiType)
                        {
                            String wifi_code = null;
                            try
                            {
                                // The command is terminated with a space and a carriage return
                                // before sending; a terminator the caller already added is dropped
                                // first, since an empty line makes the adapter repeat the last
                                // command. take() blocks until a string is queued.
                                wifi_code = consumewifi().trim() + " \r";
                            }
                            catch (InterruptedException e)
                            {
                                e.printStackTrace();
                            }
                            // If there is no connected socket, the command just taken is dropped.
                            if (socket != null && socket.isConnected()) {
                                try {
                                    //发送命令
                                    outputStream = socket.getOutputStream();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try {
                                    // The bytes use the platform default charset.
                                    outputStream.write(wifi_code.getBytes());
                                    outputStream.flush();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                                try {

                                    //接收返回数据,读到'>'为止
                                    if (socket != null && socket.getInputStream() != null) {
                                        inputStream = socket.getInputStream();

                                        StringBuilder readByte = new StringBuilder();
                                        // Reads byte by byte until the '>' prompt. Spaces are left
                                        // out of the answer, as is any byte that is negative once
                                        // cast. The end of stream (a link the adapter dropped) ends
                                        // the read as a lost link.
                                        while (true) {
                                            int next = inputStream.read();
                                            if (next == -1) throw new java.io.EOFException("connection abort");
                                            byte value = (byte) next;
                                            char read = (char) value;
                                            if (read == '>') {
                                                break;
                                            }
                                            if (read != ' ' && value >= 0) {
                                                readByte.append(read);
                                            }
                                        }
                                        // Spaces were already skipped; trim removes the "\r"/"\n"
                                        // line breaks around the answer.
                                        String now_data = readByte.toString().trim();

                                        if (now_data != null && wifiDataListener != null)
                                        {
                                            //给上一级(APP页面)返回数据
                                            BuglyLog.w("Wifi",now_data);
                                            wifiDataListener.bluStateUpdate(now_data);
                                            // Records a new top speed when the answer holds the
                                            // "010D" echo followed by "410D".
                                            speedValueHandle(now_data);
                                            final String voiceData = now_data;
                                            // The warning checks run on handlerVoice's thread, the
                                            // same thread that runs the playback loop, so the two
                                            // do not change list_voice at the same time.
                                            handlerVoice.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    control_wifi_voice(voiceData);
                                                }
                                            });
                                        }
                                        // Marks that a full answer arrived over Wi‑Fi.
                                        MyApplication.keywifitongxin = true;
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    // Treats as a lost link the end‑of‑stream thrown above and
                                    // read errors whose text contains "recvfrom failed:"; other
                                    // IOExceptions leave the socket open.
                                    if( (e.getMessage().contains("connection abort") || e.getMessage().contains("recvfrom failed:")) && wifiDataListener != null ) {
                                        try {
                                            if(socket != null) {
                                                socket.close();
                                                MyApplication.keywifitongxin = false;
                                            }
                                        } catch (IOException e1) {
                                            e1.printStackTrace();
                                        }
                                        // Tells the page the link dropped; clearing connectstate
                                        // stops Wi‑Fi warnings and playback.
                                        wifiDataListener.wificonnectstate();
                                        MyApplication.connectstate = false;
                                    }
                                    if(wifiDataListener != null){
                                        // Every read or write failure also sends "NODATA" as the
                                        // answer for this command.
                                        wifiDataListener.bluStateUpdate("NODATA");
                                    }
                                }

                            }

                        }
                        break;
                    case 3:

                        // Acts only in BLE mode and needs _callback set. It tells the client the
                        // link is gone and clears the app's BLE flags.
                        if (!MyApplication.isWifiType) {
                            _callback.connectduan();
                            MyApplication.bleconnectstate = false;
                            MyApplication.youxinxikey = false;
                        }

                        break;

              }
           }
        };
        // The first message depends on the link type when the service is created; the inner check
        // repeats the outer one, so the else branch always sends 2.
        if (!MyApplication.isWifiType){
            handler.sendEmptyMessage(1);
        }else {
            if (MyApplication.isWifiType){
                handler.sendEmptyMessage(2);
            }
        }


    }

    /**
     * 蓝牙语音处理
     * @param job
     */
    private void control_ble_voice(ObdCommandJob job) {
        // Reads the filtered answer for speed (010D) and coolant (0105). Example: "410D79" gives
        // 0x79 = 121 km/h, above the default 120, so warning 2 is queued; "41059B" gives 155 − 40
        // = 115 °C, above the default 110, so warning 1 is queued. A non‑numeric limit stored in
        // preferences throws NumberFormatException.
        if (MyApplication.connectstate_ble_voice){
            String commandName = job.getCommand().getName();
            String commandValue = job.getCommand().getFormattedResult();
            if (commandValue != null) {
                String commandValueConvert = StringHandleTool.filterString(commandValue);
                //按钮状态（来自BLE）
                String is_on_off_larm = (String) SPUtils.getParam(this, "is_on_off_larm", "");//报警声音开关   true or false
                String speed_alarm = (String) SPUtils.getParam(this, "speed_alarm", "120");//超速报警限制(默认120km/h)
                //按钮状态(来自BLE)
                String temperature_lengqueye_convert = (String) SPUtils.getParam(this, "temperature_lengqueye", "110");//冷却液过高报警限制(默认110度)
                int  TEMPERATURE_LIMIT = Integer.parseInt(temperature_lengqueye_convert);
                int SPEED_LIMIT = Integer.parseInt(speed_alarm);
                // The speed and fatigue checks need the alarm switch on; the coolant check below
                // does not, but playback is still gated by the switch.
                if (is_on_off_larm.equals("true") && commandName.equals("010D")) {  //010D 的处理（速度）
                    //去除NODATA状态和STOPPED状态
                    if ( commandValueConvert.contains("NODATA") || commandValueConvert.contains("STOPPED") || commandValueConvert.contains("ERROR")){
                        return;
                    }
                    //过滤ATRV
                    if (commandValueConvert.contains("ATRV")){
                        return;
                    }
                    //分析字符串(去除ATRV字符串)
                    if (commandValueConvert.contains("V")){
                        return;
                    }
                    int pid_index = commandValueConvert.indexOf("410D");
                    if (pid_index == -1){
                        return;
                    }
                    String cutString = commandValueConvert.substring(pid_index);
                    // Needs at least "410D" and two hex digits after it.
                    if (cutString.length()<6){
                        return;
                    }
                    //将各个状态(速度)放入集合

                    Integer speedNow = Integer.valueOf(commandValueConvert.substring(commandValueConvert.indexOf("410D") + 4,commandValueConvert.indexOf("410D") + 6),16);
                    if (speedNow > SPEED_LIMIT){
                        isSpeedHigh = true;
                        if (!list_voice.contains(2)) {

                            list_voice.add(2);
                        }
                    }else {
                        isSpeedHigh = false;
                        if (list_voice.contains(2)){
                            for (int i = 0; i <list_voice.size() ; i++) {
                                if (list_voice.get(i) == 2) {
                                    list_voice.remove(i);
                                    break;
                                }
                            }
                        }
                    }
                    //判断疲劳驾驶
                     TIME_GET_BORAD = Integer.parseInt((String) SPUtils.getParam(ObdGatewayService.this, "pilaojiashi", "4"))*60*60*1000;;
                    // Driving time is now minus the connect time stored under "time_get_connect".
                    // With the default 0, the whole clock value counts as elapsed and the fatigue
                    // warning is added at once.
                    if ((new Date().getTime() -(Long) SPUtils.getParam(ObdGatewayService.this, "time_get_connect", 0L)) > TIME_GET_BORAD){
                        isPiLao = true;
                        if (!list_voice.contains(3)) {

                            list_voice.add(3);
                        }
                    }
                }

                if (commandName.equals("0105")) {

                    //去除NODATA状态和STOPPED状态
                    if ( commandValueConvert.contains("NODATA") || commandValueConvert.contains("STOPPED") || commandValueConvert.contains("ERROR")){
                        return;
                    }
                    //过滤ATRV
                    if (commandValueConvert.contains("ATRV")){
                        return;
                    }
                    //分析字符串(去除ATRV字符串)
                    if (commandValueConvert.contains("V")){
                        return;
                    }

                    int pid_index = commandValueConvert.indexOf("4105");
                    if (pid_index == -1){
                        return;
                    }
                    String cutString = commandValueConvert.substring(pid_index);
                    if (cutString.length()<6){
                        return;
                    }
                    //判断温度是否过高(冷却液)
                    Integer temperaturCurrent = Integer.valueOf(commandValueConvert.substring(commandValueConvert.indexOf("4105") + 4,commandValueConvert.indexOf("4105") + 6),16)-40;
                    if ( temperaturCurrent > TEMPERATURE_LIMIT){
                        isLenHigh = true;
                        if (!list_voice.contains(1)) {
                            list_voice.add(1);
                        }
                    }else {
                        isLenHigh = false;
                        if (list_voice.contains(1)){
                            for (int i = 0; i <list_voice.size() ; i++) {
                                if (list_voice.get(i) == 1) {
                                    list_voice.remove(i);
                                    break;
                                }
                            }
                        }
                    }
                }
                // Starts the loop only on the change from no warning to some warning; later
                // answers just keep the flags set.
                if (isSpeedHigh || isLenHigh || isPiLao) {
                    if (!errTyre[0]&&!errTyre[1]&&!errTyre[2]){
                        handlerVoice.sendEmptyMessage(HANDLER_VOICE);
                    }
                    errTyre[0] = true;
                    errTyre[1] = true;
                    errTyre[2] = true;
                }else{
                    errTyre[0] = false;
                    errTyre[1] = false;
                    errTyre[2] = false;
                }
            }
        }

    }
    /**
     * Loads the warning sounds off the main thread; the pre and post steps add nothing.
     */
    private class loadVoiceTask extends AsyncTask<Void, Void, Void>{
        @Override
        protected void onPreExecute() {

            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            loadWarm();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            super.onPostExecute(result);
        }
    }
    private void loadVoice(){
        // A fresh pool on every start frees the samples of the previous one.
        if (soundPool != null) {
            soundPool.release();
        }
        // Up to 24 streams on the music stream; the last argument is the sample‑rate quality.
        soundPool = new SoundPool(24, AudioManager.STREAM_MUSIC,0);//播放音频
        // voiceId gets new ids only when the task runs, so playback started before then uses the
        // previous ids.
        new loadVoiceTask().execute();
    };

    private void loadWarm() {
        //用于区分中英文
        String language= (String) SPUtils.getParam(this,"zhongyingwenqihuan","Chinese");
        Log.i("自定义打印TAG", "loadWarm - "+language);
        if (language.equals("Chinese")){
            voiceId.put(1,soundPool.load(this, R.raw.lengqueyewenduguogao,1));
            voiceId.put(2,soundPool.load(this, R.raw.ninyichaosu,1));
            voiceId.put(3,soundPool.load(this, R.raw.yipiaolaojiashi,1));
        }else if (language.equals("English")){
            voiceId.put(1,soundPool.load(this, R.raw.lengqueyewenduguogao_en,1));
            voiceId.put(2,soundPool.load(this, R.raw.ninyichaosu_en,1));
            voiceId.put(3,soundPool.load(this, R.raw.yipiaolaojiashi_en,1));
        }
    }

    /**
     * wifi语音监听
     * @param result
     */

    private void control_wifi_voice(String result){

        // Same rules as the Bluetooth path, but the raw answer is searched without filtering, and
        // the fatigue start time comes from "time_get_connect_wifi". Answers without two hex
        // digits right after "410D" or "4105" are skipped.
        if (MyApplication.connectstate){
            //按钮状态（来自wifi）
            String wifi_is_on_off_larm = (String) SPUtils.getParam(this, "is_on_off_larm", "");//报警声音开关   true or false
            String wifi_speed_alarm = (String) SPUtils.getParam(this, "speed_alarm", "120");//超速报警限制(默认120km/h)
            //按钮状态(来自wifi)
            String wifi_temperature_lengqueye = (String) SPUtils.getParam(this, "temperature_lengqueye", "110");//冷却液过高报警限制(默认110度)
            int  WIFI_TEMPERATURE_LIMIT = Integer.parseInt(wifi_temperature_lengqueye);
            int WIFI_SPEED_LIMIT = Integer.parseInt(wifi_speed_alarm);
            //根据开关状态进行警告(wifi)
            if (wifi_is_on_off_larm.equals("true")) {
                //处理010D的返回数据
                if (result != null && result.contains("410D") && result.substring(result.indexOf("410D") + 4).matches("(?s)[0-9A-Fa-f]{2}.*")) {
                    Integer speedNow = Integer.valueOf(result.substring(result.indexOf("410D") + 4,result.indexOf("410D") + 6),16);
                    Log.i("自定义打印TAG", "efefef"+wifi_is_on_off_larm+"**"+speedNow);
                    //判断当前车速是否大于限制车速
                    if (speedNow  > WIFI_SPEED_LIMIT) {
                        isSpeedHigh = true;
                        if (!list_voice.contains(2)) {

                            list_voice.add(2);
                        }

                    } else {
                        isSpeedHigh = false;
                        if (list_voice.contains(2)) {
                            for (int i = 0; i < list_voice.size(); i++) {
                                if (list_voice.get(i) == 2) {
                                    list_voice.remove(i);
                                    break;
                                }
                            }
                        }
                    }
                    //判断疲劳驾驶
                    TIME_GET_BORAD = Integer.parseInt((String) SPUtils.getParam(ObdGatewayService.this, "pilaojiashi", "4")) * 60 * 60 * 1000;
                    ;
                    // Uses the Wi‑Fi connect time; with the default limit of 4 h, the warning is
                    // added once 14,400,000 ms have passed since that time.
                    if ((new Date().getTime() - (Long) SPUtils.getParam(ObdGatewayService.this, "time_get_connect_wifi", 0L)) > TIME_GET_BORAD) {
                        isPiLao = true;
                        if (!list_voice.contains(3)) {
                            list_voice.add(3);
                        }
                    }

                }
                //处理4105的返回数据
                if (result != null && result.contains("4105") && result.substring(result.indexOf("4105") + 4).matches("(?s)[0-9A-Fa-f]{2}.*")) {
                    // Same −40 offset as the BLE path: "41057B" gives 123 − 40 = 83 °C.
                    Integer temperaturCurrent = Integer.valueOf(result.substring(result.indexOf("4105") + 4,result.indexOf("4105") + 6),16)-40;

                    if ( temperaturCurrent > WIFI_TEMPERATURE_LIMIT){
                        isLenHigh = true;
                        if (!list_voice.contains(1)) {
                            list_voice.add(1);
                        }
                    }else {
                        isLenHigh = false;
                        if (list_voice.contains(1)){
                            for (int i = 0; i <list_voice.size() ; i++) {
                                if (list_voice.get(i) == 1) {
                                    list_voice.remove(i);
                                    break;
                                }
                            }
                        }
                    }

                }
            }
            // Runs even when the alarm switch is off. Flags from earlier answers, such as fatigue,
            // can then start the loop, but HANDLER_VOICE plays nothing while the switch is off.
            if (isSpeedHigh || isLenHigh || isPiLao) {
                if (!errTyre[0]&&!errTyre[1]&&!errTyre[2]){
                    handlerVoice.sendEmptyMessage(HANDLER_VOICE);
                }
                errTyre[0] = true;
                errTyre[1] = true;
                errTyre[2] = true;
            }else{
                errTyre[0] = false;
                errTyre[1] = false;
                errTyre[2] = false;
            }

        }
    }
    @Override
    public void onDestroy() {
        Log.i("自定义打印TAG","servicedestroy");
        // stopService closes the sockets and calls stopSelf before the timer and worker looper are
        // shut down.
        stopService();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Ends the worker looper; messages still queued are not run.
        handlerThread.quit();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every client gets the same binder instance.
        return _binder;
    }

    /**
     * Start and configure the service
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Runs on every start request, so each start reloads the sounds in the current language.
        loadVoice();

        // Asks the system to recreate the service if it is killed.
        return START_STICKY;
    }

    // 选择需要链接的设备,并连接
    private void startService() {
        //自动方式：需要遍历所用蓝牙设备，选择可用的
        //手动方式：直接连接获取到的蓝牙连接地址
        if (!MyApplication.autoConnect) {
            remoteDevice = (String) SPUtils.getParam(this, "mac", "");
            //判断地址
            if (remoteDevice != null && !"".equals(remoteDevice)) {
                bleConnectHandle();
            } else {
                Toast.makeText(this, "No Bluetooth device selected", Toast.LENGTH_LONG).show();
                // Also drops the listener, closes the sockets and calls stopSelf.
                stopService();
            }
        }else{
            bleConnectHandle();
        }
    }

    //蓝牙连接方法分离
    private void bleConnectHandle() {
        ConnectTool.isExit = false;
        reConnectCount = 0;
        clearBleConnect();
        try {
            thread = new Thread(new Runnable() {
                @Override
                public void run() {

                    if(timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    if(task != null) {
                        task.cancel();
                        task = null;
                    }

                    //延迟开始扫描的时间
                    int after_time_scan = 5*1000;
                    if(Build.VERSION.SDK_INT >= 28){
                        after_time_scan = 500;
                    }
                    timer = new Timer();
                    task = new TimerTask() {

                        @Override
                        public void run() {
                            UUID[] serviceUuids = new UUID[1];
                            serviceUuids[0] = UUID.fromString(SERVICE_EIGENVALUE);
                            // Cleared so the next device found can pass the guard in
                            // connectBleDevice.
                            MyApplication.bleConnectSuccess = false;
                            // Each scan round lasts 5 s and reports only devices advertising
                            // SERVICE_EIGENVALUE.
                            BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                                    .setAutoConnect(false)
                                    .setScanTimeOut(5000)
                                    .setServiceUuids(serviceUuids)
                                    .build();
                            BleManager.getInstance().initScanRule(scanRuleConfig);
                            scanBleHandle();
                        }
                    };
                    if(timer != null) {
                        timer.schedule(task, after_time_scan);
                    }
                }
            });
            thread.start();
        }catch(Exception e) {
            Log.e("自定义打印TAG", "建立连接时出错 -> " + e.getMessage());
        }


    }
    private boolean isScanning = false;
    /**
     * When a round ends, a new one starts unless ConnectTool.isExit is set, so scanning keeps
     * going in 5 s rounds.
     */
    private void scanBleHandle() {


        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                isScanning = true;
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                //参数为BleDevice,为BLE的各个属性
                if (MyApplication.autoConnect){
                    // ConnectTool decides whether the found device is usable; null means keep
                    // scanning.
                    BleDevice bleDevice1 = ConnectTool.canConnectBleDevice(ObdGatewayService.this,bleDevice);
                    if (bleDevice1 != null){
                        BleManager.getInstance().cancelScan();
                        connectBleDevice(bleDevice1);
                    }
                }else {
                    // Manual mode needs an exact string match between the device MAC and the saved
                    // value.
                    if (bleDevice.getMac().equals(remoteDevice)) {
                        BleManager.getInstance().cancelScan();
                        connectBleDevice(bleDevice);
                    }
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                isScanning = false;
                if (!ConnectTool.isExit) {
                    //调用蓝牙方法
                    scanBleHandle();
                }else {
                    Log.d("自定义打印TAG", "结束扫描后不用再扫描蓝牙");
                }
            }
        });

    }

    private int reConnectCount = 0;
    /**
     * Connects and, on success, sets up notify and the write characteristic. A second call after
     * one connection succeeds does nothing because of the bleConnectSuccess check.
     */
    private void connectBleDevice(BleDevice bleDevice) {
        if (isScanning){
            isScanning = false;
        }
        if (MyApplication.bleConnectSuccess){
            return;
        }
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {

            @Override
            public void onStartConnect() {

            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                //连接失败处理
                if (reConnectCount == 0) {
                    //重连一次
                    reConnectCount++;
                    connectBleDevice(bleDevice);
                }
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                List<BluetoothGattService> bluetoothGattServices = gatt.getServices();
                for (int i = 0; i < bluetoothGattServices.size(); i++) {
                    BluetoothGattService bluetoothGattService = bluetoothGattServices.get(i);
                    List<BluetoothGattCharacteristic> bluetoothGattCharacteristics = bluetoothGattService.getCharacteristics();
                    for (int j = 0; j < bluetoothGattCharacteristics.size(); j++) {
                        // Set as soon as any characteristic exists, even before the send
                        // characteristic is found.
                        MyApplication.bleConnectSuccess = true;
                        BluetoothGattCharacteristic characteristic = bluetoothGattCharacteristics.get(j);
                        // The subscription goes to the READ characteristic in the same service as
                        // the SEND one.
                        if(characteristic.getUuid().toString().equals(SERVICE_EIGENVALUE_SEND)){
                            myCharacteristic = characteristic;
                            connectBleDevice = bleDevice;
                            BleManager.getInstance().notify(
                                    bleDevice,
                                    myCharacteristic.getService().getUuid().toString(),
                                    SERVICE_EIGENVALUE_READ ,
                                    new BleNotifyCallback() {
                                        @Override
                                        public void onNotifySuccess() {

                                        }

                                        @Override
                                        public void onNotifyFailure(BleException exception) {

                                        }

                                        @Override
                                        public void onCharacteristicChanged(byte[] data) {
                                            // Answers can span several notifications. Example:
                                            // chunks "410D" and "50>" give "410D50". Text after
                                            // '>' in the same chunk is discarded by the reset
                                            // below.
                                            final String newdata = new String(data);
                                            res.append(newdata);
                                            if (newdata.contains(">")) {
                                                if (_callback != null) {
                                                    String result = res.toString().trim().replace(">", "");

                                                    if (!sendCode.equals("")) {
                                                        // The crash‑report log records the sent command as
                                                        // the tag and the answer with whitespace removed.
                                                        BuglyLog.w(sendCode,StringHandleTool.trimAllWhiteSpace(result));
                                                    }
                                                    Log.d("自定义打印TAG", "开始转发的数据: " + result);
                                                    speedValueHandle(result);
                                                    // Wraps the answer with the last sent code so the
                                                    // listener sees command and value together.
                                                    MyCommand myCommand = new MyCommand(sendCode);
                                                    myCommand.setValue(result);
                                                    ObdCommandJob obdCommandJob = new ObdCommandJob(myCommand);
                                                    _callback.stateUpdate(obdCommandJob);
                                                    control_ble_voice(obdCommandJob);
                                                    res = new StringBuilder("");
                                                }
                                                // Resets even without a listener, so answers
                                                // arriving then are lost.
                                                res = new StringBuilder("");
                                            }
                                        }
                                    }
                            );


                            // After 500 ms the worker's pending messages are dropped, message 1 is
                            // sent and the link is marked running.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    handler.removeCallbacksAndMessages(null);
                                    handler.sendEmptyMessage(1);
                                    _isRunning.set(true);
                                    _queueCounter = 0L;
                                }
                            }, 500);
                        }
                      }
                    }



            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                //断开连接处理

                if(MyApplication.isConnect) {
                    MyApplication.maxSpeed = 0;
				    if(_callback != null) {
                        _callback.connectduan();
                    }
                    MyApplication.bleconnectstate = false;
                    MyApplication.youxinxikey = false;
                    MyApplication.initializeCompleted = false;
                }
            }



        });
    }
    //记录最高车速
    private void speedValueHandle(String result) {

            String speedResultListKey2 = StringHandleTool.filterString(result);
            if (speedResultListKey2 .contains("010D410D")){
                try {
                    String speedResult = speedResultListKey2 .substring(speedResultListKey2 .indexOf("010D410D")+8);

                    // Fewer than two characters after the match means no speed byte, so it is
                    // ignored.
                    if (speedResult.length()<2){
                        return;
                    }

                    int speed = Integer.valueOf(speedResult.substring(0,2),16);
                    if (MyApplication.maxSpeed < speed){
                        MyApplication.maxSpeed = speed;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

    }

    private final String CHANNEL_ID_STRING = "CHANNEL_ID_STRING";
    /**
     * The "wifi" setting is only checked for presence; address and port come from other keys in
     * ConnectThread.
     */
    private void startWifiThread() {
        remoteDevice = (String) SPUtils.getParam(this, "wifi", "");
        if (remoteDevice != null && !"".equals(remoteDevice)) {
            try {
                threadWifi = new ConnectThread();
                threadWifi.start();
            } catch (Exception e) {

                // Only an exception from creating or starting the thread stops the service;
                // connect failures are reported inside the thread.
                stopService();
            }

        } else {
            Toast.makeText(this, "No wifi device selected", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Opens the TCP link to the adapter, blocking in the Socket constructor until it connects or
     * fails. It does nothing while a socket is already set, so connectWifistop must clear that
     * field first.
     */
    class ConnectThread extends Thread {

        @Override
        public void run() {
            if (socket == null) {
                try {
                    // Defaults apply when no address or port is saved; a port that is not a number
                    // ends in the NumberFormatException branch.
                    InetAddress serverAddr = InetAddress.getByName(((String) SPUtils.getParam(ObdGatewayService.this, "wifi_ip_address", "192.168.0.10")).trim());
                    int port = Integer.valueOf(((String) SPUtils.getParam(ObdGatewayService.this, "wifi_port_address", "35000")).trim());

                    socket = new Socket(serverAddr,port);
                    Log.d("自定义打印TAG", "指定wifi的Socket连接结果: "+socket.isConnected());
                    if(socket != null && socket.isConnected()) {
                        if(wifiDataListener != null) {
                            if(handler != null) {
                                // Starts draining wifi_queue; this happens only when a listener is
                                // set and the handler exists.
                                handler.sendEmptyMessage(2);
                            }
                        }
                    }

                } catch (UnknownHostException e1) {
                    e1.printStackTrace();
                    // Only the latest attempt reports: a link that a later one made stays up.
                    if (wifiDataListener != null && threadWifi == this) {
                        wifiDataListener.wificonnectstate();
                    }
                    return;
                } catch (IOException | NumberFormatException e1) {
                    e1.printStackTrace();
                    if (wifiDataListener != null && threadWifi == this) {
                        wifiDataListener.wificonnectstate();
                    }
                    return;
                }
                     // Reached only after a successful connect, since both failure branches
                     // return.
                     _isRunning.set(true);
            }
        }



    }

    /**
     * Re‑read from the socket for each message 2.
     */
    OutputStream outputStream = null;
    InputStream inputStream = null;
    /**
     * Closes the classic socket but leaves the field set.
     */
    public void clearBleConnect() {
        try {
            if (_sock != null) {
                Log.i("自定义打印TAG", "清空蓝牙数据");
                _sock.close();
            }
        } catch (IOException e1) {

            e1.printStackTrace();
        }
    }
    /*
     * 清理并重连(清空蓝牙连接的缓存连接),失败时抛出IOException
     */
    private void startObdConnection() throws IOException {

        try {
            clearBleConnect();
            Thread.sleep(100);
            _sock = BluetoothManager.connect(_dev);
            if(_sock.isConnected()) {
                handler.removeCallbacksAndMessages(null);
                handler.sendEmptyMessage(1);
            }
        } catch (Exception e) {

            stopService();

            if (_sock != null) {
                _sock.close();
            }
            throw new IOException();

        }

        _isRunning.set(true);
        _queueCounter = 0L;
    }



    /**
     * Writes the command plus "\r" over BLE without waiting for the answer; the answer comes back
     * through onCharacteristicChanged. Empty or null commands, or no write characteristic yet,
     * mean nothing is sent, though youxinxikey is still set.
     */
    public void queueJob(ObdCommandJob job) throws InterruptedException {
        MyApplication.youxinxikey = true;
        if(myCharacteristic != null && !myCharacteristic.equals("")&&connectBleDevice != null) {
            if (job.getCommand().getCommand() != null && !job.getCommand().getCommand().equals("")) {
                String send_code = job.getCommand().getCommand()+"\r";
                // Updated before the write so the answer is labelled with this command.
                sendCode = job.getCommand().getCommand();
                BleManager.getInstance().write(
                        connectBleDevice,
                        myCharacteristic.getService().getUuid().toString(),
                        SERVICE_EIGENVALUE_SEND,
                        send_code.getBytes(),
                        new BleWriteCallback() {
                            @Override
                            public void onWriteSuccess(int current, int total, byte[] justWrite) {

                            }
                            @Override
                            public void onWriteFailure(BleException exception) {
                                // A failed write is only logged; no answer will arrive for it.
                                Log.d("自定义打印TAG", "onWriteFailure: "+exception);
                            }
                        });

            }
        }
    }

    public ObdCommandJob consume() throws InterruptedException {
        ObdCommandJob job = null;
        // Blocks until a job is available.
        job = _queue.take();
        return job;
    }

    public String consumewifi() throws InterruptedException {
        String wifidata= "";
        // Blocks the worker thread until a string is queued, holding every later message behind
        // it.
        wifidata = wifi_queue.take();
        return wifidata;
    }
    /**
     * 处理服务结束
     */
    public void stopService() {

        if(soundPool!=null) {
            soundPool.release();
        }

        if (_queue != null){
            _queue.removeAll(_queue);
        }
        _isQueueRunning.set(false);

        if(_callback != null) {
            // Sent before _callback is cleared so the client hears about the stop.
            _callback.connectduan();
        }
        _callback = null;
        _isRunning.set(false);
        try {
            if (_sock != null) {
                _sock.close();
            }
            if(socket != null) {
                socket.close();
            }
            // Reached only if neither close throws; a failed close leaves the Wi‑Fi listener set.
            wifiDataListener = null;

        } catch (IOException e) {
        }
        stopSelf();
    }

}
