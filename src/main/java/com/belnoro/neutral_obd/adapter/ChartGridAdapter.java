/*
 * Backs a grid that always has two cells. Each cell is inflated from the circleitem layout and
 * contains an InstrumentView. The constructor stores the name, value and unit lists and the
 * placeholder items. setImageresres stores an image array. getView only inflates or reuses a cell
 * and looks up its InstrumentView.
 */
package com.belnoro.neutral_obd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.module.dashboard.view.biaopan.InstrumentView;

import java.util.ArrayList;
import java.util.List;

public class ChartGridAdapter extends BaseAdapter {
    Context context;
    private InstrumentView instrumentView;
    private int containerHeight;
    private int containerWidth;
    float lastX;
    float lastY;
    private static final String TYPE_X = "type_x";
    private static final String TYPE_Y = "type_y";
    List<String> listname = new ArrayList<>();
    List<String> listvalue = new ArrayList<>();
    List<String> listdanwei = new ArrayList<>();
    int[] imageres =new int[]{};


    /**
     * The size of this list alone decides the cell count; Item carries no data.
     */
    private List<Item> mItems = new ArrayList<Item>();
    private Context mContext;


    public void setImageresres(int[] imageres) {
        this.imageres = imageres;
    }


    public ChartGridAdapter(Context context, List<String> listname, List<String> listvalue, List<String> listdanwei) {
        this.context = context;
        this.listname = listname;
        this.listvalue = listvalue;
        this.listdanwei = listdanwei;
        // Two placeholders make getCount return 2 whatever the sizes of the lists passed in.
        for (int i = 0; i < 2; i++) {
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
        // A recycled convertView is reused as is; a new one is inflated without a parent.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.circleitem, null);
        }
        // The field is overwritten on every getView call, so it refers to the InstrumentView of
        // whichever cell was requested last.
        instrumentView = (InstrumentView) convertView.findViewById(R.id.instrumentView);

        return convertView;
    }

    public static class Item {

    }
}
