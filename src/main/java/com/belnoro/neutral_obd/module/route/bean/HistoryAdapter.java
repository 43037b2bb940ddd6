/*
 * Binds HistoryBean records into RecyclerView rows inflated from layout_history_item, two text
 * fields per row. The caller builds it with a Context and hands over the list through
 * sethistorylist. RecyclerView then calls onCreateViewHolder to inflate rows and onBindViewHolder
 * to fill each holder's two TextViews from the bean at that position.
 */
package com.belnoro.neutral_obd.module.route.bean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.sqlite.HistoryBean;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.LinearViewCarrealHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Kept as the same list object given to sethistorylist and read directly by getItemCount and
     * onBindViewHolder, so it has to be set before the RecyclerView asks for items.
     */
    List<HistoryBean> datahistory;

    public HistoryAdapter(Context context) {
        this.mContext = context;
        // One inflater is built from the constructor context and reused for every row.
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    public void sethistorylist(List<HistoryBean> list) {
        this.datahistory = list;
    }


    @Override
    public LinearViewCarrealHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params without adding
        // it; RecyclerView attaches it itself.
        return new LinearViewCarrealHolder(mLayoutInflater.inflate(R.layout.layout_history_item, parent, false));
    }

    @Override
    public void onBindViewHolder(LinearViewCarrealHolder holder, int position) {
        holder.textViewZonglicheng.setText(datahistory.get(position).getHistory_zong_li_cheng());
        holder.textViewHaoshi.setText(datahistory.get(position).getHistory_hao_shi());
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size.
        return datahistory.size();
    }

    class LinearViewCarrealHolder extends RecyclerView.ViewHolder {
        private TextView textViewZonglicheng, textViewHaoshi;

        public LinearViewCarrealHolder(View v) {
            super(v);
            textViewZonglicheng = v.findViewById(R.id.textView_zonglicheng);
            textViewHaoshi = v.findViewById(R.id.textView_haoshi);

        }

    }
}
