/*
 * Holds shared diagnostic state in one lazily created instance: the supported data-stream and
 * freeze-frame lists, which start empty, and the check model, which stays null until set. Callers
 * read and write these public fields directly.
 */
package com.belnoro.neutral_obd.tool;

import com.belnoro.neutral_obd.module.check.model.CnCheckModel;
import com.belnoro.neutral_obd.module.datastream.bean.DataStreamModel;

import java.util.ArrayList;
import java.util.List;

public class CommonConfig {

    public List <DataStreamModel> supportStreamList = new ArrayList <DataStreamModel>();//支持的数据流列表

    public List <DataStreamModel> supportFreezePidList = new ArrayList <DataStreamModel>();//支持的冻结帧列表

    public CnCheckModel checkModel;


    /**
     * 单例模式
     */
    private CommonConfig() {
    }

    private static CommonConfig mInstance;

    /**
     * Creates the instance on first use. The second null check inside the lock stops two threads
     * that both passed the first check from each creating one.
     */
    public static CommonConfig getMInstance() {
        if (mInstance == null) {
            synchronized (CommonConfig.class) {
                if (mInstance == null) {
                    mInstance = new CommonConfig();
                }
            }
        }
        return mInstance;
    }


}
