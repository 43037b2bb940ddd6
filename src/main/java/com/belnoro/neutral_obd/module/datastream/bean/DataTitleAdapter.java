/*
 * Supplies TextView rows for an AdapterView from a list of title strings given to setImageresres,
 * reusing convertView when one is passed in. The row count comes from the title list. getItem
 * instead returns a placeholder Item from a parallel list, which setImageresres grows by one entry
 * per title.
 */
package com.belnoro.neutral_obd.module.datastream.bean;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belnoro.neutral_obd.R;

import java.util.ArrayList;
import java.util.List;

public class DataTitleAdapter extends BaseAdapter {
    List<String> listname = new ArrayList<>();

    private Context mContext;
    public DataTitleAdapter(Context context) {
        this.context = context;
        mContext = context;
    }
    Context context;

    private List<Item> mItems = new ArrayList<Item>();

    /**
     * Replaces the title list but appends to mItems without clearing it, so each call adds
     * listname.size() more placeholders.
     */
    public void setImageresres(List<String> listname) {
        this.listname  = listname;
        for (int i = 0; i < listname.size(); i++) {
            Item item = new Item();
            mItems.add(item);
        }
    }

    public static class Item {
    }

    @Override
    public int getCount() {
        Log.i("自定义打印TAG", "mItems.size()*****"+ mItems.size());
        // The count follows the titles, not mItems.
        return listname.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        if (convertView == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.data_stream_title_item, null);
        } else {
            view = convertView;
        }

        TextView img = (TextView) view.findViewById(R.id.data_stream_title);
        // This guard leaves the recycled text unchanged for any position past the end of the title
        // list.
        if (listname.size() > position) {
            img.setText(listname.get(position));
        }


        return view;
    }


}
