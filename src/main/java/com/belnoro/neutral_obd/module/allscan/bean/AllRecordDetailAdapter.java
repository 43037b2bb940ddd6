/*
 * Shows one row per scan section of a saved full scan, pairing each AllScanTitleModel in data with
 * a state from AllScanTool.scanResultWithIndexPath, which reads the shared AllScanModel. Row
 * position is the only link between a title and its flags, so the title list must have the same
 * rows in the same order that method expects, as getAllScanDetailTitles builds it. Row taps are
 * passed by adapter position to the listener set through setRecyclerItemClickListener; with no
 * listener set, taps are ignored.
 */
package com.belnoro.neutral_obd.module.allscan.bean;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.R;

import java.util.List;

public class AllRecordDetailAdapter extends RecyclerView.Adapter<AllRecordDetailAdapter.AllRecordDetailHolder> {

    private Context context;
    /**
     * Must be non-null, because getItemCount calls size on it directly.
     */
    private List<AllScanTitleModel> data;
    /**
     * Read on every bind; it also decides the row layout, since position 3 maps to the mode05
     * flags only when mode05ScanBool is 1.
     */
    private AllScanModel scanModel;

    public AllRecordDetailAdapter(Context context, List<AllScanTitleModel> data, AllScanModel scanModel) {

        this.context = context;
        this.data = data;
        this.scanModel = scanModel;
    }

    @NonNull
    @Override
    public AllRecordDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.all_scan_detail_item, null);
        AllRecordDetailHolder holder = new AllRecordDetailHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull AllRecordDetailHolder holder, int position) {
        AllScanTitleModel model = data.get(position);
        holder.nameTv.setText(model.getTitle());
        // 2 when this row's flag is 1, 3 when it is not, and 0 for a position the method does not
        // map, e.g. position 5 when mode05ScanBool is 0.
        int scanState = AllScanTool.scanResultWithIndexPath(position, scanModel);
        // Every branch sets text, icon and arrow visibility because holders are recycled and would
        // otherwise keep the previous row's state.
        if (scanState == 2) {
            holder.messageTv.setText(R.string.all_key_3);
            holder.markImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pass_jkcs));
            holder.nextImg.setVisibility(View.VISIBLE);
        } else if (scanState == 3) {
            // nameTv was just set from the title, so this matches the title against the
            // R.string.pr_key_88 and R.string.Mode06 strings also used to build the title list.
            if (holder.nameTv.getText().toString().equals(context.getString(R.string.pr_key_88))) {
                holder.messageTv.setText(R.string.all_key_4);
            } else if (holder.nameTv.getText().toString().equals(context.getString(R.string.Mode06))) {
                holder.messageTv.setText(R.string.all_key_5);
            } else {
                holder.messageTv.setText(R.string.no_data);
            }
            holder.markImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_fail_jkcs));
            holder.nextImg.setVisibility(View.GONE);
        } else {
            holder.messageTv.setText("");
            holder.markImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_unsupported_jkcs));
            holder.nextImg.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class AllRecordDetailHolder extends RecyclerView.ViewHolder {
        private ImageView markImg, nextImg;
        private TextView nameTv, messageTv;

        public AllRecordDetailHolder(@NonNull View itemView) {
            super(itemView);
            markImg = itemView.findViewById(R.id.all_scan_detail_state_img);
            nextImg = itemView.findViewById(R.id.all_scan_detail_next_img);
            nameTv = itemView.findViewById(R.id.all_scan_detail_name);
            messageTv = itemView.findViewById(R.id.all_scan_detail_more_message);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the item
                        // is being removed, so a listener can receive -1.
                        mOnItemClickListener.onRecyclerItemClick(getAdapterPosition());
                    }
                }
            });
        }
    }

    private OnRecyclerItemClickListener mOnItemClickListener;

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerItemClickListener {
        void onRecyclerItemClick(int position);
    }
}
