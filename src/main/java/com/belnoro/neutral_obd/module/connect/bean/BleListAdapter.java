/*
 * Fills a RecyclerView with BLE scan results taken from two parallel lists, names and MAC
 * addresses, that share indexes and stay owned by the caller. The caller adds to those lists and
 * then calls notify. Each row shows the name and MAC, plus a mark image only when its MAC equals
 * MyApplication.curSaveBleMac. Row taps go to the listener set through
 * setRecyclerItemClickListener, carrying the holder's current adapter position.
 */
package com.belnoro.neutral_obd.module.connect.bean;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.MyApplication;

import java.util.List;

public class BleListAdapter extends RecyclerView.Adapter<BleListAdapter.BleListHolder> {
    private Context context;
    /**
     * Both lists are kept by reference, not copied. macAddressList must be at least as long as
     * bleNameList, because the row count comes from bleNameList and each bind reads the same index
     * from both lists.
     */
    private List<String> bleNameList, macAddressList;
    private OnRecyclerItemClickListener mOnItemClickListener;

    public interface OnRecyclerItemClickListener {
        void onRecyclerItemClick(int position);
        void onRecyclerItemLongClick(int position);
    }

    public BleListAdapter(Context context, List<String> bleNameList, List<String> macAddressList){
        this.context = context;
        this.bleNameList = bleNameList;
        this.macAddressList = macAddressList;
    }
    @Override
    public BleListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the RecyclerView supplies the row's layout params when it
        // attaches the view.
        View view = View.inflate(context, R.layout.connect_blue_list_item, null);
        return new BleListHolder(view);
    }

    @Override
    public void onBindViewHolder(BleListHolder holder, final int position) {
        holder.bleNameTv.setText(bleNameList.get(position));
        holder.macAddressTv.setText(macAddressList.get(position));
        // equals is called on curSaveBleMac, so that field must be non-null during binding.
        // Setting the visibility in both branches keeps a recycled row from keeping an old mark.
        if (MyApplication.curSaveBleMac.equals(macAddressList.get(position))){
            holder.markImg.setVisibility(View.VISIBLE);
        }else {
            holder.markImg.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null name list yields zero rows.
        return bleNameList == null ? 0 : bleNameList.size();
    }

    public class BleListHolder extends RecyclerView.ViewHolder {
        private TextView bleNameTv, macAddressTv;
        private ImageView markImg;

        public BleListHolder(View itemView) {
            super(itemView);
            bleNameTv = (TextView) itemView.findViewById(R.id.connect_blue_title);
            macAddressTv = (TextView) itemView.findViewById(R.id.connect_blue_uuid);
            markImg = (ImageView) itemView.findViewById(R.id.blue_list_item_mark_img);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // getAdapterPosition can return NO_POSITION (-1) while the layout is
                        // changing. The receiver in BlueListFragment range-checks the value.
                        mOnItemClickListener.onRecyclerItemClick(getAdapterPosition());
                    }
                }
            });
        }
    }

    public void setRecyclerItemClickListener(OnRecyclerItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

}
