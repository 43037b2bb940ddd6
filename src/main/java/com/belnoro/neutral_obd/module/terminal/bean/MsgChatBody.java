/*
 * Holds one chat message text together with an int type tag.
 */
package com.belnoro.neutral_obd.module.terminal.bean;

public class MsgChatBody {

    public int type;
    public String msg;

    public MsgChatBody(String msg, int type)
    {
        this.type = type;
        this.msg = msg;
    }
}
