/*
 * Fills a grid that always has six cells from the squareitem layout. Each cell shows the name from
 * listname and the image resource from imageres at the cell's index. listname and the array passed
 * to setImageresres therefore each need at least six entries.
 */
package com.belnoro.neutral_obd.adapter;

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
    Context context;

    List<String> listname = new ArrayList<>();
    int[] imageres =new int[]{};


    private List<Item> mItems = new ArrayList<Item>();
    private Context mContext;


    public void setImageresres(int[] imageres) {
        this.imageres = imageres;
    }




    public GridAdapter(Context context, List<String> listname) {
        this.context = context;
        this.listname = listname;
        // Six placeholders fix getCount at 6; for example, cell 5 reads listname.get(5) and
        // imageres[5].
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
        // A recycled cell is reused and only its text and image are replaced.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.squareitem, null);
        }


        TextView textView_name = (TextView) convertView.findViewById(R.id.textView_name);
        ImageView imageView_tou = (ImageView) convertView.findViewById(R.id.imageView_tou);

        textView_name.setText(listname.get(i));
        // imageres starts as an empty array, so setImageresres must run before any cell is drawn.
        imageView_tou.setImageResource(imageres[i]);

        return convertView;
    }

    public static class Item {

    }
}
