/*
 * Drives the OBD adapter connection handshake and feeds the home screen. sendFirstConnectCommand
 * starts a scripted walk through getConnectCommandList. Each reply comes back through
 * obdConnectCommandHandle, which reads it against temporaryStr, moves connectCommandIndex on and
 * sends the next command through sendConnectCommand's 100 ms delayed post. At the ATSP step it
 * steps through protocol numbers 1 to 9 until a 0100 reply carries 4100, then stores that number
 * and goes on to collect vehicle data and the supported PID lists. All state lives in static
 * fields shared by every caller, and sendRouteCommand and homeDataHandle serve the polling that
 * follows.
 */
package com.belnoro.neutral_obd.module.home.bean;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.MyApplication;
import com.belnoro.neutral_obd.module.modenine.bean.ModeNineTool;
import com.belnoro.neutral_obd.service.MyCommand;
import com.belnoro.neutral_obd.service.ObdCommandJob;
import com.belnoro.neutral_obd.service.ObdGatewayServiceConnection;
import com.belnoro.neutral_obd.tool.CommonConfig;
import com.belnoro.neutral_obd.tool.ConnectTool;
import com.belnoro.neutral_obd.tool.PidTool;
import com.belnoro.neutral_obd.tool.StringHandleTool;

import java.util.ArrayList;
import java.util.List;

public class HomeTool {

    private static boolean isSearchProtocol = false; //是否正在搜索协议
    private static boolean isGetCarMessage = false;  //是否正在读取车辆信息
    private static boolean isInitializeData = true;  //是否进行刷新车辆信息数据
    public static boolean notHomeScan = false;
    /**
     * Protocol number appended to ATSP. It moves through 1 to 9 while searching and is reloaded
     * from storage by getSaveXieYi, defaulting to 6.
     */
    private static int number_xie_yi = 6; //协议编号
    /**
     * Position in getConnectCommandList of the handshake step in progress; starting at 2 skips the
     * first two ATZ entries.
     */
    public static int connectCommandIndex = 2;
    /**
     * Created on the first send and bound to that thread's Looper, so the first sendConnectCommand
     * must run on a thread that has one.
     */
    private static Handler connectHandler;
    public static String temporaryStr = ""; //最近一次发送的命令
    public static int dtcCount = 0; //当前车辆故障码数量

    /**
     * Builds a fresh list of eight home menu titles from string resources, in a fixed order.
     */
    public static List<String> getHomeTitleList(Context context){
        List<String> tmpList = new ArrayList<>();
        tmpList.add(context.getString(R.string.cheliangxinxi));
        tmpList.add(context.getString(R.string.Data_Stream1));
        tmpList.add(context.getString(R.string.Trouble_Codes));
        tmpList.add(context.getString(R.string.qingchuguzhangma));
        tmpList.add(context.getString(R.string.IM_Readiness));
        tmpList.add(context.getString(R.string.FREEZE_FRAME));
        tmpList.add(context.getString(R.string.xingnengceshi));
        tmpList.add(context.getString(R.string.milstatus1116));
        return tmpList;
    }

    /**
     * Shows engine speed from a mode 01 PID 0C reply. Filtered replies that look like adapter
     * errors, or that contain V as an ATRV voltage reply does, are ignored and the view keeps its
     * last value.
     */
    public static void homeDataHandle(String rpmDataStr, String speedDataStr, TextView rpmTextView, TextView speedTextView ){
        if(rpmDataStr == null){
            return;
        }
        String tmpRpm = StringHandleTool.filterString(rpmDataStr);
        if(tmpRpm.contains("?") || tmpRpm.contains("DATA") || tmpRpm.contains("ERR") ||
                tmpRpm.contains("ROR") || tmpRpm.contains("STOP") || tmpRpm.contains("V")){
            //无效数据，不处理
        }else if(tmpRpm.contains("410C")){
            int index = tmpRpm.indexOf("410C");
            if(index == -1){
                return;
            }
            // Takes the text after the 410C header; fewer than four characters means no full pair
            // of data bytes, so the view is left as is.
            String tmpRpmData = tmpRpm.substring(index+4);
            if(tmpRpmData.length() < 4){
                return;
            }
            try {
                // RPM is (A*256+B)/4: for 410C1AF8, A=0x1A=26 and B=0xF8=248, so (6656+248)/4 =
                // 1726. Non-hex text throws and shows -- instead.
                int rpm = (Integer.valueOf(tmpRpmData.substring(0,2), 16) * 256 +
                        Integer.valueOf(tmpRpmData.substring(2,4), 16))/4;
                rpmTextView.setText(""+rpm);
            }catch (Exception e){
                rpmTextView.setText("--");
            }
        }
    }


    /**
     * Puts the -- placeholder into each of the three views that is not null.
     */
    public static void homeStreamNoData(TextView text1, TextView text2, TextView text3){
        if(text1 != null){
            text1.setText("--");
        }
        if(text2 != null){
            text2.setText("--");
        }
        if(text3 != null){
            text3.setText("--");
        }
    }


    /**
     * Handshake script. obdConnectCommandHandle hard-codes positions in it (9 is ATSP, 10 the
     * first 0100, 11 is 0902) and finishes when the index reaches the list size, 23, so inserting
     * or removing entries shifts those steps. A new list is built on every call.
     */
    public static List<String> getConnectCommandList(){
        List<String> commandList = new ArrayList<>();
        commandList.add("ATZ");
        commandList.add("ATZ");
        commandList.add("ATZ");
        commandList.add("ATZ");
        //---------ELM RESET
        commandList.add("ATE1");
        commandList.add("ATL0");
        commandList.add("ATS0");
        commandList.add("ATRV");
        commandList.add("ATH0");
        //------command list 2
        commandList.add("ATSP");
        commandList.add("0100");
        //-------command list 3
        commandList.add("0902");
        //-------command list 5
        commandList.add("ATRV");
        //------command list 6
        commandList.add("0100");
        //------command list 7
        commandList.add("0120");
        //------command list 8
        commandList.add("0140");
        //------command list 9
        commandList.add("0160");
        //------command list 10
        commandList.add("0180");

        commandList.add("020000");
        commandList.add("022000");
        commandList.add("024000");
        commandList.add("026000");
        commandList.add("028000");
        return commandList;
    }

    /**
     * Handles one adapter reply during the handshake and sends the next command. It does nothing
     * once the handshake has finished and isInitializeData is false, and an empty reply restarts
     * the whole sequence. temporaryStr still holds the command this reply answers, because it is
     * only replaced when the next delayed send runs.
     */
    public static void obdConnectCommandHandle(Context mContext, ObdGatewayServiceConnection mServiceConnection, String dataResult){
        if(isInitializeData) {
            //如果给定的数据为空的
            if (TextUtils.isEmpty(dataResult)) {
                //重新发送一次初次获取命令
                sendFirstConnectCommand(mServiceConnection);
            } else {
                //不为空，处理数据
                if (isSearchProtocol) {  //正在遍历ATSP协议
                    // Only an ATSP reply triggers the 0100 probe. The 0100 check below cannot also
                    // fire in the same call, because temporaryStr stays unchanged until the
                    // delayed send runs.
                    if (temporaryStr.contains("ATSP") && dataResult.contains("OK")) {
                        //发送0100测试
                        sendConnectCommand(mServiceConnection, "0100");
                    }
                    if (temporaryStr.contains("0100")) {  //发送了0100验证协议
                        boolean haveValid = dataResult.contains("4100"); //是否存在正确数据
                        //验证是否有报错，说明对应的协议编号无法连接
                        boolean haveError = !StringHandleTool.judgeStringWithNoData(dataResult);
                        //-----无数据的判断需要有优先级，先正常数据为基础，错误数据为最后判定------
                        String temStr = ""; //后续命令
                        // Protocol found: the next command sent is list entry 10 (0100). Its reply
                        // takes the normal path and advances the index to 11, which sends 0902.
                        if (haveValid && !haveError) {
                            //找到正确协议
                            isSearchProtocol = false;
                            connectCommandIndex = 10; //下一次处理时加1，发送0902
                            //存贮正确的协议编号
                            ConnectTool.writeCurATPS(mContext, "" + number_xie_yi);
                            temStr = getConnectCommandList().get(connectCommandIndex);
                            Log.d("自定义打印TAG", "协议已通过: " + number_xie_yi);
                        } else if (haveValid && haveError) {
                            //同时存在正确和错误的数据，不要操作任何东西，再发一次0100，再验证。
                            temStr = "0100";
                            Log.d("自定义打印TAG", "存在 正常和错误同时出现 - 重新发送一次0100");
                        } else if (haveError) {
                            //连接错误，说明协议不正确，尝试下一个协议
                            number_xie_yi += 1;
                            // Walks the protocols in a ring: 9 plus 1 gives 10, which wraps to 1.
                            if (number_xie_yi > 9) {
                                number_xie_yi = 1;
                            }
                            Log.d("自定义打印TAG", "重新配对协议");
                            //重新发送ATSP
                            temStr = "ATSP";
                        } else {
                            getSaveXieYi(mContext);
                        /*数据没有返回，无任何意义的数据返回，
                            读取存贮的协议，继续尝试ATSP*/
                            Log.d("自定义打印TAG", "重新发送一次ATSP");
                            temStr = "ATSP";
                        }
                        sendConnectCommand(mServiceConnection, temStr);
                    }
                } else {  //已经通过的验证的协议编号，通过后的出来的数据是有效数据
                    // Car-data parsing starts with the 0902 reply and stays on until the handshake
                    // ends. On a fresh run the ATRV at entry 7 and the first 0100 are therefore
                    // not parsed, but the later ATRV and the PID queries are.
                    if (temporaryStr.equals("0902")) {
                        Log.d("自定义打印TAG", "开始获取车辆信息");
                        isGetCarMessage = true;
                    }
                    if (isGetCarMessage) {   //如果正在读取车辆信息数据中
                        if (temporaryStr.equals("0100") || temporaryStr.equals("0120") ||
                                temporaryStr.equals("0140") || temporaryStr.equals("0160") ||
                                temporaryStr.equals("0180")) {//对报文进行解析，得到当前车辆支持的数据流
                            PidTool.getSupportedPIDsWithDataArr(dataResult, temporaryStr);
                        }
                        if (temporaryStr.equals("020000") || temporaryStr.equals("022000") ||
                                temporaryStr.equals("024000") || temporaryStr.equals("026000") ||
                                temporaryStr.equals("028000")) {//对报文进行解析，得到当前车辆支持的冻结帧
                            PidTool.getSupportedFreezePIDsWithDataArr(dataResult, temporaryStr);
                        }

                        if (temporaryStr.equals("0902") && dataResult.contains("4902")) {
                            //处理字符串
                            String dataRes1 = StringHandleTool.filterString(dataResult);
                            ModeNineTool.analysisModeNineWithReceiveStr(dataRes1, "0902", mContext);
                        }

                        // Strips the trailing character, and also the first four characters when
                        // the reply echoes ATRV: ATRV12.3V gives 12.3, and 12.3V also gives 12.3.
                        // A reply containing a colon stores -- instead.
                        if (temporaryStr.equals("ATRV") && dataResult.contains("V")) {
                            String dataRes = dataResult.substring(0, dataResult.length() - 1);
                            //判断是否有ATRV字串，如果有说明数据反转
                            if (dataResult.contains("ATRV") && dataResult.length() > 5) {
                                dataRes = dataResult.substring(4, dataResult.length() - 1);
                            }
                            MyApplication.dianYa = dataRes;
                            if(dataResult.contains(":")){
                                MyApplication.dianYa = "--";
                            }
                        }
                    }
                    // Outside the search, every reply advances one step. When the index reaches 9,
                    // the stored protocol is reloaded and the search branch is switched on before
                    // ATSP goes out.
                    connectCommandIndex += 1;
                    if (connectCommandIndex < getConnectCommandList().size()) {
                        if (connectCommandIndex == 9) {
                            //如果已经到达手动测试协议，得到依次第一条存贮的协议
                            getSaveXieYi(mContext);
                            isSearchProtocol = true;
                        }
                        sendConnectCommand(mServiceConnection, getConnectCommandList().get(connectCommandIndex));
                    } else if (connectCommandIndex == getConnectCommandList().size()) {
                        //全部命令处理结束
                        Log.d("自定义打印TAG", "连接完成");
                        // Final reply: the flags, index and temporaryStr are reset so that a later
                        // sendFirstConnectCommand starts cleanly.
                        MyApplication.initializeCompleted = true;
                        connectCommandIndex = 2;
                        isInitializeData = false;
                        isSearchProtocol = false;
                        isGetCarMessage = false;
                        temporaryStr = "";
                        //移除连接handle
                        if(connectHandler != null){
                            connectHandler = null;
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts or restarts the handshake: clears the supported PID lists and the fault count,
     * rewinds to entry 2 and sends it.
     */
    public static void sendFirstConnectCommand(ObdGatewayServiceConnection mServiceConnection){
        CommonConfig.getMInstance().supportStreamList.clear();
        CommonConfig.getMInstance().supportFreezePidList.clear();
        connectCommandIndex = 2;
         isSearchProtocol = false; //是否正在搜索协议
        isInitializeData = true; //是否进行刷新车辆信息数据
        dtcCount = 0; //清空当前车辆故障码
        sendConnectCommand(mServiceConnection, getConnectCommandList().get(2));
    }

    /**
     * Queues a command on the service after 100 ms; a bare ATSP gets the current protocol number
     * appended, e.g. ATSP6. temporaryStr is set only when the post runs, and nothing is queued or
     * recorded when the connection is null.
     */
    public static void sendConnectCommand(ObdGatewayServiceConnection mServiceConnection, String commandStr){
        if(connectHandler == null){
            connectHandler = new Handler();
        }
        String finalCommand = commandStr;
        if(!TextUtils.isEmpty(commandStr)){
            if(commandStr.equals("ATSP")){
                //ATSP后面追加当前协议编号
                finalCommand = commandStr+number_xie_yi;
            }
        }
        String finalCommand1 = finalCommand;
        connectHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(mServiceConnection != null){
                    temporaryStr = finalCommand1;
                    MyCommand command = new MyCommand(finalCommand1);
                    mServiceConnection.addJobToQueue(new ObdCommandJob(command));
                }
            }
        }, 100);
    }

    /**
     * Loads the stored protocol number into number_xie_yi. An empty stored value, or any exception
     * such as one from non-numeric text, falls back to 6.
     */
    public static void getSaveXieYi(Context mContext) {
        try {
            String fileStr;
            fileStr = ConnectTool.readCurATPS(mContext);
            Log.d("自定义打印TAG", "saveATPS: " + fileStr);
            if (fileStr.equals("")) {
                number_xie_yi = 6;
            } else {
                number_xie_yi = Integer.valueOf(fileStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
            number_xie_yi = 6;
        }
    }

    /**
     * Keeps a single static listener; each call replaces the previous one.
     */
    public static void setConnectResultListener(OnConnectResultListener onConnectResultListener){
        mOnConnectResultListener = onConnectResultListener;
    }
    private static OnConnectResultListener mOnConnectResultListener;

    public interface OnConnectResultListener{
        void onConnectState(int state);
    }


    /**
     * Picks the next polling command. In XinNenTest mode it always asks for 010D. Otherwise a
     * running counter decides: multiples of 10 read ATRV, other even counts read 010D and odd
     * counts read 010C, so counts 1 to 10 give five 010C, four 010D and one ATRV.
     */
    public static void sendRouteCommand(ObdGatewayServiceConnection mServiceConnection){
        if(MyApplication.XinNenTest){
            MyCommand command = new MyCommand("010D");
            mServiceConnection.addJobToQueue(new ObdCommandJob(command));
        }else{
            MyApplication.homeDataIndex += 1;
            if(MyApplication.homeDataIndex % 10 == 0){
                MyCommand command = new MyCommand("ATRV");
                mServiceConnection.addJobToQueue(new ObdCommandJob(command));
            }else{
                if(MyApplication.homeDataIndex % 2 == 0){ //0d
                    MyCommand command = new MyCommand("010D");
                    mServiceConnection.addJobToQueue(new ObdCommandJob(command));
                }else if(MyApplication.homeDataIndex % 2 == 1){
                    //0C
                    MyCommand command = new MyCommand("010C");
                    mServiceConnection.addJobToQueue(new ObdCommandJob(command));
                }
            }
        }

    }

}
