/*
 * Lists HistoryBean records in a RecyclerView, each row showing the record's zong_li_cheng and
 * hao_shi values. sethistorylist only stores the reference, without copying or notifying. It must
 * run before the RecyclerView queries the adapter, and later changes appear only once the caller
 * notifies the adapter.
 */
package com.belnoro.neutral_obd.adapter;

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

    private LayoutInflater mLayoutInflater;
    /**
     * Null until sethistorylist is called.
     */
    List<HistoryBean> datahistory;

    private Context mContext;



    public HistoryAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);

    }

    public void sethistorylist(List<HistoryBean> datahistory) {
        this.datahistory = datahistory;
    }

    @Override
    public LinearViewCarrealHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LinearViewCarrealHolder(mLayoutInflater.inflate(R.layout.layout_history_item,parent,false));
    }

    @Override
    public void onBindViewHolder(LinearViewCarrealHolder holder, final int position) {

        // Both values come from the bean at the bound position, written into the two text views
        // cached by the holder.
        holder.textViewZonglicheng.setText(datahistory.get(position).getHistory_zong_li_cheng());
        holder.textViewHaoshi.setText(datahistory.get(position).getHistory_hao_shi());



    }


    @Override
    public int getItemCount() {
        // Dereferences datahistory, so the adapter must receive a list before layout.
        return datahistory.size();
    }

    /**
     * Looks the two text views up once per inflated row so binding does not search the view tree
     * again.
     */
    class LinearViewCarrealHolder extends RecyclerView.ViewHolder {
        private TextView textViewZonglicheng;
        private TextView textViewHaoshi;


        public LinearViewCarrealHolder(View itemView) {

            super(itemView);
            textViewZonglicheng = (TextView) itemView.findViewById(R.id.textView_zonglicheng);
            textViewHaoshi = (TextView) itemView.findViewById(R.id.textView_haoshi);

        }
    }
}
