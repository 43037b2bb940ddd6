/*
 * Shows a list of strings as single-choice rows, each with a radio button. A row's button is
 * checked only if it is the last row clicked. Clicking a row reports its position to the listener,
 * records it in mposition and rebinds every row, so the earlier choice is unchecked.
 */
package com.belnoro.neutral_obd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.R;

import java.util.ArrayList;
import java.util.List;

public class LinearCarRealAdapter extends RecyclerView.Adapter<LinearCarRealAdapter.LinearViewCarrealHolder> {
    private LayoutInflater mLayoutInflater;
    private List<String> list;
    private Context mContext;
    private OnItemClickListener mlistener;
    private ArrayList<Integer> isCheck = new ArrayList<>();
    /**
     * -1 means nothing is chosen yet; no position equals it, so every button starts unchecked.
     */
    private int mposition = -1;


    public LinearCarRealAdapter(List<String> list, Context context, OnItemClickListener onClick) {

        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mlistener = onClick;
        this.list = list;

    }



    @Override
    public LinearViewCarrealHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LinearViewCarrealHolder(mLayoutInflater.inflate(R.layout.layout_realtimedata_item,parent,false));
    }

    @Override
    public void onBindViewHolder(final LinearViewCarrealHolder holder, final int position) {
        holder.textView.setText(list.get(position));
        // Both branches set the state because a recycled holder keeps whatever state its previous
        // row had.
        if (mposition == position) {
            holder.imageViewSelect.setChecked(true);
        } else {
            holder.imageViewSelect.setChecked(false);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told before mposition changes. Example: row 2 was chosen and row
                // 5 is clicked, so mposition becomes 5 and the full refresh unchecks row 2 and
                // checks row 5.
                mlistener.OnClick(position);
                mposition = position;
                notifyDataSetChanged();

            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class LinearViewCarrealHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        private RadioButton imageViewSelect;

        public LinearViewCarrealHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void OnClick(int position);
    }

}
