/*
 * Builds the title lists for the full-scan screens, stores a finished scan's section data, and
 * maps a record's flags to row states for the adapters. getAllScanTitles pairs each title with its
 * command strings, while getAllScanDetailTitles gives every row one shared array and can drop a
 * row. Row order is the contract with scanIndexWith and scanResultWithIndexPath, which number rows
 * DTC, freeze, IM readiness, pr_key_88 (read through the mode05 flags), Mode06, vehicle info.
 * saveAllScanModelWith inserts each header before its child rows and the AllScanModel last, using
 * getRandomUidHandle and getNowTimeTimestamp for keys and times.
 */
package com.belnoro.neutral_obd.module.allscan.bean;

import android.content.Context;
import android.util.Log;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.module.datastream.bean.DataStreamModel;
import com.belnoro.neutral_obd.module.modefive.bean.ModeFiveDataModel;
import com.belnoro.neutral_obd.module.modefive.bean.ModeFiveModel;
import com.belnoro.neutral_obd.sqlite.DBManager;
import com.belnoro.neutral_obd.tool.ConnectTool;

import java.util.ArrayList;
import java.util.List;

public class AllScanTool {

    /** 全诊各功能扫描状态 孤单步扫描 */
    public static ArrayList getAllScanTitles(Context context) {
        /***故障码 */
        String[] dtcArray = {
                "03",
                "07",
                "0A",
                "0101",
                "014D",
                "0121",
                "014E",
                "0131",
                "011F",};
        /**** 冻结帧数据 */
        String[] freezeArray = {
                "020200"
        };
        /****  监控测试 */
        String[] imReadiness = {"0101", "0141"};
        /*** 车辆信息 */
        String[] mode09 = {"0902", "0904", "0906", "090A"};

        /***  氧传感器数据 */
        String[] pr88 = {"0113", "011D"};

        String atpsStr = ConnectTool.readCurATPS(context);
        // Only a stored value of "6", "7", "8" or "9" selects the eight-command Mode06 list; any
        // other value gets a single command.
        boolean isSet = atpsStr.equals("6") || atpsStr.equals("7") || atpsStr.equals("8") || atpsStr.equals("9");

        /*** 模式06 */
        String[] mode06;
        if (isSet) {
            mode06 = new String[]{
                    "0600",
                    "0620",
                    "0640",
                    "0660",
                    "0680",
                    "06A0",
                    "06C0",
                    "06E0"};
        } else {
            mode06 = new String[]{"0600"};
        }

        // The pr_key_88 title is added fourth, before Mode06 and vehicle info, so it sits at index
        // 3, the index scanIndexWith answers from the mode05 flags.
        ArrayList<AllScanTitleModel> list = new ArrayList<>();
        AllScanTitleModel model1 = new AllScanTitleModel(context.getString(R.string.DTC), dtcArray);
        AllScanTitleModel model2 = new AllScanTitleModel(context.getString(R.string.FREEZE_FRAME), freezeArray);
        AllScanTitleModel model3 = new AllScanTitleModel(context.getString(R.string.IM_Readiness), imReadiness);
        AllScanTitleModel model4 = new AllScanTitleModel(context.getString(R.string.Mode06), mode06);
        AllScanTitleModel model5 = new AllScanTitleModel(context.getString(R.string.cheliangxinxi), mode09);
        AllScanTitleModel model6 = new AllScanTitleModel(context.getString(R.string.pr_key_88), pr88);
        list.add(model1);
        list.add(model2);
        list.add(model3);
        list.add(model6);
        list.add(model4);
        list.add(model5);
        return list;
    }

    /** 全诊各功能扫描状态 详情步扫描 */
    public static ArrayList getAllScanDetailTitles(Context context, int s53) {

        /**** 冻结帧数据 */
        String[] freezeArray = {
                "020200"
        };
        /***故障码 */
        String[] dtcArray = freezeArray;
        /****  监控测试 */
        String[] imReadiness = freezeArray;
        /*** 车辆信息 */
        String[] mode09 = freezeArray;

        /*** 模式06 */
        String[] mode06 = freezeArray;
        /***  氧传感器数据 */
        String[] pr88 = freezeArray;


        // All six titles share the one freezeArray instance, so changing its contents changes the
        // commands of every row.
        ArrayList<AllScanTitleModel> list = new ArrayList<>();

        AllScanTitleModel model1 = new AllScanTitleModel(context.getString(R.string.DTC), dtcArray);
        AllScanTitleModel model2 = new AllScanTitleModel(context.getString(R.string.FREEZE_FRAME), freezeArray);
        AllScanTitleModel model3 = new AllScanTitleModel(context.getString(R.string.IM_Readiness), imReadiness);
        AllScanTitleModel model4 = new AllScanTitleModel(context.getString(R.string.Mode06), mode06);
        AllScanTitleModel model5 = new AllScanTitleModel(context.getString(R.string.cheliangxinxi), mode09);
        AllScanTitleModel model6 = new AllScanTitleModel(context.getString(R.string.pr_key_88), pr88);
        list.add(model1);
        list.add(model2);
        list.add(model3);

        // With s53 == 1 there are six rows; otherwise five, with Mode06 and vehicle info at
        // indices 3 and 4, the layout scanResultWithIndexPath uses when mode05ScanBool is not 1.
        if (s53 == 1) {
            list.add(model6);
        }
        list.add(model4);
        list.add(model5);
        return list;
    }

    /**
     * 存储全诊数据各功能
     */
    public static void saveAllScanModelWith(
            AllScanModel allscan,
            DTCModel dtcModel,
            SmokeTestModel smokeModel,
            FreezeDBModel freezeDBModel, List<DataStreamModel> freezeModels,

            List<ModeFiveModel> mode05Models,

            List<List<ModeSixDataModel>> mode06Models,

            ModeNineModel modeNineModel
    ) {

        // Sections are checked independently, so any mix may be stored, and each section argument
        // is only touched inside its own block.
        if (allscan.dtcBool == 1 && allscan.dtcScanBool == 1) {
            Log.d("自定义打印TAG", "saveAllScanModelWith: 开发故障码数据处理");
            DBManager.insertItemToDTCModel(dtcModel);
        }
        if (allscan.monitoredBool == 1 && allscan.monitoredScanBool == 1) {
            Log.d("自定义打印TAG", "saveAllScanModelWith: 开发监控测试数据处理 =" + allscan.monitoredUid);
            DBManager.insertItemToSmokeTestModel(smokeModel);
        }
        if (allscan.freezeBool == 1 && allscan.freezeScanBool == 1) {
            Log.d("自定义打印TAG", "saveAllScanModelWith: 开发冻结帧数据处理");
            if (allscan.freezeBool == 1 && freezeDBModel.freezeCode != null && !freezeDBModel.freezeCode.equals("")) {
            }
            // The header goes in first; each data row then copies its freezeUid and createTime,
            // which ties the row to that header.
            DBManager.insertItemToFreezeDBModel(freezeDBModel);
            for (int i = 0; i < freezeModels.size(); i++) {
                DataStreamModel freezeModel = freezeModels.get(i);
                FreezeDataModel dataModel = new FreezeDataModel();
                // 从freezeDBModel里面取 freezeUid
                dataModel.setFreezeUid(freezeDBModel.getFreezeUid());
                dataModel.setIsAllScan(1);
                dataModel.setCreateTime(freezeDBModel.getCreateTime());
                dataModel.setFreezePid(freezeModel.getFreezeCode());
                dataModel.setFreezePidName(freezeModel.getName());
                dataModel.setFreezePidValue(freezeModel.getValue());
                dataModel.setFreezePidEnName(freezeModel.getEname());
                dataModel.setFreezePidCode(freezeModel.getCode());
                dataModel.setFreezePidUnit(freezeModel.getUnit());
                DBManager.insertItemToFreezeDataModel(dataModel);
            }
        }
        // A new createTime and uid are made on each iteration, so two models stored in the same
        // call can carry different times.
        if (allscan.mode05Bool == 1 && allscan.mode05ScanBool == 1) {
            for (int i = 0; i < mode05Models.size(); i++) {
                ModeFiveModel fiveModel = mode05Models.get(i);
                fiveModel.setIsAllScan(1);
                fiveModel.setCreateTime("" + AllScanTool.getNowTimeTimestamp());
                fiveModel.setModeUid(allscan.mode05);
                fiveModel.setModeFiveUid(AllScanTool.getRandomUidHandle());
                DBManager.insertItemToModeFiveModel(fiveModel);

                for (int j = 0; j < fiveModel.modeFiveDataModels.size(); j++) {
                    ModeFiveDataModel dataModel = fiveModel.modeFiveDataModels.get(j);
                    dataModel.setIsAllScan(1);
                    dataModel.setCreateTime(fiveModel.getCreateTime());
                    // Children are linked by the parent's fresh uid and inserted after the parent.
                    dataModel.setModeFiveDataUid(fiveModel.getModeFiveUid());
                    DBManager.insertItemToModeFiveDataModel(dataModel);
                }
            }
        }

        if (allscan.mode06Bool == 1 && allscan.mode06ScanBool == 1) {
                // Each inner list is one group stored as a ModeSixModel header plus its rows; its
                // first element supplies the group name, so an empty inner list throws
                // IndexOutOfBoundsException at get(0).
                for (int i = 0; i < mode06Models.size(); i++) {
                    List<ModeSixDataModel> mode06Model = mode06Models.get(i);
                    ModeSixDataModel model10 = mode06Model.get(0);
                    ModeSixModel modeSixModel = new ModeSixModel();
                    modeSixModel.setModeUid(allscan.getMode06());

                    modeSixModel.setMode56Uid(getRandomUidHandle());
                    Log.d("自定义打印TAG", "saveAllScanModelWith: 开发模式6数据处理getModeUid == " + modeSixModel.getModeUid());
                    Log.d("自定义打印TAG", "saveAllScanModelWith: 开发模式6数据处理getMode56Uid " + modeSixModel.getMode56Uid());

                    modeSixModel.setIsAllScan(1);
                    modeSixModel.setCreateTime("" + AllScanTool.getNowTimeTimestamp());
                    modeSixModel.setModeSixGroupName(model10.getGroupName());
                    // Row total as text, e.g. a group of four rows stores "4".
                    modeSixModel.setModeSixGroupCount(mode06Model.size() + "");
                    DBManager.insertItemToModeSixModel(modeSixModel);
                    for (int j = 0; j < mode06Model.size(); j++) {
                        ModeSixDataModel dataModel = mode06Model.get(j);
                        dataModel.setMode56Uid(modeSixModel.getMode56Uid());
                        dataModel.setIsAllScan(1);
                        dataModel.setCreateTime(modeSixModel.getCreateTime());
                        DBManager.insertItemToModeSixDataModel(dataModel);
                    }
                }
        }

        if (allscan.mode09Bool == 1 && allscan.mode09ScanBool == 1) {
            {
                DBManager.insertItemToModeNineModel(modeNineModel);
            }
        }
        {
            // The record is inserted after every section and regardless of the flags, even when no
            // section was stored.
            DBManager.insertItemToAllScanModel(allscan);
        }
    }

    /**
     * 0 when b is false or index is outside 0..5; otherwise 2 if that section's first flag is 1
     * and 3 if not, e.g. index 3 with mode05Bool 0 gives 3. AllRecordDetailAdapter shows 2 with
     * the pass icon and arrow, 3 with the fail icon, and anything else as unsupported.
     */
    public static int scanIndexWith(boolean b, int index, AllScanModel allscan) {

        if (!b) return 0; // 0代表结果为不执行
        if (index == 0) {
            return allscan.dtcBool == 1 ? 2 : 3;
        } else if (index == 1) {
            return allscan.freezeBool == 1 ? 2 : 3;
        } else if (index == 2) {
            return allscan.monitoredBool == 1 ? 2 : 3;
        } else if (index == 3) {
            return allscan.mode05Bool == 1 ? 2 : 3;
        } else if (index == 4) {
            return allscan.mode06Bool == 1 ? 2 : 3;
        } else if (index == 5) {
            return allscan.mode09Bool == 1 ? 2 : 3;
        }
        return 0;
    }

    /**
     * With mode05ScanBool 1 the six rows map as in scanIndexWith; otherwise the mode05 row is
     * absent, so index 3 reads mode06Bool, index 4 reads mode09Bool, and index 5 falls through to
     * 0.
     */
    public static int scanResultWithIndexPath(int index, AllScanModel allscan) {

        if (allscan.mode05ScanBool == 1) {
            if (index == 0) {
                return allscan.dtcBool == 1 ? 2 : 3;
            } else if (index == 1) {
                return allscan.freezeBool == 1 ? 2 : 3;
            } else if (index == 2) {
                return allscan.monitoredBool == 1 ? 2 : 3;
            } else if (index == 3) {
                return allscan.mode05Bool == 1 ? 2 : 3;
            } else if (index == 4) {
                return allscan.mode06Bool == 1 ? 2 : 3;
            } else if (index == 5) {
                return allscan.mode09Bool == 1 ? 2 : 3;
            }
        } else {
            if (index == 0) {
                return allscan.dtcBool == 1 ? 2 : 3;
            } else if (index == 1) {
                return allscan.freezeBool == 1 ? 2 : 3;
            } else if (index == 2) {
                return allscan.monitoredBool == 1 ? 2 : 3;
            } else if (index == 3) {
                return allscan.mode06Bool == 1 ? 2 : 3;
            } else if (index == 4) {
                return allscan.mode09Bool == 1 ? 2 : 3;
            }
        }
        return 0;
    }


    /**
     * Wraps the millisecond time minus its first three digits in two numbers from 10..99, e.g. 42,
     * "1234567890123" and 57 give "42456789012357". The short branch adds the two longs
     * numerically, so 42 and 57 give "99".
     */
    public static String getRandomUidHandle() {
        String uid = "";
        long random1 = getRandomNumber();
        long random2 = getRandomNumber();
        String timeDate = String.valueOf(getNowTimeTimestamp());
        if (timeDate.length() > 5) {
            uid += (random1 + timeDate.substring(3) + random2);
        } else {
            uid += (random1 + random2);
        }
        return uid;
    }

    /**
     * Sub-record createTime values are this number written as a decimal string.
     */
    public static long getNowTimeTimestamp() {
        return System.currentTimeMillis();
    }

    /**
     * 随机生成10-99的数字
     */
    private static long getRandomNumber() {
        // Math.random() is in [0, 1), so the expression is in [10, 100) and the cast truncates it
        // to 10..99.
        return (long) (Math.random() * 90 + 10);
    }
}
