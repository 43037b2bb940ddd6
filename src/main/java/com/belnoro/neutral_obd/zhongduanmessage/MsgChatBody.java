/*
 * Pairs a message with an int type; constructor takes msg first.
 */
package com.belnoro.neutral_obd.zhongduanmessage;

public class MsgChatBody {

    public int type;
    public String msg;

    public MsgChatBody(String msg, int type) {
        this.type = type;
        this.msg = msg;
    }
}
