/*
 * Immutable pair of strings fixed at construction; note that the constructor takes the key first
 * and then the message.
 */
package com.belnoro.neutral_obd.eventbus;

public class FirstEvent {

    private String mMsg;
    private String mKey;

    public FirstEvent(String key, String msg) {
        mMsg = msg;
        mKey = key;
    }

    public String getMsg() {
        return mMsg;
    }

    public String getKey() {
        return mKey;
    }
}
