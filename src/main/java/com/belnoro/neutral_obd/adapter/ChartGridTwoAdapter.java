/*
 * Backs a grid that always has six cells. Each cell is inflated from the circlesixitem layout and
 * contains an InstrumentTwoView. The constructor stores the name, value and unit lists and adds
 * six placeholder items. getView inflates or reuses each cell and looks up its gauge view.
 */
package com.belnoro.neutral_obd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.module.dashboard.view.customview.InstrumentTwoView;

import java.util.ArrayList;
import java.util.List;

public class ChartGridTwoAdapter extends BaseAdapter {
    Context context;

    List<String> listname = new ArrayList<>();
    List<String> listvalue = new ArrayList<>();
    List<String> listdanwei = new ArrayList<>();
    int[] imageres =new int[]{};


    private List<Item> mItems = new ArrayList<Item>();
    private Context mContext;




    private InstrumentTwoView instrumentTwoView;
    public void setImageresres(int[] imageres) {
        this.imageres = imageres;
    }

    public ChartGridTwoAdapter(Context context, List<String> listname, List<String> listvalue, List<String> listdanwei) {
        this.context = context;
        this.listname = listname;
        this.listvalue = listvalue;
        this.listdanwei = listdanwei;
        // Six placeholders fix getCount at 6, independent of the sizes of the three lists.
        for (int i = 0; i < 6; i++) {
            mItems.add(new Item());
        }
        mContext = context;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int i) {
        return mItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // Recycled views are reused; a fresh view is inflated without a parent.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.circlesixitem, null);
        }


        // Reassigned on each call, so the field holds the gauge of the most recently requested
        // cell.
        instrumentTwoView = (InstrumentTwoView) convertView.findViewById(R.id.instrumentViewtwo);

        return convertView;
    }

    public static class Item {

    }
}
