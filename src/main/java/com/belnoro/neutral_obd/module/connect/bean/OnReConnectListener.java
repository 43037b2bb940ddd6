/*
 * Callback the connect fragments fire when a new connection is chosen.
 */
package com.belnoro.neutral_obd.module.connect.bean;

public interface OnReConnectListener {
    void onReConnectHandleListener();//重新连接
}
