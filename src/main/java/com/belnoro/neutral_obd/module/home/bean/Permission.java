/*
 * Chooses the runtime permissions the app needs for the running SDK, asks for whichever are
 * missing and reports whether the required ones were granted. The constructor fixes the list.
 * checkPermissions collects denied entries into permissionList, clears the matching flags and
 * requests them with RequestCode. getAllPermissionResult then reads those flags.
 */
package com.belnoro.neutral_obd.module.home.bean;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 类的描述 - app需要使用的权限
 */
public class Permission {

    public static int RequestCode = 100;
    /**
     * Each flag starts true and only checkPermissions sets one to false: 1 is fine location, 2
     * coarse location, 5 BLUETOOTH_CONNECT and 7 BLUETOOTH_SCAN.
     */
    public boolean permission1=true,permission2=true,permission3=true,permission4=true,permission5=true,permission6=true,permission7=true;
    private String[] permissions=new String[0];
    public List<String> permissionList=new ArrayList<>();

    public Permission(){
        // SDK 31 and up adds BLUETOOTH_CONNECT and BLUETOOTH_SCAN to both location permissions.
        // SDK 23 to 30 asks only for location, and below 23 the array stays empty, so nothing is
        // checked.
        if (Build.VERSION.SDK_INT >= 31) {
            permissions = new String[]{Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN};
        } else if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < 28) {
            permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION};
        }
        else if (Build.VERSION.SDK_INT >= 28&& Build.VERSION.SDK_INT < 31) {
            permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION};
        }
    }

    /**
     * 首次检测权限使用
     */
    public void checkPermissions(Activity activity) {
        if (Build.VERSION.SDK_INT >= 23) {
            for (int i = 0; i < permissions.length; i++) {
                if (ContextCompat.checkSelfPermission(activity, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(permissions[i]);
                    if(permissions[i]!=null){
                        if(permissions[i].equals(Manifest.permission.ACCESS_FINE_LOCATION))
                            permission1=false;
                        else if(permissions[i].equals(Manifest.permission.ACCESS_COARSE_LOCATION))
                            permission2=false;
                        else if(permissions[i].equals(Manifest.permission.ACCESS_BACKGROUND_LOCATION)){

                        }else if(permissions[i].equals(Manifest.permission.BLUETOOTH_ADMIN)){

                        }else if(permissions[i].equals(Manifest.permission.BLUETOOTH_CONNECT))
                            permission5=false;
                        else if(permissions[i].equals(Manifest.permission.BLUETOOTH)){

                        } else if(permissions[i].equals(Manifest.permission.BLUETOOTH_SCAN))
                            permission7=false;
                    }
                }
            }
            // The request covers only the permissions found missing; when none are missing, no
            // request is made.
            if (permissionList.size() > 0) requestPermission(activity);
        }
    }

    /**
     * 请求权限用法
     */
    public void requestPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity,permissionList.toArray(new String[permissionList.size()]), RequestCode);
    }

    /**
     * 获取必要权限状态
     */
    public boolean getAllPermissionResult() {
        // Below SDK 31 the Bluetooth entries are never checked, so flags 5 and 7 stay true and
        // only location decides the result.
        return permission1 && permission2 && permission5 && permission7;
    }

}
