/*
 * Feeds a grid with one square per name, showing the name and the image resource at the same
 * index. The item count is fixed at construction from the size of the name list. setImageresres
 * must supply at least that many image ids before any view is drawn.
 */
package com.belnoro.neutral_obd.module.home.bean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoro.neutral_obd.R;

import java.util.ArrayList;
import java.util.List;

public class GridAdapter extends BaseAdapter {

    private List<Item> mItems = new ArrayList<Item>();

    private Context mContext;


    /**
     * Empty until setImageresres is called, so getView would throw ArrayIndexOutOfBoundsException
     * on the first row.
     */
    int[] imageres={};
    Context context;
    List<String> listname = new ArrayList<String>();


    public GridAdapter(Context context, List<String> list) {
        this.context = context;
        listname = list;
        // One placeholder item per name
        for (int i = 0; i < list.size(); i++) {
            mItems.add(new Item());
        }
        this.mContext = context;
    }

    public void setImageresres(int[] imageres){
        this.imageres = imageres;
    }
    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns an empty placeholder; getView reads the name and image by position instead.
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Reuses a recycled view and only rebinds its text and image.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.squareitem, null);
        }
        TextView tv_name = convertView.findViewById(R.id.textView_name);
        ImageView tv_res = convertView.findViewById(R.id.imageView_tou);

        tv_name.setText(listname.get(position));
        tv_res.setImageResource(imageres[position]);

        return convertView;
    }

    /**
     * The type Item.
     */
    public static class Item {
    }
}
