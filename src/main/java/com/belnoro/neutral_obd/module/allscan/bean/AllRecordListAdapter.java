/*
 * Lists saved full scans, one row per AllScanModel showing its formatted creation time, and passes
 * the tapped row's adapter position to the listener set through setRecyclerItemClickListener. The
 * row text comes from timeToDate, which expects createTime to hold epoch milliseconds as a decimal
 * string.
 */
package com.belnoro.neutral_obd.module.allscan.bean;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class AllRecordListAdapter extends RecyclerView.Adapter<AllRecordListAdapter.AllRecordListHolder> {

    private Context context;
    private List<AllScanModel> modelList;

    public AllRecordListAdapter(Context context, List<AllScanModel> modelList) {

        this.context = context;
        this.modelList = modelList;
    }

    @NonNull
    @Override
    public AllRecordListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.all_scan_record_item, null);
        AllRecordListHolder holder = new AllRecordListHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull AllRecordListHolder holder, int position) {
        holder.timeTv.setText(timeToDate(modelList.get(position).getCreateTime()));
    }

    /**
     * Parses s as milliseconds since the epoch and formats it in the device's default time zone,
     * e.g. "60000" gives one minute past the epoch shifted by the local offset; a null or
     * non-numeric s throws NumberFormatException.
     */
    public static String timeToDate(String s) {
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(Long.valueOf(s));
        // A new formatter on each call, since SimpleDateFormat instances are not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = format.format(now.getTime());
        return date;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return modelList == null ? 0 : modelList.size();
    }

    public class AllRecordListHolder extends RecyclerView.ViewHolder {
        private TextView timeTv;

        public AllRecordListHolder(@NonNull View itemView) {
            super(itemView);
            timeTv = itemView.findViewById(R.id.all_scan_record_time);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // May receive RecyclerView.NO_POSITION (-1) if the row is being removed.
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
