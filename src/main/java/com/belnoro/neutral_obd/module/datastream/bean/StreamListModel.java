package com.belnoro.neutral_obd.module.datastream.bean;

import java.util.List;

/**
 * One saved group of data stream PIDs (a row of data_stream_list_table). contentList holds the
 * names shown on the group's card and is not stored.
 */
public class StreamListModel {
    private int id;
    private String groupUid;
    private String name;
    private int count;
    private List<String> contentList;

    public StreamListModel() {
    }

    public StreamListModel(int id, String groupUid, String name, int count) {
        this.id = id;
        this.groupUid = groupUid;
        this.name = name;
        this.count = count;
    }

    public String getGroupUid() {
        return groupUid;
    }

    public void setGroupUid(String groupUid) {
        this.groupUid = groupUid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<String> getContentList() {
        return contentList;
    }

    public void setContentList(List<String> contentList) {
        this.contentList = contentList;
    }
}
