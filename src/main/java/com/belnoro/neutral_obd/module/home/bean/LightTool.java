/*
 * Wraps the camera2 torch in a process-wide singleton. The first getMInstance call builds it: it
 * picks the first camera that reports a flash unit, records whether one exists, and registers a
 * torch callback that copies each reported torch change into isFlashOn and the listener.
 * toggleFlashlight switches that camera to the opposite of the last reported state, so state reads
 * come from the callback rather than from the toggle itself.
 */
package com.belnoro.neutral_obd.module.home.bean;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;

/**
 * @Description: 类的描述 - 手机闪光灯工具
 */
public class LightTool {
    private static LightTool mInstance;

    /**
     * The context is only used on first creation; later calls return the existing instance
     * whatever context they pass.
     */
    public static LightTool getMInstance(Context context) {
        if(mInstance == null){
            synchronized (LightTool.class){
                if(mInstance == null){
                    mInstance = new LightTool(context);
                }
            }
        }
        return mInstance;
    }

    private LightTool(Context context){
        this.context = context;
        //1.判断是否存在摄像
        if(!hasCamera(context)){
            // Without the camera feature, cameraManager and cameraId stay null and no torch
            // callback is registered.
            isSupportLight = false;
        }else {
            //2.判断是否支持闪关灯
            cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            try {
                for (String id : cameraManager.getCameraIdList()) {
                    CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);
                    if (characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)) {
                        cameraId = id;
                        break;
                    }
                }
                //找到带闪光灯的摄像头才表示支持闪关灯
                isSupportLight = cameraId != null;
                // The callback runs on the Looper of the thread that builds the instance.
                cameraManager.registerTorchCallback(new CameraManager.TorchCallback() {
                    @Override
                    public void onTorchModeChanged(String cameraId, boolean enabled) {
                        super.onTorchModeChanged(cameraId, enabled);
                            isFlashOn = enabled;
                            if (mOnLightListener != null) {
                                mOnLightListener.getLightState(enabled);
                            }
                    }
                }, new Handler());
            } catch (CameraAccessException e) {
                e.printStackTrace();
                isSupportLight = false;
            }
        }
    }

    public boolean isSupportLight = false; //是否支持闪关灯
    private String cameraId;

    private CameraManager cameraManager;
    private Context context;

    /**
     * 是否支持摄像
     */
    private boolean hasCamera(Context context){
       return context.getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }


    private boolean isFlashOn = false;//闪光灯开关状态 flash on or off

    /**
     * 获得当前灯光状态
     */
    public boolean getFlashlightState(){
        return isFlashOn;
    }

    /**
     * 打开或者关闭手机的闪关灯
     */
    public void toggleFlashlight() {
        // Inverts the torch based on isFlashOn, which only changes once the callback reports the
        // new mode.
        try {
            if (cameraManager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.FLASH_INFO_AVAILABLE)) {
                cameraManager.setTorchMode(cameraId, !isFlashOn);
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /********************************** 监听闪关灯开关状态------- */
    public  LightStateListener mOnLightListener;

    public void setLightListener(LightStateListener onLightListener){
        mOnLightListener = onLightListener;
    }

    public interface LightStateListener{
        void getLightState(boolean isOpen);
    }


}
