/*
 * Binds a list of integer targets for one test type as selectable rows, building each label from
 * the value, the type and the app-wide imperial flag. In imperial mode a distance row gets a mile
 * label only for the four metre values 402, 804, 1207 and 1609. The mark follows a selectIndex
 * fixed at construction; a tap only reports the row's position through the listener, and the
 * adapter never moves the mark itself.
 */
package com.belnoro.neutral_obd.module.performance.bean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.MyApplication;

import java.util.List;

/**
 * Options of one performance test (type 1 acceleration, 2 braking, 3 distance), labelled as the
 * test panels label them. The row at selectIndex carries the mark.
 */
public class TestSelectListAdapter extends RecyclerView.Adapter<TestSelectListAdapter.TestSelectHolder> {
    private Context context;
    /**
     * For distance these are metres; for types 1 and 2 the value is printed as it is beside the
     * current unit.
     */
    private List<Integer> data;
    private int selectIndex;
    private int type;

    public TestSelectListAdapter(Context context, List<Integer> data, int selectIndex, int type) {
        this.context = context;
        this.data = data;
        this.selectIndex = selectIndex;
        this.type = type;
    }

    @Override
    public TestSelectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.test_select_list_item, parent, false);
        return new TestSelectHolder(view);
    }

    @Override
    public void onBindViewHolder(TestSelectHolder holder, int position) {
        int value = data.get(position);
        // MyApplication.isInch is read at bind time, so a unit change shows only after the rows
        // are bound again.
        String unit = MyApplication.isInch ? "MPH" : "km/h";
        if (type == 1) {
            // For example 100 in metric mode gives "0 - 100km/h", and the braking type gives "100
            // - 0km/h".
            holder.titleTv.setText("0 - " + value + unit);
        } else if (type == 2) {
            holder.titleTv.setText(value + " - 0" + unit);
        } else if (type == 3) {
            // 距离为米，英制显示英里
            if (!MyApplication.isInch) holder.titleTv.setText(value + "m");
            else if (value == 402) holder.titleTv.setText("1/4 miles");
            else if (value == 804) holder.titleTv.setText("1/2 miles");
            else if (value == 1207) holder.titleTv.setText("3/4 miles");
            else if (value == 1609) holder.titleTv.setText("1 miles");
        }
        // Every row is set to one of the two icons on each bind, so a recycled row never keeps a
        // stale mark.
        holder.markImg.setImageResource(position == selectIndex ? R.mipmap.btn_select_selected : R.mipmap.ic_select_normal);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public class TestSelectHolder extends RecyclerView.ViewHolder {
        private ImageView markImg;
        private TextView titleTv;

        public TestSelectHolder(View view) {
            super(view);
            markImg = view.findViewById(R.id.test_select_image);
            titleTv = view.findViewById(R.id.test_select_title);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, taps do nothing.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onRecyclerItemClick(getAdapterPosition());
                    }
                }
            });
        }
    }

    public interface OnCarListItemClickListener {
        void onRecyclerItemClick(int index);
    }

    /**
     * Replaces any earlier listener; passing null turns taps off.
     */
    public void setCarListItemClickListener(OnCarListItemClickListener l) {
        mOnItemClickListener = l;
    }

    private OnCarListItemClickListener mOnItemClickListener;
}
