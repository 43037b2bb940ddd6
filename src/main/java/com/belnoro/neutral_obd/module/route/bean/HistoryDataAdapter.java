/*
 * Shows one row per HistoryBean with its start and end time, the hao_shi value, and distance,
 * speed and fuel figures whose units follow the global MyApplication.isInch flag. The caller
 * passes a Context at construction and the list through setData. RecyclerView then drives
 * getItemCount, getItemViewType, onCreateViewHolder and onBindViewHolder. Every position reports
 * the content type, so every row is an ItemContentViewHolder over layout_history_item.
 * getPositionForSection lets a caller find the first row whose getHistory_nian_yue_ri value
 * matches a given string, for example to scroll there.
 */
package com.belnoro.neutral_obd.module.route.bean;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnoro.neutral_obd.R;
import com.belnoro.neutral_obd.app.MyApplication;
import com.belnoro.neutral_obd.module.menu.bean.UnitChange;
import com.belnoro.neutral_obd.sqlite.HistoryBean;

import java.util.ArrayList;
import java.util.List;

public class HistoryDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //用来标识 Header 视图
    private static final int VIEW_TYPE_HEADER = 0;

    //用来标识内容视图
    private static final int VIEW_TYPE_CONTENT = 1;

    /**
     * Starts empty so getItemCount returns 0 before setData runs. setData then swaps in the
     * caller's own list object, not a copy.
     */
    private List<HistoryBean> mBeanList = new ArrayList<>();
    private Context context;

    public HistoryDataAdapter(Context context) {
        this.context = context;
    }

    /**
     * Logs each bean's item type on every call. It does not notify observers, so the caller
     * decides when the list redraws.
     */
    public void setData(List<HistoryBean> mBeanList) {
        this.mBeanList = mBeanList;
        for (int i = 0; i < this.mBeanList.size(); i++) {
            Log.i("自定义打印TAG", mBeanList.get(i).getmItemType() + "**");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //返回一个 Item ViewHolder
        return new ItemContentViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_history_item, parent, false)
        );
    }

    /**
     * 获取 Item 条目的类型
     */
    @Override
    public int getItemViewType(int position) {
        // Fixed for every position, so RecyclerView keeps a single pool of recyclable rows.
        return VIEW_TYPE_CONTENT;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemContentViewHolder contentHolder = ((ItemContentViewHolder) holder);
        // Start and end texts share the same getHistory_nian_yue_ri prefix, joined by a space to
        // the start or end time.
        contentHolder.textViewStarttime.setText(mBeanList.get(position).getHistory_nian_yue_ri() + " " + mBeanList.get(position).getHistory_data_start());
        contentHolder.textViewEndtime.setText(mBeanList.get(position).getHistory_nian_yue_ri() + " " + mBeanList.get(position).getHistory_over_time());
        // The hao_shi text uses the label-colon form in both unit modes and carries no unit
        // suffix.
        contentHolder.textViewHaoshi.setText(context.getString(R.string.haoshi) + ":" + mBeanList.get(position).getHistory_hao_shi());
        // The flag is read on each bind. Rows bound before it changes keep their old units until
        // they are rebound.
        if(!MyApplication.isInch){
            // Metric mode shows the stored values unchanged. For example, a stored distance of
            // 12.5 is shown as the label, a colon, then 12.5km.
            contentHolder.textViewZonglicheng.setText(context.getString(R.string.zonglicheng) + ":" + mBeanList.get(position).getHistory_zong_li_cheng() + "km");
            contentHolder.textViewPingjunsudu.setText(context.getString(R.string.pingjunsudu) + ":" + mBeanList.get(position).getHistory_avg_speed() + "km/h");
            contentHolder.textViewYouhao.setText(context.getString(R.string.youhao) + ":" + mBeanList.get(position).getHistory_you_hao() + "L");
            contentHolder.textViewPingjunyouhao.setText(context.getString(R.string.pingjunyouhao) + ":" + mBeanList.get(position).getHistory_avg_you_hao() + "L/100km");
        }else{
            // Imperial mode passes each stored value through its UnitChange method and appends
            // mile, mph, gal or mpg instead.
            contentHolder.textViewZonglicheng.setText(context.getString(R.string.zonglicheng) + ":" + UnitChange.zonLiChengToEn1(mBeanList.get(position).getHistory_zong_li_cheng()) + "mile");
            contentHolder.textViewPingjunsudu.setText(context.getString(R.string.pingjunsudu) + ":" + UnitChange.speedGongToEn(mBeanList.get(position).getHistory_avg_speed()) + "mph");
            contentHolder.textViewYouhao.setText(context.getString(R.string.youhao) + ":" + UnitChange.youShenToGal1(mBeanList.get(position).getHistory_you_hao()) + "gal");
            contentHolder.textViewPingjunyouhao.setText(context.getString(R.string.pingjunyouhao) + ":" + UnitChange.averageVolumeMetricToInch(mBeanList.get(position).getHistory_avg_you_hao()) + "mpg");
        }

    }

    @Override
    public int getItemCount() {
        Log.d("自定义打印TAG", "getItemCount: " + mBeanList.size());
        return mBeanList.size();
    }

    /**
     * Section 分块（日期）首条所在position位置
     */
    public int getPositionForSection(String firstWord) {
        // Linear scan that returns the first match. With values a, a, b, the string b gives 2 and
        // c gives -1. equals is called on each bean's value, so each one must be non-null.
        for (int i = 0; i < mBeanList.size(); i++) {
            if (mBeanList.get(i).getHistory_nian_yue_ri().equals(firstWord)) {
                return i;
            }
        }
        return -1;
    }

    //标题 ViewHolder
    private class ItemTitleViewHolder extends RecyclerView.ViewHolder {

        TextView mTitleTv;

        public ItemTitleViewHolder(View itemView) {
            super(itemView);
            mTitleTv = (TextView) itemView.findViewById(R.id.history_item_title_tv);
        }
    }

    //内容 ViewHolder
    private class ItemContentViewHolder extends RecyclerView.ViewHolder {
        private TextView textViewStarttime, textViewEndtime, textViewZonglicheng, textViewHaoshi, textViewPingjunsudu
                , textViewYouhao, textViewPingjunyouhao;

        public ItemContentViewHolder(View itemView) {
            super(itemView);
            textViewStarttime = itemView.findViewById(R.id.textView_starttime);
            textViewEndtime = itemView.findViewById(R.id.textView_endtime);
            textViewZonglicheng = itemView.findViewById(R.id.textView_zonglicheng);
            // These four views receive the hao_shi, average speed, fuel and average fuel texts in
            // onBindViewHolder.
            textViewHaoshi = itemView.findViewById(R.id.textView32);
            textViewPingjunsudu = itemView.findViewById(R.id.textView8);
            textViewYouhao = itemView.findViewById(R.id.textView33);
            textViewPingjunyouhao = itemView.findViewById(R.id.textView49);
        }
    }

    public interface OnItemClickListener {
        void OnClick(int position);
    }

}
